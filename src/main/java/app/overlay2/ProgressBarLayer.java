package app.overlay2;

import com.badlogic.gdx.graphics.Color;

import app.gauges.Meter;
import app.render.RenderContext;

/**
 * Per-unit meter bars.
 * <p>
 * Like {@link HealthBarLayer}, but always white and at a fixed height.
 */
public class ProgressBarLayer extends LabelRenderer<Meter>
{


    public ProgressBarLayer(final RenderContext context)
    {
        super(context);
    }


    @Override
    protected Color getColor(final Meter gauge)
    {
        // Every meter is drawn in white, whatever its fill.
        return Color.WHITE;
    }

    @Override
    protected Meter.Targets getTargets()
    {
        return this.context.session().progressTargets();
    }

    @Override
    protected HeightOffset getOffsetHeight(Meter gauge)
    {
        // Every meter uses the same seven-height offset.
        return HeightOffset.OFFSET_7_HEIGHTS;
    }
}
