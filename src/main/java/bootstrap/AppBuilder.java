/*
 * Holds references to the platform services. Each fluent setter stores one value and returns this
 * for chaining, and each getter returns that value, or null if it was never set. No setter checks
 * its argument, and calling a setter a second time replaces the earlier value.
 */
package bootstrap;

import analytics.AnalyticsSink;
import app.crash.CrashReporter;
import app.hud.EmptyHolder;
import app.prompt.Host;
import app.purchase2.PurchaseSet;
import app.screen.ProviderSet;
import clock.ClockFactory;
import crypto.CipherFactory;
import data.DataProvider;
import game.ServerEndpoint;
import review.ReviewService;
import screenshot.FileSink;
import sync.ChangeSink;

/**
 * The platform's services, set once by the launcher before GameApp is built, then read by GameApp
 * and the screens.
 */
public class AppBuilder {
    private PurchaseSet purchaseSet;
    private AnalyticsSink analytics;
    private ServerEndpoint serverEndpoint;
    private CipherFactory cipherFactory;
    private ChangeSink changeSink;
    private FileSink fileSink;
    private ProviderSet providers;
    private ClockFactory clockFactory;
    private DataProvider dataProvider;
    private Host host;
    private CrashReporter crashReporter;
    private ReviewService reviewService;

    public Host getHost() {
        return host;
    }

    /**
     * Nothing is kept between frames on this platform.
     */
    public void saveState() {
    }

    public DataProvider getDataProvider() {
        return dataProvider;
    }

    public ChangeSink getChangeSink() {
        return changeSink;
    }

    public ReviewService getReviewService() {
        return reviewService;
    }

    public AnalyticsSink getAnalytics() {
        return analytics;
    }

    public ClockFactory getSessionManagerFactory() {
        return clockFactory;
    }

    public ProviderSet getProviders() {
        return providers;
    }

    public PurchaseSet getPurchaseSet() {
        return purchaseSet;
    }

    public CipherFactory getContext() {
        return cipherFactory;
    }

    /**
     * Returns null on every call because no field backs it, so callers must handle null.
     */
    public EmptyHolder getIdleTimeSource() {
        return null;
    }

    public CrashReporter getCrashReporter() {
        return crashReporter;
    }

    public FileSink getFileSink() {
        return fileSink;
    }

    public ServerEndpoint getServerEndpoint() {
        return serverEndpoint;
    }

    /**
     * Stores the DataProvider returned by getDataProvider.
     */
    public AppBuilder accountPicker(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public AppBuilder analytics(AnalyticsSink analytics) {
        this.analytics = analytics;
        return this;
    }

    /**
     * Stores the ClockFactory returned by getSessionManagerFactory.
     */
    public AppBuilder videoPlayer(ClockFactory clockFactory) {
        this.clockFactory = clockFactory;
        return this;
    }

    public AppBuilder purchases(PurchaseSet purchaseSet) {
        this.purchaseSet = purchaseSet;
        return this;
    }

    public AppBuilder host(Host host) {
        this.host = host;
        return this;
    }

    /**
     * Stores the ProviderSet returned by getProviders.
     */
    public AppBuilder theme(ProviderSet providers) {
        this.providers = providers;
        return this;
    }

    /**
     * Stores the ReviewService returned by getReviewService.
     */
    public AppBuilder billing(ReviewService reviewService) {
        this.reviewService = reviewService;
        return this;
    }

    /**
     * Stores the ChangeSink returned by getChangeSink.
     */
    public AppBuilder notifications(ChangeSink changeSink) {
        this.changeSink = changeSink;
        return this;
    }

    /**
     * Stores the CipherFactory returned by getContext.
     */
    public AppBuilder cipherFactory(CipherFactory cipherFactory) {
        this.cipherFactory = cipherFactory;
        return this;
    }

    public AppBuilder serverEndpoint(ServerEndpoint serverEndpoint) {
        this.serverEndpoint = serverEndpoint;
        return this;
    }

    /**
     * Stores the CrashReporter returned by getCrashReporter.
     */
    public AppBuilder crashlytics(CrashReporter crashReporter) {
        this.crashReporter = crashReporter;
        return this;
    }

    /**
     * Stores the FileSink returned by getFileSink.
     */
    public AppBuilder imageLoader(FileSink fileSink) {
        this.fileSink = fileSink;
        return this;
    }
}
