/*
 * Loads the server at war and the account's eligible players through two chained requests, then
 * lets the player join or leave the war with a selected player. buildContent shows a waiting label
 * and hides close. The GET_GLOBAL_WAR reply triggers a LIST_WORLDS request for page 1, and only
 * that reply restores close and fills the screen's dialog. The first reply's message is the war
 * server's name, used both to filter players and as the server sent on join. A join or leave opens
 * joinDialog first; on success its reply replaces the player's page entry and the close button
 * leads to the characters screen.
 */
package app.screen2;

import app.assets.Assets;
import app.context.ScreenContext;
import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui.ActionClickListener;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.IconList;
import app.ui.LabelHelper;
import app.ui.RuleWidget;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;
import app.ui2.PendingActionQueue.PendingAction;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;
import com.google.protobuf.ByteString;

import database2.DatabaseProto.Chunk;
import database2.DatabaseProto.Envelope;
import database2.DatabaseProto.PageListResponse;
import database2.DatabaseProto.PageListResponse.Status;
import database2.DatabaseProto.Payload;
import database2.DatabaseProto.Record4;
import database2.DatabaseProto.SessionToken;
import database2.DatabaseProto.SyncResponse4;
import database2.DatabaseProto.SyncResponse4.SyncStatus;
import database2.DatabaseProto.SyncResponse7;
import database2.DatabaseProto.SyncResponse7.StatusCode;
import database2.EntryProto.PageEntry;

import game.ActorColors;
import game.ExperienceMath;
import game.LocalizedText;
import game.UserSettings;

/**
 * Shows the server at war, the players that can join it, and the button for
 * joining or leaving the war.
 */
public class GlobalWarScreen extends BaseAccountScreen {

	private final BaseChannel connection;
	private final SessionState accountData;
	/**
	 * Stores the last selected player's name after a successful join or leave.
	 */
	private final UserSettings preferences;
	/**
	 * Created by showJoiningDialog before each request and filled by showJoinResult.
	 */
	private AnimatedDialog joinDialog;

	public GlobalWarScreen(Assets assets, ScreenContext screenContext,
						   ScreenDependencies services) {
		super(assets, screenContext, services);
		connection = services.getSession().getValue();
		accountData = services.getPlayerData().getValue();
		preferences = services.getNetworkClient();
	}

	@Override
	String getTitle() {
		LocalizedText text = new LocalizedText(assets, "GlobalWar");
		return text.get("title");
	}

	@Override
	void buildContent(Table table) {
		LocalizedText text = new LocalizedText(assets, "GlobalWar");
		Skin skin = assets.getSkin();
		table.add(new Label(text.get("pleaseWait"), skin, "small"));
		// The request chain starts here, and close stays hidden until the world list reply
		// arrives.
		requestWarStatus();
		setCloseVisible(false);
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return AccountActionsScreen.class;
	}

	@Override
	Image getTitleIcon() {
		Texture texture = assets.get("image/account_actions/join_global_war.png",
				Texture.class);
		return new Image(texture);
	}

	/**
	 * Puts the player returned by the server in place of the selected one and
	 * remembers the selected player's name.
	 */
	private void replaceWorld(PageEntry oldPlayer, PageEntry newPlayer) {
		// oldPlayer must be in the account's pages. The server's entry takes its position, so the
		// list order is kept.
		int index = accountData.getPages().indexOf(oldPlayer);
		accountData.getPages().set(index, newPlayer);
		preferences.setLastSelectedPlayer(oldPlayer.getName());
	}


	private boolean isEligiblePlayer(PageEntry character, String serverAtWar,
									 ObjectSet<String> pinnedNames) {
		// A player already in a war is always listed, whatever its server or level, so it can be
		// chosen to leave.
		if (!character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
			return true;
		}
		// Players on the server at war or on one of the listed servers are left out.
		boolean sameServer = character.getWorldReplica().equals(serverAtWar);
		// The set holds the keys of the unpinned list items, as built by collectEligiblePlayers.
		boolean pinned = pinnedNames.contains(character.getWorldReplica());
		if (sameServer || pinned) return false;
		// Experience is turned into a level. A player on another server whose experience gives
		// level 99 is dropped, and one at level 100 is kept.
		int level = ExperienceMath.levelForExperience(character.getExperience());
		// Players below level 100 are left out.
		return level >= 100;
	}

	/**
	 * Creates one row of the player list.
	 *
	 * Every row shows the player name on the top line, the server name on the
	 * second line and the war label when the player is already part of a war.
	 */
	private WidgetGroup createPlayerRow(PageEntry character, LocalizedText text) {
		Skin skin = assets.getSkin();
		Label nameLabel = new Label(character.getName(), skin, "tiny");
		nameLabel.setName("nameLabel");
		Label serverName = new Label(character.getWorldReplica(), skin, "tiny");
		serverName.setName("serverLabel");
		serverName.setColor(ActorColors.GREEN);
		String warText;
		// An empty war text still adds a label, so every row has the same cells.
		if (character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
			warText = "";
		} else {
			warText = text.get("war");
		}
		Label warLabel = new Label(warText, skin, "tiny");
		warLabel.setName("warLabel");
		warLabel.setColor(ActorColors.RED);
		// Put the names in a small table so the war label can sit at the
		// right end of the row.
		Table names = new Table();
		names.add(nameLabel).left().row();
		names.add(serverName).left();
		Table row = new Table();
		row.add(names);
		row.add().growX();
		row.add(warLabel);
		Table result = new Table();
		// The width 302 matches the preferred width of the list's scroll pane in showWarPanel.
		result.add(row).prefWidth(302);
		return result;
	}

	/**
	 * Makes list of players that can join a war.
	 */
	private Array<PageEntry> collectEligiblePlayers(String serverAtWar,
															   Iterable<PageListResponse.PageEntry> items) {
		// Only unpinned item keys are collected. Items A (pinned) and B (unpinned) give {B}, so
		// players on B are dropped unless they are already at war.
		ObjectSet<String> newWorlds = new ObjectSet<>();
		for (PageListResponse.PageEntry item : items) {
			if (!item.getPinned()) {
				newWorlds.add(item.getKey());
			}
		}
		Array<PageEntry> result = new Array<>();
		// Players keep the account's page order.
		for (PageEntry item : accountData.getPages()) {
			if (isEligiblePlayer(item, serverAtWar, newWorlds)) {
				result.add(item);
			}
		}
		return result;
	}

	private void requestWarStatus() {
		byte[] cipherKey = connection.getConnection().getContext()
				.encrypt(accountData.getHeader().toByteArray());
		Envelope envelope = Envelope.newBuilder()
				.setGetGlobalWar(SessionToken.newBuilder()
						.setKey(ByteString.copyFrom(cipherKey)))
				.build();
		connection.send(envelope);
		networkClient.addAction(new PendingAction(
				Payload.CommandType.GET_GLOBAL_WAR) {
			@Override
			protected void process(Payload response) {
				requestWorldList(response.getGlobalWarStatus());
			}
		});
	}

	private void requestWorldList(SyncResponse4 syncResponse) {
		byte[] cipherKey = connection.getConnection().getContext()
				.encrypt(accountData.getHeader().toByteArray());
		Envelope envelope = Envelope.newBuilder()
				.setListWorlds(Chunk.newBuilder()
						.setToken(ByteString.copyFrom(cipherKey))
						.setPage(1))
				.build();
		connection.send(envelope);
		networkClient.addAction(new PendingAction(
				Payload.CommandType.LIST_WORLDS) {
			@Override
			protected void process(Payload response) {
				setCloseVisible(true);
				showWarStatus(syncResponse, response.getListWorlds());
			}
		});
	}

	private void showWarStatus(SyncResponse4 syncResponse,
							   	  PageListResponse pageList) {
		// If either reply is out of sync, the shared dialog is shown and the waiting content is
		// left as it is.
		if (syncResponse.getStatus() == SyncStatus.OUT_OF_SYNC ||
				pageList.getStatus() == Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText text = new LocalizedText(assets, "GlobalWar");
		Skin skin = assets.getSkin();
		// The base screen's dialog is emptied and refilled with the outcome.
		Table table = dialog.getContentTableAndRepack();
		table.clearChildren();
		// Both replies must be successful; any other combination shows the red generic error.
		if (syncResponse.getStatus() == SyncStatus.SUCCESSFUL &&
				pageList.getStatus() == Status.SUCCESSFUL) {
			Array<PageEntry> list = collectEligiblePlayers(
					syncResponse.getMessage(), pageList.getItemsList());
			// With no eligible players only a notice is shown, and no list or buttons are built.
			if (list.isEmpty()) {
				Label noPlayers = LabelHelper.wrapLabel(new Label(text.get("noPlayers"), skin, "small"));
				noPlayers.setName("noPlayersLabel");
				table.add(noPlayers).prefWidth(302).row();
				return;
			}
			showWarPanel(syncResponse, list, table, text);
		} else {
			Label otherError = LabelHelper.wrapLabel(new Label(text.get("otherError"), skin, "small"));
			otherError.setName("otherErrorLabel");
			table.add(ActorColors.setRed(otherError))
					.prefWidth(302).row();
		}
	}

	private void showWarPanel(SyncResponse4 syncResponse, Array<PageEntry> list,
							  Table table, LocalizedText text) {
		Skin skin = assets.getSkin();
		Label warServer = new Label(text.get("serverAtWar"), skin, "small");
		// The first reply's message is the name of the server at war.
		Label serverName = ActorColors.setYellow(new Label(syncResponse.getMessage(), skin));
		serverName.setName("serverLabel");
		Label players = new Label(text.get("players"), skin, "small");
		Array<WidgetGroup> icons = new Array<>();
		for (PageEntry entry : list) {
			icons.add(createPlayerRow(entry, text));
		}
		// Items render no text of their own; the rows built above supply what is seen and are
		// matched to items by order.
		IconList<PageEntry> characterList = new IconList<>(skin) {
			@Override
			public String toString(PageEntry item) {
				return "";
			}
		};
		characterList.setName("characterList");
		characterList.setItems(list);
		characterList.setIcons(icons);
		// The account's current player is preselected when there is one; an index of -1 means
		// none.
		if (accountData.getIndex() != -1) {
			characterList.setSelected(accountData.getPages().get(accountData.getIndex()));
		}
		SoundTextButton joinButton = ButtonFactory.createBigButton(text.get("joinWar"), skin);
		joinButton.setName("joinWarButton");
		SoundTextButton leaveButton = ButtonFactory.createBigButton(text.get("leaveWar"), skin);
		leaveButton.setName("leaveWarButton");
		// Holds either the join or the leave button, switched by updateJoinButton.
		Container<SoundTextButton> actionContainer = new Container<>();
		ListScrollPane listScrollPane = new ListScrollPane(characterList, skin);
		Table left = new Table();
		left.add(warServer).row();
		left.add(serverName).row();
		left.add(new RuleWidget(skin)).growX().pad(10f).row();
		left.add(players).row();
		left.add(listScrollPane).prefWidth(302).prefHeight(180).row();
		left.add(actionContainer).padTop(4).row();
		Table right = new Table();
		Label helpLabel = ActorColors.setYellow(LabelHelper.wrapLabel(
				new Label(text.get("hint"), skin, "small")));
		right.add(helpLabel).prefWidth(302).row();
		table.add(left).top();
		table.add(new RuleWidget(skin)).pad(10f).growY();
		table.add(right).top();
		characterList.addListener(new ChangeListener() {
			@Override
			public void changed(ChangeEvent event, Actor actor) {
				updateJoinButton(characterList.getSelected(), actionContainer, joinButton, leaveButton);
			}
		});
		joinButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// Join sends the war server's name, while leave sends an empty server in otherwise
				// the same request.
				startJoin(characterList.getSelected(), syncResponse.getMessage());
			}
		});
		leaveButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				startJoin(characterList.getSelected(), "");
			}
		});
		// Sets the button for the initial selection, because the change listener only fires on
		// later changes.
		updateJoinButton(characterList.getSelected(), actionContainer, joinButton, leaveButton);
	}

	/**
	 * The waiting dialog must exist before the answer arrives, because showJoinResult fills
	 * joinDialog.
	 */
	private void startJoin(PageEntry selected, String serverAtWar) {
		showJoiningDialog();
		joinWar(selected, serverAtWar);
	}

	private void joinWar(PageEntry selected, String server) {
		// The request carries the encrypted header, the player's name and the target server.
		byte[] cipherKey = connection.getConnection().getContext()
				.encrypt(accountData.getHeader().toByteArray());
		Envelope envelope = Envelope.newBuilder()
				.setJoinGlobalWar(Record4.newBuilder()
						.setKey(ByteString.copyFrom(cipherKey))
						.setName(selected.getName())
						.setServer(server))
				.build();
		connection.send(envelope);
		// The JOIN_GLOBAL_WAR reply goes to showJoinResult together with the player it was sent
		// for.
		networkClient.addAction(new PendingAction(
				Payload.CommandType.JOIN_GLOBAL_WAR) {
			@Override
			protected void process(Payload response) {
				showJoinResult(response.getJoinResultStatus(), selected);
			}
		});
	}

	private void showJoiningDialog() {
		LocalizedText text = new LocalizedText(assets, "JoinGlobalWarDialog");
		Skin skin = assets.getSkin();
		joinDialog = new AnimatedDialog(text.get("title"), skin);
		joinDialog.setName("joinGlobalWarDialog");
		joinDialog.text(new Label(text.get("pleaseWait"), skin, "small"));
		joinDialog.show(mainStage);
	}

	private void showJoinResult(SyncResponse7 response,
								final PageEntry selected) {
		// When out of sync the method returns early, and joinDialog keeps its waiting text.
		if (response.getStatus() == StatusCode.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		final boolean error = response.getStatus() != StatusCode.SUCCESSFUL;
		// On success the returned entry replaces the selected one before the message is built.
		if (!error) {
			replaceWorld(selected, response.getDetails());
		}
		LocalizedText text = new LocalizedText(assets, "JoinGlobalWarDialog");
		Skin skin = assets.getSkin();
		String message = switch (response.getStatus()) {
			// The success text depends on the returned entry: no original server means the player
			// left the war, otherwise the player joined.
			case SUCCESSFUL -> text.get(response.getDetails().getOriginalWorldReplicaIfInGlobalWar().isEmpty() ? "left" : "success");
			case MUST_STAY_OFFLINE_FOR_TEN_MINUTES -> text.get("mustStayOfflineForTenMinutes");
			default -> text.get("unknownError");
		};
		Label label = ActorColors.colorByFlag(error,
				LabelHelper.wrapLabel(new Label(message, skin, "small")));
		label.setName("messageLabel");
		SoundTextButton close = ButtonFactory.createBigButton(text.get("close"), skin);
		close.setName("closeButton");
		Table view = joinDialog.getContentTableAndRepack();
		view.clearChildren();
		view.add(label).prefWidth(302).row();
		view.add(close).padTop(4).row();
		close.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				// After an error the dialog just closes; after success the screen moves to the
				// characters screen.
				if (error) {
					joinDialog.hide();
				} else {
					setNextScreen(CharactersScreen.class);
				}
			}
		});
	}

	private void updateJoinButton(final PageEntry character,
								  Container<SoundTextButton> actionContainer,
								  SoundTextButton joinButton,
								  SoundTextButton leaveButton) {
		// An empty original server means the player is not at war, so join is offered; otherwise
		// leave is offered.
		if (character.getOriginalWorldReplicaIfInGlobalWar().isEmpty()) {
			actionContainer.setActor(joinButton);
		} else {
			actionContainer.setActor(leaveButton);
		}
	}

}
