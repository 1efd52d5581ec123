/*
 * Wraps creation of an Android PrecomputedText.Params.Builder seeded with the given TextPaint,
 * which the caller then configures and builds.
 */
package app.text2;

import android.text.PrecomputedText;
import android.text.TextPaint;

public final class TextParams {
    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        PrecomputedText.Params.Builder paramsBuilder = new PrecomputedText.Params.Builder(textPaint);
        return paramsBuilder;
    }
}
