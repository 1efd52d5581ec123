/*
 * Draws each queued effect's frames on its member tiles. A sprite key is built from the effect's
 * slot, with "_variant" and the lane minus one appended when the lane is non-zero. All frames for
 * that key are fetched once per effect. Each member tile then asks the effect which frame to use,
 * and the chosen frame is drawn centred on the tile and shifted by the effect's spacing and speed.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.SizeRect;
import app.effects.QueuedEffect;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import game.CreatureRenderer;

/**
 * Renderer for queued effects.
 * <p>
 * Each member tile of an effect is drawn with the frame the effect assigns to
 * it; a non-zero lane selects the {@code _variant{N-1}} sprite set.
 */
public class VariantSpriteLayer extends BaseRenderer
{
    private final SizeRect size;
    private final Vector2 position = new Vector2();
    /**
     * Reused for every effect and cleared before each key is built.
     */
    private final StringBuilder nameBuilder;

    public VariantSpriteLayer(final RenderContext context)
    {
        super(context);
        this.size = new SizeRect();
        this.nameBuilder = new StringBuilder();
    }

    private void drawSprite(final QueuedEffect effect)
    {
        this.nameBuilder.clear();
        this.nameBuilder.append(effect.getSlot());

        // Slot 5 on lane 2 builds the key "5_variant1"; lane 0 uses plain "5".
        if (effect.getLane() != 0) {
            this.nameBuilder.append("_variant").append(effect.getLane() - 1);
        }

        final Array<TextureRegion> frames
                = this.context.getPalette().getData().getTenth().findRegions(this.nameBuilder);

        for (final Location target : effect.getMembers()) {
            // A negative index skips the member; any other index is used directly in frames, so it
            // must stay below the frame count.
            final int i = effect.slotFor(target);

            if (i >= 0) {
                // Spacing is passed as the x shift and speed as the y shift, both added after the
                // frame is centred.
                this.drawAt(target, effect.getSpacing(), effect.getSpeed(), frames.get(i));
            }
        }
    }

    private void drawAt(final Location target, final float dx, final float dy, final TextureRegion frame)
    {
        // The size comes from the frame itself, so the frame is centred on the tile by its own
        // dimensions.
        this.size.setWidth(frame.getRegionWidth());
        this.size.setHeight(frame.getRegionHeight());
        final CameraView view = this.context.getWorld();
        final GameSession session = this.context.getState();
        CreatureRenderer.placeAtOrigin(target, this.size, session, view, this.position);
        this.drawRegion(frame, this.position.x + dx, this.position.y + dy);
    }

    public void draw()
    {
        for (final QueuedEffect effect : this.context.getState().getQueuedEffects()) {
            this.drawSprite(effect);
        }
    }

}
