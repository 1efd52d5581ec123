/*
 * Shows a progress bar effect for the first 100 ms after the session's last update time, while the
 * teleport-effect flag is on. shouldDisplay also writes the current progress into the bar, so it
 * has to run before the bar is drawn.
 */
package app.overlay;

import com.crashinvaders.vfx.effects.ChainVfxEffect;

import app.stage.GameSession;
import app.vfx.ProgressBarEffect;

import game.Clock;

public class ProgressOverlay extends OverlayLayer {

    private final ProgressBarEffect bar;
    private final Clock clock;


    public ProgressOverlay(GameSession game) {
        this(game, new Clock());
    }

    @Override
    public ChainVfxEffect getDrawable() {
        return bar;
    }


    // Visible for 100 ms after the last recorded time, with progress running from 0 to 1.
    @Override
    public boolean shouldDisplay() {
        if (!game.getFlags().isTeleportEffectEnabled()) return false;
        long start = game.getLastUpdate();
        long elapsed = clock.currentTimeMillis() - start;
        if (elapsed > 100) return false;
        // Example: 50 ms elapsed gives progress 0.5.
        bar.setProgress(elapsed / 100f);
        return true;
    }


    public void dispose() {
        bar.dispose();
    }

    ProgressOverlay(GameSession session, Clock c) {
        super(session);
        clock = c;
        bar = new ProgressBarEffect(8);
    }
}
