/*
 * Mutable state for one attached transport. It holds the transport, the lastSeen timestamp used in
 * channel requests, and the ready and reconnecting flags that steer ConnectionManager.update. Both
 * flags start false and lastSeen starts at 0.
 */
package app.network;

import transport.Transport;

public class ConnectionState{
	private final Transport transport;
	private long lastSeen;
	private boolean reconnecting;
	private boolean ready;

	public ConnectionState (Transport transport) {
		this.transport = transport;
	}

	public Transport getTransport () {
		return transport;
	}

	public long getLastSeen () {
		return lastSeen;
	}

	public boolean isReconnecting () {
		return reconnecting;
	}

	public boolean isReady () {
		return ready;
	}

	public void setLastSeen (long lastSeen) {
		this.lastSeen = lastSeen;
	}

	public void setReady (boolean ready) {
		this.ready = ready;
	}

	public void setReconnecting (boolean reconnecting) {
		this.reconnecting = reconnecting;
	}
}
