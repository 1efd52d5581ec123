package app.ui;

/**
 * Takes work from PopupGestureListener: runs the callback now or later, as the owner decides.
 */
public interface TaskRunner {
    void post(ListenerCallbacks.Callback task);
}
