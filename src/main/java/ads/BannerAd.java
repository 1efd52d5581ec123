/*
 * Shows and hides a banner ad laid over the activity's content. show and hide post their work to
 * the main thread. show asks ConsentManager for consent, and only a granted answer builds a fresh
 * AdView and loads it. A loaded view replaces the current banner unless hide ran in the meantime,
 * in which case the view is destroyed. The callback hears only of refused consent or a load
 * failure; a successful load reports nothing.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import app.prompt.Popup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import game.Formatter;

public class BannerAd implements Popup {
    private final Activity activity;
    private final String adUnitId;
    private final ConsentManager consent;
    /**
     * Bound to the main looper, so the state changes in show and hide run on the UI thread in
     * posting order.
     */
    private final Handler handler;
    private AdView banner;
    /**
     * Set by hide. A load still in flight when it is set destroys its view on arrival instead of
     * attaching it.
     */
    private boolean hidden;

    public BannerAd(Activity activity, String adUnitId, ConsentManager consent) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.consent = consent;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Keeps the view in banner so detachBanner can remove it later. addContentView layers it over
     * the existing content at full width and its own height.
     */
    private void attachBanner(AdView adView) {
        banner = adView;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        activity.addContentView(adView, params);
    }

    /**
     * Removes the current banner from whatever parent holds it, destroys it and clears the field.
     * It does nothing when no banner is attached.
     */
    private void detachBanner() {
        if (banner == null) return;
        ViewParent parent = banner.getParent();
        if (parent != null) {
            ViewGroup container = (ViewGroup) parent;
            container.removeView(banner);
        }
        banner.destroy();
        banner = null;
    }

    private void loadBanner(boolean test, Popup.Size size, Popup.Callback callback) {
        final AdView adView = new AdView(activity);
        // test swaps in a fixed literal unit id in place of the configured one.
        adView.setAdUnitId(test ? "ca-app-pub-3940256099942544/6300978111" : adUnitId);
        adView.setAdSize(sizeFor(size));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (hidden) {
                    adView.destroy();
                    return;
                }
                // The previous banner is torn down first, so at most one stays attached across
                // repeated show calls.
                detachBanner();
                attachBanner(adView);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                adView.destroy();
                callback.onResult(Formatter.format(
                        "domain: %s, code: %d, message: %s",
                        error.getDomain(),
                        error.getCode(),
                        error.getMessage()
                ));
            }
        });

        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
    }

    /**
     * SMALL maps to a custom 300 by 32 size; every other Size gets the standard BANNER size.
     */
    private AdSize sizeFor(Popup.Size size) {
        return switch (size) {
            case SMALL -> new AdSize(300, 32);
            default -> AdSize.BANNER;
        };
    }

    /**
     * Starts the chain checkConsent, ConsentManager.requestConsent, loadIfConsented and then
     * loadBanner.
     */
    private void requestAd(boolean test, Popup.Size size, Popup.Callback callback) {
        checkConsent(test, size, callback);
    }

    private void loadIfConsented(boolean test, Popup.Size size, Popup.Callback callback, boolean consentGranted) {
        if (consentGranted) {
            loadBanner(test, size, callback);
        } else {
            callback.onResult("Consent not granted.");
        }
    }

    private void checkConsent(boolean test, Popup.Size size, Popup.Callback callback) {
        consent.requestConsent(consentGranted -> loadIfConsented(test, size, callback, consentGranted));
    }

    @Override
    public void show(boolean test, Popup.Size size, Popup.Callback callback) {
        handler.post(() -> {
            hidden = false;
            requestAd(test, size, callback);
        });
    }

    @Override
    public void hide() {
        handler.post(() -> {
            hidden = true;
            detachBanner();
        });
    }
}
