package app.scene;

import app.audio.MusicPlayer;

/**
 * Picks the music track BattleDirector asks for and hands it to the music player, which keeps
 * the current track playing when it is asked for again. Tracks are "music/NAME.wav" or
 * "music/NAME_N.wav".
 */
public class BattleStore {
	private final MusicPlayer music;

	public BattleStore(MusicPlayer music) {
		this.music = music;
	}

	public MusicPlayer getMusic() {
		return music;
	}

	public void setScale(float scale) {
		music.setVolume(scale);
	}

	public void showCue(String cue) {
		music.play(cue);
	}

	/**
	 * The area's own battle or calm track, in one of its variants.
	 */
	public void showDefault(int area, int level, boolean battle, int style) {
		music.play((battle ? "battle_" : "calm_") + area, style);
	}

	public void showBoss(int boss) {
		music.play("boss", boss);
	}

	/**
	 * A music track of a region of the area (a map environment with its own music).
	 */
	public void showAreaCue(int area, int track, boolean battle) {
		music.play((battle ? "battle_" : "calm_") + area + "_track", track);
	}
}
