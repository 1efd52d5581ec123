/*
 * House-related job state: the constructor takes the owner and bidding house ids, stored in width
 * and height, and starts in Phase.CONSTRUCT with priority 1 and an empty node map. Pending house
 * orders (bid, rent, remove resident, forfeit, vault request, house builder) each sit in one field
 * until replaced. queue, houses and nodes are live containers returned directly to callers.
 */
package app.state;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

import database2.HouseProtos;
import database2.UpgradeProto;
import game.VersionedIntMap;

public class Job {
    private final Queue<HouseProtos.HouseQueueEntry> queue = new Queue<>();
    private final VersionedIntMap<HouseProtos.HouseData> events = new VersionedIntMap<>();
    private final IntMap<UpgradeProto.Attributes> nodes;
    private HouseProtos.BidOrder bid;
    private HouseProtos.RentOrder rent;
    private HouseProtos.RemoveResidentOrder removeResident;
    private HouseProtos.ForfeitOrder forfeit;
    private HouseProtos.House.Builder transfer;
    private HouseProtos.VaultRequest auction;
    private HouseProtos.House house;
    private int width;
    private int height;
    private Phase phase;
    private int priority;
    private int slot;

    /**
     * width becomes the owner house id and height the bidding house id, as the accessor pairs
     * below read them.
     */
    public Job(int width, int height) {
        this.width = width;
        this.height = height;
        this.phase = Phase.CONSTRUCT;
        // priority is what getTileIndex returns, so a new job reports tile index 1 until
        // setTileIndex is called.
        this.priority = 1;
        this.nodes = new IntMap<>();
    }

    /**
     * Overwrites height, the value the constructor took as its second argument.
     */
    public void setBiddingHouseId(int height) {
        this.height = height;
    }

    public int getOwnerHouseId() {
        return width;
    }

    /**
     * Returns the VaultRequest stored by submit; it has no setter of its own.
     */
    public HouseProtos.VaultRequest getPending() {
        return auction;
    }

    public HouseProtos.BidOrder getPendingBid() {
        return bid;
    }

    public HouseProtos.ForfeitOrder getPendingForfeit() {
        return forfeit;
    }

    public HouseProtos.RentOrder getPendingRent() {
        return rent;
    }

    public HouseProtos.RemoveResidentOrder getPendingRemoveResident() {
        return removeResident;
    }

    public HouseProtos.House.Builder getPendingHouse() {
        return transfer;
    }

    /**
     * Returns slot, which stays 0 until setLayer is called.
     */
    public int getLayer() {
        return slot;
    }

    public Phase getPhase() {
        return phase;
    }

    public int getTileIndex() {
        return priority;
    }

    public HouseProtos.House getHouse() {
        return house;
    }

    public Queue<HouseProtos.HouseQueueEntry> getQueue() {
        return queue;
    }

    public VersionedIntMap<HouseProtos.HouseData> getHouses() {
        return events;
    }

    public int getBiddingHouseId() {
        return height;
    }

    public IntMap<UpgradeProto.Attributes> getNodes() {
        return nodes;
    }

    public void setOwnerHouseId(int width) {
        this.width = width;
    }

    /**
     * Only stores the request; nothing is sent or queued here, and a second call replaces the
     * first.
     */
    public void submit(HouseProtos.VaultRequest auction) {
        this.auction = auction;
    }

    public void setPendingBid(HouseProtos.BidOrder bid) {
        this.bid = bid;
    }

    public void setPendingForfeit(HouseProtos.ForfeitOrder forfeit) {
        this.forfeit = forfeit;
    }

    public void setPendingRent(HouseProtos.RentOrder rent) {
        this.rent = rent;
    }

    public void setPendingRemoveResident(HouseProtos.RemoveResidentOrder removeResident) {
        this.removeResident = removeResident;
    }

    public void setPendingHouse(HouseProtos.House.Builder transfer) {
        this.transfer = transfer;
    }

    public void setLayer(int slot) {
        this.slot = slot;
    }

    public void setPhase(Phase phase) {
        this.phase = phase;
    }

    public void setTileIndex(int priority) {
        this.priority = priority;
    }

    public void setHouse(HouseProtos.House house) {
        this.house = house;
    }

    /**
     * Only the constructor picks a phase; afterwards it changes only through setPhase, and no
     * order between the three values is enforced.
     */
    public enum Phase {CONSTRUCT, DEMOLISH, ORGANIZE}
}
