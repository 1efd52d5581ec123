package app.net;

/**
 * A refusal that trying again does not mend (old version, server updating, wrong key proof, no host,
 * timeout): RetryPolicy records it at once and the channel stops reconnecting.
 */
public class RetryableException extends NetworkException {
}
