package app.sequence;

import java.util.Iterator;

import v7.i_2;

class SequenceIterables extends SequenceBase {
    public static <T> Iterable<T> asIterable(final Sequence<? extends T> sequence) {
        i_2.d(sequence, "$this$asIterable");
        // Each iterator() call asks the sequence again, so the Iterable is only repeatable as far
        // as the sequence is.
        final class SequenceIterable implements Iterable<T>, w7.a_2 {
            @Override // java.lang.Iterable
            public Iterator<T> iterator() {
                return (Iterator<T>) sequence.iterator();
            }
        }
        return new SequenceIterable();
    }
}
