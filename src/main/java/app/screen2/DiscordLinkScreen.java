/*
 * Shows whether the player's Discord account is linked, and runs the link and unlink exchanges
 * with the server. Building the content shows a wait label, hides the close control and sends a
 * social-account-info request. The reply replaces the screen dialog's content with either a link
 * prompt or the linked name and an unlink button. Linking opens the authorization page in the
 * browser and collects a pasted token in a popup held in linkDialog. It then sends that token and
 * swaps the popup content for a status message. Unlinking takes the same request path with an
 * empty token. A successful reply updates the session flag and reloads this screen on close.
 */
package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import app.assets.Assets;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.LabelHelper;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue;
import app.text.BaseTextField;
import app.text.ClipboardPaste;
import app.text.TextFields;
import database2.DatabaseProto;
import game.ActorColors;
import game.Clipboards;
import game.InputValidator;
import game.LocalizedText;
import app.context.ScreenContext;

/**
 * Screen that lets a player link or unlink their Discord account.
 */
public class DiscordLinkScreen extends BaseAccountScreen {
	/**
	 * Channel taken once from the dependencies; it encrypts the session header and sends every
	 * request on this screen.
	 */
	private final BaseChannel client;
	/**
	 * Player session whose header identifies the account in each request and whose flag is updated
	 * after a successful link reply.
	 */
	private final SessionState profile;
	/**
	 * Popup for the link or unlink flow, replaced each time showLinkDialog or showUnlinkDialog
	 * runs. linkWithToken and showLinkResult read it, so they only work after one of those dialogs
	 * has been created.
	 */
	private AnimatedDialog linkDialog;

	public DiscordLinkScreen(final Assets assets,
							 final ScreenContext screenContext,
							 final ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
		this.client = dependencies.getSession().getValue();
		this.profile = dependencies.getPlayerData().getValue();
	}

	/**
	 * Sends an account-link envelope with the encrypted header, the Discord platform and the
	 * token. It then queues a SET_SOCIAL_ACCOUNT_INFO pending action whose handler renders the
	 * reply inside linkDialog.
	 */
	private void sendLinkRequest(final String token) {
		// The serialized header is encrypted with the connection's context before being copied
		// into the protobuf payload.
		byte[] encryptedLogin = client.getConnection().getContext().encrypt(profile.getHeader().toByteArray());
		client.send(DatabaseProto.Envelope.newBuilder()
				.setAccountLink(DatabaseProto.Page.newBuilder()
						.setPayload(com.google.protobuf.ByteString.copyFrom(encryptedLogin))
						.setPlatform(DatabaseProto.PlatformMessage.PlatformType.DISCORD)
						.setToken(token))
				.build());
		// The handler is registered right after sending; it gets the payload for this command type
		// and passes only its account-link part on.
		networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.SET_SOCIAL_ACCOUNT_INFO) {
			@Override
			protected void process(final DatabaseProto.Payload response) {
				showLinkResult(response.getAccountLinkResponse());
			}
		});
	}

	/**
	 * Same pattern as sendLinkRequest, but it asks for the current link state and carries no
	 * token.
	 */
	private void requestSocialAccountInfo() {
		byte[] encryptedLogin = client.getConnection().getContext().encrypt(profile.getHeader().toByteArray());
		client.send(DatabaseProto.Envelope.newBuilder()
				.setGetSocialAccountInfo(DatabaseProto.AccountLink.newBuilder()
						.setPayload(com.google.protobuf.ByteString.copyFrom(encryptedLogin))
						.setPlatform(DatabaseProto.PlatformMessage.PlatformType.DISCORD))
				.build());
		networkClient.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.GET_SOCIAL_ACCOUNT_INFO) {
			@Override
			protected void process(final DatabaseProto.Payload response) {
				// The close control was hidden by buildContent while waiting; it is shown again
				// before the reply replaces the content.
				setCloseVisible(true);
				showSocialAccountInfo(response.getSocialAccountInfo());
			}
		});
	}

	private void showSocialAccountInfo(final DatabaseProto.SocialAccountInfo accountInfo) {
		// Out-of-sync replies stop here without clearing the table, so the wait label stays under
		// the shared out-of-sync dialog.
		if (accountInfo.getStatus() == DatabaseProto.SocialAccountInfo.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}

		LocalizedText lt = new LocalizedText(assets, "Discord");
		Skin skin = assets.getSkin();
		Label otherErrorLabel = LabelHelper.wrapLabel(new Label(lt.get("otherError"), skin, "small"));
		otherErrorLabel.setName("otherErrorLabel");

		Table table = dialog.getContentTableAndRepack();
		table.clearChildren();
		// Any other non-success status adds a red error line above the normal content; the link
		// prompt or linked state is still added below it.
		if (accountInfo.getStatus() != DatabaseProto.SocialAccountInfo.Status.SUCCESSFUL) {
			table.add(ActorColors.setRed(otherErrorLabel)).prefWidth(302f).row();
		}
		// An empty account name selects the link prompt. A reply with any non-empty name shows
		// that name and the unlink button instead.
		if (accountInfo.getAccountName().isEmpty()) {
			addLinkButton(table, lt);
		} else {
			addLinkedState(table, lt, accountInfo);
		}
	}

	/**
	 * Renders the outcome of a link or unlink request inside linkDialog; out-of-sync replies go to
	 * the shared dialog instead.
	 */
	private void showLinkResult(final DatabaseProto.AccountLinkResponse response) {
		if (response.getStatus() == DatabaseProto.AccountLinkResponse.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}

		LocalizedText lt = new LocalizedText(assets, "LinkDiscordDialog");
		Skin skin = assets.getSkin();
		// This one flag sets both the label colour and whether closing the popup reloads the
		// screen.
		boolean failure = response.getStatus() != DatabaseProto.AccountLinkResponse.Status.SUCCESSFUL;
		// Maps each status to a text key. A status other than the three listed, for example an
		// unknown error, shows the generic otherError text.
		String labelResource = switch (response.getStatus()) {
			case SUCCESSFUL -> "successful";
			case ALREADY_ASSOCIATED -> "alreadyAssociated";
			case EMAIL_MISMATCH -> "emailMismatch";
			default -> "otherError";
		};

		Label responseLabel = new Label(lt.get(labelResource), skin, "small");
		ActorColors.colorByFlag(failure, responseLabel);
		responseLabel.setName("responseLabel");

		// Repacking and clearing removes the wait label that linkWithToken placed in the popup.
		Table table = linkDialog.getContentTableAndRepack();
		table.clearChildren();
		Actor testServerCloseButton = ButtonFactory.createBigButton(lt.get("close"), skin);
		testServerCloseButton.setName("closeLinkDiscordDialogButton");

		table.add(LabelHelper.wrapLabel(responseLabel)).prefWidth(302f).row();
		table.add(testServerCloseButton).padTop(4f);
		testServerCloseButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				linkDialog.hide();
				// Only success reloads this screen, which requests the account info again and so
				// shows the new state.
				if (!failure) {
					setNextScreen(DiscordLinkScreen.class);
				}
			}
		});

		// The session flag is updated as soon as the success reply arrives, before the player
		// presses close.
		if (!failure) {
			updateLinkState(response);
		}
	}

	/**
	 * Empty callback given to ClipboardPaste.paste as its first handler.
	 */
	private static void noop() {
	}

	/**
	 * Opens the authorization page, then shows a popup where the resulting token is pasted and
	 * submitted.
	 */
	private void showLinkDialog() {
		// The query asks for a token response with the email and identify scopes.
		String url = "https://discord.com/api/oauth2/authorize" +
				"?response_type=token&client_id=YOUR_DISCORD_CLIENT_ID&scope=email%20identify" +
				"&redirect_uri=https://www.game.example/discord-link";
		Clipboards.openUrl(url);

		LocalizedText lt = new LocalizedText(assets, "LinkDiscordDialog");
		Skin skin = assets.getSkin();
		final BaseTextField tokenField = TextFields.createTextWith("", assets);
		tokenField.setName("tokenTextField");
		// Tries to prefill the field from the clipboard, accepting only text that InputValidator
		// treats as an alphanumeric token.
		ClipboardPaste.paste(tokenField,() -> noop(), token -> InputValidator.isAlphanumericToken(token));

		final SoundTextButton linkButton = ButtonFactory.createBigButton(lt.get("link"), skin);
		linkButton.setName("linkAccountButton");
		// Starts disabled; the change listener enables it while the field holds any text and
		// disables it again when the field is emptied.
		linkButton.setDisabled(true);

		Actor closeButton = ButtonFactory.createBigSecondaryButton(lt.get("close"), skin);
		Label linkInfoLabel = LabelHelper.wrapLabel(new Label(lt.get("linkInfo"), skin, "small"));

		linkInfoLabel = ActorColors.setYellow(linkInfoLabel);

		linkDialog = new AnimatedDialog(lt.get("title"), skin);
		Table table = linkDialog.getContentTable();

		table.add(linkInfoLabel).prefWidth(302f).row();
		table.add(tokenField).prefWidth(302f).padTop(4f).row();
		table.add(linkButton).padTop(4f).row();
		table.add(closeButton).padTop(4f).row();

		tokenField.addListener(new ChangeListener() {
			@Override
			public void changed(final ChangeEvent event, final Actor actor) {
				linkButton.setDisabled(tokenField.getText().isEmpty());
			}
		});

		linkButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// The field text is sent exactly as entered, with no trimming here.
				linkWithToken(tokenField.getText());
			}
		});

		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				linkDialog.hide();
			}
		});

		linkDialog.show(mainStage);
	}

	/**
	 * Swaps the popup content for a wait label and sends the request; both the link button and the
	 * unlink button call it.
	 */
	private void linkWithToken(final String token) {
		Table table = linkDialog.getContentTableAndRepack();

		table.clearChildren();
		LocalizedText lt = new LocalizedText(assets, "LinkDiscordDialog");
		Skin skin = assets.getSkin();
		table.add(new Label(lt.get("pleaseWait"), skin, "small"));
		sendLinkRequest(token);
	}

	/**
	 * Adds a caption and the account name in yellow, plus a destructive button that opens the
	 * unlink confirmation popup.
	 */
	private void addLinkedState(final Table table,
								final LocalizedText lt,
								final DatabaseProto.SocialAccountInfo accountInfo) {
		Skin skin = assets.getSkin();
		Label discordLoginValue = ActorColors.setYellow(new Label(accountInfo.getAccountName(), skin, "small"));
		discordLoginValue.setName("discordLoginLabel");
		Label discordLoginLabel = LabelHelper.wrapLabel(new Label(lt.get("discordLogin"), skin, "small"));

		Actor unlinkButton = ButtonFactory.createBigDestructiveButton(lt.get("unlink"), skin);
		unlinkButton.setName("unlinkButton");

		table.add(discordLoginLabel).prefWidth(302f).row();
		table.add(discordLoginValue).row();
		table.add(unlinkButton).padTop(4f).row();

		unlinkButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showUnlinkDialog();
			}
		});
	}

	/**
	 * Adds the yellow info text and a button that starts the authorization flow in showLinkDialog.
	 */
	private void addLinkButton(final Table table, final LocalizedText lt) {
		Skin skin = assets.getSkin();
		Actor linkButton = ButtonFactory.createBigButton(lt.get("link"), skin);
		linkButton.setName("linkButton");
		Label linkInfoLabel = LabelHelper.wrapLabel(new Label(lt.get("linkInfo"), skin, "small"));
		linkInfoLabel = ActorColors.setYellow(linkInfoLabel);

		table.add(linkInfoLabel).prefWidth(302f).row();
		table.add(linkButton).padTop(4f).row();
		linkButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				showLinkDialog();
			}
		});
	}

	/**
	 * Confirmation popup for unlinking; it replaces linkDialog so that the reply rendered by
	 * showLinkResult appears in this popup.
	 */
	private void showUnlinkDialog() {
		LocalizedText lt = new LocalizedText(assets, "LinkDiscordDialog");
		Skin skin = assets.getSkin();
		Actor unlinkAccountButton = ButtonFactory.createBigDestructiveButton(lt.get("unlink"), skin);
		unlinkAccountButton.setName("unlinkAccountButton");

		Actor closeButton = ButtonFactory.createBigSecondaryButton(lt.get("close"), skin);
		Label unlinkInfoLabel = ActorColors.setYellow(LabelHelper.wrapLabel(new Label(lt.get("unlinkInfo"), skin, "small")));
		linkDialog = new AnimatedDialog(lt.get("title"), skin);
		Table table = linkDialog.getContentTable();

		table.add(unlinkInfoLabel).prefWidth(302f).row();
		table.add(unlinkAccountButton).padTop(4f).row();
		table.add(closeButton).padTop(4f).row();

		unlinkAccountButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Sends the link request with an empty token; the reply handling is the same as
				// for linking.
				linkWithToken("");
			}
		});

		closeButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				linkDialog.hide();
			}
		});
		linkDialog.show(mainStage);
	}

	/**
	 * Sets the session's cancelled flag to whether the reply names an account: a non-empty name
	 * sets true, an empty name sets false.
	 */
	private void updateLinkState(final DatabaseProto.AccountLinkResponse response) {
		profile.setCancelled(!response.getAccountName().isEmpty());
	}

	@Override
	String getTitle() {
		return new LocalizedText(assets, "Discord").get("title");
	}

	@Override
	Image getTitleIcon() {
		Texture logoTexture = assets.get("image/account_actions/discord.png", Texture.class);
		return new Image(logoTexture);
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		// Back navigation returns to the account actions screen.
		return AccountActionsScreen.class;
	}

	@Override
	void buildContent(final Table table) {
		LocalizedText lt = new LocalizedText(assets, "Discord");
		Skin skin = assets.getSkin();
		// The wait label stays until the info reply rebuilds the content.
		table.add(new Label(lt.get("pleaseWait"), skin, "small"));

		// The close control stays hidden until the reply handler in requestSocialAccountInfo makes
		// it visible again.
		requestSocialAccountInfo();
		setCloseVisible(false);
	}
}
