/*
 * Builds the on-screen control layer and keeps it in step with the session each frame. The
 * constructor creates one ActionQueue and hands it to the touchpad, hotkey bar, actions panel,
 * creature panel and friend target panel. createContent builds each of these and stacks them under
 * a table holding the edit-controls button. refresh hides the whole layer during tutorial intro
 * states, updates the edit button's padding and highlight, and blinks the controls when edit mode
 * turns on. It then flushes the action queue and updates every sub-panel. createContent must run
 * before refresh, because refresh uses the stacks and tables it creates.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.hotkeys.ActionQueue;
import app.hotkeys.CreaturePanel;
import app.hotkeys.FriendTargetPanel;
import app.hotkeys.HotkeyBar;
import app.hotkeys.HotkeyRefresher;
import app.hotkeys.ActionsPanel;
import app.hotkeys.TouchpadPanel;
import app.hud.TutorialStates;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.state2.AppContext;
import app.stage.GameSession;
import app.ui.ActionClickListener;
import app.ui.Glowable;
import app.ui.IconFactory;
import dialog.DialogManager;
import game.ButtonVisibility;
import game.UserSettings;
import game.VibrationHelper;

public class EditorPanel extends OverlayPanel {

  private final CreaturePanel creaturePanel;
  private final TouchpadPanel touchpadPanel;
  private final ActionQueue actionQueue;
  private final HotkeyRefresher hotkeyRefresher;
  private final ActionsPanel actionsPanel;
  private final HotkeyBar hotkeyBar;
  private final FriendTargetPanel friendTargetPanel;
  private Glowable<ImageButton> editButtonContainer;
  private Table editIconTable;
  private Stack editableStack;
  private boolean editing;
  private Stack mainStack;

  public EditorPanel(
      GameSession session,
      DeadlineChannel connection,
      Stage mainStage,
      Stage overlaysStage,
      Assets assets,
      AppContext settings,
      UserSettings config,
      DialogManager state,
      VibrationHelper vibrationHelper) {
    super(session, mainStage, overlaysStage, assets, settings, config, state);
    // The queue is created first because every panel constructed below takes it as an argument.
    actionQueue = new ActionQueue(assets, session, connection, settings, config, state);
    touchpadPanel = new TouchpadPanel(assets, session, config, actionQueue, vibrationHelper);
    hotkeyBar = new HotkeyBar(assets, session, connection, settings, config, actionQueue, vibrationHelper, overlaysStage);
    actionsPanel = new ActionsPanel(assets, session, config, actionQueue, vibrationHelper);
    // The refresher needs hotkeyBar and actionsPanel, so it must be constructed after both.
    hotkeyRefresher = new HotkeyRefresher(config, hotkeyBar, actionsPanel);
    creaturePanel = new CreaturePanel(session, connection, assets, config, actionQueue, vibrationHelper);
    friendTargetPanel = new FriendTargetPanel(session, connection, assets, config, actionQueue, vibrationHelper);
  }

  private Table createEditButton() {
    Actor icon = IconFactory.createIconButton(assets, "icon_adjust_controller");
    icon.setName("editButton");
    editButtonContainer = new Glowable<>(assets);
    editButtonContainer.setName("editButtonContainer");
    // The icon is held as a plain Actor, so it is set through the raw Container.
    ((Container) editButtonContainer).setActor(icon);

    Table container = new Table();
    // The simplified layout puts the button at the bottom right, raised by 76 units of padding.
    // Otherwise it sits at the bottom left with an 8-unit pad.
    if (config.isSimplifiedAccessPanel()) {
      container.add(editButtonContainer).right().expand().bottom().pad(8).padBottom(76);
    } else {
      container.add(editButtonContainer).left().expand().bottom().pad(8);
    }
    icon.addListener(
        new ActionClickListener() {

          @Override
          public void onClick() {
            // A click removes the edit button's group and toggles the session's editing flag. The
            // highlight change and the blink are applied later, by the next refresh.
            ButtonVisibility.removeButtonGroupFor(session, ButtonId.EDIT_CONTROLS_BUTTON_ID);
            session.setEditing(!session.isEditing());
          }
        });
    return container;
  }

  /**
   * Applies the icon setting and the highlight every call. The left padding and hierarchy
   * invalidation run only when the session's padding differs from the current one, so the layout
   * is not redone every frame.
   */
  private void refreshLayout() {
    editIconTable.setVisible(config.isShowEditHotkeysIcon());
    updateEditButtonState();

    int padding = session.getLeftPadding();
    if (editIconTable.getPadLeft() == padding) {
      return;
    }
    editIconTable.padLeft(padding);
    editIconTable.invalidateHierarchy();
  }

  /**
   * A highlight stored in the session for this button always wins. Otherwise the button blinks
   * while editing and goes back to UNKNOWN when editing stops. Any mode other than UNKNOWN that is
   * already set is left alone while editing continues.
   */
  private void updateEditButtonState() {
    ButtonId buttonId = ButtonId.EDIT_CONTROLS_BUTTON_ID;
    HighlightMode mode = (HighlightMode) session.getButtonHighlights().get(buttonId);
    if (mode != null) {
      editButtonContainer.setHighlightMode(mode);
      return;
    }

    boolean editMode = session.isEditing();
    HighlightMode current = editButtonContainer.getHighlightMode();
    if (editMode && current == HighlightMode.UNKNOWN) {
      editButtonContainer.setHighlightMode(HighlightMode.BLINK);
    } else if (!editMode && current != HighlightMode.UNKNOWN) {
      editButtonContainer.setHighlightMode(HighlightMode.UNKNOWN);
    }
  }

  /**
   * editing caches the last seen session flag, so the animation runs once on each false-to-true
   * change. It runs three cycles of a 0.1 s fade out and a 0.1 s fade in, 0.6 s in all. Leaving
   * edit mode does not animate.
   */
  private void animateOnEditChange() {
    if (editing == session.isEditing()) {
      return;
    }

    editing = session.isEditing();
    if (editing) {
      editableStack.addAction(Actions.repeat(3, Actions.sequence(Actions.fadeOut(0.1f), Actions.fadeIn(0.1f))));
    }
  }

  @Override
  protected Actor createContent() {
    // Each sub-panel is built here, before its actor is fetched for the stack below.
    touchpadPanel.create();
    hotkeyBar.initStack();
    actionsPanel.build();
    creaturePanel.build();
    friendTargetPanel.buildUi();

    editIconTable = createEditButton();
    editIconTable.setName("editIconTable");

    editableStack = new Stack();
    editableStack.setName("editableStack");
    editableStack.add(touchpadPanel.getContainer());
    editableStack.add(hotkeyBar.getStack());
    editableStack.add(actionsPanel.getActor());
    editableStack.add(creaturePanel.getActor());
    editableStack.add(friendTargetPanel.getActor());

    // A Stack draws later children on top, so the edit icon table lies above the editable
    // controls.
    mainStack = new Stack(editableStack, editIconTable);
    mainStack.setName("mainStack");
    return mainStack;
  }

  /**
   * These getters return panels created in the constructor, so they are non-null even before
   * createContent runs.
   */
  public CreaturePanel getCreaturePanel() {
    return creaturePanel;
  }

  public HotkeyBar getHotkeyBar() {
    return hotkeyBar;
  }

  public FriendTargetPanel getFriendTargetPanel() {
    return friendTargetPanel;
  }

  public TouchpadPanel getTouchpadPanel() {
    return touchpadPanel;
  }

  public void refresh() {
    // The whole layer, including the edit button, is hidden while the intro state counts as a
    // tutorial state.
    boolean showEditor = !TutorialStates.isTutorialState(session.getIntroState());
    mainStack.setVisible(showEditor);

    refreshLayout();
    animateOnEditChange();
    touchpadPanel.update();
    actionQueue.flush();
    hotkeyRefresher.refresh();
    hotkeyBar.update();
    actionsPanel.update();
    creaturePanel.update();
    friendTargetPanel.updateVisibility();
  }
}
