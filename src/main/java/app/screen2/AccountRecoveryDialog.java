/*
 * Lets a player ask for account recovery by email. buildContent lays out the email field and two
 * buttons. Each edit of the field re-runs updateButtonState, so the recover button is enabled only
 * for an address that InputValidator accepts. Clicking it runs submitRecovery, which opens a fresh
 * channel, sends the encrypted address, queues a RECOVER_ACCOUNT handler and shows a please-wait
 * dialog. render then polls that queue every frame. The handler refills the please-wait dialog
 * through showRecoveryResult, and exceptions from the queue go to ConnectionStatusDialogs instead.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import app.assets.Assets;
import app.network.BaseChannel;
import app.network.ConnectionFactory;
import app.text.LowerCaseTextField;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.SoundTextButton;
import app.ui.SpacedVerticalGroup;
import app.ui2.PendingActionQueue;
import app.ui2.PendingActionQueue.PendingAction;
import database2.DatabaseProto.BytesValue2;
import database2.DatabaseProto.EmailSendResponse;
import database2.DatabaseProto.EmailSendResponse.Status;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;
import game.ActorColors;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;
import data.DataProvider;
import app.context.ScreenContext;
import app.server.ServerTimer;
import config.VersionInfo;
import transport.Transport;

public class AccountRecoveryDialog extends ContentDialog {
    private LowerCaseTextField emailField;
    private Label emailError;
    private SoundTextButton recoverButton;
    /**
     * Created by showPendingDialog and later refilled by showRecoveryResult; it stays null until
     * the first submission.
     */
    private AnimatedDialog resultDialog;

    /**
     * Null until the first submission, and render skips polling while it is null. Each submission
     * replaces it with a queue bound to the channel that the request was sent on.
     */
    private PendingActionQueue recoveryTask;
    private final ConnectionFactory connectionFactory;
    private final DataProvider codec;
    private final UserSettings settings;

    public AccountRecoveryDialog(Assets assets, ScreenContext context, ScreenDependencies dependencies) {
        super(assets, context, dependencies);
        connectionFactory = dependencies.getSession();
        codec = dependencies.getGameState().getDataProvider();
        settings = dependencies.getNetworkClient();
    }

    /**
     * Replaces the please-wait content of resultDialog with a message chosen by status, coloured
     * by whether it failed, and adds a close button. It relies on resultDialog existing, which
     * submitRecovery ensures by calling showPendingDialog right after it registers this handler.
     */
    private void showRecoveryResult(EmailSendResponse response) {
        LocalizedText text = new LocalizedText(assets, "RecoverAccountDialog");
        Skin skin = assets.getSkin();
        // Every status other than SUCCESSFUL counts as failed, including statuses that fall
        // through to the default message.
        boolean failed = response.getStatus() != Status.SUCCESSFUL;
        String message;
        switch(response.getStatus()) {
        case INVALID_EMAIL:
            message = text.get("invalidEmail");
            break;
        case EMAIL_SENT_ALREADY:
            message = text.get("emailAlreadySent");
            break;
        case SUCCESSFUL:
            message = text.get("success");
            break;
        // Any status value not listed above gets the generic error text.
        default:
            message = text.get("unknownError");
            break;
        }
        Label resultMessage = new Label(message, skin, "small");
        resultMessage.setName("messageLabel");
        resultMessage = ActorColors.colorByFlag(failed, resultMessage);
        Table table = resultDialog.getContentTableAndRepack();
        table.clearChildren();
        table.add(resultMessage).row();
        SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"), skin);    
        closeButton.setName("closeButton");
        resultDialog.button(closeButton);
        // Only after a successful send does the close button also move on to RecoveryCodeScreen;
        // on failure the player stays on this screen and can submit again.
        if(!failed) {
            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    setNextScreen(RecoveryCodeScreen.class);
                }
            }.setAllowOffStage(true));
        }
    }

    /**
     * Runs on every change to the email field. For example, text that isValidator.isEmail rejects
     * shows the error label and disables the button; once the text is accepted, both flip back.
     */
    private void updateButtonState() {
        String email = emailField.getText();
        boolean emailFormatCorrect = InputValidator.isEmail(email);
        emailError.setVisible(!emailFormatCorrect);
        recoverButton.setDisabled(!emailFormatCorrect);
    }

    /**
     * Order matters here: the new channel is registered with connectionFactory and given the
     * transport before anything is sent, and the pending queue is bound to that same channel.
     */
    private void submitRecovery() {
        ServerTimer server = assets.get("server", ServerTimer.class);
        VersionInfo version = assets.get("version", VersionInfo.class);
        Transport transport = new Transport(version, codec, settings);
        BaseChannel channel = connectionFactory.createChannel(server, version);
        connectionFactory.replaceChannel(channel);
        channel.attach(transport);
        // The address becomes bytes in the platform default charset and is encrypted by the new
        // connection's context before it is wrapped as the envelope's bytes value.
        byte[] emailBytes = emailField.getText().getBytes();
        byte[] encryptedEmail = channel.getConnection().getContext().encrypt(emailBytes);
        Envelope packet = Envelope.newBuilder()
                .setBytesValue(BytesValue2.newBuilder().setValue(ByteString.copyFrom(encryptedEmail)))
                .build();
        channel.send(packet);
        recoveryTask = new PendingActionQueue(channel);
        recoveryTask.addAction(new PendingAction(CommandType.RECOVER_ACCOUNT) {
            @Override
            protected void process(Payload response) {
                EmailSendResponse recoverResult = response.getRecoverAccountValue();
                showRecoveryResult(recoverResult);
            }
        });
        // Creates resultDialog, which the queued handler later refills.
        showPendingDialog();
    }

    private void showPendingDialog() {
        LocalizedText text = new LocalizedText(assets, "RecoverAccountDialog");
        Skin skin = assets.getSkin();
        resultDialog = new AnimatedDialog(text.get("title"), skin);
        Label pleaseWait = new Label(text.get("pleaseWait"), skin, "small");
        resultDialog.text(pleaseWait);
        resultDialog.show(mainStage);
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "AccountRecovery").get("title");
    }

    @Override
    public void render() {
        super.render();
        // There is nothing to poll until a recovery has been submitted.
        if(recoveryTask == null) return;
        // A failed recovery request is reported as a connection error
        Exception exception = recoveryTask.update();
        if(exception != null) {
            ConnectionStatusDialogs.showException(this, EntranceScreen.class, assets, exception);
        }
    }

    @Override
    void buildContent(Table table) {
        LocalizedText text = new LocalizedText(assets, "AccountRecovery");
        Skin skin = assets.getSkin();
        Label emailLabel = new Label(text.get("email"), skin);
        emailField = new LowerCaseTextField(codec, skin);
        emailField.setName("emailTextField");
        emailError = ActorColors.setRed(new Label(text.get("emailError"), skin, "small"));
        emailError.setName("emailErrorLabel");
        // The form starts with the error hidden and the button disabled. updateButtonState takes
        // over after the first edit, so an empty field shows no error until the user types.
        emailError.setVisible(false);
        recoverButton = ButtonFactory.createBigButton(text.get("recoverAccount"), skin);
        recoverButton.setName("recoverAccountButton");
        recoverButton.setDisabled(true);
        Actor enterCode = ButtonFactory.createBigButton(text.get("enterCode"), skin);
        enterCode.setName("enterCodeButton");
        SpacedVerticalGroup buttons = new SpacedVerticalGroup()
                .setSpacing(4)
                .addItem(recoverButton)
                .addItem(enterCode);

        table.add(emailLabel).row();
        table.add(emailField).prefWidth(302).row();
        table.add(emailError).row();
        table.add(buttons).row();

        emailField.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                updateButtonState();
            }
        });

        recoverButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                submitRecovery();
            }
        });

        // Goes straight to RecoveryCodeScreen without sending any request.
        enterCode.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                setNextScreen(RecoveryCodeScreen.class);
            }
        });
    }

    /**
     * The close button that ContentDialog wires up navigates to this screen.
     */
    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return LoginScreen.class;
    }

    /**
     * No title icon is shown.
     */
    @Override
    Image getTitleIcon() {
        return null;
    }
}
