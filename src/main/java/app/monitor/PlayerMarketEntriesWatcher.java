/*
 * Reports a change when the market tracker returns a different MarketEntry reference than at the
 * previous refresh, so a new but equal entry still counts.
 */
package app.monitor;

import app.stage.GameSession;
import database2.ItemData.MarketEvent.MarketEntry;

public class PlayerMarketEntriesWatcher extends PropertyWatcher {

    private MarketEntry marketEntry;

    protected PlayerMarketEntriesWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final MarketEntry elapsed = game.getMarketTracker().getMarketEntry();
        final boolean changed = (marketEntry != elapsed);
        marketEntry = elapsed;
        return changed;
    }
}
