/*
 * Two fixed seeds give two independent tables of 1000 stored ints. lookup maps a grid cell to one
 * of them, and filterByWeight turns that value into the indexes of every weight the cell passes.
 */
package app.render;

import com.badlogic.gdx.utils.IntArray;

import java.util.List;
import java.util.Random;

/**
 * A fixed table of pseudo-random values from a seeded {@link Random}, looked up by grid position so the same
 * position always gets the same value.
 */
public class RandomTable {

    private final IntArray table;
    /**
     * Reused buffer: the array returned by filterByWeight is cleared and refilled by the next
     * call.
     */
    private final IntArray matches;

    public static RandomTable primary() {
        return new RandomTable(123456789L);
    }

    public static RandomTable secondary() {
        return new RandomTable(987654321L);
    }

    public IntArray filterByWeight(int x, int y, List<Integer> weights) {
        // Weights act as percentages: weight 25 gives threshold 250, so index i matches when the
        // cell's value mod 1000 is 0..249, about a quarter of cells; weight 100 or more matches
        // every cell.
        int lookup = lookup(x, y) % 1000;
        matches.clear();
        for (int i = 0; i < weights.size(); i++) {
            int weightedLookup = weights.get(i) * 10;
            if (lookup < weightedLookup) {
                matches.add(i);
            }
        }
        return matches;
    }

    public int lookup(int x, int y) {
        int index = (x + y * 31) % table.size;
        // Brings negative remainders into range, e.g. x = -5, y = 0 gives -5 % 1000 = -5, then (-5
        // + 1000) % 1000 = 995; cells (x+31, y-1) and (x, y) share an index.
        index = (index + table.size) % table.size;
        return table.get(index);
    }

    RandomTable(Random random) {
        this.table = new IntArray();
        matches = new IntArray();
        for (int i = 0; i < 1000; i++) {
            table.add(random.nextInt(Integer.MAX_VALUE));
        }
    }

    RandomTable(long seed) {
        this(new Random(seed));
    }

}
