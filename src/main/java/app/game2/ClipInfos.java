/*
 * Defines a protocol buffer message with four optional string fields, along with the file
 * descriptor that describes it, a reflection accessor table and a mutable Builder. Bytes come in
 * through PARSER, which calls the streaming constructor. That constructor reads tagged fields into
 * raw value fields, sets presence bits and collects unrecognised fields. Values go out through
 * writeTo in field-number order. Each string may be held as a String or as an undecoded
 * ByteString, and the getters decode it on first read. Messages come from the parser or from
 * Builder.buildPartial, and a Builder is refilled from another message or a stream through
 * mergeInfo.
 */
package app.game2;

import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class ClipInfos
{
    /**
     * Rebuilt at class load from the serialized descriptor text, with an empty dependency array,
     * so it refers to no other file descriptor. It must stay declared before clipDescriptor,
     * because static fields initialise in textual order and clipDescriptor reads this one through
     * getDescriptor().
     */
    private static Descriptors.FileDescriptor      descriptor     = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\032app/game2/clip_infos.proto\022\tapp.game2\"" +
      "P\n\010ClipInfo\022\017\n\007english\030\001 \001(\t\022\022\n\nportugue" +
      "se\030\002 \001(\t\022\017\n\007spanish\030\003 \001(\t\022\016\n\006polish\030\004 \001(" +
      "\tB\026\n\tapp.game2B\tClipInfos"
    },
                                              new Descriptors.FileDescriptor[0]);
    /**
     * The message type is taken by position, index 0 of the file's message types, so this relies
     * on the descriptor listing that message first.
     */
    private static final Descriptors.Descriptor       clipDescriptor = ((Descriptors.Descriptor) getDescriptor().getMessageTypes()
                                              .get(0));
    /**
     * ensureFieldAccessorsInitialized fills this table lazily. It matches the names to the
     * descriptor's fields by position and binds each one by reflection to the get, set, has and
     * clear methods built from that name on the message and Builder classes. Renaming those
     * accessors or reordering this array changes or breaks reflective access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable clipFieldAccessorTable =
                                            new GeneratedMessageV3.FieldAccessorTable(clipDescriptor,
                                                              new String[]{"Name", "Path", "Label", "Description"});
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    /**
     * Declares no accessors of its own; the message class implements it, while the Builder
     * implements MessageOrBuilder directly.
     */
    public interface ClipInfoOrBuilder extends MessageOrBuilder {
    }

    /**
     * Bit 0x1 of bitField marks name as present, 0x2 path, 0x4 label and 0x8 description. Apart
     * from the getters swapping decoded Strings into the value fields, nothing here changes after
     * construction.
     */
    public static final class ClipInfo
            extends GeneratedMessageV3
            implements ClipInfoOrBuilder
    {
        private static final long                                 serialVersionUID = 0L;
        /**
         * A field whose bit is clear is skipped by writeTo, getSerializedSize, equals and
         * hashCode, even though its value field still holds an empty string.
         */
        private int                                               bitField;
        
        /**
         * Each value field holds either a String or a ByteString read from the wire. The field is
         * volatile, so a String cached by one thread's getter is seen whole by other threads.
         */
        private volatile Object                                   name_;
        private volatile Object                                   path_;
        private volatile Object                                   label_;
        private volatile Object                                   description_;
        /**
         * -1 means not yet checked. isInitialized only ever stores 1, so the first call fixes the
         * answer at true.
         */
        private byte                                              memoizedIsInitialized     = -1;
        /**
         * Shared empty instance built by the no-argument constructor, with empty strings and no
         * presence bits. toBuilder and mergeInfo recognise it by identity, not by equality.
         */
        private static final ClipInfo                             DEFAULT_INSTANCE = new ClipInfo();
        /**
         * Every parse goes through the streaming constructor, which builds a new message each
         * time.
         */
        @Deprecated
        public static final Parser<ClipInfo> PARSER           = new com.google.protobuf.AbstractParser<ClipInfo>()
                                                                         {
                                                                             @Override
                                                                             public ClipInfo parsePartialFrom(CodedInputStream input,
                                                                                     ExtensionRegistryLite extensionRegistry)
                                                                                             throws InvalidProtocolBufferException

                                                                             {
                                                                                 return new ClipInfo(input,
                                                                                         extensionRegistry);
                                                                             }
                                                                         };
        
        /**
         * Calls toBuilder on the default instance, which returns a fresh empty Builder without
         * doing a merge.
         */
        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        /**
         * Starts from an empty Builder and copies in only the fields that clip has present, plus
         * its unknown fields. A null clip fails on its first accessor call inside mergeInfo.
         */
        public static Builder newBuilderFrom(ClipInfo clip)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeInfo(clip);
        }
        
        public static ClipInfo getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }
        
        public static final Descriptors.Descriptor getDescriptor()
        {
            return ClipInfos.clipDescriptor;
        }
        
        @Override
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            return new Builder(parent);
        }
        
        /**
         * The default instance is special-cased because merging it would change nothing. Any other
         * message is copied into the new Builder through mergeInfo, so later edits to the Builder
         * never touch this message.
         */
        @Override
        public Builder toBuilder()
        {
            return this == DEFAULT_INSTANCE ? new Builder()
                    : (new Builder()).mergeInfo(this);
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Passing both classes lets the shared table bind its reflective accessors for the
            // message and the Builder alike.
            return ClipInfos.clipFieldAccessorTable.ensureFieldAccessorsInitialized(ClipInfo.class, Builder.class);
        }
        
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused)
        {
            return new ClipInfo();
        }
        
        /**
         * Two messages are equal only when each field has the same presence, each present field
         * has the same decoded string, and their unknown fields match. An absent field is never
         * compared by value, so an absent name and a present empty name differ.
         */
        @Override
        public boolean equals(final Object obj)
        {
            if (obj == this)
            {
                return true;
            }
            if (!(obj instanceof ClipInfo))
            {
                // Objects that are not ClipInfo go to the superclass comparison instead of getting
                // false here.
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
            if (!unknownFields.equals(other.unknownFields))
            {
                return false;
            }
            return true;
        }

        public static Parser<ClipInfo> parser() {
            return PARSER;
        }

        @Override
        public Parser<ClipInfo> getParserForType()
        {
            return PARSER;
        }
        
        @Override
        public int getSerializedSize()
        {
            // A memoizedSize of -1 marks a size not yet computed. Caching is valid because bits
            // and values stay fixed after construction, and the getters only swap in a String that
            // encodes to the same bytes.
            int size = this.memoizedSize;
            if (size != -1)
            {
                return size;
            }
            size = 0;
            if ((this.bitField & 0x1) != 0)
            {
                // computeStringSize accepts either a String or a ByteString. For field numbers 1
                // to 15 the tag fits in one byte, so a present name "abc" adds 1 tag byte, 1
                // length byte and 3 data bytes, 5 in all.
                size += GeneratedMessageV3.computeStringSize(1, this.name_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                size += GeneratedMessageV3.computeStringSize(2, this.path_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                size += GeneratedMessageV3.computeStringSize(3, this.label_);
            }
            if ((this.bitField & 0x8) != 0)
            {
                size += GeneratedMessageV3.computeStringSize(4,
                        this.description_);
            }
            // Unknown fields kept from parsing are counted too, so the total matches what writeTo
            // emits.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
        
        @Override
        public int hashCode()
        {
            // A value of 0 marks an uncomputed hash, so a message whose hash really comes out as 0
            // is recomputed on every call.
            if (this.memoizedHashCode != 0)
            {
                return this.memoizedHashCode;
            }
            // Each present field folds in its number and then its value. With only a name present
            // the hash is 53 * (37 * (19 * 41 + d) + 1) + name.hashCode(), where d is the
            // descriptor's hash. Mixing in the field number helps equal strings in different
            // fields hash differently.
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
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
        
        @Override
        public final boolean isInitialized()
        {
            // No field of this type is required, so no check runs before the cached answer becomes
            // true.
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
        
        /**
         * The first read of a parsed name decodes its bytes as UTF-8. The String replaces the
         * bytes only when they are valid UTF-8, so invalid input is decoded again on every call,
         * with malformed sequences turned into replacement characters.
         */
        public String getName()
        {
            Object ref = this.name_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            // The cast holds because the value field only ever holds a String or a ByteString.
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.name_ = s;
            }
            return s;
        }
        
        /**
         * Decodes and caches the same way as getName.
         */
        public String getLabel()
        {
            Object ref = this.label_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.label_ = s;
            }
            return s;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Decodes and caches the same way as getName.
         */
        public String getDescription()
        {
            Object ref = this.description_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.description_ = s;
            }
            return s;
        }
        
        /**
         * Decodes and caches the same way as getName.
         */
        public String getPath()
        {
            Object ref = this.path_;
            if ((ref instanceof String))
            {
                return (String) ref;
            }
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;

            String s = bs.toStringUtf8();
            if (bs.isValidUtf8())
            {
                this.path_ = s;
            }
            return s;
        }
        
        public boolean hasName()
        {
            return (this.bitField & 0x1) != 0;
        }
        
        /**
         * Writes the present fields in field-number order, then the unknown fields. It checks the
         * same bits as getSerializedSize, so the written length matches the cached size.
         * writeString takes the stored String or ByteString as it is.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException
        {
            if ((this.bitField & 0x1) != 0)
            {
                GeneratedMessageV3.writeString(output, 1, this.name_);
            }
            if ((this.bitField & 0x2) != 0)
            {
                GeneratedMessageV3.writeString(output, 2, this.path_);
            }
            if ((this.bitField & 0x4) != 0)
            {
                GeneratedMessageV3.writeString(output, 3, this.label_);
            }
            if ((this.bitField & 0x8) != 0)
            {
                GeneratedMessageV3.writeString(output, 4,
                        this.description_);
            }
            this.unknownFields.writeTo(output);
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
        
        /**
         * Used by buildPartial. The superclass takes the Builder's unknown fields, and the caller
         * fills in the value fields and bits afterwards.
         */
        private ClipInfo(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }
        
        /**
         * Starts every value at the empty string, so the getters never see null even for absent
         * fields.
         */
        private ClipInfo()
        {
            this.name_ = "";
            this.path_ = "";
            this.label_ = "";
            this.description_ = "";
        }
        
        /**
         * Runs this() first so absent fields stay empty strings, then rejects a null registry
         * before reading any input.
         */
        private ClipInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }
            
            // Unrecognised fields collect here and are frozen into the message in the finally
            // block.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            boolean done = false;

            // Reads tagged fields until the end of input or a field that cannot be kept as unknown.
            try
            {
                while (!done)
                {
                    // readTag returns 0 at the end of input, which ends the loop.
                    int tag = input.readTag();

                    if (tag != 0)
                    {
                        com.google.protobuf.ByteString bs;
                        // A tag packs the field number and wire type as number * 8 + type. So 10
                        // is field 1 with the length-delimited type 2, 18 is field 2, 26 is field
                        // 3 and 34 is field 4. A tag that appears again simply overwrites the
                        // earlier value.
                        if (tag == 10)
                        {
                            // The bytes are stored undecoded; UTF-8 decoding waits until a getter
                            // first reads them.
                            bs = input.readBytes();
                            this.bitField |= 1;
                            this.name_ = bs;
                        }
                        else if (tag == 18)
                        {
                            bs = input.readBytes();
                            this.bitField |= 2;
                            this.path_ = bs;
                        }
                        else if (tag == 26)
                        {
                            bs = input.readBytes();
                            this.bitField |= 4;
                            this.label_ = bs;
                        }
                        else if (tag == 34)
                        {
                            bs = input.readBytes();
                            this.bitField |= 8;
                            this.description_ = bs;
                        }
                        else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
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
            catch (InvalidProtocolBufferException e)
            {
                // The partly filled message travels with the exception, so Builder.mergeFrom can
                // still merge what was read.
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
         * Mutable counterpart of ClipInfo with the same bit layout. Its value fields hold a String
         * or a ByteString and reach the built message unconverted.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder
        {
            private int bitField;
            private Object         name_;
            private Object         path_;
            private Object         label_;
            private Object         description_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return ClipInfos.clipFieldAccessorTable.ensureFieldAccessorsInitialized(ClipInfo.class,
                        Builder.class);
            }
            
            /**
             * Both constructors start with empty strings and no presence bits.
             */
            private Builder()
            {
                this.name_ = "";
                this.path_ = "";
                this.label_ = "";
                this.description_ = "";
                initBuilder();
            }
            
            private Builder(GeneratedMessageV3.BuilderParent parent)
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
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                    
                }
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType()
            {
                return ClipInfos.clipDescriptor;
            }
            
            @Override
            public ClipInfo getDefaultInstanceForType()
            {
                return ClipInfo.getDefaultInstance();
            }
            
            /**
             * isInitialized cannot return false for this type, so build returns the same result as
             * buildPartial.
             */
            @Override
            public ClipInfo build()
            {
                ClipInfo result = buildPartial();
                if (!result.isInitialized())
                {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ClipInfo buildPartial()
            {
                // The new message takes the Builder's unknown fields through its constructor. The
                // value objects are shared by reference, and a later set on the Builder only
                // replaces the Builder's own reference, leaving the built message unchanged.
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
                onBuilt();
                return result;
            }
            
            @Override
            public Builder clone()
            {
                return (Builder) super.clone();
            }

            /**
             * Resets the presence bits and values so the Builder matches a freshly made one and
             * later builds omit every field.
             */
            @Override
            public Builder clear()
            {
                super.clear();
                this.bitField = 0;
                this.name_ = "";
                this.path_ = "";
                this.label_ = "";
                this.description_ = "";
                return this;
            }
            
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder) super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value)
            {
                return (Builder) super.setField(field, value);
            }
            
            /**
             * A ClipInfo takes the typed merge path; any other message goes to the
             * descriptor-based merge in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other)
            {
                if (other instanceof ClipInfo)
                {
                    return mergeInfo((ClipInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            /**
             * Copies only the fields that other has present, overwriting the Builder's values and
             * setting their bits. Absent fields are left untouched, and other's unknown fields are
             * appended. The early return is an identity test, so a distinct but empty message
             * still runs through and calls onChanged.
             */
            public Builder mergeInfo(ClipInfo other)
            {
                if (other == ClipInfo.getDefaultInstance())
                {
                    return this;
                }
                if (other.hasName())
                {
                    this.bitField |= 1;
                    // The stored object, String or ByteString, is taken as it is, without
                    // decoding.
                    this.name_ = other.name_;
                    onChanged();
                }
                if (other.hasPath())
                {
                    this.bitField |= 2;
                    this.path_ = other.path_;
                    onChanged();
                }
                if (other.hasLabel())
                {
                    this.bitField |= 4;
                    this.label_ = other.label_;
                    onChanged();
                }
                if (other.hasDescription())
                {
                    this.bitField |= 8;
                    this.description_ = other.description_;
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }
            
            /**
             * Parses a whole message first and merges it afterwards. If parsing fails, the finally
             * block still merges the unfinished message before the unwrapped IOException leaves,
             * so the Builder can end up holding a partial result.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry) throws IOException
            {
                ClipInfo parsedMessage1 = null;
                try
                {
                    parsedMessage1 = (ClipInfo) ClipInfo.PARSER
                            .parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e)
                {
                    parsedMessage1 = (ClipInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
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
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }
            
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public boolean hasName() {
                return ((bitField & 0x1) != 0);
            }

            /**
             * Like the message getter, this decodes a stored ByteString and keeps the String only
             * when the bytes are valid UTF-8.
             */
            public java.lang.String getName() {
                java.lang.Object ref = name_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        name_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Rejects null. Any String is accepted, and even an empty one marks the field present.
             */
            public Builder setName(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                name_ = value;
                bitField |= 0x1;
                onChanged();
                return this;
            }

            /**
             * Resets the value to the empty string and clears the bit, so the field is left out of
             * a built message's output.
             */
            public Builder clearName() {
                name_ = "";
                bitField = (bitField & ~0x1);
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. The getters decode them later, using
             * replacement characters if the bytes are invalid.
             */
            public Builder setNameBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                name_ = value;
                bitField |= 0x1;
                onChanged();
                return this;
            }

            public boolean hasPath() {
                return ((bitField & 0x2) != 0);
            }

            public java.lang.String getPath() {
                java.lang.Object ref = path_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        path_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public Builder setPath(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                path_ = value;
                bitField |= 0x2;
                onChanged();
                return this;
            }

            public Builder clearPath() {
                path_ = "";
                bitField = (bitField & ~0x2);
                onChanged();
                return this;
            }

            public Builder setPathBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                path_ = value;
                bitField |= 0x2;
                onChanged();
                return this;
            }

            public boolean hasLabel() {
                return ((bitField & 0x4) != 0);
            }

            public java.lang.String getLabel() {
                java.lang.Object ref = label_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        label_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public Builder setLabel(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                label_ = value;
                bitField |= 0x4;
                onChanged();
                return this;
            }

            public Builder clearLabel() {
                label_ = "";
                bitField = (bitField & ~0x4);
                onChanged();
                return this;
            }

            public Builder setLabelBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                label_ = value;
                bitField |= 0x4;
                onChanged();
                return this;
            }

            public boolean hasDescription() {
                return ((bitField & 0x8) != 0);
            }

            public java.lang.String getDescription() {
                java.lang.Object ref = description_;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        description_ = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            public Builder setDescription(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                description_ = value;
                bitField |= 0x8;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                description_ = "";
                bitField = (bitField & ~0x8);
                onChanged();
                return this;
            }

            public Builder setDescriptionBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                description_ = value;
                bitField |= 0x8;
                onChanged();
                return this;
            }
        }

        /**
         * Builds a new ByteString on each call by encoding the decoded String rather than
         * returning the stored bytes. Bytes that were not valid UTF-8 therefore come back as the
         * encoding of their replacement characters.
         */
        public com.google.protobuf.ByteString getNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getName());
        }
        public com.google.protobuf.ByteString getPathBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getPath());
        }
        public com.google.protobuf.ByteString getLabelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getLabel());
        }
        public com.google.protobuf.ByteString getDescriptionBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getDescription());
        }
    }

}
