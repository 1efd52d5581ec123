/*
 * A DataTask that asks for the sales with a GET_SALES request, whose token is the session header
 * encrypted by the connection's context, and queues a pending action for the answer. The answer's
 * items and limit become an ItemCounter in the session state, and only then does isLoaded turn
 * true.
 */
package loaders;

import com.google.protobuf.ByteString;

import app.network.BaseChannel;
import app.progress.SessionState;
import app.ui2.PendingActionQueue;
import database2.DatabaseProto;
import database2.RequestProto;
import game.ItemCounter;
import loading.DataTask;

/**
 * Asks the account server for the sales now running and keeps them in the session state, where
 * the account screens read their discounts.
 */
public class SessionStateLoader implements DataTask {
    private final BaseChannel channel;
    private final SessionState state;
    private final PendingActionQueue queue;
    /**
     * Set only by the pending action below, so it stays false until the GET_SALES answer has
     * arrived.
     */
    private boolean loaded;

    public SessionStateLoader(BaseChannel channel, SessionState state, PendingActionQueue queue) {
        this.channel = channel;
        this.state = state;
        this.queue = queue;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public void load() {
        // The header is serialised, then encrypted, and the result becomes the request's key.
        byte[] token = channel.getConnection().getContext().encrypt(state.getHeader().toByteArray());
        channel.send(DatabaseProto.Envelope.newBuilder()
                .setGetSales(DatabaseProto.SessionToken.newBuilder().setKey(ByteString.copyFrom(token)))
                .build());
        queue.addAction(new PendingActionQueue.PendingAction(DatabaseProto.Payload.CommandType.GET_SALES) {
            @Override
            protected void process(DatabaseProto.Payload payload) {
                RequestProto.EntryBatch sales = payload.getSales();
                state.setQueue(new ItemCounter(sales.getItemsList(), sales.getLimit()));
                // Set after the counter is stored, so a screen that sees isLoaded true finds the
                // sales in place.
                loaded = true;
            }
        });
    }
}
