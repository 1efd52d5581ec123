/*
 * Helpers for grid movement and facing, shared with PathFinder. Positions use x growing east and y
 * growing south, so NORTH lowers y. nextTile builds a new Location from the old one, while
 * neighborTile asks the TileCache for the tile at the shifted coordinates. moveStep and
 * stepAndTurn use nextTile and stepOnMap uses neighborTile. faceTowards turns a player toward a
 * tile along the axis with the larger gap.
 */
package app.steps;

import app.effects.ListItem;
import app.model.ParameterProto.CompassMessage.Direction;
import app.model.ParameterProto.Location;
import game.Clock;
import game.TileCache;

public class StepUtils {

    /**
     * Returns if a Direction is horizontal (EAST or WEST).
     */
    public static boolean isHorizontal(Direction direction) {
        return direction == Direction.EAST || direction == Direction.WEST;
    }

    /**
     * Returns the opposite of a direction.
     */
    public static Direction opposite(Direction direction) {
        // UNKNOWN and any other value without a case map to UNKNOWN.
        switch (direction) {
            case NORTH: return Direction.SOUTH;
            case EAST:  return Direction.WEST;
            case SOUTH: return Direction.NORTH;
            case WEST:  return Direction.EAST;
            default:    return Direction.UNKNOWN;
        }
    }

    /**
     * Turns the player toward a location once 2500 ms have passed since its start time.
     */
    public static void faceTowards(ListItem player,
                                   Location item,
                                   Clock clock) {
        // A null player, or one already standing on the target tile, keeps its facing.
        if (player == null
                || player.getPosition().equals(item)) {
            return;
        }
        long duration = 2500L;
        // Facing changes only once 2500 ms have passed since the player's start time on the given
        // clock.
        if (clock.currentTimeMillis() - player.getStartTime() < duration) {
            return;
        }
        Location proto = player.getPosition();
        // The differences point from the target to the player, so a positive dx means the target
        // lies west.
        int dx = proto.getX() - item.getX();
        int dy = proto.getY() - item.getY();
        int dist = Math.abs(dx) - Math.abs(dy);

        // Ties go horizontal: a player at (5,5) with target (2,4) has dx 3, dy 1 and dist 2, so it
        // faces WEST, while target (5,8) gives dy -3 and SOUTH.
        if (dist >= 0) {
            Direction facing = dx > 0
                    ? Direction.WEST : Direction.EAST;
            player.setDirection(facing);
        } else {
            Direction facing = dy > 0
                    ? Direction.NORTH : Direction.SOUTH;
            player.setDirection(facing);
        }
    }

    /**
     * Steps a player forward.
     */
    public static void moveStep(ListItem player,
                                Direction direction) {
        // The new position is built directly, without consulting a tile cache.
        Location forward = nextTile(player.getPosition(), direction);
        player.setPosition(forward);
    }

    /**
     * Steps a player around the map in a direction.
     */
    public static void stepOnMap(ListItem player,
                                 Direction direction,
                                 TileCache tileCache) {
        Location tile = neighborTile(player.getPosition(),
                direction,
                tileCache);
        player.setPosition(tile);
    }

    /**
     * Steps a player forward and twists them in the same direction.
     */
    public static void stepAndTurn(ListItem player,
                                   Direction direction) {
        // The position moves first, then facing is set to the same direction.
        moveStep(player, direction);
        player.setDirection(direction);
    }

    /**
     * Returns the tile in front of a position based on a direction.
     */
    public static Location nextTile(Location prototype,
                                    Direction direction) {
        // toBuilder copies every field, so z and the other fields carry over to the result.
        Location.Builder builder = prototype.toBuilder();

        switch (direction) {
            case NORTH: {
                builder.setY(builder.getY() - 1); break;
            }
            case EAST: {
                builder.setX(builder.getX() + 1); break;
            }
            case SOUTH: {
                builder.setY(builder.getY() + 1); break;
            }
            case WEST: {
                builder.setX(builder.getX() - 1); break;
            }
        }
        // UNKNOWN or any other direction without a case falls through, giving an equal copy of the
        // input.
        return builder.build();
    }

    /**
     * Returns the tile next to a position based on a direction.
     */
    public static Location neighborTile(Location prototype,
                                        Direction direction,
                                        TileCache tileCache) {
        // Coordinates shift as in nextTile, but the result is whatever the cache returns for them,
        // with z unchanged.
        switch (direction) {
            case NORTH: return tileCache.getTile(
                    prototype.getX(),
                    prototype.getY() - 1,
                    prototype.getZ());
            case EAST: return tileCache.getTile(
                    prototype.getX() + 1,
                    prototype.getY(),
                    prototype.getZ());
            case SOUTH: return tileCache.getTile(
                    prototype.getX(),
                    prototype.getY() + 1,
                    prototype.getZ());
            case WEST: return tileCache.getTile(
                    prototype.getX() - 1,
                    prototype.getY(),
                    prototype.getZ());
            // Other directions return the input tile itself; in PathFinder such a tile is already
            // in the cost map, so it is skipped.
            default: return prototype;
        }
    }
}
