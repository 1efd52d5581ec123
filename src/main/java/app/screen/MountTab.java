/*
 * Lists the player's owned mounts behind a leading "none" entry, draws the selected mount with the
 * player's current outfit, and lets the player switch mount or bind the mount to a hotkey.
 * shouldRebuild drives the updates. It closes any open hotkey dialog, and when the watched mount
 * count or player outfit has changed it copies the owned ids into mountIds in ascending order and
 * repopulates the list. Selection changes redraw the preview and enable the hotkey button only
 * while a real mount is selected.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.List;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

import app.assets.Assets;
import app.proto4.MountRegistry;
import app.effects.ChatMessage;
import app.game.ui.HouseItemAdder;
import app.hud.CharacterStackBuilder;
import app.hud.GestureHints;
import app.monitor.WatcherList;
import app.network.DeadlineChannel;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.ButtonFactory;
import app.ui.HintLabels;
import app.ui.ListScrollPane;
import app.ui.SoundTextButton;

import database2.AppearanceProto;
import database2.GameProto;
import database2.StorageProto;

import dialog.DialogManager;
import dialog.TemplateDialog;

import game.CreatureProto;
import game.LocalizedText;
import game.UserSettings;

import app.game2.AttackSettings;

import ui.details.DetailsListeners;
import ui.details.MountDetails;

public class MountTab extends TemplateDialog {

    private Table previewTable;
    private List<String> mountList;

    private SoundTextButton hotkeyButton;
    /**
     * Remembered so shouldRebuild can close it before the list changes.
     */
    private HotkeyPanel activeDialog;

    /**
     * Watches mount count and player outfit, the two inputs of the list and the preview.
     */
    private final WatcherList unlockRequirement;
    /**
     * Owned mount ids in ascending order; position i here matches list index i + 1.
     */
    private final IntArray mountIds;

    public MountTab(GameSession screen, DeadlineChannel context, Assets assets, UserSettings profile, AppContext connection, DialogManager manager) {
        super(screen, context, assets, profile, connection, manager);

        unlockRequirement = new WatcherList(screen,
                WatcherList.WatchedProperty.MOUNT_COUNT,
                WatcherList.WatchedProperty.PLAYER_OUTFIT);

        mountIds = new IntArray();
    }

    private String mountName(int mountId) {
        MountRegistry.CosmeticDef mount = screen.getSettings().getMounts().get(mountId);
        return profile.getLanguage().translate(mount.getName());
    }

    private MountRegistry.CosmeticDef selectedMount() {
        int mountId = selectedMountId();
        // Id 0 stands for the "none" entry, so null is returned instead of looking up a mount.
        if (mountId == 0) {
            return null;
        }

        return screen.getSettings().getMounts().get(mountId);
    }

    // The first list entry is "none", so list indices are shifted by one against mountIds
    private int selectedMountId() {
        if (mountList.getSelectedIndex() == 0) {
            return 0;
        }

        return mountIds.get(mountList.getSelectedIndex() - 1);
    }

    private void populateMountList() {
        Array<String> names = new Array<String>();
        // "none" is always added first, so an empty mountIds still yields a one-entry list.
        names.add(new LocalizedText(assets, "Mount").get("none"));

        for (int i = 0; i < mountIds.size; i++) {
            names.add(mountName(mountIds.get(i)));
        }

        mountList.setItems(names);
    }

    private void refreshPreview() {
        previewTable.clearChildren();

        int mountId = selectedMountId();
        if (mountId == 0) {
            return;
        }

        MountRegistry.CosmeticDef mount = screen.getSettings().getMounts().get(mountId);
        // The preview pairs the mount with the player's current portrait outfit at scale 2; for
        // "none" the table stays empty.
        AppearanceProto.Outfit outfit = game.getPlayer().getPortrait();
        boolean shadowing = profile.isCreatureShadowsEnabled();

        CharacterStackBuilder builder = new CharacterStackBuilder(screen, 2f, shadowing);
        Stack stack = builder.buildStack(mount, outfit);
        previewTable.add(stack);
    }

    private void refreshAll() {
        populateMountList();
        refreshPreview();
    }

    private void changeMount() {
        MountRegistry.CosmeticDef mount = selectedMount();
        // Premium-only mounts are refused locally while the player's hasWeapon() flag is false;
        // choosing "none" skips this check and sends id 0.
        if (mount != null && mount.getPremiumOnly() && !game.getPlayer().hasWeapon()) {
            LocalizedText lt = new LocalizedText(assets, "Status");
            game.showMessage(new ChatMessage(lt.get("mountNeedsPremium")));
            return;
        }

        context.send(GameProto.Request.newBuilder()
                         .setAction(StorageProto.ActionRequest.newBuilder()
                                            .setChangeMount(StorageProto.ChangeMountRequest.newBuilder()
                                                                    .setValue(selectedMountId())))
                         .build());
    }

    private void openMountSelect() {
        // Uses selectedMount() without a null check and relies on updateHotkeyState disabling the
        // hotkey button whenever "none" is selected.
        AttackSettings.BindingEntry action = CreatureProto.lookFromMount(selectedMount().getId());
        // With hotkey keys disabled, the binding is added through HouseItemAdder; otherwise a
        // HotkeyPanel is opened and kept in activeDialog.
        if (!profile.isHotkeysKeysEnabled()) {
            HouseItemAdder.addItem(action, game, manager, this);
            return;
        }

        activeDialog = new HotkeyPanel(game, context, assets, profile, screen, manager, action);
        manager.push(activeDialog);
    }

    private void updateHotkeyState() {
        hotkeyButton.setDisabled(selectedMount() == null);
    }

    @Override
    protected void onOpened() {
        GestureHints.showHoldHint(mountList, assets, profile);
    }

    @Override
    protected Actor createContent() {
        LocalizedText lt = new LocalizedText(assets, "Mount");
        Skin skin = assets.getSkin();

        // Widgets
        previewTable = new Table();

        mountList = new List<String>(skin);
        mountList.setName("mountList");
        // "none" and the mounts shouldRebuild put in mountIds: a rebuild comes right after it fills them.
        populateMountList();

        Actor selectButton = ButtonFactory.createShortButton(lt.get("select"), skin);
        selectButton.setName("selectButton");

        hotkeyButton = ButtonFactory.createShortSecondaryButton(lt.get("hotkey"), skin);
        hotkeyButton.setName("hotkeyButton");
        // Starts disabled; updateHotkeyState sets it after each selection change or rebuild.
        hotkeyButton.setDisabled(true);

        ListScrollPane scrollPane = new ListScrollPane(mountList, skin, "semiTransparent");

        // Layout
        Table leftColumn = new Table();
        leftColumn.add(scrollPane).prefWidth(302).prefHeight(245).row();

        Table rightColumn = new Table();
        rightColumn.add(previewTable).size(128).row();
        rightColumn.add(selectButton).padTop(4).row();
        rightColumn.add(hotkeyButton).padTop(4).row();

        Label label = new Label(lt.get("mountTip"), skin, "small");
        Actor hint = HintLabels.buildHintRow(skin, label, 453);

        Table content = new Table();
        content.add(leftColumn).padRight(4);
        content.add(rightColumn).row();
        content.add(hint).padTop(4).colspan(2);

        // Listeners
        hotkeyButton.addListener(new ActionClickListener() {
            public void onClick() {
                openMountSelect();
            }
        });
        // Each selection change redraws the preview and re-checks whether the hotkey button is
        // usable.
        mountList.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent changeEvent, Actor actor) {
                refreshPreview();
                updateHotkeyState();
            }
        });

        // The details view receives a supplier, so it reads the mount selected at tap time, which
        // is null for "none".
        MountDetails message = new MountDetails(assets, profile, () -> selectedMount());
        mountList.addListener(DetailsListeners.createTapListener(message));

        selectButton.addListener(new ActionClickListener() {
            public void onClick() {
                changeMount();
            }
        });

        return content;
    }

    @Override
    protected String getMusicName() {
        return "mount";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "Mount").get("title");
    }

    @Override
    protected boolean shouldRebuild() {
        if (activeDialog != null) {
            manager.close(activeDialog);
        }

        // Nothing is rebuilt, and false is returned, unless refreshAny() reports a change.
        if (!unlockRequirement.refreshAny()) {
            return false;
        }

        // The owned-id set has no order, so the ids are copied and then sorted to give the list a
        // stable order.
        IntSet.IntSetIterator iterator = game.getOwnedMountIds().iterator();
        mountIds.clear();
        while (iterator.hasNext) {
            mountIds.add(iterator.next());
        }
        mountIds.sort();

        refreshAll();
        // Hotkey state is recomputed because repopulating the list can change what is selected.
        updateHotkeyState();
        return true;
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_mount"));
    }
}
