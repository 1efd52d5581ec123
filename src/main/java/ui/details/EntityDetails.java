/*
 * Base for details tables that keep the game session and app context for their subclasses'
 * populate methods, on top of the assets, settings and loader handed to DetailsTable.
 */
package ui.details;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;
import game.UserSettings;

import java.util.concurrent.Callable;

public abstract class EntityDetails<M> extends DetailsTable<M> {
    protected final GameSession game;
    protected final AppContext session;

    EntityDetails(GameSession game, Assets assets, AppContext session, UserSettings settings, Callable<M> loader) {
        super(assets, settings, loader);
        this.game = game;
        this.session = session;
    }
}
