package app.network;

import crypto.CipherFactory;
import crypto.RsaKeyOption;
import crypto.SecureCipher;

/**
 * Creates admin watch {@link ClientChannel}s for a host and port, each with its own
 * {@link SecureCipher}.
 */
public class LoggerFactory extends ChannelHolder<ClientChannel> {
	private final CipherFactory settings;
	private final RsaKeyOption keyOption;

	public LoggerFactory (CipherFactory settings, RsaKeyOption keyOption) {
		this.settings = settings;
		this.keyOption = keyOption;
	}

	public ClientChannel createChannel (String hostname, int port) {
		return new ClientChannel(new SecureCipher(settings, keyOption), hostname, port);
	}
}
