/*
 * Sets a camera view's status and refreshes its screen and back-buffer sizes from the current
 * screen in one step; the level variant sets the level first.
 */
package app.render;

import game.ScreenSize;

public class StatusApplier {
  public static void applyStatus(final CameraView cameraView, final boolean status) {
    cameraView.setStatus(status);
    cameraView.setSizes(
        ScreenSize.screenWidth(),
        ScreenSize.screenHeight(),
        ScreenSize.backBufferWidth(),
        ScreenSize.backBufferHeight());
  }

  public static void applyStatusWithLevel(
      final CameraView cameraView, final boolean status, final int level) {
    cameraView.setLevel(level);
    applyStatus(cameraView, status);
  }
}
