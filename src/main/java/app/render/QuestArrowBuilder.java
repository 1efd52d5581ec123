/*
 * Builds the groups of texture regions for a quest objective's guiding arrow: an arrow indicator
 * followed by the frames of its target. buildArrows returns null for a null or unreachable
 * objective. Otherwise it clears and refills one reused groups list, starting from the quest
 * referenced by the objective's position-arrival spec. The returned array and the scratch array
 * are reused on every call, so callers must not hold on to them past the next call.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

import app.game2.QuestProto.Quest;
import app.assets.AssetRepository;
import app.model.ParameterProto;
import app.stage.GameSession;
import app.state2.AppContext;
import database2.CharacterDb.ProgressLevel;
import game.IndicatorType;
import game.ItemViews;
import game.PathFinder;

public class QuestArrowBuilder {
  private final GameSession game;
  private final AppContext map;
  private final PathFinder questFilter;
  private final Array<Array<TextureRegion>> groups;
  private final Array<TextureRegion> scratch;

  public QuestArrowBuilder(final GameSession game, final AppContext map) {
    this.game = game;
    this.map = map;
    this.questFilter = new PathFinder(game);
    this.groups = new Array<>();
    this.scratch = new Array<>();
  }

  private void addQuestArrows(Quest.Objective current) {
    int positionArrivalSpec = current.getPositionArrivalSpec().getQuestId();
    // A quest id of 0 adds no arrow and leaves the groups empty.
    if (positionArrivalSpec == 0) return;
    int itemTarget = findItemTarget(positionArrivalSpec);
    int monsterTarget = findMonsterTarget(positionArrivalSpec);
    // At most one arrow is added, and findItemTarget wins when both targets are open. A quest with
    // both a monster id of 5 and an item id of 9 open adds only the monster arrow for 5.
    if (itemTarget != -1) {
      addMonsterArrow(itemTarget);
    } else if (monsterTarget != -1) {
      addItemArrow(monsterTarget);
    }
  }

  private int findItemTarget(int positionArrivalSpec) {
    int itemId =
        map.getSettings()
            .getQuests()
            .get(positionArrivalSpec)
            .getMonsterQuest()
            .getMonsterId();
    // Returns the monster id of the quest's monster part, unless that id is 0 or the quest is
    // completed; -1 means there is no target.
    if (itemId != 0 && !isCompleted(positionArrivalSpec)) {
      return itemId;
    }
    return -1;
  }

  private int findMonsterTarget(int positionArrivalSpec) {
    int monsterId =
        map.getSettings()
            .getQuests()
            .get(positionArrivalSpec)
            .getItemQuest()
            .getItemId();
    // Returns the item id of the quest's item part under the same rules: 0 or a completed quest
    // gives -1.
    if (monsterId != 0 && !isCompleted(positionArrivalSpec)) {
      return monsterId;
    }
    return -1;
  }

  private void addItemArrow(int monsterId) {
    AssetRepository assetRepository = map.getData().getEleventh();
    groups.add(assetRepository.getRegions(IndicatorType.GUIDING_ARROW_ITEM_QUEST.getLowerName()));
    Array<TextureRegion> monster = map.getData().getThirteenth().findFrames(monsterId);
    groups.add(monster);
  }

  private void addMonsterArrow(int itemId) {
    AssetRepository assetRepository = map.getData().getEleventh();
    groups.add(assetRepository.getRegions(IndicatorType.GUIDING_ARROW_MONSTER_QUEST.getLowerName()));
    // hasBoss decides which frame source pick returns for this id.
    boolean largeMonster = map.getSettings()
        .getMonsters()
        .get(itemId)
        .hasBoss();
    // The SOUTH-facing frames fill the shared scratch array, which is added to groups by
    // reference, so its contents always belong to the latest call.
    ItemViews.collectFrames(
        map.getData().pick(largeMonster).findFrames(itemId),
        ParameterProto.CompassMessage.Direction.SOUTH,
        true,
        scratch);
    groups.add(scratch);
  }

  private boolean isCompleted(final int questId) {
    ProgressLevel.Quest currentQuest =
        game.getQuests()
            .get(questId, ProgressLevel.Quest.getDefaultInstance());
    return currentQuest.getProgress().hasCompleted();
  }

  public Array<Array<TextureRegion>> buildArrows(final Quest.Objective currentQuest) {
    if (currentQuest == null) return null;
    if (!questFilter.isReachable(currentQuest)) {
      return null;
    }
    // The list is cleared only after the checks pass, so a null return leaves the previous groups
    // as they were.
    groups.clear();
    addQuestArrows(currentQuest);
    return groups;
  }
}
