package app.net;

/**
 * A failed connection attempt of a channel. RetryPolicy lets the channel try again, up to its limit.
 */
public class NetworkException extends Exception {
}
