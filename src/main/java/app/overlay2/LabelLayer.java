package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.Layout;

import app.assets.SizeRect;
import app.effects.TitledNotice;
import app.effects.ListItem;
import app.effects.TypedMessage;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.state.EventRegistry;
import app.steps.Step;
import app.steps.StepSums;
import app.text.TextLayouts;
import game.CreatureRenderer;

import java.util.Iterator;

/**
 * Draws wrapped text labels anchored to tiles: the first message of each
 * event group in yellow, and the first pending caption at the cursor in cyan.
 */
public class LabelLayer extends BaseRenderer
{
    private final SizeRect size;
    private final Vector2 position = new Vector2();

    public LabelLayer(final RenderContext context)
    {
        super(context);
        this.size = new SizeRect();
    }


    /**
     * Yellow labels are suppressed entirely when names are hidden.
     */
    private void drawMessage(final TypedMessage msg)
    {
        final GameSession session = this.context.getState();

        if (session.getFlags().isSimplifiedGame()) {
            return;
        }

        // With a y-offset of 16 the label is drawn at position.y - 16.
        this.drawLabel(msg, msg.getType(), 0F, 16F, Color.YELLOW);
    }

    /**
     * Renders a tile-anchored label.
     *
     * @param text  the caption to draw.
     * @param pos   world tile position.
     * @param xOff  horizontal offset subtracted after placement.
     * @param yOff  vertical offset subtracted after placement.
     * @param color text tint.
     */
    private void drawLabel(final TitledNotice text,
                           final Location pos,
                           final float xOff,
                           final float yOff,
                           final Color color)
    {
        final String message = text.getBody().getNormalized();
        final Font font = this.context.getFont();
        // The layout size drives placement, so the width of 128 and the 4 must match those passed
        // to drawTextWrapped.
        final Layout layout = TextLayouts.layout(font, message, 128F, 4);
        this.size.setWidth(layout.getWidth());
        this.size.setHeight(layout.getHeight());
        final GameSession session = this.context.getState();
        final CameraView view = this.context.getWorld();
        CreatureRenderer.placeAtOrigin(pos, this.size, session, view, this.position);

        this.drawTextWrapped(
                message,
                this.position.x - xOff,
                this.position.y - yOff,
                color,
                layout.getWidth(),
                4
        );
    }


    private void drawCyanLabel(final TitledNotice msg)
    {
        // Placed at the cursor, shifted by the focused entity's step sums
        final GameSession session = this.context.getState();
        final ListItem focused = session.getPlayer();
        // Requires a focused entity whose steps entry is a StepArray. Otherwise the cast throws.
        final Step.StepArray step = (Step.StepArray) session.getSteps().get(focused.getCreatedAt());
        final float dx = StepSums.sumDx(step);
        final float dy = StepSums.sumDy(step);
        // The step sums are negated because drawLabel subtracts offsets. The label lands at x + dx
        // and y - 96 + dy.
        this.drawLabel(msg,
                       session.getCursorLocation(),
                       -dx,
                       96F - dy,
                       Color.CYAN);
    }


    public void draw()
    {
        final EventRegistry registry = this.context.getState().getEventRegistry();

        final Iterator<?> iterator = registry.getEventsByKey().values().iterator();

        while (iterator.hasNext()) {
            // Every event group must hold at least one message, because get(0) is called
            // unchecked. Only that first message is drawn.
            final Array<?> messages = (Array<?>) iterator.next();
            this.drawMessage((TypedMessage) messages.get(0));
        }

        final Array<TitledNotice> events = registry.getMessages();
        // Only the first pending caption is drawn.
        if (!events.isEmpty()) {
            this.drawCyanLabel(events.get(0));
        }
    }

}
