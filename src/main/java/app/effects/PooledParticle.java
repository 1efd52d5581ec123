package app.effects;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Vector2;

import app.model.ParameterProto.Location;

/**
 * Couples a pooled particle effect with its target location, color and looping flag, and keeps a
 * mutable offset beside them.
 */
public class PooledParticle {
	/**
	 * The particle effect which is part of a {@link ParticleEffectPool} and can be
	 * reused multiple times
	 */
	private final ParticleEffectPool.PooledEffect effect;
	
	/**
	 * The offset from the particle source
	 */
	private final Vector2 offset;
	
	/**
	 * The location of this particle effect
	 */
	private final Location target;
	
	/**
	 * Whether this effect repeats
	 */
	private final boolean looping;
	
	/**
	 * The color of this particle
	 */
	private final Color color;
	
	/**
	 * Contructor function
	 * 
	 * @param effect   Particle effect
	 */
	public PooledParticle(ParticleEffectPool.PooledEffect effect, Location target, Color color, boolean looping) {
		this.effect = effect;
		this.target = target;
		this.color = color;
		this.looping = looping;
		// Each particle gets its own vector. Callers change the returned instance in place rather
		// than replacing it.
		this.offset = new Vector2();
	}
	
	public Color getColor() {
		return color;
	}
	
	/**
	 * Returns the longest emitter duration in seconds, or 0 when there are no emitters.
	 */
	public float getDuration() {
		float duration = 0f;
		
		for (ParticleEmitter emitter : effect.getEmitters()) {
			// Emitter durations are in milliseconds, so emitters of 500 and 1500 give 1.5.
			duration = Math.max(duration, emitter.duration / 1000f);
		}
		
		return duration;
	}
	
	/**
	 * @return The particle effect
	 */
	public ParticleEffectPool.PooledEffect getEffect() {
		return effect;
	}
	
	/**
	 * @return Whether this effect repeats
	 */
	public boolean isLooping() {
		return looping;
	}
	
	/**
	 * @return The location of this effect
	 */
	public Location getTarget() {
		return target;
	}
	
	/**
	 * @return The offset from the particle source
	 */
	public Vector2 getOffset() {
		return offset;
	}
}
