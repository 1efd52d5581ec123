package app.network;

import app.net.NoHostFoundException;
import crypto.SecureCipher;
import transport.Transport;

public class ClosingChannel extends BaseChannel {
	public ClosingChannel (SecureCipher context) {
		super(context, "", 0);
	}

	@Override
	public void attach (Transport transport) {
		// Attaching never connects: it fails the connection with NoHostFoundException at once and
		// records that error.
		getConnection().fail(new NoHostFoundException());
	}
}
