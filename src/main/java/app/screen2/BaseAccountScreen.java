/*
 * Adds two per-frame duties to the content dialog's render: flushing the player's stats log into
 * the analytics sink, then advancing the pending request queue.
 */
package app.screen2;

import analytics.AnalyticsSink;
import app.assets.Assets;
import app.progress.SessionState;
import app.context.ScreenContext;
import app.ui2.PendingActionQueue;
import game.PairFlusher;

/**
 * Base for account screens that send requests over the session channel and
 * handle the replies while the screen is updated.
 */
public abstract class BaseAccountScreen extends ContentDialog {
	private final AnalyticsSink sessionRecord;
	private final SessionState playerInfo;
	protected final PendingActionQueue networkClient;

	BaseAccountScreen(Assets assets, ScreenContext screenContext, ScreenDependencies dependencies) {
		super(assets, screenContext, dependencies);
		sessionRecord = dependencies.getGameState().getAnalytics();
		playerInfo = dependencies.getPlayerData().getValue();
		// The queue is bound to the session channel current when the screen is built.
		networkClient = new PendingActionQueue(dependencies.getSession().getValue());
	}

	@Override
	public void render() {
		super.render();
		PairFlusher.flushPairs(playerInfo.getStats().getLog(), sessionRecord);
		Exception error = networkClient.update();
		// Any error from the queue abandons the screen for an exception dialog that leads back to
		// EntranceScreen.
		if (error != null) {
			ConnectionStatusDialogs.showException(this, EntranceScreen.class, assets, error);
		}
	}
}
