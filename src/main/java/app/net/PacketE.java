/*
 * Declares PacketE, a final Packet subclass with no members of its own.
 */
package app.net;

public final class PacketE extends Packet {
}
