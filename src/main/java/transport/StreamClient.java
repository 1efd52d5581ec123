package transport;

import com.google.protobuf.ByteString;

import app.net.InvalidFingerprintException;
import app.net.OldVersionException;
import app.net.ServerUpdatingException;
import app.tracking.Tracker;
import crypto.SecureCipher;
import database2.ChannelProto;
import messaging.Envelope;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Speaks a channel's frames on one socket: each frame is a length-delimited ChannelProto.Request
 * (out) or ChannelProto.Response (in). The set-up call comes first, then envelopes both ways.
 */
public class StreamClient {
	private final SecureCipher cipher;
	private final InputStream input;
	private final OutputStream output;
	private final Tracker tracker;
	private boolean secure;

	public StreamClient (SecureCipher cipher, InputStream input, OutputStream output, Tracker tracker) {
		this.cipher = cipher;
		this.input = input;
		this.output = output;
		this.tracker = tracker;
	}

	private ChannelProto.Response read () throws IOException {
		ChannelProto.Response response = ChannelProto.Response.parseDelimitedFrom(input);
		// Null means the server closed the socket.
		if (response == null) throw new EOFException();
		return response;
	}

	private ChannelProto.Response call (ChannelProto.Request request) throws IOException {
		tracker.start();
		request.writeDelimitedTo(output);
		ChannelProto.Response response = read();
		tracker.stop();
		return response;
	}

	/**
	 * Opens a new channel: sends the handshake with the channel's AES key wrapped in the server's
	 * RSA key, and checks the answer. The server proves that it unwrapped the key by sending its
	 * SHA-512 back. Returns null on success, else the error.
	 */
	public Exception subscribe (ChannelProto.Request.Handshake.Builder handshake) {
		try {
			handshake.setKey(ByteString.copyFrom(cipher.encryptAesKey()));
			ChannelProto.Response.Handshake reply = call(ChannelProto.Request.newBuilder().setHandshake(handshake).build())
				.getHandshake();
			if (reply.getStatus() == ChannelProto.Response.Handshake.Status.OLD_VERSION) return new OldVersionException();
			if (reply.getStatus() == ChannelProto.Response.Handshake.Status.UPDATING) return new ServerUpdatingException();
			secure = cipher.verifyKey(reply.getProof());
			return secure ? null : new InvalidFingerprintException();
		} catch (Exception e) {
			return e;
		}
	}

	/**
	 * Joins this socket to an open channel.
	 */
	public CallResult request (ChannelProto.Request.CreateChannel createChannel) {
		try {
			return new CallResult(call(ChannelProto.Request.newBuilder().setCreateChannel(createChannel).build())
				.getCreateChannel());
		} catch (IOException e) {
			return new CallResult(e);
		}
	}

	public boolean isSecure () {
		return secure;
	}

	public void send (Envelope envelope) throws IOException {
		ChannelProto.Data data = ChannelProto.Data.newBuilder().setId(envelope.getId())
			.setPayload(ByteString.copyFrom(envelope.getPayload())).build();
		ChannelProto.Request.newBuilder().setData(data).build().writeDelimitedTo(output);
	}

	/**
	 * Blocks until the server's next envelope arrives.
	 */
	public Envelope receive () throws IOException {
		ChannelProto.Data data = read().getData();
		return new Envelope(data.getPayload().toByteArray(), data.getId());
	}
}
