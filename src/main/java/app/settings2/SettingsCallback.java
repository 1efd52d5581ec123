/*
 * Receives OptionsView's notices: onApplied after each volume change and onCancelled after a
 * viewport change.
 */
package app.settings2;

public interface SettingsCallback {

    void onApplied();

    void onCancelled();
}
