/*
 * Creates one session's settings, chunk cache, sprite data, sound caches and registry together,
 * and exposes each of them through a getter.
 */
package app.state2;

import com.badlogic.gdx.utils.Disposable;

import app.cache.ChunkCacheRegistry;
import registry.Registry;
import render.Renderer;

public class AppContext implements Disposable {

	private final SettingsStore settings = new SettingsStore();
	/**
	 * Field initializers run in declaration order, so settings must stay above this line;
	 * otherwise the cache would be built with null.
	 */
	private final ChunkCacheRegistry cache = new ChunkCacheRegistry(settings);
	private final SessionData data = new SessionData();
	private final AssetSet assets = new AssetSet();
	private final Registry registry = new Registry();

	public SessionData getData() {
		return data;
	}

	public Registry getRegistry() {
		return registry;
	}

	public SettingsStore getSettings() {
		return settings;
	}

	@Override
	public void dispose() {
		// This releases only the renderer kept in SessionData, and it may never have been set.
		Renderer r = data.getExtra();
		if (r != null) {
			r.dispose();
		}
	}

	public ChunkCacheRegistry getCache() {
		return cache;
	}

	public AssetSet getAssets() {
		return assets;
	}
}
