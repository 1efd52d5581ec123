package app.game.ui;

import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hud.GestureHints;
import app.items.ItemSlotActor;
import app.items.UpgradablePanel;
import game.UserSettings;

/**
 * Actions on the items of an {@link UpgradablePanel}.
 */
public class ItemListActions {

    /**
     * Show a hold hint on the first item in the panel, if it has one.
     */
    public static void applyFirstItem(UpgradablePanel panel, Assets gameState, UserSettings settings) {
        Array<ItemSlotActor> items = panel.getItems();
        // An empty panel gets no hint.
        if (items.isEmpty()) {
            return;
        }

        ItemSlotActor firstSlot = items.get(0);
        // Only the first slot is considered. A filled later slot never gets the hint.
        if (firstSlot.getItem() == null) {
            return;
        }
        GestureHints.showHoldHint(firstSlot.getActor(), gameState, settings);
    }
}
