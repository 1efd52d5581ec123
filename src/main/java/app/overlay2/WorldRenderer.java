/*
 * Builds a light map when the light-effects flag is on. The scene is drawn into an offscreen frame
 * buffer, cleared to the color from TintProvider, and seven renderers draw into it in a fixed
 * order with additive blending. The buffer is then drawn over the screen with multiplicative
 * blending, so its colors scale whatever is already there. All seven renderers share the effects
 * buffer's batch, which is passed in once at construction.
 */
package app.overlay2;

import app.render.CameraView;
import app.render.RenderContext;
import render.ScreenBuffer;
import app.stage.GameSession;
import app.state2.AppContext;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import game.ScreenClearer;
import render.BuildingRenderer;
import render.EntityRenderer;
import render.EventRenderer;
import render.GroupRenderer;
import render.ItemRenderer;
import render.StructureRenderer;
import render.TileRenderer;
import render.TintProvider;

public class WorldRenderer extends BaseRenderer {

  private final TintProvider skyRenderer;
  private final EntityRenderer tileRenderer;
  private final TileRenderer entityRenderer;
  private final ItemRenderer itemRenderer;
  private final GroupRenderer shadowRenderer;
  private final EventRenderer lightRenderer;
  private final StructureRenderer effectRenderer;
  private final BuildingRenderer hudRenderer;

  public WorldRenderer(RenderContext context) {
    super(context);
    GameSession session = context.getState();
    AppContext palette = context.getPalette();
    CameraView camera = context.getWorld();
    ScreenBuffer screenBuffer = context.getEffects();
    SpriteBatch batch = screenBuffer.getBatch();
    skyRenderer = new TintProvider(session, palette);
    tileRenderer = new EntityRenderer(session, palette, camera, batch);
    entityRenderer = new TileRenderer(session, palette, camera, batch, context.getViewport());
    itemRenderer = new ItemRenderer(session, palette, camera, batch);
    shadowRenderer = new GroupRenderer(session, palette, camera, batch);
    lightRenderer = new EventRenderer(session, palette, camera, batch);
    effectRenderer = new StructureRenderer(session, palette, camera, batch);
    hudRenderer = new BuildingRenderer(session, palette, camera, batch);
  }

  private void renderFrame() {
    ScreenBuffer screenBuffer = context.getEffects();
    SpriteBatch batch = screenBuffer.getBatch();
    GLFrameBuffer frameBuffer = screenBuffer.getFrameBuffer();
    CameraView camera = context.getWorld();
    // Uses the world camera's matrix while drawing into the buffer, so world positions line up
    // with the scene.
    batch.setProjectionMatrix(camera.getViewport().getCamera().combined);
    frameBuffer.begin();
    Color background = skyRenderer.computeTint();
    // The cleared color is the light level wherever no renderer draws.
    Gdx.gl.glClearColor(background.r, background.g, background.b, background.a);
    Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    // SRC_ALPHA, ONE adds each source on top of what is there, so overlapping lights brighten each
    // other.
    Gdx.gl20.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
    Gdx.gl20.glEnable(GL20.GL_BLEND);
    batch.begin();
    batch.setBlendFunction(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
    entityRenderer.drawAll();
    hudRenderer.drawAll();
    tileRenderer.drawAll();
    itemRenderer.drawAll();
    shadowRenderer.drawAll();
    lightRenderer.drawAll();
    effectRenderer.drawAll();
    batch.end();
    Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE);
    frameBuffer.end();
    ScreenClearer.clearScreen();
  }

  @Override
  public void render() {
    GameSession session = context.getState();
    if (!session.getFlags().isLightEffectsEnabled()) {
      return;
    }
    renderFrame();
    ScreenBuffer screenBuffer = context.getEffects();
    SpriteBatch batch = screenBuffer.getBatch();
    GLFrameBuffer frameBuffer = screenBuffer.getFrameBuffer();
    TextureRegion region = screenBuffer.getRegion();
    // zoom 2 gives an adjustment of 0.5. For an 800x600 buffer, the projection spans y 600 to 1200
    // and the region is drawn from y 600.5 with height 599.5.
    float zoom = context.getWorld().getViewport().getZoom();
    float adjustment = zoom / 4f;
    batch
        .getProjectionMatrix()
        .setToOrtho2D(0.0F, frameBuffer.getHeight(), frameBuffer.getWidth(), frameBuffer.getHeight());
    batch.begin();
    // DST_COLOR, ZERO makes each result equal to source times destination: white in the light map
    // leaves the screen unchanged, and black turns it black.
    batch.setBlendFunction(GL20.GL_DST_COLOR, GL20.GL_ZERO);
    batch.draw(
        region,
        0,
        frameBuffer.getHeight() + adjustment,
        frameBuffer.getWidth(),
        frameBuffer.getHeight() - adjustment);
    batch.end();
  }
}
