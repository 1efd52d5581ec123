package app.net;

/**
 * Declares no members; all behaviour is inherited from RetryableException.
 */
public final class ConnectionTimeoutException extends RetryableException {
}
