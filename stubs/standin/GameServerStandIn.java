// Stand-in for the game's server (README: "Stand-ins"), not a game server: one process on this machine that
// speaks the client's channel protocol (database2.ChannelProto frames, see app.network / transport) with a key
// pair of its own, answers the account channel (AccountDesk), the world channel (World) and the staff's status
// channel (Watch) from plain in-memory state, and forgets everything when it stops.
package standin;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;

import database2.ChannelProto;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Listens on localhost: the account port, the world port that the account desk hands out with the world
 * list (and a free port for its second world), and the status port that watching a player opens (the world port + 100, AdminWatchScreen). Run: {@code java standin.GameServerStandIn [account port] [world port] [public key file]}; it prints
 * the two settings a client needs ({@code server.address}, {@code server.publicKey}) and writes the public
 * key (Base64 X.509) to the file.
 */
public class GameServerStandIn {
	/**
	 * What answers the envelopes of one kind of channel.
	 */
	interface Desk {
		void receive (Channel channel, byte[] payload) throws Exception;
	}

	/**
	 * One logical channel of a client: its AES key, the ids both ways, the envelopes sent so far (a socket
	 * that joins later gets them again from the id it asks for) and its live sockets.
	 */
	static class Channel {
		private final SecretKeySpec key;
		private final Desk desk;
		private final List<byte[]> outbox = new ArrayList<>();
		private final List<OutputStream> sockets = new CopyOnWriteArrayList<>();
		private int nextClientId = 1;
		private volatile boolean closed;
		/** What the desk keeps for this channel (the account or the player). */
		Object owner;
		/** The port it came through: a world channel's world (AccountDesk.placeInWorld). */
		int port;
		/** Gets each message sent, besides the sockets (Watch). */
		volatile Consumer<MessageLite> tap;

		Channel (byte[] key, Desk desk) {
			this.key = new SecretKeySpec(key, "AES");
			this.desk = desk;
		}

		/**
		 * Numbers the message and writes it to every live socket.
		 */
		synchronized void send (MessageLite message) {
			outbox.add(message.toByteArray());
			for (OutputStream socket : sockets)
				write(socket, outbox.size());
			if (tap != null) tap.accept(message);
		}

		private void write (OutputStream socket, int id) {
			ChannelProto.Data data = ChannelProto.Data.newBuilder().setId(id)
				.setPayload(ByteString.copyFrom(outbox.get(id - 1))).build();
			try {
				ChannelProto.Response.newBuilder().setData(data).build().writeDelimitedTo(socket);
				socket.flush();
			} catch (IOException e) {
				sockets.remove(socket);
			}
		}

		/**
		 * A socket that joins an open channel learns the first client id the channel lacks and gets the
		 * envelopes again from the id it asks for.
		 */
		synchronized void join (OutputStream socket, int fromId, boolean opened) throws IOException {
			if (!opened) ChannelProto.Response.newBuilder()
				.setCreateChannel(ChannelProto.Response.CreateChannel.newBuilder().setSessionId(nextClientId)).build()
				.writeDelimitedTo(socket);
			sockets.add(socket);
			for (int id = Math.max(1, fromId); id <= outbox.size(); id++)
				write(socket, id);
		}

		/**
		 * Ends the channel: its sockets close and no socket can join it any more.
		 */
		void close () {
			closed = true;
			for (OutputStream socket : sockets) {
				try {
					socket.close();
				} catch (IOException e) {
					// closed already
				}
			}
		}

		/**
		 * Takes each client id once: a socket that carries an id another socket brought already is ignored.
		 */
		private synchronized boolean accept (int id) {
			if (id != nextClientId) return false;
			nextClientId++;
			return true;
		}

		/**
		 * The app's secret fields: AES/CBC/PKCS5Padding with the channel's key, a random 16-byte IV first.
		 */
		byte[] encrypt (byte[] plain) {
			try {
				byte[] iv = new byte[16];
				new SecureRandom().nextBytes(iv);
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
				byte[] encrypted = cipher.doFinal(plain);
				byte[] result = new byte[16 + encrypted.length];
				System.arraycopy(iv, 0, result, 0, 16);
				System.arraycopy(encrypted, 0, result, 16, encrypted.length);
				return result;
			} catch (GeneralSecurityException e) {
				throw new IllegalStateException(e);
			}
		}

		ByteString encrypt (ByteString plain) {
			return ByteString.copyFrom(encrypt(plain.toByteArray()));
		}

		ByteString encrypt (String plain) {
			return ByteString.copyFrom(encrypt(plain.getBytes(StandardCharsets.UTF_8)));
		}

		/**
		 * Null when the bytes are no ciphertext of this channel's key.
		 */
		byte[] decrypt (ByteString bytes) {
			try {
				Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(bytes.toByteArray(), 0, 16));
				return cipher.doFinal(bytes.substring(16).toByteArray());
			} catch (GeneralSecurityException | IndexOutOfBoundsException | IllegalArgumentException e) {
				return null;
			}
		}

		String decryptText (ByteString bytes) {
			byte[] plain = decrypt(bytes);
			return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
		}
	}

	private final KeyPair keys;
	private final Map<Long, Channel> channels = new ConcurrentHashMap<>();
	private final ServerSocket accountSocket;
	private final ServerSocket worldSocket;
	/**
	 * The second world's port and its status port (+ 100): the same World, so that a new character lives in the
	 * world it entered.
	 */
	private final ServerSocket secondWorldSocket, secondWatchSocket;
	private final ServerSocket watchSocket;
	private final World world;
	private final AccountDesk accounts;

	/**
	 * Port 0 takes a free port.
	 */
	public GameServerStandIn (int accountPort, int worldPort) throws IOException, GeneralSecurityException {
		KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
		generator.initialize(2048);
		keys = generator.generateKeyPair();
		accountSocket = new ServerSocket(accountPort, 50, InetAddress.getLoopbackAddress());
		worldSocket = new ServerSocket(worldPort, 50, InetAddress.getLoopbackAddress());
		secondWorldSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
		accounts = new AccountDesk("localhost", worldSocket.getLocalPort(), secondWorldSocket.getLocalPort());
		world = new World(accounts);
		accounts.admin.watch = world.watch;
		watchSocket = new ServerSocket(worldSocket.getLocalPort() + 100, 50, InetAddress.getLoopbackAddress());
		secondWatchSocket = new ServerSocket(secondWorldSocket.getLocalPort() + 100, 50,
			InetAddress.getLoopbackAddress());
		listen(accountSocket, accounts);
		listen(worldSocket, world);
		listen(watchSocket, world.watch);
		listen(secondWorldSocket, world);
		listen(secondWatchSocket, world.watch);
	}

	public String getPublicKey () {
		return Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
	}

	public int getAccountPort () {
		return accountSocket.getLocalPort();
	}

	public int getWorldPort () {
		return worldSocket.getLocalPort();
	}

	public void close () throws IOException {
		world.stop();
		accountSocket.close();
		worldSocket.close();
		watchSocket.close();
		secondWorldSocket.close();
		secondWatchSocket.close();
	}

	private void listen (ServerSocket serverSocket, Desk desk) {
		daemon(() -> {
			try {
				while (true) {
					Socket socket = serverSocket.accept();
					socket.setTcpNoDelay(true);
					daemon(() -> serve(socket, desk));
				}
			} catch (IOException e) {
				// closed
			}
		});
	}

	static void daemon (Runnable runnable) {
		Thread thread = new Thread(runnable, "stand-in");
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * The first frame opens a channel (handshake) or joins one (create_channel); data frames follow.
	 */
	private void serve (Socket socket, Desk desk) {
		Channel channel = null;
		OutputStream out = null;
		try (Socket s = socket) {
			InputStream in = s.getInputStream();
			out = s.getOutputStream();
			ChannelProto.Request first = ChannelProto.Request.parseDelimitedFrom(in);
			if (first == null) return;
			if (first.hasHandshake()) {
				Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
				rsa.init(Cipher.DECRYPT_MODE, keys.getPrivate());
				byte[] key = rsa.doFinal(first.getHandshake().getKey().toByteArray());
				channel = new Channel(key, desk);
				channel.port = s.getLocalPort();
				channels.put(first.getHandshake().getCount(), channel);
				ChannelProto.Response.newBuilder().setHandshake(ChannelProto.Response.Handshake.newBuilder()
					.setStatus(ChannelProto.Response.Handshake.Status.OK)
					.setProof(ByteString.copyFrom(MessageDigest.getInstance("SHA-512").digest(key)))).build()
					.writeDelimitedTo(out);
				channel.join(out, 1, true);
			} else if (first.hasCreateChannel()) {
				channel = channels.get(first.getCreateChannel().getTimestamp());
				// An unknown channel: closing the socket makes the client's set-up fail.
				if (channel == null || channel.closed) return;
				channel.join(out, first.getCreateChannel().getRetries(), false);
			} else {
				return;
			}
			ChannelProto.Request request;
			while ((request = ChannelProto.Request.parseDelimitedFrom(in)) != null) {
				if (!request.hasData() || !channel.accept(request.getData().getId())) continue;
				synchronized (desk) {
					desk.receive(channel, request.getData().getPayload().toByteArray());
				}
			}
		} catch (Exception e) {
			// A broken socket or message ends this socket only; the client opens another.
		} finally {
			if (channel != null) channel.sockets.remove(out);
		}
	}

	public static void main (String[] args) throws Exception {
		int accountPort = args.length > 0 ? Integer.parseInt(args[0]) : 7100;
		int worldPort = args.length > 1 ? Integer.parseInt(args[1]) : 7101;
		Path keyFile = Paths.get(args.length > 2 ? args[2] : "target/standin/server.publicKey");
		GameServerStandIn server = new GameServerStandIn(accountPort, worldPort);
		if (keyFile.getParent() != null) Files.createDirectories(keyFile.getParent());
		Files.write(keyFile, server.getPublicKey().getBytes(StandardCharsets.US_ASCII));
		System.out.println("server.address=localhost:" + server.getAccountPort());
		System.out.println("server.publicKey file: " + keyFile.toAbsolutePath());
		System.out.println("world port: " + server.getWorldPort() + ", status (watch) port: " + (server.getWorldPort() + 100)
			+ ", second world port: " + server.secondWorldSocket.getLocalPort());
		// The chat translation stand-in (Players.translator), for the client's setting translate.url.
		int translatePort = Integer.getInteger("standin.translatePort", 7102);
		Players.translator(translatePort);
		System.out.println("translate.url=http://localhost:" + translatePort + "/api/translate");
		Thread.currentThread().join();
	}
}
