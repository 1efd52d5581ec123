/*
 * Makes the AssetManager build a SpriteParticleEffect whenever the parameters name an atlas file,
 * so emitter images resolve as indexed atlas sprites. Without an atlas, it falls back to the
 * standard particle effect loading.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public class SpriteParticleEffectLoader extends ParticleEffectLoader {
  public SpriteParticleEffectLoader(final FileHandleResolver resolver) {
    super(resolver);
  }

  public @Override ParticleEffect load(
      final AssetManager assetManager,
      final String fileName,
      final FileHandle file,
      final ParticleEffectParameter parameter) {
    if (parameter != null && parameter.atlasFile != null) {
      final ParticleEffect effect = new SpriteParticleEffect();
      // assetManager.get needs the atlas to be loaded already, and the parent loader lists the
      // atlas file as a dependency whenever one is set.
      effect.load(
          file, assetManager.get(parameter.atlasFile, TextureAtlas.class), parameter.atlasPrefix);
      return effect;
    }
    return super.load(assetManager, fileName, file, parameter);
  }
}
