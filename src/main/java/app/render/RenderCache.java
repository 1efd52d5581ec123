/*
 * Collects positioned, weighted texture regions for a render pass and decides when they must be
 * rebuilt. add appends parallel x, y and region entries, and clear empties all three. hasChanged
 * compares the session's current state with the values stored at the last dirty result and stores
 * the new values only when something changed. Time is always sampled in quarter-second steps, and
 * in tenth-second steps only while units exist.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.viewport.Viewport;

import app.model.ParameterProto;
import app.model.WeatherProto;
import app.stage.GameSession;

public class RenderCache {
  private final WeightedRegions batch;
  private final GameSession state;
  private final Viewport viewport;
  /**
   * Index i of xs and ys belongs to the i-th region added to batch.
   */
  private final IntArray xs;
  private final IntArray ys;
  private int lastCoarse;
  private int lastRows;
  private int lastFine;
  private boolean hadItems;
  private boolean hadTargets;
  private WeatherProto.Weather.WeatherType lastVocation;
  private boolean lastVisible;
  private ParameterProto.Location lastMode;
  private boolean lastGuiding;
  private float lastScale;
  private int lastSpan;

  public RenderCache(final GameSession state, final Viewport viewport) {
    this.state = state;
    this.viewport = viewport;
    batch = new WeightedRegions();
    xs = new IntArray();
    ys = new IntArray();
  }

  public void add(final int x, final int y, final TextureRegion region, float weight) {
    xs.add(x);
    ys.add(y);
    batch.addWeighted(region, weight);
  }

  public void clear() {
    batch.clear();
    xs.clear();
    ys.clear();
  }

  public WeightedRegions getBatch() {
    return batch;
  }

  public IntArray getXs() {
    return xs;
  }

  public IntArray getYs() {
    return ys;
  }

  public boolean hasChanged() {
    float time = state.getTime();
    // For example, time 1.3 gives coarse step 5 and row step 13, and any change of the coarse step
    // marks the cache dirty.
    int nextCoarse = (int) (time / 0.25F);
    int nextRows = (int) (time / 0.1F);
    boolean nextItems = !state.getUnits().isEmpty();
    boolean nextTargets = !state.getTargets().isEmpty() || !state.getQueuedEffects().isEmpty();
    WeatherProto.Weather.WeatherType nextVocation = state.getWeatherTracker().getCurrent();
    boolean nextVisible = state.getFlags().isWeatherEffectsEnabled();
    ParameterProto.Location nextMode = state.getPlayerLocation();
    boolean nextGuiding = state.getFlags().isShowPlayerGuidingArrow();
    float nextScale = state.getMoveProgress();
    int nextSpan = BoardSpan.currentSpan(state, viewport);
    // Weather and move-progress changes count only while their display flag is on, and the flag
    // changes themselves are checked separately below.
    boolean visibilityDirty = nextVocation != lastVocation && nextVisible;
    boolean scaleDirty = nextScale != lastScale && nextGuiding;
    int itemDirty = (nextItems != hadItems) ? 1 : 0;
    int targetDirty = (nextTargets != hadTargets) ? 1 : 0;
    int rowDirty = (nextRows != lastRows && (nextItems)) ? 1 : 0;
    // lastFine holds the last coarse value, so this also compares quarter-second steps, but only
    // while targets or queued effects exist.
    int fineDirty = (nextCoarse != lastFine && nextTargets) ? 1 : 0;
    boolean isDirty =
        nextCoarse != lastCoarse
            || (rowDirty
                    | fineDirty
                    | itemDirty
                    | targetDirty
                    | (visibilityDirty ? 1 : 0)
                    | (nextVisible != lastVisible ? 1 : 0)
                    | (nextMode != lastMode ? 1 : 0)
                    | (nextGuiding != lastGuiding ? 1 : 0)
                    | (scaleDirty ? 1 : 0)
                    | (nextSpan != lastSpan ? 1 : 0))
                != 0;
    // All snapshots update together and only on a dirty result, so an ignored change stays pending
    // and is compared again on the next call.
    if (isDirty) {
      this.lastCoarse = nextCoarse;
      this.lastRows = nextRows;
      this.lastFine = nextCoarse;
      this.hadItems = nextItems;
      this.hadTargets = nextTargets;
      this.lastVocation = nextVocation;
      this.lastVisible = nextVisible;
      this.lastMode = nextMode;
      this.lastGuiding = nextGuiding;
      this.lastScale = nextScale;
      this.lastSpan = nextSpan;
    }
    return isDirty;
  }
}
