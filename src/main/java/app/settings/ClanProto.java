/*
 * Describes and implements a protobuf message type, ClanInfo, which declares no fields, together
 * with a nested Clan enum. The static block builds the shared file descriptor, message descriptor
 * and field accessor table before any message code can use them. ClanInfo instances are created by
 * PARSER through the stream constructor, or by ClanInfoBuilder through buildPartial. Because no
 * fields are declared, everything a message carries sits in its unknown-field set, so size,
 * hashing, equality and serialization all reduce to that set.
 */
package app.settings;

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

public final class ClanProto {
    /**
     * The first message type in the file descriptor. ClanInfo.getDescriptor and the builder's
     * getDescriptorForType both return it.
     */
    private static final Descriptors.Descriptor messageDescriptor;
    /**
     * Built with an empty field-name array because the message has no declared fields. The message
     * and the builder bind their class pair to it lazily through ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor split into concatenated string pieces. It must stay
        // byte-exact, because any change alters the parsed descriptor or makes building it fail.
        String[] descriptorData = {
      "\n\035app/settings/clan_proto.proto\022\014app.set" +
      "tings\"X\n\010ClanInfo\"L\n\004Clan\022\020\n\014UNKNOWN_CLA" +
      "N\020\000\022\013\n\007MONSTER\020\001\022\n\n\006OTHERS\020\002\022\r\n\tMODERATO" +
      "R\020\003\022\n\n\006PLAYER\020\004B\031\n\014app.settingsB\tClanPro" +
      "to"
    };
        // Passes no dependency descriptors, so the parsed file must import no other proto files.
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[0]);
        // Must be assigned before the accessor table below, which wraps this descriptor.
        messageDescriptor = descriptor.getMessageTypes().get(0);
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{});
    }

    /**
     * Assigned only in the static block, so it is non-null once the class has loaded.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Immutable message. Its content lives only in the inherited unknownFields set, which the
     * constructors fill once and the other methods only read.
     */
    public static final class ClanInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * getParserForType also returns this parser. Parsing goes through the private stream
         * constructor, which can fail with a partially filled message attached to the exception.
         */
        @Deprecated
        public static final Parser<ClanInfo> PARSER;
        /**
         * Empty shared instance. toBuilder and the builder's mergeFromInfo compare against it by
         * identity to skip work.
         */
        private static final ClanInfo DEFAULT_INSTANCE = new ClanInfo();
        private static final long serialVersionUID = 0L;

        static {
            PARSER = new AbstractParser<ClanInfo>() {
                @Override
                public ClanInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new ClanInfo(input, extensionRegistry);
                }
            };
        }

        /**
         * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true. With no
         * required fields, only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial. The superclass constructor takes the builder's unknown fields as
         * this message's content.
         */
        private ClanInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private ClanInfo() {
        }

        /**
         * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. Every
         * field read goes into the unknown-field set, since none is declared.
         */
        private ClanInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Calling getClass on a null registry throws NullPointerException, so a null registry
            // is rejected before any bytes are read.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaching this partial message lets the builder's mergeFrom keep the
                        // fields read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ClanProto.messageDescriptor;
        }

        public static ClanInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ClanInfoBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ClanProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ClanInfo.class, ClanInfoBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ClanInfo();
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A non-ClanInfo object falls back to the superclass comparison instead of returning
            // false directly.
            if (!(obj instanceof ClanInfo)) {
                return super.equals(obj);
            }
            ClanInfo other = (ClanInfo) obj;
            return this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public Parser<ClanInfo> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not computed yet. The cache stays valid because the message is immutable.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            // The size is the unknown-field size alone. For example, an empty message gives 0
            // bytes, which matches what writeTo emits.
            int size2 = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size2;
            return size2;
        }

        @Override
        public ClanInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int hashCode() {
            // 0 marks "not computed", so a hash that happens to be 0 is recomputed on each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // Mixes the descriptor's hash, then the unknown-field hash, into fixed seeds. Equal
            // unknown-field sets therefore hash equally, consistent with equals.
            int hash2 = ((779 + getDescriptor().hashCode()) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            // Nothing can make a ClanInfo uninitialized, so the first check caches true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public ClanInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ClanInfoBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder attached to a parent builder, so changes are reported to that parent through
            // onChanged.
            return new ClanInfoBuilder(parent);
        }

        @Override
        public ClanInfoBuilder toBuilder() {
            // The default instance gets a fresh empty builder and skips the merge. Any other
            // instance has its unknown fields copied into the new builder.
            return this == DEFAULT_INSTANCE ? new ClanInfoBuilder() : new ClanInfoBuilder().mergeFromInfo(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only the unknown fields, which keeps output length equal to
            // getSerializedSize.
            this.unknownFields.writeTo(output);
        }

        /**
         * Wire numbers 0 to 4 map to the constants. Lookups by any other number yield null instead
         * of a constant.
         */
        public enum Clan implements ProtocolMessageEnum {
            UNKNOWN_CLAN(0),
            MONSTER(1),
            OTHERS(2),
            MODERATOR(3),
            PLAYER(4);

            /**
             * Runtime lookup hook. It delegates to forNumber, so it shares the null result for
             * numbers outside 0 to 4.
             */
            private static final Internal.EnumLiteMap<Clan> internalValueMap;
            private static final Clan[] VALUES;

            static {
                internalValueMap = new Internal.EnumLiteMap<Clan>() {
                    @Override
                    public Clan findValueByNumber(int number) {
                        return Clan.forNumber(number);
                    }
                };

                VALUES = values();
            }

            private final int number;

            private Clan(int value) {
                this.number = value;
            }

            /**
             * For example, 3 gives MODERATOR, while 7 or -1 gives null. Callers must handle null.
             */
            public static Clan forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_CLAN;
                    case 1:
                        return MONSTER;
                    case 2:
                        return OTHERS;
                    case 3:
                        return MODERATOR;
                    case 4:
                        return PLAYER;
                    default:
                        return null;
                }
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // The enum's descriptor is the first enum type nested in ClanInfo's message
                // descriptor.
                return ClanInfo.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static Clan valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes descriptor values by ordinal, so the declaration order of the constants
                // must match the order of values in the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            @Override
            public final int getNumber() {
                return this.number;
            }

            public static Clan valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // A value descriptor from any other enum type is rejected with
                // IllegalArgumentException before mapping by number.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Mutable counterpart of ClanInfo. It also holds only unknown fields, and it produces
         * messages through buildPartial.
         */
        public static final class ClanInfoBuilder extends GeneratedMessageV3.Builder<ClanInfoBuilder>
                implements MessageOrBuilder {
            private ClanInfoBuilder() {
                maybeForceBuilderInitialization();
            }

            private ClanInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                boolean useFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ClanProto.fieldAccessorTable.ensureFieldAccessorsInitialized(ClanInfo.class, ClanInfoBuilder.class);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ClanProto.messageDescriptor;
            }

            @Override
            public ClanInfo getDefaultInstanceForType() {
                return ClanInfo.getDefaultInstance();
            }

            @Override
            public ClanInfo build() {
                // isInitialized always returns true for ClanInfo, so this returns the built
                // message directly.
                ClanInfo result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public ClanInfo buildPartial() {
                ClanInfo result = new ClanInfo(this);
                // onBuilt tells the runtime the builder's state has been handed to a message.
                onBuilt();
                return result;
            }

            @Override
            public ClanInfoBuilder clone() {
                return super.clone();
            }

            @Override
            public ClanInfoBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ClanInfoBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ClanInfoBuilder mergeFrom(Message other) {
                // A ClanInfo takes the direct unknown-field merge. Any other message goes through
                // the superclass's descriptor-based merge.
                if (other instanceof ClanInfo) {
                    return mergeFromInfo((ClanInfo) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public ClanInfoBuilder mergeFromInfo(ClanInfo other) {
                // Merging the default instance changes nothing, so it returns before onChanged
                // notifies a parent.
                if (other == ClanInfo.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final ClanInfoBuilder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final ClanInfoBuilder setUnknownFields(final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * If parsing fails, the partial message from the exception is merged before
             * rethrowing, so the builder keeps the fields read before the error.
             */
            @Override
            public ClanInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ClanInfo parsedMessage = null;
                try {
                    try {
                        ClanInfo parsedMessage2 = ClanInfo.PARSER.parsePartialFrom(input, extensionRegistry);
                        if (parsedMessage2 == null) {
                            return this;
                        }
                        return mergeFromInfo(parsedMessage2);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (ClanInfo) e.getUnfinishedMessage();
                        // Rethrows the underlying IOException when the parse error wraps one.
                        // Otherwise it throws the parse exception itself.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    if (parsedMessage != null) {
                        mergeFromInfo(parsedMessage);
                    }
                    throw th;
                }
            }
        }
    }
}
