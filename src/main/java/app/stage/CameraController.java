package app.stage;

import app.effects.QueuedEffect;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.Random;

/**
 * Computes the camera position each frame from the follow offset, recovery
 * towards the world center, and the shake caused by reverse effects.
 */
public class CameraController {
	/**
	 * Receives the camera that every step of update moves in place.
	 */
	private final Viewport viewport;
	private final GameSession game;
	/** The world center the camera follows. */
	private final Vector2 target;
	private final Random random;
	/** Screen pixels at the bottom that the docked chat covers. */
	private int bottomInset;

	/**
	 * @param viewport the viewport owning the camera that gets moved.
	 * @param game gives shake state and the follow offset.
	 */
	public CameraController (Viewport viewport, GameSession game) {
		this.viewport = viewport;
		this.game = game;
		this.target = new Vector2();
		this.random = new Random();
	}

	/**
	 * Scale of the most zoomed-out reverse effect.
	 *
	 * @return smallest active reverse-effect scale, or 1 when none are active.
	 */
	private float computeMinZoom () {
		// Starts at 1, so only reverse scales below 1 lower the result; the value is never above
		// 1.
		float minScale = 1;
		for (QueuedEffect effect : game.getQueuedEffects())
			if (effect.isReverse()) minScale = Math.min(minScale, effect.getFraction());
		return minScale;
	}

	/**
	 * Clamp the camera so it cannot stray too far from the target.
	 */
	private void clampToTarget () {
		Vector3 position = viewport.getCamera().position;
		// Maximum distance, in world units, allowed on each axis independently.
		float MAX = 12f;
		if (position.x - target.x > MAX)
			position.x = target.x + MAX;
		else if (position.x - target.x < -MAX)
			position.x = target.x - MAX;
		if (position.y - target.y > MAX)
			position.y = target.y + MAX;
		else if (position.y - target.y < -MAX)
			position.y = target.y - MAX;
	}

	/**
	 * Smoothly move the camera towards the target on the given axis.
	 *
	 * @param X follow on the x axis.
	 * @param Y follow on the y axis.
	 */
	private void followTarget (float delta, boolean X, boolean Y) {
		// Each call closes SPEED * delta of the remaining gap, e.g. about 13% at 60 frames per
		// second.
		float SPEED = 8;
		Vector3 position = viewport.getCamera().position;
		if (X) position.x += SPEED * (target.x - position.x) * delta;
		if (Y) {
			position.y += SPEED * (target.y - position.y) * delta;
			// Only y snaps onto the target once within 0.2; x keeps approaching without snapping.
			if (Math.abs(target.y - position.y) < 0.2f) position.y = target.y;
		}
	}

	/**
	 * Shake the camera randomly while a reverse effect zooms the world out.
	 *
	 * @return whether a shake is currently in progress.
	 */
	private boolean applyShake (float delta) {
		float DURATION = 5;
		float STRENGTH = 32;
		// 160; with a minimum scale of 0.5 at 60 frames per second, each axis moves by up to about
		// 0.67 either way.
		float MAGNITUDE = DURATION * STRENGTH;
		float zoomOut = 1 - computeMinZoom();
		// Exact comparison works because computeMinZoom returns the literal 1 when no reverse
		// effect is active.
		if (zoomOut == 0) return false;
		float shake = MAGNITUDE * zoomOut * delta;
		Vector3 position = viewport.getCamera().position;
		position.x += shake * (random.nextFloat() - 0.5f);
		position.y += shake * (random.nextFloat() - 0.5f);
		return true;
	}

	/**
	 * @return whether the camera moved horizontally.
	 */
	private boolean moveCameraX () {
		float offsetX = game.getCameraOffset().consumeDx();
		// Added on every tick, so the offset acts as a per-tick displacement.
		viewport.getCamera().position.x += offsetX;
		return offsetX != 0;
	}

	/**
	 * @return whether the camera moved vertically.
	 */
	private boolean moveCameraY () {
		float offsetY = game.getCameraOffset().consumeDy();
		viewport.getCamera().position.y += offsetY;
		return offsetY != 0;
	}

	public void setBottomInset (int bottomInset) {
		this.bottomInset = bottomInset;
	}

	/**
	 * Advance the camera one tick: apply the offset and shake, follow the
	 * target, then clamp.
	 */
	public void update (float delta) {
		// Recomputed each tick so changes to the world size move the target at once.
		// The target sits half the covered bottom lower, so the world's center shows in the middle
		// of the part left visible.
		float inset = bottomInset * viewport.getWorldHeight() / Math.max(1, viewport.getScreenHeight());
		this.target.set(viewport.getWorldWidth() / 2, (viewport.getWorldHeight() - inset) / 2);
		if (game.isCameraCentered())
			followTarget(delta, true, true);
		else {
			// Offsets go first; on an axis driven by an offset, following is skipped unless
			// shaking, which pulls the camera back.
			boolean offsetX = moveCameraX(), offsetY = moveCameraY();
			boolean SHAKE = applyShake(delta);
			followTarget(delta, !offsetX || SHAKE, !offsetY || SHAKE);
			// Clamping happens only in this branch, after offset and shake; the centered branch
			// relies on following alone.
			clampToTarget();
		}
	}
}
