/*
 * Sends a publisher label to the server and shows the outcome in a dialog. buildContent lays out a
 * text field and a credit button. Each click calls sendCredit, which sends an AuthData envelope,
 * opens a wait dialog and queues an ADMIN handler. That handler passes the Catalog reply to
 * showCreditResult, which rewrites the wait dialog's content with a message and a close button.
 */
package app.screen2;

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
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui2.PendingActionQueue;
import database2.DatabaseProto.AuthData;
import database2.DatabaseProto.Catalog;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Record;
import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.LocalizedText;

public class CreditPublisherTab extends BaseAccountScreen {

    private final BaseChannel connection;
    private final SessionState sessionState;
    /**
     * Set by each sendCredit call and read when the reply arrives and when close is clicked; it is
     * null until the first send.
     */
    private AnimatedDialog waitDialog;

    public CreditPublisherTab(final Assets assets, final ScreenContext screenContext, final ScreenDependencies screens) {
        super(assets, screenContext, screens);
        this.connection = screens.getSession().getValue();
        this.sessionState = screens.getPlayerData().getValue();
    }

    /**
     * The key is the channel-encoded account token and the payload is a record holding the label.
     * Every call opens a new wait dialog and overwrites waitDialog, so the reply fills the latest
     * one.
     */
    private void sendCredit(final String label) {
        final byte[] identity = this.connection.getConnection().getContext().encrypt(this.sessionState.getHeader().toByteArray());
        final Record.CacheEntryLabel cacheEntryLabel = Record.CacheEntryLabel.newBuilder()
                .setValue(label)
                .build();
        final Record cacheEntry = Record.newBuilder()
                .setLabel(cacheEntryLabel)
                .build();
        final AuthData adminRequest = AuthData.newBuilder()
                .setKey(ByteString.copyFrom(identity))
                .setPayload(cacheEntry)
                .build();
        final Envelope request = Envelope.newBuilder()
                .setAuthData(adminRequest)
                .build();
        // The request goes out before the wait dialog and the handler are set up; the reply is
        // matched to the handler by the ADMIN command type.
        this.connection.send(request);

        final LocalizedText localizedText = new LocalizedText(this.assets, "CreditPublisherDialog");
        final Skin skin = this.assets.getSkin();
        this.waitDialog = new AnimatedDialog(localizedText.get("title"), skin);
        this.waitDialog.text(new Label(localizedText.get("pleaseWait"), skin, "small"));
        this.waitDialog.show(this.mainStage);

        this.networkClient.addAction(new PendingActionQueue.PendingAction(Payload.CommandType.ADMIN) {
            @Override
            protected void process(final Payload response) {
                showCreditResult(response.getAdminResponse());
            }
        });
    }

    /**
     * Out of sync opens the shared dialog and leaves the wait dialog as it is. Any level other
     * than SUCCESSFUL is shown as its translated enum name with the error flag set. On success,
     * the template is formatted with the two values of the compute-credits outcome.
     */
    private void showCreditResult(final Catalog response) {
        if (response.getLevel() == Catalog.Level.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, this.assets);
        } else {
            final LocalizedText localizedText = new LocalizedText(this.assets, "CreditPublisherDialog");
            final EnumTranslations admin = new EnumTranslations(this.assets, "AdminResponse");
            final Skin skin = this.assets.getSkin();
            final Catalog.ComputeCreditsAction outcome = response.getComputeCredits();
            final boolean errorLevel = response.getLevel() != Catalog.Level.SUCCESSFUL;
            final String message;

            if (errorLevel) {
                message = admin.resolveEnumKey(response.getLevel());
            } else {
                final String template = localizedText.get("successfulTemplate");

                message = Formatter.format(
                        template,
                        outcome.getLatitude(),
                        outcome.getLongitude()
                );
            }
            // colorByFlag receives the error flag, so error and success messages are coloured
            // differently.
            final Actor messageLabel = ActorColors.colorByFlag(errorLevel, new Label(message, skin, "small"));
            messageLabel.setName("messageLabel");
            final Actor closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
            closeButton.setName("closeButton");

            // getContentTableAndRepack followed by clearChildren drops the waiting text before the
            // result and the close button are added.
            final Table table = this.waitDialog.getContentTableAndRepack();
            table.clearChildren();
            table.add(messageLabel).row();
            table.add(closeButton).padTop(4f);

            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    waitDialog.hide();
                }
            });
        }
    }

    @Override
    String getTitle() {
        final LocalizedText text = new LocalizedText(this.assets, "CreditPublisher");
        return text.get("title");
    }

    @Override
    void buildContent(final Table container) {
        final Skin skin = this.assets.getSkin();
        final LocalizedText localizedText = new LocalizedText(this.assets, "CreditPublisher");
        final BaseTextField label = TextFields.createReferralField(assets);
        label.setName("publisherTextField");
        final Actor credit = ButtonFactory.createBigButton(localizedText.get("credit"), skin);
        credit.setName("creditButton");
        container.add(new Label(localizedText.get("publisher"), skin)).row();
        container.add(label).prefWidth(302f).padBottom(4f).row();
        container.add(credit).prefWidth(302f).row();

        credit.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The field's text is read at click time, so each click sends whatever is typed at
                // that moment.
                sendCredit(label.getText());
            }
        });
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AdminMenuScreen.class;
    }

    @Override
    Image getTitleIcon() {
        final Texture texture = this.assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(texture);
    }
}
