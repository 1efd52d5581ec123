/*
 * Trade lookup tables: three final LongMaps (other-player offers by id, sizes, own offers by key)
 * and an ObjectSet of other-player offers are returned live for callers to fill and clear. Beyond
 * them the class keeps only a first own offer and a last other-player offer.
 */
package app.state;

import com.badlogic.gdx.utils.LongMap;
import com.badlogic.gdx.utils.ObjectSet;

import database2.TradeProto;

public class Index {
    private final LongMap<TradeProto.OtherPlayerTradeOffer> byId = new LongMap<>();
    private final LongMap<Long> sizes = new LongMap<>();
    private final LongMap<TradeProto.TradeOffer> byKey = new LongMap<>();
    /**
     * members and byId are separate structures; adding an offer to one does not update the other.
     */
    private final ObjectSet<TradeProto.OtherPlayerTradeOffer> members = new ObjectSet<>();
    private TradeProto.TradeOffer first;
    private TradeProto.OtherPlayerTradeOffer last;

    public ObjectSet<TradeProto.OtherPlayerTradeOffer> getMembers() {
        return members;
    }

    public LongMap<Long> getSizes() {
        return sizes;
    }

    public LongMap<TradeProto.OtherPlayerTradeOffer> getById() {
        return byId;
    }

    public TradeProto.OtherPlayerTradeOffer getLast() {
        return last;
    }

    public TradeProto.TradeOffer getFirst() {
        return first;
    }

    public LongMap<TradeProto.TradeOffer> getByKey() {
        return byKey;
    }

    public void setLast(TradeProto.OtherPlayerTradeOffer last) {
        this.last = last;
    }

    public void setFirst(TradeProto.TradeOffer first) {
        this.first = first;
    }
}
