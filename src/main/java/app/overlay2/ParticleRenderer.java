/*
 * Draws every pooled particle effect in the session with the shared batch. Before each effect is
 * drawn, every emitter's tint is set from the tintColors array. That single three-element array is
 * refilled by resetTint for each effect and reused for all of them.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;

import app.effects.PooledParticle;
import app.render.RenderContext;

import java.util.Iterator;

public class ParticleRenderer extends BaseRenderer {
    private final float[] tintColors = new float[3];

    public ParticleRenderer(RenderContext context) {
        super(context);
    }

    private void drawEffect(PooledParticle particle) {
        resetTint(particle.getColor());
        for (ParticleEmitter emitter : particle.getEffect().getEmitters()) {
            ParticleEmitter.GradientColorValue tint = emitter.getTint();
            // Each emitter gets the same array, so all of an effect's emitters share one tint.
            tint.setColors(tintColors);
        }
        particle.getEffect().draw(context.getBatch());
    }

    private void resetTint(Color color) {
        // All three channels are set to 1, which is a white tint.
        tintColors[0] = 1;
        tintColors[1] = 1;
        tintColors[2] = 1;
    }

    public void drawAll() {
        Iterator<PooledParticle> it = context.getState().getParticles().getEffects().iterator();
        while (it.hasNext()) {
            PooledParticle next = it.next();
            drawEffect(next);
        }
    }
}
