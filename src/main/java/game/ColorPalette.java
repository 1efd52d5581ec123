/*
 * Keeps ActorColors.PALETTE without BLACK, which is matched by identity. getColor maps indices at
 * or past the end to the last colour, so index 99 with 10 colours gives index 9.
 */
package game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;

public class ColorPalette {
    public static final Array<Color> colors = createPalette();

    public static Color getColor(int index) {
        return colors.get(index >= colors.size ? colors.size - 1 : index);
    }

    private static Array<Color> createPalette() {
        Array<Color> available = new Array<>(ActorColors.PALETTE);
        available.removeValue(ActorColors.BLACK, true);
        return available;
    }
}
