package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.prompt.Host;
import app.prompt.Popup;
import app.prompt.Speaker;

/**
 * The ads host the launcher builds. With the ad stand-ins no consent is ever obtained and
 * no ad fills, so each request ends in the error the game reports to the server (RewardedAdLauncher,
 * BannerAdController) and no reward is given.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Host ads = AdsFactory.createAds(Robolectric.buildActivity(Activity.class).create().get(),
            "banner", "video");

    @Test
    public void rewardedVideoEndsInAnErrorAndNoReward() {
        String[] outcome = new String[1];
        ads.getView().speak(false, "Hero", new Speaker.SpeakerCallback() {
            @Override public void onError(String error) {
                outcome[0] = error;
            }

            @Override public void onDone() {
                outcome[0] = "rewarded";
            }
        });
        assertTrue(ads.getView().isSpeaking());
        ShadowLooper.idleMainLooper();
        assertEquals("Consent not granted.", outcome[0]);
        assertFalse(ads.getView().isSpeaking());
    }

    @Test
    public void bannerEndsInAnError() {
        String[] outcome = new String[1];
        ads.getEngine().show(false, Popup.Size.DEFAULT, result -> outcome[0] = result);
        ShadowLooper.idleMainLooper();
        assertEquals("Consent not granted.", outcome[0]);
    }
}
