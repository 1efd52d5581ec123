/*
 * Measures round-trip time to a list of servers with one GET request each. The results are
 * collected in a shared map, and the callback is called once every server has a result.
 * startPingAll runs the sending on a new thread, and the responses arrive through the Net
 * listeners.
 */
package app.ui2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.ObjectLongMap;

import game.Clock;
import game.PingServer;

public class ServerPinger {
    private final Clock clock;
    private final Net net;

    public ServerPinger(Clock clock) {
        this(clock, Gdx.net);
    }
    ServerPinger(Clock clock, Net net) {
        this.clock = clock;
        this.net = net;
    }

    void pingAll(Array<PingServer> servers, PingCallback callback) {
        // One map is shared by all requests in this round, and its size tells when every server
        // has answered. With an empty list, no request is sent and the callback is never called.
        ObjectLongMap<PingServer> results = new ObjectLongMap<>();
        for (PingServer server : servers) {
            pingOne(server, results, servers.size, callback);
        }
    }

    private void pingOne(PingServer server, ObjectLongMap<PingServer> results, int totalServers, PingCallback callback) {
        Net.HttpRequest request = new Net.HttpRequest(Net.HttpMethods.GET);
        request.setUrl(server.getPingUrl());
        // The timeout is in milliseconds, so a server that gives no answer within 4 seconds goes
        // to failed.
        request.setTimeOut(4000);
        long start = clock.nanoTime();
        net.sendHttpRequest(request, new Net.HttpResponseListener() {
            @Override
            public void handleHttpResponse(Net.HttpResponse httpResponse) {
                long elapsed = clock.nanoTime() - start;
                recordPing(server, elapsed, results, totalServers, callback);
            }
            @Override
            public void failed(Throwable t) {
                // Failed and cancelled requests record Long.MAX_VALUE, so they sort after any
                // measured time.
                recordPing(server, Long.MAX_VALUE, results, totalServers, callback);
            }
            @Override
            public void cancelled() {
                recordPing(server, Long.MAX_VALUE, results, totalServers, callback);
            }
        });
    }

    /**
     * Synchronized because the listeners may run on other threads. The callback fires inside this
     * lock, on whichever thread delivered the last result.
     */
    private synchronized void recordPing(PingServer server, long rtt,
                                         ObjectLongMap<PingServer> results, int totalServers, PingCallback callback) {
        results.put(server, rtt);
        if (results.size == totalServers) {
            callback.onPingsComplete(results);
        }
    }

    public void startPingAll(Array<PingServer> servers, PingCallback callback) {
        new Thread(() -> runPingAll(servers, callback)).start();
    }

    private void runPingAll(Array<PingServer> servers, PingCallback callback) {
        pingAll(servers, callback);
    }

    public interface PingCallback {
        void onPingsComplete(ObjectLongMap<PingServer> results);
    }
}
