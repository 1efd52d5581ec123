/*
 * Callbacks for keys: keyDown once per press, onKeyPressed for held keys.
 */
package app.stage;

public interface KeyPressListener {

	void keyDown(int keycode);

	void onKeyPressed(int keycode);

}
