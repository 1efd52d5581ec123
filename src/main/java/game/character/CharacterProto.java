/*
 * Holds the protobuf file descriptor and the message class CardData, a value with an int level, a
 * nested ClipInfo message, and two enum fields typed by Scene.Mode and PremiumInfo.PremiumType.
 * Static initializers first build the file descriptor from embedded serialized data and the three
 * imported descriptors, then derive the message type and the reflection accessor table from it, so
 * their textual order matters. Values enter through the Builder's setters and merge methods or
 * through the stream constructor used by PARSER, and leave through writeTo and getSerializedSize.
 * Each field has a bit in bitField0_ that records presence, and only present fields are written,
 * sized, hashed or compared.
 */
package game.character;

import app.game2.ClipInfos;
import app.settings.SceneProto;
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

import database2.ProfileProto;

import java.io.IOException;

/**
 * Container for static descriptor state and the nested CardData type.
 */
public final class CharacterProto {
    private static
    Descriptors.FileDescriptor
            descriptor;

    static {
        // Encoded descriptor split across concatenated literals; the bytes are parsed as they are,
        // so any edit must still leave a valid encoded descriptor.
        String[] descriptorData = {
      "\n$game/character/character_proto.proto\022\016" +
      "game.character\032\036app/settings/scene_proto" +
      ".proto\032\032app/game2/clip_infos.proto\032\035data" +
      "base2/profile_proto.proto\"\274\001\n\010CardData\022\r" +
      "\n\005level\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2." +
      "ClipInfo\022(\n\006energy\030\003 \001(\0162\030.app.settings." +
      "Scene.Mode\022T\n\032eligible_for_premium_prize" +
      "\030\004 \001(\01620.database2.profile_proto.Premium" +
      "Info.PremiumTypeB \n\016game.characterB\016Char" +
      "acterProto"
    };
        // Builds the descriptor and resolves its type references against the scene, clip-info and
        // profile descriptors; building fails if a referenced type cannot be found among them.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{SceneProto.getDescriptor(), ClipInfos.getDescriptor(), ProfileProto.getDescriptor(),});
    }

    private static final Descriptors.Descriptor
            messageType;

    static {
        // Takes CardData's descriptor as index 0 of the file's message types; this block relies on
        // the descriptor block above having already run.
        messageType = getDescriptor().getMessageTypes().get(0);

    }

    /**
     * The strings are name suffixes that the runtime joins with get, set, has and clear prefixes,
     * which is why they read Eligibility rather than the wire field name. Method lookup is
     * deferred until ensureFieldAccessorsInitialized is first called.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internalFieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(messageType,
            new String[]{"Level", "Name", "Energy", "Eligibility"});

    static {
        // Touches each dependency's descriptor so those classes are initialized together with this
        // one.
        SceneProto.getDescriptor();
        ClipInfos.getDescriptor();
        ProfileProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable once constructed, which is what lets the cached size and hash below stay valid for
     * the object's whole lifetime.
     */
    public static final class CardData extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial, which then writes the fields and presence bits directly.
         */
        private CardData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for the default instance and as the start of the parsing constructor; both enum
         * fields begin at number 0.
         */
        private CardData() {
            energy_ = 0;
            eligibleForPremiumPrize_ = 0;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CardData();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return CharacterProto.messageType;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Binds accessors on the first call; later calls get the already initialized table.
            return CharacterProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(CardData.class, Builder.class);
        }

        /**
         * Presence bits: 0x1 level, 0x2 name, 0x4 energy, 0x8 eligibility. A field whose bit is
         * clear reads as its default and is skipped by writeTo, getSerializedSize, equals and
         * hashCode.
         */
        private int bitField0_;
        private int level_;

        /**
         * @return Whether the level field is set.
         */
        public boolean hasLevel() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * @return The level.
         */
        public int getLevel() {
            // Returns 0 when unset, so hasLevel is the only way to tell an explicit 0 from
            // absence.
            return level_;
        }

        private ClipInfos.ClipInfo name_;

        /**
         * Protobuf field {@code Name = 2;}
         *
         * @return Whether the name field is set.
         */
        public boolean hasName() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        /**
         * Protobuf field {@code Name = 2;}
         *
         * @return The name.
         */
        public ClipInfos.ClipInfo getName() {
            // Never returns null: an unset nested message reads as ClipInfo's default instance.
            return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
        }

        private int energy_;

        /**
         * Protobuf field {@code Energy = 3;}
         *
         * @return Whether the energy field is set.
         */
        public boolean hasEnergy() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        /**
         * Protobuf field {@code Energy = 3;}
         *
         * @return The energy.
         */
        public SceneProto.Scene.Mode getEnergy() {
            // A stored number that matches no Mode constant yields null here and is reported as
            // NONE instead.
            SceneProto.Scene.Mode result = SceneProto.Scene.Mode.valueOf(energy_);
            return result == null ? SceneProto.Scene.Mode.NONE : result;
        }

        private int eligibleForPremiumPrize_;

        /**
         * Protobuf field {@code EligibleForPremiumPrize = 4;}
         *
         * @return Whether the eligibleForPremiumPrize field is set.
         */
        public boolean hasEligibility() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        /**
         * Protobuf field {@code EligibleForPremiumPrize = 4;}
         *
         * @return The eligibleForPremiumPrize.
         */
        public ProfileProto.PremiumInfo.PremiumType getEligibility() {
            // A stored number that matches no PremiumType constant is reported as DEFAULT.
            ProfileProto.PremiumInfo.PremiumType result = ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize_);
            return result == null ? ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
        }

        /**
         * Cache for isInitialized: -1 not yet checked, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // Nothing in this method can fail the check, so the first call caches 1 and returns
            // true.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in ascending field number, each only when its presence bit is
            // set; the trailing unknown fields let data kept during parsing survive a
            // parse-and-write round trip.
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, level_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.writeMessage(2, getName());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                // The raw enum number is written, not the constant.
                output.writeEnum(3, energy_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                output.writeEnum(4, eligibleForPremiumPrize_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size not yet computed; because the message is immutable the first result
            // is reused.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                // Example: level 150 takes one tag byte plus a two-byte varint, 3 bytes in all;
                // any negative level is sign-extended to a 10-byte varint, 11 bytes with the tag.
                size += CodedOutputStream.computeInt32Size(1, level_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                // Counts the tag, the length prefix and the nested message's own size.
                size += CodedOutputStream.computeMessageSize(2, getName());
            }
            if (((bitField0_ & 0x00000004) != 0)) {
                size += CodedOutputStream.computeEnumSize(3, energy_);
            }
            if (((bitField0_ & 0x00000008) != 0)) {
                size += CodedOutputStream.computeEnumSize(4, eligibleForPremiumPrize_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CardData)) {
                // Any argument that is not a CardData is handed to the base class comparison.
                return super.equals(obj);
            }
            CardData other = (CardData) obj;

            // Presence must match before values are compared, so an explicit level of 0 is not
            // equal to an unset level.
            if (hasLevel() != other.hasLevel()) return false;
            if (hasLevel()) {
                if (getLevel() !=  other.getLevel()) return false;
            }
            if (hasName() != other.hasName()) return false;
            if (hasName()) {
                if (!getName()
                        .equals(other.getName())) return false;
            }
            if (hasEnergy() != other.hasEnergy()) return false;
            if (hasEnergy()) {
                // Enum fields compare by their stored numbers.
                if (energy_ != other.energy_) return false;
            }
            if (hasEligibility() != other.hasEligibility()) return false;
            if (hasEligibility()) {
                if (eligibleForPremiumPrize_ != other.eligibleForPremiumPrize_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed, so a hash that happens to come out as 0 is
            // recalculated on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // Each present field adds its field number times 37 and then its value times 53, so
            // field identity as well as value feeds into the hash.
            if (hasLevel()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getLevel();
            }
            if (hasName()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getName().hashCode();
            }
            if (hasEnergy()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + energy_;
            }
            if (hasEligibility()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + eligibleForPremiumPrize_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static CardData parseFrom(
                byte[] data)
                throws InvalidProtocolBufferException {
            // Parses a complete message from bytes; truncated or malformed input raises
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Starts from the default instance, which toBuilder turns into a fresh empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped; any other
            // instance is copied field by field through mergeFrom.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // Builder tied to a parent builder, used when this message is edited as a nested field
            // of another message.
            return new Builder(parent);
        }

        /**
         * Mutable counterpart of CardData with its own presence bits; the name value lives either
         * in name_ or, once a nested builder has been created, in nameBuilder_ with name_ set to
         * null.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return CharacterProto.internalFieldAccessorTable.ensureFieldAccessorsInitialized(CardData.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the runtime's global flag forces field builders, the nested name builder is
                // created right away instead of on first use.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return CharacterProto.messageType;
            }

            @Override
            public CardData getDefaultInstanceForType() {
                return CardData.getDefaultInstance();
            }

            @Override
            public CardData build() {
                CardData result = buildPartial();
                // isInitialized always returns true for CardData, so this exception is not reached
                // for this message.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CardData buildPartial() {
                CardData result = new CardData(this);
                // Only fields whose bit is set are copied, and the target bits are rebuilt from 0
                // so the message's presence mirrors the builder's.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.level_ = level_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    if (nameBuilder_ == null) {
                        result.name_ = name_;
                    } else {
                        // A live nested builder is turned into an immutable ClipInfo at this
                        // point.
                        result.name_ = nameBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) != 0)) {
                    to_bitField0_ |= 0x00000004;
                }
                // Copied regardless of presence; a clear bit here means the number is 0, since the
                // field starts at 0 and clearEnergy resets it to 0, matching the message's unset
                // default.
                result.energy_ = energy_;
                if (((from_bitField0_ & 0x00000008) != 0)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.eligibleForPremiumPrize_ = eligibleForPremiumPrize_;
                result.bitField0_ = to_bitField0_;
                // Marks the builder clean so a later change notifies a parent builder again.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A CardData takes the typed path; any other Message goes through the reflective
                // base merge, which requires a matching descriptor.
                if (other instanceof CardData) {
                    return mergeFrom((CardData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(CardData other) {
                // Identity check: merging the empty default instance changes nothing.
                if (other == CardData.getDefaultInstance()) return this;
                // Only fields present in other overwrite this builder; name is merged rather than
                // replaced, so both sides' subfields combine.
                if (other.hasLevel()) {
                    setLevel(other.getLevel());
                }
                if (other.hasName()) {
                    mergeName(other.getName());
                }
                if (other.hasEnergy()) {
                    setEnergy(other.getEnergy());
                }
                if (other.hasEligibility()) {
                    setEligibility(other.getEligibility());
                }
                // Unknown fields from other are added to this builder's unknown fields.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails midway, the partly read message is recovered from the exception
                // and merged in by the finally block before the IOException is rethrown, so the
                // builder keeps the fields read before the error.
                CardData parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CardData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int level_;

            /**
             * @param value The level to set.
             * @return This builder for chaining.
             */
            public Builder setLevel(int value) {

                // Any int, including 0 and negatives, marks the field present; clearLevel is the
                // way to unset it.
                level_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private ClipInfos.ClipInfo name_;
            private SingleFieldBuilderV3<
                    ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder_;

            /**
             * Protobuf field {@code Name = 2;}
             *
             * @return The name.
             */
            public ClipInfos.ClipInfo getName() {
                if (nameBuilder_ == null) {
                    return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
                } else {
                    return nameBuilder_.getMessage();
                }
            }

            /**
             * Protobuf field {@code Name = 2;}
             */
            public Builder mergeName(ClipInfos.ClipInfo value) {
                // Without a nested builder, an existing non-default name is merged with value
                // through a new ClipInfo builder; otherwise value simply becomes the name. With a
                // nested builder the merge happens inside it.
                if (nameBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0) &&
                            name_ != null &&
                            name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                        name_ =
                                ClipInfos.ClipInfo.newBuilderFrom(name_)
                                        .mergeInfo(value).buildPartial();
                    } else {
                        name_ = value;
                    }
                    onChanged();
                } else {
                    nameBuilder_.mergeFrom(value);
                }
                // Presence is set even when value is empty.
                bitField0_ |= 0x00000002;
                return this;
            }

            // Switches the name field over to a nested field builder on first use.
            private SingleFieldBuilderV3<
                    ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
                // On the first call the current name, or ClipInfo's default when unset, seeds the
                // nested builder and name_ is cleared, so nameBuilder_ becomes the single holder
                // of the value.
                if (nameBuilder_ == null) {
                    nameBuilder_ = new SingleFieldBuilderV3<>(
                            getName(),
                            getParentForChildren(),
                            isClean());
                    name_ = null;
                }
                return nameBuilder_;
            }

            private int energy_ = 0;

            /**
             * Protobuf field {@code Energy = 3;}
             *
             * @param value The energy to set.
             * @return This builder for chaining.
             */
            public Builder setEnergy(SceneProto.Scene.Mode value) {
                // Null is refused because only the constant's number is stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                energy_ = value.getNumber();
                onChanged();
                return this;
            }

            private int eligibleForPremiumPrize_ = 0;

            /**
             * Protobuf field {@code EligibleForPremiumPrize = 4;}
             *
             * @param value The eligibleForPremiumPrize to set.
             * @return This builder for chaining.
             */
            public Builder setEligibility(ProfileProto.PremiumInfo.PremiumType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Sets the presence bit before storing the number; the message later reports an
                // unmatched number as DEFAULT.
                bitField0_ |= 0x00000008;
                eligibleForPremiumPrize_ = value.getNumber();
                onChanged();
                return this;
            }


            public boolean hasLevel() {
                return ((bitField0_ & 0x1) != 0);
            }

            public int getLevel() {
                return level_;
            }

            public Builder clearLevel() {
                bitField0_ = (bitField0_ & ~0x1);
                level_ = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x2) != 0);
            }

            /**
             * With a nested builder active the value goes into it rather than name_, keeping one
             * holder; on the name_ path null is refused before anything is stored.
             */
            public Builder setName(app.game2.ClipInfos.ClipInfo value) {
                if (nameBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name_ = value;
                } else {
                    nameBuilder_.setMessage(value);
                }
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Drops both holders; the nested builder is disposed so it stops reporting changes
             * here, and the next getNameBuilder starts a new one from the default instance.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x2);
                name_ = null;
                if (nameBuilder_ != null) {
                    nameBuilder_.dispose();
                    nameBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks name present before handing out the mutable nested builder, since edits made
             * through it bypass this builder's setters.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                bitField0_ |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            public boolean hasEnergy() {
                return ((bitField0_ & 0x4) != 0);
            }

            public app.settings.SceneProto.Scene.Mode getEnergy() {
                // Unmatched numbers read as NONE, as they do on the message.
                app.settings.SceneProto.Scene.Mode result = app.settings.SceneProto.Scene.Mode.forNumber(energy_);
                return result == null ? app.settings.SceneProto.Scene.Mode.NONE : result;
            }

            /**
             * Resets to 0, the number the message reports for an unset field.
             */
            public Builder clearEnergy() {
                bitField0_ = (bitField0_ & ~0x4);
                energy_ = 0;
                onChanged();
                return this;
            }

            public boolean hasEligibility() {
                return ((bitField0_ & 0x8) != 0);
            }

            public database2.ProfileProto.PremiumInfo.PremiumType getEligibility() {
                database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize_);
                return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
            }

            public Builder clearEligibility() {
                bitField0_ = (bitField0_ & ~0x8);
                // Resets to 0 so buildPartial, which copies this number unconditionally, gives the
                // message its unset default.
                eligibleForPremiumPrize_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty message with every presence bit clear; newBuilder and
         * getDefaultInstanceForType start from it.
         */
        private static final CardData DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CardData();
        }

        public static CardData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<CardData>
                PARSER = new AbstractParser<CardData>() {
            @Override
            public CardData parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CardData(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CardData> getParserForType() {
            return PARSER;
        }

        @Override
        public CardData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads tags until end of input or an end-group tag, filling fields and presence bits as
         * it goes.
         */
        private CardData(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is refused up front, before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag encodes field number times 8 plus wire type; 0 means the input has
                    // ended.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 8 is field 1 with wire type 0 (varint).
                        case 8: {
                            bitField0_ |= 0x00000001;
                            level_ = input.readInt32();
                            break;
                        } // case 8
                        // 18 is field 2 times 8 plus wire type 2 (length-delimited). A second
                        // occurrence of field 2 is merged into the first rather than replacing it.
                        case 18: {
                            ClipInfos.ClipInfo.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000002) != 0)) {
                                subBuilder = name_.toBuilder();
                            }
                            name_ =
                                    input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(name_);
                                name_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000002;
                            break;
                        } // case 18
                        // 24 is field 3, varint. A number that matches no Mode constant is kept in
                        // unknownFields under field 3 with the presence bit left clear, so writeTo
                        // still emits it.
                        case 24: {
                            int rawValue = input.readEnum();
                            if (SceneProto.Scene.Mode.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(3, rawValue);
                            } else {
                                bitField0_ |= 0x00000004;
                                energy_ = rawValue;
                            }
                            break;
                        } // case 24
                        // 32 is field 4, varint; a number that matches no PremiumType constant is
                        // kept as unknown field 4 in the same way.
                        case 32: {
                            int rawValue = input.readEnum();
                            if (ProfileProto.PremiumInfo.PremiumType.forNumber(rawValue) == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                            } else {
                                bitField0_ |= 0x00000008;
                                eligibleForPremiumPrize_ = rawValue;
                            }
                            break;
                        } // case 32
                        // Any other tag is kept in unknownFields; parseUnknownField returns false
                        // only for an end-group tag, which ends this message.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so callers such as
                // Builder.mergeFrom can recover what was read.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain I/O errors are wrapped so callers see a single exception type that still
                // carries the unfinished message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the unfinished message attached above still holds the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

    }
}
