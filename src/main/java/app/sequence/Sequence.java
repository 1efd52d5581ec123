/*
 * A source of elements, reached only through its iterator method.
 */
package app.sequence;

import java.util.Iterator;

public interface Sequence<T> {

    Iterator<T> iterator();
}
