/*
 * Runs the targeting, spell and container rules against sessions built in memory, with the hero
 * standing at (100, 100) in every session the helpers build. A DeadlineChannel subclass keeps each
 * request in a list instead of sending it, and the tests read what a rule sent from that list.
 * MonsterTargeter picks and cycles monster targets by strategy, UnlockCheck decides whether a tap
 * on the locked target is ignored, TargetChecker drops lost or forbidden targets, SpellCaster
 * checks and sends casts, and ContainerLockRules opens containers by level and waiting time
 * against a fixed clock.
 */
package app.hud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static app.game2.StrategyOuterClass.TargetStrategy.*;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.utils.I18NBundle;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

import app.assets.Assets;
import app.effects.CountdownTracker;
import app.effects.PlayerStats;
import app.effects.RewardItem;
import app.game2.StrategyOuterClass.TargetStrategy;
import app.messages.BestiaryDb.BestiaryEntry;
import app.model.ParameterProto.Location;
import app.network.DeadlineChannel;
import app.proto2.AnnotationsProto.Effect;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.settings.ClanProto.ClanInfo.Clan;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.stage.WorldTicker;
import app.state2.AppContext;
import crypto.RsaKeyOption;
import crypto.SecureCipher;
import data.MapData;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.ProfileProto.PremiumInfo.PremiumType;
import database2.RequestProto;
import game.CipherHolder;
import game.Clock;
import game.TileCache;
import game.UserSettings;
import progress.Progress;
import spells.SpellDb.Spell;


/** Who may be attacked and how a target is picked, what a spell cast needs, and when a locked container opens. */
public class TargetingRulesTest {
    /**
     * Shared by every test; filled once in start before any of them runs.
     */
    private static Assets assets;
    /**
     * A field of the test instance, and JUnit makes a new instance for each test method, so each
     * test starts with an empty list.
     */
    private final List<GameProto.Request> sent = new ArrayList<>();
    private final DeadlineChannel channel = new DeadlineChannel(new SecureCipher(new CipherHolder(), RsaKeyOption.DEFAULT), "localhost", 1) {
        // Records each request in place of the base send.
        @Override public void send(GameProto.Request request) {
            sent.add(request);
        }
    };

    @BeforeClass
    public static void start() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        config.updatesPerSecond = -1;
        new HeadlessApplication(new ApplicationAdapter() {}, config);
        assets = new Assets();
        assets.load("i18n/bundle", I18NBundle.class);
        assets.finishLoading();
    }

    static Location at(int x, int y) {
        return Location.newBuilder().setX(x).setY(y).build();
    }

    /**
     * The hero stands at (100, 100), given both as the player's position and as the location in
     * the session's start message; the entry builder supplies the rest and is always named Hero.
     */
    static GameSession session(Clan clan, Range.Entry.Builder hero) {
        PlayerStats player = new PlayerStats(Range.newBuilder().setId(1).setCreatedAt(1).setPosition(at(100, 100))
                .setCategory(clan).setEntry(hero.setName("Hero")).build());
        return new GameSession(RequestProto.EmptyMessage4.newBuilder().setLocation(at(100, 100)).build(), 1, "Hero", player);
    }

    private static GameSession session() {
        // Level 10 and tier 50 match the level and health cost of the spell test exactly; tier is
        // the health the spell rules compare.
        return session(Clan.PLAYER, Range.Entry.newBuilder().setLevel(10).setTier(50));
    }

    private static void monster(GameSession session, long id, int x, int y, int health, int maxHealth) {
        // A monster's tier is its current health and quantity its maximum, as the health
        // strategies read them; its creation time reuses the id.
        session.getUnits().put(id, new RewardItem(Range.newBuilder().setId(id).setCreatedAt(id).setPosition(at(x, y))
                .setCategory(Clan.MONSTER).setStats(Range.Stats.newBuilder().setTier(health).setQuantity(maxHealth)).build(),
                BestiaryEntry.getDefaultInstance()));
    }

    private static UserSettings settings() {
        HeadlessPreferences preferences = new HeadlessPreferences("rules-hud-test", ".prefs");
        // Cleared so each UserSettings starts from defaults; the lock test relies on the monster
        // lock being on without setting it.
        preferences.clear();
        return new UserSettings(preferences);
    }

    private GameProto.Request last() {
        return sent.get(sent.size() - 1);
    }

    @Test
    public void monstersAreChosenByTheStrategyAndCycledInTurn() {
        GameSession session = session();
        MonsterTargeter targeter = new MonsterTargeter(session, channel);
        targeter.selectMonsterTarget(CLOSEST_MONSTER, true);
        assertTrue(sent.isEmpty());
        // Distances from (100, 100): 21 is one tile off and 23 one diagonally, which counts the
        // same, 20 two and 22 five; health is 30, 90, 50 and 50. Closest gives 23 because it ties
        // with 21 on less health, furthest gives 22, most health 21, least health 20.
        monster(session, 20, 102, 100, 30, 100);
        monster(session, 21, 101, 100, 90, 100);
        monster(session, 22, 105, 100, 50, 100);
        monster(session, 23, 101, 101, 50, 100);
        // The hero (a player, distance 0) is never picked.
        long[] expected = {23, 22, 21, 20};
        int i = 0;
        for (var strategy : new TargetStrategy[] {CLOSEST_MONSTER, FURTHEST_MONSTER,
                MONSTER_WITH_MOST_HEALTH, MONSTER_WITH_LEAST_HEALTH}) {
            targeter.selectMonsterTarget(strategy, true);
            assertEquals(expected[i++], last().getGameEvent().getAttack().getValue());
        }
        assertEquals(20, session.getTargets().getPrimaryId());
        // Next target in closest order [23, 21, 20, 22]: after 20 comes 22, then back to 23.
        targeter.selectMonsterTarget(CLOSEST_MONSTER, false);
        assertEquals(22, last().getGameEvent().getAttack().getValue());
        targeter.selectMonsterTarget(CLOSEST_MONSTER, false);
        assertEquals(23, session.getTargets().getPrimaryId());
        // At equal distance the lower health goes first, whichever of the two it is.
        session.getUnits().get(21).setTier(40);
        // Now 21 has 40 against 23's 50, so 21 wins the tie.
        targeter.selectMonsterTarget(CLOSEST_MONSTER, true);
        assertEquals(21, session.getTargets().getPrimaryId());
    }

    @Test
    public void aLockedMonsterTargetIgnoresTapsOnItselfOnly() {
        GameSession session = session();
        monster(session, 20, 101, 100, 50, 100);
        UserSettings settings = settings();
        UnlockCheck check = new UnlockCheck(session, settings);
        assertTrue(check.isUnlocked(20));
        session.getTargets().setPrimaryId(20);
        assertFalse(check.isUnlocked(20));
        // Only the primary id is ignored; another monster still answers.
        assertTrue(check.isUnlocked(21));
        session.getTargets().setPrimaryId(1);
        // Id 1 is the hero, a player, so making it primary does not lock it.
        assertTrue(check.isUnlocked(1));
        settings.setLockMonsterTarget(false);
        session.getTargets().setPrimaryId(20);
        assertTrue(check.isUnlocked(20));
    }

    @Test
    public void aLostTargetIsDroppedAndNoneIsKeptInAProtectionZoneNorAPlayerWhileTraining() {
        GameSession session = session();
        monster(session, 20, 101, 100, 50, 100);
        session.getUnits().put(2, new PlayerStats(Range.newBuilder().setId(2).setCreatedAt(2).setPosition(at(101, 101))
                .setCategory(Clan.PLAYER).setEntry(Range.Entry.newBuilder().setName("Other")).build()));
        AppContext context = new AppContext();
        context.getSettings().setMaps(new MapData(new ByteArrayInputStream(new byte[0])));
        TargetChecker checker = new TargetChecker(new WorldTicker(session, context, new TileCache()), session, channel, assets);
        // Id 30 has not been in view for over 10 seconds.
        session.getTargets().setPrimaryId(30);
        // Id 30 is in no unit list, so validate posts Target lost and sends an attack with value
        // -1, the same value the primary id reads when cleared.
        checker.validate();
        assertEquals("Target lost.", session.getLatestMessage().getTitle());
        assertEquals(-1, last().getGameEvent().getAttack().getValue());
        sent.clear();
        session.getTargets().setPrimaryId(2);
        checker.validate();
        assertTrue(sent.isEmpty());
        session.getConditions().put(Condition.TRAINING, new CountdownTracker(Effect.getDefaultInstance(), new Clock()));
        checker.validate();
        // Under TRAINING a player target is dropped: a message, primary -1 and an attack on -1.
        assertEquals("You cannot train while targeting a player.", session.getLatestMessage().getTitle());
        assertEquals(-1, session.getTargets().getPrimaryId());
        assertEquals(-1, last().getGameEvent().getAttack().getValue());
        session.getTargets().setPrimaryId(20);
        checker.validate();
        assertEquals(20, session.getTargets().getPrimaryId());
        session.getConditions().put(Condition.PROTECTION_ZONE, new CountdownTracker(Effect.getDefaultInstance(), new Clock()));
        checker.validate();
        assertEquals("You cannot attack in a protection zone.", session.getLatestMessage().getTitle());
        // In a protection zone even the monster target is dropped.
        assertEquals(-1, session.getTargets().getPrimaryId());
    }

    @Test
    public void aSpellNeedsToBeKnownTheLevelRestManaAndHealth() {
        GameSession session = session();
        SpellCaster caster = new SpellCaster(assets, session, channel, settings());
        Spell fire = Spell.newBuilder().setId(5).setLevel(10).setManaCost(20).setHealthCost(50).build();
        Spell heal = fire.toBuilder().setId(6).setHealing(true).build();
        session.setMana(20);
        // An unknown spell is refused first, although mana 20 already meets the cost.
        assertEquals("unlearnedSpell", caster.checkCastError(fire));
        session.getKnownSpellIds().addAll(5, 6);
        // Equal values pass each check: level 10, mana 20 and tier 50 against the spell's 10, 20
        // and 50.
        assertNull(caster.checkCastError(fire));
        session.getPlayer().setLevel(9);
        // Each lowered value below meets its own error while the others still pass: level 9, mana
        // 19, tier 49.
        assertEquals("noLevel", caster.checkCastError(fire));
        session.getPlayer().setLevel(10);
        session.setMana(19);
        assertEquals("noMana", caster.checkCastError(fire));
        session.setMana(20);
        session.getPlayer().setTier(49);
        assertEquals("noHealth", caster.checkCastError(fire));
        session.getPlayer().setTier(50);
        // Attack and healing spells are exhausted and cooled down apart.
        session.setMainAnimation(new Progress(1f) {});
        // The main animation blocks the attack spell only; an attack cooldown of 0.1 then gives
        // notPossible for it and leaves healing free, and the side animation is what blocks the
        // healing spell.
        assertEquals("exhausted", caster.checkCastError(fire));
        assertNull(caster.checkCastError(heal));
        session.setMainAnimation(null);
        session.setAttackCooldown(0.1f);
        assertEquals("notPossible", caster.checkCastError(fire));
        assertNull(caster.checkCastError(heal));
        session.setSideAnimation(new Progress(1f) {});
        assertEquals("exhausted", caster.checkCastError(heal));
    }

    @Test
    public void aSpellGoesToItsTargetInRangeAndPicksAMonsterWhenThereIsNone() {
        GameSession session = session();
        session.getKnownSpellIds().addAll(5, 6, 7);
        UserSettings settings = settings();
        settings.setAttackCreatureStrategy(MONSTER_WITH_LEAST_HEALTH);
        SpellCaster caster = new SpellCaster(assets, session, channel, settings);
        // Within 7 tiles across and 5 up or down.
        monster(session, 20, 100, 106, 50, 100);
        monster(session, 21, 107, 105, 10, 100);
        assertTrue(caster.cast(Spell.newBuilder().setId(5).build()));
        // The first request selects 21 as target and the last casts on it, so a cast without a
        // target attacks first.
        assertEquals(21, sent.get(0).getGameEvent().getAttack().getValue());
        assertEquals(21, last().getGameEvent().getCastSpell().getTargetId());
        // Cleared so the next cast can only fail on distance.
        session.setAttackCooldown(0);
        session.getTargets().setPrimaryId(20);
        // The primary target 20 is out of reach, so the cast is refused with a message.
        assertFalse(caster.cast(Spell.newBuilder().setId(5).build()));
        assertEquals("Too far away.", session.getLatestMessage().getTitle());
        session.getTargets().setSecondaryId(1);
        assertTrue(caster.cast(Spell.newBuilder().setId(6).setHealing(true).build()));
        // A healing spell goes to the secondary target, here the hero's own id 1.
        assertEquals(1, last().getGameEvent().getCastSpell().getTargetId());
        assertTrue(caster.cast(Spell.newBuilder().setId(7).setTargetless(true).build()));
        // A targetless spell is sent with no target id at all.
        assertFalse(last().getGameEvent().getCastSpell().hasTargetId());
    }

    @Test
    public void aContainerOpensFromItsLevelOnceItsWaitIsOver() {
        // A fixed clock at hour 1000, given in milliseconds, while claim times below are in
        // seconds.
        Clock clock = new Clock() {
            @Override public long currentTimeMillis() {
                return TimeUnit.HOURS.toMillis(1000);
            }
        };
        GameSession session = session();
        // The last claim was 24 hours before the clock.
        session.setLastClaimTime(TimeUnit.HOURS.toSeconds(1000 - 24));
        assertTrue(ContainerLockRules.isUnlocked(ButtonId.MISC_BUTTON_ID, session, clock));
        // Guilds stay shut at level 10 and open at level 25; friends open after the 24 hours
        // already waited.
        assertFalse(ContainerLockRules.isUnlocked(ButtonId.GUILDS_BUTTON_ID, session, clock));
        session.getPlayer().setLevel(25);
        assertTrue(ContainerLockRules.isUnlocked(ButtonId.GUILDS_BUTTON_ID, session, clock));
        assertTrue(ContainerLockRules.isUnlocked(ButtonId.FRIENDS_BUTTON_ID, session, clock));
        // The mount waits 168 hours, so 144 are left after 24.
        assertEquals(168 - 24, ContainerLockRules.getRemainingHours(ButtonId.MOUNT_BUTTON_ID, session.getLastClaimTime(), clock));
        session.setLastClaimTime(TimeUnit.HOURS.toSeconds(1000 - 23));
        // 23 hours since the claim is one short of the friends wait.
        assertFalse(ContainerLockRules.isUnlocked(ButtonId.FRIENDS_BUTTON_ID, session, clock));
        // An expansion skips the level but not the wait.
        GameSession expanded = session(Clan.PLAYER, Range.Entry.newBuilder().setLevel(1).setPremium(PremiumType.GOLD));
        expanded.setLastClaimTime(TimeUnit.HOURS.toSeconds(1000 - 23));
        assertTrue(ContainerLockRules.isUnlocked(ButtonId.GUILDS_BUTTON_ID, expanded, clock));
        assertFalse(ContainerLockRules.isUnlocked(ButtonId.FRIENDS_BUTTON_ID, expanded, clock));
    }
}
