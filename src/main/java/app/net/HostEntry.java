package app.net;

/**
 * One "host:port" line of the host list.
 */
public class HostEntry {
    private final String host;
    private final int port;

    public HostEntry(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
