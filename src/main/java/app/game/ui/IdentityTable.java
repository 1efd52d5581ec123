/*
 * Maps each key from 0 to 10000 to itself through a precomputed array; any other key throws.
 */
package app.game.ui;

public class IdentityTable {
	private static final int[] table = buildTable();

	private static int[] buildTable() {
		int[] table = new int[10_001];
		for (int i = 1; i <= 10_000; i++) {
			table[i] = i;
		}
		return table;
	}

	public static int lookup(int key) {
		return table[key];
	}
}
