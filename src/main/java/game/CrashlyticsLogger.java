/*
 * Adapts CrashReporter to Firebase Crashlytics by forwarding each log message to the injected
 * instance, which must not be null.
 */
package game;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.crash.CrashReporter;

public class CrashlyticsLogger implements CrashReporter {
    private final FirebaseCrashlytics crashlytics;

    public CrashlyticsLogger(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
    }

    @Override
    public void log(String message) {
        this.crashlytics.log(message);
    }
}
