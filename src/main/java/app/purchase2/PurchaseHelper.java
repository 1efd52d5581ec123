/*
 * Static helpers for purchase data. They give coin counts per package, price text per currency and
 * the store type for a store name. They also build checkout addresses for external accounts and
 * classify payment accounts.
 */
package app.purchase2;

import com.badlogic.gdx.utils.Array;

import database2.PaymentProto;
import database2.PaymentProto.Payment.Currency2;
import database2.PaymentProto.PaymentAccount.PackageType;
import database2.PaymentProto.PaymentAccount.PaymentType;
import database2.PaymentProto.PaymentAccount.ProviderAccount;

import game.Formatter;
import game.Language;

public class PurchaseHelper {

    public static int coinAmount(PackageType type) {
        switch (type) {
            case COINS_150:
                return 150;
            case COINS_500:
                return 500;
            case COINS_1500:
                return 1500;
            case COINS_3000:
                return 3000;
            case COINS_10000:
                return 10000;
        }
        // Reached for any package type without a case, including the unknown type.
        throw new IllegalStateException("Package type not supported: " + type);
    }

    public static Array<PaymentType> copyProducts(Array<PaymentType> products, Language language) {
        // Returns a new array with the same elements in the same order. Adding to or removing from
        // it leaves the input unchanged.
        Array<PaymentType> result = new Array<>();
        for (PaymentType product : products) {
            result.add(product);
        }
        return result;
    }

    public static String formatPrice(double amount, Currency2 currency) {
        switch (currency) {
            case EURO:
                return Formatter.format("%.2f EUR", amount);
            case BRAZILIAN_REAL:
                return Formatter.format("R$%.2f", amount);
            // Every currency other than the two listed falls back to a dollar-sign format.
            default:
                return Formatter.format("$%.2f", amount);
        }
    }

    public static PaymentType storeFromName(String name) {
        if (name.equals("GooglePlay")) {
            return PaymentType.GOOGLE_PLAY;
        } else if (name.equals("AppleiOS")) {
            return PaymentType.APPLE;
        }
        // Matching is exact and case-sensitive. Any other name gives the unknown payment type.
        return PaymentType.UNKNOWN_PAYMENT_TYPE;
    }

    public static String checkoutUrl(ProviderAccount data) {
        // Only two id cases build an address from the account's own id. Any other case throws.
        switch (data.getIdCase()) {
            case PICPAY_ACCOUNT:
                return "https://app.picpay.com/checkout/" + data.getPicpayAccount().getCheckoutId();
            case STEAM_ACCOUNT:
                return "https://store.steampowered.com/checkout/approvetxn/" + data.getSteamAccount().getTransactionId() + "/?returnurl=https://www.shop.example/paid";
            default:
                throw new IllegalStateException("Unsupported external ID: " + data);
        }
    }

    public static boolean isExternalPayment(PaymentProto.PaymentAccount data) {
        // External means neither a store payment nor the one other type excluded here, so an
        // unknown payment type counts as external.
        return !isStorePayment(data) && data.getPaymentType() != PaymentType.XSOLLA;
    }

    public static boolean isStorePayment(PaymentProto.PaymentAccount data) {
        return data.getPaymentType() == PaymentType.GOOGLE_PLAY || data.getPaymentType() == PaymentType.APPLE;
    }
}
