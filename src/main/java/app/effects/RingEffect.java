/*
 * Animates a ring for a MessageType at a Location over a fixed 1.12 of progress time, with radius
 * and thickness set at construction. A static counter numbers each ring as its slot and, unless a
 * lane is given, alternates the lane between 0 and 1.
 */
package app.effects;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.model.ParameterProto.Location;
import game.MessageTypes.MessageType;
import progress.Progress;

public class RingEffect extends Progress {

  private final MessageType source;
  private static int created;
  private final int slot;
  private final int lane;
  private final Location tier;
  private final float radius;
  private final float thickness;
  /**
   * A pooled list of rings; reset clears it when a libGDX Pool frees it.
   */
  public static final class RingEffectPool extends Array<RingEffect> implements Pool.Poolable {
    @Override
    public void reset() {
      clear();
    }
  }

  public RingEffect(MessageType source, Location tier) {
    // Radius and thickness default to 0.
    this(source, tier, 0, 0);
  }

  public int getStep() {
    // Advances every 0.07, giving about 16 steps across the 1.12 length.
    return (int) (current / 0.07f);
  }

  public MessageType getSource() {
    return source;
  }

  public float getRadius() {
    return radius;
  }

  public float getThickness() {
    return thickness;
  }

  public Location getTier() {
    return tier;
  }

  public int getSlot() {
    return slot;
  }

  public int getLane() {
    return lane;
  }

  public RingEffect(MessageType source, Location tier, float radius, float thickness) {
    // The lane is read from created before the target constructor increments it, so consecutive
    // rings alternate 0, 1, 0.
    this(source, created % 2, tier, radius, thickness);
  }
  public RingEffect(MessageType source, int lane, Location tier, float radius, float thickness) {
    super(1.12f);
    this.source = source;
    this.lane = lane;
    this.tier = tier;
    this.radius = radius;
    this.thickness = thickness;
    this.slot = created++;
  }
}
