/*
 * Declares a final NetworkException subtype that adds no fields or methods.
 */
package app.net;

public final class SocketOpenException extends NetworkException {
}
