/*
 * Declares a protocol buffer enum whose constants carry the wire numbers 0, 1 and 2, along with
 * the file descriptor that holds it. forNumber maps a number to a constant, and the descriptor
 * methods tie each constant to its entry in that descriptor.
 */
package app.game2;

import com.google.protobuf.Internal;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ProtocolMessageEnum;

public final class FadeProtos
{
    /**
     * Built at class load from serialized descriptor text with no dependencies.
     */
    private static Descriptors.FileDescriptor               descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\033app/game2/fade_protos.proto\022\tapp.game2" +
      "**\n\010FadeType\022\010\n\004NONE\020\000\022\t\n\005CROSS\020\001\022\t\n\005ROU" +
      "ND\020\002B\027\n\tapp.game2B\nFadeProtos"
    },
                                              new Descriptors.FileDescriptor[0]);
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    public static enum FadeType
            implements ProtocolMessageEnum
    {
        NONE(0),
        CROSS(1),
        ROUND(2);
        
        private final int                                                   number;
        private static final Internal.EnumLiteMap<FadeType> internalValueMap = new Internal.EnumLiteMap<FadeType>()
                                                                            {
                                                                                @Override
                                                                                public FadeType findValueByNumber(int number)
        {
            return FadeType.forNumber(number);
        }
    };
        
        private static final FadeType[] VALUES;
        
        static
        {
            VALUES = values();
        }
        
        @Override
        public final int getNumber()
        {
            return this.number;
        }
        
        /**
         * Numbers outside 0 to 2 give null rather than an exception, so forNumber(3) returns null
         * and callers must check for it.
         */
        public static FadeType forNumber(int value)
        {
            switch (value)
            {
                case 0:
                {
                    return NONE;
                }
                case 1:
                {
                    return CROSS;
                }
                case 2:
                {
                    return ROUND;
                }
            }
            return null;
        }
        
        public static final Descriptors.EnumDescriptor getDescriptor()
        {
            // Takes the first enum type in the file by position.
            return (Descriptors.EnumDescriptor) FadeProtos.getDescriptor().getEnumTypes().get(0);
        }
        
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor()
        {
            // Indexes the descriptor's values by ordinal(), so the constants must stay declared in
            // the same order as the descriptor's values.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }

        
        private FadeType(int value)
        {
            this.number = value;
        }

        /**
         * Rejects a descriptor from another enum type, then maps by number through forNumber.
         */
        public static FadeType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
        }
    }
}
