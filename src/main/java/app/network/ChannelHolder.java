/*
 * Holds one channel: replaceChannel cancels the current channel, if any, before storing the new
 * one.
 */
package app.network;

import game.ValueHolder;

abstract class ChannelHolder<C extends MessageChannel<?, ?>> extends ValueHolder<C> {

	public void replaceChannel (C channel) {
		MessageChannel<?, ?> current = getValue();
		if (current != null) {
			current.cancel();
		}
		super.setValue(channel);
	}
}
