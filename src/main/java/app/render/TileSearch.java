/*
 * Collects the map tiles on the player's level inside the camera's tile window plus padding, and
 * keeps only those not beyond view range. findCells rescans only when inputChanged reports a new
 * span value, player location object or tile window size; otherwise it returns the previous
 * result. The returned array is reused and refilled in place on each rescan.
 */
package app.render;

import com.badlogic.gdx.utils.Array;

import app.model.ParameterProto;
import app.stage.GameSession;
import game.TileCache;
import game.TileGeometry;

public class TileSearch {

    private final Array<ParameterProto.Location> results;
    private final GameSession state;
    private final CameraView world;
    private final TileCache map;
    private final boolean includeOffset;
    private final int padding;

    // last inputs, used to skip the search when nothing changed
    private int lastKey;
    private ParameterProto.Location lastStyle;
    private int lastWidth;
    private int lastHeight;

    public TileSearch(GameSession state, CameraView world, TileCache map) {
        this(state, world, map, true, 0);
    }

    public TileSearch(GameSession state, CameraView world, TileCache map, boolean includeOffset, int padding) {
        this.state = state;
        this.world = world;
        this.map = map;
        this.includeOffset = includeOffset;
        this.padding = padding;
        this.results = new Array<>();
    }

    private boolean inputChanged() {
        int key = BoardSpan.currentSpan(state, world.getViewport());
        ParameterProto.Location style = state.getPlayerLocation();
        int width = world.getTileWidth();
        int height = world.getTileHeight();
        // Location is compared by reference, so a new Location object with the same coordinates
        // still counts as a change and triggers a rescan.
        if (lastKey == key && lastStyle == style && lastWidth == width && lastHeight == height) return false;
        lastKey = key;
        lastStyle = style;
        lastWidth = width;
        lastHeight = height;
        return true;
    }

    public Array<ParameterProto.Location> findCells() {
        if (!inputChanged()) return results;

        results.clear();
        // With includeOffset the current span value widens the padding, e.g. padding 0 and span 2
        // add two tiles on every side.
        int effectivePadding = padding + (includeOffset ? lastKey : 0);
        int minX = lastStyle.getX() - world.getOffsetX() - effectivePadding;
        int minY = lastStyle.getY() - world.getOffsetY() - effectivePadding;
        // Example: player x 100, offsetX 8, effective padding 2 and tile width 17 give minX 90 and
        // x from 90 up to 110, which is 21 columns.
        for (int x = minX; x < minX + world.getTileWidth() + effectivePadding * 2; x++) {
            for (int y = minY; y < minY + world.getTileHeight() + effectivePadding * 2; y++) {
                ParameterProto.Location shape = map.getTile(x, y, lastStyle.getZ());
                if (TileGeometry.isBeyondViewRange(state.getPlayerLocation(), shape)) continue;
                results.add(shape);
            }
        }
        return results;
    }

}
