package app.cache;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.IntSet;
import com.badlogic.gdx.utils.ObjectMap;

import app.game2.ClipInfos;
import app.map.MapProto;
import app.map.Spawns;
import app.model.ParameterProto;

/**
 * Resolves hint/change overrides with layer filtering.
 */
public class TileOverrides {

    private final ObjectMap<ParameterProto.Location, ClipInfos.ClipInfo> overrides;
    private final Array<Spawns.SpawnEntry> blockOverrides;

    public TileOverrides() {
        this.overrides = new ObjectMap<>();
        this.blockOverrides = new Array<>();
    }

    /**
     * Returns the live map, which apply clears and refills.
     */
    ObjectMap<ParameterProto.Location, ClipInfos.ClipInfo> getOverrides() {
        return overrides;
    }

    Array<Spawns.SpawnEntry> getBlockOverrides() {
        return blockOverrides;
    }

    /**
     * Rebuilds both collections from scratch; entries resolving to the default instance are left
     * out.
     */
    void apply(MapProto.Area map, IntSet layers) {
        reset();

        for (MapProto.Hint hint : map.getHintsList()) {
            ClipInfos.ClipInfo hintData = resolveValue(hint, layers);
            if (!hintData.equals(ClipInfos.ClipInfo.getDefaultInstance())) {
                overrides.put(hint.getPosition(), hintData);
            }
        }

        // One builder is reused; both fields are set before each build, so nothing carries over
        // between entries.
        Spawns.SpawnEntry.Builder blockBuilder = Spawns.SpawnEntry.newBuilder();
        for (MapProto.MapChange mapChange : map.getChangesList()) {
            Spawns.SpawnDef blockData = resolveBlock(mapChange, layers);
            if (!blockData.equals(Spawns.SpawnDef.getDefaultInstance())) {
                blockOverrides.add(blockBuilder
                        .setPosition(mapChange.getPosition())
                        .setSpawnDef(blockData)
                        .build());
            }
        }
    }

    /**
     * Starts from the base hint; each item whose index is in layers replaces it, so the last
     * matching item in list order wins.
     */
    private ClipInfos.ClipInfo resolveValue(MapProto.Hint hint, IntSet layers) {
        ClipInfos.ClipInfo result = hint.getHint();
        for (int i = 0; i < hint.getItemsCount(); i++) {
            MapProto.Hint.HintItem item = hint.getItem(i);
            if (layers.contains(item.getIndex())) {
                result = item.getHint();
            }
        }
        return result;
    }

    /**
     * Same rule as resolveValue: the last description whose index is in layers wins, else the base
     * definition.
     */
    private Spawns.SpawnDef resolveBlock(MapProto.MapChange mapChange, IntSet layers) {
        Spawns.SpawnDef result = mapChange.getMapChangeId();
        for (int i = 0; i < mapChange.getDescriptionCount(); i++) {
            Spawns.SpawnChange spawnChange = mapChange.getDescription(i);
            if (layers.contains(spawnChange.getIndex())) {
                result = spawnChange.getSpawnDef();
            }
        }
        return result;
    }

    private void reset() {
        overrides.clear();
        blockOverrides.clear();
    }
}
