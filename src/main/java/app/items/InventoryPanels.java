/*
 * Static factories that build the two kinds of InventoryPanel, each with a fixed slot count,
 * column count and inventory category. Each factory calls rebuild before returning, so the panel's
 * view already exists. A further helper wraps a panel in a scroll pane.
 */
package app.items;

import app.hud.PanelOptions;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ListScrollPane;

import database2.UpgradeProto.Inventory.Category;

public class InventoryPanels {
    /**
     * Starts from a fresh PanelOptions, so the result is a backpack panel with 70 slots in 5
     * columns.
     */
    public static InventoryPanel createDefaultPanel(GameSession itemSource,
                                                    DeadlineChannel resources,
                                                    AppContext gameContext,
                                                    Assets skin,
                                                    PanelCallback interactCallback) {
        return createPanel(itemSource, resources, gameContext,
                skin, interactCallback, new PanelOptions());
    }

    /**
     * Any PanelOptions is accepted, but the category is always BACKPACK, and slot and column
     * counts are forced as shown below.
     */
    public static InventoryPanel createPanel(GameSession itemSource,
                                             DeadlineChannel resources,
                                             AppContext gameState,
                                             Assets skinResource,
                                             PanelCallback interactCallback,
                                             PanelOptions options) {

        // 70 slots and 5 columns override whatever the caller set for these two options.
        PanelOptions localOptions = options
                .setSlotCount(70)
                .setColumns(5);

        // The layout carries both the options and the category; InventoryPanel converts the
        // category through getSlotCategory for every request it sends.
        PanelLayout settings = new PanelLayout()
                .setLayout(localOptions)
                .setSlotType(Category.BACKPACK);

        InventoryPanel panel = new InventoryPanel(itemSource, resources, gameState,
                skinResource, interactCallback, settings);

        // rebuild runs here so that getCurrentView is non-null for the caller.
        panel.rebuild();

        return panel;
    }

    public static InventoryPanel createLootPanel(GameSession dataStore,
                                                 DeadlineChannel session,
                                                 AppContext ctx,
                                                 Assets resources,
                                                 PanelCallback callback) {

        // Loot panels get 60 slots in 5 columns, which is 12 rows, and are marked scrollable; the
        // backpack's 70 slots fill 14 rows.
        PanelOptions options = new PanelOptions()
                .setSlotCount(60)
                .setColumns(5)
                .setScrollable(true);

        PanelLayout settings = new PanelLayout()
                .setLayout(options)
                .setSlotType(Category.LOOT);

        InventoryPanel lootGrid =
                new InventoryPanel(dataStore, session,
                        ctx, resources, callback, settings);
        lootGrid.rebuild();
        return lootGrid;
    }

    public static ListScrollPane createFlickScroll(InventoryPanel actor, Skin skin) {
        ListScrollPane wrapper = new ListScrollPane(actor, skin);
        // Flick scrolling is turned off, and a DragScrollListener is attached so the pane scrolls
        // while a drag moves past its edges.
        wrapper.setFlickScroll(false);
        wrapper.addListener(new DragScrollListener(wrapper));
        return wrapper;
    }
}
