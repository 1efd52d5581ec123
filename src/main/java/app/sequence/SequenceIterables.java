/*
 * Wraps a Sequence as an Iterable for for-each loops, with each iterator() call delegating to the
 * sequence.
 */
package app.sequence;

import java.util.Iterator;

import java.util.Objects;

class SequenceIterables {
    public static <T> Iterable<T> asIterable(final Sequence<? extends T> sequence) {
        // A null sequence fails here rather than at the first iteration.
        Objects.requireNonNull(sequence, "$this$asIterable");
        final class SequenceIterable implements Iterable<T> {
            @Override // java.lang.Iterable
            public Iterator<T> iterator() {
                return (Iterator<T>) sequence.iterator();
            }
        }
        return new SequenceIterable();
    }
}
