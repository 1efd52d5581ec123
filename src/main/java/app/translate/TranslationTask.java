/*
 * State for one label's translation, kept across the asynchronous request and any retry. It holds
 * the text sent, the current target language, an optional fallback target, the label to update,
 * its prefix, the text bundle and an optional done callback. Setters return the object, so a task
 * is built and changed in one chain.
 */
package app.translate;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

import game.LocalizedText;

class TranslationTask {

    private String text;
    private String prefix;
    private String language;
    /**
     * Null when there is no fallback; applyDetection uses it once as the new target and then sets
     * it back to null.
     */
    private String sourceLanguage;
    private Label label;
    private LocalizedText bundle;
    private TranslatedLabelFactory.DoneCallback callback;

    public LocalizedText getBundle () {

        return bundle;
    }

    public String getSourceLanguage () {

        return sourceLanguage;
    }

    public Label getLabel () {

        return label;
    }

    public String getLanguage () {

        return language;
    }

    public TranslatedLabelFactory.DoneCallback getCallback () {

        return callback;
    }

    public String getText () {

        return text;
    }

    public String getPrefix () {

        return prefix;
    }

    public TranslationTask setBundle (LocalizedText bundle) {

        this.bundle = bundle;
        return this;
    }

    public TranslationTask setSourceLanguage (String sourceLanguage) {

        this.sourceLanguage = sourceLanguage;
        return this;
    }

    public TranslationTask setLabel (Label label) {

        this.label = label;
        return this;
    }

    public TranslationTask setLanguage (String language) {

        this.language = language;
        return this;
    }

    public TranslationTask setCallback (TranslatedLabelFactory.DoneCallback callback) {

        this.callback = callback;
        return this;
    }

    public TranslationTask setText (String text) {

        this.text = text;
        return this;
    }

    public TranslationTask setPrefix (String prefix) {

        this.prefix = prefix;
        return this;
    }
}
