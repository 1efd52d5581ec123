package messaging;

import com.google.protobuf.MessageLite;

/**
 * One numbered message of a channel: its id and the serialised message.
 */
public class Envelope {
	private final byte[] payload;
	private final int id;

	public Envelope (MessageLite message, int id) {
		this(message.toByteArray(), id);
	}

	public Envelope (byte[] payload, int id) {
		this.payload = payload;
		this.id = id;
	}

	public int getId () {
		return id;
	}

	public byte[] getPayload () {
		return payload;
	}
}
