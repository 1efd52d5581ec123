/*
 * Receives add and remove requests for string keys grouped by category, and reports whether it is
 * enabled.
 */
package sync;

public interface ChangeSink {
    void add(ChangeSink.Category category, String key);
    void remove(ChangeSink.Category category, String key);
    boolean isEnabled();

    enum Category {
        LANGUAGE,
        SERVER,
        MAP_EVENT,
        SERVER_BOOST,
    }
}
