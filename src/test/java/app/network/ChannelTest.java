/*
 * Runs the client's world and account channels against a local Server thread that speaks the same
 * length-delimited ChannelProto framing. setUp runs once and builds what every test shares: an RSA
 * key pair used by both sides, the cipher holder, the version info and a Transport. Each test
 * starts its own Server on a free loopback port. The server stores the handshake and the first
 * data payload it receives, and the test reads them back after awaiting the channel's result.
 * await polls every 10 ms, up to 3000 times, and gives up with null.
 */
package app.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessNet;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.Json;
import com.google.protobuf.ByteString;

import app.net.DecodeException;
import app.net.HostList;
import app.net.InvalidFingerprintException;
import app.net.NoHostFoundException;
import app.net.OldVersionException;
import app.net.ServerUpdatingException;
import app.server.ServerTimer;
import config.VersionInfo;
import crypto.RsaKeyOption;
import data.DataProvider;
import database2.CacheWarmer;
import database2.ChannelProto;
import database2.DatabaseProto;
import database2.GameProto;
import game.CipherHolder;
import game.UserSettings;
import transport.Transport;

import org.junit.BeforeClass;
import org.junit.Test;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Supplier;

import javax.crypto.Cipher;

/**
 * Channels connect to a server on localhost that this test plays with the client's framing.
 */
public class ChannelTest {
	private static KeyPair serverKeys;
	private static CipherHolder ciphers;
	private static Transport transport;
	private static VersionInfo version;

	@BeforeClass
	public static void setUp () throws Exception {
		// No application runs in these tests, so networking goes through the headless backend.
		Gdx.net = new HeadlessNet(new HeadlessApplicationConfiguration());
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		serverKeys = generator.generateKeyPair();
		// Publishes the public key as a Base64 system property; the Server decrypts handshake keys
		// with the matching private key.
		System.setProperty("server.publicKey", new String(Base64Coder.encode(serverKeys.getPublic().getEncoded())));
		ciphers = new CipherHolder();
		ciphers.initialize();
		// "1.0" is the version that the world test expects to find in the handshake.
		version = new Json().fromJson(VersionInfo.class, "{version: \"1.0\", region: \"eu\"}");
		// The stub provider's credentials carry the token "token", which the handshake is checked
		// for.
		transport = new Transport(version, new DataProvider() {
			@Override public String getName () {
				return "test";
			}

			@Override public Collection<String> getAccountNames () {
				return null;
			}

			@Override public void requestAccount (DataProvider.Callback callback) {
			}

			@Override public ChannelProto.Request.Handshake.Credentials getCredentials () {
				return ChannelProto.Request.Handshake.Credentials.newBuilder().setToken("token").build();
			}

			@Override public String getDeviceInfo () {
				return "test";
			}
		}, new UserSettings(new HeadlessPreferences("channel-test", "build")));
	}

	/**
	 * Plays the server side: answers a handshake with the given status and the proof of the key it
	 * unwraps (or a wrong one), answers the first envelope with the given data frames, and takes a
	 * further socket of the channel with write index 1.
	 */
	private static class Server extends Thread {
		/**
		 * Port 0 lets the system choose a free port, and binding to loopback keeps it local. Field
		 * initializers run before the constructor body, so port() is valid as soon as the
		 * constructor returns.
		 */
		private final ServerSocket serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		private final ChannelProto.Response.Handshake.Status status;
		private final boolean rightProof;
		private final ChannelProto.Data[] replies;
		/**
		 * Written on a handler thread and read on the test thread, hence volatile.
		 */
		private volatile ChannelProto.Request handshake;
		private volatile byte[] request;

		Server (ChannelProto.Response.Handshake.Status status, boolean rightProof, ChannelProto.Data... replies)
			throws Exception {
			this.status = status;
			this.rightProof = rightProof;
			this.replies = replies;
			// Daemon threads do not keep the JVM alive after the tests end.
			setDaemon(true);
			start();
		}

		int port () {
			return serverSocket.getLocalPort();
		}

		/**
		 * Each accepted socket gets its own handler thread, so later sockets are answered while
		 * earlier ones are still held open. The loop ends when accept throws.
		 */
		@Override public void run () {
			try {
				while (true) {
					Socket socket = serverSocket.accept();
					Thread handler = new Thread(() -> serve(socket));
					handler.setDaemon(true);
					handler.start();
				}
			} catch (Exception e) {
				// closed
			}
		}

		private void serve (Socket socket) {
			try (Socket s = socket) {
				InputStream in = s.getInputStream();
				OutputStream out = s.getOutputStream();
				ChannelProto.Request first = ChannelProto.Request.parseDelimitedFrom(in);
				// A create-channel request is answered only with session id 1; any other first
				// request is treated as a handshake.
				if (first.hasCreateChannel()) {
					ChannelProto.Response.newBuilder()
						.setCreateChannel(ChannelProto.Response.CreateChannel.newBuilder().setSessionId(1)).build()
						.writeDelimitedTo(out);
				} else {
					handshake = first;
					Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
					rsa.init(Cipher.DECRYPT_MODE, serverKeys.getPrivate());
					byte[] key = rsa.doFinal(first.getHandshake().getKey().toByteArray());
					// Changing one byte of the unwrapped key makes the SHA-512 proof disagree with
					// the key the client sent. The refusals test expects this to surface as
					// InvalidFingerprintException.
					if (!rightProof) key[0]++;
					byte[] proof = MessageDigest.getInstance("SHA-512").digest(key);
					ChannelProto.Response.newBuilder().setHandshake(
						ChannelProto.Response.Handshake.newBuilder().setStatus(status).setProof(ByteString.copyFrom(proof)))
						.build().writeDelimitedTo(out);
					// Reads exactly one data request after the handshake and keeps its payload,
					// then writes every reply in order without waiting for more.
					request = ChannelProto.Request.parseDelimitedFrom(in).getData().getPayload().toByteArray();
					for (ChannelProto.Data reply : replies)
						ChannelProto.Response.newBuilder().setData(reply).build().writeDelimitedTo(out);
				}
				// Holds the socket until the client closes it.
				while (in.read() != -1) {
				}
			} catch (Exception e) {
				// the client closed
			}
		}
	}

	private static ChannelProto.Data data (int id, byte[] payload) {
		return ChannelProto.Data.newBuilder().setId(id).setPayload(ByteString.copyFrom(payload)).build();
	}

	/**
	 * About 30 seconds at most; a null result then makes the caller's assertion fail.
	 */
	private static <T> T await (Supplier<T> poll) throws InterruptedException {
		for (int i = 0; i < 3000; i++) {
			T value = poll.get();
			if (value != null) return value;
			Thread.sleep(10);
		}
		return null;
	}

	/**
	 * An account channel with an empty HostList and an unresolved localhost address on the given
	 * port.
	 */
	private static BaseChannel accountChannel (int port) {
		ConnectionFactory factory = new ConnectionFactory(ciphers, RsaKeyOption.DEFAULT, new HostList(),
			InetSocketAddress.createUnresolved("localhost", port));
		return factory.createChannel(new ServerTimer(), version);
	}

	@Test
	public void worldAndAccountChannelsTalkToTheServer () throws Exception {
		GameProto.Request worldRequest = GameProto.Request.newBuilder()
			.setStatusText(CacheWarmer.StatusText.newBuilder().setText("hello")).build();
		Server world = new Server(ChannelProto.Response.Handshake.Status.OK, true,
			data(1, GameProto.Response.getDefaultInstance().toByteArray()));
		DeadlineChannel worldChannel = new ChannelFactory(ciphers, RsaKeyOption.DEFAULT).createChannel("localhost", world.port());
		worldChannel.attach(transport);
		worldChannel.send(worldRequest);
		assertEquals(GameProto.Response.getDefaultInstance(), await(worldChannel::receivePoll));
		// The bytes the server received must equal the serialized GameProto request exactly.
		assertArrayEquals(worldRequest.toByteArray(), world.request);
		ChannelProto.Request.Handshake handshake = world.handshake.getHandshake();
		assertEquals("1.0", handshake.getVersion());
		assertEquals("token", handshake.getCredentials().getToken());

		DatabaseProto.Payload payload = DatabaseProto.Payload.newBuilder()
			.setCommandType(DatabaseProto.Payload.CommandType.LIST_WORLDS).build();
		Server account = new Server(ChannelProto.Response.Handshake.Status.OK, true, data(1, payload.toByteArray()));
		BaseChannel accountChannel = accountChannel(account.port());
		accountChannel.attach(transport);
		accountChannel.send(DatabaseProto.Envelope.getDefaultInstance());
		assertEquals(payload, await(accountChannel::receivePoll));
		worldChannel.cancel();
		accountChannel.cancel();
	}

	@Test
	public void envelopesArriveOnceInIdOrder () throws Exception {
		List<byte[]> payloads = new ArrayList<>();
		for (DatabaseProto.Payload.CommandType type : new DatabaseProto.Payload.CommandType[] {
			DatabaseProto.Payload.CommandType.GET_LOGIN_KEY, DatabaseProto.Payload.CommandType.GET_PLAYERS,
			DatabaseProto.Payload.CommandType.CREATE_ACCOUNT, DatabaseProto.Payload.CommandType.LIST_WORLDS})
			payloads.add(DatabaseProto.Payload.newBuilder().setCommandType(type).build().toByteArray());
		// A duplicate of 1 and a late 2 are dropped.
		Server server = new Server(ChannelProto.Response.Handshake.Status.OK, true, data(1, payloads.get(0)),
			data(1, payloads.get(1)), data(3, payloads.get(2)), data(2, payloads.get(1)), data(4, payloads.get(3)));
		BaseChannel channel = accountChannel(server.port());
		channel.attach(transport);
		channel.send(DatabaseProto.Envelope.getDefaultInstance());
		List<DatabaseProto.Payload.CommandType> received = new ArrayList<>();
		// Only three messages are awaited. The expected order shows id 3 is delivered before the
		// late 2, and the duplicate 1 never appears.
		for (int i = 0; i < 3; i++) received.add(await(channel::receivePoll).getCommandType());
		assertEquals(Arrays.asList(DatabaseProto.Payload.CommandType.GET_LOGIN_KEY,
			DatabaseProto.Payload.CommandType.CREATE_ACCOUNT, DatabaseProto.Payload.CommandType.LIST_WORLDS), received);
		channel.cancel();
	}

	/**
	 * Calls update before each error check, so the channel is driven forward while waiting; it is
	 * cancelled afterwards in every case.
	 */
	private static Exception errorOf (BaseChannel channel) throws InterruptedException {
		channel.attach(transport);
		Exception error = await(() -> {
			channel.update();
			return channel.getError();
		});
		channel.cancel();
		return error;
	}

	@Test
	public void refusalsAndBadEnvelopesEndTheChannel () throws Exception {
		// No replies are given, so the server answers the handshake and nothing more.
		assertTrue(errorOf(accountChannel(new Server(ChannelProto.Response.Handshake.Status.OLD_VERSION, true).port()))
			instanceof OldVersionException);
		assertTrue(errorOf(accountChannel(new Server(ChannelProto.Response.Handshake.Status.UPDATING, true).port()))
			instanceof ServerUpdatingException);
		assertTrue(errorOf(accountChannel(new Server(ChannelProto.Response.Handshake.Status.OK, false).port()))
			instanceof InvalidFingerprintException);
		// The test expects this two-byte payload to fail to decode as a Payload.
		BaseChannel corrupted = accountChannel(
			new Server(ChannelProto.Response.Handshake.Status.OK, true, data(1, new byte[] {10, 5})).port());
		corrupted.attach(transport);
		corrupted.send(DatabaseProto.Envelope.getDefaultInstance());
		// This time receivePoll drives the channel, because the error arises when the reply is
		// decoded.
		await(() -> {
			corrupted.receivePoll();
			return corrupted.getError();
		});
		assertTrue(corrupted.getError() instanceof DecodeException);
		corrupted.cancel();
		// With no address and no host listed yet, the account channel fails at once.
		System.setProperty("hostList.url", "http://localhost:1/%s");
		BaseChannel noHost = new ConnectionFactory(ciphers, RsaKeyOption.DEFAULT, new HostList(), null)
			.createChannel(new ServerTimer(), version);
		noHost.attach(transport);
		// The error is checked right after attach, with no waiting.
		assertTrue(noHost.getError() instanceof NoHostFoundException);
	}
}
