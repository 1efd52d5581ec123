/*
 * Keeps one ParticleEffectPool per registered effect and a list of the PooledParticle wrappers
 * that are live. spawn draws from the pool at the DeathExperienceType ordinal and records the
 * result. freeAll returns every recorded effect to its pool. registerPools must run first, with
 * effects in ordinal order, because pools are found by list position.
 */
package app.state;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.utils.Array;

import app.effects.PooledParticle;
import app.model.ParameterProto;
import game.DeathExperienceType;

public class ParticleManager {

    private final Array<PooledParticle> effects = new Array<>();
    private final Array<ParticleEffectPool> pools = new Array<>();

    private boolean enabled = true;

    public void freeAll() {
        for (PooledParticle entry: effects) {
            ParticleEffectPool.PooledEffect pooledEffect = entry.getEffect();
            pooledEffect.free();
        }
        // The list is cleared after freeing so that a later freeAll does not free the same effects
        // again.
        effects.clear();
    }

    public PooledParticle spawn(ParameterProto.Location position, Color color, DeathExperienceType deathExperienceType, boolean replay) {
        // While disabled, spawn returns null and leaves the pools alone, so callers must handle
        // null.
        if (!enabled) { return null; }

        // libGDX Array.get throws if fewer pools were registered than this ordinal needs.
        ParticleEffectPool.PooledEffect effect = pools.get(deathExperienceType.ordinal()).obtain();
        PooledParticle pooledParticle = new PooledParticle(effect, position, color, replay);
        effects.add(pooledParticle);
        return pooledParticle;
    }

    public Array<PooledParticle> getEffects() {
        return effects;
    }

    public void registerPools(Array<ParticleEffect> effectsToRegister) {
        for (ParticleEffect entry: effectsToRegister) {
            // Each pool starts with capacity 10 and keeps at most 100 freed effects for reuse.
            ParticleEffectPool pool = new ParticleEffectPool(entry, 10, 100);
            pools.add(pool);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
