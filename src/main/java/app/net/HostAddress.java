/*
 * Holds a server's host and port and opens a TCP client socket to it, using a different host name
 * on each retry attempt.
 */
package app.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.net.Socket;
import com.badlogic.gdx.net.SocketHints;

public class HostAddress {
    private String host;
    private int port;

    public HostAddress(String host, int port) {
        this.host = host;
        this.port = port;
    }

    // Later attempts prefix the host with the attempt number, except on a server of this machine,
    // which has no such names.
    private String buildHostLabel(int attemptIndex) {
        // With host h, attempt 0 gives h and attempt 2 gives 3.h. localhost and 127.* hosts keep
        // their name on every attempt.
        return attemptIndex == 0 || host.equals("localhost") || host.startsWith("127.") ? host : new com.badlogic.gdx.utils.StringBuilder().append(attemptIndex + 1).append('.').append(host).toString();
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public Socket openSocket(int attemptIndex, int timeoutMs) {
        // Nagle's algorithm is turned off, and waiting for the connection is capped at timeoutMs.
        SocketHints hints = new SocketHints();
        hints.tcpNoDelay = true;
        hints.connectTimeout = timeoutMs;

        return Gdx.net.newClientSocket(
                Net.Protocol.TCP,
                buildHostLabel(attemptIndex),
                port,
                hints);
    }
}
