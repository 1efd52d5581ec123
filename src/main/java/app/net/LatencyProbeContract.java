/*
 * Exposes one reading, the current latency, as a long.
 */
package app.net;

public interface LatencyProbeContract {
    long getLatency();
}
