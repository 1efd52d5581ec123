package app.net;

/**
 * Declares no members; all behaviour is inherited from RetryableException.
 */
public final class ServerUpdatingException extends RetryableException {
}
