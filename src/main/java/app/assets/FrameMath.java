package app.assets;

/**
 * Where frame i lies in a sheet of equal square cells laid out left to right, then top to bottom,
 * with a gap between cells.
 */
public class FrameMath {
    private static int perRow(int size, int gap, int sheetWidth) {
        return Math.max(1, (sheetWidth + gap) / (size + gap));
    }

    /**
     * The x of frame i. Example: 32 px cells, gap 1, a 100 px sheet holds 3 a row, so frame 4
     * starts at 33.
     */
    public static int column(int index, int size, int gap, int sheetWidth) {
        return index % perRow(size, gap, sheetWidth) * (size + gap);
    }

    /**
     * The y of frame i. Example: as above, frame 4 starts at 33.
     */
    public static int row(int index, int size, int gap, int sheetWidth) {
        return index / perRow(size, gap, sheetWidth) * (size + gap);
    }
}
