/*
 * Defines one protocol buffer message, Walk, with an int id, a nested ClipInfos.ClipInfo value, a
 * boolean and an int millis count, together with its immutable message class and a mutable
 * Builder. The static block builds the file descriptor once, using the ClipInfos descriptor it
 * depends on, and both classes reach field metadata through one shared accessor table. Bytes
 * become a Walk through parser, which runs the private parsing constructor; Builder.buildPartial
 * copies set fields into a new Walk, and writeTo turns a Walk back into bytes. In both classes an
 * int bit field records which of the four fields were set, using bits 1, 2, 4 and 8 in field
 * order, and that bit, not the stored value, decides presence, output, equality and hashing.
 */
package app.messages;

import app.game2.ClipInfos;
import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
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

public final class WalkProto {
    /**
     * Assigned once in the static block and returned by getDescriptor(); the Walk message
     * descriptor is taken from it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    /**
     * Descriptor of Walk, the message type at index 0 of the file; Walk.getDescriptor and
     * Builder.getDescriptorForType both return it.
     */
    private static final Descriptors.Descriptor internal_1_0_static_descriptor;
    /**
     * Reflection table shared by Walk and Builder; it is bound to their classes lazily on the
     * first internalGetFieldAccessorTable call.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_1_1_static_fieldAccessorTable;

    static {
        // Builds the file descriptor from the string array, resolving its reference to the
        // ClipInfo type through the ClipInfos file descriptor passed as the only dependency, so
        // ClipInfos must be loadable before this class initialises.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\035app/messages/walk_proto.proto\022\014app.mes" +
      "sages\032\032app/game2/clip_infos.proto\"b\n\004Wal" +
      "k\022\017\n\007walk_id\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.g" +
      "ame2.ClipInfo\022\r\n\005flier\030\003 \001(\010\022\027\n\017sqm_walk" +
      "_millis\030\004 \001(\005B\031\n\014app.messagesB\tWalkProto"
    },
                new Descriptors.FileDescriptor[]{ClipInfos.getDescriptor()});
        internal_1_0_static_descriptor = getDescriptor().getMessageTypes().get(0);
        // The four names match the accessor stems (getWalkId, setWalkId, hasName and so on) in
        // field-number order; the library finds those methods by name, so renaming an accessor
        // breaks reflective access.
        internal_1_1_static_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_1_0_static_descriptor, new String[]{"WalkId", "Name", "Flier", "SqmWalkMillis"});
        // Calling a static method of ClipInfos forces that class to initialise if it has not
        // already.
        ClipInfos.getDescriptor();
    }

    
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
    
    public static final class Walk
            extends GeneratedMessageV3
            implements MessageOrBuilder {
        /**
         * Used only by buildPartial, which then copies the field values and presence bits into the
         * new object.
         */
        private Walk(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        
        /**
         * Leaves every field at its Java default (0, false, null) with no presence bits; used for
         * defaultInstance, newInstance and as the starting state of the parsing constructor.
         */
        private Walk() {
        }

        
        @Override
        public final UnknownFieldSet getUnknownFields() {
            // Filled at the end of the parsing constructor with every tag not matched to a field;
            // writeTo, getSerializedSize, equals and hashCode all include it.
            return this.unknownFields;
        }

        // Reads tags 8 (walk id), 18 (name), 24 (flier) and 32 (sqm walk millis); others go to the unknown fields.
        private Walk(CodedInputStream input, ExtensionRegistryLite granryRegistry) throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first so every field starts at its default before
            // any tag is applied.
            this();
            // A null registry is rejected before anything is read from the stream.
            if (null == granryRegistry) throw new NullPointerException();
            UnknownFieldSet.Builder unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag packs field number and wire type as number * 8 + type, so 8 is field 1
                    // as a varint, 18 is field 2 length-delimited (2 * 8 + 2), and 24 and 32 are
                    // fields 3 and 4 as varints; readTag returns 0 at the end of input.
                    int bundle = input.readTag();
                    // The else branches pair with the ifs from the innermost outward: the first
                    // else handles tag 32, the next 24, then 18, then 8, and the last one tag 0.
                    if (bundle != 0) if (bundle != 8) if (bundle != 18) if (bundle != 24) if (bundle != 32) {
                        // A false return ends the loop just as tag 0 does.
                        if (!parseUnknownField(input, unknownFieldSetBuilder, granryRegistry, bundle)) {
                            done = true;
                        }
                    } else {
                        // A repeated tag 32 simply overwrites the earlier value, so the last
                        // occurrence in the input wins.
                        this.bitField0_ = 8 | this.bitField0_;
                        this.sqmWalkMillis = input.readInt32();
                    }
                    else {
                        // As with field 4, a later tag 24 replaces an earlier flier value.
                        this.bitField0_ = 4 | this.bitField0_;
                        this.flier = input.readBool();
                    }
                    else {
                        // If field 2 already appeared earlier in the input, bit 2 is set and the
                        // earlier value is turned into a builder so the new occurrence can be
                        // combined with it instead of replacing it.
                        app.game2.ClipInfos.ClipInfo.Builder subBuilder = null;
                        if ((this.bitField0_ & 2) == 2) {
                            subBuilder = this.name.toBuilder();
                        }
                        // readMessage reads a length prefix and parses that many bytes with the
                        // ClipInfo parser, passing the registry along.
                        this.name = input
                                .readMessage(app.game2.ClipInfos.ClipInfo.PARSER,
                                        granryRegistry);
                        if (subBuilder != null) {
                            // The newly read value is passed to mergeInfo on the earlier value's
                            // builder, and that builder's buildPartial result becomes the stored
                            // name.
                            subBuilder.mergeInfo(this.name);
                            this.name = subBuilder
                                    .buildPartial();
                        }
                        // Bit 2 is set only after a successful read, so a failure during the first
                        // read leaves no name reported on the unfinished message.
                        this.bitField0_ = 2 | this.bitField0_;
                    }
                    else {
                        this.bitField0_ = 1 | this.bitField0_;
                        // A later tag 8 replaces an earlier walk id in the same way as the other
                        // scalar fields.
                        this.walkId = input.readInt32();
                    }
                    else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so a caller such as Builder.mergeFrom can
                // recover fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped in the protocol exception type with the same
                // partial message attached.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even the partial message carries the
                // unknown fields collected up to that point.
                this.unknownFields = unknownFieldSetBuilder.build();
                makeExtensionsImmutable();
            }
        }

        
        public static final Descriptors.Descriptor getDescriptor() {
            return WalkProto.internal_1_0_static_descriptor;
        }

        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the shared table to Walk and Builder on first
            // use; later calls get the same bound table.
            return WalkProto.internal_1_1_static_fieldAccessorTable.ensureFieldAccessorsInitialized(Walk.class, Builder.class);
        }

        
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // Returns a new empty Walk, a separate object from defaultInstance.
            return new Walk();
        }

        
        /**
         * parseFrom and Builder.mergeFrom both go through this parser; parsePartialFrom just runs
         * the parsing constructor and returns whatever it read, with no initialization check.
         */
        @Deprecated
        public static final Parser<Walk> parser = new com.google.protobuf.AbstractParser<Walk>() {
            @Override
            public WalkProto.Walk parsePartialFrom(CodedInputStream input, ExtensionRegistryLite granryRegistry) throws InvalidProtocolBufferException {
                return new WalkProto.Walk(input, granryRegistry);
            }
        };

        
        @Override
        public Parser<Walk> getParserForType() {
            return parser;
        }

        
        /**
         * A field whose bit is clear counts as absent in writeTo, equals and hashCode, while its
         * getter still returns the stored default.
         */
        private int bitField0_;

        
        private int walkId;

        
        public boolean hasWalkId() {
            // Comparing the masked value with the mask equals a non-zero test for a single bit;
            // the Builder versions use != 0 instead.
            return ((this.bitField0_ & 0x1) == 1);
        }

        
        public int getWalkId() {
            // Returns 0 when the field is absent, so callers need hasWalkId to tell an absent id
            // from a zero id.
            return this.walkId;
        }

        
        private app.game2.ClipInfos.ClipInfo name;

        
        public boolean hasName() {
            return ((this.bitField0_ & 0x2) == 2);
        }

        
        public app.game2.ClipInfos.ClipInfo getName() {
            // Never returns null: an unset name yields ClipInfo's default instance.
            return (this.name == null) ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.name;
        }

        
        private boolean flier;

        
        public boolean hasFlier() {
            return ((this.bitField0_ & 0x4) == 4);
        }

        
        public boolean getFlier() {
            // Returns false when absent; hasFlier separates absent from an explicit false.
            return this.flier;
        }

        
        private int sqmWalkMillis;

        
        public boolean hasSqmWalkMillis() {
            return ((this.bitField0_ & 0x8) == 8);
        }

        
        public int getSqmWalkMillis() {
            return this.sqmWalkMillis;
        }

        
        /**
         * -1 means not yet checked, 1 means initialized and 0 not; the code here stores only 1.
         */
        private byte memoizedIsInitialized = -1;

        
        @Override
        public final boolean isInitialized() {
            // No field of Walk is checked, so the first call stores 1 and every call returns true,
            // which means build never throws on this check.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields go out in ascending field-number order, each only when its bit is set,
            // followed by the kept unknown fields; getSerializedSize must count exactly the same
            // pieces.
            if ((this.bitField0_ & 0x1) == 1)
                output.writeInt32(1, this.walkId);
            if ((this.bitField0_ & 0x2) == 2)
                output.writeMessage(2, getName());
            if ((this.bitField0_ & 0x4) == 4)
                output.writeBool(3, this.flier);
            if ((this.bitField0_ & 0x8) == 8)
                output.writeInt32(4, this.sqmWalkMillis);
            this.unknownFields.writeTo(output);
        }

        
        @Override
        public int getSerializedSize() {
            // memoizedSize starts at -1; a Walk does not change after construction, so the first
            // computed size is cached and returned on every later call.
            int size = this.memoizedSize;
            if (size != -1) return size;

            size = 0;
            // Each compute call counts the tag and the encoded value; walkId 300 at field 1, for
            // example, takes 1 tag byte plus 2 varint bytes, 3 in all.
            if ((this.bitField0_ & 0x1) == 1)
                size += CodedOutputStream
                        .computeInt32Size(1, this.walkId);
            // For the nested message the size covers the length prefix as well as the ClipInfo
            // bytes.
            if ((this.bitField0_ & 0x2) == 2)
                size += CodedOutputStream

                        .computeMessageSize(2, getName());
            if ((this.bitField0_ & 0x4) == 4)
                size += CodedOutputStream

                        .computeBoolSize(3, this.flier);
            if ((this.bitField0_ & 0x8) == 8)
                size += CodedOutputStream
                        .computeInt32Size(4, this.sqmWalkMillis);
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        
        private static final long serialVersionUID = 0L;

        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-Walk argument is handed to the superclass comparison rather than returning
            // false directly.
            if (!(obj instanceof Walk)) {
                return super.equals(obj);
            }
            Walk other = (Walk) obj;

            boolean result = true;
            // Presence must match first, and a value is compared only when both sides have the
            // field, so two absent walk ids are equal whatever ints they hold.
            result = (result && hasWalkId() == other.hasWalkId());
            if (hasWalkId()) {
                result = (result && getWalkId() == other.getWalkId());
            }
            result = (result && hasName() == other.hasName());
            if (hasName()) {
                result = (result && getName().equals(other.getName()));
            }
            result = (result && hasFlier() == other.hasFlier());
            if (hasFlier()) {
                result = (result && getFlier() == other.getFlier());
            }
            result = (result && hasSqmWalkMillis() == other.hasSqmWalkMillis());
            if (hasSqmWalkMillis()) {
                result = (result && getSqmWalkMillis() == other.getSqmWalkMillis());
            }

            // Unknown fields take part too, so two messages with the same known fields but
            // different unrecognised tags are not equal.
            return result && this.unknownFields.equals(other.unknownFields);
        }

        
        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed; a hash that happens to come out as 0 is recomputed
            // on each call but stays the same.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Starts from 779 plus the descriptor hash, then mixes in each present field with its
            // field number: walkId 5 alone gives (h * 37 + 1) * 53 + 5 from that start h, so equal
            // values in different fields still hash differently.
            hash = 779;
            hash = hash + getDescriptor().hashCode();
            if (hasWalkId()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + getWalkId();
            }
            if (hasName()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + getName().hashCode();
            }
            if (hasFlier()) {
                hash = hash * 37 + 3;
                // hashBoolean turns the boolean into an int before it is mixed in.
                hash = hash * 53 + Internal.hashBoolean(getFlier());
            }
            if (hasSqmWalkMillis()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + getSqmWalkMillis();
            }
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        
        public static Walk parseFrom(byte[] data) throws InvalidProtocolBufferException {
            // The parser's parseFrom, unlike parsePartialFrom, also checks initialization, and
            // malformed bytes raise InvalidProtocolBufferException.
            return parser.parseFrom(data);
        }

        
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        
        public static Builder newBuilder() {
            // toBuilder on defaultInstance takes its empty-builder branch, so a new builder starts
            // with nothing set.
            return defaultInstance.toBuilder();
        }

        
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy and gets a plain new Builder; any other
            // message is copied in through mergeWalk.
            return (this == defaultInstance) ? new Builder() : (new Builder())
                    .mergeWalk(this);
        }

        
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is told of this builder's changes, which is how a Walk builder nested in
            // another message's builder reports edits.
            Builder builder = new Builder(parent);
            return builder;
        }


        
        /**
         * Mutable counterpart of Walk with its own copies of the four fields and presence bits;
         * setters set the bit, clear methods drop it, and buildPartial turns the current state
         * into a new Walk. The name value lives either in name or, once getNameFieldBuilder has
         * run, in nameBuilder, not in both.
         */
        public static final class Builder
                extends GeneratedMessageV3.Builder<Builder>
                implements MessageOrBuilder {
            
            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return WalkProto.internal_1_1_static_fieldAccessorTable

                        .ensureFieldAccessorsInitialized(WalkProto.Walk.class, Builder.class);
            }

            
            private Builder() {
                maybeForceBuilderInitialization();
            }


            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a library flag; when it is set, the nested name
                // builder is created up front instead of on first use.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                }
            }

            
            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clear() {
                // Resets every field and bit; the nested builder is disposed and dropped so the
                // next name access starts from the plain field again.
                super.clear();
                this.bitField0_ = 0;
                this.walkId = 0;
                this.name = null;
                if (this.nameBuilder != null) {
                    this.nameBuilder.dispose();
                    this.nameBuilder = null;
                }
                this.flier = false;
                this.sqmWalkMillis = 0;
                return this;
            }

            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return WalkProto.internal_1_0_static_descriptor;
            }

            
            @Override
            public WalkProto.Walk getDefaultInstanceForType() {
                return WalkProto.Walk.getDefaultInstance();
            }

            
            @Override
            public WalkProto.Walk build() {
                WalkProto.Walk result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            
            @Override
            public WalkProto.Walk buildPartial() {
                // Copies only fields whose bit is set, and the result's bits are rebuilt one per
                // copied field.
                WalkProto.Walk result = new WalkProto.Walk(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) == 1) {
                    to_bitField0_ |= 1;
                    result.walkId = this.walkId;
                }
                if ((from_bitField0_ & 0x2) == 2) {
                    to_bitField0_ |= 2;
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    } else {
                        // With a nested builder in use, its current state is built into the stored
                        // name at this point.
                        result.name = this.nameBuilder.build();
                    }
                }
                if ((from_bitField0_ & 0x4) == 4) {
                    to_bitField0_ |= 4;
                    result.flier = this.flier;
                }
                if ((from_bitField0_ & 0x8) == 8) {
                    to_bitField0_ |= 8;
                    result.sqmWalkMillis = this.sqmWalkMillis;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            
            @Override
            public Builder mergeFrom(Message other) {
                // A Walk is merged field by field; any other message goes through the reflective
                // merge in the superclass.
                if (other instanceof WalkProto.Walk) return mergeWalk((WalkProto.Walk) other);
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeWalk(WalkProto.Walk other) {
                // Identity check: merging the default instance changes nothing, not even unknown
                // fields.
                if (other == WalkProto.Walk.getDefaultInstance()) return this;
                if (other.hasWalkId()) {
                    setWalkId(other.getWalkId());
                }
                if (other.hasName()) {
                    // name is merged rather than set, so an existing name is combined with the
                    // incoming one, while the scalar fields are simply overwritten.
                    mergeName(other.getName());
                }
                if (other.hasFlier()) {
                    setFlier(other.getFlier());
                }
                if (other.hasSqmWalkMillis()) {
                    setSqmWalkMillis(other.getSqmWalkMillis());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }


            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite granryRegistry)
                    throws IOException {
                // On a parse failure the finally block still merges the partly read message before
                // the IOException is thrown, so fields read before the error end up in this
                // builder.
                WalkProto.Walk parsedMessage = null;
                try {
                    parsedMessage = WalkProto.Walk.parser
                            .parsePartialFrom(input, granryRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (WalkProto.Walk) e.getUnfinishedMessage();
                    // unwrapIOException gives back the underlying IOException when the failure
                    // came from one, otherwise the protocol exception itself.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) mergeWalk(parsedMessage);
                }
                return this;
            }

            
            private int bitField0_;

            
            private int walkId;

            public Builder setWalkId(int value) {
                // Each setter sets its bit, so setting 0 or false still counts as present and is
                // written out.
                this.bitField0_ |= 0x1;
                this.walkId = value;
                onChanged();
                return this;
            }


            
            private app.game2.ClipInfos.ClipInfo name;
            private SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos
                    .ClipInfo
                    .Builder, MessageOrBuilder> nameBuilder;

            
            /**
             * Reads from whichever of name or nameBuilder currently holds the value, falling back
             * to ClipInfo's default instance.
             */
            public app.game2.ClipInfos.ClipInfo getName() {
                if (this.nameBuilder == null) {
                    return (this.name == null) ? app.game2.ClipInfos.ClipInfo.getDefaultInstance() : this.name;
                }
                return this.nameBuilder.getMessage();
            }

            
            // Merges into a name that is already set instead of replacing it.
            public Builder mergeName(app.game2.ClipInfos.ClipInfo value) {
                if (this.nameBuilder == null) {
                    // An existing non-default name is combined with the new value through
                    // mergeInfo on a builder from newBuilderFrom; an unset or default name is
                    // simply replaced by the value.
                    if ((this.bitField0_ & 0x2) == 2 && this.name != null && this.name != app.game2.ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.name = app.game2.ClipInfos.ClipInfo.newBuilderFrom(this.name).mergeInfo(value).buildPartial();
                    } else {
                        this.name = value;
                    }
                    onChanged();
                } else {
                    // With a nested builder active, the merge is handed to it.
                    this.nameBuilder.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setName(app.game2.ClipInfos.ClipInfo value) {
                if (this.nameBuilder == null) {
                    // This null check covers only the plain-field path; with nameBuilder present
                    // the value goes straight to setMessage.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.name = value;
                } else {
                    this.nameBuilder.setMessage(value);
                }
                this.bitField0_ |= 0x2;
                onChanged();
                return this;
            }


            
            private SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos
                    .ClipInfo
                    .Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder == null) {
                    // Seeds the nested builder with the current name, or the default instance,
                    // then clears name so nameBuilder is the only holder from then on.
                    this.nameBuilder = new SingleFieldBuilderV3<>(
                            getName(), getParentForChildren(), isClean());
                    this.name = null;
                }
                return this.nameBuilder;
            }


            
            private boolean flier;

            public Builder setFlier(boolean value) {
                this.bitField0_ |= 0x4;
                this.flier = value;
                onChanged();
                return this;
            }


            
            private int sqmWalkMillis;

            public Builder setSqmWalkMillis(int value) {
                this.bitField0_ |= 0x8;
                this.sqmWalkMillis = value;
                onChanged();
                return this;
            }


            
            /**
             * These four overrides only narrow the return type to Builder so calls can be chained.
             */
            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }


            
            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }


            
            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }


            
            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public boolean hasWalkId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public int getWalkId() {
                return walkId;
            }

            public Builder clearWalkId() {
                // Clearing drops the bit and restores the default, so the field is neither written
                // nor compared after building.
                bitField0_ = (bitField0_ & ~0x1);
                walkId = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x2) != 0);
            }

            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x2);
                // Also disposes the nested builder so a later getName returns ClipInfo's default
                // instance.
                name = null;
                if (nameBuilder != null) {
                    nameBuilder.dispose();
                    nameBuilder = null;
                }
                onChanged();
                return this;
            }

            public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                // Marks the name present before returning the nested builder, so merely calling
                // this makes buildPartial include a name even if nothing is edited.
                bitField0_ |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            public boolean hasFlier() {
                return ((bitField0_ & 0x4) != 0);
            }

            public boolean getFlier() {
                return flier;
            }

            public Builder clearFlier() {
                bitField0_ = (bitField0_ & ~0x4);
                // As with the other clear methods, the bit and the value are reset together.
                flier = false;
                onChanged();
                return this;
            }

            public boolean hasSqmWalkMillis() {
                return ((bitField0_ & 0x8) != 0);
            }

            public int getSqmWalkMillis() {
                return sqmWalkMillis;
            }

            public Builder clearSqmWalkMillis() {
                bitField0_ = (bitField0_ & ~0x8);
                sqmWalkMillis = 0;
                onChanged();
                return this;
            }
        }


        
        /**
         * Shared empty message with no presence bits; mergeWalk and toBuilder compare against it
         * by identity.
         */
        private static final Walk defaultInstance = new Walk();

        
        public static Walk getDefaultInstance() {
            return defaultInstance;
        }


        
        @Override
        public WalkProto.Walk getDefaultInstanceForType() {
            return defaultInstance;
        }


    }


}
