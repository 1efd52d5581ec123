/*
 * Immutable, serializable holder of two values, created directly or through TuplesKt.to. equals
 * and hashCode combine both components with null-aware handling, and toString prints "(first,
 * second)".
 */
package kotlin.util;

import java.io.Serializable;
import java.util.Objects;

public final class Pair<A, B> implements Serializable {
    private final A first;
    private final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public final A getFirst() {
        return this.first;
    }

    public final B getSecond() {
        return this.second;
    }

    public final A component1() {
        return this.first;
    }

    public final B component2() {
        return this.second;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Pair) {
                Pair pair = (Pair) other;
                // Null components match only null, through Objects.equals.
                if (Objects.equals(this.first, pair.first) && Objects.equals(this.second, pair.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        A firstValue = this.first;
        int hashCode = 0;
        // The hash is 31 × hash(first) + hash(second), counting null as 0. For example, component
        // hashes 2 and 3 give 65.
        int hashCode2 = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        B secondValue = this.second;
        if (secondValue != null) {
            hashCode = secondValue.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
