/*
 * Mutable per-session holder read and written by callers through getters and setters: pages and
 * results lists, the current and named page, a header, timing values, a failure mode, a role, and
 * independent finished, ready, cancelled, failed and paused flags. No setter touches more than one
 * field, so keeping the flags consistent with each other is up to the caller. The filter and stats
 * objects are created with the state and can only be mutated, not replaced.
 */
package app.progress;

import com.google.protobuf.ByteString;

import database2.DatabaseProto;
import database2.EntryProto;
import database2.ProfileProto;
import database2.Records;

import game.ItemCounter;

import java.util.ArrayList;
import java.util.List;

public class SessionState {

    /**
     * Filled by callers through the live list returned by getPages; findPage searches it in order.
     */
    private final List<EntryProto.PageEntry> pages = new ArrayList<>();
    private final List<ProfileProto.CreatorProfile> results = new ArrayList<>();
    private String label, title, pageName;
    private ByteString header;
    private long elapsed;
    private ItemCounter queue;
    private long startTime;
    /**
     * Starts at -1 until setIndex is called.
     */
    private int index = -1;
    /**
     * Final and created here, so every caller of getStats shares this one instance for the
     * lifetime of the state.
     */
    private final SessionStats stats = new SessionStats();
    private DatabaseProto.EventRecord.Failure mode;
    private EntryProto.PageEntry currentPage;
    private boolean paused;
    private final SessionFilter filter = new SessionFilter();
    /**
     * All four default to false and are set separately.
     */
    private boolean finished, ready, cancelled, failed;
    private Records.UserRole.Role config;


    public void setLabel(String label) {
        this.label = label;
    }

    public void setConfig(Records.UserRole.Role config) {
        this.config = config;
    }


    /**
     * Only read by findPage, which matches it against each page's name.
     */
    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setElapsed(long elapsed) {
        this.elapsed = elapsed;
    }

    public void setQueue(ItemCounter queue) {
        this.queue = queue;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public void setMode(DatabaseProto.EventRecord.Failure mode) {
        this.mode = mode;
    }

    public void setCurrentPage(EntryProto.PageEntry currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Returns the live list, so callers add results to it directly.
     */
    public List<ProfileProto.CreatorProfile> getResults() {
        return results;
    }

    public boolean isFinished() {
        return finished;
    }

    public SessionFilter getFilter() {
        return filter;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public boolean isFailed() {
        return failed;
    }

    public ByteString getHeader() {
        return header;
    }

    public String getLabel() {
        return label;
    }

    public Records.UserRole.Role getConfig() {
        return config;
    }

    // Returns the page whose name matches pageName, or null if there is none.
    public EntryProto.PageEntry findPage() {
        for (EntryProto.PageEntry page: pages) {
            // Protobuf string getters never return null, so a null pageName never matches and the
            // method returns null; with duplicate names the first page in the list wins.
            if (page.getName().equals(pageName)) {
                return page;
            }
        }
        return null;
    }

    public List<EntryProto.PageEntry> getPages() {
        return pages;
    }

    public long getElapsed() {
        return elapsed;
    }

    public ItemCounter getQueue() {
        return queue;
    }

    public long getStartTime() {
        return startTime;
    }

    public SessionStats getStats() {
        return stats;
    }

    public int getIndex() {
        return index;
    }

    public DatabaseProto.EventRecord.Failure getMode() {
        return mode;
    }

    public EntryProto.PageEntry getCurrentPage() {
        return currentPage;
    }

    public boolean isPaused() {
        return paused;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    public void setHeader(ByteString header) {
        this.header = header;
    }
}
