package app.hotkeys;

import app.game2.AttackSettings;
import app.stage.GameSession;

import database2.StorageProto.InventoryItem;

import game.CreatureProto;

public class BestItemPicker {

    private final GameSession player;

    public BestItemPicker(GameSession player) {
        this.player = player;
    }

    /**
     * Scans inventory slots 0 to 69. When two items tie, the one found first is kept unless the
     * rank rules prefer the other.
     */
    public InventoryItem findBest(int itemId, AttackSettings.BindingEntry.Source source) {
        InventoryItem candidate = null;
        for (int i = 0; i < 70; i++) {
            InventoryItem u = player.getBackpack().get(i);
            if (u == null) {
                continue;
            }
            if (CreatureProto.matchesLook(u, itemId, source)) {
                candidate = pickBetter(candidate, u);
            }
        }
        return candidate;
    }

    private InventoryItem pickBetter(InventoryItem a, InventoryItem b) {
        if (a == null) {
            return b;
        }
        InventoryItem byValue = pickByValue(a, b);
        if (byValue != null) {
            return byValue;
        }
        return pickByRank(a, b);
    }

    /**
     * Higher durability wins. An item without durability scores Long.MAX_VALUE, so it beats any
     * item with durability.
     */
    private InventoryItem pickByValue(InventoryItem a, InventoryItem b) {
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

    private long scoreOf(InventoryItem u) {
        return u.getAttributes().hasDurability()
                ? u.getAttributes().getDurability() : Long.MAX_VALUE;
    }

    /**
     * Used only when durability ties. The lower rank wins, and equal ranks keep a.
     */
    private InventoryItem pickByRank(InventoryItem a, InventoryItem b) {
        long expiresA = a.getAttributes().getExpiresAt();
        boolean boundA = a.getAttributes().isBound();
        int rankA = rankOf(expiresA != 0, expiresA == player.getEndTime(), boundA);
        long expiresB = b.getAttributes().getExpiresAt();
        boolean boundB = b.getAttributes().isBound();
        int rankB = rankOf(expiresB != 0, expiresB == player.getEndTime(), boundB);
        return (rankA > rankB) ? b : a;
    }

    // Lower rank is preferred.
    private int rankOf(boolean hasValue, boolean timeMax, boolean bound) {
        if (timeMax && !bound) {
            return 1;
        }
        if (!hasValue) {
            return 2;
        }
        return bound ? 3 : 4;
    }
}
