/*
 * Single-method function mapping a parameter of type P to a result of type R.
 */
package function;

public interface Transform<P, R> {
   R apply(P param);
}
