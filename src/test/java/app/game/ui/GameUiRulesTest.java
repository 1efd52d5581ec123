/*
 * Drives three rule holders with hand-built sessions: LowValueTradeDetector with an item list
 * written in memory and the default text bundle, HouseLevelRules, and GuildRoles over the
 * session's guild state. The session helper fixes the hero's clan and level and names it Hero with
 * subtitle Knights, which the guild test pairs with a guild of that name.
 */
package app.game.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.item.ItemProto.RarityInfo.Rarity;
import app.settings.ClanProto.ClanInfo.Clan;
import app.stage.GameSession;
import app.state2.AppContext;
import data.ItemData;
import database2.FileDescriptorInitializerF.Range;
import database2.GuildProtos.GuildState.GuildInfo;
import database2.GuildProtos.GuildState.GuildInfo.GuildMember;
import database2.GuildProtos.GuildState.GuildList.Guild;
import database2.GuildProtos.RankTypes.GuildRole;
import database2.ItemData.Item;
import database2.RequestProto;
import database2.UpgradeProto.Attributes;
import database2.UpgradeProto.Upgrade;

/** The low-value trade warning, the house level cap and the guild roles. */
public class GameUiRulesTest {

    private static GameSession session(Clan clan, int level) {
        PlayerStats hero = new PlayerStats(Range.newBuilder().setId(1).setCreatedAt(1)
                .setCategory(clan).setEntry(Range.Entry.newBuilder().setLevel(level).setName("Hero").setSubtitle("Knights")).build());
        return new GameSession(RequestProto.EmptyMessage4.getDefaultInstance(), 1, "Hero", hero);
    }

    @Test
    public void aTradeWarnsWhenTheOtherSideIsWorthLessThanATenth() throws IOException {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        Assets assets = new Assets();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two items written length-delimited into one buffer, which ItemData reads back in order:
        // id 7 at price 5, and id 8 at price 5, upgradable and uncommon with a base price of 2.
        Item.newBuilder().setId(7).setPrice(5).build().writeDelimitedTo(out);
        Item.newBuilder().setId(8).setPrice(5).setUpgradable(true).setRarity(Rarity.UNCOMMON)
                .setPricing(Item.Pricing.newBuilder().setBasePrice(2)).build().writeDelimitedTo(out);
        AppContext context = new AppContext();
        context.getSettings().setItems(new ItemData(new ByteArrayInputStream(out.toByteArray())));
        GameSession session = session(Clan.PLAYER, 10);
        LowValueTradeDetector detector = new LowValueTradeDetector(assets, session, context);

        // A shop coin counts 50,000 gold; two items of price 5 add 10.
        ShopOrderBuilder mine = new ShopOrderBuilder().setLimit(1)
                .addItems(List.of(Attributes.newBuilder().setLevel(7).setType(2).build()));
        // mine is worth 50,010. The trade passes when ten times the other total reaches it: 5,001
        // × 10 = 50,010 passes, while 5,000 × 10 = 50,000 falls short, warns and returns false.
        assertTrue(detector.checkLowValue(mine, new ShopOrderBuilder().setTotal(5001)));
        assertFalse(detector.checkLowValue(mine, new ShopOrderBuilder().setTotal(5000)));
        // The warning names both sides' worth, the other total first.
        assertEquals("Careful: you get 5000 but give 50010. Check the trade.", session.getLatestMessage().getTitle());
        // An upgraded item adds its upgrades (70,000) and its blessings up to level 3 (12,000).
        Attributes upgraded = Attributes.newBuilder().setLevel(8).setType(2).setAttributes(Upgrade.newBuilder()
                .setLevel(Upgrade.Level.newBuilder().setValue(3)).setFoodAttributes(Upgrade.FoodAttributes.newBuilder()
                        .setAttack(5).setArmor(4).setMagic(3))).build();
        ShopOrderBuilder upgrade = new ShopOrderBuilder().addItems(List.of(upgraded));
        // 16,401 × 10 = 164,010 passes and 16,400 × 10 = 164,000 warns, so the upgraded item is
        // worth more than 164,000 and at most 164,010.
        assertTrue(detector.checkLowValue(upgrade, new ShopOrderBuilder().setTotal(16401)));
        assertFalse(detector.checkLowValue(upgrade, new ShopOrderBuilder().setTotal(16400)));
        // Waving the warning off lets every trade pass for the next 30 seconds.
        session.getLatestMessage().getAction().run();
        // The warning's attached action has just been run, turning the check off, so even an empty
        // other side, worth 0, passes.
        assertTrue(detector.checkLowValue(mine, new ShopOrderBuilder()));
    }

    @Test
    public void theHouseLevelCapIsTheHighestContainerLevelButModeratorsPass() {
        assertEquals(25, HouseLevelRules.getMaxHouseLevel());
        // Level 24 is below the cap of 25 and level 25 reaches it; a moderator counts as at the
        // cap from level 1.
        assertFalse(HouseLevelRules.isAtOrAboveCap(session(Clan.PLAYER, 24)));
        assertTrue(HouseLevelRules.isAtOrAboveCap(session(Clan.PLAYER, 25)));
        assertTrue(HouseLevelRules.isAtOrAboveCap(session(Clan.MODERATOR, 1)));
    }

    @Test
    public void theLeadersOfThePlayersOwnGuildAreFoundByTheirExactName() {
        GameSession session = session(Clan.PLAYER, 10);
        // Two members whose names differ only in case: hero leads, Hero is vice leader. The
        // session's hero is Hero, so the exact match makes it vice leader and not leader.
        session.getGuildState().setPalette(GuildInfo.newBuilder()
                .addMembers(GuildMember.newBuilder().setName("hero").setRole(GuildRole.LEADER))
                .addMembers(GuildMember.newBuilder().setName("Hero").setRole(GuildRole.VICE_LEADER)).build());
        // The guild on view shares the name Knights with the hero's subtitle, so the roles apply.
        session.getGuildState().setCursor(Guild.newBuilder().setName("Knights").build());
        assertTrue(GuildRoles.isViceLeader(session));
        assertFalse(GuildRoles.isLeader(session));
        // The guild on view is another one than the player's.
        session.getGuildState().setCursor(Guild.newBuilder().setName("Others").build());
        assertFalse(GuildRoles.isViceLeader(session));
    }
}
