/*
 * Encodes a pixmap to a PNG file through libGDX's PixmapIO encoder with default deflate
 * compression.
 */
package screenshot;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;

import java.io.IOException;
import java.util.zip.Deflater;

/**
 * Saves RGBA format texture data as a PNG file.
 */
public final class PngWriter {
	public static void writePng(FileHandle fileHandle, Pixmap pixmap) throws IOException {
		PixmapIO.PNG writer = new PixmapIO.PNG(1024);

		try {
			// Rows are written in the pixmap's own top-to-bottom order, with no flip.
			writer.setFlipY(false);
			writer.setCompression(Deflater.DEFAULT_COMPRESSION);
			writer.write(fileHandle, pixmap);
		} finally {
			// The finally block frees the encoder's buffers even when writing throws.
			writer.dispose();
		}
	}
}
