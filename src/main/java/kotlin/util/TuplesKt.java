/*
 * to pairs two values, in argument order, into a new Pair.
 */
package kotlin.util;

public final class TuplesKt {
    public static final <A, B> Pair<A, B> to(A first, B second) {
        return new Pair<>(first, second);
    }
}
