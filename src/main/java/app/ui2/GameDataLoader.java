/*
 * Builds the shared AppContext once from already-registered game assets and stores it in the
 * ContextHolder, so later calls return the same instance. It fetches the data tables, texture
 * atlases and sound caches from Assets by path and class, then fills the context's settings,
 * sprite data, sound assets and loader registry in turn. The holder is written only after every
 * section has been filled. If a lookup fails part-way, the holder stays empty and the next call
 * starts over.
 */
package app.ui2;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import app.assets.Assets;
import app.state2.AppContext;
import app.state2.ContextHolder;
import audio.SoundLoader;
import cache.NamedSoundCache;
import cache.SoundArrayCache;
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
import game.BadgeColors;
import loaders.AtlasLoader;
import loaders.DataFileLoader;
import loaders.FontLoader;
import loaders.SkinLoader;
import app.assets.AssetRepository;
import render.Renderer;

public class GameDataLoader {

    /**
     * Returns the cached context when one exists; otherwise it builds, stores and returns a new
     * one.
     */
    public static AppContext loadGameData(ContextHolder contextHolder, Assets assets) {
        AppContext current = contextHolder.getValue();
        // This early return keeps the assets from being read a second time and keeps every caller
        // on one context instance.
        if (current != null) {
            return current;
        }
        // Each game data table is fetched from the asset manager by its file path and its exact
        // class.
        AddonData addonData = assets.get("data/addons.data", AddonData.class);
        AreaData areaData = assets.get("data/areas.data", AreaData.class);
        AuraData auraData = assets.get("data/auras.data", AuraData.class);
        BodyData bodyData = assets.get("data/bodys.data", BodyData.class);
        CardData cardData = assets.get("data/cards.data", CardData.class);
        CutsceneData cutsceneData = assets.get("data/cutscenes.data", CutsceneData.class);
        ExplosionData explosionData = assets.get("data/explosions.data", ExplosionData.class);
        ItemData itemData = assets.get("data/items.data", ItemData.class);
        MapData mapData = assets.get("data/maps.data", MapData.class);
        ItemCatalog monsterData = assets.get("data/monsters.data", ItemCatalog.class);
        MountData mountData = assets.get("data/mounts.data", MountData.class);
        NpcData npcData = assets.get("data/npcs.data", NpcData.class);
        OutfitData outfitData = assets.get("data/outfits.data", OutfitData.class);
        PetData petData = assets.get("data/pets.data", PetData.class);
        ItemRegistry questData = assets.get("data/quests.data", ItemRegistry.class);
        ProjectileData projectileData = assets.get("data/projectiles.data", ProjectileData.class);
        SettingRho spellData = assets.get("data/spells.data", SettingRho.class);
        DialogueData storyDialogueData = assets.get("data/story_dialogues.data", DialogueData.class);
        SettingTau storylineData = assets.get("data/storylines.data", SettingTau.class);
        ChunkContext tileData = assets.get("data/tiles.data", ChunkContext.class);
        SettingPhi vehicleData = assets.get("data/vehicles.data", SettingPhi.class);
        SettingChi worldData = assets.get("data/worlds.data", SettingChi.class);
        // sprites
        TextureAtlas effectAtlas = assets.get("data/effects.atlas", TextureAtlas.class);
        // Atlases are fetched here and only wrapped in repositories below; several sprite kinds
        // share one atlas.
        TextureAtlas itemAtlas = assets.get("data/items.atlas", TextureAtlas.class);
        TextureAtlas mapAtlas = assets.get("data/maps.atlas", TextureAtlas.class);
        TextureAtlas spellAtlas = assets.get("data/spells.atlas", TextureAtlas.class);
        TextureAtlas storyAtlas = assets.get("data/story_dialogues.atlas", TextureAtlas.class);
        TextureAtlas tileAtlas = assets.get("data/tiles.atlas", TextureAtlas.class);
        TextureAtlas sharedCreatureAtlas = assets.get("data/shared_creatures.atlas", TextureAtlas.class);
        TextureAtlas sharedPlayerAtlas = assets.get("data/shared_players.atlas", TextureAtlas.class);
        TextureAtlas sharedMiscAtlas = assets.get("data/shared_miscs.atlas", TextureAtlas.class);
        // game data
        current = new AppContext();
        // Each setter returns the settings object, so the whole chain configures the same
        // instance.
        current.getSettings().setAddons(addonData)
                .setAreas(areaData)
                .setAuras(auraData)
                .setBodies(bodyData)
                .setCards(cardData)
                .setCutscenes(cutsceneData)
                .setExplosions(explosionData)
                .setItems(itemData)
                .setMaps(mapData)
                .setMonsters(monsterData)
                .setMounts(mountData)
                .setNpcs(npcData)
                .setOutfits(outfitData)
                .setPets(petData)
                .setQuests(questData)
                .setProjectiles(projectileData)
                .setSpells(spellData)
                .setDialogues(storyDialogueData)
                .setStorylines(storylineData)
                .setTiles(tileData)
                .setVehicles(vehicleData)
                .setWorlds(worldData);
        // sprite data
        Renderer renderer = new Renderer(16);
        // A badge palette is registered under a fixed key before the renderer is attached to the
        // sprite data.
        renderer.put("default_guild_badge", BadgeColors.createBadgePalette());
        // Repositories built with a prefix cover one sprite kind inside a shared atlas, such as
        // "mount/sprite/" in the player atlas. Those built without one cover a whole atlas, as
        // with items, maps, spells, dialogues, tiles and effects.
        current.getData()
                .setAuraSprites(new AssetRepository(sharedMiscAtlas, "aura/sprite/"))
                .setExplosionSprites(new AssetRepository(sharedMiscAtlas, "explosion/sprite/"))
                .setExtraSprites(new AssetRepository(sharedMiscAtlas, "extra/sprite/"))
                .setOtherSprites(new AssetRepository(sharedMiscAtlas, "other/sprite/"))
                .setFlagSprites(new AssetRepository(sharedMiscAtlas, "flag/sprite/"))
                .setItemSprites(new AssetRepository(itemAtlas))
                .setMapSprites(new AssetRepository(mapAtlas))
                .setMinimapHintSprites(new AssetRepository(sharedMiscAtlas, "minimap_hint/sprite/"))
                .setMonsterSprites(new AssetRepository(sharedCreatureAtlas, "monster/sprite/"))
                .setMountSprites(new AssetRepository(sharedPlayerAtlas, "mount/sprite/"))
                .setMonsterBossSprites(new AssetRepository(sharedCreatureAtlas, "monster/sprite_boss/"))
                .setNpcSprites(new AssetRepository(sharedCreatureAtlas, "npc/sprite/"))
                .setNpcActionSprites(new AssetRepository(sharedCreatureAtlas, "npc/sprite_action/"))
                .setOutfitSprites(new AssetRepository(sharedPlayerAtlas, "outfit/sprite/"))
                .setOutfitAttackingSprites(new AssetRepository(sharedPlayerAtlas, "outfit/sprite_attacking/"))
                .setOutfitMountedSprites(new AssetRepository(sharedPlayerAtlas, "outfit/sprite_mounted/"))
                .setPetSprites(new AssetRepository(sharedCreatureAtlas, "pet/sprite/"))
                .setProjectileSprites(new AssetRepository(sharedMiscAtlas, "projectile/sprite/"))
                .setSpellSprites(new AssetRepository(spellAtlas))
                .setDialogueSprites(new AssetRepository(storyAtlas))
                .setTileSprites(new AssetRepository(tileAtlas))
                .setEffectSprites(new AssetRepository(effectAtlas))
                .setWeatherSprites(new AssetRepository(sharedMiscAtlas, "weather/sprite/"))
                .setRenderer(renderer)
                .setEmojiSprites(new AssetRepository(sharedMiscAtlas, "emoji/sprite/"))
                .setAddonSprites(new AssetRepository(sharedPlayerAtlas, "addon/sprite/"))
                .setAddonAttackingSprites(new AssetRepository(sharedPlayerAtlas, "addon/sprite_attacking/"))
                .setAddonMountedSprites(new AssetRepository(sharedPlayerAtlas, "addon/sprite_mounted/"))
                .setBodySprites(new AssetRepository(sharedPlayerAtlas, "body/sprite/"))
                .setBodyAttackingSprites(new AssetRepository(sharedPlayerAtlas, "body/sprite_attacking/"))
                .setBodyMountedSprites(new AssetRepository(sharedPlayerAtlas, "body/sprite_mounted/"))
                .setVehicleSprites(new AssetRepository(sharedCreatureAtlas, "vehicle/sprite/"));
        // sounds
        SoundArrayCache projectileSounds = assets.get("data/sound/projectile/sounds", SoundArrayCache.class);
        // The per-category sound caches are read straight from their asset paths.
        SoundArrayCache explosionSounds = assets.get("data/sound/explosion/sounds", SoundArrayCache.class);
        SoundArrayCache itemSounds = assets.get("data/sound/item/sounds", SoundArrayCache.class);
        SoundArrayCache tileSounds = assets.get("data/sound/tile/sounds", SoundArrayCache.class);
        SoundArrayCache weatherSounds = assets.get("data/sound/weather/sounds", SoundArrayCache.class);
        SoundArrayCache npcSounds = assets.get("data/sound/npc/sounds", SoundArrayCache.class);
        // The common and named sounds come from SoundLoader instead of a single asset path.
        SoundArrayCache commonSounds = SoundLoader.loadCommonSounds(assets);
        NamedSoundCache namedSounds = SoundLoader.loadNamedSounds(assets);
        // sound data
        current.getAssets()
                .setProjectileSounds(projectileSounds)
                .setExplosionSounds(explosionSounds)
                .setCommonSounds(commonSounds)
                .setWeatherSounds(weatherSounds)
                .setItemSounds(itemSounds)
                .setTileSounds(tileSounds)
                .setNpcSounds(npcSounds)
                .setNamedSounds(namedSounds);
        // loaders
        DataFileLoader dataLoader = new DataFileLoader(assets);
        // Each loader is built over the same Assets instance and kept in the context registry for
        // later loading.
        SkinLoader skinLoader = new SkinLoader(assets);
        AtlasLoader atlasLoader = new AtlasLoader(assets);
        FontLoader fontLoader = new FontLoader(assets);
        current.getRegistry()
                .setDataLoader(dataLoader)
                .setSkinLoader(skinLoader)
                .setAtlasLoader(atlasLoader)
                .setFontLoader(fontLoader);
        // The holder is set only after all sections are filled, so no caller can get a half-built
        // context from it.
        contextHolder.setValue(current);
        return current;
    }
}
