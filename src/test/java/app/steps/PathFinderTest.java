/*
 * Builds a PathFinder over a 9 x 9 grass grid, using the tile definitions from data/tiles.data. It
 * checks the routes found around a wall, past the distance limit and to a walled target.
 */
package app.steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.cache.TileResolver;
import app.effects.ListItem;
import app.model.ParameterProto.CompassMessage.Direction;
import app.model.ParameterProto.Location;
import app.model.TileIdsProto.TileIds;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;
import data.ChunkContext;
import game.TileCache;

import java.util.List;

import org.junit.Test;

/** Path finding over the real tile definitions (data/tiles.data: 1 grass, 3 a wall that blocks players). */
public class PathFinderTest {
    private static final int GRASS = 1;
    private static final int WALL = 3;

    private final TileCache tiles = new TileCache();
    private final ObjectMap<Location, TileIds> ground = new ObjectMap<>();

    private PathFinder finderOver(int... wallXs) {
        // Every tile the search can look at is given: a 9 x 9 grass field around the origin.
        for (int x = -4; x <= 4; x++) {
            for (int y = -4; y <= 4; y++) {
                // Every call refills the whole grid before placing walls. In a test that calls
                // finderOver twice, this resets the walls from the earlier call back to grass.
                ground.put(tiles.getTile(x, y, 0), TileIds.newBuilder().setGroundTileId(GRASS).build());
            }
        }
        for (int x : wallXs) {
            ground.put(tiles.getTile(x, 0, 0), TileIds.newBuilder().setGroundTileId(WALL).build());
        }
        ChunkContext definitions = new ChunkContext(getClass().getResourceAsStream("/data/tiles.data"));
        // No unit states and an empty ObjectIntMap are passed, so in these tests only the ground
        // tiles can block a step.
        return new PathFinder(new TileResolver(null, ground), definitions, new ObjectIntMap<>(), tiles);
    }

    private StepConfig walk(int toX, int maxDistance) {
        // Every search starts at (0,0,0) and heads east along row 0. reset clears the config
        // before it is filled.
        return new StepConfig().reset().withStart(tiles.getTile(0, 0, 0)).withTarget(tiles.getTile(toX, 0, 0))
                .withStates(new ObjectMap<Location, ListItem>()).withMaxDistance(maxDistance);
    }

    @Test
    public void aWallMakesThePathGoRound() {
        assertEquals(List.of(Direction.EAST, Direction.EAST), finderOver().findPath(walk(2, 3)));

        // With a wall at (1,0) the direct two-step route is closed. The test expects four steps,
        // for example one row up, two steps east and one row back down.
        List<Direction> path = finderOver(1).findPath(walk(2, 3));
        assertEquals(4, path.size());
        Location at = tiles.getTile(0, 0, 0);
        for (Direction step : path) {
            at = StepUtils.neighborTile(at, step, tiles);
            assertNotEquals(tiles.getTile(1, 0, 0), at);
        }
        assertEquals(tiles.getTile(2, 0, 0), at);
    }

    @Test
    public void targetsBeyondTheRangeOrWalledInHaveNoPath() {
        // The target at x = 3 is three steps away, which is beyond a maximum distance of 2. A wall
        // on the target tile itself also leaves no path.
        assertTrue(finderOver().findPath(walk(3, 2)).isEmpty());
        assertTrue(finderOver(2).findPath(walk(2, 3)).isEmpty());
    }
}
