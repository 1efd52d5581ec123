/*
 * Runs a form for changing the account email. The player enters a new email, the current email and
 * the current password. Each edit re-runs validation, which shows an error line and enables the
 * button only when the input passes and the account's stats total covers the cost. Pressing the
 * button opens a confirmation. On confirm, the account header and new email are encrypted with the
 * connection's cipher, the current credentials are added, the request is sent, and a pending
 * action is queued for the CHANGE_EMAIL reply. The progress dialog shown after sending is later
 * refilled with the outcome, and a success also updates the session state.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;


import database2.DatabaseProto;
import database2.PaymentProto;

import app.assets.Assets;

import app.context.ScreenContext;

import app.hud.CoinsLabels;

import app.network.BaseChannel;

import app.progress.SessionState;

import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.PasswordToggleFactory;
import app.ui.RuleWidget;
import app.ui.SoundTextButton;

import app.ui2.PendingActionQueue;

import crypto.SecureCipher;

import data.DataProvider;
import data.DefaultDataProvider;

import game.ActorColors;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;

public class ChangeEmailScreen extends BaseAccountScreen {
    private LowerCaseTextField newEmailField;
    private LowerCaseTextField currentEmailField;
    private BaseTextField passwordField;
    private Label errorLabel;
    private SoundTextButton changeButton;
    private AnimatedDialog progressDialog;

    /**
     * All three are read once from the services in the constructor. The connection supplies both
     * the cipher and the send path used by submitEmailChange and fillRequest.
     */
    private final BaseChannel connection;
    private final DataProvider keyStore;
    private final SessionState account;

    public ChangeEmailScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        super(assets, context, services);
        connection = services.getSession().getValue();
        account = services.getPlayerData().getValue();
        keyStore = services.getGameState().getDataProvider();
    }

    @Override
    String getTitle() {
        return new LocalizedText(assets, "ChangeEmail").get("title");
    }

    @Override
    void buildContent(Table content) {
        Skin skin = assets.getSkin();
        LocalizedText localized = new LocalizedText(assets, "ChangeEmail");

        Label newEmailLabel = new Label(localized.get("newEmail"), skin, "small");
        // One listener is shared by all three fields, so any edit re-checks the whole form and the
        // button state always reflects every field together.
        ChangeListener validator = new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                validateForm(localized);
            }
        };
        // The new-email field gets its own fresh DefaultDataProvider, while the current-email
        // field below is given the game state's data provider.
        newEmailField = new LowerCaseTextField(new DefaultDataProvider(), skin);
        newEmailField.addListener(validator);
        newEmailField.setName("newEmailTextField");

        currentEmailField = new LowerCaseTextField(keyStore, skin);
        currentEmailField.addListener(validator);
        currentEmailField.setName("currentEmailTextField");

        passwordField = TextFields.createPasswordField(assets);
        passwordField.addListener(validator);
        passwordField.setName("currentPasswordTextField");

        errorLabel = new Label("", skin, "small");
        ActorColors.setRed(errorLabel);
        errorLabel.setName("errorLabel");
        // The label stays hidden until validateForm finds a problem; its text is also set only
        // there.
        errorLabel.setVisible(false);

        changeButton = ButtonFactory.createBigButton(localized.get("changeEmail"), skin);
        changeButton.setName("changeEmailButton");
        // The button starts disabled and can only be enabled by validateForm, which first runs
        // when a field fires a change event.
        changeButton.setDisabled(true);

        Table mainTable = new Table();
        mainTable.add(buildCostSection(localized)).row();
        mainTable.add(new RuleWidget(skin)).growX().pad(10).row();
        mainTable.add(newEmailLabel).row();
        mainTable.add(newEmailField).prefWidth(302).row();
        // The credentials section is built after the new-email field and before the error label,
        // keeping the on-screen order: cost, rule, new email, current email and password, error,
        // button.
        mainTable.add(buildCredentialsSection(localized)).prefWidth(302).padTop(4).row();
        mainTable.add(errorLabel).row();
        mainTable.add(changeButton).padTop(4).row();

        content.add(mainTable);

        // A click only opens the confirmation dialog; the request itself is sent from the dialog's
        // accept callback.
        changeButton.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                confirmEmailChange();
            }
        });
    }

    /**
     * Puts the yellow cost caption above a shop-coin display. The cost is read once, when the
     * section is built, so the figure shown is the one valid at screen creation.
     */
    private Table buildCostSection(LocalizedText localized) {
        Skin skin = assets.getSkin();
        
        Label costLabel = new Label(localized.get("changeEmailCost"), skin, "small");
        ActorColors.setYellow(costLabel);
        
        int cost = getEmailChangeCost();
        Actor costDisplay = CoinsLabels.createCoinsLabelFromLong(
                cost,
                assets,
                CoinsLabels.CoinType.SHOP_COINS
        );
        
        Table section = new Table();
        section.add(costLabel).row();
        section.add(costDisplay);
        
        return section;
    }

    /**
     * The password row holds the toggle actor built around passwordField, not the bare field.
     * passwordField must therefore exist before this runs; buildContent creates it first.
     */
    private Table buildCredentialsSection(LocalizedText localized) {
        Skin skin = assets.getSkin();
        
        Label currentEmailLabel = new Label(localized.get("currentEmail"), skin, "small");
        Label passwordLabel = new Label(localized.get("currentPassword"), skin, "small");
        Actor showPasswordButton = PasswordToggleFactory.createPasswordToggle(assets, passwordField);
        
        Table section = new Table();
        section.add(currentEmailLabel).row();
        section.add(currentEmailField).prefWidth(302).row();
        section.add(passwordLabel).padTop(4).row();
        section.add(showPasswordButton).prefWidth(302).row();
        
        return section;
    }

    @Override
    Class<? extends GameScreen2> getBackScreen() {
        return AccountActionsScreen.class;
    }

    @Override
    Image getTitleIcon() {
        Texture icon = assets.get("image/account_actions/change_email.png", Texture.class);
        return new Image(icon);
    }

    private void validateForm(LocalizedText localized) {
        boolean isEmailValid = InputValidator.isEmail(newEmailField.getText());
        boolean isCurrentEmailValid = InputValidator.isEmail(currentEmailField.getText());
        boolean isPasswordValid = InputValidator.isLongEnoughPassword(passwordField.getText());
        boolean isSame = newEmailField.getText().equals(currentEmailField.getText());
        
        if (!isEmailValid || !isCurrentEmailValid || isSame) {
            errorLabel.setText(localized.get("emailError"));
        } else if (!isPasswordValid) {
            errorLabel.setText(localized.get("passwordError"));
        }
        
        // Affordability only gates the button and is not part of hasError. With a cost of 500 and
        // a total of 499, the button stays disabled but no error line appears.
        int cost = getEmailChangeCost();
        boolean canAfford = account.getStats().getTotalTime() >= cost;
        boolean hasError = !isPasswordValid || !isEmailValid || !isCurrentEmailValid || isSame;
        errorLabel.setVisible(hasError);

        boolean isEnabled = !hasError && canAfford;
        changeButton.setDisabled(!isEnabled);
    }

    /**
     * Finished accounts pay nothing; all others pay 500.
     */
    private int getEmailChangeCost() {
        return account.isFinished() ? 0 : 500;
    }

    private void confirmEmailChange() {
        LocalizedText localized = new LocalizedText(assets, "ChangeEmail");
        String pattern = localized.get("pleaseConfirm");
        String newEmail = newEmailField.getText();
        // The new email is inserted into the localized confirmation pattern so the player sees the
        // exact address before accepting.
        String message = Formatter.format(pattern, newEmail);
        ChangeEmailScreen self = this;
        ConfirmDialogs.showConfirmText(
                mainStage,
                assets,
                message,
                () -> self.submitEmailChange()
        );
    }

    /**
     * Builds and sends the change request. Both the account header bytes and the new email are
     * encrypted with the same connection cipher. The email is turned into bytes with
     * String.getBytes(), which uses the platform default charset.
     */
    private void submitEmailChange() {
        SecureCipher cipher = connection.getConnection().getContext();
        byte[] accountId = account.getHeader().toByteArray();
        byte[] encryptedId = cipher.encrypt(accountId);
        String targetEmail = newEmailField.getText();
        byte[] emailBytes = targetEmail.getBytes();
        byte[] encryptedEmail = cipher.encrypt(emailBytes);
        DatabaseProto.AuthRequest.Builder credentials = DatabaseProto.AuthRequest.newBuilder()
                .setBytesOne(ByteString.copyFrom(encryptedId))
                .setBytesTwo(ByteString.copyFrom(encryptedEmail));
        
        // fillRequest adds the encrypted current credentials, both as the third bytes field and as
        // a nested email/password message.
        fillRequest(credentials);
        
        connection.send(DatabaseProto.Envelope.newBuilder()
                .setChangeEmail(credentials)
                .build());
        
        // The pending action is matched by the CHANGE_EMAIL command type and reads the reply as a
        // register response. targetEmail was captured before sending, so the applied email is the
        // one that was sent even if the field changes meanwhile.
        networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CHANGE_EMAIL) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                PaymentProto.RegisterResponse result = payload.getRegisterResponse();
                showResult(result, targetEmail);
            }
        });
        
        // The progress dialog is created here, and showResult later replaces its content. The
        // field must be set before a reply is processed.
        showProgressDialog();
    }

    private void showResult(PaymentProto.RegisterResponse result, String newEmail) {
        // An out-of-sync reply gets its own dialog, and the progress dialog's content is left
        // untouched in that branch.
        if (result.getResult() == PaymentProto.RegisterResponse.RegisterStatus.OUT_OF_SYNC) {
            ConnectionStatusDialogs.showOutOfSync(this, assets);
        } else {
            LocalizedText localized = new LocalizedText(assets, "ChangeEmailDialog");
            Skin skin = assets.getSkin();
            
            // Every status except SUCCESSFUL counts as an error. Only success updates the local
            // account, and that happens before the message is built.
            boolean hasError = result.getResult() != PaymentProto.RegisterResponse.RegisterStatus.SUCCESSFUL;
            
            if (!hasError) {
                applyNewEmail(newEmail);
            }
            
            String messageText;
            // Statuses not listed here, including any added later, fall through to the generic
            // unknownError text.
            switch (result.getResult()) {
                case SUCCESSFUL:
                    messageText = localized.get("success");
                    break;
                case EMAIL_IN_USE:
                    messageText = localized.get("emailInUse");
                    break;
                case INVALID_AUTH:
                    messageText = localized.get("invalidCurrentCredentials");
                    break;
                default:
                    messageText = localized.get("unknownError");
            }
            
            Label messageLabel = new Label(messageText, skin, "small");
            ActorColors.colorByFlag(hasError, messageLabel);
            messageLabel.setName("messageLabel");
            
            Actor closeButton = ButtonFactory.createBigButton(localized.get("close"), skin);
            closeButton.setName("closeButton");
            
            // The "please wait" dialog is reused: its children are cleared and replaced by the
            // result message and a close button.
            Table content = progressDialog.getContentTableAndRepack();
            content.clearChildren();
            content.add(messageLabel).row();
            content.add(closeButton).padTop(4).row();
            
            closeButton.addListener(new ActionClickListener() {
                @Override
                public void onClick() {
                    progressDialog.hide();
                    // Only a successful change moves on to CharactersScreen. After a failure,
                    // closing the dialog leaves the player on this form.
                    if (!hasError) {
                        setNextScreen(CharactersScreen.class);
                    }
                }
            });
        }
    }

    private void showProgressDialog() {
        LocalizedText localized = new LocalizedText(assets, "ChangeEmailDialog");
        Skin skin = assets.getSkin();
        progressDialog = new AnimatedDialog(localized.get("title"), skin);
        progressDialog.text(new Label(localized.get("pleaseWait"), skin, "small"));
        progressDialog.show(mainStage);
    }

    /**
     * The cost must be read before setFinished(false). For a finished account, getEmailChangeCost
     * returns 0 here, but it would return 500 once the flag is cleared, wrongly charging the
     * player.
     */
    private void applyNewEmail(String newEmailApplied) {
        account.setTitle(newEmailApplied);
        int cost = getEmailChangeCost();
        account.getStats().consumeTime(cost, "change_email");
        account.setFinished(false);
    }

    /**
     * The current email is encrypted as-is. The password is first hashed to a Base64 string, and
     * that string's bytes are encrypted. The same encrypted password goes into both the third
     * bytes field and the nested auth message.
     */
    private void fillRequest(DatabaseProto.AuthRequest.Builder credentials) {
        SecureCipher cipher = connection.getConnection().getContext();
        byte[] currentEmailBytes = cipher.encrypt(
                currentEmailField.getText().getBytes()
        );
        byte[] plainPassword = passwordField.getText().getBytes();
        String hashedPassword = cipher.hashBase64(plainPassword);
        byte[] hashedPasswordBytes = hashedPassword.getBytes();
        byte[] encryptedPassword = cipher.encrypt(hashedPasswordBytes);
        credentials.setBytesThree(ByteString.copyFrom(encryptedPassword));
        DatabaseProto.AuthRequest.EmailPasswordAuth.Builder emailAuth =
                DatabaseProto.AuthRequest.EmailPasswordAuth
                        .newBuilder()
                        .setEmail(ByteString.copyFrom(currentEmailBytes))
                        .setPassword(ByteString.copyFrom(encryptedPassword));
        credentials.setEmailPasswordAuth(emailAuth);
    }
}
