/*
 * Immutable three-part version ordered by one packed integer code. The constructor checks that
 * each part is in 0..255 and packs them into code. compareTo, equals and hashCode use only that
 * code, while toString shows the parts. LATEST comes from LatestVersionHolder during class
 * initialization.
 */
package kotlin.util;

import java.util.Objects;

public final class Version implements Comparable<Version> {
    public static final Companion COMPANION = new Companion(null);
    /**
     * Built while Version's own static initializer is running. This works because the constructor
     * and encode read no static fields.
     */
    public static final Version LATEST = LatestVersionHolder.latest();
    private final int code;
    private final int major;
    private final int minor;
    private final int patch;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored; it only selects this public constructor.
         */
        public Companion(Object constructorMarker) {
            this();
        }
    }

    /**
     * An out-of-range part makes the constructor throw before the object is usable. Example: 1, 5,
     * 10 gives code 65536 + 1280 + 10 = 66826.
     */
    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.code = encode(major, minor, patch);
    }

    // Packs the three components, each 0..255, into one comparable int
    private final int encode(int major, int minor, int patch) {
        if ((major < 0 || 255 < major || minor < 0 || 255 < minor || patch < 0 || 255 < patch) ? false : true) {
            return (major << 16) + (minor << 8) + patch;
        }
        throw new IllegalArgumentException("Version components are out of range: " + major + '.' + minor + '.' + patch);
    }

    @Override // java.lang.Comparable
    public int compareTo(Version other) {
        Objects.requireNonNull(other, "other");
        // Codes lie in 0..16777215, so the subtraction cannot overflow and its sign gives the
        // order.
        return this.code - other.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        Version version = (Version) (!(other instanceof Version) ? null : other);
        // Comparing code alone matches comparing all three parts, because packing in-range values
        // is one-to-one.
        return version != null && this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }
}
