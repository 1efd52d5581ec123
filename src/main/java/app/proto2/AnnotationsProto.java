/*
 * Holds a protocol buffer schema for an effect. An Effect message has an optional Condition enum
 * and a repeated list of FlagEntry sub-messages. Each FlagEntry has an optional int value, an
 * optional duration in milliseconds and an optional EffectSource enum. Input enters through each
 * PARSER into a private stream constructor, which reads tags until end of input and keeps
 * unrecognised tags and enum numbers in an UnknownFieldSet. writeTo and getSerializedSize emit the
 * set fields in field-number order and then the unknown fields. Builders record fields with
 * presence bits and copy them into read-only messages in buildPartial, and toBuilder and the merge
 * methods copy the other way.
 */
package app.proto2;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with only static members; its file descriptor, per-message descriptors and accessor
 * tables are shared by both messages, their builders and the two enums.
 */
public final class AnnotationsProto {
    /**
     * Built once during class initialisation from the embedded serialized descriptor, with an
     * empty dependency array, so the schema imports no other file; the message and enum
     * descriptors below are all looked up from it by position.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\"app/proto2/annotations_proto.proto\022\nap" +
      "p.proto2\"\313\n\n\006Effect\022*\n\004type\030\001 \001(\0162\034.app." +
      "proto2.Effect.Condition\022+\n\005value\030\002 \003(\0132\034" +
      ".app.proto2.Effect.FlagEntry\032\277\001\n\tFlagEnt" +
      "ry\022\r\n\005value\030\001 \001(\005\022\035\n\025duration_millisecon" +
      "ds\030\002 \001(\005\0229\n\006source\030\003 \001(\0162).app.proto2.Ef" +
      "fect.FlagEntry.EffectSource\"I\n\014EffectSou" +
      "rce\022\013\n\007UNKNOWN\020\000\022\t\n\005SPELL\020\001\022\r\n\tEQUIPMENT" +
      "\020\002\022\t\n\005OTHER\020\003\022\007\n\003PET\020\004\"\245\010\n\tCondition\022\013\n\007" +
      "UNKNOWN\020\000\022\022\n\016INCREASE_SPEED\020\001\022\031\n\025INCREAS" +
      "E_ATTACK_SPEED\020\002\022\021\n\rBLOCK_ATTACKS\020\003\022\020\n\014B" +
      "LOCK_SPELLS\020\004\022\016\n\nPVP_BATTLE\020\005\022\022\n\016INCREAS" +
      "E_ARMOR\020\006\022\027\n\023RESIST_SPELL_DAMAGE\020\007\022\022\n\016DE" +
      "CREASE_SPEED\020\010\022\013\n\007BURNING\020\t\022\014\n\010POISONED\020" +
      "\n\022\017\n\013ADDING_MANA\020\013\022\021\n\rADDING_HEALTH\020\014\022\023\n" +
      "\017INCREASE_ATTACK\020\r\022\017\n\013MANA_SHIELD\020\016\022\n\n\006G" +
      "OLDEN\020\017\022\027\n\023INCREASE_MIN_ATTACK\020\020\022\022\n\016REFL" +
      "ECT_ATTACK\020\021\022\016\n\nGLOBAL_WAR\020\022\022\014\n\010BLEEDING" +
      "\020\023\022\020\n\014HEALTH_LEECH\020\024\022\034\n\030INCREASE_MIN_SPE" +
      "LL_POWER\020\025\022\r\n\tADD_RANGE\020\026\022\n\n\006CALLED\020\027\022\r\n" +
      "\tINVISIBLE\020\030\022\023\n\017PROTECTION_ZONE\020\031\022\032\n\026REF" +
      "LECT_DECREASE_SPEED\020\032\022\022\n\016DECREASE_ARMOR\020" +
      "\033\022\031\n\025DECREASE_ATTACK_SPEED\020\034\022\023\n\017DECREASE" +
      "_ATTACK\020\035\022\017\n\013RESUSCITATE\020\036\022\"\n\036INCREASE_S" +
      "TANDING_REGENERATION\020\037\022\026\n\022REDUCE_SPELL_P" +
      "OWER\020 \022\022\n\016SUMMON_SYNERGY\020!\022\033\n\027INCREASE_S" +
      "TANDING_ARMOR\020\"\022\r\n\tGEAR_LOCK\020#\022\020\n\014RESUSC" +
      "ITATED\020$\022\026\n\022STANDING_ANTI_SWAP\020%\022\n\n\006CURS" +
      "ED\020&\022\t\n\005LURED\020\'\022\013\n\007HUNTING\020(\022\010\n\004FEAR\020)\022\r" +
      "\n\tCONQUEROR\020*\022\010\n\004LUCK\020+\022\022\n\016INCREASE_MAGI" +
      "C\020,\022\025\n\021RESIST_PVP_DAMAGE\020-\022\'\n#INCREASE_D" +
      "AMAGE_INFLICTED_ON_BOSSES\020.\022\014\n\010BESTIARY\020" +
      "7\022\014\n\010TRAINING\0208\022\033\n\027REPUTATION_JOB_SICKNE" +
      "SS\0209\022\013\n\007DUNGEON\020:\022\t\n\005ARENA\020;\022\025\n\021TELEPORT" +
      "_SICKNESS\020<\022\025\n\021INSTANCE_SICKNESS\020=\022\n\n\006BA" +
      "TTLE\020>B\036\n\napp.proto2B\020AnnotationsProto"
    }, new Descriptors.FileDescriptor[0]);

    /**
     * Entry point for reflection on the whole file; the static fields at the end of this class
     * call it while initialising, which works only because fileDescriptor is declared before them.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Read-side view shared by Effect and its Builder; it declares no accessors of its own, so
     * code typed against it sees only the MessageOrBuilder reflection methods.
     */
    public interface EffectOrBuilder extends MessageOrBuilder {
    }

    /**
     * Read-only message produced by PARSER or Builder.build; field 1 is the Condition kept as its
     * number in type, field 2 is the repeated FlagEntry list, and presence of field 1 is tracked
     * in bitField0.
     */
    public static final class Effect extends GeneratedMessageV3 implements EffectOrBuilder {
        private static final long serialVersionUID = 0;

        /**
         * Bit 0x1 marks that type came from input or from setType; hasType reads it, and writeTo,
         * getSerializedSize, equals and hashCode skip the field when it is clear.
         */
        private int bitField0;
        /**
         * Raw enum number rather than a Condition, so writeTo can emit it directly; the stream
         * constructor stores only numbers that forNumberLegacy recognises.
         */
        private int type;

        /**
         * Not changed after construction: the stream constructor wraps its own list as
         * unmodifiable in finally, and the builder hands over an unmodifiable list or one produced
         * by RepeatedFieldBuilderV3.
         */
        private List<FlagEntry> values;

        /**
         * Cache for isInitialized, where -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by Builder.buildPartial, which then assigns the private fields directly because
         * Builder is nested inside this class.
         */
        private Effect(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default state behind DEFAULT_INSTANCE, newInstance and the stream constructor, which
         * begins with this(). type is 0 and the list is the shared empty list, so readers never
         * see a null list.
         */
        private Effect() {
            type = 0;
            values = Collections.emptyList();
        }

        /**
         * Called by the GeneratedMessageV3 machinery when it needs a fresh empty instance; the
         * parameter only selects this overload.
         */
        @Override
        @SuppressWarnings({ "unused" })
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Effect();
        }

        /**
         * Returns the fields from parsing or merging that this schema does not describe; writeTo
         * emits them again so they survive a round trip.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses one Effect, reading tags until end of stream or an end-group tag. On any failure
         * the thrown exception carries this partly filled object, and finally has made its fields
         * consistent before the exception reaches the caller.
         */
        private Effect(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any byte is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local flag kept apart from the message's bitField0; bit 0x2 records that values was
            // replaced by a fresh ArrayList, which finally must then freeze.
            int mutable_bitField0_ = 0;
            // Collects unknown tags and unrecognised enum numbers; finally builds it into the
            // message's unknownFields even when parsing fails.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left three bits, combined with the wire
                    // type, so 8 is field 1 as a varint and 18 is field 2 length-delimited;
                    // readTag returns 0 at end of input.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // If field 1 occurs more than once, each recognised occurrence overwrites
                        // type, so the last one wins.
                        case 8: {
                            int rawValue = input.readEnum();

                            // Unrecognised enum numbers are kept as unknown varint fields.
                            if (Condition.forNumberLegacy(rawValue) == null) {
                                // For example, a raw 50 falls in the gap between 46 and 55 that
                                // forNumber does not map, so it is kept as unknown field 1 and
                                // hasType stays false.
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                this.type = rawValue;
                            }
                            break;
                        }
                        case 18: {
                            // The list starts as the shared empty list from this(), so the first
                            // field-2 record swaps in a private ArrayList and later records append
                            // to it in input order.
                            if ((mutable_bitField0_ & 0x00000002) == 0) {
                                this.values = new ArrayList<FlagEntry>();
                                mutable_bitField0_ |= 0x00000002;
                            }

                            // readMessage reads the length prefix, parses exactly that many bytes
                            // with FlagEntry.PARSER and passes the same registry down.
                            this.values.add(input.readMessage(FlagEntry.PARSER, extensionRegistry));
                            break;
                        }
                        // Any other tag is saved in unknownFields; parseUnknownField returns false
                        // for an end-group tag, and that ends this message.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this lets Builder.mergeFrom recover and merge whatever was read before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so callers see one exception type, still carrying
                // the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure; the list is frozen only when the local bit is
                // set, so the shared empty list is left alone when no entries were read.
                if ((mutable_bitField0_ & 0x00000002) != 0) {
                    this.values = Collections.unmodifiableList(values);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Binds the shared accessor table to Effect and Builder on first use; reflective getField
         * and setField calls go through it.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return AnnotationsProto.effectFieldAccessorTable
                    .ensureFieldAccessorsInitialized(Effect.class, Builder.class);
        }

        /**
         * Single shared parser; parsePartialFrom returns the message without an isInitialized
         * check, and the public parse methods of AbstractParser build on it.
         */
        @Deprecated
        public static final Parser<Effect> PARSER = new AbstractParser<>() {
            @Override
            public Effect parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Effect(input, extensionRegistry);
            }
        };

        public static Parser<Effect> parser() {
            return PARSER;
        }

        @Override
        public Parser<Effect> getParserForType() {
            return PARSER;
        }

        /**
         * True only when field 1 came from input or from a builder's setType; a message whose type
         * is UNKNOWN only by default reports false.
         */
        public boolean hasType() {
            return ((bitField0 & 0x00000001) != 0);
        }

        /**
         * Maps the stored number back to a constant and falls back to UNKNOWN for a number with no
         * constant; with no field set it returns UNKNOWN because type is 0.
         */
        public Condition getType() {
            Condition result = Condition.forNumberLegacy(type);
            return result == null ? Condition.UNKNOWN : result;
        }

        /**
         * Returns the message's own read-only list rather than a copy; the list is empty, not
         * null, when there are no entries.
         */
        public List<FlagEntry> getValuesList() {
            return this.values;
        }

        public int getValuesCount() {
            return this.values.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to getValuesCount() - 1.
         */
        public FlagEntry getValues(int index) {
            return this.values.get(index);
        }

        /**
         * Effect checks no required fields, so the first call stores 1 and every call returns
         * true; Builder.build relies on this result.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes the fields in number order and then the unknown fields; the presence checks here
         * must match getSerializedSize, whose cached total is used to size the output.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((bitField0 & 0x00000001) != 0) {
                output.writeEnum(1, type);
            }
            // Each entry is written as its own field-2 record with a length prefix, so an empty
            // list writes nothing.
            for (int i = 0; i < values.size(); i++) {
                output.writeMessage(2, values.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Computed once and cached in memoizedSize, where -1 means not yet computed; the cache
         * stays valid because the fields do not change after construction.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if ((bitField0 & 0x00000001) != 0) {
                // computeEnumSize counts the tag byte plus the varint of the number, so a type of
                // 62 adds 2 bytes.
                size += CodedOutputStream.computeEnumSize(1, type);
            }
            for (int i = 0; i < values.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the entry's own
                // getSerializedSize.
                size += CodedOutputStream.computeMessageSize(2, values.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Two Effects are equal when type matches in presence and value, when the lists match
         * element by element through FlagEntry.equals, and when the unknown fields match; any
         * other kind of object goes to the superclass comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Effect)) {
                return super.equals(obj);
            }
            Effect other = (Effect) obj;

            if (hasType() != other.hasType())
                return false;
            if (hasType()) {
                // Raw numbers are compared only when both sides have type set, so an unset type
                // never equals an explicit UNKNOWN.
                if (type != other.type)
                    return false;
            }
            if (!getValuesList().equals(other.getValuesList()))
                return false;
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed; it mixes the same fields that
         * equals compares, so equal messages hash alike, and int overflow simply wraps.
         */
        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasType()) {
                // Each present field adds its number with factor 37 and then its value with factor
                // 53; for type 5 the step is hash = 53 * (37 * hash + 1) + 5.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + type;
            }
            if (getValuesCount() > 0) {
                hash = (37 * hash) + 2;
                // The list's own hashCode depends on entry order, so reordering entries changes
                // the hash, just as it changes equals.
                hash = (53 * hash) + getValuesList().hashCode();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Effect getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty message; toBuilder and mergeEffect compare against it by identity to skip
         * work.
         */
        private static final Effect DEFAULT_INSTANCE = new Effect();

        @Override
        public Effect getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return AnnotationsProto.effectDescriptor;
        }

        /**
         * Starts from the default instance, whose toBuilder returns a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return Effect.getDefaultInstance().toBuilder();
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is nested in a parent builder, so changes in the child are
         * reported to the parent through the BuilderParent.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * A non-default message is copied in with mergeEffect, which shares its read-only values
         * list and copies it only when the builder next changes the list.
         */
        @Override
        public Builder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new Builder() :
                    new Builder().mergeEffect(this);
        }

        /**
         * Entry of Effect's repeated field 2: an optional int value (field 1), an optional int
         * duration in milliseconds (field 2) and an optional EffectSource (field 3), each with its
         * own presence bit.
         */
        public static final class FlagEntry extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0;

            /**
             * Presence bits: 0x1 for value, 0x2 for durationMilliseconds and 0x4 for source.
             */
            private int bitField0;
            /**
             * Protocol enum for FlagEntry field 3; the constants must stay in the descriptor's
             * value order because getValueDescriptor indexes by ordinal.
             */
            public enum EffectSource implements ProtocolMessageEnum {
                UNKNOWN(0),
                SPELL(1),
                EQUIPMENT(2),
                OTHER(3),
                PET(4),
                ;

                /**
                 * EnumLiteMap form of the lookup; it delegates to forNumber, so it also yields
                 * null for numbers without a constant.
                 */
                private static final Internal.EnumLiteMap<EffectSource> internalValueMap = new Internal.EnumLiteMap<EffectSource>() {
                    @Override
                    public EffectSource findValueByNumber(int number) {
                        return EffectSource.forNumber(number);
                    }
                };

                private final int value;

                EffectSource(int value) {
                    this.value = value;
                }

                /**
                 * Gives the same result as forNumber; the parser calls it to decide whether a raw
                 * number is stored or moved to unknown fields.
                 */
                @Deprecated
                public static EffectSource forNumberLegacy(int value) {
                    return forNumber(value);
                }

                /**
                 * Returns null, and does not throw, for any number other than 0 to 4; callers
                 * treat null as unrecognised.
                 */
                public static EffectSource forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNKNOWN;
                        case 1:
                            return SPELL;
                        case 2:
                            return EQUIPMENT;
                        case 3:
                            return OTHER;
                        case 4:
                            return PET;
                        default:
                            return null;
                    }
                }

                /**
                 * The first enum nested in FlagEntry's descriptor, found by position 0.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return FlagEntry.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * All constants in declaration order.
                 */
                private static final EffectSource[] VALUES = values();

                @Override
                public final int getNumber() {
                    return this.value;
                }

                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    // Indexes the descriptor by ordinal, so EQUIPMENT, with ordinal 2, reads the
                    // third value descriptor; this holds only while the constant order matches the
                    // descriptor.
                    return getDescriptor().getValues().get(ordinal());
                }
        /**
         * Instance access to the same descriptor that the static getDescriptor returns.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


                /**
                 * Rejects a value descriptor from any other enum, checking the identity of its
                 * parent type, then resolves the value by number.
                 */
                public static EffectSource valueOf(
                        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                    }
                    return forNumber(desc.getNumber());
                }
            }

            /**
             * Field 1, stored exactly as read or set; it is 0 when absent, so only hasValue tells
             * an absent field from an explicit 0.
             */
            private int value;
            /**
             * Field 2; like value, it is 0 both when absent and when set to 0.
             */
            private int durationMilliseconds;
            /**
             * Field 3 as a raw EffectSource number; the parser stores only numbers 0 to 4 here.
             */
            private int source;
            private byte memoizedIsInitialized = -1;

            /**
             * Used by EffectValueBuilder.buildPartial, which then assigns the private fields
             * directly.
             */
            private FlagEntry(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Default state: all three fields are 0 and no presence bit is set; this is
             * DEFAULT_INSTANCE and the starting point of the stream constructor.
             */
            private FlagEntry() {
                source = 0;
            }

            @Override
            @SuppressWarnings({ "unused" })
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new FlagEntry();
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Same loop as Effect's stream constructor, for fields 1 to 3; there is no repeated
             * field, so finally only builds the unknown fields.
             */
            private FlagEntry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 8 is field 1 as a varint; a repeated occurrence overwrites, so
                            // the last value wins.
                            case 8: {
                                bitField0 |= 0x00000001;
                                this.value = input.readInt32();
                                break;
                            }
                            // Tag 16 is field 2 as a varint, computed as (2 << 3) | 0.
                            case 16: {
                                bitField0 |= 0x00000002;
                                this.durationMilliseconds = input.readInt32();
                                break;
                            }
                            // Tag 24 is field 3 as a varint, computed as (3 << 3) | 0.
                            case 24: {
                                int rawValue = input.readEnum();

                                // Unrecognised enum numbers are kept as unknown varint fields.
                                if (EffectSource.forNumberLegacy(rawValue) == null) {
                                    // A raw 7, for example, has no EffectSource constant, so it
                                    // becomes unknown field 3 and hasSource stays false.
                                    unknownFields.mergeVarintField(3, rawValue);
                                } else {
                                    bitField0 |= 0x00000004;
                                    this.source = rawValue;
                                }
                                break;
                            }
                            default: {
                                // An end-group tag makes parseUnknownField return false, which
                                // ends this entry; other tags are saved.
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial entry reaches the caller attached to the exception, with its
                    // unknownFields already set by finally.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Binds valueFieldAccessorTable to FlagEntry and EffectValueBuilder on first
             * reflective access.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnnotationsProto.valueFieldAccessorTable
                        .ensureFieldAccessorsInitialized(FlagEntry.class, EffectValueBuilder.class);
            }

            /**
             * Shared parser for entries; Effect's stream constructor uses it through readMessage
             * for each field-2 record.
             */
            @Deprecated
            public static final Parser<FlagEntry> PARSER = new AbstractParser<>() {
                @Override
                public FlagEntry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new FlagEntry(input, extensionRegistry);
                }
            };

            @Override
            public Parser<FlagEntry> getParserForType() {
                return PARSER;
            }

            /**
             * True only if field 1 was read or set, even when its value is 0.
             */
            public boolean hasValue() {
                return ((bitField0 & 0x00000001) != 0);
            }

            public int getValue() {
                return value;
            }

            public boolean hasDurationMilliseconds() {
                return ((bitField0 & 0x00000002) != 0);
            }

            public int getDurationMilliseconds() {
                return durationMilliseconds;
            }

            public boolean hasSource() {
                return ((bitField0 & 0x00000004) != 0);
            }

            /**
             * Falls back to UNKNOWN when source holds a number without a constant; with no field
             * set, source is 0 and UNKNOWN comes back as well.
             */
            public EffectSource getSource() {
                EffectSource result = EffectSource.forNumberLegacy(source);
                return result == null ? EffectSource.UNKNOWN : result;
            }

            /**
             * No required fields are checked, so the first call stores 1 and the result is true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1)
                    return true;
                if (isInitialized == 0)
                    return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes the present fields in number order and then the unknown fields;
             * getSerializedSize must count exactly the same fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((bitField0 & 0x00000001) != 0) {
                    output.writeInt32(1, value);
                }
                if ((bitField0 & 0x00000002) != 0) {
                    output.writeInt32(2, durationMilliseconds);
                }
                if ((bitField0 & 0x00000004) != 0) {
                    output.writeEnum(3, source);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Sizes follow varint rules. A value of 300 with its tag takes 3 bytes, while a
             * negative int32 takes 11 because it is sign-extended to ten varint bytes.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1)
                    return size;

                size = 0;
                if ((bitField0 & 0x00000001) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, value);
                }
                if ((bitField0 & 0x00000002) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, durationMilliseconds);
                }
                if ((bitField0 & 0x00000004) != 0) {
                    size += CodedOutputStream.computeEnumSize(3, source);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Compares presence and then value for each of the three fields, then the unknown
             * fields; a missing field never equals an explicit 0.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof FlagEntry)) {
                    return super.equals(obj);
                }
                FlagEntry other = (FlagEntry) obj;

                if (hasValue() != other.hasValue())
                    return false;
                if (hasValue()) {
                    if (getValue() != other.getValue())
                        return false;
                }
                if (hasDurationMilliseconds() != other.hasDurationMilliseconds())
                    return false;
                if (hasDurationMilliseconds()) {
                    if (getDurationMilliseconds() != other.getDurationMilliseconds())
                        return false;
                }
                if (hasSource() != other.hasSource())
                    return false;
                if (hasSource()) {
                    // Raw numbers are compared directly, matching how they are stored.
                    if (source != other.source)
                        return false;
                }
                if (!this.unknownFields.equals(other.unknownFields))
                    return false;
                return true;
            }

            /**
             * Cached like Effect's hash; each present field mixes in its number with factor 37 and
             * its value with factor 53, in the same order that equals checks them.
             */
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasValue()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getValue();
                }
                if (hasDurationMilliseconds()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getDurationMilliseconds();
                }
                if (hasSource()) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + source;
                }
                hash = (29 * hash) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public static FlagEntry getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Shared empty entry; mergeEffectValue and toBuilder compare against it by identity to
             * skip work.
             */
            private static final FlagEntry DEFAULT_INSTANCE = new FlagEntry();

            @Override
            public FlagEntry getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return AnnotationsProto.valueDescriptor;
            }

            /**
             * Goes through the default instance, so a new builder starts empty.
             */
            public static EffectValueBuilder newBuilder() {
                return FlagEntry.getDefaultInstance().toBuilder();
            }

            @Override
            public EffectValueBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected EffectValueBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                EffectValueBuilder builder = new EffectValueBuilder(parent);
                return builder;
            }

            @Override
            public EffectValueBuilder toBuilder() {
                // Copies a non-default entry field by field through mergeEffectValue.
                return (this == DEFAULT_INSTANCE) ? new EffectValueBuilder() :
                        new EffectValueBuilder().mergeEffectValue(this);
            }

            /**
             * Mutable builder for FlagEntry, used on its own or, through
             * Effect.Builder.getValuesBuilder, as a child of an Effect builder; its fields mirror
             * the message's fields and presence bits.
             */
            public static final class EffectValueBuilder extends GeneratedMessageV3.Builder<EffectValueBuilder> implements MessageOrBuilder {
                /**
                 * Same bit layout as FlagEntry.bitField0 (0x1 value, 0x2 durationMilliseconds, 0x4
                 * source); buildPartial carries the bits across.
                 */
                private int bitField0;
                private int value;

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return AnnotationsProto.valueFieldAccessorTable
                            .ensureFieldAccessorsInitialized(FlagEntry.class, EffectValueBuilder.class);
                }

                /**
                 * Stand-alone builder with no parent to notify.
                 */
                private EffectValueBuilder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Child builder whose changes are reported to the given parent.
                 */
                private EffectValueBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Empty, because FlagEntry has no message fields to create in advance.
                 */
                private void maybeForceBuilderInitialization() {
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return AnnotationsProto.valueDescriptor ;
                }

                @Override
                public FlagEntry getDefaultInstanceForType() {
                    return FlagEntry.getDefaultInstance();
                }

                /**
                 * Throws UninitializedMessageException if the result fails isInitialized, which
                 * cannot happen for this type because its isInitialized always returns true.
                 */
                @Override
                public FlagEntry build() {
                    FlagEntry result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies each field whose bit is set and rebuilds the bits in to_bitField0_, so
                 * unset fields keep the message's default of 0.
                 */
                @Override
                public FlagEntry buildPartial() {
                    FlagEntry result = new FlagEntry(this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 0x00000001) != 0) {
                        result.value = value;
                        to_bitField0_ |= 0x00000001;
                    }
                    if ((from_bitField0_ & 0x00000002) != 0) {
                        result.durationMilliseconds = durationMilliseconds;
                        to_bitField0_ |= 0x00000002;
                    }
                    if ((from_bitField0_ & 0x00000004) != 0) {
                        to_bitField0_ |= 0x00000004;
                    }
                    // source is copied whether or not its bit is set; it is 0 while unset, so the
                    // message still reads its default.
                    result.source = source;
                    // The message's presence bits equal the builder's bits at the moment of
                    // building.
                    result.bitField0 = to_bitField0_;
                    // Marks the builder clean, so the next change reports to a parent builder
                    // again.
                    onBuilt();
                    return result;
                }

                /**
                 * FlagEntry takes the typed path; any other message goes to the superclass's
                 * reflective merge, which requires a matching descriptor.
                 */
                @Override
                public EffectValueBuilder mergeFrom(Message other) {
                    if (other instanceof FlagEntry) {
                        return mergeEffectValue((FlagEntry)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only the fields present on other, so an absent field never erases a value
                 * already set here; unknown fields are merged in.
                 */
                public EffectValueBuilder mergeEffectValue(FlagEntry other) {
                    if (other == FlagEntry.getDefaultInstance()) return this;
                    if (other.hasValue()) {
                        // A present field of other overwrites this one; merging value 5 into a
                        // builder that holds 3 leaves 5.
                        setValue(other.getValue());
                    }
                    if (other.hasDurationMilliseconds()) {
                        setDurationMilliseconds(other.getDurationMilliseconds());
                    }
                    if (other.hasSource()) {
                        setSource(other.getSource());
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses an entry from input and merges it; if parsing fails, the part read before
                 * the failure is still merged, and then the underlying IOException is rethrown.
                 */
                @Override
                public EffectValueBuilder mergeFrom(
                        CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    FlagEntry parsedMessage = null;
                    try {
                        parsedMessage = FlagEntry.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // This is the unfinished message attached by the stream constructor;
                        // unwrapIOException rethrows the original I/O error if there was one.
                        parsedMessage = (FlagEntry) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeEffectValue(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Sets bit 0x1 even for 0, so an explicit 0 is kept and written.
                 */
                public EffectValueBuilder setValue(int value) {
                    bitField0 |= 0x00000001;
                    this.value = value;
                    onChanged();
                    return this;
                }

                /**
                 * Field 2 of the builder; it is 0 until setDurationMilliseconds and after
                 * clearDurationMilliseconds.
                 */
                private int durationMilliseconds ;

                /**
                 * Sets bit 0x2 even for 0, so an explicit zero survives build and serialization.
                 */
                public EffectValueBuilder setDurationMilliseconds(int value) {
                    bitField0 |= 0x00000002;
                    durationMilliseconds = value;
                    onChanged();
                    return this;
                }

                /**
                 * Raw EffectSource number, 0 until setSource; it is kept as a number so
                 * buildPartial can copy it straight across.
                 */
                private int source = 0;

                /**
                 * Null is rejected before the bit is touched, so a failed call leaves the builder
                 * unchanged.
                 */
                public EffectValueBuilder setSource(EffectSource value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 0x00000004;
                    source = value.getNumber();
                    onChanged();
                    return this;
                }

                /**
                 * This override and the ones through addRepeatedField only narrow the return type,
                 * so chained calls stay typed as EffectValueBuilder.
                 */
                @Override
                public final EffectValueBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final EffectValueBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public EffectValueBuilder clone() {
                    return super.clone();
                }

                @Override
                public EffectValueBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                @Override
                public EffectValueBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Builder-side presence check for field 1, matching the message's hasValue.
                 */
                public boolean hasValue() {
                    return ((bitField0 & 0x1) != 0);
                }

                public int getValue() {
                    return value;
                }

                /**
                 * Clears both the bit and the stored value, so a later build sees field 1 as
                 * absent and 0.
                 */
                public EffectValueBuilder clearValue() {
                    bitField0 = (bitField0 & ~0x1);
                    value = 0;
                    onChanged();
                    return this;
                }

                public boolean hasDurationMilliseconds() {
                    return ((bitField0 & 0x2) != 0);
                }

                public int getDurationMilliseconds() {
                    return durationMilliseconds;
                }

                public EffectValueBuilder clearDurationMilliseconds() {
                    bitField0 = (bitField0 & ~0x2);
                    durationMilliseconds = 0;
                    onChanged();
                    return this;
                }

                public boolean hasSource() {
                    return ((bitField0 & 0x4) != 0);
                }

                /**
                 * Maps the stored number to a constant and defaults to UNKNOWN when none matches.
                 */
                public app.proto2.AnnotationsProto.Effect.FlagEntry.EffectSource getSource() {
                    app.proto2.AnnotationsProto.Effect.FlagEntry.EffectSource result = app.proto2.AnnotationsProto.Effect.FlagEntry.EffectSource.forNumber(source);
                    return result == null ? app.proto2.AnnotationsProto.Effect.FlagEntry.EffectSource.UNKNOWN : result;
                }

                /**
                 * Resets source to 0 and clears bit 0x4, so the built entry has no field 3.
                 */
                public EffectValueBuilder clearSource() {
                    bitField0 = (bitField0 & ~0x4);
                    source = 0;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Mutable builder for Effect; the repeated field lives either in the plain values list or
         * in valuesBuilder, and bitField0 tracks type presence and whether this builder owns the
         * list.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements EffectOrBuilder {
            /**
             * Bit 0x1 means type is set. Bit 0x2 means values is a private ArrayList this builder
             * may change; when it is clear, values may be shared with a message and must be copied
             * before any change.
             */
            private int bitField0;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return AnnotationsProto.effectFieldAccessorTable
                        .ensureFieldAccessorsInitialized(Effect.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * When the library forces field builders, the RepeatedFieldBuilderV3 is created at
             * once and takes over from values.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getValuesFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return AnnotationsProto.effectDescriptor ;
            }

            @Override
            public Effect getDefaultInstanceForType() {
                return Effect.getDefaultInstance();
            }

            /**
             * isInitialized passes for Effect, so build returns the buildPartial result.
             */
            @Override
            public Effect build() {
                Effect result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies type and its bit, then hands the list over. With no valuesBuilder, the list
             * is frozen and the ownership bit is cleared, so the next builder change copies the
             * list and leaves the returned message unchanged.
             */
            @Override
            public Effect buildPartial() {
                Effect result = new Effect(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x00000001) != 0) {
                    to_bitField0_ |= 0x00000001;
                }
                // type is copied whether or not bit 0x1 is set; it is 0 while unset, so the
                // message still reads its default.
                result.type = type;
                if (valuesBuilder == null) {
                    if ((bitField0 & 0x00000002) != 0) {
                        values = Collections.unmodifiableList(values);
                        bitField0 = (bitField0 & ~0x00000002);
                    }
                    result.values = values;
                } else {
                    // The field builder produces the list itself, building any child
                    // EffectValueBuilders it holds.
                    result.values = valuesBuilder.build();
                }
                // Only the type bit is carried over; the list ownership bit has no meaning on the
                // message.
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            /**
             * Effect takes the typed path; other messages go to the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Effect) {
                    return mergeEffect((Effect)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies type only if other has it, appends other's entries after the existing ones
             * and merges the unknown fields.
             */
            public Builder mergeEffect(Effect other) {
                if (other == Effect.getDefaultInstance()) return this;
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (valuesBuilder == null) {
                    if (!other.values.isEmpty()) {
                        // An empty builder list is simply replaced by other's read-only list and
                        // marked as not owned, so no copy happens until the builder next changes
                        // the list.
                        if (values.isEmpty()) {
                            values = other.values;
                            bitField0 = (bitField0 & ~0x00000002);
                        } else {
                            // Otherwise the list is first copied into a private list; 2 existing
                            // entries plus 3 from other give 5, in that order.
                            ensureValuesIsMutable();
                            values.addAll(other.values);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.values.isEmpty()) {
                        // An empty field builder is discarded and other's list is used instead;
                        // the field builder is recreated only when field builders are forced, and
                        // recreating it sets values back to null.
                        if (valuesBuilder.isEmpty()) {
                            valuesBuilder.dispose();
                            valuesBuilder = null;
                            values = other.values;
                            bitField0 = (bitField0 & ~0x00000002);
                            valuesBuilder =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getValuesFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's messages after its own.
                            valuesBuilder.addAllMessages(other.values);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses an Effect from input and merges it; on failure the partly read message is
             * merged before the underlying exception is rethrown, so the builder may already hold
             * part of the input.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Effect parsedMessage = null;
                try {
                    parsedMessage = Effect.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Effect) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeEffect(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Raw Condition number, 0 until setType.
             */
            private int type = 0;

            /**
             * Rejects null before changing anything, then stores the number and sets bit 0x1.
             */
            public Builder setType(Condition value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0 |= 0x00000001;
                type = value.getNumber();
                onChanged();
                return this;
            }

            /**
             * Starts as the shared empty list with bit 0x2 clear; ensureValuesIsMutable replaces
             * it before the first write.
             */
            private List<FlagEntry> values =
                    Collections.emptyList();
            /**
             * Copy-on-write: copies the current list into a new ArrayList only while bit 0x2 is
             * clear, then sets the bit, so later calls do not copy again.
             */
            private void ensureValuesIsMutable() {
                if ((bitField0 & 0x00000002) == 0) {
                    values = new ArrayList<FlagEntry>(values);
                    bitField0 |= 0x00000002;
                }
            }

            /**
             * Null until getValuesFieldBuilder is first called; once it exists, all list access
             * goes through it and values stays null.
             */
            private RepeatedFieldBuilderV3<
                    FlagEntry, FlagEntry.EffectValueBuilder, MessageOrBuilder> valuesBuilder;

            /**
             * Creates the field builder from the current list, passes whether this builder owns
             * that list so the field builder knows whether it must copy before changing it, and
             * links it to this builder's parent notification.
             */
            private RepeatedFieldBuilderV3<
                    FlagEntry, FlagEntry.EffectValueBuilder, MessageOrBuilder> getValuesFieldBuilder() {
                if (valuesBuilder == null) {
                    valuesBuilder = new RepeatedFieldBuilderV3<>(
                            values,
                            ((bitField0 & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    // From here on values is null, so every list method checks valuesBuilder
                    // first.
                    values = null;
                }
                return valuesBuilder;
            }

            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public boolean hasType() {
                return ((bitField0 & 0x1) != 0);
            }

            /**
             * Numbers without a constant fall back to UNKNOWN; setType stores only numbers taken
             * from constants.
             */
            public app.proto2.AnnotationsProto.Effect.Condition getType() {
                app.proto2.AnnotationsProto.Effect.Condition result = app.proto2.AnnotationsProto.Effect.Condition.forNumber(type);
                return result == null ? app.proto2.AnnotationsProto.Effect.Condition.UNKNOWN : result;
            }

            public Builder clearType() {
                bitField0 = (bitField0 & ~0x1);
                type = 0;
                onChanged();
                return this;
            }

            /**
             * Returns a read-only view of the plain list, or, when the field builder is in use,
             * its list of built messages.
             */
            public java.util.List<app.proto2.AnnotationsProto.Effect.FlagEntry> getValuesList() {
                if (valuesBuilder == null) {
                    return java.util.Collections.unmodifiableList(values);
                } else {
                    return valuesBuilder.getMessageList();
                }
            }

            public int getValuesCount() {
                if (valuesBuilder == null) {
                    return values.size();
                } else {
                    return valuesBuilder.getCount();
                }
            }

            public app.proto2.AnnotationsProto.Effect.FlagEntry getValues(int index) {
                if (valuesBuilder == null) {
                    return values.get(index);
                } else {
                    return valuesBuilder.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index; on the plain list path it rejects null and copies a
             * shared list first, and an index out of range throws from List.set.
             */
            public Builder setValues(
                    int index, app.proto2.AnnotationsProto.Effect.FlagEntry value) {
                if (valuesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureValuesIsMutable();
                    values.set(index, value);
                    onChanged();
                } else {
                    valuesBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends at the end; on the plain list path null is rejected and a shared list is
             * copied before the add.
             */
            public Builder addValues(app.proto2.AnnotationsProto.Effect.FlagEntry value) {
                if (valuesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureValuesIsMutable();
                    values.add(value);
                    onChanged();
                } else {
                    valuesBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * On the plain list path this restores the shared empty list and gives up ownership;
             * otherwise the field builder empties itself.
             */
            public Builder clearValues() {
                if (valuesBuilder == null) {
                    values = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x2);
                    onChanged();
                } else {
                    valuesBuilder.clear();
                }
                return this;
            }

            /**
             * Switches the repeated field to the field builder if needed and returns the child
             * builder at index, whose changes flow back into this builder.
             */
            public app.proto2.AnnotationsProto.Effect.FlagEntry.EffectValueBuilder getValuesBuilder(
                    int index) {
                return getValuesFieldBuilder().getBuilder(index);
            }
        }

        /**
         * Protocol enum for Effect field 1; numbers 47 to 54 have no constant, so forNumber
         * returns null for them and the parser keeps such values as unknown fields.
         */
        public enum Condition implements ProtocolMessageEnum {
            UNKNOWN(0),
            INCREASE_SPEED(1),
            INCREASE_ATTACK_SPEED(2),
            BLOCK_ATTACKS(3),
            BLOCK_SPELLS(4),
            PVP_BATTLE(5),
            INCREASE_ARMOR(6),
            RESIST_SPELL_DAMAGE(7),
            DECREASE_SPEED(8),
            BURNING(9),
            POISONED(10),
            ADDING_MANA(11),
            ADDING_HEALTH(12),
            INCREASE_ATTACK(13),
            MANA_SHIELD(14),
            GOLDEN(15),
            INCREASE_MIN_ATTACK(16),
            REFLECT_ATTACK(17),
            GLOBAL_WAR(18),
            BLEEDING(19),
            HEALTH_LEECH(20),
            INCREASE_MIN_SPELL_POWER(21),
            ADD_RANGE(22),
            CALLED(23),
            INVISIBLE(24),
            PROTECTION_ZONE(25),
            REFLECT_DECREASE_SPEED(26),
            DECREASE_ARMOR(27),
            DECREASE_ATTACK_SPEED(28),
            DECREASE_ATTACK(29),
            RESUSCITATE(30),
            INCREASE_STANDING_REGENERATION(31),
            REDUCE_SPELL_POWER(32),
            SUMMON_SYNERGY(33),
            INCREASE_STANDING_ARMOR(34),
            GEAR_LOCK(35),
            RESUSCITATED(36),
            STANDING_ANTI_SWAP(37),
            CURSED(38),
            LURED(39),
            HUNTING(40),
            FEAR(41),
            CONQUEROR(42),
            LUCK(43),
            INCREASE_MAGIC(44),
            RESIST_PVP_DAMAGE(45),
            INCREASE_DAMAGE_INFLICTED_ON_BOSSES(46),
            /**
             * Numbering jumps from 46 to 55 here, so from this point ordinal and number differ:
             * BESTIARY has ordinal 47 and number 55.
             */
            BESTIARY(55),
            TRAINING(56),
            REPUTATION_JOB_SICKNESS(57),
            DUNGEON(58),
            ARENA(59),
            TELEPORT_SICKNESS(60),
            INSTANCE_SICKNESS(61),
            BATTLE(62),
            ;

            /**
             * EnumLiteMap form of forNumber, with the same null result for numbers without a
             * constant.
             */
            private static final Internal.EnumLiteMap<Condition> internalValueMap = new Internal.EnumLiteMap<Condition>() {
                @Override
                public Condition findValueByNumber(int number) {
                    return Condition.forNumber(number);
                }
            };

            private final int value;

            Condition(int value) {
                this.value = value;
            }

            /**
             * Alias of forNumber, used by Effect's parser and getType.
             */
            @Deprecated
            public static Condition forNumberLegacy(int value) {
                return forNumber(value);
            }

            /**
             * Maps by switch because the numbers are not contiguous; any number outside 0 to 46
             * and 55 to 62 returns null.
             */
            public static Condition forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return INCREASE_SPEED;
                    case 2:
                        return INCREASE_ATTACK_SPEED;
                    case 3:
                        return BLOCK_ATTACKS;
                    case 4:
                        return BLOCK_SPELLS;
                    case 5:
                        return PVP_BATTLE;
                    case 6:
                        return INCREASE_ARMOR;
                    case 7:
                        return RESIST_SPELL_DAMAGE;
                    case 8:
                        return DECREASE_SPEED;
                    case 9:
                        return BURNING;
                    case 10:
                        return POISONED;
                    case 11:
                        return ADDING_MANA;
                    case 12:
                        return ADDING_HEALTH;
                    case 13:
                        return INCREASE_ATTACK;
                    case 14:
                        return MANA_SHIELD;
                    case 15:
                        return GOLDEN;
                    case 16:
                        return INCREASE_MIN_ATTACK;
                    case 17:
                        return REFLECT_ATTACK;
                    case 18:
                        return GLOBAL_WAR;
                    case 19:
                        return BLEEDING;
                    case 20:
                        return HEALTH_LEECH;
                    case 21:
                        return INCREASE_MIN_SPELL_POWER;
                    case 22:
                        return ADD_RANGE;
                    case 23:
                        return CALLED;
                    case 24:
                        return INVISIBLE;
                    case 25:
                        return PROTECTION_ZONE;
                    case 26:
                        return REFLECT_DECREASE_SPEED;
                    case 27:
                        return DECREASE_ARMOR;
                    case 28:
                        return DECREASE_ATTACK_SPEED;
                    case 29:
                        return DECREASE_ATTACK;
                    case 30:
                        return RESUSCITATE;
                    case 31:
                        return INCREASE_STANDING_REGENERATION;
                    case 32:
                        return REDUCE_SPELL_POWER;
                    case 33:
                        return SUMMON_SYNERGY;
                    case 34:
                        return INCREASE_STANDING_ARMOR;
                    case 35:
                        return GEAR_LOCK;
                    case 36:
                        return RESUSCITATED;
                    case 37:
                        return STANDING_ANTI_SWAP;
                    case 38:
                        return CURSED;
                    case 39:
                        return LURED;
                    case 40:
                        return HUNTING;
                    case 41:
                        return FEAR;
                    case 42:
                        return CONQUEROR;
                    case 43:
                        return LUCK;
                    case 44:
                        return INCREASE_MAGIC;
                    case 45:
                        return RESIST_PVP_DAMAGE;
                    case 46:
                        return INCREASE_DAMAGE_INFLICTED_ON_BOSSES;
                    case 55:
                        return BESTIARY;
                    case 56:
                        return TRAINING;
                    case 57:
                        return REPUTATION_JOB_SICKNESS;
                    case 58:
                        return DUNGEON;
                    case 59:
                        return ARENA;
                    case 60:
                        return TELEPORT_SICKNESS;
                    case 61:
                        return INSTANCE_SICKNESS;
                    case 62:
                        return BATTLE;
                    default:
                        return null;
                }
            }

            /**
             * Effect's first nested enum descriptor, found by position 0.
             */
            public static final Descriptors.EnumDescriptor getDescriptor() {
                return Effect.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * All constants in declaration order.
             */
            private static final Condition[] VALUES = values();

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up by ordinal, so BESTIARY reads entry 47 even though its number is 55;
                // the descriptor's values must stay in constant order.
                return getDescriptor().getValues().get(ordinal());
            }
        /**
         * Instance access to the same descriptor that the static getDescriptor returns.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            /**
             * Checks that the value descriptor belongs to this enum, then resolves it by number.
             */
            public static Condition valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }
    }

    /**
     * Declared after fileDescriptor, so that in textual static initialisation order
     * getDescriptor() already returns a built descriptor; Effect is message type 0 of the file.
     */
    private static final Descriptors.Descriptor effectDescriptor = getDescriptor().getMessageTypes().get(0);

    /**
     * One name per Effect field, in field order; the table resolves them to accessor methods such
     * as getType and getValuesList when ensureFieldAccessorsInitialized is first called.
     */
    private static final GeneratedMessageV3.FieldAccessorTable effectFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            effectDescriptor,
            new String[]{"Type", "Values"});

    /**
     * FlagEntry is the first type nested in Effect's descriptor, so this field must initialise
     * after effectDescriptor.
     */
    private static final Descriptors.Descriptor valueDescriptor = effectDescriptor.getNestedTypes().get(0);

    /**
     * Names for FlagEntry fields 1 to 3 in order, resolved to the matching has, get and set
     * accessors on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable valueFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
            valueDescriptor,
            new String[]{"Value", "DurationMilliseconds", "Source"});
}
