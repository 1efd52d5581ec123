/*
 * Attaches a dropdown to any actor. A hidden 1×1 SelectBox is stacked beneath the target, clicking
 * the target opens the box's list, and every selection change reports the chosen string and its
 * index to the SelectionListener. Callers must place the returned Stack in their layout in place
 * of the target. Passing icons switches to an IconSelectBox.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

public class DropDownHelper {
    public interface SelectionListener {
        void onSelected(String text, int index);
    }

    public static Actor addDropDown(Actor targetActor, Array<String> data,
                                    Skin skin, SelectionListener listener) {
        // Null icons make createSelectBox build a plain SelectBox.
        return addDropDownWithGroups(targetActor, data, null, skin, listener);
    }

    //Stacks a hidden select box under the actor; clicking the actor opens its list
    public static Actor addDropDownWithGroups(Actor targetActor, Array<String> data, Array<WidgetGroup> icons,
                                              Skin skin, SelectionListener listener) {
        final SelectBox<String> selectBox = createSelectBox(icons, skin);
        selectBox.setItems(data);
        // For a target named "language" the box is named "languageDropDownSelectBox"; an unnamed
        // target gives "nullDropDownSelectBox".
        selectBox.setName(targetActor.getName() + "DropDownSelectBox");
        selectBox.setVisible(false);

        Table selectBoxWrap = new Table();
        // Size 1 keeps the box from taking layout space while it stays in the hierarchy, so
        // showScrollPane has a place on the stage to open from.
        selectBoxWrap.add(selectBox).size(1);

        // The wrapper is added first, so the target is drawn above the invisible box and is the
        // one that receives clicks.
        Stack newStack = new Stack(selectBoxWrap, targetActor);

        targetActor.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                selectBox.showScrollPane();
            }
        });

        // The listener is added after setItems, so the selection made while the items were set is
        // not reported.
        selectBox.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                listener.onSelected(selectBox.getSelected(), selectBox.getSelectedIndex());
            }
        });
        return newStack;
    }

    private static SelectBox<String> createSelectBox(Array<WidgetGroup> icons, Skin skin) {
        if (icons == null) {
            return new SelectBox<>(skin);
        } else {
            IconSelectBox<String> box = new IconSelectBox<>(skin);
            box.setIcons(icons);
            return box;
        }
    }
}
