package app.effects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Pool;

import app.model.ParameterProto.Location;
import progress.Progress;

public class Projectile extends Progress {
  /**
   * Reusable list of projectiles
   */
  public static final class ProjectilePool extends Array<Projectile> implements Pool.Poolable {
    @Override
    public void reset() {
      // Clearing on reset makes a reused array start empty.
      this.clear();
    }
  }

  /**
   * Counter for serial numbers
   */
  private static int serial;

  /**
   * The index of this projectile
   */
  private final int index;

  /**
   * The origin of this projectile when it was launched
   */
  private final Location origin;

  /**
   * The target of this projectile when it was launched
   */
  private final Location target;

  /**
   * The x position of this projectile when it was launched
   */
  private final float startX;

  /**
   * The y position of this projectile when it was launched
   */
  private final float startY;

  /**
   * The x offset of this projectile from its target tile
   */
  private final float offsetX;

  /**
   * The y offset of this projectile from its target tile
   */
  private final float offsetY;

  /**
   * The particle effect showing the path
   */
  private final QueuedEffect path;

  /**
   * The team of this projectile
   */
  private final int team;

  /**
   * The serial number of this projectile
   */
  private final int serialNumber;

  /**
   * The angle of this projectile; computed once
   */
  private final float angle;

  /**
   * Constructor function
   * 
   * @param index        Mote index
   * @param origin       Launch location
   * @param startX       Launch X
   * @param startY       Launch Y
   * @param target       Destination location
   * @param offsetX      Target X
   * @param offsetY      Target Y
   * @param path         Projectile path
   */
  public Projectile(int index, Location origin, float startX, float startY, Location target, float offsetX,
      float offsetY, QueuedEffect path) {
    // The team comes from the parity of the next serial number, so successive projectiles
    // alternate between 0 and 1. Serial is read here before the delegate constructor increments
    // it.
    this(index, serial % 2, origin, startX, startY, target, offsetX, offsetY, path);
  }

  /**
   * Computes the angle of this projectile
   * 
   * @return The angle of this projectile
   */
  private float computeAngle() {
    // The vertical tile delta is origin minus target here, the reverse sign of getY. Tiles are 32
    // units.
    float deltaY = (origin.getY() - target.getY()) * 32;
    float deltaX = (target.getX() - origin.getX()) * 32;

    // Converts radians to degrees; the constructor then subtracts 45.
    return MathUtils.atan2(deltaY - startY + offsetY, deltaX - startX + offsetX) * 180f / MathUtils.PI;
  }

  /**
   * Computes the flight duration from the distance between the two locations
   * 
   * @return The flight duration
   */
  private static float computeDistance(Location origin, Location target) {
    // Chebyshev distance in tiles: the larger of the x and y differences.
    float distance = Math.max(Math.abs(target.getX() - origin.getX()), Math.abs(target.getY() - origin.getY()));

    // Each tile adds 32 * 0.0015625 = 0.05, so 4 tiles give a limit of 0.2.
    return distance * (32 * 0.0015625f);
  }

  /**
   * @returns The angle of this projectile
   */
  public float getAngle() {
    return angle;
  }

  /**
   * @return The projectile's current x position
   */
  public float getX() {
    float originX = (target.getX() - origin.getX()) * 32;

    // Moves linearly from startX at current 0 to the target tile plus offsetX at current == max.
    return startX + (current / max) * (originX - startX + offsetX);
  }

  /**
   * @return The projectile's current y position
   */
  public float getY() {
    float originY = (target.getY() - origin.getY()) * 32;

    return startY + (current / max) * (originY - startY + offsetY);
  }

  /**
   * @return The particle effect showing the path
   */
  public QueuedEffect getPath() {
    return path;
  }

  /**
   * Returns the index of this projectile
   * 
   * @return The mote index
   */
  public int getIndex() {
    return index;
  }

  /**
   * @return The launch location of this projectile
   */
  public Location getOrigin() {
    return origin;
  }

  /**
   * @return The serial number of this projectile
   */
  public int getSerial() {
    return serialNumber;
  }

  /**
   * Returns the team of this projectile
   * 
   * @return The team of this projectile
   */
  public int getTeam() {
    return team;
  }

  /**
   * Constructor function
   * 
   * @param index        Mote index
   * @param team         Team index
   * @param origin       Launch location
   * @param startX       Launch X
   * @param startY       Lanuch Y
   * @param target       Destination location
   * @param offsetX      Target X
   * @param offsetY      Target Y
   * @param path         Projectile path
   */
  public Projectile(int index, int team, Location origin, float startX, float startY, Location target, float offsetX,
      float offsetY, QueuedEffect path) {
    super(computeDistance(origin, target));

    this.index = index;
    this.team = team;
    this.origin = origin;
    this.startX = startX;
    this.startY = startY;
    this.target = target;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
    this.path = path;
    // Computed after every field it reads has been assigned.
    this.angle = computeAngle() - 45;
    // Serial numbers are taken from one static counter shared by all projectiles.
    this.serialNumber = serial++;
  }
}
