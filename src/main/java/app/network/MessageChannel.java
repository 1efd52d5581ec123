/*
 * Typed protobuf channel over one ConnectionManager. send wraps each outgoing message in an
 * Envelope with a rising id. Polls and peeks read envelopes from the manager's inbox and decode
 * them with the subclass's parseMessage. update advances the manager and then turns each recorded
 * HistoryGap into an error message built by newErrorMessage, sent over the channel. receivePeek
 * and receivePoll call update before reading.
 */
package app.network;

import com.badlogic.gdx.utils.Array;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

import app.net.DecodeException;
import app.net.HistoryGap;
import app.net.HostAddress;
import crypto.SecureCipher;
import game.Formatter;
import messaging.Envelope;
import transport.Transport;

/**
 * Protobuf message channel for one host. Wraps a {@link ConnectionManager},
 * numbers outgoing messages and decodes incoming ones.
 */
public abstract class MessageChannel<OutputMessage extends Message, InputMessage extends Message> {
	/**
	 * Id given to the next outgoing envelope. It starts at 1 and grows by one on each send.
	 */
	private int nextId;
	private final ConnectionManager connection;

	public MessageChannel (HostAddress config, SecureCipher context) {
		this(new ConnectionManager(config, context));
	}

	private OutputMessage gapToError (HistoryGap gap) {
		String text = Formatter.format("Not enough history on channel creation. Oldest: %s. Write index: %s.", gap.getOldest(),
			gap.getWriteIndex());
		return newErrorMessage(text);
	}

	private InputMessage decode(Envelope envelope) {
		try {
			return parseMessage(envelope.getPayload());
		} catch (InvalidProtocolBufferException parseError) {
			// A payload that fails to parse fails every connection with DecodeException, records
			// that error, and yields null.
			connection.fail(new DecodeException());
			return null;
		}
	}

	/**
	 * Leaves the envelope in the inbox, so each peek decodes it again.
	 */
	private InputMessage peekDecoded () {
		Envelope envelope = connection.peekInbox();
		if (envelope == null) return null;
		return decode(envelope);
	}

	public void attach (Transport transport) {
		connection.attach(transport);
	}

	public void cancel () {
		connection.cancel();
	}

	protected abstract OutputMessage newErrorMessage (String text);

	public Exception getError () {
		return connection.getError();
	}

	public ConnectionManager getConnection () {
		return connection;
	}

	protected abstract InputMessage parseMessage (byte[] bytes) throws InvalidProtocolBufferException;

	public InputMessage pollDecoded () {
		Envelope envelope = connection.pollInbox();
		if (envelope == null) return null;
		return decode(envelope);
	}

	/**
	 * Advances the connection state machine, then sends an error message for
	 * each recorded {@link HistoryGap} and clears the recorded gaps.
	 */
	public void update () {
		connection.update();

		Array<HistoryGap> gaps = connection.getGaps();
		for (HistoryGap gap : gaps) {
			OutputMessage pair = gapToError(gap);
			// A null error message is skipped.
			if (pair == null) continue;
			send(pair);
		}
		// Cleared after sending, so each gap is reported once.
		gaps.clear();
	}

	public InputMessage receivePeek () {
		update();
		return peekDecoded();
	}

	public InputMessage receivePoll () {
		update();
		return pollDecoded();
	}

	public void send (OutputMessage response) {
		connection.send(new Envelope(response, nextId++));
	}

	MessageChannel (ConnectionManager connection) {
		this.connection = connection;
		nextId = 1;
	}
}
