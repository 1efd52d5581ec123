package app.game2;

import com.google.protobuf.d1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class DialogueEvents
{
    private static q_2.h_2      descriptor     = q_2.h_2.u(new String[] { "" },
                                              new q_2.h_2[0]);
    private static final q_2.b_2       eventDescriptor = ((q_2.b_2) getDescriptor().p()
                                              .get(0));
    private static final i0_2.f_2 eventFieldAccessorTable =
                                            new i0_2.f_2(eventDescriptor,
                                                              new String[] {
                                                                      "", "OnStartDialogueId", "PlayOnlyOnce"
                                                              });
    
    public static q_2.h_2 getDescriptor()
    {
        return descriptor;
    }
    
    public static final class DialogueEvent
            extends i0_2
            implements j1_2
    {
        private static final long                                      serialVersionUID = 0L;
        private int                                                    bitField;
        
        private int                                                    dialogueId_;
        private int                                                    onStartDialogueId_;
        private boolean                                                playOnlyOnce_;
        private byte                                                   memoizedIsInitialized      = -1;
        private static final DialogueEvent                             DEFAULT_INSTANCE = new DialogueEvent();
        @Deprecated
        public static final u1_2<DialogueEvent> PARSER =
                                                                                new com.google.protobuf.c_2<DialogueEvent>()
                                                                                {
                                                                                    @Override
                                                                                    public DialogueEvent d(k_2 input,
                                                                                            w_2 extensionRegistry)
                                                                                                    throws l0_2

                                                                                    {
                                                                                        return new DialogueEvent(
                                                                                                input, extensionRegistry);
                                                                                    }
                                                                                };
        
        public static DialogueEvent getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        public static final q_2.b_2 getDescriptor()
        {
            return DialogueEvents.eventDescriptor;
        }
        
        public static DialogueEventBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static DialogueEvent parseFrom(byte[] data) throws l0_2
        {
            return PARSER.a(data);
        }
        
        @Override
        protected i0_2.f_2 S()
        {
            return DialogueEvents.eventFieldAccessorTable.d(DialogueEvent.class,
                    DialogueEventBuilder.class);
        }
        
        @Override
        protected Object X(i0_2.g_2 unused)
        {
            return new DialogueEvent();
        }
        
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof DialogueEvent))
            {
                return super.equals(obj);
            }
            DialogueEvent other = (DialogueEvent) obj;
            if (hasDialogueId() != other.hasDialogueId())
            {
                return false;
            }
            if ((hasDialogueId()) && (getDialogueId() != other.getDialogueId()))
            {
                return false;
            }
            if (hasOnStartDialogueId() != other.hasOnStartDialogueId())
            {
                return false;
            }
            if ((hasOnStartDialogueId()) && (getOnStartDialogueId() != other.getOnStartDialogueId()))
            {
                return false;
            }
            if (hasPlayOnlyOnce() != other.hasPlayOnlyOnce())
            {
                return false;
            }
            if ((hasPlayOnlyOnce())
                    && (getPlayOnlyOnce() != other.getPlayOnlyOnce()))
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
        public u1_2<DialogueEvent> getParserForType()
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
                size += m_2.x(1, this.dialogueId_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                size += m_2.x(2, this.onStartDialogueId_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                size += m_2.e(3, this.playOnlyOnce_);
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
            if (hasDialogueId())
            {
                hash = 53 * (37 * hash + 1) + getDialogueId();
            }
            if (hasOnStartDialogueId())
            {
                hash = 53 * (37 * hash + 2) + getOnStartDialogueId();
            }
            if (hasPlayOnlyOnce())
            {
                hash = 53 * (37 * hash + 3) + k0_2.c(getPlayOnlyOnce());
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
        public DialogueEvent getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        public int getDialogueId()
        {
            return this.dialogueId_;
        }

        public int getOnStartDialogueId()
        {
            return this.onStartDialogueId_;
        }

        public boolean getPlayOnlyOnce()
        {
            return this.playOnlyOnce_;
        }
        
        public boolean hasDialogueId()
        {
            return (this.bitField & 0x1) != 0;
        }
        
        public boolean hasOnStartDialogueId()
        {
            return (this.bitField & 0x2) != 0;
        }
        
        public boolean hasPlayOnlyOnce()
        {
            return (this.bitField & 0x4) != 0;
        }
        
        @Override
        public final r2_2 u()
        {
            return this.b;
        }
        
        @Override
        public DialogueEventBuilder newBuilderForType()
        {
            return newBuilder();
        }
        
        @Override
        protected DialogueEventBuilder V(i0_2.c_2 parent)
        {
            return new DialogueEventBuilder(parent);
        }
        
        @Override
        public void writeTo(m_2 output) throws IOException
        {
            if ((this.bitField & 0x1) != 0)
            {
                output.G0(1, this.dialogueId_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                output.G0(2, this.onStartDialogueId_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                output.m0(3, this.playOnlyOnce_);
            }
            this.b.writeTo(output);
        }
        
        @Override
        public DialogueEventBuilder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new DialogueEventBuilder()
                    : (new DialogueEventBuilder()).mergeEvent(this);
        }
        
        private DialogueEvent(i0_2.b_2<?> builder)
        {
            super(builder);
        }
        
        private DialogueEvent()
        {
        }
        
        private DialogueEvent(k_2 input, w_2 extensionRegistry)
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
                        if (tag == 8)
                        {
                            this.bitField |= 1;
                            this.dialogueId_ = input.z();
                        }
                        else if (tag == 16)
                        {
                            this.bitField |= 2;
                            this.onStartDialogueId_ = input.z();
                        }
                        else if (tag == 24)
                        {
                            this.bitField |= 4;
                            this.playOnlyOnce_ = input.r();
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
        
        
        public static final class DialogueEventBuilder
                extends i0_2.b_2<DialogueEventBuilder>
                implements j1_2
        {
            private int bitField;
            private int            dialogueId_;
            private int            onStartDialogueId_;
            private boolean        playOnlyOnce_;
            
            @Override
            protected i0_2.f_2 j0()
            {
                return DialogueEvents.eventFieldAccessorTable.d(DialogueEvent.class,
                        DialogueEventBuilder.class);
            }
            
            private DialogueEventBuilder()
            {
                initBuilder();
            }
            
            private DialogueEventBuilder(i0_2.c_2 parent)
            {
                super(parent);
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
                return DialogueEvents.eventDescriptor;
            }
            
            @Override
            public DialogueEvent getDefaultInstanceForType()
            {
                return DialogueEvent.getDefaultInstance();
            }
            
            @Override
            public DialogueEvent build()
            {
                DialogueEvent result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public DialogueEvent buildPartial()
            {
                DialogueEvent result = new DialogueEvent(this);
                int from_bitField = this.bitField;
                int to_bitField = 0;
                if ((from_bitField & 0x1) != 0)
                {
                    result.dialogueId_ = this.dialogueId_;
                    to_bitField |= 1;
                }
                if ((from_bitField & 0x2) != 0)
                {
                    result.onStartDialogueId_ = this.onStartDialogueId_;
                    to_bitField |= 2;
                }
                if ((from_bitField & 0x4) != 0)
                {
                    result.playOnlyOnce_ = this.playOnlyOnce_;
                    to_bitField |= 4;
                }
                result.bitField = to_bitField;
                o0();
                return result;
            }
            
            @Override
            public DialogueEventBuilder clone()
            {
                return (DialogueEventBuilder) super.clone_2();
            }
            
            @Override
            public DialogueEventBuilder a(q_2.g_2 field, Object value)
            {
                return (DialogueEventBuilder) super.a(field, value);
            }
            
            @Override
            public DialogueEventBuilder h(q_2.g_2 field, Object value)
            {
                return (DialogueEventBuilder) super.h(field, value);
            }
            
            @Override
            public DialogueEventBuilder K(d1_2 other)
            {
                if (other instanceof DialogueEvent)
                {
                    return mergeEvent((DialogueEvent) other);
                }
                super.K(other);
                return this;
            }

            public DialogueEventBuilder mergeEvent(DialogueEvent other)
            {
                if (other == DialogueEvent.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasDialogueId())
                {
                    setDialogueId(other.getDialogueId());
                }
                if (other.hasOnStartDialogueId())
                {
                    setOnStartDialogueId(other.getOnStartDialogueId());
                }
                if (other.hasPlayOnlyOnce())
                {
                    setPlayOnlyOnce(other.getPlayOnlyOnce());
                }
                Z(other.b);
                p0();
                return this;
            }
            
            @Override
            public DialogueEventBuilder mergeFrom(k_2 input,
                    w_2 extensionRegistry) throws IOException
            {
                DialogueEvent parsedMessage1 = null;
                try
                {
                    parsedMessage1 = (DialogueEvent) DialogueEvent.PARSER
                            .d(input, extensionRegistry);
                }
                catch (l0_2 e)
                {
                    parsedMessage1 = (DialogueEvent) e.b();
                    throw e.o();
                }
                finally
                {
                    if (parsedMessage1 != null)
                    {
                        mergeEvent(parsedMessage1);
                    }
                }
                return this;
            }
            
            public DialogueEventBuilder setDialogueId(int value)
            {
                this.bitField |= 1;
                this.dialogueId_ = value;
                p0();
                return this;
            }

            public DialogueEventBuilder setOnStartDialogueId(int value)
            {
                this.bitField |= 2;
                this.onStartDialogueId_ = value;
                p0();
                return this;
            }

            public DialogueEventBuilder setPlayOnlyOnce(boolean value)
            {
                this.bitField |= 4;
                this.playOnlyOnce_ = value;
                p0();
                return this;
            }

            @Override
            public final DialogueEventBuilder Z(r2_2 unknownFields)
            {
                return (DialogueEventBuilder) super.Z(unknownFields);
            }
            
            @Override
            public final DialogueEventBuilder W(r2_2 unknownFields)
            {
                return (DialogueEventBuilder) super.W(unknownFields);
            }
        }
    }
}
