/*
 * Lets an admin look up a player by name and start watching that player's session.
 * sendWatchRequest sends an AuthData envelope on the session channel, opens watchDialog and queues
 * a pending action for the ADMIN reply. handleWatchResponse then either starts watching through
 * watchPlayer, shows the out-of-sync dialog, or writes a translated error into watchDialog.
 * watchPlayer reconnects navigator to the page's replica, attaches a Transport sink, records the
 * page on the session state and sends a Bucket request before moving to SessionStatusScreen.
 * watchDialog is shared state: each request replaces it and the reply handlers write into it.
 */
package app.screen2;

import database2.DatabaseProto;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.context.ScreenContext;
import data.DataProvider;
import app.network.BaseChannel;
import app.network.ClientChannel;
import app.network.LoggerFactory;
import app.network.MessageChannel;
import app.progress.SessionState;
import app.proto.MetricsProto;
import transport.Transport;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import app.ui2.PendingActionQueue;
import config.VersionInfo;

import database2.EntryProto;

import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

public class AdminWatchScreen extends BaseAccountScreen {

    /**
     * Taken from ScreenDependencies. player supplies the header that is encrypted into both
     * request tokens, client carries the lookup, and navigator owns the channel that watchPlayer
     * swaps for the replica connection.
     */
    private final SessionState player;
    private final DataProvider streamSource;
    private final BaseChannel client;
    private final LoggerFactory navigator;
    private final UserSettings userSettings;

    /**
     * Created in buildContent. playerField's text becomes the looked-up name, and
     * rewardedCheckBox's state is read only when the Bucket request is built, after the reply.
     */
    private BaseTextField playerField;
    private StyledCheckBox rewardedCheckBox;
    /**
     * Replaced on every watch request. The reply handlers reuse its content table, so it must be
     * assigned before the pending action can fire.
     */
    private AnimatedDialog watchDialog;

    public AdminWatchScreen(Assets assets, ScreenContext context, ScreenDependencies deps) {
        super(assets, context, deps);
        player = deps.getPlayerData().getValue();
        streamSource = deps.getGameState().getDataProvider();
        client = deps.getSession().getValue();
        navigator = deps.getAssets();
        userSettings = deps.getNetworkClient();
    }

    @Override
    String getTitle() {
        final LocalizedText localizedText = new LocalizedText(assets, "Watch");
        return localizedText.get("title");
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AdminMenuScreen.class;
    }

    /**
     * Stacks the name label, the 302-wide name field, the rewarded checkbox and the watch button,
     * each on its own row. The button click is the only path into sendWatchRequest.
     */
    @Override
    void buildContent(Table table) {
        final Skin skin = assets.getSkin();
        final LocalizedText messageLocalization = new LocalizedText(assets, "Watch");

        playerField = TextFields.createNameField(assets);
        playerField.setName("playerTextField");

        rewardedCheckBox = new StyledCheckBox(messageLocalization.get("rewarded"), skin);
        rewardedCheckBox.setName("rewardedStreamCheckBox");

        Actor watchButton = ButtonFactory.createBigButton(messageLocalization.get("watch"), skin);
        watchButton.setName("watchButton");

        Table actualContent = new Table();
        actualContent.add(new Label(messageLocalization.get("player"), skin))
                .row();
        actualContent.add(playerField)
                .prefWidth(302)
                .row();
        actualContent.add(rewardedCheckBox)
                .padTop(4)
                .row();
        actualContent.add(watchButton)
                .padTop(4)
                .row();

        table.add(actualContent);
        watchButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                sendWatchRequest();
            }
        });
    }

    @Override
    Image getTitleIcon() {
        Texture texture = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

    /**
     * When getFlag() is false, the offline message replaces the wait text and nothing is sent.
     */
    private void watchPlayer(final DatabaseProto.Catalog.CameraModeAction response) {
        if (!response.getFlag()) {
            showOfflineMessage();
            return;
        }

        EntryProto.PageEntry page = response.getValue();
        // The watch connection uses the replica IP and the replica port plus 100, so port 7000
        // becomes 7100. replaceChannel installs it before getValue() reads it back below.
        navigator.replaceChannel(navigator.createChannel(page.getWorldReplicaIp(), page.getWorldReplicaPort() + 100));

        VersionInfo version = assets.get("version", VersionInfo.class);
        Transport sink = new Transport(version, streamSource, userSettings);
        // The channel read back is cast to ClientChannel, so navigator must hold a ClientChannel
        // at this point or a ClassCastException follows.
        MessageChannel channel = (ClientChannel) navigator.getValue();
        channel.attach(sink);

        player.setCurrentPage(response.getValue());

        // This token is encrypted with the new replica channel's connection context, not with
        // client's, and is sent together with the page name and the rewarded flag.
        byte[] clearText = channel.getConnection().getContext().encrypt(player.getHeader().toByteArray());
        MetricsProto.Bucket.Builder bucket = MetricsProto.Bucket.newBuilder()
                .setToken(ByteString.copyFrom(clearText))
                .setName(page.getName())
                .setRewarded(rewardedCheckBox.isChecked());
        MetricsProto.ClientRequest request = MetricsProto.ClientRequest.newBuilder()
                .setBucket(bucket)
                .build();
        channel.send(request);

        // Navigation happens right after sending; the bucket reply is not awaited here.
        setNextScreen(SessionStatusScreen.class);
    }

    /**
     * SUCCESSFUL goes on to watchPlayer with the camera-mode part, and OUT_OF_SYNC hands off to
     * ConnectionStatusDialogs. Any other level is turned into a red label through the
     * AdminResponse enum translations.
     */
    private void handleWatchResponse(final DatabaseProto.Catalog response) {
        if (response.getLevel() == DatabaseProto.Catalog.Level.SUCCESSFUL) {
            watchPlayer(response.getCameraMode());
            return;
        }

        if (response.getLevel() == DatabaseProto.Catalog.Level.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }

        final LocalizedText localizedText = new LocalizedText(assets, "WatchDialog");
        final EnumTranslations errorTranslations = new EnumTranslations(assets, "AdminResponse");
        final Skin skin = assets.getSkin();

        String message = errorTranslations.resolveEnumKey(response.getLevel());
        Label errorLabel = ActorColors.setRed(new Label(message, skin, "small"));
        errorLabel.setName("errorLabel");

        // Clearing the content table removes the please-wait label so only the error shows. The
        // close button goes into the dialog's button row through button().
        Table table = watchDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(errorLabel)
                .row();

        SoundTextButton closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
        closeButton.setName("closeButton");
        watchDialog.button(closeButton);
    }

    /**
     * Unlike the error path, this puts the close button inside the content table with its own
     * listener that hides watchDialog, and the screen stays in place.
     */
    private void showOfflineMessage() {
        final LocalizedText localizedText = new LocalizedText(assets, "WatchDialog");
        final Skin skin = assets.getSkin();

        Actor closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
        closeButton.setName("closeButton");

        Table table = watchDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(new Label(localizedText.get("playerIsOffline"), skin, "small"))
                .row();
        table.add(closeButton)
                .padTop(4)
                .row();

        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                watchDialog.hide();
            }
        });
    }

    /**
     * The header bytes are encrypted with client's connection context and become the AuthData key.
     * The payload holds only the typed player name.
     */
    private void sendWatchRequest() {
        byte[] clearText = client.getConnection().getContext().encrypt(player.getHeader().toByteArray());

        DatabaseProto.AuthData auth = DatabaseProto.AuthData.newBuilder()
                .setKey(ByteString.copyFrom(clearText))
                .setPayload(DatabaseProto.Record.newBuilder()
                        .setName(DatabaseProto.Record.Name.newBuilder()
                                .setValue(playerField.getText())))
                .build();

        DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
                .setAuthData(auth)
                .build();
        client.send(request);

        final LocalizedText localizedText = new LocalizedText(assets, "WatchDialog");
        final Skin skin = assets.getSkin();

        // A fresh dialog is made for each click and shown on mainStage with a please-wait label
        // that the reply handlers later clear.
        watchDialog = new AnimatedDialog(localizedText.get("title"), skin);
        watchDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
        watchDialog.show(mainStage);

        // The ADMIN pending action is registered after sending and after watchDialog is assigned.
        // Its process step routes the admin part of the reply to handleWatchResponse.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.ADMIN) {
            @Override
            protected void process(DatabaseProto.Payload result) {
                handleWatchResponse(result.getAdminResponse());
            }
        });
    }

}
