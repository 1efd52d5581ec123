/*
 * CheckBox that centers its box image with 2 units of padding to its right, and tints the image
 * Palette.DISABLED while disabled and white otherwise.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import game.Palette;

public class StyledCheckBox extends CheckBox {
    public StyledCheckBox(String text, Skin skin, String styleName) {
        super(text, skin, styleName);
        alignImageCell();
    }

    public StyledCheckBox(String text, Skin skin) {
        super(text, skin);
        alignImageCell();
    }

    private void alignImageCell() {
        getImageCell().center().padRight(2);
    }

    @Override
    public void setDisabled(boolean disabled) {
        super.setDisabled(disabled);
        // Only the box image is tinted; the label text keeps its color. Re-enabling resets the
        // image to white, replacing any tint set earlier.
        getImage().setColor(disabled ? Palette.DISABLED : Color.WHITE);
    }
}
