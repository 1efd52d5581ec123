/*
 * Gesture listener that turns taps on a List into onItemTapped calls while the list shows no
 * selection. touchDown records the index the list has selected and clears it, and tap then reports
 * that item if the list is still on a stage and the index is still in range. Long presses are
 * consumed.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

public class ListTapListener<T> extends ActorGestureListener {
    private final List<T> list;
    private int pressedIndex;

    public ListTapListener(List<T> list) {
        this.list = list;
        // Starts with nothing selected. Making selection optional keeps -1 a valid state after
        // every touch-down.
        list.setSelectedIndex(-1);
        list.getSelection().setRequired(false);
        long LPTime = 350;
        // 350 ms becomes 0.35 seconds for the gesture detector.
        getGestureDetector().setLongPressSeconds(LPTime / 1000f);
    }

    public int getPressedIndex() {
        return pressedIndex;
    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void onItemTapped(T item, int index) {
        //Do nothing
    }

    @Override
    public boolean longPress(Actor actor, float x, float y) {
        //Consume long presses so they don't end in a tap
        return true;
    }

    @Override
    public void tap(InputEvent event, float x, float y, int count, int button) {
        super.tap(event, x, y, count, button);
        if (list.getStage() != null) {
            // Rejects the -1 recorded when nothing was selected, and an index left out of range if
            // items were removed since the touch-down.
            if (pressedIndex >= 0 && pressedIndex < list.getItems().size) {
                onItemTapped(list.getItems().get(pressedIndex), pressedIndex);
            }
        }
    }

    @Override
    public void touchDown(InputEvent event, float x, float y, int pointer, int button) {
        //Remember the pressed item, then clear the visible selection
        pressedIndex = list.getSelectedIndex();
        list.setSelectedIndex(-1);
        super.touchDown(event, x, y, pointer, button);
    }
}
