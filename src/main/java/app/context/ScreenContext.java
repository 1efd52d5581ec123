package app.context;

import app.display.ScreenCamera;

import com.badlogic.gdx.utils.viewport.Viewport;

/**
 * The viewports of one screen's stages: main, HUD and menu. Each screen gets new ones.
 */
public class ScreenContext {
    private final Viewport viewport;
    private final Viewport hudViewport;
    private final Viewport menuViewport;

    public ScreenContext(Viewport viewport, Viewport hudViewport, Viewport menuViewport) {
        this.viewport = viewport;
        this.hudViewport = hudViewport;
        this.menuViewport = menuViewport;
    }

    public Viewport getViewport() {
        return viewport;
    }

    public Viewport getHudViewport() {
        return hudViewport;
    }

    public Viewport getMenuViewport() {
        return menuViewport;
    }

    /**
     * The main viewport as the game world's camera; the providers build it as a ScreenCamera.
     */
    public ScreenCamera getCamera() {
        return (ScreenCamera) viewport;
    }
}
