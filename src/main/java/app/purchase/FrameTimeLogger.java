/*
 * Reports negative raw frame delta times over the channel as status text, at most once per second;
 * checkFrameTime is the public entry point.
 */
package app.purchase;

import com.badlogic.gdx.Gdx;

import app.network.DeadlineChannel;

import database2.CacheWarmer.StatusText;
import database2.GameProto.Request;

import game.Clock;

public class FrameTimeLogger {
    private final DeadlineChannel logger;
    private final Clock timer;

    private long lastLogTime;

    public FrameTimeLogger(DeadlineChannel logger) {
        this.logger = logger;
        this.timer = new Clock();
    }

    private void logThrottled(String what) {
        long now = timer.currentTimeMillis();
        // The throttle window is 1000 ms. After a report at 5000, one at 5600 is dropped and one
        // at 6000 is sent. Dropped messages are lost, not queued.
        if (now - lastLogTime < 1000) {
            return;
        }
        lastLogTime = now;
        logger.send(Request.newBuilder()
                .setStatusText(StatusText.newBuilder()
                        .setText(what))
                .build());
    }

    private void checkDeltaTime() {
        float deltaSeconds = Gdx.graphics.getRawDeltaTime();
        if (deltaSeconds < 0) {
            logThrottled("Negative delta time (in seconds): " + deltaSeconds);
        }
    }

    public void checkFrameTime() {
        checkDeltaTime();
    }
}
