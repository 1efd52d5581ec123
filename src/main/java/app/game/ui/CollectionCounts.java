package app.game.ui;

import com.badlogic.gdx.utils.IntSet;

import app.messages.BestiaryDb.BestiaryEntry;
import app.settings.LightProto.Light;
import app.stage.GameSession;
import app.state2.AppContext;
import data.ItemRegistry;
import app.quest.QuestDb.CardRecord;
import app.proto4.CosmeticLoader.CosmeticRegistry;
import app.proto4.MountRegistry.CosmeticDef;
import app.messages.PetCatalog.PetInfo;
import database2.AppearanceProto.ColorMessage.ColorEnum;
import database2.CharacterMarketProto.CharacterMarketDetail;
import database2.MountProto.Mount;
import database2.CharacterDb.ProgressLevel.Quest;
import database2.FileDescriptorInitializerF;
import database2.ServerBoosts.Bestiary;
import database2.ServerBoosts.PetEntry;
import game.LevelMath;

/**
 * Utility class for counting inventory categories (furniture, pets, equipment, etc.).
 */
public class CollectionCounts {

    /**
     * Count the achievements of a character offered on the market.
     */
    public static int countHouseItems(CharacterMarketDetail player, AppContext context) {
        // The count starts from the number of pets and adds one for each active pet, pet, mount
        // or addon that counts as an achievement, and quest with progress. The four collection
        // counts are added at the end.
        int total = player.getPets().getPetsCount();

        for (FileDescriptorInitializerF.Histogram.Pet entry : player.getPets().getPetsList()) {
            if (entry.getActive()) {
                ++total;
            }
        }

        for (FileDescriptorInitializerF.Histogram.Pet pet : player.getPets().getPetsList()) {
            if (context.getSettings().getPets().get(pet.getPetId()).getOwned()) {
                ++total;
            }
        }

        for (Mount mountEntry : player.getMounts().getMountsList()) {
            if (context.getSettings().getMounts().get(mountEntry.getMountId()).getCountAsAchievement()) {
                ++total;
            }
        }

        for (int skinId : player.getAppearance().getAddonIdsList()) {
            if (context.getSettings().getAddons().get(skinId).getCountAsAchievement()) {
                ++total;
            }
        }

        for (Quest quest : player.getQuestLog().getQuestsList()) {
            if (quest.getCount() > 0) {
                ++total;
            }
        }

        total += player.getAppearance().getOutfitIdsCount() + player.getSpells().getSpellIdsCount()
                + player.getCards().getCardsCount() + player.getBestiaryCount();

        return total;
    }

    /**
     * Count all active features across all collection categories.
     */
    public static int countAllFeatures(GameSession session, AppContext context) {
        // The parts can overlap. countNodes counts every achievement and countSetPlaces counts the
        // evolved ones again.
        return countNodes(session) + countSetPlaces(session) + countFlags(session, context)
                + countActiveAuras(session, context) + countActiveItems(session, context)
                + countUnlockedItems(session, context) + countPremiumItems(session, context)
                + countQuests(session) + countMatchingPets(session, context)
                + countCollections(session);
    }

    /**
     * Count the player's addons that count as achievements.
     */
    public static int countActiveItems(GameSession session, AppContext context) {
        IntSet.IntSetIterator it = session.getLayoutSets().getCosmeticIds().iterator();

        int count;
        // Every id is counted and each unowned one is taken back off, so the result is the owned
        // count. An empty set yields 0.
        for (count = 0; it.hasNext; ++count) {
            int skinId = it.next();
            if (!context.getSettings().getAddons().get(skinId).getCountAsAchievement()) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count bestiary entries for which the passed threshold count is 3.
     */
    public static int countMatchingPets(GameSession session, AppContext context) {
        Bestiary bestiary = session.getModelData().getBestiary();
        // With no bestiary the count is 0.
        if (bestiary == null) {
            return 0;
        }

        int matches = 0;
        for (PetEntry entry : bestiary.getEntriesList()) {
            int maxStars = context.getSettings().getMonsters().get(entry.getId())
                    .getBestiaryInfo().getLevel();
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
     * Count the cards in the album.
     */
    public static int countQuests(GameSession session) {
        return session.getShapeIndex().getIds().size;
    }

    /**
     * Count the unlocked name colours, pet name colours, light types and auras.
     */
    public static int countCollections(GameSession session) {
        // The same kinds that countKinds totals.
        return session.getLayoutSets().getTopIds().size + session.getLayoutSets().getCenterIds().size
                + session.getLayoutSets().getBottomIds().size + session.getLayoutSets().getAuraIds().size;
    }

    /**
     * Count evolved pets.
     */
    public static int countSetPlaces(GameSession session) {
        int active = 0;
        for (FileDescriptorInitializerF.Histogram.Pet entry : session.getPets().values()) {
            if (entry.getEvolved()) {
                ++active;
            }
        }
        return active;
    }

    /**
     * Count owned mounts that count as achievements.
     */
    public static int countFlags(GameSession session, AppContext context) {
        IntSet.IntSetIterator it = session.getOwnedMountIds().iterator();

        int count;
        // The owned mount ids are looked up in the mount settings, the same set hasNewFloors
        // checks.
        for (count = 0; it.hasNext; ++count) {
            int trophyId = it.next();
            if (!context.getSettings().getMounts().get(trophyId).getCountAsAchievement()) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count owned outfits among the player's outfit ids.
     */
    public static int countActiveAuras(GameSession session, AppContext context) {
        IntSet.IntSetIterator it = session.getLayoutSets().getSkinIds().iterator();

        int count;
        // The ids here are outfit ids, looked up in the outfit settings.
        for (count = 0; it.hasNext; ++count) {
            int auraId = it.next();
            if (context.getSettings().getOutfits().get(auraId) == null) {
                --count;
            }
        }

        return count;
    }

    /**
     * Count all achievements.
     */
    public static int countNodes(GameSession session) {
        return session.getPets().size;
    }

    /**
     * Count quests with progress that are not tasks.
     */
    public static int countUnlockedItems(GameSession session, AppContext context) {
        ItemRegistry cards = context.getSettings().getQuests();
        int unlocked = 0;

        for (Quest quest : session.getQuests().values()) {
            // countUnlockedItems and countPremiumItems split the quests with progress by the
            // definition's task flag. Their sum is the number of quests with a count above zero.
            if (quest.getCount() > 0 && !((CardRecord) cards.get(quest.getId())).getTask()) {
                ++unlocked;
            }
        }

        return unlocked;
    }

    /**
     * Count quests with progress that are tasks.
     */
    public static int countPremiumItems(GameSession session, AppContext context) {
        ItemRegistry cards = context.getSettings().getQuests();
        int premium = 0;

        for (Quest quest : session.getQuests().values()) {
            if (quest.getCount() > 0 && ((CardRecord) cards.get(quest.getId())).getTask()) {
                ++premium;
            }
        }

        return premium;
    }

    /**
     * Count all effect types and categories.
     */
    public static int countAllTypes(AppContext context) {
        return countRegularEffects(context) + countPremiumEffects(context)
                + countEffectTypes(context) + countFurnitureSlots(context)
                + countDecorations(context) + countEnabledChecks(context)
                + countMatchedRecords(context) + countActiveRecords(context)
                + countIncompleteTasks(context) + countKinds(context);
    }

    /**
     * Count addons that count as achievements.
     */
    public static int countActiveRecords(AppContext context) {
        int count = 0;

        for (CosmeticRegistry registry : context.getSettings().getAddons().getAll()) {
            if (registry.getCountAsAchievement()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * Count monsters with bestiary info.
     */
    public static int countIncompleteTasks(AppContext context) {
        int total = 0;

        for (BestiaryEntry entry : context.getSettings().getMonsters().getAll()) {
            if (entry.hasBestiaryInfo()) {
                ++total;
            }
        }

        return total;
    }

    /**
     * Count pets.
     */
    public static int countEffectTypes(AppContext context) {
        return context.getSettings().getPets().size();
    }

    /**
     * Count distinct collectible kinds (colors, light types, auras).
     */
    public static int countKinds(AppContext context) {
        // One value of each enum is left out, and colours count twice. A ColorEnum with 9 values
        // contributes (9-1)*2 = 16.
        return (ColorEnum.values().length - 1) * 2
                + (Light.Type.values().length - 1)
                + context.getSettings().getAuras().size();
    }

    /**
     * Count outfits.
     */
    public static int countDecorations(AppContext context) {
        return context.getSettings().getOutfits().size();
    }

    /**
     * Count mounts that count as achievements.
     */
    public static int countEnabledChecks(AppContext context) {
        int count = 0;

        for (CosmeticDef def : context.getSettings().getMounts().getAll()) {
            if (def.getCountAsAchievement()) {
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
     * Count cards.
     */
    public static int countFurnitureSlots(AppContext context) {
        return context.getSettings().getCards().size();
    }

    /**
     * Count quests that are not tasks.
     */
    public static int countRegularEffects(AppContext context) {
        // For example, 50 quests with 12 tasks give 38.
        return context.getSettings().getQuests().size() - countPremiumEffects(context);
    }

    /**
     * Count tasks.
     */
    public static int countPremiumEffects(AppContext context) {
        int collected = 0;

        for (CardRecord card : context.getSettings().getQuests().getAll()) {
            if (card.getTask()) {
                ++collected;
            }
        }

        return collected;
    }
}
