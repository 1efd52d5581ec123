package app.assets;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * One sprite family of a texture atlas: the regions whose names start with the prefix (for
 * example "pet/sprite/"), looked up by the rest of the name, mostly a numeric id. The regions of
 * one name, in index order, are its animation frames; a name the atlas lacks gives no frames.
 */
public class AssetRepository {
    private final TextureAtlas atlas;
    private final String prefix;
    private final ObjectMap<String, Array<TextureRegion>> frames = new ObjectMap<>();

    public AssetRepository(TextureAtlas atlas) {
        this(atlas, "");
    }

    public AssetRepository(TextureAtlas atlas, String prefix) {
        this.atlas = atlas;
        this.prefix = prefix;
    }

    /**
     * The frames of a name, cached; an empty array when the atlas has none.
     */
    public Array<TextureRegion> findRegions(CharSequence name) {
        String key = prefix + name;
        Array<TextureRegion> regions = frames.get(key);
        if (regions == null) {
            regions = new Array<>(atlas.findRegions(key));
            frames.put(key, regions);
        }
        return regions;
    }

    public Array<TextureRegion> findRegions(int id) {
        return findRegions(Integer.toString(id));
    }

    /**
     * The first frame of a name, or null when the atlas has none.
     */
    public TextureRegion getRegion(CharSequence name) {
        Array<TextureRegion> regions = findRegions(name);
        return regions.isEmpty() ? null : regions.first();
    }

    public TextureRegion getRegion(int id) {
        return getRegion(Integer.toString(id));
    }

    public Array<TextureRegion> getRegions(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> getRegions(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> findFrames(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> findFrames(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getFrames(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> find(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> get(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> getTexture(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> getIcon(CharSequence name) {
        return findRegions(name);
    }

    public Array<TextureRegion> getAnimation(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getKindRegions(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getDialogueImages(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getPetAsset(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getTileRegion(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getObjectRegion(int id) {
        return findRegions(id);
    }

    public Array<TextureRegion> getVariantRegion(CharSequence name) {
        return findRegions(name);
    }

    public TextureRegion findRegion(CharSequence name) {
        return getRegion(name);
    }

    public TextureRegion getStaticRegion(CharSequence name) {
        return getRegion(name);
    }

    public TextureRegion getIcon(int id) {
        return getRegion(id);
    }

    public TextureRegion getIconRegion(int id) {
        return getRegion(id);
    }

    public TextureRegion getItemRegion(int id) {
        return getRegion(id);
    }

    public TextureRegion getBadge(int id) {
        return getRegion(id);
    }

    public TextureRegion getById(int id) {
        return getRegion(id);
    }
}
