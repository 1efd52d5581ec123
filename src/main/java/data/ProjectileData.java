/*
 * Loads projectile messages from the stream at construction and indexes them by their id field.
 */
package data;

import java.io.InputStream;

/**
 * data/projectiles.data: the projectiles by id.
 */
public class ProjectileData extends DataTable<EffectEntries.Projectile> {
    public ProjectileData(InputStream input) {
        super(read(input, EffectEntries.Projectile.getDefaultInstance()), EffectEntries.Projectile::getId);
    }
}
