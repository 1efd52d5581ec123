/*
 * Stacks a color-tinted shape image under an animated selection overlay. setSelected only toggles
 * the overlay's visibility, and the overlay starts hidden.
 */
package app.colorpicker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;

import app.ui.AnimatedImage;

/**
 * Displays a color swatch with a selection overlay that is visible while selected.
 */
public class ColorSwatch extends Stack {

    private final AnimatedImage selectionOverlay;
    private final Color color;
    private boolean selected;

    ColorSwatch(Skin skin, Color color) {
        this.color = color;
        // The image is tinted through its color, so one shared region serves every palette color.
        Image colorSwatch = new Image(skin.getRegion("shape"));
        colorSwatch.setColor(color);
        selectionOverlay = new AnimatedImage(skin.getRegions("selection"));
        selectionOverlay.setVisible(false);

        add(colorSwatch);
        // The overlay is added after the shape, so it is drawn on top.
        add(selectionOverlay);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        selectionOverlay.setVisible(selected);
    }
}
