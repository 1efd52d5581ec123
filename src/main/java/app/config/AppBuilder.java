package app.config;

import analytics.AnalyticsSink;
import app.hud.EmptyHolder;
import app.prompt.Host;
import app.purchase2.PurchaseSet;
import cache.CacheStore;
import crypto.CipherFactory;
import data.DataProvider;
import game.ServerEndpoint;
import logging.LoggerFactory;
import providers.ProviderSet;
import scheduling.Scheduler;
import screenshot.CharacterListScreen;
import screenshot.FileSink;
import sync.ChangeSink;

public class AppBuilder {
    private PurchaseSet channelInfo;
    private AnalyticsSink metricsSink;
    private ServerEndpoint authProvider;
    private CipherFactory serviceInfo;
    private ChangeSink retryPolicy;
    private FileSink endpoint;
    private CacheStore cacheStore;
    private Scheduler scheduler;
    private DataProvider transportTarget;
    private Host timeoutPolicy;
    private LoggerFactory loggerFactory;
    private ProviderSet mountedOffset;

    public Host getTimeoutPolicy() {
        return timeoutPolicy;
    }

    public CharacterListScreen getTransportTarget() {
        return null;
    }

    public DataProvider getTargetBuilder() {
        return transportTarget;
    }

    public ChangeSink getRetryPolicy() {
        return retryPolicy;
    }

    public ProviderSet getTargetHandle() {
        return mountedOffset;
    }

    public AnalyticsSink getMetricsSink() {
        return metricsSink;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public CacheStore getCacheStore() {
        return cacheStore;
    }

    public PurchaseSet getChannelInfo() {
        return channelInfo;
    }

    public CipherFactory getServiceInfo() {
        return serviceInfo;
    }

    public EmptyHolder getTransportOptions() {
        return null;
    }

    public LoggerFactory getLoggerFactory() {
        return loggerFactory;
    }

    public FileSink getEndpoint() {
        return endpoint;
    }

    public ServerEndpoint getAuthProvider() {
        return authProvider;
    }

    public AppBuilder setTransportOptions(DataProvider transportTarget) {
        this.transportTarget = transportTarget;
        return this;
    }

    public AppBuilder setMetricsSink(AnalyticsSink metricsSink) {
        this.metricsSink = metricsSink;
        return this;
    }

    public AppBuilder setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
        return this;
    }

    public AppBuilder setChannelInfo(PurchaseSet channelInfo) {
        this.channelInfo = channelInfo;
        return this;
    }

    public AppBuilder setTimeoutPolicy(Host timeoutPolicy) {
        this.timeoutPolicy = timeoutPolicy;
        return this;
    }

    public AppBuilder setCacheStore(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
        return this;
    }

    public AppBuilder setTargetHandle(ProviderSet mountedOffset) {
        this.mountedOffset = mountedOffset;
        return this;
    }

    public AppBuilder setRetryPolicy(ChangeSink retryPolicy) {
        this.retryPolicy = retryPolicy;
        return this;
    }

    public AppBuilder setServiceInfo(CipherFactory serviceInfo) {
        this.serviceInfo = serviceInfo;
        return this;
    }

    public AppBuilder setAuthProvider(ServerEndpoint authProvider) {
        this.authProvider = authProvider;
        return this;
    }

    public AppBuilder setLoggerFactory(LoggerFactory loggerFactory) {
        this.loggerFactory = loggerFactory;
        return this;
    }

    public AppBuilder setEndpoint(FileSink endpoint) {
        this.endpoint = endpoint;
        return this;
    }
}
