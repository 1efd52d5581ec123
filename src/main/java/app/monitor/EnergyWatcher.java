/*
 * Snapshots each equipment item's amount and persistence flag, keyed by type number, and reports a
 * change when either snapshot differs from the one kept from the last reported change.
 */
package app.monitor;

import app.effects.TimedItem;
import app.stage.GameSession;
import com.badlogic.gdx.utils.IntIntMap;

public class EnergyWatcher extends PropertyWatcher {

    private final IntIntMap lastValues = new IntIntMap();
    private final IntIntMap lastFlags = new IntIntMap();
    private final IntIntMap values = new IntIntMap();
    private final IntIntMap flags = new IntIntMap();

    public EnergyWatcher(GameSession game) {
        super(game);
    }

    @Override
    boolean refresh() {
        // The working maps are reused on every call, so they are cleared first; two items with the
        // same type number keep only the later item's values.
        values.clear();
        flags.clear();
        for (TimedItem item : game.getEquipment().values()) {
            values.put(item.getType().getNumber(), item.getAmount());
            flags.put(item.getType().getNumber(), item.isPersistent() ? 1 : 0);
        }

        if (values.equals(lastValues) && flags.equals(lastFlags))
            return false;

        lastValues.clear();
        lastValues.putAll(values);

        lastFlags.clear();
        lastFlags.putAll(flags);
        return true;
    }
}
