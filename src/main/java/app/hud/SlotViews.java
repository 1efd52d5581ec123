/*
 * Builds square slot actors that hold an icon from the asset repository, in small or normal size.
 * It also exposes the size numbers that other HUD code lays out against.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.AssetRepository;

public class SlotViews {
    public static Actor createSlot(AssetRepository assetRepository, int image, boolean small) {
        Table table = new Table();
        // The icon is 24 or 34 inside a slot of 26 or 42, leaving a margin of 1 or 4 on each side.
        table.add(new Image(assetRepository.getIcon(image))).size(small ? 24 : 34);

        Table wrapper = new Table();
        wrapper.add(table).size(slotSize(small));

        return wrapper;
    }

    public static int flagOverlap(boolean small) {
        return small ? 17 : 12;
    }

    public static int slotSize(boolean small) {
        return small ? 26 : 42;
    }
}
