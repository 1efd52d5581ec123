package kotlin.util;

import app.exception.ThrowableSuppressor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import runtime.Intrinsics;

class ThrowableHelpers {
    public static void addSuppressed(Throwable throwable, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Intrinsics.checkNotNullParameter(throwable, "$this$addSuppressed");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Adding an exception to itself is skipped, because Java's Throwable.addSuppressed rejects
        // self-suppression.
        if (throwable != exception) {
            ThrowableSuppressor.instance.addSuppressed(throwable, exception);
        }
    }

    public static String stackTraceToString(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "$this$stackTraceToString");
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flush so that everything printed has reached the StringWriter before it is read.
        printWriter.flush();
        String result = stringWriter.toString();
        Intrinsics.checkNotNullExpressionValue(result, "sw.toString()");
        return result;
    }
}
