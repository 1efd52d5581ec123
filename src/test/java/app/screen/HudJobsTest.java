/*
 * Exercises the in-game HUD through WorldHarness using tile taps, button opens, key presses and
 * synthetic touch sequences. Settings are switched on before a frame so the HUD rebuilds with
 * them. Outcomes are read from the session (location, follow mode, targets, editing), from saved
 * settings, from recorded requests, and from actors found by name. touch drives an actor with raw
 * touch events, friend builds a visible player, and editor reaches the HUD's editor panel, where
 * the hotkey and friend-target tests look for their actors.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

import org.junit.Test;

import app.game2.AttackSettings.BindingEntry;
import app.game2.AttackSettings.HotkeyEntry;
import app.model.ParameterProto.CompassMessage.Direction;
import app.settings.ClanProto;
import app.stage.GameSession.FollowMode;
import app.ui.SelectList;
import database2.FileDescriptorInitializerF.Range;
import database2.GameProto;
import database2.RequestProto;
import database2.UpgradeProto;
import game.hud.EditorPanel;

/** The HUD's controls: walking, following, targets, hotkeys, edit mode, keys. */
public class HudJobsTest {

    /** The user's finger goes down on the middle of the actor, moves by (dx, dy) and lifts. */
    static void touch(Actor actor, float dx, float dy) {
        // Starts from the actor's centre converted to stage coordinates, since the events carry
        // stage positions.
        Vector2 at = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        InputEvent.Type[] types = {InputEvent.Type.touchDown, InputEvent.Type.touchDragged, InputEvent.Type.touchUp};
        for (InputEvent.Type type : types) {
            // The offset is added before each event after touchDown. A (40, 20) offset drags to
            // centre +40, +20, and the lift adds it once more, to +80, +40.
            if (type != InputEvent.Type.touchDown) at.add(dx, dy);
            // With no offset the drag is skipped, so touch(actor, 0, 0) is a press and release at
            // the same point, a tap.
            if (type == InputEvent.Type.touchDragged && dx == 0 && dy == 0) continue;
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(actor.getStage());
            event.setStageX(at.x);
            event.setStageY(at.y);
            // Fired on the actor itself, so its own and its ancestors' listeners receive it
            // without a stage hit test.
            actor.fire(event);
        }
    }

    static Range.Builder friend(long id, int x, int y) {
        // The id is reused as the creation value; the entry gives a player named Friend at level
        // 30, placed on the given tile.
        return Range.newBuilder().setId(id).setCreatedAt(id).setPosition(WorldHarness.at(x, y))
                .setCategory(ClanProto.ClanInfo.Clan.PLAYER)
                .setEntry(Range.Entry.newBuilder().setName("Friend").setLevel(30).setTier(50));
    }

    static EditorPanel editor(WorldHarness world) {
        // The panel is reached through WorldHarness.field by the screen's field name editorPanel,
        // not by an actor name.
        return WorldHarness.field(world.screen, "editorPanel");
    }

    @Test
    public void tappingAnEmptyTileWalksTheHeroThere() {
        WorldHarness world = new WorldHarness();
        // Two tiles south of the hero: the first step of the path goes south.
        world.tap(WorldHarness.at(102, 105));
        assertEquals(WorldHarness.at(102, 105), world.session.getConfigBuilder().getLocation());
        GameProto.Request step = world.sent(request -> request.getGameEvent().hasMode());
        assertEquals(Direction.SOUTH, step.getGameEvent().getMode().getDirection());
    }

    @Test
    public void followingTheTargetStepsTowardsIt() {
        WorldHarness world = new WorldHarness();
        world.show(WorldCoreTest.rat(20, 106, 103));
        // The first tap on the rat's tile selects it as target. Clearing the record next keeps
        // that tap's requests from matching the step searched for below.
        world.tap(WorldHarness.at(106, 103));
        world.sent.clear();
        world.open("followButton");
        assertEquals(FollowMode.FOLLOW_TARGET, world.session.getFollowMode());
        GameProto.Request step = world.sent(request -> request.getGameEvent().hasMode());
        assertEquals(Direction.EAST, step.getGameEvent().getMode().getDirection());
    }

    @Test
    public void theFriendTargetButtonTargetsAPlayerInView() {
        WorldHarness world = new WorldHarness();
        // The setting is switched on before the friend appears, and the button is then asserted
        // visible.
        world.settings.setShowTargetFriendButton(true);
        world.show(friend(30, 104, 103));
        Actor button = world.find((Group) editor(world).getFriendTargetPanel().getActor(),
                actor -> "backgroundImage".equals(actor.getName()));
        assertTrue(button.isVisible());
        touch(button, 0, 0);
        world.frame();
        // Tapping makes the friend the secondary target, id 30 as built by friend, and sends an
        // attack event whose value is -1.
        assertEquals(30, world.session.getTargets().getSecondaryId());
        assertEquals(-1, world.sent(request -> request.getGameEvent().hasAttack())
                .getGameEvent().getAttack().getValue());
    }

    @Test
    public void tappingAHotkeyUsesItsItem() {
        // Three breads (item 6, eaten) in backpack slot 0, on a saved hotkey.
        WorldHarness world = new WorldHarness(WorldHarness.login().setUpgrades(UpgradeProto.Item.newBuilder()
                .addItems(UpgradeProto.Attributes.newBuilder().setLevel(6).setType(3).setRarity(0))));
        // The binding names item 6, the item in the login backpack, and the slot's label must show
        // that stack's count, 3.
        world.session.getHotkeyRegistry().getByKey().add(BindingEntry.newBuilder().setItemId(6).build());
        // A frame rebuilds the hotkey bar, so the new binding has a slot and labels to find.
        world.frame();
        Group bar = editor(world).getHotkeyBar().getStack();
        Label count = world.find(bar, actor -> "textLabel".equals(actor.getName()));
        assertEquals("3", count.getText().toString());
        Group slots = world.find(bar, actor -> "backgroundStack".equals(actor.getName()));
        touch(slots.getChildren().first(), 0, 0);
        UpgradeProto.Attributes used = world.sent(request -> request.getAction().hasUseItem())
                .getAction().getUseItem().getValue();
        assertEquals(6, used.getLevel());
    }

    @Test
    public void aNamedHotkeyGroupShowsItsButton() {
        // A group named in the hotkey's options (HotkeyTab.ensureGroupExists), as saved hotkeys bring it back.
        WorldHarness world = new WorldHarness();
        // Adding an entry to the registry's items is enough for the next frame to show its name in
        // hotkeyGroupsStack.
        world.session.getHotkeyRegistry().getItems().add(HotkeyEntry.newBuilder().setName("Potions").build());
        world.frame();
        assertTrue(world.text(world.<Group>named("hotkeyGroupsStack"), "Potions").isVisible());
    }

    @Test
    public void aNewHotkeyGroupIsSavedOnScreenMovesWithTheFingerAndATapShowsItsHotkeys() {
        WorldHarness world = new WorldHarness();
        world.session.getHotkeyRegistry().getByKey().add(BindingEntry.newBuilder().setItemId(5).build());
        world.settings.setShowEditHotkeysIcon(true);
        world.frame();
        Actor slot = world.<Group>find(editor(world).getHotkeyBar().getStack(), actor -> "backgroundStack".equals(actor.getName()))
                .getChildren().first();
        // In edit mode the hotkey's options name its group.
        world.open("editButton");
        // In edit mode, a gesture tap on the slot opens its options, where the group field is
        // found.
        WorldHarness.tapGesture(slot);
        world.frame();
        TextField name = world.inFront("groupTextField");
        // Keyboard focus is given here so that closing the dialogs takes it away, which is when
        // the group gets made.
        name.getStage().setKeyboardFocus(name);
        // Typed letter by letter: no group is made for the part typed so far.
        name.setText("Pot");
        name.fire(new ChangeListener.ChangeEvent());
        name.setText("Potions");
        name.fire(new ChangeListener.ChangeEvent());
        world.frame();
        // The group is made once the name is typed, when the field loses focus.
        world.dialogs.closeAll();
        world.frame();
        assertEquals("Potions", world.settings.getHotkey(WorldHarness.HERO, world.settings.getHotkeysIndex()).getGroup(0).getName());
        // A count of one shows that the partial name "Pot" made no group of its own.
        assertEquals(1, world.settings.getHotkey(WorldHarness.HERO, world.settings.getHotkeysIndex()).getGroupCount());
        Actor group = world.text(world.<Group>named("hotkeyGroupsStack"), "Potions").getParent();
        Vector2 corner = group.localToStageCoordinates(new Vector2());
        assertTrue(corner.x >= 0 && corner.y >= 0 && corner.x + group.getWidth() <= group.getStage().getWidth()
                && corner.y + group.getHeight() <= group.getStage().getHeight());
        touch(group, 40, 20);
        world.frame();
        // The group moves by exactly the (40, 20) drag, although touch's lift point lies at twice
        // the offset.
        assertEquals(corner.cpy().add(40, 20), group.localToStageCoordinates(new Vector2()));
        HotkeyEntry saved = world.settings.getHotkey(WorldHarness.HERO, world.settings.getHotkeysIndex()).getGroup(0);
        assertEquals(-68 + 80, saved.getGroupValue());
        assertEquals(-68 + 40, saved.getKeyValue());
        world.open("editButton");
        // Leaving edit mode hides the hotkey slot; a tap on the group shows it again.
        assertFalse(slot.isVisible());
        touch(group, 0, 0);
        world.frame();
        assertTrue(slot.isVisible());
    }

    @Test
    public void aSpellGetsAHotkeyFromTheSpellList() {
        WorldHarness world = new WorldHarness(WorldHarness.login()
                .setAddress(RequestProto.EmptyMessage4.Address.newBuilder().addIds(2)).setScore(100));
        world.settings.setHotkeysKeysEnabled(true);
        world.open("containersButton", "spellButton");
        SelectList<?> spells = world.named("spellList");
        spells.setSelectedIndex(0);
        world.open("setHotkeyButton", "keyField");
        // Pressing Q while keyField is open makes "Q" the binding's keyboard key, saved alongside
        // spell 2 from the first list row.
        world.key(Input.Keys.Q);
        world.open("setButton");
        BindingEntry saved = world.settings.getHotkey(WorldHarness.HERO, world.settings.getHotkeysIndex()).getHotkey(0);
        assertEquals(2, saved.getSpellId());
        assertEquals("Q", saved.getKeyboardKey());
        // The hotkey bar shows the new slot with its key.
        Label key = world.find(editor(world).getHotkeyBar().getStack(), actor -> "keyLabel".equals(actor.getName()));
        assertEquals("Q", key.getText().toString());
    }

    @Test
    public void editModeDragsTheTouchpadAndSavesItsPlace() {
        WorldHarness world = new WorldHarness();
        world.settings.setShowTouchpad(true);
        world.settings.setShowEditHotkeysIcon(true);
        world.frame();
        world.open("editButton");
        assertTrue(world.session.isEditing());
        Actor pad = world.named("editingTouchpad");
        touch(pad, 40, 20);
        world.frame();
        // The expected place is the touchpad's starting point (68, 34) plus the (40, 20) drag.
        assertEquals(new Vector2(68 + 40, 34 + 20), world.settings.getTouchpadPosition());
    }

    @Test
    public void theInventoryShortcutOpensAndClosesTheInventory() {
        WorldHarness world = new WorldHarness();
        world.key(Input.Keys.I);
        assertSame(world.dialogs.getServices().getInventoryTab(), world.dialogs.getCurrent());
        world.key(Input.Keys.I);
        assertTrue(world.dialogs.getCurrent() != world.dialogs.getServices().getInventoryTab());
    }
}
