/*
 * Static tile tests for map positions. Distance and range checks use only x and y. Flag checks
 * look up a position's ground, mask and border tile ids through TileResolver, and their
 * definitions through ChunkContext. A tile is blocked when a floor item occupies its location or
 * when any present layer blocks movement. Teleport, pathfinder-blocking and projectile-blocking
 * attributes are tested the same way, passing if any present layer has them. compareElevation and
 * angleDegrees give order and heading between two locations.
 */
package game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.ObjectMap;

import app.cache.TileResolver;
import data.ChunkContext;
import app.map.TileProto;
import app.model.ParameterProto;
import app.model.TileIdsProto;
import app.effects.ListItem;

public class TileGeometry
{
    /**
     * Every blocking kind other than DOES_NOT_BLOCK counts as blocking.
     */
    private static boolean blocksMovement(TileProto.ItemDef td)
    {
        TileProto.ItemDef.Blocking blockType = td.getBlocking();
        return blockType != TileProto.ItemDef.Blocking.DOES_NOT_BLOCK;
    }

    /**
     * True when any present layer's definition has the teleport attribute; missing layers are
     * skipped, so a tile with no ids gives false.
     */
    private static boolean hasAnyPushBlockFlag(TileIdsProto.TileIds tid, ChunkContext mapData)
    {
        return tid.hasGroundTileId() && hasPushBlockFlag(mapData.getTileDef(tid.getGroundTileId())) ||
                tid.hasMaskTileId() && hasPushBlockFlag(mapData.getTileDef(tid.getMaskTileId())) ||
                tid.hasBorderTileId() && hasPushBlockFlag(mapData.getTileDef(tid.getBorderTileId()));
    }

    private static boolean hasPushBlockFlag(TileProto.ItemDef tileDefData)
    {
        return tileDefData.getAttributes().getTeleport();
    }

    /**
     * Tests a rectangle reaching 11 tiles on x and 6 on y from start, ignoring z. For example, dx
     * 11 with dy 6 is inside, while dx 12 is beyond.
     */
    public static boolean isBeyondRange(ParameterProto.Location start, ParameterProto.Location target)
    {
        return Math.abs(start.getX() - target.getX()) > 11 ||
                Math.abs(start.getY() - target.getY()) > 6;
    }

    public static boolean isBeyondViewRange(ParameterProto.Location position, ParameterProto.Location target)
    {
        return Math.abs(position.getX() - target.getX()) > 20 || Math.abs(position.getY() - target.getY()) > 10;
    }

    /**
     * Inclusive square test, equivalent to chebyshevDistance at most distance; z is ignored.
     */
    public static boolean isWithin(ParameterProto.Location a, ParameterProto.Location b, int distance)
    {
        return Math.abs(a.getX() - b.getX()) <= distance && Math.abs(a.getY() - b.getY()) <= distance;
    }

    /**
     * Counts diagonal neighbors and the same tile as adjacent.
     */
    public static boolean isAdjacent(ParameterProto.Location target, ParameterProto.Location start)
    {
        return isWithin(target, start, 1);
    }

    /**
     * Since && binds tighter than ||, each layer's presence check guards only its own definition
     * lookup.
     */
    private static boolean isBlockedTile(ParameterProto.Location location, TileIdsProto.TileIds effectiveGridTile, ChunkContext mapData, ObjectMap<ParameterProto.Location, ListItem> floorCubeToItemMap)
    {
        return floorCubeToItemMap.containsKey(location) ||
                effectiveGridTile.hasGroundTileId() &&
                        blocksMovement(mapData.getTileDef(effectiveGridTile.getGroundTileId()))
                || effectiveGridTile.hasMaskTileId() &&
                blocksMovement(mapData.getTileDef(effectiveGridTile.getMaskTileId()))
                || effectiveGridTile.hasBorderTileId() &&
                blocksMovement(mapData.getTileDef(effectiveGridTile.getBorderTileId()));
    }

    public static boolean isBlockedAt(ParameterProto.Location cube, TileResolver tileResolver, ChunkContext mapData, ObjectMap<ParameterProto.Location, ListItem> floorCubeToItemMap)
    {
        TileIdsProto.TileIds m_lastTile = tileResolver.getTileData(cube);
        return isBlockedTile(cube, m_lastTile, mapData, floorCubeToItemMap);
    }

    /**
     * The target must be unblocked and either within one tile of start or teleport-flagged on some
     * layer. tile is taken to be the target's tile ids. For example, a target two tiles away
     * passes only through the teleport flag.
     */
    public static boolean isReachableAdjacent(ParameterProto.Location start, ParameterProto.Location target, TileIdsProto.TileIds tile, ChunkContext mapData, ObjectMap<ParameterProto.Location, ListItem> floorCubeToItemMap)
    {
        return !isBlockedTile(target, tile, mapData, floorCubeToItemMap) &&
                (chebyshevDistance(start, target) <= 1 || hasAnyPushBlockFlag(tile, mapData));
    }

    /**
     * For example, (0,0) to (3,-5) gives 5.
     */
    public static int chebyshevDistance(ParameterProto.Location start, ParameterProto.Location target)
    {
        int distanceX = Math.abs(start.getX() - target.getX());
        int distanceY = Math.abs(start.getY() - target.getY());
        return Math.max(distanceX, distanceY);
    }

    /**
     * Negative means start is lower than target. For example, start z 3 against target z 0 gives
     * -1 - 0 = -1.
     */
    public static int compareElevation(ParameterProto.Location start, ParameterProto.Location target)
    {
        // Floor 3 is ordered below floor 0
        int elevationStart = start.getZ() == 3 ? -1 : start.getZ();
        int elevationTarget = target.getZ() == 3 ? -1 : target.getZ();
        return elevationStart - elevationTarget;
    }

    private static boolean hasWalkBlockFlag(TileProto.ItemDef tileDefData)
    {
        return tileDefData.getAttributes().getPathfinderBlocking();
    }

    public static boolean hasWalkBlockFlagAt(ParameterProto.Location location, TileResolver tileResolver, ChunkContext mapData)
    {
        TileIdsProto.TileIds tileId = tileResolver.getTileData(location);
        return tileId.hasGroundTileId() && hasWalkBlockFlag(mapData.getTileDef(tileId.getGroundTileId())) ||
                tileId.hasMaskTileId() && hasWalkBlockFlag(mapData.getTileDef(tileId.getMaskTileId())) ||
                tileId.hasBorderTileId() && hasWalkBlockFlag(mapData.getTileDef(tileId.getBorderTileId()));
    }

    /**
     * The angle runs clockwise from decreasing y into [0, 360). For example, from (0,0): to (1,0)
     * gives 90, to (0,1) gives 180, and to (-1,0) gives -90 wrapped to 270. Equal locations give
     * 0.
     */
    public static float angleDegrees(ParameterProto.Location from, ParameterProto.Location to)
    {
        float rtn;

        if (from.equals(to))
        {
            rtn = 0f;
        }
        else
        {
            int deltaX = to.getX() - from.getX();
            int deltaY = from.getY() - to.getY();
            rtn = MathUtils.atan2(deltaX, deltaY);
            if (rtn < 0)
            {
                rtn += MathUtils.PI2;
            }
            rtn *= MathUtils.radiansToDegrees;
        }

        return rtn;
    }

    /**
     * True when any present layer's definition blocks projectiles.
     */
    public static boolean hasFlagSet(ParameterProto.Location loc, TileResolver tileResolver, ChunkContext mapData)
    {
        TileIdsProto.TileIds tile = tileResolver.getTileData(loc);
        return tile.hasGroundTileId() && mapData.getTileDef(tile.getGroundTileId()).getProjectileBlocking() ||
                tile.hasMaskTileId() && mapData.getTileDef(tile.getMaskTileId()).getProjectileBlocking() ||
                tile.hasBorderTileId() && mapData.getTileDef(tile.getBorderTileId()).getProjectileBlocking();
    }
}
