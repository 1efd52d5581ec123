/*
 * Holds a card record and a quest entry in two final fields, which are set once in the constructor
 * and only read back.
 */
package ui.details;

import app.quest.QuestDb.CardRecord;

import database2.CharacterDb.ProgressLevel.Quest;

public class CardItemPair {

    private final CardRecord card;
    private final Quest item;

    public CardItemPair(CardRecord card, Quest item) {
        this.card = card;
        this.item = item;
    }

    public CardRecord getCard() {
        return card;
    }

    public Quest getItem() {
        return item;
    }
}
