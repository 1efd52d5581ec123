/*
 * Hooks a dialog can override, all empty or neutral by default: open, close and hide
 * notifications, music and rebuild choices, and back handling. In back handling, handleBack defers
 * to doHandleBack, which calls onBackPressed and reports false.
 */
package dialog;

import com.badlogic.gdx.scenes.scene2d.Actor;

abstract class DialogLifecycle {
    protected void onClosed() {
    }

    protected void onOpened() {
    }

    protected void onHiding() {
    }

    protected void onOpening() {
    }

    protected void onBackPressed() {
    }

    protected String getMusicName() {
        return null;
    }

    protected boolean shouldRebuild() {
        return false;
    }

    public boolean handleBack() {
        return doHandleBack();
    }

    protected boolean doHandleBack() {
        onBackPressed();
        return false;
    }

    protected abstract Actor createContent();

    protected abstract String getTitle();
}
