package game;

import android.app.Application;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;

import eventlog.AppEventLogger;
import sdk.SdkInitializer;

public class AnalyticsBridge {
   private AppEventLogger logger;
   private final Application application;

   /**
    * The SDK is initialized here, before any logger exists.
    */
   public AnalyticsBridge(Application application) {
      this.application = application;
      SdkInitializer.initialize(application);
   }

   /**
    * Created on the first log call and reused for all later calls.
    */
   private AppEventLogger getLogger() {
      if (logger == null) {
         logger = AppEventLogger.newLogger(application);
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
