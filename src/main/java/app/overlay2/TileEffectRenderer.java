/*
 * Base for layers that turn map cells into weighted effect regions and draw them relative to the
 * local player. drawAll rebuilds the cached entries through the subclass's drawCell only when the
 * cache reports a change, and draws every cached entry on each call. Subclasses add entries
 * through drawEffect or drawEffectAt and read tile ids through the shared tileResolver.
 */
package app.overlay2;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntArray;

import app.cache.TileResolver;
import app.cache.TileViewCache;
import app.model.ParameterProto.Location;
import app.render.CameraView;
import app.render.EffectCollector;
import app.render.RenderCache;
import app.render.RenderContext;
import app.render.TileSearch;
import app.render.WeightedRegions;
import app.stage.GameSession;
import app.steps.Step.StepArray;
import app.steps.StepSums;

public abstract class TileEffectRenderer extends BaseRenderer {

    private final EffectCollector collector;
    private final RenderCache overlayDrawer;
    /**
     * Scratch list reused by drawEffectAt and cleared before each collection.
     */
    private final WeightedRegions effectBatch;
    private final TileSearch entityCollector;

    protected final TileResolver tileResolver;

    public TileEffectRenderer(RenderContext context) {
        super(context);

        collector = new EffectCollector(context);
        TileViewCache tileCache = context.getPalette().getCache()
            .getViewCache(context.getState().getIndex());
        tileResolver = new TileResolver(tileCache, context.getState().getLinks());
        entityCollector = new TileSearch(context.getState(), context.getWorld(), context.getViewport());
        effectBatch = new WeightedRegions();
        overlayDrawer = new RenderCache(context.getState(), context.getWorld().getViewport());
    }

    private void drawOverlays() {
        GameSession session = context.getState();
        Location playerLocation = session.getPlayerLocation();
        StepArray steps = (StepArray) session.getSteps().get(session.getPlayerId());
        float deltaX = StepSums.sumDx(steps);
        float deltaY = StepSums.sumDy(steps);
        CameraView camera = context.getWorld();
        int playerMapX = playerLocation.getX() - camera.getOffsetX();
        // The player position minus the camera offset. drawOverlays compares this with the cached
        // cell coordinates.
        int playerMapY = playerLocation.getY() - camera.getOffsetY();

        WeightedRegions batch = overlayDrawer.getBatch();
        IntArray xs = overlayDrawer.getXs();
        IntArray ys = overlayDrawer.getYs();

        for (int i = 0; i < batch.size(); i++) {
            // Pixel x is the cell's map distance from the player times 32, minus the player's
            // partial step. Cell 12 with player map x 10 and deltaX 8 gives 2 * 32 - 8 = 56.
            float pixelX = (xs.get(i) - playerMapX) * 32 - deltaX;
            float pixelY = (ys.get(i) - playerMapY) * 32 - deltaY;
            float alpha = batch.getWeights().get(i);
            TextureRegion region = (TextureRegion) batch.getRegions().get(i);
            // Each entry's weight becomes the batch alpha, so faded effects are drawn translucent.
            context.getBatch().setColor(1f, 1f, 1f, alpha);
            drawRegion(region, pixelX, pixelY);
        }
    }

    protected void drawEffect(Location mapLocation, int itemId, float w) {
        drawEffectAt(mapLocation, itemId, w, 0);
    }

    protected void drawEffectAt(Location mapLocation, int itemId, float w, int yOffset) {
        effectBatch.clear();
        collector.collect(itemId, mapLocation, effectBatch);

        // Entries are cached from last to first, each weight scaled by w. A weight of 0.8 with w
        // 0.5 is stored as 0.4.
        for (int i = effectBatch.size() - 1; i >= 0; i--) {
            TextureRegion region = (TextureRegion) effectBatch.getRegions().get(i);
            float weight = effectBatch.getWeights().get(i) * w;
            // yOffset only shifts the stored row; the effects themselves were collected for
            // mapLocation.
            overlayDrawer.add(mapLocation.getX(), mapLocation.getY() + yOffset, region, weight);
        }
    }

    public void drawAll() {
        // Cells are rescanned only on a change. Otherwise the previous entries are drawn again as
        // they are.
        if (overlayDrawer.hasChanged()) {
            overlayDrawer.clear();
            for (Object mapLocation : entityCollector.findCells()) {
                drawCell((Location) mapLocation);
            }
        }

        drawOverlays();
    }

    protected abstract void drawCell(Location mapLocation);
}
