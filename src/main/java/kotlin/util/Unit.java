/*
 * Single-value type; the private constructor leaves INSTANCE as its only object.
 */
package kotlin.util;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }

    private Unit() {
    }
}
