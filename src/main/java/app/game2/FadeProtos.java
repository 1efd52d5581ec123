package app.game2;

import com.google.protobuf.k0_2;
import com.google.protobuf.q_2;
import com.google.protobuf.z1_2;

public final class FadeProtos
{
    private static q_2.h_2               descriptor = q_2.h_2.u(new String[] { "" },
                                              new q_2.h_2[0]);
    
    public static q_2.h_2 getDescriptor()
    {
        return descriptor;
    }
    
    public static enum FadeType
            implements z1_2
    {
        NONE(0),
        CROSS(1),
        ROUND(2);
        
        private final int                                                   number;
        private static final k0_2.d_2<FadeType> internalValueMap = new k0_2.d_2<FadeType>()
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
        
        public static final q_2.e_2 getDescriptor()
        {
            return (q_2.e_2) FadeProtos.getDescriptor().o().get(0);
        }
        
        @Override
        public final q_2.f_2 c()
        {
            return (q_2.f_2) getDescriptor().p().get(ordinal());
        }
        
        private FadeType(int value)
        {
            this.number = value;
        }
    }
}
