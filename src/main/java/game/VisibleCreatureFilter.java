/*
 * Builds a map from position to unit for units that pass the filters. Each call clears and refills
 * one shared map and the per-position counters, so the returned map holds its contents only until
 * the next call. Moderators get an empty map. Otherwise units of the moderator or others clan and
 * Attackable units are skipped, non-player units are kept, and player units are kept when
 * shouldIgnoreCreature returns true.
 */
package game;

import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;

import app.effects.Attackable;
import app.effects.ListItem;
import app.effects.PlayerStats;
import app.model.ParameterProto;
import app.proto2.AnnotationsProto.Effect.Condition;
import app.settings.ClanProto.ClanInfo.Clan;
import app.stage.GameSession;

public class VisibleCreatureFilter {
    /**
     * Counts, per position and within the current call, how many players reached the training or
     * protection zone branch.
     */
    private final ObjectIntMap<ParameterProto.Location> attemptCounts = new ObjectIntMap<>();
    private final ObjectMap<ParameterProto.Location, ListItem> creatures = new ObjectMap<>();

    private boolean isInProtectionZone(ListItem creature) {
        // The creature's deadline value is read as the condition bit mask.
        return ConditionHelper.hasConditionFlag(creature.getDeadline(), Condition.PROTECTION_ZONE);
    }

    private boolean shouldIgnoreCreature(ListItem creature, GameSession session) {
        // True when the flags say target players do not block.
        boolean cannotAttack = !session.getFlags().isTargetPlayerBlocks();
        boolean attackingThis = session.getSteps().containsKey(creature.getCreatedAt());
        // The local player is dropped while it is walking and players are set not to block.
        if (creature.getCreatedAt() == session.getPlayer().getCreatedAt() && attackingThis && cannotAttack) {
            return false;
        }
        // When the session has training, or the creature carries the protection zone bit, the
        // first two players at a position are left out and the third and later ones are kept.
        if (session.getConditions().containsKey(Condition.TRAINING) || isInProtectionZone(creature)) {
            this.attemptCounts.put(creature.getPosition(), this.attemptCounts.get(creature.getPosition(), 0) + 1);
            if (this.attemptCounts.get(creature.getPosition(), 0) < 3) {
                return false;
            }
            return true;
        }
        // Players outside those cases are kept, since a true result here means the creature is
        // added.
        return true;
    }

    private boolean isIgnoredCreatureType(ListItem creature) {
        return creature.getCategory() == Clan.MODERATOR || creature.getCategory() == Clan.OTHERS || (creature instanceof Attackable);
    }

    public ObjectMap<ParameterProto.Location, ListItem> getVisibleCreatures(GameSession session) {
        this.attemptCounts.clear();
        this.creatures.clear();
        if (session.getPlayer().isModerator()) {
            return this.creatures;
        }
        for (ListItem creature : session.getUnits().values()) {
            // Non-player units never reach shouldIgnoreCreature, so its counters track players
            // only. Because keys are positions, a later unit at the same position replaces an
            // earlier one.
            if (!isIgnoredCreatureType(creature) && ((!(creature instanceof PlayerStats) || shouldIgnoreCreature(creature, session)))) {
                this.creatures.put(creature.getPosition(), creature);
            }
        }
        return this.creatures;
    }
}
