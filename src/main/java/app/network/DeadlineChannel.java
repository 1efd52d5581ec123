/*
 * Game-protocol channel that tracks a response deadline. Sending a request whose game event is a
 * use or an attack sets a deadline four seconds ahead, unless an earlier one is already set;
 * isTimedOut compares it with the clock. Every decoded response clears the deadline. A response
 * carrying a close or a map move pauses the connection manager, so it stops opening new
 * connections.
 */
package app.network;

import com.google.protobuf.InvalidProtocolBufferException;

import app.net.HostAddress;
import crypto.SecureCipher;
import database2.CacheWarmer;
import database2.GameProto;
import game.Clock;

import java.util.concurrent.TimeUnit;

/**
 * Channel with a response deadline. Sending a request with a map path or
 * target starts a deadline that the next received response clears. A close
 * or move response pauses new connections in the manager.
 */
public class DeadlineChannel extends MessageChannel<GameProto.Request, GameProto.Response> {
	/**
	 * Four seconds, in nanoseconds.
	 */
	private static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(4L);
	private final Clock clock;
	private long deadline;

	public DeadlineChannel (SecureCipher context, String hostname, int port) {
		this(new HostAddress(hostname, port), context, new Clock());
	}

	private void resetDeadline () {
		// Long.MAX_VALUE means no deadline, so isTimedOut stays false.
		deadline = Long.MAX_VALUE;
	}


	@Override
	protected GameProto.Request newErrorMessage (String text) {
		return GameProto.Request.newBuilder().setStatusText(CacheWarmer.StatusText.newBuilder().setText(text)).build();
	}

	@Override
	protected GameProto.Response parseMessage (byte[] bytes) throws InvalidProtocolBufferException {
		return GameProto.Response.parseFrom(bytes);
	}

	public boolean isTimedOut () {
		return clock.nanoTime() > deadline;
	}

	@Override
	public GameProto.Response pollDecoded () {
		GameProto.Response response = super.pollDecoded();
		if (response == null) return null;
		resetDeadline();
		// Pausing stops pump from starting further connections.
		if (response.getMisc().hasClose() || response.getMap().hasMove()) getConnection().setPaused(true);
		return response;
	}

	@Override
	public void send (GameProto.Request request) {
		boolean remoteTask = request.getGameEvent().hasUse() || request.getGameEvent().hasAttack();
		// Math.min keeps the earliest deadline. A use at t and an attack at t+1s leave the
		// deadline at t+4s.
		if (remoteTask) deadline = Math.min(deadline, clock.nanoTime() + TIMEOUT_NANOS);
		super.send(request);
	}

	DeadlineChannel (HostAddress config, SecureCipher context, Clock clock) {
		super(config, context);
		this.clock = clock;
		resetDeadline();
	}
}
