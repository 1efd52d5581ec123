/*
 * Plays rewarded ads behind the Speaker interface. speak marks the speaker busy at once and posts
 * the work to the main thread. There consent is checked, and a RewardedAd is loaded for the
 * configured or test unit and shown with the keyword attached as server-side verification data.
 * The volatile loading flag, read by isSpeaking, returns to false on every exit: refused consent,
 * load failure, show failure, dismissal and earned reward.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.prompt.Speaker;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions;

import game.Formatter;

public class InterstitialAd implements Speaker {
    private final Activity activity;
    private final String adUnitId;
    private final Handler handler;
    private final ConsentManager consent;
    /**
     * Written by the caller of speak and by SDK callbacks, and read by isSpeaking. volatile makes
     * each write visible across threads.
     */
    private volatile boolean loading;

    public InterstitialAd(Activity activity, String adUnitId, ConsentManager consent) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.handler = new Handler(Looper.getMainLooper());
        this.consent = consent;
    }

    /**
     * Runs when the user earns the reward. The reward item is unused; only onDone is signalled,
     * before the busy flag clears.
     */
    private void onAdFinished(
            Speaker.SpeakerCallback callback,
            RewardItem reward
    ) {
        callback.onDone();
        loading = false;
    }

    private void showAd(boolean test, String keyword, Speaker.SpeakerCallback callback) {
        checkConsent(test, keyword, callback);
    }

    private void loadIfConsented(boolean test, String keyword, Speaker.SpeakerCallback callback, boolean consentGranted) {
        if (consentGranted) {
            loadAd(test, keyword, callback);
        } else {
            callback.onError("Consent not granted.");
            loading = false;
        }
    }

    /**
     * The keyword travels as custom data in the verification options, so it is set before show is
     * called.
     */
    private void showLoadedAd(RewardedAd ad, String keyword, Speaker.SpeakerCallback callback) {
        ServerSideVerificationOptions request = new ServerSideVerificationOptions.Builder()
                .setCustomData(keyword)
                .build();
        ad.setServerSideVerificationOptions(request);
        // Only a show failure reaches the callback from here. Dismissal ends the request without
        // calling either onDone or onError.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Closed before the reward was earned: no reward, but the request is over.
                loading = false;
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                callback.onError(adError.getMessage());
                loading = false;
            }
        });
        ad.show(activity, reward -> onAdFinished(callback, reward));
    }

    private void loadAd(boolean test, String keyword, Speaker.SpeakerCallback callback) {
        // test swaps in a fixed literal unit id in place of the configured one.
        String id = test ? "ca-app-pub-3940256099942544/5224354917" : adUnitId;
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, id, request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // Load errors are flattened into one string of domain, numeric code and message
                // before reaching onError.
                String message = Formatter.format(
                        "domain: %s, code: %d, message: %s",
                        error.getDomain(),
                        error.getCode(),
                        error.getMessage()
                );
                callback.onError(message);
                loading = false;
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                showLoadedAd(ad, keyword, callback);
            }
        });
    }

    private void checkConsent(boolean test, String keyword, Speaker.SpeakerCallback callback) {
        consent.requestConsent(consentGranted -> loadIfConsented(test, keyword, callback, consentGranted));
    }

    @Override
    public boolean isSpeaking() {
        return loading;
    }

    @Override
    public void speak(boolean test, String keyword, Speaker.SpeakerCallback callback) {
        // Set before posting, so isSpeaking already reports true between this call and the start
        // of the posted work.
        loading = true;
        handler.post(() -> showAd(test, keyword, callback));
    }
}
