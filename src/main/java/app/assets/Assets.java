package app.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.names.NameList;
import app.server.ServerTimer;
import cache.SoundArrayCache;
import config.VersionInfo;

/**
 * The game's asset manager: internal files, textures through PixmapTextureLoader, particle effects
 * through SpriteParticleEffectLoader, and the game's own asset types.
 */
public class Assets extends AssetManager {

    /**
     * Files under "remote/" (fetched apart from the rest) come from local storage when they are
     * there, everything else from the shipped assets.
     */
    public Assets() {
        this(fileName -> {
            FileHandle local = fileName.startsWith("remote/") ? Gdx.files.local(fileName) : null;
            return local != null && local.exists() ? local : Gdx.files.internal(fileName);
        });
    }

    public Assets(FileHandleResolver resolver) {
        super(resolver);
        setLoader(Texture.class, new PixmapTextureLoader(resolver));
        setLoader(ParticleEffect.class, new SpriteParticleEffectLoader(resolver));
        setLoader(VersionInfo.class, new JsonAssetLoader<>(resolver, VersionInfo.class));
        setLoader(ServerTimer.class, new JsonAssetLoader<>(resolver, ServerTimer.class));
        setLoader(NameList.class, new NameListLoader(resolver));
        setLoader(SoundArrayCache.class, new SoundGroupLoader(resolver));
        setLoader(CardArt.class, new CardArtLoader(resolver));
        setLoader(FileText.class, new FileTextLoader(resolver));
    }

    /**
     * The skin must be loaded; it also holds the SoundPlayer.
     */
    public Skin getSkin() {
        return get("skin/skin.json", Skin.class);
    }

    /**
     * Whether the skin, and with it the SoundPlayer, is loaded.
     */
    public boolean isLoaded() {
        return isLoaded("skin/skin.json");
    }
}
