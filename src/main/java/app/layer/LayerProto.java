/*
 * Defines a protocol buffer message, LayerRule, which holds one optional boolean. It also defines
 * an enum, LayerType, of layer kinds. Both are described by a file descriptor built once in the
 * static initializer. LayerRule instances are immutable: they come from parsing bytes through
 * PARSER, which runs the stream constructor, or from setting fields on a Builder and calling
 * build. A bit in bitField0_ records whether the boolean was set, and equals, hashCode,
 * getSerializedSize and writeTo all check that bit, so an unset field and a field set to false are
 * different. LayerType maps wire numbers to constants and back, and returns null for numbers it
 * does not know.
 */
package app.layer;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class LayerProto {
    /**
     * Descriptor and reflection accessor table for LayerRule; both are assigned in the static
     * block below and are read by the message and its Builder for reflective field access.
     */
    private static final Descriptors.Descriptor internal_static_layer_LayerRule_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_layer_LayerRule_fieldAccessorTable;
    /**
     * File-level descriptor, set once in the static initializer and returned by getDescriptor; the
     * message and enum descriptors are looked up from it by index.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Builds the descriptor from the embedded serialized definition with no dependency files;
        // this must run before the lookups below, which take message type 0 and bind its single
        // field to the accessor name in fieldNames.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\033app/layer/layer_proto.proto\022\005layer\"3\n\t" +
      "LayerRule\022&\n\036draw_after_body_if_facing_w" +
      "est\030\001 \001(\010*V\n\tLayerType\022\021\n\rUNKNOWN_LAYER\020" +
      "\000\022\014\n\010CLOTHING\020\001\022\010\n\004FACE\020\002\022\010\n\004HAIR\020\003\022\010\n\004H" +
      "EAD\020\004\022\n\n\006WEAPON\020\005B\027\n\tapp.layerB\nLayerPro" +
      "to"
    }, new Descriptors.FileDescriptor[0]);
        internal_static_layer_LayerRule_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // When the table is first initialized, the accessor name is matched to the reflective
        // getter, has and setter methods of the message and Builder, so it must match those method
        // names.
        String[] fieldNames = new String[]{"DrawAfterBodyIfFacingWest"};
        internal_static_layer_LayerRule_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_layer_LayerRule_descriptor, fieldNames);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class LayerRule extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Bit 1 is set only when drawAfterBodyIfFacingWest was present, either from parsing tag 8
         * or from the Builder's setter.
         */
        private int bitField0_;
        private boolean drawAfterBodyIfFacingWest;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance with no field set; toBuilder and Builder.mergeFrom compare against
         * it by identity to skip work.
         */
        private static final LayerProto.LayerRule defaultInstance = new LayerProto.LayerRule();
        @Deprecated
        public static final Parser<LayerProto.LayerRule> PARSER = new AbstractParser<LayerProto.LayerRule>() {
            @Override
            public LayerProto.LayerRule parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new LayerProto.LayerRule(input, extensionRegistry);
            }
        };

        public static LayerProto.LayerRule getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return LayerProto.internal_static_layer_LayerRule_descriptor;
        }

        public static LayerProto.LayerRule.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Starts from a fresh builder and copies the set field and the unknown fields from
         * prototype.
         */
        public static LayerProto.LayerRule.Builder newBuilder(LayerProto.LayerRule prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return LayerProto.internal_static_layer_LayerRule_fieldAccessorTable.ensureFieldAccessorsInitialized(LayerProto.LayerRule.class, LayerProto.LayerRule.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new LayerProto.LayerRule();
        }

        @Override
        public boolean equals(Object obj) {
            // Presence is compared before value, so a message with the flag unset is not equal to
            // one with it set to false; unknown fields must also match, and objects of other types
            // fall back to the superclass comparison.
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LayerProto.LayerRule)) {
                return super.equals(obj);
            } else {
                LayerProto.LayerRule other = (LayerProto.LayerRule)obj;

                if (this.hasDrawAfterBodyIfFacingWest() != other.hasDrawAfterBodyIfFacingWest()) {
                    return false;
                } else if (this.hasDrawAfterBodyIfFacingWest() && this.getDrawAfterBodyIfFacingWest() != other.getDrawAfterBodyIfFacingWest()) {
                    return false;
                } else if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public Parser<LayerProto.LayerRule> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize uses -1 to mean not yet computed; the message is immutable, so the
            // cached size stays valid.
            int size = this.memoizedSize;

            if (size != -1) {
                return size;
            } else {
                size = 0;
                // Only a present field is counted, as one tag byte plus one boolean byte; a
                // message with just the flag set and no unknown fields therefore serializes to 2
                // bytes.
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeBoolSize(1, this.drawAfterBodyIfFacingWest);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public int hashCode() {
            // Zero marks an uncached hash, so a computed hash of exactly 0 is recomputed on each
            // call, with the same result.
            int hash = this.memoizedHashCode;

            if (hash != 0) {
                return hash;
            } else {
                // Mixes in the descriptor hash, then field number 1 and its value only when
                // present, then the unknown fields, which keeps the hash consistent with equals.
                hash = 779 + getDescriptor().hashCode();
                if (this.hasDrawAfterBodyIfFacingWest()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + Internal.hashBoolean(this.getDrawAfterBodyIfFacingWest());
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            // No required fields exist, so the check always succeeds; the first call caches 1 and
            // later calls return it directly.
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
        public LayerProto.LayerRule getDefaultInstanceForType() {
            return defaultInstance;
        }

        public boolean getDrawAfterBodyIfFacingWest() {
            // Returns false when the field is unset, so use hasDrawAfterBodyIfFacingWest to tell
            // an unset field from an explicit false.
            return this.drawAfterBodyIfFacingWest;
        }

        public boolean hasDrawAfterBodyIfFacingWest() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public LayerProto.LayerRule.Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected LayerProto.LayerRule.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new LayerProto.LayerRule.Builder(parent);
        }

        @Override
        public LayerProto.LayerRule.Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a plain empty builder instead
            // of a merge.
            return this == defaultInstance ? new LayerProto.LayerRule.Builder() : (new LayerProto.LayerRule.Builder()).mergeFrom(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes field 1 only when present, then appends the unknown fields unchanged so they
            // survive a round trip.
            if ((this.bitField0_ & 1) != 0) {
                output.writeBool(1, this.drawAfterBodyIfFacingWest);
            }

            this.unknownFields.writeTo(output);
        }

        private LayerRule(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // Constructors start the initialization cache at -1 so isInitialized computes it on
            // its first call.
            this.memoizedIsInitialized = -1;
        }

        private LayerRule() {
            this.memoizedIsInitialized = -1;
        }

        private LayerRule(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Throws NullPointerException when extensionRegistry is null, before any input is
            // read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // Tag 0 means end of input, and tag 8 is field 1 with varint wire type (1 << 3
                    // | 0); any other tag is kept as an unknown field, and the loop stops when
                    // parseUnknownField returns false, as on an end-group tag.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            this.drawAfterBodyIfFacingWest = input.readBool();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the message read so far, so callers such as Builder.mergeFrom can keep
                // the partial data.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even a partial message gets its collected
                // unknown fields and an immutable state.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }

        /**
         * Mutable builder that mirrors the message's presence bit and value; buildPartial copies
         * them into a new LayerRule.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<LayerProto.LayerRule.Builder> implements MessageOrBuilder {
            private int bitField0_;
            private boolean drawAfterBodyIfFacingWest;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return LayerProto.internal_static_layer_LayerRule_fieldAccessorTable.ensureFieldAccessorsInitialized(LayerProto.LayerRule.class, LayerProto.LayerRule.Builder.class);
            }

            @Override
            public LayerProto.LayerRule.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return LayerProto.internal_static_layer_LayerRule_descriptor;
            }

            @Override
            public LayerProto.LayerRule getDefaultInstanceForType() {
                return LayerProto.LayerRule.getDefaultInstance();
            }

            @Override
            public LayerProto.LayerRule build() {
                LayerProto.LayerRule result = this.buildPartial();
                // isInitialized is always true for this message, so build returns the same result
                // as buildPartial.
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public LayerProto.LayerRule buildPartial() {
                LayerProto.LayerRule result = new LayerProto.LayerRule(this);
                // Copies the value and the presence bit only when the field is set; otherwise the
                // result keeps the default false and an empty bit field.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.drawAfterBodyIfFacingWest = this.drawAfterBodyIfFacingWest;
                    to_bitField0_ = 1;
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public LayerProto.LayerRule.Builder mergeFrom(Message other) {
                // Uses the typed merge for LayerRule and the reflective superclass merge for any
                // other message type.
                if (other instanceof LayerProto.LayerRule) {
                    return this.mergeFrom((LayerProto.LayerRule)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public LayerProto.LayerRule.Builder mergeFrom(LayerProto.LayerRule other) {
                // Merging the default instance changes nothing. Otherwise a set flag in other
                // overwrites this builder's value, and an unset one leaves it as it is; for
                // example, merging {flag=true} into a builder holding false yields true.
                if (other == LayerProto.LayerRule.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasDrawAfterBodyIfFacingWest()) {
                        this.setDrawAfterBodyIfFacingWest(other.getDrawAfterBodyIfFacingWest());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            @Override
            public LayerProto.LayerRule.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LayerProto.LayerRule parsedMessage = null;

                try {
                    // On a parse error, the finally block merges the partial message taken from
                    // the exception before the underlying error is rethrown, so fields read before
                    // the failure are kept.
                    parsedMessage = LayerProto.LayerRule.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LayerProto.LayerRule)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public LayerProto.LayerRule.Builder setDrawAfterBodyIfFacingWest(boolean value) {
                // Setting the field marks it present even when value is false, which makes it
                // serialize and count in equals.
                this.bitField0_ |= 1;
                this.drawAfterBodyIfFacingWest = value;
                this.onChanged();
                return this;
            }

            @Override
            public LayerProto.LayerRule.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final LayerProto.LayerRule.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final LayerProto.LayerRule.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public LayerProto.LayerRule.Builder clone() {
                return super.clone();
            }

            @Override
            public LayerProto.LayerRule.Builder clear() {
                super.clear();
                // After super.clear resets the base state, this resets both presence and value, so
                // a cleared builder builds a message equal to the default instance.
                this.bitField0_ = 0;
                this.drawAfterBodyIfFacingWest = false;
                return this;
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            public boolean hasDrawAfterBodyIfFacingWest() {
                return ((bitField0_ & 0x1) != 0);
            }

            public boolean getDrawAfterBodyIfFacingWest() {
                return drawAfterBodyIfFacingWest;
            }

            public Builder clearDrawAfterBodyIfFacingWest() {
                // Clears the presence bit and restores the default value, so the field is left out
                // when the message is built.
                bitField0_ = (bitField0_ & ~0x1);
                drawAfterBodyIfFacingWest = false;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Each constant carries its wire number; getValueDescriptor indexes the descriptor's values by
     * ordinal, so the declaration order must match the descriptor's value order.
     */
    public static enum LayerType implements ProtocolMessageEnum {
        UNKNOWN_LAYER(0),
        CLOTHING(1),
        FACE(2),
        HAIR(3),
        HEAD(4),
        WEAPON(5);

        /**
         * Number-to-constant lookup used by protobuf runtime code; it delegates to forNumber.
         */
        private static final Internal.EnumLiteMap<LayerProto.LayerType> internalValueMap = new Internal.EnumLiteMap<LayerProto.LayerType>() {
            @Override
            public LayerProto.LayerType findValueByNumber(int number) {
                return LayerProto.LayerType.forNumber(number);
            }
        };
        private static final LayerProto.LayerType[] VALUES = values();
        private final int value;

        /**
         * Returns null for any number outside 0 to 5, so callers that handle parsed or stored
         * numbers must check for null.
         */
        public static LayerProto.LayerType forNumber(int value) {
            switch(value) {
                case 0:
                    return UNKNOWN_LAYER;
                case 1:
                    return CLOTHING;
                case 2:
                    return FACE;
                case 3:
                    return HAIR;
                case 4:
                    return HEAD;
                case 5:
                    return WEAPON;
                default:
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes enum type 0 of the file descriptor.
            return (Descriptors.EnumDescriptor)LayerProto.getDescriptor().getEnumTypes().get(0);
        }

        @Deprecated
        public static LayerProto.LayerType valueOf(int value) {
            // Same as forNumber, including the null result for unknown numbers.
            return forNumber(value);
        }

        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.ordinal());
        }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


        @Override
        public final int getNumber() {
            return this.value;
        }

        private LayerType(int value) {
            this.value = value;
        }

        public static LayerType valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            // Rejects value descriptors from another enum type with IllegalArgumentException, then
            // resolves the constant by its number.
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
        }
    }
}
