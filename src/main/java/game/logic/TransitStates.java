package game.logic;

import app.effects.DirectionalEffect;
import app.model.ParameterProto;
import app.stage.GameSession;
import database2.CacheProto;

/**
 * Manages transit states for page-based visual effects.
 * Handles IN/OUT/UPDATE state transitions for effects on page lists.
 */
public class TransitStates {
    /**
     * Set the IN (or UPDATE) state for a page.
     */
	public static void setIn(CacheProto.PageList page, boolean update, GameSession unit) {
        // setIn always replaces the entry, even one that is in OUT.
        DirectionalEffect.Phase phase = update ? DirectionalEffect.Phase.UPDATE : DirectionalEffect.Phase.IN;
        DirectionalEffect trans = new DirectionalEffect(page.getOptions(),
                phase);
        // Effects are keyed by the page's options, so pages with equal options share one effect.
        unit.getTrapEffects().put(page.getOptions(), trans);
    }

    /**
     * Set the OUT state for a page.
     */
    public static void setOut(CacheProto.PageList page, GameSession unit) {
        // An effect already in OUT keeps running instead of being restarted.
        if (isOut(page, unit)) {
            return;
        }

        DirectionalEffect trans = new DirectionalEffect(page.getOptions(),
                DirectionalEffect.Phase.OUT);
        unit.getTrapEffects().put(page.getOptions(), trans);
    }

    /**
     * Set OUT state for a page at the given location.
     */
	public static void setOutAt(ParameterProto.Location pos, GameSession unit) {
		// The page is looked up by location before its OUT state is set.
		CacheProto.PageList page = (CacheProto.PageList) unit.getPageLists().get(pos);
        setOut(page, unit);
    }

    /**
     * Check if a page is in OUT state.
     */
    private static boolean isOut(CacheProto.PageList page, GameSession unit) {
        DirectionalEffect trans = (DirectionalEffect) unit.getTrapEffects().get(page.getOptions());
        return trans != null && trans.getPhase() == DirectionalEffect.Phase.OUT;
    }
}
