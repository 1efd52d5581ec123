/*
 * Builds a scene2d Stack for one item: the sprite at the bottom, then an optional attribute table
 * at the top right, then an optional amount label at the bottom right. Click listeners can be
 * added to the whole stack. Which layers appear depends on the ItemDisplayOptions flags and on the
 * item's type value.
 */
package app.ui2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import database2.UpgradeProto.Attributes;

import database2.ItemData.Item;

import app.assets.Assets;
import app.state2.AppContext;

import game.AttributeTables;
import game.Formatter;
import game.SpriteFactory;
import game.UserSettings;

import ui.details.ActorListeners;

public class ItemStackFactory {

    public static Stack createItemStack(Attributes item, UserSettings userSettings, Assets assets,
                                        AppContext context, ItemDisplayOptions options) {
        Skin skin = assets.getSkin();
        // The sprite is made from the context data's getThirteenth value and the item.
        Actor itemImage = SpriteFactory.createCreatureSprite(context.getData().getThirteenth(), item);
        itemImage.setName("itemImage");
        // The item's level is the key into the settings' item map; the metadata found there is
        // used only by the badge table.
        Item metadata = context.getSettings().getItems().get(item.getLevel());
        Stack container = new Stack();
        container.add(itemImage);
        if (options.hasBadge()) {
            Actor attrLabel = AttributeTables.createAttributesTable(item, metadata, skin);
            Table attributesMatrix = topRight(attrLabel);
            container.add(attributesMatrix);
        }
        // The amount shown is item.getType(). It is drawn when the count-shown option is set or that
        // value is not 1.
        if (options.isCountShown() || item.getType() != 1) {
            // Amounts of 1000 or more use the tiny style so wider numbers fit: 999 is drawn small,
            // 1000 tiny.
            String style = item.getType() >= 1000 ? "tiny" : "small";
            String amountText = Formatter.formatNumber(item.getType()).toString();
            Label amount = new Label(amountText, skin, style);
            amount.setName("countLabel");
            Table amuontOverlay = bottomRight(amount);
            container.add(amuontOverlay);
        }
        // The listeners are attached only when the clickable option is set; their supplier returns
        // the same item.
        if (options.isClickable()) {
            ActorListeners.addListeners(container, assets, context, userSettings, 1,
                    () -> identity(item));
        }
        return container;
    }

    /**
     * Returns its argument unchanged; it gives the listener supplier the same item each time.
     */
    private static Attributes identity(Attributes item) throws Exception {
        return item;
    }

    private static Table bottomRight(Actor actor) {
        Table table = new Table();
        table.add(actor)
                .expand()
                .bottom()
                .right()
                .padBottom(-4);
        return table;
    }

    private static Table topRight(Actor actor) {
        Table table = new Table();
        table.add(actor)
                .expand()
                .top()
                .right()
                .padRight(-3)
                .padTop(-2);
        return table;
    }
}
