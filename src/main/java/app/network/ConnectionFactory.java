package app.network;

import app.net.HostEntry;
import app.net.HostList;
import app.server.ServerTimer;
import config.VersionInfo;
import crypto.CipherFactory;
import crypto.RsaKeyOption;
import crypto.SecureCipher;

import java.net.InetSocketAddress;

/**
 * Creates account {@link BaseChannel}s, each with its own {@link SecureCipher}.
 */
public class ConnectionFactory extends ChannelHolder<BaseChannel> {
	private final CipherFactory settings;
	private final RsaKeyOption keyOption;
	private final HostList hostList;
	private final InetSocketAddress address;

	/**
	 * A null address leaves the choice of host to the host list.
	 */
	public ConnectionFactory (CipherFactory settings, RsaKeyOption keyOption, HostList hostList, InetSocketAddress address) {
		this.settings = settings;
		this.keyOption = keyOption;
		this.hostList = hostList;
		this.address = address;
	}

	/**
	 * The channel goes to the fixed address when there is one, else to the host list's next host. With
	 * no host known yet, the list is fetched again and the channel is a ClosingChannel, which fails
	 * with NoHostFoundException once attached.
	 */
	public BaseChannel createChannel (ServerTimer server, VersionInfo version) {
		SecureCipher context = new SecureCipher(settings, keyOption);
		if (address != null) return new BaseChannel(context, address.getHostString(), address.getPort());
		HostEntry host = hostList.nextHost();
		if (host == null) {
			hostList.refreshHosts(server, version);
			return new ClosingChannel(context);
		}
		return new BaseChannel(context, host.getHost(), host.getPort());
	}

	public HostList getConfig () {
		return hostList;
	}
}
