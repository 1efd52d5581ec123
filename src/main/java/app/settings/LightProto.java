/*
 * Defines the protobuf message Light, which has three fields (a Type enum, an int sqm radius and a
 * boolean flicker flag), along with its Builder and the file descriptor both are bound to. When
 * the class initializes, the descriptor is built from the embedded serialized text. A static block
 * then resolves the message descriptor and a reflective accessor table, which Light and its
 * Builder share. Data enters Light in one of two ways: through PARSER, which reads tags from a
 * CodedInputStream into a new Light, or through Builder setters and mergeLight, after which
 * buildPartial copies the set fields and their presence bits into a Light. Presence lives in
 * bitField0, and writeTo, getSerializedSize, equals and hashCode act only on fields whose bit is
 * set.
 */
package app.settings;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder whose static descriptor fields are read by Light, Light.Type and Light.Builder
 * alike.
 */
public final class LightProto {
    /**
     * Descriptor of the Light message, taken as the first message type of the file descriptor in
     * the static block at the end of this class.
     */
    private static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;
    /**
     * Maps the field names Type, SqmRadius and Flicker to accessor methods, and is bound to Light
     * and Builder lazily through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Built from serialized descriptor text with no dependency files. Its initializer must stay
     * above the final static block, which reads it through getDescriptor during the same class
     * initialization.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\036app/settings/light_proto.proto\022\014app.se" +
      "ttings\"\303\001\n\005Light\022&\n\004type\030\001 \001(\0162\030.app.set" +
      "tings.Light.Type\022\022\n\nsqm_radius\030\002 \001(\005\022\017\n\007" +
      "flicker\030\003 \001(\010\"m\n\004Type\022\020\n\014UNKNOWN_TYPE\020\000\022" +
      "\t\n\005WHITE\020\001\022\n\n\006YELLOW\020\002\022\007\n\003RED\020\003\022\t\n\005GREEN" +
      "\020\004\022\010\n\004BLUE\020\005\022\010\n\004PINK\020\006\022\n\n\006PURPLE\020\007\022\010\n\004GR" +
      "AY\020\010B\032\n\014app.settingsB\nLightProto"
    }, new com.google.protobuf.Descriptors.FileDescriptor[0]);

    /**
     * Read view implemented by both Light and Light.Builder, so callers can read the three values
     * from either one.
     */
    public interface LightOrBuilder extends MessageOrBuilder {
        boolean getFlicker();

        int getSqmRadius();

        Light.Type getType();
    }

    /**
     * Holds the three field values and their presence bits; instances come from PARSER, from a
     * Builder, or from DEFAULT_INSTANCE, which has no field set.
     */
    public static final class Light extends GeneratedMessageV3 implements LightOrBuilder {
        /**
         * Shared empty instance that toBuilder and mergeLight compare against by identity to skip
         * work.
         */
        private static final Light DEFAULT_INSTANCE = new Light();
        @Deprecated
        public static final com.google.protobuf.Parser<Light> PARSER = new com.google.protobuf.AbstractParser<Light>() {
            @Override
            public Light parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Light(codedInputStream, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Presence bits: 1 for type, 2 for sqmRadius, 4 for flicker. writeTo, getSerializedSize,
         * equals and hashCode check these bits before touching a value.
         */
        private int bitField0;
        private boolean flicker;
        /**
         * Cache for isInitialized, where -1 means not yet computed and 1 means true; the shown
         * code only ever sets -1 or 1.
         */
        private byte memoizedIsInitialized;
        private int sqmRadius;
        /**
         * Stores the enum's wire number rather than the constant; getType maps it back.
         */
        private int type;

        /**
         * Enum for field 1, where each constant stores the number used on the wire, which here
         * equals its ordinal.
         */
        public enum Type implements ProtocolMessageEnum {
            UNKNOWN_TYPE(0),
            WHITE(1),
            YELLOW(2),
            RED(3),
            GREEN(4),
            BLUE(5),
            PINK(6),
            PURPLE(7),
            GRAY(8);
            
            /**
             * Resolves numbers through forNumber, so an unmatched number yields null here as well.
             */
            private static final Internal.EnumLiteMap<Type> internalValueMap;
            private static final Type[] VALUES;
            private final int value;

            /**
             * Returns null for any number outside 0 to 8. Callers handle that null themselves: the
             * parsing constructor keeps the number as an unknown field, and getType falls back to
             * UNKNOWN_TYPE.
             */
            public static Type forNumber(int i) {
                switch (i) {
                    case 0:
                        return UNKNOWN_TYPE;
                    case 1:
                        return WHITE;
                    case 2:
                        return YELLOW;
                    case 3:
                        return RED;
                    case 4:
                        return GREEN;
                    case 5:
                        return BLUE;
                    case 6:
                        return PINK;
                    case 7:
                        return PURPLE;
                    case 8:
                        return GRAY;
                    default:
                        return null;
                }
            }

            /**
             * Returns the first enum type declared inside the Light message descriptor.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
                return Light.getDescriptor().getEnumTypes().get(0);
            }

            static {
                internalValueMap = new Internal.EnumLiteMap<Type>() {
                    @Override
                    public Type findValueByNumber(int number) {
                        return Type.forNumber(number);
                    }
                };
                VALUES = values();
            }

            private Type(int value) {
                this.value = value;
            }

            /**
             * Alias of forNumber with the same null result for unmatched numbers.
             */
            @Deprecated
            public static Type valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up by ordinal, so the declaration order of the constants must match the
                // value order in the enum descriptor; reordering the constants would return the
                // wrong value descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            /**
             * Rejects a value descriptor that belongs to any other enum before mapping its number.
             */
            public static Type valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Mutable counterpart of Light that keeps its own copy of the three values and presence
         * bits until buildPartial transfers them.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LightOrBuilder {
            private int bitField0;
            private boolean flicker;
            private int sqmRadius;
            private int type;

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            private Builder() {
                // Starts at wire number 0, UNKNOWN_TYPE, with no presence bit set.
                this.type = 0;
                maybeForceBuilderInitialization();
            }

            /**
             * Used by newBuilderForType(parent) when this builder sits under a parent builder,
             * which onChanged then notifies.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.type = 0;
                maybeForceBuilderInitialization();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflective accessors on first use; Light's own override binds the same
                // shared table.
                return LightProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Light.class, Builder.class);
            }

            /**
             * Resets all three values and presence bits; super.clear also drops the unknown
             * fields.
             */
            public Builder clear() {
                super.clear();
                this.type = 0;
                this.sqmRadius = 0;
                this.flicker = false;
                // -2, -3 and -5 are ~1, ~2 and ~4, so bits 1, 2 and 4 are cleared; for example,
                // 0b111 becomes 0.
                this.bitField0 = (this.bitField0 & -2) & -3 & -5;
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return LightProto.messageDescriptor;
            }

            @Override
            public Light getDefaultInstanceForType() {
                return Light.getDefaultInstance();
            }

            /**
             * isInitialized on a fresh Light caches 1 and returns true, so build returns the same
             * result as buildPartial.
             */
            @Override
            public Light build() {
                Light result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw Builder.newUninitializedMessageException(result);
            }

            @Override
            public Light buildPartial() {
                // The superclass constructor takes the builder's unknown fields; the typed fields
                // are copied below.
                Light result = new Light((GeneratedMessageV3.Builder) this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                // to_bitField0_ collects only the presence bits found set in the builder.
                if ((from_bitField0_ & 1) != 0) {
                    to_bitField0_ = 0 | 1;
                }
                // type is copied even when bit 1 is clear. In that case the builder holds 0, since
                // its constructors, clear and clearType all reset it and setType always sets the
                // bit.
                result.type = this.type;
                if ((from_bitField0_ & 2) != 0) {
                    result.sqmRadius = this.sqmRadius;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.flicker = this.flicker;
                    to_bitField0_ |= 4;
                }
                // For example, with only flicker set, from_bitField0_ is 4, so the result's
                // bitField0 is 4 and it holds the flicker value.
                result.bitField0 = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return (Builder) super.clone();
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            /**
             * Uses the typed merge for a Light and falls back to the base class's reflective merge
             * for any other message.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Light) {
                    return mergeLight((Light) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Copies only fields that are set in other, going through the setters so that their
             * presence bits get set here too. Fields unset in other keep this builder's values,
             * and unknown fields are merged rather than replaced.
             */
            public Builder mergeLight(Light other) {
                // The default instance has no field set, so merging it would change nothing.
                if (other == Light.getDefaultInstance()) {
                    return this;
                }
                if (other.hasType()) {
                    setType(other.getType());
                }
                if (other.hasSqmRadius()) {
                    setSqmRadius(other.getSqmRadius());
                }
                if (other.hasFlicker()) {
                    setFlicker(other.getFlicker());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // Merges even when parsing fails: the finally block merges whatever was read
                // before the exception propagates.
                Light parsedMessage = null;
                try {
                    parsedMessage = (Light) Light.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // unwrapIOException rethrows the underlying IOException if there is one, and
                    // otherwise rethrows the parse exception itself.
                    parsedMessage = (Light) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeLight(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Type getType() {
                // An unmatched stored number yields UNKNOWN_TYPE instead of null.
                Type result = Type.valueOf(this.type);
                return result == null ? Type.UNKNOWN_TYPE : result;
            }

            public Builder setType(Type value) {
                // Null is rejected because only a constant's number can be stored.
                if (value == null) {
                    throw new NullPointerException();
                }
                // The bit is set even for UNKNOWN_TYPE, so an explicit 0 is still written, hashed
                // and compared.
                this.bitField0 |= 1;
                this.type = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            public int getSqmRadius() {
                return this.sqmRadius;
            }

            /**
             * Accepts any int, including 0 and negatives, and marks it present even when it is 0.
             */
            public Builder setSqmRadius(int value) {
                this.bitField0 |= 2;
                this.sqmRadius = value;
                onChanged();
                return this;
            }

            @Override
            public boolean getFlicker() {
                return this.flicker;
            }

            /**
             * Setting false still marks the field present, so it is written and compared.
             */
            public Builder setFlicker(boolean value) {
                this.bitField0 |= 4;
                this.flicker = value;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return ((bitField0 & 0x1) != 0);
            }

            /**
             * Clears presence and resets the value to 0, the number of UNKNOWN_TYPE.
             */
            public Builder clearType() {
                bitField0 = (bitField0 & ~0x1);
                type = 0;
                onChanged();
                return this;
            }

            public boolean hasSqmRadius() {
                return ((bitField0 & 0x2) != 0);
            }

            public Builder clearSqmRadius() {
                bitField0 = (bitField0 & ~0x2);
                sqmRadius = 0;
                onChanged();
                return this;
            }

            public boolean hasFlicker() {
                return ((bitField0 & 0x4) != 0);
            }

            public Builder clearFlicker() {
                bitField0 = (bitField0 & ~0x4);
                flicker = false;
                onChanged();
                return this;
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Light)) {
                return super.equals(obj);
            }
            Light other = (Light) obj;
            if (hasType() != other.hasType()) {
                return false;
            }
            // Compares raw wire numbers rather than enum constants.
            if (hasType() && this.type != other.type) {
                return false;
            }
            if (hasSqmRadius() != other.hasSqmRadius()) {
                return false;
            }
            if (hasSqmRadius() && getSqmRadius() != other.getSqmRadius()) {
                return false;
            }
            if (hasFlicker() != other.hasFlicker()) {
                return false;
            }
            if (hasFlicker() && getFlicker() != other.getFlicker()) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means the hash has not been computed, so a hash that really is 0 gets recomputed
            // on every call.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (hasType()) {
                // Each set field mixes in its field number and then its value; for example, with
                // only sqmRadius 5 set, hash becomes (hash * 37 + 2) * 53 + 5.
                hash = (hash * 37 + 1) * 53 + this.type;
            }
            if (hasSqmRadius()) {
                hash = (hash * 37 + 2) * 53 + getSqmRadius();
            }
            if (hasFlicker()) {
                hash = (hash * 37 + 3) * 53 + Internal.hashBoolean(getFlicker());
            }
            // Unknown fields take part in the hash, matching equals.
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The typed values and presence bits are filled in afterwards by buildPartial.
         */
        private Light(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Light() {
            this.memoizedIsInitialized = (byte) -1;
            this.type = 0;
        }

        /**
         * Reads tags until the input ends or parseUnknownField stops. A tag is the field number
         * shifted left by 3, or-ed with the wire type (0 for varints), so 8, 16 and 24 mean fields
         * 1, 2 and 3.
         */
        private Light(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            // Checked before any reading, so a null registry fails immediately.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    if (tag != 0) {
                        int rawValue;
                        // Field 1 sent with any other wire type has a different tag and falls
                        // through to parseUnknownField below.
                        if (tag == 8) {
                            rawValue = input.readEnum();
                            Type value = Type.valueOf(rawValue);
                            // Unrecognized enum numbers are kept as unknown fields.
                            if (value == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                this.bitField0 |= 1;
                                this.type = rawValue;
                            }
                        } else if (tag == 16) {
                            this.bitField0 |= 2;
                            // A repeated occurrence of this tag overwrites the earlier value, so
                            // the last one wins.
                            this.sqmRadius = input.readInt32();
                        } else if (tag == 24) {
                            this.bitField0 |= 4;
                            this.flicker = input.readBool();
                        } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so that Builder.mergeFrom can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Wraps other IO failures so callers see a single exception type carrying the
                // partial message.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so that the unknown fields read so far are attached even when
                // parsing fails.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return LightProto.messageDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LightProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Light.class, Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Light();
        }

        public static Light getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Parser<Light> getParserForType() {
            return PARSER;
        }

        @Override
        public Light getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * No field is required, so on a -1 cache the call stores 1 and returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Same as toBuilder on the default instance, which returns an empty Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Light prototype) {
            // Merges prototype into an empty Builder; fields unset in prototype stay unset.
            return DEFAULT_INSTANCE.toBuilder().mergeLight(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips the merge for the default instance, since it has nothing set.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeLight(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public boolean hasType() {
            return (this.bitField0 & 1) != 0;
        }

        @Override
        public Type getType() {
            // Maps the stored wire number back to its constant; getType gives UNKNOWN_TYPE for
            // unmatched numbers and never returns null.
            Type result = Type.valueOf(this.type);
            return result == null ? Type.UNKNOWN_TYPE : result;
        }

        public boolean hasSqmRadius() {
            return (this.bitField0 & 2) != 0;
        }

        @Override
        public int getSqmRadius() {
            return this.sqmRadius;
        }

        public boolean hasFlicker() {
            return (this.bitField0 & 4) != 0;
        }

        @Override
        public boolean getFlicker() {
            return this.flicker;
        }

        /**
         * Writes set fields in field-number order, followed by the unknown fields;
         * getSerializedSize must count exactly the same pieces.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                // writeEnum writes the stored wire number as a varint under field 1.
                output.writeEnum(1, this.type);
            }
            if ((this.bitField0 & 2) != 0) {
                output.writeInt32(2, this.sqmRadius);
            }
            if ((this.bitField0 & 4) != 0) {
                output.writeBool(3, this.flicker);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; the result is cached in memoizedSize.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 1) != 0) {
                // size is 0 at this point, so assigning here is the same as adding.
                size = 0 + CodedOutputStream.computeEnumSize(1, this.type);
            }
            if ((this.bitField0 & 2) != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.sqmRadius);
            }
            if ((this.bitField0 & 4) != 0) {
                size += CodedOutputStream.computeBoolSize(3, this.flicker);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    static {
        // Works only because descriptor's initializer runs earlier; index 0 picks the first
        // message type in that descriptor.
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        // The names are listed in field order, and the table turns them into accessor method names
        // such as getSqmRadius when it is bound.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"Type", "SqmRadius", "Flicker"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
