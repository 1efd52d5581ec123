// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which no public registry serves.
// No messaging service is reachable: no token is issued and topic changes fail.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Task.forException(new java.io.IOException("No messaging service in this build"));
    }

    public Task<Void> subscribeToTopic(String topic) {
        return Task.forException(new java.io.IOException("No messaging service in this build"));
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return Task.forException(new java.io.IOException("No messaging service in this build"));
    }
}
