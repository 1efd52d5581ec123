/*
 * Draws typing text with a one-pixel black outline by stacking five copies of a label: four shadow
 * layers shifted left, right, down and up, with the main label on top. setText converts one screen
 * pixel into stage units, pads each layer by its offset, forces the shadow copies' color tags to
 * black, and restarts every layer's typing effect so all layers stay in step. Only the top layer
 * is exposed, through getMainLabel.
 */
package app.ui;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.FloatArray;
import com.badlogic.gdx.utils.viewport.Viewport;
import com.github.tommyettinger.textra.Font;
import com.github.tommyettinger.textra.TypingLabel;

public class OutlinedLabel extends Stack {
    /**
     * Offsets indexed by child order. Index 4 is the main label, which has no offset.
     */
    private static final FloatArray shadowOffsetX = new FloatArray(new float[]{-1f, 1f, 0, 0, 0});
    private static final FloatArray shadowOffsetY = new FloatArray(new float[]{0, 0, -1f, 1f, 0});
    private final Stage stage;
    private final TypingLabel mainLabel;

    public OutlinedLabel(Font font, Stage stage) {
        this(font, stage, 0);
    }

    //Size of one screen pixel in stage units
    private Vector2 getPixelScale() {
        Viewport mainViewport = stage.getViewport();
        Vector2 pixelScale = new Vector2();
        // Screen y counts down from the top, so screenHeight - 1 picks the row one pixel above the
        // bottom edge. Unprojecting it gives that pixel's position in stage coordinates.
        pixelScale.set(1, mainViewport.getScreenHeight() - 1);
        mainViewport.unproject(pixelScale);
        return pixelScale;
    }

    private void applyText(String text, float offsetX, float offsetY, boolean isMain, Table row) {
        // Padding shifts the layer. With a pixel scale of 0.5, layer 0 gets padLeft(-0.5) and
        // moves half a stage unit left.
        row.padLeft(offsetX);
        row.padBottom(offsetY);
        if (!isMain) {
            // Example: "{COLOR=#ff8800}Hi" becomes "{COLOR=BLACK}Hi" on shadow layers, so an
            // outline never takes the text's color. The pattern accepts digits and lowercase a–f.
            text = text.replaceAll("\\{COLOR=#[\\da-f]*\\}", "{COLOR=BLACK}");
        }
        ((TypingLabel) row.getChild(0)).setText(text);
        ((TypingLabel) row.getChild(0)).restart();
    }

    private Table createLayer(TypingLabel label, float wrapWidth) {
        Table wrappedLabel = new Table();
        // A positive wrapWidth enables wrapping and fixes the cell's preferred width as the wrap
        // width. A width of 0 leaves the label unwrapped at its natural size.
        Cell<TypingLabel> cell = wrappedLabel.add(wrapWidth > 0 ? LabelHelper.wrapTypingLabel(label) : label);
        if (wrapWidth > 0) {
            cell.prefWidth(wrapWidth);
        }
        return wrappedLabel;
    }

    public TypingLabel getMainLabel() {
        return mainLabel;
    }

    public void setText(String text) {
        Vector2 pixelScale = getPixelScale();
        int len = getChildren().size;
        for (int zPos = 0; zPos < len; zPos++) {
            Actor layer = getChild(zPos);
            // The last child is the unrecolored main layer. With five children, zPos 0–3 take the
            // shadow offsets and zPos 4 takes (0, 0).
            applyText(text, shadowOffsetX.get(zPos) * pixelScale.x, shadowOffsetY.get(zPos) * pixelScale.y, zPos >= len - 1, (Table) layer);
        }
        // New text can change the label's size, so parents must lay out again.
        invalidateHierarchy();
    }

    public OutlinedLabel(Font font, Stage stage, float wrapWidth) {
        this.stage = stage;
        // Shadow layers are added first so they are drawn beneath the main label. The add order
        // must match the offset arrays.
        add(createLayer(TextraLabels.createTyping("", font), wrapWidth));
        add(createLayer(TextraLabels.createTyping("", font), wrapWidth));
        add(createLayer(TextraLabels.createTyping("", font), wrapWidth));
        add(createLayer(TextraLabels.createTyping("", font), wrapWidth));
        mainLabel = TextraLabels.createTyping("", font);
        add(createLayer(mainLabel, wrapWidth));
    }

}
