/*
 * Picks the quest objective the player should be guided to and caches it until the player's level,
 * location or quest progress changes. getQuest compares these values with snapshots taken at the
 * last change. When they differ, it takes the first unmet stage of the storyline stored under key
 * 1 and that stage's first passing choice, or null when either is missing. The Clock and the
 * Random are created once and passed to every choice check.
 */
package app.render;

import com.badlogic.gdx.utils.IntMap;

import app.game2.QuestProto.Quest;
import app.model.ParameterProto;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.CharacterDb.ProgressLevel;
import game.Clock;
import game.ConditionChecks;

import java.util.Random;

public class QuestSelector {
  private final GameSession game;
  private final AppContext map;
  private final Clock resolver;
  private final Random random;
  private final IntMap<ProgressLevel.Quest> lastVocations;
  private int lastState;
  private ParameterProto.Location lastMode;
  private Quest.Objective lastQuest;

  public QuestSelector(final GameSession game, final AppContext map) {
    this.game = game;
    this.map = map;
    this.resolver = new Clock();
    this.random = new Random();
    this.lastVocations = new IntMap<>();
  }

  private boolean hasChanged() {
    int currentState = game.getPlayer().getLevel();
    ParameterProto.Location currentMode = game.getPlayerLocation();
    IntMap<ProgressLevel.Quest> currentVocations = game.getQuests();
    // lastMode is null before the first call, so the equals check fails and the first call always
    // refreshes.
    if (currentState == lastState
        && currentMode.equals(lastMode)
        && currentVocations.equals(lastVocations)) {
      return false;
    }
    lastState = currentState;
    lastMode = currentMode;
    // The quest map is copied into this selector's own map rather than kept by reference, so later
    // changes to the game's map are still detected.
    lastVocations.clear();
    lastVocations.putAll(currentVocations);
    return true;
  }

  private void refreshQuest() {
    final Quest.Stage2 nextRevealable =
        ConditionChecks.findFirstUnmet(
            map.getSettings()
                .getStorylines()
                .get(1),
            game);
    // Cleared first so that a missing stage or choice leaves null rather than the old objective.
    lastQuest = null;
    if (nextRevealable == null) return;
    final Quest.Objective currentObjective =
        ConditionChecks.firstPassingChoice(nextRevealable, game, resolver, random);
    if (currentObjective == null) return;
    lastQuest = currentObjective;
  }

  public Quest.Objective getQuest() {
    if (!hasChanged()) {
      return lastQuest;
    }
    refreshQuest();
    return lastQuest;
  }
}
