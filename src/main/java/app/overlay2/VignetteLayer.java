/*
 * Draws a red vignette stretched over the whole world view when the damage vignette flag is on.
 * Its alpha follows the focused player's bonus value, and a zero bonus draws nothing.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.effects.ListItem;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state2.SessionData;
import game.IndicatorType;

/**
 * Red vignette over the whole view, its strength following the focused
 * entity's bonus value.
 */
public class VignetteLayer extends BaseRenderer
{
    /**
     * A separate copy, so setting its alpha leaves the shared red constant unchanged.
     */
    private final Color tint = new Color(Color.RED);


    public VignetteLayer(final RenderContext context)
    {
        super(context, false);
    }

    public void draw()
    {
        final GameSession session = this.context.getState();

        if (!session.getFlags().isDamageVignetteEnabled()) {
            return;
        }

        final ListItem focus = session.getPlayer();
        final float ratio = focus.getBonus();
        if (ratio == 0F) {
            return;
        }

        final SessionData assets = this.context.getPalette().getData();
        final TextureRegion vignette
                = assets.getTwentyFirst().getRegion(IndicatorType.VIGNETTE.getLowerName());
        final Vector2 sz = this.context.getWorld().getSize();
        // Dividing by 0.5 and multiplying by 0.5 leaves the ratio as it is: a bonus of 0.25 gives
        // alpha 0.25.
        this.tint.a = (ratio / 0.5F) * 0.5F;
        this.context.getBatch().setColor(this.tint);
        // Stretched from the origin across the full world size.
        this.drawRegionScaled(vignette, 0F, 0F, sz.x, sz.y);
    }

}
