/*
 * Two id and seen pairs: both ids start at -1, which marks none, and both seen values start at 0.
 */
package app.state;

public class TimeRange {
    private long min;
    private long max;
    private long start = -1;
    private long end = -1;

    public long getSecondaryId() {
        return end;
    }

    public long getSecondarySeen() {
        return max;
    }

    public long getPrimarySeen() {
        return min;
    }

    public long getPrimaryId() {
        return start;
    }

    public void setSecondaryId(long end) {
        this.end = end;
    }

    public void setSecondarySeen(long max) {
        this.max = max;
    }

    public void setPrimarySeen(long min) {
        this.min = min;
    }

    public void setPrimaryId(long start) {
        this.start = start;
    }

    /** No primary (attack) target. */
    public boolean isEmpty() {
        // Only start is tested; end, the secondary id, may be set while this still returns true.
        return start == -1;
    }
}
