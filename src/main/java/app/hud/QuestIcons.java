/*
 * Picks the icon image for a quest card. Item quests use the item's sprite. Monster quests use the
 * monster's sprite, from a source chosen by whether the monster has a boss. Other quest types get
 * null.
 */
package app.hud;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

import app.state2.AppContext;

import game.SpriteFactory;

import app.quest.QuestDb;

public class QuestIcons {

    /**
     * The monster's hasBoss flag is passed to pick to choose the sprite source, and the monster id
     * selects the sprite in it.
     */
    private static Image createMonsterIcon(int monsterId, AppContext clientContext) {
        return SpriteFactory.createSprite(clientContext.getData()
                .pick(clientContext.getSettings().getMonsters().get(monsterId).hasBoss()), monsterId);
    }

    public static Image getQuestIcon(QuestDb.CardRecord questCard, AppContext clientContext) {
        switch (questCard.getQuestTypeCase()) {
            case ITEM_QUEST:
                return SpriteFactory.createSprite(clientContext.getData().getThirteenth(), questCard.getItemQuest().getItemId());
            case MONSTER_QUEST:
                return createMonsterIcon(questCard.getMonsterQuest().getMonsterId(), clientContext);
        }

        return null;
    }

}
