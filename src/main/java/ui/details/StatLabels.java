/*
 * Turns an item and its upgrade attributes into stat label entries for armor, attack, magic and
 * bless. The three stat methods share one recipe: the base stat, the upgrade points, upgrades
 * beyond the limit ResourceLimits allows at blessLevel, extra points from the enchant bonus, and
 * an optional comparison entry from the StatDiffCalculator. blessLabels reports total, unused and
 * percentage bonus instead. Each result is a libGDX Array in display order.
 */
package ui.details;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.utils.Array;
import database2.UpgradeProto;
import database2.UpgradeProto.Upgrade.FoodAttributes;
import game.ActorColors;
import game.ItemMath;
import game.ResourceLimits;
import database2.ItemData;
import database2.ItemData.ItemProperties;

public class StatLabels {
    /**
     * When null, the stat methods put an empty entry in the last slot in place of a comparison.
     */
    private final StatDiffCalculator extras;
    /**
     * Passed to every limit and enchant helper, so the same item can yield different limits,
     * losses and bonuses for different values.
     */
    private final int blessLevel;

    public StatLabels(StatDiffCalculator extras, int blessLevel) {
        this.extras = extras;
        this.blessLevel = blessLevel;
    }

    public Array<StatLabelEntry> armorLabels(ItemData.Item item, UpgradeProto.Attributes gear) {
        final ItemProperties def = item.getEquipment().getProperties();
        final FoodAttributes limits = gear.getAttributes().getFoodAttributes();
        boolean showDiff = extras != null;

        final int bless = limits.getBless();
        // Only upgrade points up to this limit count toward the adjusted armor, and the rest are
        // shown as lost; for example, a base of 10, upgrades of 5 and a limit of 3 give 13
        // adjusted and 2 lost.
        final int armorLimit = ResourceLimits.limitPrimary(limits, blessLevel);
        final int adjustedArmor = def.getArmor() + armorLimit;

        final int lostUpgrade = limits.getArmor() - armorLimit;
        // The enchant bonus is applied to the adjusted value using the item's rarity and bless
        // points, and only the gain over the adjusted value is shown.
        int blessedArmor = ItemMath.applyEnchantBonus(adjustedArmor, item.getRarity(), bless, blessLevel);
        final int blessPoints = blessedArmor - adjustedArmor;

        // Entry order is base, upgrades, lost upgrades, bless points, comparison; only the base
        // entry is marked showAlways, and a negative base is tinted red.
        return Array.with(
                new StatLabelEntry().setValue(def.getArmor()).showAlways().setName("armorValueLabel").setColor(def.getArmor() < 0 ? ActorColors.RED : Color.WHITE),
                new StatLabelEntry().setValue(limits.getArmor()).setName("upgradedArmorValueLabel").setColor(ActorColors.YELLOW).setPrefix("+"),
                new StatLabelEntry().setValue(lostUpgrade).setName("unusedUpgradedArmorValueLabel").setColor(ActorColors.ORANGE).setPrefix("-"),
                new StatLabelEntry().setName("blessArmorValueLabel").setValue(blessPoints).setPrefix("+").setColor(Color.YELLOW),
                showDiff ? extras.createArmorDiffLabel(item, gear) : new StatLabelEntry());
    }

    public Array<StatLabelEntry> attackLabels(ItemData.Item item, UpgradeProto.Attributes gear) {
        final ItemProperties def = item.getEquipment().getProperties();
        final FoodAttributes limits = gear.getAttributes().getFoodAttributes();
        boolean showDiff = extras != null;

        final int bless = limits.getBless();
        // Same recipe as armor, but with the secondary limit and the attack fields.
        final int attackLimit = ResourceLimits.limitSecondary(limits, blessLevel);
        final int adjustedAttack = def.getAttack() + attackLimit;

        final int lostUpgrade = limits.getAttack() - attackLimit;
        int blessedAttack = ItemMath.applyEnchantBonus(adjustedAttack, item.getRarity(), bless, blessLevel);
        final int blessPoints = blessedAttack - adjustedAttack;

        return Array.with(
                new StatLabelEntry().setValue(def.getAttack()).showAlways().setName("attackValueLabel").setColor(def.getAttack() < 0 ? ActorColors.RED : Color.WHITE),
                new StatLabelEntry().setValue(limits.getAttack()).setName("upgradedAttackValueLabel").setColor(ActorColors.YELLOW).setPrefix("+"),
                new StatLabelEntry().setValue(lostUpgrade).setName("unusedUpgradedAttackValueLabel").setColor(ActorColors.ORANGE).setPrefix("-"),
                new StatLabelEntry().setName("blessAttackValueLabel").setValue(blessPoints).setPrefix("+").setColor(Color.YELLOW),
                showDiff ? extras.createAttackDiffLabel(item, gear) : new StatLabelEntry());
    }

    public Array<StatLabelEntry> blessLabels(ItemData.Item item, UpgradeProto.Attributes gear) {
        final FoodAttributes limits = gear.getAttributes().getFoodAttributes();

        // These are the bless points the item can use at blessLevel, and the rest count as unused;
        // for example, 8 bless points with 5 usable leave 3 shown as unused.
        final int livesUsed = ItemMath.getEffectiveLevel(item.getRarity(), limits.getBless(), blessLevel);
        final int livesLeft = limits.getBless() - livesUsed;

        final double enchantFactor = ItemMath.getEnchantFactor(item.getRarity(), livesUsed, blessLevel);
        // Converts the enchant factor to a whole percentage gain: a factor of 1.25 yields 125
        // minus 100, so +25%, and because the int cast truncates, 1.257 also shows 25.
        final int bonusPercentage = (int) (100.0 * enchantFactor) - 100;

        return Array.with(
                new StatLabelEntry().setValue(limits.getBless()).setName("blessValueLabel"),
                new StatLabelEntry().setValue(livesLeft).setName("unusedBlessPointsValueLabel").setColor(ActorColors.ORANGE).setPrefix("-"),
                new StatLabelEntry().setName("blessPercentValueLabel").setValue(bonusPercentage).setPrefix("+").setSuffix("%").setColor(Color.YELLOW));
    }

    public Array<StatLabelEntry> magicLabels(ItemData.Item item, UpgradeProto.Attributes gear) {
        final ItemProperties def = item.getEquipment().getProperties();
        final FoodAttributes limits = gear.getAttributes().getFoodAttributes();
        boolean showDiff = extras != null;

        final int bless = limits.getBless();
        // Same recipe as armor, using the tertiary limit and the magic fields.
        final int magicLimit = ResourceLimits.limitTertiary(limits, blessLevel);
        final int adjustedMagic = def.getMagic() + magicLimit;

        final int lostUpgrade = limits.getMagic() - magicLimit;
        int blessedMagic = ItemMath.applyEnchantBonus(adjustedMagic, item.getRarity(), bless, blessLevel);
        final int blessPoints = blessedMagic - adjustedMagic;

        return Array.with(
                new StatLabelEntry().setValue(def.getMagic()).showAlways().setName("magicValueLabel").setColor(def.getMagic() < 0 ? ActorColors.RED : Color.WHITE),
                new StatLabelEntry().setValue(limits.getMagic()).setName("upgradedMagicValueLabel").setColor(ActorColors.YELLOW).setPrefix("+"),
                new StatLabelEntry().setValue(lostUpgrade).setName("unusedUpgradedMagicValueLabel").setColor(ActorColors.ORANGE).setPrefix("-"),
                new StatLabelEntry().setName("blessMagicValueLabel").setValue(blessPoints).setPrefix("+").setColor(Color.YELLOW),
                showDiff ? extras.createMagicDiffLabel(item, gear) : new StatLabelEntry());
    }
}
