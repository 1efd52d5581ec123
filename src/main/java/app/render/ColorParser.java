/*
 * Turns color definition strings into libGDX Color values through the global Colors registry,
 * scales a few named colors by a fixed brightness factor, and memoizes each result per instance
 * under the full input string.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Colors;
import com.badlogic.gdx.utils.ObjectFloatMap;
import com.badlogic.gdx.utils.ObjectMap;

import java.util.Locale;

/**
 * Cached lookup for named colors. Uses the last '-'-separated part of the name, case-insensitively, and falls back
 * to light gray for unknown names.
 */
public class ColorParser {

    /**
     * Multipliers keyed by Color value; a color absent from this map is returned unchanged, while
     * for example LIME is scaled by 1.2 and GOLD by 0.7.
     */
    private static final ObjectFloatMap<Color> brightnessByColor = buildBrightness();

    private final ObjectMap<String, Color> cache = new ObjectMap<>();

    private static ObjectFloatMap<Color> buildBrightness() {
        ObjectFloatMap<Color> floats = new ObjectFloatMap<>();
        floats.put(Color.GREEN, 0.7f);
        floats.put(Color.LIME, 1.2f);
        floats.put(Color.YELLOW, 1.2f);
        floats.put(Color.GOLD, 0.7f);
        return floats;
    }

    private Color applyBrightness(Color baseColor) {
        if (brightnessByColor.containsKey(baseColor)) {
            // Scales a copy so the shared registry constant is left untouched; Color.mul also
            // scales alpha and clamps to 0..1, so GOLD comes out with alpha 0.7.
            return new Color(baseColor).mul(brightnessByColor.get(baseColor, 1f));
        }
        return baseColor;
    }

    public Color parseColor(String colorDef) {
        if (cache.containsKey(colorDef)) return cache.get(colorDef);
        String[] split = colorDef.split("-");
        // "ui-dark-red" keeps only "red", which becomes "RED" for the registry lookup; a string
        // with no '-' is used whole.
        String toFind = split[split.length - 1];
        Color result = Colors.get(toFind.toUpperCase(Locale.ROOT));
        if (result == null) result = Color.LIGHT_GRAY;
        result = applyBrightness(result);
        // Entries are never removed, so each distinct definition string stays cached for the
        // parser's lifetime.
        cache.put(colorDef, result);
        return result;
    }

}
