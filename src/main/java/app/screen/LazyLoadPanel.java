/*
 * Base dialog for content loaded on demand, tracking whether loading has finished. onBackPressed
 * closes the dialog when the game cursor has no features, and otherwise calls the subclass's
 * loadContent until markLoaded is called. Closing resets the cursor.
 */
package app.screen;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.UserSettings;

public abstract class LazyLoadPanel extends TemplateDialog {
    private boolean loaded;

    public LazyLoadPanel(GameSession game, DeadlineChannel channel, Assets assets, UserSettings profile,
                          AppContext app, DialogManager manager) {
        super(game, channel, assets, profile, app, manager);
    }

    protected abstract void loadContent();

    protected boolean isLoaded() {
        return loaded;
    }

    /**
     * Passing false also closes the dialog through the manager, so passing true is the way to stay
     * visible after loading.
     */
    protected void markLoaded(boolean keepOpen) {
        loaded = true;
        if (!keepOpen) {
            manager.close(this);
        }
    }

    @Override
    protected void onClosed() {
        super.onClosed();
        game.getCursor().reset();
    }

    @Override
    protected void onBackPressed() {
        if (game.getCursor().getFeatures() == null) {
            markLoaded(false);
        } else if (!loaded) {
            loadContent();
        }
    }
}
