/*
 * Evaluates quest stages against the game session. A stage is done when the session id is in its
 * skip list. A stage meets its requirements through level bounds plus its completed-quest and
 * started-quest lists, both combined under the stage's quest operation. Per-quest helpers count
 * and locate stages from these two tests, and per-stage helpers pick guiding-arrow objectives
 * whose requirement lists pass ConditionChecker. The two Check instances hold no state and are
 * shared by every call.
 */
package game;

import com.badlogic.gdx.utils.Array;

import java.util.List;
import java.util.Random;

import app.game2.QuestProto.Quest;
import app.game2.QuestProto.Quest.Stage2;
import app.stage.GameSession;
import database2.CharacterDb;

public class ConditionChecks
{
    /**
     * Walks the stages in order and stops at the first one whose requirements fail, even if that
     * stage is done. It counts the not-done stages before that point. For example, A (met), B
     * (done), C (met), D (unmet) gives 2.
     */
    private static int countConditionsMet(Quest quest, GameSession gameState)
    {
        int rtn = 0;

        for (int i = 0; i < quest.getStageCount(); i++)
        {
            Stage2 stage = quest.getStage(i);

            if (!meetsRequirements(stage, gameState))
            {
                break;
            }

            if (!isDone(stage, gameState))
            {
                rtn++;
            }
        }

        return rtn;
    }

    /**
     * The numerator counts a subset of the not-done stages, so whenever one or more stages are not
     * done the result lies in 0..100. Integer division truncates, so 2 of 3 gives 66.
     */
    public static int percentMet(Quest quest, GameSession gameState)
    {
        return countConditionsMet(quest, gameState) * 100 / countUnmet(quest, gameState);
    }

    /**
     * Returns the first stage that is neither done nor meets its requirements, or null when every
     * stage is one or the other.
     */
    public static Stage2 findFirstUnmet(Quest quest, GameSession game)
    {
        for (int i = 0; i < quest.getStageCount(); i++)
        {
            Stage2 stage = quest.getStage(i);
            if (!isDone(stage, game) && !meetsRequirements(stage, game))
            {
                return stage;
            }
        }

        return null;
    }

    /**
     * Returns the first guiding-arrow objective whose whole requirement list passes
     * ConditionChecker.evaluateAll, or null; clock and random are only passed through.
     */
    public static Quest.Objective firstPassingChoice(Stage2 stage, GameSession game, Clock clock, Random random)
    {
        for (int i = 0; i < stage.getGuidingArrowCount(); i++)
        {
            Quest.Objective objective = stage.getGuidingArrow(i);
            if (ConditionChecker.evaluateAll(objective.getRequirementList(), game, clock, random))
            {
                return objective;
            }
        }

        return null;
    }

    /**
     * Appends each objective it examines to outPassing, including the first passing one, and stops
     * there. True means the last appended objective passed; false means all were appended and none
     * passed. outPassing is never cleared here.
     */
    public static boolean collectPassing(Stage2 stage, GameSession game, Clock clock, Random random, Array<Quest.Objective> outPassing)
    {
        for (int i = 0; i < stage.getGuidingArrowCount(); i++)
        {
            Quest.Objective objective = stage.getGuidingArrow(i);
            outPassing.add(objective);

            if (ConditionChecker.evaluateAll(objective.getRequirementList(), game, clock, random))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Counts the stages whose session id is not in their skip list.
     */
    private static int countUnmet(Quest quest, GameSession game)
    {
        int left = 0;
        for (int i = 0; i < quest.getStageCount(); i++)
        {
            Stage2 stage = quest.getStage(i);
            if (!isDone(stage, game))
            {
                left++;
            }
        }

        return left;
    }

    /**
     * Gives the 1-based position of current among the not-done stages, matched by reference rather
     * than equality; done stages before it are not counted. For example, stages A (done), B, C
     * with current C give 2. Returns 0 when current is not in the quest.
     */
    public static int positionOf(Quest quest, Stage2 current, GameSession game)
    {
        int i = 0;
        int left = 1;

        for (; i < quest.getStageCount(); i++)
        {
            if (quest.getStage(i) == current)
            {
                return left;
            }

            if (!isDone(quest.getStage(i), game))
            {
                left++;
            }
        }

        return 0;
    }

    /**
     * If a nonzero maximum level is set and the player exceeds it, the stage passes at once and
     * the other tests are skipped. Otherwise both quest lists and the minimum level must hold.
     */
    public static boolean meetsRequirements(Stage2 stage, GameSession gameState)
    {
        int level = gameState.getPlayer().getLevel();
        if (stage.getMaximumLevel() != 0 && level > stage.getMaximumLevel())
        {
            return true;
        }
        else
        {
            return meetsPrimary(stage, gameState) &&
                    meetsSecondary(stage, gameState) &&
                    level >= stage.getLevel();
        }
    }

    public static boolean isDone(Stage2 stage, GameSession gameState)
    {
        // A stage is skipped (and hidden) for the experiment groups it lists.
        int playerKey = gameState.getId();
        return stage.getSkipAndHideIfInExperimentGroupIdList().contains(playerKey);
    }

    private static boolean meetsPrimary(Stage2 stage, GameSession gameState)
    {
        return evaluate(stage.getCompletedQuestList(), stage.getQuestOperation(), gameState, valueCheck);
    }

    /**
     * An empty list passes. AND starts from true and needs every id to pass; OR starts from false
     * and needs one. Any other operation starts from false and combines with AND, so a non-empty
     * list fails. Every requirement is tested; the loop never exits early.
     */
    private static boolean evaluate(List<Stage2.Requirement> requirements,
                            Stage2.Operation operation, GameSession gameState, Check check)
    {
        if (requirements.isEmpty())
        {
            return true;
        }

        boolean rtn = (operation == Stage2.Operation.AND);

        for (int i = 0; i < requirements.size(); i++)
        {
            Stage2.Requirement requirement = requirements.get(i);
            boolean value = check.test(gameState, requirement.getId());

            if (operation == Stage2.Operation.OR)
            {
                rtn = rtn || value;
            }
            else
            {
                rtn = rtn && value;
            }
        }

        return rtn;
    }

    /**
     * Uses the same single quest operation that meetsPrimary applies to the completed list.
     */
    private static boolean meetsSecondary(Stage2 itemDef, GameSession gameState)
    {
        return evaluate(itemDef.getStartedQuestList(), itemDef.getQuestOperation(), gameState, keyCheck);
    }

    /**
     * Tests one quest id against the session's quest progress.
     */
    private interface Check
    {
        boolean test(GameSession game, int id);
    }

    private static final KeyCheck keyCheck = new KeyCheck();
    private static final ValueCheck valueCheck = new ValueCheck();

    private final static class ValueCheck implements Check
    {
        @Override
        public boolean test(GameSession gameState, int id)
        {
            // A missing id yields the default instance with no completions, so it fails.
            CharacterDb.ProgressLevel.Quest progressQuest = gameState.getQuests().get(id, CharacterDb.ProgressLevel.Quest.getDefaultInstance());
            return progressQuest.getCompletions() > 0;
        }
    }

    /**
     * Passes for any progress entry, even one with no completions, so it accepts more ids than
     * ValueCheck.
     */
    private final static class KeyCheck implements Check
    {
        @Override
        public boolean test(GameSession gameState, int id)
        {
            return gameState.getQuests().containsKey(id);
        }
    }
}
