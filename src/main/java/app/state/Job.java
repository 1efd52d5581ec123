package app.state;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.Queue;

import database2.HouseProtos;
import database2.UpgradeProto;
import game.VersionedIntMap;

/**
 * Holds the orders, queue, events and nodes for one house job. Order and house references start
 * null and are stored as given.
 */
public class Job {
    private final Queue<HouseProtos.HouseQueueEntry> queue = new Queue<>();
    private final VersionedIntMap<HouseProtos.HouseData> events = new VersionedIntMap<>();
    /**
     * Final and assigned once in the constructor, so getNodes always returns the same map.
     */
    private final IntMap<UpgradeProto.Attributes> nodes;
    private HouseProtos.BidOrder bid;
    private HouseProtos.RentOrder rent;
    private HouseProtos.RemoveResidentOrder removeResident;
    private HouseProtos.ForfeitOrder forfeit;
    private HouseProtos.TransferOrder transfer;
    private HouseProtos.Auction auction;
    private HouseProtos.House house;
    /**
     * No setter checks width or height, so zero or negative sizes are accepted.
     */
    private int width;
    private int height;
    private Phase phase;
    private int priority;
    private int slot;

    /**
     * The starting state is phase CONSTRUCT, priority 1 and slot 0, with queue, events and nodes
     * empty.
     */
    public Job(int width, int height) {
        this.width = width;
        this.height = height;
        this.phase = Phase.CONSTRUCT;
        // Starts at 1 rather than the int default of 0.
        this.priority = 1;
        this.nodes = new IntMap<>();
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public HouseProtos.Auction getAuction() {
        return auction;
    }

    public HouseProtos.BidOrder getBid() {
        return bid;
    }

    public HouseProtos.ForfeitOrder getForfeit() {
        return forfeit;
    }

    public HouseProtos.RentOrder getRent() {
        return rent;
    }

    public HouseProtos.RemoveResidentOrder getRemoveResident() {
        return removeResident;
    }

    public HouseProtos.TransferOrder getTransfer() {
        return transfer;
    }

    public int getSlot() {
        return slot;
    }

    public Phase getPhase() {
        return phase;
    }

    public int getPriority() {
        return priority;
    }

    public HouseProtos.House getHouse() {
        return house;
    }

    public Queue<HouseProtos.HouseQueueEntry> getQueue() {
        return queue;
    }

    public VersionedIntMap<HouseProtos.HouseData> getEvents() {
        return events;
    }

    public int getHeight() {
        return height;
    }

    public IntMap<UpgradeProto.Attributes> getNodes() {
        return nodes;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setAuction(HouseProtos.Auction auction) {
        this.auction = auction;
    }

    public void setBid(HouseProtos.BidOrder bid) {
        this.bid = bid;
    }

    public void setForfeit(HouseProtos.ForfeitOrder forfeit) {
        this.forfeit = forfeit;
    }

    public void setRent(HouseProtos.RentOrder rent) {
        this.rent = rent;
    }

    public void setRemoveResident(HouseProtos.RemoveResidentOrder removeResident) {
        this.removeResident = removeResident;
    }

    public void setTransfer(HouseProtos.TransferOrder transfer) {
        this.transfer = transfer;
    }

    public void setSlot(int slot) {
        this.slot = slot;
    }

    public void setPhase(Phase phase) {
        this.phase = phase;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setHouse(HouseProtos.House house) {
        this.house = house;
    }

    /**
     * Nothing here orders the phases. setPhase accepts any value, including null, and can move
     * backwards.
     */
    public enum Phase {CONSTRUCT, DEMOLISH, ORGANIZE}
}
