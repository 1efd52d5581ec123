/*
 * Video actor that swallows any Exception thrown while advancing or drawing, so that frame's
 * update or draw is simply skipped.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.video.VideoPlayer;
import com.badlogic.gdx.video.scenes.scene2d.VideoActor;

// Fail silently instead of crashing app.
public class SafeVideoActor extends VideoActor {
  public SafeVideoActor(VideoPlayer player) {
    super(player);
  }

  @Override
  public void act(float delta) {
    try {
      // Only Exception subclasses are caught; an Error still propagates.
      super.act(delta);
    }
    catch (Exception ignore) {}
  }

  @Override
  public void draw(Batch batch, float parentAlpha) {
    try {
      super.draw(batch, parentAlpha);
    }
    catch (Exception ignore) {}
  }
}
