package loading;

/**
 * Something a screen waits for before it builds its content (see app.screen2.DataDependantScreen).
 */
public interface DataTask {
    boolean isLoaded();

    /**
     * Starts loading; isLoaded turns true once the data is there.
     */
    void load();
}
