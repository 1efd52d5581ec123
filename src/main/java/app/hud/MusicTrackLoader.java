/*
 * Loads the audio clip for the dialogue line the player is on now. The dialogue id and line index
 * are read from the player's action queue at call time. The dialogue's version and the language
 * code complete the asset name, and the music registry of the app context does the loading and
 * reports through the callback.
 */
package app.hud;

import com.badlogic.gdx.audio.Music;

import game.Formatter;
import game.Language;

import data.DialogueData;
import app.game2.DialogueProto;
import app.loading.AssetLoader;
import app.stage.GameSession;
import app.state.ActionQueue;
import app.state2.AppContext;

public class MusicTrackLoader {
    private final AppContext audioHost;
    private final GameSession player;
    private final Language locale;

    public MusicTrackLoader(AppContext audioHost, GameSession player, Language locale) {
        this.audioHost = audioHost;
        this.player = player;
        this.locale = locale;
    }

    public boolean isLoaded() {
        return audioHost.getRegistry().getMusic().isLoaded();
    }

    public void loadTrack(AssetLoader.Callback<Music> callback) {
        DialogueData dialogues = audioHost.getSettings().getDialogues();

        ActionQueue queue = player.getActionQueue();
        String lang = locale.getCode();

        DialogueProto.Dialogue dialogue = dialogues.get(queue.getDialogueId());
        // The queue's line index is zero-based while asset names count from one. Version 3, line
        // index 0 and code en give 3_1_en.
        int index = queue.getLineIndex() + 1;

        String path = Formatter.format("%s_%s_%s", dialogue.getVersion(), index, lang);
        audioHost.getRegistry().getMusic().load(path, callback);
    }
}
