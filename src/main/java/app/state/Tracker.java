package app.state;

import com.badlogic.gdx.utils.ObjectMap;

import java.util.LinkedList;
import java.util.Queue;

import app.effects.CountedItem;
import database2.ItemData;

/**
 * counts and pending are final and handed out live; the other references start null.
 */
public class Tracker {
    /**
     * libGDX ObjectMap rejects null keys. Lookups depend on Slot's equals and hashCode, and
     * putting an equal slot again replaces its listing.
     */
    private final ObjectMap<ItemData.Container.Slot, ItemData.Market.Listing> counts = new ObjectMap<>();
    /**
     * LinkedList-backed, so offer and poll give first-in first-out order.
     */
    private final Queue<ItemData.Container.Slot> pending = new LinkedList<>();
    private CountedItem kind;
    private ItemData.Container.Owner owner;
    private ItemData.Market.MarketEntry group;
    private ItemData.ItemStack parent;

    public CountedItem getKind() {
        return kind;
    }

    public ItemData.Container.Owner getOwner() {
        return owner;
    }

    public ItemData.ItemStack getParent() {
        return parent;
    }

    public ObjectMap<ItemData.Container.Slot, ItemData.Market.Listing> getCounts() {
        return counts;
    }

    public ItemData.Market.MarketEntry getGroup() {
        return group;
    }

    public Queue<ItemData.Container.Slot> getPending() {
        return pending;
    }

    public void setKind(CountedItem kind) {
        this.kind = kind;
    }

    public void setOwner(ItemData.Container.Owner owner) {
        this.owner = owner;
    }

    public void setParent(ItemData.ItemStack parent) {
        this.parent = parent;
    }

    public void setGroup(ItemData.Market.MarketEntry group) {
        this.group = group;
    }
}
