package app.purchase2;

/**
 * Thrown when the store reports a purchase that no purchase call started.
 */
public class PurchaseInProgressException extends RuntimeException {
}
