/*
 * Loads explosion messages from the stream once, at construction, and looks them up by their id
 * field.
 */
package data;

import java.io.InputStream;

/**
 * data/explosions.data: the explosions by id.
 */
public class ExplosionData extends DataTable<EffectEntries.Explosion> {
    public ExplosionData(InputStream input) {
        super(read(input, EffectEntries.Explosion.getDefaultInstance()), EffectEntries.Explosion::getId);
    }
}
