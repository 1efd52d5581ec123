/*
 * Draws the player's resource bars, a row of condition flags with overlaid labels, and slots for
 * the primary and secondary target. update runs each part in turn. The bars update themselves.
 * Flags refresh their counters every frame but are rebuilt only when the session's condition map
 * or the compact setting changes. Targets swap between a filled panel and an empty placeholder,
 * and visibility is switched on once the intro ends or a highlight is set. cachedEffects and
 * compactMode hold the state of the last rebuild, which refreshFlags compares against.
 */
package game.hud;

import app.assets.Assets;
import app.effects.CountdownTracker;
import app.effects.ListItem;
import app.hud.ConditionChecks;
import app.hud.GestureHints;
import app.hud.ResourceLabelPanel;
import app.hud.StatusBars;
import app.hud.TargetPanel;
import app.hud.TouchUtil;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state.TimeRange;
import app.state2.AppContext;
import app.ui.Glowable;
import app.ui.PopupGestureListener;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.OrderedMap;

import game.ButtonVisibility;
import game.ConditionHelper;
import game.UserSettings;

import ui.details.DetailsListeners;
import ui.details.FlagDetails;

public class PlayerFlagsPanel extends OverlayPanel {
  /**
   * Copy of the session's conditions as of the last rebuild; being an OrderedMap, it keeps
   * insertion order.
   */
  private final ObjectMap<Condition, CountdownTracker> cachedEffects = new OrderedMap<>();
  /**
   * One widget per displayed flag, refreshed every frame and discarded on rebuild.
   */
  private final Array<ResourceLabelPanel> flagWidgets = new Array<>();

  private Glowable<Actor> animatedContainer;
  private Table flagsTable;
  private Table flagsLabelsTable;
  private StatusBars flagsView;

  private Actor targetActor;
  private TargetPanel targetPanel;
  private Actor friendlyTargetActor;
  private TargetPanel friendlyTargetPanel;
  private Actor emptyTargetActor;
  private Actor emptyFriendlyTargetActor;
  private Container<Actor> targetContainer;
  private Container<Actor> friendlyTargetContainer;
  private Table rootTable;

  private boolean compactMode;

  public PlayerFlagsPanel(GameSession session,
                          Stage appStage,
                          Stage gamePlayStage,
                          Assets assets,
                          AppContext state,
                          UserSettings settings) {
    super(session, appStage, gamePlayStage, assets, state, settings, null);
  }

  /**
   * Skips conditions the session has no tracker for and those ConditionChecks rejects. The icon
   * goes into flagsTable and its labels into flagsLabelsTable in the same order, and the two
   * tables are stacked so the labels sit over their icons. Tapping an icon opens FlagDetails for
   * this condition's tracker on the overlay stage.
   */
  private void addFlag(Condition condition) {
    CountdownTracker counter = session.getConditions().get(condition);
    if (counter == null) return;
    if (!ConditionChecks.isSicknessAllowed(condition, session)) {
      return;
    }
    ResourceLabelPanel widget = new ResourceLabelPanel(
        counter,
        assets,
        settings.getData().getTwelfth()
    );
    Actor icon = widget.createIcon(compactMode);
    flagWidgets.add(widget);
    flagsTable.add(icon);
    flagsLabelsTable.add(widget.createLabels(compactMode));
    widget.refresh();
    PopupGestureListener listener = DetailsListeners.createTapListener(
        new FlagDetails(session,
            assets,
            settings, config,
            () -> resolve(counter)));
    listener.setStage(overlayStage);
    icon.addListener(listener);
  }

  /**
   * Returns the tracker unchanged; addFlag hands it to FlagDetails through a lambda.
   */
  private static CountdownTracker resolve(CountdownTracker counter) throws Exception {
    return counter;
  }


  private void refreshFlags() {
    // A highlight set for the flags area is copied to the container; with no entry, the previous
    // mode stays.
    HighlightMode mode = session.getButtonHighlights().get(ButtonId.PLAYER_FLAGS_ID);
    if (mode != null) {
      animatedContainer.setHighlightMode(mode);
    }
    // The flags area accepts touches only while highlighted or when flag details are enabled.
    boolean hasHighlightArea = animatedContainer.getHighlightMode() != HighlightMode.UNKNOWN;
    TouchUtil.setTouchable(animatedContainer,
        hasHighlightArea || config.isShowFlagDetails()
    );

    // Counters are refreshed every frame, even when the layout below is kept.
    for (ResourceLabelPanel labelPanel : flagWidgets) {
      labelPanel.refresh();
    }

    ObjectMap<Condition, CountdownTracker> updatedEffects = session.getConditions();
    boolean updatedCompactMode = config.isRenderSmallerFlags();
    // Skips the rebuild when the condition map equals the cached copy and the compact setting has
    // not changed.
    if (cachedEffects.equals(updatedEffects) && updatedCompactMode == compactMode) {
      return;
    }
    // Read before the cache is cleared, so the hint below fires only when the protection zone has
    // just appeared.
    boolean beforeProtectionZone = cachedEffects.containsKey(Condition.PROTECTION_ZONE);
    cachedEffects.clear();

    // Both tables and the widget list are emptied together so icons, labels and widgets stay in
    // step.
    flagsTable.clear();
    flagsLabelsTable.clear();
    flagWidgets.clear();
    cachedEffects.putAll(updatedEffects);
    compactMode = updatedCompactMode;

    // Flags are added in ConditionHelper.allConditions order, not in the session map's order.
    for (Condition condition : ConditionHelper.allConditions) {
      addFlag(condition);
    }
    boolean afterProtectionZone = cachedEffects.containsKey(Condition.PROTECTION_ZONE);
    // The hint is attached to the first icon in flagsTable.
    if (!beforeProtectionZone && afterProtectionZone) {
      GestureHints.showHoldHint(
          flagsTable.getChild(0),
          assets,
          config
      );
    }
  }

  /**
   * This only ever shows the root table; nothing here hides it again.
   */
  private void updateVisibility() {
    HighlightMode mode = session.getButtonHighlights().get(ButtonId.PLAYER_FLAGS_ID);
    if (mode != null || session.getIntroState() == IntroState.NONE) {
      rootTable.setVisible(true);
    }
  }

  private void updateTargets() {
    // Each id is looked up in the session's units. A missing unit swaps in the empty placeholder,
    // and that target panel is not updated.
    TimeRange range = session.getTargets();
    ListItem autoTarget = session.getUnits().get(range.getPrimaryId());
    targetContainer.setActor(autoTarget != null ? targetActor : emptyTargetActor);

    if (autoTarget != null) {
      targetPanel.updateTarget(autoTarget);
    }

    ListItem friendlyTarget = session.getUnits().get(range.getSecondaryId());
    friendlyTargetContainer.setActor(friendlyTarget != null ? friendlyTargetActor : emptyFriendlyTargetActor);

    if (friendlyTarget != null) {
      friendlyTargetPanel.updateTarget(friendlyTarget);
    }
  }

  @Override
  protected Actor createContent() {
    flagsView = new StatusBars(session, assets, config);

    flagsTable = new Table();
    flagsTable.setName("playerFlagsTable");

    flagsLabelsTable = new Table();
    flagsLabelsTable.setName("playerFlagsLabelsTable");
    TouchUtil.disableTouch(flagsLabelsTable);

    animatedContainer = new Glowable<>(assets);
    // The Stack overlays the labels table on the icons table. The labels ignore touches, so taps
    // reach the icons.
    animatedContainer.setActor(new Stack(flagsTable, flagsLabelsTable));
    animatedContainer.setName("playerFlagsAnimatedContainer");

    targetPanel = new TargetPanel(assets, settings.getData().getTwelfth(), config);
    friendlyTargetPanel = new TargetPanel(assets, settings.getData().getTwelfth(), config);
    targetActor = targetPanel.buildActor();
    targetActor.setName("targetActor");
    friendlyTargetActor = friendlyTargetPanel.buildActor();
    friendlyTargetActor.setName("friendlyTargetActor");
    // Empty placeholders shown in place of a target panel when there is no unit.
    emptyTargetActor = new Table().padTop(-4);
    emptyFriendlyTargetActor = new Table().padTop(-4);
    targetContainer = new Container<>();
    friendlyTargetContainer = new Container<>();

    Table columnTable = new Table();
    columnTable.defaults().left();
    columnTable.add(animatedContainer).row();
    columnTable.add(targetContainer).padTop(4).row();
    columnTable.add(friendlyTargetContainer).padTop(4).row();

    Table resourcesChildTable = flagsView.build();
    rootTable = new Table();
    rootTable.add(resourcesChildTable).expandX().left().row();
    rootTable.add(columnTable).expandX().left().colspan(2).padTop(4);
    // Starts visible only once the intro is over; updateVisibility can show it earlier when a
    // highlight is set.
    rootTable.setVisible(session.getIntroState() == IntroState.NONE);

    // Bars and target panels ignore touches.
    TouchUtil.disableTouch(resourcesChildTable);
    TouchUtil.disableTouch(targetActor);
    TouchUtil.disableTouch(friendlyTargetActor);

    animatedContainer.addListener(new ClickListener() {
      @Override
      public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
        ButtonVisibility.removeButtonGroupFor(session, ButtonId.PLAYER_FLAGS_ID);
        return super.touchDown(event, x, y, pointer, button);
      }
    });
    return rootTable;
  }

  public void update() {
    flagsView.update();
    refreshFlags();
    updateTargets();
    updateVisibility();
  }
}
