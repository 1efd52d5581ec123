/*
 * Decides whether a directional touch input produces a movement step for the player. canAct
 * rejects input during three intro states or while a preview item is set, reverses the direction
 * under the FEAR condition, and hands it to the MovementController built around the StepQueue made
 * here. When the player is not already moving, the TargetUpdater first refreshes the target for
 * that direction.
 */
package app.stage;

import app.cache.ChunkCacheRegistry;
import app.model.ParameterProto;
import app.proto2.AnnotationsProto;
import app.state2.SettingsStore;
import app.steps.Step;
import app.steps.StepQueue;
import app.steps.StepUtils;
import game.TileCache;
import game.logic.MovementController;
import game.logic.TargetUpdater;

public class TouchActionHandler {

	private final GameSession session;
	private final StepQueue movement;
	private final MovementController dialogueHandler;
	private final TargetUpdater feedbackHandler;

	public TouchActionHandler(GameSession session, SettingsStore settings,
							  ChunkCacheRegistry chunkCaches, TileCache tileCache) {

		this.session = session;

		// Created here and exposed by getMovement; the MovementController gets the same queue.
		this.movement = new StepQueue(session.getPlayer());
		this.dialogueHandler = new MovementController(session, settings, chunkCaches, tileCache, movement);
		this.feedbackHandler = new TargetUpdater(session, tileCache);

	}

	private Step dispatchAction(ParameterProto.CompassMessage.Direction direction, boolean moving, float delta) {

		if (!moving) {
			// Target refresh happens only when not already moving.
			feedbackHandler.refreshTarget(direction);
		}

		return dialogueHandler.step(direction, delta);

	}

	public StepQueue getMovement() {
		return movement;
	}

	public boolean canAct(ParameterProto.CompassMessage.Direction direction, boolean moving, float delta) {

		if (session.getIntroState() == IntroState.SELECTING_CLOTHING) return false;
		if (session.getIntroState() == IntroState.READING_FIRST_STORY_DIALOGUE) return false;
		if (session.getIntroState() == IntroState.SELECTING_TOUCHPAD) return false;

		if (session.getPreviewItem() != null) return false;

		// Under FEAR the direction is replaced by StepUtils.opposite of it before any step.
		boolean inverted = session.getConditions().containsKey(AnnotationsProto.Effect.Condition.FEAR);
		ParameterProto.CompassMessage.Direction nextDirection = inverted ? StepUtils.opposite(direction) : direction;

		Step action = dispatchAction(nextDirection, moving, delta);
		// True only when the controller produced a step.
		return action != null;

	}

}
