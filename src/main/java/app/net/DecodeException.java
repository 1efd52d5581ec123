package app.net;

/**
 * An envelope whose payload does not parse as the channel's message.
 */
public class DecodeException extends NetworkException {
}
