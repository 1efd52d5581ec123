/*
 * Stores regions and weights as two parallel arrays, so the weight of regions.get(i) is
 * weights.get(i), and add() uses weight 1.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.FloatArray;

/**
 * Kind of like an {@link com.badlogic.gdx.utils.Array} of {@link TextureRegion}s, but this also tracks
 * a weight for each region.
 */
public class WeightedRegions {
    private final Array<TextureRegion> regions;
    private final FloatArray weights;

    public void add(TextureRegion region) {
        addWeighted(region, 1f);
    }

    public void addWeighted(TextureRegion region, float weight) {
        this.regions.add(region);
        this.weights.add(weight);
    }

    public void clear() {
        regions.clear();
        weights.clear();
    }

    /**
     * Returns the live array; adding or removing here or in getRegions() directly breaks the index
     * pairing that addWeighted and clear keep.
     */
    public FloatArray getWeights() {
        return weights;
    }

    public Array<TextureRegion> getRegions() {
        return regions;
    }

    public int size() {
        return regions.size;
    }

    public WeightedRegions() {
        regions = new Array<>();
        weights = new FloatArray();
    }

}
