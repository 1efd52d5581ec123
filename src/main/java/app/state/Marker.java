/*
 * Pairs a long time with a task id, where the id starts at -1 and the time at 0.
 */
package app.state;

public class Marker {
    private long stamp;
    private int index = -1;

    public long getTime() {
        return stamp;
    }

    public int getTaskId() {
        return index;
    }

    public void setTime(long stamp) {
        this.stamp = stamp;
    }

    public void setTaskId(int index) {
        this.index = index;
    }
}
