/*
 * Draws status bars by tinting a single white-pixel region three times: a background outline, a
 * shadow, and the filled part whose width or height is the value times the full size. The outline
 * margin and the padding both come from the world scale in the render context, so bars grow with
 * that scale. drawHorizontalBar calls drawBar with a fixed height of 3.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import app.overlay2.BaseRenderer;
import game.IndicatorType;

public class BarDrawer {
  /**
   * drawBar compares against this by reference, so only this exact Color instance counts as a
   * shadow-coloured background.
   */
  static final Color shadowColor = Color.BLACK;

  static void drawBar(
      final BaseRenderer renderer,
      final Vector2 position,
      final float width,
      final float height,
      final float value,
      final Orientation orientation,
      final Color color,
      final Color background,
      final float alpha) {
    final RenderContext ctx = renderer.getContext();
    final TextureRegion whitePixel =
        ctx.getPalette().getData().getEleventh().getRegion(IndicatorType.SHAPE.getLowerName());
    final Batch batch = ctx.getBatch();

    // First draw the whole outline of the bar
    final float outlineOffset = ctx.getWorld().getScale();
    // The outline starts at position.y, and the bar body is drawn one offset higher, leaving a
    // margin of outlineOffset on every side. With scale 2, width 20 and height 3, the outline is
    // 24 by 7.
    final float outlineDiff = outlineOffset * 2f;
    batch.setColor(background.r, background.g, background.b, alpha);
    renderer.drawRegionScaled(
        whitePixel, position.x - outlineOffset, position.y, width + outlineDiff, height + outlineDiff);

    // Then draw the value either in a horizontal or vertical direction.
    final float w = (orientation == Orientation.HORIZONTAL ? value : 1f) * width;
    final float h = (orientation == Orientation.VERTICAL ? value : 1f) * height;
    if (background != shadowColor) {
      // Draw the shadow unless the background already is the shadow color
      batch.setColor(shadowColor.r, shadowColor.g, shadowColor.b, alpha);
      renderer.drawRegionScaled(
          whitePixel,
          position.x,
          position.y + outlineOffset,
          width,
          height);
    }
    batch.setColor(color.r, color.g, color.b, alpha);
    // Shifting y by height - h keeps the far edge of a vertical fill at position.y + height +
    // outlineOffset whatever the value is. For horizontal bars h equals height, so the shift is
    // zero.
    renderer.drawRegionScaled(
        whitePixel,
        position.x,
        position.y + height - h + outlineOffset,
        w,
        h);
  }

  public static void drawHorizontalBar(
      final BaseRenderer renderer,
      final Vector2 position,
      final float width,
      final float horizontalValue,
      final Color color,
      final Color background,
      final float alpha) {
    final float height = 3f;
    drawBar(
        renderer,
        position,
        width,
        height,
        horizontalValue,
        Orientation.HORIZONTAL,
        color,
        background,
        alpha);
  }

  enum Orientation {
    HORIZONTAL,
    VERTICAL
  }

  /**
   * Adds one world-scale unit to a padding value; defaultPadding applies this to 3, which matches
   * the bar height.
   */
  public static float addPadding(final float value, final RenderContext context) {
    return value + context.getWorld().getScale();
  }

  public static float defaultPadding(final RenderContext context) {
    return addPadding(3f, context);
  }
}
