package app.purchase2;

import database2.PaymentProto;

/**
 * Holds a price amount and its currency.
 */
public class PriceTag {

    private final double amount;

    private final PaymentProto.Payment.Currency2 currency;

    /**
     * Stores both values as given, with no rounding or checks.
     */
    public PriceTag(double amount, PaymentProto.Payment.Currency2 currency) {
        this.amount = amount;
        this.currency = currency;
    }
}
