package app.net;

/**
 * The common base of PacketA to PacketE; nothing calls into it, so it declares no members.
 */
public abstract class Packet {
}
