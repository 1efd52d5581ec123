/*
 * Defines a protocol buffer message holding two optional int32 values and an optional boolean
 * flag, along with its file descriptor, a reflection accessor table and a mutable
 * DialogueEventBuilder. Data arrives through PARSER or parseFrom, and both end in the streaming
 * constructor. That constructor reads varint fields, sets presence bits and keeps unrecognised
 * fields, while writeTo and getSerializedSize emit only the present fields. Absent fields read as
 * 0 or false, so the has methods are how callers tell an unset value from a stored zero.
 * buildPartial fills a message from a builder, and mergeEvent loads a builder from an existing
 * message or a stream.
 */
package app.game2;

import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class DialogueEvents
{
    /**
     * Built at class load from serialized descriptor text with no dependencies. It must stay
     * before eventDescriptor, which reads it during static initialisation in textual order.
     */
    private static Descriptors.FileDescriptor      descriptor     = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\037app/game2/dialogue_events.proto\022\tapp.g" +
      "ame2\"Z\n\rDialogueEvent\022\023\n\013dialogue_id\030\001 \001" +
      "(\005\022\034\n\024on_start_dialogue_id\030\002 \001(\005\022\026\n\016play" +
      "_only_once\030\003 \001(\010B\033\n\tapp.game2B\016DialogueE" +
      "vents"
    },
                                              new Descriptors.FileDescriptor[0]);
    /**
     * Takes the first message type of the file by position.
     */
    private static final Descriptors.Descriptor       eventDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes()
                                              .get(0));
    /**
     * The names are matched by position to the descriptor's fields. Reflection binds them to
     * getDialogueId, setDialogueId and the related methods on both the message and builder
     * classes, so those accessor names must not change.
     */
    private static final GeneratedMessageV3.FieldAccessorTable eventFieldAccessorTable =
                                            new GeneratedMessageV3.FieldAccessorTable(eventDescriptor,
                                                              new String[]{"DialogueId", "OnStartDialogueId", "PlayOnlyOnce"});
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    /**
     * Bit 0x1 of bitField marks dialogueId as present, 0x2 onStartDialogueId and 0x4 playOnlyOnce.
     * Values and bits stay fixed after construction, which is what lets the size and hash be
     * cached.
     */
    public static final class DialogueEvent
            extends GeneratedMessageV3
            implements MessageOrBuilder
    {
        private static final long                                      serialVersionUID = 0L;
        private int                                                    bitField;
        
        private int                                                    dialogueId_;
        private int                                                    onStartDialogueId_;
        private boolean                                                playOnlyOnce_;
        /**
         * -1 until the first check; isInitialized only ever stores 1.
         */
        private byte                                                   memoizedIsInitialized      = -1;
        /**
         * Empty instance with no presence bits. toBuilder and mergeEvent recognise it by identity.
         */
        private static final DialogueEvent                             DEFAULT_INSTANCE = new DialogueEvent();
        /**
         * Each parse builds a new message through the streaming constructor.
         */
        @Deprecated
        public static final Parser<DialogueEvent> PARSER =
                                                                                new com.google.protobuf.AbstractParser<DialogueEvent>()
                                                                                {
                                                                                    @Override
                                                                                    public DialogueEvent parsePartialFrom(CodedInputStream input,
                                                                                            ExtensionRegistryLite extensionRegistry)
                                                                                                    throws InvalidProtocolBufferException

                                                                                    {
                                                                                        return new DialogueEvent(
                                                                                                input, extensionRegistry);
                                                                                    }
                                                                                };
        
        public static DialogueEvent getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        public static final Descriptors.Descriptor getDescriptor()
        {
            return DialogueEvents.eventDescriptor;
        }
        
        /**
         * Calls toBuilder on the default instance, which returns a fresh builder without doing a
         * merge.
         */
        public static DialogueEventBuilder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        /**
         * Parses one complete message from the array. Malformed or truncated data surfaces as
         * InvalidProtocolBufferException.
         */
        public static DialogueEvent parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return DialogueEvents.eventFieldAccessorTable.ensureFieldAccessorsInitialized(DialogueEvent.class,
                    DialogueEventBuilder.class);
        }
        
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            return new DialogueEvent();
        }
        
        /**
         * Two messages are equal only when every field has the same presence, every present field
         * has the same value, and their unknown fields match. An unset dialogueId and one set to 0
         * therefore differ, even though both getters return 0.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof DialogueEvent))
            {
                // Objects that are not DialogueEvent go to the superclass comparison.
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
            if (!unknownFields.equals(other.unknownFields))
            {
                return false;
            }
            return true;
        }

        @Override
        public Parser<DialogueEvent> getParserForType()
        {
            return PARSER;
        }
        
        @Override
        public int getSerializedSize()
        {
            // -1 marks a size not yet computed.
            int size = this.memoizedSize;
            if (size != -1)
            {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) != 0)
            {
                // An int32 costs one tag byte plus a varint of one to five bytes for non-negative
                // values. A dialogueId of 5 adds 2 bytes and one of 300 adds 3. A negative value
                // is sign-extended and takes 10 bytes after the tag.
                size += CodedOutputStream.computeInt32Size(1, this.dialogueId_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                size += CodedOutputStream.computeInt32Size(2, this.onStartDialogueId_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                // A boolean is written as a one-byte varint, so a present flag always adds 2
                // bytes.
                size += CodedOutputStream.computeBoolSize(3, this.playOnlyOnce_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
        
        @Override
        public int hashCode()
        {
            // A value of 0 marks an uncomputed hash, so a hash that really is 0 is recomputed on
            // each call.
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (hasDialogueId())
            {
                // Int values are added directly after the field number is mixed in. With only
                // dialogueId 7 present the hash is 53 * (37 * (19 * 41 + d) + 1) + 7, where d is
                // the descriptor's hash.
                hash = 53 * (37 * hash + 1) + getDialogueId();
            }
            if (hasOnStartDialogueId())
            {
                hash = 53 * (37 * hash + 2) + getOnStartDialogueId();
            }
            if (hasPlayOnlyOnce())
            {
                // Internal.hashBoolean turns the flag into an int before it is folded in.
                hash = 53 * (37 * hash + 3) + Internal.hashBoolean(getPlayOnlyOnce());
            }
            hash = 29 * hash + this.unknownFields.hashCode();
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

        /**
         * Returns 0 when the field is absent; use hasDialogueId to tell that apart from a stored
         * 0.
         */
        public int getDialogueId()
        {
            return this.dialogueId_;
        }

        /**
         * Returns 0 when absent, like getDialogueId.
         */
        public int getOnStartDialogueId()
        {
            return this.onStartDialogueId_;
        }

        /**
         * Returns false when absent; use hasPlayOnlyOnce to tell that apart from a stored false.
         */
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
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }
        
        @Override
        public DialogueEventBuilder newBuilderForType()
        {
            return newBuilder();
        }
        
        @Override
        protected DialogueEventBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            return new DialogueEventBuilder(parent);
        }
        
        /**
         * Checks the same bits, in the same order, as getSerializedSize, so the written length
         * matches the cached size.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if ((this.bitField & 0x1) != 0)
            {
                output.writeInt32(1, this.dialogueId_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                output.writeInt32(2, this.onStartDialogueId_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                output.writeBool(3, this.playOnlyOnce_);
            }
            this.unknownFields.writeTo(output);
        }
        
        /**
         * The default instance gets a fresh builder directly, because merging it would change
         * nothing. Any other message is copied in through mergeEvent.
         */
        @Override
        public DialogueEventBuilder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new DialogueEventBuilder()
                    : (new DialogueEventBuilder()).mergeEvent(this);
        }
        
        /**
         * Used by buildPartial. The superclass takes the builder's unknown fields, and the caller
         * fills in the values and bits.
         */
        private DialogueEvent(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }
        
        /**
         * Leaves every field at 0 or false, with no presence bits.
         */
        private DialogueEvent()
        {
        }
        
        /**
         * Runs this() for the defaults, then rejects a null registry before reading any input.
         */
        private DialogueEvent(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;

            // Reads tagged fields until the end of input or a field that cannot be kept as unknown.
            try
            {
                while (!done)
                {
                    int tag = input.readTag();

                    if (tag != 0)
                    {
                        // A tag combines the field number and wire type as number * 8 + type.
                        // Varint fields use type 0, so 8, 16 and 24 are fields 1, 2 and 3. A tag
                        // that appears again overwrites the earlier value.
                        if (tag == 8)
                        {
                            this.bitField |= 1;
                            this.dialogueId_ = input.readInt32();
                        }
                        else if (tag == 16)
                        {
                            this.bitField |= 2;
                            this.onStartDialogueId_ = input.readInt32();
                        }
                        else if (tag == 24)
                        {
                            this.bitField |= 4;
                            this.playOnlyOnce_ = input.readBool();
                        }
                        else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
                        {
                            done = true;
                        }
                    }
                    else
                    {
                        // readTag returned 0, which marks the end of input.
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // The partly filled message travels with the exception, so
                // DialogueEventBuilder.mergeFrom can still merge it.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Plain I/O errors are wrapped into the protocol exception type that the parser
                // signature allows.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on success and on failure, so even an unfinished message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        
        /**
         * Mutable counterpart of DialogueEvent with the same bit layout; its fields start at 0 and
         * false.
         */
        public static final class DialogueEventBuilder
                extends GeneratedMessageV3.Builder<DialogueEventBuilder>
                implements MessageOrBuilder
        {
            private int bitField;
            private int            dialogueId_;
            private int            onStartDialogueId_;
            private boolean        playOnlyOnce_;
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return DialogueEvents.eventFieldAccessorTable.ensureFieldAccessorsInitialized(DialogueEvent.class,
                        DialogueEventBuilder.class);
            }
            
            private DialogueEventBuilder()
            {
                initBuilder();
            }
            
            private DialogueEventBuilder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                initBuilder();
            }
            
            private void initBuilder()
            {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                    
                }
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return DialogueEvents.eventDescriptor;
            }
            
            @Override
            public DialogueEvent getDefaultInstanceForType()
            {
                return DialogueEvent.getDefaultInstance();
            }
            
            /**
             * isInitialized cannot return false for this type, so build returns the same result as
             * buildPartial.
             */
            @Override
            public DialogueEvent build()
            {
                DialogueEvent result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the values whose bits are set, so an absent field stays 0 or false in
             * the result. The result takes the builder's unknown fields through its constructor.
             */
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
                onBuilt();
                return result;
            }
            
            @Override
            public DialogueEventBuilder clone()
            {
                return (DialogueEventBuilder) super.clone();
            }
            
            @Override
            public DialogueEventBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (DialogueEventBuilder) super.addRepeatedField(field, value);
            }
            
            @Override
            public DialogueEventBuilder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (DialogueEventBuilder) super.setField(field, value);
            }
            
            /**
             * A DialogueEvent takes the typed merge path; any other message goes to the
             * descriptor-based merge in the superclass.
             */
            @Override
            public DialogueEventBuilder mergeFrom(Message other)
            {
                if (other instanceof DialogueEvent)
                {
                    return mergeEvent((DialogueEvent) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Overwrites each field that other has present by calling the setters, which set the
             * bits and call onChanged for each field. Absent fields are left untouched, and
             * other's unknown fields are appended. The early return is an identity test, so a
             * distinct empty message still runs through.
             */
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
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            /**
             * Parses a whole message first and merges it afterwards. On failure, the finally block
             * still merges the unfinished message before the unwrapped IOException leaves, so the
             * builder can end up holding a partial result.
             */
            @Override
            public DialogueEventBuilder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException
            {
                DialogueEvent parsedMessage1 = null;
                try
                {
                    parsedMessage1 = (DialogueEvent) DialogueEvent.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage1 = (DialogueEvent) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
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
            
            /**
             * Accepts any int, including 0, and marks the field present.
             */
            public DialogueEventBuilder setDialogueId(int value)
            {
                this.bitField |= 1;
                this.dialogueId_ = value;
                onChanged();
                return this;
            }

            public DialogueEventBuilder setOnStartDialogueId(int value)
            {
                this.bitField |= 2;
                this.onStartDialogueId_ = value;
                onChanged();
                return this;
            }

            /**
             * Accepts either value, and even false marks the field present and gets written.
             */
            public DialogueEventBuilder setPlayOnlyOnce(boolean value)
            {
                this.bitField |= 4;
                this.playOnlyOnce_ = value;
                onChanged();
                return this;
            }

            @Override
            public final DialogueEventBuilder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return (DialogueEventBuilder) super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public final DialogueEventBuilder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return (DialogueEventBuilder) super.setUnknownFields(unknownFields);
            }

            public boolean hasDialogueId() {
                return ((bitField & 0x1) != 0);
            }

            public int getDialogueId() {
                return dialogueId_;
            }

            /**
             * Clears the bit and resets the value to 0, so the field is left out of a built
             * message's output.
             */
            public DialogueEventBuilder clearDialogueId() {
                bitField = (bitField & ~0x1);
                dialogueId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasOnStartDialogueId() {
                return ((bitField & 0x2) != 0);
            }

            public int getOnStartDialogueId() {
                return onStartDialogueId_;
            }

            public DialogueEventBuilder clearOnStartDialogueId() {
                bitField = (bitField & ~0x2);
                onStartDialogueId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasPlayOnlyOnce() {
                return ((bitField & 0x4) != 0);
            }

            public boolean getPlayOnlyOnce() {
                return playOnlyOnce_;
            }

            public DialogueEventBuilder clearPlayOnlyOnce() {
                bitField = (bitField & ~0x4);
                playOnlyOnce_ = false;
                onChanged();
                return this;
            }
        }
    }
}
