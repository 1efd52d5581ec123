/*
 * Defines protocol buffer message types for the quest package on top of the protobuf runtime's
 * GeneratedMessageV3 support. A file descriptor is built once from an embedded serialized
 * descriptor. The static block then takes each message type's descriptor and reflection accessor
 * table from it by index, so these statics are ready before any message class is used. Messages
 * expose no setters: bytes come in through a PARSER whose private constructor reads tags until end
 * of input, and they go out through writeTo, sized ahead by getSerializedSize. Edits happen on a
 * nested builder that keeps its own copy of the fields and produces a new message from
 * buildPartial or build.
 */
package quest;

import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.MessageLite;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static state and the nested message types. The file descriptor, the per-message
 * descriptors and the accessor tables live here and are shared by every message and builder class
 * below; nothing in the code creates an instance of this class.
 */
public final class MetadataProto {

    /**
     * Built from the serialized descriptor text with an empty dependency array, so the described
     * file refers to no other descriptor files. Java initializes static fields in textual order,
     * which is why this field comes before every initializer that calls getDescriptor().
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\032quest/metadata_proto.proto\022\005quest\"\234\001\n\n" +
      "QuestState\022\030\n\016monsters_count\030\001 \001(\005H\000\022\025\n\013" +
      "items_count\030\002 \001(\005H\000\022\025\n\013state_value\030\003 \001(\005" +
      "H\000\0220\n\tcompleted\030\004 \001(\0132\033.quest.QuestState" +
      ".CompletedH\000\032\013\n\tCompletedB\007\n\005state\"1\n\016Di" +
      "splayOptions\022\037\n\027display_state_as_points\030" +
      "\001 \001(\010\"+\n\tItemCount\022\017\n\007item_id\030\001 \001(\005\022\r\n\005c" +
      "ount\030\002 \001(\005\"g\n\007Rewards\022.\n\013item_reward\030\001 \003" +
      "(\0132\031.quest.Rewards.RewardItem\032,\n\nRewardI" +
      "tem\022\017\n\007item_id\030\001 \001(\005\022\r\n\005count\030\002 \001(\005B\026\n\005q" +
      "uestB\rMetadataProto"
    },
            new Descriptors.FileDescriptor[0]);
    /**
     * Top-level message index 0. This initializer runs after fileDescriptor only because it
     * appears later in the class; if the two were swapped, getMessageTypes would be called on null
     * during class initialization.
     */
    private static final Descriptors.Descriptor stateDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    /**
     * Each accessor table below is assigned once in the static block. It lets the library's
     * reflective operations, such as setField, addRepeatedField and the generic
     * mergeFrom(Message), reach this file's typed getters and setters.
     */
    private static final GeneratedMessageV3.FieldAccessorTable stateFieldAccessors;
    private static final Descriptors.Descriptor completedDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable completedFieldAccessors;
    private static final Descriptors.Descriptor displayOptionsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable displayOptionsFieldAccessors;
    private static final Descriptors.Descriptor itemCountDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemCountFieldAccessors;
    private static final Descriptors.Descriptor rewardsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable rewardsFieldAccessors;
    private static final Descriptors.Descriptor itemRewardDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable itemRewardFieldAccessors;

    // Descriptors by message index in the file; accessor tables keyed by the proto field names.
    static {
        // The strings are camel-case field bases that FieldAccessorTable joins with prefixes such
        // as get, set, has and clear to find methods reflectively. The entries follow the
        // descriptor's fields in order, and the final entry names the oneof, so renaming a Java
        // accessor without updating this array breaks reflection.
        String[] stateFields = {"MonstersCount", "ItemsCount", "StateValue", "Completed", "State"};
        stateFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(stateDescriptor, stateFields);
        // Completed is declared inside QuestState, so its descriptor comes from the nested types
        // of stateDescriptor rather than from the file's top-level list.
        completedDescriptor = (Descriptors.Descriptor) stateDescriptor.getNestedTypes().get(0);
        // Completed declares no fields, so its table is built from an empty name array.
        String[] completedFields = new String[0];
        completedFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(completedDescriptor, completedFields);
        // Top-level indices 1, 2 and 3 are DisplayOptions, ItemCount and Rewards. That is not the
        // order in which the Java classes appear below, so an index must be matched to its
        // descriptor, not to class position.
        displayOptionsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);
        String[] displayOptionsFields = {"DisplayStateAsPoints"};
        displayOptionsFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(displayOptionsDescriptor, displayOptionsFields);
        itemCountDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);
        String[] itemCountFields = {"ItemId", "Count"};
        itemCountFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(itemCountDescriptor, itemCountFields);
        // The single name ItemRewards serves the repeated field, whose Java accessors add suffixes
        // such as List and Count to it.
        rewardsDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);
        String[] rewardsFields = {"ItemRewards"};
        rewardsFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(rewardsDescriptor, rewardsFields);
        // RewardItem is nested inside Rewards; its two accessor names are the same as ItemCount's
        // because both carry an item id and a count.
        itemRewardDescriptor = (Descriptors.Descriptor) rewardsDescriptor.getNestedTypes().get(0);
        String[] itemRewardFields = {"ItemId", "Count"};
        itemRewardFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(itemRewardDescriptor, itemRewardFields);
    }

    /**
     * Returns the descriptor built during class initialization. Every message's own static
     * getDescriptor reaches the type descriptors taken from it, so those are usable only once the
     * static block above has finished.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Shared by QuestState and its Builder, it declares nothing beyond MessageOrBuilder, so typed
     * access to the state alternatives needs the concrete class.
     */
    public interface QuestStateOrBuilder extends MessageOrBuilder {
    }

    /**
     * Message whose state is at most one of four alternatives: three int32 values or an empty
     * Completed marker. The value sits in one Object slot and stateCase records which alternative
     * it is. Getters for an inactive alternative return 0 or the default Completed instead of
     * throwing, so callers test with the has methods or getStateCase.
     */
    public static final class QuestState extends GeneratedMessageV3 implements QuestStateOrBuilder {

        /**
         * Shared empty instance with stateCase 0. getDefaultInstance, newBuilder, toBuilder and
         * the builder merges compare against it by identity to skip work.
         */
        private static final QuestState defaultInstance = new QuestState();
        /**
         * Parses through the private stream constructor. parsePartialFrom performs no
         * initialization check, which changes nothing here because isInitialized never reports
         * false for this type.
         */
        @Deprecated
        public static final Parser<QuestState> PARSER = new com.google.protobuf.AbstractParser<QuestState>() {
            @Override
            public QuestState parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuestState(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0;
        // Value of the oneof; its meaning is given by stateCase.
        private Object state;
        /**
         * Cache for isInitialized: -1 means not yet checked and 1 means initialized; nothing in
         * this class stores 0.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * The field number of the active alternative, 1 to 4, or 0 when none is set. Every
         * accessor, equals, hashCode, writeTo and getSerializedSize choose their cast and branch
         * from it, so it must change together with state.
         */
        private int stateCase = 0;

        private QuestState(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private QuestState() {
        }

        /**
         * Reads tags until readTag returns 0 at end of input. A tag is the field number shifted
         * left three bits, plus the wire type. So 8, 16 and 24 are fields 1 to 3 as varints, and
         * 34 is field 4 as a length-delimited message: (4 << 3) | 2.
         */
        private QuestState(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Dereferencing the registry makes a null registry fail at once with
            // NullPointerException, before any input is consumed.
            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done;
            try {
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Each int alternative overwrites both state and the case, so when several
                        // appear in the input the last one wins. For bytes that encode field 1 = 5
                        // and then field 2 = 7, the result has stateCase 2, getItemsCount returns
                        // 7 and getMonstersCount returns 0.
                        case 8:
                            state = (int) input.readInt32();
                            stateCase = 1;
                            continue;
                        case 16:
                            state = (int) input.readInt32();
                            stateCase = 2;
                            continue;
                        case 24:
                            state = (int) input.readInt32();
                            stateCase = 3;
                            continue;
                        // A second Completed in the input is merged into the one already held
                        // instead of replacing it, which is protobuf's rule for repeated
                        // occurrences of a singular message field. A Completed following an int
                        // alternative simply replaces it, because the merge branch only runs when
                        // the case is already 4.
                        case 34: {
                            Completed.CompletedBuilder subBuilder = null;
                            if (stateCase == 4) {
                                subBuilder = ((Completed) state).toBuilder();
                            }
                            // readMessage reads a length prefix, then parses exactly that many
                            // bytes with Completed's parser, passing the same extension registry
                            // down.
                            state = input.readMessage(Completed.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((Completed) state);
                                state = subBuilder.buildPartial();
                            }
                            stateCase = 4;
                            continue;
                        }
                    }
                    // Any other tag, including a known field number arriving with an unexpected
                    // wire type, is stored in unknownFields so it survives a parse and write round
                    // trip. parseUnknownField returns false for an end-group tag, which also ends
                    // the loop.
                    if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message goes with the exception, so a builder's mergeFrom can
                // still merge the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Other stream failures are wrapped in the protobuf exception type, so callers of
                // the parser see a single checked type that carries the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the unfinished message attached to an
                // exception has its unknown fields set and its extensions frozen.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static QuestState getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MetadataProto.stateDescriptor;
        }

        /**
         * Goes through toBuilder on the default instance, which returns a fresh, empty Builder
         * without running a merge.
         */
        public static QuestState.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies prototype into a new builder by merging. Passing the default instance leaves the
         * builder empty, and passing null fails with NullPointerException when mergeFromMessage
         * reads its case.
         */
        public static QuestState.Builder newBuilder(QuestState prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        /**
         * Binds the shared accessor table to the message and builder classes on first use; later
         * calls get the already initialized table back.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.stateFieldAccessors.ensureFieldAccessorsInitialized(QuestState.class, QuestState.Builder.class);
        }

        /**
         * Called by the library when it needs a blank instance reflectively; it returns a new
         * empty message, not the shared default.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new QuestState();
        }

        /**
         * Compares the active alternative first, then only that alternative's value, then the
         * unknown fields. An object of another class goes to the library's generic comparison
         * instead of failing the cast.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuestState)) {
                return super.equals(obj);
            }
            QuestState other = (QuestState) obj;
            boolean result = true;
            // getStateCase is never null here: stateCase is only ever assigned 0 to 4, and
            // forNumber maps every one of those values.
            result = result && getStateCase().equals(other.getStateCase());
            if (!result) {
                return false;
            }
            // Case 0 compares no value, so two messages with nothing set differ only if their
            // unknown fields differ.
            switch (stateCase) {
                case 0:
                default:
                    break;
                case 1:
                    result = result && (getMonstersCount() == other.getMonstersCount());
                    break;
                case 2:
                    result = result && (getItemsCount() == other.getItemsCount());
                    break;
                case 3:
                    result = result && (getStateValue() == other.getStateValue());
                    break;
                case 4:
                    result = result && getCompleted().equals(other.getCompleted());
                    break;
            }
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        public static Parser<QuestState> parser() {
            return PARSER;
        }

        @Override
        public Parser<QuestState> getParserForType() {
            return PARSER;
        }

        /**
         * The result is cached in the inherited memoizedSize, where -1 means not yet computed; the
         * cache stays valid because the message cannot change after construction. With
         * monstersCount 5 the size is 2 bytes, one for tag 8 and one for the varint. A negative
         * int32 is written as a sign-extended ten-byte varint, so the same field holding -1 takes
         * 11 bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (stateCase == 1)
                size += CodedOutputStream.computeInt32Size(1, (int) state);
            if (stateCase == 2)
                size += CodedOutputStream.computeInt32Size(2, (int) state);
            if (stateCase == 3)
                size += CodedOutputStream.computeInt32Size(3, (int) state);
            // A Completed without unknown fields has length 0, so this alternative costs 2 bytes:
            // tag 34 and a zero length prefix.
            if (stateCase == 4)
                size += CodedOutputStream.computeMessageSize(4, (Completed) state);
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * The hash is memoized in memoizedHashCode, with 0 meaning not computed, so a hash that
         * happens to work out to 0 is recomputed on each call. It starts from the type's
         * descriptor hash; the active alternative adds its field number with factor 37 and its
         * value with factor 53, and the unknown fields are mixed in last with factor 29.
         */
        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptor().hashCode();
            switch (stateCase) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getMonstersCount();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getItemsCount();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getStateValue();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getCompleted().hashCode();
                    break;
            }
            hash = hash * 29 + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * There are no required fields, so the first call stores 1 and every call returns true.
         * build therefore never throws an uninitialized-message exception for this type.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes at most one alternative, then the preserved unknown fields. The branches must
         * stay in step with getSerializedSize, because an enclosing message writes that size as
         * this message's length prefix before calling writeTo.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (stateCase == 1) {
                output.writeInt32(1, (int) state);
            }
            if (stateCase == 2) {
                output.writeInt32(2, (int) state);
            }
            if (stateCase == 3) {
                output.writeInt32(3, (int) state);
            }
            if (stateCase == 4) {
                output.writeMessage(4, (Completed) state);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public QuestState.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Used when this message is edited as a nested field inside another builder; the parent
         * passed here is told of changes so it can invalidate what it has built.
         */
        @Override
        protected QuestState.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new QuestState.Builder(builderParent);
        }

        /**
         * Returns 0 both when this alternative is inactive and when it is set to 0;
         * hasMonstersCount tells the two apart.
         */
        public int getMonstersCount() {
            if (stateCase == 1) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasMonstersCount() {
            return stateCase == 1;
        }

        public int getItemsCount() {
            if (stateCase == 2) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasItemsCount() {
            return stateCase == 2;
        }

        public int getStateValue() {
            if (stateCase == 3) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasStateValue() {
            return stateCase == 3;
        }

        /**
         * Returns the shared default Completed when another alternative is active, so a non-null
         * result does not mean the Completed case is selected.
         */
        public Completed getCompleted() {
            if (stateCase == 4) {
                return (Completed) state;
            }
            return Completed.getDefaultInstance();
        }

        public boolean hasCompleted() {
            return stateCase == 4;
        }

        public QuestState.StateCase getStateCase() {
            return StateCase.forNumber(stateCase);
        }

        @Override
        public QuestState getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * Skips the merge when called on the default instance. Otherwise it copies the active
         * alternative and the unknown fields into a new Builder, which can then be edited without
         * touching this message.
         */
        @Override
        public QuestState.Builder toBuilder() {
            return this == defaultInstance ? new QuestState.Builder() : new QuestState.Builder().mergeFromMessage(this);
        }

        /**
         * The numbers equal the field numbers of the alternatives, with 0 for nothing set, which
         * lets the message and builder keep the raw number in stateCase and convert only on
         * request.
         */
        public enum StateCase implements Internal.EnumLite {
            MONSTERS_COUNT(1), ITEMS_COUNT(2),
            STATE_VALUE(3), COMPLETED(4),
            STATE_NOT_SET(0);
            private final int number;

            StateCase(int value) {
                this.number = value;
            }

            /**
             * Returns null for any number outside 0 to 4.
             */
            public static StateCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return STATE_NOT_SET;
                    case 1:
                        return MONSTERS_COUNT;
                    case 2:
                        return ITEMS_COUNT;
                    case 3:
                        return STATE_VALUE;
                    case 4:
                        return COMPLETED;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return number;
            }
        }

        /**
         * An empty message used as the fourth state alternative. It declares no fields, so its
         * whole content is whatever unknown fields it preserves, and two instances are equal
         * exactly when those match.
         */
        public static final class Completed extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final Completed defaultInstance = new Completed();
            /**
             * Shared parser that delegates to the stream constructor; as with the other messages,
             * no initialization check is applied.
             */
            @Deprecated
            public static final Parser<Completed> PARSER = new com.google.protobuf.AbstractParser<Completed>() {
                @Override
                public Completed parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Completed(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;

            private Completed(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Completed() {
            }

            /**
             * Every tag other than 0 goes to unknownFields, since the message declares no fields;
             * empty input yields an instance whose content matches the default.
             */
            private Completed(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();

                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done;
                try {
                    for (done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                        }
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static Completed getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MetadataProto.completedDescriptor;
            }

            public static Completed.CompletedBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Completed.CompletedBuilder newBuilder(Completed prototype) {
                return defaultInstance.toBuilder().mergeFromMessage(prototype);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.completedFieldAccessors.ensureFieldAccessorsInitialized(Completed.class, Completed.CompletedBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Completed();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Completed)) {
                    return super.equals(obj);
                }
                Completed other = (Completed) obj;
                boolean result = true;
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            @Override
            public Parser<Completed> getParserForType() {
                return PARSER;
            }

            /**
             * The size is just that of the unknown fields, so an instance parsed from empty input
             * serializes to 0 bytes.
             */
            @Override
            public int getSerializedSize() {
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

            /**
             * Same memoized scheme as the other messages, but only the descriptor hash and the
             * unknown fields contribute.
             */
            @Override
            public int hashCode() {
                int hash = memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            /**
             * No fields means no required fields, so this always settles on 1 and returns true.
             */
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Only the preserved unknown fields are written, in the order they were read.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                unknownFields.writeTo(output);
            }

            @Override
            public Completed.CompletedBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Completed.CompletedBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Completed.CompletedBuilder(builderParent);
            }

            @Override
            public Completed getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * The default instance gets a fresh builder with no merge; any other instance has its
             * unknown fields copied into the new builder.
             */
            @Override
            public Completed.CompletedBuilder toBuilder() {
                return this == defaultInstance ? new Completed.CompletedBuilder() :
                        new Completed.CompletedBuilder().mergeFromMessage(this);
            }

            /**
             * Builder for the empty message; its only state is the unknown field set it inherits
             * from the library builder.
             */
            public static final class CompletedBuilder extends GeneratedMessageV3.Builder<Completed.CompletedBuilder> implements MessageOrBuilder {
                private CompletedBuilder() {
                    maybeForceBuilderInitialization();
                }

                private CompletedBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Parses a whole Completed from the stream and merges it in. If parsing fails, the
                 * finally block still merges whatever was read before the exception propagates, so
                 * the builder can be left partly updated.
                 */
                @Override
                public Completed.CompletedBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Completed parsedMessage = null;

                    try {
                        parsedMessage = (Completed) Completed.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Completed) e.getUnfinishedMessage();
                        // unwrapIOException yields the underlying IOException when the failure
                        // came from the stream, otherwise the protobuf exception itself, so
                        // callers see the original I/O error.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromMessage(parsedMessage);
                        }

                    }
                    return this;
                }

                /**
                 * A Completed takes the direct merge; any other Message is merged by the library
                 * through its descriptor.
                 */
                @Override
                public Completed.CompletedBuilder mergeFrom(Message other) {
                    if (other instanceof Completed) {
                        return mergeFromMessage((Completed) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                @Override
                public final CompletedBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Completed.CompletedBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final CompletedBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MetadataProto.completedDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MetadataProto.completedFieldAccessors.ensureFieldAccessorsInitialized(Completed.class, Completed.CompletedBuilder.class);
                }

                @Override
                public Completed.CompletedBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * The initialization check never fails for this type, so build and buildPartial
                 * return the same kind of result.
                 */
                @Override
                public Completed build() {
                    Completed result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The new message takes the builder's unknown fields through the superclass
                 * constructor. onBuilt marks the builder clean, so the next edit notifies a parent
                 * builder again.
                 */
                @Override
                public Completed buildPartial() {
                    Completed result = new Completed(this);
                    onBuilt();
                    return result;
                }

                @Override
                public Completed.CompletedBuilder clone() {
                    return super.clone();
                }

                @Override
                public Completed getDefaultInstanceForType() {
                    return Completed.getDefaultInstance();
                }

                

                /**
                 * The default instance is skipped by identity; any other instance contributes only
                 * its unknown fields, appended to those already held.
                 */
                public Completed.CompletedBuilder mergeFromMessage(Completed other) {
                    if (other == Completed.getDefaultInstance()) return this;
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * The flag check has nothing to do here, because this message has no nested
                 * message fields that could be switched to field builders.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }
            }
        }

        /**
         * Mutable counterpart of QuestState, with its own state and stateCase. Once
         * getCompletedBuilder or getCompletedFieldBuilder has run, a Completed value lives in
         * completedFieldBuilder_ and state is null for that case, so every Completed accessor
         * checks which of the two holds it.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<QuestState.Builder> implements QuestStateOrBuilder {

            /**
             * Same typing as in the message: a boxed Integer for cases 1 to 3, a Completed for
             * case 4 while no field builder exists, and null when nothing is set.
             */
            private Object state;
            /**
             * Created lazily by getCompletedFieldBuilder. Once created it is never set back to
             * null by this builder, so the later Completed methods take the field builder path.
             */
            private SingleFieldBuilderV3<Completed, Completed.CompletedBuilder, MessageOrBuilder> completedFieldBuilder_;
            private int stateCase = 0;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            /**
             * Parses a complete QuestState and merges it with the same rules as mergeFromMessage.
             * On a parse failure the fields read before the error are still merged in the finally
             * block, then the original exception is rethrown.
             */
            @Override
            public QuestState.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuestState parsedMessage = null;

                try {
                    parsedMessage = (QuestState) QuestState.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QuestState) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            /**
             * A QuestState takes the typed merge, which knows about the oneof; any other message
             * type is handed to the library's descriptor-based merge.
             */
            @Override
            public QuestState.Builder mergeFrom(Message other) {
                if (other instanceof QuestState) {
                    return mergeFromMessage((QuestState) other);
                }
                super.mergeFrom(other);
                return this;
            }

            @Override
            public final QuestState.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public QuestState.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final QuestState.Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.stateDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.stateFieldAccessors.ensureFieldAccessorsInitialized(QuestState.class, QuestState.Builder.class);
            }

            @Override
            public QuestState.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * The check cannot fail for this type, so this returns the buildPartial result
             * directly.
             */
            @Override
            public QuestState build() {
                QuestState result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only the active alternative into a new message. Sharing the boxed Integer
             * with the builder is harmless, because later builder setters replace state instead of
             * mutating the object.
             */
            @Override
            public QuestState buildPartial() {
                QuestState result = new QuestState(this);
                if (stateCase == 1) {
                    result.state = state;
                }
                if (stateCase == 2) {
                    result.state = state;
                }
                if (stateCase == 3) {
                    result.state = state;
                }
                // With a field builder present, state is null for this case, so the Completed has
                // to come from the field builder's build.
                if (stateCase == 4) {
                    SingleFieldBuilderV3<Completed, Completed.CompletedBuilder, MessageOrBuilder> engl_var =
                            completedFieldBuilder_;
                    if (engl_var == null) {
                        result.state = state;
                    } else {
                        result.state = engl_var.build();
                    }
                }
                result.bitField0 = 0;
                // The message reads state only through its case, so copying the case is what makes
                // the copied value visible; without it the result would report STATE_NOT_SET.
                result.stateCase = stateCase;
                onBuilt();
                return result;
            }

            @Override
            public QuestState.Builder clone() {
                return super.clone();
            }

            @Override
            public QuestState getDefaultInstanceForType() {
                return QuestState.getDefaultInstance();
            }

            

            /**
             * Scalar alternatives overwrite whatever the builder holds and switch the case, while
             * a Completed is merged into an existing Completed. A message with no alternative set
             * leaves the builder's alternative alone. For example, merging a message holding
             * itemsCount 7 into a builder holding monstersCount 3 leaves only itemsCount 7.
             */
            public QuestState.Builder mergeFromMessage(QuestState other) {
                if (other == QuestState.getDefaultInstance()) return this;

                switch (other.getStateCase()) {
                    case MONSTERS_COUNT:
                        setMonstersCount(other.getMonstersCount());
                        break;
                    case ITEMS_COUNT:
                        setItemsCount(other.getItemsCount());
                        break;
                    case STATE_VALUE:
                        setStateValue(other.getStateValue());
                        break;
                    // Completed goes through mergeCompleted so that an existing Completed keeps
                    // its unknown fields and gains the incoming ones, instead of being replaced.
                    case COMPLETED:
                        mergeCompleted(other.getCompleted());
                        break;
                }

                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Selecting this alternative drops whichever one was active, since state holds a
             * single value. Setting 0 still marks the case as set, so the field is written on the
             * wire and hasMonstersCount reports true.
             */
            public QuestState.Builder setMonstersCount(int monstersCount) {
                stateCase = 1;
                state = monstersCount;
                onChanged();
                return this;
            }

            /**
             * Same replacement rule as setMonstersCount: field 2 becomes the only alternative, and
             * its value may be 0.
             */
            public QuestState.Builder setItemsCount(int itemsCount) {
                stateCase = 2;
                state = itemsCount;
                onChanged();
                return this;
            }

            /**
             * Same replacement rule for field 3; any earlier int or Completed alternative is
             * discarded.
             */
            public QuestState.Builder setStateValue(int stateValue) {
                stateCase = 3;
                state = stateValue;
                onChanged();
                return this;
            }

            /**
             * Merges other into the Completed alternative and always selects that alternative on
             * return, even when other is empty or another alternative was active before.
             */
            public QuestState.Builder mergeCompleted(Completed other) {
                if (completedFieldBuilder_ == null) {
                    // The merge into the held Completed happens only when that alternative is
                    // active and the value is not the shared default. Otherwise other simply
                    // becomes the value, which avoids building an identical copy.
                    if (stateCase == 4 && state != Completed.getDefaultInstance()) {
                        state = ((Completed.CompletedBuilder) Completed.newBuilder((Completed) state).mergeFromMessage(other)).buildPartial();
                    } else {
                        state = other;
                    }

                    onChanged();
                } else {
                    if (stateCase == 4) {
                        completedFieldBuilder_.mergeFrom(other);
                    }

                    completedFieldBuilder_.setMessage(other);
                }

                // Runs on both paths, so after this call hasCompleted is true whatever the builder
                // held before.
                stateCase = 4;
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public boolean hasMonstersCount() {
                return stateCase == 1;
            }

            /**
             * Unboxes the stored Integer; the case check guards the cast, since state may hold a
             * Completed or null.
             */
            public int getMonstersCount() {
                if (stateCase == 1) {
                    return (java.lang.Integer) state;
                }
                return 0;
            }

            /**
             * Clears only when this alternative is active, so clearing an inactive one leaves
             * another selected alternative in place.
             */
            public Builder clearMonstersCount() {
                if (stateCase == 1) {
                    stateCase = 0;
                    state = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasItemsCount() {
                return stateCase == 2;
            }

            public int getItemsCount() {
                if (stateCase == 2) {
                    return (java.lang.Integer) state;
                }
                return 0;
            }

            public Builder clearItemsCount() {
                if (stateCase == 2) {
                    stateCase = 0;
                    state = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasStateValue() {
                return stateCase == 3;
            }

            public int getStateValue() {
                if (stateCase == 3) {
                    return (java.lang.Integer) state;
                }
                return 0;
            }

            public Builder clearStateValue() {
                if (stateCase == 3) {
                    stateCase = 0;
                    state = null;
                    onChanged();
                }
                return this;
            }

            public boolean hasCompleted() {
                return stateCase == 4;
            }

            /**
             * Reads through the field builder once it exists, because state has been set to null
             * then; in both modes an inactive case yields the default Completed.
             */
            public quest.MetadataProto.QuestState.Completed getCompleted() {
                if (completedFieldBuilder_ == null) {
                    if (stateCase == 4) {
                        return (quest.MetadataProto.QuestState.Completed) state;
                    }
                    return quest.MetadataProto.QuestState.Completed.getDefaultInstance();
                } else {
                    if (stateCase == 4) {
                        return completedFieldBuilder_.getMessage();
                    }
                    return quest.MetadataProto.QuestState.Completed.getDefaultInstance();
                }
            }

            /**
             * Replaces any alternative with value and selects the Completed case. A null value is
             * rejected explicitly on the path without a field builder.
             */
            public Builder setCompleted(quest.MetadataProto.QuestState.Completed value) {
                if (completedFieldBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    state = value;
                    onChanged();
                } else {
                    completedFieldBuilder_.setMessage(value);
                }
                stateCase = 4;
                return this;
            }

            /**
             * Resets the case only when Completed is selected. On the field builder path the
             * nested builder is cleared whatever the case, so a later getCompletedBuilder starts
             * from an empty Completed.
             */
            public Builder clearCompleted() {
                if (completedFieldBuilder_ == null) {
                    if (stateCase == 4) {
                        stateCase = 0;
                        state = null;
                        onChanged();
                    }
                } else {
                    if (stateCase == 4) {
                        stateCase = 0;
                        state = null;
                    }
                    completedFieldBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves the Completed value, or the default instance when another alternative is
             * active, into a new SingleFieldBuilderV3 that reports changes to this builder. The
             * call also selects the Completed alternative, so any int alternative is dropped.
             */
            private com.google.protobuf.SingleFieldBuilderV3<quest.MetadataProto.QuestState.Completed, quest.MetadataProto.QuestState.Completed.CompletedBuilder, com.google.protobuf.MessageOrBuilder> getCompletedFieldBuilder() {
                if (completedFieldBuilder_ == null) {
                    if (!(stateCase == 4)) {
                        // Seeding with the default keeps the cast below from failing when state
                        // holds an Integer or null.
                        state = quest.MetadataProto.QuestState.Completed.getDefaultInstance();
                    }
                    completedFieldBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (quest.MetadataProto.QuestState.Completed) state,
                                    getParentForChildren(),
                                    isClean());
                    // The field builder is now the only holder of the value; leaving state set
                    // would give two copies that could drift apart.
                    state = null;
                }
                stateCase = 4;
                onChanged();
                return completedFieldBuilder_;
            }

            /**
             * Returns a live nested builder whose edits flow back into this builder. Merely
             * calling it switches the alternative to Completed, even if nothing is then edited.
             */
            public quest.MetadataProto.QuestState.Completed.CompletedBuilder getCompletedBuilder() {
                return getCompletedFieldBuilder().getBuilder();
            }

            /**
             * Converts the raw case number on each call; it is never null, because the builder
             * only assigns 0 to 4.
             */
            public quest.MetadataProto.QuestState.StateCase
                    getStateCase() {
                return quest.MetadataProto.QuestState.StateCase.forNumber(
                        stateCase);
            }

            /**
             * Resets whichever alternative is active. completedFieldBuilder_ is kept, so a later
             * getCompletedBuilder reuses the existing field builder.
             */
            public Builder clearState() {
                stateCase = 0;
                state = null;
                onChanged();
                return this;
            }
        }
    }


    /**
     * Message with two optional int32 fields whose presence is tracked in bitField0: bit 1 for
     * itemId and bit 2 for count. A field set explicitly to 0 is written and compared as present,
     * while an unset field is skipped.
     */
    public static final class ItemCount extends GeneratedMessageV3 implements MessageOrBuilder {
        /**
         * Shared empty instance with no presence bits set; the builder's merge and toBuilder
         * recognise it by identity.
         */
        private static final ItemCount defaultInstance = new ItemCount();
        @Deprecated
        public static final Parser<ItemCount> PARSER = new com.google.protobuf.AbstractParser<ItemCount>() {
            @Override
            public ItemCount parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ItemCount(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Presence bits filled by the parser and by the builder's buildPartial; they are the only
         * record of whether a field was set, since an unset value is also 0.
         */
        private int bitField0;
        private int itemId;
        private int count;
        private byte memoizedIsInitialized = -1;

        private ItemCount(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Both values start at 0 and no presence bit is set, which matches what the getters report
         * for absent fields.
         */
        private ItemCount() {
            itemId = 0;
            count = 0;
        }

        /**
         * Reads tags until end of input; a known tag sets its presence bit before storing the
         * value, and everything else goes to unknownFields.
         */
        private ItemCount(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 8 is field 1 as a varint and tag 16 is field 2. A repeated
                        // occurrence overwrites the earlier value, so the last one in the input
                        // wins.
                        case 8:
                            bitField0 |= 1;
                            itemId = input.readInt32();
                            continue;
                        case 16:
                            bitField0 |= 2;
                            count = input.readInt32();
                            continue;
                        // Unrecognized tags are preserved for re-serialization; an end-group tag
                        // makes parseUnknownField return false and stops the loop.
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                makeExtensionsImmutable();
            }
        }

        public static ItemCount getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MetadataProto.itemCountDescriptor;
        }

        public static ItemCount.ItemCountBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static ItemCount.ItemCountBuilder newBuilder(ItemCount prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.itemCountFieldAccessors.ensureFieldAccessorsInitialized(ItemCount.class, ItemCount.ItemCountBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ItemCount();
        }

        /**
         * Presence must match before values are compared. So a message with itemId unset and one
         * with itemId set to 0 are unequal, although both getters return 0.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCount)) {
                return super.equals(obj);
            } else {
                ItemCount other = (ItemCount) obj;
                boolean result = true;
                result = result && this.hasItemId() == other.hasItemId();
                if (this.hasItemId()) {
                    result = result && this.getItemId() == other.getItemId();
                }

                result = result && this.hasCount() == other.hasCount();
                if (this.hasCount()) {
                    result = result && this.getCount() == other.getCount();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public Parser<ItemCount> getParserForType() {
            return PARSER;
        }

        /**
         * Only fields with presence bits are sized. For itemId 12 and count 3 the size is 4 bytes,
         * one tag byte and one varint byte for each field, plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.itemId);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.computeInt32Size(2, this.count);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Each present field adds its number with factor 37 and its value with factor 53, so
         * presence affects the hash just as it affects equals.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasItemId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getItemId();
                }

                if (this.hasCount()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getCount();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * No required fields, so the cached result settles on true at the first call.
         */
        @Override
        public final boolean isInitialized() {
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

        /**
         * Writes field 1, then field 2, then unknown fields, skipping fields without their
         * presence bit, exactly as getSerializedSize counted them.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.writeInt32(1, this.itemId);
            }

            if ((this.bitField0 & 2) != 0) {
                output.writeInt32(2, this.count);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public ItemCount.ItemCountBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemCount.ItemCountBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new ItemCount.ItemCountBuilder(builderParent);
        }

        public boolean hasItemId() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Returns 0 when unset; hasItemId is the only way to tell an absent id from an explicit 0.
         */
        public int getItemId() {
            return this.itemId;
        }

        public boolean hasCount() {
            return (this.bitField0 & 2) != 0;
        }

        public int getCount() {
            return this.count;
        }

        @Override
        public ItemCount getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A fresh builder for the default instance, otherwise a builder pre-filled by merging this
         * message's present fields and unknown fields.
         */
        @Override
        public ItemCount.ItemCountBuilder toBuilder() {
            return this == defaultInstance ? new ItemCount.ItemCountBuilder() :
                    new ItemCount.ItemCountBuilder().mergeFromMessage(this);
        }

        /**
         * Holds its own presence bits and values. buildPartial copies only fields whose bits are
         * set, so later builder edits do not reach a message already built.
         */
        public static final class ItemCountBuilder extends GeneratedMessageV3.Builder<ItemCount.ItemCountBuilder> implements MessageOrBuilder {
            /**
             * Bit 1 marks itemId as set and bit 2 marks count, mirroring the message's bits so
             * buildPartial can copy them.
             */
            private int bitField0;
            private int itemId;
            private int count;

            private ItemCountBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ItemCountBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Parses one ItemCount and merges its present fields; on failure the fields read so
             * far are merged before the error is rethrown.
             */
            @Override
            public ItemCount.ItemCountBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                ItemCount parsedMessage = null;

                try {
                    parsedMessage = (ItemCount) ItemCount.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCount) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            /**
             * The typed merge handles ItemCount directly; other message types take the library's
             * reflective path.
             */
            @Override
            public ItemCount.ItemCountBuilder mergeFrom(Message other) {
                if (other instanceof ItemCount) {
                    return this.mergeFromMessage((ItemCount) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final ItemCount.ItemCountBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public ItemCount.ItemCountBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final ItemCount.ItemCountBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.itemCountDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.itemCountFieldAccessors.ensureFieldAccessorsInitialized(ItemCount.class, ItemCount.ItemCountBuilder.class);
            }

            @Override
            public ItemCount.ItemCountBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public ItemCount build() {
                ItemCount result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The result's bits are rebuilt from the fields actually copied, so an unset field
             * stays absent and keeps the constructor's 0.
             */
            @Override
            public ItemCount buildPartial() {
                ItemCount result = new ItemCount(this);
                int fromBitField = this.bitField0;
                int toBitField = 0;
                if ((fromBitField & 1) != 0) {
                    result.itemId = this.itemId;
                    toBitField |= 1;
                }

                if ((fromBitField & 2) != 0) {
                    result.count = this.count;
                    toBitField |= 2;
                }

                result.bitField0 = toBitField;
                this.onBuilt();
                return result;
            }

            @Override
            public ItemCount.ItemCountBuilder clone() {
                return super.clone();
            }

            @Override
            public ItemCount getDefaultInstanceForType() {
                return ItemCount.getDefaultInstance();
            }

            

            /**
             * Only fields present in other overwrite this builder. For a builder holding itemId 4
             * and count 9, merging a message with only count 2 leaves itemId 4 and count 2.
             */
            public ItemCount.ItemCountBuilder mergeFromMessage(ItemCount other) {
                if (other == ItemCount.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasItemId()) {
                        this.setItemId(other.getItemId());
                    }

                    if (other.hasCount()) {
                        this.setCount(other.getCount());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Sets the presence bit together with the value, so even 0 is written when the message
             * is serialized.
             */
            public ItemCount.ItemCountBuilder setItemId(int itemId) {
                this.bitField0 |= 1;
                this.itemId = itemId;
                this.onChanged();
                return this;
            }

            public ItemCount.ItemCountBuilder setCount(int count) {
                this.bitField0 |= 2;
                this.count = count;
                this.onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            public boolean hasItemId() {
                return ((bitField0 & 0x1) != 0);
            }

            public int getItemId() {
                return itemId;
            }

            /**
             * Clears the bit and resets the value to 0, so the next build leaves the field absent.
             */
            public ItemCountBuilder clearItemId() {
                bitField0 = (bitField0 & ~0x1);
                itemId = 0;
                onChanged();
                return this;
            }

            public boolean hasCount() {
                return ((bitField0 & 0x2) != 0);
            }

            public int getCount() {
                return count;
            }

            public ItemCountBuilder clearCount() {
                bitField0 = (bitField0 & ~0x2);
                count = 0;
                onChanged();
                return this;
            }
        }
    }

    /**
     * Message holding a repeated list of RewardItem entries in input order. A default or parsed
     * message keeps the list unmodifiable, so it cannot be changed through getItemRewardsList.
     */
    public static final class Rewards extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final Rewards defaultInstance = new Rewards();
        @Deprecated
        public static final Parser<Rewards> PARSER = new com.google.protobuf.AbstractParser<Rewards>() {
            @Override
            public Rewards parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Rewards(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty list in the default instance; parsing replaces it only when at least one
         * entry is read.
         */
        private List<Rewards.RewardItem> itemRewards;
        private byte memoizedIsInitialized = -1;

        private Rewards(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Rewards() {
            itemRewards = Collections.emptyList();
        }

        /**
         * Reads entries until end of input. Only the first entry allocates a new list, so a
         * message without entries keeps the shared empty list.
         */
        private Rewards(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Bit 1 records that itemRewards has been replaced by a fresh ArrayList, so later
            // entries reuse it and the finally block knows to wrap it.
            int mutable = 0;
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 10 is field 1 as a length-delimited message; each occurrence appends
                        // one RewardItem, so duplicates are kept and order is preserved.
                        case 10:
                            if ((mutable & 1) == 0) {
                                itemRewards = new ArrayList<>();
                                mutable |= 1;
                            }

                            itemRewards.add(input.readMessage(Rewards.RewardItem.PARSER, extensionRegistry));
                            continue;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped only if one was allocated; on failure the partial list is
                // wrapped too, before the unfinished message travels with the exception.
                if ((mutable & 1) != 0) {
                    itemRewards = Collections.unmodifiableList(itemRewards);
                }

                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static Rewards getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MetadataProto.rewardsDescriptor;
        }

        public static Rewards.RewardsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Rewards.RewardsBuilder newBuilder(Rewards prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.rewardsFieldAccessors.ensureFieldAccessorsInitialized(Rewards.class, Rewards.RewardsBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Rewards();
        }

        /**
         * Lists compare element by element in order, so the same items in a different order are
         * unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Rewards)) {
                return super.equals(obj);
            } else {
                Rewards other = (Rewards) obj;
                boolean result = true;
                result = result && this.getItemRewardsList().equals(other.getItemRewardsList());
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public Parser<Rewards> getParserForType() {
            return PARSER;
        }

        /**
         * Each entry costs a tag byte, a length varint and its own size. An entry with itemId 1
         * and count 2 is 4 bytes, so it adds 6 to the total.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.itemRewards.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.itemRewards.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Memoized like the other messages. The list is mixed in only when it is non-empty, so an
         * empty message hashes from its descriptor and unknown fields alone.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.getItemRewardsCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getItemRewardsList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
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
            // Entries are written in list order as separate field-1 messages, which the parser
            // reads back into the same order.
            for (int i = 0; i < this.itemRewards.size(); ++i) {
                output.writeMessage(1, this.itemRewards.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public Rewards.RewardsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Rewards.RewardsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new Rewards.RewardsBuilder(builderParent);
        }

        /**
         * Returns the stored list itself rather than a copy; for default and parsed messages that
         * list is unmodifiable.
         */
        public List<Rewards.RewardItem> getItemRewardsList() {
            return this.itemRewards;
        }

        public int getItemRewardsCount() {
            return this.itemRewards.size();
        }

        @Override
        public Rewards getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * The default instance gets an empty builder directly; otherwise the builder starts by
         * sharing this message's list through mergeFromMessage.
         */
        @Override
        public Rewards.RewardsBuilder toBuilder() {
            return this == defaultInstance ? new Rewards.RewardsBuilder() : (new Rewards.RewardsBuilder()).mergeFromMessage(this);
        }

        /**
         * One entry of the rewards list, with an optional item id and count. Presence is tracked
         * in bitField0 the same way as in ItemCount, so an explicit 0 is kept.
         */
        public static final class RewardItem extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final Rewards.RewardItem defaultInstance = new Rewards.RewardItem();
            @Deprecated
            public static final Parser<RewardItem> PARSER = new com.google.protobuf.AbstractParser<RewardItem>() {
                @Override
                public RewardItem parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new RewardItem(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            /**
             * Bit 1 for itemId and bit 2 for count; set by parsing or by the builder's
             * buildPartial.
             */
            private int bitField0;
            private int itemId;
            private int count;
            private byte memoizedIsInitialized = -1;

            private RewardItem(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private RewardItem() {
                itemId = 0;
                count = 0;
            }

            /**
             * Reads fields 1 and 2 as varints, with the last occurrence of each winning, and keeps
             * any other tag as an unknown field.
             */
            private RewardItem(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                extensionRegistry.getClass();

                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done;

                try {
                    for (done = false; !done; ) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            // Tag 8 is field 1 as a varint; setting the bit first records presence
                            // even when the value read is 0.
                            case 8:
                                bitField0 |= 1;
                                itemId = input.readInt32();
                                continue;
                            case 16:
                                bitField0 |= 2;
                                count = input.readInt32();
                                continue;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                    makeExtensionsImmutable();
                }
            }

            public static Rewards.RewardItem getDefaultInstance() {
                return defaultInstance;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return MetadataProto.itemRewardDescriptor;
            }

            public static Rewards.RewardItem.ItemRewardBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.itemRewardFieldAccessors.ensureFieldAccessorsInitialized(Rewards.RewardItem.class,
                        Rewards.RewardItem.ItemRewardBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Rewards.RewardItem();
            }

            /**
             * An unset field and a field set to 0 compare unequal, because presence is compared
             * before the values.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Rewards.RewardItem)) {
                    return super.equals(obj);
                } else {
                    Rewards.RewardItem other = (Rewards.RewardItem) obj;
                    boolean result = true;
                    result = result && this.hasItemId() == other.hasItemId();
                    if (this.hasItemId()) {
                        result = result && this.getItemId() == other.getItemId();
                    }

                    result = result && this.hasCount() == other.hasCount();
                    if (this.hasCount()) {
                        result = result && this.getCount() == other.getCount();
                    }

                    result = result && this.unknownFields.equals(other.unknownFields);
                    return result;
                }
            }

            @Override
            public Parser<Rewards.RewardItem> getParserForType() {
                return PARSER;
            }

            /**
             * Counts only present fields; an entry with neither field set and no unknown fields
             * sizes to 0 bytes, so it still costs 2 bytes inside Rewards.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0 & 1) != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.itemId);
                    }

                    if ((this.bitField0 & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.count);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * The factors 37 and 53 and the field numbers make a value under field 1 hash
             * differently from the same value under field 2.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasItemId()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getItemId();
                    }

                    if (this.hasCount()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getCount();
                    }

                    hash = hash * 29 + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            @Override
            public final boolean isInitialized() {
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

            /**
             * Field order and presence checks mirror getSerializedSize, which the enclosing
             * Rewards uses for this entry's length prefix.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    output.writeInt32(1, this.itemId);
                }

                if ((this.bitField0 & 2) != 0) {
                    output.writeInt32(2, this.count);
                }

                this.unknownFields.writeTo(output);
            }

            @Override
            public Rewards.RewardItem.ItemRewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Rewards.RewardItem.ItemRewardBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
                return new Rewards.RewardItem.ItemRewardBuilder(builderParent);
            }

            public boolean hasItemId() {
                return (this.bitField0 & 1) != 0;
            }

            /**
             * Returns 0 when unset; use hasItemId to tell that apart from an explicit 0.
             */
            public int getItemId() {
                return this.itemId;
            }

            public boolean hasCount() {
                return (this.bitField0 & 2) != 0;
            }

            public int getCount() {
                return this.count;
            }

            @Override
            public Rewards.RewardItem getDefaultInstanceForType() {
                return defaultInstance;
            }

            /**
             * A fresh builder for the default instance, otherwise one pre-filled by merging this
             * entry's present fields.
             */
            @Override
            public Rewards.RewardItem.ItemRewardBuilder toBuilder() {
                return this == defaultInstance ? new Rewards.RewardItem.ItemRewardBuilder() : (new Rewards.RewardItem.ItemRewardBuilder()).mergeFromMessage(this);
            }

            /**
             * Builder holding its own presence bits and values for one entry; it can also serve as
             * a nested builder inside RewardsBuilder's field builder.
             */
            public static final class ItemRewardBuilder extends GeneratedMessageV3.Builder<Rewards.RewardItem.ItemRewardBuilder> implements MessageOrBuilder {
                private int bitField0;
                private int itemId;
                private int count;

                private ItemRewardBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private ItemRewardBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                /**
                 * Parses one entry and merges its present fields, merging the partial result
                 * before rethrowing when parsing fails.
                 */
                @Override
                public Rewards.RewardItem.ItemRewardBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Rewards.RewardItem parsedMessage = null;

                    try {
                        parsedMessage = (Rewards.RewardItem) Rewards.RewardItem.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Rewards.RewardItem) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromMessage(parsedMessage);
                        }

                    }
                    return this;
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder mergeFrom(Message other) {
                    if (other instanceof Rewards.RewardItem) {
                        return this.mergeFromMessage((Rewards.RewardItem) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                @Override
                public final Rewards.RewardItem.ItemRewardBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public final Rewards.RewardItem.ItemRewardBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return MetadataProto.itemRewardDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return MetadataProto.itemRewardFieldAccessors.ensureFieldAccessorsInitialized(Rewards.RewardItem.class,
                            Rewards.RewardItem.ItemRewardBuilder.class);
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * Never fails the initialization check, so this is equivalent to buildPartial for
                 * this type.
                 */
                @Override
                public Rewards.RewardItem build() {
                    Rewards.RewardItem result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies only fields whose bits are set and rebuilds the result's bits from them,
                 * so unset fields stay absent.
                 */
                @Override
                public Rewards.RewardItem buildPartial() {
                    Rewards.RewardItem result = new Rewards.RewardItem(this);
                    int fromBitField = this.bitField0;
                    int toBitField = 0;
                    if ((fromBitField & 1) != 0) {
                        result.itemId = this.itemId;
                        toBitField |= 1;
                    }

                    if ((fromBitField & 2) != 0) {
                        result.count = this.count;
                        toBitField |= 2;
                    }

                    result.bitField0 = toBitField;
                    this.onBuilt();
                    return result;
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder clone() {
                    return super.clone();
                }

                @Override
                public Rewards.RewardItem getDefaultInstanceForType() {
                    return Rewards.RewardItem.getDefaultInstance();
                }

                /**
                 * Present fields of other overwrite this builder's values; absent ones leave the
                 * current values, and unknown fields are appended.
                 */
                public Rewards.RewardItem.ItemRewardBuilder mergeFromMessage(Rewards.RewardItem other) {
                    if (other == Rewards.RewardItem.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasItemId()) {
                            this.setItemId(other.getItemId());
                        }

                        if (other.hasCount()) {
                            this.setCount(other.getCount());
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Marks the field present along with the value, so 0 set here is still serialized.
                 */
                public Rewards.RewardItem.ItemRewardBuilder setItemId(int itemId) {
                    this.bitField0 |= 1;
                    this.itemId = itemId;
                    this.onChanged();
                    return this;
                }

                public Rewards.RewardItem.ItemRewardBuilder setCount(int count) {
                    this.bitField0 |= 2;
                    this.count = count;
                    this.onChanged();
                    return this;
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                

                public boolean hasItemId() {
                    return ((bitField0 & 0x1) != 0);
                }

                public int getItemId() {
                    return itemId;
                }

                /**
                 * Drops presence and resets the value to 0, so the next build omits the id.
                 */
                public ItemRewardBuilder clearItemId() {
                    bitField0 = (bitField0 & ~0x1);
                    itemId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasCount() {
                    return ((bitField0 & 0x2) != 0);
                }

                public int getCount() {
                    return count;
                }

                public ItemRewardBuilder clearCount() {
                    bitField0 = (bitField0 & ~0x2);
                    count = 0;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Keeps the list in one of two modes: a plain list in itemRewards while
         * itemRewardsFieldBuilder is null, or a RepeatedFieldBuilderV3 once getItemRewardsBuilder
         * is first used, after which itemRewards is null. Each list accessor branches on which
         * mode is active.
         */
        public static final class RewardsBuilder extends GeneratedMessageV3.Builder<Rewards.RewardsBuilder> implements MessageOrBuilder {
            /**
             * Bit 1 means itemRewards is an ArrayList owned by this builder that may be changed in
             * place. When the bit is clear, the list may be shared with a message or be the empty
             * singleton, and it must be copied before any change.
             */
            private int bitField0;
            private List<Rewards.RewardItem> itemRewards;
            /**
             * Null until field-builder mode starts; from then on it holds the entries and their
             * nested builders.
             */
            private RepeatedFieldBuilderV3<Rewards.RewardItem, Rewards.RewardItem.ItemRewardBuilder, MessageOrBuilder> itemRewardsFieldBuilder;

            /**
             * Starts with the shared empty list and the owned bit clear, so the first add copies
             * it into a fresh ArrayList.
             */
            private RewardsBuilder() {
                this.itemRewards = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private RewardsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.itemRewards = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            @Override
            public Rewards.RewardsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Rewards parsedMessage = null;

                try {
                    parsedMessage = (Rewards) Rewards.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Rewards) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public Rewards.RewardsBuilder mergeFrom(Message other) {
                if (other instanceof Rewards) {
                    return this.mergeFromMessage((Rewards) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final Rewards.RewardsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Rewards.RewardsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final Rewards.RewardsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.rewardsDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.rewardsFieldAccessors.ensureFieldAccessorsInitialized(Rewards.class, Rewards.RewardsBuilder.class);
            }

            @Override
            public Rewards.RewardsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Rewards build() {
                Rewards result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Builds the message from whichever mode holds the entries; the field-builder path
             * delegates to its build.
             */
            @Override
            public Rewards buildPartial() {
                Rewards result = new Rewards(this);
                int fromBitField = this.bitField0;
                // In list mode the owned list is wrapped unmodifiable and the owned bit cleared.
                // The message and the builder then share the list, and the next builder edit
                // copies it first instead of changing the built message.
                if (this.itemRewardsFieldBuilder == null) {
                    if ((fromBitField & 1) != 0) {
                        this.itemRewards = Collections.unmodifiableList(this.itemRewards);
                        // -2 is ~1 in two's complement, so this clears only the owned bit.
                        this.bitField0 &= -2;
                    }

                    result.itemRewards = this.itemRewards;
                } else {
                    result.itemRewards = this.itemRewardsFieldBuilder.build();
                }

                this.onBuilt();
                return result;
            }

            @Override
            public Rewards.RewardsBuilder clone() {
                return super.clone();
            }

            @Override
            public Rewards getDefaultInstanceForType() {
                return Rewards.getDefaultInstance();
            }

            /**
             * In list mode, an empty list here simply shares other's list without copying and
             * leaves the owned bit clear. Otherwise the builder copies its own list if needed and
             * appends, so merging two entries into a builder holding one gives three, in that
             * order.
             */
            public Rewards.RewardsBuilder mergeFromMessage(Rewards other) {
                if (other == Rewards.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.itemRewardsFieldBuilder == null) {
                        // An empty incoming list changes nothing and skips the change notification
                        // for the list.
                        if (!other.itemRewards.isEmpty()) {
                            if (this.itemRewards.isEmpty()) {
                                this.itemRewards = other.itemRewards;
                                this.bitField0 &= -2;
                            } else {
                                this.ensureItemRewardsIsMutable();
                                this.itemRewards.addAll(other.itemRewards);
                            }

                            this.onChanged();
                        }
                    } else if (!other.itemRewards.isEmpty()) {
                        // An empty field builder is discarded and replaced by other's list, as in
                        // list mode. A new field builder is made again only when the library flag
                        // asks for field builders everywhere.
                        if (this.itemRewardsFieldBuilder.isEmpty()) {
                            this.itemRewardsFieldBuilder.dispose();
                            this.itemRewardsFieldBuilder = null;
                            this.itemRewards = other.itemRewards;
                            this.bitField0 &= -2;
                            // With the flag off this leaves the builder in list mode, sharing
                            // other's list until the next edit copies it.
                            this.itemRewardsFieldBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? this.getItemRewardsFieldBuilder() : null;
                        } else {
                            this.itemRewardsFieldBuilder.addAllMessages(other.itemRewards);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * The copy-on-write step: a shared or empty list is copied into a new ArrayList once,
             * and later adds and sets go straight to it. Without it, an add to a list shared from
             * a message would throw UnsupportedOperationException.
             */
            private void ensureItemRewardsIsMutable() {
                if ((this.bitField0 & 1) == 0) {
                    this.itemRewards = new ArrayList<>(this.itemRewards);
                    this.bitField0 |= 1;
                }
            }

            /**
             * Passes the current list and its owned flag to a new field builder, which takes it
             * over. itemRewards is then set to null so that only the field builder is read
             * afterwards.
             */
            private RepeatedFieldBuilderV3<Rewards.RewardItem, Rewards.RewardItem.ItemRewardBuilder, MessageOrBuilder> getItemRewardsFieldBuilder() {
                if (this.itemRewardsFieldBuilder == null) {
                    this.itemRewardsFieldBuilder = new RepeatedFieldBuilderV3<>(this.itemRewards,
                            (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.itemRewards = null;
                }

                return this.itemRewardsFieldBuilder;
            }

            /**
             * alwaysUseFieldBuilders is a library flag; when it is set, the builder starts in
             * field-builder mode from construction.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getItemRewardsFieldBuilder();
                }
            }

            

            /**
             * In list mode the result is a read-only view, not a snapshot: later changes to an
             * owned list show through it, while a copy-on-write replaces the list behind later
             * calls.
             */
            public java.util.List<quest.MetadataProto.Rewards.RewardItem> getItemRewardsList() {
                if (itemRewardsFieldBuilder == null) {
                    return java.util.Collections.unmodifiableList(itemRewards);
                } else {
                    return itemRewardsFieldBuilder.getMessageList();
                }
            }

            /**
             * Reads the count from whichever mode is active, so it stays correct after the switch
             * to field-builder mode.
             */
            public int getItemRewardsCount() {
                if (itemRewardsFieldBuilder == null) {
                    return itemRewards.size();
                } else {
                    return itemRewardsFieldBuilder.getCount();
                }
            }

            /**
             * index must lie between 0 and the count minus 1; otherwise the underlying list throws
             * IndexOutOfBoundsException.
             */
            public quest.MetadataProto.Rewards.RewardItem getItemRewards(int index) {
                if (itemRewardsFieldBuilder == null) {
                    return itemRewards.get(index);
                } else {
                    return itemRewardsFieldBuilder.getMessage(index);
                }
            }

            /**
             * index must name an existing entry. In list mode a null value is rejected before the
             * list is copied or changed.
             */
            public RewardsBuilder setItemRewards(
                    int index, quest.MetadataProto.Rewards.RewardItem value) {
                if (itemRewardsFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemRewardsIsMutable();
                    itemRewards.set(index, value);
                    onChanged();
                } else {
                    itemRewardsFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends at the end, so entries keep insertion order; in list mode a null value is
             * rejected before the copy-on-write step.
             */
            public RewardsBuilder addItemRewards(quest.MetadataProto.Rewards.RewardItem value) {
                if (itemRewardsFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureItemRewardsIsMutable();
                    itemRewards.add(value);
                    onChanged();
                } else {
                    itemRewardsFieldBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * In list mode the builder returns to the shared empty list with the owned bit
             * cleared, so the next add copies into a fresh ArrayList; in field-builder mode the
             * field builder clears its entries.
             */
            public RewardsBuilder clearItemRewards() {
                if (itemRewardsFieldBuilder == null) {
                    itemRewards = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x1);
                    onChanged();
                } else {
                    itemRewardsFieldBuilder.clear();
                }
                return this;
            }

            /**
             * Switches the builder to field-builder mode for good and returns a nested builder for
             * the entry at index, whose edits show up in this builder.
             */
            public quest.MetadataProto.Rewards.RewardItem.ItemRewardBuilder getItemRewardsBuilder(
                    int index) {
                return getItemRewardsFieldBuilder().getBuilder(index);
            }
        }
        /**
         * Reads entry index from the message's list; an index outside the list throws
         * IndexOutOfBoundsException.
         */
        public quest.MetadataProto.Rewards.RewardItem getItemRewards(int index) {
        return getItemRewardsList().get(index);
        }
    }

    /**
     * Message with one optional bool tracked by presence bit 1, so false set explicitly is written
     * and compared differently from an unset flag.
     */
    public static final class DisplayOptions extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final DisplayOptions defaultInstance = new DisplayOptions();
        @Deprecated
        public static final Parser<DisplayOptions> PARSER = new com.google.protobuf.AbstractParser<DisplayOptions>() {
            @Override
            public DisplayOptions parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new DisplayOptions(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
        /**
         * Bit 1 records whether displayStateAsPoints was set; the value alone cannot show this,
         * because an unset flag is also false.
         */
        private int bitField0;
        private boolean displayStateAsPoints;
        private byte memoizedIsInitialized = -1;

        private DisplayOptions(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts false with no presence bit, matching what the getter reports for an absent flag.
         */
        private DisplayOptions() {
            displayStateAsPoints = false;
        }

        /**
         * Reads tags until end of input; only field 1 is known, and the last occurrence of it
         * wins.
         */
        private DisplayOptions(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();

            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        // Tag 8 is field 1 as a varint, which is how bools are encoded; any
                        // non-zero varint reads as true.
                        case 8:
                            bitField0 |= 1;
                            displayStateAsPoints = input.readBool();
                            continue;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                makeExtensionsImmutable();
            }
        }

        public static DisplayOptions getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MetadataProto.displayOptionsDescriptor;
        }

        public static DisplayOptionsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static DisplayOptionsBuilder newBuilder(DisplayOptions prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MetadataProto.displayOptionsFieldAccessors.ensureFieldAccessorsInitialized(DisplayOptions.class, DisplayOptionsBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DisplayOptions();
        }

        /**
         * Presence is compared first, so an unset flag and an explicit false are unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DisplayOptions)) {
                return super.equals(obj);
            } else {
                DisplayOptions other = (DisplayOptions) obj;
                boolean result = true;
                result = result && this.hasDisplayStateAsPoints() == other.hasDisplayStateAsPoints();
                if (this.hasDisplayStateAsPoints()) {
                    result = result && this.getDisplayStateAsPoints() == other.getDisplayStateAsPoints();
                }

                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }
        }

        @Override
        public Parser<DisplayOptions> getParserForType() {
            return PARSER;
        }

        /**
         * A set flag costs 2 bytes, one for the tag and one for the varint, whether it is true or
         * false; an unset flag costs nothing.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += CodedOutputStream.computeBoolSize(1, this.displayStateAsPoints);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Memoized with 0 meaning not computed; the flag contributes only when present.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasDisplayStateAsPoints()) {
                    hash = 37 * hash + 1;
                    // Internal.hashBoolean maps true and false to two distinct fixed constants, so
                    // the flag's value changes the hash.
                    hash = 53 * hash + Internal.hashBoolean(this.getDisplayStateAsPoints());
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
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

        /**
         * The flag is written only when its presence bit is set, matching getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.writeBool(1, this.displayStateAsPoints);
            }

            this.unknownFields.writeTo(output);
        }

        @Override
        public DisplayOptionsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected DisplayOptionsBuilder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
            return new DisplayOptionsBuilder(builderParent);
        }

        public boolean hasDisplayStateAsPoints() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * Returns false when unset; hasDisplayStateAsPoints tells that apart from an explicit
         * false.
         */
        public boolean getDisplayStateAsPoints() {
            return this.displayStateAsPoints;
        }

        @Override
        public DisplayOptions getDefaultInstanceForType() {
            return defaultInstance;
        }

        /**
         * A fresh builder for the default instance, otherwise one pre-filled from this message's
         * flag and unknown fields.
         */
        @Override
        public DisplayOptionsBuilder toBuilder() {
            return this == defaultInstance ? new DisplayOptionsBuilder() : (new DisplayOptionsBuilder()).mergeFromMessage(this);
        }

        /**
         * Builder with its own presence bit and value; buildPartial copies the value only when the
         * bit is set.
         */
        public static final class DisplayOptionsBuilder extends GeneratedMessageV3.Builder<DisplayOptionsBuilder> implements MessageOrBuilder {
            private int bitField0;
            private boolean displayStateAsPoints;

            private DisplayOptionsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private DisplayOptionsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * Parses one DisplayOptions and merges it; on failure the part read so far is merged
             * before the error is rethrown.
             */
            @Override
            public DisplayOptionsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                DisplayOptions parsedMessage = null;

                try {
                    parsedMessage = (DisplayOptions) DisplayOptions.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (DisplayOptions) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public DisplayOptionsBuilder mergeFrom(Message other) {
                if (other instanceof DisplayOptions) {
                    return this.mergeFromMessage((DisplayOptions) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            @Override
            public final DisplayOptionsBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public DisplayOptionsBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final DisplayOptionsBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MetadataProto.displayOptionsDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MetadataProto.displayOptionsFieldAccessors.ensureFieldAccessorsInitialized(DisplayOptions.class, DisplayOptionsBuilder.class);
            }

            @Override
            public DisplayOptionsBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public DisplayOptions build() {
                DisplayOptions result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * The result's presence bit is rebuilt from what was copied, so an unset flag stays
             * absent and keeps false.
             */
            @Override
            public DisplayOptions buildPartial() {
                DisplayOptions result = new DisplayOptions(this);
                int fromBitField = this.bitField0;
                int toBitField = 0;
                if ((fromBitField & 1) != 0) {
                    result.displayStateAsPoints = this.displayStateAsPoints;
                    toBitField |= 1;
                }

                result.bitField0 = toBitField;
                this.onBuilt();
                return result;
            }

            @Override
            public DisplayOptionsBuilder clone() {
                return super.clone();
            }

            @Override
            public DisplayOptions getDefaultInstanceForType() {
                return DisplayOptions.getDefaultInstance();
            }

            /**
             * The flag of other overwrites this builder's flag only when other has it set; unknown
             * fields are appended either way.
             */
            public DisplayOptionsBuilder mergeFromMessage(DisplayOptions other) {
                if (other == DisplayOptions.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasDisplayStateAsPoints()) {
                        this.setDisplayStateAsPoints(other.getDisplayStateAsPoints());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Sets presence together with the value, so false set here is still serialized.
             */
            public DisplayOptionsBuilder setDisplayStateAsPoints(boolean displayStateAsPoints) {
                this.bitField0 |= 1;
                this.displayStateAsPoints = displayStateAsPoints;
                this.onChanged();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            

            public boolean hasDisplayStateAsPoints() {
                return ((bitField0 & 0x1) != 0);
            }

            public boolean getDisplayStateAsPoints() {
                return displayStateAsPoints;
            }

            /**
             * Drops presence and resets the value to false, so the next build leaves the flag
             * absent.
             */
            public DisplayOptionsBuilder clearDisplayStateAsPoints() {
                bitField0 = (bitField0 & ~0x1);
                displayStateAsPoints = false;
                onChanged();
                return this;
            }
        }
    }
}
