package game;

import database2.HintIcon;

public class VariantKeys {
    /**
     * variantKey(12, true) gives "12_evolved" and variantKey(12, false) gives "12".
     */
    public static String variantKey(int id, boolean evolved) {
        return String.valueOf(id) + (evolved ? "_evolved" : "");
    }

    public static String variantKeyOf(HintIcon.Histogram.Variant v) {
        return variantKey(v.getId(), v.isEvolved());
    }
}
