/*
 * Picks animated icons from the skin by building region names from the player's progress. Quest
 * icons use three states, or two in the simple variant. Level icons compare the player level with
 * the requested one.
 */
package app.game.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import app.stage.GameSession;
import app.assets.Assets;
import app.ui.AnimatedImage;
import database2.CharacterDb.ProgressLevel.Quest;

public class IconFactory {
	private final GameSession player;
	private final Assets assets;

	public IconFactory(GameSession player, Assets assets) {
		this.player = player;
		this.assets = assets;
	}

	public AnimatedImage getQuestIcon(int questId) {
		// An unknown id yields the proto default, which has no completions and is not pending, so
		// it shows "not_started". A completed quest shows "done" even when pending is also set.
		Quest quest = player.getQuests().get(questId, Quest.getDefaultInstance());
		boolean ready = quest.getPending();
		boolean completed = quest.getCompletions() > 0;
		Skin skin = assets.getSkin();
		String state = completed ? "done" : ready ? "pending" : "not_started";
		return new AnimatedImage(skin.getRegions("icon_quest_state_" + state));
	}

	public AnimatedImage getLevelIcon(int level) {
		Skin skin = assets.getSkin();
		// For example, a level 5 player sees "complete" for level 5 and "pending" for level 6.
		String state = player.getPlayer().getLevel() >= level ? "complete" : "pending";
		return new AnimatedImage(skin.getRegions("icon_level_state_" + state));
	}

	public AnimatedImage getQuestIconSimple(int questId) {
		// Mere presence in the quest map counts as done here, unlike getQuestIcon, which checks
		// completions.
		boolean completed = player.getQuests().containsKey(questId);
		Skin skin = assets.getSkin();
		String state = completed ? "done" : "not_started";
		return new AnimatedImage(skin.getRegions("icon_quest_state_" + state));
	}
}
