/*
 * Collapses bursts of scene2d change events into a single onDebouncedChange call, run through
 * Gdx.app.postRunnable on the next pass of the application loop.
 */
package app.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public abstract class DeferredChangeListener extends ChangeListener {
    private boolean scheduled;

    private void runDeferred() {
        // Cleared before the callback, so a change fired from inside onDebouncedChange schedules a
        // fresh call instead of being swallowed.
        scheduled = false;
        onDebouncedChange();
    }

    public abstract void onDebouncedChange();

    @Override
    public void changed(ChangeEvent event, Actor actor) {
        //Several changes before the next frame result in a single call
        if (scheduled) {
            return;
        }
        scheduled = true;
        Gdx.app.postRunnable(this::runDeferred);
    }
}
