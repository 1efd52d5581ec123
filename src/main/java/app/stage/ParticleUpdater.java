/*
 * Advances every pooled particle effect in the session's list by one frame, frees and drops those
 * that have finished, and moves the rest to their target's on-screen position. updateAll walks the
 * list, and updateEffect reports which entries to remove.
 */
package app.stage;

import app.effects.PooledParticle;
import app.render.CameraView;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

import game.CreatureRenderer;

import app.assets.SizeRect;

public class ParticleUpdater {
	private final GameSession game;
	private final CameraView view;
	/**
	 * Scratch vector reused on every call and overwritten by placeAtOrigin, so no position is kept
	 * between effects.
	 */
	private final Vector2 position;
	private final SizeRect scale;

	public ParticleUpdater (GameSession game, CameraView view) {
		this.game = game;
		this.view = view;
		this.position = new Vector2();
		this.scale = SizeRect.of(1.0f, 1.0f);
	}

	private boolean updateEffect (PooledParticle particle, float delta) {
		ParticleEffectPool.PooledEffect effect = particle.getEffect();
		effect.update(delta);
		if (effect.isComplete()) {
			// Returning true makes updateAll remove the entry, so a freed effect is never updated
			// again.
			effect.free();
			return true;
		} else {
			CreatureRenderer.placeAtOrigin(particle.getTarget(), this.scale, this.game, this.view, this.position);
			this.position.add(this.view.getOffset());
			Vector2 size = this.view.getSize(), offset = particle.getOffset();
			// Flips y against the view height, e.g. size.y 600 and position.y 100 give 500.
			offset.set(position.x, size.y-position.y);
			if (particle.isLooping()) {
				float t = effect.getEmitters().first().getPercentComplete();
				// Looping effects drift towards the view center as they progress: with t 0.5,
				// offset.x 100 and size.x 800, x becomes 100 + 0.5 × (400 − 100) = 250.
				offset.add(t * (size.x/2-offset.x), t * (size.y/2-offset.y));
			}
			effect.setPosition(offset.x, offset.y);
			return false;
		}
	}

	/**
	 * Update all effects and remove the finished ones with an iterator.
	 */
	public void updateAll (float delta) {
		Array<PooledParticle> effects = this.game.getParticles().getEffects();
		Array.ArrayIterator<PooledParticle> iterator = effects.iterator();
		// Removing through the iterator keeps the walk in step with the shrinking array.
		while (iterator.hasNext())
			if (updateEffect(iterator.next(), delta)) iterator.remove();
	}
}
