/*
 * Computes, for one area and one set of active layers, the clip info for each described position
 * and a spawn entry for each hinted position. Each source entry carries a base value plus
 * per-layer replacements. The result is the base, replaced by every listed change whose id is in
 * the active set, so the last matching change in list order wins. Results equal to the default
 * instance are left out. Each apply call empties and refills the same two collections, which the
 * getters hand out directly, so holders of them see the new contents.
 */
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

    ObjectMap<ParameterProto.Location, ClipInfos.ClipInfo> getOverrides() {
        return overrides;
    }

    Array<Spawns.SpawnEntry> getBlockOverrides() {
        return blockOverrides;
    }

    /**
     * Example: base A with changes (3, B) then (7, C) gives C for layers {3, 7}, B for {3} and A
     * for an empty set.
     */
    void apply(MapProto.Area map, IntSet layers) {
        reset();

        for (MapProto.PositionDescription hint : map.getDescriptionList()) {
            ClipInfos.ClipInfo hintData = resolveValue(hint, layers);
            if (!hintData.equals(ClipInfos.ClipInfo.getDefaultInstance())) {
                overrides.put(hint.getPosition(), hintData);
            }
        }

        // One builder is reused; position and hint are both set before each build, so no value
        // carries over between entries.
        Spawns.SpawnEntry.HintedPositionBuilder blockBuilder = Spawns.SpawnEntry.newBuilder();
        for (MapProto.Hint mapChange : map.getHintList()) {
            Spawns.SpawnDef blockData = resolveBlock(mapChange, layers);
            if (!blockData.equals(Spawns.SpawnDef.getDefaultInstance())) {
                blockOverrides.add(blockBuilder
                        .setPosition(mapChange.getPosition())
                        .setHint(blockData)
                        .build());
            }
        }
    }

    private ClipInfos.ClipInfo resolveValue(MapProto.PositionDescription hint, IntSet layers) {
        ClipInfos.ClipInfo result = hint.getDescription();
        for (int i = 0; i < hint.getMapChangeDescriptionCount(); i++) {
            MapProto.PositionDescription.MapChangeDescription item = hint.getMapChangeDescription(i);
            if (layers.contains(item.getMapChangeId())) {
                result = item.getDescription();
            }
        }
        return result;
    }

    private Spawns.SpawnDef resolveBlock(MapProto.Hint mapChange, IntSet layers) {
        Spawns.SpawnDef result = mapChange.getHint();
        for (int i = 0; i < mapChange.getMapChangeHintCount(); i++) {
            Spawns.MapChange spawnChange = mapChange.getMapChangeHint(i);
            if (layers.contains(spawnChange.getMapChangeId())) {
                result = spawnChange.getHint();
            }
        }
        return result;
    }

    private void reset() {
        overrides.clear();
        blockOverrides.clear();
    }
}
