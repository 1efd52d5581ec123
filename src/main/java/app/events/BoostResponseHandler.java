/*
 * Applies boost events from the server to the game session. dispatch hands each BoostEvent to the
 * handler for the first field it finds set. The handlers update the session's shared ModelData:
 * they clear pending entries, store received boost state, lower gold or spend through the
 * timeline, and add time to the weights map keyed by boost type. Feed notices go through a
 * FeedMessages instance built in the constructor. The result and sync handlers read the pending
 * entry kept in ModelData and clear it before checking the error code.
 */
package app.events;

import app.effects.ChatMessage;
import app.stage.GameSession;
import app.state.ModelData;
import app.state2.AppContext;
import com.badlogic.gdx.utils.ObjectFloatMap;
import database2.ServerBoosts;
import game.EnumTranslations;
import game.LevelMath;
import game.LocalizedText;

import java.util.concurrent.TimeUnit;

public class BoostResponseHandler {
    private final GameSession game;
    private final LocalizedText localizer;
    /**
     * Feed notifier for bestiary tiers, cancelled boosts and contributions, built once from the
     * same localizer and session.
     */
    private final FeedMessages boostSync;

    public BoostResponseHandler(GameSession game, LocalizedText localizer,
                                EnumTranslations enumTranslations, AppContext appContext) {
        this.game = game;
        this.localizer = localizer;
        boostSync = new FeedMessages(this.localizer, enumTranslations, game, appContext);
    }

    /**
     * Converts minutes to seconds and adds them to the type's current total in the shared weights
     * map, where a missing type counts as 0. Example: a type holding 120 with minutes 5 ends at
     * 120 + 300 = 420.
     */
    private void addSecondsToMap(ServerBoosts.PlayerBoostMessage.PlayerBoostType type, int minutes) {
        ObjectFloatMap<ServerBoosts.PlayerBoostMessage.PlayerBoostType> map = game.getModelData().getWeights();
        float seconds = map.get(type, 0) + TimeUnit.MINUTES.toSeconds(minutes);
        map.put(type, seconds);
    }

    private void handleBoostActivate(ServerBoosts.BestiaryActivation activate) {
        // The tier's minute count is passed to the feed and to addSecondsToMap, which converts it
        // to seconds before adding it.
        int seconds = LevelMath.tierMinutes(activate.getTier());
        boostSync.onBestiaryTierAchieved(activate.getBestiaryId(), seconds);
        addSecondsToMap(ServerBoosts.PlayerBoostMessage.PlayerBoostType.ACTIVATE_BESTIARY, seconds);
    }

    /**
     * Clears the fonts value and then stores the received bestiary state in ModelData.
     */
    private void applyBoostState(ServerBoosts.Bestiary state) {
        ModelData modelData = game.getModelData();
        modelData.setFonts(null);
        modelData.setBestiary(state);
    }

    /**
     * Clears the pending state request and stores the received boost as the boost info.
     */
    private void applyBoostAction(ServerBoosts.ServerBoost action) {
        ModelData modelData = game.getModelData();
        modelData.setStateRequest(null);
        modelData.setBoostInfo(action);
    }

    private void handleBoostCancel(ServerBoosts.BoostCancel cancel) {
        boostSync.onGlobalWarBoost(cancel.getBoost());
    }

    /**
     * The pending update is read before it is cleared, so an error response still discards it. On
     * success, gold shrinks by the update's cost and its type gains 60 minutes (3600
     * seconds).
     */
    private void handleBoostSync(ServerBoosts.BoostSync sync) {
        ModelData modelData = game.getModelData();
        ServerBoosts.PlayerBoostUpdate update = modelData.getLayouts();
        modelData.setLayouts(null);
        // Only ERROR is treated as a failure, so every other error code takes the success path.
        if (sync.getErrorCode() == ServerBoosts.BoostSync.ErrorCode.ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else {
            long value = game.getGold() - update.getCost();
            game.setGold(value);
            addSecondsToMap(update.getType(), 60);
        }
    }

    private void handleBoostResult(ServerBoosts.BoostResult result) {
        ModelData modelData = game.getModelData();
        // The pending request is read and then cleared, so every outcome, errors included,
        // discards it.
        ServerBoosts.Request boost = modelData.getPendingRequest();
        modelData.setPendingRequest(null);
        if (result.getErrorCode() == ServerBoosts.BoostResult.ErrorCode.ERROR) {
            game.showMessage(new ChatMessage(localizer.get("syncError"),
                    ChatMessage.MessageLevel.ERROR));
        } else if (result.getErrorCode() == ServerBoosts.BoostResult.ErrorCode.DISCOUNT_MISMATCH) {
            DiscountErrorHandler.showDiscountError(game, localizer);
        } else {
            // A positive contribution is charged as the cost instead of the full cost. With
            // contribution 30 and cost 50 the cost is 30; with contribution 0 it is 50.
            boolean discountApplied = boost.getContribution() > 0;
            int baseValue = boost.getCost();
            int cost = discountApplied ? boost.getContribution() : baseValue;
            game.getTimeline().spend(cost, "activate_server_boost");
            // Only a successful result clears the boost info; the error paths leave it as it was.
            game.getModelData().setBoostInfo(null);
        }
    }

    private void handleBoostStatus(ServerBoosts.BoostStatus status) {
        ServerBoosts.BoostContribution contribution = status.getContribution();
        // A zero amount leaves the active boosts map unchanged, and a nonzero amount replaces any
        // earlier value for that type. The feed is notified in both cases.
        if (contribution.getAmount() != 0) {
            ObjectFloatMap<ServerBoosts.BoostRecord> map = game.getModelData().getActiveBoosts();
            map.put(contribution.getType(), contribution.getAmount());
        }
        String playerName = status.getPlayerName();
        boostSync.onBoostContributed(contribution, playerName);
    }

    /**
     * Fields are tested in a fixed order and only the first set one is handled, so an event with
     * none set does nothing.
     */
    public void dispatch(ServerBoosts.BoostEvent event) {
        if (event.hasResult()) {
            handleBoostResult(event.getResult());
        } else if (event.hasStatus()) {
            handleBoostStatus(event.getStatus());
        } else if (event.hasSync()) {
            handleBoostSync(event.getSync());
        } else if (event.hasAction()) {
            applyBoostAction(event.getAction());
        } else if (event.hasState()) {
            applyBoostState(event.getState());
        } else if (event.hasActivate()) {
            handleBoostActivate(event.getActivate());
        } else if (event.hasCancel()) {
            handleBoostCancel(event.getCancel());
        }
    }
}
