/*
 * Draws a square minimap actor in layers: the floor background, the current floor's spot regions
 * cropped through SpotClip to the visible window, a frame, child actors and, unless hidden, an
 * overlay marker. Its position state is mapSize, a base location, plus center, an offset added to
 * it; their z sum selects both the floor list and the background. scale is pixels per map cell.
 * Nothing is drawn until setSpotsByFloor supplies the per-floor lists.
 */
package hud;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import app.ui.ActorGroup;

import app.model.ParameterProto.Location;

public class MinimapBase extends ActorGroup {
   private Array<Array<TextureRegion>> spotsByFloor;
   private boolean hidden;
   private final NinePatch frame;
   private final Array<TextureRegion> spotRegions;
   private final Array<TextureRegion> floorTextures;
   private Location mapSize;
   private Location center;
   /**
    * Package-private so MinimapPanel reads it directly; panBy divides by it as an int, so zero
    * throws there.
    */
   int scale;
   private int viewSize;
   private final SpotClip clipper;
   private final TextureRegion spotRegion;

   MinimapBase(Skin skin, int viewSize) {
      this.frame = skin.getPatch("minimap_frame");
      this.spotRegions = skin.getRegions("icon_minimap_spot");
      this.floorTextures = skin.getRegions("floor");
      this.mapSize = Location.getDefaultInstance();
      this.center = Location.getDefaultInstance();
      this.scale = 1;
      this.viewSize = viewSize;
      this.clipper = new SpotClip();
      this.spotRegion = new TextureRegion();
      this.setSize((float)viewSize, (float)viewSize);
      this.setTransform(false);
   }

   /**
    * Crops region to the window of cells around mapSize + center. half is the number of cells
    * shown on each side, e.g. viewSize 100 and scale 4 give half 12 and a 25-cell square starting
    * 12 cells before that point. SpotClip cuts the square to the map, and the copy is narrowed to
    * the clipped part relative to the source region's own origin.
    */
   private void clipSpotRegion(TextureRegion region) {
      int half = (int)((float)this.viewSize / 2.0F / (float)this.scale);
      int x = this.mapSize.getX() - half + this.center.getX();
      int y = this.mapSize.getY() - half + this.center.getY();
      Rectangle clipped = this.clipper.clipRect(x, y, half * 2 + 1);
      int regionX = region.getRegionX();
      int regionY = region.getRegionY();
      // Copies texture and bounds first so the next call can set pixel coordinates on the same
      // texture.
      this.spotRegion.setRegion(region);
      this.spotRegion.setRegion(regionX + (int)clipped.x, regionY + (int)clipped.y, (int)clipped.width, (int)clipped.height);
   }

   private void drawBackground(Batch batch, float parentAlpha, float x, float y) {
      this.applyTint(this.getColor(), parentAlpha, batch);
      TextureRegion bgRegion = (TextureRegion)this.floorTextures.get(this.getFloorIndex());
      int sizePx = this.viewSize;
      batch.draw(bgRegion, x, y, (float)sizePx, (float)sizePx);
   }

   private void drawFrame(Batch batch, float parentAlpha, float x, float y) {
      this.applyTint(this.getColor(), parentAlpha, batch);
      NinePatch border = this.frame;
      int frameSize = this.viewSize;
      border.draw(batch, x - 0.5F, y - 0.5F, (float)(frameSize + 1), (float)(frameSize + 1));
   }

   /**
    * Crops first, since the clipper offsets read below come from that clip.
    */
   private void drawSpot(TextureRegion spotRegionIn, Batch batch, float parentAlpha, float x, float y) {
      this.clipSpotRegion(spotRegionIn);
      this.applyTint(this.getColor(), parentAlpha, batch);
      float offset = this.getFrameOffset();
      int width = this.spotRegion.getRegionWidth();
      // The clipper offset shifts the crop by the cells cut off at a map edge, scaled to pixels,
      // and the frame offset centres the cell grid in the view.
      float spotX = x + this.clipper.getOffsetX() * (float)this.scale + offset;
      int height = this.spotRegion.getRegionHeight();
      float spotY = y + this.clipper.getOffsetY() * (float)this.scale + offset;
      // Origin at the corner and no rotation, so scaling by scale stretches each cell to scale
      // pixels.
      batch.draw(this.spotRegion, spotX, spotY, 0.0F, 0.0F, (float)width, (float)height, (float)this.scale, (float)this.scale, 0.0F);
   }

   // Margin left when the visible cells don't fill the whole view
   private float getFrameOffset() {
      // e.g. viewSize 100, scale 3: 16 cells each side, 33 cells, 99 px, offset 0.5; with scale 8
      // the 13 cells take 104 px and the offset is -2.
      int cellCount = (int)((float)this.viewSize / 2.0F / (float)this.scale) * 2 + 1;
      return ((float)this.viewSize - (float)(cellCount * this.scale)) / 2.0F;
   }

   @Override
   public void draw(Batch batch, float parentAlpha) {
      // Draws nothing until floor lists are set; the floor index must lie inside both those lists
      // and the floor textures.
      if (this.spotsByFloor != null) {
         float x = this.getX();
         float y = this.getY();
         // This order is the layering: background, spots, frame, children, then the overlay on
         // top.
         this.drawBackground(batch, parentAlpha, x, y);
         Array<TextureRegion> regions = (Array)this.spotsByFloor.get(this.getFloorIndex());
         Iterator iterator = regions.iterator();

         while(iterator.hasNext()) {
            TextureRegion region = (TextureRegion)iterator.next();
            this.drawSpot(region, batch, parentAlpha, x, y);
         }

         this.drawFrame(batch, parentAlpha, x, y);
         super.draw(batch, parentAlpha);
         if (!this.hidden) {
            this.drawOverlay(batch, parentAlpha, x, y);
         }
      }

   }

   protected void drawOverlay(Batch batch, float parentAlpha, float x, float y) {
      // The marker shows only while center is fewer than viewSize/2/scale cells from the base
      // point on both axes. It sits at the view centre moved by center times scale, with y taking
      // the opposite sign from x; viewSize 100, scale 4 and center x 3 put it at x + 50 - 12.
      int viewRadius = this.viewSize / 2;
      int maxOffset = viewRadius / this.scale;
      if (Math.abs(this.center.getX()) < maxOffset && Math.abs(this.center.getY()) < maxOffset) {
         float markerX = x + (float)this.viewSize / 2.0F - (float)(this.center.getX() * this.scale);
         float markerY = y + (float)this.viewSize / 2.0F + (float)(this.center.getY() * this.scale);
         TextureRegion marker = this.getMarker();
         this.applyTint(Color.WHITE, parentAlpha, batch);
         batch.draw(marker, markerX - (float)marker.getRegionWidth() / 2.0F, markerY - (float)marker.getRegionHeight() / 2.0F);
      }

   }

   public boolean isHidden() {
      return this.hidden;
   }

   public Location getMapSize() {
      return this.mapSize;
   }

   public Location getCenter() {
      return this.center;
   }

   public int getScale() {
      return this.scale;
   }

   protected Array<TextureRegion> getSpotRegions() {
      return this.spotRegions;
   }

   public int getViewSize() {
      return this.viewSize;
   }

   /**
    * Sum of base and offset z; setFloor writes only the offset, so floor 1 over a base z of 0
    * gives index 1.
    */
   protected int getFloorIndex() {
      return this.mapSize.getZ() + this.center.getZ();
   }

   public void panBy(int dx, int dy) {
      // dx and dy are pixels; integer division drops partial cells, e.g. dx 7 at scale 4 moves one
      // cell.
      int newCenterX = this.center.getX() + dx / this.scale;
      int newCenterY = this.center.getY() + dy / this.scale;
      // Clamps so mapSize + center stays within 0..1250 on each axis, e.g. base x 1200 allows
      // center x from -1200 to 50; z is left as it was.
      this.center = this.center.toBuilder().setX(Math.max(-this.mapSize.getX(), Math.min(newCenterX, 1250 - this.mapSize.getX()))).setY(Math.max(-this.mapSize.getY(), Math.min(newCenterY, 1250 - this.mapSize.getY()))).build();
   }

   public void resetCenter() {
      this.center = Location.getDefaultInstance();
   }

   protected void applyTint(Color source, float parentAlpha, Batch batch) {
      // Alpha takes the smaller of the two values rather than their product.
      batch.setColor(source.r, source.g, source.b, Math.min(parentAlpha, source.a));
   }

   public void setHidden(boolean hidden) {
      this.hidden = hidden;
   }

   public void setSpotsByFloor(Array<Array<TextureRegion>> spots) {
      this.spotsByFloor = spots;
   }

   public void setMapSize(Location mapSize) {
      this.mapSize = mapSize;
   }

   public void setCenter(Location center) {
      this.center = center;
   }

   public void setFloor(int floor) {
      this.center = this.center.toBuilder().setZ(floor).build();
   }

   public void setScale(int scale) {
      this.scale = scale;
   }

   public void setViewSize(int viewSize) {
      // Keeps the actor size matching the square view.
      this.viewSize = viewSize;
      this.setSize((float)viewSize, (float)viewSize);
   }

   protected TextureRegion getMarker() {
      throw null;
   }
}
