package app.network;

import com.google.protobuf.InvalidProtocolBufferException;

import app.net.HostAddress;
import crypto.SecureCipher;
import database2.DatabaseProto;

/**
 * The account channel: DatabaseProto.Envelope requests out, DatabaseProto.Payload replies in.
 */
public class BaseChannel extends MessageChannel<DatabaseProto.Envelope, DatabaseProto.Payload> {
	public BaseChannel (SecureCipher context, String hostname, int port) {
		super(new HostAddress(hostname, port), context);
	}

	/**
	 * The account server takes no error message, so a history gap is not reported to it.
	 */
	@Override
	protected DatabaseProto.Envelope newErrorMessage (String text) {
		return null;
	}

	@Override
	protected DatabaseProto.Payload parseMessage (byte[] bytes) throws InvalidProtocolBufferException {
		return DatabaseProto.Payload.parseFrom(bytes);
	}
}
