/*
 * A ScaledEffect built with the fixed value 2f, double ShortToast's.
 */
package app.effects;

public class LongToast extends ScaledEffect {
	/**
	 * Constructor function
	 */
	public LongToast() {
		super(2f);
	}
}
