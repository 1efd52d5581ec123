/*
 * Keeps its own Array of registry entries copied at construction, plus a duration turned into
 * whole hours. Each count method scans the entries in insertion order and returns the count of the
 * first entry whose key matches, or 0 when none does. Later matches are not summed, so 0 means
 * either no match or a first match with count zero. hasAny is built on countByKind.
 */
package game;

import app.settings.LightProto;

import com.badlogic.gdx.utils.Array;

import database2.AppearanceProto;
import database2.PaymentProto;
import database2.ProfileProto;
import database2.ServerBoosts;
import database2.WorldRegistry;

import java.util.concurrent.TimeUnit;

public class ItemCounter {

    /**
     * Later changes to the source iterable do not affect lookups. The entry objects themselves are
     * shared, not copied.
     */
    private final Array<WorldRegistry.Entry> items = new Array<>();
    private final int hours;

    public ItemCounter(Iterable<WorldRegistry.Entry> entries, long seconds) {
        for (WorldRegistry.Entry e : entries) {
            items.add(e);
        }
        // toHours truncates, so 7199 seconds gives 1 hour. The long result is then narrowed to
        // int.
        hours = (int) TimeUnit.SECONDS.toHours(seconds);
    }

    public int getHours() {
        return hours;
    }

    public int countByCategory(LightProto.Light.Type category) {
        for (WorldRegistry.Entry e : items) {
            // Stops at the first entry of this category even when its count is zero.
            if (e.getLightType() == category) return e.getCount();
        }
        return 0;
    }

    public int countByTag(ServerBoosts.BoostRecord tag) {
        for (WorldRegistry.Entry e : items) {
            if (e.getTag() == tag) return e.getCount();
        }
        return 0;
    }

    /**
     * Both fields must match on the entry's detail message. Matching only one of them is not
     * enough.
     */
    public int countByCategoryAndType(PaymentProto.RetentionPolicy.RetentionDays days,
                                      ProfileProto.PremiumInfo.PremiumType premiumType) {
        for (WorldRegistry.Entry e : items) {
            WorldRegistry.Entry.Detail d = e.getDetail();
            if (d.getRetentionDays() == days && d.getPremiumType() == premiumType) return e.getCount();
        }
        return 0;
    }

    public int countByKind(WorldRegistry.SaleInfo.SaleType kind) {
        for (WorldRegistry.Entry e : items) {
            if (e.getKind() == kind) return e.getCount();
        }
        return 0;
    }

    public int countByItemId(int itemId) {
        for (WorldRegistry.Entry e : items) {
            if (e.getItemId() == itemId) return e.getCount();
        }
        return 0;
    }

    public int countActiveById(int id) {
        for (WorldRegistry.Entry e : items) {
            // An inactive entry with the id is skipped and the scan goes on, so a later active
            // entry can still match.
            if (e.getActive() && e.getId() == id) return e.getCount();
        }
        return 0;
    }

    public int countBySlot(int slot) {
        for (WorldRegistry.Entry e : items) {
            if (e.getSlot() == slot) return e.getCount();
        }
        return 0;
    }

    public int countByLevel(int level) {
        for (WorldRegistry.Entry e : items) {
            if (e.getLevel() == level) return e.getCount();
        }
        return 0;
    }

    public int countByGroup(int group) {
        for (WorldRegistry.Entry e : items) {
            if (e.getGroup() == group) return e.getCount();
        }
        return 0;
    }

    public int countByState(int state) {
        for (WorldRegistry.Entry e : items) {
            if (e.getState() == state) return e.getCount();
        }
        return 0;
    }

    public int countByTier(int tier) {
        for (WorldRegistry.Entry e : items) {
            if (e.getTier() == tier) return e.getCount();
        }
        return 0;
    }

    public int countByRank(int rank) {
        for (WorldRegistry.Entry e : items) {
            if (e.getRank() == rank) return e.getCount();
        }
        return 0;
    }

    public int countByLocation(AppearanceProto.ColorMessage.ColorEnum loc) {
        for (WorldRegistry.Entry e : items) {
            if (e.getLocation() == loc) return e.getCount();
        }
        return 0;
    }

    public int countByZone(AppearanceProto.ColorMessage.ColorEnum zone) {
        for (WorldRegistry.Entry e : items) {
            if (e.getZone() == zone) return e.getCount();
        }
        return 0;
    }

    public int countByName(String name) {
        for (WorldRegistry.Entry e : items) {
            // A case-sensitive match.
            if (e.getName().equals(name)) return e.getCount();
        }
        return 0;
    }

    /**
     * An empty kinds array gives false. For kinds [A, B] where A's first entry has count 0 and B's
     * has 3, the result is true. A later A entry with a positive count is never seen.
     */
    public boolean hasAny(Array<WorldRegistry.SaleInfo.SaleType> kinds) {
        for (WorldRegistry.SaleInfo.SaleType k : kinds) {
            if (countByKind(k) > 0) return true;
        }
        return false;
    }
}
