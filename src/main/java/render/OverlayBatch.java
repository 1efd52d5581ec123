package render;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.utils.Disposable;
import com.crashinvaders.vfx.VfxManager;
import com.crashinvaders.vfx.effects.ChainVfxEffect;

/**
 * Screen effects over the world: captures each frame and runs it through the added effects, in
 * the order of a frame: update and captureFrame before the world is drawn, then beginRender,
 * render and drawViewport after it. The work is done by gdx-vfx's VfxManager.
 */
public class OverlayBatch implements Disposable {
    private final VfxManager manager;

    public OverlayBatch(Pixmap.Format format, int width, int height) {
        manager = new VfxManager(format, width, height);
    }

    public void addDrawable(ChainVfxEffect effect) {
        manager.addEffect(effect);
    }

    public void removeDrawable(ChainVfxEffect effect) {
        manager.removeEffect(effect);
    }

    public void update() {
        manager.update(Gdx.graphics.getDeltaTime());
    }

    /**
     * What is drawn from here until beginRender goes into the effects' input.
     */
    public void captureFrame() {
        manager.cleanUpBuffers();
        manager.beginInputCapture();
    }

    public void beginRender() {
        manager.endInputCapture();
    }

    public void render() {
        manager.applyEffects();
    }

    public void drawViewport(int x, int y, int width, int height) {
        manager.renderToScreen(x, y, width, height);
    }

    public int getWidth() {
        return manager.getWidth();
    }

    public int getHeight() {
        return manager.getHeight();
    }

    public void resize(int width, int height) {
        manager.resize(width, height);
    }

    @Override
    public void dispose() {
        manager.dispose();
    }
}
