package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;

import org.junit.Test;

import app.model.ParameterProto.CompassMessage.Direction;
import app.ui.SelectList;
import app.ui.UiState;
import app.settings.ClanProto;
import database2.CacheProto;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.RequestProto;

/** The world view with its HUD, moving, tapping the world, fighting, logging out. */
public class WorldCoreTest {

    static Range.Builder rat(long id, int x, int y) {
        return Range.newBuilder().setId(id).setCreatedAt(id).setPosition(WorldHarness.at(x, y))
                .setCategory(ClanProto.ClanInfo.Clan.MONSTER)
                .setStats(Range.Stats.newBuilder().setMonsterId(1).setBonus(1).setTier(20));
    }

    @Test
    public void playEntersTheWorldWithTheHud() {
        WorldHarness world = new WorldHarness();
        assertEquals(WorldHarness.HERO, world.session.getPlayer().getName());
        assertEquals(WorldHarness.START, world.session.getPlayerLocation());
        assertNotNull(world.named("wrappingLeftTable"));
        assertNotNull(world.named("inventoryButton"));
        // The server shows a rat in view: it joins the world the screen draws.
        world.show(rat(20, 105, 103));
        assertNotNull(world.unit(20));
    }

    /** A touch right of the touchpad's centre, then a frame. */
    private static void touchRight(WorldHarness world) {
        UiState pad = world.find(actor -> actor instanceof UiState);
        Vector2 point = pad.localToStageCoordinates(new Vector2(pad.getWidth() * 0.95f, pad.getHeight() / 2));
        InputEvent touch = new InputEvent();
        touch.setType(InputEvent.Type.touchDown);
        touch.setStage(pad.getStage());
        touch.setStageX(point.x);
        touch.setStageY(point.y);
        pad.fire(touch);
        world.frame();
    }

    /** A frame half a second long: the screen's clock is the real one. */
    private static void halfASecondOn(WorldHarness world) throws InterruptedException {
        Thread.sleep(500);
        ((MockGraphics) Gdx.graphics).updateTime();
        world.frame();
        ((MockGraphics) Gdx.graphics).updateTime();
    }

    @Test
    public void theTouchpadWalksTheHero() {
        WorldHarness world = new WorldHarness();
        touchRight(world);
        assertEquals(Direction.EAST, world.last().getGameEvent().getMode().getDirection());
    }

    @Test
    public void theHeroWalksAgainAfterDyingInMidStep() throws InterruptedException {
        WorldHarness world = new WorldHarness();
        touchRight(world);
        world.sent.clear();
        // The teleport effect draws through frame buffers, which the test's GL has not.
        world.session.getFlags().setTeleportEffectEnabled(false);
        // Killed in mid-step: the hero wakes at the start, the step it was taking still to play out.
        world.receiveMap(CacheProto.Payload.newBuilder().setArenaResult(CacheProto.PlayerEvent.newBuilder()
                .setEventKind(CacheProto.PlayerEvent.EventKind.DEATH_ON_ARENA).setPosition(WorldHarness.START)
                .setItem(WorldHarness.login().getTitleBytes())));
        // A frame half a second long plays the step out; then the hero walks on.
        halfASecondOn(world);
        touchRight(world);
        assertEquals(Direction.EAST, world.last().getGameEvent().getMode().getDirection());
    }

    private static CacheProto.Payload.Builder move(long unit, Direction direction) {
        return CacheProto.Payload.newBuilder().setMovementEvent(CacheProto.MovementEvent.newBuilder()
                .setTimeOffset((int) unit).setCategory(direction).setMovement(CacheProto.MovementType.SWAP_OR_JUMP));
    }

    @Test
    public void walkingIntoAPlayerSwapsPlaces() throws InterruptedException {
        WorldHarness world = new WorldHarness(WorldHarness.login()
                .setAddress(RequestProto.EmptyMessage4.Address.newBuilder().addIds(81)));
        world.show(HudJobsTest.friend(30, 103, 103));
        // The hero pushes into the player east of it and, half a second on, again: the game casts Swap on it.
        touchRight(world);
        halfASecondOn(world);
        touchRight(world);
        assertEquals(30, world.sent(request -> request.getGameEvent().hasCastSpell()).getGameEvent()
                .getCastSpell().getTargetId());
        // The server swaps the two: the hero, which predicted no step, stands on the player's square.
        world.receiveMap(move(WorldHarness.HERO_ID, Direction.EAST));
        world.receiveMap(move(30, Direction.WEST));
        assertEquals(WorldHarness.at(103, 103), world.session.getPlayerLocation());
        assertEquals(WorldHarness.START, world.unit(30).getPosition());
    }

    @Test
    public void tappingAMonsterAttacksIt() {
        WorldHarness world = new WorldHarness();
        world.show(rat(20, 104, 103));
        world.tap(WorldHarness.at(104, 103));
        assertEquals(20, world.sent(request -> request.getGameEvent().hasAttack()).getGameEvent().getAttack().getValue());
        assertEquals(20, world.session.getTargets().getPrimaryId());
    }

    @Test
    public void aHealForAUnitOutOfViewIsIgnored() {
        WorldHarness world = new WorldHarness();
        world.receiveMap(CacheProto.Payload.newBuilder().setDamage(CacheProto.DamageMessage.newBuilder()
                .setUnitId(20).setAmount(5)));
        assertTrue(world.session.getHeals().isEmpty());
    }

    @Test
    public void castingAKnownSpellFromTheSpellList() {
        WorldHarness world = new WorldHarness(WorldHarness.login()
                .setAddress(RequestProto.EmptyMessage4.Address.newBuilder().addIds(2)).setScore(100));
        world.open("containersButton", "spellButton");
        SelectList<?> spells = world.named("spellList");
        spells.setSelectedIndex(0);
        world.open("castButton");
        GameProto.Request cast = world.sent(request -> request.getGameEvent().hasCastSpell());
        assertEquals(2, cast.getGameEvent().getCastSpell().getSpellId());
        assertTrue(world.session.getHealingCooldown() > 0);
    }

    @Test
    public void loggingOutFromTheMiscTab() {
        WorldHarness world = new WorldHarness();
        world.open("miscButton", "logoutButton");
        assertTrue(world.last().getClientRequest().hasLogout());
    }
}
