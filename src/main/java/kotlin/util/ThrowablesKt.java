/*
 * Public entry point that forwards each call unchanged to the same-named methods of the
 * package-private ThrowableHelpers.
 */
package kotlin.util;

import java.lang.reflect.InvocationTargetException;

public final class ThrowablesKt extends ThrowableHelpers {
    public static void addSuppressed(Throwable throwable, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        ThrowableHelpers.addSuppressed(throwable, exception);
    }

    public static String stackTraceToString(Throwable throwable) {
        return ThrowableHelpers.stackTraceToString(throwable);
    }
}
