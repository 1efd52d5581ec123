/*
 * Defines two protocol buffer message types, ColorSettings and TimerSettings. Neither declares
 * fields of its own; each carries a nested enum (Color with ten constants, Duration with four)
 * plus whatever unknown fields arrive on the wire. The outer class builds one file descriptor from
 * an embedded serialized form, and static blocks at the end pick each message's descriptor out of
 * it by index and wrap it in a field accessor table that the message and its builder share.
 * Parsing goes through each type's PARSER into a private stream constructor that sends every tag
 * to the unknown field set, and writing emits those same fields back, so the bytes survive a round
 * trip. Builders start from a shared default instance and merge other messages by merging their
 * unknown fields.
 */
package app.settings;

import com.google.protobuf.Message;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;

public final class SettingsProto {

    /**
     * The file descriptor is built once from the embedded serialized form, with an empty
     * dependency array because it imports no other descriptors. It must stay declared above the
     * static blocks at the end of the class, since Java runs static initializers in textual order
     * and those blocks read it through getDescriptor(); moved below them, they would see null.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor
            descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n!app/settings/settings_proto.proto\022\014app" +
      ".settings\"\204\001\n\rColorSettings\"s\n\005Color\022\013\n\007" +
      "UNKNOWN\020\000\022\t\n\005WHITE\020\001\022\n\n\006YELLOW\020\002\022\007\n\003RED\020" +
      "\003\022\t\n\005GREEN\020\004\022\010\n\004BLUE\020\005\022\010\n\004PINK\020\006\022\n\n\006PURP" +
      "LE\020\007\022\010\n\004GRAY\020\010\022\010\n\004CYAN\020\t\"s\n\rTimerSetting" +
      "s\"b\n\010Duration\022\013\n\007UNKNOWN\020\000\022\027\n\023DURATION_1" +
      "0_SECONDS\020\001\022\027\n\023DURATION_20_SECONDS\020\002\022\027\n\023" +
      "DURATION_60_SECONDS\020\003B\035\n\014app.settingsB\rS" +
      "ettingsProto"
    }, new com.google.protobuf.Descriptors.FileDescriptor[] { });

    /**
     * Single entry point to the shared file descriptor; the static blocks and both nested message
     * types reach their own descriptors through it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message with no declared fields, so its only content is the unknown field set plus
     * the size, hash and initialization caches.
     */
    public static final class TimerSettings extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {
        // Use TimerSettings.newBuilder() to construct.
        private TimerSettings(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
            // The base constructor takes the unknown fields from the builder's current state,
            // which is how buildPartial turns a builder into a message.
            super(builder);
        }

        /**
         * Used for the default instance, for newInstance and as the first step of the parsing
         * constructor; the unknown fields stay at the base class's empty default until something
         * replaces them.
         */
        private TimerSettings() {
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            // Returns the outer static timerDescriptor, which the static block sets from position
            // 1 of the file's message types.
            return timerDescriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The table was built with an empty field-name list, so binding it to these classes
            // finds no field accessors, but reflective access still requires it to be bound first.
            return timerAccessorTable.ensureFieldAccessorsInitialized(TimerSettings.class,
                            Builder.class);
        }

        @Override
        protected Object newInstance(com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TimerSettings();
        }

        @Override
        public Parser<TimerSettings> getParserForType() {
            return PARSER;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized and 0 means not;
         * nothing in this class ever stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Parsing constructor behind PARSER; it reads tags until the input ends or an end-group
         * tag closes this message.
         */
        private TimerSettings(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are read, even though this message has
            // no extensions to look up.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or at the current limit, which
                    // ends the loop normally.
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    // With no declared fields, every nonzero tag takes this branch;
                    // parseUnknownField stores the field and returns true, or returns false on an
                    // end-group tag, which ends this message when it is nested inside a group.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching this partly built object lets Builder.mergeFrom recover whatever was
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Plain IO failures are wrapped in the same exception type so callers see a single
                // failure kind that still carries the unfinished message.
                throw new com.google.protobuf.InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Running in finally means the unknown fields read so far are stored on success
                // and on failure, so the unfinished message attached above is not empty.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final boolean isInitialized() {
            // On the first call the cache holds -1, so the method stores 1 and returns true; every
            // later call returns at the first check. With no required fields the result is always
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws java.io.IOException {
            // Only the unknown fields are written, so a message parsed from, say, field 1 holding
            // varint 5 writes back that same field unchanged.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize comes from the base class and starts at -1; because the message is
            // immutable, a cached size stays valid once computed.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            // The size is just that of the unknown fields, so the default instance reports 0.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TimerSettings)) {
                // Objects of any other type are passed to the base class comparison rather than
                // rejected here.
                return super.equals(obj);
            }
            TimerSettings other = (TimerSettings) obj;

            // Two TimerSettings are equal exactly when their unknown field sets are equal, so any
            // two empty instances compare equal.
            if (!unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks "not computed", so a hash that happens to come out as 0 is recomputed on
            // every call, with the same result.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Worked trace: hash starts at 41 and becomes 779 plus the descriptor's hash, then
            // that total times 29 plus the unknown fields' hash. Mixing in the descriptor keeps a
            // TimerSettings and a ColorSettings with identical unknown fields from hashing alike
            // by construction.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Wire numbers 0 through 3; getNumber returns the number given to each constant, which
         * here happens to equal its ordinal.
         */
        public enum Duration implements ProtocolMessageEnum {
            /** <code>UNKNOWN = 0;</code> */
            UNKNOWN(0),
            /** <code>DURATION_10_SECONDS = 1;</code> */
            DURATION_10_SECONDS(1),
            /** <code>DURATION_20_SECONDS = 2;</code> */
            DURATION_20_SECONDS(2),
            /** <code>DURATION_60_SECONDS = 3;</code> */
            DURATION_60_SECONDS(3),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /** @deprecated Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static Duration valueOf(int value) {
                // Kept for older callers and simply forwards to forNumber, including its null
                // result.
                return forNumber(value);
            }

            /**
             * Unmatched numbers such as 4 or -1 return null rather than throwing, so callers must
             * check for null.
             */
            public static Duration forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return DURATION_10_SECONDS;
                    case 2: return DURATION_20_SECONDS;
                    case 3: return DURATION_60_SECONDS;
                    default: return null;
                }
            }

            private static final Internal.EnumLiteMap<Duration>
                    INTERNAL_VALUE_MAP =
                    new Internal.EnumLiteMap<Duration>() {
                        @Override
                        public Duration findValueByNumber(int number) {
                            return Duration.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's value list by ordinal, which assumes the constants are
                // declared in the same order as the descriptor's values; for example,
                // DURATION_20_SECONDS has ordinal 2 and gets the value at index 2. Reordering the
                // constants would return the wrong descriptor.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
        /**
         * Instance form of the static getDescriptor below, returning the same enum descriptor.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Duration is the first, and only, enum nested in the TimerSettings descriptor,
                // hence index 0.
                return (Descriptors.EnumDescriptor) TimerSettings.getDescriptor().getEnumTypes().get(0);
            }

            private static final Duration[] VALUES = values();

            private final int value;

            private Duration(int value) {
                this.value = value;
            }

            public static Duration valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Compared by reference: a value descriptor from any other enum type is rejected,
                // even if its number would fall in range.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                // Looks the constant up by number, so a descriptor whose number is outside 0 to 3
                // yields null.
                return forNumber(desc.getNumber());
            }
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Since this is called on DEFAULT_INSTANCE, toBuilder takes its first branch and
            // returns a fresh empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it skips the merge; any other instance
            // seeds the new builder with its unknown fields.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder created with a parent reports its changes to that parent through
            // onChanged.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements com.google.protobuf.MessageOrBuilder
        {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return timerAccessorTable.ensureFieldAccessorsInitialized(TimerSettings.class,
                                Builder.class);
            }

            private Builder() {
                // Root builder with no parent; it is reached through newBuilder or toBuilder.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return timerDescriptor;
            }

            @Override
            public TimerSettings getDefaultInstanceForType() {
                return TimerSettings.getDefaultInstance();
            }

            @Override
            public TimerSettings build() {
                // There are no required fields, so isInitialized is always true and build returns
                // the same message buildPartial would.
                TimerSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimerSettings buildPartial() {
                // The message constructor takes the builder's unknown fields; onBuilt then tells
                // the base builder that a message has been produced from its state.
                TimerSettings result = new TimerSettings(this);
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            /**
             * These overrides narrow the return type to this Builder so calls chain without casts.
             */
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
                TimerSettings parsedMessage = null;
                try {
                    // parsePartialFrom runs the parsing constructor without an initialization
                    // check.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    // On failure the partly parsed message is taken from the exception, and
                    // unwrapIOException rethrows the underlying IOException if that was the cause.
                    parsedMessage = (TimerSettings) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // The merge runs in finally, so the builder keeps every field read before an
                    // error, even while the exception propagates.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A TimerSettings takes the typed path below; any other message goes through the
                // base class's reflective merge.
                if (other instanceof TimerSettings) {
                    return mergeFrom((TimerSettings)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TimerSettings other) {
                // The check is by identity: only the shared default instance is skipped, while an
                // equal but distinct empty message still runs through the merge.
                if (other == TimerSettings.getDefaultInstance()) return this;
                // Unknown fields are merged into the builder's set rather than replacing it.
                this.mergeUnknownFields(other.unknownFields);
                // Notifies a parent builder, if one is attached, that this builder changed.
                onChanged();
                return this;
            }

            @Override
            public final Builder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final Builder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }
        }

        @Override
        public TimerSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The single shared empty instance; toBuilder and mergeFrom compare against it by
         * identity.
         */
        private static final TimerSettings DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TimerSettings();
        }

        public static TimerSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<TimerSettings>
                PARSER = new com.google.protobuf.AbstractParser<TimerSettings>() {
            @Override
            public TimerSettings parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                // Each parse builds a new message through the stream constructor, which does the
                // actual reading.
                return new TimerSettings(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
    }

    /**
     * Shared by TimerSettings and its Builder for their descriptor and reflection table; both are
     * set in the static block below.
     */
    private static final Descriptors.Descriptor
            timerDescriptor;
    private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable timerAccessorTable;

    static {
        // TimerSettings sits at position 1 among the file's message types and ColorSettings at
        // position 0, so these indexes must follow that order.
        timerDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        // The empty name list matches a message with no declared fields.
        timerAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                timerDescriptor,
                new String[]{});
    }

    /**
     * Same shape as TimerSettings: an immutable message whose only content is its unknown field
     * set, with Color as the nested enum.
     */
    public static final class ColorSettings extends com.google.protobuf.GeneratedMessageV3 implements com.google.protobuf.MessageOrBuilder {


        private ColorSettings(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ColorSettings() {
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Reads colorDescriptor, which the outer static block sets from position 0 of the
            // file's message types.
            return SettingsProto.colorDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return SettingsProto.colorAccessorTable.ensureFieldAccessorsInitialized(ColorSettings.class,
                            ColorSettings.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ColorSettings();
        }

        @Override
        public Parser<ColorSettings> getParserForType() {
            return PARSER;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Mirrors the TimerSettings parsing constructor: tags are read until input ends (tag 0) or
         * an end-group tag makes parseUnknownField return false, and every field read lands in the
         * unknown field set.
         */
        private ColorSettings(CodedInputStream input,
                              ExtensionRegistryLite extensionRegistry)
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
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (!parseUnknownField(input, unknownFields,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message is attached so a builder can merge what was parsed before
                // the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on every exit path, so a failed parse still leaves the fields read so far
                // on this object.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields, so after the first call stores 1 this always returns
            // true.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Output is exactly the unknown fields captured at parse or build time.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Computed once and cached in the inherited memoizedSize; an instance with no unknown
            // fields reports 0.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ColorSettings)) {
                return super.equals(obj);
            }
            ColorSettings other = (ColorSettings) obj;

            // Equality depends only on the unknown fields once the other object is a
            // ColorSettings.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Same formula as TimerSettings: 41, then times 19 plus the descriptor's hash, then
            // times 29 plus the unknown fields' hash; a computed 0 is simply recomputed on the
            // next call.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Wire numbers 0 through 9, in declaration order.
         */
        public enum Color implements ProtocolMessageEnum {
            /** <code>UNKNOWN = 0;</code> */
            UNKNOWN(0),
            /** <code>WHITE = 1;</code> */
            WHITE(1),
            /** <code>YELLOW = 2;</code> */
            YELLOW(2),
            /** <code>RED = 3;</code> */
            RED(3),
            /** <code>GREEN = 4;</code> */
            GREEN(4),
            /** <code>BLUE = 5;</code> */
            BLUE(5),
            /** <code>PINK = 6;</code> */
            PINK(6),
            /** <code>PURPLE = 7;</code> */
            PURPLE(7),
            /** <code>GRAY = 8;</code> */
            GRAY(8),
            /** <code>CYAN = 9;</code> */
            CYAN(9),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /** @deprecated Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static Color valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Any number outside 0 to 9, such as 10, returns null.
             */
            public static Color forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return WHITE;
                    case 2: return YELLOW;
                    case 3: return RED;
                    case 4: return GREEN;
                    case 5: return BLUE;
                    case 6: return PINK;
                    case 7: return PURPLE;
                    case 8: return GRAY;
                    case 9: return CYAN;
                    default: return null;
                }
            }

            private static final Internal.EnumLiteMap<Color>
                    INTERNAL_VALUE_MAP =
                    new Internal.EnumLiteMap<Color>() {
                        @Override
                        public Color findValueByNumber(int number) {
                            return Color.forNumber(number);
                        }
                    };

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Relies on declaration order matching the descriptor's value order; for example,
                // RED has ordinal 3 and gets the value at index 3.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Color is the first enum type nested in the ColorSettings descriptor.
                return (Descriptors.EnumDescriptor) ColorSettings.getDescriptor().getEnumTypes().get(0);
            }

            private static final Color[] VALUES = values();

            private final int value;

            private Color(int value) {
                this.value = value;
            }

            public static Color valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Only a value descriptor belonging to this enum type is accepted; any other type
                // triggers IllegalArgumentException.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            // Called on the default instance, so it yields an empty builder without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            // Non-default instances seed the builder with a merge of their unknown fields.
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
                GeneratedMessageV3.Builder<Builder> implements com.google.protobuf.MessageOrBuilder
        {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return SettingsProto.colorAccessorTable.ensureFieldAccessorsInitialized(ColorSettings.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return colorDescriptor;
            }

            @Override
            public ColorSettings getDefaultInstanceForType() {
                return ColorSettings.getDefaultInstance();
            }

            @Override
            public ColorSettings build() {
                // Never fails the initialization check, so this matches buildPartial.
                ColorSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public ColorSettings buildPartial() {
                ColorSettings result = new ColorSettings(this);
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
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
                                     ExtensionRegistryLite extensionRegistry) throws IOException {
                ColorSettings parsedMessage = null;
                try {
                    // The partial message from a failed parse is merged in the finally block
                    // before the exception leaves, keeping the fields read so far.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (ColorSettings) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // The typed merge is used for ColorSettings; other message types fall back to the
                // base reflective merge.
                if (other instanceof ColorSettings) {
                    return mergeFrom((ColorSettings)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(ColorSettings other) {
                // Skips only the shared default instance by identity; other messages have their
                // unknown fields merged and the parent notified.
                if (other == ColorSettings.getDefaultInstance()) return this;
                this.mergeUnknownFields(other.unknownFields);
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
        }

        @Override
        public ColorSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final ColorSettings DEFAULT_INSTANCE;
        static {
            // Created during class initialization and shared by every caller of
            // getDefaultInstance.
            DEFAULT_INSTANCE = new ColorSettings();
        }

        public static ColorSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<ColorSettings> PARSER
                = new com.google.protobuf.AbstractParser<ColorSettings>() {
            @Override
            public ColorSettings parsePartialFrom(CodedInputStream input,
                                         ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Delegates all reading to the stream constructor; no initialization check happens
                // on this path.
                return new ColorSettings(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
    }

    private static final Descriptors.Descriptor colorDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            colorAccessorTable;
    static {
        // ColorSettings is at position 0 of the file's message types; the accessor table gets an
        // empty name list because the message declares no fields.
        colorDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        colorAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                colorDescriptor,
                new String[]{});
    }
}
