/*
 * Waits on the world channel for the result of a login or reconnect and routes the player through
 * the ConnectingScreen hooks. isLoginPending takes one response per call: a login response enters
 * the game with the selected page, and a logout notice becomes a screen change or status dialog.
 * canAutoReconnect applies the same logout handling to the reason stored in the running session.
 * onReconnect opens a fresh channel to the same host, re-sends the encrypted header with the page
 * name and reloads this screen to wait for the answer.
 */
package app.screen2;

import app.assets.Assets;
import app.hud.ScreenLayout;
import app.net.HostAddress;
import app.network.ChannelFactory;
import app.network.DeadlineChannel;
import app.progress.SessionState;
import app.progress.SessionStats;
import app.stage.EntityList;
import app.state.Timeline;
import com.google.protobuf.ByteString;
import config.VersionInfo;
import data.DataProvider;
import database2.EntryProto.PageEntry;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.LogoutNotice.Reason;
import database2.RequestProto.NamedMessage;
import database2.RequestProto.Record;
import database2.GameProto.Request;
import database2.GameProto.Response;
import game.UserSettings;
import app.context.ScreenContext;
import transport.Transport;

public class ReconnectScreen extends ConnectingScreen {

    private final ChannelFactory channelFactory;
    private final EntityList scheduler;
    private final SessionState sessionState;
    private final DataProvider dataProvider;
    private final UserSettings loginManager;

    public ReconnectScreen(Assets assets, ScreenContext screenContext, ScreenDependencies gameContext) {
        super(assets, screenContext, gameContext);

        channelFactory = gameContext.getProfile();
        scheduler = gameContext.getScheduler();
        sessionState = gameContext.getPlayerData().getValue();
        dataProvider = gameContext.getGameState().getDataProvider();
        loginManager = gameContext.getNetworkClient();
    }

    /**
     * Matches by name against findPage and returns the instance held in the pages list, so its
     * index can be looked up; null when no page has that name.
     */
    private PageEntry findCurrentCharacter() {
        for (PageEntry entryId : sessionState.getPages()) {
            if (entryId.getName().equals(sessionState.findPage().getName())) {
                return entryId;
            }
        }
        return null;
    }

    /**
     * Returns false only for a null reason, meaning nothing to handle; every other reason is
     * consumed and returns true, with unlisted reasons shown in the generic logout dialog.
     */
    private boolean handleReconnectEvent(Reason reason) {
        if (reason == null) {
            return false;
        }

        if (reason == Reason.LOGOUT || reason == Reason.LOGOUT_SLEPT_IN_BED) {
            handleSleepLogout();
            return true;
        }

        if (reason == Reason.FORCE_RECONNECT) {
            onReconnect();
            return true;
        }

        if (reason == Reason.NOT_IN_GLOBAL_WAR) {
            handleNotInWar();
            return true;
        }

        ConnectionStatusDialogs.showLogoutStatus(this, assets, reason);
        return true;
    }

    private boolean handleTriggerEvent(Response message) {
        Record record = message.getMisc();
        if (record.hasLogoutNotice()) {
            return handleReconnectEvent(record.getLogoutNotice().getReason());
        }

        // A login response enters the game yet still returns false, as does a message carrying
        // neither field.
        if (record.hasLoginResponse()) {
            PageEntry entry = sessionState.findPage();
            enterGame(entry, record.getLoginResponse());
        }

        return false;
    }

    private void handleNotInWar() {
        PageEntry entry = sessionState.findPage();
        // The flag is stored under the character's name.
        loginManager.setPlayerMustLeaveGlobalWar(entry.getName(), true);
        ConnectionStatusDialogs.showLogoutStatus(this, assets, Reason.NOT_IN_GLOBAL_WAR);
    } // end handleNotInWar()

    private void handleSleepLogout() {
        PageEntry oldEntryId = findCurrentCharacter();
        // The page is swapped at the same index for a rebuilt copy carrying the session's
        // experience, since PageEntry is changed only through toBuilder.
        int index = sessionState.getPages().indexOf(oldEntryId);
        long elapsed = scheduler.getValue().getSession().getExperience();

        PageEntry entryId = oldEntryId.toBuilder().setExperience(elapsed).build();
        sessionState.getPages().set(index, entryId);

        Timeline timeline = scheduler.getValue().getSession().getTimeline();
        SessionStats stats = sessionState.getStats();
        // Timeline totals are copied into session stats before leaving: the total into elapsed
        // time, the elapsed value into budget.
        stats.setElapsedTime(timeline.getTotal());
        stats.setBudget(timeline.getElapsed());

        setNextScreen(AfterGameScreen.class);
    }

    @Override
    protected boolean canAutoReconnect() {
        return handleReconnectEvent(scheduler.getValue().getSession().getLogoutReason());
    }

    @Override
    protected boolean isLoginPending() {
        // At most one response is taken per call; null means nothing has arrived yet.
        Response response = channelFactory.getValue().receivePoll();
        if (response != null) {
            return handleTriggerEvent(response);
        }
        return false;
    }

    @Override
    protected void onReconnect() {
        // Reconnects to the host the current channel points at; the new channel replaces the old
        // one before the transport is attached and the header encrypted with its context.
        HostAddress host = channelFactory
                .getValue().getConnection().getServerConfig();

        DeadlineChannel nameChannel = channelFactory.createChannel(host.getHost(), host.getPort());
        channelFactory.replaceChannel(nameChannel);

        VersionInfo versionCode = assets.get("version", VersionInfo.class);
        Transport commandFactory = new Transport(versionCode, dataProvider, loginManager);
        DeadlineChannel napsterClient = channelFactory.getValue();
        napsterClient.attach(commandFactory);

        ByteString appPayload = ByteString.copyFrom(
                napsterClient.getConnection().getContext()
                        .encrypt(sessionState.getHeader().toByteArray())
        );

        Request request = Request.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setNamedMessage(NamedMessage.newBuilder()
                                .setKey(appPayload)
                                .setName(sessionState.findPage().getName())
                        )).build();

        napsterClient.send(request);
        // Reloading this screen restarts the wait for the reply to the new request.
        setNextScreen(ReconnectScreen.class);
    }

    @Override
    protected boolean isRetryAllowed() {
        return true;
    }

    @Override
    protected Class<? extends GameScreen2> getTargetScreen() {
        // The game screen is the destination once the login completes.
        return GameScreen.class;
    }

    @Override
    protected Exception getConnectionError() {
        return channelFactory.getValue().getError();
    }

    @Override
    protected int getBottomY() {
        return ScreenLayout.getBottomScreenY(loginManager, hudStage);
    }

}
