/*
 * Decides when to make the attack button glow as a hint. For a player below level 10 who is not
 * editing, has no primary target and has a non-base monster close by, it applies the glow to the
 * given container once.
 */
package app.hotkeys;

import app.assets.Assets;
import app.effects.ListItem;
import app.hud.GlowHelper;
import app.settings.ClanProto.ClanInfo.Clan;
import app.stage.GameSession;
import app.ui.Glowable;
import game.TileGeometry;
import game.UserSettings;

public class AutoAttackHelper {
	private final GameSession session;
	private final Assets assets;
	private final UserSettings settings;
	private final Glowable<?> container;
	private boolean autoAttacking;

	public AutoAttackHelper(GameSession session, Assets assets, UserSettings settings, Glowable<?> container) {
		this.session = session;
		this.assets = assets;
		this.settings = settings;
		this.container = container;
	}

	/**
	 * Scans every unit; only non-base units of the MONSTER category count, and only if
	 * TileGeometry places them within 2 of the player's location.
	 */
	private boolean hasNearbyMonster() {
		for (ListItem creature : session.getUnits().values()) {
			if (!creature.isBase() && creature.getCategory() == Clan.MONSTER
					&& TileGeometry.isWithin(session.getPlayerLocation(), creature.getPosition(), 2)) {
				return true;
			}
		}
		return false;
	}

	// Highlights the attack button once for low-level players with an untargeted monster nearby.
	public void tryAutoAttack() {
		boolean canAutoAttack = !autoAttacking && session.getPlayer().getLevel() < 10 && !session.isEditing();
		if (!canAutoAttack) {
			return;
		}
		boolean hasTarget = session.getTargets().getPrimaryId() != -1L;
		boolean hasMonster = hasNearbyMonster();
		if (!hasTarget && hasMonster) {
			// Set before glowing and never reset, so the glow is applied at most once per helper.
			autoAttacking = true;
			GlowHelper.apply(container, assets, settings);
		}
	}
}
