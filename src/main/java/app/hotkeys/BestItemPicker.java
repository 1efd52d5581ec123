/*
 * Picks which backpack entry to use for a hotkey bound to an item look. findBest scans slots 0 to
 * 69 and keeps the entries that CreatureProto.matchesLook accepts. pickBetter then folds the
 * matches into one, preferring a higher count2 score and, on a score tie, the lower rank from
 * rankOf.
 */
package app.hotkeys;

import app.game2.AttackSettings;
import app.stage.GameSession;

import database2.UpgradeProto.Attributes;

import game.CreatureProto;

public class BestItemPicker {

    private final GameSession player;

    public BestItemPicker(GameSession player) {
        this.player = player;
    }

    public Attributes findBest(int itemId, AttackSettings.BindingEntry.ItemPayload source) {
        Attributes candidate = null;
        // Only indices 0 through 69 are read, and empty slots are skipped. It returns null when
        // nothing matches.
        for (int i = 0; i < 70; i++) {
            Attributes u = player.getBackpack().get(i);
            if (u == null) {
                continue;
            }
            if (CreatureProto.matchesLook(u, itemId, source)) {
                candidate = pickBetter(candidate, u);
            }
        }
        return candidate;
    }

    private Attributes pickBetter(Attributes a, Attributes b) {
        if (a == null) {
            return b;
        }
        // A null from pickByValue means the scores tied, so the rank comparison decides.
        Attributes byValue = pickByValue(a, b);
        if (byValue != null) {
            return byValue;
        }
        return pickByRank(a, b);
    }

    private Attributes pickByValue(Attributes a, Attributes b) {
        long valueA = scoreOf(a);
        long valueB = scoreOf(b);
        if (valueA > valueB) {
            return a;
        }
        if (valueA < valueB) {
            return b;
        }
        return null;
    }

    private long scoreOf(Attributes u) {
        // An entry without count2 scores Long.MAX_VALUE, so it beats any entry that has one. If
        // both lack it, they tie.
        return u.getAttributes().hasCount2()
                ? u.getAttributes().getCount2() : Long.MAX_VALUE;
    }

    private Attributes pickByRank(Attributes a, Attributes b) {
        long expiresA = a.getAttributes().getCount();
        boolean boundA = a.getAttributes().getBound();
        int rankA = rankOf(expiresA != 0, expiresA == player.getEndTime(), boundA);
        long expiresB = b.getAttributes().getCount();
        boolean boundB = b.getAttributes().getBound();
        int rankB = rankOf(expiresB != 0, expiresB == player.getEndTime(), boundB);
        // On equal ranks the earlier candidate a is kept.
        return (rankA > rankB) ? b : a;
    }

    // Lower rank is preferred.
    private int rankOf(boolean hasValue, boolean timeMax, boolean bound) {
        // Ranks run 1 to 4. Example: an entry whose count equals the session end time and is not
        // bound gets rank 1. A count of 0 gets rank 2, a bound entry 3, and any other entry 4.
        if (timeMax && !bound) {
            return 1;
        }
        if (!hasValue) {
            return 2;
        }
        return bound ? 3 : 4;
    }
}
