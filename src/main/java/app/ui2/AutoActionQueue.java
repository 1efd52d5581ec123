/*
 * Collects the movement directions pressed in a frame and turns them into direction packets sent
 * over the channel. Keys are queued with a weight and kept in descending-weight order without
 * duplicates. flush() tries them in that order and then clears the queue. With free movement on,
 * every queued direction is tried with a share of the total weight; otherwise trying stops at the
 * first accepted one. runAutoAction() follows the path resolver's next direction, but the
 * player-direction resolver takes priority when it reports a known direction.
 */
package app.ui2;

import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntFloatMap;

import app.assets.Assets;
import app.network.DeadlineChannel;
import app.stage.DispatchContext;
import app.stage.GameSession;
import app.stage.TouchActionHandler;
import app.steps.StepSums;
import app.steps.Step;
import app.ui.UiState;

import database2.GameProto.Request;
import database2.CacheProto.GameEvent;
import database2.CacheProto.Mode;

import game.UserSettings;

import app.model.ParameterProto.CompassMessage.Direction;

public class AutoActionQueue {
    private final GameSession player;
    private final TouchActionHandler settings;
    private final UserSettings state;
    private final DeadlineChannel connection;
    private final PathDirectionResolver actionSource;
    private final PlayerDirectionResolver queue;
    private final IntFloatMap rates;
    private final IntArray order;

    public AutoActionQueue(DispatchContext context, UserSettings state,
                              Assets assets, DeadlineChannel connection) {
        this.player = context.getSession();
        this.settings = context.getEntities();
        this.state = state;
        this.connection = connection;

        this.actionSource = new PathDirectionResolver(assets, context, state);
        this.queue = new PlayerDirectionResolver(this.player);
        this.rates = new IntFloatMap();
        this.order = new IntArray();
    }

    /**
     * Returns true whenever the resolver reports a known direction, even if the action is refused.
     * This stops runAutoAction from then overriding the facing with the path direction.
     */
    private boolean tryUseNextAction() {
        boolean used = false;

        Direction direction = this.queue.getDirection();
        if (direction != Direction.UNKNOWN) {
            used = true;
            this.player.getPlayer().setDirection(direction);
            float magnitude = this.queue.getMagnitude();
            if (this.settings.canAct(direction, true, magnitude)) {
                this.sendActionPacket(direction);
            }
        }

        return used;
    }

    private boolean tryAction(int index, float totalWeight, boolean multipleActions) {
        int code = this.order.get(index);
        Direction direction = Direction.forNumber(code);
        float rate = this.rates.get(code, 1.0F);

        // Only combined movement passes a weight share. With rates 1.0 and 1.0 the total is 2.0,
        // so each direction gets 0.5. Single-direction mode passes 0.
        float rateFactor = multipleActions ? rate / totalWeight : 0.0F;

        // When directions are combined, only the heaviest one, at index 0, turns the player to
        // face it.
        boolean isActive = (index == 0) || !multipleActions;
        return this.tryActivate(direction, rateFactor, isActive);
    }

    private float totalWeight() {
        float totalWeight = 0.0F;
        for (int i = 0; i < this.order.size; i++) {
            int code = this.order.get(i);
            float rate = this.rates.get(code, 1.0F);
            totalWeight += rate;
        }
        // The total is never below 1, so small weights are not scaled up. Rates 0.6 and 0.3 sum to
        // 0.9, the divisor becomes 1.0, and the shares stay 0.6 and 0.3.
        return totalWeight < 1.0F ? 1.0F : totalWeight;
    }

    private boolean isBlocked(Direction direction) {
        // Any pending step blocks. Otherwise, free movement only blocks a repeat toward the same
        // direction, while grid movement blocks until the current step is finished.
        if (!this.player.getPendingSteps().isEmpty()) {
            return true;
        } else {
            Step.StepArray steps = this.player.getSteps().get(this.player.getPlayerId());
            return this.state.isFreeMovementEnabled() ?
                    StepSums.hasStepToward(steps, direction) : StepSums.hasUnfinished(steps);
        }
    }

    private void insertAction(int keyCode, float rate) {
        Direction direction = DirectionCodes.directionFromCode(keyCode);
        int code = direction.getNumber();

        // The first weight given for a direction wins. A later duplicate before the next flush is
        // dropped.
        if (direction == Direction.UNKNOWN || this.rates.containsKey(code)) {
            return;
        }

        // Keeps the queue ordered by descending weight
        int insertAt = this.order.size;
        for (int i = 0; i < this.order.size; i++) {
            int c = this.order.get(i);
            float placed = this.rates.get(c, 1.0F);
            // The new code goes before the first strictly lighter entry, so equal weights keep
            // their arrival order. With A at 1.0 and B at 0.5, a new C at 0.8 lands between them.
            if (placed < rate) {
                insertAt = i;
                break;
            }
        }

        this.order.insert(insertAt, code);
        this.rates.put(code, rate);
    }

    private boolean tryActivate(Direction direction, float rate, boolean activate) {
        if (this.isBlocked(direction)) {
            // A blocked direction counts as handled, so flush stops trying further directions just
            // as it does for an accepted action.
            return true;
        }

        // The config builder is cleared before the attempt, whether or not the action is then
        // accepted.
        this.player.setConfigBuilder(null);

        if (activate) {
            this.player.getPlayer().setDirection(direction);
        }

        if (this.settings.canAct(direction, false, rate)) {
            this.sendActionPacket(direction);
            return true;
        }
        return false;
    }

    private void sendActionPacket(Direction direction) {
        GameEvent action = GameEvent.newBuilder()
                .setMode(Mode.newBuilder().setDirection(direction))
                .build();
        Request request = Request.newBuilder().setGameEvent(action).build();
        this.connection.send(request);
    }

    public void queueAction(int keyCode) {
        this.insertAction(keyCode, 1.0F);
    }

    public void queueActions(UiState model) {
        this.insertAction(model.getFirstKey(), model.getFirstWeight());
        this.insertAction(model.getSecondKey(), model.getSecondWeight());
    }

    public void flush() {
        boolean multipleActions = this.state.isFreeMovementEnabled();
        float totalWeight = multipleActions ? this.totalWeight() : 1.0F;

        // When neither free movement nor walking around objects is on, only the first queued
        // direction is tried.
        final boolean limitQueuing = !multipleActions && !this.state.isWalkAroundObjectsEnabled();
        final int maxExecuted = limitQueuing ? 1 : Integer.MAX_VALUE;

        // Stops after the first accepted action unless several directions are combined
        for (int i = 0, limit = Math.min(this.order.size, maxExecuted); i < limit; i++) {
            // In combined mode every direction is tried. Otherwise a failure moves on to the next
            // direction, and the first success ends the loop.
            if (!this.tryAction(i, totalWeight, multipleActions) || multipleActions) {
                continue;
            }
            break;
        }

        this.order.clear();
        this.rates.clear();
    }

    public void runAutoAction() {
        Direction direction = this.actionSource.nextDirection();
        if (direction != null) {
            if (this.tryUseNextAction()) {
                return;
            }

            this.player.getPlayer().setDirection(direction);
            // The path direction is sent with zero magnitude after the player is turned toward it.
            if (this.settings.canAct(direction, true, 0.0F)) {
                this.sendActionPacket(direction);
            }
        }
    }
}
