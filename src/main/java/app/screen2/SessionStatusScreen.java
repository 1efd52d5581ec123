package app.screen2;

import app.assets.Assets;
import app.network.LoggerFactory;
import app.progress.SessionState;
import app.stage.EntityList;
import database2.RequestProto.EmptyMessage4;
import app.proto.MetricsProto.MediaInfo;
import app.proto.MetricsProto.StatusMessage.StatusCode;
import app.proto.MetricsProto.ValueMessage;
import app.context.ScreenContext;

/**
 * Waits on the status channel. It never retries or reconnects and moves on to StatusTab.
 */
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
     * Copies every MediaInfo field into the heartbeat message and records it against the current
     * entry.
     */
    private void applyProfile(MediaInfo info) {
        EmptyMessage4 heartbeat = EmptyMessage4.newBuilder()
                .setId(info.getId())
                .setStatus(info.getLapInfo())
                .setStartTime(info.getStartTime())
                .setAltitude(info.getAltitude())
                .setCalories(info.getCalories())
                .setConfig(info.getConfig())
                .setCadence(info.getCadence())
                .setEndTime(info.getEndTime())
                .setDistance(info.getDistanceCode())
                .setHeartRate(info.getHeartRate())
                .setExtra(info.getExtra())
                .setSportType(info.getSportType())
                .setSampleCount(info.getSampleCount())
                .setLocation(info.getLocation())
                .setCount(info.getCount())
                .setTotal(info.getTotal())
                .setCreatedAt(info.getCreatedAt())
                .setEntries(info.getEntriesList())
                .setValues(info.getSampleValuesList())
                .setTimes(info.getSampleTimesList())
                .build();

        updateSession(sessionState.getCurrentPage(), heartbeat);
    }

    /**
     * Returning false means keep waiting. LOGOUT leads to AfterGameScreen, and any other non-null
     * code shows a status dialog. Both of these count as handled.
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

    /**
     * A MediaInfo update returns false so polling goes on. A message with neither field is
     * ignored.
     */
    private boolean handleSessionEvent(ValueMessage message) {
        if (message.hasFieldTwentyOne()) {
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
        // A null message means nothing has arrived yet.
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
        return 0;
    }

}
