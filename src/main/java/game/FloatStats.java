/*
 * Mean and population standard deviation of a FloatArray, each dividing by the element count; both
 * give 0 for an empty array, and [1, 3] gives mean 2 and deviation 1.
 */
package game;

import com.badlogic.gdx.utils.FloatArray;

public class FloatStats {
    public static float mean(FloatArray fa) {
        if (fa.isEmpty()) return 0f;
        float sum = 0;
        for (int i = 0; i < fa.size; ++i) {
            sum += fa.get(i);
        }
        sum /= fa.size;
        return sum;
    }

    public static float stdDev(FloatArray fa) {
        if (fa.isEmpty()) return 0f;
        float mu = mean(fa);
        float se = 0;
        for (int i = 0; i < fa.size; ++i) {
            se += (fa.get(i) - mu) * (fa.get(i) - mu);
        }
        return (float) Math.sqrt(se / fa.size);
    }
}
