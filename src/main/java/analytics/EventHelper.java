/*
 * Wraps one or two key/value pairs in a fresh ObjectMap and hands it to the sink as a single named
 * event.
 */
package analytics;

import com.badlogic.gdx.utils.ObjectMap;

public class EventHelper {
   public static void sendProperty(AnalyticsSink listener, String eventName, String key, String value) {
      ObjectMap<String, String> event = new ObjectMap<>();
      event.put(key, value);
      listener.logEvent(eventName, event);
   }

   /**
    * If secondKey equals key, the second put replaces the first, so the event carries one
    * parameter holding secondValue.
    */
   public static void sendTwoProperties(AnalyticsSink listener, String eventName, String key, String value, String secondKey, String secondValue) {
      ObjectMap<String, String> event = new ObjectMap<>();
      event.put(key, value);
      event.put(secondKey, secondValue);
      listener.logEvent(eventName, event);
   }
}
