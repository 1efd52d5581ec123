package app.input.stats;

import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.IntSet;

import game.Clock;
import game.KeyBindings;
import game.PositionPacker;
import game.UserSettings;

import app.stage.GameSession;

/**
 * Records press durations per tracked key and per 32-pixel screen cell, then passes every event on
 * to InputAdapter unchanged.
 */
public class InputTimingListener extends InputAdapter {
	private final GameSession config;
	private final UserSettings userCache;
	private final Stage stage;
	private final Clock timer;
	private final IntMap<InputTimings> touchStats;
	private final IntMap<InputTimings> keyStats;
	private final IntMap<Long> touchDownTimes;
	private final IntMap<Long> keyDownTimes;
	private final IntSet trackedKeys;
	private boolean focused;

	public InputTimingListener (GameSession config, UserSettings userCache, Stage stage,
			Clock timer) {
		this.config = config;
		this.userCache = userCache;
		this.stage = stage;
		this.timer = timer;
		touchStats = new IntMap<>();
		keyStats = new IntMap<>();
		touchDownTimes = new IntMap<>();
		keyDownTimes = new IntMap<>();
		trackedKeys = new IntSet();
		focused = true;
	}

	private InputTimings statsFor (IntMap<InputTimings> statsMap, int key) {
		InputTimings stats = statsMap.get(key);
		if (stats == null) {
			stats = new InputTimings();
			statsMap.put(key, stats);
		}
		return stats;
	}

	// Snaps the position to a 32x32 cell and packs it into one key
	private int cellKey (int x, int y) {
		// Integer division snaps to the cell corner, e.g. 70 becomes 64; negative values round
		// toward zero.
		return PositionPacker
				.pack(x / 32 * 32, y / 32 * 32, 0);
	}

	private boolean isTracked (int keycode) {
		// Calls fillKeys on every check so the set reflects config and userCache at the time of
		// the event.
		KeyBindings.fillKeys(config, userCache, trackedKeys);
		// A stage actor holding keyboard focus means the key is going to a widget, so it is not
		// counted.
		return stage.getKeyboardFocus() == null && trackedKeys.contains(keycode);
	}

	public IntMap<InputTimings> getKeyStats () {
		return keyStats;
	}

	public IntMap<InputTimings> getTouchStats () {
		return touchStats;
	}

	@Override public boolean keyDown (int keycode) {
		// Stored for every key, tracked or not, before the tracking check.
		keyDownTimes.put(keycode, timer.nanoTimeAsMillis());

		if (!isTracked(keycode)) {
			return super.keyDown(keycode);
		}
		statsFor(keyStats, keycode).recordFocus(focused);
		return super.keyDown(keycode);
	}

	@Override public boolean keyUp (int keycode) {
		if (!isTracked(keycode)) {
			return super.keyUp(keycode);
		}

		long now = timer.nanoTimeAsMillis();
		// A key with no stored down time uses 0. Milliseconds become seconds, e.g. 250 ms gives
		// 0.25.
		float durationSeconds = (now - keyDownTimes.get(keycode, 0L)) / 1000F;
		statsFor(keyStats, keycode).addDuration(durationSeconds);
		return super.keyUp(keycode);
	}

	/**
	 * Only the stats are cleared; pending down times survive, so a press spanning a report is
	 * still timed on release.
	 */
	public void reset () {
		touchStats.clear();
		keyStats.clear();
	}

	@Override public boolean touchDown (int x, int y, int pointer, int button) {
		touchDownTimes.put(pointer, timer.nanoTimeAsMillis());

		int cellKey = cellKey(x, y);
		InputTimings stats = statsFor(touchStats, cellKey);
		stats.recordFocus(focused);
		return super.touchDown(x, y, pointer, button);
	}

	@Override public boolean touchUp (int x, int y, int pointer, int button) {
		long now = timer.nanoTimeAsMillis();
		// The duration goes to the cell of the release position, which can differ from the cell
		// that counted the press.
		float durationSeconds = (now - touchDownTimes.get(pointer, 0L)) / 1000F;
		int cellKey = cellKey(x, y);
		InputTimings stats = statsFor(touchStats, cellKey);
		stats.addDuration(durationSeconds);
		return super.touchUp(x, y, pointer, button);
	}
}
