/*
 * Triggers a short 30 ms vibration when the user setting allows it and the device supports it. On
 * iOS support also requires haptic feedback; on other platforms a vibrator is enough.
 */
package game;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;

public class VibrationHelper {
    private final UserSettings owner;

    public VibrationHelper(UserSettings settings) {
        this.owner = settings;
    }

    private void vibrate() {
        // Exceptions from the platform call are swallowed, so a failed vibration never reaches the
        // caller.
        try {
            Gdx.input.vibrate(30);
        } catch (Exception ignored) {
        }
    }

    public static boolean isVibrationSupported() {
        if (!Gdx.input.isPeripheralAvailable(Input.Peripheral.Vibrator)) {
            return false;
        }
        if (Gdx.app.getType() != Application.ApplicationType.iOS) {
            return true;
        }
        return Gdx.input.isPeripheralAvailable(Input.Peripheral.HapticFeedback);
    }

    public void vibrateIfAllowed() {
        // The setting is checked first, so support is probed only when vibration is enabled.
        if (this.owner.isVibrationEnabled() && isVibrationSupported()) {
            vibrate();
        }
    }
}
