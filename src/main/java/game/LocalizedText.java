package game;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.StringBuilder;

public class LocalizedText {
   private final I18NBundle bundle;
   private final String prefix;
   private final StringBuilder builder;
   private final ObjectMap<String, String> cache;

   public LocalizedText(AssetManager assets, String prefix) {
      // The bundle must already be loaded in the AssetManager under "i18n/bundle", or the lookup
      // throws.
      bundle = assets.get("i18n/bundle", I18NBundle.class);
      this.prefix = prefix;
      builder = new StringBuilder();
      cache = new ObjectMap<>();
   }

   // looks up "<prefix>.<key>" in the bundle and caches the result per key
   public String get(String key) {
      boolean hit = cache.containsKey(key);
      if (hit) {
         String cached = cache.get(key);
         return cached;
      }
      // The builder is reused by every call and is cleared so no earlier key remains in it.
      builder.clear();
      StringBuilder full = builder;
      String prefix = this.prefix;
      full = full.append(prefix);
      prefix = ".";
      // Example: prefix "menu" and key "play" look up "menu.play".
      full = full.append(prefix).append(key);
      String fullString = full.toString();
      String value = bundle.get(fullString);
      // Cached under the short key, since the prefix is fixed for this instance.
      cache.put(key, value);
      return value;
   }
}
