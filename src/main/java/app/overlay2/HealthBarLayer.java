package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

import app.popup.AbsorbEvent;
import app.popup.ExperienceLossEvent;
import app.popup.ShieldEvent;
import app.popup.TextEvent;
import app.render.RenderContext;

/**
 * Amounts over units (damage, shield, absorbed, lost experience), colored by each event's fill.
 */
public class HealthBarLayer extends LabelRenderer<TextEvent>
{


    public HealthBarLayer(final RenderContext context)
    {
        super(context);
    }

    @Override
    protected Color getColor(TextEvent gauge)
    {
        // The bar color is whatever fill the gauge reports.
        return gauge.fill();
    }

    @Override
    protected Array<TextEvent> getTargets()
    {
        return this.context.getState().getTexts();
    }

    @Override
    protected HeightOffset getOffsetHeight(final TextEvent gauge)
    {
        // A zero amount
        if (gauge.getAmount() == 0) {
            return HeightOffset.OFFSET_2_HEIGHTS;
        }
        // This runs after the amount test, so a zero amount always gets two heights whatever its
        // type.
        if (gauge instanceof ShieldEvent) {
            return HeightOffset.OFFSET_3_HEIGHTS;
        }
        if (gauge instanceof AbsorbEvent) {
            return HeightOffset.OFFSET_4_HEIGHTS;
        }
        if (gauge instanceof ExperienceLossEvent) {
            return HeightOffset.OFFSET_5_HEIGHTS;
        }

        // Damage falls back to six heights.
        return HeightOffset.OFFSET_6_HEIGHTS;
    }
}
