/*
 * Returns a newly constructed Tracker on every call to createTracker.
 */
package app.net;

import app.tracking.Tracker;

public class TrackerFactory {
    public Tracker createTracker() {
        return new Tracker();
    }
}
