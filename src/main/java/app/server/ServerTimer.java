package app.server;

/**
 * The "server" asset: which server the build talks to ("production", "test", "dev" or "local")
 * and which platform it was built for ("android", "ios" or "desktop").
 */
public class ServerTimer {
    private String server;
    private String platform;

    public boolean isTestServer() {
        return "test".equals(server);
    }

    public boolean isTest() {
        return isTestServer();
    }

    public boolean isDevServer() {
        return "dev".equals(server);
    }

    public boolean isDev() {
        return isDevServer();
    }

    public boolean isLocalServer() {
        return "local".equals(server);
    }

    public boolean isAndroid() {
        return "android".equals(platform);
    }

    public boolean isIos() {
        return "ios".equals(platform);
    }
}
