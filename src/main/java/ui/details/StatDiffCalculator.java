/*
 * Works out how much a candidate item would change the player's armor, attack or magic compared
 * with whatever is equipped in the same slot. Each public method computes the candidate's
 * effective stat, which is its base stat plus a level-dependent bonus from the item's attributes,
 * passed through ItemMath.applyEnchantBonus with rarity, bless and player level. The matching
 * private method then subtracts the same calculation for the equipped item. createDiffLabel turns
 * the difference into a coloured label. Each call reads live player level and equipment from the
 * game session.
 */
package ui.details;

import app.effects.TimedItem;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.UpgradeProto.Upgrade.FoodAttributes;
import database2.UpgradeProto.Attributes;
import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import game.ActorColors;
import game.ItemMath;
import game.ResourceLimits;
import database2.ItemData.EquipmentSpec;
import database2.ItemData.Item;
import database2.ItemData.ItemProperties;

public class StatDiffCalculator {

    /**
     * Read on every call for the player's level and the current equipment map, so labels reflect
     * the state at the moment they are built.
     */
    private final GameSession gameState;
    /**
     * Used to resolve the equipped item's definition from the item settings.
     */
    private final AppContext context;

    public StatDiffCalculator(GameSession gameState, AppContext context) {
        this.gameState = gameState;
        this.context = context;
    }

    // Subtracts the armor of the item currently equipped in the slot, if any
    private int applyArmor(int value, EquipSlot slot) {
        // An empty slot leaves the value as is, so the diff equals the candidate's full effective
        // stat.
        TimedItem timedItem = gameState.getEquipment().get(slot);
        if (timedItem == null) {
            return value;
        }
        Item equippedItem = context.getSettings().getItems().getItem(timedItem.build().getLevel());
        FoodAttributes equippedAttrs = timedItem.build().getAttributes().getFoodAttributes();
        int playerLevel = gameState.getPlayer().getLevel();
        // The equipped side uses the same primary limit and the same current player level as the
        // candidate side, so both values are scaled the same way before they are compared.
        int limit = ResourceLimits.limitPrimary(equippedAttrs, playerLevel);
        int equipped = equippedItem.getEquipment().getProperties().getArmor() + limit;
        equipped = ItemMath.applyEnchantBonus(equipped, equippedItem.getRarity(),
                equippedAttrs.getBless(), playerLevel);
        value -= equipped;
        return value;
    }

    // Subtracts the attack of the item currently equipped in the slot, if any
    private int applyAttack(int value, EquipSlot slot) {
        TimedItem timedItem = gameState.getEquipment().get(slot);
        if (timedItem == null) {
            return value;
        }
        Item equippedItem = context.getSettings().getItems().getItem(timedItem.build().getLevel());
        FoodAttributes equippedAttrs = timedItem.build().getAttributes().getFoodAttributes();
        int playerLevel = gameState.getPlayer().getLevel();
        // Attack uses the secondary limit, mirroring createAttackDiffLabel.
        int limit = ResourceLimits.limitSecondary(equippedAttrs, playerLevel);
        int equipped = equippedItem.getEquipment().getProperties().getAttack() + limit;
        equipped = ItemMath.applyEnchantBonus(equipped, equippedItem.getRarity(),
                equippedAttrs.getBless(), playerLevel);
        value -= equipped;
        return value;
    }

    // Subtracts the magic of the item currently equipped in the slot, if any
    private int applyMagic(int value, EquipSlot slot) {
        TimedItem timedItem = gameState.getEquipment().get(slot);
        if (timedItem == null) {
            return value;
        }
        Item equippedItem = context.getSettings().getItems().getItem(timedItem.build().getLevel());
        FoodAttributes equippedAttrs = timedItem.build().getAttributes().getFoodAttributes();
        int playerLevel = gameState.getPlayer().getLevel();
        // Magic uses the tertiary limit, mirroring createMagicDiffLabel.
        int limit = ResourceLimits.limitTertiary(equippedAttrs, playerLevel);
        int equipped = equippedItem.getEquipment().getProperties().getMagic() + limit;
        equipped = ItemMath.applyEnchantBonus(equipped, equippedItem.getRarity(),
                equippedAttrs.getBless(), playerLevel);
        value -= equipped;
        return value;
    }

    /**
     * Only a strictly positive diff gets the "(+" prefix and green colour; zero and negative diffs
     * both get "(" and red, so an item that changes nothing is shown in red.
     */
    private StatLabelEntry createDiffLabel(int diff, String name) {
        StatLabelEntry diffLabel = new StatLabelEntry()
                .setValue(diff)
                .setPrefix(diff > 0 ? "(+" : "(")
                .setSuffix(")")
                .setColor(diff > 0 ? ActorColors.GREEN : ActorColors.RED);
        diffLabel.setName(name);
        return diffLabel;
    }

    /**
     * For example, if the candidate's armor comes out at 14 after applyEnchantBonus and the
     * equipped item's comes out at 11, the diff is 3 and the label is green with the "(+" prefix.
     */
    public StatLabelEntry createArmorDiffLabel(Item item, Attributes attributesMessage) {
        EquipmentSpec spec = item.getEquipment();
        FoodAttributes attributes = attributesMessage.getAttributes().getFoodAttributes();
        ItemProperties properties = spec.getProperties();
        EquipSlot slot = spec.getSlot();
        int playerLevel = gameState.getPlayer().getLevel();
        int base = properties.getArmor();
        // The primary limit is the armor counterpart of the secondary and tertiary limits used for
        // attack and magic.
        int limit = ResourceLimits.limitPrimary(attributes, playerLevel);
        int value = ItemMath.applyEnchantBonus(base + limit, item.getRarity(),
                attributes.getBless(), playerLevel);
        int diff = applyArmor(value, slot);
        return createDiffLabel(diff, "armorDiffLabel");
    }

    /**
     * Same steps as the armor label, but using the attack property and the secondary limit.
     */
    public StatLabelEntry createAttackDiffLabel(Item item, Attributes attributesMessage) {
        EquipmentSpec spec = item.getEquipment();
        FoodAttributes attributes = attributesMessage.getAttributes().getFoodAttributes();
        ItemProperties properties = spec.getProperties();
        EquipSlot slot = spec.getSlot();
        int playerLevel = gameState.getPlayer().getLevel();
        int base = properties.getAttack();
        int limit = ResourceLimits.limitSecondary(attributes, playerLevel);
        int value = ItemMath.applyEnchantBonus(base + limit, item.getRarity(),
                attributes.getBless(), playerLevel);
        int diff = applyAttack(value, slot);
        return createDiffLabel(diff, "attackDiffLabel");
    }

    /**
     * Same steps as the armor label, but using the magic property and the tertiary limit.
     */
    public StatLabelEntry createMagicDiffLabel(Item item, Attributes attributesMessage) {
        EquipmentSpec spec = item.getEquipment();
        FoodAttributes attributes = attributesMessage.getAttributes().getFoodAttributes();
        ItemProperties properties = spec.getProperties();
        EquipSlot slot = spec.getSlot();
        int playerLevel = gameState.getPlayer().getLevel();
        int base = properties.getMagic();
        int limit = ResourceLimits.limitTertiary(attributes, playerLevel);
        int value = ItemMath.applyEnchantBonus(base + limit, item.getRarity(),
                attributes.getBless(), playerLevel);
        int diff = applyMagic(value, slot);
        return createDiffLabel(diff, "magicDiffLabel");
    }
}
