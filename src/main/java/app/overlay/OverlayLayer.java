package app.overlay;

import app.render.Drawable;
import app.stage.GameSession;

/**
 * Base for overlays that decide their own visibility and supply one drawable.
 */
public abstract class OverlayLayer {
    protected final GameSession game;

    public abstract boolean shouldDisplay();

    public abstract Drawable getDrawable();

    protected OverlayLayer(GameSession g) {
        game = g;
    }
}
