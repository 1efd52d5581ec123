/*
 * Popup contract: show it with a speak-button flag and a Size, get one string back through
 * Callback, then hide it.
 */
package app.prompt;

public interface Popup {

    interface Callback {
        void onResult(String result);
    }

    enum Size {
        SMALL,
        DEFAULT
    }

    void show(boolean showSpeakButton, Size cardSize, Callback result);

    void hide();

}
