package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.StringBuilder;

import app.effects.FrameAnimator;
import app.effects.PreviewItem;
import app.assets.SizeRect;
import app.render.CameraView;
import app.render.RenderContext;
import app.stage.GameSession;
import game.CreatureRenderer;

// Renders animated action icons at entity positions.
public class ActionIconRenderer extends BaseRenderer {
  /**
   * These are reused on every call, so per-frame key building and placement need no new objects.
   */
  private final StringBuilder builder;
  private final SizeRect sizer;
  private final Vector2 position;

  public ActionIconRenderer(RenderContext context) {
    super(context);
    builder = new StringBuilder();
    sizer = new SizeRect();
    position = new Vector2();
  }

  // Render one action frame for an entity.
  // Skipped while the entity's source is in the step map.
  private void drawAction(long id, FrameAnimator a) {
    GameSession s = context.getState();
    // Every action key must map to an existing PreviewItem, or the cast or getCreatedAt() call
    // throws.
    PreviewItem item = (PreviewItem) s.getUnits().get(id);
    if (s.getSteps().containsKey(item.getCreatedAt())) {
      return;
    }
    builder.clear();
    // Example: sprite 12 with index 2 gives the frame key "12_action2".
    builder.append(item.getCapacity()).append("_action").append(a.getIndex());
    Array<TextureRegion> items = context.getPalette().getData().getTwentieth().getFrames(builder);
    // getFrame() must stay below the number of frames stored for that key.
    TextureRegion region = items.get(a.getFrame());
    sizer.setWidth(region.getRegionWidth());
    sizer.setHeight(region.getRegionHeight());

    CameraView view = context.getWorld();
    CreatureRenderer.placeAtOrigin(item.getPosition(), sizer, s, view, position);
    // The sprite is shifted 6 px along negative y from the placed position.
    drawRegion(region, position.x, position.y - 6F);
  }

  // Entry point: iterate active actions and render.
  @Override
  public void render() {
    for (LongMap.Entry record : context.getState().getAnimators()) {
      drawAction(record.key, (FrameAnimator) record.value);
    }
  }
}
