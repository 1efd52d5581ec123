/*
 * Converts transactions to and from a pipe-separated text form. It also maps package types to
 * store product identifiers and back.
 */
package app.purchase2;

import com.badlogic.gdx.pay.Transaction;

import database2.PaymentProto.PaymentAccount.PackageType;
import database2.PaymentProto.PaymentAccount.PaymentType;

import java.util.Locale;

public class TransactionCodec {

    public static Transaction decodeTransaction(String id) {
        // String.split drops trailing empty parts, so "r1|coins_500|" yields two parts and part 2
        // comes back null. This matches the empty order id that encode writes for null.
        String[] split = id.split("\\|");
        String requestIdStr = part(split, 0);
        String identifierStr = part(split, 1);
        String orderIdStr = part(split, 2);

        Transaction result = new Transaction();
        result.setRequestId(requestIdStr);
        result.setIdentifier(identifierStr);
        result.setOrderId(orderIdStr);
        return result;
    }

    public static PackageType toPackageType(Transaction transaction) {
        // Strips the first apple_ and uppercases the rest, undoing toIdentifier, so
        // apple_coins_500 gives COINS_500. An unknown name makes valueOf throw.
        return PackageType.valueOf(transaction.getIdentifier().replaceFirst("apple_", "").toUpperCase(Locale.ROOT));
    }

    public static String toIdentifier(PaymentType storeType, PackageType packageType) {
        return (storeType == PaymentType.APPLE ? "apple_" : "") + packageType.name().toLowerCase(Locale.ROOT);
    }

    private static String part(String[] split, int i) {
        if (i >= split.length) {
            return null;
        }
        String str = split[i];
        return str.isEmpty() ? null : str;
    }

    public static byte[] toBytes(Transaction transaction) {
        // Prefers the request id and falls back to the order id. getBytes uses the platform
        // default charset.
        String humanReadable = transaction.getRequestId() == null ? transaction.getOrderId() : transaction.getRequestId();
        return humanReadable.getBytes();
    }

    public static String encodeTransaction(Transaction transaction) {
        String requestIdStr = transaction.getRequestId() == null ? "" : transaction.getRequestId();
        String orderIdStr = transaction.getOrderId() == null ? "" : transaction.getOrderId();
        // Null ids become empty text, so decodeTransaction turns them back into null.
        return requestIdStr + '|' + transaction.getIdentifier() + '|' + orderIdStr;
    }

}
