/*
 * Holds an ItemCounter and a ready flag; the counter starts as one built from an empty list and 0,
 * so getSnapshot returns a counter even before setSnapshot is first called.
 */
package app.state;

import game.ItemCounter;

import java.util.Collections;

public class Snapshot {
    private ItemCounter snapshot = new ItemCounter(Collections.emptyList(), 0L);
    private boolean ready = false;

    public ItemCounter getSnapshot() {
        return snapshot;
    }

    public boolean isReady() {
        return ready;
    }

    public void setSnapshot(ItemCounter snapshot) {
        this.snapshot = snapshot;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
