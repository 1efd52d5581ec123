package game;

import com.badlogic.gdx.Gdx;

import app.server.ServerTimer;

import bootstrap.AppBuilder;

/**
 * Opens the settings store. Each server kind keeps its own store, so a test, dev or local login
 * never replaces the production one.
 */
public class UserSettingsFactory {
    public UserSettings create(AppBuilder platform, ServerTimer server) {
        String kind = server.isLocalServer() ? "local" : server.isDevServer() ? "dev" : server.isTestServer() ? "test" : "production";
        return new UserSettings(Gdx.app.getPreferences("settings-" + kind));
    }
}
