/*
 * Market state: counts maps each quote to its entry-add event and pending is a FIFO of quotes;
 * both are final and returned live. Beside them sit single nullable slots for a counted item, two
 * item stacks, an offer and the market entry, each set and read on its own.
 */
package app.state;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.LinkedList;
import java.util.Queue;

import app.effects.CountedItem;
import database2.ItemData;

public class Tracker {
    private final ObjectMap<ItemData.Order.Quote, ItemData.MarketEvent.EntryAdd> counts = new ObjectMap<>();
    /**
     * LinkedList as a Queue: offer adds at the tail and poll takes from the head, returning null
     * when empty instead of throwing.
     */
    private final Queue<ItemData.Order.Quote> pending = new LinkedList<>();
    private CountedItem kind;
    /**
     * owner and parent share the ItemStack type but are separate slots; setting one leaves the
     * other unchanged.
     */
    private ItemData.ItemStack owner;
    private ItemData.Listing.Offer group;
    private ItemData.ItemStack parent;
    /** The player's own market state (offers, history), as the last market sync gave it. */
    private ItemData.MarketEvent.MarketEntry marketEntry;

    public CountedItem getKind() {
        return kind;
    }

    public ItemData.ItemStack getOwner() {
        return owner;
    }

    public ItemData.ItemStack getParent() {
        return parent;
    }

    public ObjectMap<ItemData.Order.Quote, ItemData.MarketEvent.EntryAdd> getCounts() {
        return counts;
    }

    public ItemData.Listing.Offer getGroup() {
        return group;
    }

    public Queue<ItemData.Order.Quote> getPending() {
        return pending;
    }

    public void setKind(CountedItem kind) {
        this.kind = kind;
    }

    public void setOwner(ItemData.ItemStack owner) {
        this.owner = owner;
    }

    public void setParent(ItemData.ItemStack parent) {
        this.parent = parent;
    }

    public void setGroup(ItemData.Listing.Offer group) {
        this.group = group;
    }

    public ItemData.MarketEvent.MarketEntry getMarketEntry() {
        return marketEntry;
    }

    public void setMarketEntry(ItemData.MarketEvent.MarketEntry marketEntry) {
        this.marketEntry = marketEntry;
    }
}
