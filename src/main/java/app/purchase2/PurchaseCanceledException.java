package app.purchase2;

/**
 * The user canceled this purchase.
 */
public class PurchaseCanceledException extends Exception {
}
