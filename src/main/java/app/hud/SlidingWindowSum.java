/*
 * Keeps a bounded window of long samples in a ring buffer, together with a running total of them,
 * so the total and the two end samples are read without a scan.
 */
package app.hud;

public class SlidingWindowSum {
    private long total;
    private final LongRingBuffer window;

    public SlidingWindowSum(int capacity) {
        window = new LongRingBuffer(capacity);
        reset();
    }

    public int getWindowCount() {
        return window.size();
    }

    /**
     * Returns the sample at the last end of the buffer, not a computed maximum. getWindowMin
     * likewise returns the first end.
     */
    public long getWindowMax() {
        return window.peekLast();
    }

    public long getWindowMin() {
        return window.peekFirst();
    }

    public long getTotal() {
        return total;
    }

    public void addSample(long sample) {
        // When the buffer is full, the sample at the first end is taken out of the total before
        // the new one is added.
        if (window.isFull()) {
            total -= window.peekFirst();
        }

        window.enqueue(sample);
        total += sample;
    }

    public void reset() {
        window.clear();
        total = 0;
    }
}
