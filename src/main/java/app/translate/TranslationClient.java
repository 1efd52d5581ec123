/*
 * Sends translation requests to an HTTP service one at a time. translate expands abbreviations,
 * appends a request to a bounded queue and calls sendNext, which starts a POST only when nothing
 * is in flight. Each response, error or cancellation reports to that request's callback. It then
 * posts onRequestFinished to the render thread, which clears busy and sends the next queued item.
 */
package app.translate;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.HttpParametersUtils;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Queue;

import app.net.HttpRetry;

import java.util.HashMap;
import java.util.Map;

public class TranslationClient {

    private boolean busy;
    private final int maxPending;
    private final int timeout;
    private final Queue<TranslationRequest> queue;
    /**
     * Cleared and refilled in buildRequest for each send, and busy keeps two requests from being
     * built at once.
     */
    private final Map<String, String> params;

    private Net.HttpRequest buildRequest (TranslationRequest translatedMessage) {

        params.clear();
        // Sent as form parameters: the text, a source of "auto" and the target language code.
        params.put("q", translatedMessage.getText());
        params.put("source", "auto");
        params.put("target", translatedMessage.getTargetLanguage());

        Net.HttpRequest httpRequest = new Net.HttpRequest();
        httpRequest.setMethod(Net.HttpMethods.POST);
        httpRequest.setTimeOut(15000);
        // A run can point it at a service of its own: -Dtranslate.url=http://host:port/api/translate.
        httpRequest.setUrl(System.getProperty("translate.url", "http://translate.nimbus.example:5050/api/translate"));
        httpRequest.setContent(HttpParametersUtils.convertHttpParameters(params));
        return httpRequest;
    }

    private void scheduleResume () {

        Gdx.app.postRunnable(this::onRequestFinished);
    }

    private void parseResponse (String result, TranslationCallback cb) {

        // Apostrophes are swapped for a placeholder while parsing and restored afterwards.
        JsonValue json = new JsonReader().parse(result.replace("'", "&sqt;"));
        // The body must hold translatedText and a detectedLanguage object with language and
        // confidence. A null parse result or any missing field reports failure.
        if (json == null || !json.has("translatedText") || !json.has("detectedLanguage")) {
            cb.onFailure();
            return;
        }
        JsonValue detectedLanguage = json.get("detectedLanguage");
        if (!detectedLanguage.has("language") || !detectedLanguage.has("confidence")) {
            cb.onFailure();
            return;
        }
        // Confidence below one half counts as undetected, so 0.49 gives onLowConfidence while 0.5
        // gives onSuccess.
        if (detectedLanguage.getDouble("confidence") < 0.5) {
            cb.onLowConfidence();
            return;
        }
        cb.onSuccess(json.getString("translatedText").replace("&sqt;", "'"), detectedLanguage.getString("language"));
    }

    private void onRequestFinished () {

        busy = false;
        sendNext();
    }

    private void trimQueue () {

        // Runs after each add, so the queue exceeds the cap by at most one. With the default cap
        // of 10, an 11th waiting request drops the oldest and fails it. The request in flight left
        // the queue when sent, so it is not counted.
        if (queue.size > maxPending)
            queue.removeFirst().getCallback().onFailure();
    }

    private void sendNext () {

        if (queue.isEmpty() || busy)
            return;

        busy = true;

        TranslationRequest translatedMessage = queue.removeFirst();
        Net.HttpRequest httpRequest = buildRequest(translatedMessage);
        TranslationCallback callback = translatedMessage.getCallback();

        Net.HttpResponseListener responseListener = new Net.HttpResponseListener() {

            @Override
            public void handleHttpResponse (Net.HttpResponse httpResponse) {

                if (httpResponse.getStatus().getStatusCode() != 200)
                    callback.onFailure();
                else
                    parseResponse(httpResponse.getResultAsString(), callback);

                // Every listener outcome schedules the resume, since otherwise busy would stay
                // true and the queue would stall.
                scheduleResume();
            }

            @Override
            public void failed (Throwable t) {

                callback.onFailure();

                scheduleResume();
            }

            @Override
            public void cancelled () {

                callback.onFailure();

                scheduleResume();
            }
        };

        HttpRetry.sendWithRetry(httpRequest, responseListener, timeout);
    }

    public void translate (String text, String targetLanguage, TranslationCallback cb) {

        text = AbbreviationExpander.expand(text);
        queue.addLast(new TranslationRequest().setText(text).setTargetLanguage(targetLanguage).setCallback(cb));

        trimQueue();
        sendNext();
    }

    TranslationClient (int maxPending, int timeout) {

        this.maxPending = maxPending;
        this.timeout = timeout;
        queue = new Queue<>();
        params = new HashMap<>();
    }

    public TranslationClient () {

        this(10, 1);
    }
}
