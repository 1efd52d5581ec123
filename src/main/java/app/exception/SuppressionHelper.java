package app.exception;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import v7.i_2;

/**
 * Attaches exception to cause as a suppressed exception via reflection; when Throwable exposes no
 * addSuppressed(Throwable), the call does nothing.
 */
public class SuppressionHelper {

    public void addSuppressed(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        i_2.d(cause, "cause");
        i_2.d(exception, "exception");
        // A failed lookup leaves the method null, so the exception is dropped rather than
        // attached.
        if (SuppressedMethods.addSuppressedMethod != null) {
            SuppressedMethods.addSuppressedMethod.invoke(cause, exception);
        }
    }

    /**
     * Holder class; its static initializer runs only when addSuppressedMethod is first read, so
     * the reflective scan happens once.
     */
    private static final class SuppressedMethods {
        public static final SuppressedMethods instance = new SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection.
        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            i_2.c(throwableMethods, "throwableMethods");
            int methodCount = throwableMethods.length;
            Method t = null;
            int index = 0;
            // Scans public methods for addSuppressed whose parameter type is Throwable; t is reset
            // to null on exhaustion so a non-matching last candidate is not kept.
            while (true) {
                if (index >= methodCount) {
                    t = null;
                    break;
                } else {
                    t = throwableMethods[index];
                    i_2.c(t, "it");
                    if (i_2.a(t.getName(), "addSuppressed")) {
                        Class[] aliasMethodParameterTypes = t.getParameterTypes();
                        i_2.c(aliasMethodParameterTypes, "it.parameterTypes");
                        Class parameterType = (Class) o7.b_2.h(aliasMethodParameterTypes);
                        if (i_2.a((Class) parameterType, Throwable.class)) {
                            break;
                        }
                    }
                    index++;
                }
            }
            addSuppressedMethod = t;
            Method catalogMethods = null;
            int getterIndex = 0;
            int length = throwableMethods.length;
            // Takes the first public method named getSuppressed, without checking its parameters;
            // stays null when none exists.
            while (true) {
                if (getterIndex >= length) {
                    break;
                }
                Method suppressedType = throwableMethods[getterIndex];
                i_2.c(suppressedType, "it");
                if (!i_2.a(suppressedType.getName(), "getSuppressed")) {
                    getterIndex += 1;
                } else {
                    catalogMethods = suppressedType;
                    break;
                }
            }
            getSuppressedMethod = catalogMethods;
        }
    }
}
