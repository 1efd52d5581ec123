/*
 * Builds the game's Assets and fills its load queue in two steps. create() makes the manager,
 * whose constructor sets the custom loaders, and queues the version and server JSON files.
 * setLanguage() later queues the language's interface assets, then images, atlases, data tables,
 * sound groups, the name list, the shader and the particle effects. None of these calls load
 * anything; they only queue paths, which the AssetManager loads as it updates. setLanguage needs
 * an Assets whose loaders are already set, such as the one create returns.
 */
package app.assets;

import com.badlogic.gdx.assets.loaders.ParticleEffectLoader;
import com.badlogic.gdx.assets.loaders.ShaderProgramLoader;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

import app.names.NameList;
import app.server.ServerTimer;
import app.settings.CharacterClasses.ClassDef;
import audio.SoundLoader;
import cache.SoundArrayCache;
import config.VersionInfo;
import game.DeathExperienceType;
import game.Language;

/**
 * Creates the game's Assets and queues what the game reads from them.
 */
public class AssetLoader {
    /**
     * Each name is queued as image/ui/<name>.png.
     */
    private static final String[] UI_IMAGES = {
        "logo", "menu", "menu_overlay", "company_logo", "libgdx_logo", "attribute_point", "radial_progress",
        "unknown_card", "open_pvp", "optional_pvp", "north_america", "south_america", "europe", "south_east_asia"
    };
    /**
     * Each action is queued twice under image/account_actions/, as <name>.png and as
     * <name>_big.png.
     */
    private static final String[] ACCOUNT_ACTIONS = {
        "admin", "buy_coins", "buy_premium", "buy_character", "change_email", "change_name", "change_password",
        "claim_coupon", "create_character", "delete_account", "delete_character", "discord", "import_hotkeys",
        "join_global_war", "referrals", "sell_character", "set_one_time_password", "twitch", "undelete_character"
    };
    /**
     * Actions that have only the _big.png image; moving one into ACCOUNT_ACTIONS would also queue
     * a small file for it.
     */
    private static final String[] BIG_ONLY_ACCOUNT_ACTIONS = {"change_server", "rankings"};
    /**
     * Queued as image/social/<name>.png. "discord" also appears among the account actions, but
     * those images lie in another folder, so the two are different files.
     */
    private static final String[] SOCIAL = {"website", "discord", "facebook", "instagram", "mail"};
    /**
     * Queued as data/<name>.atlas. "effects" is also the atlas that the particle effects below
     * take their images from.
     */
    private static final String[] DATA_ATLASES = {
        "effects", "items", "maps", "spells", "story_dialogues", "tiles", "shared_creatures", "shared_players",
        "shared_miscs"
    };
    /**
     * Folders under data/sound/. Each folder's "sounds" list file is read by SoundGroupLoader into
     * a SoundArrayCache.
     */
    private static final String[] SOUND_GROUPS = {"projectile", "explosion", "item", "tile", "weather", "npc"};

    /**
     * The "version" and "server" assets are queued first, as the game reads them before anything
     * else.
     */
    public static Assets create() {
        // The no-argument constructor sets the remote-aware resolver and the custom loaders, so
        // every load below finds a loader for its type.
        Assets assets = new Assets();
        assets.load("version", VersionInfo.class);
        assets.load("server", ServerTimer.class);
        return assets;
    }

    /**
     * Queues the interface assets in the language first, so that the loading screen can show
     * while the rest loads.
     */
    public static void setLanguage(Assets assets, Language language) {
        UiAssets.load(assets, language);
        for (String name : UI_IMAGES) {
            assets.load("image/ui/" + name + ".png", Texture.class);
        }
        for (String name : ACCOUNT_ACTIONS) {
            assets.load("image/account_actions/" + name + ".png", Texture.class);
            assets.load("image/account_actions/" + name + "_big.png", Texture.class);
        }
        for (String name : BIG_ONLY_ACCOUNT_ACTIONS) {
            assets.load("image/account_actions/" + name + "_big.png", Texture.class);
        }
        for (String name : SOCIAL) {
            assets.load("image/social/" + name + ".png", Texture.class);
        }
        // Queues one set of images per class category, using whatever paths VocationImages returns
        // for it.
        for (ClassDef.Category category : ClassDef.Category.values()) {
            for (String path : VocationImages.vocationImagePaths(category)) {
                assets.load(path, Texture.class);
            }
        }
        for (String name : DATA_ATLASES) {
            assets.load("data/" + name + ".atlas", TextureAtlas.class);
        }
        // DataFiles registers a DataTableLoader for each table type before queueing that type's
        // file, so Assets needs no loader set for these types.
        DataFiles.queue(assets);
        for (String name : SOUND_GROUPS) {
            // The path names a list file with no extension; its sound files become dependencies of
            // this asset.
            assets.load("data/sound/" + name + "/sounds", SoundArrayCache.class);
        }
        SoundLoader.queueSounds(assets);
        assets.load("other/names.txt", NameList.class);
        // One file holds both stages; the define picks the stage.
        ShaderProgramLoader.ShaderProgramParameter shader = new ShaderProgramLoader.ShaderProgramParameter();
        shader.prependVertexCode = "#define VERTEX\n";
        shader.prependFragmentCode = "#define FRAGMENT\n";
        assets.load("shaders/colorful.shader", ShaderProgram.class, shader);
        // Particle images are regions of the effects atlas.
        ParticleEffectLoader.ParticleEffectParameter particles = new ParticleEffectLoader.ParticleEffectParameter();
        // This one parameter object is shared by every effect queued in the loop below.
        particles.atlasFile = "data/effects.atlas";
        for (DeathExperienceType type : DeathExperienceType.values()) {
            // Each effect file is named by its type's ordinal, so with three types the files are
            // particles_0.p to particles_2.p. Reordering the enum changes which file each type
            // gets.
            assets.load("particles/particles_" + type.ordinal() + ".p", ParticleEffect.class, particles);
        }
    }
}
