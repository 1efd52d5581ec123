/*
 * Defines a protobuf message with one optional int32 and three optional PaletteDef sub-messages,
 * together with its builder, parser and runtime descriptor. Reading goes through PARSER into the
 * private stream constructor, which fills the fields and a bit mask recording which of them are
 * present. Writing, sizing, equality and hashing all consult that same mask, so a field counts
 * only when its bit is set. Builders hold the same four values, either directly or inside lazily
 * created nested builders, and buildPartial copies the set fields and their bits into a fresh
 * message. The outer class's static fields must initialise in declaration order, because later
 * ones read earlier ones.
 */
package app.proto4;

import app.settings.FrameOffsets;
import app.settings.FrameOffsets.PaletteDef;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class OffsetProto {

    /**
     * Runtime descriptor for the .proto file, rebuilt from the serialized form in the string array
     * and linked against FrameOffsets' descriptor, which supplies the PaletteDef type used by
     * three fields. It must be built before messageDescriptor, which reads it through
     * getDescriptor(); moving that field above this one would leave descriptor null when it is
     * read.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[] {
      "\n\035app/proto4/offset_proto.proto\022\napp.pro" +
      "to4\032 app/settings/frame_offsets.proto\"\325\001" +
      "\n\rOffsetMessage\022\n\n\002id\030\001 \001(\005\0226\n\006offset\030\002 " +
      "\001(\0132&.app.settings.frame_offsets.Palette" +
      "Def\022>\n\016mounted_offset\030\003 \001(\0132&.app.settin" +
      "gs.frame_offsets.PaletteDef\022@\n\020attacking" +
      "_offset\030\004 \001(\0132&.app.settings.frame_offse" +
      "ts.PaletteDefB\031\n\napp.proto4B\013OffsetProto"
    },
            new com.google.protobuf.Descriptors.FileDescriptor[] {
                    FrameOffsets.getDescriptor(),
                    });
    /**
     * Descriptor of the first message type declared in the file, the one OffsetMessage implements.
     * The message's getDescriptor and the Builder's getDescriptorForType both return it.
     */
    private static final com.google.protobuf.Descriptors.Descriptor messageDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor()
            .getMessageTypes().get(0);
    /**
     * Maps the four fields to accessor base names for reflective access. The library resolves each
     * name to methods such as hasId, getMountedOffset and setAttackingOffset, so renaming those
     * methods without changing these strings breaks reflection. The accessors are bound lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalFieldAccessorTable = new com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
            messageDescriptor, new String[]{"Id", "Offset", "MountedOffset", "AttackingOffset"});

    static {
        FrameOffsets.getDescriptor();
    }

    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Fields are set only by the parsing constructor or by Builder.buildPartial, and are then read
     * through has/get methods that test bitField0. The private field names differ from the
     * accessor names: offset holds the id, mountedOffset holds Offset (field 2), attackingOffset
     * holds MountedOffset (field 3) and extraOffset holds AttackingOffset (field 4).
     */
    public static final class OffsetMessage extends GeneratedMessageV3
            implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which then assigns the fields and the bit mask directly on
         * the result.
         */
        private OffsetMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates a message with no fields set; it is used for INSTANCE, for newInstance and as
         * the starting point of parsing.
         */
        private OffsetMessage() {
        }

        // Parses the message from the wire format, keeping unrecognised fields.
        private OffsetMessage(CodedInputStream input,
                                   ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails at once, before any bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (field << 3) | type, and
                    // readTag returns 0 at the end of input, which ends the loop. For example,
                    // field 3 with length-delimited type 2 gives 3*8+2 = 26.
                    int tag = input.readTag();
                    // Reset on every tag, so a merge happens only when the current field was
                    // already seen earlier in the stream.
                    FrameOffsets.PaletteDef.Builder subBuilder = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a varint: the id, kept in the private field named offset. A
                        // repeated occurrence overwrites the earlier value.
                        case 8:
                            this.bitField0 |= 1;
                            this.offset = input.readInt32();
                            break;
                        // Field 2, a PaletteDef. If it already appeared in the stream, the new
                        // copy is merged into the old one instead of replacing it, so sub-fields
                        // set only in the first occurrence survive.
                        case 18:
                            if ((this.bitField0 & 2) != 0) {
                                subBuilder = this.mountedOffset.toBuilder();
                            }
                            this.mountedOffset = input.readMessage(PaletteDef.PARSER,
                                    extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.mountedOffset);
                                this.mountedOffset = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 2;
                            break;
                        // Field 3, held in attackingOffset and returned by getMountedOffset;
                        // repeated occurrences are merged the same way as field 2.
                        case 26:
                            if ((this.bitField0 & 4) != 0) {
                                subBuilder = this.attackingOffset.toBuilder();
                            }
                            this.attackingOffset = input.readMessage(
                                    PaletteDef.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.attackingOffset);
                                this.attackingOffset = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 4;
                            break;
                        // Field 4, held in extraOffset and returned by getAttackingOffset;
                        // repeated occurrences are merged the same way.
                        case 34:
                            if ((this.bitField0 & 8) != 0) {
                                subBuilder = this.extraOffset.toBuilder();
                            }
                            this.extraOffset = input.readMessage(
                                    PaletteDef.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.extraOffset);
                                this.extraOffset = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 8;
                            break;

                        // Unrecognised tags are kept in unknownFields so that they are written
                        // back out unchanged. parseUnknownField returns false when the tag closes
                        // a group, and that also stops the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception, so callers such as
                // Builder.mergeFrom can recover the fields read so far.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in the same exception type, again carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the unknown fields gathered so far are kept
                // either way.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Shared empty message. toBuilder and Builder.mergeFrom compare against it by identity to
         * skip work.
         */
        public static OffsetMessage getDefaultInstance() {
            return INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return OffsetProto.messageDescriptor;
        }

        /**
         * Starts from the empty INSTANCE, which toBuilder turns into a blank Builder.
         */
        public static Builder newBuilder() {
            return INSTANCE.toBuilder();
        }

        /**
         * Parser used by parseFrom, getParserForType and Builder.mergeFrom. It is assigned in a
         * static block below, after INSTANCE.
         */
        @Deprecated
        public static final Parser<OffsetMessage> PARSER;

        /**
         * Parses a complete message from bytes; malformed input raises
         * InvalidProtocolBufferException.
         */
        public static OffsetMessage parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return (OffsetMessage) PARSER.parseFrom(data);
        }

        /**
         * The shared empty instance gets a blank builder and skips the merge. Any other message is
         * copied in through Builder.mergeFrom(OffsetMessage), which assigns its sub-message
         * references into the blank builder.
         */
        public Builder toBuilder() {
            if (this == INSTANCE) {
                return new Builder();
            } else {
                return new Builder().mergeFrom(this);
            }
        }

        /**
         * Binds the reflective accessors for both the message class and the Builder class on first
         * use.
         */
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return OffsetProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(
                    OffsetMessage.class, Builder.class);
        }

        /**
         * Hook the protobuf runtime calls to create a fresh empty instance.
         */
        protected Object newInstance(UnusedPrivateParameter unused) {
            return new OffsetMessage();
        }

        /**
         * For each of the four fields, presence is compared first and then the value, and the
         * unknown fields are compared last. A field set to its default value therefore differs
         * from one left unset. Objects of other types go to the superclass comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OffsetMessage)) {
                return super.equals(obj);
            }
            OffsetMessage other = (OffsetMessage) obj;
            if (hasId() != other.hasId()) {
                return false;
            }
            if (hasId() && getId() != other.getId()) {
                return false;
            }
            if (hasOffset() != other.hasOffset()) {
                return false;
            }
            if (hasOffset() && !getOffset().equals(other.getOffset())) {
                return false;
            }
            if (hasMountedOffset() != other.hasMountedOffset()) {
                return false;
            }
            if (hasMountedOffset() && !getMountedOffset().equals(other.getMountedOffset())) {
                return false;
            }
            if (hasAttackingOffset() != other.hasAttackingOffset()) {
                return false;
            }
            if (hasAttackingOffset() && !getAttackingOffset().equals(other.getAttackingOffset())) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public Parser<OffsetMessage> getParserForType() {
            return PARSER;
        }

        /**
         * Cached after the first call. memoizedSize starts at -1 in the library base class, so -1
         * means the size has not been computed yet. No method here changes the fields after
         * construction, so the cache stays valid.
         */
        public int getSerializedSize() {
            int cachedSize = this.memoizedSize;
            if (cachedSize != -1) {
                return cachedSize;
            }
            int size = 0;
            // Each present field adds its tag plus its payload. For example, an id of 5 costs one
            // tag byte and one varint byte, 2 bytes in all.
            if ((this.bitField0 & 1) != 0) {
                size = 0 + CodedOutputStream.computeInt32Size(1, this.offset);
            }
            if ((this.bitField0 & 2) != 0) {
                size += CodedOutputStream.computeMessageSize(2, getOffset());
            }
            if ((this.bitField0 & 4) != 0) {
                size += CodedOutputStream.computeMessageSize(3, getMountedOffset());
            }
            if ((this.bitField0 & 8) != 0) {
                size += CodedOutputStream.computeMessageSize(4, getAttackingOffset());
            }
            // Unknown fields are written out again, so they count toward the size.
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Mixes in the descriptor, then each present field's number and value, then the unknown
         * fields, which keeps the hash in line with what equals compares. With only id 5 set, the
         * hash is ((d+779)*37+1)*53+5, then *29 plus the unknown fields' hash. A computed result
         * of 0 is never cached and is recomputed on each call, because 0 marks the empty cache.
         */
        public int hashCode() {
            int cachedHash = this.memoizedHashCode;
            if (cachedHash != 0) {
                return cachedHash;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasId()) {
                hash = (((hash * 37) + 1) * 53) + getId();
            }
            if (hasOffset()) {
                hash = (((hash * 37) + 2) * 53) + getOffset().hashCode();
            }
            if (hasMountedOffset()) {
                hash = (((hash * 37) + 3) * 53) + getMountedOffset().hashCode();
            }
            if (hasAttackingOffset()) {
                hash = (((hash * 37) + 4) * 53) + getAttackingOffset().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * No fields are checked here, so the answer is true unless a 0 was cached; the first call
         * stores 1.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized != 1) {
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
            }
            return true;
        }

        /**
         * Field 4 lives in extraOffset. An unset field reads as the PaletteDef default instance
         * rather than null.
         */
        public FrameOffsets.PaletteDef getAttackingOffset() {
            return this.extraOffset == null ? FrameOffsets.PaletteDef.getDefaultInstance()
                    : this.extraOffset;
        }

        public OffsetMessage getDefaultInstanceForType() {
            return INSTANCE;
        }

        /**
         * The id is stored in the private int named offset and reads 0 when unset.
         */
        public int getId() {
            return this.offset;
        }

        /**
         * Field 3 lives in attackingOffset and reads as the default instance when unset.
         */
        public FrameOffsets.PaletteDef getMountedOffset() {
            return this.attackingOffset == null ? FrameOffsets.PaletteDef.getDefaultInstance()
                    : this.attackingOffset;
        }

        /**
         * Field 2 lives in mountedOffset and reads as the default instance when unset.
         */
        public FrameOffsets.PaletteDef getOffset() {
            return this.mountedOffset == null ? FrameOffsets.PaletteDef.getDefaultInstance()
                    : this.mountedOffset;
        }

        public boolean hasAttackingOffset() {
            return (this.bitField0 & 8) != 0;
        }

        public boolean hasId() {
            return (this.bitField0 & 1) != 0;
        }

        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasMountedOffset() {
            return (this.bitField0 & 4) != 0;
        }

        public boolean hasOffset() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * Writes the fields in field-number order, only those whose bit is set, and then the
         * unknown fields. The byte count matches getSerializedSize because both methods test the
         * same bits.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.writeInt32(1, this.offset);
            }
            if ((this.bitField0 & 2) != 0) {
                output.writeMessage(2, getOffset());
            }
            if ((this.bitField0 & 4) != 0) {
                output.writeMessage(3, getMountedOffset());
            }
            if ((this.bitField0 & 8) != 0) {
                output.writeMessage(4, getAttackingOffset());
            }
            this.unknownFields.writeTo(output);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so that edits to it mark the parent as
         * changed.
         */
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Created in the static block below; getDefaultInstance, newBuilder and toBuilder all use
         * this one object.
         */
        private static final OffsetMessage INSTANCE;
        /**
         * Presence bits: 1 is id, 2 is Offset, 4 is MountedOffset and 8 is AttackingOffset.
         * Parsing, writeTo, getSerializedSize and the Builder all use the same numbering.
         */
        private int bitField0;
        private int offset;
        private FrameOffsets.PaletteDef mountedOffset;
        private FrameOffsets.PaletteDef attackingOffset;
        private FrameOffsets.PaletteDef extraOffset;
        /**
         * Cache for isInitialized: -1 means not computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        static {
            INSTANCE = new OffsetMessage();
        }

        static {
            // parsePartialFrom runs the stream constructor, which reads until readTag returns 0.
            // The base parser's parseFrom also applies the isInitialized check on top of this.
            PARSER = new AbstractParser<OffsetMessage>() {
                public OffsetMessage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new OffsetMessage(input, extensionRegistry);
                }
            };
        }

        /**
         * Mutable counterpart of OffsetMessage. Each sub-message is held either as a plain value
         * or, once a nested builder has been requested, only inside that SingleFieldBuilderV3, so
         * readers check the nested builder first. The fields map as in the message: offsetValue is
         * the id, and mountedOffset, attackingOffset and extraOffset (with their builders) hold
         * Offset, MountedOffset and AttackingOffset.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements
                MessageOrBuilder {

            /**
             * When the library's alwaysUseFieldBuilders flag is on, all three nested builders are
             * created at construction instead of on demand.
             */
            private void maybeForceBuilderInitialization() {
                if (OffsetMessage.alwaysUseFieldBuilders) {
                    getOffsetFieldBuilder();
                    getMountedOffsetFieldBuilder();
                    getAttackingOffsetFieldBuilder();
                }
            }

            /**
             * Reads field 4 to seed its nested builder: the builder's current message if one
             * exists, otherwise the plain value, otherwise the default instance.
             */
            public FrameOffsets.PaletteDef getAttackingOffsetValue() {
                if (this.extraOffsetBuilder == null) {
                    return this.extraOffset == null ? FrameOffsets.PaletteDef
                            .getDefaultInstance() : this.extraOffset;
                }
                return (FrameOffsets.PaletteDef) this.extraOffsetBuilder.getMessage();
            }

            public OffsetMessage getDefaultInstanceForType() {
                return OffsetMessage.getDefaultInstance();
            }

            public Builder clone() {
                return super.clone();
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Nested builder; changes to it are reported to the parent through onChanged.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Creates the nested builder for field 2 on first use, seeded with the current value.
             * It then nulls the plain field so the nested builder is the only holder, and from
             * then on reads, sets and merges go through it.
             */
            private SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder> getOffsetFieldBuilder() {
                if (this.mountedOffsetBuilder == null) {
                    this.mountedOffsetBuilder = new SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder>(
                            getOffsetValue(), getParentForChildren(), isClean());
                    this.mountedOffset = null;
                }
                return this.mountedOffsetBuilder;
            }

            /**
             * Same as getOffsetFieldBuilder, for field 3, seeded through getMountedOffsetValue.
             */
            private SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder> getMountedOffsetFieldBuilder() {
                if (this.attackingOffsetBuilder == null) {
                    this.attackingOffsetBuilder = new SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder>(
                            getMountedOffsetValue(), getParentForChildren(), isClean());
                    this.attackingOffset = null;
                }
                return this.attackingOffsetBuilder;
            }

            /**
             * Same as getOffsetFieldBuilder, for field 4, seeded through getAttackingOffsetValue.
             */
            private SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder> getAttackingOffsetFieldBuilder() {
                if (this.extraOffsetBuilder == null) {
                    this.extraOffsetBuilder = new SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder>(
                            getAttackingOffsetValue(), getParentForChildren(), isClean());
                    this.extraOffset = null;
                }
                return this.extraOffsetBuilder;
            }

            /**
             * Same reading rule as getOffset: the nested builder first, then the plain value, then
             * the default instance.
             */
            public PaletteDef getOffsetValue() {
                if (this.mountedOffsetBuilder == null) {
                    return this.mountedOffset == null ? PaletteDef.getDefaultInstance()
                            : this.mountedOffset;
                }
                return (PaletteDef) this.mountedOffsetBuilder.getMessage();
            }

            public PaletteDef getMountedOffsetValue() {
                if (this.attackingOffsetBuilder == null) {
                    return this.attackingOffset == null ? PaletteDef.getDefaultInstance()
                            : this.attackingOffset;
                }
                return (PaletteDef) this.attackingOffsetBuilder.getMessage();
            }

            /**
             * Merges into field 4. Without a nested builder, an existing value that is set and not
             * the default instance is merged with value field by field: sub-fields set only in the
             * old value are kept, and those set in value win. Otherwise value simply replaces it.
             * With a nested builder the merge is delegated to that builder. The presence bit is
             * set in every case.
             */
            public Builder mergeAttackingOffset(PaletteDef value) {
                if (this.extraOffsetBuilder == null) {
                    if ((this.bitField0 & 8) != 0 && (this.extraOffset != null)
                        && (this.extraOffset != PaletteDef.getDefaultInstance())) {
                        this.extraOffset = PaletteDef.newBuilder(this.extraOffset)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.extraOffset = value;
                    }
                    onChanged();
                } else {
                    this.extraOffsetBuilder.mergeFrom(value);
                }
                this.bitField0 |= 8;
                return this;
            }

            /**
             * Parses a whole message from the stream and merges it in. If parsing fails, the
             * finally block still merges the fields read before the error and the underlying
             * IOException is rethrown, so the builder keeps a partial result.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OffsetMessage parsedMessage = null;
                try {
                    parsedMessage = OffsetMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OffsetMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Messages of this type go to the typed merge. Any other message uses the base class's
             * reflective merge, which matches fields by descriptor.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof OffsetMessage) {
                    return mergeFrom((OffsetMessage) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Returns at once for the shared default instance, compared by identity. Otherwise the
             * id is overwritten, each present sub-message is merged rather than replaced, and the
             * unknown fields are merged.
             */
            public Builder mergeFrom(OffsetMessage other) {
                if (other == OffsetMessage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasOffset()) {
                    mergeOffset(other.getOffset());
                }
                if (other.hasMountedOffset()) {
                    mergeMountedOffset(other.getMountedOffset());
                }
                if (other.hasAttackingOffset()) {
                    mergeAttackingOffset(other.getAttackingOffset());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Same merge rule as mergeAttackingOffset, applied to field 3 (attackingOffset, bit
             * 4).
             */
            public Builder mergeMountedOffset(PaletteDef value) {
                if (this.attackingOffsetBuilder == null) {
                    if ((this.bitField0 & 4) != 0 && (this.attackingOffset != null)
                        && (this.attackingOffset != PaletteDef.getDefaultInstance())) {
                        this.attackingOffset = PaletteDef.newBuilder(this.attackingOffset)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.attackingOffset = value;
                    }
                    onChanged();
                } else {
                    this.attackingOffsetBuilder.mergeFrom(value);
                }
                this.bitField0 |= 4;
                return this;
            }

            /**
             * Same merge rule as mergeAttackingOffset, applied to field 2 (mountedOffset, bit 2).
             */
            public Builder mergeOffset(PaletteDef value) {
                if (this.mountedOffsetBuilder == null) {
                    if ((this.bitField0 & 2) != 0 && (this.mountedOffset != null)
                        && (this.mountedOffset != PaletteDef.getDefaultInstance())) {
                        this.mountedOffset = PaletteDef.newBuilder(this.mountedOffset)
                                .mergeFrom(value).buildPartial();
                    } else {
                        this.mountedOffset = value;
                    }
                    onChanged();
                } else {
                    this.mountedOffsetBuilder.mergeFrom(value);
                }
                this.bitField0 |= 2;
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Stores the id in offsetValue and sets bit 1. Any int, including 0, counts as set.
             */
            public Builder setId(int value) {
                this.bitField0 |= 1;
                this.offsetValue = value;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return OffsetProto.messageDescriptor;
            }

            protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OffsetProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(
                        OffsetMessage.class, Builder.class);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * isInitialized checks no fields here, so the result of buildPartial passes and is
             * returned.
             */
            public OffsetMessage build() {
                OffsetMessage result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            /**
             * Copies only the fields whose bit is set and carries those bits over one to one.
             * Nested builders are built, while plain values are shared by reference. The builder
             * stays usable afterwards, and onBuilt tells the library that a message was produced.
             */
            public OffsetMessage buildPartial() {
                OffsetMessage result = new OffsetMessage(this);
                int fromBitField0 = this.bitField0;
                int toBitField0 = 0;
                if ((fromBitField0 & 1) != 0) {
                    result.offset = this.offsetValue;
                    toBitField0 |= 1;
                }
                if ((fromBitField0 & 2) != 0) {
                    if (this.mountedOffsetBuilder == null) {
                        result.mountedOffset = this.mountedOffset;
                    } else {
                        result.mountedOffset = this.mountedOffsetBuilder.build();
                    }
                    toBitField0 |= 2;
                }
                if ((fromBitField0 & 4) != 0) {
                    if (this.attackingOffsetBuilder == null) {
                        result.attackingOffset = this.attackingOffset;
                    } else {
                        result.attackingOffset = this.attackingOffsetBuilder.build();
                    }
                    toBitField0 |= 4;
                }
                if ((fromBitField0 & 8) != 0) {
                    if (this.extraOffsetBuilder == null) {
                        result.extraOffset = this.extraOffset;
                    } else {
                        result.extraOffset = this.extraOffsetBuilder.build();
                    }
                    toBitField0 |= 8;
                }
                result.bitField0 = toBitField0;
                onBuilt();
                return result;
            }

            /**
             * Presence bits, numbered the same way as in the message.
             */
            private int bitField0;
            /**
             * The id, read by getId and copied into the message's offset field.
             */
            private int offsetValue;
            /**
             * Field 2 value, used only while mountedOffsetBuilder is null.
             */
            private FrameOffsets.PaletteDef mountedOffset;
            private SingleFieldBuilderV3<FrameOffsets.PaletteDef, PaletteDef.Builder, MessageOrBuilder> mountedOffsetBuilder;
            /**
             * Field 3 value, used only while attackingOffsetBuilder is null.
             */
            private PaletteDef attackingOffset;
            private SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder> attackingOffsetBuilder;
            /**
             * Field 4 value, used only while extraOffsetBuilder is null.
             */
            private PaletteDef extraOffset;
            private SingleFieldBuilderV3<PaletteDef, PaletteDef.Builder, MessageOrBuilder> extraOffsetBuilder;

            public boolean hasId() {
                return ((bitField0 & 0x1) != 0);
            }

            public int getId() {
                return offsetValue;
            }

            /**
             * Clears the bit and resets the value to 0, so hasId turns false and buildPartial
             * leaves the id out.
             */
            public Builder clearId() {
                bitField0 = (bitField0 & ~0x1);
                offsetValue = 0;
                onChanged();
                return this;
            }

            public boolean hasOffset() {
                return ((bitField0 & 0x2) != 0);
            }

            public app.settings.FrameOffsets.PaletteDef getOffset() {
                if (mountedOffsetBuilder == null) {
                    return mountedOffset == null ? app.settings.FrameOffsets.PaletteDef.getDefaultInstance() : mountedOffset;
                } else {
                    return mountedOffsetBuilder.getMessage();
                }
            }

            /**
             * Replaces field 2 rather than merging into it. Without a nested builder, a null value
             * throws NullPointerException; with one, the value is handed to the nested builder.
             */
            public Builder setOffset(app.settings.FrameOffsets.PaletteDef value) {
                if (mountedOffsetBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    mountedOffset = value;
                } else {
                    mountedOffsetBuilder.setMessage(value);
                }
                bitField0 |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Unsets field 2 and disposes of any nested builder, so a later getOffsetBuilder
             * starts again from the default instance.
             */
            public Builder clearOffset() {
                bitField0 = (bitField0 & ~0x2);
                mountedOffset = null;
                if (mountedOffsetBuilder != null) {
                    mountedOffsetBuilder.dispose();
                    mountedOffsetBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks field 2 present before returning the nested builder, so buildPartial includes
             * the field even if the caller sets nothing in it.
             */
            public app.settings.FrameOffsets.PaletteDef.Builder getOffsetBuilder() {
                bitField0 |= 0x2;
                onChanged();
                return getOffsetFieldBuilder().getBuilder();
            }

            public boolean hasMountedOffset() {
                return ((bitField0 & 0x4) != 0);
            }

            public app.settings.FrameOffsets.PaletteDef getMountedOffset() {
                if (attackingOffsetBuilder == null) {
                    return attackingOffset == null ? app.settings.FrameOffsets.PaletteDef.getDefaultInstance() : attackingOffset;
                } else {
                    return attackingOffsetBuilder.getMessage();
                }
            }

            /**
             * Same as setOffset, for field 3 and bit 4.
             */
            public Builder setMountedOffset(app.settings.FrameOffsets.PaletteDef value) {
                if (attackingOffsetBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attackingOffset = value;
                } else {
                    attackingOffsetBuilder.setMessage(value);
                }
                bitField0 |= 0x4;
                onChanged();
                return this;
            }

            /**
             * Same as clearOffset, for field 3 and its nested builder.
             */
            public Builder clearMountedOffset() {
                bitField0 = (bitField0 & ~0x4);
                attackingOffset = null;
                if (attackingOffsetBuilder != null) {
                    attackingOffsetBuilder.dispose();
                    attackingOffsetBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Same as getOffsetBuilder, for field 3: the bit is set first so the field is kept
             * even if left untouched.
             */
            public app.settings.FrameOffsets.PaletteDef.Builder getMountedOffsetBuilder() {
                bitField0 |= 0x4;
                onChanged();
                return getMountedOffsetFieldBuilder().getBuilder();
            }

            public boolean hasAttackingOffset() {
                return ((bitField0 & 0x8) != 0);
            }

            public app.settings.FrameOffsets.PaletteDef getAttackingOffset() {
                if (extraOffsetBuilder == null) {
                    return extraOffset == null ? app.settings.FrameOffsets.PaletteDef.getDefaultInstance() : extraOffset;
                } else {
                    return extraOffsetBuilder.getMessage();
                }
            }

            /**
             * Same as setOffset, for field 4 and bit 8.
             */
            public Builder setAttackingOffset(app.settings.FrameOffsets.PaletteDef value) {
                if (extraOffsetBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    extraOffset = value;
                } else {
                    extraOffsetBuilder.setMessage(value);
                }
                bitField0 |= 0x8;
                onChanged();
                return this;
            }

            /**
             * Same as clearOffset, for field 4 and its nested builder.
             */
            public Builder clearAttackingOffset() {
                bitField0 = (bitField0 & ~0x8);
                extraOffset = null;
                if (extraOffsetBuilder != null) {
                    extraOffsetBuilder.dispose();
                    extraOffsetBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Same as getOffsetBuilder, for field 4: the bit is set first so the field is kept
             * even if left untouched.
             */
            public app.settings.FrameOffsets.PaletteDef.Builder getAttackingOffsetBuilder() {
                bitField0 |= 0x8;
                onChanged();
                return getAttackingOffsetFieldBuilder().getBuilder();
            }
        }

    }
}
