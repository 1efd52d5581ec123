/*
 * Opens the in-game settings dialogs by clicking named actors through WorldHarness, then checks
 * the values stored in the settings or the session. JUnit makes a new instance for each test
 * method, so each test starts with a fresh harness. Some tests replace it with a harness built
 * from a changed login or changed settings. editControlOf reaches an edit-mode options panel by
 * tapping the HUD actor whose gesture listener is declared inside the given panel class.
 */
package app.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;

import org.junit.Test;

import app.game2.AttackSettings;
import app.hotkeys.CreaturePanel;
import app.hotkeys.FriendTargetPanel;
import app.hotkeys.HotkeyBar;
import database2.FileDescriptorInitializerF.Histogram;
import database2.RequestProto;
import game.ClientAction;

/** The settings inside the game, reached from the HUD's misc button or its edit mode. */
public class GameSettingsTest {
    /**
     * Not final, because some tests rebuild the harness partway through.
     */
    private WorldHarness world = new WorldHarness();

    @Test
    public void advancedSettingsPadTheHudAndPickTheHotkeySet() {
        world.open("miscButton", "advancedButton");
        // In scene2d, setValue and setSelectedIndex fire a ChangeEvent, so the settings are saved
        // without any click.
        world.<com.badlogic.gdx.scenes.scene2d.ui.Slider>named("leftPaddingSlider").setValue(45);
        world.<SelectBox<?>>named("hotkeysIndexSelectBox").setSelectedIndex(2);
        assertEquals(45, world.session.getLeftPadding());
        assertEquals(2, world.settings.getHotkeysIndex());
    }

    @Test
    public void moreOptionsShowTheEditHotkeysIcon() {
        world.open("miscButton", "advancedButton", "moreOptionsTextButton", "showEditHotkeysIconCheckBox");
        assertTrue(world.settings.isShowEditHotkeysIcon());
        assertTrue(world.named("editIconTable").isVisible());
    }

    @Test
    public void dockedChatKeepsTheWorldAtItsScale() {
        world.open("miscButton", "advancedButton", "moreOptionsTextButton", "dockedChatCheckBox");
        assertTrue(world.settings.isDockedChat());
        // On rejoining, the chat docks at the bottom; the world keeps one unit a pixel, 41 tiles across, as without it.
        world = new WorldHarness(WorldHarness.login(), data -> {}, settings -> settings.setDockedChat(true));
        // Zoom must be exactly 1, with a delta of 0.
        assertEquals(1, world.world.getClock().getViewport().getZoom(), 0);
        assertEquals(41, world.world.getClock().getTileWidth());
    }

    @Test
    public void streamingSettingsSendTheOptOut() {
        WorldHarness.click(world.named("miscButton"));
        WorldHarness.click(world.named("advancedButton"));
        WorldHarness.click(world.named("streamingSettingsButton"));
        // Rewarded streams start on; the user turns them off and the whole flag set goes out.
        WorldHarness.click(world.named("rewardedStreamsCheckBox"));
        // The last request sent must carry envelope options with beta set.
        assertTrue(world.last().getClientRequest().getEnvelope().getOptions().getBeta());
    }

    @Test
    public void shortcutsBindAKeyToAnAction() {
        world.open("miscButton", "advancedButton", "shortcutsButton", "minimapShortcutKeyField");
        world.key(Input.Keys.N);
        assertEquals(Input.Keys.N, world.settings.getShortcutKey(ClientAction.MINIMAP));
    }

    /** In edit mode (the misc window open), the user taps the HUD control that this panel draws. */
    private void editControlOf(Class<?> panel) {
        world.open("miscButton");
        // Matches the first actor that has an ActorGestureListener declared inside the given panel
        // class. Listeners that are top-level classes have no enclosing class, so they never
        // match.
        WorldHarness.tapGesture(world.find(actor -> {
            for (EventListener listener : actor.getListeners()) {
                if (listener instanceof ActorGestureListener && listener.getClass().getEnclosingClass() == panel) return true;
            }
            return false;
        }));
        // Runs one frame after the tap, before the caller looks up the panel's options.
        world.frame();
    }

    @Test
    public void touchpadTypeIsChosenInEditMode() {
        world.open("miscButton");
        world.frame();
        WorldHarness.tapGesture(world.named("editingTouchpad"));
        world.frame();
        SelectBox<?> types = world.named("touchpadTypeSelectBox");
        // Picks the next index and wraps to 0 at the end: with 3 types and index 2 selected, (2 +
        // 1) % 3 = 0. This always gives a different value when there is more than one item.
        int other = (types.getSelectedIndex() + 1) % types.getItems().size;
        types.setSelectedIndex(other);
        // The selected index is expected to equal the number of the stored touchpad type.
        assertEquals(other, world.settings.getTouchpadType().getNumber());
    }

    @Test
    public void attackButtonOptionsLockTheMonsterTarget() {
        // The check compares against the starting value, so the test holds whatever the default
        // is.
        boolean locked = world.settings.isLockMonsterTarget();
        editControlOf(CreaturePanel.class);
        WorldHarness.click(world.named("lockMonsterTargetCheckBox"));
        assertEquals(!locked, world.settings.isLockMonsterTarget());
    }

    @Test
    public void friendTargetOptionsChooseWhomToTarget() {
        boolean pets = world.settings.isAutoFriendlyTargetPets();
        editControlOf(FriendTargetPanel.class);
        WorldHarness.click(world.named("targetPetsCheckBox"));
        assertEquals(!pets, world.settings.isAutoFriendlyTargetPets());
    }

    @Test
    public void hotkeySlotSizeIsEditedInEditMode() {
        RequestProto.EmptyMessage4.Builder login = WorldHarness.login()
                .setHistogram(Histogram.newBuilder().addBuckets(Histogram.Pet.newBuilder().setPetId(1)));
        world = new WorldHarness(login);
        // The owned pet is put on the hotkey bar from the pet window.
        world.open("containersButton", "petButton");
        // Row 1 is the one pet given in the login histogram.
        world.<com.badlogic.gdx.scenes.scene2d.ui.List<?>>named("petList").setSelectedIndex(1);
        world.open("hotkeyButton");
        editControlOf(HotkeyBar.class);
        SelectBox<?> sizes = world.named("hotkeySizeSelectBox");
        int other = (sizes.getSelectedIndex() + 1) % sizes.getItems().size;
        sizes.setSelectedIndex(other);
        // Slot 0 of the hero's current hotkey set must hold pet 1 at the newly chosen size.
        AttackSettings.BindingEntry saved = world.settings.getHotkey(WorldHarness.HERO, world.settings.getHotkeysIndex()).getHotkey(0);
        assertEquals(1, saved.getPetId());
        assertEquals(other, saved.getSize().getNumber());
    }
}
