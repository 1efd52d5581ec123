/*
 * Advances the intro tutorial by one step per update call, according to the intro state held in
 * the session. Story dialogue leads to movement learning on desktop, or to touchpad choice
 * elsewhere. Finishing movement learning returns to NONE, adds a timed move hint near the player
 * and fills the hotkey registry with class hotbar entries. From NONE, a WELCOME duration effect
 * moves the state to BEING_WELCOMED and then WAITING_WELCOME, which drops back to NONE once no
 * WELCOME effect remains. The clothing and touchpad states only open their tab and leave the state
 * unchanged.
 */
package app.ui2;

import app.assets.Assets;
import app.effects.DurationEffect;
import app.game2.AttackSettings.BindingEntry;
import app.game2.FadeProtos.FadeType;
import app.hud.WindowPlacement;
import app.hud.WindowPlacement.Edge;
import app.model.ParameterProto.Location;
import app.screen.TouchpadTab;
import app.settings.InterfaceProto.Highlight.HighlightMode;
import app.settings.TutorialProto.Timer2.Duration;
import app.settings.TutorialProto.Tutorial;
import app.stage.GameSession;
import app.stage.IntroState;
import app.state.Registry;
import app.state2.AppContext;
import app.ui.Glowable;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Timer;
import database2.CacheProto.Option;
import dialog.DialogManager;
import game.Clipboards;
import game.ChangeTrackingArray;
import game.UserSettings;

public class TutorialStateMachine {

  private final Assets localization;
  private final AppContext prefs;
  private final GameSession gameState;
  private final UserSettings settings;
  private final Glowable<Table> tutorialBoard;
  private final DialogManager screenState;
  private final Stage stage;

  /**
   * Holds the desktop welcome timer task once it has been scheduled.
   */
  private Timer.Task pendingTask;

  public TutorialStateMachine(Assets localization, AppContext prefs, GameSession gameState,
      UserSettings settings, Glowable<Table> tutorialBoard, DialogManager screenState, Stage stage) {
    this.localization = localization;
    this.prefs = prefs;
    this.gameState = gameState;
    this.settings = settings;
    this.tutorialBoard = tutorialBoard;
    this.screenState = screenState;
    this.stage = stage;
  }

  /**
   * Adds nothing when the platform needs no hint. The effect lasts 20 seconds and is stored under
   * the player's location, while its option points one tile higher in y.
   */
  private void addLearnedMove() {
    Location location = gameState.getPlayerLocation();
    Tutorial.Step step = determineMoveType();
    if (step == Tutorial.Step.UNKNOWN) {
      return;
    }
    Option option = Option.newBuilder()
        .setLocation(location.toBuilder().setY(location.getY() + 1))
        .setDuration(Duration.DURATION_20_SECONDS)
        .setStep(step)
        .build();
    gameState.getDurationEffects().put(location, new DurationEffect(option));
  }

  /**
   * Desktop always gets the PC move hint. Elsewhere the click hint is used only when the touchpad
   * type is NONE, and UNKNOWN means no hint.
   */
  private Tutorial.Step determineMoveType() {
    if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
      return Tutorial.Step.LEARN_MOVE_PC;
    } else {
      boolean touchpadOrMove = settings.getTouchpadType() != FadeType.NONE;
      if (touchpadOrMove) {
        return Tutorial.Step.UNKNOWN;
      }
      return Tutorial.Step.LEARN_MOVE_ON_CLICK;
    }
  }

  private void addWelcomeEntries() {
    // The hotkeys setting chooses which hotbar variant is built for the player's class.
    boolean vip = settings.isHotkeysKeysEnabled();
    Array<BindingEntry> entries = ClassHotbar.buildClassHotbar(gameState.getPlayer().getKind(), vip);

    Registry trail = gameState.getHotkeyRegistry();
    ChangeTrackingArray entryTrail = trail.getByKey();

    for (BindingEntry entry : entries) {
      // Edges are picked round-robin by the registry's current size, which grows with each add.
      // Consecutive entries therefore land on consecutive edges and wrap after the last one.
      Edge edge = Edge.values()[entryTrail.size % Edge.values().length];
      entryTrail.add(WindowPlacement.placeAtEdge(entry.toBuilder(), edge, stage).build());
    }

    trail.setVisible(true);
  }

  /**
   * Moving to WAITING_WELCOME first means the next update does not schedule a second task.
   */
  private void scheduleWelcome() {
    gameState.setIntroState(IntroState.WAITING_WELCOME);
    if (Gdx.app.getType() != Application.ApplicationType.Desktop) {
      return;
    }

    Timer.Task task = new Timer.Task() {
      @Override
      public void run() {
        Clipboards.copy(WelcomeUrls.welcomeUrl(gameState.getName()));
      }
    };
    // The libGDX Timer runs the task once, 3 seconds later, copying the welcome link for the
    // player's name to the clipboard.
    pendingTask = Timer.instance().scheduleTask(task, 3.0F);
  }

  /**
   * Setting NONE first makes this branch run once per learning phase.
   */
  private void finishLearning() {
    gameState.setIntroState(IntroState.NONE);
    tutorialBoard.setHighlightMode(HighlightMode.GLOW);
    addLearnedMove();
    addWelcomeEntries();
  }

  private void markWelcomed() {
    // One effect whose getDuration value is WELCOME is enough; the loop keeps going but only sets
    // the same state again.
    for (DurationEffect effect : gameState.getDurationEffects().values()) {
      boolean welcomed = effect.getDuration() == Tutorial.Step.WELCOME;
      if (welcomed) {
        gameState.setIntroState(IntroState.BEING_WELCOMED);
      }
    }
  }

  private void startLearning() {
    // A bounds height of exactly 260 ends the method here, leaving the state at
    // READING_FIRST_STORY_DIALOGUE.
    boolean introRemoved = gameState.getBounds().getHeight() == 260;
    if (introRemoved) {
      return;
    }
    if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
      gameState.setIntroState(IntroState.LEARNING_MOVEMENTS);
    } else {
      gameState.setIntroState(IntroState.SELECTING_TOUCHPAD);
    }
  }

  private void handleClothing() {
    // The tab opens only while no dialog is current, and the state is not changed here, so later
    // updates check again.
    boolean dialogOpen = screenState.getCurrent() != null;
    if (dialogOpen) {
      return;
    }
    screenState.replace(screenState.getServices().getClothingTab());
  }

  private void handleTouchpad() {
    boolean dialogOpen = screenState.getCurrent() != null;
    if (dialogOpen) {
      return;
    }
    TouchpadTab panel = new TouchpadTab(gameState, localization, settings, prefs, screenState);
    screenState.replace(panel);
  }

  /**
   * Stays in WAITING_WELCOME while any WELCOME effect exists and returns to NONE once all are
   * gone.
   */
  private void resetWaiting() {
    boolean beingWelcomed = false;
    for (DurationEffect effect : gameState.getDurationEffects().values()) {
      boolean found = effect.getDuration() == Tutorial.Step.WELCOME;
      if (found) {
        beingWelcomed = true;
        break;
      }
    }
    if (beingWelcomed) {
      return;
    }
    gameState.setIntroState(IntroState.NONE);
  }

  /**
   * Only one branch runs per call, so a chain of states takes several calls to pass through.
   */
  public void update() {
    IntroState state = gameState.getIntroState();

    if (state == IntroState.SELECTING_CLOTHING) {
      handleClothing();
    } else if (state == IntroState.SELECTING_TOUCHPAD) {
      handleTouchpad();
    } else if (state == IntroState.LEARNING_MOVEMENTS) {
      finishLearning();
    } else if (state == IntroState.BEING_WELCOMED) {
      scheduleWelcome();
    } else if (state == IntroState.WAITING_WELCOME) {
      resetWaiting();
    } else if (state == IntroState.READING_FIRST_STORY_DIALOGUE) {
      startLearning();
    } else if (state == IntroState.NONE) {
      markWelcomed();
    }
  }
}
