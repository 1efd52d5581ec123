package app.network;

import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.utils.GdxRuntimeException;

import app.net.HostAddress;
import app.net.SocketOpenException;
import app.net.TrackerFactory;
import crypto.SecureCipher;
import database2.ChannelProto;
import transport.CallResult;
import transport.StreamClient;
import transport.TimedCalls;

/**
 * Opens socket connections for channel creation requests and subscriptions.
 * Each attempt doubles the timeout, up to {@code maxAttempts} attempts.
 */
public class SocketConnector {
	private final HostAddress config;
	private final SecureCipher context;
	private final TrackerFactory protocolConfig;
	private final int maxAttempts;

	public SocketConnector (HostAddress config, SecureCipher context, TrackerFactory protocolConfig) {
		// Defaults to five attempts.
		this(config, context, protocolConfig, 5);
	}

	/**
	 * One timed connection attempt. Opens a socket with growing timeout, creates
	 * a session, and sends a {@code CreateChannel} request.
	 */
	private ConnectResult tryRequest (
		ChannelProto.Request.CreateChannel createChannel, int i, int attempt) {
		// The timeout doubles per attempt: 400, 800, 1600, 3200 and 6400 for attempts 0 to 4.
		int timeout = (1 << attempt) * 400;
		Socket socket = openSocket(i, timeout);
		// A socket that fails to open counts as a failed attempt.
		if(socket == null) return new ConnectResult(new SocketOpenException());
		final SocketSession session = new SocketSession(context, socket, protocolConfig);
		CallResult outcome = TimedCalls.runWithTimeout(new TimedCalls.CallableTask<CallResult>() {
			@Override public CallResult onError (Exception e) {
				return new CallResult(e);
			}

			@Override public CallResult call () {
				return session.getStreamClient().request(createChannel);
			}
		}, timeout);

		if (outcome.getError() != null) {
			// The socket is disposed on failure, so the next attempt opens a fresh one.
			socket.dispose();
			return new ConnectResult(outcome.getError());
		}
		int sessionId = outcome.getValue().getSessionId();
		// Keeps the requested timestamp, the session id from the reply and the worker index.
		StreamInfo info = new StreamInfo(createChannel.getTimestamp(), sessionId, i);
		return new ConnectResult(session, info);
	}

	/**
	 * One timed attempt. Opens a socket with growing timeout, creates a session,
	 * and tries to subscribe.
	 */
	private ConnectResult trySubscribe (ChannelProto.Request.Handshake.Builder handshake, int i, int attempt) {
		int timeout = (1 << attempt) * 400;
		Socket socket = openSocket(i, timeout);
		if(socket == null) return new ConnectResult(new SocketOpenException());
		final SocketSession session = new SocketSession(context, socket, protocolConfig);
		final StreamClient streamClient = session.getStreamClient();
		Exception error = TimedCalls.runWithTimeout(new TimedCalls.CallableTask<Exception>() {
			@Override
			public Exception onError (Exception e) {
				return e;
			}

			@Override
			public Exception call() {
				return streamClient.subscribe(handshake);
			}
		}, timeout);
		if (error != null) {
			socket.dispose();
			return new ConnectResult(error);
		}
		// lastSeen comes from the handshake count, and the session id is fixed at 1.
		long lastSeen = handshake.getCount();
		boolean secure = streamClient.isSecure();
		StreamInfo connection = new StreamInfo(lastSeen, 1, i, secure);
		return new ConnectResult(session, connection);
	}

	/** Opens a socket to worker {@code i}, or returns null if opening fails. */
	private Socket openSocket(int i, int timeout) {
		try {
			return config.openSocket(i, timeout);
		} catch (GdxRuntimeException e) {
			return null;
		}
	}

	/** Sends a channel creation request with retries. */
	public ConnectResult request (ChannelProto.Request.CreateChannel createChannel, int i) {
		ConnectResult last = null;
		// Returns the first success, or the last failure after maxAttempts tries; with maxAttempts
		// 0 it returns null.
		for (int attempt = 0; attempt < maxAttempts; attempt++) {
			last = tryRequest(createChannel, i, attempt);
			if (last.getError() == null) return last;
		}
		return last;
	}

	/** Subscribes with retries. */
	public ConnectResult subscribe (ChannelProto.Request.Handshake.Builder handshake, int i) {
		ConnectResult last = null;
			for (int attempt = 0; attempt < maxAttempts; attempt++) {
			last = trySubscribe(handshake, i, attempt);
			if (last.getError() == null) return last;
		}
		return last;
	}

	// ── Internals ──

	SocketConnector (HostAddress config, SecureCipher context, TrackerFactory protocolConfig, int maxAttempts) {
		this.config = config;
		this.context = context;
		this.protocolConfig = protocolConfig;
		this.maxAttempts = maxAttempts;
	}
}
