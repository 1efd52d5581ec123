/*
 * Reuses one TextureRegion, re-pointing it at the current frame on every setFrame call and every
 * layout. The image fills the table and receives that region together with the table's current
 * colour. Frame coordinates come from FrameMath, called with 92, 1 and the texture width.
 */
package app.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

import app.assets.FrameMath;

/**
 * Shows a single 92x92 frame region of a texture, selected by frame index.
 */
public class TextureFrameView extends Table {
  private final TextureRegionDrawable drawable = new TextureRegionDrawable();
  private final TextureRegion region;
  private final Image image;
  /**
   * Starts at 0, so the first layout shows frame 0 until setFrame is called.
   */
  private int frameIndex;

  public TextureFrameView(Texture texture) {
    this.region = new TextureRegion(texture);

    this.image = new Image();
    add(image).grow();
  }

  private void updateRegion() {
    final int x = FrameMath.column(frameIndex, 92, 1, region.getTexture().getWidth());
    final int y = FrameMath.row(frameIndex, 92, 1, region.getTexture().getWidth());

    region.setRegion(x, y, 92, 92);    

    drawable.setRegion(region);
    image.setDrawable(drawable);
    // The colour is copied on each update, so a colour change shows at the next setFrame or
    // layout.
    image.setColor(getColor());
  }

  public void setFrame(int index) {
    this.frameIndex = index;
    updateRegion();
  }

  @Override
  public void layout() {
    // The region is refreshed before Table lays out, so layout always uses the current frame.
    updateRegion();
    super.layout();
  }
}
