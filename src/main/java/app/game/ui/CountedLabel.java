/*
 * Immutable pair of a count and a label, both fixed at construction.
 */
package app.game.ui;

public class CountedLabel {
    private final long count;
    private final String label;

    public long getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public CountedLabel(long count, String label) {
        this.count = count;
        this.label = label;
    }
}
