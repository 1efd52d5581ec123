/*
 * Packs x at bit 2 and y at bit 17, plus z; pack(3, 1, 0) gives 131084, which unpacks to x 3 and y
 * 1.
 */
package game;

import app.model.ParameterProto;

public class PositionPacker {
    public static int pack(int x, int y, int z) {
        return (x << 2) + (y << 17) + z;
    }

    public static int packPosition(ParameterProto.Location location) {
        return pack(location.getX(), location.getY(), location.getZ());
    }

    public static int unpackX(int key) {
        return (key >> 2) & 0x7fff;
    }

    public static int unpackY(int key) {
        return (key >> 17) & 0x7fff;
    }
}
