/*
 * Pings a list of servers and hands them back through a callback, ordered by their ping values.
 * sort starts the first ping round. If any value equals Long.MAX_VALUE, all servers are pinged
 * once more; if that round also has one, the servers are ordered by region for the locale instead
 * of by value. Otherwise they are sorted by value in ascending order. Every result reaches the
 * callback through Gdx.app.postRunnable, so it runs on the application thread.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

import app.hud.RegionSorter;

import game.Clock;
import game.Language;
import game.PingServer;

public class ValueSortedLoader {

    private final Language locale;

    /**
     * Does the pinging; the package-private constructor lets another pinger be supplied.
     */
    private final ServerPinger loader;

    public interface SortCallback {
        void onSorted(Array<PingServer> sorted);
    }

    public ValueSortedLoader(Language locale) {
        this(locale, new ServerPinger(new Clock()));
    }

    private int compareByValue(PingServer key1, PingServer key2, ObjectLongMap<PingServer> values) {
        // Servers missing from the map count as 0 and so sort first.
        long val1 = values.get(key1, 0);
        long val2 = values.get(key2, 0);
        return Long.compare(val1, val2);
    }

    private void dispatchSort(ObjectLongMap<PingServer> values, SortCallback callback, boolean sync) {
        Array<PingServer> keys = values.keys()
                .toArray();
        // The sync flag marks the first round; a Long.MAX_VALUE there triggers exactly one retry
        // with sync false, so there are at most two rounds.
        if (sync) {
            sortWithLoader(keys, callback, false);
            return;
        }
        Gdx.app.postRunnable(() -> applyOrder(keys, callback));
    }

    private void dispatchSortedKeys(ObjectLongMap<PingServer> values, SortCallback callback, boolean sync) {
        if (hasMaxValue(values)) {
            dispatchSort(values, callback, sync);
            return;
        }
        Array<PingServer> keys = values.keys()
                .toArray();
        Gdx.app.postRunnable(() -> sortOnMainThread(keys, values, callback));
    }

    public void sort(Array<PingServer> serverList, SortCallback callback) {
        sortWithLoader(serverList, callback, true);
    }

    private boolean hasMaxValue(ObjectLongMap<PingServer> values) {
        ObjectLongMap.Values allValues = values.values().iterator();
        while (allValues.hasNext()) {
            // A single Long.MAX_VALUE anywhere is enough to skip value ordering for the round.
            if (allValues.next() == Long.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    private void applyOrder(Array<PingServer> keys, SortCallback callback) {
        RegionSorter.sortRegions(keys, locale);
        callback.onSorted(keys);
    }

    private int compareKeys(ObjectLongMap values, PingServer key1, PingServer key2) {
        return compareByValue(key1, key2, values);
    }

    private void sortOnMainThread(Array<PingServer> keys, ObjectLongMap<PingServer> values, SortCallback callback) {
        // Sorts in place in ascending order: values 80, 20 and 50 give the servers for 20, 50, 80.
        keys.sort((key1, key2) -> compareKeys(values, key1, key2));
        callback.onSorted(keys);
    }

    private void onValuesLoaded(SortCallback callback, boolean sync, ObjectLongMap values) {
        dispatchSortedKeys(values, callback, sync);
    }

    private void sortWithLoader(Array<PingServer> serverList, SortCallback callback, boolean sync) {
        loader.startPingAll(serverList, values -> {
            onValuesLoaded(callback, sync, values);
        });
    }

    ValueSortedLoader(Language locale, ServerPinger ls) {
        this.locale = locale;
        this.loader = ls;
    }
}
