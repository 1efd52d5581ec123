/*
 * Supports the quest UI and rewards. It checks whether a quest has expired, finds the definition
 * step that matches saved progress, and formats progress text. computeMultiplier supplies one
 * factor, 10 or 1, that scales the experience reward, the gold reward and the goal count in the
 * progress label.
 */
package game;

import data.ItemCatalog;
import database2.CharacterDb;
import java.util.concurrent.TimeUnit;
import quest.MetadataProto;
import app.quest.QuestDb;

public class QuestUtils {

    public static boolean isExpired(CharacterDb.ProgressLevel.Quest q, Clock clock) {
        // startedAt is stored in epoch seconds, so the clock's milliseconds are converted first.
        long secondsSinceEpoch = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        // A startedAt of 0 means the quest never started, and it never expires. Otherwise a quest
        // expires only when more than 86400 seconds have passed, so exactly one day is still
        // valid.
        return q.getStartedAt() > 0
                && secondsSinceEpoch - q.getStartedAt() > TimeUnit.DAYS.toSeconds(1);
    }

    private static boolean matchesRequirement(QuestDb.CardRecord.QuestDefinition question,
                                              MetadataProto.QuestState questState) {
        MetadataProto.QuestState questQuestion = question.getState();
        // Both states must use the same oneof case, and for counts and state values the numbers
        // must be equal. COMPLETED matches on case alone. STATE_NOT_SET falls to default, so a
        // step with an unset state never matches here.
        return questQuestion.getStateCase() == questState.getStateCase()
                && switch (questQuestion.getStateCase()) {
            case ITEMS_COUNT -> questQuestion.getItemsCount() == questState.getItemsCount();
            case STATE_VALUE -> questQuestion.getStateValue() == questState.getStateValue();
            case MONSTERS_COUNT -> questQuestion.getMonstersCount() == questState.getMonstersCount();
            case COMPLETED -> true;
            default -> false;
        };
    }

    /**
     * Returns the first step with no state set, or the default instance when every step has one.
     */
    private static QuestDb.CardRecord.QuestDefinition firstUnsetStep(QuestDb.CardRecord card) {
        for (int j = 0; j < card.getStateDescriptionCount(); j++) {
            QuestDb.CardRecord.QuestDefinition question = card.getStateDescription(j);
            if (question.getState().getStateCase() == MetadataProto.QuestState.StateCase.STATE_NOT_SET) {
                return question;
            }
        }
        return QuestDb.CardRecord.QuestDefinition.getDefaultInstance();
    }

    public static QuestDb.CardRecord.QuestDefinition findMatchingStep(QuestDb.CardRecord card,
                                                                      CharacterDb.ProgressLevel.Quest milestone) {
        // A null milestone, or progress with no state set, returns the default instance. If no
        // step matches the progress, the result falls back to firstUnsetStep.
        if (milestone != null && milestone.getProgress().getStateCase() != MetadataProto.QuestState.StateCase.STATE_NOT_SET) {
            for (int i = 0; i < card.getStateDescriptionCount(); i++) {
                QuestDb.CardRecord.QuestDefinition question = card.getStateDescription(i);
                if (matchesRequirement(question, milestone.getProgress())) {
                    return question;
                }
            }
            return firstUnsetStep(card);
        } else {
            return QuestDb.CardRecord.QuestDefinition.getDefaultInstance();
        }
    }

    public static long computeReward(QuestDb.CardRecord card, int playerLevel, boolean isUnlocked,
                                     boolean isAlreadyObtained, CharacterDb.ProgressLevel.Quest milestone,
                                     ItemCatalog itemCatalog) {
        int amount = computeMultiplier(card, isUnlocked, milestone, itemCatalog);
        // A multiplier above 1, which is only ever 10, scales the base experience directly and
        // skips the level scaling.
        if (amount > 1) {
            return card.getExperienceReward() * amount;
        } else {
            if (card.isExperienceRewardScalesWithLevel() && !isAlreadyObtained) {
                // With experience 1000 at level 50: 1000 * 50 / 25 = 2000, the cap is 50 * 40000 =
                // 2,000,000, and the result is 2000 / 2 = 1000. The long cast makes the product
                // long before it is multiplied.
                return Math.min((long) card.getExperienceReward() * playerLevel / 25, (long) playerLevel * 40_000) / 2;
            } else {
                return card.getExperienceReward();
            }
        }
    }

    public static long computeTotalReward(QuestDb.CardRecord card, boolean isUnlocked,
                                          CharacterDb.ProgressLevel.QuestOrBuilder milestone, ItemCatalog itemCatalog) {
        // The multiplier is widened to long before it is multiplied by the gold reward.
        return (long) computeMultiplier(card, isUnlocked, milestone, itemCatalog) * card.getGoldReward();
    }

    public static String getProgressText(QuestDb.CardRecord card, CharacterDb.ProgressLevel.Quest q) {
        MetadataProto.QuestState questState = q.getProgress();
        // Only a state value is shown, and only when it is set and the card shows its state as points.
        // Anything else gives "".
        if (questState.hasStateValue() && card.getStateQuest().getDisplayStateAsPoints()) {
            return Integer.toString(questState.getStateValue());
        }
        return "";
    }

    public static String getProgressLabel(QuestDb.CardRecord card,
                                          boolean isUnlocked, CharacterDb.ProgressLevel.Quest milestone,
                                          ItemCatalog itemCatalog) {
        // milestone must be non-null here, because its progress is read at once.
        MetadataProto.QuestState questState = milestone.getProgress();
        int amount = computeMultiplier(card, isUnlocked, milestone, itemCatalog);
        return switch (questState.getStateCase()) {
            // Shows progress over the scaled goal. For example, 3 items collected, a goal of 5 and
            // multiplier 10 give "3/50". Any other state case gives "".
            case ITEMS_COUNT -> questState.getItemsCount()
                    + "/" + (card.getItemQuest().getCount() * amount);
            case MONSTERS_COUNT -> questState.getMonstersCount()
                    + "/" + (card.getMonsterQuest().getCount() * amount);
            default -> "";
        };
    }

    public static int computeMultiplier(QuestDb.CardRecord quest, boolean isUnlocked,
                                         CharacterDb.ProgressLevel.QuestOrBuilder milestone,
                                         ItemCatalog itemCatalog) {
        // Returns 10 only for a premium player's task completed more than once (or exactly once
        // with its reward box unclaimed) whose goal monster is not a boss. Every other case
        // returns 1.
        if (isUnlocked && quest.getTask() && milestone != null) {
            if (milestone.getCompletions() > 1
                    || (milestone.getCompletions() == 1
                    && !milestone.getClaimed())) {
                // Looks up the card's goal monster in the item catalog by monster id; a boss entry
                // keeps the multiplier at 1.
                boolean stackablePayment = itemCatalog.getItem(quest.getMonsterQuest().getMonsterId())
                        .hasBoss();

                if (milestone.getCompletions() > 0 && !stackablePayment) {
                    return 10;
                }
                return 1;
            }
        }

        return 1;
    }

}
