package app.ui2;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.quest.QuestDb.CardRecord;
import app.screen.ClaimRewardScreen;
import app.screen.NpcSpeechPanel;
import app.stage.GameSession;
import app.state2.AppContext;
import dialog.DialogManager;
import game.UserSettings;

public class TutorialUpdater {

  private final GameSession gameState;
  private final DeadlineChannel messenger;
  private final Assets assets;
  private final UserSettings localization;
  private final AppContext prefs;
  private final DialogManager screenState;
  private ClaimRewardScreen activeTutorial;

  public TutorialUpdater(GameSession gameState, DeadlineChannel messenger, Assets assets,
      UserSettings localization, AppContext prefs, DialogManager screenState) {
    this.gameState = gameState;
    this.messenger = messenger;
    this.assets = assets;
    this.localization = localization;
    this.prefs = prefs;
    this.screenState = screenState;
  }

  /**
   * Any earlier reward screen is updated first. A new one is built only when no announcement waits, no
   * NPC speech panel is current, and a record is present.
   */
  public void update() {
    if (activeTutorial != null) {
      activeTutorial.handleBack();
    }
    if (!gameState.getAnnouncements().isEmpty()) {
      return;
    }
    if (screenState.getCurrent() instanceof NpcSpeechPanel) {
      return;
    }
    // The record is read before the pending quest is cleared. The clear runs even when the record
    // is null, on every pass that gets past the task and panel checks.
    CardRecord completedTutorial = gameState.getCardRecord();
    gameState.setCardRecord(null);
    if (completedTutorial == null) {
      return;
    }
    activeTutorial = new ClaimRewardScreen(gameState, messenger, assets, localization, prefs,
        screenState, completedTutorial);
    // The stack is emptied and the storyline panel set before the reward screen is pushed, so the reward
    // screen sits on top of the storyline panel.
    screenState.closeAll();
    screenState.replace(screenState.getServices().getStorylineTab());
    screenState.push(activeTutorial);
  }
}
