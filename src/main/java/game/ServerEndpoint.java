package game;

import java.net.InetSocketAddress;

public class ServerEndpoint {
    private InetSocketAddress address;
    private String name;
    private boolean secure;
    private boolean preferred;

    /**
     * Returns a fresh instance with a null address and name and both flags false.
     */
    public static ServerEndpoint builder() {
        return new ServerEndpoint();
    }

    public InetSocketAddress getAddress() {
        return address;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getName() {
        return name;
    }

    public boolean isPreferred() {
        return preferred;
    }

    private ServerEndpoint() {
    }
}
