package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import app.popup.HitEvent;
import app.render.RenderContext;

/**
 * Experience gained from hits.
 * <p>
 * Like {@link HealthBarLayer}, but always white and at a fixed height.
 */
public class ProgressBarLayer extends LabelRenderer<HitEvent>
{


    public ProgressBarLayer(final RenderContext context)
    {
        super(context);
    }


    @Override
    protected Color getColor(final HitEvent gauge)
    {
        // Every hit is drawn in white.
        return Color.WHITE;
    }

    @Override
    protected Array<HitEvent> getTargets()
    {
        return this.context.getState().getHitEvents();
    }

    @Override
    protected HeightOffset getOffsetHeight(HitEvent gauge)
    {
        // Every hit uses the same seven-height offset.
        return HeightOffset.OFFSET_7_HEIGHTS;
    }
}
