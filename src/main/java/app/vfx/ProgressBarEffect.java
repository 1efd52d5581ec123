package app.vfx;

import com.crashinvaders.vfx.effects.RadialBlurEffect;

/**
 * A radial blur that fades out as its progress runs from 0 to 1: full strength at 0, none at 1.
 */
public class ProgressBarEffect extends RadialBlurEffect {
	// The library's default strength, used at progress 0.
	private static final float STRENGTH = 0.2f;

	public ProgressBarEffect (int passes) {
		super(passes);
	}

	public void setProgress (float progress) {
		setStrength(STRENGTH * (1 - progress));
	}
}
