package app.network;

import com.badlogic.gdx.utils.Queue;

import app.net.HostAddress;
import app.net.LatencyProbe;
import app.net.TrackerFactory;
import crypto.SecureCipher;
import database2.ChannelProto;
import messaging.Envelope;

import java.io.IOException;

/**
 * One socket of a channel. The set-up call (a handshake or a CreateChannel request, through
 * SocketConnector) runs on a thread of its own; once it is complete without error, a socket thread
 * reads the server's envelopes into the inbound queue until the socket fails or is closed.
 */
public class PendingConnection {
	private final SocketConnector connector;
	private final Queue<Envelope> inbound;
	private ConnectResult result;
	private volatile Exception error;
	private volatile boolean complete;
	private boolean closed;

	public PendingConnection (SecureCipher context, HostAddress config, LatencyProbe latencyProbe) {
		this.connector = new SocketConnector(config, context, new TrackerFactory());
		this.inbound = new Queue<>();
	}

	private synchronized void complete (ConnectResult result) {
		this.result = result;
		if (result.getError() != null) {
			if (error == null) error = result.getError();
		} else if (closed) {
			// Cancelled or failed while the set-up call ran.
			result.getSession().getSocket().dispose();
		} else {
			ThreadUtils.startSocketThread(result.getSession().getSocket(), this::readEnvelope);
		}
		complete = true;
	}

	private void readEnvelope () {
		try {
			Envelope envelope = result.getSession().getStreamClient().receive();
			synchronized (inbound) {
				inbound.addLast(envelope);
			}
		} catch (IOException e) {
			fail(e);
		}
	}

	private synchronized void close () {
		if (closed) return;
		closed = true;
		if (result != null && result.getSession() != null) result.getSession().getSocket().dispose();
	}

	public void sendRequest (ChannelProto.Request.CreateChannel request, int index) {
		ThreadUtils.startDaemonThread(() -> complete(connector.request(request, index)));
	}

	public void sendSubscribe (ChannelProto.Request.Handshake.Builder handshake, int index) {
		ThreadUtils.startDaemonThread(() -> complete(connector.subscribe(handshake, index)));
	}

	/**
	 * Writes the envelope to the socket at once; a failed write fails the connection.
	 */
	public void deliver (Envelope envelope) {
		try {
			result.getSession().getStreamClient().send(envelope);
		} catch (IOException e) {
			fail(e);
		}
	}

	public Envelope pollInbound () {
		synchronized (inbound) {
			return inbound.isEmpty() ? null : inbound.removeFirst();
		}
	}

	public boolean isComplete () {
		return complete;
	}

	public Exception getError () {
		return error;
	}

	public synchronized ConnectResult getResult () {
		return result;
	}

	public StreamInfo getState () {
		return getResult().getStream();
	}

	/**
	 * Keeps the first error and closes the socket.
	 */
	public synchronized void fail (Exception exception) {
		if (error == null) error = exception;
		close();
	}

	public void cancel () {
		close();
	}
}
