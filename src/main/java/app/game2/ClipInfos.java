package app.game2;

import com.google.protobuf.d1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class ClipInfos
{
    private static q_2.h_2      descriptor     = q_2.h_2.u(new String[] { "" },
                                              new q_2.h_2[0]);
    private static final q_2.b_2       clipDescriptor = ((q_2.b_2) getDescriptor().p()
                                              .get(0));
    private static final i0_2.f_2 clipFieldAccessorTable =
                                            new i0_2.f_2(clipDescriptor,
                                                              new String[] {
                                                                      "", "", "", ""
                                                              });
    
    public static q_2.h_2 getDescriptor()
    {
        return descriptor;
    }
    
    public static final class ClipInfo
            extends i0_2
            implements j1_2
    {
        private static final long                                 serialVersionUID = 0L;
        private int                                               bitField;
        
        private volatile Object                                   name_;
        private volatile Object                                   path_;
        private volatile Object                                   label_;
        private volatile Object                                   description_;
        private byte                                              memoizedIsInitialized     = -1;
        private static final ClipInfo                             DEFAULT_INSTANCE = new ClipInfo();
        @Deprecated
        public static final u1_2<ClipInfo> PARSER           = new com.google.protobuf.c_2<ClipInfo>()
                                                                         {
                                                                             @Override
                                                                             public ClipInfo d(k_2 input,
                                                                                     w_2 extensionRegistry)
                                                                                             throws l0_2

                                                                             {
                                                                                 return new ClipInfo(input,
                                                                                         extensionRegistry);
                                                                             }
                                                                         };
        
        public static ClipInfoBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static ClipInfoBuilder newBuilderFrom(ClipInfo clip)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeInfo(clip);
        }
        
        public static ClipInfo getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        public static final q_2.b_2 getDescriptor()
        {
            return ClipInfos.clipDescriptor;
        }
        
        @Override
        public ClipInfoBuilder newBuilderForType()
        {
            return newBuilder();
        }
        
        @Override
        protected ClipInfoBuilder V(i0_2.c_2 parent)
        {
            return new ClipInfoBuilder(parent);
        }
        
        @Override
        public ClipInfoBuilder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new ClipInfoBuilder()
                    : (new ClipInfoBuilder()).mergeInfo(this);
        }
        
        @Override
        protected i0_2.f_2 S()
        {
            return ClipInfos.clipFieldAccessorTable.d(ClipInfo.class, ClipInfoBuilder.class);
        }
        
        @Override
        protected Object X(i0_2.g_2 unused)
        {
            return new ClipInfo();
        }
        
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ClipInfo))
            {
                return super.equals(obj);
            }
            ClipInfo other = (ClipInfo) obj;
            if (hasName() != other.hasName())
            {
                return false;
            }
            if ((hasName()) && (!getName().equals(other.getName())))
            {
                return false;
            }
            if (hasPath() != other.hasPath())
            {
                return false;
            }
            if ((hasPath()) && (!getPath().equals(other.getPath())))
            {
                return false;
            }
            if (hasLabel() != other.hasLabel())
            {
                return false;
            }
            if ((hasLabel()) && (!getLabel().equals(other.getLabel())))
            {
                return false;
            }
            if (hasDescription() != other.hasDescription())
            {
                return false;
            }
            if ((hasDescription())
                    && (!getDescription().equals(other.getDescription())))
            {
                return false;
            }
            if (!b.equals(other.b))
            {
                return false;
            }
            return true;
        }

        @Override
        public u1_2<ClipInfo> getParserForType()
        {
            return PARSER;
        }
        
        @Override
        public int getSerializedSize()
        {
            int size = this.a_5;
            if (size != -1)
            {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) != 0)
            {
                size += i0_2.L(1, this.name_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                size += i0_2.L(2, this.path_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                size += i0_2.L(3, this.label_);
            }
            if ((this.bitField & 0x8) != 0)
            {
                size += i0_2.L(4,
                        this.description_);
            }
            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
        }
        
        @Override
        public int hashCode()
        {
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasName())
            {
                hash = 53 * (37 * hash + 1) + getName().hashCode();
            }
            if (hasPath())
            {
                hash = 53 * (37 * hash + 2) + getPath().hashCode();
            }
            if (hasLabel())
            {
                hash = 53 * (37 * hash + 3) + getLabel().hashCode();
            }
            if (hasDescription())
            {
                hash = 53 * (37 * hash + 4) + getDescription().hashCode();
            }
            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
        
        @Override
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
            {
                return true;
            }
            if (isInitialized == 0)
            {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public ClipInfo getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }
        
        public String getName()
        {
            Object ref = this.name_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;

            String s = bs.d0();
            if (bs.O())
            {
                this.name_ = s;
            }
            return s;
        }
        
        public String getLabel()
        {
            Object ref = this.label_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;

            String s = bs.d0();
            if (bs.O())
            {
                this.label_ = s;
            }
            return s;
        }
        
        @Override
        public final r2_2 u()
        {
            return this.b;
        }

        public String getDescription()
        {
            Object ref = this.description_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;

            String s = bs.d0();
            if (bs.O())
            {
                this.description_ = s;
            }
            return s;
        }
        
        public String getPath()
        {
            Object ref = this.path_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;

            String s = bs.d0();
            if (bs.O())
            {
                this.path_ = s;
            }
            return s;
        }
        
        public boolean hasName()
        {
            return (this.bitField & 0x1) != 0;
        }
        
        @Override
        public void writeTo(m_2 output) throws IOException
        {
            if ((this.bitField & 0x1) != 0)
            {
                i0_2.d0(output, 1, this.name_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                i0_2.d0(output, 2, this.path_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                i0_2.d0(output, 3, this.label_);
            }
            if ((this.bitField & 0x8) != 0)
            {
                i0_2.d0(output, 4,
                        this.description_);
            }
            this.b.writeTo(output);
        }
        
        public boolean hasLabel()
        {
            return (this.bitField & 0x4) != 0;
        }
        
        public boolean hasDescription()
        {
            return (this.bitField & 0x8) != 0;
        }
        
        public boolean hasPath()
        {
            return (this.bitField & 0x2) != 0;
        }
        
        private ClipInfo(i0_2.b_2<?> builder)
        {
            super(builder);
        }
        
        private ClipInfo()
        {
            this.name_ = "";
            this.path_ = "";
            this.label_ = "";
            this.description_ = "";
        }
        
        private ClipInfo(k_2 input, w_2 extensionRegistry)
                throws l0_2
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            
            r2_2.b_2 unknownFields = r2_2.F();

            boolean done = false;

            // Reads tagged fields until the end of input or a field that cannot be kept as unknown.
            try
            {
                while (!done)
                {
                    int tag = input.L();

                    if (tag != 0)
                    {
                        com.google.protobuf.j_2 bs;
                        if (tag == 10)
                        {
                            bs = input.s();
                            this.bitField |= 1;
                            this.name_ = bs;
                        }
                        else if (tag == 18)
                        {
                            bs = input.s();
                            this.bitField |= 2;
                            this.path_ = bs;
                        }
                        else if (tag == 26)
                        {
                            bs = input.s();
                            this.bitField |= 4;
                            this.label_ = bs;
                        }
                        else if (tag == 34)
                        {
                            bs = input.s();
                            this.bitField |= 8;
                            this.description_ = bs;
                        }
                        else if (!a0(input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                    }
                    else
                    {
                        done = true;
                    }
                }
            }
            catch (l0_2 e)
            {
                throw e.l(this);
            }
            catch (IOException e)
            {
                throw new l0_2(e).l(this);
            }
            finally
            {
                this.b = unknownFields.build();
                U();
            }
        }
        
        public static final class ClipInfoBuilder
                extends i0_2.b_2<ClipInfoBuilder>
                implements j1_2
        {
            private int bitField;
            private Object         name_;
            private Object         path_;
            private Object         label_;
            private Object         description_;

            @Override
            protected i0_2.f_2 j0()
            {
                return ClipInfos.clipFieldAccessorTable.d(ClipInfo.class,
                        ClipInfoBuilder.class);
            }
            
            private ClipInfoBuilder()
            {
                this.name_ = "";
                this.path_ = "";
                this.label_ = "";
                this.description_ = "";
                initBuilder();
            }
            
            private ClipInfoBuilder(i0_2.c_2 parent)
            {
                super(parent);
                this.name_ = "";
                this.path_ = "";
                this.label_ = "";
                this.description_ = "";
                initBuilder();
            }
            
            private void initBuilder()
            {
                if (i0_2.c)
                {
                    
                }
            }
            
            @Override
            public q_2.b_2 f()
            {
                return ClipInfos.clipDescriptor;
            }
            
            @Override
            public ClipInfo getDefaultInstanceForType()
            {
                return ClipInfo.getDefaultInstance();
            }
            
            @Override
            public ClipInfo build()
            {
                ClipInfo result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public ClipInfo buildPartial()
            {
                ClipInfo result = new ClipInfo(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                // String values are always copied; only the presence bits follow the builder's flags.
                if ((from_bitField & 0x1) != 0)
                {
                    to_bitField |= 1;
                }
                result.name_ = this.name_;
                if ((from_bitField & 0x2) != 0)
                {
                    to_bitField |= 2;
                }
                result.path_ = this.path_;
                if ((from_bitField & 0x4) != 0)
                {
                    to_bitField |= 4;
                }
                result.label_ = this.label_;
                if ((from_bitField & 0x8) != 0)
                {
                    to_bitField |= 8;
                }
                result.description_ = this.description_;
                result.bitField = to_bitField;
                o0();
                return result;
            }
            
            @Override
            public ClipInfoBuilder clone()
            {
                return (ClipInfoBuilder) super.clone_2();
            }
            
            @Override
            public ClipInfoBuilder a(q_2.g_2 field, Object value)
            {
                return (ClipInfoBuilder) super.a(field, value);
            }
            
            @Override
            public ClipInfoBuilder h(q_2.g_2 field, Object value)
            {
                return (ClipInfoBuilder) super.h(field, value);
            }
            
            @Override
            public ClipInfoBuilder K(d1_2 other)
            {
                if (other instanceof ClipInfo)
                {
                    return mergeInfo((ClipInfo) other);
                }
                super.K(other);
                return this;
            }
            
            public ClipInfoBuilder mergeInfo(ClipInfo other)
            {
                if (other == ClipInfo.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasName())
                {
                    this.bitField |= 1;
                    this.name_ = other.name_;
                    p0();
                }
                if (other.hasPath())
                {
                    this.bitField |= 2;
                    this.path_ = other.path_;
                    p0();
                }
                if (other.hasLabel())
                {
                    this.bitField |= 4;
                    this.label_ = other.label_;
                    p0();
                }
                if (other.hasDescription())
                {
                    this.bitField |= 8;
                    this.description_ = other.description_;
                    p0();
                }
                Z(other.b);
                p0();
                return this;
            }
            
            @Override
            public ClipInfoBuilder mergeFrom(k_2 input,
                    w_2 extensionRegistry) throws IOException
            {
                ClipInfo parsedMessage1 = null;
                try
                {
                    parsedMessage1 = (ClipInfo) ClipInfo.PARSER
                            .d(input, extensionRegistry);
                }
                catch (l0_2 e)
                {
                    parsedMessage1 = (ClipInfo) e.b();
                    throw e.o();
                }
                finally
                {
                    if (parsedMessage1 != null)
                    {
                        mergeInfo(parsedMessage1);
                    }
                }
                return this;
            }
            
            @Override
            public final ClipInfoBuilder Z(r2_2 unknownFields)
            {
                return (ClipInfoBuilder) super.Z(unknownFields);
            }
            
            @Override
            public final ClipInfoBuilder W(r2_2 unknownFields)
            {
                return (ClipInfoBuilder) super.W(unknownFields);
            }
        }

    }

}
