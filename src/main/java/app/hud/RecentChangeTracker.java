/*
 * Tracks the ids of the most recently changed quests by comparing the session's quest map with a
 * copy taken at the previous update. When updateSnapshot finds a difference, it moves each changed
 * quest id to the newest end of the history. It then trims the history to the limit and finally
 * retakes the copy.
 */
package app.hud;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntMap;

import app.stage.GameSession;

import database2.CharacterDb;

public class RecentChangeTracker {

    private final int limit;
    private final GameSession source;
    private final IntMap<CharacterDb.ProgressLevel.Quest> snapshot;
    private final IntArray history;

    public RecentChangeTracker(int limit, GameSession source) {
        this.limit = limit;
        this.source = source;
        // The copy starts from the quests present at construction, so those count as unchanged
        // until they differ.
        this.snapshot = new IntMap<CharacterDb.ProgressLevel.Quest>(source.getQuests());
        this.history = new IntArray();
    }

    private void recordChange(CharacterDb.ProgressLevel.Quest quest) {
        int questId = quest.getId();
        CharacterDb.ProgressLevel.Quest lastVersion = snapshot.get(questId);

        // A quest equal to its stored version is skipped. A quest with no stored version compares
        // against null and is recorded as new.
        if (quest.equals(lastVersion)) {
            return;
        }

        // Removing the id first keeps each id only once and moves it to the newest end.
        if (history.contains(questId)) {
            history.removeValue(questId);
        }

        history.add(questId);
    }

    /**
     * Keeps only configured number of the latest entries.
     */
    private void trimHistory() {
        for (CharacterDb.ProgressLevel.Quest quest : source.getQuests().values()) {
            recordChange(quest);
        }

        // removeRange in libGDX is inclusive: size 5 with limit 3 gives maxIndex 4 and minIndex 1.
        // That removes indices 0 and 1 and keeps the newest 3.
        if (history.size > limit) {
            int maxIndex = history.size - 1;
            int minIndex = maxIndex - limit;

            history.removeRange(0, minIndex);
        }
    }

    public int getLimit() {
        return limit;
    }

    public IntArray getHistory() {
        return history;
    }

    /**
     * @return true if tracker state changed, false otherwise
     */
    public boolean updateSnapshot() {
        IntMap<CharacterDb.ProgressLevel.Quest> current = source.getQuests();

        if (current.equals(snapshot)) {
            return false;
        }

        // The history must be updated before the copy is overwritten, because recordChange
        // compares against the old copy.
        trimHistory();
        snapshot.clear();
        snapshot.putAll(current);

        return true;
    }

}
