/*
 * Shows an arrow pointing from the player's location to the position of the current objective in
 * the storyline at index 1. A floor-difference label and a quest icon sit alongside it, and a
 * click opens the storyline tab. refresh decides visibility. updateArrow recomputes the target
 * only when a watched property (position, level or quests) has changed or when the setting has
 * just been toggled; otherwise it keeps the current visibility. createContent must be called
 * before refresh.
 */
package game.hud;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.StringBuilder;

import app.assets.Assets;
import app.game2.QuestProto.Quest.Objective;
import app.game2.QuestProto.Quest.Stage2;
import app.hud.QuestIconWidget;
import app.model.ParameterProto.Location;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.settings.InterfaceProto.ButtonList.ButtonId;
import app.stage.GameSession;
import app.state2.AppContext;
import app.ui.ActionClickListener;
import app.ui.Glowable;
import app.ui.IconFactory;
import app.ui.ShadowLabel;
import app.hud.GlowHelper;
import dialog.DialogManager;
import game.ButtonVisibility;
import game.Clock;
import game.ConditionChecks;
import game.LocalizedText;
import game.TileGeometry;
import game.UserSettings;
import app.monitor.WatcherList;

import java.util.Random;

public class GuidingArrowWidget {
  private final GameSession session;
  private final AppContext appContext;
  private final WatcherList watchers;
  private final StringBuilder textBuilder;
  private final Clock clock;
  private final Random random;
  private final LocalizedText localizer;
  private final DialogManager dialogs;
  private final UserSettings settings;
  private final QuestIconWidget questIcon;
  private final Assets assets;
  private Stage2 lastTarget;
  private Stack arrowStack;
  private Table wrappingTable;
  private Glowable<ImageButton> arrowButton;
  private Label floorLabel;
  private boolean previouslyActive;

  public GuidingArrowWidget(
      GameSession gameSession, Assets assets, AppContext settings, UserSettings config, DialogManager dialogManager) {
    session = gameSession;
    appContext = settings;
    this.settings = config;
    this.assets = assets;
    dialogs = dialogManager;
    localizer = new LocalizedText(assets, "GuidingArrow");
    textBuilder = new StringBuilder();
    clock = new Clock();
    random = new Random();
    watchers = new WatcherList(session, WatcherList.WatchedProperty.POSITION, WatcherList.WatchedProperty.LEVEL, WatcherList.WatchedProperty.QUESTS);
    questIcon = new QuestIconWidget(session, assets, settings);
  }

  private boolean updateArrow(boolean clear) {
    // refreshAny is evaluated on every call, before clear is checked. When nothing changed and no
    // recompute is forced, the stack's current visibility is returned, so the last arrow stays as
    // it was.
    if (!watchers.refreshAny() && !clear) {
      return arrowStack.isVisible();
    }

    // If every stage of the storyline is met, this returns false and the caller hides the arrow.
    Stage2 s = ConditionChecks.findFirstUnmet(appContext.getSettings().getStorylines().get(1), session);
    if (s == null) {
      return false;
    }
    // The widget's own Clock and Random are passed to the choice; a null result also hides the
    // arrow.
    Objective chain = ConditionChecks.firstPassingChoice(s, session, clock, random);
    if (chain == null) {
      return false;
    }
    // When the quest icon reports true, the arrow button is hidden and only the icon remains.
    boolean arrivalVisible = questIcon.update(chain);
    arrowButton.setVisible(!arrivalVisible);
    // The glow is reapplied only when the target stage object changes, compared by identity.
    if (lastTarget != s) {
      GlowHelper.apply(arrowButton, assets, settings);
    }
    lastTarget = s;
    final Location loc1 = session.getPlayerLocation();
    final Location loc2 = chain.getPosition();
    Image arrowImage = arrowButton.getActor().getImage();
    // The angle is negated before it is used as the rotation. The origin is set to the image
    // centre so the arrow turns about its middle.
    arrowImage.setRotation(-TileGeometry.angleDegrees(loc1, loc2));
    arrowImage.setOrigin(arrowImage.getPrefWidth() / 2, arrowImage.getPrefHeight() / 2);
    updateFloorText(TileGeometry.compareElevation(loc1, loc2));
    return true;
  }

  /**
   * Zero clears the label. Otherwise the absolute count and a direction word are written into one
   * reused builder: for example, -2 gives "2 " followed by the floorsDown text.
   */
  private void updateFloorText(int floorDiff) {
    if (floorDiff == 0) {
      floorLabel.setText("");
      return;
    }
    String suffix = localizer.get(floorDiff < 0 ? "floorsDown" : "floorsUp");
    StringBuilder b = textBuilder;
    b.clear();
    b.append(Math.abs(floorDiff)).append(' ').append(suffix);
    floorLabel.setText(b);
  }

  private Table wrapBottom(Actor buttons) {
    Table w = new Table();
    w.add(buttons).expand().bottom();
    return w;
  }

  protected Actor createContent() {
    Skin n = assets.getSkin();
    arrowButton = new Glowable<>(assets);
    arrowButton.setName("arrowButton");
    ImageButton actor = IconFactory.createIconButton(assets, "icon_guiding_arrow");
    arrowButton.setActor(actor);
    Actor positionArrivalActor = questIcon.build();
    positionArrivalActor.setName("positionArrivalActor");
    floorLabel = new ShadowLabel("", n, "tiny");
    floorLabel.setName("floorLabel");
    floorLabel.setTouchable(Touchable.disabled);
    arrowStack = new Stack(arrowButton, positionArrivalActor, wrapBottom(floorLabel));
    arrowStack.setName("arrowStack");
    arrowStack.addListener(
        new ActionClickListener() {

          @Override
          public void onClick() {
            ButtonVisibility.removeButtonGroupFor(session, ButtonId.GUIDING_ARROW_ID);
            dialogs.replace(dialogs.getServices().getStorylineTab());
          }
        });
    wrappingTable = new Table();
    wrappingTable.setName("wrappingTable");
    wrappingTable.add(arrowStack);
    return wrappingTable;
  }

  /**
   * working is true only on the call where the setting flips. Because previouslyActive starts
   * false, the first refresh with the arrow enabled forces a recompute. When the setting is off,
   * the && skips updateArrow entirely.
   */
  public void refresh() {
    boolean state = settings.isShowGuidingArrow();
    boolean working = state != previouslyActive;
    previouslyActive = state;
    arrowStack.setVisible(settings.isShowGuidingArrow() && updateArrow(working));
    // The arrow is hidden while announcements are pending, unless announcements are centralized.
    wrappingTable.setVisible(session.getAnnouncements().isEmpty() || settings.isCentralizeAnnouncements());

    // With no session highlight for the arrow, its current mode is kept.
    HighlightMode target = (HighlightMode) session.getButtonHighlights().get(ButtonId.GUIDING_ARROW_ID);
    if (target != null) {
      arrowButton.setHighlightMode(target);
    }
  }
}
