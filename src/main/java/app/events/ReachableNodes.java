package app.events;

import game.PooledItemArray;
import game.TileGeometry;

import app.cache.TileResolver;
import data.ChunkContext;
import app.model.ParameterProto.Location;
import app.model.ParameterProto.CompassMessage.Direction;
import app.area.AreaProto.Pattern.Cell;
import app.steps.StepUtils;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

/**
 * Computes all nodes reachable from a starting point with connectivity described by a steps list.
 */
class ReachableNodes {
 
  /** 
   * Collects all locations reachable from start by single steps whose offset from start is in
   * the given step set. Locations that pass the tile check are included but not expanded.
   */
  static PooledItemArray findReachable(
      Location start, 
      Set<Cell> steps, 
      TileResolver tiles, 
      ChunkContext chunks) {
    // The result also serves as the visited set for the breadth-first walk.
    Set<Location> result = new HashSet<>();
    Queue<Location> queue = new LinkedList<>();
    queue.add(start);
    while (!queue.isEmpty()) {
      Location current = queue.poll();
      // A flagged location is still included, but its neighbours are not explored from it.
      result.add(current);
      if (TileGeometry.hasFlagSet(current, tiles, chunks)) continue;
      for (Direction d : Direction.values()) {
        Location next = StepUtils.nextTile(current, d);
        // Skips only locations already polled. A location queued twice is handled again, but the
        // set keeps it once.
        if (result.contains(next)) continue;
        // The offset is taken from start, not from current, so the step set describes a shape
        // around start. For example, (2,0) is reached only if (1,0) is also in the set.
        if (steps.contains(makeDelta(start, next))) queue.add(next);
      }
    }
    PooledItemArray res = new PooledItemArray();
    // The output order follows HashSet iteration, which is unspecified.
    for (Location location2 : result) res.add(location2);
    return res;
  }

  private static Cell makeDelta(Location start, Location end) {
    return Cell.newBuilder().setX(end.getX() - start.getX()).setY(end.getY() - start.getY()).build();
  }
}
