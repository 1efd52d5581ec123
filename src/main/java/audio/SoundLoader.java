/*
 * Builds asset paths for three fixed name lists and one common sound file. queueSounds puts them
 * all in the Assets queue. Once loading is done, the other methods fetch them by the same paths:
 * interface sounds go to the skin's SoundPlayer as sounds, dialog tunes go to it as music, named
 * sounds go into a new NamedSoundCache, and the common file comes back as a SoundArrayCache.
 * queueSounds must run, and Assets must finish loading, before loadSounds, loadNamedSounds or
 * loadCommonSounds is called, since each one gets the already-loaded asset by path.
 */
package audio;

import com.badlogic.gdx.audio.Sound;

import app.assets.Assets;
import app.audio.SoundPlayer;
import cache.NamedSoundCache;
import cache.SoundArrayCache;

/**
 * The sounds that are not part of a data sound group: the interface sounds and dialog tunes of
 * the skin's SoundPlayer, the named game-event sounds and the common sounds.
 */
public class SoundLoader {
    /**
     * Each name is both the SoundPlayer key and the file stem: "button" is loaded from
     * "sound/ui/button.wav" and played as "button" by AnimatedIcon and IconButton.
     */
    static final String[] INTERFACE_SOUNDS = {
        "button", "hotkey_placement", "menu_notification", "close_container", "map_use"
    };
    static final String[] DIALOG_TUNES = {
        "achievements", "bank_shop", "bestiary", "blacksmith_shop", "blesser_shop", "boosts", "chat",
        "claim_reward", "clothing", "clothing_shop", "containers", "cosmetics", "daily_reward", "friends",
        "guild", "herbalist_shop", "hotkey", "house", "house_editor", "ignored_list", "inventory",
        "item_shop", "mail", "map", "map_event", "market", "misc", "mount", "npc", "outfit", "outfit_shop",
        "pet_shop", "pets", "player", "players_online", "quest", "reports", "rewards", "screenshot", "shop",
        "spell", "spell_shop", "storyline", "task"
    };
    static final String[] NAMED_SOUNDS = {
        "alert", "applause", "bestiary_tier", "camera", "coin", "critical_warning", "death", "event",
        "experience", "fishing_reel", "global_war", "level_up", "other_error", "pet_evolving", "premium_prize",
        "quest_completed", "reputation", "server_boost", "storyline_stage"
    };
    static final String COMMON_SOUNDS = "sound/common/sounds";

    /**
     * Queues every sound file this class hands out.
     */
    public static void queueSounds(Assets assets) {
        for (String name : INTERFACE_SOUNDS) {
            assets.load(interfacePath(name), Sound.class);
        }
        for (String name : DIALOG_TUNES) {
            assets.load(tunePath(name), Sound.class);
        }
        for (String name : NAMED_SOUNDS) {
            assets.load(namedPath(name), Sound.class);
        }
        // The common sounds are one asset read as a SoundArrayCache, with no ".wav" added to its
        // path.
        assets.load(COMMON_SOUNDS, SoundArrayCache.class);
    }

    /**
     * Hands the loaded interface sounds and dialog tunes to the skin's SoundPlayer.
     */
    public static void loadSounds(Assets assets) {
        SoundPlayer player = assets.getSkin().get(SoundPlayer.class);
        for (String name : INTERFACE_SOUNDS) {
            player.putSound(name, assets.get(interfacePath(name), Sound.class));
        }
        for (String name : DIALOG_TUNES) {
            // Tunes are loaded as Sound but handed over with putMusic, so the player keeps them
            // apart from the interface sounds.
            player.putMusic(name, assets.get(tunePath(name), Sound.class));
        }
    }

    public static SoundArrayCache loadCommonSounds(Assets assets) {
        return assets.get(COMMON_SOUNDS, SoundArrayCache.class);
    }

    public static NamedSoundCache loadNamedSounds(Assets assets) {
        // Each call builds a new cache from the sounds that queueSounds queued.
        NamedSoundCache cache = new NamedSoundCache();
        for (String name : NAMED_SOUNDS) {
            cache.putSound(name, assets.get(namedPath(name), Sound.class));
        }
        return cache;
    }

    private static String interfacePath(String name) {
        return "sound/ui/" + name + ".wav";
    }

    private static String tunePath(String name) {
        return "sound/dialog/" + name + ".wav";
    }

    private static String namedPath(String name) {
        return "sound/named/" + name + ".wav";
    }
}
