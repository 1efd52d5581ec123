/*
 * Tracks held keys and forwards them to a KeyPressListener, reporting nothing while Alt, Control
 * or Shift is held. keyDown records the key and reports the press at once. Each call to update
 * drops keys libGDX no longer reports as pressed and reports every key still held through
 * onKeyPressed.
 */
package app.stage;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.utils.IntArray;
import com.badlogic.gdx.utils.IntSet;

public class KeyPressTracker extends InputAdapter {

	/**
	 * Left and right variants of each modifier are listed, so either side suppresses reporting.
	 */
	private static final IntArray MODIFIER_KEYS = IntArray.with(
		Input.Keys.ALT_LEFT, Input.Keys.ALT_RIGHT,

		Input.Keys.CONTROL_LEFT, Input.Keys.CONTROL_RIGHT,

		Input.Keys.SHIFT_LEFT, Input.Keys.SHIFT_RIGHT
	);

	private final KeyPressListener listener;
	private final IntSet pressedKeys;
	private final IntArray pendingKeys;

	public KeyPressTracker(KeyPressListener listener) {

		this.listener = listener;
		this.pressedKeys = new IntSet();
		this.pendingKeys = new IntArray();

	}

	private boolean isModifierHeld() {

		for (int index = 0; index < MODIFIER_KEYS.size; index++) {

			int targetKey = MODIFIER_KEYS.get(index);
			if (pressedKeys.contains(targetKey)) return true;

		}

		return false;

	}

	@Override
	public boolean keyDown(int keycode) {

		// The key is stored before the modifier check, so pressing a modifier itself is also not
		// reported.
		pressedKeys.add(keycode);

		boolean modifierHeld = isModifierHeld();
		if (!modifierHeld) {
			listener.keyDown(keycode);
		}

		// Returning false leaves the event unconsumed, so later input processors still receive it.
		return false;

	}

	public void update() {

		pendingKeys.clear();

		// Removal goes through the iterator so the set is not changed behind a running iteration.
		for (IntSet.IntSetIterator iterator = pressedKeys.iterator(); iterator.hasNext; ) {

			int keyCode = iterator.next();

			boolean interactable = Gdx.input.isKeyPressed(keyCode);

			if (!interactable) {
				iterator.remove();
				continue;
			}

			pendingKeys.add(keyCode);

		}

		// While a modifier is held nothing is reported, but the other held keys stay tracked and
		// are reported again once the modifier is released.
		boolean heldKey = isModifierHeld();
		if (heldKey) {
			pendingKeys.clear();
		}

		for (int index = 0; index < pendingKeys.size; index++) {

			int pendingKey = pendingKeys.get(index);
			listener.onKeyPressed(pendingKey);

		}

	}

}
