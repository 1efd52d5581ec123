/*
 * Builds libGDX Tables of small skin icons that summarize an item's upgrade attributes, one icon
 * per attribute whose value is positive, in a fixed order. Both public builders add icons through
 * addIcon, so every icon after the first overlaps its left neighbour. createAttributesTable can
 * also append an energy-state icon, whose skin region name is assembled by energyKey in one shared
 * static builder. That builder is cleared and reused on every call, so each key must be turned
 * into a String before the next key is built.
 */
package game;

import app.game2.AttackSettings;
import app.settings.SceneProto;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import database2.UpgradeProto;
import database2.ItemData;

import java.util.Locale;

public class AttributeTables {
    /**
     * Reused by every energyKey call to avoid a new builder per key; its contents only stay valid
     * until the next call clears it.
     */
    private static final com.badlogic.gdx.utils.StringBuilder keyBuilder = new com.badlogic.gdx.utils.StringBuilder();

    private static void addIcon(Table table, Image image) {
        // Checking the table's existing cells tells whether this is the first icon. The first icon
        // gets no left pad, and each later one gets -8, which pulls it 8 pixels over the previous
        // icon.
        int padding = table.getCells().isEmpty() ? 0 : -8;
        table.add(image).padLeft(padding);
    }

    /**
     * Adds at most one state icon. A flagged upgrade shows the "broken" region even when count2 is
     * also non-zero. Otherwise a non-zero count2 shows "will_break", and when neither holds
     * nothing is added.
     */
    private static void addBrokenIndicator(UpgradeProto.Upgrade upgrade, ItemData.Item item, Table table, Skin skin) {
        if (upgrade.getFlagged()) {
            addIcon(table, new Image(skin.getRegion(energyKey(item, "broken"))));
        } else if (upgrade.getCount2() != 0L) {
            addIcon(table, new Image(skin.getRegion(energyKey(item, "will_break"))));
        }
    }

    /**
     * Icons come in this order: armor, magic, attack and bless from the food attributes, then
     * health and mana from the equipment attributes, then the optional energy indicator. Zero or
     * negative values add no icon, so an upgrade with no positive values returns an empty named
     * table.
     */
    public static Table createAttributesTable(UpgradeProto.Attributes holder, ItemData.Item item, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        UpgradeProto.Upgrade attributes = holder.getAttributes();
        UpgradeProto.Upgrade.FoodAttributes food = attributes.getFoodAttributes();
        if (food.getArmor() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor")));
        }
        if (food.getMagic() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic")));
        }
        if (food.getAttack() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack")));
        }
        if (food.getBless() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_bless")));
        }
        UpgradeProto.Upgrade.EquipmentAttributes equipment = attributes.getEquipmentAttributes();
        if (equipment.getHealth() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health")));
        }
        if (equipment.getMana() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana")));
        }
        // Items whose energy mode is NONE never show a broken indicator. The key is built from the
        // mode name, so NONE would have no region.
        if (item.getEquipment().getEnergies() != SceneProto.Scene.Mode.NONE) {
            addBrokenIndicator(attributes, item, table, skin);
        }
        return table;
    }

    /**
     * Gets its attributes from the binding's item payload rather than from an Upgrade. Armor,
     * magic and attack are read from the equipment attributes and health and mana from the food
     * attributes. There is no bless icon and no energy indicator, but the table gets the same
     * "attributesTable" name.
     */
    public static Table createUpgradeTable(AttackSettings.BindingEntry binding, Skin skin) {
        Table table = new Table();
        table.setName("attributesTable");
        AttackSettings.BindingEntry.EquipmentAttributes combat = binding.getItemPayload().getEquipmentAttributes();
        if (combat.getArmor() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_armor")));
        }
        if (combat.getMagic() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_magic")));
        }
        if (combat.getAttack() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_attack")));
        }
        AttackSettings.BindingEntry.Stat vital = binding.getItemPayload().getFoodAttributes();
        if (vital.getHealth() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_health")));
        }
        if (vital.getMana() > 0) {
            addIcon(table, new Image(skin.getRegion("upgrade_mana")));
        }
        return table;
    }

    /**
     * Lower-cases the mode's enum name with Locale.ROOT so the key does not depend on the device
     * locale. For a mode named X and the suffix "broken", the result is "energy_x_broken".
     */
    private static String energyKey(ItemData.Item item, String suffix) {
        String modeName = item.getEquipment().getEnergies().name().toLowerCase(Locale.ROOT);
        com.badlogic.gdx.utils.StringBuilder builder = keyBuilder;
        builder.clear();
        builder.append("energy_").append(modeName).append('_').append(suffix);
        return builder.toString();
    }
}
