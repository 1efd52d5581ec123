package app.ui2;

import app.screen.ClaimRewardScreen;
import app.screen.NpcSpeechPanel;
import app.stage.GameSession;
import dialog.DialogManager;
import game.Clock;

/**
 * Decides each update whether rewards are paused.
 */
public class AutoPauseController {

    private final GameSession game;
    private final DialogManager screen;
    private final Clock clock;

    /**
     * Starts at 0, so no recent action counts until the first walk.
     */
    private long lastActionTime;

    public AutoPauseController(GameSession game, DialogManager screen) {
        this(game, screen, new Clock());
    }

    private boolean isEarlyGame() {
        return game.getPlayer().getLevel() <= 10;
    }

    public void update() {
        long time = clock.currentTimeMillis();

        // Walking keeps the pause suppressed for another 10 seconds.
        if (!game.getPendingSteps().isEmpty()) {
            this.lastActionTime = 10000L + time;
        }
        boolean isNpcSpeech = (screen.getCurrent() instanceof NpcSpeechPanel);
        boolean isClaimReward = (screen.getCurrent() instanceof ClaimRewardScreen);
        // Stays true for 10 seconds after the last update that saw the player walking.
        boolean isRecent = time < lastActionTime;
        boolean isNotEmpty = !game.getAnnouncements().isEmpty();

        boolean hasBonus = game.getBonus() != 0;
        boolean shouldResume = !isNpcSpeech && !isRecent && !isNotEmpty && (!isClaimReward);

        // The story dialogues run up to level 10, with a nonzero bonus, or while no NPC speech, claim
        // screen, announcement or recent walk is on (the value goes to ActionQueue.setRunning as is).
        boolean isRunning = isEarlyGame() || hasBonus || shouldResume;
        game.getActionQueue().setRunning(isRunning);
    }

    /**
     * Takes the clock as a parameter so time can be supplied from outside.
     */
    AutoPauseController(GameSession game, DialogManager screen, Clock clock) {
        this.game = game;
        this.screen = screen;
        this.clock = clock;
    }

}
