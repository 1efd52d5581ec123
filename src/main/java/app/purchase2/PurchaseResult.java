package app.purchase2;

import com.badlogic.gdx.pay.Transaction;

/**
 * Represents the result of a purchase. It can either be a successful state with a valid transaction or an error.
 */
public class PurchaseResult {

    private final Transaction transaction;
    private final Throwable error;

    /**
     * Every result built by PurchaseController sets exactly one of transaction and error. Nothing
     * here enforces it.
     */
    public PurchaseResult(Transaction transaction, Throwable error) {
        this.transaction = transaction;
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }

    public Transaction getTransaction() {
        return transaction;
    }
}
