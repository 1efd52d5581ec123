/*
 * Clips a square window of map cells against a fixed 1250 by 1250 map. It keeps the requested and
 * clipped rectangles, so the offset getters describe the last clipRect call; MinimapBase.drawSpot
 * calls clipRect before reading them.
 */
package hud;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

public class SpotClip {
   private static final Rectangle mapBounds = new Rectangle(0.0F, 0.0F, 1250.0F, 1250.0F);
   private final Rectangle spotRect = new Rectangle();
   private final Rectangle clippedRect = new Rectangle();

   // Shift of the clipped part inside the requested square when its left side was cut off
   public float getOffsetX() {
      return (this.spotRect.width - this.clippedRect.width) * (this.clippedRect.x == 0.0F ? 1.0F : 0.0F);
   }

   public float getOffsetY() {
      // The height cut off, counted only when the clipped rectangle does not start at y 0.
      return (this.spotRect.height - this.clippedRect.height) * (this.clippedRect.y != 0.0F ? 1.0F : 0.0F);
   }

   /**
    * Example: x -5 and width 25 clip to x 0 and width 20, so getOffsetX returns 5.
    */
   public Rectangle clipRect(int x, int y, int width) {
      this.spotRect.set((float)x, (float)y, (float)width, (float)width);
      if (!Intersector.intersectRectangles(mapBounds, this.spotRect, this.clippedRect)) {
         // With no overlap the result is an empty rectangle at the requested corner, giving a
         // zero-size crop.
         this.clippedRect.set((float)x, (float)y, 0.0F, 0.0F);
      }
      return this.clippedRect;
   }
}
