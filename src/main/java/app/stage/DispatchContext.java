/*
 * Immutable bundle of eleven stage collaborators. All are set once in the constructor and only
 * read back through getters, with no setters or other logic.
 */
package app.stage;

import app.render.CameraView;
import app.state2.AppContext;
import game.TileCache;

public class DispatchContext {
    private final GameSession session;
    private final WorldTicker world;
    private final TouchActionHandler entities;
    private final CameraController inventory;
    private final ParticleUpdater chunks;
    private final StateSoundSync cameras;
    private final BattleDirector scoreboard;
    private final StageRenderer players;
    private final AppContext settings;
    private final CameraView clock;
    private final TileCache rules;

    /**
     * Arguments are stored as given, with no null checks.
     */
    public DispatchContext(GameSession session, WorldTicker world, TouchActionHandler entities, CameraController inventory, ParticleUpdater chunks, StateSoundSync cameras, BattleDirector scoreboard,
                           StageRenderer players, AppContext settings, CameraView clock, TileCache rules) {
        this.session = session;
        this.world = world;
        this.entities = entities;
        this.inventory = inventory;
        this.chunks = chunks;
        this.cameras = cameras;
        this.scoreboard = scoreboard;
        this.players = players;
        this.settings = settings;
        this.clock = clock;
        this.rules = rules;
    }

    /**
     * Getter names do not follow field names; each getter returns the field of its own return
     * type. For example, getLayout returns inventory and getScoreboard returns cameras.
     */
    public CameraController getLayout() {
        return inventory;
    }

    public AppContext getSettings() {
        return settings;
    }

    /**
     * getAudio returns the scoreboard field, getGraphics returns players, and getClock returns the
     * CameraView field.
     */
    public BattleDirector getAudio() {
        return scoreboard;
    }

    public StageRenderer getGraphics() {
        return players;
    }

    public ParticleUpdater getChunks() {
        return chunks;
    }

    public TileCache getRules() {
        return rules;
    }

    public StateSoundSync getScoreboard() {
        return cameras;
    }

    public GameSession getSession() {
        return session;
    }

    public WorldTicker getWorld() {
        return world;
    }

    public TouchActionHandler getEntities() {
        return entities;
    }

    public CameraView getClock() {
        return clock;
    }
}
