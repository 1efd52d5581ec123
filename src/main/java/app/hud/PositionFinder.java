package app.hud;

import com.badlogic.gdx.utils.ObjectMap;

import app.cache.TileResolver;
import app.effects.ListItem;
import app.model.ParameterProto.Location;
import app.model.ParameterProto.CompassMessage.Direction;
import app.stage.GameSession;
import app.state2.AppContext;
import app.steps.StepUtils;
import app.world.ChunkContext;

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
        // The creatures are collected once, so all five checks use the same snapshot.
        ObjectMap<Location, ListItem> creatures = filter.collect(data);
        ChunkContext chunkSettings = ctx.getSettings().getTiles();
        boolean canPass = !TileGeometry.isBlocked(pos, cache, chunkSettings, creatures);
        if (canPass)
            return pos;

        // check north
        Location pt = StepUtils.offset(pos, Direction.NORTH);
        boolean north = !TileGeometry.isBlocked(pt, cache, chunkSettings, creatures);
        if (north)
            return pt;

        // check south
        pt = StepUtils.offset(pos, Direction.SOUTH);
        boolean south = !TileGeometry.isBlocked(pt, cache, chunkSettings, creatures);
        if (south)
            return pt;

        // check east
        pt = StepUtils.offset(pos, Direction.EAST);
        boolean east = !TileGeometry.isBlocked(pt, cache, chunkSettings, creatures);
        if (east)
            return pt;

        // check west
        pt = StepUtils.offset(pos, Direction.WEST);
        boolean west = !TileGeometry.isBlocked(pt, cache, chunkSettings, creatures);
        if (west)
            return pt;

        // The given position is returned even when it is blocked. Only the four orthogonal
        // neighbours are tried, not diagonals.
        return pos;
    }
}
