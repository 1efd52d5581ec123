/*
 * Texture loader parameters, keeping the standard texture options, that also carry an
 * AssetDescriptor2 for the loader to read.
 */
package asset;

import com.badlogic.gdx.assets.loaders.TextureLoader;

public class TextureLoaderParameters extends TextureLoader.TextureParameter {
    private AssetDescriptor2 descriptor;

    public AssetDescriptor2 getDescriptor() {
        return descriptor;
    }

    public TextureLoaderParameters setDescriptor(AssetDescriptor2 descriptor) {
        this.descriptor = descriptor;
        return this;
    }
}
