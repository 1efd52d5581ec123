/*
 * Static throwable utilities reached publicly through ThrowablesKt. One attaches a suppressed
 * exception through SuppressionHelper; the other renders a full stack trace as a String.
 */
package kotlin.util;

import app.exception.SuppressionHelper;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.util.Objects;

class ThrowableHelpers {
    public static void addSuppressed(Throwable throwable, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(throwable, "$this$addSuppressed");
        Objects.requireNonNull(exception, "exception");
        // Passing the same object twice does nothing, so a throwable is never added as its own
        // suppressed exception.
        if (throwable != exception) {
            SuppressionHelper.instance.addSuppressed(throwable, exception);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        Objects.requireNonNull(throwable, "$this$stackTraceToString");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushed before reading, so the whole printed trace is in the StringWriter.
        printWriter.flush();
        String result = stringWriter.toString();
        Objects.requireNonNull(result, "sw.toString()");
        return result;
    }
}
