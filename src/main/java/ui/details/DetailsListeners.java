/*
 * Builds PopupGestureListeners that rebuild a DetailsTable before showing it. The three factories
 * differ only in the gesture and in the number they pass to the listener, 2.1 for hover and 5.25
 * for hold, while tap uses the constructor without one.
 */
package ui.details;

import app.ui.ListenerCallbacks;
import app.ui.PopupGestureListener;

public class DetailsListeners {

    /**
     * The listener's callback is handed to refresh, which only runs it after the table has been
     * rebuilt and packed, so if loading fails the popup callback never runs.
     */
    private static void refreshOnTap(DetailsTable table, ListenerCallbacks.Callback callback) {
        table.refresh(callback::run);
    }

    private static void refreshOnHover(DetailsTable table, ListenerCallbacks.Callback callback) {
        table.refresh(callback::run);
    }

    private static void refreshOnHold(DetailsTable table, ListenerCallbacks.Callback callback) {
        table.refresh(callback::run);
    }

    /**
     * Uses the listener constructor without an extra number, unlike the hover and hold factories.
     */
    public static PopupGestureListener createTapListener(DetailsTable<?> table) {
        return new PopupGestureListener(table, callback -> refreshOnTap(table, callback));
    }

    public static PopupGestureListener createHoverListener(DetailsTable<?> table) {
        return new PopupGestureListener(table, callback -> refreshOnHover(table, callback), 2.1f);
    }

    public static PopupGestureListener createHoldListener(DetailsTable<?> table) {
        return new PopupGestureListener(table, callback -> refreshOnHold(table, callback), 5.25f);
    }
}
