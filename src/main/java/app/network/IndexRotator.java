package app.network;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;

/**
 * Rotates through a fixed set of stream indices {@code [0..size)}. Picks the
 * next index that is not already used by an active connection. On each
 * call, rotation advances by one so successive picks start from a different
 * position than the previous call.
 */
public class IndexRotator {

	private final int size;
	private final IntArray order;
	private int cursor;

	public IndexRotator (int size, boolean shuffle) {
		this.size = size;
		this.order = new IntArray();
		for (int i = 0; i < size; i++) order.add(i);
		// The shuffle happens once, so the order stays fixed afterwards.
		if (shuffle) order.shuffle();
	}

	private boolean isInUse (Array<PendingConnection> connections, int idx) {
		for (PendingConnection c : connections) {
			if (c.getState().getIndex() == idx) return true;
		}
		return false;
	}

	public int nextIndex (Array<PendingConnection> connections) {
		int startCursor = cursor;
		// The cursor moves by one on every call, whatever the result.
		cursor = (cursor + 1) % order.size;
		for (int i = 0; i < order.size; i++) {
			// With order [1, 0], cursor 0 and index 1 in use, this returns 0.
			int candidate = order.get((startCursor + i) % order.size);
			if (!isInUse(connections, candidate)) return candidate;
		}
		// When every index is in use this still returns 0.
		return 0;
	}

	public int getSize () {
		return size;
	}
}
