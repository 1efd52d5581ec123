/*
 * Defines the protobuf message ItemDef, which holds a tile item as an id, eight nested messages,
 * three enums, two int lists and a string, along with its Builder and the file descriptor used to
 * reflect on it. A static initializer builds that descriptor from serialized bytes and four
 * imported descriptors. ItemDef and Builder both reach field reflection through one shared
 * accessor table. Bytes come in through PARSER, which runs the streaming constructor, and go out
 * through writeTo, whose field order matches the byte count in getSerializedSize. Each class keeps
 * field presence in its own bit mask, and buildPartial translates the Builder's wider mask into
 * the message's narrower one.
 */
package app.map;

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
import com.google.protobuf.ProtocolMessageEnum;
import app.game2.ClipInfos;
import app.game2.ClipInfos.ClipInfo;
import app.map.Spawns.SpawnDef;
import app.model.FeatureFlags;
import app.model.FeatureFlags.TileFlags;
import app.model.FeatureFlags.FeatureSet;
import app.settings.LightProto;
import app.settings.LightProto.Light;
import app.settings.LightProto.LightOrBuilder;

import java.io.IOException;
import java.util.List;

/**
 * Holds only static members. Its static block must finish before any ItemDef descriptor, accessor
 * table or enum descriptor is used, and first access to the class guarantees this.
 */
public final class TileProto {
    /**
     * Returns the file descriptor assigned in the static block. The field is not final, but that
     * block is the only code here that writes it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Descriptor of the ItemDef message, taken from index 0 of the file's message types.
     * ItemDef.getDescriptor and the Builder's getDescriptorForType both return this object.
     */
    private static final Descriptors.Descriptor tileDescriptor;

    /**
     * Reflection table pairing the descriptor's fields with accessor names. Each
     * internalGetFieldAccessorTable call passes it through ensureFieldAccessorsInitialized, which
     * resolves the methods on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // Serialized descriptor of the proto file, split across concatenated string literals. It
        // is handed whole to the descriptor builder on the next statement and read nowhere else.
        final String[] descriptorData = {
      "\n\030app/map/tile_proto.proto\022\007app.map\032\035app" +
      "/model/feature_flags.proto\032\036app/settings" +
      "/light_proto.proto\032\024app/map/spawns.proto" +
      "\032\032app/game2/clip_infos.proto\"\246\007\n\007ItemDef" +
      "\022\n\n\002id\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.C" +
      "lipInfo\022\030\n\020minimap_color_id\030\003 \001(\005\022+\n\010blo" +
      "cking\030\004 \001(\0162\031.app.map.ItemDef.Blocking\022\033" +
      "\n\023projectile_blocking\030\005 \001(\010\022(\n\013descripti" +
      "on\030\006 \001(\0132\023.app.game2.ClipInfo\022\"\n\005light\030\007" +
      " \001(\0132\023.app.settings.Light\022(\n\nattributes\030" +
      "\010 \001(\0132\024.app.model.TileFlags\022\033\n\023enabled_f" +
      "or_housing\030\t \001(\010\022\'\n\014minimap_hint\030\n \001(\0132\021" +
      ".app.map.SpawnDef\0226\n\016animation_type\030\013 \001(" +
      "\0162\036.app.map.ItemDef.AnimationType\022\033\n\023wea" +
      "ther_hash_factor\030\014 \003(\005\022\033\n\023variant_hash_f" +
      "actor\030\r \003(\005\022?\n\023used_animation_type\030\016 \001(\016" +
      "2\".app.map.ItemDef.UsedAnimationType\022\033\n\023" +
      "interacted_sound_id\030\017 \001(\t\022\'\n\nused_light\030" +
      "\020 \001(\0132\023.app.settings.Light\022%\n\010category\030\021" +
      " \001(\0132\023.app.game2.ClipInfo\022 \n\030implicit_ce" +
      "iling_tile_id\030\022 \001(\005\022\'\n\010resource\030\023 \001(\0132\025." +
      "app.model.FeatureSet\"H\n\010Blocking\022\022\n\016DOES" +
      "_NOT_BLOCK\020\000\022\024\n\020BLOCKS_CREATURES\020\001\022\022\n\016BL" +
      "OCKS_PLAYERS\020\002\"+\n\rAnimationType\022\016\n\nCONTI" +
      "NUOUS\020\000\022\n\n\006RANDOM\020\001\"h\n\021UsedAnimationType" +
      "\022\033\n\027USED_ANIMATION_SEQUENCE\020\000\022\035\n\031USED_AN" +
      "IMATION_CONTINUOUS\020\001\022\027\n\023USED_ANIMATION_O" +
      "NCE\020\002B\024\n\007app.mapB\tTileProto"
    };
        // Builds the file descriptor from the serialized data and resolves its imports against the
        // four dependency descriptors passed in. Each dependency class is initialized through its
        // getDescriptor call here, before this file's descriptor exists.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{FeatureFlags.getDescriptor(), LightProto.getDescriptor(), Spawns.getDescriptor(), ClipInfos.getDescriptor()});
        // ItemDef is the only message type read from the file, so index 0 is taken. Its three
        // nested enums are later reached through this descriptor at enum indices 0, 1 and 2.
        tileDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Accessor base names, one per field, in field-number order 1 to 19. The reflection table
        // derives names such as getId, hasId, getWeatherHashFactorList and
        // getWeatherHashFactorCount from them, so each entry must match accessors that exist on
        // both ItemDef and Builder.
        final String[] fieldNames = {"Id", "Name", "MinimapColorId", "Blocking", "ProjectileBlocking", "Description", "Light", "Attributes", "EnabledForHousing", "MinimapHint", "AnimationType", "WeatherHashFactor", "VariantHashFactor", "UsedAnimationType", "InteractedSoundId", "UsedLight", "Category", "ImplicitCeilingTileId", "Resource"};
        // Must come after tileDescriptor is assigned, because the table is keyed by that message
        // descriptor's fields.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tileDescriptor, fieldNames);
        // Make sure the dependency descriptors are initialized.
        FeatureFlags.getDescriptor();
        LightProto.getDescriptor();
        Spawns.getDescriptor();
        ClipInfos.getDescriptor();
    }

    /**
     * Immutable tile item message. Presence of each singular field is a bit in bitField0. The two
     * int lists have no presence bit and count as present exactly when non-empty. Getters for
     * message fields return default instances in place of null, so they never return null, and
     * hasX tells an absent field from an empty one.
     */
    public static final class ItemDef extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared default with every field absent. newBuilder, toBuilder and Builder.mergeFrom
         * compare against it by identity to skip copying.
         */
        private static final ItemDef defaultInstance = new ItemDef();
        @Deprecated
        public static final Parser<ItemDef> PARSER = new com.google.protobuf.AbstractParser<ItemDef>() {
            @Override
            public ItemDef parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemDef(input, extensionRegistry);
            }
        };

        /**
         * Cached isInitialized result: -1 means not yet computed, 1 means true, 0 means false.
         */
        private byte memoizedIsInitialized;
        /**
         * Presence mask of a built message. Bits 0x1 through 0x400 stand for fields 1 to 11, and
         * bits 0x800 through 0x10000 stand for fields 14 to 19. The lists, fields 12 and 13, have
         * no bit, so this mask is two bits narrower than the Builder's from field 14 onward.
         */
        private int bitField0;
        private int id;
        private ClipInfo name;
        private int minimapColorId;
        /**
         * Raw enum number kept as an int, so getBlocking can fall back to DOES_NOT_BLOCK for a
         * number with no constant. equals and hashCode compare and mix this int directly rather
         * than the constant.
         */
        private int blocking;
        private boolean projectileBlocking;
        private ClipInfo description;
        private Light light;
        private TileFlags attributes;
        private boolean enabledForHousing;
        private SpawnDef minimapHint;
        /**
         * Raw number for field 11. getAnimationType maps it to a constant and falls back to
         * CONTINUOUS.
         */
        private int animationType;
        /**
         * Repeated field 12. Once construction ends it is immutable: either the shared empty list
         * or a list frozen by the parser's finally block or by buildPartial.
         */
        private Internal.IntList weatherHashFactors;
        private Internal.IntList variantHashFactors;
        /**
         * Raw number for field 14. getUsedAnimationType maps it and falls back to
         * USED_ANIMATION_SEQUENCE.
         */
        private int usedAnimationType;
        /**
         * Holds either a String or the ByteString read off the wire. It is volatile so that a
         * String cached by getInteractedSoundId on one thread is visible to others reading the
         * same message.
         */
        private volatile Object interactedSoundId;
        private Light usedLight;
        private ClipInfo category;
        private int implicitCeilingTileId;
        private FeatureSet resource;

        /**
         * Used by Builder.buildPartial, which then assigns the fields and the presence mask
         * directly. That method always assigns both lists and the sound id, so none of them stays
         * null.
         */
        private ItemDef(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets the default state: enum ints at 0, both lists as the shared empty list, and the
         * sound id as an empty String. Message fields stay null, and their getters return default
         * instances.
         */
        private ItemDef() {
            this.memoizedIsInitialized = -1;
            this.blocking = 0;
            this.animationType = 0;
            this.weatherHashFactors = GeneratedMessageV3.emptyIntList();
            this.variantHashFactors = GeneratedMessageV3.emptyIntList();
            this.usedAnimationType = 0;
            this.interactedSoundId = "";
        }

        /**
         * Streaming parse that reads tags until the end of input, where readTag returns 0, or
         * until an end-group tag. A tag is the field number shifted left three bits plus the wire
         * type: field 1 as a varint gives 8, and field 2 as length-delimited gives 18. Unknown
         * tags and unrecognized enum numbers are kept in unknownFields so writeTo can emit them
         * again.
         */
        private ItemDef(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected with a NullPointerException before any byte is read,
            // because throw null raises that exception.
            if (extensionRegistry == null) {
                throw null;
            }
            // Local mask recording which lists this constructor has replaced with its own mutable
            // list. Here 0x800 means the weather list and 0x1000 the variant list, which has
            // nothing to do with the same values in bitField0.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {
                            // Scalars simply overwrite, so when field 1 appears twice the last
                            // value read wins.
                            this.bitField0 |= 0x1;
                            this.id = input.readInt32();
                            continue;
                        }
                        // A repeated occurrence of a singular message field is merged into the
                        // earlier value rather than replacing it. The old value becomes a builder,
                        // the newly read message is merged on top, and the partial result is
                        // stored.
                        case 18: {
                            ClipInfo.Builder subBuilder = null;
                            if ((this.bitField0 & 0x2) != 0x0) {
                                subBuilder = this.name.toBuilder();
                            }
                            this.name = input.readMessage(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.name);
                                this.name = subBuilder.buildPartial();
                            }
                            // The presence bit is set only after the read succeeds. If the read
                            // throws, the unfinished message shows the field as it stood before.
                            this.bitField0 |= 0x2;
                            continue;
                        }
                        case 24: {
                            this.bitField0 |= 0x4;
                            this.minimapColorId = input.readInt32();
                            continue;
                        }
                        // Field 4 enum. A number with no Blocking constant, such as 7, is stored
                        // as an unknown varint under field 4 and leaves hasBlocking false. The
                        // value then survives a round trip without becoming visible through the
                        // getter.
                        case 32: {
                            final int rawValue = input.readEnum();
                            final Blocking value = Blocking.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.mergeVarintField(4, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x8;
                            this.blocking = rawValue;
                            continue;
                        }
                        case 40: {
                            this.bitField0 |= 0x10;
                            this.projectileBlocking = input.readBool();
                            continue;
                        }
                        // Field 6 uses the same merge-on-repeat rule as field 2.
                        case 50: {
                            ClipInfo.Builder subBuilder = null;
                            if ((this.bitField0 & 0x20) != 0x0) {
                                subBuilder = this.description.toBuilder();
                            }
                            this.description = input.readMessage(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.description);
                                this.description = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x20;
                            continue;
                        }
                        // Field 7, a Light message, merges repeated occurrences through
                        // mergeLight.
                        case 58: {
                            Light.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x40) != 0x0) {
                                subBuilder2 = this.light.toBuilder();
                            }
                            this.light = input.readMessage(Light.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeLight(this.light);
                                this.light = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x40;
                            continue;
                        }
                        // Field 8 uses the runtime's mergeFrom to combine repeated TileFlags
                        // occurrences.
                        case 66: {
                            TileFlags.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x80) != 0x0) {
                                subBuilder3 = this.attributes.toBuilder();
                            }
                            this.attributes = input.readMessage(TileFlags.parser, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.attributes);
                                this.attributes = subBuilder3.buildPartial();
                            }
                            this.bitField0 |= 0x80;
                            continue;
                        }
                        case 72: {
                            this.bitField0 |= 0x100;
                            this.enabledForHousing = input.readBool();
                            continue;
                        }
                        // Field 10 merges repeated occurrences through SpawnDef's HintBuilder.
                        case 82: {
                            SpawnDef.HintBuilder subBuilder4 = null;
                            if ((this.bitField0 & 0x200) != 0x0) {
                                subBuilder4 = this.minimapHint.toBuilder();
                            }
                            this.minimapHint = input.readMessage(SpawnDef.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(this.minimapHint);
                                this.minimapHint = subBuilder4.buildPartial();
                            }
                            this.bitField0 |= 0x200;
                            continue;
                        }
                        // Field 11 follows the same rule as field 4: an unmatched number goes to
                        // unknownFields under field 11, and presence bit 0x400 stays clear.
                        case 88: {
                            final int rawValue = input.readEnum();
                            final AnimationType value2 = AnimationType.valueOf(rawValue);
                            if (value2 == null) {
                                unknownFields.mergeVarintField(11, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x400;
                            this.animationType = rawValue;
                            continue;
                        }
                        // Field 12 in unpacked form, one varint per tag. The first element swaps
                        // the shared empty list for a fresh mutable one, and later elements append
                        // to it.
                        case 96: {
                            if ((mutable_bitField0_ & 0x800) == 0x0) {
                                this.weatherHashFactors = GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 0x800;
                            }
                            this.weatherHashFactors.addInt(input.readInt32());
                            continue;
                        }
                        // Field 12 in packed form. The length prefix becomes a read limit, varints
                        // are read until that limit is reached, and the previous limit is
                        // restored. A packed block of length 0 leaves the list untouched. Both
                        // forms append to the same list, so mixed encodings concatenate in the
                        // order they were read.
                        case 98: {
                            final int length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x800) == 0x0 && input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactors = GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 0x800;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.weatherHashFactors.addInt(input.readInt32());
                            }
                            input.popLimit(length);
                            continue;
                        }
                        // Field 13 in unpacked form, following the same pattern as field 12 with
                        // ownership bit 0x1000.
                        case 104: {
                            if ((mutable_bitField0_ & 0x1000) == 0x0) {
                                this.variantHashFactors = GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 0x1000;
                            }
                            this.variantHashFactors.addInt(input.readInt32());
                            continue;
                        }
                        // Field 13 in packed form, read within a pushed limit the same way as
                        // field 12.
                        case 106: {
                            final int length = input.pushLimit(input.readRawVarint32());
                            if ((mutable_bitField0_ & 0x1000) == 0x0 && input.getBytesUntilLimit() > 0) {
                                this.variantHashFactors = GeneratedMessageV3.newIntList();
                                mutable_bitField0_ |= 0x1000;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.variantHashFactors.addInt(input.readInt32());
                            }
                            input.popLimit(length);
                            continue;
                        }
                        // Field 14. Its presence bit in the message is 0x800 because the two list
                        // fields have no bits. The Builder uses 0x2000 for this same field.
                        case 112: {
                            final int rawValue = input.readEnum();
                            final UsedAnimationType value3 = UsedAnimationType.valueOf(rawValue);
                            if (value3 == null) {
                                unknownFields.mergeVarintField(14, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x800;
                            this.usedAnimationType = rawValue;
                            continue;
                        }
                        // Field 15 is stored as raw bytes with no UTF-8 check. Conversion to
                        // String waits until getInteractedSoundId is first called.
                        case 122: {
                            final com.google.protobuf.ByteString bs = input.readBytes();
                            this.bitField0 |= 0x1000;
                            this.interactedSoundId = bs;
                            continue;
                        }
                        // Field 16 has a two-byte tag, 130, because from field 16 up the field
                        // number and wire type no longer fit in a single varint byte.
                        case 130: {
                            Light.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x2000) != 0x0) {
                                subBuilder2 = this.usedLight.toBuilder();
                            }
                            this.usedLight = input.readMessage(Light.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeLight(this.usedLight);
                                this.usedLight = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x2000;
                            continue;
                        }
                        case 138: {
                            ClipInfo.Builder subBuilder = null;
                            if ((this.bitField0 & 0x4000) != 0x0) {
                                subBuilder = this.category.toBuilder();
                            }
                            this.category = input.readMessage(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.category);
                                this.category = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x4000;
                            continue;
                        }
                        // Field 18 is an int32 varint. Its tag, 144, also takes two bytes.
                        case 144: {
                            this.bitField0 |= 0x8000;
                            this.implicitCeilingTileId = input.readInt32();
                            continue;
                        }
                        case 154: {
                            FeatureSet.Builder subBuilder5 = null;
                            if ((this.bitField0 & 0x10000) != 0x0) {
                                subBuilder5 = this.resource.toBuilder();
                            }
                            this.resource = input.readMessage(FeatureSet.parser, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(this.resource);
                                this.resource = subBuilder5.buildPartial();
                            }
                            this.bitField0 |= 0x10000;
                            continue;
                        }
                        // Unrecognized tags are copied into unknownFields. parseUnknownField
                        // returns false for an end-group tag, and that result stops the loop.
                        default: {
                            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Other I/O failures are wrapped in the same exception type and carry the
                // unfinished message too.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and failure alike. It freezes only the lists this constructor
                // created and leaves the shared empty list alone. Building unknownFields here
                // keeps even an unfinished message consistent.
                if ((mutable_bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.makeImmutable();
                }
                if ((mutable_bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.makeImmutable();
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return TileProto.tileDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Resolves the ItemDef and Builder accessor methods on the first call, and later calls
            // reuse them.
            return TileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ItemDef.class, ItemDef.Builder.class);
        }

        /**
         * Called by the runtime to obtain a blank instance. It uses the same defaults as the
         * default instance.
         */
        @Override
        protected Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ItemDef();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public ItemDef getDefaultInstanceForType() {
            return ItemDef.defaultInstance;
        }

        @Override
        public Parser<ItemDef> getParserForType() {
            return ItemDef.PARSER;
        }

        /**
         * Returns true in every case. No field is required, and nothing in this class sets the
         * cache to 0, so the first call stores 1 and later calls return that.
         */
        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Presence tests read bitField0 in field order. From hasUsedAnimationType on, the bits sit
         * two places lower than the Builder's bits for the same fields.
         */
        public boolean hasId() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public boolean hasName() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        public boolean hasMinimapColorId() {
            return (this.bitField0 & 0x4) != 0x0;
        }

        public boolean hasBlocking() {
            return (this.bitField0 & 0x8) != 0x0;
        }

        public boolean hasProjectileBlocking() {
            return (this.bitField0 & 0x10) != 0x0;
        }

        public boolean hasDescription() {
            return (this.bitField0 & 0x20) != 0x0;
        }

        public boolean hasLight() {
            return (this.bitField0 & 0x40) != 0x0;
        }

        public boolean hasAttributes() {
            return (this.bitField0 & 0x80) != 0x0;
        }

        public boolean hasEnabledForHousing() {
            return (this.bitField0 & 0x100) != 0x0;
        }

        public boolean hasMinimapHint() {
            return (this.bitField0 & 0x200) != 0x0;
        }

        public boolean hasAnimationType() {
            return (this.bitField0 & 0x400) != 0x0;
        }

        /**
         * Message bit 0x800 is field 14 here. In the Builder, the same value marks ownership of
         * the weather list.
         */
        public boolean hasUsedAnimationType() {
            return (this.bitField0 & 0x800) != 0x0;
        }

        public boolean hasInteractedSoundId() {
            return (this.bitField0 & 0x1000) != 0x0;
        }

        public boolean hasUsedLight() {
            return (this.bitField0 & 0x2000) != 0x0;
        }

        public boolean hasCategory() {
            return (this.bitField0 & 0x4000) != 0x0;
        }

        public boolean hasImplicitCeilingTileId() {
            return (this.bitField0 & 0x8000) != 0x0;
        }

        public boolean hasResource() {
            return (this.bitField0 & 0x10000) != 0x0;
        }

        /**
         * Writes present fields in ascending field number, then the unknown fields. It emits
         * exactly the bytes that getSerializedSize counts, and serialization relies on the two
         * agreeing.
         */
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 0x1) != 0x0) {
                output.writeInt32(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                // Sub-messages are written through their getters, so a present field always yields
                // a non-null value.
                output.writeMessage(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                output.writeInt32(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                output.writeEnum(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                output.writeBool(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                output.writeMessage(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                output.writeMessage(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                output.writeMessage(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                output.writeBool(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                output.writeMessage(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                output.writeEnum(11, this.animationType);
            }
            // Lists are written unpacked, one tag per element, even when they were parsed in
            // packed form. Re-serializing can therefore change the byte layout while keeping the
            // values. An empty list writes nothing.
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                output.writeInt32(12, this.weatherHashFactors.getInt(i));
            }
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                output.writeInt32(13, this.variantHashFactors.getInt(i));
            }
            if ((this.bitField0 & 0x800) != 0x0) {
                output.writeEnum(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                // Writes a stored ByteString as is, or encodes a cached String as UTF-8.
                GeneratedMessageV3.writeString(output, 15, this.interactedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                output.writeMessage(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                output.writeMessage(17, this.getCategory());
            }
            if ((this.bitField0 & 0x8000) != 0x0) {
                output.writeInt32(18, this.implicitCeilingTileId);
            }
            if ((this.bitField0 & 0x10000) != 0x0) {
                output.writeMessage(19, this.getResource());
            }
            // Unknown fields, including enum numbers the parser did not recognize, are appended
            // after all known fields.
            this.unknownFields.writeTo(output);
        }

        /**
         * Computes the serialized size once and caches it in memoizedSize, where -1 means not yet
         * computed. Caching is possible because the message never changes after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) != 0x0) {
                size += CodedOutputStream.computeInt32Size(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                size += CodedOutputStream.computeMessageSize(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                size += CodedOutputStream.computeInt32Size(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                size += CodedOutputStream.computeEnumSize(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                size += CodedOutputStream.computeBoolSize(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                size += CodedOutputStream.computeMessageSize(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                size += CodedOutputStream.computeMessageSize(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                size += CodedOutputStream.computeMessageSize(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                size += CodedOutputStream.computeBoolSize(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                size += CodedOutputStream.computeMessageSize(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                size += CodedOutputStream.computeEnumSize(11, this.animationType);
            }
            // List element sizes are summed without tags, then one byte per element is added for
            // the tag, since tags 96 and 104 each fit in a single byte. Weather factors 1 and 300
            // give 1 + 2 data bytes plus 2 tag bytes, 5 in total. A negative int32 takes 10 data
            // bytes.
            int dataSize = 0;
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.weatherHashFactors.getInt(i));
            }
            size += dataSize;
            size += 1 * this.getWeatherHashFactorList().size();
            dataSize = 0;
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.variantHashFactors.getInt(i));
            }
            size += dataSize;
            size += 1 * this.getVariantHashFactorList().size();
            if ((this.bitField0 & 0x800) != 0x0) {
                size += CodedOutputStream.computeEnumSize(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                size += GeneratedMessageV3.computeStringSize(15, this.interactedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                size += CodedOutputStream.computeMessageSize(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                size += CodedOutputStream.computeMessageSize(17, this.getCategory());
            }
            if ((this.bitField0 & 0x8000) != 0x0) {
                size += CodedOutputStream.computeInt32Size(18, this.implicitCeilingTileId);
            }
            if ((this.bitField0 & 0x10000) != 0x0) {
                size += CodedOutputStream.computeMessageSize(19, this.getResource());
            }
            // Unknown fields count last, matching their position in writeTo.
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }

        /**
         * Compares field by field. Presence must match first, and values are compared only when
         * present, so two absent fields are equal whatever their stored value. Enums compare raw
         * numbers, lists compare element by element, and unknown fields must also match. An object
         * that is not an ItemDef is handed to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemDef)) {
                return super.equals(obj);
            }
            final ItemDef other = (ItemDef) obj;
            if (this.hasId() != other.hasId()) {
                return false;
            }
            if (this.hasId() && this.getId() != other.getId()) {
                return false;
            }
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasMinimapColorId() != other.hasMinimapColorId()) {
                return false;
            }
            if (this.hasMinimapColorId() && this.getMinimapColorId() != other.getMinimapColorId()) {
                return false;
            }
            if (this.hasBlocking() != other.hasBlocking()) {
                return false;
            }
            // Compares raw ints, so two different unknown numbers stored this way would count as
            // different even though both getters return DOES_NOT_BLOCK.
            if (this.hasBlocking() && this.blocking != other.blocking) {
                return false;
            }
            if (this.hasProjectileBlocking() != other.hasProjectileBlocking()) {
                return false;
            }
            if (this.hasProjectileBlocking() && this.getProjectileBlocking() != other.getProjectileBlocking()) {
                return false;
            }
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            }
            if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            }
            if (this.hasLight() != other.hasLight()) {
                return false;
            }
            if (this.hasLight() && !this.getLight().equals(other.getLight())) {
                return false;
            }
            if (this.hasAttributes() != other.hasAttributes()) {
                return false;
            }
            if (this.hasAttributes() && !this.getAttributes().equals(other.getAttributes())) {
                return false;
            }
            if (this.hasEnabledForHousing() != other.hasEnabledForHousing()) {
                return false;
            }
            if (this.hasEnabledForHousing() && this.getEnabledForHousing() != other.getEnabledForHousing()) {
                return false;
            }
            if (this.hasMinimapHint() != other.hasMinimapHint()) {
                return false;
            }
            if (this.hasMinimapHint() && !this.getMinimapHint().equals(other.getMinimapHint())) {
                return false;
            }
            if (this.hasAnimationType() != other.hasAnimationType()) {
                return false;
            }
            if (this.hasAnimationType() && this.animationType != other.animationType) {
                return false;
            }
            // Lists have no presence bit, so an empty list equals only another empty list.
            if (!this.getWeatherHashFactorList().equals(other.getWeatherHashFactorList())) {
                return false;
            }
            if (!this.getVariantHashFactorList().equals(other.getVariantHashFactorList())) {
                return false;
            }
            if (this.hasUsedAnimationType() != other.hasUsedAnimationType()) {
                return false;
            }
            if (this.hasUsedAnimationType() && this.usedAnimationType != other.usedAnimationType) {
                return false;
            }
            if (this.hasInteractedSoundId() != other.hasInteractedSoundId()) {
                return false;
            }
            if (this.hasInteractedSoundId() && !this.getInteractedSoundId().equals(other.getInteractedSoundId())) {
                return false;
            }
            if (this.hasUsedLight() != other.hasUsedLight()) {
                return false;
            }
            if (this.hasUsedLight() && !this.getUsedLight().equals(other.getUsedLight())) {
                return false;
            }
            if (this.hasCategory() != other.hasCategory()) {
                return false;
            }
            if (this.hasCategory() && !this.getCategory().equals(other.getCategory())) {
                return false;
            }
            if (this.hasImplicitCeilingTileId() != other.hasImplicitCeilingTileId()) {
                return false;
            }
            if (this.hasImplicitCeilingTileId() && this.getImplicitCeilingTileId() != other.getImplicitCeilingTileId()) {
                return false;
            }
            if (this.hasResource() != other.hasResource()) {
                return false;
            }
            if (this.hasResource() && !this.getResource().equals(other.getResource())) {
                return false;
            }
            // Two messages whose known fields match but whose unknown fields differ, for example
            // an unrecognized field 4 value, are not equal.
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the descriptor hash first. For each present field it multiplies by 37 and adds the
         * field number, then multiplies by 53 and adds the value; empty lists are skipped. Unknown
         * fields are mixed last with 29. The result is cached in memoizedHashCode, where 0 means
         * not yet computed, so equal messages hash equally.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // With only id 5 present, and d standing for the descriptor hash, the value before the
            // unknown-field step is 53 * (37 * (19 * 41 + d) + 1) + 5, wrapping on int overflow.
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
            }
            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }
            if (this.hasMinimapColorId()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMinimapColorId();
            }
            if (this.hasBlocking()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.blocking;
            }
            if (this.hasProjectileBlocking()) {
                hash = 37 * hash + 5;
                // Booleans are turned into fixed ints by Internal.hashBoolean before mixing.
                hash = 53 * hash + Internal.hashBoolean(this.getProjectileBlocking());
            }
            if (this.hasDescription()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getDescription().hashCode();
            }
            if (this.hasLight()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getLight().hashCode();
            }
            if (this.hasAttributes()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAttributes().hashCode();
            }
            if (this.hasEnabledForHousing()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + Internal.hashBoolean(this.getEnabledForHousing());
            }
            if (this.hasMinimapHint()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMinimapHint().hashCode();
            }
            if (this.hasAnimationType()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.animationType;
            }
            // The list's own hashCode is mixed in, so the order of elements matters.
            if (this.getWeatherHashFactorCount() > 0) {
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getWeatherHashFactorList().hashCode();
            }
            if (this.getVariantHashFactorCount() > 0) {
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getVariantHashFactorList().hashCode();
            }
            if (this.hasUsedAnimationType()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + this.usedAnimationType;
            }
            if (this.hasInteractedSoundId()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getInteractedSoundId().hashCode();
            }
            if (this.hasUsedLight()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getUsedLight().hashCode();
            }
            if (this.hasCategory()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getCategory().hashCode();
            }
            if (this.hasImplicitCeilingTileId()) {
                hash = 37 * hash + 18;
                hash = 53 * hash + this.getImplicitCeilingTileId();
            }
            if (this.hasResource()) {
                hash = 37 * hash + 19;
                hash = 53 * hash + this.getResource().hashCode();
            }
            hash = 29 * hash + this.getUnknownFields().hashCode();
            return this.memoizedHashCode = hash;
        }

        /**
         * Parses a complete message from a byte array through PARSER. Malformed input throws
         * InvalidProtocolBufferException.
         */
        public static ItemDef parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return ItemDef.PARSER.parseFrom(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a Builder attached to a parent, for editing this message as a nested field of
         * another builder. Edits then notify that parent through onChanged.
         */
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A new builder always starts from the default instance, which toBuilder maps to an empty
         * Builder without merging.
         */
        public static Builder newBuilder() {
            return ItemDef.defaultInstance.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Copies this message into a fresh Builder through mergeFrom. Unless field builders
            // were forced, the merge methods store each sub-message reference as is, because the
            // fresh Builder holds no prior value.
            return (this == ItemDef.defaultInstance) ? new Builder() : new Builder().mergeFrom(this);
        }

        public static ItemDef getDefaultInstance() {
            return ItemDef.defaultInstance;
        }

        public int getId() {
            return this.id;
        }

        /**
         * An absent field returns ClipInfo's default instance rather than null, so calls can be
         * chained; hasName tells absent from empty.
         */
        public ClipInfo getName() {
            return (this.name == null) ? ClipInfo.getDefaultInstance() : this.name;
        }

        public int getMinimapColorId() {
            return this.minimapColorId;
        }

        /**
         * Maps the raw number back to a constant. A number with no constant falls back to
         * DOES_NOT_BLOCK, the constant numbered 0.
         */
        public Blocking getBlocking() {
            final Blocking result = Blocking.valueOf(this.blocking);
            return (result == null) ? Blocking.DOES_NOT_BLOCK : result;
        }

        public boolean getProjectileBlocking() {
            return this.projectileBlocking;
        }

        public ClipInfo getDescription() {
            return (this.description == null) ? ClipInfo.getDefaultInstance() : this.description;
        }

        public Light getLight() {
            return (this.light == null) ? Light.getDefaultInstance() : this.light;
        }

        public TileFlags getAttributes() {
            return (this.attributes == null) ? TileFlags.getDefaultInstance() : this.attributes;
        }

        public boolean getEnabledForHousing() {
            return this.enabledForHousing;
        }

        public SpawnDef getMinimapHint() {
            return (this.minimapHint == null) ? SpawnDef.getDefaultInstance() : this.minimapHint;
        }

        /**
         * Falls back to CONTINUOUS, number 0, when the stored number has no constant.
         */
        public AnimationType getAnimationType() {
            final AnimationType result = AnimationType.valueOf(this.animationType);
            return (result == null) ? AnimationType.CONTINUOUS : result;
        }

        /**
         * Returns the internal list directly. It is immutable, so calls that try to modify it fail
         * instead of changing the message.
         */
        public List<Integer> getWeatherHashFactorList() {
            return this.weatherHashFactors;
        }

        public int getWeatherHashFactorCount() {
            return this.weatherHashFactors.size();
        }

        public List<Integer> getVariantHashFactorList() {
            return this.variantHashFactors;
        }

        public int getVariantHashFactorCount() {
            return this.variantHashFactors.size();
        }

        /**
         * Falls back to USED_ANIMATION_SEQUENCE, number 0, when the stored number has no constant.
         */
        public UsedAnimationType getUsedAnimationType() {
            final UsedAnimationType result = UsedAnimationType.valueOf(this.usedAnimationType);
            return (result == null) ? UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
        }

        /**
         * Decodes stored bytes to a String on the first call. The String replaces the bytes only
         * when they are valid UTF-8; otherwise the bytes stay, writeTo keeps emitting them
         * unchanged, and each call decodes them again.
         */
        public String getInteractedSoundId() {
            final Object ref = this.interactedSoundId;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            final String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.interactedSoundId = s;
            }
            return s;
        }

        public Light getUsedLight() {
            return (this.usedLight == null) ? Light.getDefaultInstance() : this.usedLight;
        }

        public ClipInfo getCategory() {
            return (this.category == null) ? ClipInfo.getDefaultInstance() : this.category;
        }

        public int getImplicitCeilingTileId() {
            return this.implicitCeilingTileId;
        }

        public FeatureSet getResource() {
            return (this.resource == null) ? FeatureSet.getDefaultInstance() : this.resource;
        }

        /**
         * Wire values for field 4. Constants must stay in the same order as the descriptor's
         * values, because getValueDescriptor looks them up by ordinal.
         */
        public enum Blocking implements ProtocolMessageEnum
        {
            DOES_NOT_BLOCK(0), 
            BLOCKS_CREATURES(1), 
            BLOCKS_PLAYERS(2);

            private static final Internal.EnumLiteMap<Blocking> internalValueMap;
            private static final Blocking[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Blocking valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Returns null for a number with no constant. The parser uses that null to route the
             * number into unknownFields, and getters use it to fall back to the constant numbered
             * 0.
             */
            public static Blocking forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return Blocking.DOES_NOT_BLOCK;
                    }
                    case 1: {
                        return Blocking.BLOCKS_CREATURES;
                    }
                    case 2: {
                        return Blocking.BLOCKS_PLAYERS;
                    }
                    default: {
                        return null;
                    }
                }
            }

            /**
             * Indexes the descriptor's values by ordinal. Here the ordinal equals the wire number,
             * since the constants are numbered 0, 1, 2 in declaration order.
             */
            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            /**
             * Blocking is the first enum declared in ItemDef, so it is index 0. AnimationType and
             * UsedAnimationType follow at 1 and 2.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) ItemDef.getDescriptor().getEnumTypes().get(0);
            }

            private Blocking(final int value) {
                this.value = value;
            }

            static {
                // Number-to-constant map for the runtime. It delegates to forNumber, so unknown
                // numbers map to null.
                internalValueMap = new Internal.EnumLiteMap<Blocking>() {
                    @Override
                    public Blocking findValueByNumber(final int number) {
                        return Blocking.forNumber(number);
                    }
                };
                VALUES = values();
            }

            /**
             * Rejects a descriptor belonging to another enum type with IllegalArgumentException. A
             * matching descriptor is resolved through its number.
             */
            public static Blocking valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Wire values for field 11. A raw number with no constant, such as 2, makes
         * getAnimationType return CONTINUOUS.
         */
        public enum AnimationType implements ProtocolMessageEnum
        {
            CONTINUOUS(0), 
            RANDOM(1);

            private static final Internal.EnumLiteMap<AnimationType> internalValueMap;
            private static final AnimationType[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static AnimationType valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Only 0 and 1 map to constants, and every other number returns null.
             */
            public static AnimationType forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return AnimationType.CONTINUOUS;
                    }
                    case 1: {
                        return AnimationType.RANDOM;
                    }
                    default: {
                        return null;
                    }
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 1 of ItemDef's enum types, after Blocking.
                return (Descriptors.EnumDescriptor) ItemDef.getDescriptor().getEnumTypes().get(1);
            }

            private AnimationType(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<AnimationType>() {
                    @Override
                    public AnimationType findValueByNumber(final int number) {
                        return AnimationType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            public static AnimationType valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Wire values for field 14, with three constants numbered 0 to 2 in declaration order, so
         * ordinal lookup in getValueDescriptor matches the numbers.
         */
        public enum UsedAnimationType implements ProtocolMessageEnum
        {
            USED_ANIMATION_SEQUENCE(0), 
            USED_ANIMATION_CONTINUOUS(1), 
            USED_ANIMATION_ONCE(2);

            private static final Internal.EnumLiteMap<UsedAnimationType> internalValueMap;
            private static final UsedAnimationType[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static UsedAnimationType valueOf(final int value) {
                return forNumber(value);
            }

            /**
             * Numbers outside 0 to 2 return null, which routes them into unknownFields during
             * parsing.
             */
            public static UsedAnimationType forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return UsedAnimationType.USED_ANIMATION_SEQUENCE;
                    }
                    case 1: {
                        return UsedAnimationType.USED_ANIMATION_CONTINUOUS;
                    }
                    case 2: {
                        return UsedAnimationType.USED_ANIMATION_ONCE;
                    }
                    default: {
                        return null;
                    }
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Index 2 of ItemDef's enum types, the last of the three.
                return (Descriptors.EnumDescriptor) ItemDef.getDescriptor().getEnumTypes().get(2);
            }

            private UsedAnimationType(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<UsedAnimationType>() {
                    @Override
                    public UsedAnimationType findValueByNumber(final int number) {
                        return UsedAnimationType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            public static UsedAnimationType valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Mutable counterpart of ItemDef. Its bitField0_ has one bit per field in field-number
         * order, from 0x1 for field 1 to 0x40000 for field 19. Bits 0x800 and 0x1000 mean the
         * Builder owns a mutable copy of the weather or variant list, not presence. Once a message
         * field's field builder has been requested, that field lives only in the field builder and
         * the plain field is null.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
            private int bitField0_;
            private int id;
            private ClipInfo name;
            /**
             * When non-null, this field builder holds the name value and the plain name field is
             * null. Every name accessor checks the field builder first.
             */
            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
            private int minimapColorId;
            private int blocking;
            private boolean projectileBlocking;
            private ClipInfo description;
            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> descriptionBuilder_;
            private Light light;
            private SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder> lightBuilder_;
            private TileFlags attributes;
            private SingleFieldBuilderV3<TileFlags, TileFlags.Builder, MessageOrBuilder> attributesBuilder_;
            private boolean enabledForHousing;
            private SpawnDef minimapHint;
            private SingleFieldBuilderV3<SpawnDef, SpawnDef.HintBuilder, MessageOrBuilder> minimapHintBuilder_;
            private int animationType;
            private Internal.IntList weatherHashFactors;
            private Internal.IntList variantHashFactors;
            private int usedAnimationType;
            /**
             * Either a String or a ByteString. mergeFrom copies the other message's object as is,
             * without converting it.
             */
            private Object interactedSoundId;
            private Light usedLight;
            private SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder> usedLightBuilder_;
            private ClipInfo category;
            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> categoryBuilder_;
            private int implicitCeilingTileId;
            private FeatureSet resource;
            private SingleFieldBuilderV3<FeatureSet, FeatureSet.Builder, MessageOrBuilder> resourceBuilder_;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TileProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ItemDef.class, Builder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TileProto.tileDescriptor;
            }

            /**
             * Starts with the same defaults as ItemDef's no-argument constructor. The lists are
             * the shared empty list and are not owned, so the first edit copies them.
             */
            private Builder() {
                this.blocking = 0;
                this.animationType = 0;
                this.weatherHashFactors = ItemDef.emptyIntList();
                this.variantHashFactors = ItemDef.emptyIntList();
                this.usedAnimationType = 0;
                this.interactedSoundId = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * Same defaults, plus a parent that onChanged notifies whenever this nested builder
             * changes.
             */
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.blocking = 0;
                this.animationType = 0;
                this.weatherHashFactors = ItemDef.emptyIntList();
                this.variantHashFactors = ItemDef.emptyIntList();
                this.usedAnimationType = 0;
                this.interactedSoundId = "";
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the runtime flag alwaysUseFieldBuilders is set, creates all eight sub-message
             * field builders up front, so the plain message fields are never used.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getNameFieldBuilder();
                    this.getDescriptionFieldBuilder();
                    this.getLightFieldBuilder();
                    this.getAttributesFieldBuilder();
                    this.getMinimapHintFieldBuilder();
                    this.getUsedLightFieldBuilder();
                    this.getCategoryFieldBuilder();
                    this.getResourceFieldBuilder();
                }
            }

            @Override
            public ItemDef getDefaultInstanceForType() {
                return ItemDef.getDefaultInstance();
            }

            /**
             * Like buildPartial, but throws if the result is not initialized.
             * ItemDef.isInitialized always returns true, so this call does not throw.
             */
            @Override
            public ItemDef build() {
                final ItemDef result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies present fields into a new ItemDef and remaps presence bits. Builder bits up
             * to 0x400 keep their value, the list bits 0x800 and 0x1000 are dropped, and bits
             * 0x2000 through 0x40000 move down two places to 0x800 through 0x10000. A Builder mask
             * of 0x2001, id plus used animation type, becomes 0x801.
             */
            @Override
            public ItemDef buildPartial() {
                final ItemDef result = new ItemDef(this);
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    // Takes the value from the field builder when one exists. Otherwise the stored
                    // reference is used, which may be null if the field was set only through
                    // mergeName with a null argument.
                    if (this.nameBuilder_ == null) {
                        result.name = this.name;
                    }
                    else {
                        result.name = this.nameBuilder_.build();
                    }
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0x0) {
                    result.minimapColorId = this.minimapColorId;
                    to_bitField0_ |= 0x4;
                }
                if ((from_bitField0_ & 0x8) != 0x0) {
                    to_bitField0_ |= 0x8;
                }
                // The enum ints, and further down the sound id, are copied even when absent, so
                // the message holds whatever the Builder held. Presence still follows the remapped
                // mask.
                result.blocking = this.blocking;
                if ((from_bitField0_ & 0x10) != 0x0) {
                    result.projectileBlocking = this.projectileBlocking;
                    to_bitField0_ |= 0x10;
                }
                if ((from_bitField0_ & 0x20) != 0x0) {
                    if (this.descriptionBuilder_ == null) {
                        result.description = this.description;
                    }
                    else {
                        result.description = this.descriptionBuilder_.build();
                    }
                    to_bitField0_ |= 0x20;
                }
                if ((from_bitField0_ & 0x40) != 0x0) {
                    if (this.lightBuilder_ == null) {
                        result.light = this.light;
                    }
                    else {
                        result.light = this.lightBuilder_.build();
                    }
                    to_bitField0_ |= 0x40;
                }
                if ((from_bitField0_ & 0x80) != 0x0) {
                    if (this.attributesBuilder_ == null) {
                        result.attributes = this.attributes;
                    }
                    else {
                        result.attributes = this.attributesBuilder_.build();
                    }
                    to_bitField0_ |= 0x80;
                }
                if ((from_bitField0_ & 0x100) != 0x0) {
                    result.enabledForHousing = this.enabledForHousing;
                    to_bitField0_ |= 0x100;
                }
                if ((from_bitField0_ & 0x200) != 0x0) {
                    if (this.minimapHintBuilder_ == null) {
                        result.minimapHint = this.minimapHint;
                    }
                    else {
                        result.minimapHint = this.minimapHintBuilder_.build();
                    }
                    to_bitField0_ |= 0x200;
                }
                if ((from_bitField0_ & 0x400) != 0x0) {
                    to_bitField0_ |= 0x400;
                }
                result.animationType = this.animationType;
                // Freezing the owned list and clearing the ownership bit lets the message share
                // the same list object. The next Builder edit finds the bit clear and copies
                // before writing, so the built message never changes afterward.
                if ((this.bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.makeImmutable();
                    this.bitField0_ &= ~0x800;
                }
                result.weatherHashFactors = this.weatherHashFactors;
                if ((this.bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.makeImmutable();
                    this.bitField0_ &= ~0x1000;
                }
                result.variantHashFactors = this.variantHashFactors;
                // Builder bit 0x2000 for field 14 becomes message bit 0x800.
                if ((from_bitField0_ & 0x2000) != 0x0) {
                    to_bitField0_ |= 0x800;
                }
                result.usedAnimationType = this.usedAnimationType;
                // Builder bit 0x4000 for the sound id becomes message bit 0x1000.
                if ((from_bitField0_ & 0x4000) != 0x0) {
                    to_bitField0_ |= 0x1000;
                }
                result.interactedSoundId = this.interactedSoundId;
                if ((from_bitField0_ & 0x8000) != 0x0) {
                    if (this.usedLightBuilder_ == null) {
                        result.usedLight = this.usedLight;
                    }
                    else {
                        result.usedLight = this.usedLightBuilder_.build();
                    }
                    to_bitField0_ |= 0x2000;
                }
                if ((from_bitField0_ & 0x10000) != 0x0) {
                    if (this.categoryBuilder_ == null) {
                        result.category = this.category;
                    }
                    else {
                        result.category = this.categoryBuilder_.build();
                    }
                    to_bitField0_ |= 0x4000;
                }
                if ((from_bitField0_ & 0x20000) != 0x0) {
                    result.implicitCeilingTileId = this.implicitCeilingTileId;
                    to_bitField0_ |= 0x8000;
                }
                if ((from_bitField0_ & 0x40000) != 0x0) {
                    if (this.resourceBuilder_ == null) {
                        result.resource = this.resource;
                    }
                    else {
                        result.resource = this.resourceBuilder_.build();
                    }
                    to_bitField0_ |= 0x10000;
                }
                // The message mask is built fresh, so no ownership bit leaks into it.
                result.bitField0 = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.setField(field, value);
            }

            /**
             * An ItemDef goes to the typed merge. Any other message type takes the runtime's
             * reflective merge, which requires a matching descriptor.
             */
            @Override
            public Builder mergeFrom(final Message message) {
                if (message instanceof ItemDef) {
                    return this.mergeFrom((ItemDef) message);
                }
                super.mergeFrom(message);
                return this;
            }

            /**
             * Parses from the stream and merges the result. On a parse error the partial message
             * is still merged in the finally block before the unwrapped IOException is thrown, so
             * the Builder keeps everything read up to the failure.
             */
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemDef parsedMessage = null;
                try {
                    parsedMessage = ItemDef.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                }
                catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemDef) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
            }

            /**
             * Scalar setters set the presence bit, store the value and call onChanged, so any
             * parent builder learns of the edit.
             */
            public Builder setId(final int value) {
                this.bitField0_ |= 0x1;
                this.id = value;
                this.onChanged();
                return this;
            }

            /**
             * Reads from the field builder when one exists, otherwise from the plain field, with
             * the default instance standing in for null.
             */
            public ClipInfo getName() {
                if (this.nameBuilder_ == null) {
                    return (this.name == null) ? ClipInfo.getDefaultInstance() : this.name;
                }
                return this.nameBuilder_.getMessage();
            }

            /**
             * Merges into an existing value that is present, non-null and not the default
             * instance. Otherwise the given value is stored directly. With a field builder the
             * merge is delegated to it. In every case the field ends up marked present.
             */
            public Builder mergeName(final ClipInfo value) {
                if (this.nameBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0x0 && this.name != null && this.name != ClipInfo.getDefaultInstance()) {
                        this.name = ClipInfo.newBuilderFrom(this.name).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.name = value;
                    }
                    this.onChanged();
                }
                else {
                    this.nameBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setMinimapColorId(final int value) {
                this.bitField0_ |= 0x4;
                this.minimapColorId = value;
                this.onChanged();
                return this;
            }

            /**
             * A null argument is rejected with a NullPointerException. Only the constant's wire
             * number is stored, so getNumber must agree with forNumber.
             */
            public Builder setBlocking(final Blocking value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x8;
                this.blocking = value.getNumber();
                this.onChanged();
                return this;
            }

            public Builder setProjectileBlocking(final boolean value) {
                this.bitField0_ |= 0x10;
                this.projectileBlocking = value;
                this.onChanged();
                return this;
            }

            public ClipInfo getDescription() {
                if (this.descriptionBuilder_ == null) {
                    return (this.description == null) ? ClipInfo.getDefaultInstance() : this.description;
                }
                return this.descriptionBuilder_.getMessage();
            }

            /**
             * Same merge rule as mergeName, applied to field 6 and presence bit 0x20.
             */
            public Builder mergeDescription(final ClipInfo value) {
                if (this.descriptionBuilder_ == null) {
                    if ((this.bitField0_ & 0x20) != 0x0 && this.description != null && this.description != ClipInfo.getDefaultInstance()) {
                        this.description = ClipInfo.newBuilderFrom(this.description).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.description = value;
                    }
                    this.onChanged();
                }
                else {
                    this.descriptionBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            public Light getLight() {
                if (this.lightBuilder_ == null) {
                    return (this.light == null) ? Light.getDefaultInstance() : this.light;
                }
                return this.lightBuilder_.getMessage();
            }

            /**
             * Merges with Light's own mergeLight when a non-default value is already present, and
             * otherwise replaces.
             */
            public Builder mergeLight(final Light value) {
                if (this.lightBuilder_ == null) {
                    if ((this.bitField0_ & 0x40) != 0x0 && this.light != null && this.light != Light.getDefaultInstance()) {
                        this.light = Light.newBuilder(this.light).mergeLight(value).buildPartial();
                    }
                    else {
                        this.light = value;
                    }
                    this.onChanged();
                }
                else {
                    this.lightBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public TileFlags getAttributes() {
                if (this.attributesBuilder_ == null) {
                    return (this.attributes == null) ? TileFlags.getDefaultInstance() : this.attributes;
                }
                return this.attributesBuilder_.getMessage();
            }

            /**
             * Same rule for field 8. The runtime's mergeFrom combines the two TileFlags values.
             */
            public Builder mergeAttributes(final TileFlags value) {
                if (this.attributesBuilder_ == null) {
                    if ((this.bitField0_ & 0x80) != 0x0 && this.attributes != null && this.attributes != TileFlags.getDefaultInstance()) {
                        this.attributes = TileFlags.newBuilder(this.attributes).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.attributes = value;
                    }
                    this.onChanged();
                }
                else {
                    this.attributesBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x80;
                return this;
            }

            public Builder setEnabledForHousing(final boolean value) {
                this.bitField0_ |= 0x100;
                this.enabledForHousing = value;
                this.onChanged();
                return this;
            }

            public SpawnDef getMinimapHint() {
                if (this.minimapHintBuilder_ == null) {
                    return (this.minimapHint == null) ? SpawnDef.getDefaultInstance() : this.minimapHint;
                }
                return this.minimapHintBuilder_.getMessage();
            }

            /**
             * Same rule for field 10, going through SpawnDef's builder.
             */
            public Builder mergeMinimapHint(final SpawnDef value) {
                if (this.minimapHintBuilder_ == null) {
                    if ((this.bitField0_ & 0x200) != 0x0 && this.minimapHint != null && this.minimapHint != SpawnDef.getDefaultInstance()) {
                        this.minimapHint = SpawnDef.newBuilder(this.minimapHint).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.minimapHint = value;
                    }
                    this.onChanged();
                }
                else {
                    this.minimapHintBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            /**
             * Rejects null like setBlocking does, and stores the wire number under Builder bit
             * 0x400.
             */
            public Builder setAnimationType(final AnimationType value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x400;
                this.animationType = value.getNumber();
                this.onChanged();
                return this;
            }

            /**
             * Replaces a list the Builder does not own with a mutable copy and marks ownership
             * with bit 0x800. Edits therefore never touch a list shared with a built message or
             * another ItemDef.
             */
            private void ensureWeatherHashFactorsIsMutable() {
                if ((this.bitField0_ & 0x800) == 0x0) {
                    this.weatherHashFactors = ItemDef.mutableCopy(this.weatherHashFactors);
                    this.bitField0_ |= 0x800;
                }
            }

            /**
             * Same ownership step for the variant list, using bit 0x1000.
             */
            private void ensureVariantHashFactorsIsMutable() {
                if ((this.bitField0_ & 0x1000) == 0x0) {
                    this.variantHashFactors = ItemDef.mutableCopy(this.variantHashFactors);
                    this.bitField0_ |= 0x1000;
                }
            }

            /**
             * Builder bit 0x2000 marks field 14, and buildPartial turns it into message bit 0x800.
             */
            public Builder setUsedAnimationType(final UsedAnimationType value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x2000;
                this.usedAnimationType = value.getNumber();
                this.onChanged();
                return this;
            }

            public Light getUsedLight() {
                if (this.usedLightBuilder_ == null) {
                    return (this.usedLight == null) ? Light.getDefaultInstance() : this.usedLight;
                }
                return this.usedLightBuilder_.getMessage();
            }

            /**
             * Field 16 merge, under Builder bit 0x8000, which buildPartial maps to message bit
             * 0x2000.
             */
            public Builder mergeUsedLight(final Light value) {
                if (this.usedLightBuilder_ == null) {
                    if ((this.bitField0_ & 0x8000) != 0x0 && this.usedLight != null && this.usedLight != Light.getDefaultInstance()) {
                        this.usedLight = Light.newBuilder(this.usedLight).mergeLight(value).buildPartial();
                    }
                    else {
                        this.usedLight = value;
                    }
                    this.onChanged();
                }
                else {
                    this.usedLightBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x8000;
                return this;
            }

            public ClipInfo getCategory() {
                if (this.categoryBuilder_ == null) {
                    return (this.category == null) ? ClipInfo.getDefaultInstance() : this.category;
                }
                return this.categoryBuilder_.getMessage();
            }

            /**
             * Field 17 merge, under Builder bit 0x10000, which becomes message bit 0x4000.
             */
            public Builder mergeCategory(final ClipInfo value) {
                if (this.categoryBuilder_ == null) {
                    if ((this.bitField0_ & 0x10000) != 0x0 && this.category != null && this.category != ClipInfo.getDefaultInstance()) {
                        this.category = ClipInfo.newBuilderFrom(this.category).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.category = value;
                    }
                    this.onChanged();
                }
                else {
                    this.categoryBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x10000;
                return this;
            }

            /**
             * Builder bit 0x20000 for field 18 maps to message bit 0x8000.
             */
            public Builder setImplicitCeilingTileId(final int value) {
                this.bitField0_ |= 0x20000;
                this.implicitCeilingTileId = value;
                this.onChanged();
                return this;
            }

            public FeatureSet getResource() {
                if (this.resourceBuilder_ == null) {
                    return (this.resource == null) ? FeatureSet.getDefaultInstance() : this.resource;
                }
                return this.resourceBuilder_.getMessage();
            }

            /**
             * Field 19 merge, under Builder bit 0x40000, the highest bit in this mask, which
             * becomes message bit 0x10000.
             */
            public Builder mergeResource(final FeatureSet value) {
                if (this.resourceBuilder_ == null) {
                    if ((this.bitField0_ & 0x40000) != 0x0 && this.resource != null && this.resource != FeatureSet.getDefaultInstance()) {
                        this.resource = FeatureSet.newBuilder(this.resource).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.resource = value;
                    }
                    this.onChanged();
                }
                else {
                    this.resourceBuilder_.mergeFrom(value);
                }
                this.bitField0_ |= 0x40000;
                return this;
            }

            /**
             * Typed merge. Set scalars and enums overwrite, set sub-messages merge, lists append,
             * and the sound id is replaced. Fields absent in the other message leave this Builder
             * untouched. Merging the default instance returns at once.
             */
            public Builder mergeFrom(final ItemDef other) {
                if (other == ItemDef.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.mergeName(other.getName());
                }
                if (other.hasMinimapColorId()) {
                    this.setMinimapColorId(other.getMinimapColorId());
                }
                // The source's getBlocking always returns a constant, so setBlocking never
                // receives null here. An unknown number in the source travels through its unknown
                // fields instead.
                if (other.hasBlocking()) {
                    this.setBlocking(other.getBlocking());
                }
                if (other.hasProjectileBlocking()) {
                    this.setProjectileBlocking(other.getProjectileBlocking());
                }
                if (other.hasDescription()) {
                    this.mergeDescription(other.getDescription());
                }
                if (other.hasLight()) {
                    this.mergeLight(other.getLight());
                }
                if (other.hasAttributes()) {
                    this.mergeAttributes(other.getAttributes());
                }
                if (other.hasEnabledForHousing()) {
                    this.setEnabledForHousing(other.getEnabledForHousing());
                }
                if (other.hasMinimapHint()) {
                    this.mergeMinimapHint(other.getMinimapHint());
                }
                if (other.hasAnimationType()) {
                    this.setAnimationType(other.getAnimationType());
                }
                // When this list is empty, the other message's immutable list is adopted and the
                // ownership bit cleared, so the next edit copies it. Otherwise the other's
                // elements are appended to the owned list, so merging [1, 2] into [3] gives [3, 1,
                // 2].
                if (!other.weatherHashFactors.isEmpty()) {
                    if (this.weatherHashFactors.isEmpty()) {
                        this.weatherHashFactors = other.weatherHashFactors;
                        this.bitField0_ &= 0xFFFFF7FF;
                    }
                    else {
                        this.ensureWeatherHashFactorsIsMutable();
                        this.weatherHashFactors.addAll(other.weatherHashFactors);
                    }
                    this.onChanged();
                }
                // Same adopt-or-append rule for the variant list, clearing bit 0x1000.
                if (!other.variantHashFactors.isEmpty()) {
                    if (this.variantHashFactors.isEmpty()) {
                        this.variantHashFactors = other.variantHashFactors;
                        this.bitField0_ &= 0xFFFFEFFF;
                    }
                    else {
                        this.ensureVariantHashFactorsIsMutable();
                        this.variantHashFactors.addAll(other.variantHashFactors);
                    }
                    this.onChanged();
                }
                if (other.hasUsedAnimationType()) {
                    this.setUsedAnimationType(other.getUsedAnimationType());
                }
                // Takes over the stored object, String or ByteString, without converting it. Bit
                // 0x4000 is the Builder's sound id bit.
                if (other.hasInteractedSoundId()) {
                    this.bitField0_ |= 0x4000;
                    this.interactedSoundId = other.interactedSoundId;
                    this.onChanged();
                }
                if (other.hasUsedLight()) {
                    this.mergeUsedLight(other.getUsedLight());
                }
                if (other.hasCategory()) {
                    this.mergeCategory(other.getCategory());
                }
                if (other.hasImplicitCeilingTileId()) {
                    this.setImplicitCeilingTileId(other.getImplicitCeilingTileId());
                }
                if (other.hasResource()) {
                    this.mergeResource(other.getResource());
                }
                // Unknown fields are merged as well, so unrecognized data from the source survives
                // into the next build.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Moves the current name value into a new field builder with this Builder as parent,
             * then nulls the plain field. From then on the field builder is the only holder of the
             * value.
             */
            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder>(this.getName(), this.getParentForChildren(), this.isClean());
                    this.name = null;
                }
                return this.nameBuilder_;
            }

            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    this.descriptionBuilder_ = new SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder>(this.getDescription(), this.getParentForChildren(), this.isClean());
                    this.description = null;
                }
                return this.descriptionBuilder_;
            }

            private SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder> getLightFieldBuilder() {
                if (this.lightBuilder_ == null) {
                    this.lightBuilder_ = new SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder>(this.getLight(), this.getParentForChildren(), this.isClean());
                    this.light = null;
                }
                return this.lightBuilder_;
            }

            private SingleFieldBuilderV3<TileFlags, TileFlags.Builder, MessageOrBuilder> getAttributesFieldBuilder() {
                if (this.attributesBuilder_ == null) {
                    this.attributesBuilder_ = new SingleFieldBuilderV3<TileFlags, TileFlags.Builder, MessageOrBuilder>(this.getAttributes(), this.getParentForChildren(), this.isClean());
                    this.attributes = null;
                }
                return this.attributesBuilder_;
            }

            private SingleFieldBuilderV3<SpawnDef, SpawnDef.HintBuilder, MessageOrBuilder> getMinimapHintFieldBuilder() {
                if (this.minimapHintBuilder_ == null) {
                    this.minimapHintBuilder_ = new SingleFieldBuilderV3<SpawnDef, SpawnDef.HintBuilder, MessageOrBuilder>(this.getMinimapHint(), this.getParentForChildren(), this.isClean());
                    this.minimapHint = null;
                }
                return this.minimapHintBuilder_;
            }

            private SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder> getUsedLightFieldBuilder() {
                if (this.usedLightBuilder_ == null) {
                    this.usedLightBuilder_ = new SingleFieldBuilderV3<Light, Light.Builder, LightOrBuilder>(this.getUsedLight(), this.getParentForChildren(), this.isClean());
                    this.usedLight = null;
                }
                return this.usedLightBuilder_;
            }

            private SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder> getCategoryFieldBuilder() {
                if (this.categoryBuilder_ == null) {
                    this.categoryBuilder_ = new SingleFieldBuilderV3<ClipInfo, ClipInfo.Builder, MessageOrBuilder>(this.getCategory(), this.getParentForChildren(), this.isClean());
                    this.category = null;
                }
                return this.categoryBuilder_;
            }

            private SingleFieldBuilderV3<FeatureSet, FeatureSet.Builder, MessageOrBuilder> getResourceFieldBuilder() {
                if (this.resourceBuilder_ == null) {
                    this.resourceBuilder_ = new SingleFieldBuilderV3<FeatureSet, FeatureSet.Builder, MessageOrBuilder>(this.getResource(), this.getParentForChildren(), this.isClean());
                    this.resource = null;
                }
                return this.resourceBuilder_;
            }

            public boolean hasId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public int getId() {
                return id;
            }

            /**
             * Clearing resets presence and sets the value back to 0, so the next build leaves out
             * field 1.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x1);
                id = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x2) != 0);
            }

            /**
             * Without a field builder, a null value is rejected. With one, the value goes to
             * setMessage. Either way the field becomes present.
             */
            public Builder setName(app.game2.ClipInfos.ClipInfo value) {
                if (nameBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name = value;
                } else {
                    nameBuilder_.setMessage(value);
                }
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Drops the value and disposes any field builder so it stops notifying this Builder.
             * The next getNameBuilder call creates a fresh one starting from the default instance.
             */
            public Builder clearName() {
                bitField0_ = (bitField0_ & ~0x2);
                name = null;
                if (nameBuilder_ != null) {
                    nameBuilder_.dispose();
                    nameBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks name present before handing out the nested builder, so the field is written
             * even if the caller makes no edits.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                bitField0_ |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            public boolean hasMinimapColorId() {
                return ((bitField0_ & 0x4) != 0);
            }

            public int getMinimapColorId() {
                return minimapColorId;
            }

            public Builder clearMinimapColorId() {
                bitField0_ = (bitField0_ & ~0x4);
                minimapColorId = 0;
                onChanged();
                return this;
            }

            public boolean hasBlocking() {
                return ((bitField0_ & 0x8) != 0);
            }

            /**
             * Same fallback as the message getter: an unmatched number yields DOES_NOT_BLOCK.
             */
            public app.map.TileProto.ItemDef.Blocking getBlocking() {
                app.map.TileProto.ItemDef.Blocking result = app.map.TileProto.ItemDef.Blocking.forNumber(blocking);
                return result == null ? app.map.TileProto.ItemDef.Blocking.DOES_NOT_BLOCK : result;
            }

            public Builder clearBlocking() {
                bitField0_ = (bitField0_ & ~0x8);
                blocking = 0;
                onChanged();
                return this;
            }

            public boolean hasProjectileBlocking() {
                return ((bitField0_ & 0x10) != 0);
            }

            public boolean getProjectileBlocking() {
                return projectileBlocking;
            }

            public Builder clearProjectileBlocking() {
                bitField0_ = (bitField0_ & ~0x10);
                projectileBlocking = false;
                onChanged();
                return this;
            }

            public boolean hasDescription() {
                return ((bitField0_ & 0x20) != 0);
            }

            public Builder setDescription(app.game2.ClipInfos.ClipInfo value) {
                if (descriptionBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    description = value;
                } else {
                    descriptionBuilder_.setMessage(value);
                }
                bitField0_ |= 0x20;
                onChanged();
                return this;
            }

            public Builder clearDescription() {
                bitField0_ = (bitField0_ & ~0x20);
                description = null;
                if (descriptionBuilder_ != null) {
                    descriptionBuilder_.dispose();
                    descriptionBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks description present, then hands out a nested builder that stays linked to this
             * Builder.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
                bitField0_ |= 0x20;
                onChanged();
                return getDescriptionFieldBuilder().getBuilder();
            }

            public boolean hasLight() {
                return ((bitField0_ & 0x40) != 0);
            }

            public Builder setLight(app.settings.LightProto.Light value) {
                if (lightBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    light = value;
                } else {
                    lightBuilder_.setMessage(value);
                }
                bitField0_ |= 0x40;
                onChanged();
                return this;
            }

            /**
             * Disposes any field builder for field 7 and resets the value to null.
             */
            public Builder clearLight() {
                bitField0_ = (bitField0_ & ~0x40);
                light = null;
                if (lightBuilder_ != null) {
                    lightBuilder_.dispose();
                    lightBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public app.settings.LightProto.Light.Builder getLightBuilder() {
                bitField0_ |= 0x40;
                onChanged();
                return getLightFieldBuilder().getBuilder();
            }

            public boolean hasAttributes() {
                return ((bitField0_ & 0x80) != 0);
            }

            public Builder setAttributes(app.model.FeatureFlags.TileFlags value) {
                if (attributesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    attributes = value;
                } else {
                    attributesBuilder_.setMessage(value);
                }
                bitField0_ |= 0x80;
                onChanged();
                return this;
            }

            public Builder clearAttributes() {
                bitField0_ = (bitField0_ & ~0x80);
                attributes = null;
                if (attributesBuilder_ != null) {
                    attributesBuilder_.dispose();
                    attributesBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Creating the nested builder moves any existing attributes value into it first.
             */
            public app.model.FeatureFlags.TileFlags.Builder getAttributesBuilder() {
                bitField0_ |= 0x80;
                onChanged();
                return getAttributesFieldBuilder().getBuilder();
            }

            public boolean hasEnabledForHousing() {
                return ((bitField0_ & 0x100) != 0);
            }

            public boolean getEnabledForHousing() {
                return enabledForHousing;
            }

            public Builder clearEnabledForHousing() {
                bitField0_ = (bitField0_ & ~0x100);
                enabledForHousing = false;
                onChanged();
                return this;
            }

            public boolean hasMinimapHint() {
                return ((bitField0_ & 0x200) != 0);
            }

            public Builder setMinimapHint(app.map.Spawns.SpawnDef value) {
                if (minimapHintBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    minimapHint = value;
                } else {
                    minimapHintBuilder_.setMessage(value);
                }
                bitField0_ |= 0x200;
                onChanged();
                return this;
            }

            public Builder clearMinimapHint() {
                bitField0_ = (bitField0_ & ~0x200);
                minimapHint = null;
                if (minimapHintBuilder_ != null) {
                    minimapHintBuilder_.dispose();
                    minimapHintBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Same handout pattern for field 10, through SpawnDef's HintBuilder.
             */
            public app.map.Spawns.SpawnDef.HintBuilder getMinimapHintBuilder() {
                bitField0_ |= 0x200;
                onChanged();
                return getMinimapHintFieldBuilder().getBuilder();
            }

            public boolean hasAnimationType() {
                return ((bitField0_ & 0x400) != 0);
            }

            public app.map.TileProto.ItemDef.AnimationType getAnimationType() {
                app.map.TileProto.ItemDef.AnimationType result = app.map.TileProto.ItemDef.AnimationType.forNumber(animationType);
                return result == null ? app.map.TileProto.ItemDef.AnimationType.CONTINUOUS : result;
            }

            public Builder clearAnimationType() {
                bitField0_ = (bitField0_ & ~0x400);
                animationType = 0;
                onChanged();
                return this;
            }

            /**
             * Does the same job as ensureWeatherHashFactorsIsMutable. The indexed setter and add
             * below use this one.
             */
            private void ensureWeatherHashFactorIsMutable() {
                if (!((bitField0_ & 0x800) != 0)) {
                    weatherHashFactors = mutableCopy(weatherHashFactors);
                    bitField0_ |= 0x800;
                }
            }

            /**
             * Returns an unmodifiable view while the Builder owns a mutable list, so callers
             * cannot bypass ownership, and the view reflects later edits. An unowned list is
             * already immutable and is returned directly.
             */
            public java.util.List<java.lang.Integer>
                    getWeatherHashFactorList() {
                return ((bitField0_ & 0x800) != 0) ?
                                  java.util.Collections.unmodifiableList(weatherHashFactors) : weatherHashFactors;
            }

            /**
             * The index must be between 0 and count minus 1; any other index makes the list throw.
             */
            public int getWeatherHashFactor(int index) {
                return weatherHashFactors.getInt(index);
            }

            /**
             * Copies the list first if it is shared, then replaces the element at the index.
             */
            public Builder setWeatherHashFactor(
                    int index, int value) {
                ensureWeatherHashFactorIsMutable();
                weatherHashFactors.setInt(index, value);
                onChanged();
                return this;
            }

            /**
             * Appending the first element to a shared empty list creates an owned copy that holds
             * just that element.
             */
            public Builder addWeatherHashFactor(int value) {
                ensureWeatherHashFactorIsMutable();
                weatherHashFactors.addInt(value);
                onChanged();
                return this;
            }

            public int getWeatherHashFactorCount() {
                return weatherHashFactors.size();
            }

            /**
             * Resets to the shared empty list and clears ownership. A list already handed to a
             * built message is left untouched.
             */
            public Builder clearWeatherHashFactor() {
                weatherHashFactors = emptyIntList();
                bitField0_ = (bitField0_ & ~0x800);
                onChanged();
                return this;
            }

            private void ensureVariantHashFactorIsMutable() {
                if (!((bitField0_ & 0x1000) != 0)) {
                    variantHashFactors = mutableCopy(variantHashFactors);
                    bitField0_ |= 0x1000;
                }
            }

            public java.util.List<java.lang.Integer>
                    getVariantHashFactorList() {
                // Unmodifiable view when the list is owned, otherwise the immutable list itself,
                // following the weather list's rule.
                return ((bitField0_ & 0x1000) != 0) ?
                                  java.util.Collections.unmodifiableList(variantHashFactors) : variantHashFactors;
            }

            public int getVariantHashFactor(int index) {
                return variantHashFactors.getInt(index);
            }

            public Builder setVariantHashFactor(
                    int index, int value) {
                ensureVariantHashFactorIsMutable();
                variantHashFactors.setInt(index, value);
                onChanged();
                return this;
            }

            public Builder addVariantHashFactor(int value) {
                ensureVariantHashFactorIsMutable();
                variantHashFactors.addInt(value);
                onChanged();
                return this;
            }

            public int getVariantHashFactorCount() {
                return variantHashFactors.size();
            }

            /**
             * Same reset as clearWeatherHashFactor, clearing bit 0x1000.
             */
            public Builder clearVariantHashFactor() {
                variantHashFactors = emptyIntList();
                bitField0_ = (bitField0_ & ~0x1000);
                onChanged();
                return this;
            }

            public boolean hasUsedAnimationType() {
                return ((bitField0_ & 0x2000) != 0);
            }

            public app.map.TileProto.ItemDef.UsedAnimationType getUsedAnimationType() {
                app.map.TileProto.ItemDef.UsedAnimationType result = app.map.TileProto.ItemDef.UsedAnimationType.forNumber(usedAnimationType);
                return result == null ? app.map.TileProto.ItemDef.UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
            }

            public Builder clearUsedAnimationType() {
                bitField0_ = (bitField0_ & ~0x2000);
                usedAnimationType = 0;
                onChanged();
                return this;
            }

            public boolean hasInteractedSoundId() {
                return ((bitField0_ & 0x4000) != 0);
            }

            /**
             * Same lazy decoding as the message getter. Valid UTF-8 bytes are replaced by their
             * String, and invalid bytes are kept and decoded again on each call.
             */
            public java.lang.String getInteractedSoundId() {
                java.lang.Object ref = interactedSoundId;
                if (!(ref instanceof java.lang.String)) {
                    com.google.protobuf.ByteString bs =
                            (com.google.protobuf.ByteString) ref;
                    java.lang.String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        interactedSoundId = s;
                    }
                    return s;
                } else {
                    return (java.lang.String) ref;
                }
            }

            /**
             * Stores a String and rejects null. Presence is set even for an empty string, so
             * writeTo emits field 15 with zero length.
             */
            public Builder setInteractedSoundId(java.lang.String value) {
                if (value == null) { throw new NullPointerException(); }
                interactedSoundId = value;
                bitField0_ |= 0x4000;
                onChanged();
                return this;
            }

            /**
             * Restores the empty String and clears presence, so the next build leaves out field
             * 15.
             */
            public Builder clearInteractedSoundId() {
                interactedSoundId = "";
                bitField0_ = (bitField0_ & ~0x4000);
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking UTF-8. getInteractedSoundId decodes them later.
             */
            public Builder setInteractedSoundIdBytes(
                    com.google.protobuf.ByteString value) {
                if (value == null) { throw new NullPointerException(); }
                interactedSoundId = value;
                bitField0_ |= 0x4000;
                onChanged();
                return this;
            }

            public boolean hasUsedLight() {
                return ((bitField0_ & 0x8000) != 0);
            }

            public Builder setUsedLight(app.settings.LightProto.Light value) {
                if (usedLightBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    usedLight = value;
                } else {
                    usedLightBuilder_.setMessage(value);
                }
                bitField0_ |= 0x8000;
                onChanged();
                return this;
            }

            public Builder clearUsedLight() {
                bitField0_ = (bitField0_ & ~0x8000);
                usedLight = null;
                if (usedLightBuilder_ != null) {
                    usedLightBuilder_.dispose();
                    usedLightBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public app.settings.LightProto.Light.Builder getUsedLightBuilder() {
                bitField0_ |= 0x8000;
                onChanged();
                return getUsedLightFieldBuilder().getBuilder();
            }

            public boolean hasCategory() {
                return ((bitField0_ & 0x10000) != 0);
            }

            public Builder setCategory(app.game2.ClipInfos.ClipInfo value) {
                if (categoryBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    category = value;
                } else {
                    categoryBuilder_.setMessage(value);
                }
                bitField0_ |= 0x10000;
                onChanged();
                return this;
            }

            public Builder clearCategory() {
                bitField0_ = (bitField0_ & ~0x10000);
                category = null;
                if (categoryBuilder_ != null) {
                    categoryBuilder_.dispose();
                    categoryBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public app.game2.ClipInfos.ClipInfo.Builder getCategoryBuilder() {
                bitField0_ |= 0x10000;
                onChanged();
                return getCategoryFieldBuilder().getBuilder();
            }

            /**
             * Builder bit 0x20000, not the message's 0x8000, marks field 18 here.
             */
            public boolean hasImplicitCeilingTileId() {
                return ((bitField0_ & 0x20000) != 0);
            }

            public int getImplicitCeilingTileId() {
                return implicitCeilingTileId;
            }

            public Builder clearImplicitCeilingTileId() {
                bitField0_ = (bitField0_ & ~0x20000);
                implicitCeilingTileId = 0;
                onChanged();
                return this;
            }

            /**
             * Builder bit 0x40000 marks field 19.
             */
            public boolean hasResource() {
                return ((bitField0_ & 0x40000) != 0);
            }

            public Builder setResource(app.model.FeatureFlags.FeatureSet value) {
                if (resourceBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    resource = value;
                } else {
                    resourceBuilder_.setMessage(value);
                }
                bitField0_ |= 0x40000;
                onChanged();
                return this;
            }

            public Builder clearResource() {
                bitField0_ = (bitField0_ & ~0x40000);
                resource = null;
                if (resourceBuilder_ != null) {
                    resourceBuilder_.dispose();
                    resourceBuilder_ = null;
                }
                onChanged();
                return this;
            }

            public app.model.FeatureFlags.FeatureSet.Builder getResourceBuilder() {
                bitField0_ |= 0x40000;
                onChanged();
                return getResourceFieldBuilder().getBuilder();
            }
        }
        /**
         * Indexed read on the message through the boxed list. An index out of range makes the list
         * throw.
         */
        public int getWeatherHashFactor(int index) {
        return getWeatherHashFactorList().get(index);
        }
        public int getVariantHashFactor(int index) {
        return getVariantHashFactorList().get(index);
        }
        /**
         * Encodes the result of the String getter as UTF-8 and returns a new ByteString on each
         * call. It therefore reflects the decoded form of any stored bytes.
         */
        public com.google.protobuf.ByteString getInteractedSoundIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(getInteractedSoundId());
        }
    }
}
