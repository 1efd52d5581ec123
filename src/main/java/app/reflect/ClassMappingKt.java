/*
 * Maps a Class to its boxed wrapper: non-primitive classes come back unchanged, and each
 * primitive, including void, is matched by name to its wrapper class. A null argument fails at
 * requireNonNull.
 */
package app.reflect;

import java.util.Objects;

public final class ClassMappingKt {
  public static final <T> Class<T> toJavaObjectType(Class<T> $this$javaObjectType) {
    Objects.requireNonNull($this$javaObjectType, "$this$javaObjectType");
    // The raw type lets the wrapper classes be assigned before being returned as Class<T>.
    Class type = $this$javaObjectType;
    if (!type.isPrimitive()) {
      return type;
    }

    // map primitive types to their boxed counterparts
    switch (type.getName()) {
    case "void":
      type = Void.class;
      break;
    case "double":
      type = Double.class;
      break;
    case "int":
      type = Integer.class;
      break;
    case "boolean":
      type = Boolean.class;
      break;
    case "byte":
      type = Byte.class;
      break;
    case "char":
      type = Character.class;
      break;
    case "float":
      type = Float.class;
      break;
    case "long":
      type = Long.class;
      break;
    case "short":
      type = Short.class;
      break;
    default:
      break;
    }

    return type;
  }
}
