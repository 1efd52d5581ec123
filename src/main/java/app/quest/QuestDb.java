/*
 * Defines three protocol buffer message types for quest records: MonsterCount, CardRecord, and the
 * step type CardRecord.QuestDefinition, each with a builder. Reading goes through each type's
 * PARSER, which runs a private stream constructor that loops over tags and fills fields and
 * presence bits. Writing goes through writeTo and getSerializedSize, which emit only fields whose
 * bit is set, followed by any unknown fields kept from parsing. Builders collect values and
 * merges, then buildPartial copies them into a fresh message, translating the builder's bit layout
 * into the message's. The static block at the end builds the file descriptor and the reflective
 * accessor tables returned by every internalGetFieldAccessorTable, so it must run before any
 * reflective access.
 */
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

  /**
   * Holds two optional int32 values, field 1 in monsterId_ and field 2 in count_, each with its
   * own presence bit so that an explicit 0 can be told apart from an absent field. CardRecord
   * stores one of these in its one-of slot as field 8.
   */
  public static final class MonsterCount extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by buildPartial, which writes the field values and bits directly into the new instance
     * after this constructor returns.
     */
    private MonsterCount(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves both fields at 0 with no bits set; DEFAULT_INSTANCE and newInstance both come from
     * here.
     */
    private MonsterCount() {
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until tag 0, which marks end of input or of the enclosing length limit. A tag is
     * the field number shifted left three bits plus the wire type, so case 8 is field 1 as a
     * varint (1<<3|0) and case 16 is field 2 (2<<3|0). If a field number repeats, the later value
     * overwrites the earlier one.
     */
    private MonsterCount(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Dereferencing the registry makes a null argument fail with NullPointerException before any
      // input is consumed.
      extensionRegistry.getClass();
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
            case 8: {
              bitField0_ |= 0x00000001;
              monsterId_ = input.readInt32();
              break;
            }
            case 16: {
              bitField0_ |= 0x00000002;
              count_ = input.readInt32();
              break;
            }
            // Unrecognized tags are kept in the unknown-field set so writeTo can emit them again;
            // a false return, which comes from an end-group tag, ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets a builder's mergeFrom keep whatever fields were
        // read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other IO failures are wrapped so callers only see InvalidProtocolBufferException, which
        // still carries the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even a partial message has a built unknown-field
        // set when it reaches the caller.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuestDb.monsterCountDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The table is shared with the builder and fills lazily on first reflective use; the two
      // class arguments must be the message and builder whose methods match the names listed in
      // the static block.
      return QuestDb.monsterCountFieldAccessorTable.ensureFieldAccessorsInitialized(
              MonsterCount.class, MonsterCountBuilder.class);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new MonsterCount();
    }

    /**
     * Bit 0x1 marks monsterId_ present and 0x2 marks count_ present. The getters return 0 for an
     * absent field, so callers must check the has method to tell absence from a stored 0.
     */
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

    /**
     * -1 means not yet checked. There are no required fields, so the first call stores 1 and every
     * later call returns true from the cache.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order, then the unknown fields. For monsterId 5 and
     * count 3 the output is the four bytes 08 05 10 03: a tag byte and a value byte per field.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, monsterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeInt32(2, count_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, which is -1 until the first call; this relies on the
     * message never changing after construction. Example: monsterId 5 and count 3 give 4 bytes,
     * while a negative count such as -1 takes one tag byte plus ten value bytes because int32
     * negatives are sign-extended to 64 bits.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, monsterId_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(2, count_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages match when each field has the same presence and, where present, the same value,
     * and their unknown fields match. An argument that is not a MonsterCount is handed to the
     * superclass comparison.
     */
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
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Starts at 41, folds in the descriptor hash, then for each present field its number
     * (multiplier 37) and value (multiplier 53), then unknown fields, and caches the result. A
     * hash that happens to equal 0 is recomputed on every call, because 0 means not cached.
     */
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
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public MonsterCountBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns an empty builder without a merge.
     */
    public static MonsterCountBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's present fields, so absent fields stay absent in the new builder.
     */
    public static MonsterCountBuilder newBuilder(MonsterCount prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFromMessage(prototype);
    }
    /**
     * Skips the merge when the receiver is the shared empty default, since there is nothing to
     * copy.
     */
    @Override
    public MonsterCountBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new MonsterCountBuilder() : new MonsterCountBuilder().mergeFromMessage(this);
    }

    /**
     * The parent lets this builder report changes to an enclosing builder that holds it.
     */
    @Override
    protected MonsterCountBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      MonsterCountBuilder builder = new MonsterCountBuilder(parent);
      return builder;
    }

    /**
     * Mutable counterpart of MonsterCount using the same two bits. Set methods mark presence and
     * store the value; clear methods reset the value to 0 and drop the bit.
     */
    public static final class MonsterCountBuilder extends
        GeneratedMessageV3.Builder<
        MonsterCountBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuestDb.monsterCountFieldAccessorTable.ensureFieldAccessorsInitialized(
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
      /**
       * There are no nested message fields in this type, so there is nothing to create even when
       * field builders are forced.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuestDb.monsterCountDescriptor;
      }

      @Override
      public MonsterCount getDefaultInstanceForType() {
        return MonsterCount.getDefaultInstance();
      }

      /**
       * isInitialized holds for every MonsterCount, so build does not throw here and returns the
       * same result as buildPartial.
       */
      @Override
      public MonsterCount build() {
        MonsterCount result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each present value together with its bit into a new message; a value whose bit is
       * clear stays at 0 in the result and is not written.
       */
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
        onBuilt();
        return result;
      }

      @Override
      public MonsterCountBuilder clone() {
        return super.clone();
      }
      @Override
      public MonsterCountBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public MonsterCountBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      /**
       * Takes the typed path for a MonsterCount and the reflective field-by-field merge for any
       * other message type.
       */
      @Override
      public MonsterCountBuilder mergeFrom(
          Message other) {
        if (other instanceof MonsterCount) {
          return mergeFromMessage((MonsterCount)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The identity check skips the default instance. Otherwise each field present in other
       * overwrites the builder's value and unknown fields are merged, so merging {count 3} into
       * {monsterId 5, count 1} gives {monsterId 5, count 3}.
       */
      public MonsterCountBuilder mergeFromMessage(MonsterCount other) {
        if (other == MonsterCount.getDefaultInstance()) return this;
        if (other.hasMonsterId()) {
          setMonsterId(other.getMonsterId());
        }
        if (other.hasCount()) {
          setCount(other.getCount());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a full message and merges it. On a parse error the partial message carried by the
       * exception is still merged in the finally block before the underlying IOException is
       * rethrown, so the builder keeps whatever was read.
       */
      @Override
      public MonsterCountBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        MonsterCount parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MonsterCount) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same layout as the message: 0x1 for monsterId_, 0x2 for count_.
       */
      private int bitField0_;

      private int monsterId_ ;
      /**
       * Stores the value and sets bit 0x1, so field 1 is written even when the value is 0.
       */
      public MonsterCountBuilder setMonsterId(int value) {
        bitField0_ |= 0x00000001;
        monsterId_ = value;
        onChanged();
        return this;
      }

      private int count_ ;
      public MonsterCountBuilder setCount(int value) {
        bitField0_ |= 0x00000002;
        count_ = value;
        onChanged();
        return this;
      }
      @Override
      public final MonsterCountBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final MonsterCountBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public boolean hasMonsterId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getMonsterId() {
        return monsterId_;
      }

      /**
       * Resets to 0 and drops bit 0x1 so a built message omits field 1 and hasMonsterId reports
       * false.
       */
      public MonsterCountBuilder clearMonsterId() {
        bitField0_ = (bitField0_ & ~0x1);
        monsterId_ = 0;
        onChanged();
        return this;
      }

      public boolean hasCount() {
        return ((bitField0_ & 0x2) != 0);
      }

      public int getCount() {
        return count_;
      }

      /**
       * Resets to 0 and drops bit 0x2 so field 2 is omitted from the next built message.
       */
      public MonsterCountBuilder clearCount() {
        bitField0_ = (bitField0_ & ~0x2);
        count_ = 0;
        onChanged();
        return this;
      }
    }

    @Override
    public MonsterCount getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single shared empty instance; toBuilder and mergeFromMessage compare against it by identity,
     * so it must stay one object.
     */
    private static final MonsterCount DEFAULT_INSTANCE = new MonsterCount();

    public static MonsterCount getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each call builds a fresh message through the stream constructor; partial results travel on
     * the thrown exception.
     */
    @Deprecated public static final Parser<MonsterCount>
        PARSER = new AbstractParser<MonsterCount>() {
      @Override
      public MonsterCount parsePartialFrom(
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

  /**
   * Quest record with 22 fields: scalar rewards and flags, three ClipInfo messages, a Rewards
   * message, a repeated int32 list, a repeated QuestDefinition list, and a one-of slot questType_
   * holding a MonsterCount (field 8), an ItemCount (field 9) or a DisplayOptions (field 10).
   * Presence of optional fields lives in bitField0_, whose bits do not follow field numbers: field
   * 14 uses 0x40 and field 12 uses 0x4000. The one-of uses questTypeCase_ instead of a bit.
   */
  public static final class CardRecord extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by the builder's buildPartial, which then fills fields and bits directly.
     */
    private CardRecord(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Field 18 starts at 1 rather than 0, and both repeated fields start as shared immutable empty
     * lists that parsing replaces when the first element arrives.
     */
    private CardRecord() {
      adsPointsCostForFreeAccounts_ = 1;
      quietCompleteList_ = GeneratedMessageV3.emptyIntList();
      step_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until 0. A singular message field that occurs more than once is merged: the value
     * already held is turned into a builder and the new one merged on top. mutable_bitField0_ is
     * local to this parse and records which repeated lists have been replaced by a growable copy,
     * 0x8000 for steps and 0x800 for the int list.
     */
    private CardRecord(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Dereferencing the registry turns a null argument into a NullPointerException before any
      // bytes are read.
      extensionRegistry.getClass();
      int mutable_bitField0_ = 0;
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
            // Tag 8 is field 1 as a varint (1<<3|0), stored in id_ under bit 0x1.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited (2<<3|2). When a name was already read, the new
            // ClipInfo is merged into it, so two occurrences combine instead of the second
            // replacing the first.
            case 18: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, a Rewards message, merged with any earlier occurrence in the same
            // way as the name.
            case 26: {
              MetadataProto.Rewards.RewardsBuilder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = rewardBox_.toBuilder();
              }
              rewardBox_ = input.readMessage(MetadataProto.Rewards.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage(rewardBox_);
                rewardBox_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints; field 6 is read as int64 so its
            // value can exceed the int range.
            case 32: {
              bitField0_ |= 0x00000008;
              outfitIdReward_ = input.readInt32();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              goldReward_ = input.readInt32();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              experienceReward_ = input.readInt64();
              break;
            }
            // Tag 66 is field 8 (8<<3|2), a member of the one-of. The new value is merged only
            // when the slot already holds a MonsterCount; if it held an ItemCount or
            // DisplayOptions, that value is dropped and the case becomes 8.
            case 66: {
              MonsterCount.MonsterCountBuilder subBuilder = null;
              if (questTypeCase_ == 8) {
                subBuilder = ((MonsterCount) questType_).toBuilder();
              }
              questType_ =
                  input.readMessage(MonsterCount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MonsterCount) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 8;
              break;
            }
            // Tag 74 is field 9, following the same one-of rule as field 8 but for ItemCount.
            case 74: {
              MetadataProto.ItemCount.ItemCountBuilder subBuilder = null;
              if (questTypeCase_ == 9) {
                subBuilder = ((MetadataProto.ItemCount) questType_).toBuilder();
              }
              questType_ =
                  input.readMessage(MetadataProto.ItemCount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MetadataProto.ItemCount) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 9;
              break;
            }
            // Tag 82 is field 10 for DisplayOptions; whichever of tags 66, 74 or 82 arrives last
            // decides questTypeCase_ for the whole message.
            case 82: {
              MetadataProto.DisplayOptions.DisplayOptionsBuilder subBuilder = null;
              if (questTypeCase_ == 10) {
                subBuilder = ((MetadataProto.DisplayOptions) questType_).toBuilder();
              }
              questType_ =
                  input.readMessage(MetadataProto.DisplayOptions.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromMessage((MetadataProto.DisplayOptions) questType_);
                questType_ = subBuilder.buildPartial();
              }
              questTypeCase_ = 10;
              break;
            }
            // Tag 90 is field 11. The shared empty list is swapped for an ArrayList on the first
            // step, and each later step is appended in input order.
            case 90: {
              if (!((mutable_bitField0_ & 0x00008000) != 0)) {
                step_ = new ArrayList<>();
                mutable_bitField0_ |= 0x00008000;
              }
              step_.add(
                  input.readMessage(QuestDefinition.PARSER, extensionRegistry));
              break;
            }
            // Tag 98 is field 12, merged on repeat and stored in info_ under bit 0x4000.
            case 98: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00004000) != 0)) {
                subBuilder = info_.toBuilder();
              }
              info_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(info_);
                info_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00004000;
              break;
            }
            // Tag 104 is field 13, stored in stateDescription_ under bit 0x8000; from here on each
            // case's bit must stay paired with the has method that tests it, not with the field
            // number.
            case 104: {
              bitField0_ |= 0x00008000;
              stateDescription_ = input.readInt32();
              break;
            }
            // Tags 112 and 120 are fields 14 and 15, stored under bits 0x40 and 0x80.
            case 112: {
              bitField0_ |= 0x00000040;
              mountIdReward_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0_ |= 0x00000080;
              reputationCoinsReward_ = input.readInt32();
              break;
            }
            // Tag 128 is field 16 as a bool under bit 0x10000; from 128 upward a tag takes two
            // varint bytes on the wire.
            case 128: {
              bitField0_ |= 0x00010000;
              featureNameSet_ = input.readBool();
              break;
            }
            // Tag 136 is field 17, stored in folderName_ under bit 0x100.
            case 136: {
              bitField0_ |= 0x00000100;
              folderName_ = input.readInt32();
              break;
            }
            // Tag 144 is field 18 under bit 0x400; when it never appears, the constructor's value
            // of 1 remains.
            case 144: {
              bitField0_ |= 0x00000400;
              adsPointsCostForFreeAccounts_ = input.readInt32();
              break;
            }
            // Tag 152 is field 19 in unpacked form, one int32 per tag, appended to the list.
            case 152: {
              if (!((mutable_bitField0_ & 0x00000800) != 0)) {
                quietCompleteList_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000800;
              }
              quietCompleteList_.addInt(input.readInt32());
              break;
            }
            // Tag 154 is field 19 with wire type 2. Both encodings share mutable bit 0x800, so
            // values from packed and unpacked occurrences accumulate in one list in input order.
            case 154: {
              // Packed encoding of field 19.
              int length = input.pushLimit(input.readRawVarint32());
              // The list is replaced only when the block actually holds bytes, so an empty packed
              // block leaves the shared empty list in place.
              if (!((mutable_bitField0_ & 0x00000800) != 0) && input.getBytesUntilLimit() > 0) {
                quietCompleteList_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000800;
              }
              // Reads varints until the pushed limit is reached, then popLimit restores the
              // enclosing limit. A 3-byte block holding 1, 2 and 3 runs the loop three times and
              // adds three values.
              while (input.getBytesUntilLimit() > 0) {
                quietCompleteList_.addInt(input.readInt32());
              }
              input.popLimit(length);
              break;
            }
            // Tag 160 is field 20, a bool stored in quietComplete_ under bit 0x200.
            case 160: {
              bitField0_ |= 0x00000200;
              quietComplete_ = input.readBool();
              break;
            }
            // Tag 168 is field 21, stored in recommendedLevel_ under bit 0x20000.
            case 168: {
              bitField0_ |= 0x00020000;
              recommendedLevel_ = input.readInt32();
              break;
            }
            // Tag 178 is field 22, a ClipInfo merged on repeat into task_ under bit 0x40000.
            case 178: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00040000) != 0)) {
                subBuilder = task_.toBuilder();
              }
              task_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(task_);
                task_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00040000;
              break;
            }
            // Tag 184 is field 23, a bool stored in minimapHint_ under bit 0x80000.
            case 184: {
              bitField0_ |= 0x00080000;
              minimapHint_ = input.readBool();
              break;
            }
            // Unknown tags are kept for re-emission by writeTo; a false return ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly parsed record rides on the exception so a builder merge can keep the fields
        // already read.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Only lists that parsing replaced need freezing; untouched ones are still the immutable
        // empty defaults.
        if (((mutable_bitField0_ & 0x00008000) != 0)) {
          step_ = Collections.unmodifiableList(step_);
        }
        if (((mutable_bitField0_ & 0x00000800) != 0)) {
          // Freezes the int list in place, so the finished message's list rejects further
          // additions.
          quietCompleteList_.makeImmutable();
        }
        // Runs whether parsing succeeded or not, so the unknown-field set is always built before
        // the message escapes.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuestDb.questDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Shares one lazily filled table with the builder; the names it resolves come from the
      // static block's list.
      return QuestDb.questFieldAccessorTable.ensureFieldAccessorsInitialized(
              CardRecord.class, CardRecord.Builder.class);
    }

    @Override
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CardRecord();
    }

    /**
     * Parses an entire byte array into a record and throws InvalidProtocolBufferException on
     * malformed input.
     */
    public static CardRecord parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    /**
     * Message-side presence bits: 0x1 to 0x20 for fields 1 to 6, 0x40 field 14, 0x80 field 15,
     * 0x100 field 17, 0x200 field 20, 0x400 field 18, 0x4000 field 12, 0x8000 field 13, 0x10000
     * field 16, 0x20000 field 21, 0x40000 field 22, 0x80000 field 23.
     */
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
    /**
     * Never returns null: an absent name yields the shared ClipInfo default instance, so hasName
     * is the only way to detect absence.
     */
    public ClipInfos.ClipInfo getName() {
      return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
    }

    private MetadataProto.Rewards rewardBox_;
    public boolean hasRewardBox() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * Returns the Rewards default instance when field 3 is absent, never null.
     */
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

    /**
     * Field 6 is held as a long; hashCode folds it through Internal.hashLong.
     */
    private long experienceReward_;
    public boolean hasExperienceReward() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public long getExperienceReward() {
      return experienceReward_;
    }

    /**
     * Storage read from and written as field 14; its accessor pair is hasPetIdReward and
     * getPetIdReward under bit 0x40.
     */
    private int mountIdReward_;
    public boolean hasPetIdReward() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getPetIdReward() {
      return mountIdReward_;
    }

    /**
     * Storage for field 15, returned by hasMountIdReward and getMountIdReward under bit 0x80.
     */
    private int reputationCoinsReward_;
    public boolean hasMountIdReward() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getMountIdReward() {
      return reputationCoinsReward_;
    }

    /**
     * Storage for field 17, returned by the ReputationCoinsReward accessors under bit 0x100.
     */
    private int folderName_;
    public boolean hasReputationCoinsReward() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getReputationCoinsReward() {
      return folderName_;
    }

    /**
     * Storage for field 20, returned by the ExperienceRewardScalesWithLevel accessors under bit
     * 0x200.
     */
    private boolean quietComplete_;
    public boolean hasExperienceRewardScalesWithLevel() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public boolean isExperienceRewardScalesWithLevel() {
      return quietComplete_;
    }

    /**
     * Storage for field 18, returned by the ReputationCoinsRewardForHelping accessors under bit
     * 0x400. A record without field 18 returns 1 here while its has method returns false.
     */
    private int adsPointsCostForFreeAccounts_;
    public boolean hasReputationCoinsRewardForHelping() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getReputationCoinsRewardForHelping() {
      return adsPointsCostForFreeAccounts_;
    }

    /**
     * Field 19 values, exposed as AddonIdReward; the list is immutable once the record is parsed
     * or built.
     */
    private Internal.IntList quietCompleteList_;
    public List<Integer>
        getAddonIdRewardList() {
      // Returns the frozen list itself, so callers cannot modify it.
      return quietCompleteList_;
    }
    public int getAddonIdRewardCount() {
      return quietCompleteList_.size();
    }

    /**
     * Field 11 steps, exposed as StateDescription; the list is unmodifiable once the record is
     * finished.
     */
    private List<QuestDefinition> step_;
    public List<QuestDefinition> getStateDescriptionList() {
      return step_;
    }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to count minus 1.
     */
    public QuestDefinition getStateDescription(int index) {
      return step_.get(index);
    }
    public int getStateDescriptionCount() {
      return step_.size();
    }

    /**
     * Field 12, exposed as FolderName under bit 0x4000.
     */
    private ClipInfos.ClipInfo info_;
    public boolean hasFolderName() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public ClipInfos.ClipInfo getFolderName() {
      return info_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : info_;
    }

    /**
     * Field 13, exposed as RecommendedLevel under bit 0x8000.
     */
    private int stateDescription_;
    public boolean hasRecommendedLevel() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    public int getRecommendedLevel() {
      return stateDescription_;
    }

    /**
     * Field 16, exposed as QuietComplete under bit 0x10000.
     */
    private boolean featureNameSet_;
    public boolean hasQuietComplete() {
      return ((bitField0_ & 0x00010000) != 0);
    }
    public boolean isQuietComplete() {
      return featureNameSet_;
    }

    /**
     * Field 21, exposed as AdsPointsCostForFreeAccounts under bit 0x20000.
     */
    private int recommendedLevel_;
    public boolean hasAdsPointsCostForFreeAccounts() {
      return ((bitField0_ & 0x00020000) != 0);
    }
    public int getAdsPointsCostForFreeAccounts() {
      return recommendedLevel_;
    }

    /**
     * Field 22, exposed as FeatureName under bit 0x40000; the getter falls back to the ClipInfo
     * default instance.
     */
    private ClipInfos.ClipInfo task_;
    public boolean hasFeatureName() {
      return ((bitField0_ & 0x00040000) != 0);
    }
    public ClipInfos.ClipInfo getFeatureName() {
      return task_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : task_;
    }

    /**
     * Field 23, exposed as the Task accessors under bit 0x80000.
     */
    private boolean minimapHint_;
    public boolean hasTask() {
      return ((bitField0_ & 0x00080000) != 0);
    }
    public boolean getTask() {
      return minimapHint_;
    }

    /**
     * Returns the one-of value only when the case is 10; for any other case, including none, the
     * DisplayOptions default instance comes back.
     */
    public MetadataProto.DisplayOptions getStateQuest() {
      if (questTypeCase_ == 10) {
         return (MetadataProto.DisplayOptions) questType_;
      }
      return MetadataProto.DisplayOptions.getDefaultInstance();
    }

    public boolean hasItemQuest() {
      return questTypeCase_ == 9;
    }
    /**
     * Returns the held ItemCount only when the case is 9, otherwise the ItemCount default
     * instance.
     */
    public MetadataProto.ItemCount getItemQuest() {
      if (questTypeCase_ == 9) {
         return (MetadataProto.ItemCount) questType_;
      }
      return MetadataProto.ItemCount.getDefaultInstance();
    }

    public boolean hasMonsterQuest() {
      return questTypeCase_ == 8;
    }
    /**
     * Returns the held MonsterCount only when the case is 8, otherwise the MonsterCount default
     * instance.
     */
    public MonsterCount getMonsterQuest() {
      if (questTypeCase_ == 8) {
         return (MonsterCount) questType_;
      }
      return MonsterCount.getDefaultInstance();
    }

    /**
     * 0 means the one-of is empty; otherwise it holds the field number (8, 9 or 10) of the member
     * stored in questType_, and every cast of questType_ is guarded by this value.
     */
    private int questTypeCase_ = 0;
    private Object questType_;
    /**
     * Maps the stored number to its enum constant; the parser and builders only store 0, 8, 9 or
     * 10, each of which has a constant.
     */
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

      // No field is required, so the first call caches 1 and later calls return true immediately.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, not bit order, which is why fields 8 to 10 come between
     * field 6 and the field 11 steps. Field 19 is written unpacked, one tag per value, even when
     * it was read packed.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getRewardBox());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeInt32(4, outfitIdReward_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, goldReward_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt64(6, experienceReward_);
      }
      // At most one of these three branches runs, because questTypeCase_ holds a single number.
      if (questTypeCase_ == 8) {
        output.writeMessage(8, (MonsterCount) questType_);
      }
      if (questTypeCase_ == 9) {
        output.writeMessage(9, (MetadataProto.ItemCount) questType_);
      }
      if (questTypeCase_ == 10) {
        output.writeMessage(10, (MetadataProto.DisplayOptions) questType_);
      }
      // Each step is written as its own field 11 entry, keeping list order.
      for (int i = 0; i < step_.size(); i++) {
        output.writeMessage(11, step_.get(i));
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeMessage(12, getFolderName());
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeInt32(13, stateDescription_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(14, mountIdReward_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(15, reputationCoinsReward_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        output.writeBool(16, featureNameSet_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(17, folderName_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(18, adsPointsCostForFreeAccounts_);
      }
      // Unpacked output: a list {4, 7} produces the two-byte field 19 tag before each one-byte
      // value, six bytes in total.
      for (int i = 0; i < quietCompleteList_.size(); i++) {
        output.writeInt32(19, quietCompleteList_.getInt(i));
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeBool(20, quietComplete_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        output.writeInt32(21, recommendedLevel_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        output.writeMessage(22, getFeatureName());
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        output.writeBool(23, minimapHint_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Adds up the same fields writeTo emits and caches the total in memoizedSize. The two methods
     * must cover the same fields, since an enclosing writer prefixes this record with this size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(3, getRewardBox());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(4, outfitIdReward_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, goldReward_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(6, experienceReward_);
      }
      if (questTypeCase_ == 8) {
        size += CodedOutputStream
          .computeMessageSize(8, (MonsterCount) questType_);
      }
      if (questTypeCase_ == 9) {
        size += CodedOutputStream
          .computeMessageSize(9, (MetadataProto.ItemCount) questType_);
      }
      if (questTypeCase_ == 10) {
        size += CodedOutputStream
          .computeMessageSize(10, (MetadataProto.DisplayOptions) questType_);
      }
      for (int i = 0; i < step_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(11, step_.get(i));
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(12, getFolderName());
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(13, stateDescription_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(14, mountIdReward_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(15, reputationCoinsReward_);
      }
      if (((bitField0_ & 0x00010000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(16, featureNameSet_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(17, folderName_);
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(18, adsPointsCostForFreeAccounts_);
      }
      {
        // Sums the varint size of each value, then adds 2 tag bytes per value to match the
        // unpacked writeTo; field 19's tag is 152, which needs two varint bytes. Example: values
        // {4, 300} take 1 plus 2 data bytes and 4 tag bytes, 7 in all.
        int dataSize = 0;
        for (int i = 0; i < quietCompleteList_.size(); i++) {
          dataSize += CodedOutputStream
            .computeInt32SizeNoTag(quietCompleteList_.getInt(i));
        }
        size += dataSize;
        size += 2 * getAddonIdRewardList().size();
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(20, quietComplete_);
      }
      if (((bitField0_ & 0x00020000) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(21, recommendedLevel_);
      }
      if (((bitField0_ & 0x00040000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(22, getFeatureName());
      }
      if (((bitField0_ & 0x00080000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(23, minimapHint_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence and value for each optional field, whole lists in order for fields 19 and
     * 11, then the one-of case and its active member, and finally unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CardRecord)) {
        return super.equals(obj);
      }
      CardRecord other = (CardRecord) obj;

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
      result = result && (hasPetIdReward() == other.hasPetIdReward());
      if (hasPetIdReward()) {
        result = result && (getPetIdReward()
            == other.getPetIdReward());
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
      result = result && (hasExperienceRewardScalesWithLevel() == other.hasExperienceRewardScalesWithLevel());
      if (hasExperienceRewardScalesWithLevel()) {
        result = result && (isExperienceRewardScalesWithLevel()
            == other.isExperienceRewardScalesWithLevel());
      }
      result = result && (hasReputationCoinsRewardForHelping() == other.hasReputationCoinsRewardForHelping());
      if (hasReputationCoinsRewardForHelping()) {
        result = result && (getReputationCoinsRewardForHelping()
            == other.getReputationCoinsRewardForHelping());
      }
      // List comparison is element by element in order, so the same values in another order make
      // the records unequal.
      result = result && getAddonIdRewardList()
          .equals(other.getAddonIdRewardList());
      result = result && getStateDescriptionList()
          .equals(other.getStateDescriptionList());
      result = result && (hasFolderName() == other.hasFolderName());
      if (hasFolderName()) {
        result = result && getFolderName()
            .equals(other.getFolderName());
      }
      result = result && (hasRecommendedLevel() == other.hasRecommendedLevel());
      if (hasRecommendedLevel()) {
        result = result && (getRecommendedLevel()
            == other.getRecommendedLevel());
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
      result = result && (hasFeatureName() == other.hasFeatureName());
      if (hasFeatureName()) {
        result = result && getFeatureName()
            .equals(other.getFeatureName());
      }
      result = result && (hasTask() == other.hasTask());
      if (hasTask()) {
        result = result && (getTask()
            == other.getTask());
      }
      // Differing one-of cases end the comparison; equal cases go on to compare only the active
      // member.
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
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    /**
     * Each present field contributes its wire field number and then its value, so the numbers here
     * (14, 15, 17, 20, 18 ...) follow writeTo, not the accessor names. Lists contribute only when
     * non-empty, and the result is cached unless it equals 0.
     */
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
        // Long and boolean values go through Internal helpers to reduce them to an int before
        // mixing.
        hash = (53 * hash) + Internal.hashLong(
            getExperienceReward());
      }
      if (hasPetIdReward()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getPetIdReward();
      }
      if (hasMountIdReward()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getMountIdReward();
      }
      if (hasReputationCoinsReward()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getReputationCoinsReward();
      }
      if (hasExperienceRewardScalesWithLevel()) {
        hash = (37 * hash) + 20;
        hash = (53 * hash) + Internal.hashBoolean(
            isExperienceRewardScalesWithLevel());
      }
      if (hasReputationCoinsRewardForHelping()) {
        hash = (37 * hash) + 18;
        hash = (53 * hash) + getReputationCoinsRewardForHelping();
      }
      if (getAddonIdRewardCount() > 0) {
        hash = (37 * hash) + 19;
        hash = (53 * hash) + getAddonIdRewardList().hashCode();
      }
      if (getStateDescriptionCount() > 0) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getStateDescriptionList().hashCode();
      }
      if (hasFolderName()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getFolderName().hashCode();
      }
      if (hasRecommendedLevel()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getRecommendedLevel();
      }
      if (hasQuietComplete()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + Internal.hashBoolean(
            isQuietComplete());
      }
      if (hasAdsPointsCostForFreeAccounts()) {
        hash = (37 * hash) + 21;
        hash = (53 * hash) + getAdsPointsCostForFreeAccounts();
      }
      if (hasFeatureName()) {
        hash = (37 * hash) + 22;
        hash = (53 * hash) + getFeatureName().hashCode();
      }
      if (hasTask()) {
        hash = (37 * hash) + 23;
        hash = (53 * hash) + Internal.hashBoolean(
            getTask());
      }
      // Only the active one-of member is hashed, tagged by its field number.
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
      hash = (29 * hash) + unknownFields.hashCode();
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
      // The default instance yields an empty builder; any other record is copied in through
      // mergeFromMessage.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFromMessage(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * One quest step: an optional QuestState (field 1), an optional ClipInfo description (field 2)
     * and a repeated list of SpawnEntry hints (field 3). Parsing, writing, equality and hashing
     * follow the same rules as the enclosing record, which keeps these steps in its field 11 list.
     */
    public static final class QuestDefinition extends
        GeneratedMessageV3
            implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;

      private QuestDefinition(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Hints start as the shared immutable empty list.
       */
      private QuestDefinition() {
        requirement_ = Collections.emptyList();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Tags 10 and 18 are fields 1 and 2, both length-delimited and merged with an earlier
       * occurrence; tag 26 is field 3, whose first element replaces the empty list and later ones
       * are appended in order.
       */
      private QuestDefinition(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before reading starts.
        extensionRegistry.getClass();
        int mutable_bitField0_ = 0;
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
              case 10: {
                MetadataProto.QuestState.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) != 0)) {
                  subBuilder = reward_.toBuilder();
                }
                reward_ = input.readMessage(MetadataProto.QuestState.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFromMessage(reward_);
                  reward_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              case 18: {
                ClipInfos.ClipInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = text_.toBuilder();
                }
                text_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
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
                    input.readMessage(Spawns.SpawnEntry.PARSER, extensionRegistry));
                break;
              }
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Freezes the hint list only when parsing allocated one; otherwise it is still the
          // immutable empty default.
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            requirement_ = Collections.unmodifiableList(requirement_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuestDb.questStepDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuestDb.questStepFieldAccessorTable.ensureFieldAccessorsInitialized(
                QuestDefinition.class, QuestStepBuilder.class);
      }

      @Override
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new QuestDefinition();
      }

      /**
       * Bit 0x1 marks the state present and 0x2 the description.
       */
      private int bitField0_;
      private MetadataProto.QuestState reward_;
      public boolean hasState() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Returns the QuestState default instance when field 1 is absent, never null.
       */
      public MetadataProto.QuestState getState() {
        return reward_ == null ? MetadataProto.QuestState.getDefaultInstance() : reward_;
      }

      private ClipInfos.ClipInfo text_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public ClipInfos.ClipInfo getDescription() {
        return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
      }

      /**
       * Field 3 hints in input order, exposed as MinimapHint.
       */
      private List<Spawns.SpawnEntry> requirement_;
      public List<Spawns.SpawnEntry> getMinimapHintList() {
        return requirement_;
      }
      public int getMinimapHintCount() {
        return requirement_.size();
      }
      /**
       * Throws IndexOutOfBoundsException for an index outside the list.
       */
      public Spawns.SpawnEntry getMinimapHint(int index) {
        return requirement_.get(index);
      }

      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        // No field is required, so after the first call this always returns true from the cache.
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes field 1, field 2, then each hint as a separate field 3 entry, and finally unknown
       * fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeMessage(1, getState());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeMessage(2, getDescription());
        }
        for (int i = 0; i < requirement_.size(); i++) {
          output.writeMessage(3, requirement_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Must cover exactly the fields writeTo emits; the cache relies on the step being
       * unchangeable.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(1, getState());
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getDescription());
        }
        for (int i = 0; i < requirement_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(3, requirement_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Hint lists compare in order, so the same hints in another order make two steps unequal.
       */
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
        result = result && (hasState() == other.hasState());
        if (hasState()) {
          result = result && getState()
              .equals(other.getState());
        }
        result = result && (hasDescription() == other.hasDescription());
        if (hasDescription()) {
          result = result && getDescription()
              .equals(other.getDescription());
        }
        result = result && getMinimapHintList()
            .equals(other.getMinimapHintList());
        result = result && unknownFields.equals(other.unknownFields);
        return result;
      }

      /**
       * Lists contribute only when non-empty, so an empty hint list hashes like an absent one.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasState()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getState().hashCode();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        if (getMinimapHintCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getMinimapHintList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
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
        // The default instance gets an empty builder; any other step is merged into a new one.
        return this == DEFAULT_INSTANCE
            ? new QuestStepBuilder() : new QuestStepBuilder().mergeFromMessage(this);
      }

      @Override
      protected QuestStepBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        QuestStepBuilder builder = new QuestStepBuilder(parent);
        return builder;
      }

      /**
       * Builder for a step. Each message field lives either as a plain value (reward_, text_,
       * requirement_) or inside a field builder; once a field builder exists it owns the value and
       * the plain field is set to null, so every accessor checks the builder first.
       */
      public static final class QuestStepBuilder extends
          GeneratedMessageV3.Builder<
          QuestStepBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return QuestDb.questStepFieldAccessorTable.ensureFieldAccessorsInitialized(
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
        /**
         * When field builders are forced, all three are created up front so nested edits always go
         * through them.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getStateFieldBuilder();
            getDescriptionFieldBuilder();
            getMinimapHintFieldBuilder();
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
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
                .newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Takes each message field from its field builder if one exists, otherwise from the plain
         * field. The hint list is frozen and its mutable bit 0x4 cleared, so the builder copies
         * before its next change and the built step's list stays untouched.
         */
        @Override
        public QuestDefinition buildPartial() {
          QuestDefinition result = new QuestDefinition(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            if (rewardBuilder_ == null) {
              result.reward_ = reward_;
            } else {
              result.reward_ = rewardBuilder_.build();
            }
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (textBuilder_ == null) {
              result.text_ = text_;
            } else {
              result.text_ = textBuilder_.build();
            }
            to_bitField0_ |= 0x00000002;
          }
          // Without a repeated field builder, the list itself is handed to the result after
          // freezing.
          if (requirementBuilder_ == null) {
            if (((bitField0_ & 0x00000004) != 0)) {
              requirement_ = Collections.unmodifiableList(requirement_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.requirement_ = requirement_;
          } else {
            result.requirement_ = requirementBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public QuestStepBuilder clone() {
          return super.clone();
        }
        @Override
        public QuestStepBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public QuestStepBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public QuestStepBuilder mergeFrom(
            Message other) {
          if (other instanceof QuestDefinition) {
            return mergeFromMessage((QuestDefinition)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Singular fields are merged, not replaced. For hints, an empty local list simply shares
         * other's immutable list with bit 0x4 cleared, so a later add copies first; a non-empty
         * list is made mutable and other's hints are appended. Example: local [a] merged with [b,
         * c] gives [a, b, c].
         */
        public QuestStepBuilder mergeFromMessage(QuestDefinition other) {
          if (other == QuestDefinition.getDefaultInstance()) return this;
          if (other.hasState()) {
            mergeState(other.getState());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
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
              onChanged();
            }
          } else {
            if (!other.requirement_.isEmpty()) {
              // An empty field builder is discarded and replaced by other's list, so the
              // share-without-copy path still applies; it is recreated only when field builders
              // are forced.
              if (requirementBuilder_.isEmpty()) {
                requirementBuilder_.dispose();
                requirementBuilder_ = null;
                requirement_ = other.requirement_;
                bitField0_ = (bitField0_ & ~0x00000004);
                requirementBuilder_ =
                  GeneratedMessageV3.alwaysUseFieldBuilders
                     ? getMinimapHintFieldBuilder() : null;
              } else {
                requirementBuilder_.addAllMessages(other.requirement_);
              }
            }
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * On a parse error, the partial step from the exception is merged in the finally block
         * before the IOException is rethrown.
         */
        @Override
        public QuestStepBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          QuestDefinition parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QuestDefinition) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFromMessage(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder bits: 0x1 state present, 0x2 description present, 0x4 requirement_ is a private
         * mutable copy.
         */
        private int bitField0_;

        private MetadataProto.QuestState reward_;
        private SingleFieldBuilderV3<
            MetadataProto.QuestState, MetadataProto.QuestState.Builder, MessageOrBuilder> rewardBuilder_;
        /**
         * Reads from the field builder when one exists, otherwise from reward_, falling back to
         * the default instance.
         */
        public MetadataProto.QuestState getState() {
          if (rewardBuilder_ == null) {
            return reward_ == null ? MetadataProto.QuestState.getDefaultInstance() : reward_;
          } else {
            return rewardBuilder_.getMessage();
          }
        }
        /**
         * Merges into an existing state that is present and not the default instance; otherwise
         * the value simply replaces it. Bit 0x1 is set either way.
         */
        public QuestStepBuilder mergeState(MetadataProto.QuestState value) {
          if (rewardBuilder_ == null) {
            if (((bitField0_ & 0x00000001) != 0) &&
                reward_ != null &&
                reward_ != MetadataProto.QuestState.getDefaultInstance()) {
              reward_ =
                MetadataProto.QuestState.newBuilder(reward_).mergeFromMessage(value).buildPartial();
            } else {
              reward_ = value;
            }
            onChanged();
          } else {
            rewardBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Moves the current state into a new field builder and nulls reward_, after which every
         * state accessor goes through the builder.
         */
        private SingleFieldBuilderV3<
            MetadataProto.QuestState, MetadataProto.QuestState.Builder, MessageOrBuilder>
            getStateFieldBuilder() {
          if (rewardBuilder_ == null) {
            rewardBuilder_ = new SingleFieldBuilderV3<>(
                getState(),
                getParentForChildren(),
                isClean());
            reward_ = null;
          }
          return rewardBuilder_;
        }

        private ClipInfos.ClipInfo text_;
        private SingleFieldBuilderV3<
            ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> textBuilder_;
        /**
         * Reads from the field builder when present, otherwise text_, falling back to the ClipInfo
         * default instance.
         */
        public ClipInfos.ClipInfo getDescription() {
          if (textBuilder_ == null) {
            return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
          } else {
            return textBuilder_.getMessage();
          }
        }
        /**
         * Same merge rule as the state: combine with an existing non-default description,
         * otherwise replace, and set bit 0x2.
         */
        public QuestStepBuilder mergeDescription(ClipInfos.ClipInfo value) {
          if (textBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0) &&
                text_ != null &&
                text_ != ClipInfos.ClipInfo.getDefaultInstance()) {
              text_ =
                ClipInfos.ClipInfo.newBuilderFrom(text_).mergeInfo(value).buildPartial();
            } else {
              text_ = value;
            }
            onChanged();
          } else {
            textBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Hands the description to a field builder and nulls text_, so later reads and writes go
         * through textBuilder_.
         */
        private SingleFieldBuilderV3<
            ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
            getDescriptionFieldBuilder() {
          if (textBuilder_ == null) {
            textBuilder_ = new SingleFieldBuilderV3<>(
                getDescription(),
                getParentForChildren(),
                isClean());
            text_ = null;
          }
          return textBuilder_;
        }

        private List<Spawns.SpawnEntry> requirement_ =
          Collections.emptyList();
        /**
         * Copy-on-write: the first change after sharing or building copies the list into a fresh
         * ArrayList and sets bit 0x4.
         */
        private void ensureRequirementIsMutable() {
          if (!((bitField0_ & 0x00000004) != 0)) {
            requirement_ = new ArrayList<>(requirement_);
            bitField0_ |= 0x00000004;
           }
        }

        private RepeatedFieldBuilderV3<
            Spawns.SpawnEntry, Spawns.SpawnEntry.HintedPositionBuilder, MessageOrBuilder> requirementBuilder_;

        /**
         * Passes the list and its mutable flag to the repeated builder, which takes it over;
         * requirement_ becomes null and all list accessors use the builder from then on.
         */
        private RepeatedFieldBuilderV3<
            Spawns.SpawnEntry, Spawns.SpawnEntry.HintedPositionBuilder, MessageOrBuilder>
            getMinimapHintFieldBuilder() {
          if (requirementBuilder_ == null) {
            requirementBuilder_ = new RepeatedFieldBuilderV3<>(
                    requirement_,
                    ((bitField0_ & 0x00000004) != 0),
                    getParentForChildren(),
                    isClean());
            requirement_ = null;
          }
          return requirementBuilder_;
        }
        @Override
        public final QuestStepBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final QuestStepBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public boolean hasState() {
          return ((bitField0_ & 0x1) != 0);
        }

        /**
         * Replaces the state outright; rejects null with NullPointerException when no field
         * builder exists.
         */
        public QuestStepBuilder setState(quest.MetadataProto.QuestState value) {
          if (rewardBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            reward_ = value;
          } else {
            rewardBuilder_.setMessage(value);
          }
          bitField0_ |= 0x1;
          onChanged();
          return this;
        }

        /**
         * Drops the bit, the value and any field builder, so a later getState returns the default
         * instance.
         */
        public QuestStepBuilder clearState() {
          bitField0_ = (bitField0_ & ~0x1);
          reward_ = null;
          if (rewardBuilder_ != null) {
            rewardBuilder_.dispose();
            rewardBuilder_ = null;
          }
          onChanged();
          return this;
        }

        /**
         * Sets the presence bit before handing out a nested builder, because edits made through
         * that builder cannot set it themselves.
         */
        public quest.MetadataProto.QuestState.Builder getStateBuilder() {
          bitField0_ |= 0x1;
          onChanged();
          return getStateFieldBuilder().getBuilder();
        }

        public boolean hasDescription() {
          return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces the description; null is rejected when no field builder exists.
         */
        public QuestStepBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
          if (textBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            text_ = value;
          } else {
            textBuilder_.setMessage(value);
          }
          bitField0_ |= 0x2;
          onChanged();
          return this;
        }

        /**
         * Clears bit 0x2 and discards any field builder, so getDescription falls back to the
         * default instance.
         */
        public QuestStepBuilder clearDescription() {
          bitField0_ = (bitField0_ & ~0x2);
          text_ = null;
          if (textBuilder_ != null) {
            textBuilder_.dispose();
            textBuilder_ = null;
          }
          onChanged();
          return this;
        }

        /**
         * Marks the description present and returns an editable nested builder backed by the field
         * builder.
         */
        public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
          bitField0_ |= 0x2;
          onChanged();
          return getDescriptionFieldBuilder().getBuilder();
        }

        /**
         * Same copy-on-write step as ensureRequirementIsMutable, used by the set and add methods
         * below.
         */
        private void ensureMinimapHintIsMutable() {
          if (!((bitField0_ & 0x4) != 0)) {
            requirement_ = new java.util.ArrayList<app.map.Spawns.SpawnEntry>(requirement_);
            bitField0_ |= 0x4;
           }
        }

        /**
         * Returns a read-only view, so callers cannot change the list without going through the
         * mutable bit.
         */
        public java.util.List<app.map.Spawns.SpawnEntry> getMinimapHintList() {
          if (requirementBuilder_ == null) {
            return java.util.Collections.unmodifiableList(requirement_);
          } else {
            return requirementBuilder_.getMessageList();
          }
        }

        /**
         * Counts through whichever representation currently owns the list.
         */
        public int getMinimapHintCount() {
          if (requirementBuilder_ == null) {
            return requirement_.size();
          } else {
            return requirementBuilder_.getCount();
          }
        }

        public app.map.Spawns.SpawnEntry getMinimapHint(int index) {
          if (requirementBuilder_ == null) {
            return requirement_.get(index);
          } else {
            return requirementBuilder_.getMessage(index);
          }
        }

        /**
         * Rejects null and throws IndexOutOfBoundsException for an index outside the list.
         */
        public QuestStepBuilder setMinimapHint(
            int index, app.map.Spawns.SpawnEntry value) {
          if (requirementBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureMinimapHintIsMutable();
            requirement_.set(index, value);
            onChanged();
          } else {
            requirementBuilder_.setMessage(index, value);
          }
          return this;
        }

        /**
         * Rejects null, copies the list if it is shared, then appends.
         */
        public QuestStepBuilder addMinimapHint(app.map.Spawns.SpawnEntry value) {
          if (requirementBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureMinimapHintIsMutable();
            requirement_.add(value);
            onChanged();
          } else {
            requirementBuilder_.addMessage(value);
          }
          return this;
        }

        /**
         * Resets to the shared empty list and clears bit 0x4, so the next add allocates a new
         * list.
         */
        public QuestStepBuilder clearMinimapHint() {
          if (requirementBuilder_ == null) {
            requirement_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x4);
            onChanged();
          } else {
            requirementBuilder_.clear();
          }
          return this;
        }

        /**
         * Switches the list to field-builder mode if needed, then returns an editable builder for
         * one hint; the index must lie within the list.
         */
        public app.map.Spawns.SpawnEntry.HintedPositionBuilder getMinimapHintBuilder(
            int index) {
          return getMinimapHintFieldBuilder().getBuilder(index);
        }
      }

      @Override
      public QuestDefinition getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Shared empty step; identity checks in toBuilder and mergeFromMessage depend on it being a
       * single object.
       */
      private static final QuestDefinition DEFAULT_INSTANCE = new QuestDefinition();

      public static QuestDefinition getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Each parse builds a fresh step through the stream constructor.
       */
      @Deprecated public static final Parser<QuestDefinition>
          PARSER = new AbstractParser<QuestDefinition>() {
        @Override
        public QuestDefinition parsePartialFrom(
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

    /**
     * Builder for CardRecord with its own bit layout. It matches the message up to 0x400, uses
     * 0x800 and 0x8000 as mutable-list flags for fields 19 and 11, and holds fields 12, 13, 16,
     * 21, 22 and 23 under 0x10000 to 0x200000; buildPartial translates those back to the message
     * layout.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
        Builder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuestDb.questFieldAccessorTable.ensureFieldAccessorsInitialized(
                CardRecord.class, CardRecord.Builder.class);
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
       * When field builders are forced, the five non-one-of message fields get builders up front;
       * the one-of members still get theirs on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getRewardBoxFieldBuilder();
          getStateDescriptionFieldBuilder();
          getFolderNameFieldBuilder();
          getFeatureNameFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuestDb.questDescriptor;
      }

      @Override
      public CardRecord getDefaultInstanceForType() {
        return CardRecord.getDefaultInstance();
      }

      /**
       * Every record passes isInitialized, so build returns the same result as buildPartial.
       */
      @Override
      public CardRecord build() {
        CardRecord result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each present scalar with its bit and takes each message field from its field
       * builder where one exists, otherwise from the plain field.
       */
      @Override
      public CardRecord buildPartial() {
        CardRecord result = new CardRecord(this);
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
            result.name_ = nameBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (rewardBoxBuilder_ == null) {
            result.rewardBox_ = rewardBox_;
          } else {
            result.rewardBox_ = rewardBoxBuilder_.build();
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
        // Field 18's value is copied even without its bit, so the initial 1, or the 0 left by a
        // clear, reaches the message; only the bit depends on presence.
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000400;
        }
        result.adsPointsCostForFreeAccounts_ = adsPointsCostForFreeAccounts_;
        // Freezes the int list and clears bit 0x800, so the built record and the builder share it
        // until the builder's next change makes a copy.
        if (((bitField0_ & 0x00000800) != 0)) {
          quietCompleteList_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000800);
        }
        result.quietCompleteList_ = quietCompleteList_;
        // Only the active one-of member is copied; the case number itself is set on the result
        // further down.
        if (questTypeCase_ == 8) {
          if (monsterQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = monsterQuestBuilder_.build();
          }
        }
        if (questTypeCase_ == 9) {
          if (itemQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = itemQuestBuilder_.build();
          }
        }
        if (questTypeCase_ == 10) {
          if (stateQuestBuilder_ == null) {
            result.questType_ = questType_;
          } else {
            result.questType_ = stateQuestBuilder_.build();
          }
        }
        // Same freeze-and-share step for the step list under bit 0x8000.
        if (stepsBuilder_ == null) {
          if (((bitField0_ & 0x00008000) != 0)) {
            step_ = Collections.unmodifiableList(step_);
            bitField0_ = (bitField0_ & ~0x00008000);
          }
          result.step_ = step_;
        } else {
          result.step_ = stepsBuilder_.build();
        }
        // Builder bits 0x10000 to 0x200000 map to message bits 0x4000 to 0x80000. For example, a
        // folder name under builder bit 0x10000 becomes message bit 0x4000, which hasFolderName
        // tests.
        if (((from_bitField0_ & 0x00010000) != 0)) {
          if (infoBuilder_ == null) {
            result.info_ = info_;
          } else {
            result.info_ = infoBuilder_.build();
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
            result.task_ = taskBuilder_.build();
          }
          to_bitField0_ |= 0x00040000;
        }
        if (((from_bitField0_ & 0x00200000) != 0)) {
          result.minimapHint_ = minimapHint_;
          to_bitField0_ |= 0x00080000;
        }
        result.bitField0_ = to_bitField0_;
        result.questTypeCase_ = questTypeCase_;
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
      /**
       * Typed path for a CardRecord, reflective merge for any other message type.
       */
      @Override
      public Builder mergeFrom(
          Message other) {
        if (other instanceof CardRecord) {
          return mergeFromMessage((CardRecord)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars present in other overwrite local ones, singular message fields merge, lists append
       * or share when the local list is empty, and the one-of merges into the member named by
       * other's case, switching the builder's case if it differs.
       */
      public Builder mergeFromMessage(CardRecord other) {
        if (other == CardRecord.getDefaultInstance()) return this;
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
        if (other.hasPetIdReward()) {
          setPetIdReward(other.getPetIdReward());
        }
        if (other.hasMountIdReward()) {
          setMountIdReward(other.getMountIdReward());
        }
        if (other.hasReputationCoinsReward()) {
          setReputationCoinsReward(other.getReputationCoinsReward());
        }
        if (other.hasExperienceRewardScalesWithLevel()) {
          setExperienceRewardScalesWithLevel(other.isExperienceRewardScalesWithLevel());
        }
        if (other.hasReputationCoinsRewardForHelping()) {
          setReputationCoinsRewardForHelping(other.getReputationCoinsRewardForHelping());
        }
        // Sharing other's list works because records hold immutable lists; clearing bit 0x800
        // forces a copy before the builder next changes it.
        if (!other.quietCompleteList_.isEmpty()) {
          if (quietCompleteList_.isEmpty()) {
            quietCompleteList_ = other.quietCompleteList_;
            bitField0_ = (bitField0_ & ~0x00000800);
          } else {
            ensureQuietCompleteListIsMutable();
            quietCompleteList_.addAll(other.quietCompleteList_);
          }
          onChanged();
        }
        // Steps follow the same share-or-append rule, through the repeated field builder when one
        // exists.
        if (stepsBuilder_ == null) {
          if (!other.step_.isEmpty()) {
            if (step_.isEmpty()) {
              step_ = other.step_;
              bitField0_ = (bitField0_ & ~0x00008000);
            } else {
              ensureStepIsMutable();
              step_.addAll(other.step_);
            }
            onChanged();
          }
        } else {
          if (!other.step_.isEmpty()) {
            // An empty field builder is dropped so other's list can be shared without copying,
            // then recreated only when field builders are forced.
            if (stepsBuilder_.isEmpty()) {
              stepsBuilder_.dispose();
              stepsBuilder_ = null;
              step_ = other.step_;
              bitField0_ = (bitField0_ & ~0x00008000);
              stepsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getStateDescriptionFieldBuilder() : null;
            } else {
              stepsBuilder_.addAllMessages(other.step_);
            }
          }
        }
        if (other.hasFolderName()) {
          mergeFolderName(other.getFolderName());
        }
        if (other.hasRecommendedLevel()) {
          setRecommendedLevel(other.getRecommendedLevel());
        }
        if (other.hasQuietComplete()) {
          setQuietComplete(other.isQuietComplete());
        }
        if (other.hasAdsPointsCostForFreeAccounts()) {
          setAdsPointsCostForFreeAccounts(other.getAdsPointsCostForFreeAccounts());
        }
        if (other.hasFeatureName()) {
          mergeFeatureName(other.getFeatureName());
        }
        if (other.hasTask()) {
          setTask(other.getTask());
        }
        // INFO_NOT_SET leaves the builder's one-of as it was.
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
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * On a parse error, the partial record from the exception is merged in the finally block
       * before the IOException is rethrown.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CardRecord parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CardRecord) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFromMessage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * One-of state; questType_ holds the active member's value only while that member has no
       * field builder.
       */
      private int questTypeCase_ = 0;
      private Object questType_;

      /**
       * Builder presence bits; see the class comment for how they differ from the record's.
       */
      private int bitField0_;

      private int id_ ;
      /**
       * Sets bit 0x1 so field 1 is written even when the id is 0.
       */
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo name_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
      /**
       * Reads from the field builder if present, otherwise name_, falling back to the ClipInfo
       * default instance.
       */
      public ClipInfos.ClipInfo getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }
      /**
       * Merges into an existing non-default name, otherwise replaces it; bit 0x2 is set in both
       * cases.
       */
      public Builder mergeName(ClipInfos.ClipInfo value) {
        if (nameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
              name_ != null &&
              name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            name_ =
              ClipInfos.ClipInfo.newBuilderFrom(name_).mergeInfo(value).buildPartial();
          } else {
            name_ = value;
          }
          onChanged();
        } else {
          nameBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Hands the current name to a field builder; afterwards name_ stays null and all access goes
       * through nameBuilder_.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
          getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new SingleFieldBuilderV3<>(
              getName(),
              getParentForChildren(),
              isClean());
          name_ = null;
        }
        return nameBuilder_;
      }

      private MetadataProto.Rewards rewardBox_;
      private SingleFieldBuilderV3<
          MetadataProto.Rewards, MetadataProto.Rewards.RewardsBuilder, MessageOrBuilder> rewardBoxBuilder_;
      public MetadataProto.Rewards getRewardBox() {
        if (rewardBoxBuilder_ == null) {
          return rewardBox_ == null ? MetadataProto.Rewards.getDefaultInstance() : rewardBox_;
        } else {
          return rewardBoxBuilder_.getMessage();
        }
      }
      /**
       * Merges into an existing non-default Rewards, otherwise replaces it, and sets bit 0x4.
       */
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
          onChanged();
        } else {
          rewardBoxBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Moves the Rewards value into a field builder and nulls rewardBox_.
       */
      private SingleFieldBuilderV3<
          MetadataProto.Rewards, MetadataProto.Rewards.RewardsBuilder, MessageOrBuilder>
          getRewardBoxFieldBuilder() {
        if (rewardBoxBuilder_ == null) {
          rewardBoxBuilder_ = new SingleFieldBuilderV3<>(
              getRewardBox(),
              getParentForChildren(),
              isClean());
          rewardBox_ = null;
        }
        return rewardBoxBuilder_;
      }

      private int outfitIdReward_ ;
      public Builder setOutfitIdReward(int value) {
        bitField0_ |= 0x00000008;
        outfitIdReward_ = value;
        onChanged();
        return this;
      }

      private int goldReward_ ;
      public Builder setGoldReward(int value) {
        bitField0_ |= 0x00000010;
        goldReward_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 6 is held as a long and written as int64.
       */
      private long experienceReward_;
      public Builder setExperienceReward(long value) {
        bitField0_ |= 0x00000020;
        experienceReward_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the PetIdReward accessors under bit 0x40; buildPartial copies it to the storage
       * written as field 14.
       */
      private int mountIdReward_ ;
      public Builder setPetIdReward(int value) {
        bitField0_ |= 0x00000040;
        mountIdReward_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the MountIdReward accessors under bit 0x80, written as field 15.
       */
      private int reputationCoinsReward_ ;
      public Builder setMountIdReward(int value) {
        bitField0_ |= 0x00000080;
        reputationCoinsReward_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the ReputationCoinsReward accessors under bit 0x100, written as field 17.
       */
      private int folderName_ ;
      public Builder setReputationCoinsReward(int value) {
        bitField0_ |= 0x00000100;
        folderName_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the ExperienceRewardScalesWithLevel accessors under bit 0x200, written as field 20.
       */
      private boolean quietComplete_ ;
      public Builder setExperienceRewardScalesWithLevel(boolean value) {
        bitField0_ |= 0x00000200;
        quietComplete_ = value;
        onChanged();
        return this;
      }

      // Field 18 defaults to 1.
      private int adsPointsCostForFreeAccounts_ = 1;
      /**
       * Stores the value under bit 0x400; buildPartial copies it to the record's field 18 storage.
       */
      public Builder setReputationCoinsRewardForHelping(int value) {
        bitField0_ |= 0x00000400;
        adsPointsCostForFreeAccounts_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; bit 0x800 marks that it has been replaced by a private
       * mutable copy.
       */
      private Internal.IntList quietCompleteList_ = emptyIntList();
      private void ensureQuietCompleteListIsMutable() {
        if (!((bitField0_ & 0x00000800) != 0)) {
          quietCompleteList_ = mutableCopy(quietCompleteList_);
          bitField0_ |= 0x00000800;
         }
      }

      /**
       * Field builders for the one-of members; each is created on demand by its
       * getXQuestFieldBuilder method and read only while questTypeCase_ names its member.
       */
      private SingleFieldBuilderV3<
          MonsterCount, MonsterCount.MonsterCountBuilder, MessageOrBuilder> monsterQuestBuilder_;
      private SingleFieldBuilderV3<
          MetadataProto.ItemCount, MetadataProto.ItemCount.ItemCountBuilder, MessageOrBuilder> itemQuestBuilder_;
      private SingleFieldBuilderV3<
          MetadataProto.DisplayOptions, MetadataProto.DisplayOptions.DisplayOptionsBuilder, MessageOrBuilder> stateQuestBuilder_;

      /**
       * Starts as the shared empty list; bit 0x8000 marks a private mutable copy.
       */
      private List<QuestDefinition> step_ =
        Collections.emptyList();
      /**
       * Copy-on-write for the step list, used by addAll during merges.
       */
      private void ensureStepIsMutable() {
        if (!((bitField0_ & 0x00008000) != 0)) {
          step_ = new ArrayList<>(step_);
          bitField0_ |= 0x00008000;
         }
      }

      private RepeatedFieldBuilderV3<
          QuestDefinition, QuestDefinition.QuestStepBuilder, MessageOrBuilder> stepsBuilder_;

      /**
       * Hands the step list and its mutable flag to a repeated field builder that takes it over;
       * step_ becomes null and list accessors use the builder.
       */
      private RepeatedFieldBuilderV3<
          QuestDefinition, QuestDefinition.QuestStepBuilder, MessageOrBuilder>
          getStateDescriptionFieldBuilder() {
        if (stepsBuilder_ == null) {
          stepsBuilder_ = new RepeatedFieldBuilderV3<>(
                  step_,
                  ((bitField0_ & 0x00008000) != 0),
                  getParentForChildren(),
                  isClean());
          step_ = null;
        }
        return stepsBuilder_;
      }

      /**
       * Field 12 value, exposed as FolderName under builder bit 0x10000.
       */
      private ClipInfos.ClipInfo info_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> infoBuilder_;
      public ClipInfos.ClipInfo getFolderName() {
        if (infoBuilder_ == null) {
          return info_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : info_;
        } else {
          return infoBuilder_.getMessage();
        }
      }
      /**
       * Merges into an existing non-default folder name, otherwise replaces, and sets builder bit
       * 0x10000.
       */
      public Builder mergeFolderName(ClipInfos.ClipInfo value) {
        if (infoBuilder_ == null) {
          if (((bitField0_ & 0x00010000) != 0) &&
              info_ != null &&
              info_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            info_ =
              ClipInfos.ClipInfo.newBuilderFrom(info_).mergeInfo(value).buildPartial();
          } else {
            info_ = value;
          }
          onChanged();
        } else {
          infoBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00010000;
        return this;
      }
      /**
       * Moves the folder name into a field builder and nulls info_.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
          getFolderNameFieldBuilder() {
        if (infoBuilder_ == null) {
          infoBuilder_ = new SingleFieldBuilderV3<>(
              getFolderName(),
              getParentForChildren(),
              isClean());
          info_ = null;
        }
        return infoBuilder_;
      }

      /**
       * Backs the RecommendedLevel accessors under builder bit 0x20000, written as field 13.
       */
      private int stateDescription_ ;
      public Builder setRecommendedLevel(int value) {
        bitField0_ |= 0x00020000;
        stateDescription_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the QuietComplete accessors under builder bit 0x40000, written as field 16.
       */
      private boolean featureNameSet_ ;
      public Builder setQuietComplete(boolean value) {
        bitField0_ |= 0x00040000;
        featureNameSet_ = value;
        onChanged();
        return this;
      }

      /**
       * Backs the AdsPointsCostForFreeAccounts accessors under builder bit 0x80000, written as
       * field 21.
       */
      private int recommendedLevel_ ;
      public Builder setAdsPointsCostForFreeAccounts(int value) {
        bitField0_ |= 0x00080000;
        recommendedLevel_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 22 value, exposed as FeatureName under builder bit 0x100000.
       */
      private ClipInfos.ClipInfo task_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> taskBuilder_;
      public ClipInfos.ClipInfo getFeatureName() {
        if (taskBuilder_ == null) {
          return task_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : task_;
        } else {
          return taskBuilder_.getMessage();
        }
      }
      /**
       * Merges into an existing non-default value, otherwise replaces, and sets builder bit
       * 0x100000.
       */
      public Builder mergeFeatureName(ClipInfos.ClipInfo value) {
        if (taskBuilder_ == null) {
          if (((bitField0_ & 0x00100000) != 0) &&
              task_ != null &&
              task_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            task_ =
              ClipInfos.ClipInfo.newBuilderFrom(task_).mergeInfo(value).buildPartial();
          } else {
            task_ = value;
          }
          onChanged();
        } else {
          taskBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00100000;
        return this;
      }
      /**
       * Moves the field 22 value into a field builder and nulls task_.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
          getFeatureNameFieldBuilder() {
        if (taskBuilder_ == null) {
          taskBuilder_ = new SingleFieldBuilderV3<>(
              getFeatureName(),
              getParentForChildren(),
              isClean());
          task_ = null;
        }
        return taskBuilder_;
      }

      /**
       * Backs the Task accessors under builder bit 0x200000, written as field 23.
       */
      private boolean minimapHint_ ;
      public Builder setTask(boolean value) {
        bitField0_ |= 0x00200000;
        minimapHint_ = value;
        onChanged();
        return this;
      }

      /**
       * Without a field builder, this merges into the held DisplayOptions when the case is already
       * 10 and the held value is not the default instance, and otherwise stores value as is.
       * Either way the case becomes 10, replacing any MonsterCount or ItemCount that was held.
       */
      public Builder mergeStateQuest(MetadataProto.DisplayOptions value) {
        if (stateQuestBuilder_ == null) {
          if (questTypeCase_ == 10 &&
              questType_ != MetadataProto.DisplayOptions.getDefaultInstance()) {
            questType_ = MetadataProto.DisplayOptions.newBuilder((MetadataProto.DisplayOptions) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          onChanged();
        } else {
          if (questTypeCase_ == 10) {
            stateQuestBuilder_.mergeFrom(value);
          }
          stateQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 10;
        return this;
      }

      /**
       * Without a field builder, this merges into a held non-default ItemCount when the case is 9,
       * and otherwise stores value. The case becomes 9, dropping any other member.
       */
      public Builder mergeItemQuest(MetadataProto.ItemCount value) {
        if (itemQuestBuilder_ == null) {
          if (questTypeCase_ == 9 &&
              questType_ != MetadataProto.ItemCount.getDefaultInstance()) {
            questType_ = MetadataProto.ItemCount.newBuilder((MetadataProto.ItemCount) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          onChanged();
        } else {
          if (questTypeCase_ == 9) {
            itemQuestBuilder_.mergeFrom(value);
          }
          itemQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 9;
        return this;
      }

      /**
       * Without a field builder, this merges into a held non-default MonsterCount when the case is
       * 8, and otherwise stores value. The case becomes 8, dropping any other member.
       */
      public Builder mergeMonsterQuest(MonsterCount value) {
        if (monsterQuestBuilder_ == null) {
          if (questTypeCase_ == 8 &&
              questType_ != MonsterCount.getDefaultInstance()) {
            questType_ = MonsterCount.newBuilder((MonsterCount) questType_)
                .mergeFromMessage(value).buildPartial();
          } else {
            questType_ = value;
          }
          onChanged();
        } else {
          if (questTypeCase_ == 8) {
            monsterQuestBuilder_.mergeFrom(value);
          }
          monsterQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 8;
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

      public boolean hasId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getId() {
        return id_;
      }

      /**
       * Resets to 0 and clears bit 0x1, so the next built record omits field 1.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        id_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * Replaces the name; null is rejected when no field builder exists.
       */
      public Builder setName(app.game2.ClipInfos.ClipInfo value) {
        if (nameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          name_ = value;
        } else {
          nameBuilder_.setMessage(value);
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x2 and discards any field builder, so getName falls back to the default
       * instance.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x2);
        name_ = null;
        if (nameBuilder_ != null) {
          nameBuilder_.dispose();
          nameBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks the name present before handing out a nested builder, because edits through it
       * cannot set the bit.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasRewardBox() {
        return ((bitField0_ & 0x4) != 0);
      }

      /**
       * Replaces the Rewards value; null is rejected when no field builder exists.
       */
      public Builder setRewardBox(quest.MetadataProto.Rewards value) {
        if (rewardBoxBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          rewardBox_ = value;
        } else {
          rewardBoxBuilder_.setMessage(value);
        }
        bitField0_ |= 0x4;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x4 and discards any field builder.
       */
      public Builder clearRewardBox() {
        bitField0_ = (bitField0_ & ~0x4);
        rewardBox_ = null;
        if (rewardBoxBuilder_ != null) {
          rewardBoxBuilder_.dispose();
          rewardBoxBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks the Rewards present and returns an editable nested builder.
       */
      public quest.MetadataProto.Rewards.RewardsBuilder getRewardBoxBuilder() {
        bitField0_ |= 0x4;
        onChanged();
        return getRewardBoxFieldBuilder().getBuilder();
      }

      public boolean hasOutfitIdReward() {
        return ((bitField0_ & 0x8) != 0);
      }

      public int getOutfitIdReward() {
        return outfitIdReward_;
      }

      public Builder clearOutfitIdReward() {
        bitField0_ = (bitField0_ & ~0x8);
        outfitIdReward_ = 0;
        onChanged();
        return this;
      }

      public boolean hasGoldReward() {
        return ((bitField0_ & 0x10) != 0);
      }

      public int getGoldReward() {
        return goldReward_;
      }

      public Builder clearGoldReward() {
        bitField0_ = (bitField0_ & ~0x10);
        goldReward_ = 0;
        onChanged();
        return this;
      }

      public boolean hasExperienceReward() {
        return ((bitField0_ & 0x20) != 0);
      }

      public long getExperienceReward() {
        return experienceReward_;
      }

      public Builder clearExperienceReward() {
        bitField0_ = (bitField0_ & ~0x20);
        experienceReward_ = 0L;
        onChanged();
        return this;
      }

      public boolean hasPetIdReward() {
        return ((bitField0_ & 0x40) != 0);
      }

      /**
       * Returns mountIdReward_, the storage that buildPartial copies to field 14.
       */
      public int getPetIdReward() {
        return mountIdReward_;
      }

      public Builder clearPetIdReward() {
        bitField0_ = (bitField0_ & ~0x40);
        mountIdReward_ = 0;
        onChanged();
        return this;
      }

      public boolean hasMountIdReward() {
        return ((bitField0_ & 0x80) != 0);
      }

      /**
       * Returns reputationCoinsReward_, the storage that buildPartial copies to field 15.
       */
      public int getMountIdReward() {
        return reputationCoinsReward_;
      }

      public Builder clearMountIdReward() {
        bitField0_ = (bitField0_ & ~0x80);
        reputationCoinsReward_ = 0;
        onChanged();
        return this;
      }

      public boolean hasReputationCoinsReward() {
        return ((bitField0_ & 0x100) != 0);
      }

      /**
       * Returns folderName_, the storage that buildPartial copies to field 17.
       */
      public int getReputationCoinsReward() {
        return folderName_;
      }

      public Builder clearReputationCoinsReward() {
        bitField0_ = (bitField0_ & ~0x100);
        folderName_ = 0;
        onChanged();
        return this;
      }

      public boolean hasExperienceRewardScalesWithLevel() {
        return ((bitField0_ & 0x200) != 0);
      }

      /**
       * Returns quietComplete_, the storage written as field 20.
       */
      public boolean getExperienceRewardScalesWithLevel() {
        return quietComplete_;
      }

      public Builder clearExperienceRewardScalesWithLevel() {
        bitField0_ = (bitField0_ & ~0x200);
        quietComplete_ = false;
        onChanged();
        return this;
      }

      public boolean hasReputationCoinsRewardForHelping() {
        return ((bitField0_ & 0x400) != 0);
      }

      public int getReputationCoinsRewardForHelping() {
        return adsPointsCostForFreeAccounts_;
      }

      /**
       * Resets the value to 0, not to the initial 1, and clears bit 0x400; buildPartial still
       * copies this 0 into the record.
       */
      public Builder clearReputationCoinsRewardForHelping() {
        bitField0_ = (bitField0_ & ~0x400);
        adsPointsCostForFreeAccounts_ = 0;
        onChanged();
        return this;
      }

      /**
       * Same copy-on-write step as ensureQuietCompleteListIsMutable, under bit 0x800.
       */
      private void ensureAddonIdRewardIsMutable() {
        if (!((bitField0_ & 0x800) != 0)) {
          quietCompleteList_ = mutableCopy(quietCompleteList_);
          bitField0_ |= 0x800;
        }
      }

      /**
       * Wraps the list in a read-only view while the builder owns a mutable copy; otherwise the
       * list is already immutable and is returned directly.
       */
      public java.util.List<java.lang.Integer>
          getAddonIdRewardList() {
        return ((bitField0_ & 0x800) != 0) ?
                 java.util.Collections.unmodifiableList(quietCompleteList_) : quietCompleteList_;
      }

      public int getAddonIdReward(int index) {
        return quietCompleteList_.getInt(index);
      }

      /**
       * Makes the list private before writing; throws IndexOutOfBoundsException when index is
       * outside the list.
       */
      public Builder setAddonIdReward(
          int index, int value) {
        ensureAddonIdRewardIsMutable();
        quietCompleteList_.setInt(index, value);
        onChanged();
        return this;
      }

      /**
       * Copies the list if it is shared, then appends the value.
       */
      public Builder addAddonIdReward(int value) {
        ensureAddonIdRewardIsMutable();
        quietCompleteList_.addInt(value);
        onChanged();
        return this;
      }

      public int getAddonIdRewardCount() {
        return quietCompleteList_.size();
      }

      /**
       * Resets to the shared empty list and clears bit 0x800, so the next add allocates.
       */
      public Builder clearAddonIdReward() {
        quietCompleteList_ = emptyIntList();
        bitField0_ = (bitField0_ & ~0x800);
        onChanged();
        return this;
      }

      public boolean hasMonsterQuest() {
        return questTypeCase_ == 8;
      }

      /**
       * Reads from the field builder when one exists, otherwise from questType_, and returns the
       * default instance whenever the case is not 8.
       */
      public app.quest.QuestDb.MonsterCount getMonsterQuest() {
        if (monsterQuestBuilder_ == null) {
          if (questTypeCase_ == 8) {
            return (app.quest.QuestDb.MonsterCount) questType_;
          }
          return app.quest.QuestDb.MonsterCount.getDefaultInstance();
        } else {
          if (questTypeCase_ == 8) {
            return monsterQuestBuilder_.getMessage();
          }
          return app.quest.QuestDb.MonsterCount.getDefaultInstance();
        }
      }

      /**
       * Replaces whatever the one-of held and sets the case to 8; null is rejected when no field
       * builder exists.
       */
      public Builder setMonsterQuest(app.quest.QuestDb.MonsterCount value) {
        if (monsterQuestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          questType_ = value;
          onChanged();
        } else {
          monsterQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 8;
        return this;
      }

      /**
       * Clears only when the one-of currently holds a MonsterCount, so it cannot empty an
       * ItemCount or DisplayOptions; an existing field builder is cleared regardless.
       */
      public Builder clearMonsterQuest() {
        if (monsterQuestBuilder_ == null) {
          if (questTypeCase_ == 8) {
            questTypeCase_ = 0;
            questType_ = null;
            onChanged();
          }
        } else {
          if (questTypeCase_ == 8) {
            questTypeCase_ = 0;
            questType_ = null;
          }
          monsterQuestBuilder_.clear();
        }
        return this;
      }

      /**
       * Seeds the field builder with the current MonsterCount, or with the default instance when
       * another member or none is active, then nulls questType_ and forces the case to 8. Calling
       * it therefore makes the monster quest the active member.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.quest.QuestDb.MonsterCount, app.quest.QuestDb.MonsterCount.MonsterCountBuilder, com.google.protobuf.MessageOrBuilder> getMonsterQuestFieldBuilder() {
        if (monsterQuestBuilder_ == null) {
          if (!(questTypeCase_ == 8)) {
            questType_ = app.quest.QuestDb.MonsterCount.getDefaultInstance();
          }
          monsterQuestBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (app.quest.QuestDb.MonsterCount) questType_,
                  getParentForChildren(),
                  isClean());
          questType_ = null;
        }
        questTypeCase_ = 8;
        onChanged();
        return monsterQuestBuilder_;
      }

      /**
       * Returns an editable nested builder and, through the call above, makes the monster quest
       * the active member.
       */
      public app.quest.QuestDb.MonsterCount.MonsterCountBuilder getMonsterQuestBuilder() {
        return getMonsterQuestFieldBuilder().getBuilder();
      }

      public boolean hasItemQuest() {
        return questTypeCase_ == 9;
      }

      public quest.MetadataProto.ItemCount getItemQuest() {
        if (itemQuestBuilder_ == null) {
          if (questTypeCase_ == 9) {
            return (quest.MetadataProto.ItemCount) questType_;
          }
          return quest.MetadataProto.ItemCount.getDefaultInstance();
        } else {
          if (questTypeCase_ == 9) {
            return itemQuestBuilder_.getMessage();
          }
          return quest.MetadataProto.ItemCount.getDefaultInstance();
        }
      }

      /**
       * Replaces whatever the one-of held and sets the case to 9.
       */
      public Builder setItemQuest(quest.MetadataProto.ItemCount value) {
        if (itemQuestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          questType_ = value;
          onChanged();
        } else {
          itemQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 9;
        return this;
      }

      /**
       * Clears only when the one-of holds an ItemCount.
       */
      public Builder clearItemQuest() {
        if (itemQuestBuilder_ == null) {
          if (questTypeCase_ == 9) {
            questTypeCase_ = 0;
            questType_ = null;
            onChanged();
          }
        } else {
          if (questTypeCase_ == 9) {
            questTypeCase_ = 0;
            questType_ = null;
          }
          itemQuestBuilder_.clear();
        }
        return this;
      }

      /**
       * Seeds a field builder with the current ItemCount, or the default instance when another
       * member is active, and forces the case to 9.
       */
      private com.google.protobuf.SingleFieldBuilderV3<quest.MetadataProto.ItemCount, quest.MetadataProto.ItemCount.ItemCountBuilder, com.google.protobuf.MessageOrBuilder> getItemQuestFieldBuilder() {
        if (itemQuestBuilder_ == null) {
          if (!(questTypeCase_ == 9)) {
            questType_ = quest.MetadataProto.ItemCount.getDefaultInstance();
          }
          itemQuestBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (quest.MetadataProto.ItemCount) questType_,
                  getParentForChildren(),
                  isClean());
          questType_ = null;
        }
        questTypeCase_ = 9;
        onChanged();
        return itemQuestBuilder_;
      }

      public quest.MetadataProto.ItemCount.ItemCountBuilder getItemQuestBuilder() {
        return getItemQuestFieldBuilder().getBuilder();
      }

      public boolean hasStateQuest() {
        return questTypeCase_ == 10;
      }

      public quest.MetadataProto.DisplayOptions getStateQuest() {
        if (stateQuestBuilder_ == null) {
          if (questTypeCase_ == 10) {
            return (quest.MetadataProto.DisplayOptions) questType_;
          }
          return quest.MetadataProto.DisplayOptions.getDefaultInstance();
        } else {
          if (questTypeCase_ == 10) {
            return stateQuestBuilder_.getMessage();
          }
          return quest.MetadataProto.DisplayOptions.getDefaultInstance();
        }
      }

      /**
       * Replaces whatever the one-of held and sets the case to 10.
       */
      public Builder setStateQuest(quest.MetadataProto.DisplayOptions value) {
        if (stateQuestBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          questType_ = value;
          onChanged();
        } else {
          stateQuestBuilder_.setMessage(value);
        }
        questTypeCase_ = 10;
        return this;
      }

      /**
       * Clears only when the one-of holds a DisplayOptions.
       */
      public Builder clearStateQuest() {
        if (stateQuestBuilder_ == null) {
          if (questTypeCase_ == 10) {
            questTypeCase_ = 0;
            questType_ = null;
            onChanged();
          }
        } else {
          if (questTypeCase_ == 10) {
            questTypeCase_ = 0;
            questType_ = null;
          }
          stateQuestBuilder_.clear();
        }
        return this;
      }

      /**
       * Seeds a field builder with the current DisplayOptions, or the default instance when
       * another member is active, and forces the case to 10.
       */
      private com.google.protobuf.SingleFieldBuilderV3<quest.MetadataProto.DisplayOptions, quest.MetadataProto.DisplayOptions.DisplayOptionsBuilder, com.google.protobuf.MessageOrBuilder> getStateQuestFieldBuilder() {
        if (stateQuestBuilder_ == null) {
          if (!(questTypeCase_ == 10)) {
            questType_ = quest.MetadataProto.DisplayOptions.getDefaultInstance();
          }
          stateQuestBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (quest.MetadataProto.DisplayOptions) questType_,
                  getParentForChildren(),
                  isClean());
          questType_ = null;
        }
        questTypeCase_ = 10;
        onChanged();
        return stateQuestBuilder_;
      }

      public quest.MetadataProto.DisplayOptions.DisplayOptionsBuilder getStateQuestBuilder() {
        return getStateQuestFieldBuilder().getBuilder();
      }

      /**
       * Same copy-on-write as ensureStepIsMutable; both test and set bit 0x8000.
       */
      private void ensureStateDescriptionIsMutable() {
        if (!((bitField0_ & 0x8000) != 0)) {
          step_ = new java.util.ArrayList<app.quest.QuestDb.CardRecord.QuestDefinition>(step_);
          bitField0_ |= 0x8000;
         }
      }

      /**
       * Returns a read-only view when the plain list is in use, so changes must go through the
       * builder methods.
       */
      public java.util.List<app.quest.QuestDb.CardRecord.QuestDefinition> getStateDescriptionList() {
        if (stepsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(step_);
        } else {
          return stepsBuilder_.getMessageList();
        }
      }

      public int getStateDescriptionCount() {
        if (stepsBuilder_ == null) {
          return step_.size();
        } else {
          return stepsBuilder_.getCount();
        }
      }

      /**
       * Throws IndexOutOfBoundsException for an index outside the step list.
       */
      public app.quest.QuestDb.CardRecord.QuestDefinition getStateDescription(int index) {
        if (stepsBuilder_ == null) {
          return step_.get(index);
        } else {
          return stepsBuilder_.getMessage(index);
        }
      }

      /**
       * Rejects null, copies the list if shared, and replaces the step at index.
       */
      public Builder setStateDescription(
          int index, app.quest.QuestDb.CardRecord.QuestDefinition value) {
        if (stepsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStateDescriptionIsMutable();
          step_.set(index, value);
          onChanged();
        } else {
          stepsBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * Rejects null, copies the list if shared, and appends the step.
       */
      public Builder addStateDescription(app.quest.QuestDb.CardRecord.QuestDefinition value) {
        if (stepsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStateDescriptionIsMutable();
          step_.add(value);
          onChanged();
        } else {
          stepsBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Resets to the shared empty list and clears bit 0x8000, or clears the field builder when
       * one exists.
       */
      public Builder clearStateDescription() {
        if (stepsBuilder_ == null) {
          step_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x8000);
          onChanged();
        } else {
          stepsBuilder_.clear();
        }
        return this;
      }

      /**
       * Switches steps to field-builder mode if needed, then returns an editable builder for one
       * step; the index must lie within the list.
       */
      public app.quest.QuestDb.CardRecord.QuestDefinition.QuestStepBuilder getStateDescriptionBuilder(
          int index) {
        return getStateDescriptionFieldBuilder().getBuilder(index);
      }

      /**
       * Tests builder bit 0x10000, which buildPartial moves to record bit 0x4000.
       */
      public boolean hasFolderName() {
        return ((bitField0_ & 0x10000) != 0);
      }

      /**
       * Replaces the folder name; null is rejected when no field builder exists.
       */
      public Builder setFolderName(app.game2.ClipInfos.ClipInfo value) {
        if (infoBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          info_ = value;
        } else {
          infoBuilder_.setMessage(value);
        }
        bitField0_ |= 0x10000;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x10000 and discards any field builder.
       */
      public Builder clearFolderName() {
        bitField0_ = (bitField0_ & ~0x10000);
        info_ = null;
        if (infoBuilder_ != null) {
          infoBuilder_.dispose();
          infoBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks the folder name present and returns an editable nested builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getFolderNameBuilder() {
        bitField0_ |= 0x10000;
        onChanged();
        return getFolderNameFieldBuilder().getBuilder();
      }

      /**
       * Tests builder bit 0x20000, which becomes record bit 0x8000.
       */
      public boolean hasRecommendedLevel() {
        return ((bitField0_ & 0x20000) != 0);
      }

      public int getRecommendedLevel() {
        return stateDescription_;
      }

      public Builder clearRecommendedLevel() {
        bitField0_ = (bitField0_ & ~0x20000);
        stateDescription_ = 0;
        onChanged();
        return this;
      }

      /**
       * Tests builder bit 0x40000, which becomes record bit 0x10000.
       */
      public boolean hasQuietComplete() {
        return ((bitField0_ & 0x40000) != 0);
      }

      public boolean getQuietComplete() {
        return featureNameSet_;
      }

      public Builder clearQuietComplete() {
        bitField0_ = (bitField0_ & ~0x40000);
        featureNameSet_ = false;
        onChanged();
        return this;
      }

      /**
       * Tests builder bit 0x80000, which becomes record bit 0x20000.
       */
      public boolean hasAdsPointsCostForFreeAccounts() {
        return ((bitField0_ & 0x80000) != 0);
      }

      public int getAdsPointsCostForFreeAccounts() {
        return recommendedLevel_;
      }

      public Builder clearAdsPointsCostForFreeAccounts() {
        bitField0_ = (bitField0_ & ~0x80000);
        recommendedLevel_ = 0;
        onChanged();
        return this;
      }

      public boolean hasFeatureName() {
        return ((bitField0_ & 0x100000) != 0);
      }

      /**
       * Replaces the field 22 value; null is rejected when no field builder exists.
       */
      public Builder setFeatureName(app.game2.ClipInfos.ClipInfo value) {
        if (taskBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          task_ = value;
        } else {
          taskBuilder_.setMessage(value);
        }
        bitField0_ |= 0x100000;
        onChanged();
        return this;
      }

      /**
       * Clears bit 0x100000 and discards any field builder.
       */
      public Builder clearFeatureName() {
        bitField0_ = (bitField0_ & ~0x100000);
        task_ = null;
        if (taskBuilder_ != null) {
          taskBuilder_.dispose();
          taskBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks field 22 present and returns an editable nested builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getFeatureNameBuilder() {
        bitField0_ |= 0x100000;
        onChanged();
        return getFeatureNameFieldBuilder().getBuilder();
      }

      /**
       * Tests builder bit 0x200000, which becomes record bit 0x80000.
       */
      public boolean hasTask() {
        return ((bitField0_ & 0x200000) != 0);
      }

      public boolean getTask() {
        return minimapHint_;
      }

      public Builder clearTask() {
        bitField0_ = (bitField0_ & ~0x200000);
        minimapHint_ = false;
        onChanged();
        return this;
      }

      public app.quest.QuestDb.CardRecord.QuestTypeCase
          getQuestTypeCase() {
        return app.quest.QuestDb.CardRecord.QuestTypeCase.forNumber(
            questTypeCase_);
      }

      /**
       * Empties the one-of without touching any member's field builder.
       */
      public Builder clearQuestType() {
        questTypeCase_ = 0;
        questType_ = null;
        onChanged();
        return this;
      }
    }

    @Override
    public CardRecord getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Shared empty record; getDefaultInstance, toBuilder and mergeFromMessage rely on it being one
     * object.
     */
    private static final CardRecord DEFAULT_INSTANCE = new CardRecord();

    public static CardRecord getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each call builds a fresh record through the stream constructor; partial results travel on
     * the thrown exception.
     */
    @Deprecated public static final Parser<CardRecord>
        PARSER = new AbstractParser<CardRecord>() {
      @Override
      public CardRecord parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new CardRecord(input, extensionRegistry);
      }
    };

    @Override
    public Parser<CardRecord>
        getParserForType() {
      return PARSER;
    }

    /**
     * Names the one-of cases by field number; INFO_NOT_SET (0) means no member is held.
     */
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

      /**
       * Returns null for any number other than 0, 8, 9 or 10.
       */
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
    /**
     * Delegate so that a method named get plus ExperienceRewardScalesWithLevel exists next to the
     * is-style getter; the reflective accessor table resolves methods by the names in the static
     * block.
     */
    public boolean getExperienceRewardScalesWithLevel() {
    return isExperienceRewardScalesWithLevel();
    }
    /**
     * Unboxes through the list view and throws IndexOutOfBoundsException outside 0 to count minus
     * 1; the name matches the indexed getter looked up for AddonIdReward.
     */
    public int getAddonIdReward(int index) {
    return getAddonIdRewardList().get(index);
    }
    /**
     * Reports whether the one-of holds a DisplayOptions, i.e. the case is 10.
     */
    public boolean hasStateQuest() {
    return questTypeCase_ == 10;
    }
    /**
     * Delegate supplying a get-style name for the QuietComplete flag, matching the name listed for
     * the accessor table.
     */
    public boolean getQuietComplete() {
    return isQuietComplete();
    }
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  /**
   * Built once at class load from the serialized descriptor together with the descriptors of the
   * three imported schemas.
   */
  private static Descriptors.FileDescriptor fileDescriptor =
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {
      "\n\030app/quest/quest_db.proto\022\tapp.quest\032\032q" +
      "uest/metadata_proto.proto\032\024app/map/spawn" +
      "s.proto\032\032app/game2/clip_infos.proto\"1\n\014M" +
      "onsterCount\022\022\n\nmonster_id\030\001 \001(\005\022\r\n\005count" +
      "\030\002 \001(\005\"\213\007\n\nCardRecord\022\n\n\002id\030\001 \001(\005\022!\n\004nam" +
      "e\030\002 \001(\0132\023.app.game2.ClipInfo\022\"\n\nreward_b" +
      "ox\030\003 \001(\0132\016.quest.Rewards\022\030\n\020outfit_id_re" +
      "ward\030\004 \001(\005\022\023\n\013gold_reward\030\005 \001(\005\022\031\n\021exper" +
      "ience_reward\030\006 \001(\003\022\025\n\rpet_id_reward\030\016 \001(" +
      "\005\022\027\n\017mount_id_reward\030\017 \001(\005\022\037\n\027reputation" +
      "_coins_reward\030\021 \001(\005\022+\n#experience_reward" +
      "_scales_with_level\030\024 \001(\010\022+\n#reputation_c" +
      "oins_reward_for_helping\030\022 \001(\005\022\027\n\017addon_i" +
      "d_reward\030\023 \003(\005\0220\n\rmonster_quest\030\010 \001(\0132\027." +
      "app.quest.MonsterCountH\000\022&\n\nitem_quest\030\t" +
      " \001(\0132\020.quest.ItemCountH\000\022,\n\013state_quest\030" +
      "\n \001(\0132\025.quest.DisplayOptionsH\000\022@\n\021state_" +
      "description\030\013 \003(\0132%.app.quest.CardRecord" +
      ".QuestDefinition\022(\n\013folder_name\030\014 \001(\0132\023." +
      "app.game2.ClipInfo\022\031\n\021recommended_level\030" +
      "\r \001(\005\022\026\n\016quiet_complete\030\020 \001(\010\022)\n!ads_poi" +
      "nts_cost_for_free_accounts\030\025 \001(\005\022)\n\014feat" +
      "ure_name\030\026 \001(\0132\023.app.game2.ClipInfo\022\014\n\004t" +
      "ask\030\027 \001(\010\032\210\001\n\017QuestDefinition\022 \n\005state\030\001" +
      " \001(\0132\021.quest.QuestState\022(\n\013description\030\002" +
      " \001(\0132\023.app.game2.ClipInfo\022)\n\014minimap_hin" +
      "t\030\003 \003(\0132\023.app.map.SpawnEntryB\006\n\004infoB\024\n\t" +
      "app.questB\007QuestDb"
    },
          new Descriptors.FileDescriptor[] {
            MetadataProto.getDescriptor(),
            Spawns.getDescriptor(),
            ClipInfos.getDescriptor(),
          });
  /**
   * Static initializers run in textual order, so fileDescriptor is already built here; index 0 is
   * the first top-level message type, used for MonsterCount.
   */
  private static final Descriptors.Descriptor
    monsterCountDescriptor = getDescriptor().getMessageTypes().get(0);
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
    // The name list must follow the descriptor's field order; the table later resolves get and has
    // methods by these names on the message and builder classes.
    monsterCountFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        monsterCountDescriptor,
        new String[]{"MonsterId", "Count"});
    // Index 1 is the second top-level message type, used for CardRecord.
    questDescriptor =
      getDescriptor().getMessageTypes().get(1);
    // 22 field names followed by the one-of name QuestType; adding or reordering a field requires
    // the same change here.
    questFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        questDescriptor,
        new String[]{"Id", "Name", "RewardBox", "OutfitIdReward", "GoldReward", "ExperienceReward", "PetIdReward", "MountIdReward", "ReputationCoinsReward", "ExperienceRewardScalesWithLevel", "ReputationCoinsRewardForHelping", "AddonIdReward", "MonsterQuest", "ItemQuest", "StateQuest", "StateDescription", "FolderName", "RecommendedLevel", "QuietComplete", "AdsPointsCostForFreeAccounts", "FeatureName", "Task", "QuestType"});
    // The step message is nested inside the quest message.
    questStepDescriptor =
      questDescriptor.getNestedTypes().get(0);
    // Three names for the step's fields, in descriptor order.
    questStepFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        questStepDescriptor,
        new String[]{"State", "Description", "MinimapHint"});

    // Touching each imported descriptor makes those classes finish their own static setup along
    // with this one.
    MetadataProto.getDescriptor();
    Spawns.getDescriptor();
    ClipInfos.getDescriptor();
  }
}
