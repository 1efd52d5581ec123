package game;

import app.model.ParameterProto.Location;
import app.stage.GameSession;

import app.cache.TileResolver;

public class NeighborhoodChecker {

    /**
     * Checks whether any tile in the 3x3 area around the session's position is occupied.
     */
    public static boolean hasAdjacentOccupied(GameSession session,
                                              TileResolver resolver,
                                              NeighborhoodChecker.PositionFactory factory) {
        Location center = session.getPlayerLocation();
        // Offsets from -1 to 1 on x and y cover nine tiles, including the centre itself. z is
        // unchanged. A ground tile id of 0 counts as free.
        for (int xOffset = -1; xOffset <= 1; xOffset++) {
            for (int yOffset = -1; yOffset <= 1; yOffset++) {
                // Add current position to the offsets.
                Location translated = factory.create(center.getX() + xOffset, center.getY() + yOffset,
                        center.getZ());
                if (resolver.getTileData(translated).getGroundTileId() != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public interface PositionFactory {
        Location create(int x, int y, int z);
    }
}
