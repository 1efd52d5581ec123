/*
 * A ScaledEffect built with the fixed value 1f, half LongToast's.
 */
package app.effects;

public class ShortToast extends ScaledEffect {
	/**
	 * Constructor function
	 */
	public ShortToast() {
		super(1f);
	}
}
