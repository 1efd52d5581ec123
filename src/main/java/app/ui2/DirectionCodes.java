/*
 * Turns an input code into a compass direction, mapping two codes to each of the four directions.
 */
package app.ui2;

import app.model.ParameterProto.CompassMessage.Direction;

public class DirectionCodes {

    // Maps arrow and WASD key codes to directions.
    public static Direction directionFromCode(int code) {
        return switch (code) {
            case 19 -> Direction.NORTH;
            case 47 -> Direction.SOUTH;
            case 32 -> Direction.EAST;
            case 29 -> Direction.WEST;
            case 51 -> Direction.NORTH;
            case 20 -> Direction.SOUTH;
            case 21 -> Direction.WEST;
            case 22 -> Direction.EAST;
            // Any other code, including negative ones, gives UNKNOWN instead of throwing.
            default -> Direction.UNKNOWN;
        };
    }
}
