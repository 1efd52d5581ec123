/*
 * Edits one hotkey group held in a shared HotkeyState: its size option, two hide flags, and
 * deletion. Each control's change listener builds a modified copy of the current group through
 * applyHotkeyChange, stores it back in HotkeyState and notifies the caller's GroupActionListener;
 * the size handler also calls hotkeyState.save. The controls are seeded from the group read once
 * in createContent. Delete hands the removal to the listener and then closes this dialog.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.hotkeys.HotkeyState;
import app.game2.AttackSettings;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.StyledCheckBox;

import dialog.BaseDialog;
import dialog.DialogManager;

import game.ActorColors;
import game.EnumTranslations;
import game.LocalizedText;
import game.UserSettings;

import app.ui.ButtonFactory;

public class HotkeyGroupPanel extends BaseDialog {
    /**
     * Shared holder of the group being edited; this dialog replaces the group it holds with
     * rebuilt copies rather than changing fields on it.
     */
    private final HotkeyState hotkeyState;
    private final GroupActionListener hotkeyListener;

    public HotkeyGroupPanel(GameSession game, Assets assets, UserSettings profile, AppContext app, DialogManager manager,
                             HotkeyState hotkeyState, GroupActionListener hotkeyListener) {
        super(game, assets, profile, app, manager);
        this.hotkeyState = hotkeyState;
        this.hotkeyListener = hotkeyListener;
    }

    /**
     * Reads the group at call time, not the copy taken in createContent, so successive edits build
     * on each other. For example, ticking a box after changing the size keeps the new size.
     */
    private void applyHotkeyChange(HotkeyTransform transform) {
        AttackSettings.HotkeyEntry group = hotkeyState.getGroup();
        hotkeyState.setGroup(transform.apply(group.toBuilder()).build());
        hotkeyListener.onChanged();
    }

    @Override
    protected Actor createContent() {
        LocalizedText text = new LocalizedText(assets, "HotkeyGroupOptions");
        EnumTranslations enums = new EnumTranslations(assets);
        Skin skin = assets.getSkin();
        AttackSettings.HotkeyEntry group = hotkeyState.getGroup();

        Array<String> sizes = new Array<>();
        // Labels are added in values() order so that a list index can be mapped back to the enum.
        for (AttackSettings.AttackSizeOption size : AttackSettings.AttackSizeOption.values()) {
            sizes.add(enums.resolveEnumKey(size));
        }
        SelectBox<String> sizeSelect = new SelectBox<>(skin);
        sizeSelect.setName("sizeSelectBox");
        sizeSelect.setItems(sizes);
        // This relies on the order of AttackSizeOption.values() matching getNumber(); the change
        // listener maps back with forNumber().
        sizeSelect.setSelectedIndex(group.getSize().getNumber());

        // The "hideIfBattling" box is bound to the group's hideIfCannotUse field and the
        // "hideIfOnPvp" box to its fresh field.
        StyledCheckBox hideIfBattling = new StyledCheckBox(text.get("hideIfBattling"), skin);
        hideIfBattling.setName("hideIfBattlingCheckBox");
        hideIfBattling.setChecked(group.getHideIfCannotUse());

        StyledCheckBox hideIfOnPvp = new StyledCheckBox(text.get("hideIfOnPvp"), skin);
        hideIfOnPvp.setName("hideIfOnPvpCheckBox");
        hideIfOnPvp.setChecked(group.getFresh());

        Label nameText = new Label(group.getName(), skin);
        nameText.setName("groupNameLabel");

        Actor deleteHotkey = ButtonFactory.createBigDestructiveButton(text.get("delete"), skin);
        deleteHotkey.setName("deleteButton");

        Table table = new Table();
        table.add(new Label(text.get("groupName"), skin)).row();
        table.add(ActorColors.setYellow(nameText)).row();
        table.add(new Label(text.get("size"), skin, "small")).row();
        table.add(sizeSelect).prefWidth(302).row();
        table.add(new Label(text.get("hideIf"), skin, "small")).padTop(4).row();
        table.add(hideIfBattling).pad(2).left().row();
        table.add(hideIfOnPvp).pad(2).left().row();
        table.add(deleteHotkey).padTop(4).row();

        // The initial selection and checks are set before these listeners are attached, so seeding
        // the controls does not trigger an update.
        sizeSelect.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                // Example: choosing the third entry gives index 2, stored as forNumber(2), after
                // which the updated state is passed to hotkeyState.save.
                applyHotkeyChange(b -> b.setSize(AttackSettings.AttackSizeOption.forNumber(sizeSelect.getSelectedIndex())));
                hotkeyState.save(assets);
            }
        });
        hideIfBattling.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyHotkeyChange(b -> b.setHideIfCannotUse(hideIfBattling.isChecked()));
            }
        });
        hideIfOnPvp.addListener(new ChangeListener() {
            @Override
            public void changed(ChangeEvent event, Actor actor) {
                applyHotkeyChange(b -> b.setFresh(hideIfOnPvp.isChecked()));
            }
        });
        deleteHotkey.addListener(new ActionClickListener() {
            @Override
            public void onClick() {
                // The listener is told about the deletion first; then the dialog closes itself
                // through the manager.
                hotkeyListener.onDelete();
                manager.close(HotkeyGroupPanel.this);
            }
        });
        return table;
    }

    @Override
    protected String getMusicName() {
        return "hotkey";
    }

    @Override
    protected String getTitle() {
        return new LocalizedText(assets, "HotkeyGroupOptions").get("title");
    }

    @Override
    public Image createTitleImage() {
        return new Image(assets.getSkin().getRegion("icon_hotkey"));
    }

    /**
     * Callbacks for the code that opened this dialog: onChanged runs after every field edit, and
     * onDelete runs when the delete button is clicked.
     */
    public interface GroupActionListener {
        void onChanged();
        void onDelete();
    }

    /**
     * One edit step applied to a builder of the current group; each lambda in createContent sets a
     * single field.
     */
    private interface HotkeyTransform {
        AttackSettings.HotkeyEntry.HotkeyEntryBuilder apply(AttackSettings.HotkeyEntry.HotkeyEntryBuilder builder);
    }
}
