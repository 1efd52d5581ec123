/*
 * Applies a one-time set of tutorial hint settings chosen by the session id, then records that it
 * has run.
 */
package app.ui2;

import app.stage.GameSession;
import game.UserSettings;

public class TutorialStepHandler {

  private final GameSession gameState;
  private final UserSettings tutorialSettings;

  public TutorialStepHandler(GameSession gameState, UserSettings tutorialSettings) {
    this.gameState = gameState;
    this.tutorialSettings = tutorialSettings;
  }

  private void enableSkipHint() {
    tutorialSettings.setFreeMovementEnabled(true);
  }

  private void enableStepWithMove() {
    tutorialSettings.setFreeMovementEnabled(true);
    tutorialSettings.setMovementIndicatorEnabled(true);
  }

  private void disableStepHints() {
    tutorialSettings.setShowPlayerGuidingArrow(true);
    tutorialSettings.setShowGuidingArrow(false);
  }

  public void handleStep() {
    if (tutorialSettings.isExperimentsApplied()) {
      return;
    }

    // Ids 5 and 6 show the player arrow and hide the guide arrow. Ids 7 and 8 enable free
    // movement, and ids 9 and 10 also enable the movement indicator. Any other id changes nothing.
    if (gameState.getId() == 5 || gameState.getId() == 6) {
      disableStepHints();
    } else if (gameState.getId() == 7 || gameState.getId() == 8) {
      enableSkipHint();
    } else if (gameState.getId() == 9 || gameState.getId() == 10) {
      enableStepWithMove();
    }
    // The flag is set for every id, so later calls return at the top.
    tutorialSettings.setExperimentsApplied(true);
  }
}
