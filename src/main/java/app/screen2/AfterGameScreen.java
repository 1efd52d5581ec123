/*
 * Shows a closing dialog after a game session ends, reconnects to the server and then opens a
 * follow-up screen chosen from the session's disconnect reason. buildUi draws the icon backdrop
 * and picks the dialog. A slept-in-bed logout first needs an OK click, and every other case goes
 * straight to the please-wait dialog, which starts scheduleNextStep. That step updates the player
 * state and waits three seconds for the buy-premium and buy-coins reasons, otherwise none.
 * connectToServer then swaps in a fresh channel, and pollLoginState checks it once per frame until
 * it is ready or reports an error.
 */
package app.screen2;

import app.assets.Assets;
import app.server.ServerTimer;
import config.VersionInfo;
import data.DataProvider;
import app.game2.ReasonProto;
import app.hud.CachedIconStack;
import app.network.BaseChannel;
import app.network.ConnectionFactory;
import app.network.MessageChannel;
import app.progress.SessionState;
import app.context.ScreenContext;
import app.stage.EntityList;
import clock.Clock;
import transport.Transport;
import app.ui.AnimatedDialog;
import app.ui.ButtonFactory;
import app.ui.ActionClickListener;
import app.ui.SoundTextButton;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Timer;

import database2.RequestProto;

import game.LocalizedText;
import game.UserSettings;

public class AfterGameScreen extends GameScreen2 {
	private final ConnectionFactory connectionFactory;
	private final EntityList entityList;
	private final SessionState sessionState;
	private final DataProvider dataProvider;
	private final UserSettings settings;
	private final Clock clock;

	public AfterGameScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
		super(assets, screenContext);
		connectionFactory = dependencies.getSession();
		entityList = dependencies.getScheduler();
		sessionState = dependencies.getPlayerData().getValue();
		dataProvider = dependencies.getGameState().getDataProvider();
		settings = dependencies.getNetworkClient();
		clock = dependencies.getNetwork();
	}

	/**
	 * The ended session's disconnect reason; one that ended with none recorded (a watch whose player left) has the
	 * unset reason.
	 */
	private ReasonProto.Reason reason() {
		ReasonProto.Reason reason = entityList.getValue().getSession().getDisconnectReason();
		return reason == null ? ReasonProto.Reason.getDefaultInstance() : reason;
	}

	private Class<? extends GameScreen2> screenClassForState() {
		// The default instance from reason() carries no reason case, so it falls through to
		// CharactersScreen like any unlisted case.
		switch (reason().getReasonCase()) {
			case BUY_PREMIUM:
				return SubscriptionPage.class;
			case BUY_COINS:
				return BuyCoinsTab.class;
			case LIST_ADMIN_ENTRIES:
				return PlayerAdminTab.class;
			default:
				return CharactersScreen.class;
		}
	}

	private int delaySeconds() {
		switch (reason().getReasonCase()) {
			case BUY_PREMIUM:
			case BUY_COINS:
				// Delay in seconds; 0 makes scheduleNextStep connect at once instead of through a
				// timer.
				return 3;
			default:
				return 0;
		}
	}

	private void showResultDialog() {
		if (entityList.getValue().getSession().getLogoutReason() == RequestProto.LogoutNotice.Reason.LOGOUT_SLEPT_IN_BED) {
			showSleptInBedDialog();
		} else {
			showPleaseWaitDialog();
		}
	}

	private void showPleaseWaitDialog() {
		LocalizedText texts = new LocalizedText(assets, "AfterGame");
		Skin skin = assets.getSkin();
		AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin, "noStageBackground");
		dialog.text(new Label(texts.get("pleaseWait"), skin, "small"));
		dialog.show(mainStage);
		scheduleNextStep();
	}

	private void showSleptInBedDialog() {
		LocalizedText texts = new LocalizedText(assets, "AfterGame");
		Skin skin = assets.getSkin();
		AnimatedDialog dialog = new AnimatedDialog(texts.get("title"), skin, "noStageBackground");
		SoundTextButton okButton = ButtonFactory.createBigButton(texts.get("ok"), skin);

		okButton.setName("sleptOkButton");
		dialog.text(new Label(texts.get("sleptInBed"), skin, "small"));
		Table contentTable = dialog.getContentTable();
		contentTable.row();
		contentTable.add(okButton);
		dialog.show(mainStage);
		okButton.addListener(new ActionClickListener() {
			@Override
			public void onClick() {
				dialog.hide();
				showPleaseWaitDialog();
			}
		});
	}

	private void fillPlayerInfo(SessionState state) {
		// The page name is cleared on every ended session, but the label is only overwritten when
		// the reason carries admin entries; otherwise it keeps its previous value.
		state.setPageName(null);
		ReasonProto.Reason reason = reason();

		if (reason.hasListAdminEntries()) {
			state.setLabel(reason.getListAdminEntries().getName());
		}
	}

	private void scheduleNextStep() {
		fillPlayerInfo(sessionState);
		int delay = delaySeconds();
		Timer.Task task = new Timer.Task() {
			@Override
			public void run() {
				connectToServer();
			}
		};

		// With no delay the task body runs directly within this call, so the connection starts
		// inside the dialog setup; otherwise Timer.schedule runs it after delay seconds.
		if (delay == 0) {
			task.run();
		} else {
			Timer.schedule(task, delay);
		}
	}

	// Polls on the render thread until the connection is up, then opens the follow-up screen.
	private void pollLoginState() {
		MessageChannel channel = (BaseChannel) connectionFactory.getValue();
		Exception error = channel.getError();

		if (error != null) {
			ConnectionStatusDialogs.showException(this, EntranceScreen.class, assets, error);
		} else {
			// Each poll advances the connection once before asking whether it is ready.
			channel.getConnection().update();

			if (channel.getConnection().hasReadyConnection()) {
				setNextScreen(screenClassForState());
			} else {
				AfterGameScreen screen = this;
				// Re-queues the check for a later frame rather than looping, so the please-wait
				// dialog keeps being drawn while the connection comes up.
				Gdx.app.postRunnable(() -> screen.pollLoginState());
			}
		}
	}

	private void connectToServer() {
		ServerTimer server = assets.get("server", ServerTimer.class);
		VersionInfo version = assets.get("version", VersionInfo.class);
		Transport transport = new Transport(version, dataProvider, settings);
		BaseChannel channel = connectionFactory.createChannel(server, version);

		channel.attach(transport);
		// The new channel replaces the factory's current one, which pollLoginState then reads back
		// through connectionFactory.getValue().
		connectionFactory.replaceChannel(channel);
		pollLoginState();
	}

	@Override
	public void setNextScreen(Class<? extends GameScreen2> screenClass) {
		// Clearing the list ends access to the session, so reason() and its callers must not run
		// after this; pollLoginState evaluates screenClassForState as the argument before the
		// clear happens.
		entityList.setValue(null);
		super.setNextScreen(screenClass);
	}

	@Override
	void buildUi() {
		Stack stack = new Stack();
		// The backdrop fills the stage, and the dialog shown next is layered over it.
		stack.setFillParent(true);
		stack.add(new CachedIconStack(assets, settings, clock));
		mainStage.addActor(stack);
		showResultDialog();
	}
}
