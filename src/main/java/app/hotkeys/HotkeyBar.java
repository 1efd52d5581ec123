/*
 * Keeps slot views in step with the player's hotkey registry and runs the action behind a slot.
 * update() is the per-frame driver, in this order: optional rebuild, edit-mode sync, adding
 * missing slots, redraw when watched state changed, visibility, hints, then re-firing held slots.
 * Slots fire from touchDown, from held pointers and from onKeyPressed, and all of them go through
 * tryActivate. tryActivate shares lastActivationTime, so any two successful activations are at
 * least 500 ms apart. In edit mode, slots are moved, snapped and edited instead, and saveSlots
 * writes the slot order back to the registry.
 */
package app.hotkeys;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import database2.ItemData.Item;
import data.ItemData;
import app.effects.Attackable;
import app.effects.ChatMessage;
import app.effects.PlayerStats;
import app.game.ui.ItemActionHandler;
import app.game2.AttackSettings.BindingEntry;
import app.game2.AttackSettings.BindingEntry.ItemPayload;
import app.hud.EntityFinder;
import app.hud.GestureHints;
import app.hud.SpellCaster;
import app.items.ItemRules;
import app.monitor.WatcherList;
import app.monitor.WatcherList.WatchedProperty;
import app.proto4.MountRegistry.CosmeticDef;
import app.network.DeadlineChannel;
import app.messages.PetCatalog.PetInfo;
import progress.Progress;
import app.screen.HotkeyTab.HotkeyListener;
import app.audio.SoundPlayer;
import spells.SpellDb.Spell;
import app.stage.GameSession;
import app.state.Registry;
import app.state2.AppContext;
import app.ui.ListenerCallbacks;
import app.ui.PopupGestureListener;

import database2.StorageProto.ActionRequest;
import database2.StorageProto.ChangeMountRequest;
import database2.StorageProto.ChangePetRequest;
import database2.GameProto.Request;
import database2.UpgradeProto.Attributes;

import game.Clock;
import game.CreatureProto;
import game.LocalizedText;
import game.UserSettings;
import game.VibrationHelper;

import ui.details.DetailsTable;
import ui.details.ItemDetailsPanel;
import ui.details.MountDetails;
import ui.details.PetDetails;
import ui.details.SpellDetailData;
import ui.details.SpellDetailsPanel;

import java.util.concurrent.TimeUnit;

/**
 * Mirrors the player's saved hotkey bindings (player.getHotkeyRegistry().getByKey()) as slot views on a
 * SlotStack. It also turns taps, held touches and key presses into actions. initStack() must run
 * before update() or clearSlots(), because both dereference stack.
 */
public class HotkeyBar {

    // Minimum time between two hotkey activations.
    private static final long LONG_PRESS_NANOS = TimeUnit.MILLISECONDS.toNanos(500);

    /**
     * Slots are kept in display order. saveSlots writes models back to the registry in this order,
     * and HotkeyHints reads the same array instance.
     */
    private final Array<SkillSlotView>  slots;
    /**
     * Holds bindings for slots whose pointer is still down. activatePressed re-fires them on every
     * update until touchUp removes them.
     */
    private final Array<SlotBinding> pressedSlots;

    /**
     * Watches backpack and exhaustion changes so refreshAllSlots redraws counts and cooldowns only
     * when something changed.
     */
    private final WatcherList exhaustionTracker;

    private final Assets context;
    private final GameSession player;
    private final DeadlineChannel network;
    private final AppContext prefs;
    private final UserSettings settings;
    private final ActionQueue confirmDialogs;
    private final VibrationHelper haptics;
    private final Stage stage;
    private final Clock clock;
    private final SpellCaster mountChecker;
    private final ItemActionHandler itemUseHelper;
    private final BestItemPicker itemPicker;
    private final HotkeyHints hints;

    /**
     * Clock nanoTime of the last successful activation. It starts at 0, so the first activation
     * passes the throttle.
     */
    private long lastActivationTime;
    /**
     * Cached copy of player.isEditing(). updateEditMode changes it only when the two differ.
     */
    private boolean editing;
    private SlotStack stack;

    public HotkeyBar(Assets context,
                     GameSession player,
                     DeadlineChannel network,
                     AppContext prefs,
                     UserSettings settings,
                     ActionQueue confirmDialogs,
                     VibrationHelper haptics,
                     Stage stage) {
        this(context, player, network, prefs, settings, confirmDialogs,
                haptics, stage, new Clock());
    }

    /**
     * Takes a Clock so activation timing can be driven by a supplied clock. The public constructor
     * passes a new Clock.
     */
    HotkeyBar(Assets context,
              GameSession player,
              DeadlineChannel network,
              AppContext prefs,
              UserSettings settings,
              ActionQueue confirmDialogs,
              VibrationHelper haptics,
              Stage stage,
              Clock clock) {
        this.context = context;
        this.player = player;
        this.network = network;
        this.prefs = prefs;
        this.settings = settings;
        this.confirmDialogs = confirmDialogs;
        this.haptics = haptics;
        this.stage = stage;
        this.clock = clock;
        this.slots = new Array<>();
        this.pressedSlots = new Array<>();
        this.exhaustionTracker =
                new WatcherList(player,
                        WatchedProperty.BACKPACK,
                        WatchedProperty.PASSIVE_EXHAUSTION,
                        WatchedProperty.AGGRESIVE_EXHAUSTION);
        this.mountChecker = new SpellCaster(context, player, network, settings);
        this.itemUseHelper = new ItemActionHandler(context, player, network);
        this.itemPicker = new BestItemPicker(player);
        // Receives the same slots array, so hints see every slot added or removed here.
        this.hints = new HotkeyHints(player, prefs, context, settings, slots);
    }

    public SlotStack getStack() {
        return stack;
    }

    /**
     * Removes every view, then rebuilds from the registry with silent=true, so no flash or sound
     * plays.
     */
    public void clearSlots() {
        for (SkillSlotView s : slots) {
            stack.removeSlot(s);
        }
        slots.clear();
        syncSlotsWithPlayer(true);
    }

    public void update() {
        // The registry's active flag requests a full rebuild. It is reset first so the rebuild
        // happens once.
        if (player.getHotkeyRegistry().isActive()) {
            player.getHotkeyRegistry().setActive(false);
            clearSlots();
        }
        // Edit mode is synced before adding slots so new views get the right pressed state.
        // Refresh runs before visibility because updateSlotEnabled reads the highlight that
        // refreshItemSlot sets.
        updateEditMode();
        syncSlotsWithPlayer(false);
        clearPendingFlag();
        refreshAllSlots();
        updateAllSlotsEnabled();
        hints.update();
        // A successful held-slot activation restarts the 500 ms throttle, so a held slot fires at
        // most twice a second.
        if (activatePressed()) {
            lastActivationTime = clock.nanoTime();
        }
    }

    public void onKeyPressed(int keycode, boolean auto) {
        String findKey = Input.Keys.toString(keycode);
        // Every slot bound to the key is tried. After one succeeds, the others are rejected by the
        // throttle in tryActivate.
        for (SkillSlotView view: slots) {
            if (view.getModel().getKeyboardKey().equals(findKey)) {
                activateSlot(view.getModel(), auto);
            }
        }
    }

    private Attributes findItemInfo(BindingEntry g) {
        // The count is the total over all matching backpack entries, not just the entry findBest
        // would pick.
        int count = countOwned(g.getItemId(), g.getItemPayload());
        return CreatureProto.buildCreature(g, count);
    }

    private int countOwned(int itemId, ItemPayload source) {
        int sum = 0;
        for (Attributes u : player.getBackpack().values()) {
            if (CreatureProto.matchesLook(u, itemId, source)) {
                // Adds each matching entry's getType() value, so it counts entries by that field
                // rather than by one per entry.
                sum += u.getType();
            }
        }
        return sum;
    }

    private CosmeticDef findMountDef(BindingEntry g) {
        return prefs.getSettings().getMounts().get(g.getMountId());
    }

    private PetInfo findPetDef(BindingEntry g) {
        return prefs.getSettings().getPets().get(g.getPetId());
    }

    private SpellDetailData buildSpellInfo(BindingEntry g) {
        return new SpellDetailData(
                player.getPlayer(),
                prefs.getSettings().getSpells().get(g.getSpellId()));
    }

    private boolean containsSlot(BindingEntry g) {
        for (SkillSlotView v : slots) {
            // Matching uses BindingEntry equality, so a model rebuilt by saveSlotPosition matches
            // only the updated registry entry.
            if (v.getModel().equals(g)) {
                return true;
            }
        }
        return false;
    }

    private static void wireSlotCallback(DetailsTable<?> d, ListenerCallbacks.Callback e) {
        // Adapts the popup's callback to DetailsTable.refresh.
        d.refresh(e::run);
    }

    /**
     * The load wrappers give the suppliers in createSourceFor a method that declares Exception.
     */
    private Attributes loadItemInfo(BindingEntry g) throws Exception {
        return findItemInfo(g);
    }

    private SpellDetailData loadSpellInfo(BindingEntry g) throws Exception {
        return buildSpellInfo(g);
    }

    private PetInfo loadPetInfo(BindingEntry g) throws Exception {
        return findPetDef(g);
    }

    private CosmeticDef loadMountInfo(BindingEntry g) throws Exception {
        return findMountDef(g);
    }

    private void removeSlot(SkillSlotView view) {
        // Removal is by identity, then the remaining order is saved.
        slots.removeValue(view, true);
        stack.removeSlot(view);
        saveSlots();
    }

    private void clearPendingFlag() {
        Registry trail = player.getHotkeyRegistry();
        // The visible flag marks a pending sync. Clearing it first means one request is sent per
        // flag set.
        if (trail.isVisible()) {
            trail.setVisible(false);
            TablePadUtils.sendRequest(player, settings);
        }
    }

    private boolean useMount(int mountId) {
        // Picking the current mount sends 0 instead. Example: riding mount 5 and tapping mount 5
        // requests 0, which skips the premium check.
        if (player.getPlayer().getCount() == mountId) {
            mountId = 0;
        }
        CosmeticDef m = (mountId == 0)
                ? null : prefs.getSettings().getMounts().get(mountId);
        if (m != null && m.getPremiumOnly() && !player.getPlayer().hasWeapon()) {
            LocalizedText t = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(t.get("mountNeedsPremium")));
            return false;
        }
        ActionRequest.Builder b = ActionRequest.newBuilder();
        b.setChangeMount(ChangeMountRequest.newBuilder().setValue(mountId));
        Request r = Request.newBuilder().setAction(b.build()).build();
        network.send(r);
        return true;
    }

    private boolean usePet(int petId) {
        LocalizedText t = new LocalizedText(context, "Status");
        // Ownership is checked before the toggle, so an unowned pet never sends a request.
        if (!player.getPets().containsKey(petId)) {
            player.showMessage(new ChatMessage(t.get("petNotOwned")));
            return false;
        }
        Attackable a = EntityFinder.findMatchingEntity(player);
        // If the matching entity already has this pet's kind id, 0 is sent, toggling the pet off.
        if (a != null && a.getKindId() == petId) {
            petId = 0;
        }
        ActionRequest.Builder b = ActionRequest.newBuilder();
        b.setChangePet(ChangePetRequest.newBuilder().setValue(petId));
        Request r = Request.newBuilder().setAction(b.build()).build();
        network.send(r);
        return true;
    }

    private void saveSlots() {
        Registry trail = player.getHotkeyRegistry();
        // Rebuilds the registry list in slot order, then pushes it with one request.
        trail.getByKey().clear();
        for (SkillSlotView v : slots) {
            trail.getByKey().add(v.getModel());
        }
        TablePadUtils.sendRequest(player, settings);
    }

    private void openSlotMenu(SkillSlotView view) {
        // Menu edits refresh and save the slot. A delete removes the view, which also saves.
        HotkeyListener listener = new HotkeyListener() {

            @Override
            public void onHotkeyChanged() {
                refreshSlot(view);
                saveSlots();
            }

            @Override
            public void onHotkeyDeleted() {
                removeSlot(view);
            }
        };
        confirmDialogs.startSkill(view, listener);
    }

    private void updateEditMode() {
        // Acts only when edit mode flips. On entering it, fresh slots get a click-and-drag hint.
        if (editing == player.isEditing()) {
            return;
        }
        editing = player.isEditing();
        for (SkillSlotView v : slots) {
            v.setPressed(editing);
            if (editing && v.getModel().getFresh()) {
                GestureHints.showClickDragHint(
                        v.getBackgroundImage(), context, settings);
            }
        }
    }

    private void refreshSlot(SkillSlotView view) {
        BindingEntry g = view.getModel();
        // The key text is set for every binding. Count and cooldown are drawn only for item or
        // spell bindings.
        view.setKeyText(g.getKeyboardKey());
        if (g.hasItemId()) {
            refreshItemSlot(view);
        } else if (g.hasSpellId()) {
            refreshSpellSlot(view);
        }
    }

    private void saveSlotPosition(SkillSlotView v) {
        Table t = v.getBackgroundTable();
        int x = (int) t.getPadLeft();
        int y = (int) t.getPadBottom();
        // Pad left and bottom are stored in the health and mana fields of the model. Fresh is
        // cleared so the drag hint stops showing.
        BindingEntry e = v.getModel().toBuilder()
                .setHealth(x).setMana(y).setFresh(false).build();
        v.setModel(e);
    }

    private void updateSlotEnabled(SkillSlotView v) {
        BindingEntry g = v.getModel();
        String key = g.getGroupName();
        Registry trail = player.getHotkeyRegistry();
        // A slot is visible while editing. Otherwise its group name must be empty or listed in the
        // registry names, and a slot set to hide when unusable must not be highlighted.
        boolean keyEnabled = key.isEmpty() || trail.getNames().contains(key);
        boolean unpressed = !g.getHideIfCannotUse() || !v.isHighlighted();
        v.setAllVisible(editing || (keyEnabled && unpressed));
    }

    private void refreshAllSlots() {
        // refreshAny reports whether a watched property changed since the last check.
        if (!exhaustionTracker.refreshAny()) {
            return;
        }
        for (SkillSlotView v : slots) {
            refreshSlot(v);
        }
    }

    private void updateAllSlotsEnabled() {
        for (SkillSlotView v : slots) {
            updateSlotEnabled(v);
        }
    }

    private void refreshItemSlot(SkillSlotView view) {
        BindingEntry g = view.getModel();
        int c = countOwned(g.getItemId(), g.getItemPayload());
        view.setText(Integer.toString(c));
        // Highlighted when none are owned. updateSlotEnabled then hides it if hideIfCannotUse is
        // set.
        view.setHighlight(c == 0);
        if (!settings.isHotkeysCooldownEnabled()) {
            return;
        }
        // The item is looked up only when cooldown display is enabled. Only activatable items show
        // the main animation's progress.
        Item item = prefs.getSettings().getItems().get(g.getItemId());
        Progress p = player.getMainAnimation();
        if (p != null && item.getActivatable()) {
            view.showProgress(p.getMax(), p.getRemaining());
        }
    }

    private void refreshSpellSlot(SkillSlotView view) {
        if (!settings.isHotkeysCooldownEnabled()) {
            return;
        }
        BindingEntry g = view.getModel();
        Spell spell = prefs.getSettings().getSpells().get(g.getSpellId());
        Progress p = player.getMainAnimation();
        // Offensive spells show the main animation's cooldown, and other spells the side
        // animation's.
        if (p != null && spell.getOffensive()) {
            view.showProgress(p.getMax(), p.getRemaining());
        }
        Progress d = player.getSideAnimation();
        if (d != null && !spell.getOffensive()) {
            view.showProgress(d.getMax(), d.getRemaining());
        }
    }

    private void syncSlotsWithPlayer(boolean silent) {
        Array<BindingEntry> groups = player.getHotkeyRegistry().getByKey();
        // Only sizes are compared: equal counts skip the scan. Otherwise registry entries with no
        // equal slot are added.
        if (groups.size == slots.size) {
            return;
        }
        for (BindingEntry g : groups) {
            if (!containsSlot(g)) {
                addSlot(g, silent);
            }
        }
    }

    private boolean canUseSpell(int id) {
        Spell s = prefs.getSettings().getSpells().get(id);
        // The cast result decides whether the activation counts as successful.
        return mountChecker.cast(s);
    }

    private boolean useItem(int itemId, ItemPayload source) {
        // findBest chooses which copy to use. Null means none is owned, and nothing is shown.
        Attributes u = itemPicker.findBest(itemId, source);
        if (u == null) {
            return false;
        }
        ItemData data = prefs.getSettings().getItems();
        Item item = data.get(itemId);
        PlayerStats state = player.getPlayer();
        if (!ItemRules.canUse(item, state.getLevel(), state.getKind())) {
            LocalizedText t = new LocalizedText(context, "Status");
            player.showMessage(new ChatMessage(t.get("cannotUseItem")));
            return false;
        }
        // The first matching flag wins, in the order activatable, usable, consumable, equippable.
        // Other items are not used.
        if (item.getActivatable()) {
            return itemUseHelper.activate(u);
        } else if (item.getUsable()) {
            return itemUseHelper.useItem(u);
        } else if (item.getConsumable()) {
            return itemUseHelper.consume(u);
        } else if (item.getEquippable()) {
            return itemUseHelper.equip(u, data);
        } else {
            return false;
        }
    }

    private boolean activatePressed() {
        boolean activated = false;
        for (SlotBinding b : pressedSlots) {
            // While editing, held slots do not fire, but their bindings stay until touchUp.
            if (editing == false) {
                activated |= tryActivate(b.getModel(), false);
            }
        }
        return activated;
    }

    private void addSlot(BindingEntry g, boolean silent) {
        SkillSlotView view = new SkillSlotView(g);
        view.init(context, prefs.getData());
        // New views take the current edit state. Flash and sound play only for non-silent adds.
        view.setPressed(editing);
        if (!silent) {
            view.playFlash();
            context.getSkin().get(SoundPlayer.class).play("hotkey_placement");
        }
        slots.add(view);
        // The view is added to the list and the stack before refresh and listeners, so refresh and
        // input act on a placed view.
        stack.addSlot(view);
        refreshSlot(view);
        addSlotListeners(view);
    }

    public void initStack() {
        // Must run before update() or clearSlots(). It adds existing bindings without flash or
        // sound.
        stack = new SlotStack();
        stack.setName("hotkeysStack");
        syncSlotsWithPlayer(true);
    }

    private boolean tryActivate(BindingEntry g, boolean auto) {
        long interval = clock.nanoTime() - lastActivationTime;
        // Example: last success at 1.0 s, now 1.3 s gives 300 ms, which is under 500 ms, so it
        // returns false.
        if (interval < LONG_PRESS_NANOS) {
            return false;
        }
        // The latest message is captured before the action. For non-auto activations it is shown
        // again afterward.
        ChatMessage message = player.getLatestMessage();
        boolean activated = false;
        if (g.hasSpellId()) {
            activated = canUseSpell(g.getSpellId());
        } else if (g.hasItemId()) {
            activated = useItem(g.getItemId(), g.getItemPayload());
        } else if (g.hasPetId()) {
            activated = usePet(g.getPetId());
        } else if (g.hasMountId()) {
            activated = useMount(g.getMountId());
        }
        if (!auto) {
            player.showMessage(message);
        }
        return activated;
    }

    private void activateSlot(BindingEntry g, boolean auto) {
        if (tryActivate(g, auto)) {
            lastActivationTime = clock.nanoTime();
        }
    }

    private void addSlotListeners(SkillSlotView view) {
        // Gesture, click and popup listeners all attach to the background table.
        Table t = view.getBackgroundTable();
        t.addListener(createGestureListener(view));
        t.addListener(createClickListener(view));
        t.addListener(createDragSource(view));
    }

    private ClickListener createClickListener(SkillSlotView view) {
        BindingEntry g = view.getModel();
        return new ClickListener() {

            private SlotBinding binding;

            @Override
            public boolean touchDown(InputEvent e, float x, float y, int pointer, int button) {
                // A tap fires at once with auto=true, so the message is not shown again. The
                // binding is then recorded so update keeps re-firing it while held.
                if (!super.touchDown(e, x, y, pointer, button)) {
                    return false;
                }
                haptics.vibrateIfAllowed();
                if (editing == false) {
                    activateSlot(g, true);
                }
                // Any earlier binding from this listener is dropped first, so each slot has at
                // most one entry in pressedSlots.
                pressedSlots.removeValue(binding, true);
                binding = new SlotBinding(g, pointer, button);
                pressedSlots.add(binding);
                return true;
            }

            @Override
            public void touchUp(InputEvent e, float x, float y, int pointer, int button) {
                pressedSlots.removeValue(binding, true);
                super.touchUp(e, x, y, pointer, button);
            }
        };
    }

    private ActorGestureListener createGestureListener(SkillSlotView view) {
        ActorGestureListener l = new ActorGestureListener() {

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                // Returning true claims the long press, so further gestures are not triggered for
                // it.
                return true;
            }

            @Override
            public void pan(InputEvent e, float x, float y, float dx, float dy) {
                super.pan(e, x, y, dx, dy);
                if (editing == false) {
                    return;
                }
                // Drag deltas are doubled when moving slots in edit mode.
                stack.moveSlots(view, dx * 2, dy * 2);
            }

            @Override
            public void panStop(InputEvent e, float x, float y, int p, int b) {
                super.panStop(e, x, y, p, b);
                if (editing == false) {
                    return;
                }
                // Snapping happens only with the grid setting on. The placement sound plays either
                // way.
                if (settings.isHotkeysGridEnabled()) {
                    stack.snapSlots(view);
                }
                context.getSkin().get(SoundPlayer.class).play("hotkey_placement");
            }

            @Override
            public void tap(InputEvent event, float x, float y, int count, int button) {
                super.tap(event, x, y, count, button);
                if (editing) {
                    openSlotMenu(view);
                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int p, int b) {
                // Every release in edit mode stores the position and saves all slots.
                if (editing) {
                    saveSlotPosition(view);
                    saveSlots();
                }
            }
        };
        // A long press triggers after 0.35 s. A tap must stay within a 5-unit square.
        l.getGestureDetector().setLongPressSeconds(0.35f);
        l.getGestureDetector().setTapSquareSize(5);
        return l;
    }

    private PopupGestureListener createDragSource(final SkillSlotView v) {
        DetailsTable<?> d = createSourceFor(v.getModel());
        PopupGestureListener l = new PopupGestureListener(d, (e) -> wireSlotCallback(d, e)) {

            @Override
            public boolean longPress(Actor actor, float x, float y) {
                // The details popup opens on long press only in edit mode.
                if (editing == false) {
                    return false;
                }
                return super.longPress(actor, x, y);
            }
        };
        l.setStage(stage);
        return l;
    }

    private DetailsTable<?> createSourceFor(BindingEntry g) {
        // Each id case builds a matching details panel that loads its data lazily. A binding with
        // no id returns null.
        switch (g.getIdCase()) {
            case ITEM_ID:
                return new ItemDetailsPanel(player, context, prefs, settings, () -> {return loadItemInfo(g);});
            case SPELL_ID:
                return new SpellDetailsPanel(context, settings, () -> {return loadSpellInfo(g);});
            case PET_ID:
                return new PetDetails(player, context, prefs, settings, () -> {return loadPetInfo(g);}, false);
            case MOUNT_ID:
                return new MountDetails(context, settings, () -> {return loadMountInfo(g);});
            default:
                return null;
        }
    }
}
