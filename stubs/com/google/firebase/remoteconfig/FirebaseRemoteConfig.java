// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no public registry serves.
// No config server is reachable: fetch fails, so only the defaults (false for every boolean key) are active.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private FirebaseRemoteConfigSettings settings;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Task.forResult(null);
    }

    public Task<Void> fetch() {
        return Task.forException(new java.io.IOException("No remote config service in this build"));
    }

    public Task<Boolean> activate() {
        return Task.forResult(false);
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
