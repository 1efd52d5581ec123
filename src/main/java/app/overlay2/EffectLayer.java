package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.assets.SizeRect;
import app.effects.DurationEffect;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.settings.TutorialProto;
import app.stage.GameSession;
import app.state2.SessionData;
import game.CreatureRenderer;

/**
 * Duration-effect animations anchored to tiles.
 * <p>
 * Frames advance every 0.25 s; welcome effects are scaled by the viewport's
 * units per pixel.
 */
public class EffectLayer extends BaseRenderer
{
    private final SizeRect size;
    private final Vector2 position = new Vector2();


    public EffectLayer(final RenderContext context)
    {
        super(context);
        this.size = new SizeRect();
    }


    private void drawEffect(final DurationEffect effect)
    {
        final GameSession session = this.context.getState();
        // A new frame every 250 ms
        final int cycle = (int) (session.getTime() / 0.25F);
        final SessionData assets = this.context.getPalette().getData();
        final Array<?> frames
                = assets.getEighth().findRegions(effect.getKey());

        // findRegions must return at least one frame, because the modulo divides by its size. At 1.1
        // s the cycle is 4, so with 3 frames index 1 is shown.
        final TextureRegion sprite = (TextureRegion) frames.get(cycle % frames.size);
        final Location location = effect.getGoal();
        final CameraView view = this.context.getWorld();
        // Only WELCOME effects are scaled. All others keep their texture size.
        final float scale
                = (effect.getDuration() == TutorialProto.Tutorial.Step.WELCOME)
                ? view.getViewport().getUnitsPerPixel() : 1.0F;

        this.size.setWidth(sprite.getRegionWidth() * scale);
        this.size.setHeight(sprite.getRegionHeight() * scale);
        // The size is set first because placement depends on it.
        CreatureRenderer.placeAtOrigin(location, this.size, session, view, this.position);
        // The effect's fade is used as the draw alpha.
        this.context.getBatch().setColor(1.0F, 1.0F, 1.0F, effect.getFade());
        this.drawRegionScaled(sprite,
                              this.position.x, this.position.y,
                              this.size.getWidth(), this.size.getHeight());
    }


    public void draw()
    {
        for (final DurationEffect item : this.context.getState().getDurationEffects().values()) {
            this.drawEffect(item);
        }
    }

}
