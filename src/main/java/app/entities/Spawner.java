package app.entities;

/**
 * Holds one orb back for a delay. Once ready, spawn hands the orb out.
 */
public class Spawner {

  private final Orb orb;
  private float delay;

  public Spawner(float delay, Orb orb) {
    this.delay = delay;
    this.orb = orb;
  }

  public void tick(float delta) {
    delay -= delta;
  }

  public boolean isReady() {
    return delay <= 0f;
  }

  public Orb spawn() {
    return orb;
  }
}
