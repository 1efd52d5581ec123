/*
 * Resets a password using an email address and a recovery code, over a newly created connection.
 * While the user types, validateFields enables the recover button only when the email, base-32
 * code and password length checks all pass, showing the message for the first failing field.
 * submitRecovery builds a channel, installs it as the session channel, encrypts the three inputs
 * with its cipher, sends an auth request and opens a waiting dialog. render then polls the
 * pending-request queue created there on every frame, showing an exception dialog on error, while
 * the reply fills the dialog through showResult; on success its close button leads to the login
 * screen.
 */
package app.screen2;

import app.assets.Assets;

import app.network.BaseChannel;
import app.network.ConnectionFactory;

import app.text.ClipboardPaste;
import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.PasswordToggleFactory;
import app.ui.SoundTextButton;

import app.ui2.PendingActionQueue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;

import config.VersionInfo;
import app.server.ServerTimer;

import crypto.SecureCipher;

import data.DataProvider;

import database2.DatabaseProto.AuthRequest;
import database2.DatabaseProto.AuthResult;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Payload.CommandType;

import game.ActorColors;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;

import app.context.ScreenContext;

import transport.Transport;

public class RecoveryCodeScreen extends ContentDialog {

  /**
   * Creates the channel for each submission; replaceChannel then makes it the session channel.
   */
  private final ConnectionFactory networkClient;
  private LowerCaseTextField emailField;
  private BaseTextField codeField;
  private BaseTextField passwordField;
  private SoundTextButton recoverButton;
  private AnimatedDialog dialog;
  private final DataProvider dataProvider;
  private final UserSettings resourceLoader;
  /**
   * Null until the first submission, and render skips polling while it is null; each submission
   * replaces it with a queue bound to the new channel.
   */
  private PendingActionQueue pendingRequest;
  private Label errorLabel;

  public RecoveryCodeScreen(
      Assets assets, ScreenContext context, ScreenDependencies dependencies
  ) {
    super(assets, context, dependencies);
    this.networkClient = dependencies.getSession();
    this.dataProvider = dependencies.getGameState().getDataProvider();
    this.resourceLoader = dependencies.getNetworkClient();
  }

  private void showResult(AuthResult result) {
    final LocalizedText res = new LocalizedText(assets, "RecoveryCodeDialog");
    final Skin skin = assets.getSkin();

    // Any code other than SUCCESSFUL counts as an error, including INVALID_AUTH and codes that
    // fall to the unknown-error message.
    final boolean isError = result.getResult() != AuthResult.ResultCode.SUCCESSFUL;

    final String message;
    switch (result.getResult()) {
      case SUCCESSFUL:
        message = res.get("success");
        break;
      case INVALID_AUTH:
        message = res.get("invalidAuth");
        break;
      default:
        message = res.get("unknownError");
        break;
    }

    // The error flag picks the label's colour, so success and failure text look different.
    final Label textLabel = ActorColors.colorByFlag(isError, new Label(message, skin, "small"));
    textLabel.setName("messageLabel");

    final Table table = dialog.getContentTableAndRepack();
    table.clearChildren();
    table.add(textLabel).row();

    final SoundTextButton button = ButtonFactory.createBigButton(res.get("close"), skin);
    button.setName("closeButton");
    dialog.button(button);

    // Only a success gets a listener that moves on to the login screen; after an error the user
    // stays on this form.
    if (!isError) {
      button.addListener(new ActionClickListener() {
        @Override
        public void onClick() {
          setNextScreen(LoginScreen.class);
        }
      }.setAllowOffStage(true));
    }
  }

  private void validateFields(final LocalizedText res) {
    final boolean validEmail = InputValidator.isEmail(emailField.getText());
    final boolean validCode = InputValidator.isBase32Key(codeField.getText());
    final boolean validPassword = InputValidator.isLongEnoughPassword(passwordField.getText());

    // only the first failing field's message is shown
    if (!validEmail) {
      errorLabel.setText(res.get("emailError"));
    } else if (!validCode) {
      errorLabel.setText(res.get("codeError"));
    } else if (!validPassword) {
      errorLabel.setText(res.get("passwordError"));
    }

    // The button is enabled only when all three checks pass, and the error label is visible
    // exactly when it is disabled.
    final boolean enabled = validEmail && validCode && validPassword;
    errorLabel.setVisible(!enabled);
    recoverButton.setDisabled(!enabled);
  }

  /**
   * Builds the bundle itself so it can serve as the clipboard-paste callback, which has no bundle
   * to pass.
   */
  private void validateForm() {
    final LocalizedText res = new LocalizedText(assets, "RecoveryCode");
    validateFields(res);
  }

  private void submitRecovery() {
    final VersionInfo version = assets.get("version", VersionInfo.class);
    final ServerTimer server = assets.get("server", ServerTimer.class);
    // The transport is built from the version, data provider and settings, and attached to the new
    // channel after that channel becomes the session channel.
    final Transport transport = new Transport(version, dataProvider, resourceLoader);
    final BaseChannel channel = networkClient.createChannel(server, version);
    networkClient.replaceChannel(channel);
    channel.attach(transport);

    final SecureCipher cipher = channel.getConnection().getContext();
    // String.getBytes() without a charset uses the platform default encoding for the email,
    // password hash and code alike.
    final byte[] foo = cipher.encrypt(emailField.getText().getBytes());
    // the password is hashed before it is encrypted
    final byte[] bar = cipher.encrypt(cipher.hashBase64(passwordField.getText().getBytes()).getBytes());
    final byte[] hmm = cipher.encrypt(codeField.getText().getBytes());

    channel.send(Envelope.newBuilder()
        .setAuthRequest(AuthRequest.newBuilder()
            .setPassword(ByteString.copyFrom(bar))
            .setRecoveryToken(AuthRequest.RecoveryToken.newBuilder()
                .setEmail(ByteString.copyFrom(foo))
                .setCode(ByteString.copyFrom(hmm))))
        .build());

    // Bound to the channel created above, so replies from any earlier channel are no longer polled
    // here.
    this.pendingRequest = new PendingActionQueue(channel);
    // The handler is registered under CHANGE_PASSWORD and reads the change-password response from
    // the payload.
    pendingRequest.addAction(new PendingActionQueue.PendingAction(CommandType.CHANGE_PASSWORD) {
      @Override
      protected void process(Payload res) {
        showResult(res.getChangePasswordResponse());
      }
    });

    // The dialog is assigned here, before any reply can reach showResult through render's polling.
    showWaitingDialog();
  }

  private void showWaitingDialog() {
    final LocalizedText res = new LocalizedText(assets, "RecoveryCodeDialog");
    final Skin skin = assets.getSkin();
    dialog = new AnimatedDialog(res.get("title"), skin);
    dialog.text(new Label(res.get("pleaseWait"), skin, "small"));
    dialog.show(mainStage);
  }

  @Override
  String getTitle() {
    final LocalizedText resources = new LocalizedText(assets, "RecoveryCode");
    return resources.get("title");
  }

  /**
   * The base screen renders first, then the pending queue is polled; update returns an exception
   * or null.
   */
  @Override
  public void render() {
    super.render();
    if (pendingRequest == null) {
      return;
    }
    final Exception err = pendingRequest.update();
    if (err != null) {
      // On a connection error the exception dialog is shown with EntranceScreen as its target
      // screen.
      ConnectionStatusDialogs.showException(this, EntranceScreen.class, assets, err);
    }
  }

  @Override
  protected void buildContent(Table table) {
    final LocalizedText res = new LocalizedText(assets, "RecoveryCode");
    final Skin skin = assets.getSkin();
    final Label emailLabel = new Label(res.get("email"), skin);
    emailField = new LowerCaseTextField(dataProvider, skin);
    emailField.setName("emailTextField");

    final Label codeLabel = new Label(res.get("code"), skin);
    codeField = TextFields.createTextWith("", assets);
    codeField.setName("codeTextField");

    final Label passwordLabel = new Label(res.get("password"), skin);
    passwordField = TextFields.createPasswordField(assets);
    passwordField.setName("passwordTextField");
    // The toggle wraps the password field, and the toggle rather than the field is what gets added
    // to the table.
    final Actor toggleButton = PasswordToggleFactory.createPasswordToggle(assets, passwordField);

    errorLabel = ActorColors.setRed(new Label("", skin, "small"));
    errorLabel.setName("errorLabel");
    errorLabel.setVisible(false);

    recoverButton = ButtonFactory.createBigButton(res.get("recover"), skin);
    recoverButton.setName("recoverButton");
    recoverButton.setDisabled(true);

    table.add(emailLabel).row();
    table.add(emailField).prefWidth(302f).row();
    table.add(LabelHelper.wrapLabel(codeLabel)).prefWidth(302f).row();
    table.add(codeField).prefWidth(302f).row();
    table.add(passwordLabel).row();
    table.add(toggleButton).prefWidth(302f).row();
    table.add(errorLabel).row();
    table.add(recoverButton).row();

    // One listener is shared by all three fields so any edit re-checks the whole form.
    final ChangeListener changeListener = new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        validateFields(res);
      }
    };
    emailField.addListener(changeListener);
    codeField.addListener(changeListener);
    passwordField.addListener(changeListener);

    recoverButton.addListener(new ActionClickListener() {
      @Override
      public void onClick() {
        submitRecovery();
      }
    });

    // The paste helper is given the code field, validateForm as the callback and the base-32 check
    // as its validator.
    ClipboardPaste.paste(codeField, this::validateForm, InputValidator::isBase32Key);
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    return AccountRecoveryDialog.class;
  }

  @Override
  Image getTitleIcon() {
    // This screen has no title icon.
    return null;
  }

}
