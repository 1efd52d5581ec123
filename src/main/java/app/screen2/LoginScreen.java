/*
 * Runs the login form and everything after a login attempt. buildContent creates the email and
 * password fields, and their change listener keeps the login button disabled until both pass
 * validation. Submitting calls beginLogin, which shows the wait dialog, replaces the login channel
 * and stores a new SessionState; the returned fetcher then sends the credentials.
 * processLoginResult polls that fetcher each frame until it holds characters, an exception or a
 * status. It then either continues into the world or rewrites the wait dialog with the matching
 * error, ban, recovery or one-time-password content. waitDialog is shared by all these views, so
 * they rely on beginLogin having run.
 */
package app.screen2;

import database2.ProfileProto;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;

import app.context.ScreenContext;

import data.DataProvider;

import app.network.BaseChannel;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.DeadlineChannel;

import app.progress.SessionState;
import app.progress.SessionStateHolder;

import app.server.ServerTimer;
import config.VersionInfo;

import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;

import transport.Transport;

import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.PasswordToggleFactory;
import app.ui.SoundTextButton;
import app.ui.StyledCheckBox;
import app.ui.TooltipHelper;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.GameProto;
import database2.RequestProto;

import game.ActorColors;
import game.EnumTranslations;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;
import game.NameCaseUtils;
import game.TimeFormat;
import game.UserSettings;

import java.util.concurrent.TimeUnit;

/**
 * Login screen: email and password form, optional saved credentials, and the wait dialog that shows
 * login errors, ban details, account recovery and one-time-password entry.
 */
public class LoginScreen extends ContentDialog {
  private SoundTextButton loginButton;
  /**
   * The email and password fields are read again by the one-time-password continue button, so the
   * second attempt reuses the typed credentials.
   */
  private LowerCaseTextField emailField;
  private BaseTextField passwordField;
  private Label emailErrorLabel;
  private Label passwordErrorLabel;
  private StyledCheckBox saveCredentialsCheckBox;

  /**
   * Replaced on each beginLogin; every failure view clears its content table and refills it.
   */
  private AnimatedDialog waitDialog;
  /**
   * Source of the language sent with each login, and store for the saved login key and the
   * simplified-game flag.
   */
  private final UserSettings userSettings;
  /**
   * Creates the login channel; beginLogin swaps in a new one for every attempt.
   */
  private final ConnectionFactory loginManager;
  /**
   * Holds the SessionState created for each attempt, which proceedAfterLogin reads back.
   */
  private final SessionStateHolder accountData;
  /**
   * Opens the world channel used when the session already points at a page.
   */
  private final ChannelFactory worldManager;
  private final DataProvider assetLoader;

  public LoginScreen(
    Assets assets,
    ScreenContext screenContext,
    ScreenDependencies appServices
  ) {
    super(assets, screenContext, appServices);

    userSettings = appServices.getNetworkClient();
    loginManager = appServices.getSession();
    accountData = appServices.getPlayerData();
    worldManager = appServices.getProfile();
    assetLoader = appServices.getGameState().getDataProvider();
  }

  // region [ Content panels ]

  private void addBanMessage(Table textTable, LocalizedText localizedText, DatabaseProto.Index.ErrorDetail errorDetail) {
    // The ban text is wrapped and capped at the form's 302 width.
    Label banLabel = buildBanLabel(errorDetail, localizedText);
    Label introLabel = LabelHelper.wrapLabel(banLabel);
    introLabel.setName("banLabel");
    textTable.add(introLabel).prefWidth(302f).row();
  }

  private void addRecoverAccountButton(
    Table textTable,
    LocalizedText localizedText,
    Skin skin
  ) {
    // Added only for INVALID_LOGIN; pressing it leaves for the recovery dialog.
    String text = localizedText.get("recoverAccount");
    SoundTextButton introButton = ButtonFactory.createBigButton(text, skin);
    introButton.setName("recoverAccountButton");
    textTable.add(introButton).padTop(4).row();
    introButton.addListener(
      new ActionClickListener() {
        @Override
        public void onClick() {
          setNextScreen(AccountRecoveryDialog.class);
        }
      }
    );
  }

  private void addOneTimePasswordFields(
    Table textTable,
    LocalizedText localizedText,
    Skin skin
  ) {
    final BaseTextField oneTimePasswordField = TextFields.createOtpField(assets);
    oneTimePasswordField.setName("oneTimePasswordTextField");

    String buttonLabel = localizedText.get("continue");
    final SoundTextButton continueButton = ButtonFactory.createBigButton(buttonLabel, skin);
    // Starts disabled; the listener below enables it only while InputValidator.isSixDigitCode
    // accepts the field text.
    continueButton.setDisabled(true);
    continueButton.setName("continueButton");

    textTable.add(oneTimePasswordField).prefWidth(302f).padTop(4).row();
    textTable.add(continueButton).padTop(4).row();

    oneTimePasswordField.addListener(
      new ChangeListener() {
        @Override
        public void changed(ChangeListener.ChangeEvent event, Actor actor) {
          continueButton.setDisabled(!InputValidator.isSixDigitCode(oneTimePasswordField.getText()));
        }
      }
    );

    continueButton.addListener(
      new ActionClickListener() {
        @Override
        public void onClick() {
          // Hides the current dialog first, because attemptOtpLogin builds a new wait dialog
          // through beginLogin.
          waitDialog.hide();
          attemptOtpLogin(emailField.getText(), passwordField.getText(), oneTimePasswordField.getText());
        }
      }
    );
  }

  // endregion -- Content panels

  // region [ Network flow ]

  /**
   * Shows the wait dialog, opens the login channel and registers a fresh {@link SessionState}.
   * @return a new {@link LoginPlayersFetcher}
   */
  private LoginPlayersFetcher beginLogin() {
    LocalizedText localizedText = new LocalizedText(assets, "LoginDialog");
    Skin skin = assets.getSkin();

    waitDialog = new AnimatedDialog(localizedText.get("title"), skin);

    Label pleaseWaitLabel = new Label(localizedText.get("pleaseWait"), skin, "small");

    waitDialog.text(pleaseWaitLabel);
    waitDialog.show(mainStage);

    // Each attempt gets a fresh Transport attached to a newly created channel, and that channel is
    // passed to replaceChannel before the fetcher is built on it.
    ServerTimer server = assets.get("server", ServerTimer.class);
    VersionInfo version = assets.get("version", VersionInfo.class);
    final Transport worldGateway = new Transport(version, assetLoader, userSettings);

    BaseChannel loginChannel = loginManager.createChannel(server, version);
    loginChannel.attach(worldGateway);
    loginManager.replaceChannel(loginChannel);

    // Each attempt starts from an empty SessionState, stored in accountData so that
    // proceedAfterLogin reads the same object the fetcher fills.
    SessionState state = new SessionState();
    accountData.setValue(state);
    return new LoginPlayersFetcher(state, loginChannel);
  }

  /**
   * Stores or clears the login key, then either opens the world channel for the selected page and
   * pushes {@link ReconnectScreen}, or moves on to character creation or selection.
   */
  private void proceedAfterLogin() {
    SessionState state = accountData.getValue();

    // Reset on every successful login.
    userSettings.setSimplifiedGame(false);

    // The checkbox decides whether the session header is saved as the login key or the saved key
    // is cleared.
    if (saveCredentialsCheckBox.isChecked()) {
      userSettings.setLoginKey(state.getHeader());
    } else {
      userSettings.resetLoginKey();
    }

    // A page found here sends the session straight to that page's world; null falls through to
    // character creation or selection.
    EntryProto.PageEntry entry = state.findPage();

    if (entry != null) {
      VersionInfo version = assets.get("version", VersionInfo.class);
      final Transport worldGateway = new Transport(version, assetLoader, userSettings);

      // The world channel targets the page's replica address and port; the request sent on it
      // carries the header, encrypted with this channel's context, together with the page name.
      worldManager.replaceChannel(worldManager.createChannel(entry.getWorldReplicaIp(), entry.getWorldReplicaPort()));
      final DeadlineChannel worldChannel = worldManager.getValue();
      worldChannel.attach(worldGateway);

      byte[] hashedKey = state.getHeader().toByteArray();
      byte[] keyBytes = worldChannel.getConnection().getContext().encrypt(hashedKey);
      com.google.protobuf.ByteString keyMessage = com.google.protobuf.ByteString.copyFrom(keyBytes);

      RequestProto.ClientRequest.Builder root = RequestProto.ClientRequest.newBuilder();
      RequestProto.NamedMessage.Builder named = RequestProto.NamedMessage.newBuilder();
      named.setKey(keyMessage);
      named.setName(entry.getName());
      root.setNamedMessage(named);

      worldChannel.send(
        GameProto.Request.newBuilder()
        .setClientRequest(root)
        .build());

      setNextScreen(ReconnectScreen.class);
      return;
    }

    // No pages leads to character creation; any page leads to the characters list.
    if (state.getPages().isEmpty()) {
      setNextScreen(CreateCharacterScreen.class);
    } else {
      setNextScreen(CharactersScreen.class);
    }
  }

  // endregion -- Network flow

  // region [ Validation & errors ]

  private void validateInputs() {
    // Both checks run on every change to either field, so each error label follows its own field
    // while the button needs both fields valid.
    boolean isEmailValid = InputValidator.isEmail(emailField.getText());
    boolean isPasswordValid = InputValidator.isLongEnoughPassword(passwordField.getText());
    loginButton.setDisabled(!isEmailValid || !isPasswordValid);
    emailErrorLabel.setVisible(!isEmailValid);
    passwordErrorLabel.setVisible(!isPasswordValid);
  }

  private Label buildBanLabel(DatabaseProto.Index.ErrorDetail errorDetail, LocalizedText localizedText) {
    EnumTranslations enumTranslations = new EnumTranslations(assets, "ModerationEntry");
    String reason = enumTranslations.resolveEnumKey(errorDetail.getReason());

    // The detail's code is read as hours; for example, 24 becomes 86400 seconds before formatting.
    long seconds = TimeUnit.HOURS.toSeconds(errorDetail.getCode());
    String readableTime = TimeFormat.formatDuration(seconds, assets);

    String message = localizedText.get("banInformation");
    message = Formatter.format(message, readableTime, reason);

    // The public comment is appended only when the detail message is non-empty.
    if (!errorDetail.getMessage().isEmpty()) {
      String note = localizedText.get("banPublicComments");
      note = Formatter.format(note, errorDetail.getMessage());
      message = message + " " + note;
    }

    Skin skin = assets.getSkin();
    return new Label(message, skin, "small");
  }

  // endregion -- Validation & errors

  // region [ Form assembly ]

  /**
   * Builds the email and password fields with their labels and error labels.
   * @return a new {@link Table}
   */
  private Table buildLoginForm() {
    LocalizedText localizedText = new LocalizedText(assets, "Login");
    Skin skin = assets.getSkin();

    Label emailLabel = new Label(localizedText.get("email"), skin, "small");
    Label passwordLabel = new Label(localizedText.get("password"), skin, "small");

    // The form holds the toggle wrapper rather than the bare password field, so both fields must
    // exist before this call, as buildContent ensures.
    Actor passwordWithToggle = PasswordToggleFactory.createPasswordToggle(assets, passwordField);

    Table formTable = new Table();
    formTable.add(emailLabel).row();
    formTable.add(emailField).prefWidth(302f).row();
    formTable.add(emailErrorLabel).row();
    formTable.add(passwordLabel).row();
    formTable.add(passwordWithToggle).prefWidth(302f).row();
    formTable.add(passwordErrorLabel).row();
    return formTable;
  }

  // endregion -- Form assembly

  // region [ Failure dialogs ]

  private void showLoginFailure(
    DatabaseProto.Index.LoginStatus loginStatus,
    DatabaseProto.Index.ErrorDetail errorDetail
  ) {
    LocalizedText localizedText = new LocalizedText(assets, "LoginDialog");

    Skin skin = assets.getSkin();

    // The status constant's name, converted to lower camel case, is used as the LoginDialog text
    // key.
    String loginKey = NameCaseUtils.fieldToLowerCamel(loginStatus.getValueDescriptor());
    String message = localizedText.get(loginKey);
    Label label = new Label(message, skin, "small");
    label = LabelHelper.wrapLabel(label);
    // OTP_REQUIRED_AND_NOT_SET is the only status passed as false to colorByFlag; every other
    // status passes true.
    ActorColors.colorByFlag(loginStatus != DatabaseProto.Index.LoginStatus.OTP_REQUIRED_AND_NOT_SET, label);
    label.setName("getLoginKeyErrorLabel");

    Table contentTable = waitDialog.getContentTableAndRepack();
    contentTable.clearChildren();
    contentTable.add(label).prefWidth(302f).row();

    // Each of these three statuses adds its own controls under the message; other statuses show
    // just the message and the close button.
    if (loginStatus == DatabaseProto.Index.LoginStatus.INVALID_LOGIN) {
      addRecoverAccountButton(contentTable, localizedText, skin);
    } else if (loginStatus == DatabaseProto.Index.LoginStatus.BANNED) {
      addBanMessage(contentTable, localizedText, errorDetail);
    } else if (loginStatus == DatabaseProto.Index.LoginStatus.OTP_REQUIRED_AND_NOT_SET) {
      addOneTimePasswordFields(contentTable, localizedText, skin);
    }

    String buttonLabel = localizedText.get("close");
    // A secondary style is used when the panel already contains another button.
    Actor closeButton = containsButton(contentTable) ? ButtonFactory.createBigSecondaryButton(buttonLabel, skin) : ButtonFactory.createBigButton(buttonLabel, skin);
    contentTable.add(closeButton).padTop(4).row();

    closeButton.addListener(
      new ActionClickListener() {
        @Override
        public void onClick() {
          // Only hides the dialog; the channel and session state from this attempt are left as
          // they are.
          waitDialog.hide();
        }
      }
    );
  }

  /**
   * Shows the players-step status in red; unlike showLoginFailure, its close button is added
   * through dialog.button.
   */
  private void showPlayersError(DatabaseProto.EventRecord.LoginStatus playersStatus) {
    LocalizedText localizedText = new LocalizedText(assets, "LoginDialog");

    Skin skin = assets.getSkin();
    String loginKey = NameCaseUtils.fieldToLowerCamel(playersStatus.getValueDescriptor());
    String message = localizedText.get(loginKey);
    Label label = new Label(message, skin, "small");
    label = ActorColors.setRed(label);

    label.setName("getPlayersErrorLabel");

    Table contentTable = waitDialog.getContentTableAndRepack();
    contentTable.clearChildren();
    contentTable.add(label).row();

    SoundTextButton closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
    waitDialog.button(closeButton);
  }

  private void showException(Exception exception) {
    Skin skin = assets.getSkin();

    // The exception is turned into a table by the shared connection-status helper and placed in
    // the wait dialog.
    Table exceptionTable = ConnectionStatusDialogs.createErrorTable(assets, exception);

    LocalizedText localizedText = new LocalizedText(assets, "LoginDialog");

    Table contentTable = waitDialog.getContentTableAndRepack();
    contentTable.clearChildren();
    contentTable.add(exceptionTable).row();
    SoundTextButton closeButton = ButtonFactory.createBigButton(localizedText.get("close"), skin);
    waitDialog.button(closeButton);
  }

  // endregion -- Failure dialogs

  // region [ Actions ]

  /**
   * @return true when the table contains a {@link SoundTextButton}
   */
  private boolean containsButton(Table actor) {
    // Checks only direct children of the table, not nested tables.
    for (Actor child : actor.getChildren()) {
      if (child instanceof SoundTextButton) {
        return true;
      }
    }
    return false;
  }

  /**
   * Re-entry point for the runnable posted from processLoginResult.
   */
  private void onLoginResultReady(LoginPlayersFetcher loginPlayersFetcher) {
    processLoginResult(loginPlayersFetcher);
  }

  private void submitLogin() {
    String email = emailField.getText();
    String password = passwordField.getText();
    attemptLogin(email, password);
  }

  private void attemptLogin(String email, String password) {
    // The language from the user settings is sent along with the credentials.
    ProfileProto.Settings.Language content = userSettings.getLanguage().toProto();
    LoginPlayersFetcher future = beginLogin();
    future.sendLogin(email, password, content);
    processLoginResult(future);
  }

  private void attemptOtpLogin(String email, String password, String otp) {
    ProfileProto.Settings.Language content = userSettings.getLanguage().toProto();
    LoginPlayersFetcher fetcher = beginLogin();
    fetcher.sendLoginWithExtra(email, password, otp, content);
    processLoginResult(fetcher);
  }

  /**
   * Handles the login outcome; while no result is available yet it checks again on the next frame.
   */
  private void processLoginResult(LoginPlayersFetcher loginPlayersFetcher) {
    // Checked in this order, so a loaded result wins over a recorded exception, and an exception
    // wins over either status code.
    if (loginPlayersFetcher.isPlayersLoaded()) {
      proceedAfterLogin();
    } else if (loginPlayersFetcher.getException() != null) {
      showException(loginPlayersFetcher.getException());
    } else if (loginPlayersFetcher.getLoginResultCode() != null) {
      showLoginFailure(loginPlayersFetcher.getLoginResultCode(), loginPlayersFetcher.getLoginFailure());
    } else if (loginPlayersFetcher.getPlayersResultCode() != null) {
      showPlayersError(loginPlayersFetcher.getPlayersResultCode());
    } else {
      // No result yet: the check is re-posted to run on a later frame, so polling goes on without
      // blocking and stops once any branch above applies.
      final LoginPlayersFetcher fetcher = loginPlayersFetcher;
      Gdx.app.postRunnable(() -> onLoginResultReady(fetcher));
    }
  }

  // endregion -- Actions

  @Override
  String getTitle() {
    LocalizedText localizedText = new LocalizedText(assets, "Login");
    return localizedText.get("title");
  }

  // region [ Screen wiring ]

  @Override
  protected void buildContent(Table checkboxTable) {
    LocalizedText localizedText = new LocalizedText(assets, "Login");
    Skin skin = assets.getSkin();

    loginButton = ButtonFactory.createBigButton(localizedText.get("login"), skin);
    loginButton.setName("loginButton");
    // Stays disabled until validateInputs finds both fields valid.
    loginButton.setDisabled(true);

    ChangeListener inputListener = new ChangeListener() {
      @Override
      public void changed(ChangeListener.ChangeEvent event, Actor actor) {
        validateInputs();
      }
    };

    // The email field uses the data provider and converts typed text to lower case.
    emailField = new LowerCaseTextField(assetLoader, skin);
    emailField.addListener(inputListener);
    emailField.setName("emailTextField");

    passwordField = TextFields.createPasswordField(assets);
    passwordField.addListener(inputListener);
    passwordField.setName("passwordTextField");

    emailErrorLabel = new Label(localizedText.get("emailError"), skin, "small");
    emailErrorLabel = ActorColors.setRed(emailErrorLabel);
    emailErrorLabel.setVisible(false);

    passwordErrorLabel = new Label(localizedText.get("passwordError"), skin, "small");
    passwordErrorLabel = ActorColors.setRed(passwordErrorLabel);
    passwordErrorLabel.setVisible(false);

    Table formTable = buildLoginForm();
    Container<Table> loginPanelContainer = new Container(formTable);

    saveCredentialsCheckBox = new StyledCheckBox(localizedText.get("saveCredentials"), skin);
    saveCredentialsCheckBox.setName("saveCredentialsCheckBox");

    checkboxTable.add(loginPanelContainer).row();
    checkboxTable.add(saveCredentialsCheckBox).row();
    checkboxTable.add(loginButton).row();

    ActionClickListener action = new ActionClickListener() {
      @Override
      public void onClick() {
        submitLogin();
      }
    };

    loginButton.addListener(action);

    // The Caps Lock hint is attached to the password field.
    BaseTextField doneButton = passwordField;
    LocalizedText textRs = new LocalizedText(assets, "Hint");
    TooltipHelper.HintSource toolTip = TooltipHelper.capsLockHint(doneButton, skin, textRs);
    TooltipHelper.attach(doneButton, skin, toolTip);
  }

  @Override
  Class<? extends GameScreen2> getBackScreen() {
    // Back navigation returns to EntranceScreen.
    return EntranceScreen.class;
  }

  @Override
  Image getTitleIcon() {
    return null;
  }

  // endregion -- Screen wiring
}
