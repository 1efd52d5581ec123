/*
 * Keeps a shuffled list of game hosts fetched over HTTP and hands them out in turn. refreshHosts
 * starts one fetch at a time. The fetching flag blocks another fetch until the request is
 * cancelled, fails or returns a non-200 status. A 200 body is parsed on the render thread, and its
 * entries are added to the list that nextHost walks round-robin.
 */
package app.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.badlogic.gdx.utils.Array;

import app.server.ServerTimer;
import config.VersionInfo;

import game.Formatter;

public class HostList {
    private final int maxHosts;
    private final Array<HostEntry> hosts;

    private boolean fetching;
    private int nextIndex;

    public HostList() {
        // The default of 5 becomes the retry count for the host-list request.
        this(5);
    }

    HostList(int maxHosts) {
        this.maxHosts = maxHosts;
        this.hosts = new Array<>();
    }

    public HostEntry nextHost() {
        if (hosts.size == 0) {
            return null;
        }

        // Wraps to the start, so with 3 hosts successive calls return indexes 0, 1, 2, 0. An empty
        // list gives null.
        if (nextIndex >= hosts.size) {
            nextIndex = 0;
        }

        return hosts.get(nextIndex++);
    }

    public void refreshHosts(ServerTimer serverTimer, VersionInfo version) {
        if (fetching) {
            return;
        }

        fetching = true;
        fetchHostList(serverTimer, version);
    }

    private String resolveHostRegion(ServerTimer serverTimer, VersionInfo version) {
        // Dev and test servers use fixed region names; all others use the region from the version
        // data.
        if (serverTimer.isDev()) {
            return "dev";
        }

        if (serverTimer.isTest()) {
            return "test";
        }

        return version.getRegion();
    }

    private void fetchHostList(ServerTimer serverTimer, VersionInfo version) {
        String region = resolveHostRegion(serverTimer, version);
        // A run can point the list at a server of its own: -DhostList.url=http://host:port/host/%s/hosts.
        String url = Formatter.format(System.getProperty("hostList.url", "https://spaces.hosts.example/host/%s/hosts"), region);

        HttpRequest request = new HttpRequest("GET");
        request.setUrl(url);
        // Each attempt may take up to 3 seconds.
        request.setTimeOut(3_000);

        HttpResponseListener listener = new HttpResponseListener() {
            @Override
            public void cancelled() {
                fetching = false;
            }

            @Override
            public void failed(Throwable t) {
                fetching = false;
            }

            @Override
            public void handleHttpResponse(HttpResponse response) {
                if (response.getStatus().getStatusCode() != 200) {
                    fetching = false;
                    return;
                }

                String raw = response.getResultAsString();
                // postRunnable moves parsing onto the render thread, which is where the host array
                // is changed.
                Gdx.app.postRunnable(() -> parseBody(raw));
            }

            private void parseBody(String body) {
                parseHostList(body);
            }
        };

        HttpRetry.sendWithRetry(request, listener, maxHosts);
    }

    // Each non-empty line holds one "host:port" entry.
    private void parseHostList(String body) {
        for (String line : body.split("\n")) {
            if (line.isEmpty()) {
                continue;
            }

            // A line such as h:7000 gives host h and port 7000. A line without a colon, or with a
            // port that is not a number, throws; entries added before it stay in the list but are
            // not shuffled.
            String[] parts = line.split(":");
            String host = parts[0];
            int port = Integer.parseInt(parts[1]);

            hosts.add(new HostEntry(host, port));
        }

        hosts.shuffle();
    }
}
