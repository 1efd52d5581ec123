package screenshot;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;

/**
 * Writes an image to a location.
 */
interface ImageWriter {
	/**
	 * Write the given pixmap to the local file system in PNG form.
	 * @param filename The filename to write to
	 * @param pixels The pixels to write
	 * @return True if the operation succeeded
	 */
	boolean write(String filename, Pixmap pixels);

	/**
	 * Write the given pixmap to the local file system (internally).
	 */
	final class LocalImageWriter implements ImageWriter {
		@Override
		public boolean write(String filename, Pixmap pixels) {
			try {
				// The path is relative to the local storage directory.
				FileHandle file = Gdx.files.local(filename);
				PngWriter.writePng(file, pixels);
				return true;
			} catch (Exception e) {
				return false;
			}
		}
	}
}
