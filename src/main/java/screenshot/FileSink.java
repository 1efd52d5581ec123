package screenshot;

import java.io.File;

/**
 * A function to create a file. It can fail in two different ways: with a plain
 * failure, or with a failure that wraps another exception.
 */
public interface FileSink {
	/**
	 * A plain failure is signalled with SinkFailureException, and any other cause is wrapped in
	 * WrappedSinkException.
	 */
	void write(File destination) throws SinkFailureException, WrappedSinkException;

	class SinkFailureException extends Exception {
	}

	class WrappedSinkException extends Exception {
		public WrappedSinkException(Throwable t) {
			super(t);
		}
	}
}
