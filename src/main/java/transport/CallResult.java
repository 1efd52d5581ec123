package transport;

import database2.ChannelProto;

/**
 * The server's answer to a CreateChannel request, or the error that stood in its way.
 */
public class CallResult {
	private final ChannelProto.Response.CreateChannel value;
	private final Exception error;

	public CallResult (ChannelProto.Response.CreateChannel value) {
		this.value = value;
		this.error = null;
	}

	public CallResult (Exception error) {
		this.value = null;
		this.error = error;
	}

	public ChannelProto.Response.CreateChannel getValue () {
		return value;
	}

	public Exception getError () {
		return error;
	}
}
