package ui.details;

import app.stage.GameSession;

import events.EventProto.ActiveEvent.EventType;

/**
 * WarState backed by the live session, so every call reads the current state.
 */
public class SessionWarState implements WarState {

    private final GameSession session;

    public SessionWarState(GameSession session) {
        this.session = session;
    }

    @Override
    public int getLevel() {
        return this.session.getState().getLevel();
    }

    @Override
    public boolean isPvpEnabled() {
        return this.session.getState().hasPvp();
    }

    @Override
    public boolean isGlobalWarActive() {
        // Global war counts as active whenever the world state has the GLOBAL_WAR key, whatever
        // its value.
        return this.session.getWorldState().containsKey(EventType.GLOBAL_WAR);
    }
}
