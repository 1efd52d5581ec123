/*
 * Protocol buffer message Light with two optional fields, an int32 number (field 1) and a nested
 * app.settings.LightProto.Light (field 2), together with its descriptor wiring and Builder. The
 * descriptor is built from an embedded serialized file that depends on the settings proto, and
 * reflective field access goes through a table naming Number and Light. A built message never
 * changes: parsing fills it through a private stream constructor, while Builder collects values,
 * tracks which fields are set in a bit mask, and buildPartial copies only the set fields into a
 * new message. The same presence bits drive serialization, equality and hashing.
 */
package app.light;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

public final class LightProto {
    /**
     * Built once at class load from an embedded serialized descriptor, with the settings file
     * descriptor as its dependency; getDescriptor hands this back.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\033app/light/light_proto.proto\022\tapp.light" +
      "\032\036app/settings/light_proto.proto\";\n\005Ligh" +
      "t\022\016\n\006number\030\001 \001(\005\022\"\n\005light\030\002 \001(\0132\023.app.s" +
      "ettings.LightB\027\n\tapp.lightB\nLightProto"
    }, new Descriptors.FileDescriptor[]{app.settings.LightProto.getDescriptor()});
    /**
     * Light is the first message type in that file descriptor.
     */
    private static final Descriptors.Descriptor descriptor_Light = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Reflective accessors use the names Number and Light to find the get, has and set methods on
     * the message and on Builder.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_Light_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor_Light, new String[]{"Number", "Light"});

    static {
        // Forces the dependency's descriptor to load together with this class.
        app.settings.LightProto.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static final class Light extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message; getDefaultInstance, newBuilder, toBuilder and mergeLight all
         * compare against its identity.
         */
        private static final Light DEFAULT_INSTANCE = new Light();
        @Deprecated
        public static final Parser<Light> PARSER = new com.google.protobuf.AbstractParser<Light>(
        ) {
            @Override
            public Light parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Every parse goes through the stream constructor below.
                return new Light(input, extensionRegistry);
            }
        };
        public static Light getDefaultInstance() { return DEFAULT_INSTANCE; }
        /**
         * Goes through toBuilder on the default instance, which yields a fresh empty Builder.
         */
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Light parseFrom(byte[] data) throws InvalidProtocolBufferException { return PARSER.parseFrom(data); }

        private Light(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }
    private Light() {
        memoizedIsInitialized = -1;
    }
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }
    /**
     * Reads tag after tag until the end of input (tag 0) or until parseUnknownField stops on an
     * end-group tag. Tag 8 is field 1 as a varint and tag 18 is field 2 as a length-delimited
     * message; any other tag is kept in unknownFields so it is written back on serialization.
     */
    private Light(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any input is read.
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
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        // If field 1 appears more than once in the input, the last value wins.
                        number_ = input.readInt32();
                        break;
                    }
                    case 18: {
                        app.settings.LightProto.Light.Builder subBuilder = null;
                        // If field 2 was already read, the new occurrence is merged into the
                        // earlier one instead of replacing it; a first copy setting one sub-field
                        // and a second copy setting another yield a message with both.
                        if (((bitField0_ & 0x00000002) != 0)) {
                            subBuilder = detail_.toBuilder();
                        }
                        detail_ = input.readMessage(app.settings.LightProto.Light.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeLight(detail_);
                            detail_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is attached so a caller can still reach the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs even on failure, so an unfinished message still carries a built unknown-field
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return descriptor_Light;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return internal_static_Light_fieldAccessorTable.ensureFieldAccessorsInitialized(
                        Light.class, Light.Builder.class);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Light();
    }

    /**
     * Bit 0x1 marks number as present and bit 0x2 marks light; a field whose bit is clear reads as
     * its default.
     */
    private int bitField0_;
    private int number_;
    public int getNumber() {
        return number_;
    }
    public boolean hasNumber() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    private app.settings.LightProto.Light detail_;
    public app.settings.LightProto.Light getLight() {
        // Never returns null: an absent nested message reads as the settings Light default
        // instance.
        return detail_ == null ? app.settings.LightProto.Light.getDefaultInstance() : detail_;
    }
    public boolean hasLight() {
        return ((bitField0_ & 0x00000002) != 0);
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
        // Light has nothing to validate, so the first call caches 1 and every call returns true;
        // Builder.build depends on this answer.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
        // Only fields whose presence bit is set are written, in field-number order, so a number
        // explicitly set to 0 is written while an unset one is not.
        if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, number_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.writeMessage(2, getLight());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // Cached in memoizedSize, where -1 means not yet computed; the cache stays valid because a
        // built message never changes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += CodedOutputStream
                    .computeInt32Size(1, number_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream
                    .computeMessageSize(2, getLight());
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
        if (!(obj instanceof Light)) {
            // Objects that are not Light fall back to the superclass comparison.
            return super.equals(obj);
        }
        Light other = (Light) obj;

        // Presence is compared before values, so a message with number set to 0 differs from one
        // with number unset even though both read 0.
        if (hasNumber() != other.hasNumber()) return false;
        if (hasNumber()) {
            if (getNumber()
                    != other.getNumber()) return false;
        }
        if (hasLight() != other.hasLight()) return false;
        if (hasLight()) {
            if (!getLight()
                    .equals(other.getLight())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Cached in memoizedHashCode, where 0 means not yet computed; a hash that really works out
        // to 0 is recomputed on each call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Each present field mixes in its field number and then its value, so the same value held
        // in a different field gives a different hash.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasNumber()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getNumber();
        }
        if (hasLight()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getLight().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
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
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        // The default instance skips merging and gets an empty Builder; any other message is
        // copied in through mergeLight.
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeLight(this);
    }

    /**
     * Mutable counterpart of Light. The nested value lives in detail_ until getLightFieldBuilder
     * is first called; from then on detailBuilder_ owns it and detail_ stays null, so each
     * accessor checks detailBuilder_ first.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MessageOrBuilder {
        /**
         * Same bit layout as the message: 0x1 for number, 0x2 for light.
         */
        private int bitField0_;
        private int number_;
        private app.settings.LightProto.Light detail_;
        private SingleFieldBuilderV3<
                app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder> detailBuilder_;

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return internal_static_Light_fieldAccessorTable.ensureFieldAccessorsInitialized(
                    Light.class, Builder.class);
        }

        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is on, the nested field builder is
         * created at construction instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
                getLightFieldBuilder();
            }
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return descriptor_Light;
        }

        @Override
        public Light getDefaultInstanceForType() {
            return app.light.LightProto.Light.getDefaultInstance();
        }

        @Override
        public Light build() {
            app.light.LightProto.Light result = buildPartial();
            // Throws only when isInitialized is false, which Light never reports, so here build
            // gives the same result as buildPartial.
            if (!result.isInitialized()) {
                throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Light buildPartial() {
            // Copies only fields whose bit is set and gives the result those same bits; the nested
            // value comes from detailBuilder_ when it exists, otherwise from detail_.
            app.light.LightProto.Light result = new app.light.LightProto.Light(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.number_ = number_;
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                if (detailBuilder_ == null) {
                    result.detail_ = detail_;
                } else {
                    result.detail_ = detailBuilder_.build();
                }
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
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Another Light takes the typed merge path; any other message type goes through the
            // generic reflective merge.
            if (other instanceof app.light.LightProto.Light) {
                return mergeLight((app.light.LightProto.Light)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Merges field by field: number is overwritten when other has one, light is merged into
         * the existing nested value rather than replaced, and unknown fields are appended. Merging
         * the default instance changes nothing. The nested call resolves to the overload taking
         * the settings Light.
         */
        public Builder mergeLight(app.light.LightProto.Light other) {
            if (other == app.light.LightProto.Light.getDefaultInstance()) return this;
            if (other.hasNumber()) {
                setNumber(other.getNumber());
            }
            if (other.hasLight()) {
                mergeLight(other.getLight());
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        public Builder setNumber(int value) {
            // Setting any value, 0 included, marks number present.
            bitField0_ |= 1;
            number_ = value;
            onChanged();
            return this;
        }

        public app.settings.LightProto.Light getLight() {
            // Reads through the field builder once one exists, because detail_ is null from then
            // on.
            if (detailBuilder_ == null) {
                return detail_ == null ? app.settings.LightProto.Light.getDefaultInstance() : detail_;
            } else {
                return detailBuilder_.getMessage();
            }
        }
        /**
         * When light is already set to a non-default value, the two nested messages are merged
         * into a new copy; when it is unset or default, value is taken as is. With a field builder
         * present the merge happens inside it. Either way light ends up marked present.
         */
        public Builder mergeLight(app.settings.LightProto.Light value) {
            if (detailBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    if (detail_ != null &&
                            detail_ != app.settings.LightProto.Light.getDefaultInstance()) {
                        detail_ = app.settings.LightProto.Light.newBuilder(detail_).mergeLight(value).buildPartial();
                    } else {
                        detail_ = value;
                    }
                } else {
                    detail_ = value;
                }
                onChanged();
            } else {
                detailBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        private SingleFieldBuilderV3<
                app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>
        getLightFieldBuilder() {
            // Created only once, seeded with the current value and the parent to notify of
            // changes; detail_ is then cleared so the field builder is the only holder of the
            // nested value.
            if (detailBuilder_ == null) {
                detailBuilder_ = new SingleFieldBuilderV3<app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>(
                        getLight(),
                        getParentForChildren(),
                        isClean());
                detail_ = null;
            }
            return detailBuilder_;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            // On a parse error the partial message is still merged in the finally block before the
            // exception propagates, so the builder keeps every field read before the failure.
            app.light.LightProto.Light parsedMessage = null;
            try {
                parsedMessage = app.light.LightProto.Light.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (app.light.LightProto.Light) e.getUnfinishedMessage();
                // The underlying IOException is rethrown when the protocol error wraps one.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeLight(parsedMessage);
                }
            }
            return this;
        }


        public boolean hasNumber() {
            return ((bitField0_ & 0x1) != 0);
        }

        public int getNumber() {
            return number_;
        }

        public Builder clearNumber() {
            // Resets number to 0 and clears its bit, so hasNumber becomes false and field 1 is no
            // longer serialized.
            bitField0_ = (bitField0_ & ~0x1);
            number_ = 0;
            onChanged();
            return this;
        }

        public boolean hasLight() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces, rather than merges, the nested value and marks light present.
         */
        public Builder setLight(app.settings.LightProto.Light value) {
            if (detailBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                detail_ = value;
            } else {
                detailBuilder_.setMessage(value);
            }
            bitField0_ |= 0x2;
            onChanged();
            return this;
        }

        /**
         * Drops both holders of the nested value and disposes the field builder, so a later
         * getLightBuilder starts again from the default.
         */
        public Builder clearLight() {
            bitField0_ = (bitField0_ & ~0x2);
            detail_ = null;
            if (detailBuilder_ != null) {
                detailBuilder_.dispose();
                detailBuilder_ = null;
            }
            onChanged();
            return this;
        }

        public app.settings.LightProto.Light.Builder getLightBuilder() {
            // Light is marked present before the builder is returned, so even an untouched nested
            // builder makes hasLight true and writes an empty field 2.
            bitField0_ |= 0x2;
            onChanged();
            return getLightFieldBuilder().getBuilder();
        }
    }

}

}
