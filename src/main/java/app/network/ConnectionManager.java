/*
 * Keeps a channel's connections to one host alive and moves messages through them. Sent envelopes
 * go to every established connection and into a bounded outbox; a new connection gets the outbox
 * replayed from its write index before it counts as established. update() has two phases. Before
 * the state is ready, it drives the setup attempt that attach started (advancePending). After
 * that, pump finishes attempts, may start new ones, and moves inbound envelopes into the inbox in
 * increasing id order. The first error recorded in retryPolicy ends all pumping; getError reports
 * it.
 */
package app.network;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Queue;

import app.net.HistoryGap;
import app.net.HostAddress;
import app.net.LatencyProbe;
import crypto.SecureCipher;
import database2.ChannelProto;
import messaging.Envelope;
import transport.Transport;

import java.util.Iterator;

/**
 * Manages the connection lifecycle: reconnection, subscription, history reconciliation,
 * and transport attachment.
 */
public class ConnectionManager {

	/**
	 * Attempts whose history was reconciled. removeFinished drops them once they report an error.
	 */
	private final Array<PendingConnection> connections;

	// Channel creation state
	private final HostAddress config;
	private final SecureCipher context;
	/**
	 * Picks the stream index for each new attempt. Its size also caps how many connections pump
	 * keeps open.
	 */
	private final IndexRotator picker;
	private final RetryPolicy retryPolicy;
	private final ButtonFactory backoff;

	// Connection state
	private final Queue<Envelope> outbox;
	private final Queue<Envelope> inbox;
	private final LatencyProbe taskQueue;
	private final Array<HistoryGap> gaps;
	private ConnectionState connectionState;
	/**
	 * At most one attempt is in flight; startConnect and startSubscribe replace it.
	 */
	private PendingConnection pending;
	private boolean paused;
	/**
	 * Highest-id envelope accepted into the inbox. Used to filter repeats and to choose the next
	 * index to request.
	 */
	private Envelope lastInbound;

	public ConnectionManager(HostAddress config, SecureCipher context) {
		// Two shuffled stream indices, so pump keeps up to two connections, and a limit of 5
		// consecutive failures.
		this(config, context, new IndexRotator(2, true), 5);
	}

	/**
	 * Replays the {@link #outbox} to the connection from its write index onward. Returns true if the
	 * outbox is empty or was replayed. Returns {@code false} if the oldest outbox entry is newer than
	 * the write index, recording a {@link HistoryGap}.
	 */
	private boolean reconcileHistory (
		PendingConnection pendingConnection) {
		if (outbox.isEmpty()) return true;
		int writeIndex = pendingConnection.getState().getWriteIndex();
		Envelope first = outbox.get(0);
		// Example: the oldest kept envelope has id 7 but the write index is 5, so ids 5 and 6
		// can't be replayed. A gap (7, 5) is recorded for MessageChannel.update to report, and the
		// attempt fails.
		if (first.getId() > writeIndex) {
			HistoryGap gap = new HistoryGap(first.getId(), writeIndex);
			gaps.add(gap);
			pendingConnection.fail(gap);
			return false;
		}
		for (Envelope envelope : outbox) {
			// Only ids at or above the write index are replayed. With write index 5 and outbox ids
			// 3 to 8, ids 5 through 8 are delivered.
			if (envelope.getId() < writeIndex) continue;
			pendingConnection.deliver(envelope);
		}
		return true;
	}

	private void removeFinished () {
		for (Iterator<PendingConnection> iterator = connections.iterator(); iterator.hasNext(); ) {
			if(iterator.next().getError() != null) iterator.remove();
		}
	}

	private void startConnect() {
		pending = new PendingConnection(context, config, taskQueue);
		Envelope latest = lastInbound;
		// Next id after the last one received, or 1 when nothing was received. For example, last
		// id 41 gives 42.
		int initialIndex = latest != null ? latest.getId() + 1 : 1;
		long lastSeen = connectionState.getLastSeen();
		ChannelProto.Request.CreateChannel request = connectionState.getTransport().createChannelBuilder()
			.setTimestamp(lastSeen).setRetries(initialIndex).build();
		pending.sendRequest(request, picker.nextIndex(connections));
	}

	private void startSubscribe() {
		pending = new PendingConnection(context, config, taskQueue);
		ChannelProto.Request.Handshake.Builder handshake = connectionState.getTransport().createHandshakeBuilder();
		pending.sendSubscribe(handshake, picker.nextIndex(connections));
	}

	private boolean isIdle () {
		return connections.isEmpty();
	}

	private void drain (PendingConnection pendingConnection) {
		while (true) {
			Envelope envelope = pendingConnection.pollInbound();
			if (envelope == null) break;
			enqueueInbound(envelope);
		}
	}


	/**
	 * Completes the setup attempt while the transport is not ready yet. On success the connection is
	 * added and the state becomes ready; on a first failure a subscription is started, on a later
	 * one the error is recorded.
	 */
	private void advancePending() {
		// Nothing to do while no attempt exists or it is still running. After a later failure
		// clears pending, nothing new starts here.
		if (pending == null || !pending.isComplete()) return;
		// History is reconciled only when the attempt itself succeeded.
		boolean reAdded = pending.getError() == null && reconcileHistory(pending);
		// Ready switches update over to pump for later calls.
		connectionState.setReady(reAdded);
		if (reAdded) {
			// This lastSeen becomes the timestamp of later CreateChannel requests.
			connectionState.setLastSeen(pending.getResult().getStream().getLastSeen());
			connections.add(pending);
			pending = null;
			return;
		}
		if(connectionState.isReconnecting()) {
			retryPolicy.recordError(pending.getError());
			pending = null;
			return;
		}
		// On the first failure, flag reconnecting and retry with a subscription. A further failure
		// takes the branch above and records the error.
		connectionState.setReconnecting(true);
		startSubscribe();
	}

	private void finishPending () {
		if (pending == null || !pending.isComplete()) return;
		boolean reAdded = pending.getError() == null && reconcileHistory(pending);
		// Each outcome is reported to backoff, whose canAttempt gates new attempts in pump.
		backoff.record(reAdded);
		if (reAdded) {
			connections.add(pending);
			retryPolicy.resetAttempts();
		} else if (isIdle()) {
			retryPolicy.onFailure(pending.getError());
		}
		pending = null;
	}

	private void enqueueInbound(Envelope envelope) {
		// Only strictly rising ids are accepted. Arrivals 4, 4, 3, 5 queue only 4 and 5, so copies
		// from several connections appear once.
		if (lastInbound == null || envelope.getId() > lastInbound.getId()) {
			lastInbound = envelope;
			inbox.addLast(envelope);
		}
	}

	private void pump() {
		if (retryPolicy.getError() != null) return;
		taskQueue.updateLatency();
		finishPending();
		// A new attempt is wanted only below the picker's size and while not paused.
		boolean shouldCreate = connections.size < picker.getSize() && !paused;
		boolean canAttempt = pending == null && shouldCreate && backoff.canAttempt();
		if (canAttempt) startConnect();
		// Draining runs before removal, so a connection that just failed still hands over what it
		// received.
		for (PendingConnection pendingConnection : connections) drain(pendingConnection);
		removeFinished();
	}

	public void attach (Transport transport) {
		// A fresh state starts not ready and not reconnecting, so update goes through
		// advancePending again.
		connectionState = new ConnectionState(transport);
		startSubscribe();
	}

	public void cancel () {
		if (pending != null) pending.cancel();
		for (PendingConnection connection : connections) connection.cancel();
	}

	public void fail (Exception exception) {
		if (pending != null) pending.fail(exception);
		for (PendingConnection connection : connections) connection.fail(exception);
		// Recording the error stops pump and is reported by getError.
		retryPolicy.recordError(exception);
	}

	public SecureCipher getContext () {
		return context;
	}

	public Exception getError () {
		return retryPolicy.getError();
	}

	public Array<HistoryGap> getGaps () {
		return gaps;
	}

	public long getMinTimestamp () {
		// Integer.MAX_VALUE is returned when there are no connections.
		long minTimestamp = Integer.MAX_VALUE;
		for (PendingConnection connection : connections) {
			long candidate = connection.getResult().getSession().getTiming().getValue();
			minTimestamp = Math.min(minTimestamp, candidate);
		}
		return minTimestamp;
	}

	public HostAddress getServerConfig () {
		return config;
	}

	public boolean hasConnections () {
		return connections.size > 0;
	}


	public boolean hasReadyConnection () {
		if (connections.isEmpty()) return false;
		// Only the first connection's state is checked.
		return connections.get(0).getState().isReady();
	}

	public synchronized Envelope peekInbox () {
		if (inbox.isEmpty()) return null;
		return inbox.get(0);
	}

	public synchronized Envelope pollInbox () {
		if (inbox.isEmpty()) return null;
		return inbox.removeFirst();
	}


	public void setPaused (boolean paused) {
		this.paused = paused;
	}

	/**
	 * Until the transport is ready, advances the setup attempt via {@link #advancePending()}.
	 * Afterwards, {@link #pump()} finishes pending attempts, may start a new
	 * {@link #startConnect()}, and forwards inbound messages to {@link #inbox}.
	 */
	public synchronized void update () {
		// update does nothing until attach has been called.
		if (connectionState == null) return;
		if (!connectionState.isReady()) {
			advancePending();
		} else {
			pump();
		}
	}

	public synchronized void send (Envelope envelope) {
		outbox.addLast(envelope);
		// At most 500 envelopes are kept. The 501st send drops the oldest, so a later connection
		// needing it gets a HistoryGap.
		if (outbox.size > 500) outbox.removeFirst();
		// Only established connections get it now. The pending attempt receives it from the outbox
		// replay.
		for (PendingConnection connection : connections) connection.deliver(envelope);
	}

	// ── Internals ──

	ConnectionManager (HostAddress config, SecureCipher context, IndexRotator picker, int maxAttempts) {
		this.config = config;
		this.context = context;
		this.picker = picker;
		this.retryPolicy = new RetryPolicy(maxAttempts);
		this.backoff = new ButtonFactory();
		this.connections = new Array<>();
		this.outbox = new Queue<>();
		this.inbox = new Queue<>();
		this.taskQueue = new LatencyProbe();
		this.gaps = new Array<>();
	}
}
