/*
 * Defines two protocol buffer message classes, Tutorial and Timer2, each holding a nested enum of
 * numbered constants, plus the file descriptor both are resolved from. Neither message binds any
 * field accessors, so parsing, sizing, equality, hashing and writing all work only on the set of
 * unknown fields read from the wire. A message is made either by PARSER, which runs the private
 * stream constructor, or by a builder whose buildPartial passes itself to the builder constructor.
 * Builders merge another message by copying its unknown fields. The descriptor fields are resolved
 * from the file descriptor at class load, and each enum finds its own descriptor through its
 * enclosing message's descriptor.
 */
package app.settings;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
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

import java.io.IOException;

/**
 * Holds the static descriptor state; the nested message and builder classes read its private
 * static fields for their descriptors and accessor tables.
 */
public final class TutorialProto {

    /**
     * Built once at class load from a serialized descriptor with an empty dependency array, so the
     * file refers to no other proto files. It must be declared before the descriptor fields below,
     * because static initializers run in textual order and those fields call getDescriptor();
     * declared after them, getDescriptor() would still return null and class loading would fail.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n!app/settings/tutorial_proto.proto\022\014app" +
      ".settings\"l\n\006Timer2\"b\n\010Duration\022\013\n\007UNKNO" +
      "WN\020\000\022\027\n\023DURATION_10_SECONDS\020\001\022\027\n\023DURATIO" +
      "N_20_SECONDS\020\002\022\027\n\023DURATION_60_SECONDS\020\003\"" +
      "\205\003\n\010Tutorial\"\370\002\n\004Step\022\013\n\007UNKNOWN\020\000\022\010\n\004HE" +
      "RE\020\001\022\020\n\014LEARN_ATTACK\020\002\022\021\n\rLEARN_INSPECT\020" +
      "\003\022\024\n\020LEARN_OPEN_CHEST\020\004\022\r\n\tLEARN_NPC\020\010\022\027" +
      "\n\023LEARN_COLLECT_FRUIT\020\013\022\016\n\nLEARN_CHAT\020\014\022" +
      "\020\n\014LEARN_OUTFIT\020\016\022\020\n\014LEARN_CONFIG\020\017\022\021\n\rL" +
      "EARN_MOVE_PC\020\022\022\030\n\024LEARN_COLLECT_FLOWER\020\024" +
      "\022\025\n\021LEARN_AUTO_ATTACK\020\026\022\r\n\tLEARN_PET\020\027\022\023" +
      "\n\017LEARN_STORYLINE\020\030\022\013\n\007WELCOME\020\031\022\016\n\nLEAR" +
      "N_SWAP\020\033\022\027\n\023LEARN_MOVE_ON_CLICK\020\035\022\021\n\rTHI" +
      "S_WAY_WEST\020\036\022\021\n\rTHIS_WAY_EAST\020\037B\035\n\014app.s" +
      "ettingsB\rTutorialProto"
    }, new Descriptors.FileDescriptor[0]);
    /**
     * Entry 0 of the file's message types; Timer2 and its builder return this descriptor from
     * getDescriptor and getDescriptorForType.
     */
    private static final Descriptors.Descriptor tutorialDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * The empty name array means the table binds no field accessors, so reflective field access
     * sees no fields; ensureFieldAccessorsInitialized binds it to concrete classes lazily on first
     * use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable tutorialFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(tutorialDescriptor, new String[]{});
    /**
     * Entry 1 of the file's message types; Tutorial, its builder and the Step enum lookup all go
     * through this descriptor.
     */
    private static final Descriptors.Descriptor timerDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable timerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(timerDescriptor, new String[]{});

    /**
     * Used by the static initializers above during class loading as well as by callers afterwards.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Message whose whole content is its unknown-field set, which it reads, writes, sizes,
     * compares and hashes.
     */
    public static final class Tutorial extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance; newBuilder, toBuilder and mergeFromMessage compare against it by
         * identity to skip work.
         */
        private static final Tutorial DEFAULT_INSTANCE = new Tutorial();
        @Deprecated
        public static final Parser<Tutorial> PARSER = new com.google.protobuf.AbstractParser<Tutorial>() {
            @Override
            public Tutorial parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Tutorial(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Tri-state cache: -1 not yet checked, 1 initialized, 0 not initialized; nothing in this
         * class ever stores 0.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the superclass constructor takes the builder's unknown fields.
         */
        private Tutorial(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Tutorial() {
        }

        /**
         * Stream constructor behind PARSER. A null registry is rejected up front even though no
         * extensions are read.
         */
        private Tutorial(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Gathers every field read, since the message has no known field numbers to match them
            // against.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // readTag returns 0 once the input is exhausted, which is how the loop below
                    // ends on a normal stream.
                    int tag = input.readTag();
                    // Unknown fields are kept until the end tag (0) is read
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        // parseUnknownField returns false on an end-group tag, which also ends
                        // this message.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaching this partly built message lets callers such as the builder's mergeFrom
                // recover whatever was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped so the parser throws only
                // InvalidProtocolBufferException, still carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Done in finally so the unknown fields gathered so far are stored even when
                // parsing fails, keeping the unfinished message usable.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Tutorial getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns entry 1 of the file's message types, the same descriptor the accessor table and
         * builder use.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TutorialProto.timerDescriptor;
        }

        /**
         * Goes through the default instance, so toBuilder returns a fresh empty builder without
         * any merge.
         */
        public static TutorialBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The first call binds the table to the message and builder classes; later calls
            // return it unchanged.
            return TutorialProto.timerFieldAccessorTable.ensureFieldAccessorsInitialized(Tutorial.class, TutorialBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            // The runtime calls newInstance when it needs a fresh empty message reflectively.
            return new Tutorial();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Tutorial)) {
                return super.equals(obj);
            } else {
                Tutorial other = (Tutorial) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public Parser<Tutorial> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // The base class starts memoizedSize at -1, so -1 means not yet computed; any computed
            // value, including 0, is cached.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                // Size is only the encoded unknown fields, so a message with none is 0 bytes.
                size = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public Tutorial getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int hashCode() {
            // A cached 0 reads as not computed, so a hash that works out to exactly 0 is
            // recomputed on every call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Example: with descriptor hash D and unknown-field hash U the result is (41*19 +
                // D)*29 + U, that is (779 + D)*29 + U, in int arithmetic that may wrap.
                hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            // The first call stores 1, so every call returns true; there are no required fields to
            // check.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public TutorialBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TutorialBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Builder tied to a parent builder, so its changes are reported upward through
            // onChanged.
            return new TutorialBuilder(parent);
        }

        @Override
        public TutorialBuilder toBuilder() {
            // The default instance gets a plain empty builder; any other instance is copied in by
            // merging its unknown fields.
            return this == DEFAULT_INSTANCE ? new TutorialBuilder() : (new TutorialBuilder()).mergeFromMessage(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only the unknown fields, so the byte count matches getSerializedSize.
            this.unknownFields.writeTo(output);
        }


        /**
         * Wire numbers are sparse: from LEARN_NPC on, declaration order and number differ, which
         * is why number lookups go through forNumber and descriptor lookups use the ordinal.
         */
        public enum Step implements ProtocolMessageEnum {
            UNKNOWN(0),
            HERE(1),
            LEARN_ATTACK(2),
            LEARN_INSPECT(3),
            LEARN_OPEN_CHEST(4),
            LEARN_NPC(8),
            LEARN_COLLECT_FRUIT(11),
            LEARN_CHAT(12),
            LEARN_OUTFIT(14),
            LEARN_CONFIG(15),
            LEARN_MOVE_PC(18),
            LEARN_COLLECT_FLOWER(20),
            LEARN_AUTO_ATTACK(22),
            LEARN_PET(23),
            LEARN_STORYLINE(24),
            WELCOME(25),
            LEARN_SWAP(27),
            LEARN_MOVE_ON_CLICK(29),
            THIS_WAY_WEST(30),
            THIS_WAY_EAST(31);

            /**
             * Lets the runtime map wire numbers to constants; it delegates to forNumber, so
             * unlisted numbers map to null.
             */
            private static final Internal.EnumLiteMap<Step> internalValueMap = new Internal.EnumLiteMap<Step>() {
                @Override
                public Step findValueByNumber(int number) {
                    return Step.forNumber(number);
                }
            };
            private static final Step[] VALUES = values();
            private final int value;

            private Step(int value) {
                this.value = value;
            }

            /**
             * Returns null rather than throwing for numbers with no constant. Example:
             * forNumber(8) gives LEARN_NPC, while forNumber(9), forNumber(-1) or forNumber(32)
             * reach the default branch and give null.
             */
            public static Step forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return HERE;
                    case 2:
                        return LEARN_ATTACK;
                    case 3:
                        return LEARN_INSPECT;
                    case 4:
                        return LEARN_OPEN_CHEST;
                    // These listed gaps share the default branch's null result.
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 13:
                    case 16:
                    case 17:
                    case 19:
                    case 21:
                    case 26:
                    case 28:
                    default:
                        return null;
                    case 8:
                        return LEARN_NPC;
                    case 11:
                        return LEARN_COLLECT_FRUIT;
                    case 12:
                        return LEARN_CHAT;
                    case 14:
                        return LEARN_OUTFIT;
                    case 15:
                        return LEARN_CONFIG;
                    case 18:
                        return LEARN_MOVE_PC;
                    case 20:
                        return LEARN_COLLECT_FLOWER;
                    case 22:
                        return LEARN_AUTO_ATTACK;
                    case 23:
                        return LEARN_PET;
                    case 24:
                        return LEARN_STORYLINE;
                    case 25:
                        return WELCOME;
                    case 27:
                        return LEARN_SWAP;
                    case 29:
                        return LEARN_MOVE_ON_CLICK;
                    case 30:
                        return THIS_WAY_WEST;
                    case 31:
                        return THIS_WAY_EAST;
                }
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Reads enum entry 0 nested in Tutorial's descriptor, which resolves to entry 1 of
                // the file's message types.
                return (Descriptors.EnumDescriptor) Tutorial.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static Step fromNumber(int number) {
                // Returns the same result as forNumber.
                return forNumber(number);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, not number, so declaration order
                // must match the descriptor's value order. Example: LEARN_NPC has ordinal 5 but
                // number 8, so it reads entry 5.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        /**
         * Instance form of the static getDescriptor, used by the enum interface.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            @Override
            public final int getNumber() {
                // The wire number given at construction, e.g. 25 for WELCOME.
                return this.value;
            }

            public static Step valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Identity comparison: a value descriptor from any other enum type is rejected,
                // even if its names and numbers match.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                // Maps through the value's number rather than its index in the descriptor.
                return forNumber(desc.getNumber());
            }
        }

        /**
         * Builder holding only unknown fields; buildPartial hands it to the message's builder
         * constructor.
         */
        public static final class TutorialBuilder extends GeneratedMessageV3.Builder<TutorialBuilder> implements MessageOrBuilder {
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public TutorialBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Tutorial parsedMessage = null;

                try {
                    parsedMessage = Tutorial.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Tutorial) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the failure came
                    // from I/O, and the parse exception itself otherwise.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public TutorialBuilder mergeFrom(Message other) {
                if (other instanceof Tutorial) {
                    return this.mergeFromMessage((Tutorial) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final TutorialBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public TutorialBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final TutorialBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Same descriptor that Tutorial.getDescriptor returns, so builder and message
                // agree on their type.
                return TutorialProto.timerDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Bound to the same classes as the message's own table lookup, so either call
                // initializes it.
                return TutorialProto.timerFieldAccessorTable.ensureFieldAccessorsInitialized(Tutorial.class, TutorialBuilder.class);
            }

            @Override
            public TutorialBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Tutorial build() {
                // Because isInitialized always reports true, this returns the buildPartial result
                // and the exception branch is not reached.
                Tutorial result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            @Override
            public Tutorial buildPartial() {
                // The message takes its state from this builder through the superclass
                // constructor.
                Tutorial result = new Tutorial(this);
                // Records in the base builder that a message was built, so a parent builder is
                // told again on the next change.
                this.onBuilt();
                return result;
            }

            @Override
            public TutorialBuilder clone() {
                return super.clone();
            }

            @Override
            public Tutorial getDefaultInstanceForType() {
                return Tutorial.getDefaultInstance();
            }

            public TutorialBuilder mergeFromMessage(Tutorial other) {
                // Merging the default instance adds nothing, so it returns early without calling
                // onChanged.
                if (other == Tutorial.getDefaultInstance()) {
                    return this;
                } else {
                    // Values for a field number present in both sets are combined with those
                    // already here rather than replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    // Notifies a parent builder, if any, that this builder's content changed.
                    this.onChanged();
                    return this;
                }
            }

            

            /**
             * Reached only through the message's newBuilder and toBuilder.
             */
            private TutorialBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Reached through the message's newBuilderForType(parent) for nested building.
             */
            private TutorialBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    /**
     * Message whose whole content is its unknown-field set; it also encloses the Duration enum.
     */
    public static final class Timer2 extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance compared by identity in newBuilder, toBuilder and
         * mergeFromMessage.
         */
        private static final Timer2 DEFAULT_INSTANCE = new Timer2();
        @Deprecated
        public static final Parser<Timer2> PARSER = new com.google.protobuf.AbstractParser<Timer2>() {
            @Override
            public Timer2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Timer2(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Tri-state cache starting at -1; only 1 is ever stored.
         */
        private byte memoizedIsInitialized = -1;

        private Timer2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Timer2() {
        }

        /**
         * Stream constructor behind PARSER, with the same tag loop, error wrapping and finally
         * step as Tutorial's.
         */
        private Timer2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    // A tag of 0 marks the end of the input.
                    int tag = input.readTag();
                    // Unknown fields are kept until the end tag (0) is read
                    if (tag == 0 || !parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The unfinished message carries the fields read so far up to the caller.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Stored in finally so even a failed parse leaves the unknown fields in place.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Timer2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Returns entry 0 of the file's message types.
            return TutorialProto.tutorialDescriptor;
        }

        public static TimerBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The first call binds the table to Timer2 and its builder; later calls return it
            // unchanged.
            return TutorialProto.tutorialFieldAccessorTable.ensureFieldAccessorsInitialized(Timer2.class, TimerBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Timer2();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Timer2)) {
                return super.equals(obj);
            } else {
                Timer2 other = (Timer2) obj;
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public Parser<Timer2> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; the computed byte count is cached afterwards.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                // Size is only the encoded unknown fields.
                size = 0 + this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public Timer2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int hashCode() {
            // A hash of exactly 0 is never cached effectively and is recomputed each call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // Same mixing as Tutorial's hashCode, but with this message's own descriptor hash.
                hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            // Always ends up returning true, storing 1 on the first call.
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public TimerBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TimerBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TimerBuilder(parent);
        }

        @Override
        public TimerBuilder toBuilder() {
            // The default instance gets an empty builder; any other instance is merged in.
            return this == DEFAULT_INSTANCE ? new TimerBuilder() : (new TimerBuilder()).mergeFromMessage(this);
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes only the unknown fields, matching getSerializedSize.
            this.unknownFields.writeTo(output);
        }


        /**
         * Four contiguous numbers 0 to 3, so here ordinal and number coincide.
         */
        public enum Duration implements ProtocolMessageEnum {
            UNKNOWN(0),
            DURATION_10_SECONDS(1),
            DURATION_20_SECONDS(2),
            DURATION_60_SECONDS(3);

            /**
             * Runtime lookup from wire number to constant, delegating to forNumber.
             */
            private static final Internal.EnumLiteMap<Duration> internalValueMap = new Internal.EnumLiteMap<Duration>() {
                @Override
                public Duration findValueByNumber(int number) {
                    return Duration.forNumber(number);
                }
            };
            private static final Duration[] VALUES = values();
            private final int value;

            private Duration(int value) {
                this.value = value;
            }

            /**
             * Example: forNumber(2) gives DURATION_20_SECONDS; forNumber(4) or any negative number
             * returns null.
             */
            public static Duration forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return DURATION_10_SECONDS;
                    case 2:
                        return DURATION_20_SECONDS;
                    case 3:
                        return DURATION_60_SECONDS;
                    default:
                        return null;
                }
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // Reads enum entry 0 nested in Timer2's descriptor, which is entry 0 of the file's
                // message types.
                return (Descriptors.EnumDescriptor) Timer2.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static Duration fromNumber(int number) {
                return forNumber(number);
            }

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexed by ordinal; for this enum that equals the number, e.g.
                // DURATION_60_SECONDS reads entry 3.
                return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            @Override
            public final int getNumber() {
                return this.value;
            }

            public static Duration valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Rejects value descriptors from any other enum type by identity.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        public static final class TimerBuilder extends GeneratedMessageV3.Builder<TimerBuilder> implements MessageOrBuilder {
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public TimerBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Timer2 parsedMessage = null;

                try {
                    parsedMessage = Timer2.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Timer2) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when the failure came from I/O.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public TimerBuilder mergeFrom(Message other) {
                if (other instanceof Timer2) {
                    return this.mergeFromMessage((Timer2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final TimerBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public TimerBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final TimerBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                // Matches Timer2.getDescriptor, so builder and message report the same type.
                return TutorialProto.tutorialDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return TutorialProto.tutorialFieldAccessorTable.ensureFieldAccessorsInitialized(Timer2.class, TimerBuilder.class);
            }

            @Override
            public TimerBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Timer2 build() {
                // Since isInitialized always reports true, this returns the buildPartial result.
                Timer2 result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            @Override
            public Timer2 buildPartial() {
                Timer2 result = new Timer2(this);
                // Resets the base builder's change tracking so a parent is told of the next
                // change.
                this.onBuilt();
                return result;
            }

            @Override
            public TimerBuilder clone() {
                return super.clone();
            }

            @Override
            public Timer2 getDefaultInstanceForType() {
                return Timer2.getDefaultInstance();
            }

            public TimerBuilder mergeFromMessage(Timer2 other) {
                // The default instance contributes nothing, so no change is reported.
                if (other == Timer2.getDefaultInstance()) {
                    return this;
                } else {
                    // Combines the other message's unknown fields with those already in this
                    // builder.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            

            /**
             * Reached only through Timer2's newBuilder and toBuilder.
             */
            private TimerBuilder() {
                this.maybeForceBuilderInitialization();
            }

            /**
             * Reached through newBuilderForType(parent) when a parent builder owns this one.
             */
            private TimerBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }
}
