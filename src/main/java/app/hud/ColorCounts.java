/*
 * Counts, once at construction, how many non-persistent equipment entries of a session belong to
 * each of the light, dark and nature modes, and derives a dominant mode and an empty count from
 * those three fixed numbers.
 */
package app.hud;

import app.settings.SceneProto;

import app.stage.GameSession;
import app.state2.AppContext;

public class ColorCounts {

    private final int light;
    private final int dark;
    private final int nature;

    public ColorCounts(AppContext context, GameSession session) {
        light = countColor(SceneProto.Scene.Mode.LIGHT, context, session);
        dark = countColor(SceneProto.Scene.Mode.DARK, context, session);
        nature = countColor(SceneProto.Scene.Mode.NATURE, context, session);
    }

    /**
     * Each entry's built level indexes the settings item list, and that item's equipment energies
     * are compared with the mode; persistent entries are skipped.
     */
    private static int countColor(SceneProto.Scene.Mode mode, AppContext context, GameSession session) {
        var items = context.getSettings().getItems();
        return (int) java.util.stream.StreamSupport.stream(session.getEquipment().values().spliterator(), false)
                .filter(x -> items.get(x.build().getLevel()).getEquipment().getEnergies() == mode && !x.isPersistent())
                .count();
    }

    /**
     * Modes are checked in the order light, dark, nature, so with light 5 and dark 6 the result is
     * LIGHT; below 5 in all three it is NONE.
     */
    public SceneProto.Scene.Mode dominantColor() {
        if (light >= 5) {
            return SceneProto.Scene.Mode.LIGHT;
        } else if (dark >= 5) {
            return SceneProto.Scene.Mode.DARK;
        } else if (nature >= 5) {
            return SceneProto.Scene.Mode.NATURE;
        } else {
            return SceneProto.Scene.Mode.NONE;
        }
    }

    public int darkCount() {
        return dark;
    }

    public int lightCount() {
        return light;
    }

    public int natureCount() {
        return nature;
    }

    public int emptyCount() {
        return SceneProto.Scene.Mode.values().length - 1 - (light + dark + nature);
    }
}
