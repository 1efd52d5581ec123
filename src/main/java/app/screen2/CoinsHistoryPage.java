package app.screen2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.network.MessageChannel;
import app.progress.SessionState;
import app.ui.LabelHelper;
import app.ui.ListScrollPane;
import app.ui2.CoinsHistoryTable;
import app.ui2.PendingActionQueue;
import com.google.protobuf.ByteString;
import crypto.SecureCipher;
import database2.DatabaseProto;
import game.ActorColors;
import game.Clock;
import game.LocalizedText;
import app.context.ScreenContext;

/**
 * Account screen that requests the coins history from the server and displays
 * it in the UI.
 */
public class CoinsHistoryPage extends BaseAccountScreen {
	private final MessageChannel network;
	private final SessionState accountStore;
	private final Clock historyFormatter;

	/**
	 * @param assets the asset provider
	 * @param context the screen context
	 * @param deps the screen dependencies
	 */
	public CoinsHistoryPage(Assets assets, ScreenContext context, ScreenDependencies deps) {
		// The public constructor uses a new Clock. The package-private constructor lets callers
		// pass a different Clock to the history table.
		this(assets, context, deps, new Clock());
	}

	/**
	 * Sends the encrypted session as a coins history request over the channel and
	 * queues a pending action that handles the GET_KAKELE_COINS_HISTORY response.
	 */
	private void requestHistory() {
		SecureCipher key = network.getConnection().getContext();
		// The session token goes into the request only after it is encrypted with the current
		// channel's cipher.
		byte[] encryptedSession = key.encrypt(accountStore.getHeader().toByteArray());
		DatabaseProto.Envelope request = DatabaseProto.Envelope.newBuilder()
				.setCoinsHistoryRequest(DatabaseProto.BytesMessage.newBuilder().setData(ByteString.copyFrom(encryptedSession))).build();
		// The request is sent before the pending action is queued. The action is matched on
		// GET_KAKELE_COINS_HISTORY, and it handles that response whenever it arrives.
		network.send(request);
		networkClient.addAction(new PendingActionQueue.PendingAction(
				DatabaseProto.Payload.CommandType.GET_KAKELE_COINS_HISTORY) {

			@Override
			protected void process(DatabaseProto.Payload payload) {
				// Loaded is set to true before the status is checked, so it ends up true for every
				// outcome, including out of sync and errors.
				CoinsHistoryPage.this.setCloseVisible(true);
				CoinsHistoryPage.this.showHistoryResponse(payload.getCoinsHistory());
			}
		});
	}

	/**
	 * Handles the coins history response. Shows the out of sync dialog when the
	 * server reports it, an error label for any other unsuccessful status, and
	 * otherwise the history table using
	 * {@link #addHistoryPanel(Table, DatabaseProto.SyncResponse5)}.
	 *
	 * @param response the coins history response from the server.
	 *
	 * @see CoinsHistoryTable
	 */
	private void showHistoryResponse(DatabaseProto.SyncResponse5 response) {
		// Out of sync returns before the content table is touched, so whatever it held stays in
		// place.
		if (response.getStatus() == DatabaseProto.SyncResponse5.Status.OUT_OF_SYNC) {
			ConnectionStatusDialogs.showOutOfSync(this, assets);
			return;
		}
		LocalizedText text = new LocalizedText(assets, "CoinsHistory");
		Skin skin = assets.getSkin();
		Actor otherError = LabelHelper.wrapLabel(new Label(text.get("otherError"), skin, "small"));
		otherError.setName("otherErrorLabel");
		Table content = dialog.getContentTableAndRepack();
		// Clearing first makes the error label or history panel replace the previous contents
		// instead of being added after them.
		content.clearChildren();
		if (response.getStatus() != DatabaseProto.SyncResponse5.Status.SUCCESSFUL) {
			// Every status other than OUT_OF_SYNC and SUCCESSFUL ends up here with the same
			// generic message.
			content.add(ActorColors.setRed((Label) otherError)).prefWidth(302).row();
		} else {
			addHistoryPanel(content, response);
		}
	}

	/**
	 * Adds the history panel, built by {@link CoinsHistoryTable}, inside a scroll
	 * pane to the dialog.
	 *
	 * @param content the dialog table.
	 * @param response the coins history response from the server.
	 *
	 * @see CoinsHistoryTable
	 */
	private void addHistoryPanel(Table content, DatabaseProto.SyncResponse5 response) {
		CoinsHistoryTable table = new CoinsHistoryTable(assets, historyFormatter);
		Actor historyPanel = table.buildHistoryTable(response.getDetail());
		historyPanel.setName("historyPanel");
		Skin skin = assets.getSkin();
		content.add(new ListScrollPane(historyPanel, skin)).prefWidth(755).prefHeight(400).row();
	}

	@Override
	String getTitle() {
		LocalizedText text = new LocalizedText(assets, "CoinsHistory");
		return text.get("title");
	}

	@Override
	void buildContent(Table table) {
		LocalizedText text = new LocalizedText(assets, "CoinsHistory");
		Skin skin = assets.getSkin();
		Actor pleaseWait = new Label(text.get("pleaseWait"), skin, "small");
		pleaseWait.setName("pleaseWaitLabel");
		table.add(pleaseWait);
		requestHistory();
		// The request is sent first and loaded is then set to false. The queued response handler
		// is what sets it back to true.
		setCloseVisible(false);
	}

	@Override
	Class<? extends GameScreen2> getBackScreen() {
		return BuyCoinsTab.class;
	}

	@Override
	Image getTitleIcon() {
		Texture texture = assets.get("image/account_actions/buy_coins.png", Texture.class);
		return new Image(texture);
	}

	/**
	 * @param assets the asset provider
	 * @param context the screen context
	 * @param deps the screen dependencies
	 * @param formatter the clock used by the history table
	 */
	CoinsHistoryPage(Assets assets, ScreenContext context, ScreenDependencies deps, Clock formatter) {
		super(assets, context, deps);
		// The channel and session state are read once here, so the page keeps using them for its
		// whole life.
		network = deps.getSession().getValue();
		accountStore = deps.getPlayerData().getValue();
		historyFormatter = formatter;
	}
}
