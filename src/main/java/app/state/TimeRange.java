package app.state;

public class TimeRange {
    private long min;
    private long max;
    /**
     * start and end use -1 for unset, while min and max start at 0. Nothing keeps start at or
     * below end, or within min and max.
     */
    private long start = -1;
    private long end = -1;

    public long getEnd() {
        return end;
    }

    public long getMax() {
        return max;
    }

    public long getMin() {
        return min;
    }

    public long getStart() {
        return start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public void setMax(long max) {
        this.max = max;
    }

    public void setMin(long min) {
        this.min = min;
    }

    public void setStart(long start) {
        this.start = start;
    }
}
