/*
 * Shows the palette grid in a scroll pane as a popup placed beside an anchor actor. showAt records
 * the anchor, preselects the starting color, adds the popup to the stage and brings it to the
 * front. Each frame, act removes the popup once the anchor leaves the stage or the anchor's
 * top-level ancestor sits above it. Choosing a color removes the popup only when the filter
 * accepts that color.
 */
package app.colorpicker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;

import app.ui.ListScrollPane;
import app.ui.PopupPositioner;

import game.ColorPalette;

public class ColorPickerPopup extends Table {

    private final ColorGrid colorsPanel;
    private Actor anchor;

    public ColorPickerPopup(ColorFilter filter, Assets skin) {
        colorsPanel = new ColorGrid(skin, ColorPalette.colors, (color) -> onColorSelected(filter, color));
        colorsPanel.setName("colorsPanel");
        ListScrollPane scrollPane = new ListScrollPane(colorsPanel, skin.getSkin(), "semiTransparent");
        add(scrollPane).prefHeight(200);
        pack();
    }

    private void dismissIfFiltered(Color color, ColorFilter filter) {
        if (filter.accepts(color)) {
            remove();
        }
    }

    private Actor findRootChild(Actor actor) {
        // Walks up until the parent is the stage root, so the anchor must still be on a stage. act
        // checks that before calling this.
        if (actor.getParent() == actor.getStage().getRoot()) {
            return actor;
        } else {
            return findRootChild(actor.getParent());
        }
    }

    private void onColorSelected(ColorFilter filter, Color color) {
        dismissIfFiltered(color, filter);
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // anchor is set only by showAt, which sets it before adding the popup to the stage.
        boolean anchorRemoved = (anchor.getStage() == null);
        if (anchorRemoved || findRootChild(anchor).getZIndex() > getZIndex()) {
            remove();
        }
    }

    public void showAt(Actor element, Color initialColor) {
        anchor = element;
        colorsPanel.selectColor(initialColor);
        Stage stage = element.getStage();
        Vector2 elementPos = element.localToScreenCoordinates(new Vector2(0, 0));
        Vector2 elementStagePos = stage.screenToStageCoordinates(elementPos);
        stage.addActor(this);
        setPosition(PopupPositioner.placeBesideX(this, elementStagePos.x, stage.getWidth(), 0), PopupPositioner.placeBesideY(this, elementStagePos.y, stage.getHeight(), 0));
        // Raising the popup above the anchor's top-level ancestor keeps the z-index check in act
        // from removing it at once.
        toFront();
    }

    public interface ColorFilter {

        boolean accepts(Color color);
    }
}
