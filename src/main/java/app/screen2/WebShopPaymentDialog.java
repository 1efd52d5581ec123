/*
 * Admin screen that looks up a web-shop payment by transaction id and, optionally, an email. The
 * diagnose button passes both field values to submitDiagnosis. That method sends an authenticated
 * request over the session channel, shows a please-wait dialog and queues an ADMIN handler on
 * networkClient. When the reply is processed, showResponse does one of three things: it hands off
 * to the out-of-sync dialog, shows a translated error row, or builds the result rows. The result
 * rows are a status message plus a table of web-shop user, email and payment status. The same
 * resultDialog holds both the waiting message and the result.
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
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui2.PendingActionQueue.PendingAction;
import database2.DatabaseProto.AuthData;
import database2.DatabaseProto.Catalog;
import database2.DatabaseProto.Catalog.Detail;
import database2.DatabaseProto.Catalog.Level;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;
import database2.DatabaseProto.Record;
import database2.DatabaseProto.Record.CacheEntryMetadata;
import database2.PaymentProto.PaymentAccount.Status;
import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;
import data.DefaultDataProvider;
import app.context.ScreenContext;

public class WebShopPaymentDialog extends BaseAccountScreen {
    private AnimatedDialog resultDialog;
    /**
     * Channel taken from the session at construction. Every diagnosis request is encrypted with
     * its connection context and sent through it.
     */
    private final BaseChannel client;
    /**
     * Supplies the header whose bytes are encrypted to form the request's auth key.
     */
    private final SessionState crypto;

    public WebShopPaymentDialog(Assets assets, ScreenContext context, ScreenDependencies dependencies) {
        super(assets, context, dependencies);
        client = dependencies.getSession().getValue();
        crypto = dependencies.getPlayerData().getValue();
    }

    /**
     * An empty email still sends the request. The handler passes !email.isEmpty() to showResponse,
     * so the success text differs between a plain lookup and one that also submitted an email. The
     * please-wait dialog is created before the handler is queued, so resultDialog exists when
     * showResponse refills it.
     */
    private void submitDiagnosis(String transactionId, String email) {
        // The request is authenticated with the encoded session key
        byte[] bytes = crypto.getHeader().toByteArray();
        byte[] encrypt = client.getConnection().getContext().encrypt(bytes);
        // The transaction id and the email travel in the cache-entry metadata, as its key and its
        // value.
        Record order = Record.newBuilder()
                .setMetadata(CacheEntryMetadata.newBuilder()
                        .setKey(transactionId)
                        .setValue(email))
                .build();
        Envelope packet = Envelope.newBuilder()
                .setAuthData(AuthData.newBuilder()
                        .setKey(ByteString.copyFrom(encrypt))
                        .setPayload(order))
                .build();
        client.send(packet);

        LocalizedText text = new LocalizedText(assets, "DiagnoseWebShopPaymentDialog");
        Skin skin = assets.getSkin();
        resultDialog = new AnimatedDialog(text.get("title"), skin);
        Label label = new Label(text.get("pleaseWait"), skin, "small");
        resultDialog.text(label);
        resultDialog.show(mainStage);
        networkClient.addAction(new PendingAction(CommandType.ADMIN) {
            @Override
            protected void process(Payload response) {
                showResponse(response.getAdminResponse(), !email.isEmpty());
            }
        });
    }
    /**
     * A set flag means failure and takes priority; otherwise sentEmail picks "successfulUpdate"
     * over "successful". For example, flag=false and sentEmail=true gives "successfulUpdate", with
     * colorByFlag given false.
     */
    private Label createResultLabel(Detail adminResponse, boolean sentEmail, LocalizedText text) {
        Skin skin = assets.getSkin();
        boolean failed = adminResponse.getFlag();
        String key;
        if(failed) {
            key = "failedToCompleteWithNewEmail";
        }
        else if(sentEmail) {
            key = "successfulUpdate";
        }
        else {
            key = "successful";
        }
        Label label = new Label(text.get(key), skin, "small");
        label.setName("messageLabel");
        ActorColors.colorByFlag(failed, label);
        return label;
    }

    /**
     * UNKNOWN gets the dialog's own "paymentUnknown" text. Any other status is looked up by its
     * enum key in the "Payment" translations.
     */
    private String describePaymentMethod(Status status, LocalizedText text) {
        if(status != Status.UNKNOWN) {
            EnumTranslations accountStatuses = new EnumTranslations(assets, "Payment");
            return accountStatuses.resolveEnumKey(status);
        }
        return text.get("paymentUnknown");
    }

    /**
     * OUT_OF_SYNC returns before the dialog is touched, so the please-wait content stays as it
     * was. Any other level that is not SUCCESSFUL becomes a red error row, and SUCCESSFUL shows
     * the diagnosis details. Those paths end with a close button that only hides resultDialog,
     * which leaves this screen open for another lookup.
     */
    private void showResponse(Catalog adminResponse, boolean sentEmail) {
        if(adminResponse.getLevel() == Level.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
            return;
        }
        LocalizedText text = new LocalizedText(assets, "DiagnoseWebShopPaymentDialog");
        Skin skin = assets.getSkin();
        Table table = resultDialog.getContentTableAndRepack();
        // Removes the please-wait label before the result rows are added.
        table.clearChildren();
        if(adminResponse.getLevel() != Level.SUCCESSFUL) {
            addErrorRow(table, adminResponse.getLevel());
        }
        else {
            addResultRows(table, adminResponse.getDiagnose(), sentEmail);
        }
        Actor closeButton = ButtonFactory.createBigButton(text.get("close"), skin);
        closeButton.setName("closeButton");
        table.add(closeButton).padTop(4);
        closeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                resultDialog.hide();
            }
        });
    }

    /**
     * OTHER_ERROR uses a fixed text from the dialog's translations. Every other level is
     * translated by its enum key under the AdminResponse.Status prefix.
     */
    private void addErrorRow(Table table, Level level) {
        LocalizedText text = new LocalizedText(assets, "DiagnoseWebShopPaymentDialog");
        EnumTranslations accountStatuses = new EnumTranslations(assets, "DiagnoseWebShopPayment.AdminResponse.Status");
        Skin skin = assets.getSkin();
        String message;
        if(level == Level.OTHER_ERROR) {
            message = text.get("otherError");
        }
        else {
            message = accountStatuses.resolveEnumKey(level);
        }
        Actor errorLabel = ActorColors.setRed(new Label(message, skin, "small"));
        errorLabel.setName("errorMessageLabel");
        table.add(errorLabel).row();
    }

    /**
     * The layout is a wrapped status message, a horizontal rule, then a two-column table in which
     * expandX on each caption pushes its value to the right edge. The Detail fields map as
     * follows: getValue is the web-shop user, getName is the email and getKind is the payment
     * status.
     */
    private void addResultRows(Table table, Detail adminResponse, boolean sentEmail) {
        LocalizedText text = new LocalizedText(assets, "DiagnoseWebShopPaymentDialog");
        Skin skin = assets.getSkin();

        Label messageLabel = createResultLabel(adminResponse, sentEmail, text);

        Actor webShopLabel = new Label(adminResponse.getValue(), skin, "small");
        webShopLabel.setName("webShopUserLabel");

        Actor emailLabel = new Label(adminResponse.getName(), skin, "small");
        emailLabel.setName("emailLabel");

        Status status = adminResponse.getKind();
        Actor statusLabel = new Label(describePaymentMethod(status, text), skin, "small");
        statusLabel.setName("statusLabel");

        Label failedLabel = new Label(text.get("failedToCompleteWithNewEmail"), skin, "small");
        failedLabel = ActorColors.setRed(failedLabel);
        failedLabel.setName("failedToCompleteWithNewEmailLabel");

        Table infoTable = new Table();
        infoTable.add(new Label(text.get("webShopUser"), skin, "small")).left().expandX();
        infoTable.add(webShopLabel).right().row();
        infoTable.add(new Label(text.get("email"), skin, "small")).left().expandX();
        infoTable.add(emailLabel).right().row();
        infoTable.add(new Label(text.get("status"), skin, "small")).left().expandX();
        infoTable.add(statusLabel).right().row();

        table.add(LabelHelper.wrapLabel(messageLabel)).prefWidth(302).row();
        table.add(new RuleWidget(skin)).growX().pad(10).row();
        table.add(infoTable).growX().row();
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "DiagnoseWebShopPayment").get("title");
    }

    @Override
    void buildContent(Table table) {
        Skin skin = assets.getSkin();
        LocalizedText text = new LocalizedText(assets, "DiagnoseWebShopPayment");

        BaseTextField usernameField = TextFields.createTextWith("", assets);
        usernameField.setName("transactionIdTextField");

        // The email field gets its own DefaultDataProvider instance.
        LowerCaseTextField emailField = new LowerCaseTextField(new DefaultDataProvider(), assets.getSkin());
        emailField.setName("emailTextField");

        Actor diagnoseButton = ButtonFactory.createBigButton(text.get("diagnose"), skin);
        diagnoseButton.setName("diagnoseButton");

        table.add(new Label(text.get("transactionId"), skin, "small")).row();
        table.add(usernameField).prefWidth(302).padBottom(4).row();
        table.add(new Label(text.get("email"), skin, "small")).row();
        table.add(emailField).prefWidth(302).padBottom(4).row();
        table.add(diagnoseButton).prefWidth(302).row();

        // Both fields are read at click time, so edits made after one diagnosis apply to the next
        // click.
        diagnoseButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                String username = usernameField.getText();
                String email = emailField.getText();
                submitDiagnosis(username, email);
            }
        });
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AdminMenuScreen.class;
    }

    @Override
    Image getTitleIcon() {
        // The admin texture is fetched from assets and wrapped in a new Image on each call.
        Texture icon = assets.get("image/account_actions/admin.png", Texture.class);
        return new Image(icon);
    }
}
