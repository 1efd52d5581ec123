/*
 * Android audio backend that creates a dedicated HandlerThread and wraps every new sound in
 * HandlerSound with that thread's handler. The thread exists from construction until dispose.
 */
package game;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.files.FileHandle;

public class ThreadedAndroidAudio extends DefaultAndroidAudio {
    private final HandlerThread thread;
    private final Handler handler;

    public ThreadedAndroidAudio(Context context, AndroidApplicationConfiguration config) {
        super(context, config);

        // With audio disabled, no thread is started and the handler stays null, and newSound still
        // passes that null to HandlerSound.
        if (config.disableAudio) {
            handler = null;
            thread = null;
        } else {
            thread = new HandlerThread("libGDX Sound Management");
            // The thread must be started before getLooper can return its looper for the handler.
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    @Override
    public void dispose() {
        super.dispose();

        if (thread != null) {
            // The looper is stopped only after the parent has released its audio resources.
            thread.quit();
        }
    }

    @Override
    public Sound newSound(FileHandle fileHandle) {
        Sound sound = super.newSound(fileHandle);
        return new HandlerSound(sound, handler);
    }
}
