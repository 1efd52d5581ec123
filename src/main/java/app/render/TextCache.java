/*
 * Caches one MarkupLayout for each combination of font, text, colour, target width and line count,
 * and drops everything once 5000 entries are reached. Each lookup uses a pooled key that is freed
 * before returning, while each stored entry keeps its own copy of the key.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Pools;
import com.github.tommyettinger.textra.Font;

import game.PoolUtils;

public class TextCache {
  private final ObjectMap<TextStyleKey, MarkupLayout> cache = new ObjectMap<>();

  public MarkupLayout obtain(
      final Font font,
      final String text,
      final Color color,
      final float targetWidth,
      final int lines) {
    // Reaching 5000 entries drops the whole cache instead of single entries, so the next request
    // for any text gets a new layout.
    if (cache.size >= 5000) {
      clearCache();
    }
    final TextStyleKey lookupKey =
        PoolUtils.obtainFromPool(TextStyleKey.class)
            .font(font)
            .text(text)
            .color(color)
            .targetWidth(targetWidth)
            .maxLines(lines);
    final MarkupLayout layout;
    if (cache.containsKey(lookupKey)) {
      layout = cache.get(lookupKey);
    } else {
      layout = new MarkupLayout();
      // A copy is stored because lookupKey goes back to the pool below and may be handed out
      // again.
      cache.put(new TextStyleKey(lookupKey), layout);
    }
    Pools.free(lookupKey);
    return layout;
  }

  public void clearCache() {
    for (final ObjectMap.Keys<TextStyleKey> it = cache.keys().iterator(); it.hasNext(); ) {
      final TextStyleKey next = it.next();
      // Stored keys are returned to the pool before the map is emptied.
      Pools.free(next);
    }
    cache.clear();
  }
}
