package app.game2;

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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.model.ParameterProto;
import app.requirements.RequirementProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Never instantiated; it owns the file descriptor, the per-message descriptors and the accessor
 * tables that the nested message and builder classes read through static references.
 */
public final class QuestProto {
    /**
     * Built once at class load from the embedded serialized descriptor plus the descriptors of the
     * three imported files; the dependency array supplies the types that the embedded text refers
     * to by name, such as ClipInfo, Location and the RequirementProto Requirement.
     */
    private static Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n\033app/game2/quest_proto.proto\022\tapp.game2" +
      "\032(app/requirements/requirement_proto.pro" +
      "to\032\032app/game2/clip_infos.proto\032\037app/mode" +
      "l/parameter_proto.proto\"\226\007\n\005Quest\022\n\n\002id\030" +
      "\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipInfo" +
      "\022&\n\005stage\030\003 \003(\0132\027.app.game2.Quest.Stage2" +
      "\032\261\004\n\006Stage2\022\"\n\005title\030\001 \001(\0132\023.app.game2.C" +
      "lipInfo\022(\n\013description\030\002 \001(\0132\023.app.game2" +
      ".ClipInfo\022<\n\017completed_quest\030\003 \003(\0132#.app" +
      ".game2.Quest.Stage2.Requirement\022:\n\rstart" +
      "ed_quest\030\004 \003(\0132#.app.game2.Quest.Stage2." +
      "Requirement\022:\n\017quest_operation\030\005 \001(\0162!.a" +
      "pp.game2.Quest.Stage2.Operation\022\r\n\005level" +
      "\030\006 \001(\005\022\025\n\rmaximum_level\030\t \001(\005\0221\n\rguiding" +
      "_arrow\030\007 \003(\0132\032.app.game2.Quest.Objective" +
      "\022\"\n\032on_start_story_dialogue_id\030\010 \001(\005\022%\n\035" +
      "on_complete_story_dialogue_id\030\n \001(\005\022/\n\'s" +
      "kip_and_hide_if_in_experiment_group_id\030\013" +
      " \003(\005\032\031\n\013Requirement\022\n\n\002id\030\001 \001(\005\"3\n\tOpera" +
      "tion\022\025\n\021UNKNOWN_OPERATION\020\000\022\007\n\003AND\020\001\022\006\n\002" +
      "OR\020\002\0325\n\005Leave\022\020\n\010quest_id\030\001 \001(\005\022\032\n\022leave" +
      "_sqm_distance\030\002 \001(\005\032\312\001\n\tObjective\022%\n\010pos" +
      "ition\030\001 \001(\0132\023.app.model.Location\022D\n\013requ" +
      "irement\030\002 \003(\0132/.app.requirements.require" +
      "ment_proto.Requirement\022\031\n\021story_dialogue" +
      "_id\030\003 \001(\005\0225\n\025position_arrival_spec\030\004 \001(\013" +
      "2\026.app.game2.Quest.LeaveB\027\n\tapp.game2B\nQ" +
      "uestProto"
    }, new Descriptors.FileDescriptor[]{
                    RequirementProto.getDescriptor(), ClipInfos.getDescriptor(), ParameterProto.getDescriptor()});

    /**
     * Entry point for every descriptor lookup in the static block below and for each nested
     * class's getDescriptor.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * One descriptor and one reflection accessor table per message type, assigned in the static
     * block and read by each class's getDescriptor, getDescriptorForType and
     * internalGetFieldAccessorTable.
     */
    private static final Descriptors.Descriptor questDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable questFieldAccessors;
    private static final Descriptors.Descriptor stageDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable stageFieldAccessors;
    private static final Descriptors.Descriptor requirementDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable requirementFieldAccessors;
    private static final Descriptors.Descriptor leaveDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable leaveFieldAccessors;
    private static final Descriptors.Descriptor objectiveDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable objectiveFieldAccessors;

    static {
        // Index 0 of the file's top-level message types is Quest; every index used in this block
        // follows the order inside the embedded descriptor, not the order in which the Java
        // classes are declared.
        questDescriptor = getDescriptor().getMessageTypes().get(0);
        // The accessor table matches these names to descriptor fields by position, so the array
        // lists the fields in descriptor order: id, name, stage.
        String[] questFieldNames = new String[]{"Id", "Name", "Stage"};
        questFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(questDescriptor, questFieldNames);
        // Stage2 is the first type nested inside Quest.
        stageDescriptor = questDescriptor.getNestedTypes().get(0);
        // Eleven names for the eleven Stage2 fields, in descriptor declaration order; MaximumLevel
        // sits between Level and GuidingArrow although its field number is 9, and the presence
        // bits and hashCode in Stage2 follow this same order.
        String[] stageFieldNames = new String[]{"Title", "Description", "CompletedQuest", "StartedQuest", "QuestOperation", "Level", "MaximumLevel", "GuidingArrow", "OnStartStoryDialogueId", "OnCompleteStoryDialogueId", "SkipAndHideIfInExperimentGroupId"};
        stageFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(stageDescriptor, stageFieldNames);
        // Requirement is nested inside Stage2, not directly inside Quest, so it is looked up from
        // the stage descriptor.
        requirementDescriptor = stageDescriptor.getNestedTypes().get(0);
        String[] requirementFieldNames = new String[]{"Id"};
        requirementFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(requirementDescriptor, requirementFieldNames);
        // Leave is nested type 1 and Objective nested type 2 of Quest, although Objective is
        // declared earlier in this class; swapping the indices would bind each class to the
        // other's descriptor.
        leaveDescriptor = questDescriptor.getNestedTypes().get(1);
        String[] leaveFieldNames = new String[]{"QuestId", "LeaveSqmDistance"};
        leaveFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(leaveDescriptor, leaveFieldNames);
        // Objective's four names match its descriptor fields position, requirement,
        // story_dialogue_id and position_arrival_spec in that order.
        objectiveDescriptor = questDescriptor.getNestedTypes().get(2);
        String[] objectiveFieldNames = new String[]{"Position", "Requirement", "StoryDialogueId", "PositionArrivalSpec"};
        objectiveFieldAccessors = new GeneratedMessageV3.FieldAccessorTable(objectiveDescriptor, objectiveFieldNames);
        // The three dependency descriptors were already built to create fileDescriptor; these
        // calls only make sure the dependency classes are initialized alongside this one.
        RequirementProto.getDescriptor();
        ClipInfos.getDescriptor();
        ParameterProto.getDescriptor();
    }

    /**
     * Immutable Quest message. Bit 1 of bitField0_ marks id present and bit 2 marks name present;
     * the stage list has no presence bit and counts as set when it is non-empty.
     */
    public static final class Quest extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty Quest. Getters fall back to nested default instances, and mergeQuest and
         * toBuilder compare against this object by identity to skip work.
         */
        private static final QuestProto.Quest DEFAULT_INSTANCE = new QuestProto.Quest();
        /**
         * Every Quest parse, including parseFrom and QuestBuilder.mergeFrom, reaches the private
         * stream constructor through this parser.
         */
        @Deprecated
        public static final Parser<QuestProto.Quest> PARSER = new AbstractParser<QuestProto.Quest>() {
            @Override
            public QuestProto.Quest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new QuestProto.Quest(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet computed and 1 means initialized; isInitialized stores 1 on its first
         * call.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the shared empty list; after parsing or building it is an unmodifiable list,
         * possibly the same list object a builder held.
         */
        private List<QuestProto.Quest.Stage2> stages;
        private ClipInfos.ClipInfo name;
        /**
         * Read by hasId and hasName and consulted by writeTo, getSerializedSize, equals and
         * hashCode, so an explicitly set id of 0 is still written and compared.
         */
        private int bitField0_;
        private int id_;

        /**
         * Used by QuestBuilder.buildPartial, which assigns the fields directly after construction.
         */
        private Quest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * An empty list here means stage getters never see null, even on the default instance.
         */
        private Quest() {
            this.stages = Collections.emptyList();
        }

        /**
         * Reads tag after tag until end of input, filling fields as they arrive; later occurrences
         * of name merge into earlier ones, and each stage occurrence appends.
         */
        private Quest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Local flag: bit 4 is set once stages has been replaced by a fresh ArrayList, so the
            // first stage allocates the list and later ones append to it.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at end of input; other tags are (field number << 3) | wire
                    // type, so 8 is field 1 as a varint, 18 is field 2 length-delimited and 26 is
                    // field 3 length-delimited.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.bitField0_ |= 1;
                            // The presence bit is set before the read, so if the varint is
                            // truncated the unfinished message carried by the exception reports
                            // hasId true with id_ still 0.
                            this.id_ = input.readInt32();
                            break;
                        case 18:
                            ClipInfos.ClipInfo.Builder subBuilder = null;
                            // When name already appeared earlier in the same input, the new
                            // occurrence is merged into the previous value through its builder
                            // instead of replacing it, which is protobuf's rule for a singular
                            // message field seen twice.
                            if ((this.bitField0_ & 2) != 0) {
                                subBuilder = this.name.toBuilder();
                            }

                            this.name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.name);
                                this.name = subBuilder.buildPartial();
                            }

                            this.bitField0_ |= 2;
                            break;
                        case 26:
                            if ((mutable_bitField0_ & 4) == 0) {
                                this.stages = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }

                            // Each tag-26 record appends one Stage2, so stage order on the wire is
                            // the list order.
                            this.stages.add(input.readMessage(Stage2.PARSER, extensionRegistry));
                            break;
                        default:
                            // parseUnknownField keeps unrecognized fields in unknownFields; it
                            // returns false for an end-group tag, which also ends the loop.
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message rides on the exception, so QuestBuilder.mergeFrom can
                // still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers only handle
                // InvalidProtocolBufferException, again carrying the unfinished message.
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even the unfinished message attached to an
                // exception has an unmodifiable stage list and built unknown fields.
                if ((mutable_bitField0_ & 4) != 0) {
                    this.stages = Collections.unmodifiableList(this.stages);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        public static Quest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return QuestProto.questDescriptor;
        }

        /**
         * toBuilder on the default instance skips merging, so this returns a blank builder.
         */
        public static QuestProto.Quest.QuestBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Parses a complete Quest from a byte array through PARSER; malformed input surfaces as
         * InvalidProtocolBufferException.
         */
        public static QuestProto.Quest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * ensureFieldAccessorsInitialized binds the name list from the static block to the methods
         * of Quest and QuestBuilder the first time reflection needs it.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuestProto.questFieldAccessors.ensureFieldAccessorsInitialized(Quest.class, QuestProto.Quest.QuestBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new QuestProto.Quest();
        }

        /**
         * Presence is compared before value, so a Quest with id explicitly 0 differs from one
         * without an id; stage lists compare element by element in order, and unknown fields must
         * match too.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof QuestProto.Quest)) {
                // Objects of any other type go to the base-class comparison.
                return super.equals(obj);
            } else {
                Quest other = (Quest) obj;
                if (this.hasId() != other.hasId()) {
                    return false;
                } else if (this.hasId() && this.getId() != other.getId()) {
                    return false;
                } else if (this.hasName() != other.hasName()) {
                    return false;
                } else if (this.hasName() && !this.getName().equals(other.getName())) {
                    return false;
                } else if (!this.getStageList().equals(other.getStageList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public Parser<QuestProto.Quest> getParserForType() {
            return PARSER;
        }

        /**
         * A memoizedSize of -1 means not computed yet; the message is immutable, so the first
         * result is cached. Example: a Quest with only id 5 measures 2 bytes, one tag byte plus
         * one varint byte.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.id_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    size += CodedOutputStream.computeMessageSize(2, this.getName());
                }

                // Each stage adds its tag, a length prefix and its own size, which
                // Stage2.getSerializedSize computes and caches.
                for (int i = 0; i < this.stages.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(3, this.stages.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean hasName() {
            return (this.bitField0_ & 2) != 0;
        }

        /**
         * A memoizedHashCode of 0 doubles as not computed, so a hash that happens to come out as 0
         * is recomputed on every call.
         */
        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                // The seed mixes in the descriptor's hash; each present field then folds in its
                // field number and its value with different multipliers, so the same value in two
                // fields yields different hashes.
                hash = 779 + getDescriptor().hashCode();
                if (this.hasId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getId();
                }

                if (this.hasName()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getName().hashCode();
                }

                // An empty stage list contributes nothing, consistent with equals treating any two
                // empty lists as equal.
                if (this.getStageCount() > 0) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + this.getStageList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * Quest has no field checked here, so the first call stores 1 and later calls return the
         * cached true; build therefore never rejects a Quest.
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

        @Override
        public Quest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns 0 when id is absent; only hasId tells absent from an explicit zero.
         */
        public int getId() {
            return this.id_;
        }

        /**
         * Never returns null: an absent name yields the ClipInfo default instance, and hasName
         * tells the two apart.
         */
        public ClipInfos.ClipInfo getName() {
            return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
        }

        /**
         * An index outside 0 to getStageCount() - 1 throws IndexOutOfBoundsException from the
         * list.
         */
        public Stage2 getStage(int index) {
            return this.stages.get(index);
        }

        public int getStageCount() {
            return this.stages.size();
        }

        /**
         * Returns the stored list itself without copying; callers must treat it as read-only.
         */
        public List<Stage2> getStageList() {
            return this.stages;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        public boolean hasId() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
        public Quest.QuestBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Writes fields 1, 2 and 3 in that order and then the unknown fields, so unknown data kept
         * from parsing always lands after the known fields. writeMessage prefixes each sub-message
         * with its length from getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) != 0) {
                output.writeInt32(1, this.id_);
            }

            if ((this.bitField0_ & 2) != 0) {
                output.writeMessage(2, this.getName());
            }

            for (int i = 0; i < this.stages.size(); ++i) {
                output.writeMessage(3, this.stages.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        /**
         * Creates a builder linked to a parent, so edits on it are reported to the parent through
         * onChanged; the library uses this when a Quest is edited as a nested field.
         */
        @Override
        protected QuestProto.Quest.QuestBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new QuestProto.Quest.QuestBuilder(parent);
        }

        /**
         * The default instance gets a blank builder; any other Quest is copied through mergeQuest,
         * which shares this message's immutable stage list until the builder first changes it.
         */
        @Override
        public QuestProto.Quest.QuestBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new QuestProto.Quest.QuestBuilder() : (new QuestProto.Quest.QuestBuilder()).mergeQuest(this);
        }

        /**
         * Immutable stage record. Presence bits are 1 title, 2 description, 4 quest_operation, 8
         * level, 16 maximum_level, 32 on_start_story_dialogue_id and 64
         * on_complete_story_dialogue_id; the four repeated fields have no bit and count as set
         * when non-empty.
         */
        public static final class Stage2 extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Shared empty stage used by getDefaultInstance, identity checks in mergeStage and
             * toBuilder, and as the fallback value in builders.
             */
            private static final QuestProto.Quest.Stage2 DEFAULT_INSTANCE = new QuestProto.Quest.Stage2();
            /**
             * Used by Quest's constructor for every tag-26 record and by StageBuilder.mergeFrom.
             */
            @Deprecated
            public static final Parser<Stage2> PARSER = new AbstractParser<QuestProto.Quest.Stage2>() {
                @Override
                public QuestProto.Quest.Stage2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new QuestProto.Quest.Stage2(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Requirement lists for fields 3 and 4; both start empty and end up unmodifiable after
             * parsing or building.
             */
            private List<QuestProto.Quest.Stage2.Requirement> completedQuest_;
            private List<QuestProto.Quest.Stage2.Requirement> startedQuest_;
            /**
             * Raw enum number rather than an Operation constant; the no-argument constructor sets
             * 1, and parsing stores only numbers that Operation recognizes.
             */
            private int questOperation_;
            private List<QuestProto.Quest.Objective> guidingArrow_;
            /**
             * Primitive int list for field 11, avoiding boxing in storage; it is frozen with
             * makeImmutable after parsing or building.
             */
            private Internal.IntList skipAndHideIfInExperimentGroupId_;
            private int bitField0_;
            private int onCompleteStoryDialogueId_;
            private int maximumLevel_;
            private int onStartStoryDialogueId_;
            private int level_;
            private ClipInfos.ClipInfo description_;
            private ClipInfos.ClipInfo title_;

            public static Stage2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Descriptors.Descriptor getDescriptor() {
                return QuestProto.stageDescriptor;
            }

            /**
             * Starts from a blank builder because the default instance's toBuilder skips merging.
             */
            public static QuestProto.Quest.Stage2.StageBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * An index outside the list's range throws IndexOutOfBoundsException; the same holds
             * for getGuidingArrow and getStartedQuest.
             */
            public QuestProto.Quest.Stage2.Requirement getCompletedQuest(int index) {
                return this.completedQuest_.get(index);
            }

            public int getCompletedQuestCount() {
                return this.completedQuest_.size();
            }

            public List<QuestProto.Quest.Stage2.Requirement> getCompletedQuestList() {
                return this.completedQuest_;
            }

            @Override
            public Stage2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * An absent description yields the ClipInfo default instance, never null;
             * hasDescription tells the cases apart.
             */
            public ClipInfos.ClipInfo getDescription() {
                return this.description_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.description_;
            }

            public QuestProto.Quest.Objective getGuidingArrow(int index) {
                return this.guidingArrow_.get(index);
            }

            public int getGuidingArrowCount() {
                return this.guidingArrow_.size();
            }

            public List<QuestProto.Quest.Objective> getGuidingArrowList() {
                return this.guidingArrow_;
            }

            public int getLevel() {
                return this.level_;
            }

            public int getMaximumLevel() {
                return this.maximumLevel_;
            }

            public int getOnCompleteStoryDialogueId() {
                return this.onCompleteStoryDialogueId_;
            }

            public int getOnStartStoryDialogueId() {
                return this.onStartStoryDialogueId_;
            }

            /**
             * Maps the stored number back to an Operation; a number without a constant falls back
             * to AND, and a stage that never received the field reads AND from the constructor
             * default 1. Example: a stored 2 gives OR and a stored 0 gives UNKNOWN_OPERATION.
             */
            public Operation getQuestOperation() {
                Operation result = QuestProto.Quest.Stage2.Operation.valueOf(this.questOperation_);
                return result == null ? QuestProto.Quest.Stage2.Operation.AND : result;
            }

            public int getSkipAndHideIfInExperimentGroupIdCount() {
                return this.skipAndHideIfInExperimentGroupId_.size();
            }

            /**
             * The IntList also implements List<Integer>, so this returns it directly and values
             * are boxed only when read through this view.
             */
            public List<Integer> getSkipAndHideIfInExperimentGroupIdList() {
                return this.skipAndHideIfInExperimentGroupId_;
            }

            /**
             * Binds the eleven Stage2 accessor names to this class and StageBuilder the first time
             * reflection needs them.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuestProto.stageFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Stage2.class, QuestProto.Quest.Stage2.StageBuilder.class);
            }

            public QuestProto.Quest.Stage2.Requirement getStartedQuest(int index) {
                return this.startedQuest_.get(index);
            }

            public int getStartedQuestCount() {
                return this.startedQuest_.size();
            }

            public List<QuestProto.Quest.Stage2.Requirement> getStartedQuestList() {
                return this.startedQuest_;
            }

            public ClipInfos.ClipInfo getTitle() {
                return this.title_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.title_;
            }

            /**
             * Description presence is bit 2; title uses bit 1.
             */
            public boolean hasDescription() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new QuestProto.Quest.Stage2();
            }

            /**
             * Level uses bit 8 and maximum level bit 16, while on-start dialogue uses 32 and
             * on-complete 64; these masks match the ones set in the stream constructor and
             * produced by StageBuilder.buildPartial.
             */
            public boolean hasLevel() {
                return (this.bitField0_ & 8) != 0;
            }

            public boolean hasMaximumLevel() {
                return (this.bitField0_ & 16) != 0;
            }

            public boolean hasOnCompleteStoryDialogueId() {
                return (this.bitField0_ & 64) != 0;
            }

            public boolean hasOnStartStoryDialogueId() {
                return (this.bitField0_ & 32) != 0;
            }

            /**
             * True only when parsing met a recognized number or a builder set a value; an
             * unrecognized number on the wire leaves this false and goes to the unknown fields.
             */
            public boolean hasQuestOperation() {
                return (this.bitField0_ & 4) != 0;
            }

            public boolean hasTitle() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public QuestProto.Quest.Stage2.StageBuilder newBuilderForType() {
                return newBuilder();
            }

            /**
             * quest_operation is compared by raw stored number, not through getQuestOperation;
             * list fields compare element by element, so the same entries in a different order are
             * unequal.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof QuestProto.Quest.Stage2)) {
                    return super.equals(obj);
                } else {
                    QuestProto.Quest.Stage2 other = (QuestProto.Quest.Stage2) obj;
                    if (this.hasTitle() != other.hasTitle()) {
                        return false;
                    } else if (this.hasTitle() && !this.getTitle().equals(other.getTitle())) {
                        return false;
                    } else if (this.hasDescription() != other.hasDescription()) {
                        return false;
                    } else if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                        return false;
                    } else if (!this.getCompletedQuestList().equals(other.getCompletedQuestList())) {
                        return false;
                    } else if (!this.getStartedQuestList().equals(other.getStartedQuestList())) {
                        return false;
                    } else if (this.hasQuestOperation() != other.hasQuestOperation()) {
                        return false;
                    } else if (this.hasQuestOperation() && this.questOperation_ != other.questOperation_) {
                        return false;
                    } else if (this.hasLevel() != other.hasLevel()) {
                        return false;
                    } else if (this.hasLevel() && this.getLevel() != other.getLevel()) {
                        return false;
                    } else if (this.hasMaximumLevel() != other.hasMaximumLevel()) {
                        return false;
                    } else if (this.hasMaximumLevel() && this.getMaximumLevel() != other.getMaximumLevel()) {
                        return false;
                    } else if (!this.getGuidingArrowList().equals(other.getGuidingArrowList())) {
                        return false;
                    } else if (this.hasOnStartStoryDialogueId() != other.hasOnStartStoryDialogueId()) {
                        return false;
                    } else if (this.hasOnStartStoryDialogueId() && this.getOnStartStoryDialogueId() != other.getOnStartStoryDialogueId()) {
                        return false;
                    } else if (this.hasOnCompleteStoryDialogueId() != other.hasOnCompleteStoryDialogueId()) {
                        return false;
                    } else if (this.hasOnCompleteStoryDialogueId() && this.getOnCompleteStoryDialogueId() != other.getOnCompleteStoryDialogueId()) {
                        return false;
                    } else if (!this.getSkipAndHideIfInExperimentGroupIdList().equals(other.getSkipAndHideIfInExperimentGroupIdList())) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            @Override
            protected QuestProto.Quest.Stage2.StageBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new QuestProto.Quest.Stage2.StageBuilder(parent);
            }

            /**
             * The default instance gets a blank builder; other stages are copied through
             * mergeStage, sharing their immutable lists until the builder first writes to one.
             */
            @Override
            public QuestProto.Quest.Stage2.StageBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new QuestProto.Quest.Stage2.StageBuilder() : (new QuestProto.Quest.Stage2.StageBuilder()).mergeStage(this);
            }

            @Override
            public Parser<QuestProto.Quest.Stage2> getParserForType() {
                return PARSER;
            }

            /**
             * Sums each present field in the order writeTo emits it; message entries each add a
             * tag, a length prefix and their own cached size.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        size += CodedOutputStream.computeMessageSize(1, this.getTitle());
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeMessageSize(2, this.getDescription());
                    }

                    int i;
                    for (i = 0; i < this.completedQuest_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(3, this.completedQuest_.get(i));
                    }

                    for (i = 0; i < this.startedQuest_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(4, this.startedQuest_.get(i));
                    }

                    // computeEnumSize sizes the raw number as a varint, so AND (1) costs one tag
                    // byte plus one value byte.
                    if ((this.bitField0_ & 4) != 0) {
                        size += CodedOutputStream.computeEnumSize(5, this.questOperation_);
                    }

                    if ((this.bitField0_ & 8) != 0) {
                        size += CodedOutputStream.computeInt32Size(6, this.level_);
                    }

                    for (i = 0; i < this.guidingArrow_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(7, this.guidingArrow_.get(i));
                    }

                    if ((this.bitField0_ & 32) != 0) {
                        size += CodedOutputStream.computeInt32Size(8, this.onStartStoryDialogueId_);
                    }

                    if ((this.bitField0_ & 16) != 0) {
                        size += CodedOutputStream.computeInt32Size(9, this.maximumLevel_);
                    }

                    if ((this.bitField0_ & 64) != 0) {
                        size += CodedOutputStream.computeInt32Size(10, this.onCompleteStoryDialogueId_);
                    }

                    // Field 11 is sized in unpacked form. Example: ids 5 and 300 give dataSize 1 +
                    // 2 = 3 and a total of 5 with their tags; a negative id such as -1 costs 10
                    // data bytes because int32 varints are sign-extended to 64 bits.
                    int dataSize = 0;

                    for (i = 0; i < this.skipAndHideIfInExperimentGroupId_.size(); ++i) {
                        dataSize += CodedOutputStream.computeInt32SizeNoTag(this.skipAndHideIfInExperimentGroupId_.getInt(i));
                    }

                    size += dataSize;
                    // one tag byte per unpacked element of field 11
                    size += 1 * this.getSkipAndHideIfInExperimentGroupIdList().size();
                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            /**
             * Fields are folded in descriptor declaration order, so maximum_level (9) is mixed
             * before guiding_arrow (7); reordering these blocks changes hash values but not
             * equality.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasTitle()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getTitle().hashCode();
                    }

                    if (this.hasDescription()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getDescription().hashCode();
                    }

                    if (this.getCompletedQuestCount() > 0) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.getCompletedQuestList().hashCode();
                    }

                    if (this.getStartedQuestCount() > 0) {
                        hash = 37 * hash + 4;
                        hash = 53 * hash + this.getStartedQuestList().hashCode();
                    }

                    // The raw enum number is hashed, matching equals, which also compares raw
                    // numbers.
                    if (this.hasQuestOperation()) {
                        hash = 37 * hash + 5;
                        hash = 53 * hash + this.questOperation_;
                    }

                    if (this.hasLevel()) {
                        hash = 37 * hash + 6;
                        hash = 53 * hash + this.getLevel();
                    }

                    if (this.hasMaximumLevel()) {
                        hash = 37 * hash + 9;
                        hash = 53 * hash + this.getMaximumLevel();
                    }

                    if (this.getGuidingArrowCount() > 0) {
                        hash = 37 * hash + 7;
                        hash = 53 * hash + this.getGuidingArrowList().hashCode();
                    }

                    if (this.hasOnStartStoryDialogueId()) {
                        hash = 37 * hash + 8;
                        hash = 53 * hash + this.getOnStartStoryDialogueId();
                    }

                    if (this.hasOnCompleteStoryDialogueId()) {
                        hash = 37 * hash + 10;
                        hash = 53 * hash + this.getOnCompleteStoryDialogueId();
                    }

                    if (this.getSkipAndHideIfInExperimentGroupIdCount() > 0) {
                        hash = 37 * hash + 11;
                        hash = 53 * hash + this.getSkipAndHideIfInExperimentGroupIdList().hashCode();
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * No Stage2 field is checked here, so the first call stores 1 and later calls return
             * the cached true.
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

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Writes strictly by field number 1 through 11, so maximum_level (bit 16, field 9)
             * goes out after on_start_story_dialogue_id (bit 32, field 8).
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeMessage(1, this.getTitle());
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeMessage(2, this.getDescription());
                }

                int i;
                for (i = 0; i < this.completedQuest_.size(); ++i) {
                    output.writeMessage(3, this.completedQuest_.get(i));
                }

                for (i = 0; i < this.startedQuest_.size(); ++i) {
                    output.writeMessage(4, this.startedQuest_.get(i));
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeEnum(5, this.questOperation_);
                }

                if ((this.bitField0_ & 8) != 0) {
                    output.writeInt32(6, this.level_);
                }

                for (i = 0; i < this.guidingArrow_.size(); ++i) {
                    output.writeMessage(7, this.guidingArrow_.get(i));
                }

                if ((this.bitField0_ & 32) != 0) {
                    output.writeInt32(8, this.onStartStoryDialogueId_);
                }

                if ((this.bitField0_ & 16) != 0) {
                    output.writeInt32(9, this.maximumLevel_);
                }

                if ((this.bitField0_ & 64) != 0) {
                    output.writeInt32(10, this.onCompleteStoryDialogueId_);
                }

                // Each group id gets its own tag 88, the unpacked form the size computation
                // counts; the stream constructor accepts this form and the packed one.
                for (i = 0; i < this.skipAndHideIfInExperimentGroupId_.size(); ++i) {
                    output.writeInt32(11, this.skipAndHideIfInExperimentGroupId_.getInt(i));
                }

                this.unknownFields.writeTo(output);
            }

            /**
             * Used by StageBuilder.buildPartial, which assigns every field and the presence mask
             * afterwards.
             */
            private Stage2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Every list starts empty and quest_operation at 1, so an unset operation reads back
             * as AND.
             */
            private Stage2() {
                this.completedQuest_ = Collections.emptyList();
                this.startedQuest_ = Collections.emptyList();
                this.questOperation_ = 1;
                this.guidingArrow_ = Collections.emptyList();
                this.skipAndHideIfInExperimentGroupId_ = emptyIntList();
            }

            /**
             * Reads tag after tag until end of input; singular message fields merge on repeat,
             * repeated fields append, and unrecognized enum numbers and fields are kept as unknown
             * fields.
             */
            private Stage2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                // Local flags 4, 8, 128 and 1024 mark which of completed_quest, started_quest,
                // guiding_arrow and the group id list have received fresh mutable storage during
                // this parse.
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        // Declared outside the switch so the title and description cases can share
                        // them.
                        ClipInfos.ClipInfo.Builder subBuilder;
                        int oldLimit;
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 is title, field 1; a repeated occurrence is merged into the
                            // earlier title through its builder rather than replacing it.
                            case 10:
                                subBuilder = null;
                                if ((this.bitField0_ & 1) != 0) {
                                    subBuilder = this.title_.toBuilder();
                                }

                                this.title_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(this.title_);
                                    this.title_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 1;
                                break;
                            // Tag 18 is description, field 2, handled exactly like the title.
                            case 18:
                                subBuilder = null;
                                if ((this.bitField0_ & 2) != 0) {
                                    subBuilder = this.description_.toBuilder();
                                }

                                this.description_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(this.description_);
                                    this.description_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 2;
                                break;
                            // Tags 26 and 34 carry one Requirement each, appended to
                            // completed_quest and started_quest respectively.
                            case 26:
                                if ((mutable_bitField0_ & 4) == 0) {
                                    this.completedQuest_ = new ArrayList<>();
                                    mutable_bitField0_ |= 4;
                                }

                                this.completedQuest_.add(input.readMessage(QuestProto.Quest.Stage2.Requirement.PARSER, extensionRegistry));
                                break;
                            case 34:
                                if ((mutable_bitField0_ & 8) == 0) {
                                    this.startedQuest_ = new ArrayList<>();
                                    mutable_bitField0_ |= 8;
                                }

                                this.startedQuest_.add(input.readMessage(QuestProto.Quest.Stage2.Requirement.PARSER, extensionRegistry));
                                break;
                            // Tag 40 carries quest_operation. A number without an Operation
                            // constant, for example 7, is kept as unknown varint field 5 so
                            // writeTo emits it again after the known fields, and hasQuestOperation
                            // stays false.
                            case 40:
                                int rawValue = input.readEnum();
                                if (QuestProto.Quest.Stage2.Operation.valueOf(rawValue) == null) {
                                    unknownFields.mergeVarintField(5, rawValue);
                                } else {
                                    this.bitField0_ |= 4;
                                    this.questOperation_ = rawValue;
                                }
                                break;
                            // Tag 48 is level, field 6, presence bit 8.
                            case 48:
                                this.bitField0_ |= 8;
                                this.level_ = input.readInt32();
                                break;
                            // Tag 58 appends one Objective to the guiding-arrow list.
                            case 58:
                                if ((mutable_bitField0_ & 128) == 0) {
                                    this.guidingArrow_ = new ArrayList<>();
                                    mutable_bitField0_ |= 128;
                                }

                                this.guidingArrow_.add(input.readMessage(QuestProto.Quest.Objective.PARSER, extensionRegistry));
                                break;
                            // Tags 64, 72 and 80 are fields 8, 9 and 10; the bits they set, 32, 16
                            // and 64, follow declaration order rather than field number.
                            case 64:
                                this.bitField0_ |= 32;
                                this.onStartStoryDialogueId_ = input.readInt32();
                                break;
                            case 72:
                                this.bitField0_ |= 16;
                                this.maximumLevel_ = input.readInt32();
                                break;
                            case 80:
                                this.bitField0_ |= 64;
                                this.onCompleteStoryDialogueId_ = input.readInt32();
                                break;
                            // Unpacked group id: one varint after each tag 88.
                            case 88:
                                if ((mutable_bitField0_ & 1024) == 0) {
                                    this.skipAndHideIfInExperimentGroupId_ = newIntList();
                                    mutable_bitField0_ |= 1024;
                                }

                                this.skipAndHideIfInExperimentGroupId_.addInt(input.readInt32());
                                break;
                            case 90:
                                // packed encoding of field 11
                                oldLimit = input.pushLimit(input.readRawVarint32());
                                // pushLimit caps reads at the length that prefixed the run, and
                                // the list is created only when that run is non-empty, so a
                                // zero-length run leaves the shared empty list alone. Example:
                                // length 3 followed by bytes 01 02 03 yields ids 1, 2 and 3.
                                if ((mutable_bitField0_ & 1024) == 0 && input.getBytesUntilLimit() > 0) {
                                    this.skipAndHideIfInExperimentGroupId_ = newIntList();
                                    mutable_bitField0_ |= 1024;
                                }

                                // Both encodings append to the same list, so packed and unpacked
                                // runs of field 11 concatenate in wire order.
                                while (input.getBytesUntilLimit() > 0) {
                                    this.skipAndHideIfInExperimentGroupId_.addInt(input.readInt32());
                                }

                                // Restores the enclosing limit so the outer loop can read past the
                                // packed run.
                                input.popLimit(oldLimit);
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so the unfinished message attached to an
                    // exception also has frozen lists; lists never touched keep their shared empty
                    // instances.
                    if ((mutable_bitField0_ & 4) != 0) {
                        this.completedQuest_ = Collections.unmodifiableList(this.completedQuest_);
                    }

                    if ((mutable_bitField0_ & 8) != 0) {
                        this.startedQuest_ = Collections.unmodifiableList(this.startedQuest_);
                    }

                    if ((mutable_bitField0_ & 128) != 0) {
                        this.guidingArrow_ = Collections.unmodifiableList(this.guidingArrow_);
                    }

                    // makeImmutable freezes the IntList in place instead of wrapping it.
                    if ((mutable_bitField0_ & 1024) != 0) {
                        this.skipAndHideIfInExperimentGroupId_.makeImmutable();
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Single optional int32 id, field 1, with presence bit 1; used for completed_quest and
             * started_quest entries.
             */
            public static final class Requirement extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;
                private static final QuestProto.Quest.Stage2.Requirement DEFAULT_INSTANCE = new QuestProto.Quest.Stage2.Requirement();
                /**
                 * Used by Stage2's constructor for tags 26 and 34 and by
                 * RequirementBuilder.mergeFrom.
                 */
                @Deprecated
                public static final Parser<QuestProto.Quest.Stage2.Requirement> PARSER = new AbstractParser<QuestProto.Quest.Stage2.Requirement>() {
                    @Override
                    public QuestProto.Quest.Stage2.Requirement parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new QuestProto.Quest.Stage2.Requirement(input, extensionRegistry);
                    }
                };
                private byte memoizedIsInitialized = -1;
                private int bitField0_;
                private int id_;

                public static Requirement getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Descriptors.Descriptor getDescriptor() {
                    return QuestProto.requirementDescriptor;
                }

                public static QuestProto.Quest.Stage2.Requirement.RequirementBuilder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QuestProto.requirementFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Stage2.Requirement.class, QuestProto.Quest.Stage2.Requirement.RequirementBuilder.class);
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new QuestProto.Quest.Stage2.Requirement();
                }

                /**
                 * Equal only when both have or both lack an id, the ids match when present, and
                 * unknown fields match.
                 */
                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    } else if (!(obj instanceof QuestProto.Quest.Stage2.Requirement)) {
                        return super.equals(obj);
                    } else {
                        QuestProto.Quest.Stage2.Requirement other = (QuestProto.Quest.Stage2.Requirement) obj;
                        if (this.hasId() != other.hasId()) {
                            return false;
                        } else if (this.hasId() && this.getId() != other.getId()) {
                            return false;
                        } else {
                            return this.unknownFields.equals(other.unknownFields);
                        }
                    }
                }

                @Override
                public Parser<QuestProto.Quest.Stage2.Requirement> getParserForType() {
                    return PARSER;
                }

                /**
                 * Example: an id of 12 measures 2 bytes; an id of -1 measures 11, one tag byte
                 * plus a ten-byte sign-extended varint.
                 */
                @Override
                public int getSerializedSize() {
                    int size = this.memoizedSize;
                    if (size != -1) {
                        return size;
                    } else {
                        size = 0;
                        if ((this.bitField0_ & 1) != 0) {
                            size += CodedOutputStream.computeInt32Size(1, this.id_);
                        }

                        size += this.unknownFields.getSerializedSize();
                        this.memoizedSize = size;
                        return size;
                    }
                }

                /**
                 * Same scheme as the other messages: descriptor seed, field number 1 and the id
                 * when present, then unknown fields.
                 */
                @Override
                public int hashCode() {
                    int hash = this.memoizedHashCode;
                    if (hash != 0) {
                        return hash;
                    } else {
                        hash = 779 + getDescriptor().hashCode();
                        if (this.hasId()) {
                            hash = 37 * hash + 1;
                            hash = 53 * hash + this.getId();
                        }

                        hash = 29 * hash + this.unknownFields.hashCode();
                        this.memoizedHashCode = hash;
                        return hash;
                    }
                }

                /**
                 * No field is checked, so this caches and returns true.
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

                @Override
                public Requirement getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                /**
                 * Returns 0 when the id is absent; hasId tells absent from zero.
                 */
                public int getId() {
                    return this.id_;
                }

                public boolean hasId() {
                    return (this.bitField0_ & 1) != 0;
                }

                @Override
                public QuestProto.Quest.Stage2.Requirement.RequirementBuilder newBuilderForType() {
                    return newBuilder();
                }

                @Override
                protected QuestProto.Quest.Stage2.Requirement.RequirementBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new QuestProto.Quest.Stage2.Requirement.RequirementBuilder(parent);
                }

                /**
                 * The default instance gets a blank builder; any other requirement is copied
                 * through mergeRequirement.
                 */
                @Override
                public QuestProto.Quest.Stage2.Requirement.RequirementBuilder toBuilder() {
                    return this == DEFAULT_INSTANCE ? new QuestProto.Quest.Stage2.Requirement.RequirementBuilder() : (new QuestProto.Quest.Stage2.Requirement.RequirementBuilder()).mergeRequirement(this);
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                /**
                 * Writes the id only when present, then any unknown fields.
                 */
                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((this.bitField0_ & 1) != 0) {
                        output.writeInt32(1, this.id_);
                    }

                    this.unknownFields.writeTo(output);
                }

                private Requirement(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private Requirement() {
                }

                /**
                 * With no repeated fields there is no local mutability mask; only tag 8 is
                 * recognized and everything else goes to unknownFields.
                 */
                private Requirement(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField0_ |= 1;
                                    this.id_ = input.readInt32();
                                    break;
                                default:
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                        this.makeExtensionsImmutable();
                    }
                }

                /**
                 * Holds the id and its presence bit; each mutation calls onChanged so a parent
                 * builder learns of the edit.
                 */
                public static final class RequirementBuilder extends GeneratedMessageV3.Builder<QuestProto.Quest.Stage2.Requirement.RequirementBuilder> implements MessageOrBuilder {
                    private int bitField0_;
                    private int id_;

                    private void maybeForceBuilderInitialization() {
                        if (alwaysUseFieldBuilders) {
                        }
                    }

                    /**
                     * Same-type messages use the typed merge; any other Message goes through the
                     * reflective base implementation.
                     */
                    @Override
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder mergeFrom(Message other) {
                        if (other instanceof QuestProto.Quest.Stage2.Requirement) {
                            return this.mergeRequirement((QuestProto.Quest.Stage2.Requirement) other);
                        } else {
                            super.mergeFrom(other);
                            return this;
                        }
                    }

                    /**
                     * The identity check against the default instance skips the empty case.
                     * Otherwise a present id overwrites this builder's id, an absent one leaves it
                     * unchanged, and unknown fields are merged.
                     */
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder mergeRequirement(QuestProto.Quest.Stage2.Requirement other) {
                        if (other == QuestProto.Quest.Stage2.Requirement.getDefaultInstance()) {
                            return this;
                        } else {
                            if (other.hasId()) {
                                this.setId(other.getId());
                            }

                            this.mergeUnknownFields(other.unknownFields);
                            this.onChanged();
                            return this;
                        }
                    }

                    /**
                     * Pass-through overrides that narrow the return type to RequirementBuilder so
                     * chained calls keep the concrete type.
                     */
                    @Override
                    public final QuestProto.Quest.Stage2.Requirement.RequirementBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                        return super.mergeUnknownFields(unknownFields);
                    }

                    @Override
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                        return super.addRepeatedField(field, value);
                    }

                    /**
                     * Sets presence bit 1 even for 0, so a zero id is still written.
                     */
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder setId(int value) {
                        this.bitField0_ |= 1;
                        this.id_ = value;
                        this.onChanged();
                        return this;
                    }

                    @Override
                    public final QuestProto.Quest.Stage2.Requirement.RequirementBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                        return super.setUnknownFields(unknownFields);
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return QuestProto.requirementDescriptor;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return QuestProto.requirementFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Stage2.Requirement.class, QuestProto.Quest.Stage2.Requirement.RequirementBuilder.class);
                    }

                    @Override
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                        return super.setField(field, value);
                    }

                    /**
                     * isInitialized as written here returns true, so build returns the
                     * buildPartial result.
                     */
                    @Override
                    public QuestProto.Quest.Stage2.Requirement build() {
                        QuestProto.Quest.Stage2.Requirement result = this.buildPartial();
                        if (!result.isInitialized()) {
                            throw newUninitializedMessageException(result);
                        } else {
                            return result;
                        }
                    }

                    /**
                     * Copies only present fields and rebuilds the presence mask from scratch;
                     * onBuilt resets the builder's change tracking so later edits notify the
                     * parent again.
                     */
                    @Override
                    public QuestProto.Quest.Stage2.Requirement buildPartial() {
                        QuestProto.Quest.Stage2.Requirement result = new QuestProto.Quest.Stage2.Requirement(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.id_ = this.id_;
                            to_bitField0_ = 1;
                        }

                        result.bitField0_ = to_bitField0_;
                        this.onBuilt();
                        return result;
                    }

                    @Override
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder clone() {
                        return super.clone();
                    }

                    @Override
                    public QuestProto.Quest.Stage2.Requirement getDefaultInstanceForType() {
                        return QuestProto.Quest.Stage2.Requirement.getDefaultInstance();
                    }

                    /**
                     * Parses through PARSER; on a parse error the exception's unfinished message
                     * is still merged in the finally block before the underlying IOException, or
                     * the parse exception itself, is rethrown. The builder therefore keeps partial
                     * data when this throws.
                     */
                    @Override
                    public QuestProto.Quest.Stage2.Requirement.RequirementBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                        QuestProto.Quest.Stage2.Requirement parsedMessage = null;

                        try {
                            parsedMessage = QuestProto.Quest.Stage2.Requirement.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (QuestProto.Quest.Stage2.Requirement) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                this.mergeRequirement(parsedMessage);
                            }

                        }

                        return this;
                    }

                    /**
                     * The parentless constructor serves newBuilder and toBuilder; the parent form
                     * serves the message's newBuilderForType(parent).
                     */
                    private RequirementBuilder() {
                        this.maybeForceBuilderInitialization();
                    }

                    private RequirementBuilder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        this.maybeForceBuilderInitialization();
                    }

                    public boolean hasId() {
                        return ((bitField0_ & 0x1) != 0);
                    }

                    public int getId() {
                        return id_;
                    }

                    /**
                     * Clears presence and resets the value to 0, so buildPartial leaves the field
                     * out.
                     */
                    public RequirementBuilder clearId() {
                        bitField0_ = (bitField0_ & ~0x1);
                        id_ = 0;
                        onChanged();
                        return this;
                    }
                }
            }

            /**
             * Constants 0, 1 and 2 carry the descriptor's value numbers; getValueDescriptor relies
             * on ordinal, so the constants must stay in the descriptor's order.
             */
            public enum Operation implements ProtocolMessageEnum {
                UNKNOWN_OPERATION(0),
                AND(1),
                OR(2);

                /**
                 * Number-to-constant lookup exposed through the library's EnumLiteMap interface;
                 * it defers to forNumber.
                 */
                private static final Internal.EnumLiteMap<Operation> internalValueMap = new Internal.EnumLiteMap<Operation>() {
                    @Override
                    public Operation findValueByNumber(int number) {
                        return Operation.forNumber(number);
                    }
                };
                private static final Operation[] VALUES = values();
                private final int value;

                Operation(int value) {
                    this.value = value;
                }

                /**
                 * Returns null for any number outside 0 to 2; the Stage2 stream constructor uses
                 * that null to move the value into unknown fields.
                 */
                public static Operation forNumber(int value) {
                    switch (value) {
                        case 0:
                            return UNKNOWN_OPERATION;
                        case 1:
                            return AND;
                        case 2:
                            return OR;
                        default:
                            return null;
                    }
                }

                /**
                 * Operation is the first enum declared inside Stage2's descriptor, so index 0 is
                 * taken from it.
                 */
                public static final Descriptors.EnumDescriptor getDescriptor() {
                    return QuestProto.Quest.Stage2.getDescriptor().getEnumTypes().get(0);
                }

                /**
                 * Same lookup as forNumber, including null for unknown numbers.
                 */
                @Deprecated
                public static Operation valueOf(int value) {
                    return forNumber(value);
                }

                /**
                 * Uses the ordinal as an index into the descriptor's value list, valid because
                 * ordinals 0, 1 and 2 line up with the declared values.
                 */
                @Override
                public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                    return getDescriptor().getValues().get(this.ordinal());
                }

                @Override
                public final Descriptors.EnumDescriptor getDescriptorForType() {
                    return getDescriptor();
                }

                @Override
                public final int getNumber() {
                    return this.value;
                }

                /**
                 * Rejects a value descriptor from any other enum type; a foreign descriptor with
                 * number 1 would otherwise map to AND.
                 */
                public static Operation valueOf(
                        com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                    if (desc.getType() != getDescriptor()) {
                        throw new java.lang.IllegalArgumentException(
                            "EnumValueDescriptor is not for this type.");
                    }
                    return forNumber(desc.getNumber());
                }
            }

            /**
             * Builder bits differ from Stage2's: 1 title, 2 description, 4 and 8 completed and
             * started lists private, 16 operation, 32 level, 64 maximum level, 128 guiding-arrow
             * list private, 256 on-start, 512 on-complete, 1024 group-id list private;
             * buildPartial translates them into the message's mask.
             */
            public static final class StageBuilder extends GeneratedMessageV3.Builder<QuestProto.Quest.Stage2.StageBuilder> implements MessageOrBuilder {
                private RepeatedFieldBuilderV3<QuestProto.Quest.Objective, QuestProto.Quest.Objective.ObjectiveBuilder, MessageOrBuilder> guidingArrowBuilder;
                private int onStartStoryDialogueId_;
                private int onCompleteStoryDialogueId_;
                private int bitField0_;
                private ClipInfos.ClipInfo title_;
                private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> titleBuilder;
                private ClipInfos.ClipInfo description_;
                private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> descriptionBuilder;
                private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2.Requirement, QuestProto.Quest.Stage2.Requirement.RequirementBuilder, MessageOrBuilder> completedQuestBuilder;
                private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2.Requirement, QuestProto.Quest.Stage2.Requirement.RequirementBuilder, MessageOrBuilder> startedQuestBuilder;
                private int level_;
                private int maximumLevel_;
                /**
                 * List fields start as shared immutable empty lists and are copied only on the
                 * first write.
                 */
                private List<QuestProto.Quest.Stage2.Requirement> completedQuest_ = Collections.emptyList();
                private List<QuestProto.Quest.Stage2.Requirement> startedQuest_ = Collections.emptyList();
                /**
                 * Starts at 1, the number of AND, the same default the Stage2 constructor uses.
                 */
                private int questOperation_ = 1;
                private List<QuestProto.Quest.Objective> guidingArrow_ = Collections.emptyList();
                private Internal.IntList skipAndHideIfInExperimentGroupId_ = emptyIntList();

                /**
                 * Copy-on-write: while bit 8 is clear the list may be shared with a message or be
                 * the empty list, so the first write copies it into a private ArrayList.
                 */
                private void ensureStartedQuestIsMutable() {
                    if ((this.bitField0_ & 8) == 0) {
                        this.startedQuest_ = new ArrayList<>(this.startedQuest_);
                        this.bitField0_ |= 8;
                    }
                }

                /**
                 * The first time nested builders are needed, the plain list moves into a
                 * RepeatedFieldBuilderV3 along with whether it is already private; the plain field
                 * is nulled, so from then on every completed_quest accessor goes through
                 * completedQuestBuilder.
                 */
                private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2.Requirement, QuestProto.Quest.Stage2.Requirement.RequirementBuilder, MessageOrBuilder> getCompletedQuestFieldBuilder() {
                    if (this.completedQuestBuilder == null) {
                        this.completedQuestBuilder = new RepeatedFieldBuilderV3<>(this.completedQuest_, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                        this.completedQuest_ = null;
                    }

                    return this.completedQuestBuilder;
                }

                /**
                 * Seeds the field builder with the current description, or the default instance
                 * when none is set, and nulls the plain field so reads go through the field
                 * builder.
                 */
                private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getDescriptionFieldBuilder() {
                    if (this.descriptionBuilder == null) {
                        this.descriptionBuilder = new SingleFieldBuilderV3<>(this.getDescription(), this.getParentForChildren(), this.isClean());
                        this.description_ = null;
                    }

                    return this.descriptionBuilder;
                }

                /**
                 * Same transfer as for completed_quest, for the guiding-arrow list and its bit
                 * 128.
                 */
                private RepeatedFieldBuilderV3<QuestProto.Quest.Objective, QuestProto.Quest.Objective.ObjectiveBuilder, MessageOrBuilder> getGuidingArrowFieldBuilder() {
                    if (this.guidingArrowBuilder == null) {
                        this.guidingArrowBuilder = new RepeatedFieldBuilderV3<>(this.guidingArrow_, (this.bitField0_ & 128) != 0, this.getParentForChildren(), this.isClean());
                        this.guidingArrow_ = null;
                    }

                    return this.guidingArrowBuilder;
                }

                /**
                 * Same transfer as for completed_quest, for the started_quest list and its bit 8.
                 */
                private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2.Requirement, QuestProto.Quest.Stage2.Requirement.RequirementBuilder, MessageOrBuilder> getStartedQuestFieldBuilder() {
                    if (this.startedQuestBuilder == null) {
                        this.startedQuestBuilder = new RepeatedFieldBuilderV3<>(this.startedQuest_, (this.bitField0_ & 8) != 0, this.getParentForChildren(), this.isClean());
                        this.startedQuest_ = null;
                    }

                    return this.startedQuestBuilder;
                }

                /**
                 * Seeds the title field builder with the current title, or the default instance,
                 * and nulls the plain field.
                 */
                private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getTitleFieldBuilder() {
                    if (this.titleBuilder == null) {
                        this.titleBuilder = new SingleFieldBuilderV3<>(this.getTitle(), this.getParentForChildren(), this.isClean());
                        this.title_ = null;
                    }

                    return this.titleBuilder;
                }

                /**
                 * When the base class's alwaysUseFieldBuilders flag is on, all five message fields
                 * switch to field builders at construction instead of on demand.
                 */
                private void maybeForceBuilderInitialization() {
                    if (alwaysUseFieldBuilders) {
                        this.getTitleFieldBuilder();
                        this.getDescriptionFieldBuilder();
                        this.getCompletedQuestFieldBuilder();
                        this.getStartedQuestFieldBuilder();
                        this.getGuidingArrowFieldBuilder();
                    }
                }

                /**
                 * Copy-on-write for completed_quest, keyed on bit 4.
                 */
                private void ensureCompletedQuestIsMutable() {
                    if ((this.bitField0_ & 4) == 0) {
                        this.completedQuest_ = new ArrayList<>(this.completedQuest_);
                        this.bitField0_ |= 4;
                    }
                }

                /**
                 * Copy-on-write for guiding_arrow, keyed on bit 128.
                 */
                private void ensureGuidingArrowIsMutable() {
                    if ((this.bitField0_ & 128) == 0) {
                        this.guidingArrow_ = new ArrayList<>(this.guidingArrow_);
                        this.bitField0_ |= 128;
                    }
                }

                /**
                 * mutableCopy gives a private, growable copy of the IntList, which may be shared
                 * with a message or be the empty list.
                 */
                private void ensureSkipAndHideIfInExperimentGroupIdIsMutable() {
                    if ((this.bitField0_ & 1024) == 0) {
                        this.skipAndHideIfInExperimentGroupId_ = mutableCopy(this.skipAndHideIfInExperimentGroupId_);
                        this.bitField0_ |= 1024;
                    }
                }

                @Override
                public QuestProto.Quest.Stage2 getDefaultInstanceForType() {
                    return QuestProto.Quest.Stage2.getDefaultInstance();
                }

                /**
                 * Reads through the field builder once one exists, otherwise the plain field,
                 * falling back to the ClipInfo default instance.
                 */
                public ClipInfos.ClipInfo getDescription() {
                    if (this.descriptionBuilder == null) {
                        return this.description_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.description_;
                    } else {
                        return this.descriptionBuilder.getMessage();
                    }
                }

                public ClipInfos.ClipInfo getTitle() {
                    if (this.titleBuilder == null) {
                        return this.title_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.title_;
                    } else {
                        return this.titleBuilder.getMessage();
                    }
                }

                /**
                 * Merges into an existing, non-default description; when none is set, or it is the
                 * default instance, the value is stored as is. Bit 2 is set on every path, so even
                 * merging an empty ClipInfo marks the description present.
                 */
                public QuestProto.Quest.Stage2.StageBuilder mergeDescription(ClipInfos.ClipInfo value) {
                    if (this.descriptionBuilder == null) {
                        if ((this.bitField0_ & 2) != 0 && this.description_ != null && this.description_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            this.description_ = ClipInfos.ClipInfo.newBuilderFrom(this.description_).mergeInfo(value).buildPartial();
                        } else {
                            this.description_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.descriptionBuilder.mergeFrom(value);
                    }

                    this.bitField0_ |= 2;
                    return this;
                }

                /**
                 * Parses a Stage2 and merges it; as in the other builders, the unfinished message
                 * from a failed parse is merged before the error is rethrown.
                 */
                @Override
                public QuestProto.Quest.Stage2.StageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    QuestProto.Quest.Stage2 parsedMessage = null;

                    try {
                        parsedMessage = QuestProto.Quest.Stage2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (QuestProto.Quest.Stage2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeStage(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * Same-type messages use mergeStage; any other Message goes through the reflective
                 * base implementation.
                 */
                @Override
                public QuestProto.Quest.Stage2.StageBuilder mergeFrom(Message other) {
                    if (other instanceof QuestProto.Quest.Stage2) {
                        return this.mergeStage((QuestProto.Quest.Stage2) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Present singular fields in other overwrite this builder's, message fields
                 * merging rather than replacing; repeated fields append other's entries after this
                 * builder's.
                 */
                public QuestProto.Quest.Stage2.StageBuilder mergeStage(QuestProto.Quest.Stage2 other) {
                    if (other == QuestProto.Quest.Stage2.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasTitle()) {
                            this.mergeTitle(other.getTitle());
                        }

                        if (other.hasDescription()) {
                            this.mergeDescription(other.getDescription());
                        }

                        // Without a field builder, an empty local list adopts other's immutable
                        // list and clears the private bit, deferring any copy. Example: merging a
                        // stage with two completed entries into an empty builder copies nothing,
                        // and a later addCompletedQuest copies those two before appending a third.
                        if (this.completedQuestBuilder == null) {
                            if (!other.completedQuest_.isEmpty()) {
                                if (this.completedQuest_.isEmpty()) {
                                    this.completedQuest_ = other.completedQuest_;
                                    this.bitField0_ &= ~4;
                                } else {
                                    this.ensureCompletedQuestIsMutable();
                                    this.completedQuest_.addAll(other.completedQuest_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.completedQuest_.isEmpty()) {
                            // With a field builder that holds nothing, the field builder is
                            // dropped and other's list adopted the same way; it is rebuilt only
                            // under alwaysUseFieldBuilders.
                            if (this.completedQuestBuilder.isEmpty()) {
                                this.completedQuestBuilder.dispose();
                                this.completedQuestBuilder = null;
                                this.completedQuest_ = other.completedQuest_;
                                this.bitField0_ &= ~4;
                                this.completedQuestBuilder = alwaysUseFieldBuilders ? this.getCompletedQuestFieldBuilder() : null;
                            } else {
                                this.completedQuestBuilder.addAllMessages(other.completedQuest_);
                            }
                        }

                        // The same adopt-or-append rule for started_quest, keyed on bit 8 and
                        // startedQuestBuilder.
                        if (this.startedQuestBuilder == null) {
                            if (!other.startedQuest_.isEmpty()) {
                                if (this.startedQuest_.isEmpty()) {
                                    this.startedQuest_ = other.startedQuest_;
                                    this.bitField0_ &= ~8;
                                } else {
                                    this.ensureStartedQuestIsMutable();
                                    this.startedQuest_.addAll(other.startedQuest_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.startedQuest_.isEmpty()) {
                            if (this.startedQuestBuilder.isEmpty()) {
                                this.startedQuestBuilder.dispose();
                                this.startedQuestBuilder = null;
                                this.startedQuest_ = other.startedQuest_;
                                this.bitField0_ &= ~8;
                                this.startedQuestBuilder = alwaysUseFieldBuilders ? this.getStartedQuestFieldBuilder() : null;
                            } else {
                                this.startedQuestBuilder.addAllMessages(other.startedQuest_);
                            }
                        }

                        // Goes through setQuestOperation, so other's value is converted to a
                        // constant and back; other's hasQuestOperation guards against copying its
                        // default.
                        if (other.hasQuestOperation()) {
                            this.setQuestOperation(other.getQuestOperation());
                        }

                        if (other.hasLevel()) {
                            this.setLevel(other.getLevel());
                        }

                        if (other.hasMaximumLevel()) {
                            this.setMaximumLevel(other.getMaximumLevel());
                        }

                        // The same adopt-or-append rule for guiding_arrow, keyed on bit 128 and
                        // guidingArrowBuilder.
                        if (this.guidingArrowBuilder == null) {
                            if (!other.guidingArrow_.isEmpty()) {
                                if (this.guidingArrow_.isEmpty()) {
                                    this.guidingArrow_ = other.guidingArrow_;
                                    this.bitField0_ &= ~128;
                                } else {
                                    this.ensureGuidingArrowIsMutable();
                                    this.guidingArrow_.addAll(other.guidingArrow_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.guidingArrow_.isEmpty()) {
                            if (this.guidingArrowBuilder.isEmpty()) {
                                this.guidingArrowBuilder.dispose();
                                this.guidingArrowBuilder = null;
                                this.guidingArrow_ = other.guidingArrow_;
                                this.bitField0_ &= ~128;
                                this.guidingArrowBuilder = alwaysUseFieldBuilders ? this.getGuidingArrowFieldBuilder() : null;
                            } else {
                                this.guidingArrowBuilder.addAllMessages(other.guidingArrow_);
                            }
                        }

                        if (other.hasOnStartStoryDialogueId()) {
                            this.setOnStartStoryDialogueId(other.getOnStartStoryDialogueId());
                        }

                        if (other.hasOnCompleteStoryDialogueId()) {
                            this.setOnCompleteStoryDialogueId(other.getOnCompleteStoryDialogueId());
                        }

                        // The group id list follows the same copy-on-write rule, keyed on bit
                        // 1024.
                        if (!other.skipAndHideIfInExperimentGroupId_.isEmpty()) {
                            if (this.skipAndHideIfInExperimentGroupId_.isEmpty()) {
                                this.skipAndHideIfInExperimentGroupId_ = other.skipAndHideIfInExperimentGroupId_;
                                this.bitField0_ &= ~1024;
                            } else {
                                this.ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                                this.skipAndHideIfInExperimentGroupId_.addAll(other.skipAndHideIfInExperimentGroupId_);
                            }

                            this.onChanged();
                        }

                        // Unknown fields are merged last, after every known field.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Same merge rule as mergeDescription, with title presence bit 1.
                 */
                public QuestProto.Quest.Stage2.StageBuilder mergeTitle(ClipInfos.ClipInfo value) {
                    if (this.titleBuilder == null) {
                        if ((this.bitField0_ & 1) != 0 && this.title_ != null && this.title_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            this.title_ = ClipInfos.ClipInfo.newBuilderFrom(this.title_).mergeInfo(value).buildPartial();
                        } else {
                            this.title_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.titleBuilder.mergeFrom(value);
                    }

                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Pass-through overrides that narrow the return type to StageBuilder so chained
                 * calls keep the concrete type.
                 */
                @Override
                public final QuestProto.Quest.Stage2.StageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public QuestProto.Quest.Stage2.StageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Level is builder bit 32; buildPartial turns it into message bit 8.
                 */
                public QuestProto.Quest.Stage2.StageBuilder setLevel(int value) {
                    this.bitField0_ |= 32;
                    this.level_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * Maximum level is builder bit 64, message bit 16.
                 */
                public QuestProto.Quest.Stage2.StageBuilder setMaximumLevel(int value) {
                    this.bitField0_ |= 64;
                    this.maximumLevel_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * On-complete dialogue is builder bit 512, message bit 64.
                 */
                public QuestProto.Quest.Stage2.StageBuilder setOnCompleteStoryDialogueId(int value) {
                    this.bitField0_ |= 512;
                    this.onCompleteStoryDialogueId_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * On-start dialogue is builder bit 256, message bit 32.
                 */
                public QuestProto.Quest.Stage2.StageBuilder setOnStartStoryDialogueId(int value) {
                    this.bitField0_ |= 256;
                    this.onStartStoryDialogueId_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * Rejects null and stores the constant's number; builder bit 16 becomes message
                 * bit 4.
                 */
                public QuestProto.Quest.Stage2.StageBuilder setQuestOperation(QuestProto.Quest.Stage2.Operation value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.bitField0_ |= 16;
                    this.questOperation_ = value.getNumber();
                    this.onChanged();
                    return this;
                }

                @Override
                public final QuestProto.Quest.Stage2.StageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return QuestProto.stageDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QuestProto.stageFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Stage2.class, QuestProto.Quest.Stage2.StageBuilder.class);
                }

                @Override
                public QuestProto.Quest.Stage2.StageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * isInitialized on Stage2 returns true, so build returns the buildPartial result.
                 */
                @Override
                public QuestProto.Quest.Stage2 build() {
                    QuestProto.Quest.Stage2 result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies present singular fields and translates builder bits into the message
                 * mask. Lists without a field builder are frozen in place and shared with the
                 * result, and their private bits are cleared so the next write in this builder
                 * copies them.
                 */
                @Override
                public QuestProto.Quest.Stage2 buildPartial() {
                    QuestProto.Quest.Stage2 result = new QuestProto.Quest.Stage2(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    // A title held by a field builder is built from it; otherwise the plain value
                    // is shared.
                    if ((from_bitField0_ & 1) != 0) {
                        if (this.titleBuilder == null) {
                            result.title_ = this.title_;
                        } else {
                            result.title_ = this.titleBuilder.build();
                        }

                        to_bitField0_ = 1;
                    }

                    if ((from_bitField0_ & 2) != 0) {
                        if (this.descriptionBuilder == null) {
                            result.description_ = this.description_;
                        } else {
                            result.description_ = this.descriptionBuilder.build();
                        }

                        to_bitField0_ |= 2;
                    }

                    // Without a field builder the list is frozen and shared; with one, the field
                    // builder produces the list.
                    if (this.completedQuestBuilder == null) {
                        if ((this.bitField0_ & 4) != 0) {
                            this.completedQuest_ = Collections.unmodifiableList(this.completedQuest_);
                            this.bitField0_ &= ~4;
                        }

                        result.completedQuest_ = this.completedQuest_;
                    } else {
                        result.completedQuest_ = this.completedQuestBuilder.build();
                    }

                    if (this.startedQuestBuilder == null) {
                        if ((this.bitField0_ & 8) != 0) {
                            this.startedQuest_ = Collections.unmodifiableList(this.startedQuest_);
                            this.bitField0_ &= ~8;
                        }

                        result.startedQuest_ = this.startedQuest_;
                    } else {
                        result.startedQuest_ = this.startedQuestBuilder.build();
                    }

                    // Operation presence maps 16 to 4, but the raw number is copied regardless, so
                    // an unset operation carries the builder's current number, 1 unless changed.
                    if ((from_bitField0_ & 16) != 0) {
                        to_bitField0_ |= 4;
                    }

                    result.questOperation_ = this.questOperation_;
                    if ((from_bitField0_ & 32) != 0) {
                        result.level_ = this.level_;
                        to_bitField0_ |= 8;
                    }

                    if ((from_bitField0_ & 64) != 0) {
                        result.maximumLevel_ = this.maximumLevel_;
                        to_bitField0_ |= 16;
                    }

                    if (this.guidingArrowBuilder == null) {
                        if ((this.bitField0_ & 128) != 0) {
                            this.guidingArrow_ = Collections.unmodifiableList(this.guidingArrow_);
                            this.bitField0_ &= ~128;
                        }

                        result.guidingArrow_ = this.guidingArrow_;
                    } else {
                        result.guidingArrow_ = this.guidingArrowBuilder.build();
                    }

                    if ((from_bitField0_ & 256) != 0) {
                        result.onStartStoryDialogueId_ = this.onStartStoryDialogueId_;
                        to_bitField0_ |= 32;
                    }

                    if ((from_bitField0_ & 512) != 0) {
                        result.onCompleteStoryDialogueId_ = this.onCompleteStoryDialogueId_;
                        to_bitField0_ |= 64;
                    }

                    // The group id list is frozen in place and shared with the result. Example for
                    // the whole method: builder bits 1 | 32 | 256 (title, level, on-start), 289 in
                    // all, give message bits 1 | 8 | 32 = 41.
                    if ((this.bitField0_ & 1024) != 0) {
                        this.skipAndHideIfInExperimentGroupId_.makeImmutable();
                        this.bitField0_ &= ~1024;
                    }

                    result.skipAndHideIfInExperimentGroupId_ = this.skipAndHideIfInExperimentGroupId_;
                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                @Override
                public QuestProto.Quest.Stage2.StageBuilder clone() {
                    return super.clone();
                }

                /**
                 * The parentless constructor serves newBuilder and toBuilder; the parent form
                 * serves newBuilderForType(parent).
                 */
                private StageBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private StageBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasTitle() {
                    return ((bitField0_ & 0x1) != 0);
                }

                /**
                 * Without a field builder a null value throws here; with one, the value goes to
                 * the field builder's setMessage.
                 */
                public StageBuilder setTitle(app.game2.ClipInfos.ClipInfo value) {
                    if (titleBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        title_ = value;
                    } else {
                        titleBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x1;
                    onChanged();
                    return this;
                }

                /**
                 * Drops both the plain value and any field builder, so a later getTitleBuilder
                 * starts from the default instance.
                 */
                public StageBuilder clearTitle() {
                    bitField0_ = (bitField0_ & ~0x1);
                    title_ = null;
                    if (titleBuilder != null) {
                        titleBuilder.dispose();
                        titleBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks title present before handing out a nested builder; edits to it reach this
                 * builder through the parent link, and buildPartial collects them through
                 * titleBuilder.build().
                 */
                public app.game2.ClipInfos.ClipInfo.Builder getTitleBuilder() {
                    bitField0_ |= 0x1;
                    onChanged();
                    return getTitleFieldBuilder().getBuilder();
                }

                public boolean hasDescription() {
                    return ((bitField0_ & 0x2) != 0);
                }

                /**
                 * Same as setTitle, for the description and bit 2.
                 */
                public StageBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
                    if (descriptionBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        description_ = value;
                    } else {
                        descriptionBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x2;
                    onChanged();
                    return this;
                }

                /**
                 * Drops the plain value and any field builder and clears bit 2.
                 */
                public StageBuilder clearDescription() {
                    bitField0_ = (bitField0_ & ~0x2);
                    description_ = null;
                    if (descriptionBuilder != null) {
                        descriptionBuilder.dispose();
                        descriptionBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks the description present and hands out an editable nested builder,
                 * switching the field to builder mode.
                 */
                public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
                    bitField0_ |= 0x2;
                    onChanged();
                    return getDescriptionFieldBuilder().getBuilder();
                }

                /**
                 * A read-only view of the stored list, not a copy.
                 */
                public java.util.List<app.game2.QuestProto.Quest.Stage2.Requirement> getCompletedQuestList() {
                    if (completedQuestBuilder == null) {
                        return java.util.Collections.unmodifiableList(completedQuest_);
                    } else {
                        return completedQuestBuilder.getMessageList();
                    }
                }

                public int getCompletedQuestCount() {
                    if (completedQuestBuilder == null) {
                        return completedQuest_.size();
                    } else {
                        return completedQuestBuilder.getCount();
                    }
                }

                public app.game2.QuestProto.Quest.Stage2.Requirement getCompletedQuest(int index) {
                    if (completedQuestBuilder == null) {
                        return completedQuest_.get(index);
                    } else {
                        return completedQuestBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces an existing entry; the index must already exist, and the list is made
                 * private first.
                 */
                public StageBuilder setCompletedQuest(
                        int index, app.game2.QuestProto.Quest.Stage2.Requirement value) {
                    if (completedQuestBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCompletedQuestIsMutable();
                        completedQuest_.set(index, value);
                        onChanged();
                    } else {
                        completedQuestBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Makes the list private on the first write, then appends.
                 */
                public StageBuilder addCompletedQuest(app.game2.QuestProto.Quest.Stage2.Requirement value) {
                    if (completedQuestBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureCompletedQuestIsMutable();
                        completedQuest_.add(value);
                        onChanged();
                    } else {
                        completedQuestBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets to the shared empty list and clears the private bit, or clears the field
                 * builder in place when one exists.
                 */
                public StageBuilder clearCompletedQuest() {
                    if (completedQuestBuilder == null) {
                        completedQuest_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x4);
                        onChanged();
                    } else {
                        completedQuestBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Switches completed_quest to builder mode for the rest of this builder's life and
                 * returns an editable builder for an existing index.
                 */
                public app.game2.QuestProto.Quest.Stage2.Requirement.RequirementBuilder getCompletedQuestBuilder(
                        int index) {
                    return getCompletedQuestFieldBuilder().getBuilder(index);
                }

                /**
                 * Read-only view without a field builder, the field builder's message list with
                 * one.
                 */
                public java.util.List<app.game2.QuestProto.Quest.Stage2.Requirement> getStartedQuestList() {
                    if (startedQuestBuilder == null) {
                        return java.util.Collections.unmodifiableList(startedQuest_);
                    } else {
                        return startedQuestBuilder.getMessageList();
                    }
                }

                public int getStartedQuestCount() {
                    if (startedQuestBuilder == null) {
                        return startedQuest_.size();
                    } else {
                        return startedQuestBuilder.getCount();
                    }
                }

                public app.game2.QuestProto.Quest.Stage2.Requirement getStartedQuest(int index) {
                    if (startedQuestBuilder == null) {
                        return startedQuest_.get(index);
                    } else {
                        return startedQuestBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces an existing entry of started_quest after making the list private.
                 */
                public StageBuilder setStartedQuest(
                        int index, app.game2.QuestProto.Quest.Stage2.Requirement value) {
                    if (startedQuestBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureStartedQuestIsMutable();
                        startedQuest_.set(index, value);
                        onChanged();
                    } else {
                        startedQuestBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Makes started_quest private on the first write, then appends.
                 */
                public StageBuilder addStartedQuest(app.game2.QuestProto.Quest.Stage2.Requirement value) {
                    if (startedQuestBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureStartedQuestIsMutable();
                        startedQuest_.add(value);
                        onChanged();
                    } else {
                        startedQuestBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets started_quest to the shared empty list, or clears its field builder.
                 */
                public StageBuilder clearStartedQuest() {
                    if (startedQuestBuilder == null) {
                        startedQuest_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x8);
                        onChanged();
                    } else {
                        startedQuestBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Switches started_quest to builder mode and returns the builder for an existing
                 * index.
                 */
                public app.game2.QuestProto.Quest.Stage2.Requirement.RequirementBuilder getStartedQuestBuilder(
                        int index) {
                    return getStartedQuestFieldBuilder().getBuilder(index);
                }

                /**
                 * Builder-side operation presence is bit 0x10, message-side bit 4.
                 */
                public boolean hasQuestOperation() {
                    return ((bitField0_ & 0x10) != 0);
                }

                /**
                 * Falls back to UNKNOWN_OPERATION for a number without a constant; with the
                 * default number 1 it reads AND.
                 */
                public app.game2.QuestProto.Quest.Stage2.Operation getQuestOperation() {
                    app.game2.QuestProto.Quest.Stage2.Operation result = app.game2.QuestProto.Quest.Stage2.Operation.forNumber(questOperation_);
                    return result == null ? app.game2.QuestProto.Quest.Stage2.Operation.UNKNOWN_OPERATION : result;
                }

                /**
                 * Clears presence and sets the stored number to 0, which reads back as
                 * UNKNOWN_OPERATION.
                 */
                public StageBuilder clearQuestOperation() {
                    bitField0_ = (bitField0_ & ~0x10);
                    questOperation_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Level presence is builder bit 0x20.
                 */
                public boolean hasLevel() {
                    return ((bitField0_ & 0x20) != 0);
                }

                public int getLevel() {
                    return level_;
                }

                /**
                 * Clears presence and resets level to 0, so buildPartial omits it.
                 */
                public StageBuilder clearLevel() {
                    bitField0_ = (bitField0_ & ~0x20);
                    level_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Maximum level presence is builder bit 0x40.
                 */
                public boolean hasMaximumLevel() {
                    return ((bitField0_ & 0x40) != 0);
                }

                public int getMaximumLevel() {
                    return maximumLevel_;
                }

                /**
                 * Clears presence and resets maximum level to 0.
                 */
                public StageBuilder clearMaximumLevel() {
                    bitField0_ = (bitField0_ & ~0x40);
                    maximumLevel_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Read-only view without a field builder, the field builder's message list with
                 * one.
                 */
                public java.util.List<app.game2.QuestProto.Quest.Objective> getGuidingArrowList() {
                    if (guidingArrowBuilder == null) {
                        return java.util.Collections.unmodifiableList(guidingArrow_);
                    } else {
                        return guidingArrowBuilder.getMessageList();
                    }
                }

                public int getGuidingArrowCount() {
                    if (guidingArrowBuilder == null) {
                        return guidingArrow_.size();
                    } else {
                        return guidingArrowBuilder.getCount();
                    }
                }

                public app.game2.QuestProto.Quest.Objective getGuidingArrow(int index) {
                    if (guidingArrowBuilder == null) {
                        return guidingArrow_.get(index);
                    } else {
                        return guidingArrowBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces an existing guiding-arrow entry after making the list private.
                 */
                public StageBuilder setGuidingArrow(
                        int index, app.game2.QuestProto.Quest.Objective value) {
                    if (guidingArrowBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureGuidingArrowIsMutable();
                        guidingArrow_.set(index, value);
                        onChanged();
                    } else {
                        guidingArrowBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Makes the guiding-arrow list private on the first write, then appends.
                 */
                public StageBuilder addGuidingArrow(app.game2.QuestProto.Quest.Objective value) {
                    if (guidingArrowBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureGuidingArrowIsMutable();
                        guidingArrow_.add(value);
                        onChanged();
                    } else {
                        guidingArrowBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets to the shared empty list and clears bit 0x80, or clears the field
                 * builder.
                 */
                public StageBuilder clearGuidingArrow() {
                    if (guidingArrowBuilder == null) {
                        guidingArrow_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x80);
                        onChanged();
                    } else {
                        guidingArrowBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Switches guiding_arrow to builder mode and returns the builder for an existing
                 * index.
                 */
                public app.game2.QuestProto.Quest.Objective.ObjectiveBuilder getGuidingArrowBuilder(
                        int index) {
                    return getGuidingArrowFieldBuilder().getBuilder(index);
                }

                /**
                 * On-start dialogue presence is builder bit 0x100.
                 */
                public boolean hasOnStartStoryDialogueId() {
                    return ((bitField0_ & 0x100) != 0);
                }

                public int getOnStartStoryDialogueId() {
                    return onStartStoryDialogueId_;
                }

                /**
                 * Clears presence and resets the on-start id to 0.
                 */
                public StageBuilder clearOnStartStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x100);
                    onStartStoryDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * On-complete dialogue presence is builder bit 0x200.
                 */
                public boolean hasOnCompleteStoryDialogueId() {
                    return ((bitField0_ & 0x200) != 0);
                }

                public int getOnCompleteStoryDialogueId() {
                    return onCompleteStoryDialogueId_;
                }

                /**
                 * Clears presence and resets the on-complete id to 0.
                 */
                public StageBuilder clearOnCompleteStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x200);
                    onCompleteStoryDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Once the list is private (bit 0x400) it is wrapped read-only; before that it is
                 * returned directly, being either the shared empty list or a list frozen by a
                 * message.
                 */
                public java.util.List<java.lang.Integer>
                        getSkipAndHideIfInExperimentGroupIdList() {
                    return ((bitField0_ & 0x400) != 0) ?
                                      java.util.Collections.unmodifiableList(skipAndHideIfInExperimentGroupId_) : skipAndHideIfInExperimentGroupId_;
                }

                /**
                 * Reads the primitive value without boxing; an out-of-range index throws.
                 */
                public int getSkipAndHideIfInExperimentGroupId(int index) {
                    return skipAndHideIfInExperimentGroupId_.getInt(index);
                }

                /**
                 * Makes the list private first, then overwrites an existing index.
                 */
                public StageBuilder setSkipAndHideIfInExperimentGroupId(
                        int index, int value) {
                    ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                    skipAndHideIfInExperimentGroupId_.setInt(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * Example: two adds on a fresh builder copy the empty list once, then append 4 and
                 * 9, leaving [4, 9].
                 */
                public StageBuilder addSkipAndHideIfInExperimentGroupId(int value) {
                    ensureSkipAndHideIfInExperimentGroupIdIsMutable();
                    skipAndHideIfInExperimentGroupId_.addInt(value);
                    onChanged();
                    return this;
                }

                public int getSkipAndHideIfInExperimentGroupIdCount() {
                    return skipAndHideIfInExperimentGroupId_.size();
                }

                /**
                 * Resets to the shared empty IntList and clears the private bit.
                 */
                public StageBuilder clearSkipAndHideIfInExperimentGroupId() {
                    skipAndHideIfInExperimentGroupId_ = emptyIntList();
                    bitField0_ = (bitField0_ & ~0x400);
                    onChanged();
                    return this;
                }
            }
            /**
             * Boxed lookup through the list view; an out-of-range index throws.
             */
            public int getSkipAndHideIfInExperimentGroupId(int index) {
            return getSkipAndHideIfInExperimentGroupIdList().get(index);
            }
        }

        /**
         * Builder bits: 1 id, 2 name, 4 stage list private; buildPartial keeps 1 and 2 and drops
         * 4.
         */
        public static final class QuestBuilder extends GeneratedMessageV3.Builder<QuestProto.Quest.QuestBuilder> implements MessageOrBuilder {
            private int bitField0_;
            private int id_;
            private ClipInfos.ClipInfo name;
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;
            private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2, QuestProto.Quest.Stage2.StageBuilder, MessageOrBuilder> stagesBuilder;
            private List<QuestProto.Quest.Stage2> stages = Collections.emptyList();

            /**
             * Seeds the name field builder with the current name, or the default instance, and
             * nulls the plain field so later reads go through the field builder.
             */
            private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
                if (nameBuilder == null) {
                    nameBuilder = new SingleFieldBuilderV3<>(getName(), getParentForChildren(), isClean());
                    name = null;
                }

                return nameBuilder;
            }

            /**
             * Moves the stage list into a RepeatedFieldBuilderV3, passing whether it is already
             * private, and nulls the plain list.
             */
            private RepeatedFieldBuilderV3<QuestProto.Quest.Stage2, QuestProto.Quest.Stage2.StageBuilder, MessageOrBuilder> getStagesFieldBuilder() {
                if (this.stagesBuilder == null) {
                    this.stagesBuilder = new RepeatedFieldBuilderV3<>(this.stages, (this.bitField0_ & 4) != 0, this.getParentForChildren(), this.isClean());
                    this.stages = null;
                }

                return this.stagesBuilder;
            }

            /**
             * Under alwaysUseFieldBuilders both message fields switch to field builders at
             * construction.
             */
            private void maybeForceBuilderInitialization() {
                if (alwaysUseFieldBuilders) {
                    getNameFieldBuilder();
                    getStagesFieldBuilder();
                }
            }

            /**
             * Copy-on-write for the stage list, keyed on bit 4.
             */
            private void ensureStagesIsMutable() {
                if ((this.bitField0_ & 4) == 0) {
                    this.stages = new ArrayList<>(this.stages);
                    this.bitField0_ |= 4;
                }
            }

            /**
             * Parses a Quest and merges it; the unfinished message from a failed parse is merged
             * before the error is rethrown, so this builder keeps partial data.
             */
            @Override
            public QuestProto.Quest.QuestBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                QuestProto.Quest parsedMessage = null;

                try {
                    parsedMessage = QuestProto.Quest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QuestProto.Quest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeQuest(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Same-type messages use mergeQuest; any other Message goes through the reflective
             * base implementation.
             */
            @Override
            public QuestProto.Quest.QuestBuilder mergeFrom(Message other) {
                if (other instanceof QuestProto.Quest) {
                    return this.mergeQuest((QuestProto.Quest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * A present id overwrites, a present name merges into the current one, stages append
             * after existing ones, and unknown fields merge last.
             */
            public QuestProto.Quest.QuestBuilder mergeQuest(QuestProto.Quest other) {
                if (other == QuestProto.Quest.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasId()) {
                        this.setId(other.getId());
                    }

                    if (other.hasName()) {
                        this.mergeName(other.getName());
                    }

                    // An empty local list adopts other's immutable list without copying; a
                    // non-empty one is made private and extended. With a field builder, an empty
                    // one is dropped and the same adoption applies, while a non-empty one appends.
                    if (this.stagesBuilder == null) {
                        if (!other.stages.isEmpty()) {
                            if (this.stages.isEmpty()) {
                                this.stages = other.stages;
                                this.bitField0_ &= ~4;
                            } else {
                                this.ensureStagesIsMutable();
                                this.stages.addAll(other.stages);
                            }

                            this.onChanged();
                        }
                    } else if (!other.stages.isEmpty()) {
                        if (this.stagesBuilder.isEmpty()) {
                            this.stagesBuilder.dispose();
                            this.stagesBuilder = null;
                            this.stages = other.stages;
                            this.bitField0_ &= ~4;
                            this.stagesBuilder = alwaysUseFieldBuilders ? this.getStagesFieldBuilder() : null;
                        } else {
                            this.stagesBuilder.addAllMessages(other.stages);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Merges into an existing, non-default name; otherwise stores the value as is. Bit 2
             * is set on every path.
             */
            public QuestBuilder mergeName(ClipInfos.ClipInfo value) {
                if (this.nameBuilder == null) {
                    if ((this.bitField0_ & 2) != 0 && this.name != null && this.name != ClipInfos.ClipInfo.getDefaultInstance()) {
                        this.name = ClipInfos.ClipInfo.newBuilderFrom(this.name).mergeInfo(value).buildPartial();
                    } else {
                        this.name = value;
                    }

                    this.onChanged();
                } else {
                    this.nameBuilder.mergeFrom(value);
                }

                this.bitField0_ |= 2;
                return this;
            }

            /**
             * Pass-through overrides that narrow the return type to QuestBuilder so chained calls
             * keep the concrete type.
             */
            @Override
            public final QuestProto.Quest.QuestBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public QuestProto.Quest.QuestBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Sets presence bit 1 even for 0, so a zero id is still written.
             */
            public QuestBuilder setId(int value) {
                this.bitField0_ |= 1;
                this.id_ = value;
                this.onChanged();
                return this;
            }

            @Override
            public final QuestProto.Quest.QuestBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return QuestProto.questDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuestProto.questFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.class, QuestProto.Quest.QuestBuilder.class);
            }

            @Override
            public QuestProto.Quest.QuestBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            /**
             * isInitialized on Quest returns true, so build returns the buildPartial result.
             */
            @Override
            public QuestProto.Quest build() {
                QuestProto.Quest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            /**
             * Id and name keep the same bits in builder and message; bit 4 only tracks list
             * ownership and is cleared once the list is frozen and shared with the result.
             */
            @Override
            public QuestProto.Quest buildPartial() {
                QuestProto.Quest result = new QuestProto.Quest(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.id_ = this.id_;
                    to_bitField0_ = 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    if (this.nameBuilder == null) {
                        result.name = this.name;
                    } else {
                        result.name = this.nameBuilder.build();
                    }

                    to_bitField0_ |= 2;
                }

                if (this.stagesBuilder == null) {
                    if ((this.bitField0_ & 4) != 0) {
                        this.stages = Collections.unmodifiableList(this.stages);
                        this.bitField0_ &= ~4;
                    }

                    result.stages = this.stages;
                } else {
                    result.stages = this.stagesBuilder.build();
                }

                result.bitField0_ = to_bitField0_;
                this.onBuilt();
                return result;
            }

            @Override
            public QuestProto.Quest.QuestBuilder clone() {
                return super.clone();
            }

            @Override
            public QuestProto.Quest getDefaultInstanceForType() {
                return QuestProto.Quest.getDefaultInstance();
            }

            /**
             * Reads through the field builder once one exists, otherwise the plain name, falling
             * back to the ClipInfo default instance.
             */
            public ClipInfos.ClipInfo getName() {
                if (this.nameBuilder == null) {
                    return this.name == null ? ClipInfos.ClipInfo.getDefaultInstance() : this.name;
                } else {
                    return this.nameBuilder.getMessage();
                }
            }

            /**
             * The parentless constructor serves newBuilder and toBuilder; the parent form serves
             * newBuilderForType(parent).
             */
            private QuestBuilder() {
                maybeForceBuilderInitialization();
            }

            private QuestBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public boolean hasId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public int getId() {
                return id_;
            }

            /**
             * Clears presence and resets id to 0, so buildPartial omits it.
             */
            public QuestBuilder clearId() {
                bitField0_ = (bitField0_ & ~0x1);
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasName() {
                return ((bitField0_ & 0x2) != 0);
            }

            /**
             * Without a field builder a null value throws; with one, the value goes to its
             * setMessage.
             */
            public QuestBuilder setName(app.game2.ClipInfos.ClipInfo value) {
                if (nameBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    name = value;
                } else {
                    nameBuilder.setMessage(value);
                }
                bitField0_ |= 0x2;
                onChanged();
                return this;
            }

            /**
             * Drops the plain name and any field builder, so a later getNameBuilder starts from
             * the default instance.
             */
            public QuestBuilder clearName() {
                bitField0_ = (bitField0_ & ~0x2);
                name = null;
                if (nameBuilder != null) {
                    nameBuilder.dispose();
                    nameBuilder = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks name present before returning an editable nested builder whose edits
             * buildPartial collects.
             */
            public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                bitField0_ |= 0x2;
                onChanged();
                return getNameFieldBuilder().getBuilder();
            }

            /**
             * Same copy-on-write check on the same bit 4 and list as ensureStagesIsMutable;
             * setStage and addStage go through this one.
             */
            private void ensureStageIsMutable() {
                if (!((bitField0_ & 0x4) != 0)) {
                    stages = new java.util.ArrayList<app.game2.QuestProto.Quest.Stage2>(stages);
                    bitField0_ |= 0x4;
                  }
            }

            /**
             * Read-only view without a field builder, the field builder's message list with one.
             */
            public java.util.List<app.game2.QuestProto.Quest.Stage2> getStageList() {
                if (stagesBuilder == null) {
                    return java.util.Collections.unmodifiableList(stages);
                } else {
                    return stagesBuilder.getMessageList();
                }
            }

            public int getStageCount() {
                if (stagesBuilder == null) {
                    return stages.size();
                } else {
                    return stagesBuilder.getCount();
                }
            }

            public app.game2.QuestProto.Quest.Stage2 getStage(int index) {
                if (stagesBuilder == null) {
                    return stages.get(index);
                } else {
                    return stagesBuilder.getMessage(index);
                }
            }

            /**
             * Replaces an existing stage; the index must already exist.
             */
            public QuestBuilder setStage(
                    int index, app.game2.QuestProto.Quest.Stage2 value) {
                if (stagesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStageIsMutable();
                    stages.set(index, value);
                    onChanged();
                } else {
                    stagesBuilder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Rejects null when no field builder exists, makes the list private on first write and
             * appends.
             */
            public QuestBuilder addStage(app.game2.QuestProto.Quest.Stage2 value) {
                if (stagesBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureStageIsMutable();
                    stages.add(value);
                    onChanged();
                } else {
                    stagesBuilder.addMessage(value);
                }
                return this;
            }

            /**
             * Resets to the shared empty list and clears bit 4, or clears the field builder in
             * place.
             */
            public QuestBuilder clearStage() {
                if (stagesBuilder == null) {
                    stages = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x4);
                    onChanged();
                } else {
                    stagesBuilder.clear();
                }
                return this;
            }

            /**
             * Works on the same fields as getStagesFieldBuilder; whichever runs first creates
             * stagesBuilder, and the other then returns it.
             */
            private com.google.protobuf.RepeatedFieldBuilderV3<app.game2.QuestProto.Quest.Stage2, app.game2.QuestProto.Quest.Stage2.StageBuilder, com.google.protobuf.MessageOrBuilder> getStageFieldBuilder() {
                if (stagesBuilder == null) {
                    stagesBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                                    stages,
                                    ((bitField0_ & 0x4) != 0),
                                    getParentForChildren(),
                                    isClean());
                    stages = null;
                }
                return stagesBuilder;
            }

            /**
             * Switches stages to builder mode and returns an editable builder for an existing
             * index.
             */
            public app.game2.QuestProto.Quest.Stage2.StageBuilder getStageBuilder(
                    int index) {
                return getStageFieldBuilder().getBuilder(index);
            }
        }

        /**
         * Immutable objective record. Presence bits are 1 position, 2 story_dialogue_id and 4
         * position_arrival_spec; the requirement list has no bit and counts as set when non-empty.
         */
        public static final class Objective extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final QuestProto.Quest.Objective DEFAULT_INSTANCE = new QuestProto.Quest.Objective();
            /**
             * Used by Stage2's constructor for tag 58 and by ObjectiveBuilder.mergeFrom.
             */
            @Deprecated
            public static final Parser<QuestProto.Quest.Objective> PARSER = new AbstractParser<QuestProto.Quest.Objective>() {
                @Override
                public QuestProto.Quest.Objective parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new QuestProto.Quest.Objective(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            /**
             * Requirement entries come from the separate RequirementProto file, not from
             * Stage2.Requirement.
             */
            private List<RequirementProto.Requirement> requirement_;
            private QuestProto.Quest.Leave positionArrivalSpec_;
            private int bitField0_;
            private int storyDialogueId_;
            private ParameterProto.Location position_;

            public static Objective getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QuestProto.objectiveDescriptor;
            }

            public static QuestProto.Quest.Objective.ObjectiveBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            @Override
            protected QuestProto.Quest.Objective.ObjectiveBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new QuestProto.Quest.Objective.ObjectiveBuilder(parent);
            }

            /**
             * The default instance gets a blank builder; other objectives are copied through
             * mergeObjective.
             */
            @Override
            public QuestProto.Quest.Objective.ObjectiveBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new QuestProto.Quest.Objective.ObjectiveBuilder() : (new QuestProto.Quest.Objective.ObjectiveBuilder()).mergeObjective(this);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuestProto.objectiveFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Objective.class, QuestProto.Quest.Objective.ObjectiveBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new QuestProto.Quest.Objective();
            }

            /**
             * Presence is compared before value for position, dialogue id and arrival spec;
             * requirements compare element by element in order.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof QuestProto.Quest.Objective)) {
                    return super.equals(obj);
                } else {
                    QuestProto.Quest.Objective other = (QuestProto.Quest.Objective) obj;
                    if (this.hasPosition() != other.hasPosition()) {
                        return false;
                    } else if (this.hasPosition() && !this.getPosition().equals(other.getPosition())) {
                        return false;
                    } else if (!this.getRequirementList().equals(other.getRequirementList())) {
                        return false;
                    } else if (this.hasStoryDialogueId() != other.hasStoryDialogueId()) {
                        return false;
                    } else if (this.hasStoryDialogueId() && this.getStoryDialogueId() != other.getStoryDialogueId()) {
                        return false;
                    } else if (this.hasPositionArrivalSpec() != other.hasPositionArrivalSpec()) {
                        return false;
                    } else if (this.hasPositionArrivalSpec() && !this.getPositionArrivalSpec().equals(other.getPositionArrivalSpec())) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            @Override
            public Parser<QuestProto.Quest.Objective> getParserForType() {
                return PARSER;
            }

            /**
             * Sizes fields 1 to 4 in write order; the cached result is reused by later calls.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        size += CodedOutputStream.computeMessageSize(1, this.getPosition());
                    }

                    for (int i = 0; i < this.requirement_.size(); ++i) {
                        size += CodedOutputStream.computeMessageSize(2, this.requirement_.get(i));
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(3, this.storyDialogueId_);
                    }

                    if ((this.bitField0_ & 4) != 0) {
                        size += CodedOutputStream.computeMessageSize(4, this.getPositionArrivalSpec());
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            /**
             * Folds present fields in number order 1 to 4 over the descriptor seed, then the
             * unknown fields.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasPosition()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getPosition().hashCode();
                    }

                    if (this.getRequirementCount() > 0) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getRequirementList().hashCode();
                    }

                    if (this.hasStoryDialogueId()) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.getStoryDialogueId();
                    }

                    if (this.hasPositionArrivalSpec()) {
                        hash = 37 * hash + 4;
                        hash = 53 * hash + this.getPositionArrivalSpec().hashCode();
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * No field is checked, so this caches and returns true.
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

            @Override
            public Objective getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * An absent position yields the Location default instance, never null.
             */
            public ParameterProto.Location getPosition() {
                return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
            }

            /**
             * An absent arrival spec yields the Leave default instance, never null.
             */
            public QuestProto.Quest.Leave getPositionArrivalSpec() {
                return this.positionArrivalSpec_ == null ? QuestProto.Quest.Leave.getDefaultInstance() : this.positionArrivalSpec_;
            }

            public int getRequirementCount() {
                return this.requirement_.size();
            }

            public List<RequirementProto.Requirement> getRequirementList() {
                return this.requirement_;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            public int getStoryDialogueId() {
                return this.storyDialogueId_;
            }

            public boolean hasPosition() {
                return (this.bitField0_ & 1) != 0;
            }

            public boolean hasPositionArrivalSpec() {
                return (this.bitField0_ & 4) != 0;
            }

            /**
             * Writes position, each requirement, the dialogue id and the arrival spec in field
             * order, then unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeMessage(1, this.getPosition());
                }

                for (int i = 0; i < this.requirement_.size(); ++i) {
                    output.writeMessage(2, this.requirement_.get(i));
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt32(3, this.storyDialogueId_);
                }

                if ((this.bitField0_ & 4) != 0) {
                    output.writeMessage(4, this.getPositionArrivalSpec());
                }

                this.unknownFields.writeTo(output);
            }

            public boolean hasStoryDialogueId() {
                return (this.bitField0_ & 2) != 0;
            }

            @Override
            public QuestProto.Quest.Objective.ObjectiveBuilder newBuilderForType() {
                return newBuilder();
            }

            private Objective(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Only the list needs an initial value; the other fields are absent until parsed or
             * built.
             */
            private Objective() {
                this.requirement_ = Collections.emptyList();
            }

            /**
             * Tags 10, 18, 24 and 34 are fields 1 to 4; singular message fields merge on repeat
             * and requirements append.
             */
            private Objective(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // The braces give each case its own subBuilder, since the two cases
                            // need locals of different builder types with the same name.
                            case 10: {
                                ParameterProto.Location.Builder subBuilder = null;
                                // A repeated position is merged into the earlier one through
                                // Location's builder.
                                if ((this.bitField0_ & 1) != 0) {
                                    subBuilder = this.position_.toBuilder();
                                }

                                this.position_ = input.readMessage(ParameterProto.Location.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocation(this.position_);
                                    this.position_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 1;
                                break;
                            }
                            case 18:
                                // Local bit 2 marks that the requirement list has been replaced by
                                // a fresh ArrayList during this parse.
                                if ((mutable_bitField0_ & 2) == 0) {
                                    this.requirement_ = new ArrayList<>();
                                    mutable_bitField0_ |= 2;
                                }

                                this.requirement_.add(input.readMessage(RequirementProto.Requirement.PARSER, extensionRegistry));
                                break;
                            // Tag 24 is the dialogue id, field 3, presence bit 2.
                            case 24:
                                this.bitField0_ |= 2;
                                this.storyDialogueId_ = input.readInt32();
                                break;
                            case 34: {
                                // A repeated arrival spec is merged into the earlier one through
                                // LeaveBuilder.
                                QuestProto.Quest.Leave.LeaveBuilder subBuilder = null;
                                if ((this.bitField0_ & 4) != 0) {
                                    subBuilder = this.positionArrivalSpec_.toBuilder();
                                }

                                this.positionArrivalSpec_ = input.readMessage(QuestProto.Quest.Leave.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLeave(this.positionArrivalSpec_);
                                    this.positionArrivalSpec_ = subBuilder.buildPartial();
                                }

                                this.bitField0_ |= 4;
                                break;
                            }
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on success and on failure, so an unfinished message also has a frozen
                    // requirement list.
                    if ((mutable_bitField0_ & 2) != 0) {
                        this.requirement_ = Collections.unmodifiableList(this.requirement_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Builder bits: 1 position, 2 requirement list private, 4 dialogue id, 8 arrival spec;
             * buildPartial maps 4 to 2 and 8 to 4.
             */
            public static final class ObjectiveBuilder extends GeneratedMessageV3.Builder<QuestProto.Quest.Objective.ObjectiveBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private ParameterProto.Location position_;
                private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> positionBuilder;
                private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> requirementsBuilder;
                private int storyDialogueId_;
                private QuestProto.Quest.Leave positionArrivalSpec_;
                private SingleFieldBuilderV3<QuestProto.Quest.Leave, QuestProto.Quest.Leave.LeaveBuilder, MessageOrBuilder> positionArrivalSpecBuilder;
                private List<RequirementProto.Requirement> requirements_ = Collections.emptyList();

                /**
                 * Seeds the arrival-spec field builder with the current value, or the Leave
                 * default instance, and nulls the plain field.
                 */
                private SingleFieldBuilderV3<QuestProto.Quest.Leave, QuestProto.Quest.Leave.LeaveBuilder, MessageOrBuilder> getPositionArrivalSpecFieldBuilder() {
                    if (this.positionArrivalSpecBuilder == null) {
                        this.positionArrivalSpecBuilder = new SingleFieldBuilderV3<>(this.getPositionArrivalSpec(), this.getParentForChildren(), this.isClean());
                        this.positionArrivalSpec_ = null;
                    }

                    return this.positionArrivalSpecBuilder;
                }

                /**
                 * Seeds the position field builder with the current value, or the Location default
                 * instance, and nulls the plain field.
                 */
                private SingleFieldBuilderV3<ParameterProto.Location, ParameterProto.Location.Builder, MessageOrBuilder> getPositionFieldBuilder() {
                    if (this.positionBuilder == null) {
                        this.positionBuilder = new SingleFieldBuilderV3<>(this.getPosition(), this.getParentForChildren(), this.isClean());
                        this.position_ = null;
                    }

                    return this.positionBuilder;
                }

                /**
                 * Moves the requirement list into a RepeatedFieldBuilderV3, passing whether it is
                 * private, and nulls the plain list.
                 */
                private RepeatedFieldBuilderV3<RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> getRequirementsFieldBuilder() {
                    if (this.requirementsBuilder == null) {
                        this.requirementsBuilder = new RepeatedFieldBuilderV3<>(this.requirements_, (this.bitField0_ & 2) != 0, this.getParentForChildren(), this.isClean());
                        this.requirements_ = null;
                    }

                    return this.requirementsBuilder;
                }

                /**
                 * Under alwaysUseFieldBuilders all three message fields switch to field builders
                 * at construction.
                 */
                private void maybeForceBuilderInitialization() {
                    if (alwaysUseFieldBuilders) {
                        this.getPositionFieldBuilder();
                        this.getRequirementsFieldBuilder();
                        this.getPositionArrivalSpecFieldBuilder();
                    }
                }

                /**
                 * Copy-on-write for the requirement list, keyed on bit 2.
                 */
                private void ensureRequirementsIsMutable() {
                    if ((this.bitField0_ & 2) == 0) {
                        this.requirements_ = new ArrayList<>(this.requirements_);
                        this.bitField0_ |= 2;
                    }
                }

                /**
                 * Reads through the field builder once one exists, otherwise the plain value,
                 * falling back to the Leave default instance.
                 */
                public QuestProto.Quest.Leave getPositionArrivalSpec() {
                    if (this.positionArrivalSpecBuilder == null) {
                        return this.positionArrivalSpec_ == null ? QuestProto.Quest.Leave.getDefaultInstance() : this.positionArrivalSpec_;
                    } else {
                        return this.positionArrivalSpecBuilder.getMessage();
                    }
                }

                /**
                 * Parses an Objective and merges it, merging the unfinished message of a failed
                 * parse before the error is rethrown.
                 */
                @Override
                public QuestProto.Quest.Objective.ObjectiveBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    QuestProto.Quest.Objective parsedMessage = null;

                    try {
                        parsedMessage = QuestProto.Quest.Objective.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (QuestProto.Quest.Objective) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeObjective(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * Same-type messages use mergeObjective; any other Message goes through the
                 * reflective base implementation.
                 */
                @Override
                public QuestProto.Quest.Objective.ObjectiveBuilder mergeFrom(Message other) {
                    if (other instanceof QuestProto.Quest.Objective) {
                        return this.mergeObjective((QuestProto.Quest.Objective) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * A present position and arrival spec merge into the current values, a present
                 * dialogue id overwrites, requirements append, and unknown fields merge last.
                 */
                public QuestProto.Quest.Objective.ObjectiveBuilder mergeObjective(QuestProto.Quest.Objective other) {
                    if (other == QuestProto.Quest.Objective.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasPosition()) {
                            this.mergePosition(other.getPosition());
                        }

                        // An empty local list adopts other's immutable list without copying; a
                        // non-empty one is made private and extended. With a field builder, an
                        // empty one is dropped first and the same adoption applies.
                        if (this.requirementsBuilder == null) {
                            if (!other.requirement_.isEmpty()) {
                                if (this.requirements_.isEmpty()) {
                                    this.requirements_ = other.requirement_;
                                    this.bitField0_ &= ~2;
                                } else {
                                    this.ensureRequirementsIsMutable();
                                    this.requirements_.addAll(other.requirement_);
                                }

                                this.onChanged();
                            }
                        } else if (!other.requirement_.isEmpty()) {
                            if (this.requirementsBuilder.isEmpty()) {
                                this.requirementsBuilder.dispose();
                                this.requirementsBuilder = null;
                                this.requirements_ = other.requirement_;
                                this.bitField0_ &= ~2;
                                this.requirementsBuilder = alwaysUseFieldBuilders ? this.getRequirementsFieldBuilder() : null;
                            } else {
                                this.requirementsBuilder.addAllMessages(other.requirement_);
                            }
                        }

                        if (other.hasStoryDialogueId()) {
                            this.setStoryDialogueId(other.getStoryDialogueId());
                        }

                        if (other.hasPositionArrivalSpec()) {
                            this.mergePositionArrivalSpec(other.getPositionArrivalSpec());
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Merges into an existing, non-default position through Location's builder;
                 * otherwise stores the value as is. Bit 1 is set on every path.
                 */
                public QuestProto.Quest.Objective.ObjectiveBuilder mergePosition(ParameterProto.Location value) {
                    if (this.positionBuilder == null) {
                        if ((this.bitField0_ & 1) != 0 && this.position_ != null && this.position_ != ParameterProto.Location.getDefaultInstance()) {
                            this.position_ = ParameterProto.Location.newBuilderFrom(this.position_).mergeLocation(value).buildPartial();
                        } else {
                            this.position_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.positionBuilder.mergeFrom(value);
                    }

                    this.bitField0_ |= 1;
                    return this;
                }

                /**
                 * Merges into an existing, non-default spec through a Leave builder seeded with
                 * it, so present fields of value overwrite and absent ones keep the old values.
                 * Example: quest_id 3 with distance 5, merged with only distance 8, gives quest_id
                 * 3 and distance 8.
                 */
                public QuestProto.Quest.Objective.ObjectiveBuilder mergePositionArrivalSpec(QuestProto.Quest.Leave value) {
                    if (this.positionArrivalSpecBuilder == null) {
                        if ((this.bitField0_ & 8) != 0 && this.positionArrivalSpec_ != null && this.positionArrivalSpec_ != QuestProto.Quest.Leave.getDefaultInstance()) {
                            this.positionArrivalSpec_ = QuestProto.Quest.Leave.newBuilder(this.positionArrivalSpec_).mergeLeave(value).buildPartial();
                        } else {
                            this.positionArrivalSpec_ = value;
                        }

                        this.onChanged();
                    } else {
                        this.positionArrivalSpecBuilder.mergeFrom(value);
                    }

                    this.bitField0_ |= 8;
                    return this;
                }

                /**
                 * Pass-through overrides that narrow the return type to ObjectiveBuilder so
                 * chained calls keep the concrete type.
                 */
                @Override
                public final QuestProto.Quest.Objective.ObjectiveBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public QuestProto.Quest.Objective.ObjectiveBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Dialogue id is builder bit 4, message bit 2.
                 */
                public QuestProto.Quest.Objective.ObjectiveBuilder setStoryDialogueId(int value) {
                    this.bitField0_ |= 4;
                    this.storyDialogueId_ = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final QuestProto.Quest.Objective.ObjectiveBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return QuestProto.objectiveDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QuestProto.objectiveFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Objective.class, QuestProto.Quest.Objective.ObjectiveBuilder.class);
                }

                @Override
                public QuestProto.Quest.Objective.ObjectiveBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * isInitialized on Objective returns true, so build returns the buildPartial
                 * result.
                 */
                @Override
                public QuestProto.Quest.Objective build() {
                    QuestProto.Quest.Objective result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies present fields and translates builder bits, 1 to 1, 4 to 2 and 8 to 4;
                 * the requirement list is frozen and shared unless a field builder supplies it.
                 */
                @Override
                public QuestProto.Quest.Objective buildPartial() {
                    QuestProto.Quest.Objective result = new QuestProto.Quest.Objective(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        if (this.positionBuilder == null) {
                            result.position_ = this.position_;
                        } else {
                            result.position_ = this.positionBuilder.build();
                        }

                        to_bitField0_ = 1;
                    }

                    if (this.requirementsBuilder == null) {
                        if ((this.bitField0_ & 2) != 0) {
                            this.requirements_ = Collections.unmodifiableList(this.requirements_);
                            this.bitField0_ &= ~2;
                        }

                        result.requirement_ = this.requirements_;
                    } else {
                        result.requirement_ = this.requirementsBuilder.build();
                    }

                    if ((from_bitField0_ & 4) != 0) {
                        result.storyDialogueId_ = this.storyDialogueId_;
                        to_bitField0_ |= 2;
                    }

                    if ((from_bitField0_ & 8) != 0) {
                        if (this.positionArrivalSpecBuilder == null) {
                            result.positionArrivalSpec_ = this.positionArrivalSpec_;
                        } else {
                            result.positionArrivalSpec_ = this.positionArrivalSpecBuilder.build();
                        }

                        to_bitField0_ |= 4;
                    }

                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                @Override
                public QuestProto.Quest.Objective.ObjectiveBuilder clone() {
                    return super.clone();
                }

                @Override
                public QuestProto.Quest.Objective getDefaultInstanceForType() {
                    return QuestProto.Quest.Objective.getDefaultInstance();
                }

                /**
                 * Reads through the field builder once one exists, otherwise the plain value,
                 * falling back to the Location default instance.
                 */
                public ParameterProto.Location getPosition() {
                    if (this.positionBuilder == null) {
                        return this.position_ == null ? ParameterProto.Location.getDefaultInstance() : this.position_;
                    } else {
                        return this.positionBuilder.getMessage();
                    }
                }

                /**
                 * The parentless constructor serves newBuilder and toBuilder; the parent form
                 * serves newBuilderForType(parent).
                 */
                private ObjectiveBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private ObjectiveBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasPosition() {
                    return ((bitField0_ & 0x1) != 0);
                }

                /**
                 * Without a field builder a null value throws; with one, the value goes to its
                 * setMessage.
                 */
                public ObjectiveBuilder setPosition(app.model.ParameterProto.Location value) {
                    if (positionBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        position_ = value;
                    } else {
                        positionBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x1;
                    onChanged();
                    return this;
                }

                /**
                 * Drops the plain position and any field builder and clears bit 1.
                 */
                public ObjectiveBuilder clearPosition() {
                    bitField0_ = (bitField0_ & ~0x1);
                    position_ = null;
                    if (positionBuilder != null) {
                        positionBuilder.dispose();
                        positionBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks position present before returning an editable nested builder.
                 */
                public app.model.ParameterProto.Location.Builder getPositionBuilder() {
                    bitField0_ |= 0x1;
                    onChanged();
                    return getPositionFieldBuilder().getBuilder();
                }

                /**
                 * Same copy-on-write check on the same bit 2 and list as
                 * ensureRequirementsIsMutable; setRequirement and addRequirement go through this
                 * one.
                 */
                private void ensureRequirementIsMutable() {
                    if (!((bitField0_ & 0x2) != 0)) {
                        requirements_ = new java.util.ArrayList<app.requirements.RequirementProto.Requirement>(requirements_);
                        bitField0_ |= 0x2;
                      }
                }

                /**
                 * Read-only view without a field builder, the field builder's message list with
                 * one.
                 */
                public java.util.List<app.requirements.RequirementProto.Requirement> getRequirementList() {
                    if (requirementsBuilder == null) {
                        return java.util.Collections.unmodifiableList(requirements_);
                    } else {
                        return requirementsBuilder.getMessageList();
                    }
                }

                public int getRequirementCount() {
                    if (requirementsBuilder == null) {
                        return requirements_.size();
                    } else {
                        return requirementsBuilder.getCount();
                    }
                }

                public app.requirements.RequirementProto.Requirement getRequirement(int index) {
                    if (requirementsBuilder == null) {
                        return requirements_.get(index);
                    } else {
                        return requirementsBuilder.getMessage(index);
                    }
                }

                /**
                 * Replaces an existing requirement; the index must already exist.
                 */
                public ObjectiveBuilder setRequirement(
                        int index, app.requirements.RequirementProto.Requirement value) {
                    if (requirementsBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRequirementIsMutable();
                        requirements_.set(index, value);
                        onChanged();
                    } else {
                        requirementsBuilder.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * Rejects null when no field builder exists, makes the list private on first write
                 * and appends.
                 */
                public ObjectiveBuilder addRequirement(app.requirements.RequirementProto.Requirement value) {
                    if (requirementsBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureRequirementIsMutable();
                        requirements_.add(value);
                        onChanged();
                    } else {
                        requirementsBuilder.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Resets to the shared empty list and clears bit 2, or clears the field builder in
                 * place.
                 */
                public ObjectiveBuilder clearRequirement() {
                    if (requirementsBuilder == null) {
                        requirements_ = java.util.Collections.emptyList();
                        bitField0_ = (bitField0_ & ~0x2);
                        onChanged();
                    } else {
                        requirementsBuilder.clear();
                    }
                    return this;
                }

                /**
                 * Works on the same fields as getRequirementsFieldBuilder; whichever runs first
                 * creates requirementsBuilder, and the other then returns it.
                 */
                private com.google.protobuf.RepeatedFieldBuilderV3<app.requirements.RequirementProto.Requirement, app.requirements.RequirementProto.Requirement.Builder, com.google.protobuf.MessageOrBuilder> getRequirementFieldBuilder() {
                    if (requirementsBuilder == null) {
                        requirementsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                                        requirements_,
                                        ((bitField0_ & 0x2) != 0),
                                        getParentForChildren(),
                                        isClean());
                        requirements_ = null;
                    }
                    return requirementsBuilder;
                }

                /**
                 * Switches requirements to builder mode and returns an editable builder for an
                 * existing index.
                 */
                public app.requirements.RequirementProto.Requirement.Builder getRequirementBuilder(
                        int index) {
                    return getRequirementFieldBuilder().getBuilder(index);
                }

                /**
                 * Dialogue id presence is builder bit 0x4.
                 */
                public boolean hasStoryDialogueId() {
                    return ((bitField0_ & 0x4) != 0);
                }

                public int getStoryDialogueId() {
                    return storyDialogueId_;
                }

                /**
                 * Clears presence and resets the dialogue id to 0.
                 */
                public ObjectiveBuilder clearStoryDialogueId() {
                    bitField0_ = (bitField0_ & ~0x4);
                    storyDialogueId_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * Arrival spec presence is builder bit 0x8, message bit 4.
                 */
                public boolean hasPositionArrivalSpec() {
                    return ((bitField0_ & 0x8) != 0);
                }

                /**
                 * Without a field builder a null value throws; with one, the value goes to its
                 * setMessage.
                 */
                public ObjectiveBuilder setPositionArrivalSpec(app.game2.QuestProto.Quest.Leave value) {
                    if (positionArrivalSpecBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        positionArrivalSpec_ = value;
                    } else {
                        positionArrivalSpecBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x8;
                    onChanged();
                    return this;
                }

                /**
                 * Drops the plain spec and any field builder and clears bit 8.
                 */
                public ObjectiveBuilder clearPositionArrivalSpec() {
                    bitField0_ = (bitField0_ & ~0x8);
                    positionArrivalSpec_ = null;
                    if (positionArrivalSpecBuilder != null) {
                        positionArrivalSpecBuilder.dispose();
                        positionArrivalSpecBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks the arrival spec present before returning an editable nested builder.
                 */
                public app.game2.QuestProto.Quest.Leave.LeaveBuilder getPositionArrivalSpecBuilder() {
                    bitField0_ |= 0x8;
                    onChanged();
                    return getPositionArrivalSpecFieldBuilder().getBuilder();
                }
            }
            /**
             * Lookup through the stored list; an out-of-range index throws.
             */
            public app.requirements.RequirementProto.Requirement getRequirement(int index) {
            return getRequirementList().get(index);
            }
        }

        /**
         * Two optional int32 fields, quest_id (field 1, bit 1) and leave_sqm_distance (field 2,
         * bit 2); used as an Objective's position_arrival_spec.
         */
        public static final class Leave extends GeneratedMessageV3 implements MessageOrBuilder {
            private static final long serialVersionUID = 0L;
            private static final QuestProto.Quest.Leave DEFAULT_INSTANCE = new QuestProto.Quest.Leave();
            /**
             * Used by Objective's constructor for tag 34 and by LeaveBuilder.mergeFrom.
             */
            @Deprecated
            public static final Parser<QuestProto.Quest.Leave> PARSER = new AbstractParser<QuestProto.Quest.Leave>() {
                @Override
                public QuestProto.Quest.Leave parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new QuestProto.Quest.Leave(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0_;
            private int leaveSqmDistance_;
            private int questId_;

            public static Leave getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QuestProto.leaveDescriptor;
            }

            public static QuestProto.Quest.Leave.LeaveBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from a blank builder and merges prototype, so the result holds exactly
             * prototype's present fields; mergePositionArrivalSpec relies on this.
             */
            public static QuestProto.Quest.Leave.LeaveBuilder newBuilder(QuestProto.Quest.Leave prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeLeave(prototype);
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuestProto.leaveFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Leave.class, QuestProto.Quest.Leave.LeaveBuilder.class);
            }

            @Override
            protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new QuestProto.Quest.Leave();
            }

            /**
             * Presence is compared before value for both fields, then unknown fields.
             */
            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof QuestProto.Quest.Leave)) {
                    return super.equals(obj);
                } else {
                    QuestProto.Quest.Leave other = (QuestProto.Quest.Leave) obj;
                    if (this.hasQuestId() != other.hasQuestId()) {
                        return false;
                    } else if (this.hasQuestId() && this.getQuestId() != other.getQuestId()) {
                        return false;
                    } else if (this.hasLeaveSqmDistance() != other.hasLeaveSqmDistance()) {
                        return false;
                    } else if (this.hasLeaveSqmDistance() && this.getLeaveSqmDistance() != other.getLeaveSqmDistance()) {
                        return false;
                    } else {
                        return this.unknownFields.equals(other.unknownFields);
                    }
                }
            }

            @Override
            public Parser<QuestProto.Quest.Leave> getParserForType() {
                return PARSER;
            }

            /**
             * Example: quest_id 3 and distance 5 measure 4 bytes, a tag byte and a value byte for
             * each.
             */
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0_ & 1) != 0) {
                        size += CodedOutputStream.computeInt32Size(1, this.questId_);
                    }

                    if ((this.bitField0_ & 2) != 0) {
                        size += CodedOutputStream.computeInt32Size(2, this.leaveSqmDistance_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            /**
             * Folds quest_id and then the distance, each only when present, over the descriptor
             * seed.
             */
            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasQuestId()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getQuestId();
                    }

                    if (this.hasLeaveSqmDistance()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getLeaveSqmDistance();
                    }

                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * No field is checked, so this caches and returns true.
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

            @Override
            public Leave getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getLeaveSqmDistance() {
                return this.leaveSqmDistance_;
            }

            public int getQuestId() {
                return this.questId_;
            }

            public boolean hasLeaveSqmDistance() {
                return (this.bitField0_ & 2) != 0;
            }

            public boolean hasQuestId() {
                return (this.bitField0_ & 1) != 0;
            }

            @Override
            public QuestProto.Quest.Leave.LeaveBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected QuestProto.Quest.Leave.LeaveBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new QuestProto.Quest.Leave.LeaveBuilder(parent);
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * The default instance gets a blank builder; any other Leave is copied through
             * mergeLeave.
             */
            @Override
            public QuestProto.Quest.Leave.LeaveBuilder toBuilder() {
                return this == DEFAULT_INSTANCE ? new QuestProto.Quest.Leave.LeaveBuilder() : (new QuestProto.Quest.Leave.LeaveBuilder()).mergeLeave(this);
            }

            /**
             * Writes quest_id and then the distance when present, followed by unknown fields.
             */
            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                if ((this.bitField0_ & 1) != 0) {
                    output.writeInt32(1, this.questId_);
                }

                if ((this.bitField0_ & 2) != 0) {
                    output.writeInt32(2, this.leaveSqmDistance_);
                }

                this.unknownFields.writeTo(output);
            }

            private Leave(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            private Leave() {
            }

            /**
             * Tag 8 is quest_id and tag 16 is the distance; anything else goes to unknownFields.
             */
            private Leave(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0_ |= 1;
                                this.questId_ = input.readInt32();
                                break;
                            case 16:
                                this.bitField0_ |= 2;
                                this.leaveSqmDistance_ = input.readInt32();
                                break;
                            default:
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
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
                    this.makeExtensionsImmutable();
                }
            }

            /**
             * Holds both ints with presence bits 1 and 2, the same bits the message uses.
             */
            public static final class LeaveBuilder extends GeneratedMessageV3.Builder<QuestProto.Quest.Leave.LeaveBuilder> implements MessageOrBuilder {
                private int bitField0_;
                private int questId_;
                private int leaveSqmDistance_;

                private void maybeForceBuilderInitialization() {
                    if (alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * Same-type messages use mergeLeave; any other Message goes through the reflective
                 * base implementation.
                 */
                @Override
                public QuestProto.Quest.Leave.LeaveBuilder mergeFrom(Message other) {
                    if (other instanceof QuestProto.Quest.Leave) {
                        return this.mergeLeave((QuestProto.Quest.Leave) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Present fields of other overwrite this builder's, absent ones leave them
                 * unchanged, and unknown fields are merged.
                 */
                public QuestProto.Quest.Leave.LeaveBuilder mergeLeave(QuestProto.Quest.Leave other) {
                    if (other == QuestProto.Quest.Leave.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasQuestId()) {
                            this.setQuestId(other.getQuestId());
                        }

                        if (other.hasLeaveSqmDistance()) {
                            this.setLeaveSqmDistance(other.getLeaveSqmDistance());
                        }

                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Pass-through overrides that narrow the return type to LeaveBuilder so chained
                 * calls keep the concrete type.
                 */
                @Override
                public final QuestProto.Quest.Leave.LeaveBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public QuestProto.Quest.Leave.LeaveBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * Sets presence bit 2 even for 0, so a zero distance is still written.
                 */
                public QuestProto.Quest.Leave.LeaveBuilder setLeaveSqmDistance(int value) {
                    this.bitField0_ |= 2;
                    this.leaveSqmDistance_ = value;
                    this.onChanged();
                    return this;
                }

                /**
                 * Sets presence bit 1 even for 0.
                 */
                public QuestProto.Quest.Leave.LeaveBuilder setQuestId(int value) {
                    this.bitField0_ |= 1;
                    this.questId_ = value;
                    this.onChanged();
                    return this;
                }

                @Override
                public final QuestProto.Quest.Leave.LeaveBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return QuestProto.leaveDescriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return QuestProto.leaveFieldAccessors.ensureFieldAccessorsInitialized(QuestProto.Quest.Leave.class, QuestProto.Quest.Leave.LeaveBuilder.class);
                }

                @Override
                public QuestProto.Quest.Leave.LeaveBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                /**
                 * isInitialized on Leave returns true, so build returns the buildPartial result.
                 */
                @Override
                public QuestProto.Quest.Leave build() {
                    QuestProto.Quest.Leave result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    } else {
                        return result;
                    }
                }

                /**
                 * Copies only present fields and rebuilds the mask; bits map one to one.
                 */
                @Override
                public QuestProto.Quest.Leave buildPartial() {
                    QuestProto.Quest.Leave result = new QuestProto.Quest.Leave(this);
                    int from_bitField0_ = this.bitField0_;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        result.questId_ = this.questId_;
                        to_bitField0_ = 1;
                    }

                    if ((from_bitField0_ & 2) != 0) {
                        result.leaveSqmDistance_ = this.leaveSqmDistance_;
                        to_bitField0_ |= 2;
                    }

                    result.bitField0_ = to_bitField0_;
                    this.onBuilt();
                    return result;
                }

                @Override
                public QuestProto.Quest.Leave.LeaveBuilder clone() {
                    return super.clone();
                }

                @Override
                public QuestProto.Quest.Leave getDefaultInstanceForType() {
                    return QuestProto.Quest.Leave.getDefaultInstance();
                }

                /**
                 * Parses a Leave and merges it, merging the unfinished message of a failed parse
                 * before the error is rethrown.
                 */
                @Override
                public QuestProto.Quest.Leave.LeaveBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    QuestProto.Quest.Leave parsedMessage = null;

                    try {
                        parsedMessage = QuestProto.Quest.Leave.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (QuestProto.Quest.Leave) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeLeave(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * The parentless constructor serves newBuilder and toBuilder; the parent form
                 * serves newBuilderForType(parent).
                 */
                private LeaveBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private LeaveBuilder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                public boolean hasQuestId() {
                    return ((bitField0_ & 0x1) != 0);
                }

                public int getQuestId() {
                    return questId_;
                }

                /**
                 * Clears presence and resets quest_id to 0, so buildPartial omits it.
                 */
                public LeaveBuilder clearQuestId() {
                    bitField0_ = (bitField0_ & ~0x1);
                    questId_ = 0;
                    onChanged();
                    return this;
                }

                public boolean hasLeaveSqmDistance() {
                    return ((bitField0_ & 0x2) != 0);
                }

                public int getLeaveSqmDistance() {
                    return leaveSqmDistance_;
                }

                /**
                 * Clears presence and resets the distance to 0.
                 */
                public LeaveBuilder clearLeaveSqmDistance() {
                    bitField0_ = (bitField0_ & ~0x2);
                    leaveSqmDistance_ = 0;
                    onChanged();
                    return this;
                }
            }
        }
    }
}
