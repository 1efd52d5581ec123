/*
 * Picks the creature standing on the tile the player faces as a target. refreshTarget reads that
 * neighbour tile and looks it up among the visible creatures. When it is a PlayerStats and the
 * bounds height is zero, it either starts focusing the creature (min set, width 0.5) or, if the
 * creature is already focused with width 0, promotes it to max with height 4 and clears min.
 */
package game.logic;

import com.badlogic.gdx.utils.ObjectMap;

import app.effects.ListItem;
import app.effects.PlayerStats;
import app.model.ParameterProto;
import app.state.Bounds;
import app.stage.GameSession;
import app.steps.StepUtils;
import game.TileCache;
import game.VisibleCreatureFilter;

/**
 * Refreshes the targeted creature bounds when looking ahead.
 */
public class TargetUpdater {
    private final GameSession host;
    private final TileCache mapper;
    private final VisibleCreatureFilter cache;

	public TargetUpdater(GameSession host, TileCache mapper) {
        this.host = host;
        this.mapper = mapper;
        this.cache = new VisibleCreatureFilter();
    }

    /**
     * Update the targeting bounds for the provided facing direction.
     *
     * @param direction player's facing direction
     */
    public void refreshTarget(ParameterProto.CompassMessage.Direction direction) {
		ParameterProto.Location current = host.getPlayerLocation();
        Bounds bounds = host.getBounds();
		ParameterProto.Location target = StepUtils.neighborTile(current, direction, mapper);
		ObjectMap<ParameterProto.Location, ListItem> creatures = cache.getVisibleCreatures(host);
        ListItem other = creatures.get(target);
        // A positive height marks an animation in progress, during which nothing changes.
        boolean animating = bounds.getHeight() > 0;

        if (other instanceof PlayerStats && !animating) {
            PlayerStats action = (PlayerStats) other;
            PlayerStats focused = bounds.getMin();

            if (action == focused && bounds.getWidth() == 0) {
                bounds.setMax(focused);
                bounds.setHeight(4f);
                bounds.setMin(null);
            }

            // Compared with the focused value read earlier, so a creature just promoted is not
            // focused again in the same call.
            if (action != focused) {
                bounds.setMin(action);
                bounds.setWidth(0.5f);
            }
        }
    }
}
