package app.events;

import com.badlogic.gdx.utils.LongMap;

import app.effects.ChatMessage;

import app.state.Index;

import app.stage.GameSession;

import database2.TradeProto;
import database2.UpgradeProto;

import game.Clock;
import game.InventoryOps;
import game.LocalizedText;

/**
 * Keeps the session's trade index in step with offer, acceptance and completion responses.
 */
public class TradeResponseHandler {

    private final GameSession gameState;
    private final LocalizedText strings;
    private final Clock clock;

    public TradeResponseHandler(
            GameSession gameState,
            LocalizedText strings) {
        this.gameState = gameState;
        this.strings = strings;
        this.clock = new Clock();
    }

    private void handleTradeConfirm(
            TradeProto.AcceptTradeResponse res) {
        Index track = gameState.getTradeIndex();
        // The acceptance being answered is taken from the index and cleared before the status
        // check.
        TradeProto.OtherPlayerTradeOffer act =
            track.getFirst();
        track.setFirst(null);
        long tradeKey = act.getTradeId();
        if (res.getStatus() ==
                TradeProto
                    .AcceptTradeResponse
                    .AcceptTradeStatus
                    .SUCCESSFUL) {
            track.getAccepted().add(act);
            return;
        }
        // error case
        gameState.showMessage(new ChatMessage(
            strings.get("tradeError")));
        track.getSentOffers().remove(tradeKey);
        // A received offer is dropped only if it is still the same object that was accepted, so a
        // newer offer under that trade id stays.
        if (track.getReceivedOffers().get(tradeKey) == act) {
            track.getReceivedOffers().remove(tradeKey);
            track.getReceivedTimes().remove(tradeKey);
        }
    }

    private void handleTradeComplete(
            TradeProto.CompletedTrade ev) {
        gameState.showMessage(new ChatMessage(
            strings.get("tradeSuccess")));
        long tradeKey = ev.getTradeId();
        Index track = gameState.getTradeIndex();
        // LongMap.remove returns null when no received offer had this id. All index entries are
        // removed before gold, shop coins and items are applied.
        TradeProto.OtherPlayerTradeOffer complete =
            track.getReceivedOffers().remove(tradeKey);
        track.getReceivedTimes().remove(tradeKey);
        track.getAccepted().remove(complete);
        track.getSentOffers().remove(tradeKey);
        RewardGranter.grantExperience(
            gameState, ev.getGold());
        RewardGranter.grantReputationCoins(
            gameState, ev.getShopCoins());
        for (UpgradeProto.Attributes att :
                ev.getAddedItems()
                    .getMove()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), att, att.getRarity());
        }
        for (UpgradeProto.Attributes att :
                ev.getUpdatedItems()
                    .getMove()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), att,
                att.getRarity());
        }
    }

    private void handleTradeOffer(
            TradeProto.OtherPlayerTradeOffer res) {
        Index track = gameState.getTradeIndex();
        LongMap<TradeProto.OtherPlayerTradeOffer>
            tradeMap = track.getReceivedOffers();
        long tradeKey = res.getTradeId();
        TradeProto.OtherPlayerTradeOffer last =
            tradeMap.get(tradeKey);
        // A repeated trade id replaces the earlier offer, which is also removed from the accepted
        // list. If a sent offer exists under the same id, an error is shown.
        if (last != null) {
            track.getAccepted().remove(last);
            if (track.getSentOffers()
                    .containsKey(tradeKey)) {
                // overwrite error
                gameState.showMessage(
                    new ChatMessage(
                        strings.get(
                            "tradeError")));
            }
        }
        tradeMap.put(tradeKey, res);
        // The receive time is recorded for every offer, including replacements.
        track.getReceivedTimes().put(tradeKey,
            clock.currentTimeMillis());
    }

    private void handleTradeOfferAck(
            TradeProto.TradeOfferResponse res) {
        Index track = gameState.getTradeIndex();
        TradeProto.TradeOffer sent =
            track.getLast();
        // Only a successful acknowledgement stores the offer under its trade id. A failure only
        // shows a message.
        track.setLast(null);
        if (res.getStatus() !=
                TradeProto.TradeOfferResponse
                    .Status.SUCCESSFUL) {
            // error case
            gameState.showMessage(new ChatMessage(
                strings.get("tradeError")));
        } else {
            long tradeKey = sent.getTradeId();
            track.getSentOffers().put(tradeKey, sent);
        }
    }

    // ── public dispatch ──

    public void dispatch(TradeProto.Response r) {
        // The first field present is handled and any others are ignored.
        if (r.hasTradeOfferResponse()) {
            handleTradeOfferAck(
                r.getTradeOfferResponse());
        } else if (r.hasOtherPlayerTradeOffer()) {
            handleTradeOffer(
                r.getOtherPlayerTradeOffer());
        } else if (r.hasAcceptTradeResponse()) {
            handleTradeConfirm(
                r.getAcceptTradeResponse());
        } else if (r.hasCompletedTrade()) {
            handleTradeComplete(
                r.getCompletedTrade());
        }
    }
}
