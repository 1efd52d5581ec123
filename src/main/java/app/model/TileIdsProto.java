/*
 * Holds five optional 32-bit tile numbers (ground, border, mask, ceiling and roof) as a protocol
 * buffer message, TileIds, with a mutable Builder and the file-level descriptor the protobuf
 * runtime uses for reflection. Each field's presence is tracked by one bit of bitField0 (1, 2, 4,
 * 8 and 16 for fields 1 to 5). Parsing, serializing, equality, hashing, merging and building all
 * consult those bits, so a field set to 0 stays distinct from an unset one. Bytes enter through
 * PARSER, which runs the parsing constructor, and values enter through Builder setters.
 * buildPartial copies only the marked values into a new message, whose size and hash are computed
 * once and memoized.
 */
package app.model;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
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

/**
 * Outer holder that owns the file descriptor, the TileIds descriptor and the accessor table that
 * TileIds and its Builder share.
 */
public final class TileIdsProto {
    /**
     * Built once during class initialization from the serialized descriptor with no dependencies
     * (the empty array); descriptor below reads it through getDescriptor, so it must stay the
     * first static field or that read would see null.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[] {
      "\n\036app/model/tile_ids_proto.proto\022\tapp.mo" +
      "del\"~\n\007TileIds\022\026\n\016ground_tile_id\030\001 \001(\005\022\026" +
      "\n\016border_tile_id\030\002 \001(\005\022\024\n\014mask_tile_id\030\003" +
      " \001(\005\022\027\n\017ceiling_tile_id\030\004 \001(\005\022\024\n\014roof_ti" +
      "le_id\030\005 \001(\005B\031\n\tapp.modelB\014TileIdsProto"
    }, new Descriptors.FileDescriptor[0]);
    /**
     * First message type of the file descriptor; TileIds.getDescriptor and
     * Builder.getDescriptorForType both return it, and the accessor table is built against it.
     */
    private static final Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Camel-case names in field-number order; the runtime binds them by name to the has, get, set
     * and clear methods of TileIds and Builder, so renaming one of those methods breaks reflective
     * access to that field.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor,
            new java.lang.String[]{"GroundTileId", "BorderTileId", "MaskTileId", "CeilingTileId", "RoofTileId",});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Shared by TileIds and Builder; the presence and value readers are declared on each class
     * rather than here.
     */
    public interface TileIdsOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message with no public setters: instances come from parsing or from Builder.buildPartial,
     * and each optional int32 carries a presence bit in bitField0 beside its value.
     */
    public static final class TileIds extends GeneratedMessageV3 implements TileIdsOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message with every bit clear; toBuilder and Builder.mergeFrom compare
         * against it by identity to skip work.
         */
        private static final TileIds DEFAULT_INSTANCE = new TileIds();
        @Deprecated
        public static final Parser<TileIds> PARSER = new com.google.protobuf.AbstractParser<TileIds>() {
            public TileIds parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TileIds(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet checked and 1 means initialized; isInitialized fills it on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits: 1 ground, 2 border, 4 mask, 8 ceiling, 16 roof. A field whose bit is
         * clear reads as 0 and is skipped by writeTo, getSerializedSize, equals and hashCode.
         */
        private int bitField0;
        private int groundTileId;
        private int borderTileId;
        private int maskTileId;
        private int ceilingTileId;
        private int roofTileId;

        /**
         * Used by Builder.buildPartial, which then assigns the values and bits directly;
         * super(builder) carries over the builder's unknown fields.
         */
        private TileIds(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Leaves every value at 0 and every bit clear; used for DEFAULT_INSTANCE, newInstance and
         * as the first step of parsing.
         */
        private TileIds() {
        }

        private TileIds(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                // Reads tagged fields until the end of input or an unparseable tag.
                try {
                    while (!done) {
                        // readTag returns 0 at end of input, which ends the loop. Each tag is
                        // (field number << 3) | wire type, so 8, 16, 24, 32 and 40 are fields 1 to
                        // 5 as varints; for example 24 = (3 << 3) | 0 is mask_tile_id.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                // A field seen twice sets its bit again and the later readInt32
                                // overwrites the value, so the last occurrence wins.
                                this.bitField0 |= 1;
                                this.groundTileId = input.readInt32();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.borderTileId = input.readInt32();
                                break;
                            case 24:
                                this.bitField0 |= 4;
                                this.maskTileId = input.readInt32();
                                break;
                            case 32:
                                this.bitField0 |= 8;
                                this.ceilingTileId = input.readInt32();
                                break;
                            case 40:
                                this.bitField0 |= 16;
                                this.roofTileId = input.readInt32();
                                break;
                            // Any other tag, including a known field number arriving with a
                            // different wire type, is kept in unknownFields; parseUnknownField
                            // returns false on an end-group tag, which stops the loop.
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partly filled message lets Builder.mergeFrom(CodedInputStream)
                    // recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Plain I/O failures are wrapped so callers see one exception type that still
                    // carries the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure alike, so even the unfinished message handed out
                    // above has its unknown fields set.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        /**
         * Starts from an empty builder and copies only the fields that other marks as present,
         * plus its unknown fields.
         */
        public static Builder newBuilderFrom(TileIds other) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(other);
        }

        public static TileIds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TileIdsProto.descriptor;
        }

        public static Builder newBuilder() {
            // toBuilder on the shared empty instance skips the merge and returns a fresh Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder tied to a parent, which it notifies through onChanged when its contents
            // change.
            return new Builder(parent);
        }

        public Builder toBuilder() {
            // The identity check against DEFAULT_INSTANCE avoids merging an all-empty message.
            return this == DEFAULT_INSTANCE?new Builder():(new Builder()).mergeFrom(this);
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the names to accessor methods on first use and
            // reuses that binding afterwards.
            return TileIdsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TileIds.class, Builder.class);
        }

        /**
         * <code>optional int32 ground_tile_id = 1;</code>
         */
        public boolean hasGroundTileId() {
            // Bit 1 is set by the parsing constructor on tag 8 or copied from a builder in
            // buildPartial.
            return (this.bitField0 & 1) != 0;
        }

        /**
         * <code>optional int32 ground_tile_id = 1;</code>
         */
        public int getGroundTileId() {
            // Returns 0 when the field is absent, so only hasGroundTileId tells an absent field
            // from an explicit 0.
            return this.groundTileId;
        }

        /**
         * <code>optional int32 border_tile_id = 2;</code>
         */
        public boolean hasBorderTileId() {
            // Bit 2, set on tag 16 or by buildPartial.
            return (this.bitField0 & 2) != 0;
        }

        /**
         * <code>optional int32 border_tile_id = 2;</code>
         */
        public int getBorderTileId() {
            return this.borderTileId;
        }

        /**
         * <code>optional int32 mask_tile_id = 3;</code>
         */
        public boolean hasMaskTileId() {
            // Bit 4, set on tag 24 or by buildPartial.
            return (this.bitField0 & 4) != 0;
        }

        /**
         * <code>optional int32 mask_tile_id = 3;</code>
         */
        public int getMaskTileId() {
            return this.maskTileId;
        }

        /**
         * <code>optional int32 ceiling_tile_id = 4;</code>
         */
        public boolean hasCeilingTileId() {
            // Bit 8, set on tag 32 or by buildPartial.
            return (this.bitField0 & 8) != 0;
        }

        /**
         * <code>optional int32 ceiling_tile_id = 4;</code>
         */
        public int getCeilingTileId() {
            return this.ceilingTileId;
        }

        /**
         * <code>optional int32 roof_tile_id = 5;</code>
         */
        public boolean hasRoofTileId() {
            // Bit 16, set on tag 40 or by buildPartial.
            return (this.bitField0 & 16) != 0;
        }

        /**
         * <code>optional int32 roof_tile_id = 5;</code>
         */
        public int getRoofTileId() {
            // As with the other getters, an absent field reads as 0.
            return this.roofTileId;
        }

        public final boolean isInitialized() {
            // TileIds has no required fields to check, so the first call stores 1 and every later
            // call returns true from the memo.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in field-number order and only when their bit is set, so an absent
            // field costs no bytes while a field explicitly set to 0 is still written.
            if ((this.bitField0 & 1) != 0) {
                output.writeInt32(1, this.groundTileId);
            }

            if ((this.bitField0 & 2) != 0) {
                output.writeInt32(2, this.borderTileId);
            }

            if ((this.bitField0 & 4) != 0) {
                output.writeInt32(3, this.maskTileId);
            }

            if ((this.bitField0 & 8) != 0) {
                output.writeInt32(4, this.ceilingTileId);
            }

            if ((this.bitField0 & 16) != 0) {
                output.writeInt32(5, this.roofTileId);
            }

            // Unknown fields kept from parsing or merging are written after the known ones, so
            // they survive a parse and re-serialize.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // memoizedSize is -1 until the first call, after which the stored total is returned.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    // computeInt32Size counts the tag and the varint value: field 1 holding 5
                    // takes 1 tag byte + 1 value byte = 2, while a negative value is sign-extended
                    // and takes 10 value bytes.
                    size += CodedOutputStream.computeInt32Size(1, this.groundTileId);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.borderTileId);
                }

                if ((this.bitField0 & 4) != 0) {
                    size += CodedOutputStream.computeInt32Size(3, this.maskTileId);
                }

                if ((this.bitField0 & 8) != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.ceilingTileId);
                }

                if ((this.bitField0 & 16) != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.roofTileId);
                }

                // Adds the bytes that unknownFields.writeTo will emit, so the total matches what
                // writeTo produces.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            // Identity is checked first; an argument that is not a TileIds is left to the
            // superclass comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TileIds)) {
                return super.equals(obj);
            } else {
                TileIds other = (TileIds) obj;

                // Presence is compared before value, and values only when present: an unset field
                // and a field set to 0 are unequal, while two unset fields match.
                if (this.hasGroundTileId() != other.hasGroundTileId()) {
                    return false;
                } else if (this.hasGroundTileId() && this.getGroundTileId() != other.getGroundTileId()) {
                    return false;
                } else if (this.hasBorderTileId() != other.hasBorderTileId()) {
                    return false;
                } else if (this.hasBorderTileId() && this.getBorderTileId() != other.getBorderTileId()) {
                    return false;
                } else if (this.hasMaskTileId() != other.hasMaskTileId()) {
                    return false;
                } else if (this.hasMaskTileId() && this.getMaskTileId() != other.getMaskTileId()) {
                    return false;
                } else if (this.hasCeilingTileId() != other.hasCeilingTileId()) {
                    return false;
                } else if (this.hasCeilingTileId() && this.getCeilingTileId() != other.getCeilingTileId()) {
                    return false;
                } else if (this.hasRoofTileId() != other.hasRoofTileId()) {
                    return false;
                } else if (this.hasRoofTileId() && this.getRoofTileId() != other.getRoofTileId()) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // 0 means not yet computed; a hash that itself comes out as 0 is recomputed on each
            // call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Seeds with 779 plus the descriptor's hash, then mixes each present field as
                // (hash * 37 + field number) * 53 + value; with only ground_tile_id = 7 set, hash
                // becomes (h * 37 + 1) * 53 + 7, with int overflow wrapping.
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                if (this.hasGroundTileId()) {
                    hash = (hash * 37 + 1) * 53 + this.getGroundTileId();
                }

                if (this.hasBorderTileId()) {
                    hash = (hash * 37 + 2) * 53 + this.getBorderTileId();
                }

                if (this.hasMaskTileId()) {
                    hash = (hash * 37 + 3) * 53 + this.getMaskTileId();
                }

                if (this.hasCeilingTileId()) {
                    hash = (hash * 37 + 4) * 53 + this.getCeilingTileId();
                }

                if (this.hasRoofTileId()) {
                    hash = (hash * 37 + 5) * 53 + this.getRoofTileId();
                }

                // Unknown fields enter the hash last, matching equals, which also compares them.
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public TileIds getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TileIds> parser() {
            return PARSER;
        }

        public Parser<TileIds> getParserForType() {
            return PARSER;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Gives the runtime a blank TileIds with every bit clear.
            return new TileIds();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Mutable counterpart of TileIds holding the same five values and presence bits. Setters
         * and clear methods keep value and bit in step and call onChanged, and buildPartial copies
         * the marked values into a new message.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TileIdsOrBuilder {
            private int bitField0;
            private int groundTileId;
            private int borderTileId;
            private int maskTileId;
            private int ceilingTileId;
            private int roofTileId;

            private Builder() {
                // maybeForceBuilderInitialization does nothing, as every field is a plain int with
                // no sub-builder to create.
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TileIdsProto.fieldAccessorTable.ensureFieldAccessorsInitialized(TileIds.class, Builder.class);
            }

            public Builder clear() {
                // super.clear() drops the unknown fields; each pair below zeroes a value and
                // clears its bit with the complement mask, for example -2 is ~1 and -17 is ~16.
                super.clear();
                this.groundTileId = 0;
                this.bitField0 &= -2;
                this.borderTileId = 0;
                this.bitField0 &= -3;
                this.maskTileId = 0;
                this.bitField0 &= -5;
                this.ceilingTileId = 0;
                this.bitField0 &= -9;
                this.roofTileId = 0;
                this.bitField0 &= -17;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return TileIdsProto.descriptor;
            }

            public TileIds getDefaultInstanceForType() {
                return TileIds.getDefaultInstance();
            }

            public TileIds build() {
                // isInitialized returns true for TileIds, which has no required fields, so build
                // returns the buildPartial result.
                TileIds result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public TileIds buildPartial() {
                // new TileIds(this) takes the builder's unknown fields; the known fields are
                // copied below.
                TileIds result = new TileIds(this);
                // Values are copied only for marked fields, and the result's bits are rebuilt from
                // the same tests, so an unset field in the result keeps its default of 0.
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.groundTileId = this.groundTileId;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.borderTileId = this.borderTileId;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.maskTileId = this.maskTileId;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    result.ceilingTileId = this.ceilingTileId;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.roofTileId = this.roofTileId;
                    to_bitField0_ |= 16;
                }

                result.bitField0 = to_bitField0_;
                // onBuilt tells the runtime a message was produced; the builder stays usable, and
                // later changes to it do not reach result, whose ints were copied.
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                // This and the next overrides only narrow the superclass return type to Builder so
                // calls can be chained.
                return (Builder) super.clone();
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            public Builder mergeFrom(Message other) {
                // A TileIds goes through the typed merge below; any other message is merged by the
                // superclass through descriptors.
                if (other instanceof TileIds) {
                    return this.mergeFrom((TileIds) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TileIds other) {
                // Merging the shared empty message would change nothing, so it returns before
                // onChanged.
                if (other == TileIds.getDefaultInstance()) {
                    return this;
                } else {
                    // Only present fields overwrite this builder's values; absent ones leave
                    // current values and bits alone, so merging {ground=3} into {ground=1, roof=9}
                    // gives {ground=3, roof=9}.
                    if (other.hasGroundTileId()) {
                        this.setGroundTileId(other.getGroundTileId());
                    }

                    if (other.hasBorderTileId()) {
                        this.setBorderTileId(other.getBorderTileId());
                    }

                    if (other.hasMaskTileId()) {
                        this.setMaskTileId(other.getMaskTileId());
                    }

                    if (other.hasCeilingTileId()) {
                        this.setCeilingTileId(other.getCeilingTileId());
                    }

                    if (other.hasRoofTileId()) {
                        this.setRoofTileId(other.getRoofTileId());
                    }

                    // Unknown fields are combined with the builder's existing ones rather than
                    // replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TileIds parsedMessage = null;

                try {
                    // A whole message is parsed first and merged afterwards, so fields read from
                    // input overwrite existing ones exactly as in mergeFrom(TileIds).
                    parsedMessage = TileIds.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On failure the partial message from the parsing constructor is kept; the
                    // finally block merges it before the unwrapped IOException propagates, so the
                    // builder retains every field read before the error.
                    parsedMessage = (TileIds) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * <code>optional int32 roof_tile_id = 5;</code>
             */
            public Builder setRoofTileId(int value) {
                // The bit is set together with the value so hasRoofTileId and buildPartial see it;
                // onChanged notifies any parent builder.
                this.bitField0 |= 16;
                this.roofTileId = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 roof_tile_id = 5;</code>
             */
            public Builder clearRoofTileId() {
                // -17 is ~16, clearing only the roof bit; the value also returns to 0, so a later
                // build sees neither bit nor old number.
                this.bitField0 &= -17;
                this.roofTileId = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 ceiling_tile_id = 4;</code>
             */
            public Builder setCeilingTileId(int value) {
                // Same pattern as setRoofTileId, with bit 8.
                this.bitField0 |= 8;
                this.ceilingTileId = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 ceiling_tile_id = 4;</code>
             */
            public Builder clearCeilingTileId() {
                // -9 is ~8, clearing only the ceiling bit.
                this.bitField0 &= -9;
                this.ceilingTileId = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 mask_tile_id = 3;</code>
             */
            public Builder setMaskTileId(int value) {
                // Same pattern, with bit 4.
                this.bitField0 |= 4;
                this.maskTileId = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 mask_tile_id = 3;</code>
             */
            public Builder clearMaskTileId() {
                // -5 is ~4, clearing only the mask bit.
                this.bitField0 &= -5;
                this.maskTileId = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 border_tile_id = 2;</code>
             */
            public Builder setBorderTileId(int value) {
                // Same pattern, with bit 2.
                this.bitField0 |= 2;
                this.borderTileId = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 border_tile_id = 2;</code>
             */
            public Builder clearBorderTileId() {
                // -3 is ~2, clearing only the border bit.
                this.bitField0 &= -3;
                this.borderTileId = 0;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 ground_tile_id = 1;</code>
             */
            public Builder setGroundTileId(int value) {
                // Same pattern, with bit 1.
                this.bitField0 |= 1;
                this.groundTileId = value;
                this.onChanged();
                return this;
            }

            /**
             * <code>optional int32 ground_tile_id = 1;</code>
             */
            public Builder clearGroundTileId() {
                // -2 is ~1, clearing only the ground bit.
                this.bitField0 &= -2;
                this.groundTileId = 0;
                this.onChanged();
                return this;
            }

            

            /**
             * The builder-side readers test the same bits as TileIds (0x1 to 0x10 for fields 1 to
             * 5), so what they report is what buildPartial will copy.
             */
            public boolean hasGroundTileId() {
                return ((bitField0 & 0x1) != 0);
            }

            public int getGroundTileId() {
                return groundTileId;
            }

            public boolean hasBorderTileId() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getBorderTileId() {
                return borderTileId;
            }

            public boolean hasMaskTileId() {
                return ((bitField0 & 0x4) != 0);
            }

            public int getMaskTileId() {
                return maskTileId;
            }

            public boolean hasCeilingTileId() {
                return ((bitField0 & 0x8) != 0);
            }

            public int getCeilingTileId() {
                return ceilingTileId;
            }

            public boolean hasRoofTileId() {
                return ((bitField0 & 0x10) != 0);
            }

            public int getRoofTileId() {
                return roofTileId;
            }
        }
    }
}
