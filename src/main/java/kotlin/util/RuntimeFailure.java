/*
 * Unchecked exception, with or without a message, adding nothing to RuntimeException.
 */
package kotlin.util;

public final class RuntimeFailure extends RuntimeException {
    public RuntimeFailure() {
    }

    public RuntimeFailure(String message) {
        super(message);
    }
}
