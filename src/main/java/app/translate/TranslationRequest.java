/*
 * Mutable holder for one queued request: the expanded text, the target language code and the
 * callback that receives the outcome. Its setters return the object for chaining.
 */
package app.translate;

class TranslationRequest {

    private String text;
    private String targetLanguage;
    private TranslationCallback callback;

    public String getTargetLanguage () {

        return targetLanguage;
    }

    public TranslationCallback getCallback () {

        return callback;
    }

    public String getText () {

        return text;
    }

    public TranslationRequest setTargetLanguage (String targetLanguage) {

        this.targetLanguage = targetLanguage;
        return this;
    }

    public TranslationRequest setCallback (TranslationCallback callback) {

        this.callback = callback;
        return this;
    }

    public TranslationRequest setText (String text) {

        this.text = text;
        return this;
    }
}
