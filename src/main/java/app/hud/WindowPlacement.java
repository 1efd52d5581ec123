/*
 * Fills a binding entry builder with values computed from ScreenSizes metrics and the stage size.
 * Health gets the stage width minus twice an x offset, and mana gets the negated stage height
 * minus twice a y offset. Each entry is also marked fresh. placeNextSlot steps through a 3x3 grid
 * of offsets using a shared counter, while placeAtEdge derives its offsets from the chosen edge.
 */
package app.hud;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;

import app.game2.AttackSettings;

public class WindowPlacement {

    /**
     * Shared by all calls and never reset here, so the grid position repeats every 9 calls.
     */
    static int slotCounter;

    public static AttackSettings.BindingEntry.BindingEntryBuilder placeNextSlot(
            AttackSettings.BindingEntry.BindingEntryBuilder spec, Stage stage) {
        int index = slotCounter;
        // Index 4 gives xFactor (4 % 9) / 3 + 1 = 2 and yFactor 1. Index 9 wraps back to xFactor 1
        // and yFactor 0.
        int xFactor = ((index % 9) / 3) + 1;
        int yFactor = index % 3;
        slotCounter++;

        int x = ScreenSizes.getPanelHeight() + 92 + (64 * xFactor);
        int y = ScreenSizes.getPanelWidth() + (64 * (2 - yFactor));
        // Twice the offset is taken off the stage size; e.g. x 300 on an 800-wide stage gives 200.
        int width = (int) stage.getWidth() - (x * 2);
        int height = (int) stage.getHeight() - (y * 2);
        // Android gets the BIGGER size option; other platforms get DEFAULT_SIZE.
        boolean isAndroid = Gdx.app.getType() == Application.ApplicationType.Android;

        return spec.setSize(isAndroid ? AttackSettings.AttackSizeOption.BIGGER : AttackSettings.AttackSizeOption.DEFAULT_SIZE)
                .setHealth(width).setMana(-height)
                .setFresh(true);
    }

    public static AttackSettings.BindingEntry.BindingEntryBuilder placeAtEdge(
            AttackSettings.BindingEntry.BindingEntryBuilder spec, Edge edge, Stage stage) {
        // RIGHT uses factors 1.5 and 0.5, TOP 0.5 and 1.5, and BOTTOM 0.5 and -0.5, each
        // multiplied by 92.
        float edgeFactorX = edge == Edge.RIGHT ? 1.5f : 0.5f;
        float edgeFactorY = edge == Edge.RIGHT ? 0.5f : (edge == Edge.TOP ? 1.5f : -0.5f);
        float x = ScreenSizes.getPanelHeight() - (edgeFactorX * 92);
        float y = ScreenSizes.getPanelWidth() + (edgeFactorY * 92);
        int width = (int) (stage.getWidth() - (x * 2));
        int height = (int) (stage.getHeight() - (y * 2));

        return spec.setSize(AttackSettings.AttackSizeOption.LARGE).setHealth(width).setMana(-height).setFresh(true);
    }

    public enum Edge { RIGHT, TOP, BOTTOM }

}
