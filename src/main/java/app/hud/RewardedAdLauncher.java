/*
 * Starts a rewarded ad through the Speaker and routes its outcome back to the game.
 * launchRewardedAd refuses while the speaker is already busy; otherwise it shows a launching
 * message and passes callbacks whose work is posted to the libGDX render thread. On success the
 * caller's RewardedAdWatchedTask runs, logging an analytics event before its own onWatched. On
 * failure the player sees an error and the message is reported to the server as a status text.
 */
package app.hud;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ObjectMap;

import analytics.AnalyticsSink;

import app.assets.Assets;
import app.effects.ChatMessage;
import app.network.DeadlineChannel;
import app.prompt.Speaker;
import app.server.ServerTimer;
import app.stage.GameSession;

import database2.GameProto.Request;
import database2.CacheWarmer.StatusText;

import game.LocalizedText;

public class RewardedAdLauncher {

    /**
     * Subclasses put the reward in onWatched, while run is the fixed entry point, so the analytics
     * event is always logged first.
     */
    public static abstract class RewardedAdWatchedTask implements Runnable {
        private final AnalyticsSink analytics;
        private final String type;

        protected RewardedAdWatchedTask(AnalyticsSink analytics, String type)
        {
            this.analytics = analytics;
            this.type = type;
        }

        /**
         * Logs watched_rewarded_ad with a single type parameter, the string given at construction.
         */
        void logWatchedAd()
        {
            ObjectMap<String, String> params = new ObjectMap<>();
            params.put("type", type);
            analytics.logEvent("watched_rewarded_ad", params);
        }

        @Override
        public void run()
        {
            logWatchedAd();
            onWatched();
        }

        protected abstract void onWatched();
    }

    public static void launchRewardedAd(
            Speaker speaker,
            GameSession session,
            Assets assets,
            DeadlineChannel connection,
            RewardedAdWatchedTask eventTask)
    {
        LocalizedText statusTexts = new LocalizedText(assets, "Status");

        if (speaker.isSpeaking()) {
            session.showMessage(new ChatMessage(statusTexts.get("notPossible"),
                    ChatMessage.MessageLevel.ERROR));
            return;
        }

        session.showMessage(new ChatMessage(statusTexts.get("rewardedAdLaunching")));
        ServerTimer serverTimer = assets.get("server", ServerTimer.class);
        Speaker.SpeakerCallback speakerCallback = new Speaker.SpeakerCallback() {

            @Override
            public void onDone()
            {
                // postRunnable runs the task on the render thread on a later frame, not inside the
                // callback itself.
                Gdx.app.postRunnable(eventTask);
            }

            @Override
            public void onError(String message)
            {
                Gdx.app.postRunnable(() -> reportRewardedAdError(
                        session, connection, statusTexts, message));
            }
        };
        String location = session.getPlayer().getName();
        // The first argument is true on a test or local server, and the player's name is passed as
        // the location.
        speaker.speak(serverTimer.isTestServer() || serverTimer.isLocalServer(),
                location, speakerCallback);
    }

    private static void reportRewardedAdError(
            GameSession session,
            DeadlineChannel connection,
            LocalizedText statusTexts,
            String message)
    {
        session.showMessage(new ChatMessage(statusTexts.get("rewardedAdFailed"),
                ChatMessage.MessageLevel.ERROR));

        // The raw error text is prefixed and sent to the server, while the player sees only the
        // localized failure message.
        connection.send(Request.newBuilder()
                .setStatusText(StatusText.newBuilder()
                        .setText("Rewarded ad error: " + message))
                .build());
    }
}
