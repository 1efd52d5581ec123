package app.hud;

import game.Clock;
import game.ConditionHelper;
import game.ScoreTier;

import java.util.concurrent.TimeUnit;

import app.proto2.AnnotationsProto.Effect.Condition;
import app.stage.GameSession;

/**
 * Tracks session progress against a baseline and derives hourly rates from one-hour sliding
 * windows. reset records the starting gold, experience and time, and the delta getters subtract
 * those from the current values. update adds at most one sample per wall-clock second. Experience
 * goes into one window, a star count from the dungeon condition level and the player level goes
 * into the other, and both bonus values are recomputed.
 */
public class PlaytimeTracker {
    private static final int HOUR_SECONDS = (int) TimeUnit.HOURS.toSeconds(1);

    /**
     * Holds the wall-clock second of the last sample. reset sets it to 0 so the next update takes
     * a sample.
     */
    private long lastSecond;

    private long startTime;
    private long startTicks;

    private float startValue;

    private long bonusA;
    private long bonusB;

    private final GameSession player;
    private final Clock clock;
    private final SlidingWindowSum cooldownA;
    private final SlidingWindowSum cooldownB;

    public PlaytimeTracker(GameSession player) {
        this(player, new Clock());
    }

    public long getBonusB() {
        return bonusB;
    }

    public long getBonusA() {
        return bonusA;
    }

    public long getElapsed() {
        return player.getGold() - startTime;
    }

    public float getValueDelta() {
        return player.getTime() - startValue;
    }

    public long getTickDelta() {
        return player.getExperience() - startTicks;
    }

    public void reset() {
        lastSecond = 0;
        bonusA = 0;
        bonusB = 0;

        startTime = player.getGold();
        startTicks = player.getExperience();
        startValue = player.getTime();

        cooldownA.reset();
        cooldownB.reset();
    }

    public void update() {
        // Samples at most once per second.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());

        if (seconds == lastSecond) {
            return;
        }

        lastSecond = seconds;

        cooldownA.addSample(player.getExperience());

        int level = ConditionHelper.getConditionLevel(player.getConditions(), Condition.DUNGEON);
        int count = player.getPlayer().getLevel();

        cooldownB.addSample(ScoreTier.getStarCount(level, count));

        double delta = cooldownA.getWindowMax() - cooldownA.getWindowMin();

        // Scales the gap between the newest and oldest experience samples to an hour. A gain of
        // 600 over 60 samples gives 3600 * 600 / 60 = 36000.
        bonusA = (long) (HOUR_SECONDS * delta / cooldownA.getWindowCount());
        // Divides the same experience gap by the summed star counts instead of the sample count.
        // If that total is 0, the double division gives infinity or NaN, which the cast turns into
        // Long.MAX_VALUE or 0.
        bonusB = (long) (HOUR_SECONDS * delta / cooldownB.getTotal());
    }

    PlaytimeTracker(GameSession player, Clock clock) {
        this.player = player;
        this.clock = clock;

        // The windows must exist before reset, which clears them. Their 3600 slots hold one hour
        // of once-per-second samples.
        cooldownA = new SlidingWindowSum(HOUR_SECONDS);
        cooldownB = new SlidingWindowSum(HOUR_SECONDS);

        reset();
    }
}
