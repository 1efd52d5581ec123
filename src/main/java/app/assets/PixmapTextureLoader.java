/*
 * Loads textures for the libGDX AssetManager from files whose raw bytes first go through
 * XorBase64Codec.xorBytes and are then decoded as an image. loadAsync resolves or builds the
 * TextureData, prepares it, and stores it in one shared LoadState along with the path and any
 * texture to reuse. loadSync reads that state to create or reload the texture, then applies the
 * filter and wrap settings. Because the state is a single field, each asset's loadAsync must be
 * followed by its own loadSync before another asset's loadAsync runs on this loader.
 */
package app.assets;

import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;

import game.Formatter;
import game.XorBase64Codec;

public class PixmapTextureLoader extends TextureLoader {
  private final LoadState state = new LoadState();

  /**
   * Only the version string "1.12.1" is accepted, and any other value throws during construction.
   */
  PixmapTextureLoader(FileHandleResolver resolver, String libraryVersion) {
    super(resolver);
    if (!"1.12.1".equals(libraryVersion)) {
      throw new GdxRuntimeException(Formatter.format("Invalid LibGDX version: %s.", "1.12.1"));
    }
  }

  public PixmapTextureLoader(FileHandleResolver resolver) {
    this(resolver, "1.12.1");
  }

  @Override
  public Array<AssetDescriptor> getDependencies(
      String fileName, FileHandle file, TextureParameter parameter) {
    // Returning null tells the AssetManager that this asset has nothing to load first.
    return null;
  }

  @Override
  public void loadAsync(
      AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
    state.path = fileName;
    // Texture data supplied by the caller takes precedence. Otherwise the data is built from the
    // file, and any parameter.texture is kept so that loadSync reloads into it.
    if (parameter != null && parameter.textureData != null) {
      state.textureData = parameter.textureData;
      state.texture = parameter.texture;
    } else {
      state.texture = parameter == null ? null : parameter.texture;
      state.textureData = createTextureData(file, parameter);
    }
    // Preparing here leaves loadSync with only the upload step, and data that is already prepared
    // is not prepared again.
    if (!state.textureData.isPrepared()) {
      state.textureData.prepare();
    }
  }

  @Override
  public Texture loadSync(
      AssetManager manager, String fileName, FileHandle file, TextureParameter parameter) {
    Texture texture = state.texture;
    // An existing texture is reloaded in place with the new data rather than replaced by a new
    // Texture.
    if (texture != null) {
      texture.load(state.textureData);
    } else {
      texture = new Texture(state.textureData);
    }
    if (parameter != null) {
      texture.setFilter(parameter.minFilter, parameter.magFilter);
      texture.setWrap(parameter.wrapU, parameter.wrapV);
    }
    return texture;
  }

  protected TextureData createTextureData(FileHandle handle, TextureParameter parameter) {
    // The file bytes are passed through xorBytes before decoding, and the result must be image
    // bytes that Pixmap can decode or the constructor fails.
    byte[] bytes = XorBase64Codec.xorBytes(handle.readBytes());
    Pixmap pixmap = new Pixmap(bytes, 0, bytes.length);
    Pixmap.Format format = parameter == null ? null : parameter.format;
    boolean genMipMaps = parameter != null && parameter.genMipMaps;
    // A null format keeps the pixmap's own format, and the final true makes the texture data
    // dispose the pixmap once it has been consumed.
    PixmapTextureData textureData = new PixmapTextureData(pixmap, format, genMipMaps, true);
    return textureData;
  }

  /**
   * Carries what loadAsync produced over to loadSync; path is only recorded and never read here.
   */
  public static class LoadState {
    String path;
    Texture texture;
    TextureData textureData;
  }
}
