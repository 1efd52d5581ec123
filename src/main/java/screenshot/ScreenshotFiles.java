package screenshot;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Manages the screenshots folder on the local filesystem.
 */
public class ScreenshotFiles {
	private static Array<FileHandle> listScreenshots() {
		return new Array<>(Gdx.files.local("screenshots/").list());
	}

	public static String pathFor(String caption) {
		return "screenshots/" + caption + ".png";
	}

	/**
	 * Determine a file path based on the given caption.
	 * *If* no files starting with the caption already exist, the caption will be used with no
	 * suffix.
	 * *If* such files already exist, the caption plus the first unused number-suffix, starting
	 * one higher than their count, will be used.
	 * @param caption The caption to base the path on
	 * @return A path to place the given caption at
	 */
	public static String uniquePath(String caption) {
		int seenCount = 0;

		// Counts every file whose name starts with the caption, so "Ann-level-1" also matches
		// "Ann-level-10" and earlier numbered copies. For example, two matches give "-3".
		for (FileHandle screenshot : listScreenshots())
			if (screenshot.nameWithoutExtension().startsWith(caption))
				seenCount += 1;

		String suffix;
		if (seenCount == 0)
			suffix = "";
		else
			suffix = "-" + (seenCount + 1);

		int number = seenCount + 1;
		while (Gdx.files.local(pathFor(caption + suffix)).exists())
			suffix = "-" + (++number);

		return "screenshots/" + caption + suffix + ".png";
	}

	/**
	 * Enumerate the list of screenshots, in order, with newest files first.
	 */
	public static Array<FileHandle> listSortedByDate() {
		Array<FileHandle> items = listScreenshots();

		// Modified times are read once per file before sorting, so the comparator makes no file
		// system calls and sees stable values.
		ObjectMap<FileHandle, Long> cachedModified = new ObjectMap<>();
		for (FileHandle item : items)
			cachedModified.put(item, item.lastModified());

		items.sort((FileHandle h1, FileHandle h2) -> compareByModified(
				cachedModified, h1, h2));

		return items;
	}

	private static int compareByModified(ObjectMap<FileHandle, Long> cache,
										 FileHandle h1,
										 FileHandle h2) {

		// h2 is compared before h1, which gives descending order, newest first.
		return Long.compare(cache.get(h2), cache.get(h1));
	}
}
