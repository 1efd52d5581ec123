package app.network;

import com.google.protobuf.InvalidProtocolBufferException;

import app.net.HostAddress;
import app.proto.MetricsProto;
import crypto.SecureCipher;

/**
 * The admin watch channel: MetricsProto.ClientRequest out, MetricsProto.ValueMessage in.
 */
public class ClientChannel extends MessageChannel<MetricsProto.ClientRequest, MetricsProto.ValueMessage> {
	public ClientChannel (SecureCipher context, String hostname, int port) {
		super(new HostAddress(hostname, port), context);
	}

	/**
	 * The watch server takes no error message, so a history gap is not reported to it.
	 */
	@Override
	protected MetricsProto.ClientRequest newErrorMessage (String text) {
		return null;
	}

	@Override
	protected MetricsProto.ValueMessage parseMessage (byte[] bytes) throws InvalidProtocolBufferException {
		return MetricsProto.ValueMessage.parseFrom(bytes);
	}
}
