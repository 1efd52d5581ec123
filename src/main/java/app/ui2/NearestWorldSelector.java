package app.ui2;

import app.assets.Assets;
import com.badlogic.gdx.utils.Array;
import database2.DatabaseProto.PageListResponse.PageEntry;
import game.CollectionUtils;
import game.Language;
import game.PingServer;

import java.util.Set;
import java.util.TreeSet;

/**
 * Picks the preferred world out of a list, ordered by server, PvP type and
 * offset.
 */
public class NearestWorldSelector {
    private final ValueSortedLoader worldSource;
    private final Assets session;

    /**
     * Creates a selector backed by a loader for the given language.
     */
    public NearestWorldSelector(Language language, Assets session) {
        this(new ValueSortedLoader(language), session);
    }

    /**
     * @return comparison of two worlds based on their server's position in the sorted list
     */
    private int compareWorlds(PageEntry a, PageEntry b, Array<PingServer> sortedWorlds) {
        PingServer aWorld = PingServer.fromName(a.getKey(), this.session);
        PingServer otherWorld = PingServer.fromName(b.getKey(), this.session);

        // Servers are found with equals. A server missing from sortedWorlds gets index -1 and
        // sorts ahead of all found ones.
        int aIndex = sortedWorlds.indexOf(aWorld, false);
        int bIndex = sortedWorlds.indexOf(otherWorld, false);
        int fastestToSlowest = Integer.compare(aIndex, bIndex);
        if (fastestToSlowest != 0) {
            return fastestToSlowest;
        }

        // Boolean.compare puts false before true, so worlds with isDirty false come first among
        // worlds on the same server.
        int fullPVPtoOpen = Boolean.compare(a.getDirty(), b.getDirty());
        if (fullPVPtoOpen != 0) {
            return fullPVPtoOpen;
        }

        // The final tie-break is the lower offset.
        int lowestToHighest = Integer.compare(a.getOffset(), b.getOffset());
        return lowestToHighest;
    }

    /**
     * Sorts the worlds and passes the first one to the callback.
     */
    private void sortAndPick(Array<PageEntry> worlds, Array<PingServer> sortedWorlds, WorldSelectionCallback selectionCallback) {
        worlds.sort((a, b) -> compareWithService(sortedWorlds, a, b));
        // The caller's array is sorted in place. An empty array makes first() throw, so at least
        // one world is required.
        selectionCallback.onSelected(worlds.first());
    }

    private void pickFirst(Array worlds, WorldSelectionCallback selectionCallback, Array sortedWorlds) {
        sortAndPick(worlds, sortedWorlds, selectionCallback);
    }

    private int compareWithService(Array sortedWorlds, PageEntry a, PageEntry b) {
        return compareWorlds(a, b, sortedWorlds);
    }

    /**
     * Selects the preferred world out of the list provided. The result is
     * returned through the provided callback.
     */
    public void select(Array<PageEntry> worlds, WorldSelectionCallback selectionCallback) {
        // The TreeSet removes duplicate servers and uses PingServer's natural ordering. PingServer
        // must be Comparable, or add throws ClassCastException.
        Set<PingServer> slowestToFastest = new TreeSet<>();
        for (PageEntry w : worlds) {
            slowestToFastest.add(PingServer.fromName(w.getKey(), this.session));
        }
        Array<PingServer> slowestToFastestList = CollectionUtils.toArray(slowestToFastest);
        // Worlds are ranked only after the loader returns its server ordering. The callback runs
        // from inside that sort call.
        worldSource.sort(slowestToFastestList, sortedWorlds -> pickFirst(worlds, selectionCallback, sortedWorlds));
    }

    /**
     * Receives the selected world.
     */
    public interface WorldSelectionCallback {
        void onSelected(PageEntry closestWorld);
    }

    /**
     * This constructor takes the loader directly instead of building one from a language.
     */
    NearestWorldSelector(ValueSortedLoader worldSource, Assets session) {
        this.worldSource = worldSource;
        this.session = session;
    }
}
