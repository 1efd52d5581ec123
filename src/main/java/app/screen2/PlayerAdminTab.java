/*
 * Requests account entries for the current session's label as soon as the screen is built, and
 * shows them in the dialog. buildContent hides the close control and calls sendAdminRequest, which
 * sends an AuthData envelope and queues an ADMIN handler. The handler passes the Catalog reply to
 * showAdminResult and then shows the close control again.
 */
package app.screen2;

import app.progress.SessionState;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.ui2.PendingActionQueue;
import database2.DatabaseProto.AuthData;
import database2.DatabaseProto.Catalog;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Record;
import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;

public class PlayerAdminTab extends BaseAccountScreen {

    /**
     * Created once and refilled on each successful reply through populate with the screen's
     * dialog.
     */
    private final UserDetailsPanel resultView;
    private final SessionState sessionState;
    private final BaseChannel connection;

    public PlayerAdminTab(final Assets assets, final ScreenContext screenContext, final ScreenDependencies controller) {
        super(assets, screenContext, controller);
        this.sessionState = controller.getPlayerData().getValue();
        this.connection = controller.getSession().getValue();
        this.resultView = new UserDetailsPanel(assets);
    }

    /**
     * Success fills the result view, and out of sync opens the shared dialog. Every other level
     * replaces the content with a red label holding the translated level name.
     */
    private void showAdminResult(final Catalog response) {
        if (response.getLevel() == Catalog.Level.SUCCESSFUL) {
            this.resultView.populate(response.getList(), this.dialog);
        } else if (response.getLevel() == Catalog.Level.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
        } else {
            final EnumTranslations admin = new EnumTranslations(this.assets, "AdminResponse");
            final Skin skin = this.assets.getSkin();
            final Actor errorLabel = ActorColors.setRed(new Label(admin.resolveEnumKey(response.getLevel()), skin, "small"));
            errorLabel.setName("errorLabel");
            final Table table = this.dialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(errorLabel).row();
        }
    }

    /**
     * The key is the session header encrypted by the channel's context; the payload is a record
     * entry that carries only the name.
     */
    private void sendAdminRequest(final String name) {
        final byte[] identity = this.connection.getConnection().getContext().encrypt(this.sessionState.getHeader().toByteArray());
        final AuthData adminRequest = AuthData.newBuilder()
                .setKey(ByteString.copyFrom(identity))
                .setPayload(Record.newBuilder()
                        .setEntry(Record.Entry.newBuilder()
                                .setName(name)))
                .build();
        final Envelope request = Envelope.newBuilder()
                .setAuthData(adminRequest)
                .build();
        this.connection.send(request);
        this.networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.ADMIN) {
            @Override
            protected void process(final Payload response) {
                showAdminResult(response.getAdminResponse());
                // The close control is restored after the result is shown, for every level
                // including out of sync.
                setCloseVisible(true);
            }
        });
    }

    @Override
    String getTitle() {
        final LocalizedText localizedText = new LocalizedText(this.assets, "PlayerAdminEntries");
        return localizedText.get("title");
    }

    @Override
    void buildContent(final Table container) {
        final Skin skin = this.assets.getSkin();
        final LocalizedText localizedText = new LocalizedText(this.assets, "PlayerAdminEntries");
        container.add(new Label(localizedText.get("pleaseWait"), skin, "small"));
        setCloseVisible(false);
        // The name sent is the session's own label, so the screen always queries the current
        // session.
        sendAdminRequest(this.sessionState.getLabel());
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return CharactersScreen.class;
    }

    @Override
    Image getTitleIcon() {
        final Texture texture = this.assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }

}
