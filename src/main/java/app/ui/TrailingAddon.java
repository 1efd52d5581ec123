package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;

/**
 * Puts an add-on (an icon button) after a text field; the row takes the field's place in a layout.
 */
public class TrailingAddon {
    /**
     * The field grows to the row's width, less the add-on and 4 px between them.
     */
    public static Actor addTrailing(TextField field, Actor addOn, Skin skin) {
        Table row = new Table(skin);
        row.add(field).growX();
        row.add(addOn).padLeft(4);
        return row;
    }
}
