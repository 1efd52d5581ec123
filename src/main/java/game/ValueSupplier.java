/*
 * A single-method interface whose get takes no arguments and returns a value of type T.
 */
package game;

public interface ValueSupplier<T> {
    T get();
}
