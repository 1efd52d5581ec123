/*
 * Wraps the current AppContext and disposes it when one is held.
 */
package app.state2;

import game.ValueHolder;

public class ContextHolder extends ValueHolder<AppContext> {

	public void disposeCurrent() {
		AppContext current = getValue();
		if (current != null) {
			current.dispose();
		}
	}
}
