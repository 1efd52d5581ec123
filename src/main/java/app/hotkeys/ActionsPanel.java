package app.hotkeys;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import app.game2.AttackSettings.HotkeyEntry;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.screen.HotkeyGroupPanel;
import app.stage.GameSession;
import game.UserSettings;
import game.VibrationHelper;

/**
 * The hotkey group buttons (the registry's items). A tap opens or closes a group: the hotkeys
 * whose group name is open show on the hotkey bar. In edit mode a drag moves the button and a tap
 * opens the group options. A group's x and y are its group and key values, paddings of a centred
 * button as the hotkeys' are (a drag moves it by twice the finger's move, which the centring halves);
 * hideIfCannotUse hides it while attacking and fresh on a PvP battle.
 */
public class ActionsPanel implements HotkeyView {
    private final Assets assets;
    private final GameSession session;
    private final UserSettings settings;
    private final ActionQueue actionQueue;
    private final VibrationHelper vibration;
    private final Array<Table> buttons = new Array<>();
    private Stack stack;

    public ActionsPanel(Assets assets, GameSession session, UserSettings settings, ActionQueue actionQueue,
                        VibrationHelper vibration) {
        this.assets = assets;
        this.session = session;
        this.settings = settings;
        this.actionQueue = actionQueue;
        this.vibration = vibration;
    }

    public void build() {
        stack = new Stack();
        stack.setName("hotkeyGroupsStack");
        sync();
    }

    public Actor getActor() {
        return stack;
    }

    @Override
    public void sync() {
        stack.clearChildren();
        buttons.clear();
        Array<HotkeyEntry> groups = session.getHotkeyRegistry().getItems();
        for (int i = 0; i < groups.size; i++) {
            Table table = createButton(groups.get(i), i);
            buttons.add(table);
            stack.add(table);
        }
    }

    private Table createButton(HotkeyEntry group, int index) {
        Label label = new Label(group.getName(), assets.getSkin(), "small");
        Table button = new Table();
        button.setBackground(assets.getSkin().getDrawable(HotkeySlotStyles.getGroupSlotStyle(group.getSize())));
        button.add(label);
        Table table = new Table();
        table.add(button).size(HotkeySlotStyles.getSlotSize(group.getSize()));
        table.padLeft(group.getGroupValue()).padBottom(group.getKeyValue());
        button.addListener(new ActorGestureListener() {
            @Override
            public void tap(InputEvent event, float x, float y, int count, int b) {
                vibration.vibrateIfAllowed();
                if (session.isEditing()) {
                    openOptions(index);
                } else {
                    toggle(index);
                }
            }

            @Override
            public void pan(InputEvent event, float x, float y, float deltaX, float deltaY) {
                if (session.isEditing()) {
                    TablePadUtils.movePadding(stack, table, deltaX * 2, deltaY * 2, button.getWidth(), button.getHeight());
                }
            }

            @Override
            public void panStop(InputEvent event, float x, float y, int pointer, int b) {
                if (session.isEditing()) {
                    HotkeyState state = new HotkeyState(session, settings, index);
                    state.setGroup(state.getGroup().toBuilder()
                            .setGroupValue((int) table.getPadLeft()).setKeyValue((int) table.getPadBottom()).build());
                    state.save(assets);
                }
            }
        });
        return table;
    }

    /**
     * Opens the group when closed, closes it when open.
     */
    private void toggle(int index) {
        String name = session.getHotkeyRegistry().getItems().get(index).getName();
        if (!session.getHotkeyRegistry().getNames().remove(name)) {
            session.getHotkeyRegistry().getNames().add(name);
        }
    }

    private void openOptions(int index) {
        HotkeyState state = new HotkeyState(session, settings, index);
        actionQueue.startAttack(state, new HotkeyGroupPanel.GroupActionListener() {
            @Override
            public void onChanged() {
                state.save(assets);
                sync();
            }

            @Override
            public void onDelete() {
                session.getHotkeyRegistry().getItems().removeIndex(index);
                state.save(assets);
                sync();
            }
        });
    }

    /**
     * Per frame: a group is hidden while attacking (hideIfCannotUse) or on a PvP battle (fresh),
     * except in edit mode.
     */
    public void update() {
        Array<HotkeyEntry> groups = session.getHotkeyRegistry().getItems();
        if (groups.size != buttons.size) {
            sync();
        }
        boolean attacking = session.getTargets().getPrimaryId() != -1L;
        boolean pvp = session.getConditions().containsKey(Condition.PVP_BATTLE);
        for (int i = 0; i < buttons.size; i++) {
            HotkeyEntry group = groups.get(i);
            boolean hidden = group.getHideIfCannotUse() && attacking || group.getFresh() && pvp;
            buttons.get(i).setVisible(session.isEditing() || !hidden);
        }
    }
}
