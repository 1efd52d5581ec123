package app.assets;

import java.io.InputStream;
import java.util.function.Function;

import data.ChunkContext;
import data.DialogueData;
import data.ItemCatalog;
import data.ItemData;
import data.MapData;
import data.MountData;

/**
 * The data files "data/<name>.data" and the table type each is read as.
 */
class DataFiles {
    static void queue(Assets assets) {
        queue(assets, "items", ItemData.class, ItemData::new);
        queue(assets, "maps", MapData.class, MapData::new);
        queue(assets, "monsters", ItemCatalog.class, ItemCatalog::new);
        queue(assets, "mounts", MountData.class, MountData::new);
        queue(assets, "story_dialogues", DialogueData.class, DialogueData::new);
        queue(assets, "tiles", ChunkContext.class, ChunkContext::new);
    }

    private static <T> void queue(Assets assets, String name, Class<T> type, Function<InputStream, T> reader) {
        assets.setLoader(type, new DataTableLoader<>(assets.getFileHandleResolver(), reader));
        assets.load("data/" + name + ".data", type);
    }
}
