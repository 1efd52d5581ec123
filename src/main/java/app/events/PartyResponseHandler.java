/*
 * Handles party responses against the shared GameSession. dispatch sends each response to a
 * handler that clears the matching pending party request where there is one, shows chat messages,
 * and forwards tracking changes to the GameStateUpdater. A forming-party update sets the member's
 * progress from the time left until the party forms, measured with an injectable Clock, and adds a
 * ring effect over the member.
 */
package app.events;

import database2.PartyProto;

import app.effects.ChatMessage;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RingEffect;

import app.stage.GameSession;

import app.steps.Step;
import app.steps.StepSums;

import game.Clock;
import game.Formatter;
import game.LocalizedText;
import game.MessageTypes;

public class PartyResponseHandler {

    private final GameSession gameState;
    private final LocalizedText strings;
    private final GameStateUpdater party;
    private final Clock clock;

    public PartyResponseHandler(
            GameSession gameState,
            LocalizedText strings,
            GameStateUpdater party) {
        this(gameState, strings, party, new Clock());
    }

    /**
     * Package-private so that a different Clock can be supplied; the public constructor passes a
     * new Clock.
     */
    PartyResponseHandler(
            GameSession gameState,
            LocalizedText strings,
            GameStateUpdater party,
            Clock clock) {
        this.gameState = gameState;
        this.strings = strings;
        this.party = party;
        this.clock = clock;
    }

    private void handleLeaveResult(
            PartyProto.FormPartyStatus resp) {
        gameState.getParty()
            .setPendingForm(null);
        if (resp.getStatus() ==
                PartyProto.FormPartyStatus
                    .Status.OTHER_ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
        }
    }

    private void handleDisband(
            PartyProto.LeavePartyStatus resp) {
        gameState.getParty()
            .setPendingLeave(null);
        if (resp.getStatus() ==
                PartyProto.LeavePartyStatus
                    .Status.OTHER_ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("syncError"),
                ChatMessage.MessageLevel.ERROR));
        } else {
            // Pending moves are cleared only when leaving succeeds.
            party.clearPendingMoves();
        }
    }

    private void handlePartyFormed(
            PartyProto.PartyFormed resp) {
        if (resp.getStatus() ==
                PartyProto.PartyFormed
                    .Status.OTHER_ERROR) {
            gameState.showMessage(new ChatMessage(
                strings.get("noPlayersForParty"),
                ChatMessage.MessageLevel.ERROR));
        } else {
            gameState.showMessage(new ChatMessage(
                strings.get("partyFormed")));
            party.updateTrackedUnits(
                resp.getPlayerMapIdsList());
        }
    }

    private void handleMemberPosition(
            PartyProto.PlayerFormingParty p) {
        ListItem obj =
            (ListItem) gameState.getUnits()
                .get(p.getPlayerMapId());
        if (obj == null) return;
        PlayerStats oi = (PlayerStats) obj;
        // Progress is the number of seconds left until the forming time, capped at 10. A forming
        // time 4500 ms ahead gives 4.5, and 20000 ms ahead gives 10. Only the upper bound is
        // capped, so a time already passed gives a negative value.
        oi.setProgress(
            Math.min(10f,
                (p.getPartyFormingUnixMillis()
                    - clock
                        .currentTimeMillis()
                    ) / 1000f));
        Step.StepArray anim = (Step.StepArray) gameState
            .getSteps().get(obj.getCreatedAt());
        // The ring is placed at the sum of the member's step offsets, with 16 subtracted from y.
        float px = StepSums.sumDx(anim);
        float py = StepSums.sumDy(anim);
        RingEffect fx = new RingEffect(
            MessageTypes.MessageType.PARTY, oi.getPosition(),
            px, py - 16f);
        gameState.getRingEffects().add(fx);
    }

    private void handleMemberLeft(
            PartyProto.PlayerLeftParty p) {
        // The member leaves the queue even when their unit is not loaded; the message names them
        // only when the unit is found.
        party.removeFromQueue(p.getPlayerMapId());
        ListItem obj =
            (ListItem) gameState.getUnits()
                .get(p.getPlayerMapId());
        if (obj == null) {
            gameState.showMessage(new ChatMessage(
                strings.get("playerLeftParty")));
            return;
        }
        PlayerStats oi = (PlayerStats) obj;
        String msg = Formatter.format(
            strings.get("playerLeftPartyTemplate"),
            oi.getName());
        gameState.showMessage(
            new ChatMessage(msg));
    }

    public void dispatch(PartyProto.Response r) {
        // The form-party status is routed to handleLeaveResult and the leave-party status to
        // handleDisband.
        if (r.hasFormParty()) {
            handleLeaveResult(r.getFormParty());
        } else if (r.hasPlayerFormingParty()) {
            handleMemberPosition(r.getPlayerFormingParty());
        } else if (r.hasPartyFormed()) {
            handlePartyFormed(r.getPartyFormed());
        } else if (r.hasPlayerLeftParty()) {
            handleMemberLeft(r.getPlayerLeftParty());
        } else if (r.hasLeaveParty()) {
            handleDisband(r.getLeaveParty());
        }
    }
}
