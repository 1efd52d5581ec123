/*
 * A scene2d Value that reports 150 or 250 to any layout that queries it; togglePulse flips between
 * the two and invalidates each registered layout so it lays out again with the new value.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Value;
import com.badlogic.gdx.scenes.scene2d.utils.Layout;
import com.badlogic.gdx.utils.Array;

public class PulsingValue extends Value {
    private final Array<Layout> layouts = new Array<>();
    private int pulse = 150;

    public void setLayouts(Array<Layout> layouts) {
        this.layouts.clear();
        this.layouts.addAll(layouts);
    }

    public void togglePulse() {
        pulse = pulse == 150 ? 250 : 150;
        for (Layout layout : layouts) {
            layout.invalidateHierarchy();
        }
    }

    @Override
    public float get(Actor context) {
        return pulse;
    }
}
