package game;

import app.effects.PreviewItem;
import app.messages.CatalogProto.Catalog;
import app.server.ServerTimer;
import app.stage.GameSession;
import data.ItemRegistry;

/**
 * Whether an NPC has a task for the player: a task giver with a known quest that the player has
 * not taken yet.
 */
public class ItemUsability {
    public static boolean isUsableItem(PreviewItem npc, GameSession session, ItemRegistry quests,
                                       Clock clock, ServerTimer timer) {
        Catalog definition = npc.getDefinition();
        if (!definition.hasTaskGiver()) return false;
        for (int questId : definition.getTaskGiver().getQuestIdsList()) {
            if (quests.get(questId) != null && !session.getQuests().containsKey(questId)) return true;
        }
        return false;
    }
}
