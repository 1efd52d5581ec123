/*
 * Read-only view of player level, PvP flag and global war state.
 */
package ui.details;

public interface WarState {

    int getLevel();
    boolean isPvpEnabled();
    boolean isGlobalWarActive();
}
