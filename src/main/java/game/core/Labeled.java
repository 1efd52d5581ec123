package game.core;

/**
 * Provides a text label.
 */
public interface Labeled<T> {
    /**
     * Returns the text label for this object.
     */
    String getLabel();
}
