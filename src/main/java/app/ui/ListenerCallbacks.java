package app.ui;

/**
 * The callback that a TaskRunner is handed.
 */
public class ListenerCallbacks {
    public interface Callback {
        void run();
    }
}
