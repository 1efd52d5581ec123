/*
 * Source of Version.LATEST; latest() builds a new Version on each call.
 */
package kotlin.util;

final class LatestVersionHolder {
    public static final LatestVersionHolder INSTANCE = new LatestVersionHolder();

    public static final Version latest() {
        return new Version(1, 5, 10);
    }

    private LatestVersionHolder() {
    }
}
