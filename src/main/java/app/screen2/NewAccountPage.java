package app.screen2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.network.BaseChannel;
import app.network.ConnectionFactory;
import app.progress.SessionState;
import app.progress.SessionStateHolder;
import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.PasswordToggleFactory;
import app.ui.SoundTextButton;
import app.ui.TooltipHelper;
import app.hud.HudKeys;
import app.ui2.CharacterUtils;
import com.google.protobuf.ByteString;
import config.VersionInfo;
import app.server.ServerTimer;
import crypto.SecureCipher;
import database2.DatabaseProto;
import database2.ProfileProto;
import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;
import game.UserSettings;
import data.DataProvider;
import app.context.ScreenContext;
import transport.Transport;

/**
 * Page that takes the account's e-mail and password and asks the server to
 * create a new account. On success it hands the server response to
 * {@link CharacterUtils#createCharacter(DatabaseProto.SignupResponse, String, SecureCipher, SessionStateHolder, UserSettings)}.
 */
public class NewAccountPage extends ContentDialog {
	private final UserSettings clientInfo;
	private final ConnectionFactory connection;
	private final SessionStateHolder preferences;
	private final DataProvider environment;
	private final Clock referralTimer;
	private BaseTextField passwordField;
	private LowerCaseTextField emailField;
	private Label errorLabel;
	private SoundTextButton createAccountButton;
	private BaseTextField referralCodeField;
	private AnimatedDialog newAccountDialog;

	/**
	 * @param assets the asset provider
	 * @param context the screen context
	 * @param deps the screen dependencies
	 */
	public NewAccountPage(Assets assets, ScreenContext context, ScreenDependencies deps) {
		super(assets, context, deps);
		clientInfo = deps.getNetworkClient();
		connection = deps.getSession();
		preferences = deps.getPlayerData();
		environment = deps.getGameState().getDataProvider();
		// A fresh Clock is used as the time base for the premium time granted in onAccountCreated.
		referralTimer = new Clock();
	}

	/**
	 * Shows a dialog asking the player to confirm the entered e-mail.
	 */
	private void showConfirmEmailDialog() {
		LocalizedText text = new LocalizedText(assets, "ConfirmEmailDialog");
		Skin skin = assets.getSkin();
		SoundTextButton confirmButton = ButtonFactory.createShortButton(text.get("confirm"), skin);
		confirmButton.setName("confirmButton");
		// The dialog shows the address exactly as entered, so the player can check it before
		// anything is sent.
		String content = Formatter.format(text.get("pleaseConfirm"), emailField.getText());
		Label label = new Label(content, skin, "small");
		AnimatedDialog dialog = new AnimatedDialog(text.get("title"), skin);
		dialog.text(label);
		dialog.button(confirmButton);
		dialog.button(ButtonFactory.createShortSecondaryButton(text.get("back"), skin));
		confirmButton.addListener(new ActionClickListener() {

			@Override
			public void onClick() {
				showNewAccountDialog();
			}
		}.setAllowOffStage(true));
		dialog.show(mainStage);
	}

	/**
	 * Shows the waiting dialog, opens a connection to the configured server and
	 * sends the create account request with {@link #sendCreateAccountRequest()}.
	 */
	private void showNewAccountDialog() {
		LocalizedText text = new LocalizedText(assets, "NewAccountDialog");
		Skin skin = assets.getSkin();
		newAccountDialog = new AnimatedDialog(text.get("title"), skin);
		newAccountDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
		newAccountDialog.show(mainStage);
		ServerTimer server = assets.get("server", ServerTimer.class);
		VersionInfo version = assets.get("version", VersionInfo.class);
		// Each confirm builds a new connection and stores it on the session. This has to happen
		// before sendCreateAccountRequest, which reads the channel from that connection.
		connection.replaceChannel(connection.createChannel(server, version));
		sendCreateAccountRequest();
	}

	/**
	 * Builds the CREATE_ACCOUNT request from the encrypted e-mail and the hashed,
	 * encrypted password, sends it over the channel and starts waiting for the
	 * response.
	 *
	 * @see Transport
	 */
	private void sendCreateAccountRequest() {
		BaseChannel messageChannel = connection.getValue();
		SecureCipher key = messageChannel.getConnection().getContext();
		byte[] encryptedEmail = key.encrypt(emailField.getText().getBytes());
		// The password is hashed and then encrypted, so the request never carries its raw text.
		byte[] b = key.hashBase64(passwordField.getText().getBytes()).getBytes();
		byte[] encryptedPassword = key.encrypt(b);
		VersionInfo version = assets.get("version", VersionInfo.class);
		// The Transport is attached before the first send on this channel.
		messageChannel.attach(new Transport(version, environment, clientInfo));
		DatabaseProto.Record3.Builder builder = DatabaseProto.Record3.newBuilder()
				.setEmail(ByteString.copyFrom(encryptedEmail)).setPassword(ByteString.copyFrom(encryptedPassword))
				.setLanguage(clientInfo.getLanguage().toProto());
		// The referral code is optional. The request is still sent when none is set.
		applyReferralCode(builder);
		messageChannel.send(DatabaseProto.Envelope.newBuilder().setCreateAccount(builder).build());
		// Polling starts right after the send. The result arrives later through checkCreateResult.
		checkCreateResult();
	}

	/**
	 * Stores the new account and, if a referral code was entered, grants premium
	 * time. Then moves on to {@link CreateCharacterScreen}.
	 *
	 * @param authHeader the create account response.
	 */
	private void onAccountCreated(DatabaseProto.SignupResponse authHeader) {
		CharacterUtils.createCharacter(authHeader, emailField.getText(),
				connection.getValue().getConnection().getContext(), preferences, clientInfo);
		// Premium is granted based only on the field being non-empty. Nothing here checks what
		// applyReferralCode produced.
		if (!referralCodeField.getText().isEmpty()) {
			long timeLeft = Durations.extend(referralTimer, 0L, HudKeys.CHAR_LIMIT);
			SessionState playerInfo = preferences.getValue();
			playerInfo.getStats().setDurationAndPhase(timeLeft, ProfileProto.PremiumInfo.PremiumType.DEFAULT);
		}
		setNextScreen(CreateCharacterScreen.class);
	}

	/**
	 * Used to get the matching error key for the status code received back from the
	 * server.
	 *
	 * @param status the sign up status response sent from the server
	 *
	 * @return the error key for the status. defaults to "otherError"
	 */
	private String getErrorKey(DatabaseProto.SignupResponse.SignupStatus status) {
		// Only EMAIL_IN_USE and INVALID_REFERRAL get their own keys. Every other status, including
		// ones added later, shows "otherError".
		switch(status) {
		case EMAIL_IN_USE:
			return "emailUsedError";
		case INVALID_REFERRAL:
			return "invalidReferralCode";
		default:
			return "otherError";
		}
	}

	/**
	 * Display an error dialog. Calls
	 * {@link ConnectionStatusDialogs#createErrorTable(Assets, Exception)} to
	 * generate the error table. It displays the errorTable in the new account
	 * dialog along with a close button.
	 *
	 * @param e the exception thrown.
	 */
	private void showCreateError(Exception e) {
		LocalizedText text = new LocalizedText(assets, "NewAccountDialog");
		Skin skin = assets.getSkin();
		Actor errorTable = ConnectionStatusDialogs.createErrorTable(assets, e);
		Table content = newAccountDialog.getContentTableAndRepack();
		// Clearing removes the "pleaseWait" text so only the error table and the close button
		// remain.
		content.clearChildren();
		content.add(errorTable).row();
		SoundTextButton close = ButtonFactory.createBigButton(text.get("close"), skin);
		newAccountDialog.button(close);
	}

	/**
	 * Handles CREATE_ACCOUNT response from the server. If the account was
	 * created successfully this calls
	 * {@link #onAccountCreated(DatabaseProto.SignupResponse)} otherwise it uses
	 * {@link #getErrorKey(DatabaseProto.SignupResponse.SignupStatus)} to display
	 * the error message based on the sign up status sent from the server.
	 *
	 * @param authHeader the create account response
	 */
	private void handleCreateResponse(DatabaseProto.SignupResponse authHeader) {
		if (authHeader.getStatus() == DatabaseProto.SignupResponse.SignupStatus.SUCCESSFUL) {
			onAccountCreated(authHeader);
		} else {
			LocalizedText text = new LocalizedText(assets, "NewAccountDialog");
			Skin skin = assets.getSkin();
			Actor errorLabel = ActorColors.setRed(
					new Label(text.get(getErrorKey(authHeader.getStatus())), skin, "small"));
			errorLabel.setName("createAccountErrorLabel");
			Table dialogContentTable = newAccountDialog.getContentTableAndRepack();
			// This replaces the waiting text in the same dialog instead of opening a new one.
			dialogContentTable.clearChildren();
			dialogContentTable.add(errorLabel).row();
			SoundTextButton closeButton = ButtonFactory.createBigButton(text.get("close"),
					skin);
			newAccountDialog.button(closeButton);
		}
	}

	/**
	 * Updates the error label and the create account button depending on whether
	 * the password or the e-mail is invalid.
	 *
	 * @see InputValidator
	 */
	private void updateFormState() {
		boolean validEmail = InputValidator.isEmail(emailField.getText());
		boolean validPassword = InputValidator.isLongEnoughPassword(passwordField.getText());
		LocalizedText text = new LocalizedText(assets, "NewAccount");
		// The email check runs after the password check, so when both fail the label shows the
		// email error.
		if (!validPassword) {
			errorLabel.setText(text.get("passwordError"));
		}
		if (!validEmail) {
			errorLabel.setText(text.get("emailError"));
		}
		// The label is shown and the button disabled whenever either field is invalid. Both must
		// pass before the button is enabled.
		errorLabel.setVisible(!validEmail || !validPassword);
		createAccountButton.setDisabled(!validEmail || !validPassword);
	}

	/**
	 * Parses the entered referral code into a
	 * {@link ProfileProto.ReferralCodeChoice} and, if there is one, sets it on the
	 * builder.
	 *
	 * @param b the {@link DatabaseProto.Record3} builder to apply the referral code to.
	 */
	private void applyReferralCode(DatabaseProto.Record3.Builder b) {
		ProfileProto.ReferralCodeChoice referralCode = HudKeys.buildKey(referralCodeField.getText());
		// When the text yields no code, the request is sent without a referral field.
		if (referralCode != null) {
			b.setReferralCode(referralCode);
		}
	}

	/**
	 * Shows the channel's error if there is one. Otherwise takes the next payload;
	 * if none has arrived yet it posts itself to run again, and a CREATE_ACCOUNT
	 * payload is passed to
	 * {@link #handleCreateResponse(DatabaseProto.SignupResponse)}.
	 */
	private void checkCreateResult() {
		// The error is checked before each poll, so a channel error stops the polling loop and
		// replaces the dialog contents.
		Exception exception = connection.getValue().getError();
		if (exception != null) {
			showCreateError(exception);
			return;
		}
		DatabaseProto.Payload payload = connection.getValue().receivePoll();
		if (payload == null) {
			// Posting back through Gdx.app.postRunnable tries again on a later frame instead of
			// blocking the render thread. There is no retry limit, so it keeps going until either
			// a payload or an error appears.
			Gdx.app.postRunnable(() -> {
				checkCreateResult();
			});
			return;
		}
		if (payload.getCommandType() == DatabaseProto.Payload.CommandType.CREATE_ACCOUNT) {
			handleCreateResponse(payload.getHeader());
		}
	}

	@Override
	String getTitle() {
		LocalizedText text = new LocalizedText(assets, "NewAccount");
		return text.get("title");
	}

	@Override
	protected void buildContent(Table table) {
		LocalizedText text = new LocalizedText(assets, "NewAccount");
		Skin skin = assets.getSkin();
		createAccountButton = ButtonFactory.createBigButton(text.get("createAccount"), skin);
		createAccountButton.setName("createAccountButton");
		// The button starts disabled and is only enabled by updateFormState once both fields are
		// valid.
		createAccountButton.setDisabled(true);
		Label emailLabel = new Label(text.get("email"), skin, "small");
		Label passwordLabel = new Label(text.get("password"), skin, "small");
		ChangeListener listener = new ChangeListener() {
			@Override
			public void changed(ChangeEvent changeEvent, Actor actor) {
				updateFormState();
			}
		};
		emailField = new LowerCaseTextField(environment, skin);
		emailField.addListener(listener);
		emailField.setName("emailTextField");
		passwordField = TextFields.createPasswordField(assets);
		// The same listener watches both fields. The referral field has none, so it never affects
		// validation.
		passwordField.addListener(listener);
		passwordField.setName("passwordTextField");
		Actor passwordToggle = PasswordToggleFactory.createPasswordToggle(assets, passwordField);
		referralCodeField = TextFields.createReferralField(assets);
		referralCodeField.setName("referralCodeTextField");
		Table referralTable = new Table();
		// The negative top padding pulls the field up toward the row above it.
		referralTable.add(referralCodeField).prefWidth(302).padTop(-2);
		Actor addReferralButton = ButtonFactory.createBigSecondaryButton(text.get("addReferral"),
				skin);
		addReferralButton.setName("addReferralCodeButton");
		// The container first holds the button. Clicking swaps in referralTable, so the referral
		// field appears only after that click.
		Container referralContainer = new Container(addReferralButton);
		// The label starts empty and hidden. It gets text only from updateFormState.
		errorLabel = ActorColors.setRed(new Label("", skin, "small"));
		errorLabel.setName("errorLabel");
		errorLabel.setVisible(false);
		table.add(emailLabel).row();
		table.add(emailField).prefWidth(302).row();
		table.add(passwordLabel).row();
		// The toggle actor, which was built from passwordField, is added here instead of the field
		// itself.
		table.add(passwordToggle).prefWidth(302).row();
		table.add(errorLabel).row();
		table.add(createAccountButton).padTop(4).row();
		table.add(referralContainer).padTop(4).row();
		createAccountButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showConfirmEmailDialog();
			}
		});
		addReferralButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				referralContainer.setActor(referralTable);
			}
		});
		TooltipHelper.attach(passwordField, skin,
				TooltipHelper.capsLockHint(passwordField, skin, new LocalizedText(assets, "Hint")));
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return EntranceScreen.class;
	}

	@Override
	Image getTitleIcon() {
		// This page has no icon.
		return null;
	}

}
