package app.overlay2;

import com.badlogic.gdx.graphics.Color;

import app.gauges.Gauge;
import app.gauges.QuadGauge;
import app.gauges.QuintGauge;
import app.gauges.TripleGauge;
import app.render.RenderContext;

/**
 * Per-unit gauge bars, colored by each gauge's fill.
 */
public class HealthBarLayer extends LabelRenderer<Gauge>
{


    public HealthBarLayer(final RenderContext context)
    {
        super(context);
    }

    @Override
    protected Color getColor(Gauge gauge)
    {
        // The bar color is whatever fill the gauge reports.
        return gauge.fill();
    }

    @Override
    protected Gauge.Targets getTargets()
    {
        return this.context.session().healthTargets();
    }

    @Override
    protected HeightOffset getOffsetHeight(final Gauge gauge)
    {
        // No segments
        if (gauge.getSegments() == 0) {
            return HeightOffset.OFFSET_2_HEIGHTS;
        }
        // This runs after the segment test, so a gauge with zero segments always gets two heights
        // whatever its type.
        if (gauge instanceof TripleGauge) {
            return HeightOffset.OFFSET_3_HEIGHTS;
        }
        if (gauge instanceof QuadGauge) {
            return HeightOffset.OFFSET_4_HEIGHTS;
        }
        if (gauge instanceof QuintGauge) {
            return HeightOffset.OFFSET_5_HEIGHTS;
        }

        // Any other gauge type falls back to six heights.
        return HeightOffset.OFFSET_6_HEIGHTS;
    }
}
