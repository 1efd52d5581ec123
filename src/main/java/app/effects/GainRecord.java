package app.effects;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.utils.IntArray;

import app.model.ParameterProto.Location;

/**
 * A series whose entries rise and stack vertically, each entry placed one gap below the previous
 * one.
 */
public class GainRecord extends IndexedSeries {
	/**
	 * The amount of vertical space between consecutive elements in the series
	 */
	private final float gap;

	/**
	 * Constructor function
	 * 
	 * @param offsets Series entries
	 */
	public GainRecord(IntArray offsets, Location destination) {
		super(offsets, 1f, destination);

		// Up to 5 entries sit 34 apart. Beyond that the gap works out to 136 / (amount - 1), so 9
		// entries sit 17 apart and the total spread stays 136.
		gap = 34f - computeGap();
	}

	/**
	 * Computes the amount of vertical space between consecutive elements in the
	 * series
	 * 
	 * @return The amount of vertical space between consecutive elements in the
	 *         series
	 */
	private float computeGap() {
		int amount = getOffsets().size;

		if (amount <= 5) {
			return 0f;
		}

		return ((amount - 5) * 34) / (amount - 1f);
	}

	@Override
	public float computeScale() {
		// the length of the final stretch over which the scale drops to zero
		final float width = 0.3f;

		// the point at which the scale starts to drop
		final float start = 1f - width;

		// The scale holds at 1 until current reaches 0.7, then falls linearly toward 0 at max.
		if (current < start) {
			return 1f;
		}

		return (max - current) / width;
	}

	@Override
	public float offsetX(int i) {
		return 0f;
	}

	@Override
	public float offsetY(int i) {
		// The whole series rises up to 32 with an exp10Out easing, and entry i sits i gaps lower.
		return -Interpolation.exp10Out.apply(current / max) * 32f - i * gap;
	}
}
