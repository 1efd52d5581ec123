/*
 * Picks a location for the player by testing the given location, then its four neighbours, against
 * TileGeometry's blocking check. The creatures visible through the filter are passed to every
 * check along with the tile cache and chunk settings.
 */
package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import app.cache.TileResolver;
import app.effects.ListItem;
import app.model.ParameterProto.Location;
import app.model.ParameterProto.CompassMessage.Direction;
import app.stage.GameSession;
import app.state2.AppContext;
import app.steps.StepUtils;
import data.ChunkContext;

import game.TileGeometry;
import game.VisibleCreatureFilter;

public class PositionFinder {

    /*
     * Returns the given position if it is free, else the first free neighbour
     * (north, south, east, west), else the given position.
     */
    public static Location findFreePosition(Location pos,
            GameSession data, AppContext ctx, TileResolver cache,
            VisibleCreatureFilter filter)
    {
        ObjectMap<Location, ListItem> creatures = filter.getVisibleCreatures(data);
        ChunkContext chunkSettings = ctx.getSettings().getTiles();
        // The same creature map and chunk settings are reused for all five checks, so every check
        // sees one snapshot of the visible creatures.
        boolean canPass = !TileGeometry.isBlockedAt(pos, cache, chunkSettings, creatures);
        if (canPass)
            return pos;

        // check north
        Location pt = StepUtils.nextTile(pos, Direction.NORTH);
        boolean north = !TileGeometry.isBlockedAt(pt, cache, chunkSettings, creatures);
        if (north)
            return pt;

        // check south
        pt = StepUtils.nextTile(pos, Direction.SOUTH);
        boolean south = !TileGeometry.isBlockedAt(pt, cache, chunkSettings, creatures);
        if (south)
            return pt;

        // check east
        pt = StepUtils.nextTile(pos, Direction.EAST);
        boolean east = !TileGeometry.isBlockedAt(pt, cache, chunkSettings, creatures);
        if (east)
            return pt;

        // check west
        pt = StepUtils.nextTile(pos, Direction.WEST);
        boolean west = !TileGeometry.isBlockedAt(pt, cache, chunkSettings, creatures);
        if (west)
            return pt;

        // Getting pos back does not prove it is free; a caller that needs a free location must
        // check it again.
        return pos;
    }
}
