/*
 * Mutable width and height pair, created through of() and changed through its setters.
 */
package app.assets;

/**
 * A width and a height.
 */
public class SizeRect {
    private float width;
    private float height;

    /**
     * Both values stay 0 until set. No range is checked, so negative sizes are stored as given.
     */
    public static SizeRect of(float width, float height) {
        SizeRect rect = new SizeRect();
        rect.width = width;
        rect.height = height;
        return rect;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }
}
