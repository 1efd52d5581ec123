/*
 * Sends purchase and restore outcomes as status-text envelopes over a channel, one message per
 * call.
 */
package app.purchase;

import app.network.BaseChannel;
import app.purchase2.PurchaseResult;

import database2.CacheWarmer.StatusText;
import database2.DatabaseProto.Envelope;

import java.util.List;

public class PurchaseLogger {
    private final BaseChannel logger;

    public PurchaseLogger(BaseChannel logger) {
        this.logger = logger;
    }

    private String describeResult(PurchaseResult result) {
        // An error takes precedence over any transaction. Without an error, getTransaction must be
        // non-null, because its text is read.
        if (result.getError() != null) {
            return "error: " + result.getError().getMessage();
        }
        return result.getTransaction().toString();
    }

    public void logPurchase(PurchaseResult result) {
        logger.send(Envelope.newBuilder().setStatusText(StatusText.newBuilder()
                .setText("Purchased. " + describeResult(result) + ";"))
                .build());
    }

    public void logRestore(List<PurchaseResult> results) {
        // Two results give "Restored 2 results. A;B;", and an empty list still sends "Restored 0
        // results. ".
        StringBuilder sb = new StringBuilder("Restored " + results.size() + " results. ");
        for (PurchaseResult result : results) {
            sb.append(describeResult(result)).append(";");
        }
        logger.send(Envelope.newBuilder().setStatusText(StatusText.newBuilder()
                .setText(sb.toString()))
                .build());
    }
}
