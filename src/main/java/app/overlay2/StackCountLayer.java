/*
 * Draws an animated count badge over each player unit, for one fixed side per layer instance. The
 * count is the layout owner's aura id for the focused player when an owner exists, and the
 * portrait's aura id otherwise. It is joined with the side label into a key that selects frames
 * from the fourth repository. The frames cycle over time, are centred on the creature, and are
 * faded by effect progress and, while paused, by a visibility factor.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.SizeRect;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.render.CameraView;
import app.render.HiddenChecker;
import app.render.RenderContext;
import app.state.LayoutSets;
import app.stage.GameSession;
import app.state2.SessionData;
import game.CreatureRenderer;

/**
 * Draws count badges over player units, on either the front or the back side.
 * <p>
 * The count comes from the layout owner for the focused unit, otherwise from
 * the unit's portrait; a count of zero draws nothing.
 */
public class StackCountLayer extends BaseRenderer
{


    /**
     * The label is appended after the count, so a count of 3 on FRONT looks up the key "3_front".
     */
    public enum Side
    {
        FRONT("front"),
        BACK("back");

        private final String label;

        Side(final String lbl)
        {
            this.label = lbl;
        }

        public String getLabel()
        {
            return this.label;
        }
    }


    /**
     * Fixed at construction, so one instance only ever draws a single side.
     */
    private final Side side;
    /**
     * Cleared and refilled for each unit, so the lookup key needs no new String per draw.
     */
    private final StringBuilder keyBuilder;
    private final SizeRect size;
    private final Vector2 position;


    public StackCountLayer(final RenderContext context, final Side frontOrBack)
    {
        super(context);
        this.side = frontOrBack;
        this.keyBuilder = new StringBuilder();
        this.size = new SizeRect();
        this.position = new Vector2();
    }


    private void drawEntity(final PlayerStats creature)
    {
        final int count = this.stackCount(creature);

        // A zero count returns before any lookup, so no badge is drawn.
        if (count == 0) {
            return;
        }

        final GameSession session = this.context.getState();
        final SessionData assets = this.context.getPalette().getData();

        this.keyBuilder.clear();
        this.keyBuilder.append(count).append('_').append(this.side.getLabel());

        final Array<?> frames = assets.getFourth().findRegions(this.keyBuilder);

        // A key with no frames draws nothing; this also keeps the modulo below from dividing by
        // zero.
        if (frames.isEmpty()) {
            return;
        }

        // A new frame every 0.15 s
        final int frameIdx
                = (int) (session.getTime() / 0.15F) % frames.size;

        // At 1.0 s the cycle is 6, so with 4 frames index 2 is shown.
        final TextureRegion region = (TextureRegion) frames.get(frameIdx);

        final CameraView view = this.context.getWorld();
        CreatureRenderer.setSizeFromTexture(creature, assets, this.size);
        CreatureRenderer.placeCreature(creature, session, assets, view, this.position);

        final EffectInfo inform = session.getEffectInfos().get(creature.getCreatedAt());
        float alpha = (inform == null) ? 1F : inform.getProgress();

        // The visibility factor is applied only while paused, on top of the effect progress.
        if (session.isPaused()) {
            alpha *= HiddenChecker.visibilityFactor(session, creature);
        }

        this.context.getBatch().setColor(1F, 1F, 1F, alpha);

        // These offsets centre the region over the creature's size: a 48-wide region over a
        // 32-wide creature gives 8, so drawing starts 8 units further left.
        final float halfOffX = (region.getRegionWidth() - this.size.getWidth()) / 2.0F;
        float halfOffY = (region.getRegionHeight() - this.size.getHeight()) / 2.0F;

        // Units with a non-zero count and no slot get a y offset 10 smaller, which moves the badge
        // 10 units up along y.
        if ((creature.getCount() != 0) && (creature.getSlot() == -1)) {
            halfOffY -= 10.0F;
        }

        this.drawRegion(region, this.position.x - halfOffX, this.position.y - halfOffY);
    }


    private int stackCount(final PlayerStats creature)
    {
        final GameSession session = this.context.getState();
        final LayoutSets sets = session.getLayoutSets();

        // Reference equality: only the exact focused player object uses the layout owner's count.
        if ((creature == session.getPlayer()) && (sets.getOwner() != null)) {
            return sets.getOwner().getAuraId();
        }

        return creature.getPortrait().getAuraId();
    }


    public void draw()
    {
        for (final ListItem item : this.context.getState().getUnits().values()) {
            if (item instanceof PlayerStats) {
                this.drawEntity((PlayerStats) item);
            }
        }
    }

}
