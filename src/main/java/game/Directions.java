package game;

/**
 * Facing directions are numbered 1 to COUNT (north, east, south, west), and sprite sheets hold
 * one equal block of frames per direction.
 */
public class Directions {
    public static final int COUNT = 4;
}
