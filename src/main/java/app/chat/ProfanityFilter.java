package app.chat;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectSet;

import java.util.Locale;

/**
 * Finds words of the list other/bad_words.txt (one lower-case word a line) in a chat message.
 * Words are runs of letters, compared without case.
 */
public class ProfanityFilter {
	private static ObjectSet<String> badWords;

	public static boolean containsBadWords(String message) {
		if (badWords == null) {
			badWords = new ObjectSet<>();
			for (String line : Gdx.files.internal("other/bad_words.txt").readString("UTF-8").split("\n")) {
				if (!line.trim().isEmpty()) {
					badWords.add(line.trim());
				}
			}
		}
		for (String word : message.toLowerCase(Locale.ROOT).split("[^\\p{L}]+")) {
			if (badWords.contains(word)) {
				return true;
			}
		}
		return false;
	}
}
