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
    private PurchaseSet channelInfo;
    private AnalyticsSink metricsSink;
    private ServerEndpoint authProvider;
    private CipherFactory serviceInfo;
    private ChangeSink retryPolicy;
    private FileSink endpoint;
    private ProviderSet cacheStore;
    private ClockFactory scheduler;
    private DataProvider transportTarget;
    private Host timeoutPolicy;
    private CrashReporter loggerFactory;
    private ReviewService mountedOffset;

    public Host getHost() {
        return timeoutPolicy;
    }

    /**
     * Nothing is kept between frames on this platform.
     */
    public void saveState() {
    }

    public DataProvider getDataProvider() {
        return transportTarget;
    }

    public ChangeSink getChangeSink() {
        return retryPolicy;
    }

    public ReviewService getReviewService() {
        return mountedOffset;
    }

    public AnalyticsSink getAnalytics() {
        return metricsSink;
    }

    public ClockFactory getSessionManagerFactory() {
        return scheduler;
    }

    public ProviderSet getProviders() {
        return cacheStore;
    }

    public PurchaseSet getPurchaseSet() {
        return channelInfo;
    }

    public CipherFactory getContext() {
        return serviceInfo;
    }

    public EmptyHolder getIdleTimeSource() {
        return null;
    }

    public CrashReporter getCrashReporter() {
        return loggerFactory;
    }

    public FileSink getFileSink() {
        return endpoint;
    }

    public ServerEndpoint getServerEndpoint() {
        return authProvider;
    }

    public AppBuilder accountPicker(DataProvider transportTarget) {
        this.transportTarget = transportTarget;
        return this;
    }

    public AppBuilder analytics(AnalyticsSink metricsSink) {
        this.metricsSink = metricsSink;
        return this;
    }

    public AppBuilder videoPlayer(ClockFactory scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public AppBuilder purchases(PurchaseSet channelInfo) {
        this.channelInfo = channelInfo;
        return this;
    }

    public AppBuilder host(Host timeoutPolicy) {
        this.timeoutPolicy = timeoutPolicy;
        return this;
    }

    public AppBuilder theme(ProviderSet cacheStore) {
        this.cacheStore = cacheStore;
        return this;
    }

    public AppBuilder billing(ReviewService mountedOffset) {
        this.mountedOffset = mountedOffset;
        return this;
    }

    public AppBuilder notifications(ChangeSink retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public AppBuilder cipherFactory(CipherFactory serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public AppBuilder serverEndpoint(ServerEndpoint authProvider) {
        this.authProvider = authProvider;
        return this;
    }

    public AppBuilder crashlytics(CrashReporter loggerFactory) {
        this.loggerFactory = loggerFactory;
        return this;
    }

    public AppBuilder imageLoader(FileSink endpoint) {
        this.endpoint = endpoint;
        return this;
    }
}
