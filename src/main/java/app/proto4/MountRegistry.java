/*
 * Defines two immutable message types, CosmeticDef and its nested StageItem, together with a
 * builder for each, and reads and writes them in the protocol buffer wire format. Parsing runs
 * through the private stream constructors, which fill fields and presence bits one tag at a time.
 * writeTo and getSerializedSize walk the same fields in ascending field-number order. Builders
 * collect values, sometimes through lazily created field builders for nested messages.
 * buildPartial then copies those values into a fresh message and remaps the builder's presence
 * bits. The outer class holds the file descriptor and the reflection accessor tables that both
 * messages and both builders look up; these are built once during static initialization.
 */
package app.proto4;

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

import database2.ProfileProto;
import app.requirements.RequirementProto;
import app.game2.ClipInfos;
import app.settings.FrameOffsets;

import java.io.IOException;

/**
 * Holds no instance state. It only groups the two message types with the static descriptor and
 * accessor tables they share.
 */
public final class MountRegistry {

  /**
   * Immutable once built: every field is private and is assigned only by the constructors and
   * StageBuilder.buildPartial. Each of the sixteen singular fields owns one bit of bitField0_,
   * from 0x1 for field 1 up to 0x8000 for field 18. The two repeated fields, 9 and 14, have no
   * bit; they count as present when their list is non-empty.
   */
  public static final class CosmeticDef extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by buildPartial, which fills in the field values and bitField0_ after this returns.
     */
    private CosmeticDef(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts both lists as empty lists so the repeated getters and writeTo never meet null. The
     * default instance and the parsing constructor both begin here.
     */
    private CosmeticDef() {
      itemCosts_ = java.util.Collections.emptyList();
      transformedRequirements_ = java.util.Collections.emptyList();
      eligibleForPremiumPrize_ = 0;
    }

    /**
     * Reads tags until the end of input (tag 0), or until parseUnknownField reports an end-group
     * tag. Each tag is the field number shifted left by three, ORed with the wire type. For
     * example, case 18 is field 2 with wire type 2 because 2<<3|2 = 18, and case 130 is field 16
     * because 16<<3|2 = 130. When a field occurs more than once in the input, the last scalar
     * wins, sub-messages are merged, and list entries are appended.
     */
    private CosmeticDef(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is consumed.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Records only which lists this constructor replaced with a fresh ArrayList. It uses the
      // values 0x100 and 0x2000, but it is separate from bitField0_, where 0x100 means field 10 is
      // present and 0x2000 means field 16 is present.
      int mutable_bitField0_ = 0;
      // Unrecognised fields, and field-18 numbers with no matching enum constant, collect here and
      // become this message's unknownFields in the finally block.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is exhausted, which ends the loop normally.
            case 0: {
              done = true;
              break;
            }
            // Field 1 as a varint (1<<3|0 = 8). If the field occurs again, the later value
            // overwrites the earlier one.
            case 8: {
              bitField0_ |= 0x00000001;
              number_ = input.readInt32();
              break;
            }
            case 18: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              // If field 2 was already read, the new ClipInfo is merged over the earlier one
              // instead of replacing it. This is how the wire format treats a singular message
              // field that occurs more than once.
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(name_);
                name_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after the read, so the check above reflects whether
              // an earlier occurrence existed.
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3 (3<<3|2 = 26) follows the same merge-on-repeat pattern, using the Frame
            // builder's mergeFrom.
            case 26: {
              FrameOffsets.Frame.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = mainOffset_.toBuilder();
              }
              mainOffset_ = input.readMessage(FrameOffsets.Frame.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mainOffset_);
                mainOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Field 4 (4<<3|2 = 34), handled the same way as field 3.
            case 34: {
              FrameOffsets.Frame.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = addonOffset_.toBuilder();
              }
              addonOffset_ = input.readMessage(FrameOffsets.Frame.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(addonOffset_);
                addonOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Field 5 (5<<3 = 40), a plain int32. The later of repeated values wins.
            case 40: {
              bitField0_ |= 0x00000010;
              floorOffsetPx_ = input.readInt32();
              break;
            }
            // Field 6 (6<<3 = 48) is read as int64, so the full 64-bit value is kept.
            case 48: {
              bitField0_ |= 0x00000020;
              shopGoldCost_ = input.readInt64();
              break;
            }
            // Field 7 (7<<3 = 56), an int32.
            case 56: {
              bitField0_ |= 0x00000040;
              shopCoinsCost_ = input.readInt32();
              break;
            }
            // Field 8 (8<<3 = 64), an int32.
            case 64: {
              bitField0_ |= 0x00000080;
              shopFastpassCoinsCost_ = input.readInt32();
              break;
            }
            // Field 9 (9<<3|2 = 74). The first element replaces the shared empty list with a new
            // ArrayList, and later elements append to it, so wire order is preserved.
            case 74: {
              if (((mutable_bitField0_ & 0x00000100) == 0)) {
                itemCosts_ = new java.util.ArrayList<StageItem>();
                mutable_bitField0_ |= 0x00000100;
              }
              // Each element is decoded by StageItem.parser from its own length-delimited slice of
              // the input.
              itemCosts_.add(input.readMessage(StageItem.parser, extensionRegistry));
              break;
            }
            // Field 10 (10<<3 = 80) takes presence bit 0x100 of bitField0_. That bit is unrelated
            // to the 0x100 in mutable_bitField0_ used for field 9 above.
            case 80: {
              bitField0_ |= 0x00000100;
              premiumOnly_ = input.readBool();
              break;
            }
            // Field 11 (11<<3|2 = 90) merges a repeated ClipInfo into the earlier one, as field 2
            // does.
            case 90: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // Field 12 (12<<3 = 96), a bool.
            case 96: {
              bitField0_ |= 0x00000400;
              flier_ = input.readBool();
              break;
            }
            // Field 13 (13<<3|2 = 106), another ClipInfo that is merged on repeat.
            case 106: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000800) != 0)) {
                subBuilder = advantageDescription_.toBuilder();
              }
              advantageDescription_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(advantageDescription_);
                advantageDescription_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000800;
              break;
            }
            // Field 14 (14<<3|2 = 114) builds its list the same way as field 9. It is tracked by
            // 0x2000 in mutable_bitField0_, which leaves field 16's presence bit 0x2000 in
            // bitField0_ untouched.
            case 114: {
              if (((mutable_bitField0_ & 0x00002000) == 0)) {
                transformedRequirements_ = new java.util.ArrayList<RequirementProto.Requirement>();
                mutable_bitField0_ |= 0x00002000;
              }
              transformedRequirements_.add(input.readMessage(RequirementProto.Requirement.PARSER, extensionRegistry));
              break;
            }
            // Field 15 (15<<3|2 = 122), a Frame merged on repeat, with presence bit 0x1000.
            case 122: {
              FrameOffsets.Frame.Builder subBuilder = null;
              if (((bitField0_ & 0x00001000) != 0)) {
                subBuilder = transformedMainOffset_.toBuilder();
              }
              transformedMainOffset_ = input.readMessage(FrameOffsets.Frame.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(transformedMainOffset_);
                transformedMainOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00001000;
              break;
            }
            // Field 16 (16<<3|2 = 130) is the first tag above 127, so its tag takes two varint
            // bytes on the wire.
            case 130: {
              FrameOffsets.Frame.Builder subBuilder = null;
              if (((bitField0_ & 0x00002000) != 0)) {
                subBuilder = transformedAddonOffset_.toBuilder();
              }
              transformedAddonOffset_ = input.readMessage(FrameOffsets.Frame.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(transformedAddonOffset_);
                transformedAddonOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00002000;
              break;
            }
            // Field 17 (17<<3 = 136), a bool.
            case 136: {
              bitField0_ |= 0x00004000;
              countAsAchievement_ = input.readBool();
              break;
            }
            // Field 18 (18<<3 = 144) arrives as a raw enum number and is checked against
            // PremiumType before it is stored.
            case 144: {
              int rawValue = input.readEnum();
              // Unknown enum numbers are kept as unknown fields.
              if (ProfileProto.PremiumInfo.PremiumType.forNumber(rawValue) == null) {
                // mergeVarintField files the raw number under field 18 again, so writeTo still
                // emits it even though hasEligibleForPremiumPrize stays false.
                unknownFields.mergeVarintField(18, rawValue);
              } else {
                // Only numbers that forNumber recognises reach eligibleForPremiumPrize_ and set
                // its presence bit.
                bitField0_ |= 0x00008000;
                eligibleForPremiumPrize_ = rawValue;
              }
              break;
            }
            // Any other tag goes to unknownFields, including a known field number that arrives
            // with a different wire type. parseUnknownField returns false only for an end-group
            // tag, which stops the loop.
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
        // The partly filled message is attached to the exception so that callers such as
        // StageBuilder.mergeFrom can recover what was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O failures are wrapped, so this constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure. Lists created here are wrapped unmodifiable, so the
        // message cannot be changed through getItemCostList, and unknownFields is set in either
        // case.
        if (((mutable_bitField0_ & 0x00000100) != 0)) {
          itemCosts_ = java.util.Collections.unmodifiableList(itemCosts_);
        }
        if (((mutable_bitField0_ & 0x00002000) != 0)) {
          transformedRequirements_ = java.util.Collections.unmodifiableList(transformedRequirements_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Lets the base class create a blank instance. The unused parameter only selects this
     * overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CosmeticDef();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Returns the shared CosmeticDef descriptor from the outer class. hashCode mixes it in, and
     * reflection looks fields up through it.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return MountRegistry.stageDescriptor;
    }

    /**
     * ensureFieldAccessorsInitialized binds the shared accessor table to this class and
     * StageBuilder on first use, which lets reflective field access by descriptor work.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return MountRegistry.stageFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              CosmeticDef.class, StageBuilder.class);
    }

    /**
     * Presence bits for the sixteen singular fields, assigned only by the parser and buildPartial.
     */
    private int bitField0_;
    /**
     * Holds field 1, which is reported through hasId and getId.
     */
    private int number_ = 0;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getId() {
      return number_;
    }

    /**
     * Stays null unless field 2 was parsed or built in. getName substitutes the ClipInfo default,
     * so callers never receive null, and hasName is the only way to tell an unset field from one
     * set to its default.
     */
    private ClipInfos.ClipInfo name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public ClipInfos.ClipInfo getName() {
      return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
    }

    private FrameOffsets.Frame mainOffset_;
    public boolean hasMainOffset() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public FrameOffsets.Frame getMainOffset() {
      return mainOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : mainOffset_;
    }

    private FrameOffsets.Frame addonOffset_;
    public boolean hasAddonOffset() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public FrameOffsets.Frame getAddonOffset() {
      return addonOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : addonOffset_;
    }

    /**
     * Reads as zero both when unset and when 0 was sent; hasFloorOffsetPx tells the two apart.
     */
    private int floorOffsetPx_ = 0;
    public boolean hasFloorOffsetPx() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public int getFloorOffsetPx() {
      return floorOffsetPx_;
    }

    /**
     * Stored as a long because field 6 is read and written as int64, while fields 7 and 8 are
     * 32-bit.
     */
    private long shopGoldCost_ = 0L;
    public boolean hasShopGoldCost() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public long getShopGoldCost() {
      return shopGoldCost_;
    }

    private int shopCoinsCost_ = 0;
    public boolean hasShopCoinsCost() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getShopCoinsCost() {
      return shopCoinsCost_;
    }

    private int shopFastpassCoinsCost_ = 0;
    public boolean hasShopFastpassCoinsCost() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getShopFastpassCoinsCost() {
      return shopFastpassCoinsCost_;
    }

    /**
     * Never null in a message. It is either the shared empty list or a list made unmodifiable by
     * the parser or handed over by buildPartial, so getItemCostList returns the stored list
     * directly.
     */
    private java.util.List<StageItem> itemCosts_;

    public java.util.List<StageItem> getItemCostList() {
      return itemCosts_;
    }
    public int getItemCostCount() {
      return itemCosts_.size();
    }

    /**
     * Field 10, whose presence bit here is 0x100 even though the builder tracks it with 0x200.
     */
    private boolean premiumOnly_ = false;
    public boolean hasPremiumOnly() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public boolean getPremiumOnly() {
      return premiumOnly_;
    }

    private ClipInfos.ClipInfo description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public ClipInfos.ClipInfo getDescription() {
      return description_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : description_;
    }

    private boolean flier_ = false;
    public boolean hasFlier() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public boolean getFlier() {
      return flier_;
    }

    private ClipInfos.ClipInfo advantageDescription_;
    public boolean hasAdvantageDescription() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    public ClipInfos.ClipInfo getAdvantageDescription() {
      return advantageDescription_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : advantageDescription_;
    }

    /**
     * Field 14's list, under the same rules as itemCosts_.
     */
    private java.util.List<RequirementProto.Requirement> transformedRequirements_;
    public java.util.List<RequirementProto.Requirement> getTransformedRequirementList() {
      return transformedRequirements_;
    }
    public int getTransformedRequirementCount() {
      return transformedRequirements_.size();
    }

    private FrameOffsets.Frame transformedMainOffset_;
    public boolean hasTransformedMainOffset() {
      return ((bitField0_ & 0x00001000) != 0);
    }
    public FrameOffsets.Frame getTransformedMainOffset() {
      return transformedMainOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : transformedMainOffset_;
    }

    private FrameOffsets.Frame transformedAddonOffset_;
    public boolean hasTransformedAddonOffset() {
      return ((bitField0_ & 0x00002000) != 0);
    }
    public FrameOffsets.Frame getTransformedAddonOffset() {
      return transformedAddonOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : transformedAddonOffset_;
    }

    private boolean countAsAchievement_ = false;
    public boolean hasCountAsAchievement() {
      return ((bitField0_ & 0x00004000) != 0);
    }
    public boolean getCountAsAchievement() {
      return countAsAchievement_;
    }

    /**
     * Keeps the raw enum number rather than the constant. equals, hashCode and writeTo all use
     * this number directly.
     */
    private int eligibleForPremiumPrize_ = 0;
    public boolean hasEligibleForPremiumPrize() {
      return ((bitField0_ & 0x00008000) != 0);
    }
    /**
     * Converts the stored number back to a constant and falls back to DEFAULT when forNumber finds
     * none. The stored value is either the initial 0 or a number that forNumber accepted, because
     * the parser diverts unknown numbers and the builder stores only getNumber results.
     */
    public ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
      ProfileProto.PremiumInfo.PremiumType result = ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize_);
      return result == null ? ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 1 means initialized and 0 means
     * not.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call stores 1 and every call returns true.
     * StageBuilder.build therefore never throws for this type.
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
     * Writes each present field in ascending field-number order, then the unknown fields, which
     * include any unrecognised field-18 numbers kept by the parser. The byte count must match
     * getSerializedSize, which tests the same bits in the same order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, number_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(3, getMainOffset());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getAddonOffset());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeInt32(5, floorOffsetPx_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt64(6, shopGoldCost_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(7, shopCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(8, shopFastpassCoinsCost_);
      }
      // Repeated fields have no presence check. Each element is written as its own tagged,
      // length-prefixed entry, and an empty list writes nothing.
      for (int i = 0; i < itemCosts_.size(); i++) {
        output.writeMessage(9, itemCosts_.get(i));
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeBool(10, premiumOnly_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeMessage(11, getDescription());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeBool(12, flier_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeMessage(13, getAdvantageDescription());
      }
      for (int i = 0; i < transformedRequirements_.size(); i++) {
        output.writeMessage(14, transformedRequirements_.get(i));
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        output.writeMessage(15, getTransformedMainOffset());
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        output.writeMessage(16, getTransformedAddonOffset());
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        output.writeBool(17, countAsAchievement_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        output.writeEnum(18, eligibleForPremiumPrize_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the total in memoizedSize, where -1 means not yet computed. The cache stays valid
     * because a built message never changes. Example: with only field 1 set to 5, the size is 1
     * tag byte plus 1 varint byte, giving 2, plus any unknown-field bytes.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, number_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(3, getMainOffset());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getAddonOffset());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, floorOffsetPx_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(6, shopGoldCost_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, shopCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(8, shopFastpassCoinsCost_);
      }
      // Each list element costs its tag, a length prefix and the element's own serialized size.
      for (int i = 0; i < itemCosts_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(9, itemCosts_.get(i));
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(10, premiumOnly_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(11, getDescription());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(12, flier_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(13, getAdvantageDescription());
      }
      for (int i = 0; i < transformedRequirements_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(14, transformedRequirements_.get(i));
      }
      if (((bitField0_ & 0x00001000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(15, getTransformedMainOffset());
      }
      if (((bitField0_ & 0x00002000) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(16, getTransformedAddonOffset());
      }
      if (((bitField0_ & 0x00004000) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(17, countAsAchievement_);
      }
      if (((bitField0_ & 0x00008000) != 0)) {
        // Sized from the raw number, which is the same value that writeTo emits.
        size += CodedOutputStream
          .computeEnumSize(18, eligibleForPremiumPrize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Two messages are equal only when every singular field has the same presence and, where
     * present, the same value. Lists must match element by element in order, and unknown fields
     * count too. An argument that is not a CosmeticDef is handed to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof CosmeticDef)) {
        return super.equals(obj);
      }
      CosmeticDef other = (CosmeticDef) obj;

      if (hasId() != other.hasId()) return false;
      if (hasId()) {
        if (getId()
            != other.getId()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasMainOffset() != other.hasMainOffset()) return false;
      if (hasMainOffset()) {
        if (!getMainOffset()
            .equals(other.getMainOffset())) return false;
      }
      if (hasAddonOffset() != other.hasAddonOffset()) return false;
      if (hasAddonOffset()) {
        if (!getAddonOffset()
            .equals(other.getAddonOffset())) return false;
      }
      if (hasFloorOffsetPx() != other.hasFloorOffsetPx()) return false;
      if (hasFloorOffsetPx()) {
        if (getFloorOffsetPx()
            != other.getFloorOffsetPx()) return false;
      }
      if (hasShopGoldCost() != other.hasShopGoldCost()) return false;
      if (hasShopGoldCost()) {
        if (getShopGoldCost()
            != other.getShopGoldCost()) return false;
      }
      if (hasShopCoinsCost() != other.hasShopCoinsCost()) return false;
      if (hasShopCoinsCost()) {
        if (getShopCoinsCost()
            != other.getShopCoinsCost()) return false;
      }
      if (hasShopFastpassCoinsCost() != other.hasShopFastpassCoinsCost()) return false;
      if (hasShopFastpassCoinsCost()) {
        if (getShopFastpassCoinsCost()
            != other.getShopFastpassCoinsCost()) return false;
      }
      // Repeated fields have no presence bit, so list equality alone decides; two empty lists are
      // equal.
      if (!getItemCostList()
          .equals(other.getItemCostList())) return false;
      if (hasPremiumOnly() != other.hasPremiumOnly()) return false;
      if (hasPremiumOnly()) {
        if (getPremiumOnly()
            != other.getPremiumOnly()) return false;
      }
      if (hasDescription() != other.hasDescription()) return false;
      if (hasDescription()) {
        if (!getDescription()
            .equals(other.getDescription())) return false;
      }
      if (hasFlier() != other.hasFlier()) return false;
      if (hasFlier()) {
        if (getFlier()
            != other.getFlier()) return false;
      }
      if (hasAdvantageDescription() != other.hasAdvantageDescription()) return false;
      if (hasAdvantageDescription()) {
        if (!getAdvantageDescription()
            .equals(other.getAdvantageDescription())) return false;
      }
      if (!getTransformedRequirementList()
          .equals(other.getTransformedRequirementList())) return false;
      if (hasTransformedMainOffset() != other.hasTransformedMainOffset()) return false;
      if (hasTransformedMainOffset()) {
        if (!getTransformedMainOffset()
            .equals(other.getTransformedMainOffset())) return false;
      }
      if (hasTransformedAddonOffset() != other.hasTransformedAddonOffset()) return false;
      if (hasTransformedAddonOffset()) {
        if (!getTransformedAddonOffset()
            .equals(other.getTransformedAddonOffset())) return false;
      }
      if (hasCountAsAchievement() != other.hasCountAsAchievement()) return false;
      if (hasCountAsAchievement()) {
        if (getCountAsAchievement()
            != other.getCountAsAchievement()) return false;
      }
      if (hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) return false;
      if (hasEligibleForPremiumPrize()) {
        // Compares the stored numbers directly instead of going through the getter and its DEFAULT
        // fallback.
        if (eligibleForPremiumPrize_ != other.eligibleForPremiumPrize_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Starts at 41 and mixes in the descriptor. For each present field it then mixes in 37*hash
     * plus the field number and 53*hash plus the value's hash, and it ends with the unknown
     * fields. Mixing in the field number keeps an equal value in different fields from hashing
     * alike. The result is cached in memoizedHashCode, where 0 means not computed, so a hash that
     * works out to exactly 0 is recomputed on every call.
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
      if (hasMainOffset()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getMainOffset().hashCode();
      }
      if (hasAddonOffset()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getAddonOffset().hashCode();
      }
      if (hasFloorOffsetPx()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFloorOffsetPx();
      }
      if (hasShopGoldCost()) {
        hash = (37 * hash) + 6;
        // Internal.hashLong folds the 64-bit cost into an int. The boolean fields below use
        // Internal.hashBoolean instead.
        hash = (53 * hash) + Internal.hashLong(
            getShopGoldCost());
      }
      if (hasShopCoinsCost()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getShopCoinsCost();
      }
      if (hasShopFastpassCoinsCost()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getShopFastpassCoinsCost();
      }
      // A list is mixed in only when non-empty, which agrees with equals treating two empty lists
      // as equal.
      if (getItemCostCount() > 0) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getItemCostList().hashCode();
      }
      if (hasPremiumOnly()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + Internal.hashBoolean(
            getPremiumOnly());
      }
      if (hasDescription()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasFlier()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + Internal.hashBoolean(
            getFlier());
      }
      if (hasAdvantageDescription()) {
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getAdvantageDescription().hashCode();
      }
      if (getTransformedRequirementCount() > 0) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getTransformedRequirementList().hashCode();
      }
      if (hasTransformedMainOffset()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getTransformedMainOffset().hashCode();
      }
      if (hasTransformedAddonOffset()) {
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getTransformedAddonOffset().hashCode();
      }
      if (hasCountAsAchievement()) {
        hash = (37 * hash) + 17;
        hash = (53 * hash) + Internal.hashBoolean(
            getCountAsAchievement());
      }
      if (hasEligibleForPremiumPrize()) {
        hash = (37 * hash) + 18;
        // Hashes the raw enum number, consistent with the number comparison in equals.
        hash = (53 * hash) + eligibleForPremiumPrize_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The shared empty message, with every field unset and both lists empty. toBuilder and
     * mergeStage recognise it by identity.
     */
    private static final CosmeticDef defaultInstance;
    static {
      defaultInstance = new CosmeticDef();
    }

    public static CosmeticDef getDefaultInstance() {
      return defaultInstance;
    }

    /**
     * Every parse of this type ends in the stream constructor through this parser.
     * parsePartialFrom skips the initialization check, which for this type never fails anyway.
     */
    @Deprecated
    public static final Parser<CosmeticDef>
            parser = new AbstractParser<CosmeticDef>() {
            @Override
            public CosmeticDef parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CosmeticDef(input, extensionRegistry);
                }
            };

    /**
     * The whole array must hold one serialized CosmeticDef; malformed bytes throw
     * InvalidProtocolBufferException.
     */
    public static CosmeticDef parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return parser.parseFrom(data);
    }

    @Override
    public Parser<CosmeticDef> getParserForType() {
      return parser;
    }

    @Override
    public CosmeticDef getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Starts from the default instance, which toBuilder turns into an empty StageBuilder.
     */
    public static StageBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public StageBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance skips the merge because it has nothing to copy. Any other message is
     * copied field by field through mergeStage, so later builder edits never touch this message.
     */
    @Override
    public StageBuilder toBuilder() {
      return this == defaultInstance
          ? new StageBuilder() : new StageBuilder().mergeStage(this);
    }
    /**
     * Creates a builder attached to a parent builder, which is then told about changes made
     * through it.
     */
    @Override
    protected StageBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      StageBuilder builder = new StageBuilder(parent);
      return builder;
    }

    /**
     * The mutable counterpart of CosmeticDef. Its bitField0_ gives one bit to each of the eighteen
     * fields in field-number order, from 0x1 for field 1 to 0x20000 for field 18. For the repeated
     * fields 9 and 14, the bit (0x100 or 0x2000) means the builder owns a private mutable list,
     * not that the field is present. A nested message field lives either in its plain field or,
     * once one has been created, in its field builder, and never in both.
     */
    public static final class StageBuilder extends
        GeneratedMessageV3.Builder<
          StageBuilder> implements
        MessageOrBuilder {
      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return MountRegistry.stageDescriptor;
      }

      /**
       * Shares the message's accessor table, bound here to the builder class for reflective
       * setters.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MountRegistry.stageFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                CosmeticDef.class, StageBuilder.class);
      }

      /**
       * Used by toBuilder and newBuilder for a builder without a parent.
       */
      private StageBuilder() {
        maybeForceBuilderInitialization();
      }

      private StageBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library flag alwaysUseFieldBuilders is on, every nested-message and list field is
       * switched to its field builder up front. Otherwise each one is created only on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          ensureNameFieldBuilder();
          ensureMainOffsetFieldBuilder();
          ensureAddonOffsetFieldBuilder();
          ensureItemCostFieldBuilder();
          ensureDescriptionFieldBuilder();
          ensureAdvantageDescriptionFieldBuilder();
          ensureTransformedRequirementFieldBuilder();
          ensureTransformedMainOffsetFieldBuilder();
          ensureTransformedAddonOffsetFieldBuilder();
        }
      }

      @Override
      public CosmeticDef getDefaultInstanceForType() {
        return CosmeticDef.getDefaultInstance();
      }

      /**
       * isInitialized is always true for this type, so build yields the same message as
       * buildPartial.
       */
      @Override
      public CosmeticDef build() {
        CosmeticDef result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates a new message from the current values without an initialization check. Fields 1 to
       * 8 keep their bits. Builder bit 0x200 for field 10 becomes message bit 0x100, and builder
       * 0x10000 for field 17 becomes 0x4000.
       */
      @Override
      public CosmeticDef buildPartial() {
        CosmeticDef result = new CosmeticDef(this);
        int from_bitField0_ = bitField0_;
        // The builder keeps list-mutability bits among the presence bits,
        // so presence bits above 0x100 are shifted down for the message.
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.number_ = number_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // Once a field builder exists it holds the current value and name_ is null, so the value
          // comes from nameBuilder.build().
          if (nameBuilder == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          if (mainOffsetBuilder == null) {
            result.mainOffset_ = mainOffset_;
          } else {
            result.mainOffset_ = mainOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          if (addonOffsetBuilder == null) {
            result.addonOffset_ = addonOffset_;
          } else {
            result.addonOffset_ = addonOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.floorOffsetPx_ = floorOffsetPx_;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.shopGoldCost_ = shopGoldCost_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.shopCoinsCost_ = shopCoinsCost_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.shopFastpassCoinsCost_ = shopFastpassCoinsCost_;
          to_bitField0_ |= 0x00000080;
        }
        // Without a list builder, a private list is frozen and its ownership bit cleared before
        // the message takes it. The next add on this builder then copies the list instead of
        // changing the built message.
        if (itemCostsBuilder == null) {
          if (((bitField0_ & 0x00000100) != 0)) {
            itemCosts_ = java.util.Collections.unmodifiableList(itemCosts_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.itemCosts_ = itemCosts_;
        } else {
          // With a list builder, the builder produces the message's list, and no ownership bit
          // needs clearing.
          result.itemCosts_ = itemCostsBuilder.build();
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.premiumOnly_ = premiumOnly_;
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          if (descriptionBuilder == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder.build();
          }
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.flier_ = flier_;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          if (advantageDescriptionBuilder == null) {
            result.advantageDescription_ = advantageDescription_;
          } else {
            result.advantageDescription_ = advantageDescriptionBuilder.build();
          }
          to_bitField0_ |= 0x00000800;
        }
        if (transformedRequirementsBuilder == null) {
          if (((bitField0_ & 0x00002000) != 0)) {
            transformedRequirements_ = java.util.Collections.unmodifiableList(transformedRequirements_);
            bitField0_ = (bitField0_ & ~0x00002000);
          }
          result.transformedRequirements_ = transformedRequirements_;
        } else {
          result.transformedRequirements_ = transformedRequirementsBuilder.build();
        }
        if (((from_bitField0_ & 0x00004000) != 0)) {
          if (transformedMainOffsetBuilder == null) {
            result.transformedMainOffset_ = transformedMainOffset_;
          } else {
            result.transformedMainOffset_ = transformedMainOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00001000;
        }
        if (((from_bitField0_ & 0x00008000) != 0)) {
          if (transformedAddonOffsetBuilder == null) {
            result.transformedAddonOffset_ = transformedAddonOffset_;
          } else {
            result.transformedAddonOffset_ = transformedAddonOffsetBuilder.build();
          }
          to_bitField0_ |= 0x00002000;
        }
        if (((from_bitField0_ & 0x00010000) != 0)) {
          result.countAsAchievement_ = countAsAchievement_;
          to_bitField0_ |= 0x00004000;
        }
        // Only the presence bit depends on the builder flag. The raw number is copied below
        // regardless, and it is 0 whenever the bit is clear, because the setter and the clear
        // method always change both together.
        if (((from_bitField0_ & 0x00020000) != 0)) {
          to_bitField0_ |= 0x00008000;
        }
        result.eligibleForPremiumPrize_ = eligibleForPremiumPrize_;
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean in the base class, so the next change again notifies a parent
        // builder.
        onBuilt();
        return result;
      }

      /**
       * The overrides from here down to setField only narrow the return type to StageBuilder for
       * chaining; the work is done by the base class.
       */
      @Override
      public StageBuilder clone() {
        return super.clone();
      }
      @Override
      public StageBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public StageBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      /**
       * Takes the typed path for a CosmeticDef. Any other Message is merged reflectively, field by
       * field, in the base class.
       */
      @Override
      public StageBuilder mergeFrom(Message other) {
        if (other instanceof CosmeticDef) {
          return mergeStage((CosmeticDef)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and the enum that are present in other overwrite this builder's values. Message
       * fields present in other merge into existing values, lists append, and unknown fields
       * merge. Merging the default instance returns at once without calling onChanged.
       */
      public StageBuilder mergeStage(CosmeticDef other) {
        if (other == CosmeticDef.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasMainOffset()) {
          mergeMainOffset(other.getMainOffset());
        }
        if (other.hasAddonOffset()) {
          mergeAddonOffset(other.getAddonOffset());
        }
        if (other.hasFloorOffsetPx()) {
          setFloorOffsetPx(other.getFloorOffsetPx());
        }
        if (other.hasShopGoldCost()) {
          setShopGoldCost(other.getShopGoldCost());
        }
        if (other.hasShopCoinsCost()) {
          setShopCoinsCost(other.getShopCoinsCost());
        }
        if (other.hasShopFastpassCoinsCost()) {
          setShopFastpassCoinsCost(other.getShopFastpassCoinsCost());
        }
        if (itemCostsBuilder == null) {
          // If this builder's list is empty, other's immutable list is shared rather than copied,
          // and the ownership bit is cleared so the next edit copies it first. Otherwise a private
          // list is ensured and other's elements are appended. For example, a builder holding [a]
          // merged with [b, c] ends with [a, b, c].
          if (!other.itemCosts_.isEmpty()) {
            if (itemCosts_.isEmpty()) {
              itemCosts_ = other.itemCosts_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureItemCostsIsMutable();
              itemCosts_.addAll(other.itemCosts_);
            }
            onChanged();
          }
        } else {
          if (!other.itemCosts_.isEmpty()) {
            // An empty list builder is disposed and replaced by sharing other's list. It is
            // recreated at once only if the library flag demands field builders.
            if (itemCostsBuilder.isEmpty()) {
              itemCostsBuilder.dispose();
              itemCostsBuilder = null;
              itemCosts_ = other.itemCosts_;
              bitField0_ = (bitField0_ & ~0x00000100);
              itemCostsBuilder = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   ensureItemCostFieldBuilder() : null;
            } else {
              itemCostsBuilder.addAllMessages(other.itemCosts_);
            }
          }
        }
        if (other.hasPremiumOnly()) {
          setPremiumOnly(other.getPremiumOnly());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasFlier()) {
          setFlier(other.getFlier());
        }
        if (other.hasAdvantageDescription()) {
          mergeAdvantageDescription(other.getAdvantageDescription());
        }
        if (transformedRequirementsBuilder == null) {
          if (!other.transformedRequirements_.isEmpty()) {
            if (transformedRequirements_.isEmpty()) {
              transformedRequirements_ = other.transformedRequirements_;
              bitField0_ = (bitField0_ & ~0x00002000);
            } else {
              ensureTransformedRequirementsIsMutable();
              transformedRequirements_.addAll(other.transformedRequirements_);
            }
            onChanged();
          }
        } else {
          if (!other.transformedRequirements_.isEmpty()) {
            if (transformedRequirementsBuilder.isEmpty()) {
              transformedRequirementsBuilder.dispose();
              transformedRequirementsBuilder = null;
              transformedRequirements_ = other.transformedRequirements_;
              bitField0_ = (bitField0_ & ~0x00002000);
              transformedRequirementsBuilder = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   ensureTransformedRequirementFieldBuilder() : null;
            } else {
              transformedRequirementsBuilder.addAllMessages(other.transformedRequirements_);
            }
          }
        }
        if (other.hasTransformedMainOffset()) {
          mergeTransformedMainOffset(other.getTransformedMainOffset());
        }
        if (other.hasTransformedAddonOffset()) {
          mergeTransformedAddonOffset(other.getTransformedAddonOffset());
        }
        if (other.hasCountAsAchievement()) {
          setCountAsAchievement(other.getCountAsAchievement());
        }
        // Passes the enum constant from other's getter, so the stored number is that constant's
        // number.
        if (other.hasEligibleForPremiumPrize()) {
          setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
        }
        // Unknown fields from other, including unrecognised field-18 numbers, are merged into this
        // builder's set.
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a complete CosmeticDef first and merges it afterwards, so the parse itself never
       * leaves this builder half-written. On a parse error, the finally block still merges
       * whatever the partial message held before the unwrapped exception propagates.
       */
      @Override
      public StageBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CosmeticDef parsedMessage = null;
        try {
          parsedMessage = CosmeticDef.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CosmeticDef) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeStage(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence and list-ownership bits, laid out as described on StageBuilder.
       */
      private int bitField0_;

      private int number_ ;
      public StageBuilder setId(int value) {
        bitField0_ |= 0x00000001;
        number_ = value;

        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo name_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;
      public ClipInfos.ClipInfo getName() {
        if (nameBuilder == null) {
          return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
        } else {
          return nameBuilder.getMessage();
        }
      }
      /**
       * If a non-default name is already held, value is merged into a copy of it through
       * ClipInfos.ClipInfo.newBuilderFrom and mergeInfo. Otherwise value replaces it. When a field
       * builder exists, the merge happens inside it instead. In every case field 2 ends up marked
       * present.
       */
      public StageBuilder mergeName(ClipInfos.ClipInfo value) {
        if (nameBuilder == null) {
          // The identity check against the default instance avoids merging into an empty value;
          // plain replacement gives the same result.
          if (((bitField0_ & 0x00000002) != 0) &&
            name_ != null &&
            name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            name_ = ClipInfos.ClipInfo.newBuilderFrom(name_).mergeInfo(value).buildPartial();
          } else {
            name_ = value;
          }
          onChanged();
        } else {
          nameBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Moves the current value into a new SingleFieldBuilderV3 and nulls name_. From then on
       * getName, mergeName and buildPartial read through nameBuilder. isClean() passes this
       * builder's clean state so the field builder knows whether to report changes upward.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> 
          ensureNameFieldBuilder() {
        if (nameBuilder == null) {
          nameBuilder = new SingleFieldBuilderV3<
              ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          // Nulling the plain field keeps the value in one place only; the getters check
          // nameBuilder first.
          name_ = null;
        }
        return nameBuilder;
      }

      private FrameOffsets.Frame mainOffset_;
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> mainOffsetBuilder;
      public FrameOffsets.Frame getMainOffset() {
        if (mainOffsetBuilder == null) {
          return mainOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : mainOffset_;
        } else {
          return mainOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same rule as mergeName for field 3, using the Frame type's newBuilder and
       * mergeFrom.
       */
      public StageBuilder mergeMainOffset(FrameOffsets.Frame value) {
        if (mainOffsetBuilder == null) {
          if (((bitField0_ & 0x00000004) != 0) &&
            mainOffset_ != null &&
            mainOffset_ != FrameOffsets.Frame.getDefaultInstance()) {
            mainOffset_ = FrameOffsets.Frame.newBuilder(mainOffset_).mergeFrom(value).buildPartial();
          } else {
            mainOffset_ = value;
          }
          onChanged();
        } else {
          mainOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Moves mainOffset_ into a field builder, as ensureNameFieldBuilder does for the name.
       */
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> 
          ensureMainOffsetFieldBuilder() {
        if (mainOffsetBuilder == null) {
          mainOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder>(
                  getMainOffset(),
                  getParentForChildren(),
                  isClean());
          mainOffset_ = null;
        }
        return mainOffsetBuilder;
      }

      private FrameOffsets.Frame addonOffset_;
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> addonOffsetBuilder;
      public FrameOffsets.Frame getAddonOffset() {
        if (addonOffsetBuilder == null) {
          return addonOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : addonOffset_;
        } else {
          return addonOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge rule for field 4.
       */
      public StageBuilder mergeAddonOffset(FrameOffsets.Frame value) {
        if (addonOffsetBuilder == null) {
          if (((bitField0_ & 0x00000008) != 0) &&
            addonOffset_ != null &&
            addonOffset_ != FrameOffsets.Frame.getDefaultInstance()) {
            addonOffset_ = FrameOffsets.Frame.newBuilder(addonOffset_).mergeFrom(value).buildPartial();
          } else {
            addonOffset_ = value;
          }
          onChanged();
        } else {
          addonOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Moves addonOffset_ into a field builder, as ensureNameFieldBuilder does for the name.
       */
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> 
          ensureAddonOffsetFieldBuilder() {
        if (addonOffsetBuilder == null) {
          addonOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder>(
                  getAddonOffset(),
                  getParentForChildren(),
                  isClean());
          addonOffset_ = null;
        }
        return addonOffsetBuilder;
      }

      private int floorOffsetPx_ ;
      /**
       * Setting 0 still marks the field present, so the field is written out and hasFloorOffsetPx
       * returns true.
       */
      public StageBuilder setFloorOffsetPx(int value) {
        bitField0_ |= 0x00000010;
        floorOffsetPx_ = value;

        onChanged();
        return this;
      }

      private long shopGoldCost_;
      /**
       * Accepts the full long range, matching the int64 wire type of field 6.
       */
      public StageBuilder setShopGoldCost(long value) {
        bitField0_ |= 0x00000020;
        shopGoldCost_ = value;

        onChanged();
        return this;
      }

      private int shopCoinsCost_ ;
      public StageBuilder setShopCoinsCost(int value) {
        bitField0_ |= 0x00000040;
        shopCoinsCost_ = value;

        onChanged();
        return this;
      }

      private int shopFastpassCoinsCost_ ;
      public StageBuilder setShopFastpassCoinsCost(int value) {
        bitField0_ |= 0x00000080;
        shopFastpassCoinsCost_ = value;

        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list. Bit 0x100 is set only after a private ArrayList
       * has replaced it.
       */
      private java.util.List<StageItem> itemCosts_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit copies the current list, which may be shared, into a new
       * ArrayList. Later edits reuse that copy until buildPartial hands it off.
       */
      private void ensureItemCostsIsMutable() {
        if (!((bitField0_ & 0x00000100) != 0)) {
          itemCosts_ = new java.util.ArrayList<StageItem>(itemCosts_);
          bitField0_ |= 0x00000100;
         }
      }

      private RepeatedFieldBuilderV3<
          StageItem, StageItem.StageItemBuilder, MessageOrBuilder> itemCostsBuilder;

      /**
       * Passes the list together with whether it is already private, so the field builder knows
       * whether it may change the list in place or must copy it first. itemCosts_ is then nulled.
       */
      private RepeatedFieldBuilderV3<
          StageItem, StageItem.StageItemBuilder, MessageOrBuilder> 
          ensureItemCostFieldBuilder() {
        if (itemCostsBuilder == null) {
          itemCostsBuilder = new RepeatedFieldBuilderV3<
              StageItem, StageItem.StageItemBuilder, MessageOrBuilder>(
                  itemCosts_,
                  ((bitField0_ & 0x00000100) != 0),
                  getParentForChildren(),
                  isClean());
          itemCosts_ = null;
        }
        return itemCostsBuilder;
      }

      private boolean premiumOnly_ ;
      /**
       * Builder bit 0x200 for field 10, which buildPartial turns into message bit 0x100.
       */
      public StageBuilder setPremiumOnly(boolean value) {
        bitField0_ |= 0x00000200;
        premiumOnly_ = value;

        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo description_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> 
          descriptionBuilder;
      public ClipInfos.ClipInfo getDescription() {
        if (descriptionBuilder == null) {
          return description_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge rule as mergeName for field 11.
       */
      public StageBuilder mergeDescription(ClipInfos.ClipInfo value) {
        if (descriptionBuilder == null) {
          if (((bitField0_ & 0x00000400) != 0) &&
            description_ != null &&
            description_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            description_ = ClipInfos.ClipInfo.newBuilderFrom(description_).mergeInfo(value).buildPartial();
          } else {
            description_ = value;
          }
          onChanged();
        } else {
          descriptionBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }

      /**
       * Moves description_ into a field builder and nulls the plain field.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> 
          ensureDescriptionFieldBuilder() {
        if (descriptionBuilder == null) {
          descriptionBuilder = new SingleFieldBuilderV3<
              ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder;
      }

      private boolean flier_ ;
      /**
       * Builder bit 0x800 for field 12, which becomes 0x400 in the message.
       */
      public StageBuilder setFlier(boolean value) {
        bitField0_ |= 0x00000800;
        flier_ = value;

        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo advantageDescription_;
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> advantageDescriptionBuilder;
      public ClipInfos.ClipInfo getAdvantageDescription() {
        if (advantageDescriptionBuilder == null) {
          return advantageDescription_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : advantageDescription_;
        } else {
          return advantageDescriptionBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge rule for field 13, whose builder bit 0x1000 becomes 0x800 in the
       * message.
       */
      public StageBuilder mergeAdvantageDescription(ClipInfos.ClipInfo value) {
        if (advantageDescriptionBuilder == null) {
          if (((bitField0_ & 0x00001000) != 0) &&
            advantageDescription_ != null &&
            advantageDescription_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            advantageDescription_ = ClipInfos.ClipInfo.newBuilderFrom(advantageDescription_).mergeInfo(value).buildPartial();
          } else {
            advantageDescription_ = value;
          }
          onChanged();
        } else {
          advantageDescriptionBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Moves advantageDescription_ into a field builder and nulls the plain field.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> ensureAdvantageDescriptionFieldBuilder() {
        if (advantageDescriptionBuilder == null) {
          advantageDescriptionBuilder = new SingleFieldBuilderV3<
              ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getAdvantageDescription(),
                  getParentForChildren(),
                  isClean());
          advantageDescription_ = null;
        }
        return advantageDescriptionBuilder;
      }

      /**
       * Field 14's list, which starts shared and empty. Bit 0x2000 marks it as private.
       */
      private java.util.List<RequirementProto.Requirement> transformedRequirements_ =
        java.util.Collections.emptyList();
      /**
       * Performs the same copy-on-write step as ensureItemCostsIsMutable, for field 14.
       */
      private void ensureTransformedRequirementsIsMutable() {
        if (!((bitField0_ & 0x00002000) != 0)) {
          transformedRequirements_ = new java.util.ArrayList<RequirementProto.Requirement>(transformedRequirements_);
          bitField0_ |= 0x00002000;
         }
      }

      private RepeatedFieldBuilderV3<
          RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> transformedRequirementsBuilder;

      /**
       * Hands field 14's list and its ownership state to a RepeatedFieldBuilderV3, then nulls the
       * plain list.
       */
      private RepeatedFieldBuilderV3<
          RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder> 
          ensureTransformedRequirementFieldBuilder() {
        if (transformedRequirementsBuilder == null) {
          transformedRequirementsBuilder = new RepeatedFieldBuilderV3<
              RequirementProto.Requirement, RequirementProto.Requirement.Builder, MessageOrBuilder>(
                  transformedRequirements_,
                  ((bitField0_ & 0x00002000) != 0),
                  getParentForChildren(),
                  isClean());
          transformedRequirements_ = null;
        }
        return transformedRequirementsBuilder;
      }

      private FrameOffsets.Frame transformedMainOffset_;
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> transformedMainOffsetBuilder;
      public FrameOffsets.Frame getTransformedMainOffset() {
        if (transformedMainOffsetBuilder == null) {
          return transformedMainOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : transformedMainOffset_;
        } else {
          return transformedMainOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge rule for field 15, whose builder bit 0x4000 becomes 0x1000 in the
       * message.
       */
      public StageBuilder mergeTransformedMainOffset(FrameOffsets.Frame value) {
        if (transformedMainOffsetBuilder == null) {
          if (((bitField0_ & 0x00004000) != 0) &&
            transformedMainOffset_ != null &&
            transformedMainOffset_ != FrameOffsets.Frame.getDefaultInstance()) {
            transformedMainOffset_ = FrameOffsets.Frame.newBuilder(transformedMainOffset_).mergeFrom(value).buildPartial();
          } else {
            transformedMainOffset_ = value;
          }
          onChanged();
        } else {
          transformedMainOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Moves transformedMainOffset_ into a field builder and nulls the plain field.
       */
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> ensureTransformedMainOffsetFieldBuilder() {
        if (transformedMainOffsetBuilder == null) {
          transformedMainOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder>(
                  getTransformedMainOffset(),
                  getParentForChildren(),
                  isClean());
          transformedMainOffset_ = null;
        }
        return transformedMainOffsetBuilder;
      }

      private FrameOffsets.Frame transformedAddonOffset_;
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> transformedAddonOffsetBuilder;
      public FrameOffsets.Frame getTransformedAddonOffset() {
        if (transformedAddonOffsetBuilder == null) {
          return transformedAddonOffset_ == null ? FrameOffsets.Frame.getDefaultInstance() : transformedAddonOffset_;
        } else {
          return transformedAddonOffsetBuilder.getMessage();
        }
      }
      /**
       * Follows the same merge rule for field 16, whose builder bit 0x8000 becomes 0x2000 in the
       * message.
       */
      public StageBuilder mergeTransformedAddonOffset(FrameOffsets.Frame value) {
        if (transformedAddonOffsetBuilder == null) {
          if (((bitField0_ & 0x00008000) != 0) &&
            transformedAddonOffset_ != null &&
            transformedAddonOffset_ != FrameOffsets.Frame.getDefaultInstance()) {
            transformedAddonOffset_ = FrameOffsets.Frame.newBuilder(transformedAddonOffset_).mergeFrom(value).buildPartial();
          } else {
            transformedAddonOffset_ = value;
          }
          onChanged();
        } else {
          transformedAddonOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00008000;
        return this;
      }

      /**
       * Moves transformedAddonOffset_ into a field builder and nulls the plain field.
       */
      private SingleFieldBuilderV3<
          FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder> 
          ensureTransformedAddonOffsetFieldBuilder() {
        if (transformedAddonOffsetBuilder == null) {
          transformedAddonOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.Frame, FrameOffsets.Frame.Builder, MessageOrBuilder>(
                  getTransformedAddonOffset(),
                  getParentForChildren(),
                  isClean());
          transformedAddonOffset_ = null;
        }
        return transformedAddonOffsetBuilder;
      }
      private boolean countAsAchievement_ ;
      /**
       * Builder bit 0x10000 for field 17, which becomes 0x4000 in the message.
       */
      public StageBuilder setCountAsAchievement(boolean value) {
        bitField0_ |= 0x00010000;
        countAsAchievement_ = value;

        onChanged();
        return this;
      }

      private int eligibleForPremiumPrize_ = 0;
      /**
       * Stores the constant's number, so only numbers of existing constants can enter through the
       * builder. Null is rejected before any state changes.
       */
      public StageBuilder setEligibleForPremiumPrize(ProfileProto.PremiumInfo.PremiumType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00020000;
        eligibleForPremiumPrize_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Both unknown-field overrides delegate to the base class and only narrow the return type.
       */
      @Override
      public final StageBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final StageBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      public boolean hasId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getId() {
        return number_;
      }

      /**
       * Resets both the presence bit and the value, so the next build omits field 1.
       */
      public StageBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        number_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * On the plain-field path a null value throws. With a field builder, setMessage receives the
       * value instead. Unlike mergeName, this replaces the old value rather than merging into it.
       */
      public StageBuilder setName(app.game2.ClipInfos.ClipInfo value) {
        if (nameBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          name_ = value;
        } else {
          nameBuilder.setMessage(value);
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
      }

      /**
       * Disposing the field builder detaches it, so edits made through a nested builder obtained
       * earlier no longer reach this builder.
       */
      public StageBuilder clearName() {
        bitField0_ = (bitField0_ & ~0x2);
        name_ = null;
        if (nameBuilder != null) {
          nameBuilder.dispose();
          nameBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Behaves like ensureNameFieldBuilder and shares the nameBuilder field, so whichever of the
       * two runs first creates it.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, com.google.protobuf.MessageOrBuilder> getNameFieldBuilder() {
        if (nameBuilder == null) {
          nameBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder;
      }

      /**
       * Marks field 2 present before returning the nested builder, so the field is written even if
       * the caller never changes it. The first call moves name_ into a field builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasMainOffset() {
        return ((bitField0_ & 0x4) != 0);
      }

      /**
       * Replaces field 3 outright. A null value throws on the plain-field path.
       */
      public StageBuilder setMainOffset(app.settings.FrameOffsets.Frame value) {
        if (mainOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mainOffset_ = value;
        } else {
          mainOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x4;
        onChanged();
        return this;
      }

      /**
       * Clears field 3 and detaches any field builder, as clearName does.
       */
      public StageBuilder clearMainOffset() {
        bitField0_ = (bitField0_ & ~0x4);
        mainOffset_ = null;
        if (mainOffsetBuilder != null) {
          mainOffsetBuilder.dispose();
          mainOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares mainOffsetBuilder with ensureMainOffsetFieldBuilder; whichever runs first creates
       * it.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.settings.FrameOffsets.Frame, app.settings.FrameOffsets.Frame.Builder, com.google.protobuf.MessageOrBuilder> getMainOffsetFieldBuilder() {
        if (mainOffsetBuilder == null) {
          mainOffsetBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getMainOffset(),
                  getParentForChildren(),
                  isClean());
          mainOffset_ = null;
        }
        return mainOffsetBuilder;
      }

      /**
       * Marks field 3 present before handing out the nested Frame builder.
       */
      public app.settings.FrameOffsets.Frame.Builder getMainOffsetBuilder() {
        bitField0_ |= 0x4;
        onChanged();
        return getMainOffsetFieldBuilder().getBuilder();
      }

      public boolean hasAddonOffset() {
        return ((bitField0_ & 0x8) != 0);
      }

      /**
       * Replaces field 4 outright. A null value throws on the plain-field path.
       */
      public StageBuilder setAddonOffset(app.settings.FrameOffsets.Frame value) {
        if (addonOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          addonOffset_ = value;
        } else {
          addonOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x8;
        onChanged();
        return this;
      }

      /**
       * Clears field 4 and detaches any field builder.
       */
      public StageBuilder clearAddonOffset() {
        bitField0_ = (bitField0_ & ~0x8);
        addonOffset_ = null;
        if (addonOffsetBuilder != null) {
          addonOffsetBuilder.dispose();
          addonOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares addonOffsetBuilder with ensureAddonOffsetFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.settings.FrameOffsets.Frame, app.settings.FrameOffsets.Frame.Builder, com.google.protobuf.MessageOrBuilder> getAddonOffsetFieldBuilder() {
        if (addonOffsetBuilder == null) {
          addonOffsetBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getAddonOffset(),
                  getParentForChildren(),
                  isClean());
          addonOffset_ = null;
        }
        return addonOffsetBuilder;
      }

      /**
       * Marks field 4 present before handing out the nested Frame builder.
       */
      public app.settings.FrameOffsets.Frame.Builder getAddonOffsetBuilder() {
        bitField0_ |= 0x8;
        onChanged();
        return getAddonOffsetFieldBuilder().getBuilder();
      }

      public boolean hasFloorOffsetPx() {
        return ((bitField0_ & 0x10) != 0);
      }

      public int getFloorOffsetPx() {
        return floorOffsetPx_;
      }

      /**
       * Resets field 5 to unset and 0.
       */
      public StageBuilder clearFloorOffsetPx() {
        bitField0_ = (bitField0_ & ~0x10);
        floorOffsetPx_ = 0;
        onChanged();
        return this;
      }

      public boolean hasShopGoldCost() {
        return ((bitField0_ & 0x20) != 0);
      }

      public long getShopGoldCost() {
        return shopGoldCost_;
      }

      /**
       * Resets field 6 to unset and 0.
       */
      public StageBuilder clearShopGoldCost() {
        bitField0_ = (bitField0_ & ~0x20);
        shopGoldCost_ = 0L;
        onChanged();
        return this;
      }

      public boolean hasShopCoinsCost() {
        return ((bitField0_ & 0x40) != 0);
      }

      public int getShopCoinsCost() {
        return shopCoinsCost_;
      }

      /**
       * Resets field 7 to unset and 0.
       */
      public StageBuilder clearShopCoinsCost() {
        bitField0_ = (bitField0_ & ~0x40);
        shopCoinsCost_ = 0;
        onChanged();
        return this;
      }

      public boolean hasShopFastpassCoinsCost() {
        return ((bitField0_ & 0x80) != 0);
      }

      public int getShopFastpassCoinsCost() {
        return shopFastpassCoinsCost_;
      }

      /**
       * Resets field 8 to unset and 0.
       */
      public StageBuilder clearShopFastpassCoinsCost() {
        bitField0_ = (bitField0_ & ~0x80);
        shopFastpassCoinsCost_ = 0;
        onChanged();
        return this;
      }

      /**
       * Performs the same copy-on-write step as ensureItemCostsIsMutable, on the same list and
       * bit. The set and add methods below call this one.
       */
      private void ensureItemCostIsMutable() {
        if (!((bitField0_ & 0x100) != 0)) {
          itemCosts_ = new java.util.ArrayList<app.proto4.MountRegistry.CosmeticDef.StageItem>(itemCosts_);
          bitField0_ |= 0x100;
         }
      }

      /**
       * Returns a read-only view of the live list, so later adds show through it. With a field
       * builder, the list comes from getMessageList instead.
       */
      public java.util.List<app.proto4.MountRegistry.CosmeticDef.StageItem> getItemCostList() {
        if (itemCostsBuilder == null) {
          return java.util.Collections.unmodifiableList(itemCosts_);
        } else {
          return itemCostsBuilder.getMessageList();
        }
      }

      public int getItemCostCount() {
        if (itemCostsBuilder == null) {
          return itemCosts_.size();
        } else {
          return itemCostsBuilder.getCount();
        }
      }

      /**
       * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
       */
      public app.proto4.MountRegistry.CosmeticDef.StageItem getItemCost(int index) {
        if (itemCostsBuilder == null) {
          return itemCosts_.get(index);
        } else {
          return itemCostsBuilder.getMessage(index);
        }
      }

      /**
       * Replaces an existing element after making the list private. The index must already exist,
       * and null is rejected on the plain-list path.
       */
      public StageBuilder setItemCost(
          int index, app.proto4.MountRegistry.CosmeticDef.StageItem value) {
        if (itemCostsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemCostIsMutable();
          itemCosts_.set(index, value);
          onChanged();
        } else {
          itemCostsBuilder.setMessage(index, value);
        }
        return this;
      }

      /**
       * Appends after making the list private, so a list shared with a built message is copied,
       * not changed.
       */
      public StageBuilder addItemCost(app.proto4.MountRegistry.CosmeticDef.StageItem value) {
        if (itemCostsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemCostIsMutable();
          itemCosts_.add(value);
          onChanged();
        } else {
          itemCostsBuilder.addMessage(value);
        }
        return this;
      }

      /**
       * Falls back to the shared empty list and clears the ownership bit rather than emptying the
       * current list in place, since that list may be shared with a message.
       */
      public StageBuilder clearItemCost() {
        if (itemCostsBuilder == null) {
          itemCosts_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x100);
          onChanged();
        } else {
          itemCostsBuilder.clear();
        }
        return this;
      }

      /**
       * Shares itemCostsBuilder with ensureItemCostFieldBuilder and passes the list's ownership
       * state the same way.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<app.proto4.MountRegistry.CosmeticDef.StageItem, app.proto4.MountRegistry.CosmeticDef.StageItem.StageItemBuilder, com.google.protobuf.MessageOrBuilder> getItemCostFieldBuilder() {
        if (itemCostsBuilder == null) {
          itemCostsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                  itemCosts_,
                  ((bitField0_ & 0x100) != 0),
                  getParentForChildren(),
                  isClean());
          itemCosts_ = null;
        }
        return itemCostsBuilder;
      }

      /**
       * Switches the list to a field builder and returns an editable builder for one existing
       * element. Edits show up in the next build.
       */
      public app.proto4.MountRegistry.CosmeticDef.StageItem.StageItemBuilder getItemCostBuilder(
          int index) {
        return getItemCostFieldBuilder().getBuilder(index);
      }

      public boolean hasPremiumOnly() {
        return ((bitField0_ & 0x200) != 0);
      }

      public boolean getPremiumOnly() {
        return premiumOnly_;
      }

      /**
       * Resets field 10 to unset and false.
       */
      public StageBuilder clearPremiumOnly() {
        bitField0_ = (bitField0_ & ~0x200);
        premiumOnly_ = false;
        onChanged();
        return this;
      }

      public boolean hasDescription() {
        return ((bitField0_ & 0x400) != 0);
      }

      /**
       * Replaces field 11 outright. A null value throws on the plain-field path.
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
        bitField0_ |= 0x400;
        onChanged();
        return this;
      }

      /**
       * Clears field 11 and detaches any field builder.
       */
      public StageBuilder clearDescription() {
        bitField0_ = (bitField0_ & ~0x400);
        description_ = null;
        if (descriptionBuilder != null) {
          descriptionBuilder.dispose();
          descriptionBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares descriptionBuilder with ensureDescriptionFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, com.google.protobuf.MessageOrBuilder> getDescriptionFieldBuilder() {
        if (descriptionBuilder == null) {
          descriptionBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder;
      }

      /**
       * Marks field 11 present before handing out the nested ClipInfo builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
        bitField0_ |= 0x400;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }

      public boolean hasFlier() {
        return ((bitField0_ & 0x800) != 0);
      }

      public boolean getFlier() {
        return flier_;
      }

      /**
       * Resets field 12 to unset and false.
       */
      public StageBuilder clearFlier() {
        bitField0_ = (bitField0_ & ~0x800);
        flier_ = false;
        onChanged();
        return this;
      }

      public boolean hasAdvantageDescription() {
        return ((bitField0_ & 0x1000) != 0);
      }

      /**
       * Replaces field 13 outright. A null value throws on the plain-field path.
       */
      public StageBuilder setAdvantageDescription(app.game2.ClipInfos.ClipInfo value) {
        if (advantageDescriptionBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          advantageDescription_ = value;
        } else {
          advantageDescriptionBuilder.setMessage(value);
        }
        bitField0_ |= 0x1000;
        onChanged();
        return this;
      }

      /**
       * Clears field 13 and detaches any field builder.
       */
      public StageBuilder clearAdvantageDescription() {
        bitField0_ = (bitField0_ & ~0x1000);
        advantageDescription_ = null;
        if (advantageDescriptionBuilder != null) {
          advantageDescriptionBuilder.dispose();
          advantageDescriptionBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares advantageDescriptionBuilder with ensureAdvantageDescriptionFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.game2.ClipInfos.ClipInfo, app.game2.ClipInfos.ClipInfo.Builder, com.google.protobuf.MessageOrBuilder> getAdvantageDescriptionFieldBuilder() {
        if (advantageDescriptionBuilder == null) {
          advantageDescriptionBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getAdvantageDescription(),
                  getParentForChildren(),
                  isClean());
          advantageDescription_ = null;
        }
        return advantageDescriptionBuilder;
      }

      /**
       * Marks field 13 present before handing out the nested ClipInfo builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getAdvantageDescriptionBuilder() {
        bitField0_ |= 0x1000;
        onChanged();
        return getAdvantageDescriptionFieldBuilder().getBuilder();
      }

      /**
       * Performs the same copy-on-write step as ensureTransformedRequirementsIsMutable, on the
       * same list and bit 0x2000.
       */
      private void ensureTransformedRequirementIsMutable() {
        if (!((bitField0_ & 0x2000) != 0)) {
          transformedRequirements_ = new java.util.ArrayList<app.requirements.RequirementProto.Requirement>(transformedRequirements_);
          bitField0_ |= 0x2000;
         }
      }

      /**
       * Returns a read-only view of field 14's live list, or the field builder's message list once
       * one exists.
       */
      public java.util.List<app.requirements.RequirementProto.Requirement> getTransformedRequirementList() {
        if (transformedRequirementsBuilder == null) {
          return java.util.Collections.unmodifiableList(transformedRequirements_);
        } else {
          return transformedRequirementsBuilder.getMessageList();
        }
      }

      public int getTransformedRequirementCount() {
        if (transformedRequirementsBuilder == null) {
          return transformedRequirements_.size();
        } else {
          return transformedRequirementsBuilder.getCount();
        }
      }

      /**
       * An index outside 0 to count-1 throws IndexOutOfBoundsException from the list.
       */
      public app.requirements.RequirementProto.Requirement getTransformedRequirement(int index) {
        if (transformedRequirementsBuilder == null) {
          return transformedRequirements_.get(index);
        } else {
          return transformedRequirementsBuilder.getMessage(index);
        }
      }

      /**
       * Replaces an existing Requirement after making the list private. Null is rejected on the
       * plain-list path.
       */
      public StageBuilder setTransformedRequirement(
          int index, app.requirements.RequirementProto.Requirement value) {
        if (transformedRequirementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTransformedRequirementIsMutable();
          transformedRequirements_.set(index, value);
          onChanged();
        } else {
          transformedRequirementsBuilder.setMessage(index, value);
        }
        return this;
      }

      /**
       * Appends after making the list private, so a list shared with a built message is never
       * changed.
       */
      public StageBuilder addTransformedRequirement(app.requirements.RequirementProto.Requirement value) {
        if (transformedRequirementsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTransformedRequirementIsMutable();
          transformedRequirements_.add(value);
          onChanged();
        } else {
          transformedRequirementsBuilder.addMessage(value);
        }
        return this;
      }

      /**
       * Falls back to the shared empty list rather than emptying a list that may be shared with a
       * message.
       */
      public StageBuilder clearTransformedRequirement() {
        if (transformedRequirementsBuilder == null) {
          transformedRequirements_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x2000);
          onChanged();
        } else {
          transformedRequirementsBuilder.clear();
        }
        return this;
      }

      /**
       * Shares transformedRequirementsBuilder with ensureTransformedRequirementFieldBuilder.
       */
      private com.google.protobuf.RepeatedFieldBuilderV3<app.requirements.RequirementProto.Requirement, app.requirements.RequirementProto.Requirement.Builder, com.google.protobuf.MessageOrBuilder> getTransformedRequirementFieldBuilder() {
        if (transformedRequirementsBuilder == null) {
          transformedRequirementsBuilder = new com.google.protobuf.RepeatedFieldBuilderV3<>(
                  transformedRequirements_,
                  ((bitField0_ & 0x2000) != 0),
                  getParentForChildren(),
                  isClean());
          transformedRequirements_ = null;
        }
        return transformedRequirementsBuilder;
      }

      /**
       * Switches field 14 to a field builder and returns an editable builder for one existing
       * element.
       */
      public app.requirements.RequirementProto.Requirement.Builder getTransformedRequirementBuilder(
          int index) {
        return getTransformedRequirementFieldBuilder().getBuilder(index);
      }

      public boolean hasTransformedMainOffset() {
        return ((bitField0_ & 0x4000) != 0);
      }

      /**
       * Replaces field 15 outright. A null value throws on the plain-field path.
       */
      public StageBuilder setTransformedMainOffset(app.settings.FrameOffsets.Frame value) {
        if (transformedMainOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          transformedMainOffset_ = value;
        } else {
          transformedMainOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x4000;
        onChanged();
        return this;
      }

      /**
       * Clears field 15 and detaches any field builder.
       */
      public StageBuilder clearTransformedMainOffset() {
        bitField0_ = (bitField0_ & ~0x4000);
        transformedMainOffset_ = null;
        if (transformedMainOffsetBuilder != null) {
          transformedMainOffsetBuilder.dispose();
          transformedMainOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares transformedMainOffsetBuilder with ensureTransformedMainOffsetFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.settings.FrameOffsets.Frame, app.settings.FrameOffsets.Frame.Builder, com.google.protobuf.MessageOrBuilder> getTransformedMainOffsetFieldBuilder() {
        if (transformedMainOffsetBuilder == null) {
          transformedMainOffsetBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getTransformedMainOffset(),
                  getParentForChildren(),
                  isClean());
          transformedMainOffset_ = null;
        }
        return transformedMainOffsetBuilder;
      }

      /**
       * Marks field 15 present before handing out the nested Frame builder.
       */
      public app.settings.FrameOffsets.Frame.Builder getTransformedMainOffsetBuilder() {
        bitField0_ |= 0x4000;
        onChanged();
        return getTransformedMainOffsetFieldBuilder().getBuilder();
      }

      public boolean hasTransformedAddonOffset() {
        return ((bitField0_ & 0x8000) != 0);
      }

      /**
       * Replaces field 16 outright. A null value throws on the plain-field path.
       */
      public StageBuilder setTransformedAddonOffset(app.settings.FrameOffsets.Frame value) {
        if (transformedAddonOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          transformedAddonOffset_ = value;
        } else {
          transformedAddonOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x8000;
        onChanged();
        return this;
      }

      /**
       * Clears field 16 and detaches any field builder.
       */
      public StageBuilder clearTransformedAddonOffset() {
        bitField0_ = (bitField0_ & ~0x8000);
        transformedAddonOffset_ = null;
        if (transformedAddonOffsetBuilder != null) {
          transformedAddonOffsetBuilder.dispose();
          transformedAddonOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Shares transformedAddonOffsetBuilder with ensureTransformedAddonOffsetFieldBuilder.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.settings.FrameOffsets.Frame, app.settings.FrameOffsets.Frame.Builder, com.google.protobuf.MessageOrBuilder> getTransformedAddonOffsetFieldBuilder() {
        if (transformedAddonOffsetBuilder == null) {
          transformedAddonOffsetBuilder = new com.google.protobuf.SingleFieldBuilderV3<>(
                  getTransformedAddonOffset(),
                  getParentForChildren(),
                  isClean());
          transformedAddonOffset_ = null;
        }
        return transformedAddonOffsetBuilder;
      }

      /**
       * Marks field 16 present before handing out the nested Frame builder.
       */
      public app.settings.FrameOffsets.Frame.Builder getTransformedAddonOffsetBuilder() {
        bitField0_ |= 0x8000;
        onChanged();
        return getTransformedAddonOffsetFieldBuilder().getBuilder();
      }

      public boolean hasCountAsAchievement() {
        return ((bitField0_ & 0x10000) != 0);
      }

      public boolean getCountAsAchievement() {
        return countAsAchievement_;
      }

      /**
       * Resets field 17 to unset and false.
       */
      public StageBuilder clearCountAsAchievement() {
        bitField0_ = (bitField0_ & ~0x10000);
        countAsAchievement_ = false;
        onChanged();
        return this;
      }

      public boolean hasEligibleForPremiumPrize() {
        return ((bitField0_ & 0x20000) != 0);
      }

      /**
       * Falls back to DEFAULT when the stored number has no constant, as the message getter does.
       */
      public database2.ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
        database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize_);
        return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
      }

      /**
       * Resets field 18 to unset and 0, keeping the number at 0 whenever the bit is clear.
       */
      public StageBuilder clearEligibleForPremiumPrize() {
        bitField0_ = (bitField0_ & ~0x20000);
        eligibleForPremiumPrize_ = 0;
        onChanged();
        return this;
      }
    }

    /**
     * A small immutable message with two optional int32 fields: field 1 with presence bit 0x1 and
     * field 2 with bit 0x2. CosmeticDef holds a list of these as field 9.
     */
    public static final class StageItem extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private StageItem(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Has no lists to initialize, so this constructor has nothing to do; the default instance
       * and the parser start from it.
       */
      private StageItem() {
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new StageItem();
      }
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return MountRegistry.itemDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return MountRegistry.itemFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StageItem.class, StageItemBuilder.class);
      }

      private int bitField0_;
      private int itemId_ = 0;
      public boolean hasItemId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getItemId() {
        return itemId_;
      }

      private int itemCount_ = 0;
      public boolean hasItemCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getItemCount() {
        return itemCount_;
      }

      private byte memoizedIsInitialized = -1;
      /**
       * No field is required, so this returns true on every call.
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
       * Example: item id 3 and count 2 serialize as the four bytes 08 03 10 02, followed by any
       * unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, itemCount_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Caches the size in memoizedSize. For the example in writeTo, the cached value is 4.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, itemId_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, itemCount_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Requires the same presence and values for both fields, plus equal unknown fields.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof StageItem)) {
          return super.equals(obj);
        }
        StageItem other = (StageItem) obj;

        if (hasItemId() != other.hasItemId()) return false;
        if (hasItemId()) {
          if (getItemId()
              != other.getItemId()) return false;
        }
        if (hasItemCount() != other.hasItemCount()) return false;
        if (hasItemCount()) {
          if (getItemCount()
              != other.getItemCount()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Uses the same mixing scheme as CosmeticDef.hashCode: 41, then the descriptor, then field
       * number and value for each present field.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasItemId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getItemId();
        }
        if (hasItemCount()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getItemCount();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static StageItem getDefaultInstance() {
        return defaultInstance;
      }

      /**
       * The shared empty StageItem that toBuilder and mergeStageItem recognise by identity.
       */
      private static final StageItem defaultInstance;
      static {
        defaultInstance = new StageItem();
      }

      /**
       * Every StageItem parse, including the elements of CosmeticDef field 9, goes through this
       * parser.
       */
      @Deprecated
      public static final Parser<StageItem>
              parser = new AbstractParser<StageItem>() {
              @Override
              public StageItem parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                  return new StageItem(input, extensionRegistry);
                  }
              };

      /**
       * Java matches switch labels by value, so placing default before cases 8 and 16 does not
       * change which branch a tag takes. If a field occurs twice, the last value wins.
       */
      private StageItem(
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
                case 0: {
                  done = true;
                  break;
                }
                default: {
                  if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  itemId_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  itemCount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          } finally {
            // Runs even after a failure, so a partial message attached to an exception still has
            // its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
      }
      @Override
      public Parser<StageItem> getParserForType() {
        return parser;
      }

      @Override
      public StageItem getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Starts from the default instance, which toBuilder turns into an empty builder.
       */
      public static StageItemBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      @Override
      public StageItemBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Copies a non-default message through mergeStageItem, so builder edits never touch the
       * source message.
       */
      @Override
      public StageItemBuilder toBuilder() {
        return this == defaultInstance
            ? new StageItemBuilder() : new StageItemBuilder().mergeStageItem(this);
      }
      @Override
      protected StageItemBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        StageItemBuilder builder = new StageItemBuilder(parent);
        return builder;
      }

      /**
       * Bits 0x1 and 0x2 mean the same in the builder and the message, so buildPartial copies them
       * straight across.
       */
      public static final class StageItemBuilder extends
          GeneratedMessageV3.Builder<
            StageItemBuilder> implements
          MessageOrBuilder {
        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return MountRegistry.itemDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return MountRegistry.itemFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  StageItem.class, StageItemBuilder.class);
        }

        private StageItemBuilder() {
          maybeForceBuilderInitialization();
        }

        private StageItemBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        /**
         * StageItem has no message-typed fields, so there is nothing for the flag to force.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public StageItem getDefaultInstanceForType() {
          return StageItem.getDefaultInstance();
        }

        /**
         * isInitialized is always true for StageItem, so build returns the same as buildPartial.
         */
        @Override
        public StageItem build() {
          StageItem result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies only the fields whose bits are set, so an unset field stays 0 in the result.
         */
        @Override
        public StageItem buildPartial() {
          StageItem result = new StageItem(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId_ = itemId_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.itemCount_ = itemCount_;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public StageItemBuilder clone() {
          return super.clone();
        }
        @Override
        public StageItemBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public StageItemBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        /**
         * Takes the typed path for a StageItem and merges any other Message reflectively in the
         * base class.
         */
        @Override
        public StageItemBuilder mergeFrom(Message other) {
          if (other instanceof StageItem) {
            return mergeStageItem((StageItem)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Fields present in other overwrite this builder's values, and absent ones leave it
         * unchanged. Merging the default instance is a no-op.
         */
        public StageItemBuilder mergeStageItem(StageItem other) {
          if (other == StageItem.getDefaultInstance()) return this;
          if (other.hasItemId()) {
            setItemId(other.getItemId());
          }
          if (other.hasItemCount()) {
            setItemCount(other.getItemCount());
          }
          mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses a whole StageItem before merging. On an error, any partial message is merged in
         * the finally block before the exception propagates.
         */
        @Override
        public StageItemBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          StageItem parsedMessage = null;
          try {
            parsedMessage = StageItem.parser.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (StageItem) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeStageItem(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private int itemId_ ;
        /**
         * Setting 0 still marks field 1 present, so it is written out.
         */
        public StageItemBuilder setItemId(int value) {
          bitField0_ |= 0x00000001;
          itemId_ = value;

          onChanged();
          return this;
        }

        private int itemCount_ ;
        /**
         * Setting 0 still marks field 2 present, so it is written out.
         */
        public StageItemBuilder setItemCount(int value) {
          bitField0_ |= 0x00000002;
          itemCount_ = value;

          onChanged();
          return this;
        }

        @Override
        public final StageItemBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final StageItemBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        public boolean hasItemId() {
          return ((bitField0_ & 0x1) != 0);
        }

        public int getItemId() {
          return itemId_;
        }

        /**
         * Resets field 1 to unset and 0.
         */
        public StageItemBuilder clearItemId() {
          bitField0_ = (bitField0_ & ~0x1);
          itemId_ = 0;
          onChanged();
          return this;
        }

        public boolean hasItemCount() {
          return ((bitField0_ & 0x2) != 0);
        }

        public int getItemCount() {
          return itemCount_;
        }

        /**
         * Resets field 2 to unset and 0.
         */
        public StageItemBuilder clearItemCount() {
          bitField0_ = (bitField0_ & ~0x2);
          itemCount_ = 0;
          onChanged();
          return this;
        }
      }
    }
    /**
     * Indexes the stored list, and throws IndexOutOfBoundsException outside 0 to
     * getItemCostCount()-1.
     */
    public app.proto4.MountRegistry.CosmeticDef.StageItem getItemCost(int index) {
    return getItemCostList().get(index);
    }
    /**
     * Indexes field 14's list, with the same bounds rule as getItemCost.
     */
    public app.requirements.RequirementProto.Requirement getTransformedRequirement(int index) {
    return getTransformedRequirementList().get(index);
    }
  }

  /**
   * Built once from the serialized file description below together with the descriptors of the
   * four imported files. Every descriptor and accessor table in this class derives from it.
   */
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor
        .internalBuildGeneratedFileFrom(new String[] {
      "\n\037app/proto4/mount_registry.proto\022\napp.p" +
      "roto4\032(app/requirements/requirement_prot" +
      "o.proto\032 app/settings/frame_offsets.prot" +
      "o\032\032app/game2/clip_infos.proto\032\035database2" +
      "/profile_proto.proto\"\323\006\n\013CosmeticDef\022\n\n\002" +
      "id\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipI" +
      "nfo\0226\n\013main_offset\030\003 \001(\0132!.app.settings." +
      "frame_offsets.Frame\0227\n\014addon_offset\030\004 \001(" +
      "\0132!.app.settings.frame_offsets.Frame\022\027\n\017" +
      "floor_offset_px\030\005 \001(\005\022\026\n\016shop_gold_cost\030" +
      "\006 \001(\003\022\027\n\017shop_coins_cost\030\007 \001(\005\022 \n\030shop_f" +
      "astpass_coins_cost\030\010 \001(\005\0224\n\titem_cost\030\t " +
      "\003(\0132!.app.proto4.CosmeticDef.StageItem\022\024" +
      "\n\014premium_only\030\n \001(\010\022(\n\013description\030\013 \001(" +
      "\0132\023.app.game2.ClipInfo\022\r\n\005flier\030\014 \001(\010\0222\n" +
      "\025advantage_description\030\r \001(\0132\023.app.game2" +
      ".ClipInfo\022P\n\027transformed_requirement\030\016 \003" +
      "(\0132/.app.requirements.requirement_proto." +
      "Requirement\022B\n\027transformed_main_offset\030\017" +
      " \001(\0132!.app.settings.frame_offsets.Frame\022" +
      "C\n\030transformed_addon_offset\030\020 \001(\0132!.app." +
      "settings.frame_offsets.Frame\022\034\n\024count_as" +
      "_achievement\030\021 \001(\010\022T\n\032eligible_for_premi" +
      "um_prize\030\022 \001(\01620.database2.profile_proto" +
      ".PremiumInfo.PremiumType\0320\n\tStageItem\022\017\n" +
      "\007item_id\030\001 \001(\005\022\022\n\nitem_count\030\002 \001(\005B\033\n\nap" +
      "p.proto4B\rMountRegistry"
    },
            new Descriptors.FileDescriptor[] {
              RequirementProto.getDescriptor(),
              FrameOffsets.getDescriptor(),
              ClipInfos.getDescriptor(),
              ProfileProto.getDescriptor(),
            });
  /**
   * Static initializers run in textual order, so descriptor is already set when this takes the
   * file's first message type, CosmeticDef.
   */
  private static final Descriptors.Descriptor
    stageDescriptor =
      getDescriptor().getMessageTypes().get(0);
  private static final
    GeneratedMessageV3.FieldAccessorTable stageFieldAccessorTable;
  private static final Descriptors.Descriptor
    itemDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;

  static {
    // The names give each field's accessor suffix in field-number order. The accessor table pairs
    // them with the descriptor's fields by position, so a new field's name must go in at the
    // matching position.
    stageFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        stageDescriptor,
        new String[]{"Id", "Name", "MainOffset", "AddonOffset", "FloorOffsetPx", "ShopGoldCost", "ShopCoinsCost", "ShopFastpassCoinsCost", "ItemCost", "PremiumOnly", "Description", "Flier", "AdvantageDescription", "TransformedRequirement", "TransformedMainOffset", "TransformedAddonOffset", "CountAsAchievement", "EligibleForPremiumPrize"});
    // The first nested type of CosmeticDef is StageItem, whose table gets its two accessor names
    // next.
    itemDescriptor =
      stageDescriptor.getNestedTypes().get(0);
    itemFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        itemDescriptor,
        new String[]{"ItemId", "ItemCount"});
    // Touching each dependency's descriptor makes sure those classes are initialized along with
    // this one.
    RequirementProto.getDescriptor();
    FrameOffsets.getDescriptor();
    ClipInfos.getDescriptor();
    ProfileProto.getDescriptor();
  }

  /**
   * The root descriptor that both message types, their builders and the reflection tables rely on.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
