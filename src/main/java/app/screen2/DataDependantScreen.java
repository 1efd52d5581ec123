/*
 * Holds back a screen's real content until its data tasks have loaded. buildContent takes the
 * tasks from the subclass, starts each unloaded one, and shows a wait label with close hidden.
 * Each frame, render polls the tasks; once all are loaded, it swaps in the subclass's done content
 * and shows close again.
 */
package app.screen2;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;

import app.context.ScreenContext;

import game.LocalizedText;

import loading.DataTask;

abstract class DataDependantScreen extends BaseAccountScreen {
    private final Array<DataTask> tasks = new Array<>();
    /**
     * Guards the swap so that buildDoneContent runs only once, either at build time or on the
     * first frame where every task reports loaded.
     */
    private boolean loaded;

    protected DataDependantScreen(Assets assets, ScreenContext context, ScreenDependencies services) {
        super(assets, context, services);
    }

    protected abstract Array<DataTask> isLoginPending();

    /**
     * Returns true only when every task is loaded; an empty task list counts as loaded.
     */
    private boolean onReconnect() {
        boolean loaded = true;
        for (DataTask task : tasks) {
            if (!task.isLoaded()) {
                loaded = false;
            }
        }
        return loaded;
    }

    @Override
    public void render() {
        super.render();
        // The loaded flag is checked first, so the tasks are no longer polled once the content has
        // been swapped.
        if (!loaded && onReconnect()) {
            Table content = dialog.getContentTableAndRepack();
            content.clearChildren();
            buildDoneContent(content);
            setCloseVisible(true);
            loaded = true;
        }
    }

    @Override
    void buildContent(Table content) {
        // If the subclass returns no tasks, or only loaded ones, loaded stays true and the done
        // content is built at once.
        tasks.addAll(isLoginPending());
        loaded = true;
        for (DataTask task : tasks) {
            if (!task.isLoaded()) {
                // Loading is started only for tasks that are not yet loaded. Tasks already loaded
                // are neither restarted nor block the done content.
                task.load();
                loaded = false;
            }
        }
        if (loaded) {
            buildDoneContent(content);
        } else {
            setCloseVisible(false);
            LocalizedText text = new LocalizedText(assets, "DataDependantConnectedWithDialog");
            Skin skin = assets.getSkin();
            Label label = new Label(text.get("pleaseWait"), skin, "small");
            content.add(label);
        }
    }


    protected abstract void buildDoneContent(Table content);
}
