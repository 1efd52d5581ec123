/*
 * Defines four protocol buffer message types for items using the protobuf Java runtime:
 * EquipSlotInfo and RarityInfo, which declare no fields and serve as the scope for the EquipSlot
 * and Rarity enums, plus ToolStats and ItemCapabilities, which embeds a ToolStats as its fishing
 * rod. One file descriptor is parsed from a serialized string when the class loads, and each
 * message's descriptor and reflection table are taken from it by position. Messages are made
 * through their builders or read from bytes through each type's static parser, which calls a
 * private parsing constructor. Each field's presence is kept as a bit in bitField0, and writing,
 * sizing, equality, hashing and merging all test those bits, so a field set to its default differs
 * from one never set.
 */
package app.item;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder for the schema. Its static fields initialize in textual order, so fileDescriptor is
 * assigned before the descriptor and accessor-table fields below read it through getDescriptor();
 * moving those fields above it would make them read null.
 */
public final class ItemProto {

    /**
     * Parsed once at class load from the serialized descriptor bytes in the string array. The
     * empty array means it depends on no other file descriptor. Its message types come out in
     * declaration order, which the get(0) to get(3) lookups below rely on.
     */
    private static Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                    new String[] {
      "\n\031app/item/item_proto.proto\022\010app.item\"\240\001" +
      "\n\rEquipSlotInfo\"\216\001\n\tEquipSlot\022\020\n\014UNKNOWN" +
      "_SLOT\020\000\022\010\n\004HEAD\020\001\022\t\n\005CHEST\020\002\022\010\n\004FEET\020\003\022\014" +
      "\n\010OFF_HAND\020\004\022\010\n\004NECK\020\005\022\n\n\006FINGER\020\006\022\n\n\006WE" +
      "APON\020\007\022\010\n\004LEGS\020\010\022\010\n\004TOOL\020\t\022\014\n\010PET_FOOD\020\n" +
      "\"a\n\nRarityInfo\"S\n\006Rarity\022\013\n\007UNKNOWN\020\000\022\n\n" +
      "\006COMMON\020\001\022\014\n\010UNCOMMON\020\002\022\010\n\004RARE\020\003\022\t\n\005REL" +
      "IC\020\004\022\r\n\tLEGENDARY\020\005\"\257\001\n\020ItemCapabilities" +
      "\022\022\n\nis_pickaxe\030\001 \001(\010\022\021\n\tis_cutter\030\002 \001(\010\022" +
      "\022\n\nis_builder\030\003 \001(\010\022\021\n\tis_shovel\030\004 \001(\010\022#" +
      "\n\033allows_underwater_breathing\030\005 \001(\010\022(\n\013f" +
      "ishing_rod\030\006 \001(\0132\023.app.item.ToolStats\"B\n" +
      "\tToolStats\022\017\n\007size_px\030\001 \001(\005\022$\n\034better_fi" +
      "sh_increase_percent\030\002 \001(\005B\025\n\010app.itemB\tI" +
      "temProto"
    }, new Descriptors.FileDescriptor[]{
                    }
            );

    //EquipSlotInfo
    private static final Descriptors.Descriptor equipSlotInfoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Reflection table for EquipSlotInfo. The name array is empty because the message declares no
     * fields, so there are no field accessors to bind.
     */
    private static final GeneratedMessageV3.FieldAccessorTable equipSlotInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(equipSlotInfoDescriptor, new String[]{});

    //RarityInfo
    private static final Descriptors.Descriptor rarityInfoDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    /**
     * Reflection table for RarityInfo. Its name array is empty for the same reason as
     * EquipSlotInfo's: the message declares no fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable rarityInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rarityInfoDescriptor, new String[]{});

    //ItemCapabilities
    private static final Descriptors.Descriptor itemCapabilitiesDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
    /**
     * Names are listed in field-number order, 1 to 6, and each is the suffix of that field's
     * accessor methods. For example "IsPickaxe" binds hasIsPickaxe, getIsPickaxe and setIsPickaxe
     * on the message and builder. Renaming a method without changing its entry here breaks
     * reflective access when the table is first initialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable itemCapabilitiesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemCapabilitiesDescriptor, new String[]{"IsPickaxe", "IsCutter", "IsBuilder", "IsShovel", "AllowsUnderwaterBreathing", "FishingRod"});

    //ToolStats
    private static final Descriptors.Descriptor toolStatsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
    /**
     * Binds fields 1 and 2 of ToolStats to the hasSizePx/getSizePx and
     * hasBetterFishIncreasePercent/getBetterFishIncreasePercent accessor pairs, by the same naming
     * rule used for ItemCapabilities.
     */
    private static final GeneratedMessageV3.FieldAccessorTable toolStatsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(toolStatsDescriptor, new String[]{"SizePx", "BetterFishIncreasePercent"});


    /**
     * Root of reflection over the whole schema; every per-message descriptor field in this class
     * was taken from this object.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message with no fields of its own that gives the EquipSlot enum its scope. Any field found
     * in its input bytes is kept as an unknown field and written back out unchanged, so a
     * read-then-write round trip keeps data this schema does not describe.
     */
    public static final class EquipSlotInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Used by buildPartial. super(builder) takes the builder's unknown fields, which are the
         * only content this message can hold.
         */
        private EquipSlotInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty instance. It backs defaultInstance and is the starting point of the parsing
         * constructor.
         */
        private EquipSlotInfo() {
        }

        /**
         * Called by the protobuf runtime when it needs a fresh empty instance; the parameter type
         * only restricts who can call it.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EquipSlotInfo();
        }

        // Unknown fields collected while parsing
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads the message from the wire; every field goes to the unknown fields
        private EquipSlotInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // this() runs first, so the message starts empty before any bytes are read.
            this();
            // A null registry is rejected before any byte is consumed, so the input stream is left
            // where it was.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                // Collects every field read from the input, because this message has no field it
                // recognizes.
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    // Reads one field per pass until a stop condition below sets done.
                    while (!done) {
                        int tag = input.readTag();
                        // readTag returns 0 at the end of input. parseUnknownField stores the
                        // field and returns false only for an end-group tag, which also ends the
                        // loop.
                        if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read message is attached to the exception, so callers can still
                    // get at what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Other I/O failures are wrapped, so this constructor only throws
                    // InvalidProtocolBufferException.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure alike, so the unfinished message carried by a
                    // thrown exception still holds every field read up to that point.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        /**
         * Taken from the file descriptor at class load, position 0.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.equipSlotInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the table to the message and builder classes
            // on its first call and returns the same bound table on later calls.
            return ItemProto.equipSlotInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.EquipSlotInfo.class, ItemProto.EquipSlotInfo.EquipSlotInfoBuilder.class);
        }

        @Override
        public Parser<ItemProto.EquipSlotInfo> getParserForType() {
            // Returns the shared static parser, so parsing through a message instance and through
            // the class give the same result.
            return parser;
        }

        @Override
        public final boolean isInitialized() {
            // The byte caches the answer: -1 means not yet checked, 1 means true and 0 means
            // false.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                // The message has no required fields, so the first check stores 1 and later calls
                // return true at once.
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields exist to write. An instance that read nothing writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until it is first computed. The cached value stays valid because
            // a built message is not modified afterward.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                // The size is just the size of the unknown fields, which is 0 for an empty
                // message.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof EquipSlotInfo)) {
                // An object of another class goes to the runtime's generic comparison, which
                // compares by descriptor and field values.
                return super.equals(obj);
            } else {
                ItemProto.EquipSlotInfo other = (ItemProto.EquipSlotInfo) obj;
                // With no declared fields, two instances are equal exactly when their unknown
                // fields match, so any two empty instances are equal.
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // 0 marks the hash as not yet computed. Any other value is returned straight from the
            // cache.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Starts from the fixed seed 779 and adds the descriptor's hash, so messages of
                // different types with equal content tend to hash differently.
                int hash = 779;
                hash += getDescriptor().hashCode();
                // Multiplies by 29 and then adds the unknown fields' hash, so equal unknown fields
                // give equal hashes, as equals requires.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * One shared empty instance. The builder's merge method and toBuilder test for it by
         * identity.
         */
        public static ItemProto.EquipSlotInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemProto.EquipSlotInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Goes through the default instance's toBuilder, which returns a fresh empty builder
         * without merging anything.
         */
        public static EquipSlotInfoBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public EquipSlotInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public EquipSlotInfoBuilder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge. Any other instance
            // is merged into the new builder, carrying over its unknown fields.
            return this == defaultInstance ? new EquipSlotInfoBuilder() : (new EquipSlotInfoBuilder()).mergeEquipSlotInfo(this);
        }

        @Override
        protected EquipSlotInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used by the runtime when this message sits inside a parent builder, so that changes
            // can be reported to the parent.
            return new EquipSlotInfoBuilder(parent);
        }

        /**
         * Mutable builder whose only state is the unknown-field set kept by the runtime base
         * class.
         */
        public static final class EquipSlotInfoBuilder extends GeneratedMessageV3.Builder<EquipSlotInfoBuilder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.equipSlotInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.EquipSlotInfo.class, ItemProto.EquipSlotInfo.EquipSlotInfoBuilder.class);
            }

            private EquipSlotInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * The parent passed here is the one that receives change notices from onChanged.
             */
            private EquipSlotInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * There are no message-typed fields, so there is nothing to create even when the
             * runtime asks for field builders up front.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.equipSlotInfoDescriptor;
            }

            @Override
            public ItemProto.EquipSlotInfo getDefaultInstanceForType() {
                return ItemProto.EquipSlotInfo.getDefaultInstance();
            }

            @Override
            public ItemProto.EquipSlotInfo build() {
                // Builds without checks first, then verifies the result.
                ItemProto.EquipSlotInfo result = this.buildPartial();
                // With no required fields the check passes, so in practice build returns the same
                // result as buildPartial.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemProto.EquipSlotInfo buildPartial() {
                // The message constructor takes the builder's unknown fields as its whole content.
                ItemProto.EquipSlotInfo result = new ItemProto.EquipSlotInfo(this);
                // onBuilt tells the runtime that the current state was handed out as a message,
                // which matters when a parent builder tracks this one.
                this.onBuilt();
                return result;
            }

            @Override
            public EquipSlotInfoBuilder clone() {
                return super.clone();
            }

            

            @Override
            public EquipSlotInfoBuilder mergeFrom(Message other) {
                // A message of this exact type takes the direct merge path, which skips
                // reflection.
                if (other instanceof ItemProto.EquipSlotInfo) {
                    return this.mergeEquipSlotInfo((ItemProto.EquipSlotInfo) other);
                } else {
                    // Any other Message goes through the runtime's reflective merge, which
                    // requires a matching descriptor.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public EquipSlotInfoBuilder mergeEquipSlotInfo(ItemProto.EquipSlotInfo other) {
                // Merging the shared default instance changes nothing, so the method returns early
                // without marking the builder as changed.
                if (other == ItemProto.EquipSlotInfo.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields merge field by field: values from other are added after any
                    // values this builder already holds for the same field number.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public EquipSlotInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // The input is parsed into a whole message first and then merged, rather than
                // being read straight into this builder.
                ItemProto.EquipSlotInfo parsedMessage = null;

                try {
                    parsedMessage = (ItemProto.EquipSlotInfo) ItemProto.EquipSlotInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from the stream rather than from malformed data.
                    parsedMessage = (ItemProto.EquipSlotInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs before the exception leaves, so on a parse error the builder still
                    // keeps whatever was read before the failure.
                    if (parsedMessage != null) {
                        this.mergeEquipSlotInfo(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public EquipSlotInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                // This override and the ones after it only narrow the return type to this builder,
                // so calls can be chained.
                return super.addRepeatedField(field, value);
            }

            @Override
            public EquipSlotInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final EquipSlotInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // The cast is needed because the runtime method is declared to return its generic
                // builder type.
                return (EquipSlotInfoBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final EquipSlotInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (EquipSlotInfoBuilder) super.setUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty instance returned by getDefaultInstance and used as the base for
         * newBuilder.
         */
        private static final ItemProto.EquipSlotInfo defaultInstance = new ItemProto.EquipSlotInfo();
        /**
         * Cache for isInitialized, starting at -1 to mean not yet checked.
         */
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<ItemProto.EquipSlotInfo> parser = new AbstractParser<ItemProto.EquipSlotInfo>() {
            @Override
            public ItemProto.EquipSlotInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // All reading is done by the private parsing constructor.
                return new ItemProto.EquipSlotInfo(input, extensionRegistry);
            }
        };

        /**
         * Slot numbers run 0 to 10 in declaration order. getValueDescriptor looks values up by
         * ordinal, so constants must stay in the same order as the values in the descriptor.
         */
        public static enum EquipSlot implements ProtocolMessageEnum {
            UNKNOWN_SLOT(0),
            HEAD(1),
            CHEST(2),
            FEET(3),
            OFF_HAND(4),
            NECK(5),
            FINGER(6),
            WEAPON(7),
            LEGS(8),
            TOOL(9),
            PET_FOOD(10),
            ;

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static EquipSlot fromNumber(int value) {
                // Kept as a plain alias; it returns exactly what forNumber returns.
                return forNumber(value);
            }

            /**
             * Maps a wire number back to a constant. Numbers outside 0 to 10 return null, for
             * example forNumber(11), so callers reading stored numbers must check for null.
             */
            public static EquipSlot forNumber(final int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN_SLOT;
                    case 1:
                        return HEAD;
                    case 2:
                        return CHEST;
                    case 3:
                        return FEET;
                    case 4:
                        return OFF_HAND;
                    case 5:
                        return NECK;
                    case 6:
                        return FINGER;
                    case 7:
                        return WEAPON;
                    case 8:
                        return LEGS;
                    case 9:
                        return TOOL;
                    case 10:
                        return PET_FOOD;
                    default:
                        // The null return also covers negative numbers and any number a later
                        // schema might add.
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Uses the ordinal as the index into the descriptor's values. For example WEAPON
                // has ordinal 7 and number 7, and for every constant here the ordinal equals the
                // number.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        /**
         * Instance form of the static getDescriptor, needed by the ProtocolMessageEnum interface.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // EquipSlot is the first enum type, position 0, nested in EquipSlotInfo's
                // descriptor.
                return (Descriptors.EnumDescriptor) ItemProto.EquipSlotInfo.getDescriptor().getEnumTypes().get(0);
            }

            private final int number;
            /**
             * Number-to-constant map for the runtime's enum lookups. It returns null for unknown
             * numbers, just as forNumber does.
             */
            private static final Internal.EnumLiteMap<EquipSlot> internalValueMap = new Internal.EnumLiteMap<EquipSlot>() {
                @Override
                public EquipSlot findValueByNumber(final int number) {
                    return EquipSlot.forNumber(number);
                }
            };
            /**
             * Array of all constants, taken once at class initialization.
             */
            private static final EquipSlot[] values = values();

            private EquipSlot(int value) {
                this.number = value;
            }

            /**
             * Converts a reflective value descriptor back into a constant.
             */
            public static EquipSlot valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // The identity check rejects a value descriptor that belongs to any other enum
                // type, even one with the same numbers.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                // A matching descriptor is resolved by its number, so the result is the same
                // constant forNumber gives.
                return forNumber(desc.getNumber());
            }
        }

    }

    /**
     * Message with two optional int32 fields: sizePx is field 1 and betterFishIncreasePercent is
     * field 2. ItemCapabilities holds one of these as its fishing rod.
     */
    public static final class ToolStats extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Bit 1 records that sizePx is present and bit 2 that betterFishIncreasePercent is
         * present. Only the parsing constructor and the builder's buildPartial write it.
         */
        private int bitField0;
        /**
         * Holds 0 when the field is absent; only the bit in bitField0 tells an absent value from a
         * set zero.
         */
        private int sizePx;
        private int betterFishIncreasePercent;
        /**
         * Cache for isInitialized. Both constructors set it to -1, meaning not yet checked.
         */
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial, which fills in the values and presence bits after this constructor
         * returns.
         */
        private ToolStats(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Empty instance with both presence bits clear; it backs defaultInstance and the start of
         * parsing.
         */
        private ToolStats() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ToolStats();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads SizePx (field 1) and BetterFishIncreasePercent (field 2) from the wire
        private ToolStats(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        // Each case is a full tag, computed as field number << 3 | wire type.
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 with the varint wire type (1 << 3 | 0).
                            case 8:
                                // The field is marked present, then its value is read. If field 1
                                // occurs more than once the last value wins, so the bytes 08 05 08
                                // 07 leave sizePx at 7.
                                this.bitField0 |= 1;
                                this.sizePx = input.readInt32();
                                break;
                            // Tag 16 is field 2 with the varint wire type (2 << 3 | 0).
                            case 16:
                                this.bitField0 |= 2;
                                this.betterFishIncreasePercent = input.readInt32();
                                break;
                            default:
                                // Any other tag is kept as an unknown field. This includes field 1
                                // sent with another wire type, such as tag 13 for fixed32, because
                                // only tag 8 is matched for it.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        /**
         * Taken from the file descriptor at class load, position 3.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.toolStatsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ItemProto.toolStatsFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.ToolStats.class, ItemProto.ToolStats.ToolStatsBuilder.class);
        }

        /**
         * True whenever the field was set or parsed, even if its value is 0.
         */
        public boolean hasSizePx() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Returns 0 when the field is absent, so call hasSizePx to tell absent from zero.
         */
        public int getSizePx() {
            return this.sizePx;
        }

        /**
         * Tests bit 2 of bitField0, set independently of the value read.
         */
        public boolean hasBetterFishIncreasePercent() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * Returns 0 when the field is absent.
         */
        public int getBetterFishIncreasePercent() {
            return this.betterFishIncreasePercent;
        }

        @Override
        public Parser<ItemProto.ToolStats> getParserForType() {
            return parser;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call caches 1 and the method always
            // returns true.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order followed by unknown fields. An absent field
            // produces no bytes.
            if ((this.bitField0 & 1) != 0) {
                // For example sizePx 5 writes tag byte 08 then varint 05, two bytes. A negative
                // int32 is sign-extended to a ten-byte varint, so sizePx -1 takes eleven bytes.
                output.writeInt32(1, this.sizePx);
            }

            // Field 2 is written only when its bit is set, even if its value is nonzero.
            if ((this.bitField0 & 2) != 0) {
                output.writeInt32(2, this.betterFishIncreasePercent);
            }

            // Unknown fields come last, so a round trip keeps them but places them after the known
            // fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // The size is cached in memoizedSize, where -1 means not yet computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    // Mirrors writeTo field by field. For sizePx 5 and betterFishIncreasePercent
                    // 20 with no unknown fields the total is 2 + 2 = 4 bytes.
                    size += CodedOutputStream.computeInt32Size(1, this.sizePx);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.betterFishIncreasePercent);
                }

                // Unknown fields count toward the size, so a message holding them is never size 0.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ToolStats)) {
                return super.equals(obj);
            } else {
                ItemProto.ToolStats other = (ToolStats)obj;
                // Presence must match before values are compared, so a message with sizePx set to
                // 0 differs from one where sizePx is absent, although both return 0.
                if (this.hasSizePx() != other.hasSizePx()) {
                    return false;
                } else if (this.hasSizePx() && this.getSizePx() != other.getSizePx()) {
                    return false;
                } else if (this.hasBetterFishIncreasePercent() != other.hasBetterFishIncreasePercent()) {
                    return false;
                } else if (this.hasBetterFishIncreasePercent() && this.getBetterFishIncreasePercent() != other.getBetterFishIncreasePercent()) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Same seed and descriptor mixing as the other messages; 0 in memoizedHashCode
                // means the hash is not yet cached.
                int hash = 779;
                hash += getDescriptor().hashCode();
                if (this.hasSizePx()) {
                    // Each present field mixes in its field number and then its value. For example
                    // sizePx 5 turns h into 37*h + 1 and then into 53 times that plus 5. Absent
                    // fields add nothing, which keeps the hash consistent with equals.
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSizePx();
                }

                if (this.hasBetterFishIncreasePercent()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getBetterFishIncreasePercent();
                }

                // The unknown fields are mixed in last, with a factor of 29.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ToolStats getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemProto.ToolStats getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * An empty builder, obtained through the default instance's toBuilder.
         */
        public static ToolStatsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public ToolStatsBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from an empty builder and merges prototype into it, so only the prototype's set
         * fields and unknown fields are copied.
         */
        public static ToolStatsBuilder newBuilder(ItemProto.ToolStats prototype) {
            return defaultInstance.toBuilder().mergeStats(prototype);
        }

        @Override
        public ToolStatsBuilder toBuilder() {
            // The default instance needs no copying. Any other instance is merged into a new
            // builder, copying the values that are present.
            return this == defaultInstance ? new ToolStatsBuilder() : (new ToolStatsBuilder()).mergeStats(this);
        }

        @Override
        protected ToolStatsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is edited inside a parent builder, such as the fishing rod
            // builder of ItemCapabilities.Builder.
            return new ToolStatsBuilder(parent);
        }

        /**
         * Shared empty instance, compared by identity in mergeStats and toBuilder.
         */
        private static final ItemProto.ToolStats defaultInstance = new ItemProto.ToolStats();
        @Deprecated
        public static final Parser<ItemProto.ToolStats> parser = new AbstractParser<ItemProto.ToolStats>() {
            @Override
            public ItemProto.ToolStats parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemProto.ToolStats(input, extensionRegistry);
            }
        };

        /**
         * Mutable builder holding the same values and presence bits as the message. buildPartial
         * copies the ints across, so later setter calls do not change a message that was already
         * built.
         */
        public static final class ToolStatsBuilder extends GeneratedMessageV3.Builder<ToolStatsBuilder> implements MessageOrBuilder {
            /**
             * Same bit layout as the message: bit 1 is sizePx and bit 2 is
             * betterFishIncreasePercent.
             */
            private int bitField0;
            private int sizePx;
            private int betterFishIncreasePercent;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the shared table to the ToolStats and builder classes on first use.
                return toolStatsFieldAccessorTable.ensureFieldAccessorsInitialized(ToolStats.class, ToolStatsBuilder.class);
            }

            /**
             * The runtime hook below does nothing for this builder, because ToolStats has no
             * message-typed fields.
             */
            private ToolStatsBuilder() {
                maybeForceBuilderInitialization();
            }

            private ToolStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return toolStatsDescriptor;
            }

            @Override
            public ToolStats getDefaultInstanceForType() {
                return ToolStats.getDefaultInstance();
            }

            @Override
            public ToolStats build() {
                // The check cannot fail, because ToolStats has no required fields.
                ToolStats result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ToolStats buildPartial() {
                // The message constructor takes the builder's unknown fields; the values and bits
                // are filled in below.
                ToolStats result = new ToolStats(this);
                // Copies only fields whose bit is set and rebuilds the bit mask from them. For
                // example a builder with only sizePx set yields a message whose bitField0 is 1 and
                // whose other value is left at 0.
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.sizePx = this.sizePx;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.betterFishIncreasePercent = this.betterFishIncreasePercent;
                    to_bitField0_ |= 2;
                }

                // The message gets the rebuilt mask rather than the builder's, so it holds exactly
                // the bits for the values copied.
                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public ToolStatsBuilder clone() {
                return super.clone();
            }

            

            @Override
            public ToolStatsBuilder mergeFrom(Message other) {
                // A ToolStats takes the direct merge; any other Message goes through the runtime's
                // reflective merge.
                if (other instanceof ToolStats) {
                    return this.mergeStats((ToolStats)other);
                } else {
                    // The reflective merge requires the other message to have the same descriptor.
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Fields set in other overwrite this builder's values, and fields absent in other
             * leave existing values in place. For example merging {betterFishIncreasePercent 10}
             * into a builder holding sizePx 3 gives a builder holding both.
             */
            public ToolStatsBuilder mergeStats(ToolStats other) {
                // Merging the shared default instance is a no-op and does not mark the builder as
                // changed.
                if (other == ToolStats.getDefaultInstance()) {
                    return this;
                } else {
                    // Presence is tested rather than the value, so a set 0 in other still
                    // overwrites a nonzero value here.
                    if (other.hasSizePx()) {
                        this.setSizePx(other.getSizePx());
                    }

                    if (other.hasBetterFishIncreasePercent()) {
                        this.setBetterFishIncreasePercent(other.getBetterFishIncreasePercent());
                    }

                    // Unknown fields are added to those already held rather than replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public ToolStatsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ToolStats parsedMessage = null;

                try {
                    // Parses a complete message first and merges it afterward.
                    parsedMessage = (ToolStats)ToolStats.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partly read message is recovered so the finally block
                    // can merge it before the exception propagates.
                    parsedMessage = (ToolStats)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // The builder keeps partial data after a failed parse, so callers that
                        // want all-or-nothing should start from a fresh builder.
                        this.mergeStats(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Marks the field present even when value is 0, so the 0 is written on the wire.
             */
            public ToolStatsBuilder setSizePx(int value) {
                this.bitField0 |= 1;
                // onChanged on the next line notifies any parent builder that this one was
                // modified.
                this.sizePx = value;
                this.onChanged();
                return this;
            }

            /**
             * Same pattern as setSizePx, using bit 2.
             */
            public ToolStatsBuilder setBetterFishIncreasePercent(int value) {
                this.bitField0 |= 2;
                this.betterFishIncreasePercent = value;
                this.onChanged();
                return this;
            }

            @Override
            public ToolStatsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ToolStatsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final ToolStatsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final ToolStatsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasSizePx() {
                // True after a set or a merge that carried the field, even if the value is 0.
                return ((bitField0 & 0x1) != 0);
            }

            public int getSizePx() {
                return sizePx;
            }

            /**
             * Clears bit 1 and resets the value to 0, so the field is left out of the next message
             * built.
             */
            public ToolStatsBuilder clearSizePx() {
                // ~0x1 keeps every bit except bit 1, so the other field's presence is untouched.
                bitField0 = (bitField0 & ~0x1);
                sizePx = 0;
                onChanged();
                return this;
            }

            public boolean hasBetterFishIncreasePercent() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getBetterFishIncreasePercent() {
                return betterFishIncreasePercent;
            }

            public ToolStatsBuilder clearBetterFishIncreasePercent() {
                // ~0x2 clears only the bit for betterFishIncreasePercent.
                bitField0 = (bitField0 & ~0x2);
                betterFishIncreasePercent = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Common type for ItemCapabilities and its builder. It declares no accessors beyond
     * MessageOrBuilder, so field access needs the concrete class.
     */
    public interface ItemCapabilitiesOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message with five optional boolean flags in fields 1 to 5 and a ToolStats fishing rod in
     * field 6, each tracked by its own presence bit.
     */
    public static final class ItemCapabilities extends GeneratedMessageV3 implements ItemCapabilitiesOrBuilder {
        /**
         * Used by buildPartial, which copies the flags, the fishing rod and the presence bits
         * after this constructor returns.
         */
        private ItemCapabilities(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemCapabilities() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ItemCapabilities();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads the five flags (fields 1-5) and the nested FishingRod stats (field 6) from the wire
        private ItemCapabilities(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags 8, 16, 24, 32 and 40 are fields 1 to 5 with the varint wire
                            // type, that is the field number << 3. Each one sets its own presence
                            // bit: 1, 2, 4, 8 and 16.
                            case 8:
                                // For a repeated boolean field the last value read wins, as with
                                // the ToolStats fields.
                                this.bitField0 |= 1;
                                this.isPickaxe = input.readBool();
                                break;
                            // Tag 16 is field 2, the cutter flag.
                            case 16:
                                this.bitField0 |= 2;
                                this.isCutter = input.readBool();
                                break;
                            // Tag 24 is field 3, the builder flag.
                            case 24:
                                this.bitField0 |= 4;
                                this.isBuilder = input.readBool();
                                break;
                            // Tag 32 is field 4, the shovel flag.
                            case 32:
                                this.bitField0 |= 8;
                                this.isShovel = input.readBool();
                                break;
                            // Tag 40 is field 5, the underwater-breathing flag.
                            case 40:
                                this.bitField0 |= 16;
                                this.allowsUnderwaterBreathing = input.readBool();
                                break;
                            // Tag 50 is field 6 with the length-delimited wire type (6 << 3 | 2),
                            // which carries a nested ToolStats.
                            case 50:
                                ToolStats.ToolStatsBuilder subBuilder = null;
                                // If field 6 was already read, the earlier value is kept in a
                                // builder so the new occurrence merges into it instead of
                                // replacing it.
                                if ((this.bitField0 & 32) != 0) {
                                    subBuilder = this.fishingRod.toBuilder();
                                }

                                // Reads the length-prefixed nested message with the ToolStats
                                // parser and the same extension registry.
                                this.fishingRod = (ToolStats)input.readMessage(ToolStats.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    // For example a first occurrence holding sizePx 3 and a second
                                    // holding betterFishIncreasePercent 10 leave one fishingRod
                                    // with both values. Where both occurrences set the same stat,
                                    // the later value wins.
                                    subBuilder.mergeStats(this.fishingRod);
                                    this.fishingRod = subBuilder.buildPartial();
                                }

                                this.bitField0 |= 32;
                                break;
                            default:
                                // Unknown tags are kept, including a known field number that
                                // arrives with an unexpected wire type.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs even on failure, so the unfinished message in a thrown exception keeps
                    // the unknown fields read so far.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        /**
         * Taken from the file descriptor at class load, position 2.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.itemCapabilitiesDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table is bound to the Builder class, whose method names match the names
            // listed in the table.
            return ItemProto.itemCapabilitiesFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.ItemCapabilities.class, ItemProto.ItemCapabilities.Builder.class);
        }

        /**
         * Presence of field 1 is bit 1 of bitField0.
         */
        public boolean hasIsPickaxe() {
            return (this.bitField0 & 1) != 0;
        }

        public boolean hasIsShovel() {
            return (this.bitField0 & 8) != 0;
        }

        /**
         * Bits 1, 2, 4, 8, 16 and 32 mark fields 1 to 6 as present, in the order the fields are
         * declared below.
         */
        private int bitField0;
        private boolean isPickaxe;
        private boolean isCutter;
        private boolean isBuilder;
        private boolean isShovel;
        private boolean allowsUnderwaterBreathing;
        /**
         * Null when field 6 was never set. getFishingRod substitutes the shared empty ToolStats in
         * that case.
         */
        private ToolStats fishingRod;
        /**
         * Cache for isInitialized; both constructors set it to -1, meaning not yet checked.
         */
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        public boolean getIsPickaxe() {
            return this.isPickaxe;
        }

        public boolean hasIsCutter() {
            return (this.bitField0 & 2) != 0;
        }

        public boolean getIsCutter() {
            return this.isCutter;
        }

        public boolean hasIsBuilder() {
            return (this.bitField0 & 4) != 0;
        }

        public boolean getIsBuilder() {
            return this.isBuilder;
        }

        public boolean getIsShovel() {
            return this.isShovel;
        }

        public boolean hasAllowsUnderwaterBreathing() {
            return (this.bitField0 & 16) != 0;
        }

        public boolean getAllowsUnderwaterBreathing() {
            return this.allowsUnderwaterBreathing;
        }

        public boolean hasFishingRod() {
            return (this.bitField0 & 32) != 0;
        }

        /**
         * Never returns null: an absent fishing rod reads as the shared empty ToolStats. Use
         * hasFishingRod to tell absent from empty.
         */
        public ToolStats getFishingRod() {
            return this.fishingRod == null ? ToolStats.getDefaultInstance() : this.fishingRod;
        }

        /**
         * Static access to the same parser that getParserForType returns.
         */
        public static Parser<ItemCapabilities> parser() {
            return parser;
        }

        @Override
        public Parser<ItemProto.ItemCapabilities> getParserForType() {
            return parser;
        }

        @Override
        public final boolean isInitialized() {
            // Same caching scheme as the other messages: -1 means not yet checked and 1 means
            // true.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                // Nothing is required here, so the first call caches true.
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in number order, 1 to 6, followed by unknown fields. Absent
            // fields add no bytes.
            if ((this.bitField0 & 1) != 0) {
                // Each present flag takes two bytes, one tag byte and one value byte. For example
                // isPickaxe true writes 08 01, and a flag set to false still writes 08 00.
                output.writeBool(1, this.isPickaxe);
            }

            if ((this.bitField0 & 2) != 0) {
                output.writeBool(2, this.isCutter);
            }

            if ((this.bitField0 & 4) != 0) {
                output.writeBool(3, this.isBuilder);
            }

            if ((this.bitField0 & 8) != 0) {
                output.writeBool(4, this.isShovel);
            }

            if ((this.bitField0 & 16) != 0) {
                output.writeBool(5, this.allowsUnderwaterBreathing);
            }

            // Field 6 is written whenever its bit is set, even if the nested message is empty.
            if ((this.bitField0 & 32) != 0) {
                // Written as a length prefix followed by the nested bytes. An empty ToolStats
                // writes just the tag byte 50 and a length of 0, two bytes in all.
                output.writeMessage(6, this.getFishingRod());
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Cached in memoizedSize, where -1 means not yet computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    // Each present flag adds 2 bytes. For example isPickaxe and isShovel set, plus
                    // a fishing rod holding only sizePx 5, give 2 + 2 + (1 tag + 1 length + 2) = 8
                    // bytes.
                    size += CodedOutputStream.computeBoolSize(1, this.isPickaxe);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeBoolSize(2, this.isCutter);
                }

                if ((this.bitField0 & 4) != 0) {
                    size += CodedOutputStream.computeBoolSize(3, this.isBuilder);
                }

                if ((this.bitField0 & 8) != 0) {
                    size += CodedOutputStream.computeBoolSize(4, this.isShovel);
                }

                if ((this.bitField0 & 16) != 0) {
                    size += CodedOutputStream.computeBoolSize(5, this.allowsUnderwaterBreathing);
                }

                if ((this.bitField0 & 32) != 0) {
                    // Includes the tag and the length prefix. The nested ToolStats caches its own
                    // size, so this does not recompute it on later calls.
                    size += CodedOutputStream.computeMessageSize(6, this.getFishingRod());
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCapabilities)) {
                return super.equals(obj);
            } else {
                ItemProto.ItemCapabilities other = (ItemProto.ItemCapabilities) obj;
                // Each flag must match in presence before its value is compared, so a flag set to
                // false differs from an absent flag, although both read false.
                if (this.hasIsPickaxe() != other.hasIsPickaxe()) {
                    return false;
                } else if (this.hasIsPickaxe() && this.getIsPickaxe() != other.getIsPickaxe()) {
                    return false;
                } else if (this.hasIsCutter() != other.hasIsCutter()) {
                    return false;
                } else if (this.hasIsCutter() && this.getIsCutter() != other.getIsCutter()) {
                    return false;
                } else if (this.hasIsBuilder() != other.hasIsBuilder()) {
                    return false;
                } else if (this.hasIsBuilder() && this.getIsBuilder() != other.getIsBuilder()) {
                    return false;
                } else if (this.hasIsShovel() != other.hasIsShovel()) {
                    return false;
                } else if (this.hasIsShovel() && this.getIsShovel() != other.getIsShovel()) {
                    return false;
                } else if (this.hasAllowsUnderwaterBreathing() != other.hasAllowsUnderwaterBreathing()) {
                    return false;
                } else if (this.hasAllowsUnderwaterBreathing() && this.getAllowsUnderwaterBreathing() != other.getAllowsUnderwaterBreathing()) {
                    return false;
                } else if (this.hasFishingRod() != other.hasFishingRod()) {
                    return false;
                } else if (this.hasFishingRod() && !this.getFishingRod().equals(other.getFishingRod())) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Same seed and descriptor mixing as the other messages; memoizedHashCode 0 means
                // not yet cached.
                int hash = 779;
                hash += getDescriptor().hashCode();
                if (this.hasIsPickaxe()) {
                    hash = 37 * hash + 1;
                    // Internal.hashBoolean gives 1231 for true and 1237 for false, the same values
                    // as Boolean.hashCode. Each present flag first mixes in its field number, 1 to
                    // 5.
                    hash = 53 * hash + Internal.hashBoolean(this.getIsPickaxe());
                }

                if (this.hasIsCutter()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashBoolean(this.getIsCutter());
                }

                if (this.hasIsBuilder()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.hashBoolean(this.getIsBuilder());
                }

                if (this.hasIsShovel()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.hashBoolean(this.getIsShovel());
                }

                if (this.hasAllowsUnderwaterBreathing()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashBoolean(this.getAllowsUnderwaterBreathing());
                }

                if (this.hasFishingRod()) {
                    hash = 37 * hash + 6;
                    // Uses the nested message's hashCode, which is consistent with the
                    // ToolStats.equals call in equals.
                    hash = 53 * hash + this.getFishingRod().hashCode();
                }

                // Unknown fields are mixed in last, so they affect the hash just as they affect
                // equality.
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ItemCapabilities getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemCapabilities getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Empty builder, obtained from the default instance.
         */
        public static Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder(ItemCapabilities prototype) {
            // Starts empty and merges prototype into it, so only the fields it has set, plus its
            // unknown fields, are copied.
            return defaultInstance.toBuilder().mergeCapabilities(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance skips the merge; any other instance is merged into a new
            // builder, deep-merging its fishing rod.
            return this == defaultInstance ? new Builder() : (new Builder()).mergeCapabilities(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Shared empty instance, compared by identity in mergeCapabilities and toBuilder.
         */
        private static final ItemCapabilities defaultInstance = new ItemCapabilities();

        /**
         * Reads through the private parsing constructor and leaves the initialization check to
         * AbstractParser's parseFrom methods.
         */
        @Deprecated
        public static final Parser<ItemCapabilities> parser = new AbstractParser<ItemCapabilities>() {
            @Override
            public ItemProto.ItemCapabilities parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemCapabilities(input, extensionRegistry);
            }
        };

        /**
         * Mutable builder. The flags are held directly. The fishing rod is held in fishingRod
         * until a nested builder is requested; from then on it is held in fishingRodFieldBuilder
         * and fishingRod stays null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ItemCapabilitiesOrBuilder {
            /**
             * Same bit layout as the message: bits 1 to 32 stand for fields 1 to 6.
             */
            private int bitField0;
            private boolean isPickaxe;
            private boolean isCutter;
            private boolean isBuilder;
            private boolean isShovel;
            private boolean allowsUnderwaterBreathing;
            /**
             * Used only while fishingRodFieldBuilder is null. Null here with bit 32 set reads as
             * an empty ToolStats.
             */
            private ToolStats fishingRod;
            /**
             * Created on demand by getFishingRodFieldBuilder. Once it exists, every fishing-rod
             * method reads from and writes to it.
             */
            private SingleFieldBuilderV3<ToolStats, ToolStats.ToolStatsBuilder, MessageOrBuilder> fishingRodFieldBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return itemCapabilitiesFieldAccessorTable.ensureFieldAccessorsInitialized(ItemCapabilities.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When the runtime flag alwaysUseFieldBuilders is on, the nested builder is
                // created up front, so the fishing rod is held there from the start.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getFishingRodFieldBuilder();
                }

            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return itemCapabilitiesDescriptor;
            }

            @Override
            public ItemCapabilities getDefaultInstanceForType() {
                return ItemCapabilities.getDefaultInstance();
            }

            @Override
            public ItemCapabilities build() {
                // The check cannot fail, because neither this message nor ToolStats has required
                // fields.
                ItemCapabilities result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemCapabilities buildPartial() {
                // Copies each flag whose bit is set and rebuilds the bit mask, as
                // ToolStats.ToolStatsBuilder does.
                ItemProto.ItemCapabilities result = new ItemProto.ItemCapabilities(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.isPickaxe = this.isPickaxe;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.isCutter = this.isCutter;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.isBuilder = this.isBuilder;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    result.isShovel = this.isShovel;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.allowsUnderwaterBreathing = this.allowsUnderwaterBreathing;
                    to_bitField0_ |= 16;
                }

                // For field 6 the source depends on which holder is in use.
                if ((from_bitField0_ & 32) != 0) {
                    // Without a nested builder the held ToolStats reference is passed on as is; a
                    // ToolStats cannot be modified once built.
                    if (this.fishingRodFieldBuilder == null) {
                        result.fishingRod = this.fishingRod;
                    } else {
                        // With a nested builder, its current message is built, so edits made
                        // through getFishingRodBuilder show up in the result.
                        result.fishingRod = this.fishingRodFieldBuilder.build();
                    }

                    to_bitField0_ |= 32;
                }

                // The message gets only the bits for the fields copied above.
                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            

            @Override
            public Builder mergeFrom(Message other) {
                // An ItemCapabilities takes the direct merge; any other Message goes through the
                // runtime's reflective merge.
                if (other instanceof ItemCapabilities) {
                    return this.mergeCapabilities((ItemCapabilities) other);
                } else {
                    // The reflective merge requires a matching descriptor.
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeCapabilities(ItemCapabilities other) {
                // Merging the shared default instance is a no-op and does not mark the builder as
                // changed.
                if (other == ItemCapabilities.getDefaultInstance()) {
                    return this;
                } else {
                    // Flags set in other overwrite this builder's flags, even when the value is
                    // false. Flags absent in other are left alone.
                    if (other.hasIsPickaxe()) {
                        this.setIsPickaxe(other.getIsPickaxe());
                    }

                    if (other.hasIsCutter()) {
                        this.setIsCutter(other.getIsCutter());
                    }

                    if (other.hasIsBuilder()) {
                        this.setIsBuilder(other.getIsBuilder());
                    }

                    if (other.hasIsShovel()) {
                        this.setIsShovel(other.getIsShovel());
                    }

                    if (other.hasAllowsUnderwaterBreathing()) {
                        this.setAllowsUnderwaterBreathing(other.getAllowsUnderwaterBreathing());
                    }

                    // The fishing rod is merged rather than replaced, so stats already held here
                    // survive unless other sets them too.
                    if (other.hasFishingRod()) {
                        this.mergeFishingRod(other.getFishingRod());
                    }

                    // Unknown fields are appended to those already held.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemCapabilities parsedMessage = null;

                try {
                    // Parses a complete message before merging anything into this builder.
                    parsedMessage = (ItemCapabilities) ItemCapabilities.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCapabilities) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Runs on success and after a parse error, so partly read fields are merged
                    // before the exception leaves.
                    if (parsedMessage != null) {
                        this.mergeCapabilities(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Marks the field present even for false, so false is then written on the wire.
             */
            public Builder setIsPickaxe(boolean value) {
                this.bitField0 |= 1;
                this.isPickaxe = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsPickaxe() {
                // -2 is ~1 in two's complement, so this clears only bit 1 and leaves the other
                // presence bits as they are.
                this.bitField0 &= -2;
                this.isPickaxe = false;
                this.onChanged();
                return this;
            }

            /**
             * Bit 2 marks the cutter flag as present.
             */
            public Builder setIsCutter(boolean value) {
                this.bitField0 |= 2;
                this.isCutter = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsCutter() {
                // -3 is ~2, which clears only the cutter bit.
                this.bitField0 &= -3;
                this.isCutter = false;
                this.onChanged();
                return this;
            }

            public Builder setIsBuilder(boolean value) {
                this.bitField0 |= 4;
                this.isBuilder = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsBuilder() {
                // -5 is ~4, which clears only the builder-flag bit.
                this.bitField0 &= -5;
                this.isBuilder = false;
                this.onChanged();
                return this;
            }

            public Builder setIsShovel(boolean value) {
                this.bitField0 |= 8;
                this.isShovel = value;
                this.onChanged();
                return this;
            }

            public Builder clearIsShovel() {
                // -9 is ~8, which clears only the shovel bit.
                this.bitField0 &= -9;
                this.isShovel = false;
                this.onChanged();
                return this;
            }

            public Builder setAllowsUnderwaterBreathing(boolean value) {
                this.bitField0 |= 16;
                this.allowsUnderwaterBreathing = value;
                this.onChanged();
                return this;
            }

            public Builder clearAllowsUnderwaterBreathing() {
                // -17 is ~16, which clears only the underwater-breathing bit.
                this.bitField0 &= -17;
                this.allowsUnderwaterBreathing = false;
                this.onChanged();
                return this;
            }

            /**
             * Reads from whichever holder is in use, and never returns null.
             */
            public ToolStats getFishingRod() {
                if (this.fishingRodFieldBuilder == null) {
                    return this.fishingRod == null ? ToolStats.getDefaultInstance() : this.fishingRod;
                } else {
                    // The nested builder's current message reflects any edits made through
                    // getFishingRodBuilder.
                    return (ToolStats)this.fishingRodFieldBuilder.getMessage();
                }
            }

            /**
             * Deep-merges value into the held fishing rod and marks field 6 present.
             */
            public Builder mergeFishingRod(ToolStats value) {
                if (this.fishingRodFieldBuilder == null) {
                    // Replaces outright when no fishing rod is present yet, or when the held one
                    // is null or the shared default, since there is nothing in it to keep.
                    if ((this.bitField0 & 32) == 0 || this.fishingRod == null || this.fishingRod == ToolStats.getDefaultInstance()) {
                        this.fishingRod = value;
                    } else {
                        // Otherwise copies the held stats into a new ToolStats builder, merges
                        // value over them and stores the result. For example held {sizePx 3}
                        // merged with {sizePx 8, betterFishIncreasePercent 5} gives {sizePx 8,
                        // betterFishIncreasePercent 5}.
                        this.fishingRod = ToolStats.newBuilder(this.fishingRod).mergeStats(value).buildPartial();
                    }

                    this.onChanged();
                } else {
                    // With a nested builder in use, the merge goes to it, so it stays the single
                    // holder of the value.
                    this.fishingRodFieldBuilder.mergeFrom(value);
                }

                // The field counts as present after any merge, even of an empty ToolStats.
                this.bitField0 |= 32;
                return this;
            }

            /**
             * Removes the fishing rod from whichever holder is in use.
             */
            public Builder clearFishingRod() {
                if (this.fishingRodFieldBuilder == null) {
                    this.fishingRod = null;
                    this.onChanged();
                } else {
                    // The nested builder is cleared rather than discarded, so a ToolStatsBuilder
                    // obtained earlier through getFishingRodBuilder stays tied to this builder.
                    this.fishingRodFieldBuilder.clear();
                }

                // -33 is ~32, which clears only bit 32 so the field is no longer present.
                this.bitField0 &= -33;
                return this;
            }

            /**
             * Created lazily from the current value, or from the empty default if there is none.
             * It receives this builder as parent and this builder's clean state, so changes made
             * through it are reported back here.
             */
            private SingleFieldBuilderV3<ToolStats, ToolStats.ToolStatsBuilder, MessageOrBuilder> getFishingRodFieldBuilder() {
                if (this.fishingRodFieldBuilder == null) {
                    // Must read getFishingRod before the next line nulls the plain field; in the
                    // other order the nested builder would start from the empty default.
                    this.fishingRodFieldBuilder = new SingleFieldBuilderV3<>(this.getFishingRod(), this.getParentForChildren(), this.isClean());
                    // From here on the nested builder alone holds the value, and every fishing-rod
                    // method routes through it.
                    this.fishingRod = null;
                }

                return this.fishingRodFieldBuilder;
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
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder)super.setUnknownFields(unknownFields);
            }

            /**
             * Builder-side presence test; it reads the same bit that buildPartial copies into the
             * message.
             */
            public boolean hasIsPickaxe() {
                return ((bitField0 & 0x1) != 0);
            }

            public boolean getIsPickaxe() {
                return isPickaxe;
            }

            public boolean hasIsCutter() {
                return ((bitField0 & 0x2) != 0);
            }

            public boolean getIsCutter() {
                return isCutter;
            }

            public boolean hasIsBuilder() {
                return ((bitField0 & 0x4) != 0);
            }

            public boolean getIsBuilder() {
                return isBuilder;
            }

            public boolean hasIsShovel() {
                return ((bitField0 & 0x8) != 0);
            }

            public boolean getIsShovel() {
                return isShovel;
            }

            public boolean hasAllowsUnderwaterBreathing() {
                return ((bitField0 & 0x10) != 0);
            }

            public boolean getAllowsUnderwaterBreathing() {
                return allowsUnderwaterBreathing;
            }

            /**
             * True after any set, merge or getFishingRodBuilder call until clearFishingRod runs.
             */
            public boolean hasFishingRod() {
                return ((bitField0 & 0x20) != 0);
            }

            /**
             * Replaces any held value and marks field 6 present.
             */
            public Builder setFishingRod(app.item.ItemProto.ToolStats value) {
                if (fishingRodFieldBuilder == null) {
                    // On the plain path a null value throws NullPointerException before anything
                    // changes.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    fishingRod = value;
                } else {
                    // Once the nested builder exists, the value goes to it instead of fishingRod.
                    fishingRodFieldBuilder.setMessage(value);
                }
                bitField0 |= 0x20;
                onChanged();
                return this;
            }

            /**
             * Hands out an editable ToolStats builder whose changes appear in this builder's next
             * buildPartial.
             */
            public app.item.ItemProto.ToolStats.ToolStatsBuilder getFishingRodBuilder() {
                // Field 6 is marked present before the builder is handed out, so even with no
                // edits the built message writes an empty fishing rod (tag 50, length 0).
                bitField0 |= 0x20;
                onChanged();
                return getFishingRodFieldBuilder().getBuilder();
            }
        }
    }

    /**
     * Same shape as EquipSlotInfo: no declared fields, acts as the scope of the Rarity enum, and
     * keeps any parsed field as an unknown field.
     */
    public static final class RarityInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Used by buildPartial; the builder's unknown fields become the whole content of the
         * message.
         */
        private RarityInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RarityInfo() {
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RarityInfo();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        // Reads the message from the wire; every field goes to the unknown fields
        private RarityInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Starts from an empty message before reading.
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.readTag();
                        // Stops at the end of input (tag 0) or at an end-group tag; every other
                        // field is stored as unknown.
                        if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs even on failure, so a thrown exception's unfinished message keeps what
                    // was read.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
        }

        /**
         * Taken from the file descriptor at class load, position 1.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.rarityInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Bound to the RarityInfo and RarityInfoBuilder classes on first use.
            return ItemProto.rarityInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.RarityInfo.class, ItemProto.RarityInfo.RarityInfoBuilder.class);
        }

        @Override
        public Parser<ItemProto.RarityInfo> getParserForType() {
            return parser;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call caches 1 and later calls
            // return true.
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only unknown fields; an empty instance writes zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 in memoizedSize means not yet computed; the size is the unknown fields' size.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RarityInfo)) {
                return super.equals(obj);
            } else {
                RarityInfo other = (RarityInfo)obj;
                // Two instances are equal exactly when their unknown fields match.
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Seed 779 plus the descriptor's hash, then 29 times that plus the unknown fields'
                // hash.
                int hash = 779;
                hash += getDescriptor().hashCode();
                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Shared empty instance, also used as the base for newBuilder.
         */
        public static RarityInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RarityInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static RarityInfoBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public RarityInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RarityInfoBuilder toBuilder() {
            // The default instance skips the merge; any other instance copies its unknown fields
            // into the new builder.
            return this == defaultInstance ? new RarityInfoBuilder() : (new RarityInfoBuilder()).mergeRarityInfo(this);
        }

        @Override
        protected RarityInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new RarityInfoBuilder(parent);
        }

        /**
         * Mutable builder whose only state is the unknown-field set kept by the runtime base
         * class.
         */
        public static final class RarityInfoBuilder extends GeneratedMessageV3.Builder<RarityInfoBuilder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ItemProto.rarityInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ItemProto.RarityInfo.class, ItemProto.RarityInfo.RarityInfoBuilder.class);
            }

            private RarityInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private RarityInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message-typed fields exist, so there is nothing to create up front.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ItemProto.rarityInfoDescriptor;
            }

            @Override
            public RarityInfo getDefaultInstanceForType() {
                return RarityInfo.getDefaultInstance();
            }

            @Override
            public RarityInfo build() {
                // Cannot fail, because there are no required fields.
                RarityInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public RarityInfo buildPartial() {
                // The message constructor takes the builder's unknown fields.
                RarityInfo result = new RarityInfo(this);
                this.onBuilt();
                return result;
            }

            @Override
            public RarityInfoBuilder clone() {
                return super.clone();
            }

            

            @Override
            public RarityInfoBuilder mergeFrom(Message other) {
                // A RarityInfo merges directly; any other Message uses the runtime's reflective
                // merge with its descriptor check.
                if (other instanceof RarityInfo) {
                    return this.mergeRarityInfo((RarityInfo) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public RarityInfoBuilder mergeRarityInfo(RarityInfo other) {
                // Merging the default instance changes nothing and does not mark the builder as
                // changed.
                if (other == RarityInfo.getDefaultInstance()) {
                    return this;
                } else {
                    // Values from other are added after those already held for the same field
                    // number.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public RarityInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RarityInfo parsedMessage = null;

                try {
                    // Parses a complete message before merging.
                    parsedMessage = (RarityInfo) RarityInfo.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RarityInfo) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Partly read data is merged even when parsing fails, before the exception
                    // propagates.
                    if (parsedMessage != null) {
                        this.mergeRarityInfo(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public RarityInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public RarityInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final RarityInfoBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (RarityInfoBuilder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final RarityInfoBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (RarityInfoBuilder) super.setUnknownFields(unknownFields);
            }
        }

        /**
         * Shared empty instance, compared by identity in toBuilder and mergeRarityInfo.
         */
        private static final RarityInfo defaultInstance = new RarityInfo();
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        /**
         * Reads through the private parsing constructor; AbstractParser's parseFrom methods add
         * the initialization check.
         */
        @Deprecated
        public static final Parser<RarityInfo> parser = new AbstractParser<RarityInfo>() {
            @Override
            public RarityInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RarityInfo(input, extensionRegistry);
            }
        };

        /**
         * Rarity numbers run 0 to 5 in declaration order, and each ordinal equals its number,
         * which getValueDescriptor relies on when it indexes by ordinal.
         */
        public static enum Rarity implements ProtocolMessageEnum {
            UNKNOWN(0),
            COMMON(1),
            UNCOMMON(2),
            RARE(3),
            RELIC(4),
            LEGENDARY(5),
            ;

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static Rarity fromNumber(int value) {
                return forNumber(value);
            }

            /**
             * Maps a wire number back to a constant, for example 3 to RARE.
             */
            public static Rarity forNumber(final int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return COMMON;
                    case 2:
                        return UNCOMMON;
                    case 3:
                        return RARE;
                    case 4:
                        return RELIC;
                    case 5:
                        return LEGENDARY;
                    // Any number outside 0 to 5, such as 6 or -1, gives null.
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal; for example LEGENDARY has ordinal 5
                // and number 5.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Rarity is the first enum type, position 0, nested in RarityInfo's descriptor.
                return (Descriptors.EnumDescriptor) RarityInfo.getDescriptor().getEnumTypes().get(0);
            }

            private final int number;
            /**
             * Number-to-constant map for the runtime's enum lookups; unknown numbers give null, as
             * in forNumber.
             */
            private static final Internal.EnumLiteMap<Rarity> internalValueMap = new Internal.EnumLiteMap<Rarity>() {
                @Override
                public Rarity findValueByNumber(final int number) {
                    return Rarity.forNumber(number);
                }
            };
            private static final Rarity[] values = values();

            private Rarity(int value) {
                this.number = value;
            }

            /**
             * Rejects a value descriptor from any other enum type by an identity check, then
             * resolves a matching one by its number.
             */
            public static Rarity valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }
    }

}
