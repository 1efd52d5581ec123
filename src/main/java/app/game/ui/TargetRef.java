/*
 * Points at a target either by index, with a null location, or by location, with index -1.
 */
package app.game.ui;

import app.model.ParameterProto.Location;

public class TargetRef {
    private final Location target;
    private final int index;

    public TargetRef(int index) {
        this.index = index;
        target = null;
    }

    public Location getTarget() {
        return target;
    }

    public int getIndex() {
        return index;
    }

    public TargetRef(Location target) {
        this.target = target;
        index = -1;
    }
}
