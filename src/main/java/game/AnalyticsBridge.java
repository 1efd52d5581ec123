/*
 * Forwards event and purchase logs to the Facebook SDK's AppEventsLogger for the given Android
 * application.
 */
package game;

import android.app.Application;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

public class AnalyticsBridge {
   private AppEventsLogger logger;
   private final Application application;

   public AnalyticsBridge(Application application) {
      this.application = application;
      // The SDK is initialized before any logger exists, so the logger created later always works
      // against an initialized SDK.
      FacebookSdk.sdkInitialize(application);
   }

   /**
    * Creates the logger on first use and returns the same one on every later call.
    */
   private AppEventsLogger getLogger() {
      if (logger == null) {
         logger = AppEventsLogger.newLogger(application);
      }
      return logger;
   }

   public void logEvent(String eventName, double valueToSum, Bundle parameters) {
      getLogger().logEvent(eventName, valueToSum, parameters);
   }

   public void logPurchase(BigDecimal amount, Currency currency, Bundle parameters) {
      getLogger().logPurchase(amount, currency, parameters);
   }
}
