/*
 * Applies house responses from the server to the session's Job state. dispatch hands each
 * HouseMessage to the handler for the first field it finds set. Most handlers read and clear a
 * pending order in Job and show syncError on OTHER_ERROR. On success they rebuild the affected
 * HouseData through its protobuf builder and put the new message back into the houses map, because
 * protobuf messages are immutable. Bids change gold directly and rent spends through the timeline.
 * Vault swaps are passed to a SyncHandler with the two item maps ordered by the request's
 * direction.
 */
package app.events;

import app.effects.ChatMessage;
import app.stage.GameSession;
import app.state.Job;
import com.badlogic.gdx.utils.IntMap;
import database2.HouseProtos;
import game.LocalizedText;

import java.util.concurrent.TimeUnit;

public class HouseResponseHandler {
    private final GameSession game;
    private final LocalizedText localizer;
    /**
     * Built in the constructor from the same session and localizer, and used only by
     * handleHouseSwap.
     */
    private final SyncHandler houseMap;

    public HouseResponseHandler(GameSession game, LocalizedText localizer) {
        this.game = game;
        this.localizer = localizer;
        houseMap = new SyncHandler(this.game, this.localizer);
    }

    /**
     * Clears the pending house setting and stores the received one.
     */
    private void handleHouseSetting(HouseProtos.House state) {
        Job job = game.getJob();
        job.setPendingHouse(null);
        job.setHouse(state);
    }

    private void handleHouseBid(HouseProtos.HouseBidResult bid) {
        Job job = game.getJob();
        // The pending bid is read before it is cleared, so an error or an unlisted result still
        // discards it. Only BID_STARTED and BID_CANCELLED apply the order.
        HouseProtos.BidOrder order = job.getPendingBid();
        job.setPendingBid(null);
        switch (bid.getResult()) {
            case OTHER_ERROR:
                 game.showMessage(new ChatMessage(localizer.get("syncError"),
                                 ChatMessage.MessageLevel.ERROR));
                break;
            case BID_STARTED:
                 handleBidStarted(order);
                break;
            case BID_CANCELLED:
                 handleBidCancelled(order);
                break;
            default:
                break;
        }
    }

    /**
     * Clears the bidding house id and replaces that house's status with the default instance,
     * which drops the last bid and cooldown stored on it.
     */
    private void handleBidCancelled(HouseProtos.BidOrder order) {
        Job job = game.getJob();
        game.showMessage(new ChatMessage(localizer.get("houseBidCancelled")));
        job.setBiddingHouseId(0);
        int houseId = order.getHouseId();
        IntMap<HouseProtos.HouseData> houses = job.getHouses();
        HouseProtos.HouseData houseState = houses.get(houseId);
        HouseProtos.HouseData.Builder houseBuilder = houseState.toBuilder();
        HouseProtos.HouseData.HouseStatus status = HouseProtos.HouseData.HouseStatus.getDefaultInstance();
        houseBuilder.setStatus(status);
        houses.put(houseId, houseBuilder.build());
    }

    private void handleBidStarted(HouseProtos.BidOrder order) {
        Job job = game.getJob();
        int houseId = order.getHouseId();
        game.showMessage(new ChatMessage(localizer.get("houseBidStarted")));
        // Gold is reduced by the order's amount, which is also recorded below as the last bid.
        long value = game.getGold() - order.getAmount();
        game.setGold(value);
        job.setBiddingHouseId(houseId);
        IntMap<HouseProtos.HouseData> houses = job.getHouses();
        HouseProtos.HouseData houseState = houses.get(houseId);
        HouseProtos.HouseData.Builder houseBuilder = houseState.toBuilder();
        HouseProtos.HouseData.HouseStatus.Builder status = houseBuilder.getStatusBuilder();
        // One day if no cooldown is set yet, otherwise at least one hour:
        long cooldown = status.getCooldown() == 0 ?
                TimeUnit.DAYS.toSeconds(1) :
                Math.max(status.getCooldown(), TimeUnit.HOURS.toSeconds(1));
        // With a stored cooldown of 1800 the new value is 3600, with 7200 it stays 7200, and with
        // 0 it becomes 86400.
        status.setLastBid(order.getAmount())
              .setCooldown(cooldown);
        houses.put(houseId, houseBuilder.build());
    }

    private void handleHouseForfeit(HouseProtos.HouseForfeitResult forfeit) {
        Job job = game.getJob();
        // The pending forfeit is cleared before the error check, so a failed forfeit cannot be
        // retried from it.
        job.setPendingForfeit(null);
        if (forfeit.getErrorCode() == HouseProtos.HouseForfeitResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                            ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Only a success clears the owner; an error returns with ownership unchanged. The house's
        // record is for sale again, so an open HouseScreen no longer shows the player as its owner.
        int houseId = job.getOwnerHouseId();
        // The replacement record carries only the house id and the for-sale flag, so every other
        // field of the old record is dropped.
        job.getHouses().put(houseId, HouseProtos.HouseData.newBuilder().setHouseId(houseId).setForSale(true).build());
        job.setOwnerHouseId(0);
        game.showMessage(new ChatMessage(localizer.get("houseForfeited")));
    }

    private void handleHouseUpdate(HouseProtos.HouseData houseData) {
        Job job = game.getJob();
        // The oldest queue entry is removed before the error check, so an error response also
        // consumes one entry. Responses are therefore matched to requests in queue order, and the
        // entry supplies the house id to update.
        HouseProtos.HouseQueueEntry queueEntry = job.getQueue().removeFirst();
        if (houseData.getErrorCode() == HouseProtos.HouseData.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }
        int houseId = queueEntry.getHouseId();
        job.getHouses().put(houseId, houseData);
    }

    private void handleHouseRent(HouseProtos.HouseRentResult rent) {
        Job job = game.getJob();
        HouseProtos.RentOrder order = job.getPendingRent();
        job.setPendingRent(null);
        if (rent.getErrorCode() == HouseProtos.HouseRentResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }
        // Example: 2 days at a daily rate of 50 charge a cost of 100.
        long days = order.getDays();
        long cost = order.getDailyRate() * days;
        game.getTimeline().spend(cost, "pay_house_rent");
        game.showMessage(new ChatMessage(localizer.get("houseRentPaid")));
        // The expiry is extended on the owned house, not on a house id taken from the order.
        int houseId = job.getOwnerHouseId();
        IntMap<HouseProtos.HouseData> houses = job.getHouses();
        HouseProtos.HouseData houseState = houses.get(houseId);
        HouseProtos.HouseData.Builder houseBuilder = houseState.toBuilder();
        HouseProtos.HouseData.HouseOccupancy.Builder occupancy = houseBuilder.getOccupancyBuilder();
        // Each ordered day extends the expiry by 30 days of seconds. Example: 2 days add 60 days,
        // which is 5,184,000 seconds, to the current expiry.
        long rentExpiry = occupancy.getRentExpiry() + TimeUnit.DAYS.toSeconds(days * 30);
        occupancy.setRentExpiry(rentExpiry);
        houses.put(houseId, houseBuilder.build());
    }

    private void handleResidentUpdate(HouseProtos.ResidentUpdate update) {
        Job job = game.getJob();
        HouseProtos.RemoveResidentOrder order = job.getPendingRemoveResident();
        job.setPendingRemoveResident(null);
        if (update.getErrorCode() == HouseProtos.ResidentUpdate.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"), ChatMessage.MessageLevel.ERROR));
            return;
        }
        // This code shows a plain notice and returns, leaving the resident list unchanged.
        if (update.getErrorCode() == HouseProtos.ResidentUpdate.ErrorCode.PLAYER_NOT_ONLINE_OR_LIST_IS_FULL) {
            game.showMessage(new ChatMessage(localizer.get("housePlayerNotOnline")));
            return;
        }
        game.showMessage(new ChatMessage(localizer.get("residentListUpdated")));
        int houseId = job.getOwnerHouseId();
        String playerName = order.getPlayerName();
        IntMap<HouseProtos.HouseData> houses = job.getHouses();
        HouseProtos.HouseData houseState = houses.get(houseId);
        HouseProtos.HouseData.Builder houseBuilder = houseState.toBuilder();
        HouseProtos.HouseData.HouseOccupancy.Builder occupancy = houseBuilder.getOccupancyBuilder();
        // An order with permissions (AddHouseResidentWindow always grants entering) adds the
        // resident, or replaces an existing entry, with the order's rank. None removes the name.
        if (order.getPermissionCount() > 0) {
            occupancy.putResident(playerName,
                    HouseProtos.HouseData.HouseOccupancy.InvitedPlayerInfo.newBuilder()
                            .setRank(order.getRank())
                            .build());
        } else {
            occupancy.removeResident(playerName);
        }
        houses.put(houseId, houseBuilder.build());
    }

    /**
     * Only OTHER_ERROR produces a message; every other code is ignored.
     */
    private void handleHouseError(HouseProtos.HouseErrorResult result) {
        if (result.getErrorCode() == HouseProtos.HouseErrorResult.ErrorCode.OTHER_ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        }
    }

    /**
     * Sets only the bidding and owner ids in Job, never a house record. BID_COMPLETED clears the
     * bidding id and takes the owner id from the status. BID_OVERTAKE clears only the bidding id.
     * HOUSE_RENT_EXPIRED clears only the owner id.
     */
    private void handleHouseStatus(HouseProtos.HouseStatusResult status) {
        Job job = game.getJob();
        switch (status.getResult()) {
            case BID_COMPLETED:
                game.showMessage(new ChatMessage(localizer.get("houseBidCompleted")));
                job.setBiddingHouseId(0);
                job.setOwnerHouseId(status.getOwnerId());
                break;
            case BID_OVERTAKE:
                game.showMessage(new ChatMessage(localizer.get("houseBidOvertaken")));
                job.setBiddingHouseId(0);
                break;
            case HOUSE_RENT_EXPIRED:
                game.showMessage(new ChatMessage(localizer.get("houseRentExpired")));
                job.setOwnerHouseId(0);
                break;
            default:
                break;
        }
    }

    private void handleHouseSwap(HouseProtos.HouseSwapResult result) {
        Job job = game.getJob();
        // The pending vault request is read and then cleared through submit(null) before the sync
        // is applied.
        HouseProtos.VaultRequest state = job.getPending();
        job.submit(null);
        // Select the correct maps:
        boolean reversed = state.getFromBackpack();
        // A request from the backpack passes the house nodes as the local map and the backpack as
        // the swap map; otherwise the order is reversed. The request's transaction is used when
        // present, and its action otherwise.
        IntMap localMap = reversed ? job.getNodes() : game.getBackpack();
        IntMap swapMap = reversed ? game.getBackpack() : job.getNodes();
        houseMap.applySync(state.hasTransaction() ? state.getTransaction() : state.getAction(), result.getErrorCode(), localMap, swapMap);
    }

    /**
     * Fields are tested in a fixed order and only the first set one is handled. An event with none
     * set does nothing.
     */
    public void dispatch(HouseProtos.HouseMessage event) {
        if (event.hasHouseData()) {
            handleHouseUpdate(event.getHouseData());
        } else if (event.hasBid()) {
            handleHouseBid(event.getBid());
        } else if (event.hasStatus()) {
            handleHouseStatus(event.getStatus());
        } else if (event.hasRent()) {
            handleHouseRent(event.getRent());
        } else if (event.hasResident()) {
            handleResidentUpdate(event.getResident());
        } else if (event.hasForfeit()) {
            handleHouseForfeit(event.getForfeit());
        } else if (event.hasError()) {
            handleHouseError(event.getError());
        } else if (event.hasSwap()) {
            handleHouseSwap(event.getSwap());
        } else if (event.hasSetting()) {
            handleHouseSetting(event.getSetting());
        }
    }
}
