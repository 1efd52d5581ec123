/*
 * Samples the frame rate every 30 seconds, but only once a week has passed since the last
 * suggestion time stored in the settings. After eight low samples in a row it sets the suggestion
 * flag and records the time.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import game.Clock;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

/**
 * Detects low frame rates over time and flags a suggestion to improve
 * performance.
 */
public class LowFpsMonitor {
    static final long SAMPLE_INTERVAL = TimeUnit.SECONDS.toMillis(30);
    static final long WEEK_INTERVAL = TimeUnit.DAYS.toMillis(7);
    private final UserSettings target;
    private final Clock clock;
    private final long startTime;
    private int lowFpsCount;
    private long lastSample;
    private boolean active;

    public LowFpsMonitor(UserSettings target) {
        this(target, new Clock());
    }

    public void check() {
        long now = clock.currentTimeMillis();
        // lastSample starts at construction time, so the first sample comes 30 seconds after the
        // monitor is created.
        boolean sampleDue = now - lastSample >= SAMPLE_INTERVAL;
        boolean weekPassed = now - startTime >= WEEK_INTERVAL;
        if (!sampleDue || !active || !weekPassed) {
            return;
        }

        lastSample = now;
        int fps = Gdx.graphics.getFramesPerSecond();
        if (fps < 40) {
            lowFpsCount++;
        } else {
            lowFpsCount = 0;
        }

        // The equality test fires only once per run: a ninth low sample makes the count 9 and does
        // nothing, and any sample at 40 fps or above resets it to 0. Eight samples 30 seconds
        // apart is about four minutes of low frame rate.
        if (lowFpsCount == 8) {
            target.setSuggestPerformanceImprovements(true);
            target.setLastSuggestPerformanceImprovementsMillis(now);
        }
    }

    LowFpsMonitor(UserSettings target, Clock clock) {
        this.target = target;
        this.clock = clock;
        this.startTime = target.getLastSuggestPerformanceImprovementsMillis();
        this.lastSample = clock.currentTimeMillis();
        this.active = true;
    }
}
