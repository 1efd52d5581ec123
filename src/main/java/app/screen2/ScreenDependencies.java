/*
 * Carries the shared services handed to the screen constructors. Screens read them through
 * getters, and setup code fills them through setters that return this so calls can be chained.
 * Nothing is checked, so a getter returns null until its setter has run. Several getters and
 * setters pair by field rather than by name, as noted on each getter.
 */
package app.screen2;

import app.audio.MusicPlayer;
import bootstrap.AppBuilder;
import app.network.ChannelFactory;
import app.network.ConnectionFactory;
import app.network.LoggerFactory;
import app.progress.SessionStateHolder;
import app.stage.EntityList;
import app.state2.ContextHolder;

import clock.Clock;

import game.UserSettings;

public class ScreenDependencies {

    private LoggerFactory settings;
    private ChannelFactory profile;
    private ConnectionFactory client;
    private SessionStateHolder playerData;
    private ContextHolder preferences;
    private AppBuilder gameState;
    private EntityList scheduler;
    private MusicPlayer assets;
    private UserSettings session;
    private Clock network;

    /**
     * Returns the ConnectionFactory stored by setClient. Screens call getValue() on it to get
     * their BaseChannel.
     */
    public ConnectionFactory getSession() {
        return client;
    }

    /**
     * Screens read their SessionState through getValue() on this holder.
     */
    public SessionStateHolder getPlayerData() {
        return playerData;
    }

    /**
     * Returns the LoggerFactory stored by setSettings.
     */
    public LoggerFactory getAssets() {
        return settings;
    }

    public ContextHolder getPreferences() {
        return preferences;
    }

    public AppBuilder getGameState() {
        return gameState;
    }

    public EntityList getScheduler() {
        return scheduler;
    }

    /**
     * getSettingsStore returns the MusicPlayer stored by setAssets.
     */
    public MusicPlayer getSettingsStore() {
        return assets;
    }

    /**
     * Returns the UserSettings stored by setSession; the screens keep it as their userSettings.
     */
    public UserSettings getNetworkClient() {
        return session;
    }

    public Clock getNetwork() {
        return network;
    }

    public ChannelFactory getProfile() {
        return profile;
    }

    /**
     * Each setter overwrites any earlier value and returns this for chaining.
     */
    public ScreenDependencies setClient(ConnectionFactory connectionFactory) {
        this.client = connectionFactory;
        return this;
    }

    public ScreenDependencies setPlayerData(SessionStateHolder buildAccount) {
        this.playerData = buildAccount;
        return this;
    }

    public ScreenDependencies setSettings(LoggerFactory navigator) {
        this.settings = navigator;
        return this;
    }

    public ScreenDependencies setPreferences(ContextHolder settings) {
        this.preferences = settings;
        return this;
    }

    public ScreenDependencies setGameState(AppBuilder gameConfiguration) {
        this.gameState = gameConfiguration;
        return this;
    }

    public ScreenDependencies setScheduler(EntityList messageQueue) {
        this.scheduler = messageQueue;
        return this;
    }

    public ScreenDependencies setAssets(MusicPlayer assetStore) {
        this.assets = assetStore;
        return this;
    }

    public ScreenDependencies setSession(UserSettings session) {
        this.session = session;
        return this;
    }

    public ScreenDependencies setNetwork(Clock network) {
        this.network = network;
        return this;
    }

    public ScreenDependencies setProfile(ChannelFactory profile) {
        this.profile = profile;
        return this;
    }
}
