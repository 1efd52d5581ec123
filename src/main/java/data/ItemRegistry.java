/*
 * Loads quest card records and indexes them by id; five lookup methods and two list getters are
 * aliases over the one table.
 */
package data;

import com.badlogic.gdx.utils.Array;

import app.quest.QuestDb;

import java.io.InputStream;

/**
 * data/quests.data: the quest definitions by id.
 */
public class ItemRegistry extends DataTable<QuestDb.CardRecord> {
    public ItemRegistry(InputStream input) {
        super(read(input, QuestDb.CardRecord.getDefaultInstance()), QuestDb.CardRecord::getId);
    }

    /**
     * Returns null when no record has the id; if the file repeats an id, the later record is kept.
     */
    public QuestDb.CardRecord find(int id) {
        return get(id);
    }

    public QuestDb.CardRecord byId(int id) {
        return get(id);
    }

    public QuestDb.CardRecord getCard(int id) {
        return get(id);
    }

    public QuestDb.CardRecord getQuest(int id) {
        return get(id);
    }

    public QuestDb.CardRecord getDefinition(int id) {
        return get(id);
    }

    /**
     * The same shared array that getQuestsList returns, not a copy.
     */
    public Array<QuestDb.CardRecord> getCards() {
        return getAll();
    }

    public Array<QuestDb.CardRecord> getQuestsList() {
        return getAll();
    }
}
