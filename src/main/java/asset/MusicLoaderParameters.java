/*
 * Loader parameters for Music assets that carry an AssetDescriptor2, giving the loader the asset's
 * type, file and path.
 */
package asset;

import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.audio.Music;

public class MusicLoaderParameters extends AssetLoaderParameters<Music> {
    private AssetDescriptor2 descriptor;

    public AssetDescriptor2 getDescriptor() {
        return descriptor;
    }

    public MusicLoaderParameters setDescriptor(AssetDescriptor2 descriptor) {
        this.descriptor = descriptor;
        return this;
    }
}
