/*
 * Speech contract: speak text marked final or not, with a callback for done or error, and query
 * isSpeaking.
 */
package app.prompt;

public interface Speaker {

    interface SpeakerCallback {
        void onError(String err);
        void onDone();
    }

    boolean isSpeaking();

    void speak(boolean isFinal, String text, SpeakerCallback callback);

}
