/*
 * Builds one item's slot actor, then adjusts it by the options: background and count visibility, a
 * tap listener that opens the item's details, and, when names are shown, the translated item name
 * under the slot.
 */
package app.items;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.stage.GameSession;
import app.state2.AppContext;

import database2.UpgradeProto.Attributes;

import data.ItemData;

import game.UserSettings;

import ui.details.DetailsListeners;
import ui.details.ItemDetailsPanel;

/**
 * A single item slot outside the inventory grids (shops, market, mail, rewards).
 */
public class ItemSlots {

    public static Stack createSlot(Attributes item, GameSession session, UserSettings settings, Assets assets,
                                   AppContext context, SlotOptions options) {
        ItemData itemData = context.getSettings().getItems();
        ItemSlotActor slot = new ItemSlotActor(item, 0);
        // A compact slot shows a still sprite.
        Stack stack = (Stack) slot.buildActor(assets, context.getData().getThirteenth(), itemData, null,
                !options.isCompact());
        // The stack's first child is treated as the slot background.
        stack.getChildren().first().setVisible(options.isShowBackground());
        Actor countLabel = stack.findActor("countLabel");
        // The built slot may have no count label, so its visibility is set only when one is found.
        if (countLabel != null) {
            countLabel.setVisible(options.isShowCount());
        }
        if (options.isShowDetails()) {
            stack.addListener(DetailsListeners.createTapListener(
                    new ItemDetailsPanel(session, assets, context, settings, () -> item)));
        }
        if (!options.isShowName()) {
            return stack;
        }
        // The name is looked up by the item's level, which serves as its id in the item data.
        String name = settings.getLanguage().translate(itemData.getItem(item.getLevel()).getName());
        Table table = new Table();
        table.add(stack).row();
        table.add(new Label(name, assets.getSkin(), "small"));
        // The table is wrapped in a Stack so both paths return the same type.
        return new Stack(table);
    }
}
