/*
 * Defines the protobuf messages of a party protocol. A Request carries at most one of FormParty or
 * LeaveParty, and a Response carries at most one of FormPartyStatus, PlayerFormingParty,
 * PartyFormed, LeavePartyStatus or PlayerLeftParty. The outer class builds a file descriptor from
 * a serialized string at class load, takes each message's descriptor by index, and pairs it with a
 * reflection accessor table. Each message class reads itself from a CodedInputStream in a private
 * constructor reached through its PARSER, and writes itself with writeTo, whose size
 * getSerializedSize caches. Changes go through a nested Builder whose buildPartial copies values
 * and presence bits into a new instance. Request and Response keep their active branch as an
 * Object plus a case number, and their builders can move that branch into a SingleFieldBuilderV3
 * for nested editing.
 */
package database2;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;
import java.util.List;

public final class PartyProto {
    /**
     * Built once at class load from the serialized descriptor text, with an empty dependency
     * array. It must stay declared before the fields below, because their initializers call
     * getDescriptor() and static fields initialize in textual order; declared later, it would
     * still be null when they ran.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[] {
      "\n\033database2/party_proto.proto\022\025database2" +
      ".party_proto\"\206\001\n\007Request\0226\n\nform_party\030\001" +
      " \001(\0132 .database2.party_proto.FormPartyH\000" +
      "\0228\n\013leave_party\030\002 \001(\0132!.database2.party_" +
      "proto.LeavePartyH\000B\t\n\007request\"\340\002\n\010Respon" +
      "se\022<\n\nform_party\030\001 \001(\0132&.database2.party" +
      "_proto.FormPartyStatusH\000\022I\n\024player_formi" +
      "ng_party\030\002 \001(\0132).database2.party_proto.P" +
      "layerFormingPartyH\000\022:\n\014party_formed\030\003 \001(" +
      "\0132\".database2.party_proto.PartyFormedH\000\022" +
      ">\n\013leave_party\030\004 \001(\0132\'.database2.party_p" +
      "roto.LeavePartyStatusH\000\022C\n\021player_left_p" +
      "arty\030\005 \001(\0132&.database2.party_proto.Playe" +
      "rLeftPartyH\000B\n\n\010response\"\013\n\tFormParty\"\217\001" +
      "\n\017FormPartyStatus\022=\n\006status\030\001 \001(\0162-.data" +
      "base2.party_proto.FormPartyStatus.Status" +
      "\"=\n\006Status\022\022\n\016UNKNOWN_STATUS\020\000\022\016\n\nSUCCES" +
      "SFUL\020\001\022\017\n\013OTHER_ERROR\020\002\"N\n\022PlayerForming" +
      "Party\022\025\n\rplayer_map_id\030\001 \001(\003\022!\n\031party_fo" +
      "rming_unix_millis\030\002 \001(\003\"\236\001\n\013PartyFormed\022" +
      "9\n\006status\030\001 \001(\0162).database2.party_proto." +
      "PartyFormed.Status\022\025\n\rplayer_map_id\030\002 \003(" +
      "\003\"=\n\006Status\022\022\n\016UNKNOWN_STATUS\020\000\022\016\n\nSUCCE" +
      "SSFUL\020\001\022\017\n\013OTHER_ERROR\020\002\"\014\n\nLeaveParty\"\221" +
      "\001\n\020LeavePartyStatus\022>\n\006status\030\001 \001(\0162..da" +
      "tabase2.party_proto.LeavePartyStatus.Sta" +
      "tus\"=\n\006Status\022\022\n\016UNKNOWN_STATUS\020\000\022\016\n\nSUC" +
      "CESSFUL\020\001\022\017\n\013OTHER_ERROR\020\002\"(\n\017PlayerLeft" +
      "Party\022\025\n\rplayer_map_id\030\001 \001(\003B\027\n\tdatabase" +
      "2B\nPartyProto"
    },
            new com.google.protobuf.Descriptors.FileDescriptor[0]);
    /**
     * Message types are fetched by position. Request uses index 0 and the others follow up to
     * PlayerLeftParty at index 8, so each index must match that message's place in the descriptor,
     * whatever order the nested classes appear in below.
     */
    private static final com.google.protobuf.Descriptors.Descriptor
            requestDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * The array lists camel-case field names in field order and ends with the name of the oneof.
     * ensureFieldAccessorsInitialized later uses these names to find the matching accessor methods
     * by reflection, so renaming those methods breaks descriptor-driven calls such as setField.
     */
    private static final GeneratedMessageV3.FieldAccessorTable requestFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(requestDescriptor,
                    new String[]{"FormParty", "LeaveParty", "Request"});
    private static final com.google.protobuf.Descriptors.Descriptor
            responseDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    /**
     * Five field names for fields 1 to 5, in the same order as the numbers Response.writeTo uses,
     * followed by the oneof name.
     */
    private static final GeneratedMessageV3.FieldAccessorTable responseFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(responseDescriptor,
                    new String[]{"FormParty", "PlayerFormingParty", "PartyFormed", "LeaveParty", "PlayerLeftParty", "Response"});
    private static final com.google.protobuf.Descriptors.Descriptor
            formPartyDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    /**
     * The array is empty because FormParty has no fields, but the table is still needed for the
     * reflective calls routed through internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable formPartyFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(formPartyDescriptor,
                    new String[]{});
    private static final com.google.protobuf.Descriptors.Descriptor
            formPartyStatusDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable formPartyStatusFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(formPartyStatusDescriptor,
                    new String[]{"Status"});
    private static final com.google.protobuf.Descriptors.Descriptor
            playerFormingPartyDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(4);
    /**
     * Two names, one for each field of PlayerFormingParty, in field-number order: field 1 first,
     * field 2 second.
     */
    private static final GeneratedMessageV3.FieldAccessorTable playerFormingPartyFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(playerFormingPartyDescriptor,
                    new String[]{"PlayerMapId", "PartyFormingUnixMillis"});
    private static final com.google.protobuf.Descriptors.Descriptor
            partyFormedDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(5);
    /**
     * The repeated field PlayerMapIds comes second, after Status, matching field numbers 1 and 2
     * in PartyFormed.writeTo.
     */
    private static final GeneratedMessageV3.FieldAccessorTable partyFormedFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(partyFormedDescriptor,
                    new String[]{"Status", "PlayerMapIds"});
    private static final com.google.protobuf.Descriptors.Descriptor
            leavePartyDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(6);
    private static final GeneratedMessageV3.FieldAccessorTable leavePartyFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(leavePartyDescriptor,
                    new String[]{});
    private static final com.google.protobuf.Descriptors.Descriptor
            leavePartyStatusDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(7);
    private static final GeneratedMessageV3.FieldAccessorTable leavePartyStatusFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(leavePartyStatusDescriptor,
                    new String[]{"Status"});
    private static final com.google.protobuf.Descriptors.Descriptor
            playerLeftPartyDescriptor = (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(8);
    private static final GeneratedMessageV3.FieldAccessorTable playerLeftPartyFieldAccessors =
            new GeneratedMessageV3.FieldAccessorTable(playerLeftPartyDescriptor,
                    new String[]{"PlayerMapId"});

    /**
     * Every nested getDescriptor, and through them every Status.getDescriptor, ends up reading
     * this one descriptor.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * Holds one optional 64-bit id as field 1. Presence is tracked separately from the value, so
     * an id explicitly set to 0 is still written and compared, unlike an unset one.
     */
    public static final class PlayerLeftParty extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Called only by Builder.buildPartial, which then fills the value and presence bit
         * directly.
         */
        private PlayerLeftParty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Backs DEFAULT_INSTANCE and the parsing constructor. The id starts at 0 and no presence
         * bit is set.
         */
        private PlayerLeftParty() {
        }

        /**
         * The base class calls this hook when it needs a fresh, empty instance of this exact type.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PlayerLeftParty();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the stream ends (tag 0) or parseUnknownField reports an end-group tag.
         * Tag 8 is field 1 as a varint, (1 << 3) | 0. A repeated tag 8 overwrites the earlier id,
         * so the last value on the wire wins.
         */
        private PlayerLeftParty(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Checked up front, so a null registry fails before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            bitField0_ |= 0x00000001;
                            playerMapId_ = input.readInt64();
                            break;
                        // Any other tag is kept in unknownFields, including field 1 sent with a
                        // non-varint wire type, so writeTo emits it again.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.playerLeftPartyDescriptor;
        }

        /**
         * Binds the shared accessor table to this class and its Builder on first use. Later calls
         * return the table that is already bound.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.playerLeftPartyFieldAccessors.ensureFieldAccessorsInitialized(
                            PlayerLeftParty.class, Builder.class);
        }

        /**
         * Bit 0x1 of bitField0_ is the only presence flag. playerMapId_ stays 0 while the bit is
         * clear.
         */
        private int bitField0_;
        private long playerMapId_;

        public boolean hasPlayerMapId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Returns 0 when the id is unset; use hasPlayerMapId to tell an absent id from an id of 0.
         */
        public long getPlayerMapId() {
            return playerMapId_;
        }

        /**
         * -1 means not yet checked and 1 means initialized. No code here ever stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields to test, so this always caches 1 and returns true. As a
         * result, Builder.build never throws for this type.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when its presence bit is set, then replays the unknown fields so
         * bytes this class does not recognise pass through unchanged.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt64(1, playerMapId_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * The size is cached in memoizedSize, which starts at -1 meaning not computed; the fields
         * are only assigned during construction, so the cache stays valid. An id of 1 costs one
         * tag byte plus one varint byte, 2 bytes in all, while -1 needs a ten-byte varint, 11
         * bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, playerMapId_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Objects of another class fall back to the base-class comparison. Presence is compared
         * before the value, so an unset id and an id set to 0 are unequal even though both getters
         * return 0.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlayerLeftParty)) {
                return super.equals(obj);
            }
            PlayerLeftParty other = (PlayerLeftParty) obj;

            if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
            if (hasPlayerMapId()) {
                if (getPlayerMapId()
                        != other.getPlayerMapId()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the descriptor, then the field number and the id only when the id is present,
         * then the unknown fields, following the same presence rule as equals so that equal
         * messages hash alike. Because 0 marks "not cached", a hash that works out to 0 is
         * recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPlayerMapId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        getPlayerMapId());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into a blank Builder without any
         * merge.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's set fields and unknown fields into a fresh builder. The prototype
         * is not modified.
         */
        public static Builder newBuilder(PlayerLeftParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so mergeFrom is skipped for it.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * The base class uses this when the message is edited as a nested field; the builder
         * reports its changes to the given parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart holding its own presence bit and value. Each build or buildPartial
         * returns a new message, so one builder can produce several independent messages.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.playerLeftPartyFieldAccessors.ensureFieldAccessorsInitialized(
                                PlayerLeftParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.playerLeftPartyDescriptor;
            }

            @Override
            public PlayerLeftParty getDefaultInstanceForType() {
                return PlayerLeftParty.getDefaultInstance();
            }

            /**
             * Checks isInitialized before returning. For this type that check always passes, so
             * the exception branch is not reached.
             */
            @Override
            public PlayerLeftParty build() {
                PlayerLeftParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the id and its bit only when set, so a builder with no id yields a message
             * whose has method is false and whose id is 0. onBuilt records for the base class that
             * the current state has been handed out.
             */
            @Override
            public PlayerLeftParty buildPartial() {
                PlayerLeftParty result = new PlayerLeftParty(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.playerMapId_ = playerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            /**
             * This override and the ones around it only narrow the return type to this Builder and
             * delegate to the base class.
             */
            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Messages of the same type take the typed merge below. Any other message goes through
             * the base class's descriptor-driven merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PlayerLeftParty) {
                    return mergeFrom((PlayerLeftParty) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. Otherwise an id present in other replaces
             * this builder's id, an absent one leaves it alone, and other's unknown fields are
             * added to this builder's.
             */
            public Builder mergeFrom(PlayerLeftParty other) {
                if (other == PlayerLeftParty.getDefaultInstance()) return this;
                if (other.hasPlayerMapId()) {
                    setPlayerMapId(other.getPlayerMapId());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole message with PARSER and merges it in. If parsing fails, the finally
             * block still merges whatever was read before the error and the exception then
             * propagates. unwrapIOException rethrows the underlying IOException when the parse
             * error came from one.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PlayerLeftParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PlayerLeftParty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long playerMapId_;

            /**
             * Marks the field present even for 0, so after build the value is written to the wire.
             */
            public Builder setPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                playerMapId_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getPlayerMapId() {
                return playerMapId_;
            }

            /**
             * Clears the bit and zeroes the value, which puts the field back in the state of a
             * fresh builder.
             */
            public Builder clearPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                playerMapId_ = 0L;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty instance that Response returns for an unset branch of this type. Instances
         * are not modified after construction, so one object serves every caller.
         */
        private static final PlayerLeftParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PlayerLeftParty();
        }

        public static PlayerLeftParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Entry point for parsing, used by Builder.mergeFrom and by Response when it reads its
         * field 5. parsePartialFrom calls the stream constructor and does not check
         * initialization.
         */
        @Deprecated
        public static final Parser<PlayerLeftParty>
                PARSER = new com.google.protobuf.AbstractParser<PlayerLeftParty>() {
            @Override
            public PlayerLeftParty parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PlayerLeftParty(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PlayerLeftParty> getParserForType() {
            return PARSER;
        }

        @Override
        public PlayerLeftParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Carries one status enum as field 1, kept as its raw number in status_ with presence in bit
     * 0x1. Wire numbers other than 0, 1 and 2 are not stored in status_; they are kept with the
     * unknown fields.
     */
    public static final class LeavePartyStatus extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private LeavePartyStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Number 0 is the UNKNOWN_STATUS constant, so an unset status reads back as
         * UNKNOWN_STATUS.
         */
        private LeavePartyStatus() {
            status_ = 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LeavePartyStatus();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same loop as the other messages, but the value of field 1 is checked against the enum
         * before it is stored.
         */
        private LeavePartyStatus(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. A wire value of 2 maps to OTHER_ERROR and
                        // sets the bit. A value of 5 has no constant, so it is recorded as unknown
                        // varint field 1 and hasStatus stays false, yet the 5 is still written out
                        // again later.
                        case 8: {
                            int rawValue = input.readEnum();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        // Unrecognised tags go into the same unknown-field set that receives
                        // out-of-range status numbers, so writeTo emits both kinds.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.leavePartyStatusDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.leavePartyStatusFieldAccessors.ensureFieldAccessorsInitialized(
                            LeavePartyStatus.class, Builder.class);
        }

        /**
         * Three constants whose numbers, 0, 1 and 2, equal their ordinals. getValueDescriptor
         * relies on the ordinal matching the position in the descriptor's value list, so the
         * constants must not be reordered and none may be inserted between them.
         */
        public enum Status
                implements ProtocolMessageEnum {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final Internal.EnumLiteMap<Status> internalValueMap =
                    new Internal.EnumLiteMap<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            /**
             * Same behaviour as forNumber: both return null rather than throwing for numbers other
             * than 0, 1 and 2.
             */
            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            /**
             * Takes the first enum type nested in LeavePartyStatus's descriptor. This Status is
             * therefore a different type from the other messages' Status enums, even though its
             * constants match theirs.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                return (com.google.protobuf.Descriptors.EnumDescriptor) LeavePartyStatus.getDescriptor().getEnumTypes().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Indexes the descriptor's value list by ordinal, which works only because ordinal and
             * number coincide here.
             */
            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
        /**
         * Instance form of the static getDescriptor, required by the ProtocolMessageEnum
         * interface.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            private final int value;

            Status(int value) {
                this.value = value;
            }

            /**
             * Rejects a value descriptor that belongs to any other enum type, such as
             * PartyFormed.Status, before mapping its number through forNumber.
             */
            public static Status valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        private int bitField0_;
        /**
         * Raw enum number. Parsing and setStatus store only 0, 1 or 2 here.
         */
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Maps the stored number back to a constant, and a number with no constant would come back
         * as UNKNOWN_STATUS rather than null. When hasStatus is false, this still returns
         * UNKNOWN_STATUS, because status_ is 0.
         */
        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only a present status is written as field 1. Out-of-range numbers captured while parsing
         * reach the wire through unknownFields instead.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeEnum(1, status_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * An enum is sized like a varint: status 2 costs one tag byte plus one value byte, 2 bytes
         * in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the raw numbers after checking that both messages agree on presence, and then
         * compares the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LeavePartyStatus)) {
                return super.equals(obj);
            }
            LeavePartyStatus other = (LeavePartyStatus) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Adds the raw number, not the enum constant's hashCode, so the result is stable from one
         * run to the next.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LeavePartyStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Stores the status as a raw number with its own presence bit, separate from any message
         * it builds.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.leavePartyStatusFieldAccessors.ensureFieldAccessorsInitialized(
                                LeavePartyStatus.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.leavePartyStatusDescriptor;
            }

            @Override
            public LeavePartyStatus getDefaultInstanceForType() {
                return LeavePartyStatus.getDefaultInstance();
            }

            @Override
            public LeavePartyStatus build() {
                LeavePartyStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The number is copied whether or not it was set, while the bit is copied only when
             * set. An unset builder still holds 0, so the message's value is the same either way.
             */
            @Override
            public LeavePartyStatus buildPartial() {
                LeavePartyStatus result = new LeavePartyStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof LeavePartyStatus) {
                    return mergeFrom((LeavePartyStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A status present in other overwrites this builder's through setStatus. An absent one
             * leaves this builder's status as it was.
             */
            public Builder mergeFrom(LeavePartyStatus other) {
                if (other == LeavePartyStatus.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LeavePartyStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LeavePartyStatus) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            /**
             * Rejecting null keeps status_ equal to the number of a real constant. Passing
             * UNKNOWN_STATUS still marks the field present, with number 0.
             */
            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x1) != 0);
            }

            public database2.PartyProto.LeavePartyStatus.Status getStatus() {
                database2.PartyProto.LeavePartyStatus.Status result = database2.PartyProto.LeavePartyStatus.Status.forNumber(status_);
                return result == null ? database2.PartyProto.LeavePartyStatus.Status.UNKNOWN_STATUS : result;
            }

            /**
             * Clears the bit and resets the number to 0, so both the builder and any message built
             * next report the field as unset.
             */
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x1);
                status_ = 0;
                onChanged();
                return this;
            }
        }

        private static final LeavePartyStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LeavePartyStatus();
        }

        public static LeavePartyStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Response uses this parser when it reads its field 4.
         */
        @Deprecated
        public static final Parser<LeavePartyStatus>
                PARSER = new com.google.protobuf.AbstractParser<LeavePartyStatus>() {
            @Override
            public LeavePartyStatus parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LeavePartyStatus(input, extensionRegistry);
            }
        };

        @Override
        public Parser<LeavePartyStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public LeavePartyStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Declares no fields, so every tag read goes to unknownFields and the serialized form is
     * exactly those bytes. An empty instance serializes to zero bytes.
     */
    public static final class LeaveParty extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private LeaveParty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private LeaveParty() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LeaveParty();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * With no known fields, the loop only tells the end of input (tag 0) apart from everything
         * else, which is stored as unknown.
         */
        private LeaveParty(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.leavePartyDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.leavePartyFieldAccessors.ensureFieldAccessorsInitialized(
                            LeaveParty.class, Builder.class);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            unknownFields.writeTo(output);
        }

        /**
         * Equals the unknown-field size alone, so the default instance reports 0.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Two instances are equal exactly when their unknown fields are equal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LeaveParty)) {
                return super.equals(obj);
            }
            LeaveParty other = (LeaveParty) obj;

            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Only the descriptor and the unknown fields feed the hash, since there is nothing else to
         * mix in.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LeaveParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.leavePartyFieldAccessors.ensureFieldAccessorsInitialized(
                                LeaveParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.leavePartyDescriptor;
            }

            @Override
            public LeaveParty getDefaultInstanceForType() {
                return LeaveParty.getDefaultInstance();
            }

            @Override
            public LeaveParty build() {
                LeaveParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * There are no fields to copy; only the builder's unknown fields go into the result.
             */
            @Override
            public LeaveParty buildPartial() {
                LeaveParty result = new LeaveParty(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof LeaveParty) {
                    return mergeFrom((LeaveParty) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Only unknown fields can differ, so merging adds other's unknown fields and nothing
             * else.
             */
            public Builder mergeFrom(LeaveParty other) {
                if (other == LeaveParty.getDefaultInstance()) return this;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                LeaveParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LeaveParty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        private static final LeaveParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LeaveParty();
        }

        public static LeaveParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Request uses this parser when it reads its field 2.
         */
        @Deprecated
        public static final Parser<LeaveParty>
                PARSER = new com.google.protobuf.AbstractParser<LeaveParty>() {
            @Override
            public LeaveParty parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new LeaveParty(input, extensionRegistry);
            }
        };

        @Override
        public Parser<LeaveParty> getParserForType() {
            return PARSER;
        }

        @Override
        public LeaveParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Carries an optional status enum as field 1 and a repeated list of 64-bit ids as field 2. The
     * list is an Internal.LongList that starts as the shared empty list and is made immutable
     * before any message is handed out. The builder uses bit 0x2 to track whether it owns a
     * private mutable copy of that list.
     */
    public static final class PartyFormed extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private PartyFormed(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * emptyLongList is shared and immutable, so parsing has to allocate a new list before the
         * first add.
         */
        private PartyFormed() {
            status_ = 0;
            playerMapIds_ = emptyLongList();
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PartyFormed();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private PartyFormed(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x2 records whether this parse has already replaced the shared empty list with
            // its own. Each parse therefore allocates at most once, and packed and unpacked runs
            // of field 2 append to the same list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            int rawValue = input.readEnum();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        // Tag 16 is field 2 as a single varint, (2 << 3) | 0. Each occurrence
                        // appends one id, so ids 4 then 9 give the list [4, 9].
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                playerMapIds_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            playerMapIds_.addLong(input.readInt64());
                            break;
                        }
                        // Tag 18 is field 2 length-delimited, (2 << 3) | 2. pushLimit confines
                        // reading to the declared byte count and returns the previous limit, which
                        // popLimit restores.
                        case 18: {
                            // packed encoding of the repeated field
                            int length = input.pushLimit(input.readRawVarint32());
                            // An empty packed run leaves the shared empty list in place rather
                            // than allocating a new one.
                            if (!((mutable_bitField0_ & 0x00000002) != 0)
                                    && input.getBytesUntilLimit() > 0) {
                                playerMapIds_ = GeneratedMessageV3.newLongList();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Reads varints until the pushed limit is exhausted, so a run of 3
                            // bytes holding 1, 2 and 3 appends three ids.
                            while (input.getBytesUntilLimit() > 0) {
                                playerMapIds_.addLong(input.readInt64());
                            }
                            input.popLimit(length);
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The list is frozen even when parsing fails, so the unfinished message attached
                // to the exception cannot be changed through getPlayerMapIdsList.
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.partyFormedDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.partyFormedFieldAccessors.ensureFieldAccessorsInitialized(
                            PartyFormed.class, Builder.class);
        }

        /**
         * Same numbering as the other Status enums, but a separate type tied to PartyFormed's
         * descriptor.
         */
        public enum Status
                implements ProtocolMessageEnum {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final Internal.EnumLiteMap<Status> internalValueMap =
                    new Internal.EnumLiteMap<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            /**
             * Alias of forNumber: both return null for numbers that have no constant.
             */
            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            /**
             * First enum nested in PartyFormed's descriptor, so value descriptors from the other
             * messages' Status enums do not belong to it.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                return (com.google.protobuf.Descriptors.EnumDescriptor) PartyFormed.getDescriptor().getEnumTypes().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            private final int value;

            Status(int value) {
                this.value = value;
            }

            /**
             * A descriptor whose type is not this enum is refused before the lookup by number.
             */
            public static Status valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        private int bitField0_;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * A stored number with no constant, or an unset field, comes back as UNKNOWN_STATUS.
         */
        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
        }

        /**
         * Either the shared empty list or a list frozen by parsing or by buildPartial.
         */
        private Internal.LongList playerMapIds_;

        /**
         * Hands back the stored list itself, which is already immutable.
         */
        public List<Long>
        getPlayerMapIdsList() {
            return playerMapIds_;
        }

        public int getPlayerMapIdsCount() {
            return playerMapIds_.size();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each id under its own tag 16, the unpacked form, in list order; the parser
         * accepts this form as well as the packed tag 18 form.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeEnum(1, status_);
            }
            for (int i = 0; i < playerMapIds_.size(); i++) {
                output.writeInt64(2, playerMapIds_.getLong(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Besides the optional status, adds the varint length of each id plus one tag byte per
         * element. For ids [1, 300] that is 1 + 2 data bytes plus 2 tag bytes, 5 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < playerMapIds_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeInt64SizeNoTag(
                                    playerMapIds_.getLong(i));
                }
                size += dataSize;
                // One byte per element because tag 16 fits in a single varint byte.
                size += 1 * getPlayerMapIdsList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * The lists are compared in order with List.equals, so [1, 2] and [2, 1] differ and
         * duplicates count.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PartyFormed)) {
                return super.equals(obj);
            }
            PartyFormed other = (PartyFormed) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!getPlayerMapIdsList()
                    .equals(other.getPlayerMapIdsList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Status and list contribute to the hash under the same conditions that equals uses to
         * compare them.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            // An empty list adds nothing, which is consistent with equals, where any two empty
            // lists are equal.
            if (getPlayerMapIdsCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPlayerMapIdsList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PartyFormed prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Bit 0x1 of bitField0_ is status presence. Bit 0x2 means playerMapIds_ is a private
         * mutable list that this builder may change in place.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.partyFormedFieldAccessors.ensureFieldAccessorsInitialized(
                                PartyFormed.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.partyFormedDescriptor;
            }

            @Override
            public PartyFormed getDefaultInstanceForType() {
                return PartyFormed.getDefaultInstance();
            }

            @Override
            public PartyFormed build() {
                PartyFormed result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Only bit 0x1 is copied to the result, since 0x2 has no meaning in a message.
             */
            @Override
            public PartyFormed buildPartial() {
                PartyFormed result = new PartyFormed(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                // An owned list is frozen and bit 0x2 dropped before the list is shared with the
                // result, so the next edit on this builder copies first and the built message
                // never sees later changes.
                if (((bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_.makeImmutable();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.playerMapIds_ = playerMapIds_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PartyFormed) {
                    return mergeFrom((PartyFormed) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merging the default instance is a no-op. A present status in other overwrites this
             * one; the id lists are joined as described at the list step.
             */
            public Builder mergeFrom(PartyFormed other) {
                if (other == PartyFormed.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                // When this builder's list is empty it adopts other's list and clears bit 0x2, so
                // a later edit copies it; otherwise it makes its own list mutable and appends.
                // Merging [5, 6] into an empty builder and then adding 7 yields [5, 6, 7], while
                // other still holds [5, 6].
                if (!other.playerMapIds_.isEmpty()) {
                    if (playerMapIds_.isEmpty()) {
                        playerMapIds_ = other.playerMapIds_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensurePlayerMapIdsIsMutable();
                        playerMapIds_.addAll(other.playerMapIds_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PartyFormed parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PartyFormed) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            /**
             * Null is rejected; any constant marks the field present and stores its number.
             */
            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list; bit 0x2 is clear until the first edit.
             */
            private Internal.LongList playerMapIds_ = emptyLongList();

            /**
             * Copies on the first write after the list was shared or built. Once bit 0x2 is set,
             * further writes go straight to the list.
             */
            private void ensurePlayerMapIdsIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_ = mutableCopy(playerMapIds_);
                    bitField0_ |= 0x00000002;
                }
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x1) != 0);
            }

            public database2.PartyProto.PartyFormed.Status getStatus() {
                database2.PartyProto.PartyFormed.Status result = database2.PartyProto.PartyFormed.Status.forNumber(status_);
                return result == null ? database2.PartyProto.PartyFormed.Status.UNKNOWN_STATUS : result;
            }

            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x1);
                status_ = 0;
                onChanged();
                return this;
            }

            /**
             * While the builder owns a mutable list it returns an unmodifiable view, so callers
             * cannot edit around onChanged. The view still reflects later edits made through this
             * builder.
             */
            public java.util.List<java.lang.Long>
                    getPlayerMapIdsList() {
                return ((bitField0_ & 0x2) != 0) ?
                                  java.util.Collections.unmodifiableList(playerMapIds_) : playerMapIds_;
            }

            /**
             * Reads by position; an index outside 0 to count - 1 makes the list throw.
             */
            public long getPlayerMapIds(int index) {
                return playerMapIds_.getLong(index);
            }

            /**
             * Replaces an existing position only and does not grow the list, so the index must
             * already be in range.
             */
            public Builder setPlayerMapIds(
                    int index, long value) {
                ensurePlayerMapIdsIsMutable();
                playerMapIds_.setLong(index, value);
                onChanged();
                return this;
            }

            /**
             * Appends to the end, after taking a private copy if the list is still shared.
             */
            public Builder addPlayerMapIds(long value) {
                ensurePlayerMapIdsIsMutable();
                playerMapIds_.addLong(value);
                onChanged();
                return this;
            }

            public int getPlayerMapIdsCount() {
                return playerMapIds_.size();
            }

            /**
             * Switches to the shared empty list instead of clearing in place, so a list already
             * shared with a built message is left intact.
             */
            public Builder clearPlayerMapIds() {
                playerMapIds_ = emptyLongList();
                bitField0_ = (bitField0_ & ~0x2);
                onChanged();
                return this;
            }
        }

        private static final PartyFormed DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PartyFormed();
        }

        public static PartyFormed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Response uses this parser when it reads its field 3.
         */
        @Deprecated
        public static final Parser<PartyFormed>
                PARSER = new com.google.protobuf.AbstractParser<PartyFormed>() {
            @Override
            public PartyFormed parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PartyFormed(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PartyFormed> getParserForType() {
            return PARSER;
        }

        @Override
        public PartyFormed getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Goes through the List<Long> view, so the element is boxed and then unboxed. An index
         * outside 0 to count - 1 throws.
         */
        public long getPlayerMapIds(int index) {
        return getPlayerMapIdsList().get(index);
        }
    }

    /**
     * Holds two optional 64-bit values, playerMapId_ as field 1 and partyFormingUnixMillis_ as
     * field 2. Each has its own presence bit, 0x1 and 0x2, and a field's value stays 0 while its
     * bit is clear.
     */
    public static final class PlayerFormingParty extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private PlayerFormingParty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private PlayerFormingParty() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new PlayerFormingParty();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Both fields arrive as varints. Each occurrence sets its bit and overwrites any earlier
         * value, so the last value on the wire wins.
         */
        private PlayerFormingParty(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1, (1 << 3) | 0.
                        case 8:
                            bitField0_ |= 0x00000001;
                            playerMapId_ = input.readInt64();
                            break;
                        // Tag 16 is field 2, (2 << 3) | 0.
                        case 16:
                            bitField0_ |= 0x00000002;
                            partyFormingUnixMillis_ = input.readInt64();
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.playerFormingPartyDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.playerFormingPartyFieldAccessors.ensureFieldAccessorsInitialized(
                            PlayerFormingParty.class, Builder.class);
        }

        /**
         * Bit 0x1 belongs to playerMapId_ and bit 0x2 to partyFormingUnixMillis_.
         */
        private int bitField0_;
        private long playerMapId_;

        public boolean hasPlayerMapId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public long getPlayerMapId() {
            return playerMapId_;
        }

        /**
         * Read with getPartyFormingUnixMillis; it is 0 when unset, so check
         * hasPartyFormingUnixMillis first.
         */
        private long partyFormingUnixMillis_;

        public boolean hasPartyFormingUnixMillis() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public long getPartyFormingUnixMillis() {
            return partyFormingUnixMillis_;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Fields go out in number order, each only when present, followed by the unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt64(1, playerMapId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeInt64(2, partyFormingUnixMillis_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each present field costs one tag byte plus its varint length, so values 1 and 300 give 2
         * + 3 = 5 bytes. A negative value takes ten varint bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(1, playerMapId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeInt64Size(2, partyFormingUnixMillis_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Each field is checked for presence first and then for value. A message with only field 2
         * set never equals one with only field 1 set, even when both hold the same number.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof PlayerFormingParty)) {
                return super.equals(obj);
            }
            PlayerFormingParty other = (PlayerFormingParty) obj;

            if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
            if (hasPlayerMapId()) {
                if (getPlayerMapId()
                        != other.getPlayerMapId()) return false;
            }
            // Presence is compared before the value, so an explicit 0 differs from an absent
            // value.
            if (hasPartyFormingUnixMillis() != other.hasPartyFormingUnixMillis())
                return false;
            if (hasPartyFormingUnixMillis()) {
                if (getPartyFormingUnixMillis()
                        != other.getPartyFormingUnixMillis()) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Each present field adds its number and its hashLong value, which folds the 64 bits into
         * an int.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasPlayerMapId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + Internal.hashLong(
                        getPlayerMapId());
            }
            if (hasPartyFormingUnixMillis()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + Internal.hashLong(
                        getPartyFormingUnixMillis());
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayerFormingParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.playerFormingPartyFieldAccessors.ensureFieldAccessorsInitialized(
                                PlayerFormingParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.playerFormingPartyDescriptor;
            }

            @Override
            public PlayerFormingParty getDefaultInstanceForType() {
                return PlayerFormingParty.getDefaultInstance();
            }

            @Override
            public PlayerFormingParty build() {
                PlayerFormingParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Each value moves over only with its bit, so a cleared field leaves the result's
             * value at 0.
             */
            @Override
            public PlayerFormingParty buildPartial() {
                PlayerFormingParty result = new PlayerFormingParty(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.playerMapId_ = playerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.partyFormingUnixMillis_ = partyFormingUnixMillis_;
                    to_bitField0_ |= 0x00000002;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof PlayerFormingParty) {
                    return mergeFrom((PlayerFormingParty) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields present in other overwrite this builder's one at a time and absent ones are
             * left alone. Merging {field 2 = 300} into {field 1 = 7} therefore gives a builder
             * with both set.
             */
            public Builder mergeFrom(PlayerFormingParty other) {
                if (other == PlayerFormingParty.getDefaultInstance()) return this;
                if (other.hasPlayerMapId()) {
                    setPlayerMapId(other.getPlayerMapId());
                }
                if (other.hasPartyFormingUnixMillis()) {
                    setPartyFormingUnixMillis(other.getPartyFormingUnixMillis());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                PlayerFormingParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (PlayerFormingParty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long playerMapId_;

            /**
             * Sets bit 0x1 together with the value, so 0 counts as present.
             */
            public Builder setPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                playerMapId_ = value;
                onChanged();
                return this;
            }

            private long partyFormingUnixMillis_;

            /**
             * Sets bit 0x2 together with the value; negative values are accepted and cost ten
             * bytes on the wire.
             */
            public Builder setPartyFormingUnixMillis(long value) {
                bitField0_ |= 0x00000002;
                partyFormingUnixMillis_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getPlayerMapId() {
                return playerMapId_;
            }

            /**
             * Clears bit 0x1 and zeroes the id without touching field 2.
             */
            public Builder clearPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                playerMapId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasPartyFormingUnixMillis() {
                return ((bitField0_ & 0x2) != 0);
            }

            public long getPartyFormingUnixMillis() {
                return partyFormingUnixMillis_;
            }

            /**
             * Clears bit 0x2 and zeroes field 2 while field 1 keeps its state.
             */
            public Builder clearPartyFormingUnixMillis() {
                bitField0_ = (bitField0_ & ~0x2);
                partyFormingUnixMillis_ = 0L;
                onChanged();
                return this;
            }
        }

        private static final PlayerFormingParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PlayerFormingParty();
        }

        public static PlayerFormingParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Response uses this parser when it reads its field 2.
         */
        @Deprecated
        public static final Parser<PlayerFormingParty>
                PARSER = new com.google.protobuf.AbstractParser<PlayerFormingParty>() {
            @Override
            public PlayerFormingParty parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new PlayerFormingParty(input, extensionRegistry);
            }
        };

        @Override
        public Parser<PlayerFormingParty> getParserForType() {
            return PARSER;
        }

        @Override
        public PlayerFormingParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Carries one status enum as field 1, with presence in bit 0x1; Response holds it as branch 1
     * of its oneof. Out-of-range wire numbers are kept with the unknown fields instead of in
     * status_.
     */
    public static final class FormPartyStatus extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private FormPartyStatus(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FormPartyStatus() {
            status_ = 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FormPartyStatus();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Only tag 8 is recognised, and its value is validated against Status before being stored.
         */
        private FormPartyStatus(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A wire value of 1 maps to SUCCESSFUL and sets the bit. A number such as
                        // 9 has no constant, so it goes to the unknown fields and hasStatus stays
                        // false.
                        case 8: {
                            int rawValue = input.readEnum();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.formPartyStatusDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.formPartyStatusFieldAccessors.ensureFieldAccessorsInitialized(
                            FormPartyStatus.class, Builder.class);
        }

        /**
         * Constants are numbered 0 to 2 in declaration order, which lets getValueDescriptor index
         * the descriptor by ordinal.
         */
        public enum Status
                implements ProtocolMessageEnum {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final Internal.EnumLiteMap<Status> internalValueMap =
                    new Internal.EnumLiteMap<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers without a constant yield null here; callers such as the parser treat null as
             * unknown.
             */
            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            /**
             * Resolves to the first enum nested in FormPartyStatus's descriptor, so this is a
             * separate type from the other Status enums.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
                return (com.google.protobuf.Descriptors.EnumDescriptor) FormPartyStatus.getDescriptor().getEnumTypes().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            private final int value;

            Status(int value) {
                this.value = value;
            }

            /**
             * Descriptors from any other enum type are rejected with IllegalArgumentException.
             */
            public static Status valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        private int bitField0_;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Falls back to UNKNOWN_STATUS for a stored number with no constant, and returns
         * UNKNOWN_STATUS while unset because status_ is 0.
         */
        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes field 1 only when present; unknown numbers captured during parsing follow inside
         * the unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeEnum(1, status_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence must match before the raw numbers are compared; unknown fields are compared
         * last.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FormPartyStatus)) {
                return super.equals(obj);
            }
            FormPartyStatus other = (FormPartyStatus) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Uses the raw number, not the constant's hashCode, for the status contribution.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FormPartyStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Stores the status as a raw number plus a presence bit, like the message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.formPartyStatusFieldAccessors.ensureFieldAccessorsInitialized(
                                FormPartyStatus.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.formPartyStatusDescriptor;
            }

            @Override
            public FormPartyStatus getDefaultInstanceForType() {
                return FormPartyStatus.getDefaultInstance();
            }

            @Override
            public FormPartyStatus build() {
                FormPartyStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * The number is copied unconditionally and the presence bit only when set; an unset
             * builder carries 0, so nothing changes either way.
             */
            @Override
            public FormPartyStatus buildPartial() {
                FormPartyStatus result = new FormPartyStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FormPartyStatus) {
                    return mergeFrom((FormPartyStatus) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Overwrites this builder's status only when other has one, then adds other's unknown
             * fields.
             */
            public Builder mergeFrom(FormPartyStatus other) {
                if (other == FormPartyStatus.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * After a failed parse, the fields read before the error are still merged into this
             * builder before the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FormPartyStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FormPartyStatus) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            /**
             * Null throws; any constant, UNKNOWN_STATUS included, marks the field present.
             */
            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x1) != 0);
            }

            public database2.PartyProto.FormPartyStatus.Status getStatus() {
                database2.PartyProto.FormPartyStatus.Status result = database2.PartyProto.FormPartyStatus.Status.forNumber(status_);
                return result == null ? database2.PartyProto.FormPartyStatus.Status.UNKNOWN_STATUS : result;
            }

            /**
             * Returns the field to unset with number 0.
             */
            public Builder clearStatus() {
                bitField0_ = (bitField0_ & ~0x1);
                status_ = 0;
                onChanged();
                return this;
            }
        }

        private static final FormPartyStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FormPartyStatus();
        }

        public static FormPartyStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Response uses this parser when it reads its field 1.
         */
        @Deprecated
        public static final Parser<FormPartyStatus>
                PARSER = new com.google.protobuf.AbstractParser<FormPartyStatus>() {
            @Override
            public FormPartyStatus parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FormPartyStatus(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FormPartyStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public FormPartyStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Declares no fields; Request holds it as branch 1 of its oneof. Everything read is kept as
     * unknown fields, and an empty instance serializes to zero bytes.
     */
    public static final class FormParty extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private FormParty(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private FormParty() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new FormParty();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Tag 0 ends the loop and every other tag is stored as an unknown field.
         */
        private FormParty(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.formPartyDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.formPartyFieldAccessors.ensureFieldAccessorsInitialized(
                            FormParty.class, Builder.class);
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only the unknown fields are written, so the default instance writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equality reduces to comparing unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FormParty)) {
                return super.equals(obj);
            }
            FormParty other = (FormParty) obj;

            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FormParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.formPartyFieldAccessors.ensureFieldAccessorsInitialized(
                                FormParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.formPartyDescriptor;
            }

            @Override
            public FormParty getDefaultInstanceForType() {
                return FormParty.getDefaultInstance();
            }

            @Override
            public FormParty build() {
                FormParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Nothing but the unknown fields carried by the base class ends up in the result.
             */
            @Override
            public FormParty buildPartial() {
                FormParty result = new FormParty(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof FormParty) {
                    return mergeFrom((FormParty) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Adds other's unknown fields unless other is the default instance.
             */
            public Builder mergeFrom(FormParty other) {
                if (other == FormParty.getDefaultInstance()) return this;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                FormParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (FormParty) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        private static final FormParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FormParty();
        }

        public static FormParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Request uses this parser when it reads its field 1.
         */
        @Deprecated
        public static final Parser<FormParty>
                PARSER = new com.google.protobuf.AbstractParser<FormParty>() {
            @Override
            public FormParty parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new FormParty(input, extensionRegistry);
            }
        };

        @Override
        public Parser<FormParty> getParserForType() {
            return PARSER;
        }

        @Override
        public FormParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Adds nothing to MessageOrBuilder; Response and its Builder both implement it.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Holds at most one of five nested messages. The active one sits in response_, and
     * responseCase_ gives its field number, 1 to 5, or 0 when none is set. Getters for an inactive
     * branch return that type's default instance rather than null.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {
        private static final long serialVersionUID = 0L;
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Response() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Each branch is a length-delimited field with tag (number << 3) | 2, giving 10, 18, 26,
         * 34 and 42 for fields 1 to 5. A tag for a different branch replaces the current one. A
         * repeat of the active branch is merged into it, so two field 3 entries holding ids [1]
         * and [2] give one PartyFormed with [1, 2].
         */
        private Response(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10: {
                            // subBuilder is set only when this same branch was already read, which
                            // turns the read into a merge instead of a replacement.
                            FormPartyStatus.Builder subBuilder = null;
                            if (responseCase_ == 1) {
                                subBuilder = ((FormPartyStatus) response_)
                                        .toBuilder();
                            }
                            // The nested message is read within its own length prefix by the
                            // branch type's PARSER.
                            response_ =
                                    input.readMessage(
                                            FormPartyStatus.PARSER, extensionRegistry);
                            // The earlier message's fields are kept and the new message's set
                            // fields overwrite them, or for lists are appended.
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((FormPartyStatus) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 1;
                            break;
                        }
                        case 18: {
                            PlayerFormingParty.Builder subBuilder = null;
                            if (responseCase_ == 2) {
                                subBuilder = ((PlayerFormingParty) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.readMessage(
                                            PlayerFormingParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PlayerFormingParty) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 2;
                            break;
                        }
                        case 26: {
                            PartyFormed.Builder subBuilder = null;
                            if (responseCase_ == 3) {
                                subBuilder = ((PartyFormed) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.readMessage(
                                            PartyFormed.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PartyFormed) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 3;
                            break;
                        }
                        case 34: {
                            LeavePartyStatus.Builder subBuilder = null;
                            if (responseCase_ == 4) {
                                subBuilder = ((LeavePartyStatus) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.readMessage(
                                            LeavePartyStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LeavePartyStatus) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 4;
                            break;
                        }
                        case 42: {
                            PlayerLeftParty.Builder subBuilder = null;
                            if (responseCase_ == 5) {
                                subBuilder = ((PlayerLeftParty) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.readMessage(
                                            PlayerLeftParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PlayerLeftParty) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 5;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.responseDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.responseFieldAccessors.ensureFieldAccessorsInitialized(
                            Response.class, Builder.class);
        }

        private int bitField0_;
        /**
         * Must always match response_: the getters cast response_ to the type that this case
         * number implies.
         */
        private int responseCase_ = 0;
        private Object response_;

        /**
         * Maps the stored case number to a constant. RESPONSE_NOT_SET is 0, and forNumber returns
         * null for numbers outside 0 to 5.
         */
        public enum ResponseCase
                implements Internal.EnumLite {
            FORM_PARTY(1),
            PLAYER_FORMING_PARTY(2),
            PARTY_FORMED(3),
            LEAVE_PARTY(4),
            PLAYER_LEFT_PARTY(5),
            RESPONSE_NOT_SET(0);
            private final int value;

            private ResponseCase(int value) {
                this.value = value;
            }

            public static ResponseCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return FORM_PARTY;
                    case 2:
                        return PLAYER_FORMING_PARTY;
                    case 3:
                        return PARTY_FORMED;
                    case 4:
                        return LEAVE_PARTY;
                    case 5:
                        return PLAYER_LEFT_PARTY;
                    case 0:
                        return RESPONSE_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Returns RESPONSE_NOT_SET for a fresh or cleared message; the parser and builders store
         * only 0 to 5 in responseCase_.
         */
        public ResponseCase
        getResponseCase() {
            return ResponseCase.forNumber(
                    responseCase_);
        }

        public boolean hasFormParty() {
            return responseCase_ == 1;
        }

        /**
         * Casts only when the case is 1, so reading an inactive branch returns the empty default
         * rather than failing on a cast.
         */
        public FormPartyStatus getFormParty() {
            if (responseCase_ == 1) {
                return (FormPartyStatus) response_;
            }
            return FormPartyStatus.getDefaultInstance();
        }

        public boolean hasPlayerFormingParty() {
            return responseCase_ == 2;
        }

        /**
         * Returns the default PlayerFormingParty unless branch 2 is active, so its has methods all
         * report false in that case.
         */
        public PlayerFormingParty getPlayerFormingParty() {
            if (responseCase_ == 2) {
                return (PlayerFormingParty) response_;
            }
            return PlayerFormingParty.getDefaultInstance();
        }

        public boolean hasPartyFormed() {
            return responseCase_ == 3;
        }

        /**
         * Returns the default PartyFormed, with an empty id list, unless branch 3 is active.
         */
        public PartyFormed getPartyFormed() {
            if (responseCase_ == 3) {
                return (PartyFormed) response_;
            }
            return PartyFormed.getDefaultInstance();
        }

        public boolean hasLeaveParty() {
            return responseCase_ == 4;
        }

        /**
         * Branch 4 holds a LeavePartyStatus; otherwise its default, with UNKNOWN_STATUS, comes
         * back.
         */
        public LeavePartyStatus getLeaveParty() {
            if (responseCase_ == 4) {
                return (LeavePartyStatus) response_;
            }
            return LeavePartyStatus.getDefaultInstance();
        }

        public boolean hasPlayerLeftParty() {
            return responseCase_ == 5;
        }

        /**
         * Branch 5 holds a PlayerLeftParty; otherwise its default, with id 0 and hasPlayerMapId
         * false, comes back.
         */
        public PlayerLeftParty getPlayerLeftParty() {
            if (responseCase_ == 5) {
                return (PlayerLeftParty) response_;
            }
            return PlayerLeftParty.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Only the branch matching responseCase_ is written, prefixed by writeMessage with its tag
         * and length, followed by the unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (responseCase_ == 1) {
                output.writeMessage(1, (FormPartyStatus) response_);
            }
            if (responseCase_ == 2) {
                output.writeMessage(2, (PlayerFormingParty) response_);
            }
            if (responseCase_ == 3) {
                output.writeMessage(3, (PartyFormed) response_);
            }
            if (responseCase_ == 4) {
                output.writeMessage(4, (LeavePartyStatus) response_);
            }
            if (responseCase_ == 5) {
                output.writeMessage(5, (PlayerLeftParty) response_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * computeMessageSize adds the tag byte, the length varint and the nested size. A
         * PlayerLeftParty with id 1 is 2 bytes, so that branch costs 1 + 1 + 2 = 4 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (responseCase_ == 1) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, (FormPartyStatus) response_);
            }
            if (responseCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, (PlayerFormingParty) response_);
            }
            if (responseCase_ == 3) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, (PartyFormed) response_);
            }
            if (responseCase_ == 4) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, (LeavePartyStatus) response_);
            }
            if (responseCase_ == 5) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(5, (PlayerLeftParty) response_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Messages of another class fall back to the base-class comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            // The cases must match first; then only the active branch is compared, and when
            // neither message has a branch set, only the unknown fields decide.
            if (!getResponseCase().equals(other.getResponseCase())) return false;
            switch (responseCase_) {
                case 1:
                    if (!getFormParty()
                            .equals(other.getFormParty())) return false;
                    break;
                case 2:
                    if (!getPlayerFormingParty()
                            .equals(other.getPlayerFormingParty())) return false;
                    break;
                case 3:
                    if (!getPartyFormed()
                            .equals(other.getPartyFormed())) return false;
                    break;
                case 4:
                    if (!getLeaveParty()
                            .equals(other.getLeaveParty())) return false;
                    break;
                case 5:
                    if (!getPlayerLeftParty()
                            .equals(other.getPlayerLeftParty())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the case number and the active branch's hash; an unset oneof adds nothing
         * before the unknown fields.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            switch (responseCase_) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFormParty().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getPlayerFormingParty().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getPartyFormed().hashCode();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getLeaveParty().hashCode();
                    break;
                case 5:
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getPlayerLeftParty().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps the branch either as a plain message in response_ or, after a get...Builder call,
         * inside that branch's SingleFieldBuilderV3. In the second case response_ is null and the
         * field builder holds the value.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements ResponseOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.responseFieldAccessors.ensureFieldAccessorsInitialized(
                                Response.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.responseDescriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For the active case, takes the value from that branch's field builder if one exists,
             * otherwise from the stored message. Inactive branches are ignored, even if their
             * field builders still hold data.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if (responseCase_ == 1) {
                    if (formPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = formPartyBuilder_.build();
                    }
                }
                if (responseCase_ == 2) {
                    if (playerFormingPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = playerFormingPartyBuilder_.build();
                    }
                }
                if (responseCase_ == 3) {
                    if (partyFormedBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = partyFormedBuilder_.build();
                    }
                }
                if (responseCase_ == 4) {
                    if (leavePartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = leavePartyBuilder_.build();
                    }
                }
                if (responseCase_ == 5) {
                    if (playerLeftPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = playerLeftPartyBuilder_.build();
                    }
                }
                // Nothing in Response reads bitField0_; it is set to 0 and only the case number is
                // carried over.
                result.bitField0_ = 0;
                result.responseCase_ = responseCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Dispatches on other's active branch to the matching merge method, which also
             * switches this builder to that branch. When other has no branch set, only the unknown
             * fields are merged.
             */
            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                switch (other.getResponseCase()) {
                    case FORM_PARTY: {
                        mergeFormParty(other.getFormParty());
                        break;
                    }
                    case PLAYER_FORMING_PARTY: {
                        mergePlayerFormingParty(other.getPlayerFormingParty());
                        break;
                    }
                    case PARTY_FORMED: {
                        mergePartyFormed(other.getPartyFormed());
                        break;
                    }
                    case LEAVE_PARTY: {
                        mergeLeaveParty(other.getLeaveParty());
                        break;
                    }
                    case PLAYER_LEFT_PARTY: {
                        mergePlayerLeftParty(other.getPlayerLeftParty());
                        break;
                    }
                    case RESPONSE_NOT_SET: {
                        break;
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses a whole Response and merges it, keeping what was read before any failure.
             */
            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Starts with no branch selected.
             */
            private int responseCase_ = 0;
            private Object response_;

            /**
             * Created lazily by getFormPartyFieldBuilder; stays null for builders that never
             * handed out a nested builder for this branch.
             */
            private SingleFieldBuilderV3<
                    FormPartyStatus, FormPartyStatus.Builder, MessageOrBuilder> formPartyBuilder_;

            /**
             * When no field builder exists and branch 1 already holds a non-default message, the
             * two are merged field by field. Otherwise value simply becomes branch 1, replacing
             * whichever other branch was set.
             */
            public Builder mergeFormParty(FormPartyStatus value) {
                if (formPartyBuilder_ == null) {
                    if (responseCase_ == 1 &&
                            response_ != FormPartyStatus.getDefaultInstance()) {
                        response_ = FormPartyStatus.newBuilder((FormPartyStatus) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 1) {
                        formPartyBuilder_.mergeFrom(value);
                    }
                    formPartyBuilder_.setMessage(value);
                }
                responseCase_ = 1;
                return this;
            }

            private SingleFieldBuilderV3<
                    PlayerFormingParty, PlayerFormingParty.Builder, MessageOrBuilder> playerFormingPartyBuilder_;

            /**
             * When no field builder exists and branch 2 already holds a non-default message,
             * fields set in value overwrite the stored ones. Merging {field 2 = 300} into {field 1
             * = 7} keeps both; with another branch active, value replaces it.
             */
            public Builder mergePlayerFormingParty(PlayerFormingParty value) {
                if (playerFormingPartyBuilder_ == null) {
                    if (responseCase_ == 2 &&
                            response_ != PlayerFormingParty.getDefaultInstance()) {
                        response_ = PlayerFormingParty.newBuilder((PlayerFormingParty) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 2) {
                        playerFormingPartyBuilder_.mergeFrom(value);
                    }
                    playerFormingPartyBuilder_.setMessage(value);
                }
                responseCase_ = 2;
                return this;
            }

            private SingleFieldBuilderV3<
                    PartyFormed, PartyFormed.Builder, MessageOrBuilder> partyFormedBuilder_;

            /**
             * When no field builder exists and branch 3 is active with a non-default PartyFormed,
             * value's ids are appended, so [1] merged with [2, 3] gives [1, 2, 3]. In the other
             * cases value replaces the branch.
             */
            public Builder mergePartyFormed(PartyFormed value) {
                if (partyFormedBuilder_ == null) {
                    if (responseCase_ == 3 &&
                            response_ != PartyFormed.getDefaultInstance()) {
                        response_ = PartyFormed.newBuilder((PartyFormed) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 3) {
                        partyFormedBuilder_.mergeFrom(value);
                    }
                    partyFormedBuilder_.setMessage(value);
                }
                responseCase_ = 3;
                return this;
            }

            private SingleFieldBuilderV3<
                    LeavePartyStatus, LeavePartyStatus.Builder, MessageOrBuilder> leavePartyBuilder_;

            /**
             * When no field builder exists and branch 4 is active with a non-default message, a
             * status set in value overwrites the stored one. Otherwise value becomes the branch.
             */
            public Builder mergeLeaveParty(LeavePartyStatus value) {
                if (leavePartyBuilder_ == null) {
                    if (responseCase_ == 4 &&
                            response_ != LeavePartyStatus.getDefaultInstance()) {
                        response_ = LeavePartyStatus.newBuilder((LeavePartyStatus) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 4) {
                        leavePartyBuilder_.mergeFrom(value);
                    }
                    leavePartyBuilder_.setMessage(value);
                }
                responseCase_ = 4;
                return this;
            }

            private SingleFieldBuilderV3<
                    PlayerLeftParty, PlayerLeftParty.Builder, MessageOrBuilder> playerLeftPartyBuilder_;

            /**
             * When no field builder exists and branch 5 is active with a non-default message, an
             * id set in value overwrites the stored id. Otherwise value becomes the branch.
             */
            public Builder mergePlayerLeftParty(PlayerLeftParty value) {
                if (playerLeftPartyBuilder_ == null) {
                    if (responseCase_ == 5 &&
                            response_ != PlayerLeftParty.getDefaultInstance()) {
                        response_ = PlayerLeftParty.newBuilder((PlayerLeftParty) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 5) {
                        playerLeftPartyBuilder_.mergeFrom(value);
                    }
                    playerLeftPartyBuilder_.setMessage(value);
                }
                responseCase_ = 5;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasFormParty() {
                return responseCase_ == 1;
            }

            /**
             * Reads through the field builder once one exists, so edits made with
             * getFormPartyBuilder show up here immediately.
             */
            public database2.PartyProto.FormPartyStatus getFormParty() {
                if (formPartyBuilder_ == null) {
                    if (responseCase_ == 1) {
                        return (database2.PartyProto.FormPartyStatus) response_;
                    }
                    return database2.PartyProto.FormPartyStatus.getDefaultInstance();
                } else {
                    if (responseCase_ == 1) {
                        return formPartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.FormPartyStatus.getDefaultInstance();
                }
            }

            /**
             * Switches the oneof to branch 1, discarding any other branch. In the plain path, a
             * null value is rejected before anything changes.
             */
            public Builder setFormParty(database2.PartyProto.FormPartyStatus value) {
                if (formPartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    formPartyBuilder_.setMessage(value);
                }
                responseCase_ = 1;
                return this;
            }

            /**
             * Acts only while branch 1 is active, so calling it while another branch is set leaves
             * that branch in place. An existing field builder is cleared as well.
             */
            public Builder clearFormParty() {
                if (formPartyBuilder_ == null) {
                    if (responseCase_ == 1) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 1) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    formPartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves the branch-1 message into a new field builder, or a default message if another
             * branch was active, and nulls response_ so the field builder holds the only copy. It
             * also sets the case to 1, so requesting this builder selects the branch.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.FormPartyStatus, database2.PartyProto.FormPartyStatus.Builder, com.google.protobuf.MessageOrBuilder> getFormPartyFieldBuilder() {
                if (formPartyBuilder_ == null) {
                    if (!(responseCase_ == 1)) {
                        response_ = database2.PartyProto.FormPartyStatus.getDefaultInstance();
                    }
                    formPartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.FormPartyStatus) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 1;
                onChanged();
                return formPartyBuilder_;
            }

            /**
             * Returns a live nested builder; buildPartial picks up its changes without any call to
             * setFormParty.
             */
            public database2.PartyProto.FormPartyStatus.Builder getFormPartyBuilder() {
                return getFormPartyFieldBuilder().getBuilder();
            }

            public boolean hasPlayerFormingParty() {
                return responseCase_ == 2;
            }

            /**
             * Reads through playerFormingPartyBuilder_ when it exists and branch 2 is active;
             * otherwise it reads response_ or returns the default.
             */
            public database2.PartyProto.PlayerFormingParty getPlayerFormingParty() {
                if (playerFormingPartyBuilder_ == null) {
                    if (responseCase_ == 2) {
                        return (database2.PartyProto.PlayerFormingParty) response_;
                    }
                    return database2.PartyProto.PlayerFormingParty.getDefaultInstance();
                } else {
                    if (responseCase_ == 2) {
                        return playerFormingPartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.PlayerFormingParty.getDefaultInstance();
                }
            }

            /**
             * Selects branch 2 with value, dropping any other branch; null is refused in the plain
             * path.
             */
            public Builder setPlayerFormingParty(database2.PartyProto.PlayerFormingParty value) {
                if (playerFormingPartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    playerFormingPartyBuilder_.setMessage(value);
                }
                responseCase_ = 2;
                return this;
            }

            /**
             * Leaves the builder untouched unless branch 2 is the active one, apart from clearing
             * an existing field builder.
             */
            public Builder clearPlayerFormingParty() {
                if (playerFormingPartyBuilder_ == null) {
                    if (responseCase_ == 2) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 2) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    playerFormingPartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Same hand-over as for branch 1, but for PlayerFormingParty: the stored message moves
             * into the field builder and response_ becomes null.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.PlayerFormingParty, database2.PartyProto.PlayerFormingParty.Builder, com.google.protobuf.MessageOrBuilder> getPlayerFormingPartyFieldBuilder() {
                if (playerFormingPartyBuilder_ == null) {
                    if (!(responseCase_ == 2)) {
                        response_ = database2.PartyProto.PlayerFormingParty.getDefaultInstance();
                    }
                    playerFormingPartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.PlayerFormingParty) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 2;
                onChanged();
                return playerFormingPartyBuilder_;
            }

            public database2.PartyProto.PlayerFormingParty.Builder getPlayerFormingPartyBuilder() {
                return getPlayerFormingPartyFieldBuilder().getBuilder();
            }

            public boolean hasPartyFormed() {
                return responseCase_ == 3;
            }

            /**
             * While branch 3 is active, this returns the stored PartyFormed or the field builder's
             * current message; otherwise it returns the default, with an empty list.
             */
            public database2.PartyProto.PartyFormed getPartyFormed() {
                if (partyFormedBuilder_ == null) {
                    if (responseCase_ == 3) {
                        return (database2.PartyProto.PartyFormed) response_;
                    }
                    return database2.PartyProto.PartyFormed.getDefaultInstance();
                } else {
                    if (responseCase_ == 3) {
                        return partyFormedBuilder_.getMessage();
                    }
                    return database2.PartyProto.PartyFormed.getDefaultInstance();
                }
            }

            /**
             * Selects branch 3 with value, replacing the whole id list rather than appending to
             * it.
             */
            public Builder setPartyFormed(database2.PartyProto.PartyFormed value) {
                if (partyFormedBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    partyFormedBuilder_.setMessage(value);
                }
                responseCase_ = 3;
                return this;
            }

            /**
             * Clears branch 3 only if it is active; any other branch stays selected.
             */
            public Builder clearPartyFormed() {
                if (partyFormedBuilder_ == null) {
                    if (responseCase_ == 3) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 3) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    partyFormedBuilder_.clear();
                }
                return this;
            }

            /**
             * Seeds the field builder with the current PartyFormed, or a default one, and makes
             * branch 3 active.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.PartyFormed, database2.PartyProto.PartyFormed.Builder, com.google.protobuf.MessageOrBuilder> getPartyFormedFieldBuilder() {
                if (partyFormedBuilder_ == null) {
                    if (!(responseCase_ == 3)) {
                        response_ = database2.PartyProto.PartyFormed.getDefaultInstance();
                    }
                    partyFormedBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.PartyFormed) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 3;
                onChanged();
                return partyFormedBuilder_;
            }

            public database2.PartyProto.PartyFormed.Builder getPartyFormedBuilder() {
                return getPartyFormedFieldBuilder().getBuilder();
            }

            public boolean hasLeaveParty() {
                return responseCase_ == 4;
            }

            /**
             * Returns the LeavePartyStatus for branch 4, from the field builder once one exists.
             */
            public database2.PartyProto.LeavePartyStatus getLeaveParty() {
                if (leavePartyBuilder_ == null) {
                    if (responseCase_ == 4) {
                        return (database2.PartyProto.LeavePartyStatus) response_;
                    }
                    return database2.PartyProto.LeavePartyStatus.getDefaultInstance();
                } else {
                    if (responseCase_ == 4) {
                        return leavePartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.LeavePartyStatus.getDefaultInstance();
                }
            }

            /**
             * Selects branch 4 with value; any earlier branch is dropped.
             */
            public Builder setLeaveParty(database2.PartyProto.LeavePartyStatus value) {
                if (leavePartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    leavePartyBuilder_.setMessage(value);
                }
                responseCase_ = 4;
                return this;
            }

            /**
             * A no-op for the case when another branch is active, though an existing
             * leavePartyBuilder_ is still cleared.
             */
            public Builder clearLeaveParty() {
                if (leavePartyBuilder_ == null) {
                    if (responseCase_ == 4) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 4) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    leavePartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves branch 4's message into a field builder and forces the case to 4.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.LeavePartyStatus, database2.PartyProto.LeavePartyStatus.Builder, com.google.protobuf.MessageOrBuilder> getLeavePartyFieldBuilder() {
                if (leavePartyBuilder_ == null) {
                    if (!(responseCase_ == 4)) {
                        response_ = database2.PartyProto.LeavePartyStatus.getDefaultInstance();
                    }
                    leavePartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.LeavePartyStatus) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 4;
                onChanged();
                return leavePartyBuilder_;
            }

            public database2.PartyProto.LeavePartyStatus.Builder getLeavePartyBuilder() {
                return getLeavePartyFieldBuilder().getBuilder();
            }

            public boolean hasPlayerLeftParty() {
                return responseCase_ == 5;
            }

            /**
             * Returns the PlayerLeftParty for branch 5, or its default with id 0 when another
             * branch is active.
             */
            public database2.PartyProto.PlayerLeftParty getPlayerLeftParty() {
                if (playerLeftPartyBuilder_ == null) {
                    if (responseCase_ == 5) {
                        return (database2.PartyProto.PlayerLeftParty) response_;
                    }
                    return database2.PartyProto.PlayerLeftParty.getDefaultInstance();
                } else {
                    if (responseCase_ == 5) {
                        return playerLeftPartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.PlayerLeftParty.getDefaultInstance();
                }
            }

            /**
             * Selects branch 5 with value, replacing whichever branch was set before.
             */
            public Builder setPlayerLeftParty(database2.PartyProto.PlayerLeftParty value) {
                if (playerLeftPartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    playerLeftPartyBuilder_.setMessage(value);
                }
                responseCase_ = 5;
                return this;
            }

            /**
             * Clears branch 5 only while it is the active one.
             */
            public Builder clearPlayerLeftParty() {
                if (playerLeftPartyBuilder_ == null) {
                    if (responseCase_ == 5) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 5) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    playerLeftPartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves branch 5's message into a new field builder, or a default one if branch 5 was
             * not active, and selects branch 5.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.PlayerLeftParty, database2.PartyProto.PlayerLeftParty.Builder, com.google.protobuf.MessageOrBuilder> getPlayerLeftPartyFieldBuilder() {
                if (playerLeftPartyBuilder_ == null) {
                    if (!(responseCase_ == 5)) {
                        response_ = database2.PartyProto.PlayerLeftParty.getDefaultInstance();
                    }
                    playerLeftPartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.PlayerLeftParty) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 5;
                onChanged();
                return playerLeftPartyBuilder_;
            }

            public database2.PartyProto.PlayerLeftParty.Builder getPlayerLeftPartyBuilder() {
                return getPlayerLeftPartyFieldBuilder().getBuilder();
            }

            /**
             * Reports the builder's current branch; it moves as the set, merge and get...Builder
             * methods switch branches.
             */
            public database2.PartyProto.Response.ResponseCase
                    getResponseCase() {
                return database2.PartyProto.Response.ResponseCase.forNumber(
                        responseCase_);
            }

            /**
             * Resets the case to 0 and drops the stored message, so every has method returns
             * false.
             */
            public Builder clearResponse() {
                responseCase_ = 0;
                response_ = null;
                onChanged();
                return this;
            }
        }

        private static final Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Entry point for parsing a Response; parsePartialFrom calls the stream constructor.
         */
        @Deprecated
        public static final Parser<Response>
                PARSER = new com.google.protobuf.AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        /**
         * Public access to the same parser, for example Response.parser().parseFrom(bytes).
         */
        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Adds nothing to MessageOrBuilder; Request and its Builder both implement it.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    /**
     * Holds at most one of FormParty, field 1, or LeaveParty, field 2. Neither nested type
     * declares fields, so the bytes mostly record which branch is set. FormParty with no unknown
     * fields encodes as the two bytes 10, 0: its tag and a zero length.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {
        private static final long serialVersionUID = 0L;
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Request() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Recognises tags 10 and 18, fields 1 and 2 as length-delimited messages; every other tag
         * is kept as unknown.
         */
        private Request(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // A repeated field 1 is merged into the earlier FormParty, which for this
                        // type only combines unknown fields.
                        case 10: {
                            FormParty.Builder subBuilder = null;
                            if (requestCase_ == 1) {
                                subBuilder = ((FormParty) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(
                                            FormParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((FormParty) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 1;
                            break;
                        }
                        // Reading field 2 replaces a FormParty branch, if one was active, with
                        // LeaveParty.
                        case 18: {
                            LeaveParty.Builder subBuilder = null;
                            if (requestCase_ == 2) {
                                subBuilder = ((LeaveParty) request_).toBuilder();
                            }
                            request_ =
                                    input.readMessage(
                                            LeaveParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LeaveParty) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 2;
                            break;
                        }
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PartyProto.requestDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PartyProto.requestFieldAccessors.ensureFieldAccessorsInitialized(
                            Request.class, Builder.class);
        }

        private int bitField0_;
        /**
         * Case number 0, 1 or 2, always in step with the type stored in request_.
         */
        private int requestCase_ = 0;
        private Object request_;

        /**
         * Maps the case number to a constant; REQUEST_NOT_SET is 0 and other numbers give null.
         */
        public enum RequestCase
                implements Internal.EnumLite {
            FORM_PARTY(1),
            LEAVE_PARTY(2),
            REQUEST_NOT_SET(0);
            private final int value;

            private RequestCase(int value) {
                this.value = value;
            }

            public static RequestCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return FORM_PARTY;
                    case 2:
                        return LEAVE_PARTY;
                    case 0:
                        return REQUEST_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Returns REQUEST_NOT_SET when neither branch has been read or set.
         */
        public RequestCase
        getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        /**
         * Returns the empty default unless branch 1 is active, so callers should check the case or
         * use hasFormParty.
         */
        public FormParty getFormParty() {
            if (requestCase_ == 1) {
                return (FormParty) request_;
            }
            return FormParty.getDefaultInstance();
        }

        /**
         * Returns the empty default unless branch 2 is active.
         */
        public LeaveParty getLeaveParty() {
            if (requestCase_ == 2) {
                return (LeaveParty) request_;
            }
            return LeaveParty.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes only the active branch, then the unknown fields; an unset request with no unknown
         * fields writes nothing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            if (requestCase_ == 1) {
                output.writeMessage(1, (FormParty) request_);
            }
            if (requestCase_ == 2) {
                output.writeMessage(2, (LeaveParty) request_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Selecting LeaveParty gives 1 tag byte + 1 length byte + 0 content bytes = 2 bytes. An
         * unset request with no unknown fields is 0 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (requestCase_ == 1) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, (FormParty) request_);
            }
            if (requestCase_ == 2) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, (LeaveParty) request_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * The cases must match before the branches are compared, so a FormParty request never
         * equals a LeaveParty request.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (!getRequestCase().equals(other.getRequestCase())) return false;
            switch (requestCase_) {
                case 1:
                    if (!getFormParty()
                            .equals(other.getFormParty())) return false;
                    break;
                case 2:
                    if (!getLeaveParty()
                            .equals(other.getLeaveParty())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Mixes in the case number and, when a branch is set, its hash before the unknown fields.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            switch (requestCase_) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFormParty().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getLeaveParty().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Keeps the branch in request_, or in a SingleFieldBuilderV3 once a get...Builder method
         * has been called, in which case request_ is null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements RequestOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return PartyProto.requestFieldAccessors.ensureFieldAccessorsInitialized(
                                Request.class, Builder.class);
            }

            private Builder() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PartyProto.requestDescriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For the active case, takes the value from that branch's field builder if one exists,
             * otherwise from request_. The case number is copied last.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (requestCase_ == 1) {
                    if (formPartyBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = formPartyBuilder_.build();
                    }
                }
                if (requestCase_ == 2) {
                    if (leavePartyBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = leavePartyBuilder_.build();
                    }
                }
                result.bitField0_ = 0;
                result.requestCase_ = requestCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Selects and merges other's branch through mergeFormParty or mergeLeaveParty; an
             * unset branch changes only the unknown fields.
             */
            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) return this;
                switch (other.getRequestCase()) {
                    case FORM_PARTY: {
                        mergeFormParty(other.getFormParty());
                        break;
                    }
                    case LEAVE_PARTY: {
                        mergeLeaveParty(other.getLeaveParty());
                        break;
                    }
                    case REQUEST_NOT_SET: {
                        break;
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // A failed parse still merges the fields read before the error into this builder.
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * 0 until a branch is set, merged or asked for through a get...Builder method.
             */
            private int requestCase_ = 0;
            private Object request_;

            /**
             * Null until getFormPartyFieldBuilder first runs.
             */
            private SingleFieldBuilderV3<
                    FormParty, FormParty.Builder, MessageOrBuilder> formPartyBuilder_;

            /**
             * Selects branch 1 with value, replacing a LeaveParty branch if one was set; null is
             * refused in the plain path.
             */
            public Builder setFormParty(FormParty value) {
                if (formPartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    formPartyBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }

            /**
             * Without a field builder, a non-default FormParty already in branch 1 is merged with
             * value; otherwise value replaces whatever branch was stored.
             */
            public Builder mergeFormParty(FormParty value) {
                if (formPartyBuilder_ == null) {
                    if (requestCase_ == 1 &&
                            request_ != FormParty.getDefaultInstance()) {
                        request_ = FormParty.newBuilder((FormParty) request_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 1) {
                        formPartyBuilder_.mergeFrom(value);
                    }
                    formPartyBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }

            private SingleFieldBuilderV3<
                    LeaveParty, LeaveParty.Builder, MessageOrBuilder> leavePartyBuilder_;

            /**
             * Selects branch 2 with value, dropping a FormParty branch if one was set.
             */
            public Builder setLeaveParty(LeaveParty value) {
                if (leavePartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    leavePartyBuilder_.setMessage(value);
                }
                requestCase_ = 2;
                return this;
            }

            /**
             * Without a field builder, a non-default LeaveParty already in branch 2 is merged with
             * value; otherwise value becomes the branch.
             */
            public Builder mergeLeaveParty(LeaveParty value) {
                if (leavePartyBuilder_ == null) {
                    if (requestCase_ == 2 &&
                            request_ != LeaveParty.getDefaultInstance()) {
                        request_ = LeaveParty.newBuilder((LeaveParty) request_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 2) {
                        leavePartyBuilder_.mergeFrom(value);
                    }
                    leavePartyBuilder_.setMessage(value);
                }
                requestCase_ = 2;
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasFormParty() {
                return requestCase_ == 1;
            }

            /**
             * Reads through the field builder once one exists, otherwise from request_, and
             * returns the default for an inactive branch.
             */
            public database2.PartyProto.FormParty getFormParty() {
                if (formPartyBuilder_ == null) {
                    if (requestCase_ == 1) {
                        return (database2.PartyProto.FormParty) request_;
                    }
                    return database2.PartyProto.FormParty.getDefaultInstance();
                } else {
                    if (requestCase_ == 1) {
                        return formPartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.FormParty.getDefaultInstance();
                }
            }

            /**
             * Clears only while branch 1 is active; an existing field builder is cleared either
             * way.
             */
            public Builder clearFormParty() {
                if (formPartyBuilder_ == null) {
                    if (requestCase_ == 1) {
                        requestCase_ = 0;
                        request_ = null;
                        onChanged();
                    }
                } else {
                    if (requestCase_ == 1) {
                        requestCase_ = 0;
                        request_ = null;
                    }
                    formPartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves the current FormParty, or a default one, into a new field builder, nulls
             * request_, and selects branch 1.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.FormParty, database2.PartyProto.FormParty.Builder, com.google.protobuf.MessageOrBuilder> getFormPartyFieldBuilder() {
                if (formPartyBuilder_ == null) {
                    if (!(requestCase_ == 1)) {
                        request_ = database2.PartyProto.FormParty.getDefaultInstance();
                    }
                    formPartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.FormParty) request_,
                                    getParentForChildren(),
                                    isClean());
                    request_ = null;
                }
                requestCase_ = 1;
                onChanged();
                return formPartyBuilder_;
            }

            /**
             * Asking for this builder selects branch 1 even before anything is changed.
             */
            public database2.PartyProto.FormParty.Builder getFormPartyBuilder() {
                return getFormPartyFieldBuilder().getBuilder();
            }

            public boolean hasLeaveParty() {
                return requestCase_ == 2;
            }

            /**
             * Returns the field builder's message or the stored LeaveParty while branch 2 is
             * active, and the default otherwise.
             */
            public database2.PartyProto.LeaveParty getLeaveParty() {
                if (leavePartyBuilder_ == null) {
                    if (requestCase_ == 2) {
                        return (database2.PartyProto.LeaveParty) request_;
                    }
                    return database2.PartyProto.LeaveParty.getDefaultInstance();
                } else {
                    if (requestCase_ == 2) {
                        return leavePartyBuilder_.getMessage();
                    }
                    return database2.PartyProto.LeaveParty.getDefaultInstance();
                }
            }

            /**
             * Leaves an active FormParty branch alone; only branch 2 is cleared.
             */
            public Builder clearLeaveParty() {
                if (leavePartyBuilder_ == null) {
                    if (requestCase_ == 2) {
                        requestCase_ = 0;
                        request_ = null;
                        onChanged();
                    }
                } else {
                    if (requestCase_ == 2) {
                        requestCase_ = 0;
                        request_ = null;
                    }
                    leavePartyBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves the current LeaveParty, or a default one, into a new field builder and selects
             * branch 2.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.PartyProto.LeaveParty, database2.PartyProto.LeaveParty.Builder, com.google.protobuf.MessageOrBuilder> getLeavePartyFieldBuilder() {
                if (leavePartyBuilder_ == null) {
                    if (!(requestCase_ == 2)) {
                        request_ = database2.PartyProto.LeaveParty.getDefaultInstance();
                    }
                    leavePartyBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.PartyProto.LeaveParty) request_,
                                    getParentForChildren(),
                                    isClean());
                    request_ = null;
                }
                requestCase_ = 2;
                onChanged();
                return leavePartyBuilder_;
            }

            public database2.PartyProto.LeaveParty.Builder getLeavePartyBuilder() {
                return getLeavePartyFieldBuilder().getBuilder();
            }

            public database2.PartyProto.Request.RequestCase
                    getRequestCase() {
                return database2.PartyProto.Request.RequestCase.forNumber(
                        requestCase_);
            }

            /**
             * Drops the stored branch and resets the case to 0.
             */
            public Builder clearRequest() {
                requestCase_ = 0;
                request_ = null;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty Request with no branch set, returned by getDefaultInstance.
         */
        private static final Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Entry point for parsing a Request; parsePartialFrom calls the stream constructor.
         */
        @Deprecated
        public static final Parser<Request>
                PARSER = new com.google.protobuf.AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Public access to the same parser, for example Request.parser().parseFrom(bytes).
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * True only while branch 1 is active, matching the builder's hasFormParty.
         */
        public boolean hasFormParty() {
        return requestCase_ == 1;
        }
        /**
         * True only while branch 2 is active; with no branch set, both this and hasFormParty
         * return false.
         */
        public boolean hasLeaveParty() {
        return requestCase_ == 2;
        }
    }

}
