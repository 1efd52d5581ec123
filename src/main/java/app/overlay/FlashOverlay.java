/*
 * Decides each frame whether a buffered mix effect is drawn over the game, based on the pending
 * count of the session's INCREASE_SPEED condition. shouldDisplay keeps state between calls: it
 * re-takes a baseline whenever the running state flips, stamps the clock time when the count first
 * rises above it, and reports true for 1500 ms after that stamp unless DECREASE_SPEED is present
 * or the movement-blur flag is off.
 */
package app.overlay;

import com.badlogic.gdx.graphics.Pixmap;
import com.crashinvaders.vfx.effects.ChainVfxEffect;
import com.crashinvaders.vfx.effects.util.MixEffect;

import app.effects.CountdownTracker;
import app.proto2.AnnotationsProto;
import app.stage.GameSession;
import app.vfx.BufferedEffect;

import game.Clock;

public class FlashOverlay extends OverlayLayer {

    private final BufferedEffect overlay;
    private final Clock clock;
    private long lastChangeTime;
    private int baselineScore;
    private boolean flashing, previouslyActive;


    public FlashOverlay(GameSession game) {
        this(game, new Clock());
    }

    /**
     * A missing INCREASE_SPEED condition counts as zero.
     */
    private int getCurrentScore() {
        CountdownTracker tracker =
                (CountdownTracker) game.getConditions()
                    .get(AnnotationsProto.Effect.Condition.INCREASE_SPEED);
        return tracker == null ? 0 : tracker.getPending();
    }


    @Override
    public ChainVfxEffect getDrawable() {
        return overlay;
    }


    // Shows the flash for 1.5 seconds after the score rises above the baseline taken on activation.
    @Override
    public boolean shouldDisplay() {
        if (!game.getFlags().isMovementBlurEnabled()) return false;
        boolean active = game.isRunning();
        // Starting or stopping the game clears the flash and re-takes the baseline, so only rises
        // after that moment can trigger it.
        if (active != previouslyActive) {
            previouslyActive = active;
            flashing = false;
            baselineScore = getCurrentScore();
        }
        if (!active) return false;
        boolean increasing = getCurrentScore() > baselineScore;
        // Example: baseline 2, pending turns 3 at clock 10000, so flashing becomes true, the stamp
        // is 10000 and the flash shows until the clock reaches 11500.
        if (increasing != flashing) {
            flashing = true;
            lastChangeTime = clock.currentTimeMillis();
        }
        long time = lastChangeTime;
        boolean recent = clock.currentTimeMillis() < time + 1500L;
        // A speed decrease hides the flash without resetting its timer.
        boolean blocked = game.getConditions().containsKey(AnnotationsProto.Effect.Condition.DECREASE_SPEED);
        return increasing && recent && !blocked;
    }


    public void dispose() {
        overlay.dispose();
    }

    FlashOverlay(GameSession session, Clock c) {
        super(session);
        overlay = new BufferedEffect(Pixmap.Format.RGBA8888, MixEffect.Method.MIX, 0.7f);
        clock = c;
    }
}
