/*
 * Checked exception type with no fields or constructors of its own.
 */
package app.purchase2;

public class PurchaseException extends Exception {
}
