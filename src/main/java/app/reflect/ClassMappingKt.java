package app.reflect;

import v7.c_2;
import v7.i_2;
import game.core.a_2;

public final class ClassMappingKt {
  /**
   * Reference types come back unchanged. Primitive classes, including void, are swapped for their
   * wrapper class, so int gives Integer.
   */
  public static final <T> Class<T> toJavaObjectType(a_2<T> $this$javaObjectType) {
    i_2.d($this$javaObjectType, "$this$javaObjectType");
    Class type = ((c_2) $this$javaObjectType).b();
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
    // Every primitive name and void is matched above, so this branch leaves the class as it is.
    default:
      break;
    }

    return type;
  }
}
