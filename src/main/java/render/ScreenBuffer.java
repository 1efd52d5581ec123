package render;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.utils.Disposable;

/**
 * Quarter-resolution frame buffer with its own batch and a vertically flipped
 * region over its color texture.
 */
public class ScreenBuffer implements Disposable {
    private FrameBuffer frameBuffer;
    private final SpriteBatch batch = new SpriteBatch();
    private final TextureRegion region = new TextureRegion();

    public SpriteBatch getBatch() {
        return batch;
    }

    public FrameBuffer getFrameBuffer() {
        return frameBuffer;
    }

    public TextureRegion getRegion() {
        return region;
    }

    @Override
    public void dispose() {
        // frameBuffer is null until the first resize.
        if (frameBuffer != null) frameBuffer.dispose();
        batch.dispose();
    }

    public void resize(int width, int height) {
        // A quarter of the screen, never below one pixel: 1920x1080 gives 480x270, and 3x3 gives
        // 1x1.
        int bufferWidth = Math.max(1, width / 4);
        int bufferHeight = Math.max(1, height / 4);
        // An unchanged size keeps the existing buffer and its contents.
        if (frameBuffer != null
                && frameBuffer.getWidth() == bufferWidth
                && frameBuffer.getHeight() == bufferHeight) {
            return;
        }
        // The old buffer is released before it is replaced.
        if (frameBuffer != null) frameBuffer.dispose();

        frameBuffer = new FrameBuffer(Pixmap.Format.RGBA8888, bufferWidth, bufferHeight, false);
        Texture texture = frameBuffer.getColorBufferTexture();
        Texture.TextureFilter filter = Texture.TextureFilter.Nearest;
        texture.setFilter(filter, filter);
        region.setRegion(frameBuffer.getColorBufferTexture());
        // Frame buffer textures are stored upside down, so the region is flipped to draw upright.
        region.flip(false, true);
    }
}
