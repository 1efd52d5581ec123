/*
 * Shows a progress dialog over a background while assets load, then picks the first real screen.
 * buildUi builds the dialog, sets the sound volume and refreshes the server hosts. render advances
 * loading each frame. Once nothing is left to load, it loads the sounds and calls routeNextScreen,
 * which checks language, review timing and the community prompt in that order.
 */
package app.screen2;

import app.assets.Assets;
import app.hud.CachedIconStack;
import app.context.ScreenContext;
import app.network.ConnectionFactory;
import app.server.ServerTimer;
import config.VersionInfo;
import audio.SoundLoader;
import app.audio.SoundPlayer;
import app.ui.AnimatedDialog;
import app.ui.RedProgressBar;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import game.Clock;
import game.LocalizedText;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

public class LoadingScreen extends LoadingScreen2 {
    /**
     * Added to the current time when the no-language path sets the next rate-us timestamp.
     */
    static final long TWO_DAYS_MILLIS = TimeUnit.DAYS.toMillis(2);

    private final Clock clock;
    private final ConnectionFactory serverConfig;
    private final UserSettings settings;
    /**
     * True when the game state supplies a review service; without one, routeNextScreen never takes
     * the review branch.
     */
    private final boolean hasSubscription;
    private final clock.Clock gameData;
    private RedProgressBar progressBar;

    public LoadingScreen(Assets assets, ScreenContext screens, ScreenDependencies screenDependencies) {
        // Passes a new Clock to the package-private constructor below, which accepts any Clock, so
        // time can be supplied from outside.
        this(assets, screens, screenDependencies, new Clock());
    }

    private void checkServerVersion() {
        VersionInfo localMessage = assets.get("version", VersionInfo.class);
        ServerTimer localTimer = assets.get("server", ServerTimer.class);
        serverConfig.getConfig().refreshHosts(localTimer, localMessage);
    }

    private void markAndAdvance() {
        // Example: at now = 1,000,000 ms the next rate-us time becomes 1,000,000 + 172,800,000 =
        // 173,800,000, so the review branch cannot be chosen before then.
        settings.setNextRateUsTimestampMillis(
            clock.currentTimeMillis() + TWO_DAYS_MILLIS);
        setNextScreen(LanguageScreen.class);
    }

    private void routeNextScreen() {
        // The order matters: a missing language is checked first, then review timing, then the
        // one-time community prompt, with EntranceScreen as the fallback.
        if (!settings.hasLanguage()) {
            markAndAdvance();
        } else if (hasSubscription &&
            clock.currentTimeMillis() > settings.getNextRateUsTimestampMillis()) {
            setNextScreen(ReviewDialog.class);
        } else if (!settings.isJoinCommunityShown() &&
            !settings.getLoginKey().isEmpty()) {
            // Reached only when a login key is stored, and openPrompt records the prompt as shown
            // before leaving, so this branch is taken at most once per stored setting.
            openPrompt();
        } else {
            setNextScreen(EntranceScreen.class);
        }
    }

    private void openPrompt() {
        settings.setJoinCommunityShown(true);
        setNextScreen(JoinCommunityTab.class);
    }

    @Override void buildUi() {
        LocalizedText text = new LocalizedText(assets, "Loading");
        Skin skin = assets.getSkin();

        Stack mainStack = new Stack();
        mainStack.setFillParent(true);
        mainStack.add(new CachedIconStack(assets, settings, gameData));
        mainStage.addActor(mainStack);

        AnimatedDialog dialog =
            new AnimatedDialog(text.get("title"), skin, "noStageBackground");
        progressBar = new RedProgressBar(skin, "defaultHorizontalGreen");
        progressBar.setName("progressBar");
        dialog.getContentTable().add(progressBar).width(302 * 1).row();
        // Seeds the bar with the progress reached so far, so it does not start from empty.
        progressBar.setValue(assets.getProgress());

        dialog.showAnimated(mainStage);

        skin.get(SoundPlayer.class).setVolume(settings.getSoundVolume());
        checkServerVersion();
    }

    @Override public void render() {
        super.render();
        assets.update(15);
        float progressValue = assets.getProgress();
        // Taking the maximum keeps the bar from moving backward if the reported progress drops.
        progressBar.setValue(Math.max(progressValue, progressBar.getPercent()));

        // Progress alone is not enough: the queue must also be empty before sounds are loaded and
        // routing starts.
        boolean everythingDone = progressValue >= 1 && assets.getQueuedAssets() == 0;
        if (everythingDone) {
            SoundLoader.loadSounds(assets);
            routeNextScreen();
        }
    }

    LoadingScreen(Assets assets, ScreenContext screens, ScreenDependencies screenDependencies, Clock clock) {
        super(assets, screens);

        serverConfig = screenDependencies.getSession();
        settings = screenDependencies.getNetworkClient();
        gameData = screenDependencies.getNetwork();
        hasSubscription = screenDependencies.getGameState().getReviewService() != null;

        this.clock = clock;
    }
}
