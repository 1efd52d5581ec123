/*
 * Routes the game's analytics calls to Firebase Analytics, turning game maps and numbers into
 * Android bundles. The registration, new-user and level calls also send a matching event through
 * the bridge, so those milestones reach both sinks. No state is kept beyond the two sinks given at
 * construction.
 */
package game;

import android.os.Bundle;

import com.badlogic.gdx.utils.ObjectMap;
import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsSink;

/**
 * Android's analytics: every call goes to Firebase Analytics; the milestones (registration, first
 * tutorial, level) also go to the app events bridge.
 */
public class AnalyticsSetup implements AnalyticsSink {
    private final FirebaseAnalytics analytics;
    private final AnalyticsBridge bridge;

    public AnalyticsSetup(FirebaseAnalytics analytics, AnalyticsBridge bridge) {
        this.analytics = analytics;
        this.bridge = bridge;
    }

    @Override
    public void setUserProperty(String name, String value) {
        analytics.setUserProperty(name, value);
    }

    @Override
    public void logEvent(String eventName, ObjectMap<String, String> parameters) {
        // Every parameter goes in as a string value; an empty map sends the event with an empty
        // bundle.
        Bundle bundle = new Bundle();
        for (ObjectMap.Entry<String, String> entry : parameters) {
            bundle.putString(entry.key, entry.value);
        }
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public void logNewUser() {
        // A new user is reported as a finished tutorial to both sinks.
        analytics.logEvent("tutorial_complete", new Bundle());
        bridge.logEvent("fb_mobile_tutorial_completion", 0, new Bundle());
    }

    @Override
    public void logSessionStart() {
        analytics.logEvent("login", new Bundle());
    }

    @Override
    public void logTimedEvent(long time, String eventName) {
        Bundle bundle = new Bundle();
        // The time is passed through as given, under the key "time".
        bundle.putLong("time", time);
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public void setDayCount(int day) {
        analytics.setUserProperty("day_count", Integer.toString(day));
    }

    @Override
    public void setLevel(int level) {
        Bundle bundle = new Bundle();
        // Firebase gets the level as a number, while the bridge event carries it as text under
        // fb_level.
        bundle.putLong("level", level);
        analytics.logEvent("level_up", bundle);
        Bundle fbBundle = new Bundle();
        fbBundle.putString("fb_level", Integer.toString(level));
        bridge.logEvent("fb_mobile_level_achieved", 0, fbBundle);
    }

    @Override
    public void logOptIn() {
        analytics.logEvent("sign_up", new Bundle());
        bridge.logEvent("fb_mobile_complete_registration", 0, new Bundle());
    }

    @Override
    public void setMaxLevel(int level) {
        analytics.setUserProperty("max_level", Integer.toString(level));
    }

    @Override
    public void trackCoinPurchase(int coins) {
        Bundle bundle = new Bundle();
        // Only the coin count is sent, with no currency or price attached.
        bundle.putLong("coins", coins);
        analytics.logEvent("purchase", bundle);
    }
}
