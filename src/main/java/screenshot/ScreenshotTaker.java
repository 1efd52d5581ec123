package screenshot;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.BufferUtils;
import com.badlogic.gdx.utils.ObjectMap;

import analytics.AnalyticsSink;
import analytics.EventHelper;
import app.stage.GameSession;
import app.state2.AppContext;
import game.Clock;
import game.ScreenSize;
import game.UserSettings;

import java.nio.ByteBuffer;

/**
 * Takes screenshots and writes them to disk.
 */
public class ScreenshotTaker {
	private final GameSession game;
	private final analytics.AnalyticsSink analytics;
	private final ImageWriter writer;
	private final boolean async;
	private final CaptionCollector captions;

	/**
	 * Reused between saves of the same size. Only saveImage fills it, and that method is
	 * synchronized, so threads do not write it at once.
	 */
	private byte[] pixels;

	public ScreenshotTaker(GameSession game,
						   UserSettings settings,
						   AppContext session,
						   analytics.AnalyticsSink analytics) {

		this(game, settings, session, analytics, new ImageWriter.LocalImageWriter(),
				true, new Clock());
	}

	/**
	 * glReadPixels gives the bottom row first, so rows are copied in reverse to put the top first.
	 * For example, with width 2 and height 3, bytesPerRow is 8 and output row 0 comes from offset
	 * 16. The shared array is returned, not a copy.
	 */
	private byte[] flipRows(int width, int height, ByteBuffer pixelData) {
		// Allocate (or reuse) a buffer of the exact size needed
		int pixelSize = width * height * 4; // 4 bytes per pixel
		if (pixels == null || pixels.length != pixelSize)
			pixels = new byte[pixelSize];

		// Copy the rows into our byte array in reverse order, flipping vertically
		int bytesPerRow = width * 4; // 4 bytes per pixel
		for (int row = 0; row < height; row++) {
			pixelData.position((height - row - 1) * bytesPerRow);
			pixelData.get(pixels, row * bytesPerRow, bytesPerRow);
		}

		return pixels;
	}

	private void runOnThread(Array<String> captions,
							 ByteBuffer pixels,
							 int width,
							 int height) {

		saveAndReport(captions, pixels, width, height);
	}

	private synchronized boolean saveImage(Array<String> captions,
										   ByteBuffer pixels,
										   int width,
										   int height) {

		byte[] rgba = flipRows(width, height, pixels);

		// Every fourth byte is the alpha of an RGBA pixel. Setting it to 255 makes the saved image
		// opaque.
		for (int i = 4; i <= rgba.length; i += 4)
			rgba[i - 1] = (byte) 255;

		Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
		BufferUtils.copy(rgba, 0, pixmap.getPixels(), rgba.length);

		boolean result = true;
		// One file is written per caption, all from the same pixels. The result is false if any
		// write failed, and the count only rises when all of them succeed.
		for (String caption : captions) {
			String path = ScreenshotFiles.uniquePath(caption);
			result &= writer.write(path, pixmap);
		}

		pixmap.dispose();

		if (result)
			game.setScreenshotCount(game.getScreenshotCount() + 1);

		return result;
	}

	/**
	 * Save the given pixels to disk, and report the outcome.
	 */
	private synchronized void saveAndReport(Array<String> captions,
											ByteBuffer pixels,
											int width,
											int height) {

		try {
			boolean succeeded = saveImage(captions, pixels, width, height);

			// Report the success of the screenshot
			EventHelper.sendProperty(
					analytics,
					"screenshot_taken",
					"succeeded",
					Boolean.toString(succeeded));

		} catch (OutOfMemoryError oom) {
			// Only OutOfMemoryError is caught here; other throwables pass through.
			analytics.logEvent("screenshot_oom", new ObjectMap<String, String>());
		}
	}

	private void captureAndSave(Array<String> captions) {
		int width = ScreenSize.backBufferWidth();
		int height = ScreenSize.backBufferHeight();

		// Read all the pixels from the current screen
		ByteBuffer pixels = ScreenReader.readPixels(width, height);

		if (async) {
			new Thread(() -> ScreenshotTaker.this.runOnThread(captions, pixels, width, height))
					.start();
		} else {
			saveAndReport(captions, pixels, width, height);
		}
	}

	/**
	 * Take a screenshot right now and save it under a file name based on the given caption.
	 */
	public void captureTo(String filename) {
		captureAndSave(Array.with(filename));
	}

	/**
	 * Take a screenshot right now, using a caption collected from the game state.
	 * If there are no captions to use, no screenshot will be taken.
	 */
	public void captureCaptions() {
		Array<String> messages = captions.drainMessages();
		if (messages != null)
			captureAndSave(messages);
	}

	ScreenshotTaker(GameSession game,
					UserSettings settings,
					AppContext session,
					AnalyticsSink analytics,
					ImageWriter writer,
					boolean runOnThread,
					Clock clock) {

		this.game = game;
		this.analytics = analytics;
		this.writer = writer;
		this.async = runOnThread;

		this.captions = new CaptionCollector(game, settings, session, clock);
	}
}
