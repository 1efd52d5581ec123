/*
 * Per-request cursor state: total is seeded from the owner of an EmptyMessage4 at construction,
 * and the other fields start null or 0 and are filled through setters. reset clears only the
 * second feature set and the last location, leaving first, reader, total and index as they were.
 */
package app.state;

import app.model.FeatureFlags;
import app.model.ParameterProto;
import database2.CacheProto;
import database2.RequestProto;

public class Cursor {
    private int total;
    private CacheProto.Envelope reader;
    private FeatureFlags.FeatureSet first;
    private FeatureFlags.FeatureSet second;
    private ParameterProto.Location last;
    private int index;

    /**
     * Only the owner's total is read from data; nothing else from data is kept.
     */
    public Cursor(RequestProto.EmptyMessage4 data) {
        this.total = data.getOwner().getTotal();
    }

    public void reset() {
        second = null;
        last = null;
    }

    public FeatureFlags.FeatureSet getFirst() {
        return first;
    }

    public CacheProto.Envelope getReader() {
        return reader;
    }

    public int getTotal() {
        return total;
    }

    public ParameterProto.Location getLast() {
        return last;
    }

    /**
     * Returns the field named second, the one reset clears; first is a separate set with its own
     * accessors.
     */
    public FeatureFlags.FeatureSet getFeatures() {
        return second;
    }

    public int getIndex() {
        return index;
    }

    public void setFirst(FeatureFlags.FeatureSet first) {
        this.first = first;
    }

    public void setReader(CacheProto.Envelope reader) {
        this.reader = reader;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setFeatures(FeatureFlags.FeatureSet second) {
        this.second = second;
    }

    public void setLast(ParameterProto.Location last) {
        this.last = last;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
