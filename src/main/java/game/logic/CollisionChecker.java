/*
 * Decides whether a step from the player's tile is blocked by testing the eight surrounding tiles.
 * canStep fetches the visible creatures once, skips the centre tile and the neighbours that
 * TileCollider leaves out for the direction, and passes each remaining neighbour to canMoveTo. A
 * neighbour blocks when TileGeometry reports it blocked and its inset box overlaps the player's
 * box shifted by the pixel offset. The TileResolver is built on first use and reused afterwards.
 */
package game.logic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.ObjectMap;

import app.cache.ChunkCacheRegistry;
import app.cache.TileResolver;
import app.effects.ListItem;
import app.model.ParameterProto;
import app.stage.GameSession;
import app.state2.SettingsStore;
import data.ChunkContext;
import game.TileCache;
import game.TileGeometry;
import game.VisibleCreatureFilter;

/**
 * Encapsulates tile and creature blocking logic used for movement and step
 * attempts.
 */
public class CollisionChecker {
    private final TileCache terrain;
    private final VisibleCreatureFilter cache;
    private final TileCollider collider;
    private final SettingsStore world;
    /**
     * Not final: it is created by the first getPathfinder call from the session's view cache and
     * links, then reused.
     */
    private TileResolver pathfinder;
    private final GameSession unit;
    private final ChunkCacheRegistry factory;

	public CollisionChecker(SettingsStore world, GameSession unit,
			TileCache terrain, ChunkCacheRegistry factory) {
        this.world = world;
        this.unit = unit;
        this.terrain = terrain;
        this.factory = factory;
        this.cache = new VisibleCreatureFilter();
        this.collider = new TileCollider();
    }

    /**
     * Determine whether the tile at relative offset (dx, dy) is blocked and
     * overlaps the player's box.
     */
    private boolean canMoveTo(float offsetX, float offsetY, int dx, int dy,
			ObjectMap<ParameterProto.Location, ListItem> creatures) {
        ChunkContext atlas = world.getTiles();
        ParameterProto.Location playerPos = unit.getPlayerLocation();
        ParameterProto.Location target = terrain.getTile(playerPos.getX() + dx,
                playerPos.getY() + dy, playerPos.getZ());

        // Both conditions must hold, so a blocked tile that the player's box does not reach leaves
        // the step free; true here means blocked.
        return TileGeometry.isBlockedAt(target, getPathfinder(), atlas, creatures)
                && collider.overlaps(playerPos, offsetX, offsetY, target);
    }

    private TileResolver getPathfinder() {
        if (pathfinder == null) {
            pathfinder = new TileResolver(factory.getViewCache(unit.getIndex()), unit.getLinks());
        }

        return pathfinder;
    }

    /**
     * Return true if any considered neighboring tile blocks the step.
     */
    public boolean canStep(Vector2 origin, ParameterProto.CompassMessage.Direction dir) {
		// Fetched once per call and shared by every neighbour check below.
		ObjectMap<ParameterProto.Location, ListItem> creatures = cache.getVisibleCreatures(unit);
        // dx and dy each run from -1 to 1, covering the 3x3 block; for example, moving NORTH
        // leaves out the three tiles with dy == 1, so five neighbours are tested.
        for (int dx = -1; dx <= 1; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                // Skip the tile we're currently on
                if (dx == 0 && dy == 0) {
                    continue;
                }
                // Skip the neighbor excluded for the moving direction
                if (collider.blocksStep(dir, dx, dy)) {
                    continue;
                }
                // Returns at the first blocking neighbour, so later neighbours go unchecked.
                if (canMoveTo(origin.x, origin.y, dx, dy, creatures)) {
                    return true;
                }
            }
        }
        return false;
    }
}
