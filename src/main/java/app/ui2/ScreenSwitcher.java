/*
 * Reopens the fishing and exchange panels according to the feature set on the session cursor.
 * Panels made by earlier calls are sent back first. A panel is created and handed to the dialog
 * manager only when its feature is on and that kind of panel is not already current.
 */
package app.ui2;

import app.assets.Assets;
import app.model.FeatureFlags;
import app.network.DeadlineChannel;
import app.screen.ExchangeScreen;
import app.screen.FishingPanel;
import app.stage.GameSession;
import app.state.Cursor;
import app.state2.AppContext;
import dialog.DialogManager;
import game.UserSettings;

public class ScreenSwitcher {
    private final GameSession host;
    private final DeadlineChannel ui;
    private final Assets assets;
    private final UserSettings session;
    private final AppContext data;
    private final DialogManager screenManager;
    private FishingPanel arenaScreen;
    private ExchangeScreen chatScreen;

    public ScreenSwitcher(GameSession host, DeadlineChannel ui, Assets assets, UserSettings session, AppContext data, DialogManager screenManager) {
        this.host = host;
        this.ui = ui;
        this.assets = assets;
        this.session = session;
        this.data = data;
        this.screenManager = screenManager;
    }

    /**
     * Updates the panels created on earlier calls, then opens fishing and exchange when the
     * cursor's features enable them. With no feature set, nothing is reopened.
     */
    public void refreshScreens() {
        // The panels from an earlier call get handleBack before the feature check, so this runs
        // even when the cursor has no feature set.
        if (arenaScreen != null) {
            arenaScreen.handleBack();
        }
        if (chatScreen != null) {
            chatScreen.handleBack();
        }
        Cursor cursor = host.getCursor();
        if (cursor.getFeatures() == null) {
            return;
        }
        FeatureFlags.FeatureSet featureSet = cursor.getFeatures();
        boolean arenaShown = screenManager.getCurrent() instanceof FishingPanel;
        if (featureSet.hasFish() && !arenaShown) {
            arenaScreen = new FishingPanel(host, ui, assets, session, data, screenManager);
            screenManager.replace(arenaScreen);
        }
        // The current screen is read again after the fishing step, so it sees whatever the fishing
        // replace left in place.
        boolean chatShown = screenManager.getCurrent() instanceof ExchangeScreen;
        if (featureSet.hasExchange() && !chatShown) {
            chatScreen = new ExchangeScreen(host, ui, assets, session, data, screenManager);
            screenManager.replace(chatScreen);
        }
    }
}
