package app.steps;

import app.effects.ListItem;
import app.model.ParameterProto.Location;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * Options read by PathFinder.findPath. Each with* setter returns this, so calls can chain.
 * Behaviour follows the getter comments rather than the field names.
 */
public class StepConfig {
    private Location start;
    private Location target;
    private ObjectMap<Location, ListItem> states;
    private boolean ignoreBlockers;
    private boolean stopOnArrival;
    private int maxDistance;
    private boolean allowDiagonal;

    /**
     * Resets a configuration to its defaults.
     */
    public StepConfig reset() {
        // Restores the defaults: null locations and states, distance 0, and all flags false. With
        // maxDistance 0, a search cannot leave the start tile.
        start = target = null;
        states = null;
        maxDistance = 0;
        ignoreBlockers = false;
        stopOnArrival = false;
        allowDiagonal = false;
        return this;
    }

    /**
     * Returns the location map used when checking for blocked tiles.
     */
    public ObjectMap<Location, ListItem> getStates() {
        // Passed unchanged to TileGeometry.isBlockedAt for every neighbor examined.
        return states;
    }

    /**
     * Returns the configuration target location.
     */
    public Location getTarget() {
        return target;
    }

    /**
     * Returns if the target tile may be reached even when it is
     * blocked.
     */
    public boolean isAllowDiagonal() {
        // Tiles other than the target are unaffected.
        return allowDiagonal;
    }

    /**
     * Returns if tiles in the path finder's cost map count as
     * impassable.
     */
    public boolean isIgnoreBlockers() {
        // Even a target counted this way can still be entered when allowDiagonal is true.
        return ignoreBlockers;
    }

    /**
     * Returns if walk blocking tile flags are ignored.
     */
    public boolean isStopOnArrival() {
        return stopOnArrival;
    }

    /**
     * Returns the current configuration maximum searchable
     * distance from the path start.
     */
    public int getMaxDistance() {
        // Checked per axis: a tile is in range when both |dx| and |dy| are at most this value.
        return maxDistance;
    }

    /**
     * Returns the configuration start location.
     */
    public Location getStart() {
        return start;
    }

    /**
     * Sets the configuration {@link #states} value.
     */
    public StepConfig withStates(ObjectMap<Location, ListItem> states) {
        this.states = states;
        return this;
    }

    /**
     * Sets the configuration {@link #target} location.
     */
    public StepConfig withTarget(Location target) {
        this.target = target;
        return this;
    }
    /**
     * Sets the configuration {@link #allowDiagonal} value.
     */
    public StepConfig withAllowDiagonal(boolean ignoreMask) {
        this.allowDiagonal = ignoreMask;
        return this;
    }

    /**
     * Sets the configuration {@link #ignoreBlockers} value.
     */
    public StepConfig withIgnoreBlockers(boolean ignoreImpasse) {
        this.ignoreBlockers = ignoreImpasse;
        return this;
    }

    /**
     * Sets the configuration {@link #stopOnArrival} value.
     */
    public StepConfig withStopOnArrival(boolean stopOnDestination) {
        this.stopOnArrival = stopOnDestination;
        return this;
    }

    /**
     * Sets the configuration {@link #maxDistance} value.
     */
    public StepConfig withMaxDistance(int maxDistance) {
        this.maxDistance = maxDistance;
        return this;
    }

    /**
     * Sets the configuration {@link #start} location.
     */
    public StepConfig withStart(Location start) {
        this.start = start;
        return this;
    }
}
