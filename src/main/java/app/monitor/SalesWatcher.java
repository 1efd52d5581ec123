/*
 * Reports a change when the shop state returns a different ItemCounter snapshot reference than at
 * the previous refresh.
 */
package app.monitor;

import app.stage.GameSession;
import game.ItemCounter;

public class SalesWatcher extends PropertyWatcher {

    private ItemCounter sale;

    protected SalesWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        final ItemCounter elapsed = game.getShopState().getSnapshot();
        final boolean changed = (sale != elapsed);
        sale = elapsed;
        return changed;
    }
}
