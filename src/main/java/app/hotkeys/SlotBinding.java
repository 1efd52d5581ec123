/*
 * Holds a binding entry together with an index and a count; only the entry is exposed, through
 * getModel.
 */
package app.hotkeys;

import app.game2.AttackSettings.BindingEntry;

public class SlotBinding {
    private final BindingEntry model;
    private final int index;
    private final int count;

    public SlotBinding(BindingEntry model, int index, int count) {
        this.model = model;
        this.index = index;
        this.count = count;
    }

    public BindingEntry getModel() {
        return model;
    }
}
