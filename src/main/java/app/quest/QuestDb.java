package app.quest;

import app.game2.ClipInfos;
import app.map.Spawns;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import quest.MetadataProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class QuestDb {

  public static final class MonsterCount extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private MonsterCount(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private MonsterCount() {
    }

    @Override
    public final UnknownFieldSet u() {
      return this.b;
    }
    private MonsterCount(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              monsterId_ = input.z();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.z();
              break;
            }
            default: {
              if (!a0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).l(this);
      } finally {
        this.b = unknownFields.build();
        U();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuestDb.monsterCountDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        S() {
      return QuestDb.monsterCountFieldAccessorTable
          .d(
              MonsterCount.class, MonsterCountBuilder.class);
    }

    @Override
    protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new MonsterCount();
    }

    private int bitField0_;
    private int monsterId_;
    public boolean hasMonsterId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getMonsterId() {
      return monsterId_;
    }

    private int count_;
    public boolean hasCount() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public int getCount() {
      return count_;
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, monsterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.G0(2, count_);
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .x(1, monsterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .x(2, count_);
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MonsterCount)) {
        return super.equals(obj);
      }
      MonsterCount other = (MonsterCount) obj;

      boolean result = true;
      result = result && (hasMonsterId() == other.hasMonsterId());
      if (hasMonsterId()) {
        result = result && (getMonsterId()
            == other.getMonsterId());
      }
      result = result && (hasCount() == other.hasCount());
      if (hasCount()) {
        result = result && (getCount()
            == other.getCount());
      }
      result = result && b.equals(other.b);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasMonsterId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMonsterId();
      }
      if (hasCount()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getCount();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public MonsterCountBuilder newBuilderForType() { return newBuilder(); }
    public static MonsterCountBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static MonsterCountBuilder newBuilder(MonsterCount prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromMessage(prototype);
    }
    @Override
    public MonsterCountBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new MonsterCountBuilder() : new MonsterCountBuilder().mergeFromMessage(this);
    }

    @Override
    protected MonsterCountBuilder V(
        GeneratedMessageV3.BuilderParent parent) {
      MonsterCountBuilder builder = new MonsterCountBuilder(parent);
      return builder;
    }

    public static final class MonsterCountBuilder extends
        GeneratedMessageV3.Builder<
        MonsterCountBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          j0() {
        return QuestDb.monsterCountFieldAccessorTable
            .d(
                MonsterCount.class, MonsterCountBuilder.class);
      }

      private MonsterCountBuilder() {
        maybeForceBuilderInitialization();
      }

      private MonsterCountBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.c) {
        }
      }

      @Override
      public Descriptors.Descriptor
          f() {
        return QuestDb.monsterCountDescriptor;
      }

      @Override
      public MonsterCount getDefaultInstanceForType() {
        return MonsterCount.getDefaultInstance();
      }

      @Override
      public MonsterCount build() {
        MonsterCount result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder
              .a0(result);
        }
        return result;
      }

      @Override
      public MonsterCount buildPartial() {
        MonsterCount result = new MonsterCount(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.monsterId_ = monsterId_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          result.count_ = count_;
          to_bitField0_ |= 0x00000002;
        }
        result.bitField0_ = to_bitField0_;
        o0();
        return result;
      }

      @Override
      public MonsterCountBuilder clone() {
        return super.clone();
      }
      @Override
      public MonsterCountBuilder a(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.a(field, value);
      }
      @Override
      public MonsterCountBuilder h(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.h(field, value);
      }
      @Override
      public MonsterCountBuilder K(
          Message other) {
        if (other instanceof MonsterCount) {
          return mergeFromMessage((MonsterCount)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public MonsterCountBuilder mergeFromMessage(MonsterCount other) {
        if (other == MonsterCount.getDefaultInstance()) return this;
        if (other.hasMonsterId()) {
          setMonsterId(other.getMonsterId());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        Z(other.b);
        p0();
        return this;
      }

      @Override
      public MonsterCountBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MonsterCount parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MonsterCount) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int monsterId_ ;
      public MonsterCountBuilder setMonsterId(int value) {
        bitField0_ |= 0x00000001;
        monsterId_ = value;
        p0();
        return this;
      }

      private int count_ ;
      public MonsterCountBuilder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        p0();
        return this;
      }
      @Override
      public final MonsterCountBuilder W(
          final UnknownFieldSet unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final MonsterCountBuilder Z(
          final UnknownFieldSet unknownFields) {
        return super.Z(unknownFields);
      }
    }

    @Override
    public MonsterCount getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final MonsterCount DEFAULT_INSTANCE = new MonsterCount();

    public static MonsterCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<MonsterCount>
        PARSER = new AbstractParser<MonsterCount>() {
      @Override
      public MonsterCount d(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new MonsterCount(input, extensionRegistry);
      }
    };

    @Override
    public Parser<MonsterCount>
        getParserForType() {
      return PARSER;
    }
  }

  public static final class QuestBuilder extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    private QuestBuilder(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private QuestBuilder() {
      adsPointsCostForFreeAccounts_ = 1;
      quietCompleteList_ = GeneratedMessageV3.emptyIntList();
      step_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet u() {
      return this.b;
    }
    private QuestBuilder(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      extensionRegistry.getClass();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.z();
              break;
            }
            case 18: {
              ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.B(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              MetadataProto.Rewards.RewardsBuilder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = rewardBox_.toBuilder();
              }
              rewardBox_ = input.B(MetadataProto.Rewards.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(rewardBox_);
                rewardBox_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              outfitIdReward_ = input.z();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              goldReward_ = input.z();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              experienceReward_ = input.A();
              break;
            }
            case 66: {
              MonsterCount.MonsterCountBuilder subBuilder = null;
              if (questTypeCase_ == 8) {
                subBuilder = ((MonsterCount) questType_).toBuilder();
              }
              questType_ =
                  input.B(MonsterCount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MonsterCount) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 8;
              break;
            }
            case 74: {
              MetadataProto.ItemCount.ItemCountBuilder subBuilder = null;
              if (questTypeCase_ == 9) {
                subBuilder = ((MetadataProto.ItemCount) questType_).toBuilder();
              }
              questType_ =
                  input.B(MetadataProto.ItemCount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MetadataProto.ItemCount) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 9;
              break;
            }
            case 82: {
              MetadataProto.DisplayOptions.DisplayOptionsBuilder subBuilder = null;
              if (questTypeCase_ == 10) {
                subBuilder = ((MetadataProto.DisplayOptions) questType_).toBuilder();
              }
              questType_ =
                  input.B(MetadataProto.DisplayOptions.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MetadataProto.DisplayOptions) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 10;
              break;
            }
            case 90: {
              if (!((mutable_bitField0_ & 0x00008000) != 0)) {
                step_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00008000;
              }
              step_.add(
                  input.B(QuestDefinition.PARSER, extensionRegistry));
              break;
            }
            case 98: {
              ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00004000) != 0)) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.B(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(info_);
                info_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            case 104: {
              bitField0_ |= 0x00008000;
              stateDescription_ = input.z();
              break;
            }
            case 112: {
              bitField0_ |= 0x00000040;
              mountIdReward_ = input.z();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000080;
              reputationCoinsReward_ = input.z();
              break;
            }
            case 128: {
              bitField0_ |= 0x00010000;
              featureNameSet_ = input.r();
              break;
            }
            case 136: {
              bitField0_ |= 0x00000100;
              folderName_ = input.z();
              break;
            }
            case 144: {
              bitField0_ |= 0x00000400;
              adsPointsCostForFreeAccounts_ = input.z();
              break;
            }
            case 152: {
              if (!((mutable_bitField0_ & 0x00000800) != 0)) {
                quietCompleteList_ = GeneratedMessageV3.Y();
                mutable_bitField0_ |= 0x00000800;
              }
              quietCompleteList_.p(input.z());
              break;
            }
            case 154: {
              // Packed encoding of field 19.
              int length = input.q(input.D());
              if (!((mutable_bitField0_ & 0x00000800) != 0) && input.e() > 0) {
                quietCompleteList_ = GeneratedMessageV3.Y();
                mutable_bitField0_ |= 0x00000800;
              }
              while (input.e() > 0) {
                quietCompleteList_.p(input.z());
              }
              input.p(length);
              break;
            }
            case 160: {
              bitField0_ |= 0x00000200;
              quietComplete_ = input.r();
              break;
            }
            case 168: {
              bitField0_ |= 0x00020000;
              recommendedLevel_ = input.z();
              break;
            }
            case 178: {
              ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
              if (((bitField0_ & 0x00040000) != 0)) {
                subBuilder = task_.toBuilder();
              }
              task_ = input.B(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(task_);
                task_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
            case 184: {
              bitField0_ |= 0x00080000;
              minimapHint_ = input.r();
              break;
            }
            default: {
              if (!a0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00008000) != 0)) {
          step_ = Collections.unmodifiableList(step_);
        }
        if (((mutable_bitField0_ & 0x00000800) != 0)) {
          quietCompleteList_.m();
        }
        this.b = unknownFields.build();
        U();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuestDb.questDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        S() {
      return QuestDb.questFieldAccessorTable
          .d(
              QuestBuilder.class, QuestBuilder.Builder.class);
    }

    @Override
    protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new QuestBuilder();
    }

    public static QuestBuilder parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.a(data);
    }

    private int bitField0_;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getId() {
      return id_;
    }

    private ClipInfos.ClipInfo name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public ClipInfos.ClipInfo getName() {
      return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
    }

    private MetadataProto.Rewards rewardBox_;
    public boolean hasRewardBox() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public MetadataProto.Rewards getRewardBox() {
      return rewardBox_ == null ? MetadataProto.Rewards.getDefaultInstance() : rewardBox_;
    }

    private int outfitIdReward_;
    public boolean hasOutfitIdReward() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public int getOutfitIdReward() {
      return outfitIdReward_;
    }

    private int goldReward_;
    public boolean hasGoldReward() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public int getGoldReward() {
      return goldReward_;
    }

    private long experienceReward_;
    public boolean hasExperienceReward() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public long getExperienceReward() {
      return experienceReward_;
    }

    private int mountIdReward_;
    public boolean hasMountIdReward() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getMountIdReward() {
      return mountIdReward_;
    }

    private int reputationCoinsReward_;
    public boolean hasReputationCoinsReward() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getReputationCoinsReward() {
      return reputationCoinsReward_;
    }

    private int folderName_;
    public boolean hasFolderName() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getFolderName() {
      return folderName_;
    }

    private boolean quietComplete_;
    public boolean hasQuietComplete() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public boolean isQuietComplete() {
      return quietComplete_;
    }

    private int adsPointsCostForFreeAccounts_;
    public boolean hasAdsPointsCostForFreeAccounts() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getAdsPointsCostForFreeAccounts() {
      return adsPointsCostForFreeAccounts_;
    }

    private Internal.IntList quietCompleteList_;
    public List<Integer>
        getQuietCompleteList() {
      return quietCompleteList_;
    }
    public int getQuietCompleteCount() {
      return quietCompleteList_.size();
    }

    private List<QuestDefinition> step_;
    public List<QuestDefinition> getStepsList() {
      return step_;
    }
    public QuestDefinition getSteps(int index) {
      return step_.get(index);
    }
    public int getStepsCount() {
      return step_.size();
    }

    private ClipInfos.ClipInfo info_;
    public boolean hasInfo() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public ClipInfos.ClipInfo getInfo() {
      return info_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : info_;
    }

    private int stateDescription_;
    public boolean hasStateDescription() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    public int getStateDescription() {
      return stateDescription_;
    }

    private boolean featureNameSet_;
    public boolean hasFeatureNameSet() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    public boolean isFeatureNameSet() {
      return featureNameSet_;
    }

    private int recommendedLevel_;
    public boolean hasRecommendedLevel() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    public int getRecommendedLevel() {
      return recommendedLevel_;
    }

    private ClipInfos.ClipInfo task_;
    public boolean hasTask() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    public ClipInfos.ClipInfo getTask() {
      return task_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : task_;
    }

    private boolean minimapHint_;
    public boolean hasMinimapHint() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    public boolean getMinimapHint() {
      return minimapHint_;
    }

    public MetadataProto.DisplayOptions getStateQuest() {
      if (questTypeCase_ == 10) {
         return (MetadataProto.DisplayOptions) questType_;
      }
      return MetadataProto.DisplayOptions.getDefaultInstance();
    }

    public boolean hasItemQuest() {
      return questTypeCase_ == 9;
    }
    public MetadataProto.ItemCount getItemQuest() {
      if (questTypeCase_ == 9) {
         return (MetadataProto.ItemCount) questType_;
      }
      return MetadataProto.ItemCount.getDefaultInstance();
    }

    public boolean hasMonsterQuest() {
      return questTypeCase_ == 8;
    }
    public MonsterCount getMonsterQuest() {
      if (questTypeCase_ == 8) {
         return (MonsterCount) questType_;
      }
      return MonsterCount.getDefaultInstance();
    }

    private int questTypeCase_ = 0;
    private Object questType_;
    public QuestTypeCase
    getQuestTypeCase() {
      return QuestTypeCase.forNumber(
          questTypeCase_);
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.G0(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.K0(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.K0(3, getRewardBox());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.G0(4, outfitIdReward_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.G0(5, goldReward_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.I0(6, experienceReward_);
      }
      if (questTypeCase_ == 8) {
        output.K0(8, (MonsterCount) questType_);
      }
      if (questTypeCase_ == 9) {
        output.K0(9, (MetadataProto.ItemCount) questType_);
      }
      if (questTypeCase_ == 10) {
        output.K0(10, (MetadataProto.DisplayOptions) questType_);
      }
      for (int i = 0; i < step_.size(); i++) {
        output.K0(11, step_.get(i));
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.K0(12, getInfo());
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.G0(13, stateDescription_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.G0(14, mountIdReward_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.G0(15, reputationCoinsReward_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.m0(16, featureNameSet_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.G0(17, folderName_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.G0(18, adsPointsCostForFreeAccounts_);
      }
      for (int i = 0; i < quietCompleteList_.size(); i++) {
        output.G0(19, quietCompleteList_.getInt(i));
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.m0(20, quietComplete_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.G0(21, recommendedLevel_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.K0(22, getTask());
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.m0(23, minimapHint_);
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .x(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .G(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .G(3, getRewardBox());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .x(4, outfitIdReward_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .x(5, goldReward_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .z(6, experienceReward_);
      }
      if (questTypeCase_ == 8) {
        size += CodedOutputStream
          .G(8, (MonsterCount) questType_);
      }
      if (questTypeCase_ == 9) {
        size += CodedOutputStream
          .G(9, (MetadataProto.ItemCount) questType_);
      }
      if (questTypeCase_ == 10) {
        size += CodedOutputStream
          .G(10, (MetadataProto.DisplayOptions) questType_);
      }
      for (int i = 0; i < step_.size(); i++) {
        size += CodedOutputStream
          .G(11, step_.get(i));
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream
          .G(12, getInfo());
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += CodedOutputStream
          .x(13, stateDescription_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .x(14, mountIdReward_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .x(15, reputationCoinsReward_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += CodedOutputStream
          .e(16, featureNameSet_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .x(17, folderName_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .x(18, adsPointsCostForFreeAccounts_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < quietCompleteList_.size(); i++) {
          dataSize += CodedOutputStream
            .y(quietCompleteList_.getInt(i));
        }
        size += dataSize;
        size += 2 * getQuietCompleteList().size();
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .e(20, quietComplete_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += CodedOutputStream
          .x(21, recommendedLevel_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += CodedOutputStream
          .G(22, getTask());
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += CodedOutputStream
          .e(23, minimapHint_);
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof QuestBuilder)) {
        return super.equals(obj);
      }
      QuestBuilder other = (QuestBuilder) obj;

      boolean result = true;
      result = result && (hasId() == other.hasId());
      if (hasId()) {
        result = result && (getId()
            == other.getId());
      }
      result = result && (hasName() == other.hasName());
      if (hasName()) {
        result = result && getName()
            .equals(other.getName());
      }
      result = result && (hasRewardBox() == other.hasRewardBox());
      if (hasRewardBox()) {
        result = result && getRewardBox()
            .equals(other.getRewardBox());
      }
      result = result && (hasOutfitIdReward() == other.hasOutfitIdReward());
      if (hasOutfitIdReward()) {
        result = result && (getOutfitIdReward()
            == other.getOutfitIdReward());
      }
      result = result && (hasGoldReward() == other.hasGoldReward());
      if (hasGoldReward()) {
        result = result && (getGoldReward()
            == other.getGoldReward());
      }
      result = result && (hasExperienceReward() == other.hasExperienceReward());
      if (hasExperienceReward()) {
        result = result && (getExperienceReward()
            == other.getExperienceReward());
      }
      result = result && (hasMountIdReward() == other.hasMountIdReward());
      if (hasMountIdReward()) {
        result = result && (getMountIdReward()
            == other.getMountIdReward());
      }
      result = result && (hasReputationCoinsReward() == other.hasReputationCoinsReward());
      if (hasReputationCoinsReward()) {
        result = result && (getReputationCoinsReward()
            == other.getReputationCoinsReward());
      }
      result = result && (hasFolderName() == other.hasFolderName());
      if (hasFolderName()) {
        result = result && (getFolderName()
            == other.getFolderName());
      }
      result = result && (hasQuietComplete() == other.hasQuietComplete());
      if (hasQuietComplete()) {
        result = result && (isQuietComplete()
            == other.isQuietComplete());
      }
      result = result && (hasAdsPointsCostForFreeAccounts() == other.hasAdsPointsCostForFreeAccounts());
      if (hasAdsPointsCostForFreeAccounts()) {
        result = result && (getAdsPointsCostForFreeAccounts()
            == other.getAdsPointsCostForFreeAccounts());
      }
      result = result && getQuietCompleteList()
          .equals(other.getQuietCompleteList());
      result = result && getStepsList()
          .equals(other.getStepsList());
      result = result && (hasInfo() == other.hasInfo());
      if (hasInfo()) {
        result = result && getInfo()
            .equals(other.getInfo());
      }
      result = result && (hasStateDescription() == other.hasStateDescription());
      if (hasStateDescription()) {
        result = result && (getStateDescription()
            == other.getStateDescription());
      }
      result = result && (hasFeatureNameSet() == other.hasFeatureNameSet());
      if (hasFeatureNameSet()) {
        result = result && (isFeatureNameSet()
            == other.isFeatureNameSet());
      }
      result = result && (hasRecommendedLevel() == other.hasRecommendedLevel());
      if (hasRecommendedLevel()) {
        result = result && (getRecommendedLevel()
            == other.getRecommendedLevel());
      }
      result = result && (hasTask() == other.hasTask());
      if (hasTask()) {
        result = result && getTask()
            .equals(other.getTask());
      }
      result = result && (hasMinimapHint() == other.hasMinimapHint());
      if (hasMinimapHint()) {
        result = result && (getMinimapHint()
            == other.getMinimapHint());
      }
      result = result && getQuestTypeCase().equals(
          other.getQuestTypeCase());
      if (!result) return false;
      switch (questTypeCase_) {
        case 8:
          result = result && getMonsterQuest()
              .equals(other.getMonsterQuest());
          break;
        case 9:
          result = result && getItemQuest()
              .equals(other.getItemQuest());
          break;
        case 10:
          result = result && getStateQuest()
              .equals(other.getStateQuest());
          break;
        default:
          break;
      }
      result = result && b.equals(other.b);
      return result;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasId()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getId();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasRewardBox()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getRewardBox().hashCode();
      }
      if (hasOutfitIdReward()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getOutfitIdReward();
      }
      if (hasGoldReward()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getGoldReward();
      }
      if (hasExperienceReward()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + Internal.h(
            getExperienceReward());
      }
      if (hasMountIdReward()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getMountIdReward();
      }
      if (hasReputationCoinsReward()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getReputationCoinsReward();
      }
      if (hasFolderName()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getFolderName();
      }
      if (hasQuietComplete()) {
        hash = (37 * hash) + 20;
        hash = (53 * hash) + Internal.c(
            isQuietComplete());
      }
      if (hasAdsPointsCostForFreeAccounts()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getAdsPointsCostForFreeAccounts();
      }
      if (getQuietCompleteCount() > 0) {
        hash = (37 * hash) + 19;
        hash = (53 * hash) + getQuietCompleteList().hashCode();
      }
      if (getStepsCount() > 0) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getStepsList().hashCode();
      }
      if (hasInfo()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getInfo().hashCode();
      }
      if (hasStateDescription()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getStateDescription();
      }
      if (hasFeatureNameSet()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + Internal.c(
            isFeatureNameSet());
      }
      if (hasRecommendedLevel()) {
        hash = (37 * hash) + 21;
        hash = (53 * hash) + getRecommendedLevel();
      }
      if (hasTask()) {
        hash = (37 * hash) + 22;
        hash = (53 * hash) + getTask().hashCode();
      }
      if (hasMinimapHint()) {
        hash = (37 * hash) + 23;
        hash = (53 * hash) + Internal.c(
            getMinimapHint());
      }
      switch (questTypeCase_) {
        case 8:
          hash = (37 * hash) + 8;
          hash = (53 * hash) + getMonsterQuest().hashCode();
          break;
        case 9:
          hash = (37 * hash) + 9;
          hash = (53 * hash) + getItemQuest().hashCode();
          break;
        case 10:
          hash = (37 * hash) + 10;
          hash = (53 * hash) + getStateQuest().hashCode();
          break;
        default:
          break;
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromMessage(this);
    }

    @Override
    protected Builder V(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class QuestDefinition extends
        GeneratedMessageV3
            implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private QuestDefinition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private QuestDefinition() {
        requirement_ = Collections.emptyList();
      }

      @Override
      public final UnknownFieldSet u() {
        return this.b;
      }
      private QuestDefinition(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.F();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 10: {
                MetadataProto.QuestState.QuestStateBuilder subBuilder = null;
                if (((bitField0_ & 0x00000001) != 0)) {
                  subBuilder = reward_.toBuilder();
                }
                reward_ = input.B(MetadataProto.QuestState.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFromMessage(reward_);
                  reward_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = text_.toBuilder();
                }
                text_ = input.B(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeInfo(text_);
                  text_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              case 26: {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  requirement_ = new ArrayList<>();
                  mutable_bitField0_ |= 0x00000004;
                }
                requirement_.add(
                    input.B(Spawns.SpawnEntry.PARSER, extensionRegistry));
                break;
              }
              default: {
                if (!a0(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.l(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).l(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            requirement_ = Collections.unmodifiableList(requirement_);
          }
          this.b = unknownFields.build();
          U();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuestDb.questStepDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          S() {
        return QuestDb.questStepFieldAccessorTable
            .d(
                QuestDefinition.class, QuestStepBuilder.class);
      }

      @Override
      protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new QuestDefinition();
      }

      private int bitField0_;
      private MetadataProto.QuestState reward_;
      public boolean hasReward() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public MetadataProto.QuestState getReward() {
        return reward_ == null ? MetadataProto.QuestState.getDefaultInstance() : reward_;
      }

      private ClipInfos.ClipInfo text_;
      public boolean hasText() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public ClipInfos.ClipInfo getText() {
        return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
      }

      private List<Spawns.SpawnEntry> requirement_;
      public List<Spawns.SpawnEntry> getRequirementList() {
        return requirement_;
      }
      public int getRequirementCount() {
        return requirement_.size();
      }
      public Spawns.SpawnEntry getRequirement(int index) {
        return requirement_.get(index);
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.K0(1, getReward());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.K0(2, getText());
        }
        for (int i = 0; i < requirement_.size(); i++) {
          output.K0(3, requirement_.get(i));
        }
        b.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .G(1, getReward());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .G(2, getText());
        }
        for (int i = 0; i < requirement_.size(); i++) {
          size += CodedOutputStream
            .G(3, requirement_.get(i));
        }
        size += b.getSerializedSize();
        a_5 = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof QuestDefinition)) {
          return super.equals(obj);
        }
        QuestDefinition other = (QuestDefinition) obj;

        boolean result = true;
        result = result && (hasReward() == other.hasReward());
        if (hasReward()) {
          result = result && getReward()
              .equals(other.getReward());
        }
        result = result && (hasText() == other.hasText());
        if (hasText()) {
          result = result && getText()
              .equals(other.getText());
        }
        result = result && getRequirementList()
            .equals(other.getRequirementList());
        result = result && b.equals(other.b);
        return result;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasReward()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getReward().hashCode();
        }
        if (hasText()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getText().hashCode();
        }
        if (getRequirementCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getRequirementList().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public QuestStepBuilder newBuilderForType() { return newBuilder(); }
      public static QuestStepBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      public QuestStepBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new QuestStepBuilder() : new QuestStepBuilder().mergeFromMessage(this);
      }

      @Override
      protected QuestStepBuilder V(
          GeneratedMessageV3.BuilderParent parent) {
        QuestStepBuilder builder = new QuestStepBuilder(parent);
        return builder;
      }

      public static final class QuestStepBuilder extends
          GeneratedMessageV3.Builder<
          QuestStepBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            j0() {
          return QuestDb.questStepFieldAccessorTable
              .d(
                  QuestDefinition.class, QuestStepBuilder.class);
        }

        private QuestStepBuilder() {
          maybeForceBuilderInitialization();
        }

        private QuestStepBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.c) {
            getRewardFieldBuilder();
            getTextFieldBuilder();
            getRequirementFieldBuilder();
          }
        }

        @Override
        public Descriptors.Descriptor
            f() {
          return QuestDb.questStepDescriptor;
        }

        @Override
        public QuestDefinition getDefaultInstanceForType() {
          return QuestDefinition.getDefaultInstance();
        }

        @Override
        public QuestDefinition build() {
          QuestDefinition result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder
                .a0(result);
          }
          return result;
        }

        @Override
        public QuestDefinition buildPartial() {
          QuestDefinition result = new QuestDefinition(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            if (rewardBuilder_ == null) {
              result.reward_ = reward_;
            } else {
              result.reward_ = rewardBuilder_.b();
            }
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (textBuilder_ == null) {
              result.text_ = text_;
            } else {
              result.text_ = textBuilder_.b();
            }
            to_bitField0_ |= 0x00000002;
          }
          if (requirementBuilder_ == null) {
            if (((bitField0_ & 0x00000004) != 0)) {
              requirement_ = Collections.unmodifiableList(requirement_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.requirement_ = requirement_;
          } else {
            result.requirement_ = requirementBuilder_.e();
          }
          result.bitField0_ = to_bitField0_;
          o0();
          return result;
        }

        @Override
        public QuestStepBuilder clone() {
          return super.clone();
        }
        @Override
        public QuestStepBuilder a(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.a(field, value);
        }
        @Override
        public QuestStepBuilder h(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.h(field, value);
        }
        @Override
        public QuestStepBuilder K(
            Message other) {
          if (other instanceof QuestDefinition) {
            return mergeFromMessage((QuestDefinition)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public QuestStepBuilder mergeFromMessage(QuestDefinition other) {
          if (other == QuestDefinition.getDefaultInstance()) return this;
          if (other.hasReward()) {
            mergeReward(other.getReward());
          }
          if (other.hasText()) {
            mergeText(other.getText());
          }
          if (requirementBuilder_ == null) {
            if (!other.requirement_.isEmpty()) {
              if (requirement_.isEmpty()) {
                requirement_ = other.requirement_;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureRequirementIsMutable();
                requirement_.addAll(other.requirement_);
              }
              p0();
            }
          } else {
            if (!other.requirement_.isEmpty()) {
              if (requirementBuilder_.o()) {
                requirementBuilder_.f();
                requirementBuilder_ = null;
                requirement_ = other.requirement_;
                bitField0_ = (bitField0_ & ~0x00000004);
                requirementBuilder_ =
                  GeneratedMessageV3.c
                     ? getRequirementFieldBuilder() : null;
              } else {
                requirementBuilder_.b(other.requirement_);
              }
            }
          }
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public QuestStepBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          QuestDefinition parsedMessage = null;
          try {
            parsedMessage = PARSER.d(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QuestDefinition) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromMessage(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private MetadataProto.QuestState reward_;
        private SingleFieldBuilderV3<
            MetadataProto.QuestState, MetadataProto.QuestState.QuestStateBuilder, Object> rewardBuilder_;
        public MetadataProto.QuestState getReward() {
          if (rewardBuilder_ == null) {
            return reward_ == null ? MetadataProto.QuestState.getDefaultInstance() : reward_;
          } else {
            return rewardBuilder_.f();
          }
        }
        public QuestStepBuilder mergeReward(MetadataProto.QuestState value) {
          if (rewardBuilder_ == null) {
            if (((bitField0_ & 0x00000001) != 0) &&
                reward_ != null &&
                reward_ != MetadataProto.QuestState.getDefaultInstance()) {
              reward_ =
                MetadataProto.QuestState.newBuilder(reward_).mergeFromMessage(value).buildPartial();
            } else {
              reward_ = value;
            }
            p0();
          } else {
            rewardBuilder_.g(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        private SingleFieldBuilderV3<
            MetadataProto.QuestState, MetadataProto.QuestState.QuestStateBuilder, Object>
            getRewardFieldBuilder() {
          if (rewardBuilder_ == null) {
            rewardBuilder_ = new SingleFieldBuilderV3<>(
                getReward(),
                h0(),
                m0());
            reward_ = null;
          }
          return rewardBuilder_;
        }

        private ClipInfos.ClipInfo text_;
        private SingleFieldBuilderV3<
            ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> textBuilder_;
        public ClipInfos.ClipInfo getText() {
          if (textBuilder_ == null) {
            return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
          } else {
            return textBuilder_.f();
          }
        }
        public QuestStepBuilder mergeText(ClipInfos.ClipInfo value) {
          if (textBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0) &&
                text_ != null &&
                text_ != ClipInfos.ClipInfo.getDefaultInstance()) {
              text_ =
                ClipInfos.ClipInfo.newBuilder(text_).mergeInfo(value).buildPartial();
            } else {
              text_ = value;
            }
            p0();
          } else {
            textBuilder_.g(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        private SingleFieldBuilderV3<
            ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>
            getTextFieldBuilder() {
          if (textBuilder_ == null) {
            textBuilder_ = new SingleFieldBuilderV3<>(
                getText(),
                h0(),
                m0());
            text_ = null;
          }
          return textBuilder_;
        }

        private List<Spawns.SpawnEntry> requirement_ =
          Collections.emptyList();
        private void ensureRequirementIsMutable() {
          if (!((bitField0_ & 0x00000004) != 0)) {
            requirement_ = new ArrayList<>(requirement_);
            bitField0_ |= 0x00000004;
           }
        }

        private RepeatedFieldBuilderV3<
            Spawns.SpawnEntry, Spawns.SpawnEntry.HintedPositionBuilder, Object> requirementBuilder_;

        private RepeatedFieldBuilderV3<
            Spawns.SpawnEntry, Spawns.SpawnEntry.HintedPositionBuilder, Object>
            getRequirementFieldBuilder() {
          if (requirementBuilder_ == null) {
            requirementBuilder_ = new RepeatedFieldBuilderV3<>(
                    requirement_,
                    ((bitField0_ & 0x00000004) != 0),
                    h0(),
                    m0());
            requirement_ = null;
          }
          return requirementBuilder_;
        }
        @Override
        public final QuestStepBuilder W(
            final UnknownFieldSet unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public final QuestStepBuilder Z(
            final UnknownFieldSet unknownFields) {
          return super.Z(unknownFields);
        }
      }

      @Override
      public QuestDefinition getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      private static final QuestDefinition DEFAULT_INSTANCE = new QuestDefinition();

      public static QuestDefinition getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Deprecated public static final Parser<QuestDefinition>
          PARSER = new AbstractParser<QuestDefinition>() {
        @Override
        public QuestDefinition d(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new QuestDefinition(input, extensionRegistry);
        }
      };

      @Override
      public Parser<QuestDefinition>
          getParserForType() {
        return PARSER;
      }
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<
        Builder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          j0() {
        return QuestDb.questFieldAccessorTable
            .d(
                QuestBuilder.class, QuestBuilder.Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.c) {
          getNameFieldBuilder();
          getRewardBoxFieldBuilder();
          getStepsFieldBuilder();
          getInfoFieldBuilder();
          getTaskFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          f() {
        return QuestDb.questDescriptor;
      }

      @Override
      public QuestBuilder getDefaultInstanceForType() {
        return QuestBuilder.getDefaultInstance();
      }

      @Override
      public QuestBuilder build() {
        QuestBuilder result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder
              .a0(result);
        }
        return result;
      }

      @Override
      public QuestBuilder buildPartial() {
        QuestBuilder result = new QuestBuilder(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id_ = id_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder_ == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder_.b();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (rewardBoxBuilder_ == null) {
            result.rewardBox_ = rewardBox_;
          } else {
            result.rewardBox_ = rewardBoxBuilder_.b();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.outfitIdReward_ = outfitIdReward_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.goldReward_ = goldReward_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.experienceReward_ = experienceReward_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.mountIdReward_ = mountIdReward_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.reputationCoinsReward_ = reputationCoinsReward_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.folderName_ = folderName_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.quietComplete_ = quietComplete_;
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.adsPointsCostForFreeAccounts_ = adsPointsCostForFreeAccounts_;
        if (((bitField0_ & 0x00000800) != 0)) {
          quietCompleteList_.m();
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.quietCompleteList_ = quietCompleteList_;
        if (questTypeCase_ == 8) {
          if (monsterQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = monsterQuestBuilder_.b();
          }
        }
        if (questTypeCase_ == 9) {
          if (itemQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = itemQuestBuilder_.b();
          }
        }
        if (questTypeCase_ == 10) {
          if (stateQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = stateQuestBuilder_.b();
          }
        }
        if (stepsBuilder_ == null) {
          if (((bitField0_ & 0x00008000) != 0)) {
            step_ = Collections.unmodifiableList(step_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          result.step_ = step_;
        } else {
          result.step_ = stepsBuilder_.e();
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          if (infoBuilder_ == null) {
            result.info_ = info_;
          } else {
            result.info_ = infoBuilder_.b();
          }
          to_bitField0_ |= 0x00004000;
        }
        if (((from_bitField0_ & 0x00020000) != 0)) {
          result.stateDescription_ = stateDescription_;
          to_bitField0_ |= 0x00008000;
        }
        if (((from_bitField0_ & 0x00040000) != 0)) {
          result.featureNameSet_ = featureNameSet_;
          to_bitField0_ |= 0x00010000;
        }
        if (((from_bitField0_ & 0x00080000) != 0)) {
          result.recommendedLevel_ = recommendedLevel_;
          to_bitField0_ |= 0x00020000;
        }
        if (((from_bitField0_ & 0x00100000) != 0)) {
          if (taskBuilder_ == null) {
            result.task_ = task_;
          } else {
            result.task_ = taskBuilder_.b();
          }
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.minimapHint_ = minimapHint_;
          to_bitField0_ |= 0x00080000;
        }
        result.bitField0_ = to_bitField0_;
        result.questTypeCase_ = questTypeCase_;
        o0();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder a(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.a(field, value);
      }
      @Override
      public Builder h(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.h(field, value);
      }
      @Override
      public Builder K(
          Message other) {
        if (other instanceof QuestBuilder) {
          return mergeFromMessage((QuestBuilder)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public Builder mergeFromMessage(QuestBuilder other) {
        if (other == QuestBuilder.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasRewardBox()) {
          mergeRewardBox(other.getRewardBox());
        }
        if (other.hasOutfitIdReward()) {
          setOutfitIdReward(other.getOutfitIdReward());
        }
        if (other.hasGoldReward()) {
          setGoldReward(other.getGoldReward());
        }
        if (other.hasExperienceReward()) {
          setExperienceReward(other.getExperienceReward());
        }
        if (other.hasMountIdReward()) {
          setMountIdReward(other.getMountIdReward());
        }
        if (other.hasReputationCoinsReward()) {
          setReputationCoinsReward(other.getReputationCoinsReward());
        }
        if (other.hasFolderName()) {
          setFolderName(other.getFolderName());
        }
        if (other.hasQuietComplete()) {
          setQuietComplete(other.isQuietComplete());
        }
        if (other.hasAdsPointsCostForFreeAccounts()) {
          setAdsPointsCostForFreeAccounts(other.getAdsPointsCostForFreeAccounts());
        }
        if (!other.quietCompleteList_.isEmpty()) {
          if (quietCompleteList_.isEmpty()) {
            quietCompleteList_ = other.quietCompleteList_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureQuietCompleteListIsMutable();
            quietCompleteList_.addAll(other.quietCompleteList_);
          }
          p0();
        }
        if (stepsBuilder_ == null) {
          if (!other.step_.isEmpty()) {
            if (step_.isEmpty()) {
              step_ = other.step_;
              bitField0_ = (bitField0_ & ~0x00008000);
            } else {
              ensureStepIsMutable();
              step_.addAll(other.step_);
            }
            p0();
          }
        } else {
          if (!other.step_.isEmpty()) {
            if (stepsBuilder_.o()) {
              stepsBuilder_.f();
              stepsBuilder_ = null;
              step_ = other.step_;
              bitField0_ = (bitField0_ & ~0x00008000);
              stepsBuilder_ =
                GeneratedMessageV3.c
                   ? getStepsFieldBuilder() : null;
            } else {
              stepsBuilder_.b(other.step_);
            }
          }
        }
        if (other.hasInfo()) {
          mergeInfo(other.getInfo());
        }
        if (other.hasStateDescription()) {
          setStateDescription(other.getStateDescription());
        }
        if (other.hasFeatureNameSet()) {
          setFeatureNameSet(other.isFeatureNameSet());
        }
        if (other.hasRecommendedLevel()) {
          setRecommendedLevel(other.getRecommendedLevel());
        }
        if (other.hasTask()) {
          mergeTask(other.getTask());
        }
        if (other.hasMinimapHint()) {
          setMinimapHint(other.getMinimapHint());
        }
        switch (other.getQuestTypeCase()) {
          case MONSTER_QUEST: {
            mergeMonsterQuest(other.getMonsterQuest());
            break;
          }
          case ITEM_QUEST: {
            mergeItemQuest(other.getItemQuest());
            break;
          }
          case STATE_QUEST: {
            mergeStateQuest(other.getStateQuest());
            break;
          }
          default: {
            break;
          }
        }
        Z(other.b);
        p0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        QuestBuilder parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QuestBuilder) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      private int questTypeCase_ = 0;
      private Object questType_;

      private int bitField0_;

      private int id_ ;
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        p0();
        return this;
      }

      private ClipInfos.ClipInfo name_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> nameBuilder_;
      public ClipInfos.ClipInfo getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.f();
        }
      }
      public Builder mergeName(ClipInfos.ClipInfo value) {
        if (nameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              name_ != null &&
              name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            name_ =
              ClipInfos.ClipInfo.newBuilder(name_).mergeInfo(value).buildPartial();
          } else {
            name_ = value;
          }
          p0();
        } else {
          nameBuilder_.g(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>
          getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new SingleFieldBuilderV3<>(
              getName(),
              h0(),
              m0());
          name_ = null;
        }
        return nameBuilder_;
      }

      private MetadataProto.Rewards rewardBox_;
      private SingleFieldBuilderV3<
          MetadataProto.Rewards, MetadataProto.Rewards.RewardsBuilder, Object> rewardBoxBuilder_;
      public MetadataProto.Rewards getRewardBox() {
        if (rewardBoxBuilder_ == null) {
          return rewardBox_ == null ? MetadataProto.Rewards.getDefaultInstance() : rewardBox_;
        } else {
          return rewardBoxBuilder_.f();
        }
      }
      public Builder mergeRewardBox(MetadataProto.Rewards value) {
        if (rewardBoxBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
              rewardBox_ != null &&
              rewardBox_ != MetadataProto.Rewards.getDefaultInstance()) {
            rewardBox_ =
              MetadataProto.Rewards.newBuilder(rewardBox_).mergeFromMessage(value).buildPartial();
          } else {
            rewardBox_ = value;
          }
          p0();
        } else {
          rewardBoxBuilder_.g(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      private SingleFieldBuilderV3<
          MetadataProto.Rewards, MetadataProto.Rewards.RewardsBuilder, Object>
          getRewardBoxFieldBuilder() {
        if (rewardBoxBuilder_ == null) {
          rewardBoxBuilder_ = new SingleFieldBuilderV3<>(
              getRewardBox(),
              h0(),
              m0());
          rewardBox_ = null;
        }
        return rewardBoxBuilder_;
      }

      private int outfitIdReward_ ;
      public Builder setOutfitIdReward(int value) {
        bitField0_ |= 0x00000008;
        outfitIdReward_ = value;
        p0();
        return this;
      }

      private int goldReward_ ;
      public Builder setGoldReward(int value) {
        bitField0_ |= 0x00000010;
        goldReward_ = value;
        p0();
        return this;
      }

      private long experienceReward_;
      public Builder setExperienceReward(long value) {
        bitField0_ |= 0x00000020;
        experienceReward_ = value;
        p0();
        return this;
      }

      private int mountIdReward_ ;
      public Builder setMountIdReward(int value) {
        bitField0_ |= 0x00000040;
        mountIdReward_ = value;
        p0();
        return this;
      }

      private int reputationCoinsReward_ ;
      public Builder setReputationCoinsReward(int value) {
        bitField0_ |= 0x00000080;
        reputationCoinsReward_ = value;
        p0();
        return this;
      }

      private int folderName_ ;
      public Builder setFolderName(int value) {
        bitField0_ |= 0x00000100;
        folderName_ = value;
        p0();
        return this;
      }

      private boolean quietComplete_ ;
      public Builder setQuietComplete(boolean value) {
        bitField0_ |= 0x00000200;
        quietComplete_ = value;
        p0();
        return this;
      }

      // Field 18 defaults to 1.
      private int adsPointsCostForFreeAccounts_ = 1;
      public Builder setAdsPointsCostForFreeAccounts(int value) {
        bitField0_ |= 0x00000400;
        adsPointsCostForFreeAccounts_ = value;
        p0();
        return this;
      }

      private Internal.IntList quietCompleteList_ = emptyIntList();
      private void ensureQuietCompleteListIsMutable() {
        if (!((bitField0_ & 0x00000800) != 0)) {
          quietCompleteList_ = mutableCopy(quietCompleteList_);
          bitField0_ |= 0x00000800;
         }
      }

      private SingleFieldBuilderV3<
          MonsterCount, MonsterCount.MonsterCountBuilder, Object> monsterQuestBuilder_;
      private SingleFieldBuilderV3<
          MetadataProto.ItemCount, MetadataProto.ItemCount.ItemCountBuilder, Object> itemQuestBuilder_;
      private SingleFieldBuilderV3<
          MetadataProto.DisplayOptions, MetadataProto.DisplayOptions.DisplayOptionsBuilder, Object> stateQuestBuilder_;

      private List<QuestDefinition> step_ =
        Collections.emptyList();
      private void ensureStepIsMutable() {
        if (!((bitField0_ & 0x00008000) != 0)) {
          step_ = new ArrayList<>(step_);
          bitField0_ |= 0x00008000;
         }
      }

      private RepeatedFieldBuilderV3<
          QuestDefinition, QuestDefinition.QuestStepBuilder, Object> stepsBuilder_;

      private RepeatedFieldBuilderV3<
          QuestDefinition, QuestDefinition.QuestStepBuilder, Object>
          getStepsFieldBuilder() {
        if (stepsBuilder_ == null) {
          stepsBuilder_ = new RepeatedFieldBuilderV3<>(
                  step_,
                  ((bitField0_ & 0x00008000) != 0),
                  h0(),
                  m0());
          step_ = null;
        }
        return stepsBuilder_;
      }

      private ClipInfos.ClipInfo info_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> infoBuilder_;
      public ClipInfos.ClipInfo getInfo() {
        if (infoBuilder_ == null) {
          return info_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : info_;
        } else {
          return infoBuilder_.f();
        }
      }
      public Builder mergeInfo(ClipInfos.ClipInfo value) {
        if (infoBuilder_ == null) {
          if (((bitField0_ & 0x00010000) != 0) &&
              info_ != null &&
              info_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            info_ =
              ClipInfos.ClipInfo.newBuilder(info_).mergeInfo(value).buildPartial();
          } else {
            info_ = value;
          }
          p0();
        } else {
          infoBuilder_.g(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>
          getInfoFieldBuilder() {
        if (infoBuilder_ == null) {
          infoBuilder_ = new SingleFieldBuilderV3<>(
              getInfo(),
              h0(),
              m0());
          info_ = null;
        }
        return infoBuilder_;
      }

      private int stateDescription_ ;
      public Builder setStateDescription(int value) {
        bitField0_ |= 0x00020000;
        stateDescription_ = value;
        p0();
        return this;
      }

      private boolean featureNameSet_ ;
      public Builder setFeatureNameSet(boolean value) {
        bitField0_ |= 0x00040000;
        featureNameSet_ = value;
        p0();
        return this;
      }

      private int recommendedLevel_ ;
      public Builder setRecommendedLevel(int value) {
        bitField0_ |= 0x00080000;
        recommendedLevel_ = value;
        p0();
        return this;
      }

      private ClipInfos.ClipInfo task_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> taskBuilder_;
      public ClipInfos.ClipInfo getTask() {
        if (taskBuilder_ == null) {
          return task_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : task_;
        } else {
          return taskBuilder_.f();
        }
      }
      public Builder mergeTask(ClipInfos.ClipInfo value) {
        if (taskBuilder_ == null) {
          if (((bitField0_ & 0x00100000) != 0) &&
              task_ != null &&
              task_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            task_ =
              ClipInfos.ClipInfo.newBuilder(task_).mergeInfo(value).buildPartial();
          } else {
            task_ = value;
          }
          p0();
        } else {
          taskBuilder_.g(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>
          getTaskFieldBuilder() {
        if (taskBuilder_ == null) {
          taskBuilder_ = new SingleFieldBuilderV3<>(
              getTask(),
              h0(),
              m0());
          task_ = null;
        }
        return taskBuilder_;
      }

      private boolean minimapHint_ ;
      public Builder setMinimapHint(boolean value) {
        bitField0_ |= 0x00200000;
        minimapHint_ = value;
        p0();
        return this;
      }

      public Builder mergeStateQuest(MetadataProto.DisplayOptions value) {
        if (stateQuestBuilder_ == null) {
          if (questTypeCase_ == 10 &&
              questType_ != MetadataProto.DisplayOptions.getDefaultInstance()) {
            questType_ = MetadataProto.DisplayOptions.newBuilder((MetadataProto.DisplayOptions) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          p0();
        } else {
          if (questTypeCase_ == 10) {
            stateQuestBuilder_.g(value);
          }
          stateQuestBuilder_.i(value);
        }
        questTypeCase_ = 10;
        return this;
      }

      public Builder mergeItemQuest(MetadataProto.ItemCount value) {
        if (itemQuestBuilder_ == null) {
          if (questTypeCase_ == 9 &&
              questType_ != MetadataProto.ItemCount.getDefaultInstance()) {
            questType_ = MetadataProto.ItemCount.newBuilder((MetadataProto.ItemCount) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          p0();
        } else {
          if (questTypeCase_ == 9) {
            itemQuestBuilder_.g(value);
          }
          itemQuestBuilder_.i(value);
        }
        questTypeCase_ = 9;
        return this;
      }

      public Builder mergeMonsterQuest(MonsterCount value) {
        if (monsterQuestBuilder_ == null) {
          if (questTypeCase_ == 8 &&
              questType_ != MonsterCount.getDefaultInstance()) {
            questType_ = MonsterCount.newBuilder((MonsterCount) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          p0();
        } else {
          if (questTypeCase_ == 8) {
            monsterQuestBuilder_.g(value);
          }
          monsterQuestBuilder_.i(value);
        }
        questTypeCase_ = 8;
        return this;
      }

      @Override
      public final Builder W(
          final UnknownFieldSet unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public final Builder Z(
          final UnknownFieldSet unknownFields) {
        return super.Z(unknownFields);
      }
    }

    @Override
    public QuestBuilder getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    private static final QuestBuilder DEFAULT_INSTANCE = new QuestBuilder();

    public static QuestBuilder getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<QuestBuilder>
        PARSER = new AbstractParser<QuestBuilder>() {
      @Override
      public QuestBuilder d(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuestBuilder(input, extensionRegistry);
      }
    };

    @Override
    public Parser<QuestBuilder>
        getParserForType() {
      return PARSER;
    }

    public enum QuestTypeCase
        implements Internal.EnumLite {
      MONSTER_QUEST(8),
      ITEM_QUEST(9),
      STATE_QUEST(10),
      INFO_NOT_SET(0);
      private final int value;
      QuestTypeCase(int value) {
        this.value = value;
      }

      public static QuestTypeCase forNumber(int value) {
        switch (value) {
          case 8: return MONSTER_QUEST;
          case 9: return ITEM_QUEST;
          case 10: return STATE_QUEST;
          case 0: return INFO_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor fileDescriptor =
      Descriptors.FileDescriptor.u(
          new String[] { "" },
          new Descriptors.FileDescriptor[] {
            MetadataProto.getDescriptor(),
            Spawns.getDescriptor(),
            ClipInfos.getDescriptor(),
          });
  private static final Descriptors.Descriptor
    monsterCountDescriptor = getDescriptor().p().get(0);
  private static final 
    GeneratedMessageV3.FieldAccessorTable monsterCountFieldAccessorTable;
  private static final Descriptors.Descriptor
    questDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable questFieldAccessorTable;
  private static final Descriptors.Descriptor
    questStepDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable questStepFieldAccessorTable;

  static {
    monsterCountFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        monsterCountDescriptor,
        new String[] { "MonsterId", "Count", });
    questDescriptor =
      getDescriptor().p().get(1);
    questFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        questDescriptor,
        new String[] { "", "Name", "RewardBox", "OutfitIdReward", "GoldReward", "ExperienceReward", "",
            "MountIdReward", "ReputationCoinsReward", "ExperienceRewardScalesWithLevel",
            "ReputationCoinsRewardForHelping", "AddonIdReward", "MonsterQuest", "ItemQuest", "StateQuest",
            "StateDescription", "FolderName", "RecommendedLevel", "QuietComplete", "AdsPointsCostForFreeAccounts",
            "FeatureName", "Task", "Info", });
    // The step message is nested inside the quest message.
    questStepDescriptor =
      questDescriptor.r().get(0);
    questStepFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        questStepDescriptor,
        new String[] { "State", "Description", "MinimapHint", });

    MetadataProto.getDescriptor();
    Spawns.getDescriptor();
    ClipInfos.getDescriptor();
  }
}
