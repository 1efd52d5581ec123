/*
 * Bundles the objects a render pass needs (batch, font, shader, session, tile cache and others)
 * into one mutable holder. Each setter stores the given reference and returns this, so a context
 * can be built in one chain. Each getter returns whatever its setter last stored, or null if that
 * setter was never called.
 */
package app.render;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.github.tommyettinger.textra.Font;

import app.server.ServerTimer;
import app.stage.GameSession;
import app.state2.AppContext;
import game.Language;
import game.TileCache;
import render.ScreenBuffer;

public class RenderContext {

    /**
     * Go by the types rather than the names: viewport holds a TileCache, camera a ServerTimer,
     * palette an AppContext and effects a ScreenBuffer.
     */
    private TileCache viewport;
    private ServerTimer camera;
    private Batch batch;
    private Font font;
    private GameSession state;
    private ScreenBuffer effects;
    private AppContext palette;
    private Language textOptions;
    private ShaderProgram shader;
    private CameraView world;

    public ShaderProgram getShader() {
        return shader;
    }

    public AppContext getPalette() {
        return palette;
    }

    public Font getFont() {
        return font;
    }

    public GameSession getState() {
        return state;
    }

    public Language getTextOptions() {
        return textOptions;
    }

    public ScreenBuffer getEffects() {
        return effects;
    }

    public TileCache getViewport() {
        return viewport;
    }

    public ServerTimer getCamera() {
        return camera;
    }

    public Batch getBatch() {
        return batch;
    }

    public CameraView getWorld() {
        return world;
    }

    /**
     * No setter checks its argument; passing null simply empties that slot for later getters.
     */
    public RenderContext setShader(ShaderProgram shader) {
        this.shader = shader;
        return this;
    }

    public RenderContext setPalette(AppContext state) {
        this.palette = state;
        return this;
    }

    public RenderContext setFont(Font font) {
        this.font = font;
        return this;
    }

    public RenderContext setState(GameSession state) {
        this.state = state;
        return this;
    }

    public RenderContext setTextOptions(Language textOptions) {
        this.textOptions = textOptions;
        return this;
    }

    public RenderContext setEffects(ScreenBuffer camera) {
        this.effects = camera;
        return this;
    }

    public RenderContext setViewport(TileCache viewport) {
        this.viewport = viewport;
        return this;
    }

    public RenderContext setCamera(ServerTimer timer) {
        this.camera = timer;
        return this;
    }

    public RenderContext setBatch(Batch batch) {
        this.batch = batch;
        return this;
    }

    public RenderContext setWorld(CameraView world) {
        this.world = world;
        return this;
    }

}
