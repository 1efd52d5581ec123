package app.progress;

import game.ValueHolder;

/**
 * ValueHolder specialised to SessionState; it adds no members.
 */
public class SessionStateHolder extends ValueHolder<SessionState> {
}
