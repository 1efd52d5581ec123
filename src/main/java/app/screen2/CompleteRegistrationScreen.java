/*
 * Lets a player finish registering by confirming a player name and adding an e-mail, a password
 * and an optional referral code. Field changes run validateFields, which enables the complete
 * button only when all three required fields pass; a click asks for confirmation, then opens the
 * progress dialog and submits. A changed name is renamed on the server first and locally on
 * success, and only then is the e-mail change sent. Each request registers a pending action that
 * the inherited render loop feeds with the matching reply. Replies replace the progress dialog's
 * content with a success or error message, so showProgressDialog must run before either.
 */
package app.screen2;

import app.assets.Assets;
import data.DataProvider;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.context.ScreenContext;
import app.text.BaseTextField;
import app.text.LowerCaseTextField;
import app.text.TextFields;
import app.hud.HudKeys;
import app.ui.AnimatedDialog;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.ConfirmDialogs;
import app.ui.LabelHelper;
import app.ui.PasswordToggleFactory;
import app.ui.SoundTextButton;
import app.ui2.CharacterUtils;
import app.ui2.PendingActionQueue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import com.google.protobuf.ByteString;

import crypto.SecureCipher;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.PaymentProto;
import database2.ProfileProto;

import game.ActorColors;
import game.Clock;
import game.Durations;
import game.Formatter;
import game.InputValidator;
import game.LocalizedText;
import game.NameCaseUtils;
import game.UserSettings;

public class CompleteRegistrationScreen extends BaseAccountScreen {
	private BaseTextField playerNameField;
	private LowerCaseTextField emailField;
	private BaseTextField passwordField;
	private BaseTextField referralCodeField;
	private Label errorLabel;
	private SoundTextButton completeButton;
	/**
	 * Set by showProgressDialog and reused by the error and success dialogs, which swap its
	 * content instead of opening a new window.
	 */
	private AnimatedDialog progressDialog;
	private final SessionState sessionState;
	private final BaseChannel channel;
	private final UserSettings settings;
	private final DataProvider dataProvider;
	private final Clock clock;

	public CompleteRegistrationScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
		sessionState = dependencies.getPlayerData().getValue();
		channel = dependencies.getSession().getValue();
		settings = dependencies.getNetworkClient();
		dataProvider = dependencies.getGameState().getDataProvider();
		clock = new Clock();
	}

	private void submitEmailChange() {
		// The session header, the e-mail and the base64 password hash are each encrypted with the
		// connection's cipher before sending, so the typed password itself is not put in the
		// request.
		SecureCipher cipher = channel.getConnection().getContext();
		byte[] encryptedSessionKey = cipher.encrypt(sessionState.getHeader().toByteArray());
		// getBytes without a charset uses the platform default encoding.
		byte[] encryptedEmail = cipher.encrypt(emailField.getText().getBytes());
		byte[] encryptedPassword = cipher.encrypt(cipher.hashBase64(passwordField.getText().getBytes()).getBytes());
		DatabaseProto.AuthRequest.Builder builder = DatabaseProto.AuthRequest
				.newBuilder()
				.setBytesOne(ByteString.copyFrom(encryptedSessionKey))
				.setBytesTwo(ByteString.copyFrom(encryptedEmail))
				.setBytesThree(ByteString.copyFrom(encryptedPassword))
				.setIncompleteAccountAuth(DatabaseProto.AuthRequest.IncompleteAccountAuth.getDefaultInstance());
		// Must run before build so the referral choice is included in the envelope.
		applyReferralCode(builder);
		channel.send(DatabaseProto.Envelope.newBuilder().setChangeEmail(builder).build());
		// The reply reaches this action by its CHANGE_EMAIL command type when networkClient.update
		// runs in render.
		networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CHANGE_EMAIL) {
			@Override
			protected void process(DatabaseProto.Payload payload) {
				handleEmailResponse(payload.getRegisterResponse());
			}
		});
	}

	private void submitNameChange() {
		// Only the session key is encrypted; the new name is sent as typed, and the current name
		// goes in the old name.
		byte[] encryptedSessionKey = channel.getConnection().getContext().encrypt(sessionState.getHeader().toByteArray());
		channel.send(DatabaseProto.Envelope.newBuilder().setChangeNameRequest(PaymentProto.Record2.newBuilder().setAuthToken(ByteString.copyFrom(encryptedSessionKey)).setNewName(playerNameField.getText()).setOldName(currentPlayerName())).build());
		networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.CHANGE_NAME) {
			@Override
			protected void process(DatabaseProto.Payload payload) {
				handleNameResponse(payload.getChangeNameResponse());
			}
		});
	}

	// A changed name is submitted first; the e-mail change follows once the rename succeeded.
	private void onCompleteClicked() {
		showProgressDialog();

		// An exact string comparison against the first page's name: an identical name skips the
		// rename round trip, while any difference, even in letter case, sends the rename first.
		if (playerNameField.getText().equals(currentPlayerName())) {
			submitEmailChange();
		} else {
			submitNameChange();
		}
	}

	private void confirmRegistration() {
		LocalizedText texts = new LocalizedText(assets, "CompleteRegistration");
		String text = playerNameField.getText();
		String text1 = emailField.getText();
		// The confirmation text is filled with the typed name and e-mail, in that order.
		String message = Formatter.format(texts.get("pleaseConfirm"), text, text1);
		CompleteRegistrationScreen screen = this;
		// Nothing is submitted unless the player accepts the confirmation.
		ConfirmDialogs.showConfirmText(mainStage, assets, message, () -> screen.onCompleteClicked());
	}

	private void onEmailChanged() {
		settings.setSimplifiedGame(false);
		sessionState.setTitle(emailField.getText());

		// The premium duration is granted whenever the field has any text, independent of whether
		// applyReferralCode attached a referral choice to the request.
		if (!referralCodeField.getText().isEmpty()) {
			// Extends from a start of 0 rather than from any existing duration.
			long duration = Durations.extend(clock, 0L, HudKeys.CHAR_LIMIT);
			sessionState.getStats().setDurationAndPhase(duration, ProfileProto.PremiumInfo.PremiumType.DEFAULT);
		}
		showSuccessDialog();
	}

	private void onNameChanged() {
		String text = playerNameField.getText();
		// The local character is renamed only after the server accepted the name, and the e-mail
		// request that follows reuses the progress dialog that is already open.
		CharacterUtils.renameCharacter(currentPlayer(), text, settings, sessionState, 0L);
		submitEmailChange();
	}

	private String currentPlayerName() {
		return currentPlayer().getName();
	}

	private EntryProto.PageEntry currentPlayer() {
		// The player being registered is the first page entry; both the name field's starting text
		// and the rename depend on it.
		return sessionState.getPages().get(0);
	}

	private void handleEmailResponse(PaymentProto.RegisterResponse response) {
		// OUT_OF_SYNC goes to the shared out-of-sync dialog; every other non-success status is
		// shown as text looked up under a key derived from the status value's name.
		if (response.getResult() == PaymentProto.RegisterResponse.RegisterStatus.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
		} else {
			if (response.getResult() == PaymentProto.RegisterResponse.RegisterStatus.SUCCESSFUL) {
				onEmailChanged();
			} else {
				showErrorDialog(new LocalizedText(assets, "CompleteRegistrationDialog").get(NameCaseUtils.fieldToLowerCamel(response.getResult().getValueDescriptor())));
			}
		}
	}

	private void handleNameResponse(PaymentProto.ApplyResponse response) {
		// Same status handling as the e-mail reply, applied to the rename result codes.
		if (response.getCode() == PaymentProto.ApplyResponse.Code.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
		} else {
			if (response.getCode() == PaymentProto.ApplyResponse.Code.SUCCESSFUL) {
				onNameChanged();
			} else {
				showErrorDialog(new LocalizedText(assets, "CompleteRegistrationDialog").get(NameCaseUtils.fieldToLowerCamel(response.getCode().getValueDescriptor())));
			}
		}
	}

	private void validateFields(LocalizedText texts) {
		boolean nameValid = InputValidator.isValidLetterName(playerNameField.getText());
		boolean emailValid = InputValidator.isEmail(emailField.getText());
		boolean passwordValid = InputValidator.isLongEnoughPassword(passwordField.getText());
		boolean invalid;
		// Only the first failing check's message is shown, in the order name, e-mail, password;
		// when all pass, the old text remains but the label is hidden.
		if (!nameValid) {
			errorLabel.setText(texts.get("nameError"));
		} else {
			if (!emailValid) {
				errorLabel.setText(texts.get("emailError"));
			} else {
				if (!passwordValid) {
					errorLabel.setText(texts.get("passwordError"));
				}
			}
		}

		if (nameValid && emailValid && passwordValid) {
			invalid = false;
		} else {
			invalid = true;
		}

		// The label and the complete button switch together, and the relayout accounts for the
		// label appearing or disappearing.
		errorLabel.setVisible(invalid);
		completeButton.setDisabled(invalid);
		dialog.scheduleRelayout();
	}

	private void applyReferralCode(DatabaseProto.AuthRequest.Builder builder) {
		ProfileProto.ReferralCodeChoice choice = HudKeys.buildKey(referralCodeField.getText());
		// When buildKey returns null, the request's account info stays unset and no referral is
		// sent.
		if (choice != null) builder.setAccountInfo(choice);
	}

	private void showProgressDialog() {
		LocalizedText texts = new LocalizedText(assets, "CompleteRegistrationDialog");
		Skin skin = assets.getSkin();
		progressDialog = new AnimatedDialog(texts.get("title"), skin);
		progressDialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
		progressDialog.show(mainStage);
	}

	private void showErrorDialog(String message) {
		LocalizedText texts = new LocalizedText(assets, "CompleteRegistrationDialog");
		Skin skin = assets.getSkin();
		Label label = ActorColors.setRed(LabelHelper.wrapLabel(new Label(message, skin, "small")));

		label.setName("dialogErrorLabel");
		SoundTextButton button = ButtonFactory.createBigButton(texts.get("close"), skin);
		button.setName("closeButton");
		Table table = progressDialog.getContentTableAndRepack();
		// Clearing the progress dialog's children replaces the please-wait text with the message
		// and a close button.
		table.clearChildren();
		table.add(label).prefWidth(302).row();
		table.add(button).padTop(4).row();
		button.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Hiding returns the player to the form with their input intact, so they can
				// correct it and submit again.
				progressDialog.hide();
			}
		});
	}

	private void showSuccessDialog() {
		LocalizedText texts = new LocalizedText(assets, "CompleteRegistrationDialog");
		Skin skin = assets.getSkin();
		Label label = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(texts.get("success"), skin, "small")));

		label.setName("successLabel");
		SoundTextButton button = ButtonFactory.createBigButton(texts.get("close"), skin);
		button.setName("closeButton");
		Table table = progressDialog.getContentTableAndRepack();
		table.clearChildren();
		table.add(label).prefWidth(302).row();
		table.add(button).padTop(4).row();
		button.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Leaves for the back screen, CharactersScreen, once the registration has
				// succeeded.
				setNextScreen(getBackScreen());
			}
		});
	}

	@Override
	String getTitle() {
		return new LocalizedText(assets, "CompleteRegistration").get("title");
	}

	@Override
	void buildContent(Table table) {
		Skin skin = assets.getSkin();
		LocalizedText texts = new LocalizedText(assets, "CompleteRegistration");
		ChangeListener listener = new ChangeListener() {
			@Override
			public void changed(ChangeListener.ChangeEvent event, Actor actor) {
				validateFields(texts);
			}
		};
		playerNameField = TextFields.createNameField(assets);
		// Pre-filled with the current name before the listener is added, so this setText does not
		// run validation.
		playerNameField.setText(currentPlayerName());
		playerNameField.addListener(listener);
		playerNameField.setName("playerNameTextField");
		emailField = new LowerCaseTextField(dataProvider, skin);
		emailField.addListener(listener);
		emailField.setName("newEmailTextField");
		passwordField = TextFields.createPasswordField(assets);
		passwordField.addListener(listener);
		passwordField.setName("newPasswordTextField");
		// The row holds the actor returned for passwordField by createPasswordToggle, not the
		// field itself.
		Actor button = PasswordToggleFactory.createPasswordToggle(assets, passwordField);
		referralCodeField = TextFields.createReferralField(assets);
		referralCodeField.setName("referralCodeTextField");
		Table referralTable = new Table();
		// Built now but only placed in the layout when the referral button is clicked; its edits
		// do not run validation.
		referralTable.add(referralCodeField).prefWidth(302).padTop(-2);
		SoundTextButton addReferralButton = ButtonFactory.createBigSecondaryButton(texts.get("addReferral"), skin);
		addReferralButton.setName("addReferralCodeButton");
		// The container holds the referral button's slot in the layout, so its content can be
		// swapped without rebuilding the table.
		Container container = new Container<>(addReferralButton);
		errorLabel = ActorColors.setRed(LabelHelper.wrapLabel(new Label("", skin, "small")));
		errorLabel.setName("errorLabel");
		errorLabel.setVisible(false);
		completeButton = ButtonFactory.createBigButton(texts.get("completeRegistration"), skin);
		completeButton.setName("completeRegistrationButton");
		// Stays disabled until the first edit of a required field runs validateFields.
		completeButton.setDisabled(true);

		Table table2 = new Table();
		table2.add(new Label(texts.get("playerName"), skin, "small")).row();
		table2.add(playerNameField).prefWidth(302).row();
		table2.add(new Label(texts.get("newEmail"), skin, "small")).row();
		table2.add(emailField).prefWidth(302).row();
		table2.add(new Label(texts.get("newPassword"), skin, "small")).row();
		table2.add(button).prefWidth(302).row();
		table2.add(errorLabel).prefWidth(302).row();
		table2.add(completeButton).padTop(4).row();
		table2.add(container).padTop(4).row();
		table.add(table2);
		completeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				confirmRegistration();
			}
		});
		// The referral field is only shown after the player asks for it.
		addReferralButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				container.setActor(referralTable);
			}
		});
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return CharactersScreen.class;
	}

	@Override
	Image getTitleIcon() {
		return null;
	}
}
