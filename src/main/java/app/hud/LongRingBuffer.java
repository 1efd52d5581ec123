/*
 * Fixed-size first-in first-out queue of long values, backed by one array that overwrites its
 * oldest entry when full. head points to the oldest value and tail to the newest, and both wrap
 * around using modulo capacity. size is kept separately because head and tail alone cannot tell an
 * empty buffer from a full one.
 */
package app.hud;

public class LongRingBuffer {

    private final int capacity;
    private final long[] values;
    private int head;
    private int tail;
    private int size;

    public LongRingBuffer(int capacity)
    {
        this.capacity = capacity;
        this.values = new long[capacity];
        this.head = 0;
        // tail starts at -1 so the first enqueue lands in slot 0.
        this.tail = -1;
        this.size = 0;
    }

    public void clear()
    {
        // Old values stay in the array; only the indexes and size are reset.
        head = 0;
        tail = -1;
        size = 0;
    }

    public long dequeue()
    {
        if (isEmpty())
            throw new IllegalStateException("Queue is empty, cannot dequeue.");

        long dequeuedValue = values[head];
        head = (head + 1) % capacity;
        size--;
        return dequeuedValue;
    }

    public void enqueue(long value)
    {
        // Example with capacity 3: after enqueuing 1, 2, 3 and 4, the 1 is dropped, head is 1 and
        // tail is 0, so peekFirst gives 2 and peekLast gives 4.
        if (isFull()) {
            // Dequeue the oldest value when the queue is full
            dequeue();
        }

        tail = (tail + 1) % capacity;
        values[tail] = value;
        size++;
    }

    public long peekFirst()
    {
        if (isEmpty())
            throw new IllegalStateException("Queue is empty, cannot get first.");

        return values[head];
    }

    public long peekLast()
    {
        if (isEmpty())
            throw new IllegalStateException("Queue is empty, cannot get last.");

        return values[tail];
    }

    public int size()
    {
        return size;
    }

    public boolean isEmpty()
    {
        return size == 0;
    }

    public boolean isFull()
    {
        return size == capacity;
    }
}
