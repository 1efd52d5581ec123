/*
 * Maps ChangeSink add and remove calls onto Firebase Cloud Messaging topic subscriptions, and
 * reports itself enabled only while Android says the app may show notifications.
 */
package game;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.Locale;

import sync.ChangeSink;

/**
 * Android's push topics: each category and key is one messaging topic, such as "server_brazil".
 * Enabled while the user allows the app's notifications.
 */
public class NotificationSetup implements ChangeSink {
    private final Activity activity;
    private final FirebaseMessaging messaging;

    public NotificationSetup(Activity activity, FirebaseMessaging messaging) {
        this.activity = activity;
        this.messaging = messaging;
    }

    private static String topic(ChangeSink.Category category, String key) {
        return category.name().toLowerCase(Locale.ROOT) + "_" + key;
    }

    @Override
    public void add(ChangeSink.Category category, String key) {
        messaging.subscribeToTopic(topic(category, key));
    }

    @Override
    public void remove(ChangeSink.Category category, String key) {
        messaging.unsubscribeFromTopic(topic(category, key));
    }

    @Override
    public boolean isEnabled() {
        // Asked on every call, so notifications turned off in the system settings show up at the
        // next check.
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }
}
