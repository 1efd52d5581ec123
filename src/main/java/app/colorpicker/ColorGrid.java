/*
 * Lays out one clickable swatch per palette color in rows of ten and keeps at most one swatch
 * marked as selected. A click marks its swatch and then reports the color to the listener.
 * selectColor marks a swatch by color without notifying the listener. It finds the swatch through
 * a color-to-swatch map that is filled while building.
 */
package app.colorpicker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;

import app.ui.ActionClickListener;

import java.util.HashMap;
import java.util.Map;

public class ColorGrid extends Table {

    private final Array<Color> colors;
    private final ColorSelectListener listener;
    private final Assets skinProvider;
    private ColorSwatch selected;
    /**
     * Lookup uses Color equality, so an equal-valued Color finds the swatch. A repeated color
     * keeps only its last swatch here.
     */
    private Map<Color, ColorSwatch> swatches;

    public ColorGrid(Assets skinProvider, Array<Color> colors, ColorSelectListener listener) {
        this.skinProvider = skinProvider;
        this.colors = colors;
        this.listener = listener;
        buildGrid();
    }

    private void buildGrid() {
        swatches = new HashMap<>();
        for (Color color : colors) {
            ColorSwatch swatch = createSwatch(color);
            swatches.put(color, swatch);
            add(swatch).pad(1).size(32);

            // The row breaks after every tenth child, so 25 colors give rows of 10, 10 and 5.
            if (getChildren().size % 10 == 0) {
                row();
            }
        }
    }

    private ColorSwatch createSwatch(Color color) {
        ColorSwatch swatch = new ColorSwatch(skinProvider.getSkin(), color);
        swatch.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                select(swatch);
                listener.onColorChosen(color);
            }
        });
        return swatch;
    }


    private void select(ColorSwatch selected) {
        if (this.selected != null) {
            this.selected.setSelected(false);
        }
        if (selected != null) {
            selected.setSelected(true);
        }
        this.selected = selected;
    }

    public void selectColor(Color color) {
        // A color with no swatch gives null, which clears the selection.
        select(swatches.get(color));
    }

    public interface ColorSelectListener {

        void onColorChosen(Color color);
    }
}
