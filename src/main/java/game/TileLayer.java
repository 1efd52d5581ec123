/*
 * Lists five tile layers in this order: GROUND, BORDER, MASK, CEILING and ROOF.
 */
package game;

public enum TileLayer {
    GROUND,
    BORDER,
    MASK,
    CEILING,
    ROOF,
}
