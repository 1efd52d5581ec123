/*
 * Base type for overlays: each subclass reports per frame whether it shows and which chained
 * effect to draw, using the shared session.
 */
package app.overlay;

import com.crashinvaders.vfx.effects.ChainVfxEffect;

import app.stage.GameSession;

public abstract class OverlayLayer {
    protected final GameSession game;

    public abstract boolean shouldDisplay();

    public abstract ChainVfxEffect getDrawable();

    protected OverlayLayer(GameSession g) {
        game = g;
    }
}
