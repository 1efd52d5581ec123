/*
 * Draws a small badge icon next to each player unit whose subtitle is non-empty, skipping
 * everything while the session is paused. The badge region is built from the subtitle text, placed
 * relative to the creature's on-screen position, and faded by the unit's effect progress when one
 * exists. The position vector is a reused scratch value that every icon overwrites.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.assets.SizeRect;
import app.effects.EffectInfo;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.render.RenderContext;
import app.state2.SessionData;
import game.BadgeColors;
import game.CreatureRenderer;

/**
 * Draws the subtitle icon beside a creature.
 */
public class IconLayer extends BaseRenderer
{
    private final SizeRect size;
    private final Vector2 position = new Vector2();


    public IconLayer(final RenderContext context)
    {
        super(context);
        this.size = new SizeRect();
    }


    private void drawIcon(final PlayerStats ent)
    {
        final String symbol = ent.getSubtitle();

        // An empty subtitle means no badge, so the unit is skipped before any region is built.
        if (symbol.isEmpty()) {
            return;
        }

        final TextureRegion icon
                = BadgeColors.createBadgeRegion(symbol,
                                                this.context.getPalette(),
                                                this.context.getState());

        final EffectInfo meta
                = this.context.getState().getEffectInfos().get(ent.getCreatedAt());

        // A unit with no effect info is drawn fully opaque; otherwise the effect's progress
        // becomes the alpha.
        final float opacity = meta == null ? 1F : meta.getProgress();

        final SessionData assets = this.context.getPalette().getData();
        CreatureRenderer.placeCreature(ent,
                                       this.context.getState(),
                                       assets,
                                       this.context.getWorld(),
                                       this.position);

        CreatureRenderer.setSizeFromTexture(ent, this.context.getPalette().getData(), this.size);
        this.context.getBatch().setColor(1.0F, 1.0F, 1.0F, opacity);

        // The icon's right edge sits one unit left of the creature's x: with x at 100 it spans 91
        // to 99, and with y at 100 it spans 92 to 100.
        final float iconX = this.position.x - 8.0F - 1.0F;
        final float iconY = this.position.y - 8.0F;
        this.drawRegionScaled(icon, iconX, iconY, 8.0F, 8.0F);
    }


    public void draw()
    {
        // While paused, no icon is drawn for any unit.
        if (this.context.getState().isPaused()) {
            return;
        }

        for (final ListItem item : this.context.getState().getUnits().values()) {
            if (item instanceof PlayerStats) {
                this.drawIcon((PlayerStats) item);
            }
        }
    }

}
