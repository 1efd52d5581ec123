package app.crash;

/**
 * Receives the text of a crash for the platform's crash service.
 */
public interface CrashReporter {
    void log(String message);
}
