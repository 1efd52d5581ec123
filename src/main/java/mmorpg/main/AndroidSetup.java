/*
 * Finishes Android startup. It creates a libGDX configuration with immersive mode, initializes the
 * cipher factory and Firebase, and builds account, notification, analytics and crash-logging
 * services that go into the AppBuilder. Wi-Fi locks are then held, tied to the activity lifecycle.
 * A remote config fetch starts asynchronously, and the GameApp is built and run without waiting
 * for that fetch. start turns any checked failure into a RuntimeException, so activity creation
 * fails.
 */
package mmorpg.main;

import android.app.Application;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.game.GameApp;

import bootstrap.AppBuilder;

import crypto.CipherFactory;

import game.AnalyticsBridge;
import game.AccountPicker;
import game.AnalyticsSetup;
import game.CipherHolder;
import game.CrashlyticsLogger;
import game.ImageLoaderSetup;
import game.NotificationSetup;
import game.ServerEndpoint;
import game.VideoPlayerFactory;

import setup.ThemeSetup;

class AndroidSetup {
  private static void initApp(AndroidApplication androidApplication, AppBuilder appBuilder)
      throws Exception {
    AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
    // Immersive mode hides the system bars while the game runs.
    config.useImmersiveMode = true;

    CipherFactory cipherFactory = new CipherHolder();
    cipherFactory.initialize();
    Application libApp = androidApplication.getApplication();
    AnalyticsBridge analyticsBridge = new AnalyticsBridge(libApp);
    // Firebase's default app must exist before the getInstance calls below.
    FirebaseApp.initializeApp(androidApplication);

    // One messaging instance is shared by the account picker and the notification setup.
    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
    FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(androidApplication);
    FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();

    AccountPicker accountPicker =
        new AccountPicker(androidApplication, firebaseMessaging);
    NotificationSetup notificationSetup =
        new NotificationSetup(androidApplication, firebaseMessaging);
    AnalyticsSetup analyticsSetup =
        new AnalyticsSetup(firebaseAnalytics, analyticsBridge);
    CrashlyticsLogger crashlyticsDataLogger =
        new CrashlyticsLogger(firebaseCrashlytics);

    appBuilder
        .cipherFactory(cipherFactory)
        .serverEndpoint(ServerEndpoint.builder())
        .theme(new ThemeSetup())
        .analytics(analyticsSetup)
        .accountPicker(accountPicker)
        .imageLoader(new ImageLoaderSetup(androidApplication))
        .notifications(notificationSetup)
        .videoPlayer(new VideoPlayerFactory())
        .crashlytics(crashlyticsDataLogger);

    acquireWifiLocks(androidApplication);

    // Runs in the background; the game starts at once, and the performance flag is set only when
    // fetch and activation succeed.
    fetchRemoteConfig();
    GameApp app = new GameApp(appBuilder);
    androidApplication.initialize(app, config);
  }

  private static void fetchRemoteConfig() {
    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
    FirebaseRemoteConfigSettings configSettings =
        new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
    remoteConfig.setConfigSettingsAsync(configSettings);
    remoteConfig
        .fetch()
        .continueWithTask(task -> checkFetch(remoteConfig, task))
        .addOnSuccessListener(
            arg -> {
              applyPerformanceFlag(remoteConfig, arg);
            });
  }

  private static Task<Boolean> checkFetch(FirebaseRemoteConfig remoteConfig, Task<Void> task)
      throws Exception {
    if (task.isSuccessful()) return remoteConfig.activate();
    Exception e = task.getException();
    // A failed task may carry no exception, so a generic one is thrown instead to keep the chain
    // failing.
    throw e == null ? new Exception("Failed to fetch remote config.") : e;
  }

  private static void applyPerformanceFlag(FirebaseRemoteConfig remoteConfig, Boolean arg) {
    String monitoringEnabledKey = "firebase_performance_monitoring_enabled";
    // Reads the activated value; Firebase returns false for a key with no value, turning
    // performance collection off.
    boolean enabled = remoteConfig.getBoolean(monitoringEnabledKey);
    FirebasePerformance.getInstance().setPerformanceCollectionEnabled(enabled);
  }

  static void start(AndroidApplication androidApplication, AppBuilder appBuilder) {
    try {
      initApp(androidApplication, appBuilder);
    } catch (Exception e) {
      // Wrapping lets onCreate call this without declaring checked exceptions.
      throw new RuntimeException(e);
    }
  }

  private static void acquireWifiLocks(AndroidApplication app) {
    WifiManager wifiManager =
        (WifiManager) app.getApplicationContext().getSystemService(app.WIFI_SERVICE);
    final WifiManager.WifiLock highPerfLock =
        wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "ExamplePerformanceWifiLock");
    // Non-counted locks are freed by one release however many acquires came before, so repeated
    // pause and resume calls stay balanced.
    highPerfLock.setReferenceCounted(false);
    highPerfLock.acquire();
    WifiManager.WifiLock lowLatency = null;
    // Low-latency mode exists only from API 29 (Q); on older devices lowLatencyLock stays null,
    // hence the null checks.
    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      lowLatency =
          wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL_LOW_LATENCY, "ExampleLowLatencyWifiLock");
      lowLatency.setReferenceCounted(false);
      lowLatency.acquire();
    }
    // A final copy is needed because lowLatency is reassigned and the anonymous listener can only
    // capture effectively final variables.
    final WifiManager.WifiLock lowLatencyLock = lowLatency;
    app.addLifecycleListener(
        new LifecycleListener() {
          @Override
          public void pause() {
            // Locks are held only while the app is in the foreground; resume takes them back.
            highPerfLock.release();
            if (lowLatencyLock != null) lowLatencyLock.release();
          }

          @Override
          public void resume() {
            highPerfLock.acquire();
            if (lowLatencyLock != null) lowLatencyLock.acquire();
          }

          @Override
          public void dispose() {
            // Release on dispose so no lock outlives the application.
            highPerfLock.release();
            if (lowLatencyLock != null) lowLatencyLock.release();
          }
        });
  }
}
