/*
 * Runs the ConnectingScreen flow for a status watcher: it polls messages from the logger channel,
 * enters with the current page when media info arrives, and maps status codes to the after-game
 * screen for LOGOUT or a server status dialog for the rest. Retry is disallowed and onReconnect
 * does nothing, so a lost connection is not re-attempted from here.
 */
package app.screen2;

import app.assets.Assets;
import app.network.LoggerFactory;
import app.progress.SessionState;
import app.stage.EntityList;
import database2.RequestProto.EmptyMessage4;
import app.proto.MetricsProto.Meter.StatusCode;
import app.proto.MetricsProto.ValueMessage;
import app.context.ScreenContext;

public class SessionStatusScreen extends ConnectingScreen {

    private final LoggerFactory loggerFactory;
    private final SessionState sessionState;
    private final EntityList scheduler;

    public SessionStatusScreen(Assets assets, ScreenContext screenContext, ScreenDependencies gameContext) {
        super(assets, screenContext, gameContext);

        loggerFactory = gameContext.getAssets();
        sessionState = gameContext.getPlayerData().getValue();
        scheduler = gameContext.getScheduler();
    }

    /**
     * The watched player's descriptor is recorded against the current entry.
     */
    private void applyProfile(EmptyMessage4 heartbeat) {
        enterGame(sessionState.getCurrentPage(), heartbeat);
    }

    /**
     * null means no status to act on and returns false; LOGOUT and every other code are consumed
     * and return true.
     */
    private boolean handleLogoutEvent(StatusCode code) {
        if (code == null) {
            return false;
        }

        if (code == StatusCode.LOGOUT) {
            setNextScreen(AfterGameScreen.class);
            return true;
        }

        ConnectionStatusDialogs.showServerStatus(this, assets, code);
        return true;
    }

    private boolean handleSessionEvent(ValueMessage message) {
        // Media info enters the game and returns false; a message with neither field is ignored.
        if (message.hasMediaInfo()) {
            applyProfile(message.getMediaInfo());
        } else if (message.hasStatusCode()) {
            return handleLogoutEvent(message.getStatusCode().getCode());
        }

        return false;
    }

    @Override
    protected boolean canAutoReconnect() {
        return handleLogoutEvent(scheduler.getValue().getSession().getMeterStatus());
    }

    @Override
    protected boolean isLoginPending() {
        // One message per call; null means nothing has arrived yet.
        ValueMessage message = loggerFactory.getValue().receivePoll();
        if (message != null) {
            return handleSessionEvent(message);
        }
        return false;
    }

    @Override
    protected void onReconnect() {
        // Do nothing
    }

    @Override
    protected boolean isRetryAllowed() {
        return false;
    }

    @Override
    protected Class<? extends GameScreen2> getTargetScreen() {
        return StatusTab.class;
    }

    @Override
    protected Exception getConnectionError() {
        return loggerFactory.getValue().getError();
    }

    @Override
    protected int getBottomY() {
        // No bottom offset is reserved on this screen.
        return 0;
    }

}
