/*
 * Creates chat labels that first show a sky-coloured "translating" placeholder and are filled in
 * once a translation arrives. createLabel builds the label and queues a TranslationTask with the
 * client. The client's answer is posted to the render thread, where applyDetection checks that the
 * font can draw the result. It then shows the result, marks the label failed in red, or retries
 * once with a fallback target language. Shown translations, failures and undetected languages each
 * log an analytics event, and only a shown translation runs the caller's DoneCallback.
 */
package app.translate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.ObjectMap;

import app.assets.Assets;
import analytics.AnalyticsSink;
import app.effects.ProductInfo;
import database2.ChatProto;
import game.ActorColors;
import game.EmoteText;
import game.Formatter;
import game.Language;
import game.LocalizedText;
import game.Palette;
import game.UserSettings;

import java.util.Locale;

public class TranslatedLabelFactory {

    private final UserSettings settings;
    private final Assets skin;
    private final AnalyticsSink analytics;

    private final TranslationClient translator;

    private Label createLabel (String strippedTranslatedText, String fontName, String prefix, LocalizedText bundle, DoneCallback cb) {

        Label label = new Label(bundle.get("translating"), skin.getSkin(), fontName);
        label.setColor(Color.SKY);

        // With the device-language option on, the target is the default locale's language and the
        // app language is kept as a fallback. Otherwise the app language is the target and there
        // is no fallback.
        boolean translateUsingDevice = settings.isTranslateUsingDeviceLanguage();
        String language = settings.getLanguage().getCode();
        String textLanguage = translateUsingDevice ? Locale.getDefault().getLanguage() : language;
        String sourceLanguage = translateUsingDevice ? language : null;
        requestTranslation(new TranslationTask().setText(strippedTranslatedText).setLanguage(textLanguage).setSourceLanguage(sourceLanguage).setLabel(label).setPrefix(prefix).setBundle(bundle).setCallback(cb));
        return label;
    }

    private void applyDetection (TranslationTask translatedLabel, String translatedText, String detectedLanguage) {

        BitmapFont font = translatedLabel.getLabel().getStyle().font;
        // If the font lacks a glyph for any character, the task retries once with the fallback as
        // its target. Clearing the fallback first means a second unreadable result ends in
        // failure, not another request. The retry resends the original text, not the unreadable
        // translation.
        if (TextUtils.supportsText(translatedText, font))
            showTranslation(translatedLabel, translatedText, detectedLanguage);
        else if (translatedLabel.getSourceLanguage() == null)
            showFailure(translatedLabel);
        else
            requestTranslation(translatedLabel.setLanguage(translatedLabel.getSourceLanguage()).setSourceLanguage(null));
    }

    private boolean isTranslatable (ProductInfo productInfo, UserSettings settings) {

        // True when the score reaches the threshold and auto-moderation is on, and createTinyLabel
        // then returns no label.
        return productInfo.getScore() >= Palette.TOXICITY_THRESHOLD && settings.isChatAutoModerationEnabled();
    }

    private boolean isNotBlank (String text) {

        return !text.trim().isEmpty();
    }

    private void logEvent (boolean succeeded, String language) {

        ObjectMap<String, String> data = new ObjectMap<>();
        // Logs the task's target language, not the detected one.
        data.put("succeeded", succeeded ? "true" : "false");
        data.put("language", language);
        analytics.logEvent("translation", data);
    }

    private void showFailure (TranslationTask task) {

        logEvent(false, task.getLanguage());

        // The failure text replaces the placeholder, and the DoneCallback is not run here or in
        // showUndetected.
        Label label = task.getLabel();
        label.setText(task.getBundle().get("translationFailed"));
        label.setColor(ActorColors.RED);
    }

    private void showUndetected (TranslationTask task) {

        logEvent(false, task.getLanguage());

        Label label = task.getLabel();
        label.setText(task.getBundle().get("translationLanguageNotDetected"));
        label.setColor(ActorColors.RED);
    }

    private void showTranslation (TranslationTask task, String translatedText, String detectedLanguage) {

        logEvent(true, task.getLanguage());

        Language language = settings.getLanguage();

        LocalizedText bundle = task.getBundle();
        String template = bundle.get("detectedLanguageTemplate");
        // The detected code is named in the app language, so "es" becomes "Spanish" for an English
        // app, and the name goes into the template ahead of the translated text.
        String languageName = TextUtils.getLanguageName(detectedLanguage, language);

        String translatedBy = Formatter.format(template, languageName);
        // The prefix is empty for createTranslatedLabel labels and is the "translatedTo" text for
        // tiny labels.
        task.getLabel().setText(task.getPrefix() + translatedBy + " " + translatedText);

        if (task.getCallback() != null)
            task.getCallback().onDone();
    }

    private void requestTranslation (TranslationTask translatedLabel) {

        // Each outcome goes through Gdx.app.postRunnable, so label updates, analytics and retries
        // run on the render thread whatever thread the client reports from.
        translator.translate(translatedLabel.getText(), translatedLabel.getLanguage(), new TranslationCallback() {

            private void onFailed (TranslationTask translatedLabel) {

                showFailure(translatedLabel);
            }

            private void onUndetected (TranslationTask task) {

                showUndetected(task);
            }

            private void onTranslated (TranslationTask translatedLabel, String translatedText, String detectedLanguage) {

                applyDetection(translatedLabel, translatedText, detectedLanguage);
            }

            @Override
            public void onFailure () {

                Gdx.app.postRunnable(() -> onFailed(translatedLabel));
            }

            @Override
            public void onLowConfidence () {

                Gdx.app.postRunnable(() -> onUndetected(translatedLabel));
            }

            @Override
            public void onSuccess (String translatedText, String detectedLanguage) {

                Gdx.app.postRunnable(() -> onTranslated(translatedLabel, translatedText, detectedLanguage));
            }
        });
    }

    private boolean canTranslate (ProductInfo productInfo, UserSettings settings) {

        // When isOwned is true, the per-category setting decides; otherwise the private-message
        // setting does.
        if (productInfo.isOwned())
            return settings.isTranslateEnabled(productInfo.getCategory());

        return settings.isTranslatePrivateMessages();
    }

    public Label createTranslatedLabel (String text, DoneCallback cb) {

        LocalizedText bundle = new LocalizedText(skin, "TranslatedLabel");

        String strippedText = EmoteText.stripEmotes(text);
        // Returns null when only emotes or whitespace remain, so callers must handle a missing
        // label.
        if (!isNotBlank(strippedText))
            return null;

        return createLabel(strippedText, "small", "", bundle, cb);
    }

    public Label createTinyLabel (ProductInfo productInfo, boolean forceTranslation) {

        boolean isSpammer = productInfo.getSource() != ChatProto.ChatResponse.ErrorCode.UNKNOWN;
        boolean isRemoteChannel = productInfo.getCategory().getType() != ChatProto.ChannelInfo.ChannelType.LOCAL;

        // True for a message on a local channel or one that is not owned. forceTranslation skips
        // this check but not the spam, moderation and settings checks below.
        boolean isForeignLocalMessage = !isRemoteChannel || !productInfo.isOwned();
        if (forceTranslation || isForeignLocalMessage) {

            boolean canTranslate = canTranslate(productInfo, settings);
            boolean isTranslatable = isTranslatable(productInfo, settings);

            // A label is made only if the source is UNKNOWN, the message is below the threshold or
            // moderation is off, and translation is enabled for it.
            if (!isSpammer && !isTranslatable && canTranslate) {
                LocalizedText bundle = new LocalizedText(skin, "TranslatedLabel");

                String strippedText = EmoteText.stripEmotes(productInfo.getName());
                if (!isNotBlank(strippedText))
                    return null;

                return createLabel(strippedText, "tiny", bundle.get("translatedTo"), bundle, null);
            }
        }
        return null;
    }

    /**
     * Package-private so a TranslationClient can be supplied; the public constructor creates its
     * own.
     */
    TranslatedLabelFactory (UserSettings settings, Assets skin, AnalyticsSink analytics, TranslationClient translator) {

        this.settings = settings;
        this.skin = skin;
        this.analytics = analytics;
        this.translator = translator;
    }

    public TranslatedLabelFactory (UserSettings settings, Assets skin, AnalyticsSink analytics) {

        this(settings, skin, analytics, new TranslationClient());
    }

    /**
     * Runs on the render thread after a translation is shown; failures never call it.
     */
    public interface DoneCallback {

        void onDone ();
    }
}
