/*
 * Adapts `GameSession` to `WarState`. The level comes from the session's player, the PvP flag is
 * that player's `hasWeapon` result, and the global war flag comes from the session.
 */
package ui.details;

import app.stage.GameSession;

public class SessionWarState implements WarState {

    private final GameSession session;

    public SessionWarState(GameSession session) {
        this.session = session;
    }

    @Override
    public int getLevel() {
        return this.session.getPlayer().getLevel();
    }

    @Override
    public boolean isPvpEnabled() {
        return this.session.getPlayer().hasWeapon();
    }

    @Override
    public boolean isGlobalWarActive() {
        return this.session.isGlobalWarStarted();
    }
}
