/*
 * Public entry point that forwards asIterable to the adapter class.
 */
package app.sequence;

public final class SequencesKt extends SequenceIterables {
    public static <T> Iterable<T> asIterable(Sequence<? extends T> sequence) {
        return SequenceIterables.asIterable(sequence);
    }
}
