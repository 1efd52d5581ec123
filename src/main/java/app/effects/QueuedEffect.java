/*
 * Times a wave that spreads from an origin over a set of Locations. Each location steps through
 * count slots of 0.07 after a delay of 0.05 per unit of distance from the origin. The length given
 * to Progress covers the farthest member, and slotFor maps the inherited current time to the slot
 * a location should show. A static counter gives each effect a serial number and, in the shorter
 * constructor, alternates the lane between 0 and 1.
 */
package app.effects;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.model.ParameterProto.Location;
import game.TileGeometry;
import progress.Progress;

public class QueuedEffect extends Progress {

  private static int created;
  private final int slot;
  private final float spacing;
  private final float speed;
  private final boolean reverse;
  private final Location origin;
  private final int count;
  private final Array<Location> members;
  private final boolean repeat;
  private final int serial;
  private final int lane;

  /**
   * A reusable list of effects for a libGDX Pool; reset empties it when freed, so it comes back
   * without stale entries.
   */
  public static final class QueuedEffectPool extends Array<QueuedEffect> implements Pool.Poolable {

    @Override
    public void reset() {
      clear();
    }
  }



  public QueuedEffect(int slot, int count, Array<Location> members, Location origin, float spacing,
      float speed, boolean reverse, boolean repeat) {
    // created % 2 is read before the delegated constructor increments created, so the first effect
    // gets lane 0 with serial 0 and the next gets lane 1 with serial 1.
    this(slot, created % 2, count, members, origin, spacing, speed, reverse, repeat);
  }

  /**
   * An empty member list gives a delay of 0.
   */
  private static float maxDelay(Array<Location> members, Location origin) {
    int d = 0;
    for (Location l : members) {
      d = Math.max(d, TileGeometry.chebyshevDistance(l, origin));
    }
    return d * 0.05f;
  }

  // Returns -1 while the wave has not yet reached the location or has already passed it.
  public int slotFor(Location l) {
    // At distance 2 and current 0.2, delayed is 0.1 and the slot is 1; with count 4 at current
    // 0.4, delayed is 0.3, the slot would be 4, and -1 is returned.
    float delay = TileGeometry.chebyshevDistance(l, origin) * 0.05f;
    float delayed = current - delay;
    if (delayed < 0) {
      return -1;
    }
    int slot = (int) (delayed / 0.07f);
    if (slot >= count) {
      return -1;
    }
    return slot;
  }

  public int getSlot() {
    return slot;
  }

  public float getSpacing() {
    return spacing;
  }

  public float getSpeed() {
    return speed;
  }

  public Array<Location> getMembers() {
    return members;
  }

  public boolean isReverse() {
    return reverse;
  }

  public boolean isRepeat() {
    return repeat;
  }

  public int getSerial() {
    return serial;
  }

  public int getLane() {
    return lane;
  }

  public QueuedEffect(int slot, int lane, int count, Array<Location> members, Location start,
      float spacing, float speed, boolean reverse, boolean repeat) {
    // For count 4 and a farthest member at distance 3 this is 0.28 + 0.15 = 0.43.
    super(0.07f * count + maxDelay(members, start));
    this.slot = slot;
    this.origin = start;
    this.spacing = spacing;
    this.speed = speed;
    this.members = members;
    this.reverse = reverse;
    this.repeat = repeat;
    this.count = count;
    this.serial = created++;
    this.lane = lane;
  }
}
