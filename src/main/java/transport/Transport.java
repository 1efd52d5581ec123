package transport;

import config.VersionInfo;
import data.DataProvider;
import database2.ChannelProto;
import game.UserSettings;

import java.security.SecureRandom;

/**
 * Builds the set-up requests of a channel: the handshake that opens it, with what the server checks
 * (version, language, device, credentials), and the request that joins a further socket to it.
 */
public class Transport {
	private final VersionInfo version;
	private final DataProvider dataProvider;
	private final UserSettings settings;

	public Transport (VersionInfo version, DataProvider dataProvider, UserSettings settings) {
		this.version = version;
		this.dataProvider = dataProvider;
		this.settings = settings;
	}

	/**
	 * Each handshake names a new random channel id; StreamClient adds the wrapped AES key.
	 */
	public ChannelProto.Request.Handshake.Builder createHandshakeBuilder () {
		return ChannelProto.Request.Handshake.newBuilder()
			.setCount(new SecureRandom().nextLong())
			.setVersion(version.getVersion())
			.setLanguage(settings.getLanguage().getCode())
			.setDevice(dataProvider.getDeviceInfo())
			.setCredentials(dataProvider.getCredentials());
	}

	public ChannelProto.Request.CreateChannel.Builder createChannelBuilder () {
		return ChannelProto.Request.CreateChannel.newBuilder();
	}
}
