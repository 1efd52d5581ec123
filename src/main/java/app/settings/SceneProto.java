/*
 * Defines the protobuf message Scene, which declares no fields, together with its nested Mode
 * enum, its Builder and the file descriptor both are resolved against. Because Scene has no
 * fields, the parser stores every tag it reads in the unknown-field set. writeTo,
 * getSerializedSize, equals, hashCode and mergeScene all work on that set alone. A static block at
 * the end resolves the message descriptor and an empty accessor table once the file descriptor is
 * built, and Scene and its Builder share both. Mode is reached only through its descriptor, which
 * is the first enum type inside Scene's descriptor.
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
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder whose static descriptor fields are shared by Scene, Scene.Mode and Scene.Builder.
 */
public final class SceneProto {
    /**
     * Descriptor of the Scene message, taken as the first message type of the file descriptor in
     * the closing static block.
     */
    private static final com.google.protobuf.Descriptors.Descriptor messageDescriptor;
    /**
     * Built with an empty name list, since Scene declares no fields.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    /**
     * Built from serialized descriptor text with no dependency files. It must be initialized above
     * the closing static block, which reads it through getDescriptor.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\036app/settings/scene_proto.proto\022\014app.se" +
      "ttings\":\n\005Scene\"1\n\004Mode\022\010\n\004NONE\020\000\022\n\n\006NAT" +
      "URE\020\001\022\t\n\005LIGHT\020\002\022\010\n\004DARK\020\003B\032\n\014app.settin" +
      "gsB\nSceneProto"
    }, new com.google.protobuf.Descriptors.FileDescriptor[0]);

    /**
     * Declares no accessors because Scene has no fields; it exists so that Scene and its Builder
     * share a read type.
     */
    public interface SceneOrBuilder extends com.google.protobuf.MessageOrBuilder {
    }

    /**
     * Every Scene's content is its unknown-field set, so two Scenes with equal unknown fields are
     * equal.
     */
    public static final class Scene extends GeneratedMessageV3 implements SceneOrBuilder {
        /**
         * Shared empty instance that toBuilder and mergeScene compare against by identity.
         */
        private static final Scene DEFAULT_INSTANCE = new Scene();
        @Deprecated
        public static final com.google.protobuf.Parser<Scene> PARSER = new com.google.protobuf.AbstractParser<Scene>() {
            @Override
            public Scene parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Scene(codedInputStream, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Cache for isInitialized, where -1 means not yet computed and 1 means true.
         */
        private byte memoizedIsInitialized;

        /**
         * Enum nested in Scene's descriptor, where each constant stores its wire number, which
         * here equals its ordinal.
         */
        public enum Mode implements ProtocolMessageEnum {
            NONE(0),
            NATURE(1),
            LIGHT(2),
            DARK(3);
            
            private static final Internal.EnumLiteMap<Mode> internalValueMap;
            private static final Mode[] VALUES;
            private final int value;

            /**
             * Returns null for any number outside 0 to 3, leaving callers to decide how to treat
             * an unmatched number.
             */
            public static Mode forNumber(int i) {
                switch (i) {
                    case 0:
                        return NONE;
                    case 1:
                        return NATURE;
                    case 2:
                        return LIGHT;
                    case 3:
                        return DARK;
                    default:
                        return null;
                }
            }

            /**
             * Returns the first enum type declared inside the Scene message descriptor.
             */
            public static final com.google.protobuf.Descriptors.EnumDescriptor getDescriptor() {
                return Scene.getDescriptor().getEnumTypes().get(0);
            }

            static {
                // Resolves numbers through forNumber, so unmatched numbers give null here too.
                internalValueMap = new Internal.EnumLiteMap<Mode>() {
                    @Override
                    public Mode findValueByNumber(int number) {
                        return Mode.forNumber(number);
                    }
                };
                VALUES = values();
            }

            private Mode(int value) {
                this.value = value;
            }

            /**
             * Alias of forNumber, including its null result for unmatched numbers.
             */
            @Deprecated
            public static Mode valueOf(int value) {
                return forNumber(value);
            }

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Looks up by ordinal, so the constants must stay in the same order as the values
                // in the enum descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            /**
             * Rejects a value descriptor taken from any other enum before mapping its number.
             */
            public static Mode valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        /**
         * The superclass constructor takes the builder's unknown fields, which are a Scene's only
         * content.
         */
        private Scene(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        private Scene() {
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Since Scene declares no fields, every non-zero tag goes to parseUnknownField, which
         * keeps the tag and its value in the unknown-field set.
         */
        private Scene(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            boolean done = false;
            // Checked before reading, so a null registry fails at once.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 marks the end of the input.
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        // parseUnknownField returns false on an end-group tag, which also ends the
                        // loop.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly read message so that Builder.mergeFrom can still merge it.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Wraps other IO failures so callers see one exception type carrying the partial
                // message.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so the unknown fields read before a failure stay attached.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return SceneProto.messageDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SceneProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Scene.class, Scene.Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Scene();
        }

        /**
         * With no fields, equality comes down to the unknown fields; any non-Scene is handed to
         * the base class's reflective comparison.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Scene)) {
                return super.equals(obj);
            }
            Scene other = (Scene) obj;
            if (this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 means the hash has not been computed, so a hash that really is 0 gets recomputed
            // each time.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Descriptor hash plus 779, multiplied by 29, plus the unknown-field hash; the unknown
            // fields take part, matching equals.
            int hash = ((SceneProto.messageDescriptor.hashCode() + 779) * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static Scene getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Static access to PARSER for callers that hold no instance.
         */
        public static Parser<Scene> parser() {
            return PARSER;
        }

        @Override
        public Parser<Scene> getParserForType() {
            return PARSER;
        }

        @Override
        public Scene getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public final boolean isInitialized() {
            // Nothing can be missing in a message without fields, so a -1 cache becomes 1 and the
            // call returns true.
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

        /**
         * Same as toBuilder on the default instance, which returns an empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            // Skips merging for the default instance; any other Scene has its unknown fields
            // merged into the new builder.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeScene(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields exist, so writing them writes the whole message.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks the size as not yet computed; the size is the unknown fields' size.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Has no fields of its own; its whole state is the unknown-field set kept by the base
         * builder.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SceneOrBuilder {
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                }
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the empty accessor table on first use; Scene's override binds the same
                // shared table.
                return SceneProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Scene.class, Builder.class);
            }

            /**
             * Called through toBuilder, which is the only way the shown code creates a standalone
             * builder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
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
            public Descriptors.Descriptor getDescriptorForType() {
                return SceneProto.messageDescriptor;
            }

            @Override
            public Scene getDefaultInstanceForType() {
                return Scene.getDefaultInstance();
            }

            @Override
            public Scene build() {
                // isInitialized on a fresh Scene returns true, so build returns the buildPartial
                // result.
                Scene result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw Builder.newUninitializedMessageException(result);
            }

            @Override
            public Scene buildPartial() {
                // The constructor's superclass takes this builder's unknown fields.
                Scene result = new Scene(this);
                // Marks the builder as built, so the next change notifies a parent builder again.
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

            @Override
            public Builder mergeFrom(Message other) {
                // Uses the typed merge for a Scene and falls back to the base class's reflective
                // merge for any other message.
                if (other instanceof Scene) {
                    return mergeScene((Scene) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Merging only adds other's unknown fields to this builder's fields instead of
             * replacing them.
             */
            public Builder mergeScene(Scene other) {
                if (other == Scene.getDefaultInstance()) {
                    return this;
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Scene parsedMessage = null;
                try {
                    parsedMessage = (Scene) Scene.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Scene) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException if there is one, and
                    // otherwise the parse exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeScene(parsedMessage);
                    }
                }
                return this;
            }
        }
    }

    static {
        // Runs after descriptor is built, because that initializer appears earlier; index 0 is the
        // first message type.
        messageDescriptor = getDescriptor().getMessageTypes().get(0);
        // The name list is empty because Scene has no fields to reach by reflection.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
