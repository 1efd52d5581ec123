package app.game.ui;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntIntMap;

import app.stage.GameSession;
import game.Language;
import game.UserSettings;
import app.proto4.CosmeticLoader.CosmeticRegistry;

public class ItemSorter2 {
    private final GameSession player;
    private final UserSettings settings;

    public ItemSorter2(GameSession player, UserSettings settings) {
        this.player = player;
        this.settings = settings;
    }

    /**
     * Sort order: entries whose slot id equals the cached value for their category come first.
     * Then come layer order, id ascending and localized name. A category missing from the
     * counts reads as 0.
     */
    private int compareItems(CosmeticRegistry first, CosmeticRegistry second) {
        IntIntMap counts = player.getLastSelectedAddons();
        int firstFilledFlag = counts.get(first.getLayer().getNumber(), 0) == first.getId() ? 1 : 0;
        int secondFilledFlag = counts.get(second.getLayer().getNumber(), 0) == second.getId() ? 1 : 0;
        // Entries matching the current per-category value come first.
        int compare = Boolean.compare(secondFilledFlag == 1, firstFilledFlag == 1);
        if (compare != 0) {
            return compare;
        }
        int compare2 = first.getLayer().compareTo(second.getLayer());
        if (compare2 != 0) {
            return compare2;
        }
        int compare3 = Integer.compare(first.getId(), second.getId());
        if (compare3 != 0) {
            return compare3;
        }
        Language language = settings.getLanguage();
        return language.translate(first.getName()).compareTo(language.translate(second.getName()));
    }

    public void sortItems(Array<CosmeticRegistry> target) {
        target.sort((left, right) -> compareItems(left, right));
    }
}
