/*
 * Result of one connection attempt: either a SocketSession with its StreamInfo, or an Exception.
 * Whichever side was not given is left null; getStream returns the StreamInfo.
 */
package app.network;

public class ConnectResult {

	private final SocketSession stream;
	private final StreamInfo error;
	private final Exception session;

	public ConnectResult(SocketSession stream, StreamInfo error) {
		this.stream = stream;
		this.error = error;
		this.session = null;
	}

	public StreamInfo getStream () {
		return error;
	}

	public Exception getError () {
		return session;
	}

	public SocketSession getSession () {
		return stream;
	}

	public ConnectResult(Exception session) {
		this.stream = null;
		this.error = null;
		this.session = session;
	}
}
