/*
 * Decides whether a tree of requirement pages holds for a game session. Evaluation starts at the
 * page whose flags are 0. Each labelled branch passes when all its requirements pass, and then
 * either ends with true or, if not enabled, descends into the page whose flags equal the branch's
 * count. Every single requirement goes through evaluateInverted, which flips the outcome of
 * evaluateCondition when marked inverted, and evaluateCondition dispatches on the condition case
 * to one checker. Time comes only from the passed Clock and chance only from the passed Random,
 * and no state is kept between calls.
 */
package game;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.ObjectMap;

import database2.CacheProto;
import database2.FileDescriptorInitializerF;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.UpgradeProto.Attributes;

import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import app.effects.ProductInfo;
import app.effects.TimedItem;
import app.item.ItemProto.EquipSlotInfo.EquipSlot;
import app.messages.CatalogProto.Catalog.Pages;
import app.model.ParameterProto.Location;
import quest.MetadataProto.QuestState;
import app.requirements.RequirementProto.Requirement;
import app.requirements.RequirementProto.Requirement.QuestCondition.Operator;
import app.stage.GameSession;

public class ConditionChecker {

    private static boolean usingMountMatches(Requirement.UsingMount mount, GameSession session) {
        // Passes only when the player's count equals the mount id exactly.
        return session.getPlayer().getCount() == mount.getMountId();
    }

    public static boolean evaluateConditions(List<Pages> list,
                                             GameSession session,
                                             Clock clock,
                                             Random random) {
        // If no page has flags 0, findNodeById returns the default page, which has no labels, so
        // the result is false.
        Pages root = findNodeById(0, list);
        return evaluateGroup(root, session, clock, random, list);
    }

    /**
     * Branches are tried in label order. A passing enabled branch returns true at once. A passing
     * disabled branch ORs in the result of its referenced page, and the loop still goes on to
     * later branches even after that result is true, so their RANDOM conditions still draw from
     * random. A failing branch contributes nothing, and a page with no labels yields false.
     */
    private static boolean evaluateGroup(Pages group,
                                         GameSession session,
                                         Clock clock,
                                         Random random,
                                         List<Pages> list) {
        boolean result = false;
        for (int i = 0; i < group.getLabelCount(); i++) {
            Pages.Item branch = group.getLabel(i);
            if (evaluateAll(branch.getLabelList(), session, clock, random)) {
                if (branch.isEnabled()) {
                    return true;
                }
                result |= evaluateGroup(findNodeById(branch.getCount(), list), session, clock, random, list);
            }
        }
        return result;
    }

    /**
     * Each listed case returns its checker's result. Any case not listed, including an unset
     * condition, falls out of the switch and passes.
     */
    private static boolean evaluateCondition(Requirement cond,
                                             GameSession session,
                                             Clock clock,
                                             Random random) {
        boolean result = false;
        switch (cond.getConditionCase()) {
            case LEVEL:
                return checkLevel(cond.getLevel(), session.getPlayer().getLevel());
            case QUEST:
                return checkQuest(cond.getQuest(), session.getQuests(), clock);
            case IS_PREMIUM:
                return session.getPlayer().hasWeapon();
            case EVENT_ACTIVE:
                IntMap<CacheProto.Item> events = session.getMapEvents();
                return isEventWithinWindow(cond.getEventActive(), events, clock);
            case WITH_EQUIPMENT:
                return hasMatchingEntry(cond.getWithEquipment().getItemId(), session.getEquipment());
            case CONTAINS_ITEM_IN_CONTAINER:
                return checkContainerItems(cond.getContainsItemInContainer(), session);
            case TIME_OF_DAY:
                return checkTimeOfDay(cond.getTimeOfDay().getMinutesList(), clock);
            case HAS_AT_LEAST_GOLD_AMOUNT:
                // The ternary falls back to result, which is false, so this is a plain inclusive
                // comparison: 100 gold meets an amount of 100.
                return session.getGold() >= cond.getHasAtLeastGoldAmount().getAmount() ? true : result;
            case HAS_FREE_SLOT_IN_CONTAINER:
                return hasFreeSlot(cond.getHasFreeSlotInContainer(), session);
            case CONTAINS_WORN_ITEM_IN_BACKPACK:
                return hasWornItem(cond.getContainsWornItemInBackpack(), session.getBackpack());
            case LAST_PHRASE_ON_LOCAL_CHAT:
                // The tertiary timer may be null, in which case checkLastPhrase fails the
                // condition.
                ProductInfo productInfo = session.getEventRegistry().getTimers().getTertiary();
                return checkLastPhrase(cond.getLastPhraseOnLocalChat(), productInfo, clock);
            case EXECUTED_FROM_POSITION:
                return isExecutedAtPosition(cond.getExecutedFromPosition(), session.getPlayerLocation());
            case HEALTH:
                // HEALTH compares against the player's getTier() value.
                return checkHealth(cond.getHealth(), session.getPlayer().getTier());
            case RANDOM:
                return checkRandom(cond.getRandom(), random);
            case REQUIREMENT_OR:
                return evaluateRequirementOr(cond.getRequirementOr(), session, clock, random);
            case EXPERIMENT_GROUP:
                return isExperimentGroup(cond.getExperimentGroup(), session);
            case HAS_AT_LEAST_REPUTATION_COINS_AMOUNT:
                // Same inclusive comparison as for gold, against the session's reputation coins.
                return session.getReputationCoins() >= cond.getHasAtLeastReputationCoinsAmount().getAmount() ? true : result;
            case USING_MOUNT:
                return usingMountMatches(cond.getUsingMount(), session);
            case PET_POINTS:
                return checkPetPoints(cond.getPetPoints(), session);
        }
        return true;
    }

    /**
     * Linear scan for the first page whose flags equal id, so with duplicate flags the earliest
     * page wins. When none matches, the default instance is returned instead of null.
     */
    private static Pages findNodeById(int id, List<Pages> list) {
        for (int i = 0; i < list.size(); i++) {
            Pages page = list.get(i);
            if (page.getFlags() == id) {
                return page;
            }
        }
        return Pages.getDefaultInstance();
    }

    private static boolean evaluateInverted(Requirement cond,
                                            GameSession session,
                                            Clock clock,
                                            Random random) {
        // The != works as exclusive or: a passing condition marked inverted yields false, and a
        // failing one yields true.
        return evaluateCondition(cond, session, clock, random) != cond.getInverted();
    }

    public static boolean evaluateAll(List<Requirement> list,
                                      GameSession session,
                                      Clock clock,
                                      Random random) {
        // Stops at the first failing requirement, so later ones, including RANDOM draws, are not
        // evaluated. An empty list passes.
        for (int i = 0; i < list.size(); i++) {
            if (!evaluateInverted(list.get(i), session, clock, random)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only the presence of the completed field is checked, not its value. EQUAL passes when
     * progress has it, NOT_EQUAL passes when it lacks it, and every other operator fails.
     */
    private static boolean compareCompletion(QuestState metadata, Operator operator) {
        if (operator == Operator.EQUAL) {
            return metadata.hasCompleted();
        }
        if (operator == Operator.NOT_EQUAL) {
            return !metadata.hasCompleted();
        }
        return false;
    }

    private static boolean checkContainerItems(Requirement.ContainsItem condition, GameSession session) {
        IntMap<Attributes> itemHolder;
        // Any container type other than BACKPACK reads the bank.
        if (condition.getContainer() == Requirement.ContainsItem.ContainerType.BACKPACK) {
            itemHolder = session.getBackpack();
        } else {
            itemHolder = session.getBank();
        }

        boolean equippedOnly = condition.getEquippedOnly();
        boolean ignoreEquippedStats = !condition.getIncludeEquippedStats();
        // countMatching gets the negation of includeEquippedStats, and its total must reach
        // minimumCount inclusively.
        int totalQuantity = InventoryOps.countMatching(condition.getItems(), itemHolder.values(), equippedOnly, ignoreEquippedStats);
        return totalQuantity >= condition.getMinimumCount();
    }

    /**
     * Matches an item whose getLevel() equals the wanted item id and which
     * EquipmentComparator.isPlainItem rejects. The first such item ends the scan, and an empty
     * backpack fails.
     */
    private static boolean hasWornItem(Requirement.WornItem condition, IntMap<Attributes> items) {
        for (Attributes item : items.values()) {
            if (item.getLevel() == condition.getItemId() && !EquipmentComparator.isPlainItem(item)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEventWithinWindow(Requirement.EventActive condition,
                                               IntMap<CacheProto.Item> events,
                                               Clock clock) {
        // A missing event falls back to the default item, whose timestamp is 0, so diff is
        // negative whenever the clock reads past zero and the event counts as inactive.
        long endSeconds = events.get(condition.getEventId(), CacheProto.Item.getDefaultInstance()).getTimestamp();
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long diff = endSeconds - nowSeconds;
        // Both bounds are strict: with end 1000 and now 940, diff is 60, which fails a maximum of
        // 60 but passes 61.
        return diff > 0L && diff < condition.getMaxRemainingSeconds();
    }

    /**
     * Each axis is compared only when the required position has it set, so a position with only x
     * = 5 matches any y and z.
     */
    private static boolean isExecutedAtPosition(Requirement.ExecutedFromPosition condition, Location location) {
        Location required = condition.getPosition();
        return (!required.hasX() || required.getX() == location.getX())
                && (!required.hasY() || required.getY() == location.getY())
                && (!required.hasZ() || required.getZ() == location.getZ());
    }

    private static boolean isExperimentGroup(Requirement.ExperimentGroup condition, GameSession session) {
        return session.getId() == condition.getGroup();
    }

    /**
     * Capacity and items both come from the chosen container. The condition passes when the value
     * InventoryOps.adjustedIndex computes from them is at least minimumSlots.
     */
    private static boolean hasFreeSlot(Requirement.FreeSlot condition, GameSession session) {
        boolean isBackpack = condition.getContainer() == Requirement.FreeSlot.ContainerType.BACKPACK;
        int capacity = isBackpack ? Durations.getBackpackCapacity(session) : Durations.getBankCapacity(session);
        IntMap<Attributes> itemHolder = isBackpack ? session.getBackpack() : session.getBank();
        int firstFreeIndex = InventoryOps.adjustedIndex(itemHolder, capacity);
        return firstFreeIndex >= condition.getMinimumSlots();
    }

    /**
     * Both comparisons are inclusive, and any other comparison value passes without checking.
     */
    private static boolean checkHealth(Requirement.Health condition, int health) {
        boolean result = false;
        switch (condition.getComparison()) {
            case EQUAL_OR_LESS_THAN:
                return health <= condition.getValue() ? true : result;
            case EQUAL_OR_GREATER_THAN:
                return health >= condition.getValue() ? true : result;
        }
        return true;
    }

    /**
     * Looks for an equipped entry whose getAmount() equals id; an empty map gives false.
     */
    private static boolean hasMatchingEntry(int id,
                                            ObjectMap<EquipSlot, TimedItem> map) {
        Iterator<TimedItem> iterator = map.values().iterator();
        while (iterator.hasNext()) {
            TimedItem entry = iterator.next();
            if (entry.getAmount() == id) {
                return true;
            }
        }
        return false;
    }

    private static boolean compareItemsCount(QuestState metadata, int expected, Operator type) {
        // If progress holds another state case, compareValues passes only for NOT_EQUAL.
        return compareValues(metadata.getStateCase(), QuestState.StateCase.ITEMS_COUNT, metadata.getItemsCount(),
                expected, type);
    }

    /**
     * Fails on a missing timer or on a phrase that differs ignoring case. Without maxAgeSeconds
     * any age passes; otherwise the age in milliseconds must not exceed the limit. A phrase 9,500
     * ms old meets a 10 s limit and one 10,001 ms old does not. Multiplying by 1000L keeps the
     * limit in long arithmetic.
     */
    private static boolean checkLastPhrase(Requirement.LastPhrase condition, ProductInfo info, Clock clock) {
        boolean result = false;
        if (info == null) {
            return false;
        }
        if (!info.getName().equalsIgnoreCase(condition.getPhrase())) {
            return false;
        }
        if (!condition.hasMaxAgeSeconds()) {
            return true;
        }
        return clock.currentTimeMillis() - info.getTimestamp() <= condition.getMaxAgeSeconds() * 1000L ? true : result;
    }

    /**
     * Inclusive bounds as in checkHealth; an unrecognised comparison passes.
     */
    private static boolean checkLevel(Requirement.Level condition, int level) {
        boolean result = false;
        switch (condition.getComparison()) {
            case EQUAL_OR_LESS_THAN:
                return level <= condition.getLevel() ? true : result;
            case EQUAL_OR_GREATER_THAN:
                return level >= condition.getLevel() ? true : result;
        }
        return true;
    }

    private static boolean compareMonstersCount(QuestState metadata,
                                                int expected,
                                                Operator type) {
        return compareValues(metadata.getStateCase(), QuestState.StateCase.MONSTERS_COUNT,
                metadata.getMonstersCount(), expected, type);
    }

    /**
     * Shared comparator for the numeric quest states. When progress holds a different state case
     * than the one compared, only NOT_EQUAL passes. The bitwise operators test whether every bit
     * of expected is set in value: value 0b1011 with expected 0b0011 gives 0b0011, so
     * BITWISE_AND_EQUALS passes and BITWISE_AND_NOT_EQUALS fails. An unknown operator fails.
     */
    private static boolean compareValues(QuestState.StateCase metadataType,
                                         QuestState.StateCase requiredType,
                                         int value,
                                         int expected,
                                         Operator type) {
        boolean z = true;
        if (metadataType != requiredType) {
            return type != Operator.NOT_EQUAL ? false : z;
        }
        switch (type) {
            case EQUAL:
                return value != expected ? false : z;
            case NOT_EQUAL:
                return value == expected ? false : z;
            case EQUAL_OR_LESS_THAN:
                return value > expected ? false : z;
            case EQUAL_OR_GREATER_THAN:
                return value < expected ? false : z;
            case BITWISE_AND_EQUALS:
                return (value & expected) != expected ? false : z;
            case BITWISE_AND_NOT_EQUALS:
                return (value & expected) == expected ? false : z;
        }
        return false;
    }

    /**
     * Sums the level ExperienceMath.levelForExperience derives from each pet's experience, not the
     * raw experience. With no pets the total is 0, so only a minimum of 0 or less passes.
     */
    private static boolean checkPetPoints(Requirement.PetPoints condition, GameSession session) {
        boolean result = false;
        int totalPoints = 0;
        for (FileDescriptorInitializerF.Histogram.Pet petRecord : session.getPets().values()) {
            totalPoints += ExperienceMath.levelForExperience(petRecord.getExperience());
        }
        return totalPoints >= condition.getMinimumPoints() ? true : result;
    }

    private static boolean checkQuest(Requirement.QuestCondition condition,
                                      IntMap<Quest> questProgress,
                                      Clock clock) {
        // A quest missing from questProgress is read as the default entry: no progress, no
        // completions and an update time of 0.
        Quest entry = questProgress.get(condition.getQuestId(), Quest.getDefaultInstance());
        QuestState metadata = entry.getProgress();
        QuestState expected = condition.getState();
        Operator operator = condition.getOperator();
        long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis());
        long timeWindow = nowSeconds - entry.getUpdatedAt();
        // Elapsed time is clamped at 0, so an update time in the future counts as just updated.
        // With now 1000 and updatedAt 970, 30 seconds have passed, so a minimum of 60 fails.
        if (Math.max(0L, timeWindow) < condition.getMinimumSecondsSinceUpdate()) {
            return false;
        }
        // Checked before the state comparison, so too few completions fail regardless of operator.
        if (entry.getCompletions() < condition.getMinimumTimesCompleted()) {
            return false;
        }
        // The expected state's case picks the comparison; an expected state with nothing set is
        // compared through compareStateNotSet.
        switch (expected.getStateCase()) {
            case STATE_NOT_SET:
                return compareStateNotSet(metadata, operator);
            case COMPLETED:
                return compareCompletion(metadata, operator);
            case STATE_VALUE:
                return compareStateValue(metadata, expected.getStateValue(), operator);
            case ITEMS_COUNT:
                return compareItemsCount(metadata, expected.getItemsCount(), operator);
            case MONSTERS_COUNT:
                return compareMonstersCount(metadata, expected.getMonstersCount(), operator);
        }
        return false;
    }

    private static boolean checkRandom(Requirement.RandomChance condition, Random random) {
        // nextDouble() is in [0, 1), so a probability of 1 always passes and 0 passes only on an
        // exact 0.0 draw. A probability of 0.25 passes about one call in four.
        return random.nextDouble() <= condition.getProbability();
    }

    /**
     * Every requirement in the group must pass, each honouring its inverted flag; an empty group
     * passes.
     */
    private static boolean evaluateRequirementAnd(Requirement.RequirementOr.AndGroup requirement,
                                                  GameSession session,
                                                  Clock clock,
                                                  Random random) {
        for (Requirement condition : requirement.getRequirementsList()) {
            if (!evaluateInverted(condition, session, clock, random)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Passes on the first group that passes and leaves later groups unevaluated. With no groups
     * the condition fails.
     */
    private static boolean evaluateRequirementOr(Requirement.RequirementOr requirement,
                                                 GameSession session,
                                                 Clock clock,
                                                 Random random) {
        for (Requirement.RequirementOr.AndGroup andRequirement : requirement.getGroupsList()) {
            if (evaluateRequirementAnd(andRequirement, session, clock, random)) {
                return true;
            }
        }
        return false;
    }

    private static boolean compareStateValue(QuestState metadata, int expectedValue, Operator operator) {
        return compareValues(metadata.getStateCase(), QuestState.StateCase.STATE_VALUE, metadata.getStateValue(), expectedValue, operator);
    }

    private static boolean checkTimeOfDay(List<Integer> minutes, Clock clock) {
        // Only the minute within the hour (0-59) of clock.currentTimeMillis() in milliseconds is compared. For
        // example, 125 elapsed minutes gives minute 5.
        long minute = TimeUnit.MILLISECONDS.toMinutes(clock.currentTimeMillis()) % 60L;
        // Passes when any listed minute matches; an empty list never matches.
        for (int i = 0; i < minutes.size(); i++) {
            if (minutes.get(i).intValue() == minute) return true;
        }
        return false;
    }

    /**
     * EQUAL passes when progress has no state set, and NOT_EQUAL passes when it has any state.
     * Other operators fail.
     */
    private static boolean compareStateNotSet(QuestState metadata, Operator operator) {
        Operator equal = Operator.EQUAL;
        boolean z = true;
        if (operator == equal) {
            return metadata.getStateCase() != QuestState.StateCase.STATE_NOT_SET ? false : z;
        }
        if (operator == Operator.NOT_EQUAL) {
            return metadata.getStateCase() == QuestState.StateCase.STATE_NOT_SET ? false : z;
        }
        return false;
    }
}
