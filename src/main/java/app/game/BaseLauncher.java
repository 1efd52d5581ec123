package app.game;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidAudio;
import com.badlogic.gdx.backends.android.AndroidInput;

import game.SoftKeyboardInput;
import game.ThreadedAndroidAudio;

/**
 * Android entry point that replaces the default libGDX audio and input backends.
 * AndroidApplication calls these factory methods while it sets itself up, so they return fully
 * built objects.
 */
public class BaseLauncher extends AndroidApplication {
  @Override
  public AndroidAudio createAudio(Context context, AndroidApplicationConfiguration config) {
    return new ThreadedAndroidAudio(context, config);
  }

  @Override
  public AndroidInput createInput(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
    // Passes this activity along with the context so the input backend can reach the activity.
    return new SoftKeyboardInput(app, this, context, view, config);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The superclass must run first, since it creates the window whose flags are set below.
    super.onCreate(savedInstanceState);
    // Keeps the screen on while the game is running.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
