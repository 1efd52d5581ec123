/*
 * Loader parameters for FileText assets that carry an AssetDescriptor2, so the loader can learn
 * the asset's type, file and path.
 */
package asset;

import com.badlogic.gdx.assets.AssetLoaderParameters;

import app.assets.FileText;

public class DataLoaderParameters extends AssetLoaderParameters<FileText> {
    private AssetDescriptor2 descriptor;

    public AssetDescriptor2 getDescriptor() {
        return descriptor;
    }

    public DataLoaderParameters setDescriptor(AssetDescriptor2 descriptor) {
        this.descriptor = descriptor;
        return this;
    }

}
