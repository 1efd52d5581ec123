package app.items;

import com.badlogic.gdx.utils.IntIntMap;
import com.badlogic.gdx.utils.IntMap;

import app.stage.GameSession;
import app.state2.AppContext;

import database2.CharacterDb;
import database2.UpgradeProto.Attributes;

import game.UserSettings;

import gamedata.ItemRegistry;

import quest.MetadataProto;

import app.quest.QuestDb;

/**
 * The returned maps are reused and cleared on the next call, so callers must not keep them across
 * calls.
 */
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

    // A completed entry below its goal whose quest targets the given item level.
    private boolean matchesUpgrade(QuestDb.CardRecord upgCard,
                                   MetadataProto.Progress progress,
                                   int itemLevel) {
        return progress.isCompleted() &&
                progress.getCount() < upgCard.getQuest().getGoal() &&
                upgCard.getQuest().getLevel() == itemLevel;
    }

    public IntIntMap getHighlightedIds() {
        highlightedIds.clear();

        boolean highlightExtra = featureFlags.isHighlightQuestItems();
        boolean highlightUsed = featureFlags.isHighlightRewardItems();

        QuestDb.CardRecord upgCard;

        for (database2.UpgradeProto.Attributes attrs : playerInventory.getItemMap().values()) {
            upgCard = findUpgradeFor(attrs.getLevel());
            boolean actedOnItem = upgCard != null;
            boolean activeInterest = attrs.equals(playerInventory.getEquippedItem());

            // && binds tighter than ||, so each flag pairs only with its own condition.
            if (highlightExtra && actedOnItem ||
                    highlightUsed && activeInterest) {
                // Keyed by rarity with 1 as a marker, so items sharing a rarity collapse into one
                // entry.
                highlightedIds.put(attrs.getRarity(), 1);
            }
        }
        return highlightedIds;
    }

    public QuestDb.CardRecord findUpgradeFor(int targetLevel) {
        QuestDb.CardRecord upgCard;
        ItemRegistry registry = uiContext.getSettings().getQuests();

        for (IntMap.Entry<CharacterDb.ProgressLevel.Quest> entry :
                playerInventory.getUnits()
                        .entries()) {
            // Assumes every registry entry for these ids is a CardRecord; otherwise the cast
            // throws.
            upgCard = (QuestDb.CardRecord) registry.get(entry.key);

            if (matchesUpgrade(upgCard,
                    entry.value.getProgress(), targetLevel)) {
                // Returns the first match in map iteration order.
                return upgCard;
            }
        }
        return null;
    }

    public IntIntMap getEquippableIds() {
        equippableIds.clear();

        boolean configEnabled = featureFlags.isHighlightQuestItems();

        // Equipment is marked only when quest-item highlighting is enabled.
        if (!configEnabled) {
            return equippableIds;
        }

        for (Attributes itemData : playerInventory.getEquipment().values()) {
            boolean relatedToUpgrade = findUpgradeFor(itemData.getLevel()) != null;
            if (relatedToUpgrade) {
                equippableIds.put(itemData.getRarity(), 1);
            }
        }
        return equippableIds;
    }
}
