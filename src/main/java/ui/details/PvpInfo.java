/*
 * Holder with final fields that bundles a penalty level, the overlay stats, an ownership flag and
 * a numeric level. PvpInfoDetails.populate reads them back through the getters.
 */
package ui.details;

import database2.FileDescriptorInitializerF.Overlay;

public class PvpInfo {
    private final Overlay.Level state;
    private final Overlay stats;
    private final boolean owner;
    private final int level;

    public PvpInfo(Overlay.Level state, Overlay stats, boolean owner, int level) {
        this.state = state;
        this.stats = stats;
        this.owner = owner;
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public Overlay.Level getState() {
        return state;
    }

    public boolean isOwner() {
        return owner;
    }

    public Overlay getStats() {
        return stats;
    }
}
