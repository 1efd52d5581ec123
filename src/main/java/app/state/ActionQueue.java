/*
 * Runs int actions one at a time: enqueue appends to a FIFO, and startNext moves the head into
 * current only while running is true and current is 0, which marks idle. reset ends the current
 * action, setRunning(true) resumes pulling, and clear empties everything without starting another.
 */
package app.state;

import com.badlogic.gdx.utils.IntArray;

public class ActionQueue {
    private final IntArray pending = new IntArray();
    private int current;
    private int remaining;
    private boolean running = true;

    private void startNext() {
        if (running && current == 0 && !pending.isEmpty()) {
            current = pending.removeIndex(0);
            // Restarts the step count for each new action. advance still increments it while idle.
            remaining = 0;
        }
    }

    public void enqueue(int action) {
        pending.add(action);
        startNext();
    }

    public void reset() {
        current = 0;
        startNext();
    }

    public int getDialogueId() {
        return current;
    }

    public int getLineIndex() {
        return remaining;
    }

    public void advance() {
        remaining++;
    }

    public void clear() {
        current = 0;
        remaining = 0;
        pending.clear();
    }

    /**
     * Pausing does not end the current action; it only keeps the next one from starting until
     * running is true again.
     */
    public void setRunning(boolean running) {
        this.running = running;
        startNext();
    }
}
