/*
 * Defines the TargetStrategy enum of five monster-targeting choices and ties each constant to its
 * wire number and to an enum type in a file descriptor built at class load. Numbers map to
 * constants through forNumber, which both internalValueMap and valueOf(EnumValueDescriptor) call,
 * while getValueDescriptor maps a constant back to its descriptor by position.
 */
package app.game2;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class StrategyOuterClass {
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\030app/game2/strategy.proto\022\tapp.game2*\216\001" +
      "\n\016TargetStrategy\022\024\n\020UNKNOWN_STRATEGY\020\000\022\023" +
      "\n\017CLOSEST_MONSTER\020\001\022\024\n\020FURTHEST_MONSTER\020" +
      "\002\022\035\n\031MONSTER_WITH_LEAST_HEALTH\020\003\022\034\n\030MONS" +
      "TER_WITH_MOST_HEALTH\020\004B\037\n\tapp.game2B\022Str" +
      "ategyOuterClass"
    }, new Descriptors.FileDescriptor[0]);
  

  public static enum TargetStrategy
    implements ProtocolMessageEnum
  {
    /**
     * Each constant is given its wire number, which getNumber returns.
     */
    UNKNOWN_STRATEGY(0),  CLOSEST_MONSTER(1),  FURTHEST_MONSTER(2),  MONSTER_WITH_LEAST_HEALTH(3),  MONSTER_WITH_MOST_HEALTH(4);
    
    /**
     * Lookup by number for the protobuf runtime; an unknown number yields null from forNumber.
     */
    private static final Internal.EnumLiteMap<TargetStrategy> internalValueMap = new Internal.EnumLiteMap<TargetStrategy>()
    {
      @Override
      public StrategyOuterClass.TargetStrategy findValueByNumber(int number) {
        return StrategyOuterClass.TargetStrategy.forNumber(number);
      }
    };
    
    @Override
    public final int getNumber()
    {
      return this.value;
    }
    
    /**
     * Returns null instead of throwing for any number outside 0 to 4, for example 7, so callers
     * must check the result.
     */
    public static TargetStrategy forNumber(int value)
    {
      switch (value) {
      case 0: return UNKNOWN_STRATEGY;
      case 1: return CLOSEST_MONSTER;
      case 2: return FURTHEST_MONSTER;
      case 3: return MONSTER_WITH_LEAST_HEALTH;
      case 4: return MONSTER_WITH_MOST_HEALTH;
      }
      return null;
    }
    
    @Override
    public final Descriptors.EnumValueDescriptor getValueDescriptor() {
      // Uses ordinal() as the index into the descriptor's value list, so the declaration order of
      // the constants must match the descriptor's value order.
      return getDescriptor().getValues().get(ordinal());
    }
    
    @Override
    public final Descriptors.EnumDescriptor getDescriptorForType() {
      return getDescriptor();
    }
    
    public static final Descriptors.EnumDescriptor getDescriptor()
    {
      return StrategyOuterClass.getDescriptor().getEnumTypes().get(0);
    }
    
    private static final TargetStrategy[] VALUES = values();
    
    private final int value;
    private TargetStrategy(int value)
    {
      this.value = value;
    }

    public static TargetStrategy valueOf(
        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
      // Rejects a descriptor from a different enum type by comparing it by identity with this
      // enum's descriptor.
      if (desc.getType() != getDescriptor()) {
        throw new java.lang.IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return forNumber(desc.getNumber());
    }
  }
}
