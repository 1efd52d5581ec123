/*
 * Logs a saved account back in without user input. buildUi shows a waiting dialog, opens an auth
 * channel with the stored login key, publishes a fresh SessionState and asks a LoginPlayersFetcher
 * for the account's pages. dispatchState then re-posts itself to the render thread until the
 * fetcher reports pages, an exception or a result code. With pages loaded, sendAutoLogin routes to
 * character creation or selection, or opens a world channel to the chosen page's replica, sends
 * the encrypted header and hands over to ReconnectScreen. Any error replaces the dialog contents
 * with a message and a close button back to LoginScreen.
 */
package app.screen2;

import app.assets.Assets;
import app.hud.CachedIconStack;
import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;
import app.progress.SessionState;
import app.progress.SessionStateHolder;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;
import app.server.ServerTimer;
import config.VersionInfo;
import data.DataProvider;
import database2.DatabaseProto.EventRecord.LoginStatus;
import database2.EntryProto.PageEntry;
import database2.RequestProto.ClientRequest;
import database2.RequestProto.NamedMessage;
import database2.GameProto.Request;
import game.ActorColors;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;
import app.context.ScreenContext;
import clock.Clock;
import transport.Transport;

public class AutoLoginScreen extends GameScreen2 {

    /**
     * Each field is filled from the ScreenDependencies getter shown in the constructor; go by that
     * mapping rather than by the field name.
     */
    private final UserSettings loginManager;
    private final SessionStateHolder accountStore;
    private final ConnectionFactory connectionFactory;
    private final ChannelFactory serverStore;
    private final DataProvider dataProvider;
    private final Clock stateHolder;

    /**
     * Created in buildUi and reused by showErrorDialog, which swaps its content table, so the
     * error path relies on buildUi having run first.
     */
    private AnimatedDialog loginDialog;

    public AutoLoginScreen(Assets assets, ScreenContext screenContext, ScreenDependencies gameContext) {
        super(assets, screenContext);

        loginManager = gameContext.getNetworkClient();
        accountStore = gameContext.getPlayerData();
        connectionFactory = gameContext.getSession();
        serverStore = gameContext.getProfile();
        dataProvider = gameContext.getGameState().getDataProvider();
        stateHolder = gameContext.getNetwork();
    }

    /**
     * Re-entry point for the polling loop: the runnable posted by dispatchState calls this on a
     * later frame, so the same fetcher is checked again.
     */
    private void route(LoginPlayersFetcher channel) {
        dispatchState(channel);
    } // end route()

    /**
     * Clears the waiting dialog and puts extraActor above a close button captioned from text;
     * clicking close goes to LoginScreen, so every error ends the auto login.
     */
    private void showErrorDialog(Actor extraActor, LocalizedText text) {
        Skin skin = assets.getSkin();

        Actor closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(LoginScreen.class);
            }
        });

        Table table = loginDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(extraActor).row();
        table.add(closeButton).padTop(4f).row();
    } // end showErrorDialog()

    // Ждем пока загрузится channel
    private void dispatchState(final LoginPlayersFetcher channel) {
        // Loaded pages take priority over an exception or a result code; polling continues only
        // while none of the three is set.
        if (channel.isPlayersLoaded()) {
            sendAutoLogin();
            return;
        }

        if (channel.getException() != null) {
            showException(channel.getException());
            return;
        }

        if (channel.getPlayersResultCode() != null) {
            showLoginError(channel.getPlayersResultCode());
            return;
        }

        // Nothing decided yet, so another check is scheduled on the rendering thread instead of
        // blocking it; this repeats until one of the three outcomes appears.
        Gdx.app.postRunnable(() -> { route(channel); });
    }

    // Выполняем авторизацию
    private void sendAutoLogin() {
        // A null page means no character is selected: an account with no pages goes to character
        // creation, otherwise the player chooses from the list.
        SessionState holder = accountStore.getValue();
        PageEntry entryId = holder.findPage();
        if (entryId == null) {
            if (holder.getPages().isEmpty()) {
                setNextScreen(CreateCharacterScreen.class);
            } else {
                setNextScreen(CharactersScreen.class);
            }

            return;
        }

        VersionInfo versionCode = assets.get("version", VersionInfo.class);
        Transport commandFactory = new Transport(versionCode, dataProvider, loginManager);
        // The new world channel is installed as the shared one and then read back from
        // serverStore, so the transport is attached to and the request sent through the installed
        // instance.
        DeadlineChannel worldClient = serverStore.createChannel(entryId.getWorldReplicaIp(), entryId.getWorldReplicaPort());
        serverStore.replaceChannel(worldClient);
        worldClient = serverStore.getValue();
        worldClient.attach(commandFactory);

        // The header is encrypted with the new world connection's context, so this has to follow
        // the channel swap above.
        ByteString appPayload = ByteString.copyFrom(
                worldClient.getConnection().getContext().encrypt(holder.getHeader().toByteArray())
        );

        Request request = Request.newBuilder()
                .setClientRequest(ClientRequest.newBuilder()
                        .setNamedMessage(NamedMessage.newBuilder()
                                .setKey(appPayload)
                                .setName(entryId.getName())
                        )).build();
        worldClient.send(request);

        // ReconnectScreen takes over waiting for the world server's answer to this request.
        setNextScreen(ReconnectScreen.class);
    }

    private void showLoginError(LoginStatus errorCode) {
        // REFRESH_LOGIN_KEY also clears the stored login key; the error message is still shown
        // afterwards.
        if (errorCode == LoginStatus.REFRESH_LOGIN_KEY) {
            loginManager.resetLoginKey();
        }

        LocalizedText text = new LocalizedText(assets, "AutoLogin");
        // The text key is the enum value name converted to lower camel case, so each LoginStatus
        // needs a matching entry in the AutoLogin bundle.
        String message = text.get(NameCaseUtils.fieldToLowerCamel(errorCode.getValueDescriptor()));

        Label errorLabel = ActorColors.setRed(new Label(message, assets.getSkin(), "small"));
        errorLabel.setName("loginErrorLabel");

        Table table = new Table();
        // 302 is the width the wrapped message is laid out to inside the dialog.
        table.add(LabelHelper.wrapLabel(errorLabel)).prefWidth(302f);
        showErrorDialog(table, text);
    } // end showLoginError()

    private void showException(Exception ex) {
        Actor extraActor = ConnectionStatusDialogs.createErrorTable(assets, ex);
        showErrorDialog(extraActor, new LocalizedText(assets, "AutoLogin"));
    } // end showException()

    @Override
    void buildUi() {
        LocalizedText text = new LocalizedText(assets, "AutoLogin");

        Stack stack = new Stack();
        stack.setFillParent(true);
        // The icon stack fills the whole stage behind the dialog.
        stack.add(new CachedIconStack(assets, loginManager, stateHolder));
        mainStage.addActor(stack);

        Skin skin = assets.getSkin();
        loginDialog = new AnimatedDialog(text.get("title"), skin);
        loginDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        loginDialog.show(mainStage);

        ServerTimer server = assets.get("server", ServerTimer.class);
        VersionInfo versionCode = assets.get("version", VersionInfo.class);
        Transport commandFactory = new Transport(versionCode, dataProvider, loginManager);
        // The auth channel is built for the configured server and version; the transport is
        // attached before the channel replaces the shared one.
        BaseChannel authClient = connectionFactory.createChannel(server, versionCode);

        authClient.attach(commandFactory);
        connectionFactory.replaceChannel(authClient);

        // A new session seeded only with the stored login key is published before the request so
        // later screens read it from accountStore.
        SessionState holder = new SessionState();
        holder.setHeader(loginManager.getLoginKey());
        accountStore.setValue(holder);

        LoginPlayersFetcher channel = new LoginPlayersFetcher(holder, authClient);
        channel.requestPlayers();

        // First check runs at once; if the reply has not arrived, dispatchState keeps re-posting
        // itself.
        dispatchState(channel);
    }

}
