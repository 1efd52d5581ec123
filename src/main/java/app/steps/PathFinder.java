/*
 * Finds a four-direction walking route between two tiles with a breadth-first search. findPath
 * grows a cost map outward from the start, giving each newly found neighbor its parent's cost plus
 * one. It filters neighbors by a square range limit, by the walk-block and blocked checks from
 * TileGeometry, and by shouldSkip. Once the target is reached, buildPath walks back from it
 * through cheaper neighbors chosen by bestDirection and flips the result into start-to-target
 * directions. The tile cache supplies every neighbor location.
 */
package app.steps;

import app.cache.TileResolver;
import app.model.ParameterProto.CompassMessage.Direction;
import app.model.ParameterProto.Location;
import com.badlogic.gdx.utils.ObjectIntMap;
import com.badlogic.gdx.utils.OrderedSet;
import data.ChunkContext;
import game.TileCache;
import game.TileGeometry;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class PathFinder {
    private final TileResolver world;
    private final ChunkContext rules;
    /**
     * Tiles that make a neighbor count as an impasse when the ignore-blockers option is on; this
     * map is separate from the per-search cost map built in findPath.
     */
    private final ObjectIntMap<Location> costs;
    private final TileCache tiles;

    public PathFinder(TileResolver world,
                      ChunkContext rules,
                      ObjectIntMap<Location> costs,
                      TileCache tiles) {
        this.world = world;
        this.rules = rules;
        this.costs = costs;
        this.tiles = tiles;
    }

    /**
     * Returns if a tile should be blocked from a path finding.
     */
    private boolean shouldSkip(Location prototype,
                               Location location,
                               boolean ignoreImpasse,
                               boolean impasse,
                               boolean blocked) {
        // At the target tile a block can be waived by the ignoreImpasse flag; anywhere else any
        // impasse or block excludes the tile.
        if (prototype.equals(location)) {
            return (impasse || blocked) && !ignoreImpasse;
        }
        return impasse || blocked;
    }

    /**
     * Builds a step list connecting 2 tiles.
     */
    private List<Direction> buildPath(ObjectIntMap<Location> costs,
                                      Location start,
                                      Location end) {
        Location current = end;
        List<Direction> findings = new LinkedList<>();

        // Each pass moves one tile toward the start along the chosen neighbor.
        while (!current.equals(start)) {
            int currentCost = costs.get(current, -1);
            Direction next = bestDirection(costs, current, currentCost);

            findings.add(next);
            current = StepUtils.neighborTile(current, next, this.tiles);
        }
        // The collected directions point from the target back toward the start, so reversing them
        // and flipping each gives start-to-target moves: for start (0,0) and end (2,0) on a row
        // with costs 0, 1, 2 the loop gathers [WEST, WEST], which becomes [EAST, EAST].
        Collections.reverse(findings);
        List<Direction> findingsCopy = new LinkedList<>();

        for (Direction direction : findings) {
            findingsCopy.add(StepUtils.opposite(direction));
        }
        return findingsCopy;
    }

    /**
     * Chooses the direction to a cheaper neighboring tile.
     */
    private Direction bestDirection(ObjectIntMap<Location> costMap,
                                    Location start,
                                    int sendCost) {
        // Neighbors are tried in Direction.values() order and the first reached one that is
        // cheaper wins, so ties between equal routes follow that order; -1 marks tiles the search
        // never reached.
        for (Direction direction : Direction.values()) {
            Location next = StepUtils.neighborTile(start, direction, this.tiles);
            int cost = costMap.get(next, -1);

            if (cost != -1 && cost < sendCost) {
                return direction;
            }
        }
        // UNKNOWN is returned when no neighbor is cheaper than the given cost.
        return Direction.UNKNOWN;
    }

    /**
     * Returns if a tile is too far from a source point.
     */
    private boolean isTooFar(Location start,
                             Location end,
                             int range) {
        // The limit is a square window: range 3 from (0,0) admits (3,-3) but rejects (4,1),
        // because dx is 4.
        int dx = Math.abs(start.getX() - end.getX());
        int dy = Math.abs(start.getY() - end.getY());
        return dx > range || dy > range;
    }

    /**
     * Finds a step list using a configuration.
     */
    public List<Direction> findPath(StepConfig config) {
        // OrderedSet keeps insertion order and removeIndex(0) takes the oldest node, so the
        // frontier works as a FIFO queue; because every cost is its parent's plus one, nodes leave
        // in nondecreasing cost order.
        OrderedSet<Node> frontier = new OrderedSet<>();
        // Doubles as the visited set: a tile gets its cost when first discovered and is never
        // added again.
        ObjectIntMap<Location> costMap = new ObjectIntMap<>();
        Node first = new Node(config.getStart(), 0);
        frontier.add(first);
        costMap.put(first.tile, first.cost);

        while (!frontier.isEmpty()) {
            Node current = frontier.removeIndex(0);

            for (Direction direction : Direction.values()) {
                Location neighbor = StepUtils.neighborTile(current.tile, direction, this.tiles);
                boolean ignoreImpasse = config.isIgnoreBlockers() && this.costs.containsKey(neighbor);
                // && binds before ||, so impasse is (walk-block flag and not stop-on-arrival) or
                // ignoreImpasse, which makes a listed tile an impasse whenever ignore-blockers is
                // on.
                boolean impasse = TileGeometry.hasWalkBlockFlagAt(neighbor, this.world, this.rules)
                        && !config.isStopOnArrival() || ignoreImpasse;
                boolean blocked = TileGeometry.isBlockedAt(neighbor, this.world, this.rules, config.getStates());
                Location location = config.getTarget();
                // The allow-diagonal setting is what shouldSkip receives as its ignoreImpasse
                // flag, letting a blocked target still be reached.
                boolean ignoreMask = config.isAllowDiagonal();

                // Range is measured from the start tile, not from the current node.
                if (!costMap.containsKey(neighbor)
                        && !isTooFar(config.getStart(), neighbor, config.getMaxDistance())
                        && !shouldSkip(neighbor, location, ignoreMask, impasse, blocked)) {
                    Node next = new Node(neighbor, current.cost + 1);
                    costMap.put(next.tile, next.cost);

                    // The search stops as soon as the target is discovered, before it is expanded;
                    // a target equal to the start is already in the cost map and so is never
                    // discovered here.
                    if (next.tile.equals(location)) {
                        return buildPath(costMap, first.tile, location);
                    }
                    frontier.add(next);
                }
            }
        }
        // The result is empty when the frontier runs out, for example when every route is blocked
        // or out of range.
        return Collections.emptyList();
    }

    private static final class Node implements Comparable<Node> {
        private final Location tile;
        private final int cost;

        Node(Location tile, int cost) {
            this.tile = tile;
            this.cost = cost;
        }

        @Override
        public int compareTo(Node node) {
            // Nodes are ordered by cost; subtraction works because costs are small non-negative
            // step counts.
            return cost - node.cost;
        }
    }
}
