/*
 * Registers a DataTableLoader for each table type and queues that type's data/<name>.data file.
 * Each table needs a loader of its own because AssetManager keeps one loader per type, and that
 * loader carries the constructor that reads the stream. queue(Assets) is called from
 * AssetLoader.setLanguage.
 */
package app.assets;

import java.io.InputStream;
import java.util.function.Function;

import data.AddonData;
import data.AreaData;
import data.AuraData;
import data.BodyData;
import data.CardData;
import data.ChunkContext;
import data.CutsceneData;
import data.DialogueData;
import data.ExplosionData;
import data.ItemCatalog;
import data.ItemData;
import data.ItemRegistry;
import data.MapData;
import data.MountData;
import data.NpcData;
import data.OutfitData;
import data.PetData;
import data.ProjectileData;
import data.SettingChi;
import data.SettingPhi;
import data.SettingRho;
import data.SettingTau;

/**
 * The data files "data/<name>.data" and the table type each is read as.
 */
class DataFiles {
    /**
     * Twenty-two tables, each of a distinct type, so no registration here replaces another.
     */
    static void queue(Assets assets) {
        queue(assets, "addons", AddonData.class, AddonData::new);
        queue(assets, "areas", AreaData.class, AreaData::new);
        queue(assets, "auras", AuraData.class, AuraData::new);
        queue(assets, "bodys", BodyData.class, BodyData::new);
        queue(assets, "cards", CardData.class, CardData::new);
        queue(assets, "cutscenes", CutsceneData.class, CutsceneData::new);
        queue(assets, "explosions", ExplosionData.class, ExplosionData::new);
        queue(assets, "items", ItemData.class, ItemData::new);
        queue(assets, "maps", MapData.class, MapData::new);
        // Here and on several lines below, the file name and the type are worded differently. The
        // pairing in each call is what decides how a file is read.
        queue(assets, "monsters", ItemCatalog.class, ItemCatalog::new);
        queue(assets, "mounts", MountData.class, MountData::new);
        queue(assets, "npcs", NpcData.class, NpcData::new);
        queue(assets, "outfits", OutfitData.class, OutfitData::new);
        queue(assets, "pets", PetData.class, PetData::new);
        queue(assets, "projectiles", ProjectileData.class, ProjectileData::new);
        queue(assets, "quests", ItemRegistry.class, ItemRegistry::new);
        queue(assets, "spells", SettingRho.class, SettingRho::new);
        queue(assets, "story_dialogues", DialogueData.class, DialogueData::new);
        queue(assets, "storylines", SettingTau.class, SettingTau::new);
        queue(assets, "tiles", ChunkContext.class, ChunkContext::new);
        queue(assets, "vehicles", SettingPhi.class, SettingPhi::new);
        queue(assets, "worlds", SettingChi.class, SettingChi::new);
    }

    private static <T> void queue(Assets assets, String name, Class<T> type, Function<InputStream, T> reader) {
        // The loader takes the manager's own resolver, so data files resolve the same way as other
        // assets.
        assets.setLoader(type, new DataTableLoader<>(assets.getFileHandleResolver(), reader));
        // AssetManager.load rejects a type that has no loader, so the setLoader call above must
        // come first.
        assets.load("data/" + name + ".data", type);
    }
}
