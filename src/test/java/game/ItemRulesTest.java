package game;

import static org.junit.Assert.assertEquals;

import app.item.ItemProto.RarityInfo.Rarity;
import database2.FileDescriptorInitializerF.Overlay;
import database2.ItemData;
import database2.UpgradeProto;

import java.util.concurrent.TimeUnit;

import org.junit.Test;

/** Blessing and blacksmith prices and the player-killing levels. */
public class ItemRulesTest {

    @Test
    public void blessingScalesStatsByRarityAndLegendaryNeedsReputation() {
        assertEquals(132, ItemMath.applyEnchantBonus(100, Rarity.RARE, 4, 0));
        assertEquals(106, ItemMath.applyEnchantBonus(100, Rarity.COMMON, 4, 0));
        assertEquals(-5, ItemMath.applyEnchantBonus(-5, Rarity.RELIC, 4, 0));
        assertEquals(10, ItemMath.getEffectiveLevel(Rarity.RARE, 12, 0));
        assertEquals(3, ItemMath.getEffectiveLevel(Rarity.LEGENDARY, 5, 1350));
        assertEquals(0, ItemMath.getEffectiveLevel(Rarity.LEGENDARY, 5, 1099));
    }

    @Test
    public void blessingPricesGrowWithEachLevel() {
        ItemData.Item item = ItemData.Item.newBuilder().setRarity(Rarity.UNCOMMON)
                .setPricing(ItemData.Item.Pricing.newBuilder().setBasePrice(2)).build();
        assertEquals(2000, ItemMath.getPriceAtLevel(item, 0));
        assertEquals(12000, ItemMath.getTotalPriceUpTo(item, 3));
        assertEquals(6000, ItemMath.getPriceForCount(item, 3));
    }

    @Test
    public void upgradeCostsDoubleEveryFivePoints() {
        UpgradeProto.Attributes item = UpgradeProto.Attributes.newBuilder().setAttributes(UpgradeProto.Upgrade.newBuilder()
                .setFoodAttributes(UpgradeProto.Upgrade.FoodAttributes.newBuilder().setAttack(5).setArmor(4).setMagic(3))).build();
        assertEquals(70000, RewardMath.getCumulativeXp(item));
        assertEquals(40000, RewardMath.getCappedXp(item));
    }

    @Test
    public void killsDecideThePunishmentLevel() {
        Clock clock = new Clock();
        long now = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long twoDaysAgo = now - TimeUnit.DAYS.toSeconds(2);
        assertEquals(Overlay.Level.INNOCENT, Punishments.levelOf(kills(0, now), clock));
        assertEquals(Overlay.Level.GUILTY, Punishments.levelOf(kills(4, twoDaysAgo), clock));
        assertEquals(Overlay.Level.PUNISHED, Punishments.levelOf(kills(3, now - 60), clock));
        assertEquals(Overlay.Level.PUNISHED, Punishments.levelOf(kills(5, twoDaysAgo), clock));
        assertEquals(Overlay.Level.DOOMED, Punishments.levelOf(kills(15, twoDaysAgo), clock));
        assertEquals(0.25f, Punishments.punishment(false, 99, Overlay.Level.INNOCENT, 5), 0f);
        assertEquals(1.25f, Punishments.punishment(true, 99, Overlay.Level.GUILTY, 5), 0f);
    }

    private static Overlay kills(int count, long time) {
        Overlay.Builder overlay = Overlay.newBuilder();
        for (int i = 0; i < count; i++) {
            overlay.addKills(Overlay.Kill.newBuilder().setTime(time));
        }
        return overlay.build();
    }
}
