package app.state;

public class Marker {
    private long stamp;
    /**
     * -1 marks an index not yet set. stamp starts at 0.
     */
    private int index = -1;

    public long getStamp() {
        return stamp;
    }

    public int getIndex() {
        return index;
    }

    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
