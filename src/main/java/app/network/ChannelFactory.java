package app.network;

import crypto.CipherFactory;
import crypto.RsaKeyOption;
import crypto.SecureCipher;

/**
 * Creates {@link DeadlineChannel}s for a host and port, each with its own {@link SecureCipher}.
 */
public class ChannelFactory extends ChannelHolder<DeadlineChannel> {
	private final RsaKeyOption timeSource;

	protected CipherFactory settings;

	public ChannelFactory (CipherFactory settings, RsaKeyOption timeSource) {
		this.settings = settings;
		this.timeSource = timeSource;
	}

	/**
	 * The new channel is not stored in the holder; replaceChannel has to be called for that.
	 */
	public DeadlineChannel createChannel (String hostname, int port) {
		// Each channel gets its own SecureCipher built from the shared settings and timeSource.
		SecureCipher context = new SecureCipher(settings, timeSource);
		return new DeadlineChannel(context, hostname, port);
	}
}
