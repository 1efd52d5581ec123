/*
 * Defines the Card message and its nested Cost, Cost.ItemCost and LevelInfo messages as immutable
 * values with mutable builders, readable from and writable to the protocol buffer wire format.
 * Bytes enter through each PARSER, whose parsePartialFrom calls the type's private stream
 * constructor; that constructor decodes tags into fields, records presence in bitField0_ and keeps
 * unrecognized data in unknownFields. Builders collect values, merge other messages or streams
 * into themselves, and buildPartial copies the result into a new message, remapping presence bits
 * where the two layouts differ. writeTo and getSerializedSize emit present fields in field-number
 * order and cache the size. The outer class's static initializer builds the descriptors and
 * accessor tables that every type reads through getDescriptor and internalGetFieldAccessorTable.
 */
package app.messages;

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
import database2.ProfileProto.PremiumInfo.PremiumType;
import app.game2.ClipInfos;
import app.game2.ClipInfos.ClipInfo;
import app.settings.LightProto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder class that owns the file-level descriptor plus one descriptor and one reflective
 * accessor table per message type. All of them are assigned once in the static initializer at the
 * bottom, and each nested message and builder reads them back instead of keeping its own copy.
 */
public final class CardProto {

  /**
   * Immutable card message. Singular fields live in plain fields with one presence bit each in
   * bitField0_. The spell list has no presence bit, so an empty list counts as absent.
   * Unrecognized wire data is kept in unknownFields and written back out, so a parse followed by a
   * write preserves fields this class does not declare.
   */
  public static final class Card extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Java serialization id for this message class; it is kept at zero for every message type in
     * this file.
     */
    private static final long serialVersionUID = 0L;

    // Use Card.newBuilder() to construct.
    private Card(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Used for DEFAULT_INSTANCE and as the first step of the parsing constructor. spell_ starts as
     * the shared immutable empty list, so getSpellCount is 0 and nothing is allocated until a
     * spell arrives. eligibleForPremiumPrize_ holds the raw enum number, 0 here, which the getter
     * later maps through PremiumType.forNumber.
     */
    private Card() {
      spell_ = Collections.emptyList();
      eligibleForPremiumPrize_ = 0;
    }

    /**
     * Hook the protobuf runtime calls to obtain a fresh empty Card; the marker parameter type can
     * only be supplied by GeneratedMessageV3, so application code cannot call this overload.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Card();
    }

    /**
     * Returns the set built at the end of parsing or copied from a builder. It holds fields with
     * unrecognized tags and enum numbers that PremiumType does not know, and writeTo appends it
     * after the declared fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Decodes one Card from the stream. Each tag is the field number shifted left three bits plus
     * the wire type: 8 is field 1 as a varint, 18 is field 2 length-delimited, 88 is field 11 as a
     * varint. The loop ends on tag 0, which readTag returns at end of input, or when
     * parseUnknownField reports an end-group tag. Only PARSER.parsePartialFrom calls this
     * constructor.
     */
    private Card(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is rejected before any byte is read, so a null registry never leaves a
      // half-read stream behind.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flag word for the parse only: bit 0x80 means spell_ has already been replaced by a
      // private ArrayList. It is separate from bitField0_, where 0x80 means healthBase is present,
      // so the two must not be mixed.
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
            // Field 1, id, as a varint. A repeated occurrence simply overwrites the earlier value,
            // so the last one on the wire wins.
            case 8: {
              bitField0_ |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            // Field 2, name, a length-delimited ClipInfo. If name was already read, the new
            // occurrence is merged into the earlier one instead of replacing it, so two partial
            // name messages on the wire combine into one, with later scalar values winning.
            case 18: {
              ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name_.toBuilder();
              }
              name_ = input.readMessage(
                  ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(name_);
                name_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3, flier, a varint bool. Its presence bit is 0x8, not 0x4, because bits follow
            // declaration order and description, numbered 7, was declared earlier and holds 0x4.
            case 24: {
              bitField0_ |= 0x00000008;
              flier_ = input.readBool();
              break;
            }
            // Field 4, cost, a length-delimited Cost; a second occurrence is merged into the first
            // through Cost's builder, so their item cost lists are concatenated.
            case 34: {
              Cost.CostBuilder subBuilder = null;
              if (((bitField0_ & 0x00000010) != 0)) {
                subBuilder = cost_.toBuilder();
              }
              cost_ = input.readMessage(
                  Cost.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeCost(cost_);
                cost_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 5 as a varint, stored in fastPassKakeleCoins_ with presence bit 0x20.
            case 40: {
              bitField0_ |= 0x00000020;
              fastPassKakeleCoins_ = input.readInt32();
              break;
            }
            // Field 6, light, merged with any earlier occurrence through LightProto.Light's
            // builder before the presence bit 0x40 is set.
            case 50: {
              LightProto.Light.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) != 0)) {
                subBuilder = light_.toBuilder();
              }
              light_ = input.readMessage(
                  LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(light_);
                light_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Field 7, description, another ClipInfo, with presence bit 0x4; the same
            // merge-on-repeat rule as name applies.
            case 58: {
              ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) != 0)) {
                subBuilder = description_.toBuilder();
              }
              description_ = input.readMessage(
                  ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(description_);
                description_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Field 8, one LevelInfo per occurrence. The first element swaps the shared empty list
            // for a new ArrayList and marks that in the local flag word; every later element is
            // appended, so the list keeps wire order. No presence bit is set.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) != 0)) {
                spell_ = new ArrayList<LevelInfo>();
                mutable_bitField0_ |= 0x00000080;
              }
              spell_.add(
                  input.readMessage(LevelInfo.PARSER, extensionRegistry));
              break;
            }
            // Field 9, healthBase, as a varint with presence bit 0x80 in the message layout.
            case 72: {
              bitField0_ |= 0x00000080;
              healthBase_ = input.readInt32();
              break;
            }
            // Field 10, healthPerLevel, as a varint with presence bit 0x100.
            case 80: {
              bitField0_ |= 0x00000100;
              healthPerLevel_ = input.readInt32();
              break;
            }
            // Field 11 is read as a raw varint and mapped with PremiumType.forNumber, which gives
            // null for a number with no constant. Only recognized numbers set bit 0x200, so for an
            // unknown number hasEligibleForPremiumPrize stays false.
            case 88: {
                int rawValue = input.readEnum();
                PremiumType value = PremiumType.forNumber(rawValue);
                // Unrecognized enum numbers are kept as unknown varint fields.
                if (value == null) {
                  unknownFields.mergeVarintField(11, rawValue);
                } else {
                  bitField0_ |= 0x00000200;
                  eligibleForPremiumPrize_ = rawValue;
                }
              break;
            }
            // Any other tag is stored in unknownFields together with its payload. A false result
            // from parseUnknownField signals an end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
            this);
      } finally {
        if (((mutable_bitField0_ & 0x00000080) != 0)) {
          spell_ = Collections.unmodifiableList(spell_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the Card type descriptor, assigned by CardProto's static initializer.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return CardProto.cardDescriptor;
    }

    /**
     * Reflective field access goes through this table; ensureFieldAccessorsInitialized binds the
     * names given in the static initializer to Card and CardBuilder methods on first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return CardProto.cardFieldAccessorTable
          .ensureFieldAccessorsInitialized(Card.class, CardBuilder.class);
    }

    /**
     * Nested cost message with two int64 fields, gold (field 1, bit 0x1) and kakeleCoins (field 2,
     * bit 0x2), plus a repeated list of ItemCost (field 3) that has no presence bit.
     */
    public static final class Cost extends
        GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      // Use Cost.newBuilder() to construct.
      private Cost(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Starts with the shared immutable empty list, so a Cost with no item costs allocates no
       * list.
       */
      private Cost() {
        itemCost_ = Collections.emptyList();
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Cost();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Decodes one Cost: tag 8 is field 1 and tag 16 is field 2, both int64 varints, and tag 26
       * is field 3, a length-delimited ItemCost. Other tags go to unknownFields, and end of input
       * or an end-group tag stops the loop.
       */
      private Cost(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Local flag: bit 0x4 records that itemCost_ was replaced by a private ArrayList during
        // this parse.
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
              case 8: {
                bitField0_ |= 0x00000001;
                gold_ = input.readInt64();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                kakeleCoins_ = input.readInt64();
                break;
              }
              // Each occurrence of field 3 appends one ItemCost; the first one allocates the
              // ArrayList, so the elements keep wire order.
              case 26: {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  itemCost_ = new ArrayList<ItemCost>();
                  mutable_bitField0_ |= 0x00000004;
                }
                itemCost_.add(
                    input.readMessage(ItemCost.PARSER, extensionRegistry));
                break;
              }
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
              this);
        } finally {
          // As in Card, the list is made read-only only if this parse created it, and that happens
          // on the failure path too.
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            itemCost_ = Collections.unmodifiableList(itemCost_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Returns the Cost descriptor, the first nested type of Card's descriptor.
       */
      public static final Descriptors.Descriptor getDescriptor() {
        return CardProto.costDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CardProto.costFieldAccessorTable
            .ensureFieldAccessorsInitialized(Cost.class, CostBuilder.class);
      }

      /**
       * Leaf message with two int32 fields, itemId (field 1, bit 0x1) and count (field 2, bit
       * 0x2); it has no nested messages or lists, so its parse and merge logic involve no
       * sub-builders.
       */
      public static final class ItemCost extends
          GeneratedMessageV3 implements
          MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        // Use ItemCost.newBuilder() to construct.
        private ItemCost(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        private ItemCost() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new ItemCost();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        /**
         * Decodes tag 8 as itemId and tag 16 as count; anything else is kept as an unknown field,
         * and a repeated tag overwrites the earlier value.
         */
        private ItemCost(
            CodedInputStream input,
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
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  itemId_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  count_ = input.readInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(
                      input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
                this);
          } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }

        public static final Descriptors.Descriptor
            getDescriptor() {
          return CardProto.itemCostDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return CardProto.itemCostFieldAccessorTable
              .ensureFieldAccessorsInitialized(ItemCost.class, ItemCostBuilder.class);
        }

        /**
         * Presence bits for ItemCost. A field explicitly set to 0 has its bit set and is written,
         * while an unset field is skipped on output, so hasItemId, not getItemId, tells the two
         * apart.
         */
        private int bitField0_;
        private int itemId_;
        public boolean hasItemId() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        public int getItemId() {
          return itemId_;
        }

        private int count_;
        public boolean hasCount() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        public int getCount() {
          return count_;
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 0 false and 1 true. ItemCost
         * declares no required fields, so the first call stores 1 and every call returns true.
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
         * Writes only present fields, in field-number order, then the unknown fields. For itemId 5
         * and count 2 the output is the bytes 08 05 10 02: tag then value for each field.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                            throws java.io.IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, itemId_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, count_);
          }
          unknownFields.writeTo(output);
        }

        /**
         * memoizedSize is -1 until the first call; caching is valid because a built message never
         * changes. For the itemId 5, count 2 example the result is 4. A negative int32 is
         * sign-extended to a 10-byte varint, so it costs 11 bytes with its tag.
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
              .computeInt32Size(2, count_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        /**
         * A non-ItemCost argument falls back to the superclass comparison. Presence must match
         * before values are compared, and the unknown fields take part too, so two messages with
         * equal declared fields but different unknown data are not equal.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof ItemCost)) {
            return super.equals(obj);
          }
          ItemCost other = (ItemCost) obj;

          if (hasItemId() != other.hasItemId()) return false;
          if (hasItemId()) {
            if (getItemId()
                != other.getItemId()) return false;
          }
          if (hasCount() != other.hasCount()) return false;
          if (hasCount()) {
            if (getCount()
                != other.getCount()) return false;
          }
          if (!unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not computed, so a hash that happens to equal
         * 0 is recomputed on every call. The descriptor, then each present field's number and
         * value, then the unknown fields are mixed in, which keeps it consistent with equals.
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
          if (hasCount()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getCount();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }

        @Override
        public ItemCostBuilder newBuilderForType() { return newBuilder(); }
        /**
         * A new builder starts from the default instance, which takes the shortcut in toBuilder
         * and so performs no merge.
         */
        public static ItemCostBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * For the default instance there is nothing to copy, so an empty builder is returned; any
         * other message is merged into a fresh builder field by field.
         */
        @Override
        public ItemCostBuilder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new ItemCostBuilder() : new ItemCostBuilder().mergeItemCost(this);
        }

        /**
         * Creates a builder attached to a parent builder, so edits made through it call onChanged
         * on the parent.
         */
        @Override
        protected ItemCostBuilder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
          ItemCostBuilder builder = new ItemCostBuilder(parent);
          return builder;
        }

        /**
         * Mutable counterpart of ItemCost. Its bitField0_ uses the same bit layout as the message,
         * so buildPartial copies the bits one to one.
         */
        public static final class ItemCostBuilder extends
            GeneratedMessageV3.Builder<
              ItemCostBuilder> implements
            MessageOrBuilder {

          @Override
          protected GeneratedMessageV3.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return CardProto.itemCostFieldAccessorTable
                .ensureFieldAccessorsInitialized(ItemCost.class, ItemCostBuilder.class);
          }

          // Construct using CardProto.Card.Cost.ItemCost.newBuilder()
          private ItemCostBuilder() {
            maybeForceBuilderInitialization();
          }

          private ItemCostBuilder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
          }

          @Override
          public Descriptors.Descriptor
              getDescriptorForType() {
            return CardProto.itemCostDescriptor;
          }

          @Override
          public ItemCost getDefaultInstanceForType() {
            return ItemCost.getDefaultInstance();
          }

          /**
           * build checks isInitialized on the result; since ItemCost's isInitialized returns true
           * in every case, this build never throws the uninitialized-message exception.
           */
          @Override
          public ItemCost build() {
            ItemCost result = buildPartial();
            if (!result.isInitialized()) {
              throw AbstractMessage
                  .Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies only fields whose presence bit is set; an absent field stays 0 in the result.
           * onBuilt marks the builder clean so the next change notifies a parent again.
           */
          @Override
          public ItemCost buildPartial() {
            ItemCost result = new ItemCost(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.itemId_ = itemId_;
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
          public ItemCostBuilder clone() {
            return super.clone();
          }
          @Override
          public ItemCostBuilder addRepeatedField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.addRepeatedField(field, value);
          }
          @Override
          public ItemCostBuilder setField(
              Descriptors.FieldDescriptor field,
              Object value) {
            return super.setField(field, value);
          }
          /**
           * Another ItemCost takes the typed fast path; any other message is merged by the
           * superclass through descriptors and reflection.
           */
          @Override
          public ItemCostBuilder mergeFrom(Message other) {
            if (other instanceof ItemCost) {
              return mergeItemCost((ItemCost)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Present fields of other overwrite this builder's values and absent ones leave them
           * alone; unknown fields are merged. Passing the default instance returns immediately
           * because it has nothing set.
           */
          public ItemCostBuilder mergeItemCost(ItemCost other) {
            if (other == ItemCost.getDefaultInstance()) return this;
            if (other.hasItemId()) {
              setItemId(other.getItemId());
            }
            if (other.hasCount()) {
              setCount(other.getCount());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          /**
           * Parses a whole ItemCost, then merges it. On failure the finally block still merges the
           * fields read before the error, and then the underlying IOException is rethrown, so the
           * builder may hold partial data after an exception.
           */
          @Override
          public ItemCostBuilder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            ItemCost parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (ItemCost) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeItemCost(parsedMessage);
              }
            }
            return this;
          }
          /**
           * Builder presence bits: 0x1 for itemId, 0x2 for count.
           */
          private int bitField0_;

          private int itemId_ ;
          /**
           * Setting a value, even 0, marks the field present; onChanged lets a parent builder know
           * this child has changed.
           */
          public ItemCostBuilder setItemId(int value) {

            itemId_ = value;
            bitField0_ |= 0x00000001;
            onChanged();
            return this;
          }

          private int count_ ;
          public ItemCostBuilder setCount(int value) {

            count_ = value;
            bitField0_ |= 0x00000002;
            onChanged();
            return this;
          }
          @Override
          public final ItemCostBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public final ItemCostBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          public boolean hasItemId() {
            return ((bitField0_ & 0x1) != 0);
          }

          public int getItemId() {
            return itemId_;
          }

          /**
           * Resets the value to 0 and drops the presence bit, so the field is no longer written.
           */
          public ItemCostBuilder clearItemId() {
            bitField0_ = (bitField0_ & ~0x1);
            itemId_ = 0;
            onChanged();
            return this;
          }

          /**
           * Reports the builder's own presence bit for count, which buildPartial copies into the
           * message unchanged.
           */
          public boolean hasCount() {
            return ((bitField0_ & 0x2) != 0);
          }

          public int getCount() {
            return count_;
          }

          /**
           * Resets count to 0 and drops its presence bit.
           */
          public ItemCostBuilder clearCount() {
            bitField0_ = (bitField0_ & ~0x2);
            count_ = 0;
            onChanged();
            return this;
          }
        }

        /**
         * The single empty ItemCost shared by getDefaultInstance. toBuilder and mergeItemCost
         * compare against it by identity, so only this exact object takes their shortcuts.
         */
        private static final ItemCost DEFAULT_INSTANCE;
        static {
          DEFAULT_INSTANCE = new ItemCost();
        }

        public static ItemCost getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the private stream constructor and returns the result without an
         * initialization check. The field is public but deprecated; getParserForType returns the
         * same object.
         */
        @Deprecated public static final Parser<ItemCost>
            PARSER = new AbstractParser<ItemCost>() {
          @Override
          public ItemCost parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ItemCost(input, extensionRegistry);
          }
        };

        @Override
        public Parser<ItemCost> getParserForType() {
          return PARSER;
        }

        @Override
        public ItemCost getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

      }

      /**
       * Presence bits for Cost: 0x1 gold, 0x2 kakeleCoins.
       */
      private int bitField0_;
      private long gold_;
      public boolean hasGold() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public long getGold() {
        return gold_;
      }

      private long kakeleCoins_;
      public boolean hasKakeleCoins() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public long getKakeleCoins() {
        return kakeleCoins_;
      }

      /**
       * Returned as is: after parsing or buildPartial it is read-only or the shared empty list, so
       * callers cannot modify a built Cost through it.
       */
      private List<ItemCost> itemCost_;
      public List<Cost.ItemCost> getItemCostList() {
        return itemCost_;
      }
      public int getItemCostCount() {
        return itemCost_.size();
      }

      /**
       * No required fields, so after the first call this cache holds 1 and isInitialized returns
       * true.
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
       * gold and kakeleCoins are written as int64 varints when present, then each ItemCost as a
       * length-delimited field 3 in list order, then unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt64(1, gold_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt64(2, kakeleCoins_);
        }
        for (int i = 0; i < itemCost_.size(); i++) {
          output.writeMessage(3, itemCost_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Each element adds its tag, a length prefix and its own serialized size, which ItemCost
       * caches, so repeated calls do no work after the first.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt64Size(1, gold_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt64Size(2, kakeleCoins_);
        }
        for (int i = 0; i < itemCost_.size(); i++) {
          size += CodedOutputStream
            .computeMessageSize(3, itemCost_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * The item cost lists are compared with List.equals, so order matters: [a, b] and [b, a] are
       * unequal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof Cost)) {
          return super.equals(obj);
        }
        Cost other = (Cost) obj;

        if (hasGold() != other.hasGold()) return false;
        if (hasGold()) {
          if (getGold()
              != other.getGold()) return false;
        }
        if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
        if (hasKakeleCoins()) {
          if (getKakeleCoins()
              != other.getKakeleCoins()) return false;
        }
        if (!getItemCostList()
            .equals(other.getItemCostList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * int64 values are folded into an int with Internal.hashLong. The list contributes only when
       * it is non-empty, which still agrees with equals because any two empty lists are equal.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasGold()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + Internal
              .hashLong(getGold());
        }
        if (hasKakeleCoins()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + Internal
              .hashLong(getKakeleCoins());
        }
        if (getItemCostCount() > 0) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getItemCostList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public CostBuilder newBuilderForType() { return newBuilder(); }
      public static CostBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies prototype into a new builder; Card's builder uses it to merge one Cost into
       * another.
       */
      public static CostBuilder newBuilder(Cost prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeCost(prototype);
      }
      @Override
      public CostBuilder toBuilder() {
        // Same shortcut as the other types: the default instance yields an empty builder without a
        // merge.
        return this == DEFAULT_INSTANCE
            ? new CostBuilder() : new CostBuilder().mergeCost(this);
      }

      @Override
      protected CostBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        CostBuilder builder = new CostBuilder(parent);
        return builder;
      }

      /**
       * Mutable Cost. The item costs live either in itemCost_ or, once getItemCostFieldBuilder has
       * run, in itemCostBuilder_, with itemCost_ set to null; every list method checks which one
       * is active. Bit 0x4 means itemCost_ is a private ArrayList that may be modified in place.
       */
      public static final class CostBuilder extends
          GeneratedMessageV3.Builder<
            CostBuilder> implements
          MessageOrBuilder {

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return CardProto.costFieldAccessorTable
              .ensureFieldAccessorsInitialized(Cost.class, CostBuilder.class);
        }

        // Construct using CardProto.Card.Cost.newBuilder()
        private CostBuilder() {
          maybeForceBuilderInitialization();
        }

        private CostBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the runtime flag alwaysUseFieldBuilders is set, the builder switches to
         * field-builder mode at once instead of on first use.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getItemCostFieldBuilder();
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return CardProto.costDescriptor;
        }

        @Override
        public Cost getDefaultInstanceForType() {
          return Cost.getDefaultInstance();
        }

        @Override
        public Cost build() {
          Cost result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage
                .Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * In list mode the list is made read-only and the ownership bit cleared, so the result and
         * this builder share one list. A later addItemCost copies it first through
         * ensureItemCostIsMutable, which keeps the built Cost unchanged.
         */
        @Override
        public Cost buildPartial() {
          Cost result = new Cost(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.gold_ = gold_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.kakeleCoins_ = kakeleCoins_;
            to_bitField0_ |= 0x00000002;
          }
          if (itemCostBuilder_ == null) {
            if (((bitField0_ & 0x00000004) != 0)) {
              itemCost_ = Collections.unmodifiableList(itemCost_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.itemCost_ = itemCost_;
          } else {
            result.itemCost_ = itemCostBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public CostBuilder clone() {
          return super.clone();
        }
        @Override
        public CostBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public CostBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public CostBuilder mergeFrom(Message other) {
          if (other instanceof Cost) {
            return mergeCost((Cost)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * gold and kakeleCoins are overwritten when present in other. Item costs are appended: if
         * this builder's list is empty it simply adopts other's read-only list and clears the
         * ownership bit, otherwise it copies and appends; for example [a] merged with [b, c] gives
         * [a, b, c].
         */
        public CostBuilder mergeCost(Cost other) {
          if (other == Cost.getDefaultInstance()) return this;
          if (other.hasGold()) {
            setGold(other.getGold());
          }
          if (other.hasKakeleCoins()) {
            setKakeleCoins(other.getKakeleCoins());
          }
          if (itemCostBuilder_ == null) {
            if (!other.itemCost_.isEmpty()) {
              if (itemCost_.isEmpty()) {
                itemCost_ = other.itemCost_;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureItemCostIsMutable();
                itemCost_.addAll(other.itemCost_);
              }
              onChanged();
            }
          } else {
            // In field-builder mode an empty builder is discarded and other's list adopted
            // directly, which avoids wrapping each element; the field builder is recreated only if
            // alwaysUseFieldBuilders requires it.
            if (!other.itemCost_.isEmpty()) {
              if (itemCostBuilder_.isEmpty()) {
                itemCostBuilder_.dispose();
                itemCostBuilder_ = null;
                itemCost_ = other.itemCost_;
                bitField0_ = (bitField0_ & ~0x00000004);
                itemCostBuilder_ = 
                  GeneratedMessageV3.alwaysUseFieldBuilders ?
                     getItemCostFieldBuilder() : null;
              } else {
                itemCostBuilder_.addAllMessages(other.itemCost_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public CostBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          Cost parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Cost) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeCost(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits: 0x1 gold, 0x2 kakeleCoins, and 0x4 meaning the item cost list is
         * privately owned, not a presence flag.
         */
        private int bitField0_;

        private long gold_ ;
        public CostBuilder setGold(long value) {

          gold_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        private long kakeleCoins_ ;
        public CostBuilder setKakeleCoins(long value) {

          kakeleCoins_ = value;
          bitField0_ |= 0x00000002;
          onChanged();
          return this;
        }

        private List<ItemCost> itemCost_ =
          Collections.emptyList();
        /**
         * Copy-on-write: a shared or read-only list is copied into a new ArrayList before the
         * first change, so lists shared with built messages or other builders are never modified.
         */
        private void ensureItemCostIsMutable() {
          if (!((bitField0_ & 0x00000004) != 0)) {
            itemCost_ = new ArrayList<ItemCost>(itemCost_);
            bitField0_ |= 0x00000004;
           }
        }

        private RepeatedFieldBuilderV3<
            ItemCost, ItemCost.ItemCostBuilder, MessageOrBuilder> itemCostBuilder_;

        /**
         * On first use the list and its ownership flag are handed to a RepeatedFieldBuilderV3 and
         * itemCost_ is set to null, so from then on every list read or write must go through
         * itemCostBuilder_.
         */
        private RepeatedFieldBuilderV3<
            Cost.ItemCost, Cost.ItemCost.ItemCostBuilder, MessageOrBuilder>
            getItemCostFieldBuilder() {
          if (itemCostBuilder_ == null) {
            itemCostBuilder_ = new RepeatedFieldBuilderV3<
                Cost.ItemCost, Cost.ItemCost.ItemCostBuilder, MessageOrBuilder>(
                    itemCost_,
                    ((bitField0_ & 0x00000004) != 0),
                    getParentForChildren(),
                    isClean());
            itemCost_ = null;
          }
          return itemCostBuilder_;
        }
        @Override
        public final CostBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final CostBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public boolean hasGold() {
          return ((bitField0_ & 0x1) != 0);
        }

        public long getGold() {
          return gold_;
        }

        public CostBuilder clearGold() {
          bitField0_ = (bitField0_ & ~0x1);
          gold_ = 0L;
          onChanged();
          return this;
        }

        public boolean hasKakeleCoins() {
          return ((bitField0_ & 0x2) != 0);
        }

        public long getKakeleCoins() {
          return kakeleCoins_;
        }

        public CostBuilder clearKakeleCoins() {
          bitField0_ = (bitField0_ & ~0x2);
          kakeleCoins_ = 0L;
          onChanged();
          return this;
        }

        /**
         * In list mode this is a read-only view of the current list; in field-builder mode the
         * list comes from the field builder.
         */
        public java.util.List<app.messages.CardProto.Card.Cost.ItemCost> getItemCostList() {
          if (itemCostBuilder_ == null) {
            return java.util.Collections.unmodifiableList(itemCost_);
          } else {
            return itemCostBuilder_.getMessageList();
          }
        }

        /**
         * Reads the count from whichever storage is active, so it is correct in both list mode and
         * field-builder mode.
         */
        public int getItemCostCount() {
          if (itemCostBuilder_ == null) {
            return itemCost_.size();
          } else {
            return itemCostBuilder_.getCount();
          }
        }

        /**
         * An index outside 0 to getItemCostCount() - 1 throws IndexOutOfBoundsException.
         */
        public app.messages.CardProto.Card.Cost.ItemCost getItemCost(int index) {
          if (itemCostBuilder_ == null) {
            return itemCost_.get(index);
          } else {
            return itemCostBuilder_.getMessage(index);
          }
        }

        /**
         * In list mode a null value is rejected with NullPointerException before the list is
         * copied; an index past the end throws from List.set.
         */
        public CostBuilder setItemCost(
            int index, app.messages.CardProto.Card.Cost.ItemCost value) {
          if (itemCostBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureItemCostIsMutable();
            itemCost_.set(index, value);
            onChanged();
          } else {
            itemCostBuilder_.setMessage(index, value);
          }
          return this;
        }

        /**
         * Appends to the end in list mode after making the list private; null is rejected with
         * NullPointerException.
         */
        public CostBuilder addItemCost(app.messages.CardProto.Card.Cost.ItemCost value) {
          if (itemCostBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureItemCostIsMutable();
            itemCost_.add(value);
            onChanged();
          } else {
            itemCostBuilder_.addMessage(value);
          }
          return this;
        }

        /**
         * In list mode the builder returns to the shared empty list and gives up ownership; in
         * field-builder mode the field builder is emptied but kept.
         */
        public CostBuilder clearItemCost() {
          if (itemCostBuilder_ == null) {
            itemCost_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x4);
            onChanged();
          } else {
            itemCostBuilder_.clear();
          }
          return this;
        }

        /**
         * Forces field-builder mode; changes made through the returned builder show up in this
         * CostBuilder's next build.
         */
        public app.messages.CardProto.Card.Cost.ItemCost.ItemCostBuilder getItemCostBuilder(
            int index) {
          return getItemCostFieldBuilder().getBuilder(index);
        }
      }

      /**
       * The single empty Cost, compared by identity in toBuilder and mergeCost.
       */
      private static final Cost DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new Cost();
      }

      public static Cost getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Each parse runs the private Cost stream constructor and returns the result without an
       * initialization check.
       */
      @Deprecated public static final Parser<Cost>
          PARSER = new AbstractParser<Cost>() {
        @Override
        public Cost parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new Cost(input, extensionRegistry);
        }
      };

      @Override
      public Parser<Cost> getParserForType() {
        return PARSER;
      }

      @Override
      public Cost getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

        /**
         * Index lookup on the built list; an out-of-range index throws IndexOutOfBoundsException.
         */
        public app.messages.CardProto.Card.Cost.ItemCost getItemCost(int index) {
        return getItemCostList().get(index);
        }
    }

    /**
     * Nested message for one spell level: level as int32 (field 1, bit 0x1) and description as a
     * ClipInfo (field 2, bit 0x2).
     */
    public static final class LevelInfo extends
        GeneratedMessageV3 implements
        MessageOrBuilder {

      private static final long serialVersionUID = 0L;

      // Use LevelInfo.newBuilder() to construct.
      private LevelInfo(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private LevelInfo() {
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new LevelInfo();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Decodes tag 8 as level and tag 18 as description; other tags go to unknownFields.
       */
      private LevelInfo(
          CodedInputStream input,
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
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0_ |= 0x00000001;
                level_ = input.readInt32();
                break;
              }
              // A repeated description is merged into the earlier one through ClipInfo's builder,
              // so partial occurrences on the wire combine.
              case 18: {
                ClipInfo.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) != 0)) {
                  subBuilder = description_.toBuilder();
                }
                description_ = input.readMessage(
                    ClipInfo.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeInfo(description_);
                  description_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              default: {
                if (!parseUnknownField(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(
              this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return CardProto.levelInfoDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CardProto.levelInfoFieldAccessorTable
            .ensureFieldAccessorsInitialized(LevelInfo.class, LevelInfoBuilder.class);
      }

      private int bitField0_;
      private int level_;
      public boolean hasLevel() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      public int getLevel() {
        return level_;
      }

      /**
       * Null while description is absent; the getter substitutes ClipInfo's default instance, so
       * only hasDescription tells absent from empty.
       */
      private ClipInfo description_;
      public boolean hasDescription() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public ClipInfo getDescription() {
        return description_ == null ? ClipInfo.getDefaultInstance() : description_;
      }

      /**
       * No required fields, so this cache is set to 1 on the first call and isInitialized returns
       * true.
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
       * level is written before description, and the description is taken from getDescription, so
       * a present field is never written as null.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, level_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeMessage(2, getDescription());
        }
        unknownFields.writeTo(output);
      }

      /**
       * The description's length prefix depends on ClipInfo's own serialized size, which is added
       * together with its tag.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, level_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeMessageSize(2, getDescription());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Descriptions are compared with ClipInfo.equals only when both sides have one; a mismatch
       * in presence already makes the messages unequal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof LevelInfo)) {
          return super.equals(obj);
        }
        LevelInfo other = (LevelInfo) obj;

        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel()) {
          if (getLevel()
              != other.getLevel()) return false;
        }
        if (hasDescription() != other.hasDescription()) return false;
        if (hasDescription()) {
          if (!getDescription()
              .equals(other.getDescription())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes field numbers 1 and 2 with their values for present fields, then the unknown fields;
       * 0 marks the cache as empty.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasLevel()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getLevel();
        }
        if (hasDescription()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDescription().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public LevelInfoBuilder newBuilderForType() { return newBuilder(); }
      public static LevelInfoBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Default instance gives an empty builder; any other LevelInfo is merged field by field into
       * a fresh one.
       */
      @Override
      public LevelInfoBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new LevelInfoBuilder() : new LevelInfoBuilder().mergeLevelInfo(this);
      }

      @Override
      protected LevelInfoBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        LevelInfoBuilder builder = new LevelInfoBuilder(parent);
        return builder;
      }

      /**
       * Mutable LevelInfo; description lives in description_ until getDescriptionFieldBuilder
       * moves it into descriptionBuilder_ and sets the plain field to null.
       */
      public static final class LevelInfoBuilder extends
          GeneratedMessageV3.Builder<
            LevelInfoBuilder> implements
          MessageOrBuilder {

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return CardProto.levelInfoFieldAccessorTable
              .ensureFieldAccessorsInitialized(LevelInfo.class, LevelInfoBuilder.class);
        }

        // Construct using CardProto.Card.LevelInfo.newBuilder()
        private LevelInfoBuilder() {
          maybeForceBuilderInitialization();
        }

        private LevelInfoBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * Under alwaysUseFieldBuilders the description switches to field-builder mode at
         * construction.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getDescriptionFieldBuilder();
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return CardProto.levelInfoDescriptor;
        }

        @Override
        public LevelInfo getDefaultInstanceForType() {
          return LevelInfo.getDefaultInstance();
        }

        @Override
        public LevelInfo build() {
          LevelInfo result = buildPartial();
          if (!result.isInitialized()) {
            throw AbstractMessage
                .Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The description comes from whichever storage is active; the presence bits map one to one
         * between builder and message.
         */
        @Override
        public LevelInfo buildPartial() {
          LevelInfo result = new LevelInfo(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.level_ = level_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            if (descriptionBuilder_ == null) {
              result.description_ = description_;
            } else {
              result.description_ = descriptionBuilder_.build();
            }
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public LevelInfoBuilder clone() {
          return super.clone();
        }
        @Override
        public LevelInfoBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        @Override
        public LevelInfoBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public LevelInfoBuilder mergeFrom(Message other) {
          if (other instanceof LevelInfo) {
            return mergeLevelInfo((LevelInfo)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * level is overwritten when present, but description is merged field-wise, so a ClipInfo
         * already held by the builder keeps fields that other does not set.
         */
        public LevelInfoBuilder mergeLevelInfo(LevelInfo other) {
          if (other == LevelInfo.getDefaultInstance()) return this;
          if (other.hasLevel()) {
            setLevel(other.getLevel());
          }
          if (other.hasDescription()) {
            mergeDescription(other.getDescription());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Merges whatever was parsed, even a partial message on failure, before the IOException is
         * rethrown.
         */
        @Override
        public LevelInfoBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          LevelInfo parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (LevelInfo) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeLevelInfo(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits: 0x1 level, 0x2 description.
         */
        private int bitField0_;

        private int level_ ;
        /**
         * Any value, including 0, marks level present.
         */
        public LevelInfoBuilder setLevel(int value) {

          level_ = value;
          bitField0_ |= 0x00000001;
          onChanged();
          return this;
        }

        /**
         * Plain storage for description while no field builder exists; null once
         * descriptionBuilder_ takes over.
         */
        private ClipInfo description_;
        private SingleFieldBuilderV3<
            ClipInfo, ClipInfo.Builder, MessageOrBuilder> descriptionBuilder_;
        public ClipInfo getDescription() {
          if (descriptionBuilder_ == null) {
            return description_ == null ? ClipInfo.getDefaultInstance() : description_;
          } else {
            return descriptionBuilder_.getMessage();
          }
        }
        /**
         * If a non-default description is already held, value is merged into a copy of it;
         * otherwise value is adopted as is. For example, merging into a builder with no
         * description just stores value. The presence bit is set in every branch.
         */
        public LevelInfoBuilder mergeDescription(ClipInfo value) {
          if (descriptionBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0)
              && description_ != null
              && description_ != ClipInfo.getDefaultInstance()) {
              description_ =
                ClipInfo.newBuilderFrom(description_).mergeInfo(value).buildPartial();
            } else {
              description_ = value;
            }
            onChanged();
          } else {
            descriptionBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * The field builder is seeded with the current description, or ClipInfo's default when
         * none is set, and description_ is cleared so the two cannot disagree.
         */
        private SingleFieldBuilderV3<
            ClipInfo, ClipInfo.Builder, MessageOrBuilder>
            getDescriptionFieldBuilder() {
          if (descriptionBuilder_ == null) {
            descriptionBuilder_ = new SingleFieldBuilderV3<
                ClipInfo, ClipInfo.Builder, MessageOrBuilder>(
                    getDescription(),
                    getParentForChildren(),
                    isClean());
            description_ = null;
          }
          return descriptionBuilder_;
        }
        @Override
        public final LevelInfoBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final LevelInfoBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public boolean hasLevel() {
          return ((bitField0_ & 0x1) != 0);
        }

        public int getLevel() {
          return level_;
        }

        public LevelInfoBuilder clearLevel() {
          bitField0_ = (bitField0_ & ~0x1);
          level_ = 0;
          onChanged();
          return this;
        }

        public boolean hasDescription() {
          return ((bitField0_ & 0x2) != 0);
        }

        /**
         * Replaces the whole description instead of merging; in list mode null is rejected with
         * NullPointerException.
         */
        public LevelInfoBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
          if (descriptionBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            description_ = value;
          } else {
            descriptionBuilder_.setMessage(value);
          }
          bitField0_ |= 0x2;
          onChanged();
          return this;
        }

        /**
         * Drops both storages and disposes the field builder, so a later getDescriptionBuilder
         * starts from ClipInfo's default instance.
         */
        public LevelInfoBuilder clearDescription() {
          bitField0_ = (bitField0_ & ~0x2);
          description_ = null;
          if (descriptionBuilder_ != null) {
            descriptionBuilder_.dispose();
            descriptionBuilder_ = null;
          }
          onChanged();
          return this;
        }

        /**
         * Marks description present even if the caller never edits the returned builder, so the
         * next build carries an empty description field.
         */
        public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
          bitField0_ |= 0x2;
          onChanged();
          return getDescriptionFieldBuilder().getBuilder();
        }
      }

      /**
       * The single empty LevelInfo used for identity shortcuts in toBuilder and mergeLevelInfo.
       */
      private static final LevelInfo DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new LevelInfo();
      }

      public static LevelInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Each parse runs the private LevelInfo stream constructor and returns the result without an
       * initialization check.
       */
      @Deprecated public static final Parser<LevelInfo>
          PARSER = new AbstractParser<LevelInfo>() {
        @Override
        public LevelInfo parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new LevelInfo(input, extensionRegistry);
        }
      };

      @Override
      public Parser<LevelInfo> getParserForType() {
        return PARSER;
      }

      @Override
      public LevelInfo getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Card presence bits: id 0x1, name 0x2, description 0x4, flier 0x8, cost 0x10,
     * fastPassKakeleCoins 0x20, light 0x40, healthBase 0x80, healthPerLevel 0x100,
     * eligibleForPremiumPrize 0x200. The builder uses a different layout from healthBase on.
     */
    private int bitField0_;
    private int id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getId() {
      return id_;
    }

    /**
     * Null when name is absent; getName substitutes ClipInfo's default instance, so use hasName to
     * test presence.
     */
    private ClipInfo name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    public ClipInfo getName() {
      return name_ == null ? ClipInfo.getDefaultInstance() : name_;
    }

    private ClipInfo description_;
    public boolean hasDescription() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public ClipInfo getDescription() {
      return description_ == null ? ClipInfo.getDefaultInstance() : description_;
    }

    private boolean flier_;
    public boolean hasFlier() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public boolean getFlier() {
      return flier_;
    }

    /**
     * Null when absent; getCost then returns Cost's default instance, whose item cost list is
     * empty.
     */
    private Cost cost_;
    public boolean hasCost() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public Cost getCost() {
      return cost_ == null ? Cost.getDefaultInstance() : cost_;
    }

    private int fastPassKakeleCoins_;
    public boolean hasFastPassKakeleCoins() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    public int getFastPassKakeleCoins() {
      return fastPassKakeleCoins_;
    }

    private LightProto.Light light_;
    public boolean hasLight() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public LightProto.Light getLight() {
      return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
    }

    /**
     * Read-only or the shared empty list after parse or buildPartial; an empty list means no
     * spells and nothing is written for field 8.
     */
    private List<LevelInfo> spell_;
    public List<LevelInfo> getSpellList() {
      return spell_;
    }
    public int getSpellCount() {
      return spell_.size();
    }

    private int healthBase_;
    public boolean hasHealthBase() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    public int getHealthBase() {
      return healthBase_;
    }

    private int healthPerLevel_;
    public boolean hasHealthPerLevel() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public int getHealthPerLevel() {
      return healthPerLevel_;
    }

    /**
     * Raw enum number. The getter maps it through PremiumType.forNumber and falls back to
     * PremiumType.DEFAULT for a number with no constant; presence is tracked separately by bit
     * 0x200.
     */
    private int eligibleForPremiumPrize_;
    public boolean hasEligibleForPremiumPrize() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public PremiumType getEligibleForPremiumPrize() {
      PremiumType result = PremiumType.forNumber(eligibleForPremiumPrize_);
      return result == null ? PremiumType.DEFAULT : result;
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

    /**
     * Fields are written in field-number order, so description (field 7) comes after light (field
     * 6) although its presence bit is 0x4. Each spell is its own field 8 entry, the enum is
     * written as its raw number, and unknown fields come last.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, id_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(3, flier_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(4, getCost());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeMessage(6, getLight());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeMessage(7, getDescription());
      }
      for (int i = 0; i < spell_.size(); i++) {
        output.writeMessage(8, spell_.get(i));
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(9, healthBase_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeInt32(10, healthPerLevel_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeEnum(11, eligibleForPremiumPrize_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Sums the same fields that writeTo emits, in the same order, and caches the total in
     * memoizedSize, where -1 means not computed.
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
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream
          .computeBoolSize(3, flier_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(4, getCost());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(5, fastPassKakeleCoins_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(6, getLight());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(7, getDescription());
      }
      for (int i = 0; i < spell_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(8, spell_.get(i));
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(9, healthBase_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(10, healthPerLevel_);
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeEnumSize(11, eligibleForPremiumPrize_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Singular fields compare presence first, then value; the spell list compares element by
     * element in order; the enum compares raw numbers, and unknown fields must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Card)) {
        return super.equals(obj);
      }
      Card other = (Card) obj;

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
      if (hasCost() != other.hasCost()) return false;
      if (hasCost()) {
        if (!getCost()
            .equals(other.getCost())) return false;
      }
      if (hasFastPassKakeleCoins() != other.hasFastPassKakeleCoins()) return false;
      if (hasFastPassKakeleCoins()) {
        if (getFastPassKakeleCoins()
            != other.getFastPassKakeleCoins()) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (!getLight()
            .equals(other.getLight())) return false;
      }
      if (!getSpellList()
          .equals(other.getSpellList())) return false;
      if (hasHealthBase() != other.hasHealthBase()) return false;
      if (hasHealthBase()) {
        if (getHealthBase()
            != other.getHealthBase()) return false;
      }
      if (hasHealthPerLevel() != other.hasHealthPerLevel()) return false;
      if (hasHealthPerLevel()) {
        if (getHealthPerLevel()
            != other.getHealthPerLevel()) return false;
      }
      if (hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) return false;
      if (hasEligibleForPremiumPrize()) {
        if (eligibleForPremiumPrize_ != other.eligibleForPremiumPrize_) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Each present field contributes its field number and value; description uses 7, its field
     * number, not its bit position. 0 marks the cache as empty, so a hash of exactly 0 is
     * recomputed.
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
      if (hasDescription()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getDescription().hashCode();
      }
      if (hasFlier()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashBoolean(
            getFlier());
      }
      if (hasCost()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getCost().hashCode();
      }
      if (hasFastPassKakeleCoins()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFastPassKakeleCoins();
      }
      if (hasLight()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getLight().hashCode();
      }
      if (getSpellCount() > 0) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getSpellList().hashCode();
      }
      if (hasHealthBase()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getHealthBase();
      }
      if (hasHealthPerLevel()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getHealthPerLevel();
      }
      if (hasEligibleForPremiumPrize()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + eligibleForPremiumPrize_;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete byte array with PARSER; malformed input throws
     * InvalidProtocolBufferException.
     */
    public static Card parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public CardBuilder newBuilderForType() { return newBuilder(); }
    public static CardBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public CardBuilder toBuilder() {
      // The default instance yields an empty builder; any other Card is merged into a new builder
      // through mergeCard.
      return this == DEFAULT_INSTANCE
          ? new CardBuilder() : new CardBuilder().mergeCard(this);
    }

    @Override
    protected CardBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      CardBuilder builder = new CardBuilder(parent);
      return builder;
    }

    /**
     * Mutable Card. Its bitField0_ matches the message up to light (0x40), but 0x80 means the
     * spell list is privately owned, so healthBase is 0x100, healthPerLevel 0x200 and
     * eligibleForPremiumPrize 0x400. buildPartial shifts those three down one bit.
     */
    public static final class CardBuilder extends
        GeneratedMessageV3.Builder<
          CardBuilder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return CardProto.cardFieldAccessorTable
            .ensureFieldAccessorsInitialized(Card.class, CardBuilder.class);
      }

      // Construct using CardProto.Card.newBuilder()
      private CardBuilder() {
        maybeForceBuilderInitialization();
      }

      private CardBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Under alwaysUseFieldBuilders every message field and the spell list switch to
       * field-builder mode right away.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getDescriptionFieldBuilder();
          getCostFieldBuilder();
          getLightFieldBuilder();
          getSpellFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return CardProto.cardDescriptor;
      }

      @Override
      public Card getDefaultInstanceForType() {
        return Card.getDefaultInstance();
      }

      /**
       * build calls Card's isInitialized, which returns true in every case, so it fails only where
       * buildPartial itself fails.
       */
      @Override
      public Card build() {
        Card result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage
              .Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builder bits are translated into message bits. For example, a builder with id, healthBase
       * and the enum set holds 0x1 | 0x100 | 0x400 = 0x501, and the result gets 0x1 | 0x80 | 0x200
       * = 0x281.
       */
      @Override
      public Card buildPartial() {
        Card result = new Card(this);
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
          if (descriptionBuilder_ == null) {
            result.description_ = description_;
          } else {
            result.description_ = descriptionBuilder_.build();
          }
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          result.flier_ = flier_;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if (costBuilder_ == null) {
            result.cost_ = cost_;
          } else {
            result.cost_ = costBuilder_.build();
          }
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.fastPassKakeleCoins_ = fastPassKakeleCoins_;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if (lightBuilder_ == null) {
            result.light_ = light_;
          } else {
            result.light_ = lightBuilder_.build();
          }
          to_bitField0_ |= 0x00000040;
        }
        // In list mode the spell list is frozen and its ownership bit cleared, so result and
        // builder share it until the builder's next change copies it.
        if (spellBuilder_ == null) {
          if (((bitField0_ & 0x00000080) != 0)) {
            spell_ = Collections.unmodifiableList(spell_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.spell_ = spell_;
        } else {
          result.spell_ = spellBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.healthBase_ = healthBase_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.healthPerLevel_ = healthPerLevel_;
          to_bitField0_ |= 0x00000100;
        }
        // Only the presence bit depends on 0x400; the raw number is copied either way, and when
        // unset it is the 0 left by the field initializer or by clearEligibleForPremiumPrize.
        if (((from_bitField0_ & 0x00000400) != 0)) {
          to_bitField0_ |= 0x00000200;
        }
        result.eligibleForPremiumPrize_ = eligibleForPremiumPrize_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public CardBuilder clone() {
        return super.clone();
      }
      @Override
      public CardBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public CardBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public CardBuilder mergeFrom(Message other) {
        if (other instanceof Card) {
          return mergeCard((Card)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Scalars and the enum present in other overwrite this builder's values, the message fields
       * name, description, cost and light are merged field-wise, and spells are appended. The
       * default instance is skipped because it has nothing to contribute.
       */
      public CardBuilder mergeCard(Card other) {
        if (other == Card.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasDescription()) {
          mergeDescription(other.getDescription());
        }
        if (other.hasFlier()) {
          setFlier(other.getFlier());
        }
        if (other.hasCost()) {
          mergeCost(other.getCost());
        }
        if (other.hasFastPassKakeleCoins()) {
          setFastPassKakeleCoins(other.getFastPassKakeleCoins());
        }
        if (other.hasLight()) {
          mergeLight(other.getLight());
        }
        // If this builder has no spells it adopts other's read-only list and clears the ownership
        // bit; otherwise it copies and appends, so [s1] merged with [s2] gives [s1, s2].
        if (spellBuilder_ == null) {
          if (!other.spell_.isEmpty()) {
            if (spell_.isEmpty()) {
              spell_ = other.spell_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureSpellIsMutable();
              spell_.addAll(other.spell_);
            }
            onChanged();
          }
        } else {
          // An empty field builder is discarded in favor of other's list; it is recreated only
          // when alwaysUseFieldBuilders requires one.
          if (!other.spell_.isEmpty()) {
            if (spellBuilder_.isEmpty()) {
              spellBuilder_.dispose();
              spellBuilder_ = null;
              spell_ = other.spell_;
              bitField0_ = (bitField0_ & ~0x00000080);
              spellBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getSpellFieldBuilder() : null;
            } else {
              spellBuilder_.addAllMessages(other.spell_);
            }
          }
        }
        if (other.hasHealthBase()) {
          setHealthBase(other.getHealthBase());
        }
        if (other.hasHealthPerLevel()) {
          setHealthPerLevel(other.getHealthPerLevel());
        }
        if (other.hasEligibleForPremiumPrize()) {
          setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a full Card and merges it. On failure the partial message from the exception is
       * merged in the finally block, then the IOException is rethrown, so the builder may keep
       * fields read before the error.
       */
      @Override
      public CardBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Card parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Card) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeCard(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Flag word using the builder layout described on CardBuilder; it must not be compared
       * directly with a message's bitField0_.
       */
      private int bitField0_;

      private int id_ ;
      /**
       * Any value, including 0, marks id present.
       */
      public CardBuilder setId(int value) {

        id_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private ClipInfo name_;
      private SingleFieldBuilderV3<
          ClipInfo, ClipInfo.Builder, MessageOrBuilder> nameBuilder_;
      public ClipInfo getName() {
        if (nameBuilder_ == null) {
          return name_ == null ? ClipInfo.getDefaultInstance() : name_;
        } else {
          return nameBuilder_.getMessage();
        }
      }
      /**
       * If a non-default name is already held, value is merged into a copy of it through
       * ClipInfo's builder; otherwise value is stored as it is. In field-builder mode the merge is
       * delegated. The presence bit is set in every branch.
       */
      public CardBuilder mergeName(ClipInfo value) {
        if (nameBuilder_ == null) {
          if (((bitField0_ & 0x00000002) != 0)
            && name_ != null
            && name_ != ClipInfo.getDefaultInstance()) {
            name_ =
              ClipInfo.newBuilderFrom(name_).mergeInfo(value).buildPartial();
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
       * Seeds the field builder with the current name, or the default when unset, and clears name_
       * so there is only one source of the value.
       */
      private SingleFieldBuilderV3<
          ClipInfo, ClipInfo.Builder, MessageOrBuilder>
          getNameFieldBuilder() {
        if (nameBuilder_ == null) {
          nameBuilder_ = new SingleFieldBuilderV3<
              ClipInfo, ClipInfo.Builder, MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder_;
      }

      private ClipInfo description_;
      private SingleFieldBuilderV3<
          ClipInfo, ClipInfo.Builder, MessageOrBuilder> descriptionBuilder_;
      public ClipInfo getDescription() {
        if (descriptionBuilder_ == null) {
          return description_ == null ? ClipInfo.getDefaultInstance() : description_;
        } else {
          return descriptionBuilder_.getMessage();
        }
      }
      /**
       * Same rules as mergeName: merge into a held non-default description, otherwise adopt value;
       * presence bit 0x4 is set in every branch.
       */
      public CardBuilder mergeDescription(ClipInfo value) {
        if (descriptionBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)
            && description_ != null
            && description_ != ClipInfo.getDefaultInstance()) {
            description_ =
              ClipInfo.newBuilderFrom(description_).mergeInfo(value).buildPartial();
          } else {
            description_ = value;
          }
          onChanged();
        } else {
          descriptionBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Moves description into a field builder on first use and clears description_.
       */
      private SingleFieldBuilderV3<
          ClipInfo, ClipInfo.Builder, MessageOrBuilder>
          getDescriptionFieldBuilder() {
        if (descriptionBuilder_ == null) {
          descriptionBuilder_ = new SingleFieldBuilderV3<
              ClipInfo, ClipInfo.Builder, MessageOrBuilder>(
                  getDescription(),
                  getParentForChildren(),
                  isClean());
          description_ = null;
        }
        return descriptionBuilder_;
      }

      private boolean flier_ ;
      /**
       * Sets flier and its presence bit 0x8, so even false is written.
       */
      public CardBuilder setFlier(boolean value) {

        flier_ = value;
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }

      private Cost cost_;
      private SingleFieldBuilderV3<
          Cost, Cost.CostBuilder, MessageOrBuilder> costBuilder_;
      public Cost getCost() {
        if (costBuilder_ == null) {
          return cost_ == null ? Cost.getDefaultInstance() : cost_;
        } else {
          return costBuilder_.getMessage();
        }
      }
      /**
       * A held non-default Cost is combined with value through
       * Cost.newBuilder(cost_).mergeCost(value), so gold and kakeleCoins from value win and the
       * item cost lists are concatenated.
       */
      public CardBuilder mergeCost(Cost value) {
        if (costBuilder_ == null) {
          if (((bitField0_ & 0x00000010) != 0)
            && cost_ != null
            && cost_ != Cost.getDefaultInstance()) {
            cost_ =
              Cost.newBuilder(cost_).mergeCost(value).buildPartial();
          } else {
            cost_ = value;
          }
          onChanged();
        } else {
          costBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * Moves cost into a field builder on first use and clears cost_.
       */
      private SingleFieldBuilderV3<
          Cost, Cost.CostBuilder, MessageOrBuilder>
          getCostFieldBuilder() {
        if (costBuilder_ == null) {
          costBuilder_ = new SingleFieldBuilderV3<
              Cost, Cost.CostBuilder, MessageOrBuilder>(
                  getCost(),
                  getParentForChildren(),
                  isClean());
          cost_ = null;
        }
        return costBuilder_;
      }

      private int fastPassKakeleCoins_ ;
      /**
       * Sets the value and presence bit 0x20, so a 0 is still written as field 5.
       */
      public CardBuilder setFastPassKakeleCoins(int value) {

        fastPassKakeleCoins_ = value;
        bitField0_ |= 0x00000020;
        onChanged();
        return this;
      }

      private LightProto.Light light_;
      private SingleFieldBuilderV3<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder_;
      public LightProto.Light getLight() {
        if (lightBuilder_ == null) {
          return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
        } else {
          return lightBuilder_.getMessage();
        }
      }
      /**
       * A held non-default light is combined with value through LightProto.Light's builder;
       * otherwise value is stored as is, and bit 0x40 is set either way.
       */
      public CardBuilder mergeLight(LightProto.Light value) {
        if (lightBuilder_ == null) {
          if (((bitField0_ & 0x00000040) != 0)
            && light_ != null
            && light_ != LightProto.Light.getDefaultInstance()) {
            light_ =
              LightProto.Light.newBuilder(light_).mergeLight(value).buildPartial();
          } else {
            light_ = value;
          }
          onChanged();
        } else {
          lightBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Moves light into a field builder on first use and clears light_.
       */
      private SingleFieldBuilderV3<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
          getLightFieldBuilder() {
        if (lightBuilder_ == null) {
          lightBuilder_ = new SingleFieldBuilderV3<
              LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(
                  getLight(),
                  getParentForChildren(),
                  isClean());
          light_ = null;
        }
        return lightBuilder_;
      }

      /**
       * Starts as the shared empty list; while bit 0x80 is clear the list may be shared with a
       * built Card or another message and must not be changed in place.
       */
      private List<LevelInfo> spell_ =
        Collections.emptyList();
      /**
       * Copies the current list before the first change and takes ownership; for example, after a
       * build shares [s1], adding s2 copies to a new [s1] and appends, leaving the built Card's
       * list as it was.
       */
      private void ensureSpellIsMutable() {
        if (!((bitField0_ & 0x00000080) != 0)) {
          spell_ = new ArrayList<LevelInfo>(spell_);
          bitField0_ |= 0x00000080;
         }
      }

      private RepeatedFieldBuilderV3<
          LevelInfo, LevelInfo.LevelInfoBuilder, MessageOrBuilder> spellBuilder_;

      /**
       * Hands the list and its ownership flag to a RepeatedFieldBuilderV3 and sets spell_ to null,
       * so from then on all spell access goes through spellBuilder_.
       */
      private RepeatedFieldBuilderV3<
          LevelInfo, LevelInfo.LevelInfoBuilder, MessageOrBuilder>
          getSpellFieldBuilder() {
        if (spellBuilder_ == null) {
          spellBuilder_ = new RepeatedFieldBuilderV3<
              LevelInfo, LevelInfo.LevelInfoBuilder, MessageOrBuilder>(
                  spell_,
                  ((bitField0_ & 0x00000080) != 0),
                  getParentForChildren(),
                  isClean());
          spell_ = null;
        }
        return spellBuilder_;
      }

      private int healthBase_ ;
      /**
       * Builder bit 0x100 marks healthBase present; buildPartial turns it into message bit 0x80.
       */
      public CardBuilder setHealthBase(int value) {

        healthBase_ = value;
        bitField0_ |= 0x00000100;
        onChanged();
        return this;
      }

      private int healthPerLevel_ ;
      /**
       * Builder bit 0x200 means healthPerLevel here but eligibleForPremiumPrize in the message
       * layout; buildPartial maps it to message bit 0x100.
       */
      public CardBuilder setHealthPerLevel(int value) {

        healthPerLevel_ = value;
        bitField0_ |= 0x00000200;
        onChanged();
        return this;
      }

      private int eligibleForPremiumPrize_ = 0;
      /**
       * Stores the enum's number, so the builder cannot hold a number PremiumType does not know;
       * null is rejected with NullPointerException.
       */
      public CardBuilder setEligibleForPremiumPrize(PremiumType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        eligibleForPremiumPrize_ = value.getNumber();
        onChanged();
        return this;
      }
      @Override
      public final CardBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final CardBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public boolean hasId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getId() {
        return id_;
      }

      public CardBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        id_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * Replaces the whole name; in plain-field mode null is rejected with NullPointerException,
       * and the presence bit is set in both modes.
       */
      public CardBuilder setName(app.game2.ClipInfos.ClipInfo value) {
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
       * Drops the value, disposes any field builder and clears presence, so the next
       * getNameBuilder starts from ClipInfo's default.
       */
      public CardBuilder clearName() {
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
       * Marks name present before returning the nested builder, so an unedited builder still
       * produces an empty name field.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasDescription() {
        return ((bitField0_ & 0x4) != 0);
      }

      /**
       * Replaces the whole description rather than merging; null is rejected in plain-field mode.
       */
      public CardBuilder setDescription(app.game2.ClipInfos.ClipInfo value) {
        if (descriptionBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          description_ = value;
        } else {
          descriptionBuilder_.setMessage(value);
        }
        bitField0_ |= 0x4;
        onChanged();
        return this;
      }

      /**
       * Clears description storage, the field builder and bit 0x4.
       */
      public CardBuilder clearDescription() {
        bitField0_ = (bitField0_ & ~0x4);
        description_ = null;
        if (descriptionBuilder_ != null) {
          descriptionBuilder_.dispose();
          descriptionBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks description present and returns a nested builder whose edits reach this builder.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getDescriptionBuilder() {
        bitField0_ |= 0x4;
        onChanged();
        return getDescriptionFieldBuilder().getBuilder();
      }

      public boolean hasFlier() {
        return ((bitField0_ & 0x8) != 0);
      }

      public boolean getFlier() {
        return flier_;
      }

      /**
       * Resets flier to false and clears bit 0x8, so the field is no longer written.
       */
      public CardBuilder clearFlier() {
        bitField0_ = (bitField0_ & ~0x8);
        flier_ = false;
        onChanged();
        return this;
      }

      public boolean hasCost() {
        return ((bitField0_ & 0x10) != 0);
      }

      /**
       * Replaces the whole Cost, item cost list included; compare mergeCost, which concatenates
       * the lists.
       */
      public CardBuilder setCost(app.messages.CardProto.Card.Cost value) {
        if (costBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          cost_ = value;
        } else {
          costBuilder_.setMessage(value);
        }
        bitField0_ |= 0x10;
        onChanged();
        return this;
      }

      /**
       * Clears the Cost, disposes its field builder and drops bit 0x10.
       */
      public CardBuilder clearCost() {
        bitField0_ = (bitField0_ & ~0x10);
        cost_ = null;
        if (costBuilder_ != null) {
          costBuilder_.dispose();
          costBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks cost present and returns an editable CostBuilder attached to this builder.
       */
      public app.messages.CardProto.Card.Cost.CostBuilder getCostBuilder() {
        bitField0_ |= 0x10;
        onChanged();
        return getCostFieldBuilder().getBuilder();
      }

      public boolean hasFastPassKakeleCoins() {
        return ((bitField0_ & 0x20) != 0);
      }

      public int getFastPassKakeleCoins() {
        return fastPassKakeleCoins_;
      }

      /**
       * Resets the value to 0 and clears bit 0x20.
       */
      public CardBuilder clearFastPassKakeleCoins() {
        bitField0_ = (bitField0_ & ~0x20);
        fastPassKakeleCoins_ = 0;
        onChanged();
        return this;
      }

      public boolean hasLight() {
        return ((bitField0_ & 0x40) != 0);
      }

      /**
       * Replaces light entirely; null is rejected in plain-field mode.
       */
      public CardBuilder setLight(app.settings.LightProto.Light value) {
        if (lightBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          light_ = value;
        } else {
          lightBuilder_.setMessage(value);
        }
        bitField0_ |= 0x40;
        onChanged();
        return this;
      }

      /**
       * Clears light, disposes its field builder and drops bit 0x40.
       */
      public CardBuilder clearLight() {
        bitField0_ = (bitField0_ & ~0x40);
        light_ = null;
        if (lightBuilder_ != null) {
          lightBuilder_.dispose();
          lightBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks light present and returns a nested builder tied to this one.
       */
      public app.settings.LightProto.Light.Builder getLightBuilder() {
        bitField0_ |= 0x40;
        onChanged();
        return getLightFieldBuilder().getBuilder();
      }

      /**
       * In list mode a read-only view of the current list; in field-builder mode the list comes
       * from the field builder.
       */
      public java.util.List<app.messages.CardProto.Card.LevelInfo> getSpellList() {
        if (spellBuilder_ == null) {
          return java.util.Collections.unmodifiableList(spell_);
        } else {
          return spellBuilder_.getMessageList();
        }
      }

      /**
       * Reads the count from whichever storage is active.
       */
      public int getSpellCount() {
        if (spellBuilder_ == null) {
          return spell_.size();
        } else {
          return spellBuilder_.getCount();
        }
      }

      /**
       * An index outside 0 to getSpellCount() - 1 throws IndexOutOfBoundsException.
       */
      public app.messages.CardProto.Card.LevelInfo getSpell(int index) {
        if (spellBuilder_ == null) {
          return spell_.get(index);
        } else {
          return spellBuilder_.getMessage(index);
        }
      }

      /**
       * Replaces one element after making the list private; null is rejected in list mode, and an
       * index past the end throws from List.set.
       */
      public CardBuilder setSpell(
          int index, app.messages.CardProto.Card.LevelInfo value) {
        if (spellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSpellIsMutable();
          spell_.set(index, value);
          onChanged();
        } else {
          spellBuilder_.setMessage(index, value);
        }
        return this;
      }

      /**
       * Appends after ensureSpellIsMutable, so a list shared with a built Card is copied first.
       */
      public CardBuilder addSpell(app.messages.CardProto.Card.LevelInfo value) {
        if (spellBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSpellIsMutable();
          spell_.add(value);
          onChanged();
        } else {
          spellBuilder_.addMessage(value);
        }
        return this;
      }

      /**
       * Returns to the shared empty list and gives up ownership in list mode; in field-builder
       * mode the field builder is emptied but kept.
       */
      public CardBuilder clearSpell() {
        if (spellBuilder_ == null) {
          spell_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x80);
          onChanged();
        } else {
          spellBuilder_.clear();
        }
        return this;
      }

      /**
       * Forces field-builder mode and returns the nested builder for one spell; an invalid index
       * fails in the field builder.
       */
      public app.messages.CardProto.Card.LevelInfo.LevelInfoBuilder getSpellBuilder(
          int index) {
        return getSpellFieldBuilder().getBuilder(index);
      }

      public boolean hasHealthBase() {
        return ((bitField0_ & 0x100) != 0);
      }

      public int getHealthBase() {
        return healthBase_;
      }

      /**
       * Resets healthBase to 0 and clears builder bit 0x100.
       */
      public CardBuilder clearHealthBase() {
        bitField0_ = (bitField0_ & ~0x100);
        healthBase_ = 0;
        onChanged();
        return this;
      }

      public boolean hasHealthPerLevel() {
        return ((bitField0_ & 0x200) != 0);
      }

      public int getHealthPerLevel() {
        return healthPerLevel_;
      }

      /**
       * Resets healthPerLevel to 0 and clears builder bit 0x200.
       */
      public CardBuilder clearHealthPerLevel() {
        bitField0_ = (bitField0_ & ~0x200);
        healthPerLevel_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builder presence for the enum is bit 0x400, one above the message's 0x200.
       */
      public boolean hasEligibleForPremiumPrize() {
        return ((bitField0_ & 0x400) != 0);
      }

      /**
       * Maps the stored number back to a constant, falling back to PremiumType.DEFAULT when
       * forNumber finds none.
       */
      public database2.ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
        database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize_);
        return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
      }

      /**
       * Resets the raw number to 0 and clears bit 0x400; buildPartial still copies that 0 but
       * leaves the field absent.
       */
      public CardBuilder clearEligibleForPremiumPrize() {
        bitField0_ = (bitField0_ & ~0x400);
        eligibleForPremiumPrize_ = 0;
        onChanged();
        return this;
      }
    }

    /**
     * The single empty Card, compared by identity in toBuilder and mergeCard.
     */
    private static final Card DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Card();
    }

    public static Card getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse runs the private Card stream constructor and returns the result without an
     * initialization check; parseFrom(byte[]) builds on it.
     */
    @Deprecated public static final Parser<Card>
        PARSER = new AbstractParser<Card>() {
      @Override
      public Card parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Card(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Card> getParserForType() {
      return PARSER;
    }

    @Override
    public Card getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

      /**
       * Index lookup on the built spell list; an out-of-range index throws
       * IndexOutOfBoundsException.
       */
      public app.messages.CardProto.Card.LevelInfo getSpell(int index) {
      return getSpellList().get(index);
      }
  }

  /**
   * Descriptors and accessor tables for the four message types, assigned once in the static
   * initializer below and read by each type's getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    cardDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable cardFieldAccessorTable;
  private static final Descriptors.Descriptor
    costDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable costFieldAccessorTable;
  private static final Descriptors.Descriptor
    itemCostDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable itemCostFieldAccessorTable;
  private static final Descriptors.Descriptor
    levelInfoDescriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable levelInfoFieldAccessorTable;

  /**
   * Returns the file-level descriptor from which the four message descriptors are taken.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file, split into concatenated string literals of escaped bytes;
    // reflection and descriptor-based merging depend on it, so it has to stay in step with the
    // hand-written field handling above.
    String[] descriptorData = {
      "\n\035app/messages/card_proto.proto\022\014app.mes" +
      "sages\032\036app/settings/light_proto.proto\032\032a" +
      "pp/game2/clip_infos.proto\032\035database2/pro" +
      "file_proto.proto\"\321\004\n\004Card\022\n\n\002id\030\001 \001(\005\022!\n" +
      "\004name\030\002 \001(\0132\023.app.game2.ClipInfo\022(\n\013desc" +
      "ription\030\007 \001(\0132\023.app.game2.ClipInfo\022\r\n\005fl" +
      "ier\030\003 \001(\010\022%\n\004cost\030\004 \001(\0132\027.app.messages.C" +
      "ard.Cost\022\027\n\017fast_pass_coins\030\005 \001(\005\022\"\n\005lig" +
      "ht\030\006 \001(\0132\023.app.settings.Light\022+\n\005spell\030\010" +
      " \003(\0132\034.app.messages.Card.LevelInfo\022\023\n\013he" +
      "alth_base\030\t \001(\005\022\030\n\020health_per_level\030\n \001(" +
      "\005\022T\n\032eligible_for_premium_prize\030\013 \001(\01620." +
      "database2.profile_proto.PremiumInfo.Prem" +
      "iumType\032\204\001\n\004Cost\022\014\n\004gold\030\001 \001(\003\022\r\n\005coins\030" +
      "\002 \001(\003\0223\n\titem_cost\030\003 \003(\0132 .app.messages." +
      "Card.Cost.ItemCost\032*\n\010ItemCost\022\017\n\007item_i" +
      "d\030\001 \001(\005\022\r\n\005count\030\002 \001(\005\032D\n\tLevelInfo\022\r\n\005l" +
      "evel\030\001 \001(\005\022(\n\013description\030\002 \001(\0132\023.app.ga" +
      "me2.ClipInfoB\031\n\014app.messagesB\tCardProto"
    };
    // Builds the file descriptor from the data and the descriptors of the three files it depends
    // on. Calling their getDescriptor methods here runs their static initializers first, so they
    // exist before this file refers to them.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
           LightProto.getDescriptor(),
           ClipInfos.getDescriptor(),
           ProfileProto.getDescriptor(),
        });
    // Types are chosen by position: message 0 is Card, Card's nested types 0 and 1 are Cost and
    // LevelInfo, and Cost's nested type 0 is ItemCost, so these positions must match the order of
    // types in the descriptor data.
    cardDescriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // Property names in field declaration order; FieldAccessorTable turns each into accessor
    // method names, so "Id" binds getId, hasId and setId, and a renamed method must be renamed
    // here too.
    cardFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(cardDescriptor,
        new String[]{"Id", "Name", "Description", "Flier", "Cost", "FastPassKakeleCoins", "Light", "Spell", "HealthBase", "HealthPerLevel", "EligibleForPremiumPrize"});
    costDescriptor =
      (Descriptors.Descriptor) cardDescriptor.getNestedTypes().get(0);
    // Cost's accessor names in declaration order: gold, kakeleCoins, then the itemCost list.
    costFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(costDescriptor,
        new String[]{"Gold", "KakeleCoins", "ItemCost"});
    itemCostDescriptor =
      (Descriptors.Descriptor) costDescriptor.getNestedTypes().get(0);
    // ItemCost's two accessor names, in the order itemId, count.
    itemCostFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(itemCostDescriptor,
        new String[]{"ItemId", "Count"});
    levelInfoDescriptor =
      (Descriptors.Descriptor) cardDescriptor.getNestedTypes().get(1);
    // LevelInfo's accessor names, level then description.
    levelInfoFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(levelInfoDescriptor,
        new String[]{"Level", "Description"});
    // Touches each dependency's descriptor once more after setup, keeping their classes
    // initialized alongside this one.
    LightProto.getDescriptor();
    ClipInfos.getDescriptor();
    ProfileProto.getDescriptor();
  }
}
