/*
 * Loads storyline quests and indexes them by id; getQuest and getStages are the same lookup.
 */
package data;

import app.game2.QuestProto;

import java.io.InputStream;

/**
 * data/storylines.data: the storylines (quests of stages) by id.
 */
public class SettingTau extends DataTable<QuestProto.Quest> {
    public SettingTau(InputStream input) {
        super(read(input, QuestProto.Quest.getDefaultInstance()), QuestProto.Quest::getId);
    }

    public QuestProto.Quest getQuest(int id) {
        return get(id);
    }

    /**
     * Returns the whole quest, not just its stages, and null if there is none.
     */
    public QuestProto.Quest getStages(int id) {
        return get(id);
    }
}
