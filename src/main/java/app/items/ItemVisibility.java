/*
 * Works out which items to mark in the UI from the player's quests and two user settings. Both
 * public getters clear and refill a map owned by this object and return that same map, so an
 * earlier result changes on the next call. Keys are item rarity values and every value is 1, so
 * the maps act as sets. findUpgradeFor links an item level to the first quest whose item goal is
 * still unmet.
 */
package app.items;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import app.stage.GameSession;
import app.state2.AppContext;

import database2.CharacterDb;
import database2.UpgradeProto.Attributes;

import game.QuestUtils;
import game.UserSettings;

import data.ItemRegistry;

import quest.MetadataProto;

import app.quest.QuestDb;

public class ItemVisibility {
    private final IntIntMap highlightedIds;
    private final IntIntMap equippableIds;
    private final UserSettings featureFlags;
    private final AppContext uiContext;
    private final GameSession playerInventory;

    public ItemVisibility(AppContext container,
                          GameSession session,
                          UserSettings settings) {
        uiContext = container;
        playerInventory = session;
        featureFlags = settings;

        highlightedIds = new IntIntMap();
        equippableIds = new IntIntMap();
    }

    // An item count below its goal whose quest asks for the given item.
    private boolean matchesUpgrade(QuestDb.CardRecord upgCard,
                                   MetadataProto.QuestState progress,
                                   int itemLevel) {
        // The goal scales the quest's count by the QuestUtils multiplier. With a count of 5 and a
        // multiplier of 2, progress 7 still matches and progress 10 no longer does.
        return progress.hasItemsCount() &&
                progress.getItemsCount() < upgCard.getItemQuest().getCount() * QuestUtils.computeMultiplier(upgCard,
                        playerInventory.getPlayer().hasWeapon(), playerInventory.getQuests().get(upgCard.getId()),
                        uiContext.getSettings().getMonsters()) &&
                upgCard.getItemQuest().getItemId() == itemLevel;
    }

    public IntIntMap getHighlightedIds() {
        highlightedIds.clear();

        boolean highlightExtra = featureFlags.isHighlightQuestItems();
        boolean highlightUsed = featureFlags.isHighlightRewardItems();

        QuestDb.CardRecord upgCard;

        for (database2.UpgradeProto.Attributes attrs : playerInventory.getBackpack().values()) {
            upgCard = findUpgradeFor(attrs.getLevel());
            boolean actedOnItem = upgCard != null;
            boolean activeInterest = attrs.equals(playerInventory.getHighlightedItem());

            // && binds tighter than ||. An item is added either when quest highlighting is on and
            // some quest wants its level, or when reward highlighting is on and the item equals
            // the session's highlighted item.
            if (highlightExtra && actedOnItem ||
                    highlightUsed && activeInterest) {
                highlightedIds.put(attrs.getRarity(), 1);
            }
        }
        return highlightedIds;
    }

    public QuestDb.CardRecord findUpgradeFor(int targetLevel) {
        QuestDb.CardRecord upgCard;
        ItemRegistry registry = uiContext.getSettings().getQuests();

        for (IntMap.Entry<CharacterDb.ProgressLevel.Quest> entry :
                playerInventory.getQuests()
                        .entries()) {
            // Registry entries are cast to CardRecord. Iteration follows the order of the quests
            // IntMap, so when several quests match, that order decides which one is returned.
            upgCard = (QuestDb.CardRecord) registry.get(entry.key);

            if (matchesUpgrade(upgCard,
                    entry.value.getProgress(), targetLevel)) {
                return upgCard;
            }
        }
        return null;
    }

    public IntIntMap getEquippableIds() {
        equippableIds.clear();

        boolean configEnabled = featureFlags.isHighlightQuestItems();

        // Only the quest-items setting controls equipment marks; with it off, the cleared map is
        // returned empty.
        if (!configEnabled) {
            return equippableIds;
        }

        for (app.effects.TimedItem timedItem : playerInventory.getEquipment().values()) {
            // Each equipped entry is built into Attributes before its level is checked against the
            // quests.
            Attributes itemData = timedItem.build();
            boolean relatedToUpgrade = findUpgradeFor(itemData.getLevel()) != null;
            if (relatedToUpgrade) {
                equippableIds.put(itemData.getRarity(), 1);
            }
        }
        return equippableIds;
    }
}
