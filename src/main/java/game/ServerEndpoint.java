package game;

import java.net.InetSocketAddress;

public class ServerEndpoint {
    private InetSocketAddress address;
    private String name;
    private boolean secure;
    private boolean preferred;

    /**
     * Returns a fresh instance with a null name, both flags false and a null address unless the
     * server.address setting gives one.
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

    /**
     * A run can point the account channel at a server of its own: -Dserver.address=host:port.
     */
    private ServerEndpoint() {
        String setting = System.getProperty("server.address");
        if (setting != null) {
            int colon = setting.lastIndexOf(':');
            address = InetSocketAddress.createUnresolved(setting.substring(0, colon), Integer.parseInt(setting.substring(colon + 1)));
        }
    }
}
