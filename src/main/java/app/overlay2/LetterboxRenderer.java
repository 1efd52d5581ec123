/*
 * Each bar's width is half the room left once a base play width (480 when the view is wide, 672
 * otherwise) is taken out of the view width, and both bars start at the camera's lower-left
 * corner.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import app.render.CameraView;
import app.render.RenderContext;
import game.IndicatorType;

// Paints semi-transparent black bars on both sides of the play area.
public class LetterboxRenderer extends BaseRenderer {
  public LetterboxRenderer(RenderContext context) {
    super(context, false);
  }

  // Draw the two side bars.
  @Override
  public void render() {
    Batch batch = context.getBatch();
    CameraView view = context.getWorld();
    Vector2 size = view.getSize();
    int base = view.isWide() ? 480 : 672;
    // Example: an 800-pixel-wide view in wide mode gives (800 - 480) / 2 = 160, so the right bar
    // starts at 800 - 160 + x = 640 + x.
    float width = (size.x - base) / 2F;
    float height = size.y;

    TextureRegion region = context.getPalette().getData().getEleventh().getRegion(IndicatorType.SHAPE.getLowerName());
    Vector3 camera = view.getViewport().getCamera().position;
    float x = camera.x - size.x / 2F;
    float y = camera.y - size.y / 2F;
    float alpha = 0.8F;

    batch.setColor(Color.BLACK.r, Color.BLACK.g, Color.BLACK.b, alpha);
    // The y coordinate is negated.
    drawRegionScaled(region, x, -y, width, height);
    batch.setColor(Color.BLACK.r, Color.BLACK.g, Color.BLACK.b, alpha);
    drawRegionScaled(region, size.x - width + x, -y, width, height);
  }
}
