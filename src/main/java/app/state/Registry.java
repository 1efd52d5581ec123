/*
 * Hotkey registry state: a change-tracking array of binding entries, an array of hotkey entries
 * and a set of names, all final and handed out live, plus visible and active flags that start
 * false.
 */
package app.state;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectSet;

import app.game2.AttackSettings;
import game.ChangeTrackingArray;

public class Registry {
    private final ChangeTrackingArray<AttackSettings.BindingEntry> byKey = new ChangeTrackingArray<>();
    private final Array<AttackSettings.HotkeyEntry> items = new Array<>();
    /**
     * ObjectSet keeps one copy of each name; adding a duplicate leaves the set unchanged.
     */
    private final ObjectSet<String> names = new ObjectSet<>();
    private boolean visible;
    private boolean active;

    public ObjectSet<String> getNames() {
        return names;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isVisible() {
        return visible;
    }

    public Array<AttackSettings.HotkeyEntry> getItems() {
        return items;
    }

    public ChangeTrackingArray<AttackSettings.BindingEntry> getByKey() {
        return byKey;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
