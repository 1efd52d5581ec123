/*
 * Sends every buffered id-name pair to the analytics sink in insertion order, then empties the
 * list.
 */
package game;

import analytics.AnalyticsSink;

public class PairFlusher {
    public static void flushPairs(IdNameList pairs, AnalyticsSink sink) {
        for (int i = 0; i < pairs.getIds().size; i++) {
            sink.logTimedEvent(pairs.getIds().get(i), pairs.getNames().get(i));
        }
        // If the sink throws partway through the loop, clear is skipped and the pairs remain.
        pairs.clear();
    }
}
