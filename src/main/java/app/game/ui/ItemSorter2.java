package app.game.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

import app.stage.GameSession;
import game.Language;
import game.UserSettings;
import app.proto4.CosmeticLoader.CosmeticRegistry;

public class ItemSorter2 {
    private final GameSession cache;
    private final UserSettings resources;

    public ItemSorter2(GameSession cache, UserSettings resources) {
        this.cache = cache;
        this.resources = resources;
    }

    /**
     * Sort order: entries whose slot id equals the cached value for their category come first.
     * Then come category order, rank ascending and localized name. A category missing from the
     * counts reads as 0.
     */
    private int compareItems(CosmeticRegistry first, CosmeticRegistry second) {
        IntIntMap counts = cache.getCounts();
        int firstFilledFlag = counts.get(first.getCategory().getNumber(), 0) == first.getSlotId() ? 1 : 0;
        int secondFilledFlag = counts.get(second.getCategory().getNumber(), 0) == second.getSlotId() ? 1 : 0;
        // Entries matching the current per-category value come first.
        int compare = Boolean.compare(secondFilledFlag == 1, firstFilledFlag == 1);
        if (compare != 0) {
            return compare;
        }
        int compare2 = first.getCategory().compareTo(second.getCategory());
        if (compare2 != 0) {
            return compare2;
        }
        int compare3 = Integer.compare(first.getStats().getRank(), second.getStats().getRank());
        if (compare3 != 0) {
            return compare3;
        }
        Language language = resources.getLanguage();
        return language.translate(first.getNameKey()).compareTo(language.translate(second.getNameKey()));
    }

    public void sortItems(Array<CosmeticRegistry> target) {
        target.sort((left, right) -> compareItems(left, right));
    }
}
