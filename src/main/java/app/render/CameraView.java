package app.render;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;

import app.display.ScreenCamera;

/**
 * The part of the map the world view shows. The view is cut in 32-unit tiles, an odd number each
 * way so the player's tile has a middle column and row; the offsets tell where that tile lies.
 * Everything is computed by setSizes from the screen size.
 */
public class CameraView {
    private static final int TILE = 32;

    private final ScreenCamera viewport;
    private final Vector2 size = new Vector2();
    private final Vector2 offset = new Vector2();
    private boolean zoomEnabled;
    private int level;
    private int tileWidth, tileHeight;

    public CameraView(ScreenCamera viewport) {
        this.viewport = viewport;
    }

    public ScreenCamera getViewport() {
        return viewport;
    }

    /**
     * Zoom on or off; see isWide.
     */
    public void setStatus(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
    }

    /**
     * The screen pixels a docked chat covers at the bottom (ScreenLayout.getBottomScreenY), 0
     * without it, not a zoom: the camera keeps the world's centre above them
     * (CameraController.setBottomInset).
     */
    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * The world size follows the screen size, one unit a pixel; the back-buffer size needs nothing here,
     * since libGDX maps the viewport onto it when applying it. For example, a 1280x720 screen shows 41x23
     * tiles with the player's tile at column 20, row 11.
     */
    public void setSizes(int screenWidth, int screenHeight, int backBufferWidth, int backBufferHeight) {
        viewport.setUnitsPerPixel(1);
        viewport.update(screenWidth, screenHeight, true);
        size.set(viewport.getWorldWidth(), viewport.getWorldHeight());
        tileWidth = MathUtils.ceil(size.x / TILE) | 1;
        tileHeight = MathUtils.ceil(size.y / TILE) | 1;
        // Shifts the grid so the middle of the player's tile meets the middle of the view.
        offset.set(size.x / 2 - (getOffsetX() * TILE + TILE / 2f), size.y / 2 - (getOffsetY() * TILE + TILE / 2f));
    }

    /**
     * World size in units.
     */
    public Vector2 getSize() {
        return size;
    }

    /**
     * Pixel shift of the tile grid within the view.
     */
    public Vector2 getOffset() {
        return offset;
    }

    public int getTileWidth() {
        return tileWidth;
    }

    public int getTileHeight() {
        return tileHeight;
    }

    /**
     * Tiles between the view's left edge and the player's tile.
     */
    public int getOffsetX() {
        return tileWidth / 2;
    }

    /**
     * Tiles between the view's bottom edge and the player's tile.
     */
    public int getOffsetY() {
        return tileHeight / 2;
    }

    /**
     * World units per screen pixel: the size of one screen pixel in the world, and the scale at
     * which text keeps its screen size at any zoom.
     */
    public float getScale() {
        return viewport.getUnitsPerPixel();
    }

    /**
     * Zoomed views show a narrower play area (see LetterboxRenderer).
     */
    public boolean isWide() {
        return zoomEnabled;
    }
}
