/*
 * Writes the rows describing a market item stack into a parent DetailsTable that it does not own,
 * using the parent's add methods. populate adds, in order: name, count, price per unit, coin type
 * icon and creation time. Then, for stacks with attributes only, it adds upgrade sections chosen
 * by the item definition and an owned-item warning. The Clock supplies the time zone used to
 * format the creation time.
 */
package ui.details;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.state2.AppContext;
import database2.ItemData.ItemStack;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Upgrade.EquipmentAttributes;
import database2.UpgradeProto.Upgrade.FoodAttributes;
import game.ActorColors;
import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.LootRules;
import game.TimeFormat;
import game.UserSettings;
import database2.ItemData.Item;

class MarketEntryFiller {
    private final DetailsTable<?> parent;
    private final Assets context;
    private final UserSettings translator;
    private final AppContext services;
    /**
     * Only its time zone is read, to format the stack's creation time.
     */
    private final Clock scratch;

    /**
     * The two constructors take the translator and the services in different orders; this one
     * reorders them when it delegates.
     */
    MarketEntryFiller(DetailsTable<?> parent, Assets context, AppContext services, UserSettings translator) {
        this(parent, context, translator, services, new Clock());
    }

    MarketEntryFiller(DetailsTable<?> parent, Assets context, UserSettings translator, AppContext services, Clock scratch) {
        this.parent = parent;
        this.context = context;
        this.translator = translator;
        this.services = services;
        this.scratch = scratch;
    }

    /**
     * The label row is added only when the group built from the values has children, so an empty
     * group produces no row at all.
     */
    private void addSection(String description, Array<StatLabelEntry> values, Skin uiSkin, LocalizedText variableIndex) {
        Group table = StatLabelEntry.buildTable(values, uiSkin);
        if (table.getChildren().size > 0) {
            this.parent.addPair(new Label(variableIndex.get(description), uiSkin, "small"), table);
        }
    }

    /**
     * The attack, armor, magic and bless values are read from the food attributes of the stack's
     * upgrade data, each shown in its own section.
     */
    private void addCombatAttributes(Attributes attributes) {
        Skin uiSkin = context.getSkin();
        LocalizedText variableIndex = new LocalizedText(context, "MarketEntryDetails");
        FoodAttributes backpack = attributes.getAttributes().getFoodAttributes();
        addSection("upgradedAttack", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(backpack.getAttack()).setName("upgradedAttackValueLabel")}), uiSkin, variableIndex);
        addSection("upgradedArmor", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(backpack.getArmor()).setName("upgradedArmorValueLabel")}), uiSkin, variableIndex);
        addSection("upgradedMagic", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(backpack.getMagic()).setName("upgradedMagicValueLabel")}), uiSkin, variableIndex);
        addSection("bless", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(backpack.getBless()).setName("blessValueLabel")}), uiSkin, variableIndex);
    }

    private void addHealthAttributes(Attributes attributes) {
        Skin uiSkin = context.getSkin();
        LocalizedText variableIndex = new LocalizedText(context, "MarketEntryDetails");
        EquipmentAttributes equipment = attributes.getAttributes().getEquipmentAttributes();
        addSection("upgradedHealth", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(equipment.getHealth()).setName("upgradedHealthValueLabel")}), uiSkin, variableIndex);
        addSection("upgradedMana", Array.with(new StatLabelEntry[]{new StatLabelEntry().setValue(equipment.getMana()).setName("upgradedManaValueLabel")}), uiSkin, variableIndex);
    }

    /**
     * Stacks without attributes are shown with the "shopCoin" text. Otherwise the item definition
     * is looked up by the attributes' level and its name is translated.
     */
    private String resolveEntryName(ItemStack stack, LocalizedText variableIndex) {
        String shopCoin;
        if (!stack.hasAttributes()) {
            shopCoin = variableIndex.get("shopCoin");
        } else {
            Attributes attrs = stack.getAttributes();
            Item item = services.getSettings().getItems().get(attrs.getLevel());
            shopCoin = translator.getLanguage().translate(item.getName());
        }
        return shopCoin;
    }

    void populate(ItemStack stack) {
        Skin uiSkin = context.getSkin();
        LocalizedText variableIndex = new LocalizedText(context, "MarketEntryDetails");
        String entryName = resolveEntryName(stack, variableIndex);
        Label nameLabel = new Label(entryName, uiSkin, "small");
        nameLabel.setName("nameLabel");
        parent.addWideLabel(nameLabel);
        Label value = new Label(Formatter.formatNumber(LootRules.stackCount(stack)), uiSkin, "small");
        value.setName("countLabel");
        parent.addLabelRow(new Label(variableIndex.get("count"), uiSkin, "small"), value);
        // A gold price takes precedence. The price value and the coin icon both follow this one
        // flag, so they always agree.
        boolean useGold = stack.hasGoldPrice();
        Label valueLabel = new Label(Formatter.formatNumber(useGold ? stack.getGoldPrice() : stack.getShopCoinsPrice()), uiSkin, "small");
        valueLabel.setName("pricePerCountLabel");
        parent.addLabelRow(new Label(variableIndex.get("pricePerCount"), uiSkin, "small"), valueLabel);
        TextureRegion regionId = uiSkin.getRegion(useGold ? "icon_gold" : "icon_kakele_coins");
        Image iconLabel = new Image(regionId);
        Table coinTable = new Table();
        coinTable.add(iconLabel).expandX().right();
        parent.addPair(new Label(variableIndex.get("coinType"), uiSkin, "small"), coinTable);
        Label dateLbl = new Label(TimeFormat.formatEpochSeconds(stack.getTimestamp(), scratch.getTimeZone()), uiSkin, "small");
        dateLbl.setName("createdAtLabel");
        parent.addLabelRow(new Label(variableIndex.get("createdAt"), uiSkin, "small"), dateLbl);
        if (!stack.hasAttributes()) {
            return;
        }
        Attributes attributes = stack.getAttributes();
        Item item = services.getSettings().getItems().get(attributes.getLevel());
        // Items with equipment get health and mana sections; only otherwise are weapon items given
        // combat sections. Items that are neither get no upgrade section.
        if (item.hasEquipment()) {
            addHealthAttributes(attributes);
        } else if (item.getWeapon()) {
            addCombatAttributes(attributes);
        }
        // A nonzero owner uid marks the item as bound to an owner, which is shown as a yellow
        // warning after all other rows.
        if (attributes.getAttributes().getOwnerUid() != 0L) {
            Label warningLabel = ActorColors.setYellow(new Label(variableIndex.get("ownedItem"), uiSkin, "small"));
            warningLabel.setName("ownedItemLabel");
            parent.addWideLabel(warningLabel);
        }
    }
}
