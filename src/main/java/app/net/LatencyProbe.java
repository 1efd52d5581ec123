/*
 * Estimates network latency as the round-trip time of an HTTP GET, measured with the clock's
 * nanoTime and kept in milliseconds. updateLatency starts at most one measurement per 10 seconds,
 * and getLatency returns the latest result.
 */
package app.net;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;

import game.Clock;

import java.util.concurrent.TimeUnit;

public class LatencyProbe implements LatencyProbeContract {
    private final Clock clock;

    private long lastMeasuredAt;
    /**
     * Stays 0 until the first response arrives, and becomes -1 after a cancelled or failed
     * request.
     */
    private long latencyMs;

    public LatencyProbe() {
        this(new Clock());
    }

    LatencyProbe(Clock clock) {
        this.clock = clock;
        // Starting the timer here delays the first measurement by 10 seconds.
        this.lastMeasuredAt = clock.currentTimeMillis();
    }

    private void measureLatency() {
        HttpRequest request = new HttpRequest("GET");
        request.setUrl("http://www.google.com");
        request.setTimeOut(10_000);

        long start = clock.nanoTime();

        Gdx.net.sendHttpRequest(
                request,
                new HttpResponseListener() {
                    @Override
                    public void cancelled() {
                        latencyMs = -1L;
                    }

                    @Override
                    public void failed(Throwable t) {
                        latencyMs = -1L;
                    }

                    @Override
                    public void handleHttpResponse(HttpResponse response) {
                        latencyMs = TimeUnit.NANOSECONDS.toMillis(clock.nanoTime() - start);
                    }
                });
    }

    @Override
    public long getLatency() {
        return latencyMs;
    }

    public void updateLatency() {
        long now = clock.currentTimeMillis();
        // If the probe was made at 0 ms, a call at 9,999 ms returns and a call at 10,000 ms sends.
        // The time is stored when the request is sent, not when the reply comes.
        if (now - lastMeasuredAt < 10L * 1_000L) {
            return;
        }

        measureLatency();
        lastMeasuredAt = now;
    }
}
