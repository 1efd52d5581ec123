/*
 * Casts spells for the local player. cast first asks checkCastError for a reason to refuse. For an
 * attack spell with no target it then selects a monster, reads the target id for the spell type
 * and rejects targets out of range. Finally sendCast sends the request and starts a short local
 * cooldown. All state is read from and written to the shared GameSession, and refusals appear as
 * localized chat errors.
 */
package app.hud;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.effects.ListItem;
import app.model.ParameterProto.Location;
import app.network.DeadlineChannel;
import spells.SpellDb.Spell;
import app.stage.GameSession;
import app.state.TimeRange;

import database2.CacheProto.CastSpell;
import database2.CacheProto.GameEvent;
import database2.GameProto.Request;

import game.LocalizedText;
import game.UserSettings;

public class SpellCaster {

    private final GameSession player;
    private final DeadlineChannel connection;
    private final UserSettings gameState;
    /**
     * Used only to pick a monster target when an attack spell is cast with no target.
     */
    private final MonsterTargeter movement;
    private final LocalizedText statusTexts;

    public SpellCaster(Assets assets, GameSession player, DeadlineChannel connection,
            UserSettings gameState)
    {
        this.player = player;
        this.connection = connection;
        this.gameState = gameState;
        movement = new MonsterTargeter(player, connection);
        statusTexts = new LocalizedText(assets, "Status");
    }

    /**
     * Returns the id used as the spell's target: -1 for targetless spells, the secondary target
     * for healing spells and the primary target otherwise; cast and sendCast both treat it as the
     * target.
     */
    private long getCooldown(GameSession data, Spell spell)
    {
        if (spell.getTargetless())
            return -1;
        TimeRange timeRanges = data.getTargets();
        long cooldown = spell.getHealing() ? timeRanges.getSecondaryId() : timeRanges.getPrimaryId();
        return cooldown;
    }

    private static boolean isTargetTooFar(GameSession data, long target)
    {
        // A target not found among the units is not counted as too far, so the cast goes ahead.
        ListItem listable = data.getUnits().get(target);
        if (listable == null)
            return false;

        Location pos = data.getPlayerLocation();
        // Range is checked per axis, up to 7 in x and 5 in y: an offset of (7, 5) is in range,
        // while (8, 0) is not.
        boolean farAway = Math.abs(pos.getX() - listable.getPosition().getX()) > 7
                || Math.abs(pos.getY() - listable.getPosition().getY()) > 5;
        return farAway;
    }

    private void moveToSpellPosition(Spell spell)
    {
        boolean isReady = (player.getTargets().getPrimaryId() == -1);
        if (!spell.getHealing() && !spell.getTargetless() && isReady) {
            // no attack target yet: select one before casting
            movement.selectMonsterTarget(
                    gameState.getAttackCreatureStrategy(), gameState.isLockMonsterTarget());
        }
    }

    public boolean cast(Spell spell)
    {
        String error = checkCastError(spell);
        if (error != null) {
            player.showMessage(new ChatMessage(statusTexts.get(error),
                    ChatMessage.MessageLevel.ERROR));
            return false;
        }

        // Target selection runs before getCooldown, so a newly selected primary target is the one
        // checked for range and sent.
        moveToSpellPosition(spell);

        long cooldown = getCooldown(player, spell);
        if (cooldown != -1 && isTargetTooFar(player, cooldown)) {
            player.showMessage(new ChatMessage(statusTexts.get("tooFarAway"),
                    ChatMessage.MessageLevel.ERROR));
            return false;
        }

        sendCast(spell, cooldown);
        return true;
    }

    public void sendCast(Spell spell, long target)
    {
        CastSpell.Builder castBuilder = CastSpell.newBuilder().setSpellId(
                spell.getId());
        if (target != -1)
            castBuilder.setTargetId(target);
        connection.send(Request.newBuilder().setGameEvent(GameEvent.newBuilder()
                .setCastSpell(castBuilder)).build());
        // The half-second local cooldown makes checkCastError refuse another spell of the same
        // kind until the cooldown is back to 0, whatever the server replies.
        if (spell.getHealing())
            player.setHealingCooldown(0.5f);
        else
            player.setAttackCooldown(0.5f);
    }

    public String checkCastError(Spell spell)
    {
        // Checks run in a fixed order and the first failure wins; each returned string is a key
        // into the Status texts.
        if (!player.getKnownSpellIds().contains(spell.getId()))
            return "unlearnedSpell";
        if (player.getPlayer().getLevel() < spell.getLevel())
            return "noLevel";

        // Healing and attack spells each check their own animation slot and cooldown, so one kind
        // can be cast while the other is busy.
        if (spell.getHealing()) {
            if (player.getSideAnimation() != null)
                return "exhausted";
            if (player.getHealingCooldown() > 0.0f)
                return "notPossible";
        }
        if (!spell.getHealing()) {
            if (player.getMainAnimation() != null)
                return "exhausted";
            if (player.getAttackCooldown() > 0.0f)
                return "notPossible";
        }
        if (player.getMana() < spell.getManaCost())
            return "noMana";
        // The spell's health cost is compared with the player's tier.
        if (player.getPlayer().getTier() < spell.getHealthCost())
            return "noHealth";
        return null;
    }
}
