/*
 * Picks the player's next step direction on each call, trying in turn to follow the primary
 * target, to follow the friendly target, and to walk toward the session's path request. Each
 * source returns null when it does not apply, UNKNOWN when it applies but no step should be taken
 * now, or a real direction. nextDirection turns UNKNOWN into null. One path finder, built in the
 * constructor, is reused with a single StepConfig that is reset for every query. Steps for a path
 * request are cached in the session's path queue and used one per call while the same request
 * object stays active.
 */
package app.ui2;

import app.assets.Assets;
import app.cache.ChunkCacheRegistry;
import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.effects.ListItem;
import app.model.ParameterProto.CompassMessage.Direction;
import app.model.ParameterProto.Location;
import app.stage.GameSession;
import app.state.ConfigBuilder;
import app.state2.SettingsStore;
import app.steps.PathFinder;
import app.steps.StepConfig;
import app.effects.ChatMessage;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.Queue;
import game.LocalizedText;
import game.TileGeometry;
import game.UserSettings;
import game.VisibleCreatureFilter;
import app.stage.DispatchContext;

import java.util.List;

public class PathDirectionResolver {

    private final Assets assets;
    private final DispatchContext context;
    private final UserSettings settings;
    private final PathFinder pathfinder;
    private final StepConfig pathBuilder;
    private final VisibleCreatureFilter visitedMap;
    /**
     * Holds the request whose steps are in the session's path queue. It is compared by reference,
     * so a new request object forces a new search even when its target is the same.
     */
    private ConfigBuilder lastPath;

    public PathDirectionResolver(Assets assets, DispatchContext ctx, UserSettings settings) {
        this.assets = assets;
        this.context = ctx;
        this.settings = settings;

        SettingsStore store = context.getSettings().getSettings();
        ChunkCacheRegistry cache = context.getSettings().getCache();
        GameSession session = context.getSession();

        // The tile view, links and zone locations are read once for the session index current at
        // construction, and the path finder keeps using them.
        TileViewCache viewCache = cache.getViewCache(session.getIndex());
        TileResolver resolver = new TileResolver(viewCache, session.getLinks());
        ObjectIntMap<Location> zone = store.getWorlds().getLocations(session.getIndex());
        this.pathfinder = new PathFinder(resolver, store.getTiles(), zone, ctx.getRules());
        this.visitedMap = new VisibleCreatureFilter();
        this.pathBuilder = new StepConfig();

    }

    /**
     * UNKNOWN means a source applies but wants no step yet. Turning it into null gives callers one
     * "don't move" value while still stopping the fallback to later sources.
     */
    private Direction validDirection(Direction direction) {
        return (direction == Direction.UNKNOWN) ? null : direction;
    }

    /**
     * A non-null current movement means a step is still under way, so both following and path
     * walking wait with UNKNOWN.
     */
    private boolean isTargetLocked() {
        return context.getEntities().getMovement().getCurrent() != null;
    }

    private Direction followTargetDirection() {
        GameSession session = context.getSession();

        if (session.getFollowMode() != GameSession.FollowMode.FOLLOW_TARGET) {
            return null;
        }
        return directionTowards(session.getTargets().getPrimaryId());
    }

    /**
     * Returns null only when the entity is not among the session's units, which lets nextDirection
     * try the next source. Otherwise it returns UNKNOWN when a move is in progress, when the
     * target is already adjacent or when no path is found, or else the first step of a fresh
     * search capped at distance 10. Nothing is cached, so every call searches again.
     */
    private Direction directionTowards(long entityId) {
        GameSession session = context.getSession();
        ListItem target = session.getUnits().get(entityId);
        if (target == null) {
            return null;
        }
        if (isTargetLocked()) {
            return Direction.UNKNOWN;
        }
        if (TileGeometry.isAdjacent(session.getPlayerLocation(), target.getPosition())) {
            return Direction.UNKNOWN;
        }
        // The target's own tile is taken out of the visible creatures before they are handed to
        // the search.
        ObjectMap<Location, ListItem> aliveCreatureMap = visitedMap.getVisibleCreatures(session);
        aliveCreatureMap.remove(target.getPosition());

        List<Direction> direction = pathfinder.findPath(pathBuilder.reset()
                .withStart(session.getPlayerLocation())
                .withTarget(target.getPosition())
                .withStates(aliveCreatureMap)
                .withStopOnArrival(settings.isIgnorePathFinderBlocking())
                .withMaxDistance(10));
        if (direction.isEmpty()) {
            return Direction.UNKNOWN;
        }
        return direction.get(0);
    }

    private Direction followFriendlyDirection() {
        GameSession session = context.getSession();
        if (session.getFollowMode() != GameSession.FollowMode.FOLLOW_FRIENDLY_TARGET) {
            return null;
        }
        long playerId = session.getTargets().getSecondaryId();
        return directionTowards(playerId);
    }

    /**
     * Returns null when there is no request or the player already stands on its tile, so
     * nextDirection reports no move.
     */
    private Direction nextPathDirection() {
        GameSession session = context.getSession();
        ConfigBuilder config = session.getConfigBuilder();
        if (config == null) {
            return null;
        }
        Location target = config.getLocation();
        if (target.equals(session.getPlayerLocation())) {
            return null;
        }
        if (isTargetLocked()) {
            return Direction.UNKNOWN;
        }
        // A stale request waits until the server has confirmed the player on the predicted tile.
        if (config.isHidden() && !session.getPlayerLocation().equals(session.getCursorLocation())) {
            return Direction.UNKNOWN;
        }
        // After the player is confirmed on the predicted tile, the flag is cleared so later calls
        // don't wait on it again.
        config.setHidden(false);

        // A ready request ends one tile short of its target: being adjacent counts as arrived.
        if (TileGeometry.isAdjacent(session.getPlayerLocation(), target) && config.isReady()) {
            return null;
        }
        // Keep walking the cached path while the same path request is active.
        Queue<Direction> queue = session.getPathQueue();
        // If the queue is empty for the same request, the code falls through and searches again,
        // so a request that found no path retries on each call.
        if (config == lastPath && !queue.isEmpty()) {
            return queue.removeFirst();
        }

        ObjectMap<Location, ListItem> aliveCreatureMap = visitedMap.getVisibleCreatures(session);

        // Unlike following, this search takes its distance limit from the request's slot, may
        // ignore blockers when the request is locked, and allows diagonal steps.
        List<Direction> direction = pathfinder.findPath(pathBuilder.reset()
                .withStart(session.getPlayerLocation())
                .withTarget(target)
                .withStates(aliveCreatureMap)
                .withIgnoreBlockers(config.isLocked())
                .withStopOnArrival(settings.isIgnorePathFinderBlocking())
                .withMaxDistance(config.getSlot())
                .withAllowDiagonal(true));
        // The old queue is replaced by the new path before lastPath is updated, so the two always
        // describe the same request.
        queue.clear();
        for (Direction next : direction) {
            queue.addLast(next);
        }
        this.lastPath = config;

        // When a selected request finds no path, a translated "noWay" error is shown and the
        // request is dropped. An unselected one stays and is searched again on the next call.
        if (queue.isEmpty() && config.isSelected()) {
            LocalizedText localized = new LocalizedText(assets, "Status");
            session.showMessage(new ChatMessage(localized.get("noWay"), ChatMessage.MessageLevel.ERROR));
            session.setConfigBuilder(null);
        }
        // The first step is taken now and the rest stay queued for later calls.
        return queue.isEmpty() ? Direction.UNKNOWN : queue.removeFirst();
    }

    /**
     * Priority order is target follow, friendly follow, then the path request. Only a null result
     * falls through, so an UNKNOWN from a higher source blocks the lower ones.
     */
    public Direction nextDirection() {
        Direction targetDirection = followTargetDirection();
        if (targetDirection != null) {
            return validDirection(targetDirection);
        }
        Direction friendlyDirection = followFriendlyDirection();
        if (friendlyDirection != null) {
            return validDirection(friendlyDirection);
        }
        Direction path = nextPathDirection();
        if (path != null) {
            return validDirection(path);
        }
        return null;
    }

}
