/*
 * Scene2d action that steps a TextureFrameView through frames 0 to 100 as time elapses, and
 * finishes when the countdown runs out.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Action;

public class CountdownAction extends Action {
  private final float seconds;
  private float remaining;

  public CountdownAction(float seconds, float remaining) {
    this.seconds = seconds;
    this.remaining = remaining;
  }

  @Override
  public boolean act(float delta) {
    remaining -= delta;
    // With seconds 10 and remaining 4, p is 0.6 and frame 60. Once remaining drops to zero or
    // below, p is capped at 1 and act returns true. The actor must be a TextureFrameView or the
    // cast fails.
    float p = Math.min(1, 1 - remaining / seconds); 
    ((TextureFrameView) actor).setFrame((int) (p * 100));
    return p == 1;
  }
}
