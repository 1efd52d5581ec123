package app.game.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;

import app.assets.Assets;
import app.colorpicker.ColorPickerPopup;
import app.colorpicker.ColorPickerPopup.ColorFilter;
import app.layer.LayerProto.LayerType;

/**
 * A color-picker popup that also stores an {@link LayerType}.
 */
public class InfoActorView extends ColorPickerPopup {
    /**
     * Stays null until showInfo is first called.
     */
    private LayerType info;

    public InfoActorView(ColorFilter filter, Assets context) {
        super(filter, context);
    }

    /** Get the stored info entry. */
    public LayerType getInfo() {
        return info;
    }

    /** Show the color picker at the given source actor and store the info entry. */
    public void showInfo(Actor source, LayerType entry, Color startColor) {
        super.showAt(source, startColor);
        // The entry is stored after showAt, so during showAt getInfo still returns the previous
        // entry.
        this.info = entry;
    }
}
