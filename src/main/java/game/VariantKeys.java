/*
 * Builds a string key from an id and an evolved flag, so 12 gives "12" or "12_evolved".
 * variantKeyOf reads both values from a pet record.
 */
package game;

import database2.FileDescriptorInitializerF;

public class VariantKeys {
    public static String variantKey(int id, boolean evolved) {
        return String.valueOf(id) + (evolved ? "_evolved" : "");
    }

    public static String variantKeyOf(FileDescriptorInitializerF.Histogram.Pet v) {
        return variantKey(v.getPetId(), v.getEvolved());
    }
}
