/*
 * Holds the pooled drawing settings for one renderable: tint, scale, alpha, shader, the regions to
 * draw, and offsets for each frame. Setters return this for chaining. copyFrom shares the other
 * instance's references instead of duplicating them, and reset restores the defaults when the
 * object goes back to its pool. The offset for a frame slot is the sequence entry for that slot
 * plus the fixed offsetX or offsetY.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.settings.AnimationProto;

public final class RenderParams implements Pool.Poolable {
  /**
   * Starts as the empty default sequence, so offsets come only from offsetX and offsetY until
   * frames are set.
   */
  private AnimationProto.FrameSequence frames = AnimationProto.FrameSequence.getDefaultInstance();
  private Color tint;
  private float scale;
  private float alpha = 1.0f;
  private Array<TextureRegion> regions = new Array<>();
  private ShaderProgram shader;
  private int offsetX;
  private int offsetY;

  private AnimationProto.FrameOffset frameAt(
      final AnimationProto.FrameSequence sequence, final int slot) {
    // Slots past the end of the sequence fall back to the default offset, whose coordinates are
    // zero; a 2-frame sequence asked for slot 4 gives just offsetX.
    if (sequence.getFramesCount() > slot) {
      return sequence.getFrames(slot);
    }
    return AnimationProto.FrameOffset.getDefaultInstance();
  }

  public RenderParams copyFrom(final RenderParams other) {
    // Regions and tint are shared, so changing that array or colour affects both instances.
    this.tint = other.tint;
    this.regions = other.regions;
    this.frames = other.frames;
    this.offsetX = other.offsetX;
    this.offsetY = other.offsetY;
    this.scale = other.scale;
    this.shader = other.shader;
    this.alpha = other.alpha;
    return this;
  }

  public Color getTint() {
    return tint;
  }

  public float getScale() {
    return scale;
  }

  public float getAlpha() {
    return alpha;
  }

  /**
   * For example, a frame at this slot with x 3 and an offsetX of 2 returns 5.
   */
  public int getOffsetX(final int slot) {
    return frameAt(frames, slot).getX() + offsetX;
  }

  public int getOffsetY(final int slot) {
    return frameAt(frames, slot).getY() + offsetY;
  }

  public Array<TextureRegion> getRegions() {
    return regions;
  }

  public ShaderProgram getShader() {
    return shader;
  }

  public RenderParams setOffsetX(final int offsetX) {
    this.offsetX = offsetX;
    return this;
  }

  public RenderParams setOffsetY(final int offsetY) {
    this.offsetY = offsetY;
    return this;
  }

  public RenderParams setTint(final Color tint) {
    this.tint = tint;
    return this;
  }

  public RenderParams setScale(final float scale) {
    this.scale = scale;
    return this;
  }

  public RenderParams setAlpha(final float alpha) {
    this.alpha = alpha;
    return this;
  }

  public RenderParams setFrames(final AnimationProto.FrameSequence frames) {
    this.frames = frames;
    return this;
  }

  public RenderParams setRegions(final Array<TextureRegion> regions) {
    this.regions = regions;
    return this;
  }

  public RenderParams setShader(final ShaderProgram shader) {
    this.shader = shader;
    return this;
  }

  @Override
  public void reset() {
    this.tint = null;
    // Unlike a fresh instance, which starts with an empty array, a reset instance has null regions
    // until setRegions is called.
    this.regions = null;
    this.frames = AnimationProto.FrameSequence.getDefaultInstance();
    this.offsetX = 0;
    this.offsetY = 0;
    this.scale = 0;
    this.shader = null;
    // Alpha goes back to fully opaque, the same value a new instance starts with.
    this.alpha = 1.0f;
  }
}
