/*
 * Tracks trade offers in the session's trade Index and applies trade outcomes to the GameSession.
 * An offer this player sends waits in the first slot until acknowledged and is then kept by the
 * other player's map id in getByKey. Offers received from others go into getById, with their
 * arrival time in getSizes. An acceptance is read from the last slot when its response arrives
 * and, on success, joins the members list. A completed trade removes the other player's entries
 * from all four collections and applies the net gold, coins and item changes.
 */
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
        TradeProto.OtherPlayerTradeOffer act =
            track.getLast();
        // Cleared before the status check, so either outcome leaves no acceptance pending.
        track.setLast(null);
        long tradeKey = act.getOtherPlayerMapId();
        if (res.getStatus() ==
                TradeProto
                    .AcceptTradeResponse
                    .AcceptTradeStatus
                    .SUCCESSFUL) {
            track.getMembers().add(act);
            return;
        }
        // error case
        gameState.showMessage(new ChatMessage(
            strings.get("tradeError")));
        // On failure the sent-offer record for that player is dropped, but the received offer is
        // removed only if it is still the object that was accepted, so a newer offer that arrived
        // meanwhile is kept.
        track.getByKey().remove(tradeKey);
        if (track.getById().get(tradeKey) == act) {
            track.getById().remove(tradeKey);
            track.getSizes().remove(tradeKey);
        }
    }

    private void handleTradeComplete(
            TradeProto.CompletedTrade ev) {
        gameState.showMessage(new ChatMessage(
            strings.get("tradeSuccess")));
        long tradeKey = ev.getOtherPlayerMapId();
        Index track = gameState.getTradeIndex();
        // Removes the offer object taken from getById, which is the same object added to members
        // on acceptance.
        TradeProto.OtherPlayerTradeOffer complete =
            track.getById().remove(tradeKey);
        track.getSizes().remove(tradeKey);
        track.getMembers().remove(complete);
        track.getByKey().remove(tradeKey);
        RewardGranter.grantGold(
            gameState, ev.getNetGold());
        // Net coins advance the timeline rather than changing a coin balance.
        gameState.getTimeline().advance(
            ev.getNetCoins());
        for (UpgradeProto.Attributes att :
                ev.getItemsToAdd()
                    .getItemsList()) {
            InventoryOps.addToSlot(
                gameState.getBackpack(), att, att.getRarity());
        }
        for (UpgradeProto.Attributes att :
                ev.getItemsToRemove()
                    .getItemsList()) {
            InventoryOps.removeFromSlot(
                gameState.getBackpack(), att);
        }
    }

    private void handleTradeOffer(
            TradeProto.OtherPlayerTradeOffer res) {
        Index track = gameState.getTradeIndex();
        LongMap<TradeProto.OtherPlayerTradeOffer>
            tradeMap = track.getById();
        long tradeKey = res.getOtherPlayerMapId();
        TradeProto.OtherPlayerTradeOffer last =
            tradeMap.get(tradeKey);
        // A newer offer from the same player replaces the old one, which also leaves the members
        // list. If this player has a sent offer to them, an error is shown, but the replacement
        // still happens.
        if (last != null) {
            track.getMembers().remove(last);
            if (track.getByKey()
                    .containsKey(tradeKey)) {
                // overwrite error
                gameState.showMessage(
                    new ChatMessage(
                        strings.get(
                            "tradeError")));
            }
        }
        tradeMap.put(tradeKey, res);
        // Stamps the offer's arrival with the clock's current milliseconds.
        track.getSizes().put(tradeKey,
            clock.currentTimeMillis());
    }

    private void handleTradeOfferAck(
            TradeProto.TradeOfferResponse res) {
        Index track = gameState.getTradeIndex();
        TradeProto.TradeOffer sent =
            track.getFirst();
        // Cleared before the status check, so a failed send leaves nothing pending.
        track.setFirst(null);
        if (res.getStatus() !=
                TradeProto.TradeOfferResponse
                    .TradeOfferStatus.SUCCESSFUL) {
            // error case
            gameState.showMessage(new ChatMessage(
                strings.get("tradeError")));
        } else {
            long tradeKey = sent.getOtherPlayerMapId();
            track.getByKey().put(tradeKey, sent);
        }
    }

    // ── public dispatch ──

    public void dispatch(TradeProto.Response r) {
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
