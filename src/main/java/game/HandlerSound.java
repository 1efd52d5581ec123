/*
 * Wraps a Sound so that pause, resume and stop are posted to the given Android Handler and run
 * later on that handler's thread, not on the caller's.
 */
package game;

import android.os.Handler;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AsynchronousSound;

public class HandlerSound extends AsynchronousSound {
    private final Sound sound;
    private final Handler handler;

    public HandlerSound(Sound sound, Handler handler) {
        super(sound, handler);
        this.sound = sound;
        this.handler = handler;
    }

    @Override
    public void pause() {
        handler.post(sound::pause);
    }

    @Override
    public void resume() {
        handler.post(sound::resume);
    }

    @Override
    public void stop() {
        handler.post(sound::stop);
    }
}
