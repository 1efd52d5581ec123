/*
 * Copies framebuffer pixels from the lower-left corner into a new direct buffer of tightly packed
 * RGBA bytes, sized to the back buffer or to given dimensions.
 */
package screenshot;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.BufferUtils;

import game.ScreenSize;

import java.nio.ByteBuffer;

public class ScreenReader {
	public static ByteBuffer readScreen() {
		return readPixels(
				ScreenSize.backBufferWidth(),
				ScreenSize.backBufferHeight()
		);
	}

	public static ByteBuffer readPixels(int width, int height) {
		// Pack the rows tightly, with no padding between them
		Gdx.gl.glPixelStorei(GL20.GL_PACK_ALIGNMENT, 1);

		// Four bytes per pixel, so 100 by 50 needs 20000 bytes.
		ByteBuffer pixelData = BufferUtils.newByteBuffer(
				width * height * 4
		);

		Gdx.gl.glReadPixels(
				0, 0, width, height,
				GL20.GL_RGBA,
				GL20.GL_UNSIGNED_BYTE,
				pixelData
		);

		return pixelData;
	}
}
