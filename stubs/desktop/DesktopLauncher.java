// Desktop stand-in host (README: "Stand-ins", "Start"), not a port: it does the Android host's part on this
// machine so that the screens are drawn. It fills the same bootstrap.AppBuilder that mmorpg.main.AndroidSetup
// fills, with plain stand-ins where that one takes Android, Firebase or Play services, and runs the same GameApp in
// gdx-backend-lwjgl3. Its purchase set is the Android host's without Google Play: the PICPAY product, which has no
// controller. As on a device without them, there is no store purchase, no store review and no ads.
package desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.utils.ObjectMap;

import analytics.AnalyticsSink;
import app.game.GameApp;
import app.purchase2.PurchaseSetBuilder;
import bootstrap.AppBuilder;
import crypto.CipherFactory;
import data.DefaultDataProvider;
import database2.PaymentProto;
import game.CipherHolder;
import game.ServerEndpoint;
import game.VideoPlayerFactory;
import screenshot.FileSink;
import setup.ThemeSetup;
import sync.ChangeSink;

public class DesktopLauncher {
    public static void main(String[] args) throws Exception {
        CipherFactory cipherFactory = new CipherHolder();
        cipherFactory.initialize();

        AppBuilder appBuilder = new AppBuilder()
                .cipherFactory(cipherFactory)
                .serverEndpoint(ServerEndpoint.builder())
                .purchases(PurchaseSetBuilder.create()
                        .addProduct(PaymentProto.PaymentAccount.PaymentType.PICPAY)
                        .setDebug(true)
                        .build())
                .theme(new ThemeSetup())
                .analytics(new Analytics())
                .accountPicker(new DefaultDataProvider())
                .imageLoader(destination -> {
                    // No picture store here: the screenshot is not kept.
                    throw new FileSink.SinkFailureException();
                })
                .notifications(new Notifications())
                .videoPlayer(new VideoPlayerFactory())
                .crashlytics(System.err::println);

        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("mmorpg");
        config.setWindowedMode(800, 480);
        new Lwjgl3Application(new GameApp(appBuilder), config);
    }

    /**
     * Stands in for Firebase Analytics: events go nowhere.
     */
    static class Analytics implements AnalyticsSink {
        @Override public void setUserProperty(String name, String value) {}
        @Override public void logEvent(String eventName, ObjectMap<String, String> parameters) {}
        @Override public void logNewUser() {}
        @Override public void logSessionStart() {}
        @Override public void logTimedEvent(long time, String eventName) {}
        @Override public void setDayCount(int day) {}
        @Override public void setLevel(int level) {}
        @Override public void logOptIn() {}
        @Override public void setMaxLevel(int level) {}
        @Override public void trackCoinPurchase(int coins) {}
    }

    /**
     * Stands in for Firebase messaging topics: notifications are off, so no topic is kept.
     */
    static class Notifications implements ChangeSink {
        @Override public void add(Category category, String key) {}
        @Override public void remove(Category category, String key) {}
        @Override public boolean isEnabled() {
            return false;
        }
    }
}
