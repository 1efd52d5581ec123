/*
 * Outcome of one request: translated text and detected language, low confidence, or failure.
 */
package app.translate;

public interface TranslationCallback {

    void onSuccess (String translatedText, String language);

    void onLowConfidence ();

    void onFailure ();
}
