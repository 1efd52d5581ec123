/*
 * Decides whether a previewed ability can be used. It passes when its definition's page conditions
 * pass, and otherwise falls back to the item usability check, which the || skips whenever the
 * conditions already pass.
 */
package app.render;

import app.effects.PreviewItem;
import data.ItemRegistry;
import app.server.ServerTimer;
import app.stage.GameSession;
import game.Clock;
import game.ConditionChecker;
import game.ItemUsability;

import java.util.Random;

public class AbilityCheck {

    public static boolean isUsable(GameSession state, PreviewItem ability, Clock clock,
                                   Random rand, ServerTimer timer, ItemRegistry itemRegistry) {
        return ConditionChecker.evaluateConditions(ability.getDefinition().getPagesList(), state, clock, rand)
                || ItemUsability.isUsableItem(ability, state, itemRegistry, clock, timer);
    }
}
