/*
 * Adds a one-time glow hint to hotkey slots for players below level 10. update computes the health
 * ratio and the count of adjacent monsters, then checks each slot. The first slot that qualifies
 * claims one of two one-shot flags: a healing item when the ratio is 0.5 or less, or a targeted
 * spell when three or more monsters are adjacent.
 */
package app.hotkeys;

import com.badlogic.gdx.utils.Array;

import app.assets.Assets;
import database2.ItemData.Item;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.game2.AttackSettings.BindingEntry;
import app.hud.GlowHelper;
import spells.SpellDb.Spell;
import app.stage.GameSession;
import app.state2.AppContext;
import app.settings.ClanProto;

import game.HealthColors;
import game.TileGeometry;
import game.UserSettings;

public class HotkeyHints {

    private final GameSession player;
    private final AppContext prefs;
    private final Assets context;
    private final UserSettings settings;
    private final Array<SkillSlotView> slots;
    /**
     * Once set, these flags are never cleared here, so each hint shows at most once per instance.
     */
    private boolean monsterHintShown;
    private boolean buffHintShown;

    public HotkeyHints(GameSession player,
                       AppContext prefs,
                       Assets context,
                       UserSettings settings,
                       Array<SkillSlotView> slots) {
        this.player = player;
        this.prefs = prefs;
        this.context = context;
        this.settings = settings;
        this.slots = slots;
    }

    public void update() {
        PlayerStats stats = player.getPlayer();
        // Players at level 10 or above get no hints.
        if (stats.getLevel() >= 10) {
            return;
        }
        int maxHealth = HealthColors.classScaledValue(stats.getLevel(), stats.getKind());
        // Example: tier 40 against a scaled value of 100 gives 0.4, which qualifies for the
        // healing hint.
        float ratio = (float) stats.getTier() / maxHealth;
        int monsters = countNearbyMonsters();
        for (SkillSlotView view : slots) {
            showHint(view, ratio, monsters);
        }
    }

    private int countNearbyMonsters() {
        int count = 0;
        for (ListItem monster : player.getUnits().values()) {
            // Only units in the MONSTER category that are adjacent to the player's location count.
            if (monster.getCategory() != ClanProto.ClanInfo.Clan.MONSTER) {
                continue;
            }
            if (TileGeometry.isAdjacent(player.getPlayerLocation(), monster.getPosition())) {
                count++;
            }
        }
        return count;
    }

    private void showHint(SkillSlotView view, float ratio, int monsters) {
        BindingEntry model = view.getModel();
        if (!shouldShowHint(model, ratio, monsters)) {
            return;
        }
        GlowHelper.apply(view.getFrame(), context, settings);
    }

    private boolean shouldShowHint(BindingEntry model, float ratio, int monsters) {
        if (!monsterHintShown && isHealingItemHint(model, ratio)) {
            // The flag is set when the first qualifying slot is found, so later slots in the same
            // loop get no glow.
            monsterHintShown = true;
            return true;
        }
        if (!buffHintShown && isRepeatedUseHint(model, monsters)) {
            buffHintShown = true;
            return true;
        }
        return false;
    }

    private boolean isHealingItemHint(BindingEntry model, float ratio) {
        if (ratio > 0.5f) {
            return false;
        }
        if (!model.hasItemId()) {
            return false;
        }
        Item item = prefs.getSettings().getItems().get(model.getItemId());
        return item.getConsumeEffect().getHealAmount() > 0;
    }

    private boolean isRepeatedUseHint(BindingEntry model, int monsters) {
        if (monsters < 3) {
            return false;
        }
        if (!model.hasSpellId()) {
            return false;
        }
        Spell spell = prefs.getSettings().getSpells().get(model.getSpellId());
        return spell.getRequiresTarget();
    }
}
