/*
 * Shows a banner ad for players who pass a set of checks and reports ad failures to the server.
 * requestBanner runs the checks against the shared GameSession, records when it first asked for
 * the banner, and asks the host's Popup engine to show it. Failure messages from the engine are
 * posted to the Gdx application thread, then sent as a StatusText request over the
 * DeadlineChannel. After the first request, later calls only hide the banner once enough session
 * time has passed.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;

import database2.CacheWarmer.StatusText;
import database2.GameProto.Request;

import app.assets.Assets;
import app.effects.PlayerStats;
import app.network.DeadlineChannel;
import app.prompt.Host;
import app.prompt.Popup;
import app.stage.GameSession;

import game.ConditionHelper;

import app.server.ServerTimer;

public class BannerAdController {

    private final Host ads;

    private final Assets assets;
    private final GameSession hero;
    private final DeadlineChannel network;

    /**
     * Session time of the first successful request; 0 means no request has been made yet.
     */
    private float lastRequestTime;

    public BannerAdController(Host ads, Assets assets, GameSession hero, DeadlineChannel network) {
        this.ads = ads;
        this.assets = assets;
        this.hero = hero;
        this.network = network;
    }

    /**
     * Wraps the message in a StatusText prefixed with a fixed label and sends it as a single
     * Request.
     */
    private void sendError(String msg) {
        Request request = Request.newBuilder()
                .setStatusText(StatusText.newBuilder()
                        .setText("Banner ad error: " + msg))
                .build();
        network.send(request);
    }

    private void onError(String err) {
        sendError(err);
    }

    private void postError(String err) {
        // The engine's error callback may arrive on another thread, so the report is queued on the
        // application thread.
        Gdx.app.postRunnable(() -> onError(err));
    }

    public void hideBanner() {
        if (ads != null)  {
            ads.getEngine()
                    .hide();
        }
    }

    private void refreshIfDue() {
        // Strictly more than 70 time units must pass: with a request at 20, time 90 leaves it
        // shown and 90.5 hides it.
        if (hero.getTime() - lastRequestTime > 70) {
            hideBanner();
        }
    }

    public void requestBanner() {
        if (ads == null) {
            return;
        }
        PlayerStats stats = hero.getPlayer();
        // Only players at level 100 or above who have no weapon qualify; level 99, or having a
        // weapon, returns early.
        boolean freeUser = stats.getLevel() >= 100 && !stats.hasWeapon();
        if (!freeUser) {
            return;
        }
        if (hero.getTime() < 10) {
            return;
        }
        if (ConditionHelper.hasBattleCondition(hero.getConditions())) {
            return;
        }
        // Once a banner has been requested, this branch is always taken, so the engine is asked to
        // show at most once per controller.
        if (lastRequestTime > 0) {
            refreshIfDue();
            return;
        }
        // Recorded before showing, so a failing show still counts as the one request.
        lastRequestTime = hero.getTime();
        ServerTimer timer = assets.get("server", ServerTimer.class);
        Popup engine = ads.getEngine();
        // The mobile flag passed to the engine is true when the server timer reports either
        // Android or iOS.
        boolean mobile = timer.isAndroid() || timer.isIos();
        engine.show(mobile, Popup.Size.DEFAULT, s -> {
            postError(s);
        });
    }
}
