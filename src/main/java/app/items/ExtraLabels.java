/*
 * Builds a small label from an item's extra-label text, or returns null when the text is empty so
 * that callers add nothing.
 */
package app.items;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import database2.ItemData;

public class ExtraLabels {
    public static Actor createExtraLabel(ItemData.Item itemData,
                                         Skin skin) {
        String extraLabelText = itemData.getDetails().getExtraLabel();
        if (extraLabelText.isEmpty()) {
            return null;
        }
        // The "tiny" style must exist in the given skin. The name lets the label be found among
        // its parent's children.
        Label extraLabel = new Label(extraLabelText, skin, "tiny");
        extraLabel.setName("extraLabel");
        return extraLabel;
    }
}
