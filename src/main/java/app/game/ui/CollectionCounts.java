package app.game.ui;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import app.messages.BestiaryDb.BestiaryEntry;
import app.settings.LightProto.Light;
import app.stage.GameSession;
import app.state2.AppContext;
import catalog.CardRegistry;
import app.quest.QuestDb.CardRecord;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.proto4.MountRegistry.CosmeticDef;
import app.messages.PetCatalog.PetInfo;
import database2.AppearanceProto.ColorMessage.ColorEnum;
import database2.AppearanceProto.MountList.MountEntry;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.ConfigLoader.PlayerData;
import database2.FileDescriptorInitializerF;
import database2.ServerBoosts.Bestiary;
import database2.ServerBoosts.PetEntry;
import game.LevelMath;

/**
 * Utility class for counting inventory categories (furniture, pets, equipment, etc.).
 */
public class CollectionCounts {

    /**
     * Count the active or owned entries in the given player data.
     */
    public static int countHouseItems(PlayerData player, AppContext context) {
        // The count starts from the histogram's base count and adds one for each active entry,
        // owned pet, mount or cosmetic, and quest with progress. The four collection counts are
        // added at the end.
        int total = player.getHistogram().getBaseCount();

        for (FileDescriptorInitializerF.Histogram.Pet entry : player.getHistogram().getEntries()) {
            if (entry.getActive()) {
                ++total;
            }
        }

        for (int petId : player.getCollections().getPetIds()) {
            if (context.getSettings().getPets().get(petId).isOwned()) {
                ++total;
            }
        }

        for (MountEntry mountEntry : player.getMounts().getMountList()) {
            if (context.getSettings().getMounts().get(mountEntry.getId()).isOwned()) {
                ++total;
            }
        }

        for (int skinId : player.getCollections().getCosmeticIds()) {
            if (context.getSettings().getAddons().get(skinId).isOwned()) {
                ++total;
            }
        }

        for (Quest quest : player.getProgress().getQuests()) {
            if (quest.getCount() > 0) {
                ++total;
            }
        }

        total += player.getCollections().getHouseCount() + player.getCollections().getRoomCount()
                + player.getCollections().getFurnitureCount() + player.getCollections().getDecorCount();

        return total;
    }

    /**
     * Count all active features across all collection categories.
     */
    public static int countAllFeatures(GameSession session, AppContext context) {
        // The parts can overlap. countNodes counts every achievement and countSetPlaces counts the
        // active ones again.
        return countNodes(session) + countSetPlaces(session) + countFlags(session, context)
                + countActiveAuras(session, context) + countActiveItems(session, context)
                + countUnlockedItems(session, context) + countPremiumItems(session, context)
                + countQuests(session) + countMatchingPets(session, context)
                + countCollections(session);
    }

    /**
     * Count owned cosmetics among the player's cosmetic ids.
     */
    public static int countActiveItems(GameSession session, AppContext context) {
        IntSet.IntSetIterator it = session.getLayoutSets().getCosmeticIds().iterator();

        int count;
        // Every id is counted and each unowned one is taken back off, so the result is the owned
        // count. An empty set yields 0.
        for (count = 0; it.hasNext; ++count) {
            int skinId = it.next();
            if (!context.getSettings().getAddons().get(skinId).isOwned()) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count bestiary entries for which the passed threshold count is 3.
     */
    public static int countMatchingPets(GameSession session, AppContext context) {
        Bestiary bestiary = session.getPetState().getBestiary();
        // With no bestiary the count is 0.
        if (bestiary == null) {
            return 0;
        }

        int matches = 0;
        for (PetEntry entry : bestiary.getEntriesList()) {
            int maxStars = context.getSettings().getMonsters().get(entry.getId())
                    .getAttributes().getLevelCap();
            int passed = LevelMath.countThresholdsPassed(maxStars, entry.getKills());
            // Only exactly three passed thresholds match. Any other number, higher or lower, is
            // not counted.
            if (passed == 3) {
                ++matches;
            }
        }

        return matches;
    }

    /**
     * Count storage slots.
     */
    public static int countQuests(GameSession session) {
        // Counts storage slots whatever they hold.
        return session.getStorage().getSlots().size;
    }

    /**
     * Count total collections (auras + houses + skins + mounts).
     */
    public static int countCollections(GameSession session) {
        return session.getLayoutSets().getAuraIds().size + session.getLayoutSets().getCosmeticIds().size
                + session.getLayoutSets().getSkinIds().size + session.getOwnedMountIds().size;
    }

    /**
     * Count active achievements.
     */
    public static int countSetPlaces(GameSession session) {
        int active = 0;
        for (FileDescriptorInitializerF.Histogram.Pet entry : session.getAchievements().values()) {
            if (entry.getActive()) {
                ++active;
            }
        }
        return active;
    }

    /**
     * Count item ids whose mount is owned.
     */
    public static int countFlags(GameSession session, AppContext context) {
        IntSet.IntSetIterator it = session.getItemIds().iterator();

        int count;
        // Ids from getItemIds() are looked up in the mount settings, the same set hasNewFloors
        // checks.
        for (count = 0; it.hasNext; ++count) {
            int trophyId = it.next();
            if (!context.getSettings().getMounts().get(trophyId).isOwned()) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count owned pets among the player's pet ids.
     */
    public static int countActiveAuras(GameSession session, AppContext context) {
        IntMap.Keys it = session.getPets().keys();

        int count;
        // The ids here are pet ids, looked up in the pet settings.
        for (count = 0; it.hasNext; ++count) {
            int auraId = it.next();
            if (!context.getSettings().getPets().get(auraId).isOwned()) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count all achievements.
     */
    public static int countNodes(GameSession session) {
        return session.getAchievements().size;
    }

    /**
     * Count quests with progress whose card is not collected.
     */
    public static int countUnlockedItems(GameSession session, AppContext context) {
        CardRegistry cards = context.getSettings().getCards();
        int unlocked = 0;

        for (Quest quest : session.getQuests().values()) {
            // countUnlockedItems and countPremiumItems split the quests with progress by the
            // card's collected flag. Their sum is the number of quests with a count above zero.
            if (quest.getCount() > 0 && !((CardRecord) cards.get(quest.getId())).isCollected()) {
                ++unlocked;
            }
        }

        return unlocked;
    }

    /**
     * Count quests with progress whose card is collected.
     */
    public static int countPremiumItems(GameSession session, AppContext context) {
        CardRegistry cards = context.getSettings().getCards();
        int premium = 0;

        for (Quest quest : session.getQuests().values()) {
            if (quest.getCount() > 0 && ((CardRecord) cards.get(quest.getId())).isCollected()) {
                ++premium;
            }
        }

        return premium;
    }

    /**
     * Count all effect types and categories.
     */
    public static int countAllTypes(AppContext context) {
        // countFurnitureSlots and countDecorations both return the title count, so titles are
        // counted twice here.
        return countRegularEffects(context) + countPremiumEffects(context)
                + countEffectTypes(context) + countFurnitureSlots(context)
                + countDecorations(context) + countEnabledChecks(context)
                + countMatchedRecords(context) + countActiveRecords(context)
                + countIncompleteTasks(context) + countKinds(context);
    }

    /**
     * Count owned cosmetics.
     */
    public static int countActiveRecords(AppContext context) {
        int count = 0;

        for (CosmeticRegistry registry : context.getSettings().getAddons().getAll()) {
            if (registry.isOwned()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Count undiscovered bestiary entries.
     */
    public static int countIncompleteTasks(AppContext context) {
        int total = 0;

        for (BestiaryEntry entry : context.getSettings().getMonsters().getAll()) {
            if (!entry.isDiscovered()) {
                ++total;
            }
        }

        return total;
    }

    /**
     * Count trophy entries.
     */
    public static int countEffectTypes(AppContext context) {
        return context.getSettings().getTrophies().size();
    }

    /**
     * Count distinct collectible kinds (colors, light types, furniture).
     */
    public static int countKinds(AppContext context) {
        // One value of each enum is left out, and colours count twice. A ColorEnum with 9 values
        // contributes (9-1)*2 = 16.
        return (ColorEnum.values().length - 1) * 2
                + (Light.Type.values().length - 1)
                + context.getSettings().getFurniture().size();
    }

    /**
     * Count titles.
     */
    public static int countDecorations(AppContext context) {
        return context.getSettings().getTitles().size();
    }

    /**
     * Count mounts that are owned.
     */
    public static int countEnabledChecks(AppContext context) {
        int count = 0;

        for (CosmeticDef def : context.getSettings().getMounts().getAll()) {
            if (def.isOwned()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Count pets that are owned.
     */
    public static int countMatchedRecords(AppContext context) {
        int count = 0;

        for (PetInfo def : context.getSettings().getPets().getAll()) {
            if (def.getOwned()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Count titles.
     */
    public static int countFurnitureSlots(AppContext context) {
        return context.getSettings().getTitles().size();
    }

    /**
     * Count regular (non-collected) cards.
     */
    public static int countRegularEffects(AppContext context) {
        // For example, 50 cards with 12 collected give 38.
        return context.getSettings().getCards().size() - countPremiumEffects(context);
    }

    /**
     * Count collected cards.
     */
    public static int countPremiumEffects(AppContext context) {
        int collected = 0;

        for (CardRecord card : context.getSettings().getCards().getAll()) {
            if (card.isCollected()) {
                ++collected;
            }
        }

        return collected;
    }
}
