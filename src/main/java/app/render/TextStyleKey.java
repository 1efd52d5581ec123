/*
 * Holds the inputs of one text layout as a pooled, mutable cache key with fluent setters. equals
 * and hashCode compare values, so two separately built keys with the same inputs match. The font's
 * scale is captured when font() is called, so a later change to that font's scale does not alter
 * an existing key.
 */
package app.render;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Pool;
import com.github.tommyettinger.textra.Font;

import java.util.Objects;

/**
 * Poolable key describing the font, text, color and size limits of a text layout.
 */
public  class TextStyleKey implements Pool.Poolable {
    private Font font;
    private float scaleX;
    private float scaleY;
    private String text = "";
    /**
     * Final and written only through set(), so the key keeps its own Color and later changes to
     * the caller's instance do not reach it.
     */
    private final Color color;
    private float targetWidth;
    private int maxLines;

    private boolean sameFontScale(TextStyleKey key) {
        return Objects.equals(font, key.font)
                && Float.compare(scaleX, key.scaleX) == 0
                && Float.compare(scaleY, key.scaleY) == 0;
    }

    public TextStyleKey color(Color color) {
        this.color.set(color);
        return this;
    }

    public TextStyleKey font(Font font) {
        this.font = font;
        this.scaleX = font.scaleX;
        this.scaleY = font.scaleY;
        return this;
    }

    public TextStyleKey maxLines(int maxLines) {
        this.maxLines = maxLines;
        return this;
    }

    public TextStyleKey targetWidth(float targetWidth) {
        this.targetWidth = targetWidth;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        TextStyleKey textStyleKey = (TextStyleKey) obj;
        // Float.compare treats 0.0 and -0.0 as different and NaN as equal to itself, which agrees
        // with floatToIntBits in hashCode.
        return Float.compare(textStyleKey.targetWidth, targetWidth) == 0
                && maxLines == textStyleKey.maxLines
                && sameFontScale(textStyleKey)
                && text.equals(textStyleKey.text)
                && color.equals(textStyleKey.color);
    }

    public TextStyleKey text(String text) {
        this.text = text;
        return this;
    }

    @Override
    public int hashCode() {
        // Font and scale are left out of the hash, so keys that differ only there share a hash and
        // are told apart by equals.
        int result = text.hashCode();
        result = 31 * result + color.hashCode();
        result = 31 * result + Float.floatToIntBits(targetWidth);
        result = 31 * result + maxLines;
        return result;
    }

    @Override
    public void reset() {
        // Clears the key before it returns to the pool; scaleX and scaleY stay until font()
        // overwrites them on next use.
        font = null;
        text = "";
        color.set(Color.WHITE);
        targetWidth = 0;
        maxLines = 0;
    }

    public TextStyleKey(TextStyleKey other) {
        this.font = other.font;
        this.scaleX = other.scaleX;
        this.scaleY = other.scaleY;
        this.text = other.text;
        // Copies the color so the two keys never share a Color, while the font is shared by
        // reference.
        this.color = new Color(other.color);
        this.targetWidth = other.targetWidth;
        this.maxLines = other.maxLines;
    }

    public TextStyleKey() {
        this.color = new Color();
    }
}
