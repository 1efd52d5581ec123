package app.network;

/**
 * What the set-up call of a socket settled: the channel id (lastSeen), the first client id that the
 * server still lacks (writeIndex, where the outbox replay starts), the stream index and whether the
 * server proved the channel's key.
 */
public class StreamInfo {
	private final long lastSeen;
	private final int writeIndex;
	private final int index;
	private final boolean ready;

	/**
	 * A socket joined to an open channel, whose key the handshake has proven already.
	 */
	public StreamInfo (long lastSeen, int writeIndex, int index) {
		this(lastSeen, writeIndex, index, true);
	}

	public StreamInfo (long lastSeen, int writeIndex, int index, boolean ready) {
		this.lastSeen = lastSeen;
		this.writeIndex = writeIndex;
		this.index = index;
		this.ready = ready;
	}

	public long getLastSeen () {
		return lastSeen;
	}

	public int getWriteIndex () {
		return writeIndex;
	}

	public int getIndex () {
		return index;
	}

	public boolean isReady () {
		return ready;
	}
}
