/*
 * Drives one movement tick for the player. step builds a pixel offset from the direction, the
 * speed and the player's held steps, then asks CollisionChecker whether a neighbour blocks it; on
 * a block it clears the pending steps. Otherwise it plans a step through the StepQueue, records it
 * as held in the session's step map, emits smoke and clears the bounds' min target. Only once the
 * offset reaches 28 px on an axis does it merge held steps into the last one, move the player a
 * tile and enqueue the current step.
 */
package game.logic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import app.cache.ChunkCacheRegistry;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.effects.RingEffect;
import app.model.ParameterProto;
import app.stage.GameSession;
import app.state2.SettingsStore;
import app.steps.Step;
import app.steps.StepFactory;
import app.steps.StepLengths;
import app.steps.StepQueue;
import app.steps.StepSums;
import app.steps.StepUtils;
import game.CollectionUtils;
import game.MessageTypes;
import game.TileCache;

/**
 * Handles movement input and collision updating logic.
 */
public class MovementController {
	private final GameSession session;
    private final StepQueue stepQueue;
    private final CollisionChecker collisionChecker;
    private final TileCache tileCache;
    /**
     * Reused buffer, overwritten by each computeOffset call and then read by the collision check
     * in step.
     */
    private final Vector2 offset;

    public MovementController(GameSession session, SettingsStore settings,
            ChunkCacheRegistry registry, TileCache tileCache, StepQueue stepQueue) {
        this.session = session;
        this.stepQueue = stepQueue;
        this.collisionChecker = new CollisionChecker(settings, session, tileCache, registry);
        this.tileCache = tileCache;
        this.offset = new Vector2();
    }

    /**
     * Compute pixel offset based on direction + current step.
     */
    private void computeOffset(ParameterProto.CompassMessage.Direction dir, float speed) {
        PlayerStats player = session.getPlayer();
        float dx = StepLengths.horizontalStep(player, dir, speed);
        float dy = StepLengths.verticalStep(player, dir, speed);
        // Starts from the new step's length alone; held steps already in the session are added
        // below.
        offset.set(dx, dy);

        // Adjust with existing steps
        Step.StepArray steps = (Step.StepArray) session.getSteps().get(session.getPlayerId());
        // With no steps recorded for the player, the offset is just the new step's length.
        if (steps == null)
            return;
        // Example: a new step of (8, 0) plus one held step of (20, 0) gives an offset of (28, 0),
        // which isFar counts as far.
        for (int i = 0; i < steps.size; i++) {
            Step step = steps.get(i);
            if (step.isHeld()) {
                offset.add(step.getDx(), step.getDy());
            }
        }
    }

    /**
     * Add movement smoke if moving on ground.
     */
    private void emitMovementSmoke() {
        if (session.isSmokeSuppressed() || !session.getFlags().isMovementSmokeEnabled())
            return;
        Step.StepArray steps = (Step.StepArray) session.getSteps().get(session.getPlayerId());
        // The smoke sits at the player's tile, with offsets summed by StepSums over the player's
        // recorded steps.
        float sx = StepSums.sumDx(steps);
        float sy = StepSums.sumDy(steps);
		RingEffect smoke = new RingEffect(MessageTypes.MessageType.MOVEMENT_SMOKE,
				session.getPlayerLocation(), sx, sy);
        session.getRingEffects().add(smoke);
    }

    /**
     * Create a finished, held trailing step opposite to the direction.
     */
    private Step createTrail(ParameterProto.CompassMessage.Direction dir) {
        Step trail = StepFactory.createStepWithSpeed(session.getPlayer(),
                StepUtils.opposite(dir), 1);
        // The trail is created at speed 1 and then set to 4, the same 4 that collapseTrail
        // subtracts from a partial last step.
        trail.setSpeed(4);
        trail.setHeld(true);
        trail.finish();
        return trail;
    }

    /**
     * Merge held steps on the last step's axis into the last step and move the
     * player onto its tile.
     */
    private void collapseTrail() {
        ListItem player = session.getPlayer();
        Step.StepArray steps = (Step.StepArray) session.getSteps().get(session.getPlayerId());
        // step calls this only after adding the candidate to the player's steps, so the list is
        // not empty here.
        Step last = steps.peek();

        // Move the player onto the last step's tile
        ParameterProto.CompassMessage.Direction candDir = last.getDirection();
        StepUtils.stepOnMap(player, candDir, tileCache);
        // The session location is copied from the player item after stepOnMap has moved it.
        session.setPlayerLocation(player.getPosition());

        boolean horizontal = StepUtils.isHorizontal(candDir);
        Array.ArrayIterator<Step> it = steps.iterator();

        float loss = 0;
        // Walks the steps before last; held steps on the same axis are removed, and their length
        // along that axis is summed into loss.
        while (it.hasNext()) {
            Step step = it.next();
            // Stops at last, so it is neither counted nor removed.
            if (step == last)
                break;

            if (StepUtils.isHorizontal(step.getDirection()) == horizontal
                    && step.isHeld()) {
                loss += horizontal ? step.getDx() : step.getDy();
                it.remove();
            }
        }

        // reset speed accounting for lost step
        boolean fullStep = last.getSpeed() == 32.0F;
        // A last step at speed 32 is a full tile; any other speed holds back 4 and gets a trail
        // added below.
        int diff = fullStep ? 0 : 4;

        // Example: a partial last step with 10 px of merged loss gets speed 32 - 4 - 10 = 18.
        float newSpeed = 32 - diff - Math.abs(loss);
        last.setHeld(false);
        last.setSpeed(newSpeed);

        // Only a partial step gets a trailing step in the opposite direction, appended after last.
        if (!fullStep) {
            steps.add(createTrail(candDir));
        }
    }

    /**
     * Whether the offset has reached 28 px on either axis.
     */
    private boolean isFar(Vector2 offset) {
        float threshold = 28.0F;
        return Math.abs(offset.x) >= threshold
                || Math.abs(offset.y) >= threshold;
    }

    /**
     * Main movement step.
     *
     * @return step being added, or {@code null} if movement is blocked
     */
    public Step step(ParameterProto.CompassMessage.Direction dir, float speed) {
        computeOffset(dir, speed);

        // True means a neighbour blocks; pending steps are cleared and nothing is recorded.
        if (collisionChecker.canStep(offset, dir)) {
            session.getPendingSteps().clear();
            return null;
        }

        Step candidate = stepQueue.planStep(dir, speed);
        // A null plan from the queue also ends the tick with no step recorded.
        if (candidate == null)
            return null;

        /* --- accept step ------------------------------------------------- */
        candidate.setHeld(true);
        CollectionUtils.addToLongMap(session.getSteps(), session.getPlayerId(), candidate);

        emitMovementSmoke();

        // Clears the focused creature, so TargetUpdater picks a target afresh after the move.
        session.getBounds().setMin(null);

        // Collapse only once the offset reaches 28 px
        if (!isFar(offset))
            return null;

        // Reached only at 28 px or more; below that the candidate stays held and step returns null
        // although it was recorded.
        collapseTrail();
        stepQueue.enqueueCurrent();

        return candidate;
    }
}
