/*
 * Pins the item, reward, market, bestiary and player-killing math to fixed worked cases, each
 * assert a value checked by hand. Items and upgrades are built as protobuf messages with only the
 * fields each rule reads; the punishment cases run against the real clock, with kill times set
 * relative to its current second.
 */
package game;

import static org.junit.Assert.assertEquals;

import app.item.ItemProto.RarityInfo.Rarity;
import database2.FileDescriptorInitializerF.Overlay;
import database2.ItemData;
import database2.UpgradeProto;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Blessing, blacksmith, herbalist and market prices, the bestiary's kill tiers and the player-killing levels. */
public class ItemRulesTest {

    @Test
    public void blessingScalesStatsByRarityAndLegendaryNeedsReputation() {
        // Four blessing levels raise a stat of 100 to 132 at rare but only 106 at common; a
        // negative stat of -5 comes back unchanged.
        assertEquals(132, ItemMath.applyEnchantBonus(100, Rarity.RARE, 4, 0));
        assertEquals(106, ItemMath.applyEnchantBonus(100, Rarity.COMMON, 4, 0));
        assertEquals(-5, ItemMath.applyEnchantBonus(-5, Rarity.RELIC, 4, 0));
        // Level 12 at rare counts as 10; a legendary level 5 counts as 3 with 1350 reputation but
        // 0 with 1099.
        assertEquals(10, ItemMath.getEffectiveLevel(Rarity.RARE, 12, 0));
        assertEquals(3, ItemMath.getEffectiveLevel(Rarity.LEGENDARY, 5, 1350));
        assertEquals(0, ItemMath.getEffectiveLevel(Rarity.LEGENDARY, 5, 1099));
    }

    @Test
    public void blessingPricesGrowWithEachLevel() {
        ItemData.Item item = ItemData.Item.newBuilder().setRarity(Rarity.UNCOMMON)
                .setPricing(ItemData.Item.Pricing.newBuilder().setBasePrice(2)).build();
        // With a base price of 2 at uncommon, the price at level 0 is 2000, getPriceForCount of 3
        // gives 6000, and the total up to 3 is 12000.
        assertEquals(2000, ItemMath.getPriceAtLevel(item, 0));
        assertEquals(12000, ItemMath.getTotalPriceUpTo(item, 3));
        assertEquals(6000, ItemMath.getPriceForCount(item, 3));
    }

    @Test
    public void upgradeCostsDoubleEveryFivePoints() {
        UpgradeProto.Attributes item = UpgradeProto.Attributes.newBuilder().setAttributes(UpgradeProto.Upgrade.newBuilder()
                .setFoodAttributes(UpgradeProto.Upgrade.FoodAttributes.newBuilder().setAttack(5).setArmor(4).setMagic(3))).build();
        // Attack 5, armor 4 and magic 3 give a cumulative 70000 but a capped 40000.
        assertEquals(70000, RewardMath.getCumulativeXp(item));
        assertEquals(40000, RewardMath.getCappedXp(item));
    }

    @Test
    public void herbsCostDoubleForEveryThousandOfTheWeaponsBonus() {
        UpgradeProto.Attributes weapon = UpgradeProto.Attributes.newBuilder().setAttributes(UpgradeProto.Upgrade.newBuilder()
                .setEquipmentAttributes(UpgradeProto.Upgrade.EquipmentAttributes.newBuilder().setHealth(2500).setMana(1500))).build();
        ItemData.Item both = ItemData.Item.newBuilder().setEnhancement(ItemData.Item.Enhancement.newBuilder()
                .setEnhancementLevel(1).setEnhancementBonus(1)).build();
        // An item with enhancement level and bonus both set costs 8000 against health 2500 and
        // mana 1500; with only the bonus, against mana 400, it costs 1000.
        assertEquals(4000 + 4000, TierCost.calculateTierCost(weapon, both));
        UpgradeProto.Attributes weak = UpgradeProto.Attributes.newBuilder().setAttributes(UpgradeProto.Upgrade.newBuilder()
                .setEquipmentAttributes(UpgradeProto.Upgrade.EquipmentAttributes.newBuilder().setHealth(2500).setMana(400))).build();
        ItemData.Item bonusOnly = ItemData.Item.newBuilder().setEnhancement(ItemData.Item.Enhancement.newBuilder()
                .setEnhancementBonus(1)).build();
        assertEquals(1000, TierCost.calculateTierCost(weak, bonusOnly));
    }

    @Test
    public void marketFeesFollowThePriceTheCurrencyAndTheItem() {
        ItemData.Item rare = ItemData.Item.newBuilder().setRarity(Rarity.RARE).setMaxLevel(10).build();
        // Gold offers: a hundredth of the total, a tenth from ten times the item's highest level up; at least 100.
        assertEquals(150, LootRules.bonus(500, 30, null, true, true));
        assertEquals(1500, LootRules.bonus(500, 30, rare, true, true));
        // Five at three is 15, a hundredth of which is far below the floor, so the minimum of 100
        // applies.
        assertEquals(100, LootRules.bonus(5, 3, null, true, true));
        // Shop coin offers: 100 gold a coin; fixed-tax offers take no gold fee.
        assertEquals(1500000, LootRules.bonus(500, 30, null, false, true));
        assertEquals(0, LootRules.bonus(500, 30, null, true, false));

        assertEquals(100 + 150, LootRules.totalValue(500, 30, false, false, rare, true));
        assertEquals(4, LootRules.totalValue(50, 400, true, false, rare, false));
        assertEquals(50, LootRules.totalValue(500, 30, false, true,
                ItemData.Item.newBuilder().setCardItem(true).setRarity(Rarity.RARE).build(), true));
    }

    @Test
    public void bestiaryTiersNeedTenTimesTheKillsOfTheTierBefore() {
        // The first tier takes 10 kills below level 100, 50 below 500, then 100 per started thousand levels.
        assertEquals(0, LevelMath.countThresholdsPassed(50, 9));
        assertEquals(1, LevelMath.countThresholdsPassed(50, 10));
        assertEquals(2, LevelMath.countThresholdsPassed(200, 500));
        // Level 1500 starts its second thousand, so the first tier takes 200 kills and the second
        // 2000; 1999 kills pass one.
        assertEquals(1, LevelMath.countThresholdsPassed(1500, 1999));
        assertEquals(3, LevelMath.countThresholdsPassed(50, 1000000));
        // The kills the next tier takes; none after the third.
        assertEquals(5000, LevelMath.scaledBase(200, 3));
        assertEquals(100, LevelMath.scaledBase(500, 1));
        assertEquals(0, LevelMath.scaledBase(200, 4));
    }

    @Test
    public void killsDecideThePunishmentLevel() {
        Clock clock = new Clock();
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long twoDaysAgo = now - TimeUnit.DAYS.toSeconds(2);
        assertEquals(Overlay.Level.INNOCENT, Punishments.levelOf(kills(0, now), clock));
        assertEquals(Overlay.Level.GUILTY, Punishments.levelOf(kills(4, twoDaysAgo), clock));
        // Recent kills weigh more: three from a minute ago already punish, while four from two
        // days ago only make the player guilty.
        assertEquals(Overlay.Level.PUNISHED, Punishments.levelOf(kills(3, now - 60), clock));
        assertEquals(Overlay.Level.PUNISHED, Punishments.levelOf(kills(5, twoDaysAgo), clock));
        assertEquals(Overlay.Level.DOOMED, Punishments.levelOf(kills(15, twoDaysAgo), clock));
        assertEquals(Overlay.Level.DOOMED, Punishments.levelOf(kills(16, twoDaysAgo), clock));
        assertEquals(0.25f, Punishments.punishment(false, 99, Overlay.Level.INNOCENT, 5), 0f);
        assertEquals(1.25f, Punishments.punishment(true, 99, Overlay.Level.GUILTY, 5), 0f);
    }

    /**
     * Stamps every kill with the same time; a count of 0 builds an empty overlay.
     */
    private static Overlay kills(int count, long time) {
        Overlay.Builder overlay = Overlay.newBuilder();
        for (int i = 0; i < count; i++) {
            overlay.addKills(Overlay.Kill.newBuilder().setTime(time));
        }
        return overlay.build();
    }
}
