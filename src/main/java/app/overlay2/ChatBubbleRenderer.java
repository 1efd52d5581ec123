package app.overlay2;

import com.badlogic.gdx.math.Vector2;
import com.github.tommyettinger.textra.Layout;

import app.effects.ColoredEffect;
import app.assets.SizeRect;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import app.text.TextLayouts;
import game.CreatureRenderer;

import java.util.Iterator;

// Draws speech bubble texts at their positions.
public class ChatBubbleRenderer extends BaseRenderer {
  private final SizeRect size;
  private final Vector2 position;

  public ChatBubbleRenderer(RenderContext context) {
    super(context);
    size = new SizeRect();
    position = new Vector2();
  }

  // Draw bubble text, wrapped at 128 pixels.
  private void drawBubble(ColoredEffect entity) {
    GameSession session = context.getState();
    CameraView world = context.getWorld();

    // The text comes from the bubble's display name, in the player's language.
    String text = entity.getDisplayName(context.getTextOptions());
    // The text wraps at 128 px. The measured layout size feeds the placement, so multiline bubbles
    // use their full height.
    Layout text1 = TextLayouts.layoutWrapped(context.getFont(), text, 128F);
    size.setWidth(text1.getWidth());
    size.setHeight(text1.getHeight());
    CreatureRenderer.placeAtOrigin(entity.getRarity(), size, session, world, position);
    // Text is drawn 16 px along negative y from the placed position, and the layout width is
    // passed along.
    drawTextWithAlpha(text, position.x, position.y - 16F, entity.getColor(), text1.getWidth());
  }

  // Entry point: iterate active bubbles and render.
  @Override
  public void render() {
    Iterator iterator = context.getState().getEventRegistry().getHandlers().values().iterator();
    while (iterator.hasNext()) {
      drawBubble((ColoredEffect) iterator.next());
    }
  }
}
