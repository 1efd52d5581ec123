/*
 * Receives analytics calls: named events with string parameters, user properties, lifecycle
 * markers such as new user, session start and opt-in, and level, day and purchase counters.
 */
package analytics;

import com.badlogic.gdx.utils.ObjectMap;

public interface AnalyticsSink {
   void setUserProperty(String name, String value);

   void logEvent(String eventName, ObjectMap<String, String> parameters);

   void logNewUser();

   void logSessionStart();

   void logTimedEvent(long time, String eventName);

   void setDayCount(int day);

   void setLevel(int level);

   void logOptIn();

   void setMaxLevel(int level);

   void trackCoinPurchase(int coins);
}
