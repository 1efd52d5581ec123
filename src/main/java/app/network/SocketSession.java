package app.network;

import com.badlogic.gdx.net.Socket;

import app.net.TrackerFactory;
import app.tracking.Tracker;
import crypto.SecureCipher;
import transport.StreamClient;

/**
 * One open socket of a channel, with the client that speaks the channel's frames on it and the
 * timing of its set-up call.
 */
public class SocketSession {
	private final Socket socket;
	private final Tracker timing;
	private final StreamClient streamClient;

	public SocketSession (SecureCipher context, Socket socket, TrackerFactory trackerFactory) {
		this.socket = socket;
		this.timing = trackerFactory.createTracker();
		this.streamClient = new StreamClient(context, socket.getInputStream(), socket.getOutputStream(), timing);
	}

	public Socket getSocket () {
		return socket;
	}

	public StreamClient getStreamClient () {
		return streamClient;
	}

	public Tracker getTiming () {
		return timing;
	}
}
