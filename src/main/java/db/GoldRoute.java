/*
 * Defines two protobuf message types, a ProgressLevel holding a repeated list of QuestRecord
 * entries, where each QuestRecord carries a quest id, a nested quest.QuestState, a reward-box
 * flag, a completion count and an int64 last-completion value. Messages are immutable once made
 * and come from one of two paths: the static parser fields decode a CodedInputStream tag by tag,
 * or a builder's buildPartial copies its set fields and presence bits into a new instance. Static
 * descriptors and field accessor tables are resolved from the embedded file descriptor at class
 * load and back the reflection-based accessors, while presence bits in each object decide what is
 * written, hashed and compared.
 */
package db;

import quest.MetadataProto;

import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder with no instances of its own, carrying the file descriptor, both message classes
 * and the static descriptor and accessor tables those classes look up.
 */
public final class GoldRoute {

    /**
     * Built once at class initialization from the serialized descriptor text, with the quest
     * metadata descriptor passed as the only dependency so the nested QuestState field type can be
     * resolved; the static descriptor fields further down read from this value, so it must be
     * initialized before them, which textual order guarantees.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor fileDescriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
            new String[] {
      "\n\023db/gold_route.proto\022\002db\032\032quest/metadat" +
      "a_proto.proto\"\343\001\n\rProgressLevel\022,\n\005quest" +
      "\030\001 \003(\0132\035.db.ProgressLevel.QuestRecord\032\243\001" +
      "\n\013QuestRecord\022\020\n\010quest_id\030\001 \001(\005\022&\n\013quest" +
      "_state\030\002 \001(\0132\021.quest.QuestState\022\032\n\022claim" +
      "ed_reward_box\030\003 \001(\010\022\030\n\020completion_times\030" +
      "\004 \001(\005\022$\n\034last_completion_unix_seconds\030\005 " +
      "\001(\003B\017\n\002dbB\tGoldRoute"
    },
            new com.google.protobuf.Descriptors.FileDescriptor[]{
                    MetadataProto.getDescriptor()
            });

    /**
     * Shared by both message classes and their builders through the questDescriptor and
     * questRecordDescriptor fields derived from it.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Top-level message whose only declared field is the repeated records list (field 1); all of
     * its state beyond that is unknown fields kept for re-serialization.
     */
    public static final class ProgressLevel extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Nested message for one quest entry; each of its five optional fields has a presence bit
         * in bitField0, so an unset field and a field explicitly set to 0 or false are told apart
         * when writing, comparing and hashing.
         */
        public static final class QuestRecord extends GeneratedMessageV3 implements QuestRecordOrBuilder {
            private static final long serialVersionUID = 0L;

            /**
             * Shared empty instance returned by getDefaultInstance; its bitField0 is 0, so every
             * has-method on it returns false and toBuilder treats it specially.
             */
            private static final QuestRecord defaultInstance = new QuestRecord();

            /**
             * Memo for isInitialized: -1 means not yet computed, 1 means true, 0 means false.
             */
            private byte memoizedIsInitialized;

            /**
             * Presence bits, one per field in field-number order: 0x1 questId, 0x2 questState, 0x4
             * claimedRewardBox, 0x8 completionTimes, 0x10 lastCompletionUnixSeconds; for example a
             * record with only questId and completionTimes set holds 0x9.
             */
            private int bitField0;

            private int questId;

            /**
             * Stays null unless field 2 was parsed or built; getQuestState substitutes the
             * QuestState default instance for null.
             */
            private MetadataProto.QuestState questState;

            private boolean claimedRewardBox;

            private int completionTimes;

            private long lastCompletionUnixSeconds;

            @Deprecated
            public static final Parser<QuestRecord> parser = new com.google.protobuf.AbstractParser<QuestRecord>() {
                @Override
                public QuestRecord parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new QuestRecord(input, extensionRegistry);
                }
            };

            public static QuestRecord getDefaultInstance() {
                return defaultInstance;
            }

            public QuestRecord getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            /**
             * Reads tags until the end of input (tag 0) or until parseUnknownField returns false;
             * each known tag is (fieldNumber << 3) | wireType, so 8 is field 1 varint, 18 is field
             * 2 length-delimited, 24, 32 and 40 are fields 3, 4 and 5 as varints, and any other
             * tag is kept as an unknown field.
             */
            private QuestRecord(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                // Dereferencing the registry makes a null registry fail with NullPointerException
                // before any input is read.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;
                                break;
                            case 8:
                                this.bitField0 |= 0x1;
                                this.questId = input.readInt32();
                                break;
                            case 18: {
                                MetadataProto.QuestState.Builder subBuilder = null;
                                // A singular message field that appears more than once on the wire
                                // is merged, not replaced: when bit 0x2 is already set, the
                                // earlier value becomes a builder and the new occurrence is merged
                                // into it field by field.
                                if ((this.bitField0 & 0x2) != 0) {
                                    subBuilder = this.questState.toBuilder();
                                }
                                this.questState = input.readMessage(MetadataProto.QuestState.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.questState);
                                    this.questState = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x2;
                                break;
                            }
                            case 24:
                                this.bitField0 |= 0x4;
                                this.claimedRewardBox = input.readBool();
                                break;
                            case 32:
                                this.bitField0 |= 0x8;
                                this.completionTimes = input.readInt32();
                                break;
                            case 40:
                                this.bitField0 |= 0x10;
                                this.lastCompletionUnixSeconds = input.readInt64();
                                break;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching this half-filled object lets a caller such as the builder's stream
                    // mergeFrom recover whatever fields were read before the failure.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    // Plain I/O failures are wrapped so the method only ever throws
                    // InvalidProtocolBufferException, again carrying the partial message.
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and failure alike, so even the partial message handed out
                    // through the exception has its unknown fields set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
                // Returns the nested type descriptor resolved from the outer file descriptor's
                // first message type.
                return GoldRoute.questRecordDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // Binds the reflection accessor table to this class and its builder on first use;
                // later calls return the already initialized table.
                return GoldRoute.questRecordFieldAccessorTable.ensureFieldAccessorsInitialized(QuestRecord.class, QuestRecordBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new QuestRecord();
            }

            public Parser<QuestRecord> getParserForType() {
                return parser;
            }

            /**
             * Used by buildPartial, which fills the fields and presence bits after this
             * constructor returns.
             */
            private QuestRecord(GeneratedMessageV3.Builder<?> builder) {
                super(builder);

                this.memoizedIsInitialized = -1;
            }

            private QuestRecord() {
                this.memoizedIsInitialized = -1;
            }

            /**
             * No field of this message is required and nothing in the class sets the memo to 0, so
             * the first call stores 1 and every call returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                this.memoizedIsInitialized = 1;
                return true;
            }

            public boolean hasQuestId() {
                return (this.bitField0 & 0x1) != 0;
            }

            public int getQuestId() {
                return this.questId;
            }

            public boolean hasQuestState() {
                return (this.bitField0 & 0x2) != 0;
            }

            @Override
            public MetadataProto.QuestState getQuestState() {
                // Never returns null: an absent nested value reads as the QuestState default
                // instance, so use hasQuestState to tell absent from empty.
                return this.questState == null ? MetadataProto.QuestState.getDefaultInstance() : this.questState;
            }

            public boolean hasClaimedRewardBox() {
                return (this.bitField0 & 0x4) != 0;
            }

            public boolean getClaimedRewardBox() {
                return this.claimedRewardBox;
            }

            public boolean hasCompletionTimes() {
                return (this.bitField0 & 0x8) != 0;
            }

            @Override
            public int getCompletionTimes() {
                return this.completionTimes;
            }

            public boolean hasLastCompletionUnixSeconds() {
                return (this.bitField0 & 0x10) != 0;
            }

            public long getLastCompletionUnixSeconds() {
                return this.lastCompletionUnixSeconds;
            }

            /**
             * Writes only fields whose presence bit is set, in ascending field number, then the
             * preserved unknown fields; a record with only questId 7 set writes just field 1 plus
             * any unknown bytes.
             */
            public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
                if ((this.bitField0 & 0x1) != 0)
                    output.writeInt32(1, this.questId);
                if ((this.bitField0 & 0x2) != 0)
                    output.writeMessage(2, getQuestState());
                if ((this.bitField0 & 0x4) != 0)
                    output.writeBool(3, this.claimedRewardBox);
                if ((this.bitField0 & 0x8) != 0)
                    output.writeInt32(4, this.completionTimes);
                if ((this.bitField0 & 0x10) != 0)
                    output.writeInt64(5, this.lastCompletionUnixSeconds);
                this.unknownFields.writeTo(output);
            }

            /**
             * Caches the total in memoizedSize, where -1 means not yet computed; this is sound
             * only because the message never changes after construction.
             */
            public int getSerializedSize() {
                int size = this.memoizedSize;
                // The cached size is reused by later writes, so the per-field size sums below run
                // once per instance.
                if (size != -1) {
                    return size;
                }
                size = 0;
                // Each term mirrors a write in writeTo under the same presence check, keeping the
                // computed size equal to the bytes actually written.
                if ((this.bitField0 & 0x1) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(1, this.questId);
                if ((this.bitField0 & 0x2) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeMessageSize(2, getQuestState());
                if ((this.bitField0 & 0x4) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeBoolSize(3, this.claimedRewardBox);
                if ((this.bitField0 & 0x8) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeInt32Size(4, this.completionTimes);
                if ((this.bitField0 & 0x10) != 0)
                    size += com.google.protobuf.CodedOutputStream.computeInt64Size(5, this.lastCompletionUnixSeconds);
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Two records are equal only when every field has the same presence and, where
             * present, the same value, and their unknown fields match; a different Message type is
             * passed to the base class comparison.
             */
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof QuestRecord)) {
                    return super.equals(obj);
                }
                QuestRecord other = (QuestRecord) obj;

                boolean result = true;
                // Presence is compared before value, so a record with questId explicitly set to 0
                // differs from one with questId unset, even though both getters return 0.
                result = result && (hasQuestId() == other.hasQuestId());
                if (hasQuestId()) {
                    result = result && getQuestId() == other.getQuestId();
                }
                result = result && (hasQuestState() == other.hasQuestState());
                if (hasQuestState()) {
                    result = result && getQuestState().equals(other.getQuestState());
                }
                result = result && (hasClaimedRewardBox() == other.hasClaimedRewardBox());
                if (hasClaimedRewardBox()) {
                    result = result && getClaimedRewardBox() == other.getClaimedRewardBox();
                }
                result = result && (hasCompletionTimes() == other.hasCompletionTimes());
                if (hasCompletionTimes()) {
                    result = result && getCompletionTimes() == other.getCompletionTimes();
                }
                result = result && (hasLastCompletionUnixSeconds() == other.hasLastCompletionUnixSeconds());
                if (hasLastCompletionUnixSeconds()) {
                    result = result && getLastCompletionUnixSeconds() == other.getLastCompletionUnixSeconds();
                }
                result = result && this.unknownFields.equals(other.unknownFields);
                return result;
            }

            @Override
            public int hashCode() {
                // A stored 0 reads as not yet computed, so a message whose hash works out to
                // exactly 0 recomputes it on every call.
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (hasQuestId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getQuestId();
                }
                if (hasQuestState()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getQuestState().hashCode();
                }
                if (hasClaimedRewardBox()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.hashBoolean(getClaimedRewardBox());
                }
                if (hasCompletionTimes()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getCompletionTimes();
                }
                if (hasLastCompletionUnixSeconds()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.hashLong(getLastCompletionUnixSeconds());
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public QuestRecordBuilder newBuilderForType() {
                return newBuilder();
            }

            public static QuestRecordBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            /**
             * The default instance gets a fresh empty builder directly, skipping a merge that
             * would copy nothing.
             */
            public QuestRecordBuilder toBuilder() {
                return (this == defaultInstance)
                        ? new QuestRecordBuilder() : (new QuestRecordBuilder()).mergeFrom(this);
            }

            protected QuestRecordBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new QuestRecordBuilder(parent);
            }

            /**
             * Mutable counterpart of QuestRecord: it holds its own copy of each field and presence
             * bit, and buildPartial copies them into a new immutable QuestRecord.
             */
            public static final class QuestRecordBuilder extends GeneratedMessageV3.Builder<QuestRecordBuilder>
                    implements GoldRoute.ProgressLevel.QuestRecordOrBuilder {
                /**
                 * Same bit layout as the message's bitField0; buildPartial copies it across bit by
                 * bit.
                 */
                private int bitField0;

                private int questId;

                /**
                 * Holds the nested value only while questStateBuilder is null; once the field
                 * builder exists this is set to null and the field builder owns the value.
                 */
                private MetadataProto.QuestState questState;

                /**
                 * Created lazily by getQuestStateFieldBuilder, either when a nested builder is
                 * requested or when alwaysUseFieldBuilders is on.
                 */
                private SingleFieldBuilderV3<MetadataProto.QuestState, MetadataProto.QuestState.Builder, MessageOrBuilder> questStateBuilder;

                private boolean claimedRewardBox;

                private int completionTimes;

                private long lastCompletionUnixSeconds;

                public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                    return GoldRoute.questRecordDescriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return GoldRoute.questRecordFieldAccessorTable.ensureFieldAccessorsInitialized(GoldRoute.ProgressLevel.QuestRecord.class, QuestRecordBuilder.class);
                }

                private QuestRecordBuilder() {
                    maybeForceBuilderInitialization();
                }

                private QuestRecordBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);

                    maybeForceBuilderInitialization();
                }

                /**
                 * Creates the nested field builder eagerly only under the library's
                 * alwaysUseFieldBuilders switch; otherwise the plain questState field is used
                 * until a nested builder is asked for.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders)
                        getQuestStateFieldBuilder();
                }

                /**
                 * Seeds the field builder with the current value, passes this builder's parent and
                 * clean flag so nested edits notify upward, and clears questState so only one of
                 * the two holds the value.
                 */
                private SingleFieldBuilderV3<MetadataProto.QuestState, MetadataProto.QuestState.Builder, MessageOrBuilder> getQuestStateFieldBuilder() {
                    if (this.questStateBuilder == null) {
                        this.questStateBuilder = new SingleFieldBuilderV3<>(getQuestState(), getParentForChildren(), isClean());
                        this.questState = null;
                    }
                    return this.questStateBuilder;
                }

                public QuestRecordBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public QuestRecordBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Same-type messages take the typed merge below; any other Message goes through
                 * the base class's descriptor-based merge.
                 */
                public QuestRecordBuilder mergeFrom(Message other) {
                    if (other instanceof GoldRoute.ProgressLevel.QuestRecord)
                        return mergeFrom((GoldRoute.ProgressLevel.QuestRecord) other);
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Applies only fields present in other: scalars overwrite, the nested QuestState
                 * is merged, and unknown fields are appended; fields unset in other keep this
                 * builder's values.
                 */
                public QuestRecordBuilder mergeFrom(GoldRoute.ProgressLevel.QuestRecord other) {
                    // Merging the default instance would change nothing, so it returns early
                    // without firing onChanged.
                    if (other == GoldRoute.ProgressLevel.QuestRecord.getDefaultInstance()) return this;
                    if (other.hasQuestId()) setQuestId(other.getQuestId());
                    if (other.hasQuestState()) mergeQuestState(other.getQuestState());
                    if (other.hasClaimedRewardBox()) setClaimedRewardBox(other.getClaimedRewardBox());
                    if (other.hasCompletionTimes()) setCompletionTimes(other.getCompletionTimes());
                    if (other.hasLastCompletionUnixSeconds())
                        setLastCompletionUnixSeconds(other.getLastCompletionUnixSeconds());

                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Decodes a full QuestRecord and merges it into this builder rather than replacing
                 * the builder's contents.
                 */
                public QuestRecordBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    GoldRoute.ProgressLevel.QuestRecord parsedMessage = null;
                    try {
                        parsedMessage = GoldRoute.ProgressLevel.QuestRecord.parser.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // Recovers the partially parsed message from the exception so the finally
                        // block can merge what was read before the exception is rethrown.
                        parsedMessage = (GoldRoute.ProgressLevel.QuestRecord) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        // Merging in finally means fields read before a parse error are kept in
                        // the builder even though the call throws.
                        if (parsedMessage != null) mergeFrom(parsedMessage);
                    }
                    return this;
                }

                public int getQuestId() {
                    return this.questId;
                }

                public QuestRecordBuilder setQuestId(int value) {
                    this.bitField0 |= 0x1;
                    this.questId = value;
                    onChanged();
                    return this;
                }

                @Override
                public MetadataProto.QuestState getQuestState() {
                    if (this.questStateBuilder == null) {
                        return this.questState == null ? MetadataProto.QuestState.getDefaultInstance() : this.questState;
                    }
                    return this.questStateBuilder.getMessage();
                }

                /**
                 * Replaces the nested value outright; with no field builder a null value is
                 * rejected here, otherwise the value goes to the field builder.
                 */
                public QuestRecordBuilder setQuestState(MetadataProto.QuestState value) {
                    if (this.questStateBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.questState = value;
                        onChanged();
                    } else {
                        this.questStateBuilder.setMessage(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                /**
                 * Merges rather than replaces when a non-default value is already present: for
                 * example an existing QuestState with one field set, merged with a value setting a
                 * second field, keeps both; an unset or default current value is simply replaced.
                 */
                public QuestRecordBuilder mergeQuestState(MetadataProto.QuestState value) {
                    if (this.questStateBuilder == null) {
                        if ((this.bitField0 & 0x2) != 0 && this.questState != null
                                && this.questState != MetadataProto.QuestState.getDefaultInstance()) {
                            this.questState = MetadataProto.QuestState.newBuilder(this.questState).mergeFrom(value).buildPartial();
                        } else {
                            this.questState = value;
                        }
                        onChanged();
                    } else {
                        this.questStateBuilder.mergeFrom(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                public QuestRecordBuilder setClaimedRewardBox(boolean value) {
                    this.bitField0 |= 0x4;
                    this.claimedRewardBox = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getCompletionTimes() {
                    return this.completionTimes;
                }

                public QuestRecordBuilder setCompletionTimes(int value) {
                    this.bitField0 |= 0x8;
                    this.completionTimes = value;
                    onChanged();
                    return this;
                }

                public QuestRecordBuilder setLastCompletionUnixSeconds(long value) {
                    this.bitField0 |= 0x10;
                    this.lastCompletionUnixSeconds = value;
                    onChanged();
                    return this;
                }

                /**
                 * Runs the isInitialized check that buildPartial skips and throws if it fails;
                 * with isInitialized always true here, the two return equal results.
                 */
                public GoldRoute.ProgressLevel.QuestRecord build() {
                    GoldRoute.ProgressLevel.QuestRecord result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * Copies only the fields whose presence bit is set and rebuilds the result's
                 * bitField0 from them, so the result reports exactly the same has-state as this
                 * builder.
                 */
                public GoldRoute.ProgressLevel.QuestRecord buildPartial() {
                    GoldRoute.ProgressLevel.QuestRecord result = new GoldRoute.ProgressLevel.QuestRecord(this);
                    int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.questId = this.questId;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        if (this.questStateBuilder == null) {
                            // The nested QuestState is immutable, so the result can share the same
                            // instance with this builder.
                            result.questState = this.questState;
                        } else {
                            // In field-builder mode the nested builder produces the value,
                            // including any edits made through getQuestStateBuilder.
                            result.questState = this.questStateBuilder.build();
                        }
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.claimedRewardBox = this.claimedRewardBox;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.completionTimes = this.completionTimes;
                        toBitField0 |= 0x8;
                    }
                    if ((fromBitField0 & 0x10) != 0) {
                        result.lastCompletionUnixSeconds = this.lastCompletionUnixSeconds;
                        toBitField0 |= 0x10;
                    }
                    result.bitField0 = toBitField0;
                    // Lets the base class record that a message was built from this builder's
                    // current state.
                    onBuilt();
                    return result;
                }

                public GoldRoute.ProgressLevel.QuestRecord getDefaultInstanceForType() {
                    return GoldRoute.ProgressLevel.QuestRecord.getDefaultInstance();
                }

                public QuestRecordBuilder clone() {
                    return super.clone();
                }

                

                public final QuestRecordBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                public final QuestRecordBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public boolean hasQuestId() {
                    return ((bitField0 & 0x1) != 0);
                }

                /**
                 * Resets both the value and its presence bit, so the field is omitted on write,
                 * not written as 0.
                 */
                public QuestRecordBuilder clearQuestId() {
                    bitField0 = (bitField0 & ~0x1);
                    questId = 0;
                    onChanged();
                    return this;
                }

                public boolean hasQuestState() {
                    return ((bitField0 & 0x2) != 0);
                }

                /**
                 * Disposing the field builder detaches it from this builder, so later edits
                 * through an old nested builder no longer reach this record.
                 */
                public QuestRecordBuilder clearQuestState() {
                    bitField0 = (bitField0 & ~0x2);
                    questState = null;
                    if (questStateBuilder != null) {
                        questStateBuilder.dispose();
                        questStateBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Sets the presence bit before any nested edit, so even an untouched nested
                 * builder makes hasQuestState true and field 2 is written, as an empty message.
                 */
                public quest.MetadataProto.QuestState.Builder getQuestStateBuilder() {
                    bitField0 |= 0x2;
                    onChanged();
                    return getQuestStateFieldBuilder().getBuilder();
                }

                public boolean hasClaimedRewardBox() {
                    return ((bitField0 & 0x4) != 0);
                }

                public boolean getClaimedRewardBox() {
                    return claimedRewardBox;
                }

                public QuestRecordBuilder clearClaimedRewardBox() {
                    bitField0 = (bitField0 & ~0x4);
                    claimedRewardBox = false;
                    onChanged();
                    return this;
                }

                public boolean hasCompletionTimes() {
                    return ((bitField0 & 0x8) != 0);
                }

                public QuestRecordBuilder clearCompletionTimes() {
                    bitField0 = (bitField0 & ~0x8);
                    completionTimes = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLastCompletionUnixSeconds() {
                    return ((bitField0 & 0x10) != 0);
                }

                public long getLastCompletionUnixSeconds() {
                    return lastCompletionUnixSeconds;
                }

                public QuestRecordBuilder clearLastCompletionUnixSeconds() {
                    bitField0 = (bitField0 & ~0x10);
                    lastCompletionUnixSeconds = 0L;
                    onChanged();
                    return this;
                }
            }
        }

        /**
         * Read-only view shared by QuestRecord and its builder; the records field builder in
         * QuestBuilder uses it as its view type.
         */
        public interface QuestRecordOrBuilder extends MessageOrBuilder {
            MetadataProto.QuestState getQuestState();

            int getCompletionTimes();
        }

        /**
         * Shared empty instance whose records list is the immutable empty list.
         */
        private static final ProgressLevel defaultInstance = new ProgressLevel();

        private byte memoizedIsInitialized;

        /**
         * Immutable once the message is built: the parse path wraps its ArrayList as unmodifiable
         * and buildPartial hands over an unmodifiable or field-builder list.
         */
        private List<QuestRecord> records;

        @Deprecated
        public static final Parser<ProgressLevel> parser = new com.google.protobuf.AbstractParser<ProgressLevel>() {
            @Override
            public ProgressLevel parsePartialFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new ProgressLevel(input, extensionRegistry);
            }
        };

        public static ProgressLevel getDefaultInstance() {
            return defaultInstance;
        }

        public ProgressLevel getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Each tag 10, field 1 as a length-delimited value, decodes one QuestRecord and appends
         * it, so records keep their wire order; other tags are kept as unknown fields.
         */
        private ProgressLevel(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // Local flag whose bit 0x1 marks that records has been swapped for a fresh ArrayList,
            // so the first tag 10 allocates and later ones only append.
            int mutable_bitField0_ = 0;
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) done = true;
                            break;
                        case 10:
                            // Comparing against 1 works because only bit 0x1 is ever set in this
                            // flag.
                            if ((mutable_bitField0_ & 0x1) != 1) {
                                this.records = new ArrayList<QuestRecord>();
                                mutable_bitField0_ |= 0x1;
                            }
                            this.records.add(input.readMessage(QuestRecord.parser, extensionRegistry));
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Wraps the list only if it was replaced; input with no tag 10 keeps the shared
                // empty list from the no-argument constructor.
                if ((mutable_bitField0_ & 0x1) == 1) this.records = Collections.unmodifiableList(this.records);
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
            return GoldRoute.questDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GoldRoute.questFieldAccessorTable.ensureFieldAccessorsInitialized(ProgressLevel.class, QuestBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ProgressLevel();
        }

        public Parser<ProgressLevel> getParserForType() {
            return parser;
        }

        private ProgressLevel(GeneratedMessageV3.Builder<?> builder) {
            super(builder);

            this.memoizedIsInitialized = -1;
        }

        private ProgressLevel() {
            // Starts with the shared immutable empty list so an empty message needs no allocation.
            this.records = Collections.emptyList();
            this.memoizedIsInitialized = -1;
        }

        /**
         * No required fields exist, so this returns true once the memo is set on the first call.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each record as its own field 1 entry in list order, then the unknown fields;
         * three records produce three field 1 entries.
         */
        public void writeTo(com.google.protobuf.CodedOutputStream output) throws java.io.IOException {
            for (int i = 0; i < this.records.size(); i++)
                output.writeMessage(1, this.records.get(i));
            this.unknownFields.writeTo(output);
        }

        /**
         * Same memoization as the nested record: -1 means not computed, and the value is safe to
         * keep since the list cannot change.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.records.size(); i++)
                size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, this.records.get(i));
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Equal when both record lists are equal element by element and the unknown fields match;
         * other Message types are compared by the base class.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProgressLevel)) {
                return super.equals(obj);
            }
            ProgressLevel other = (ProgressLevel) obj;

            boolean result = true;
            result = result && getRecordsList()
                    .equals(other.getRecordsList());
            result = result && this.unknownFields.equals(other.unknownFields);
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            // An empty list adds no term, so its hash depends only on the descriptor and unknown
            // fields.
            if (getRecordsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getRecordsList().hashCode();
            }
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public int getRecordsCount() {
            return this.records.size();
        }

        /**
         * Returns the internal list itself; it is unmodifiable on every construction path above,
         * so callers cannot change the message through it.
         */
        public List<QuestRecord> getRecordsList() {
            return this.records;
        }

        public QuestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static QuestBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        /**
         * Copies the prototype's records and unknown fields into a new builder through mergeFrom.
         */
        public static QuestBuilder newBuilder(ProgressLevel prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public QuestBuilder toBuilder() {
            return (this == defaultInstance)
                    ? new QuestBuilder() : (new QuestBuilder()).mergeFrom(this);
        }

        protected QuestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new QuestBuilder(parent);
        }

        /**
         * Mutable counterpart of ProgressLevel; its records live either in the plain records list
         * or, once nested builders are requested, in recordsBuilder, never in both.
         */
        public static final class QuestBuilder extends GeneratedMessageV3.Builder<QuestBuilder>
                implements MessageOrBuilder {
            public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
                return GoldRoute.questDescriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GoldRoute.questFieldAccessorTable.ensureFieldAccessorsInitialized(GoldRoute.ProgressLevel.class, GoldRoute.ProgressLevel.QuestBuilder.class);
            }

            /**
             * Starts with the shared empty list and bit 0x1 clear, so the first write copies it
             * into a private ArrayList.
             */
            private QuestBuilder() {
                this.records = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            private QuestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);

                this.records = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            /**
             * As in the record builder, the repeated field builder is created eagerly only when
             * alwaysUseFieldBuilders is on.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders)
                    getRecordsFieldBuilder();
            }

            public QuestBuilder setField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public QuestBuilder addRepeatedField(com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public QuestBuilder mergeFrom(Message other) {
                if (other instanceof ProgressLevel)
                    return mergeFrom((ProgressLevel) other);
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends other's records after this builder's own and merges unknown fields; an empty
             * other list leaves the records unchanged.
             */
            public QuestBuilder mergeFrom(ProgressLevel other) {
                if (other == ProgressLevel.getDefaultInstance()) return this;
                if (this.recordsBuilder == null) {
                    if (!(other.records).isEmpty()) {
                        if (this.records.isEmpty()) {
                            // Adopts other's immutable list without copying while this builder has
                            // none; clearing bit 0x1 marks it as shared, so the next write copies
                            // it first.
                            this.records = other.records;
                            // The mask 0xFFFFFFFE clears bit 0x1 only.
                            this.bitField0 &= 0xFFFFFFFE;
                        } else {
                            // With records on both sides, the list is made private and mutable
                            // first; for example 2 existing records plus 3 from other gives 5.
                            ensureRecordsIsMutable();
                            this.records.addAll(other.records);
                        }
                        onChanged();
                    }
                } else if (!(other.records).isEmpty()) {
                    // An empty field builder is discarded so other's list can be adopted directly,
                    // and one is recreated only if alwaysUseFieldBuilders demands it.
                    if (this.recordsBuilder.isEmpty()) {
                        this.recordsBuilder.dispose();
                        this.recordsBuilder = null;
                        this.records = other.records;
                        this.bitField0 &= 0xFFFFFFFE;
                        this.recordsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders ? getRecordsFieldBuilder() : null;
                    } else {
                        // A non-empty field builder appends the messages after its existing
                        // entries.
                        this.recordsBuilder.addAllMessages(other.records);
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public QuestBuilder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // Decodes one ProgressLevel and merges it, so records from the stream are appended
                // after those already in the builder.
                ProgressLevel parsedMessage = null;
                try {
                    parsedMessage = ProgressLevel.parser.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ProgressLevel) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // As with the record builder, records read before a parse error are merged
                    // before the exception leaves.
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }
                return this;
            }

            /**
             * Bit 0x1 set means records is a private ArrayList this builder may change in place;
             * clear means the list may be shared with a message or be the empty list.
             */
            private int bitField0;

            private List<QuestRecord> records;

            /**
             * Owns the records once created, with records set to null; every accessor below checks
             * which of the two is active.
             */
            private RepeatedFieldBuilderV3<QuestRecord, QuestRecord.QuestRecordBuilder, GoldRoute.ProgressLevel.QuestRecordOrBuilder> recordsBuilder;

            /**
             * Copy-on-write step: a shared or immutable list is copied into a new ArrayList before
             * the first change, so a built message or merged source list is never changed.
             */
            private void ensureRecordsIsMutable() {
                if ((this.bitField0 & 0x1) != 1) {
                    this.records = new ArrayList<>(this.records);
                    this.bitField0 |= 0x1;
                }
            }

            /**
             * Moves the records into a repeated field builder, telling it whether the list is
             * privately owned so it knows whether it may change that list in place.
             */
            private RepeatedFieldBuilderV3<QuestRecord, QuestRecord.QuestRecordBuilder, GoldRoute.ProgressLevel.QuestRecordOrBuilder> getRecordsFieldBuilder() {
                if (this.recordsBuilder == null) {
                    this.recordsBuilder = new RepeatedFieldBuilderV3<>(this.records, (this.bitField0 & 0x1) != 0, getParentForChildren(), isClean());
                    this.records = null;
                }
                return this.recordsBuilder;
            }

            public ProgressLevel build() {
                ProgressLevel result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In plain-list mode the list is frozen and bit 0x1 cleared before being handed to the
             * result, so a later add on this builder copies first and the built message never
             * changes.
             */
            public ProgressLevel buildPartial() {
                ProgressLevel result = new ProgressLevel(this);
                int fromBitField0 = this.bitField0;
                if (this.recordsBuilder == null) {
                    if ((fromBitField0 & 0x1) != 0) {
                        this.records = Collections.unmodifiableList(this.records);
                        this.bitField0 &= 0xFFFFFFFE;
                    }
                    result.records = this.records;
                } else {
                    // In field-builder mode the field builder produces the list, building each
                    // nested record builder.
                    result.records = this.recordsBuilder.build();
                }
                onBuilt();
                return result;
            }

            public ProgressLevel getDefaultInstanceForType() {
                return ProgressLevel.getDefaultInstance();
            }

            public QuestBuilder clone() {
                return super.clone();
            }

            

            public final QuestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public final QuestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            /**
             * Wrapped as unmodifiable so callers cannot change the builder's list without going
             * through the setters.
             */
            public java.util.List<db.GoldRoute.ProgressLevel.QuestRecord> getRecordsList() {
                if (recordsBuilder == null) {
                    return java.util.Collections.unmodifiableList(records);
                } else {
                    return recordsBuilder.getMessageList();
                }
            }

            public int getRecordsCount() {
                if (recordsBuilder == null) {
                    return records.size();
                } else {
                    return recordsBuilder.getCount();
                }
            }

            /**
             * An out-of-range index throws IndexOutOfBoundsException from the underlying list or
             * field builder.
             */
            public db.GoldRoute.ProgressLevel.QuestRecord getRecords(int index) {
                if (recordsBuilder == null) {
                    return records.get(index);
                } else {
                    return recordsBuilder.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index; in plain-list mode a null value is rejected and a
             * shared list is copied before the change.
             */
            public QuestBuilder setRecords(
                    int index, db.GoldRoute.ProgressLevel.QuestRecord value) {
                if (recordsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecordsIsMutable();
                    records.set(index, value);
                    onChanged();
                } else {
                    recordsBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends to the end; in plain-list mode a null value is rejected before the list is
             * made mutable.
             */
            public QuestBuilder addRecords(db.GoldRoute.ProgressLevel.QuestRecord value) {
                if (recordsBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureRecordsIsMutable();
                    records.add(value);
                    onChanged();
                } else {
                    recordsBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Plain-list mode goes back to the shared empty list with bit 0x1 clear; field-builder
             * mode clears the field builder and stays in that mode.
             */
            public QuestBuilder clearRecords() {
                if (recordsBuilder == null) {
                    records = java.util.Collections.emptyList();
                    bitField0 = (bitField0 & ~0x1);
                    onChanged();
                } else {
                    recordsBuilder.clear();
                }
                return this;
            }

            /**
             * Switches the builder to field-builder mode and returns a nested builder whose edits
             * show up in this builder's next build.
             */
            public db.GoldRoute.ProgressLevel.QuestRecord.QuestRecordBuilder getRecordsBuilder(
                    int index) {
                return getRecordsFieldBuilder().getBuilder(index);
            }
        }
        /**
         * An out-of-range index throws IndexOutOfBoundsException from the list.
         */
        public db.GoldRoute.ProgressLevel.QuestRecord getRecords(int index) {
        return getRecordsList().get(index);
        }
    }

    /**
     * Static fields initialize in textual order, so this runs after fileDescriptor is set; index 0
     * is the file's first top-level message type, the one ProgressLevel uses.
     */
    private static final com.google.protobuf.Descriptors.Descriptor questDescriptor =
            (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

    /**
     * Property names used by the reflection accessors, one per field in descriptor order; Records
     * maps to the records accessors.
     */
    private static final GeneratedMessageV3.FieldAccessorTable questFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(questDescriptor, new String[]{"Records"});

    /**
     * The record type is the first nested type of the top-level message, so it is resolved from
     * questDescriptor, not from the file.
     */
    private static final com.google.protobuf.Descriptors.Descriptor questRecordDescriptor =
            (com.google.protobuf.Descriptors.Descriptor) questDescriptor.getNestedTypes().get(0);

    /**
     * Five property names, in the same field order as bitField0's bits 0x1 through 0x10.
     */
    private static final GeneratedMessageV3.FieldAccessorTable questRecordFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(questRecordDescriptor, new String[]{"QuestId", "QuestState", "ClaimedRewardBox", "CompletionTimes", "LastCompletionUnixSeconds"});

    static {
        // Touches the quest metadata descriptor during class initialization.
        MetadataProto.getDescriptor();
    }
}
