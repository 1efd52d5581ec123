/*
 * Lets a signed-in player change their password. Three masked fields are checked as the user
 * types, and the change button sends one encrypted request to the server. sendChangePassword
 * hashes both passwords and encrypts them together with the session header, then sends the
 * envelope, opens a waiting dialog and queues a pending action for the CHANGE_PASSWORD reply.
 * showPasswordResult later swaps the waiting text for a localized outcome message inside that same
 * dialog, so statusDialog is state shared by the two calls.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.text.BaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.ActorRow;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.PasswordToggleFactory;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;

import game.ActorColors;
import game.InputValidator;
import game.LocalizedText;

public class ChangePasswordScreen extends BaseAccountScreen {
    /**
     * These are created in buildContent, and sendChangePassword and validateInputs both read them,
     * so neither method can run before the screen content has been built.
     */
    private BaseTextField currentPasswordField, passwordField, repeatPasswordField;
    private Label passwordErrorLabel;
    private SoundTextButton changeButton;
    /**
     * Set by sendChangePassword and reused by showPasswordResult, which shows the reply in the
     * same dialog.
     */
    private AnimatedDialog statusDialog;
    private final SessionState account;
    private final BaseChannel server;

    public ChangePasswordScreen(
        Assets assets, ScreenContext screens, ScreenDependencies screenDependencies)
    {
        super(assets, screens, screenDependencies);

        server = screenDependencies.getSession().getValue();
        account = screenDependencies.getPlayerData().getValue();
    }

    private void sendChangePassword() {
        // The cipher comes from the live connection's context, and every value placed in the
        // request below is encrypted with it, including the header that identifies the session.
        SecureCipher cipher = server.getConnection().getContext();
        byte[] encryptedToken = cipher.encrypt(account.getHeader().toByteArray());
        // Each password is first hashed to a Base64 string, and only that digest text is
        // encrypted, so neither plain password is placed in the request.
        String digest1 = cipher.hashBase64(currentPasswordField.getText().getBytes());
        byte[] encryptedOldPassword = cipher.encrypt(digest1.getBytes());
        String digest2= cipher.hashBase64(passwordField.getText().getBytes());
        byte[] encryptedNewPassword = cipher.encrypt(digest2.getBytes());

        // The encrypted token goes in keyId and the old password digest in secret. The new
        // password digest is carried in the password field.
        DatabaseProto.AuthRequest authRequest = DatabaseProto.AuthRequest.newBuilder()
            .setPassword(ByteString.copyFrom(encryptedNewPassword))
            .setLoginKey(DatabaseProto.AuthRequest.LoginKeyAuth.newBuilder()
                .setKeyId(ByteString.copyFrom(encryptedToken))
                .setSecret(ByteString.copyFrom(encryptedOldPassword)))
            .build();
        DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
            .setAuthRequest(authRequest)
            .build();
        // The request is sent first, and the reply is handled only through the pending action
        // queued below.
        server.send(request);

        LocalizedText text= new LocalizedText(assets, "ChangePasswordDialog");
        Skin skin = assets.getSkin();
        // The dialog is kept in statusDialog because showPasswordResult fills this dialog in place
        // rather than opening a new one.
        statusDialog = new AnimatedDialog(text.get("title"), skin);
        statusDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
        statusDialog.showAnimated(mainStage);
        statusDialog.centerAndRaise();

        // The action is tagged CHANGE_PASSWORD, and its process passes the payload's
        // change-password result to showPasswordResult.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CHANGE_PASSWORD) {
            @Override
            protected void process(DatabaseProto.Payload response) {
                showPasswordResult(response.getChangePasswordResponse());
            }
        });
    }

    private void showPasswordResult(DatabaseProto.AuthResult result) {
        LocalizedText text= new LocalizedText(assets, "ChangePasswordDialog");
        Skin skin = assets.getSkin();

        // Any code other than SUCCESSFUL counts as an error for coloring. This includes
        // INVALID_AUTH and every code the switch sends to unknownError.
        boolean isError = result.getResult() != DatabaseProto.AuthResult.ResultCode.SUCCESSFUL;
        String messageKey;
        // Maps the result code to a key in ChangePasswordDialog: SUCCESSFUL gives success,
        // INVALID_AUTH gives invalidPassword, and every other code falls through to unknownError.
        switch (result.getResult()) {
            case SUCCESSFUL:
                messageKey = "success";
                break;
            case INVALID_AUTH:
                messageKey = "invalidPassword";
                break;
            default:
                messageKey = "unknownError";
                break;
        }
        Label messageLabel =
            ActorColors.colorByFlag(isError, new Label(text.get(messageKey), skin, "small"));
        messageLabel.setName("messageLabel");

        // Clearing the content table removes the please-wait label that sendChangePassword added,
        // so only the outcome message remains.
        Table contentTable = statusDialog.getContentTableAndRepack();
        contentTable.clearChildren();
        contentTable.add(messageLabel).row();

        SoundTextButton closeButton =
            ButtonFactory.createBigButton(text.get("close"), skin);
        // The close button goes into the dialog's own button row, not into the content table that
        // holds the message.
        statusDialog.button(closeButton);
    }

    /**
     * Checks only the new password and its repeat. When both tests fail, the length message wins:
     * with "abc" and "abd" the label shows passwordError, not repeatPasswordError. The change
     * button is enabled only when the new password is long enough and both fields are equal.
     */
    private void validateInputs(LocalizedText text) {
        boolean validPassword = InputValidator.isLongEnoughPassword(passwordField.getText());
        boolean matchPassword
            = repeatPasswordField.getText().equals(passwordField.getText());
        if (!validPassword) {
            passwordErrorLabel.setText(text.get("passwordError"));
        } else if (!matchPassword) {
            passwordErrorLabel.setText(text.get("repeatPasswordError"));
        }
        // When the input is valid the label is hidden but keeps its last text, and the next
        // failure overwrites it.
        passwordErrorLabel.setVisible(!validPassword || !matchPassword);
        changeButton.setDisabled(!validPassword || !matchPassword);
    }

    @Override String getTitle() {
        return new LocalizedText(assets, "ChangePassword").get("title");
    }

    @Override void buildContent(Table table)
    {
        Skin skin = assets.getSkin();
        LocalizedText text= new LocalizedText(assets, "ChangePassword");

        Label currentPasswordLabel = new Label(text.get("currentPassword"), skin);
        Label passwordLabel = new Label(text.get("password"), skin);
        Label repeatPasswordLabel = new Label(text.get("repeatPassword"), skin);

        // The current password field gets no change listener, so typing in it does not run
        // validateInputs.
        currentPasswordField = TextFields.createPasswordField(assets);
        currentPasswordField.setName("currentPasswordTextField");
        // The new and repeat fields share this one listener, so editing either field re-checks
        // both conditions.
        ChangeListener changeListener = new ChangeListener() {
            @Override public void changed(ChangeEvent event, Actor actor) {
                validateInputs(text);
            }
        };
        passwordField = TextFields.createPasswordField(assets);
        passwordField.addListener(changeListener);
        passwordField.setName("passwordTextField");
        repeatPasswordField = TextFields.createPasswordField(assets);
        repeatPasswordField.addListener(changeListener);
        repeatPasswordField.setName("repeatPasswordTextField");

        passwordErrorLabel = new Label("", skin, "small");
        passwordErrorLabel = ActorColors.setRed(passwordErrorLabel);
        passwordErrorLabel.setName("passwordErrorLabel");
        passwordErrorLabel.setVisible(false);

        changeButton = ButtonFactory.createBigButton(text.get("changePassword"), skin);
        changeButton.setName("changePasswordButton");
        // The button starts disabled and only validateInputs can enable it, so an untouched form
        // cannot be submitted.
        changeButton.setDisabled(true);

        // Each field is placed inside a toggle actor from PasswordToggleFactory, and the table
        // lays out the toggle rather than the bare field.
        Actor currentPasswordToggle =
            PasswordToggleFactory.createPasswordToggle(assets, currentPasswordField);
        Actor passwordToggle =
            PasswordToggleFactory.createPasswordToggle(assets, passwordField);
        Actor repeatPasswordToggle =
            PasswordToggleFactory.createPasswordToggle(assets, repeatPasswordField);
        ActorRow buttonTable = new ActorRow().setSpacing(4).append(changeButton);

        Table contentTable = new Table();
        contentTable.add(currentPasswordLabel).row();
        // All three toggles get the same preferred width of 302, so the fields line up in one
        // column.
        contentTable.add(currentPasswordToggle)
            .prefWidth(302 * 1)
            .row();
        contentTable.add(passwordLabel).row();
        contentTable.add(passwordToggle)
            .prefWidth(302 * 1)
            .row();
        contentTable.add(repeatPasswordLabel).row();
        contentTable.add(repeatPasswordToggle)
            .prefWidth(302 * 1)
            .row();
        contentTable.add(passwordErrorLabel).row();
        contentTable.add(buttonTable).padTop(4).row();
        table.add(contentTable);

        // A click sends the request directly. The field checks apply only through the disabled
        // state that validateInputs sets.
        changeButton.addListener(new ActionClickListener() {
            @Override public void onClick() {
                sendChangePassword();
            }
        });
    }

    /**
     * The back action returns to AccountActionsScreen.
     */
    @Override Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    /**
     * The icon texture is looked up in the asset store by path each time this method is called.
     */
    @Override Image getTitleIcon() {
        String path = "image/account_actions/change_password.png";
        Texture drawable = assets.get(path, Texture.class);
        return new Image(drawable);
    }
}
