package app.chat;

import com.badlogic.gdx.utils.IntIntMap;

public class GibberishDetector {

	private final IntIntMap charCounts = new IntIntMap();

	// A long message made up almost entirely of one character counts as gibberish.
	public boolean isGibberish(String text) {
		if (text.length() < 100) {
			return false;
		}
		
		// The map is shared across calls; stale counts would skew the result.
		charCounts.clear();

		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			charCounts.put(c, charCounts.get(c, 0) + 1);
		}

		int length = text.length();
		for (IntIntMap.Entry entry : charCounts.entries()) {
			float percentage = (float) entry.value / length;
			// Strictly greater: of 100 characters, 96 alike is gibberish, 95 is not.
			if (percentage > 0.95f) {
				return true;
			}
		}

		return false;
	}
}
