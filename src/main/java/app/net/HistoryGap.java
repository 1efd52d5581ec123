package app.net;

/**
 * The server asked for client envelopes from writeIndex on, but the outbox keeps them only from
 * oldest on.
 */
public class HistoryGap extends NetworkException {
    private final int oldest;
    private final int writeIndex;

    public HistoryGap(int oldest, int writeIndex) {
        this.oldest = oldest;
        this.writeIndex = writeIndex;
    }

    public int getOldest() {
        return oldest;
    }

    public int getWriteIndex() {
        return writeIndex;
    }
}
