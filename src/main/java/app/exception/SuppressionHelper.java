/*
 * Adds one throwable to another's suppressed list by calling Throwable.addSuppressed through
 * reflection. The Method objects are found once, in the static initializer of the nested holder,
 * which the JVM runs on the first call that reads its fields. If no matching method was found, the
 * call does nothing.
 */
package app.exception;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.Objects;

public class SuppressionHelper {
    public static final SuppressionHelper instance = new SuppressionHelper();

    /**
     * Both arguments are checked for null first. Anything addSuppressed itself throws, such as for
     * self-suppression, arrives wrapped in InvocationTargetException.
     */
    public void addSuppressed(Throwable cause, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Objects.requireNonNull(cause, "cause");
        Objects.requireNonNull(exception, "exception");
        if (SuppressedMethods.addSuppressedMethod != null) {
            SuppressedMethods.addSuppressedMethod.invoke(cause, exception);
        }
    }

    /**
     * Holds the two lookups. addSuppressedMethod is the first public method named addSuppressed
     * with exactly one Throwable parameter, and getSuppressedMethod is the first named
     * getSuppressed whatever its parameters; either is null when none matches.
     */
    private static final class SuppressedMethods {
        public static final SuppressedMethods instance = new SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        // Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() by reflection.
        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Objects.requireNonNull(throwableMethods, "throwableMethods");
            int methodCount = throwableMethods.length;
            Method t = null;
            int index = 0;
            while (true) {
                if (index >= methodCount) {
                    // Reset because t would otherwise still hold the last method examined.
                    t = null;
                    break;
                } else {
                    t = throwableMethods[index];
                    Objects.requireNonNull(t, "it");
                    if (Objects.equals(t.getName(), "addSuppressed")) {
                        Class[] aliasMethodParameterTypes = t.getParameterTypes();
                        Objects.requireNonNull(aliasMethodParameterTypes, "it.parameterTypes");
                        Class parameterType = aliasMethodParameterTypes.length == 1 ? aliasMethodParameterTypes[0] : null;
                        if (Objects.equals(parameterType, Throwable.class)) {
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
            while (true) {
                if (getterIndex >= length) {
                    break;
                }
                Method suppressedType = throwableMethods[getterIndex];
                Objects.requireNonNull(suppressedType, "it");
                if (!Objects.equals(suppressedType.getName(), "getSuppressed")) {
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
