/*
 * Defines a shop entry record and its nested ItemRef entries, with code to read and write them in
 * the protobuf binary format, compare and hash them, and assemble them through mutable builders.
 * Bytes come in through PARSER, whose stream constructor reads tags until the input ends and fills
 * private fields plus a presence bit mask; writeTo and getSerializedSize walk the same fields in
 * field-number order. Each builder keeps its own bit mask, in which bit 0x8 marks the item-cost
 * list as privately owned, so buildPartial shifts every later bit down one place when copying into
 * the message. Descriptors and reflective accessor tables come from the static block at the end,
 * which builds the file descriptor from its three dependencies.
 */
package app.proto4;

import app.game2.ClipInfos;
import app.settings.FrameOffsets;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the two message types with the static descriptors and accessor tables they read.
 */
public final class ShopItemOuterClass {

  /**
   * Fields are set only by the parsing constructor or by ShopItemBuilder.buildPartial, and
   * bitField0_ records which optional fields were present, so an explicit zero or false can be
   * told apart from an absent value.
   */
  public  static final class ShopItem extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use ShopItem.newBuilder() to construct.
    private ShopItem(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts the repeated list as the shared immutable empty list and the enum as number 0, so the
     * default instance reports no item costs and a zero enum until data says otherwise.
     */
    private ShopItem() {
      itemCost = Collections.emptyList();
      eligibleForPremiumPrize = 0;
    }

    /**
     * Lets the library create a blank instance without going through a builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ShopItem();
    }

    // Parses the message from the stream; fields not handled here are kept as unknown fields.
    private ShopItem(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first, so itemCost starts as the empty list and every
      // absent field keeps its zero default.
      this();
      // A null registry is rejected at once rather than failing later inside a nested readMessage
      // call.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // A mask local to this parse: bit 0x8 here means itemCost has been replaced by a private
      // ArrayList, so the finally block knows whether to wrap it. It is separate from the
      // message's own bit 0x8, which belongs to premiumOnly.
      int mutable_bitField0_ = 0;
      // Collects fields this parser does not handle, plus enum numbers PremiumType does not
      // define, so writeTo can emit them again unchanged.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs the field number and wire type as number * 8 + type; for example 18 is
          // field 2 with type 2 (length-delimited), 96 is field 12 with type 0 (varint) and 120 is
          // field 15 with type 0. A tag of 0 means the input has ended.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Scalar fields simply overwrite: if field 1 appears twice, the last value wins and
            // the presence bit stays set.
            case 8: {
              bitField0_ |= 0x00000001;
              id = input.readInt32();
              break;
            }
            // A repeated occurrence of field 2 is merged into the value read before instead of
            // replacing it, which is why the earlier value is turned into a builder before the new
            // one is read.
            case 18: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = name.toBuilder();
              }
              name = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeInfo(name);
                name = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              shopCost = input.readInt64();
              break;
            }
            // Field 4 is repeated, so each occurrence appends one ItemRef. The list is allocated
            // only on the first occurrence; a message without field 4 keeps the shared empty list.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                itemCost = new ArrayList<ShopItemOuterClass.ShopItem.ItemRef>();
                mutable_bitField0_ |= 0x00000008;
              }
              itemCost.add(
                  input.readMessage(ShopItemOuterClass.ShopItem.ItemRef.PARSER, extensionRegistry));
              break;
            }
            case 40: {
              bitField0_ |= 0x00000008;
              premiumOnly = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000010;
              countAsAchievement = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000020;
              shopKakeleCoinsCost = input.readInt32();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000040;
              shopFastpassKakeleCoinsCost = input.readInt32();
              break;
            }
            // Fields 9, 10 and 11 use the same merge-on-repeat pattern as field 2, each guarded by
            // its own presence bit: 0x80, 0x100 and 0x200.
            case 74: {
              FrameOffsets.ShapeDef.Builder subBuilder = null;
              if (((bitField0_ & 0x00000080) != 0)) {
                subBuilder = offset.toBuilder();
              }
              offset = input.readMessage(FrameOffsets.ShapeDef.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(offset);
                offset = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000080;
              break;
            }
            case 82: {
              FrameOffsets.ShapeDef.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) != 0)) {
                subBuilder = mountedOffset.toBuilder();
              }
              mountedOffset = input.readMessage(FrameOffsets.ShapeDef.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(mountedOffset);
                mountedOffset = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            case 90: {
              FrameOffsets.ShapeDef.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) != 0)) {
                subBuilder = attackingOffset.toBuilder();
              }
              attackingOffset = input.readMessage(FrameOffsets.ShapeDef.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(attackingOffset);
                attackingOffset = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 96: {
              bitField0_ |= 0x00000400;
              attackingSizePx = input.readInt32();
              break;
            }
            // Enum numbers that PremiumType does not define are not stored in the field; they go
            // into unknown fields under number 15, so writeTo still emits them while
            // hasEligibleForPremiumPrize stays false.
            case 120: {
              int rawValue = input.readEnum();
              if (ProfileProto.PremiumInfo.PremiumType.forNumber(rawValue) == null) {
                unknownFields.mergeVarintField(15, rawValue);
              } else {
                bitField0_ |= 0x00000800;
                eligibleForPremiumPrize = rawValue;
              }
              break;
            }
            // Any other tag is kept in unknown fields; parseUnknownField returns false on an
            // end-group tag, which ends this message.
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
        // Attaches the partly filled message to the exception, so ShopItemBuilder.mergeFrom can
        // recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped, so every parse error leaves this constructor as an
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure: the list is made read-only only when this parse created
        // it, and the unknown fields are frozen, so even a partial message exposes no mutable
        // list.
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          itemCost = Collections.unmodifiableList(itemCost);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return ShopItemOuterClass.shopItemDescriptor;
    }

    /**
     * The shared table is bound lazily on first use to this class and ShopItemBuilder for
     * reflective field access.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ShopItemOuterClass.shopItemFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              ShopItemOuterClass.ShopItem.class, ShopItemOuterClass.ShopItem.ShopItemBuilder.class);
    }

    /**
     * Two optional int32 fields, an item id and a count, used as the elements of ShopItem's
     * item-cost list. Its presence bits 0x1 and 0x2 are the same in the message and in its
     * builder.
     */
    public  static final class ItemRef extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use ItemRef.newBuilder() to construct.
      private ItemRef(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ItemRef() {
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ItemRef();
      }

      private ItemRef(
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
            // Tag 8 is field 1 and tag 16 is field 2, both varints. ItemRef has no repeated or
            // message fields, so it needs no local ownership mask and no list wrapping in the
            // finally block.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                bitField0_ |= 0x00000001;
                itemId = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                itemCount = input.readInt32();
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
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return ShopItemOuterClass.itemRefDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ShopItemOuterClass.itemRefFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ShopItemOuterClass.ShopItem.ItemRef.class, ItemRefBuilder.class);
      }

      /**
       * Bit 0x1 marks itemId as present and bit 0x2 marks itemCount.
       */
      private int bitField0_;
      private int itemId;
      public boolean hasItemId() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      /**
       * Returns 0 when the field is absent; only hasItemId tells an explicit 0 from no value.
       */
      public int getItemId() {
        return itemId;
      }

      private int itemCount;
      public boolean hasItemCount() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      public int getItemCount() {
        return itemCount;
      }

      /**
       * Cached result where -1 means unknown and 1 means initialized. ItemRef has no required
       * fields, so the first call stores 1 and every call returns true.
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
       * Writes only the present fields in field-number order, then the retained unknown fields; an
       * ItemRef with neither field set writes only its unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, itemId);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, itemCount);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized in memoizedSize, where -1 means not yet computed; the cache stays valid because
       * the message does not change after construction. Example: itemId 5 alone costs one tag byte
       * plus one varint byte, 2 bytes in all.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(1, itemId);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream
            .computeInt32Size(2, itemCount);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      /**
       * Equal when each field has the same presence and, if present, the same value, and the
       * unknown fields match; an unset field never equals an explicit 0. Arguments of another type
       * fall back to the superclass comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ShopItemOuterClass.ShopItem.ItemRef)) {
          return super.equals(obj);
        }
        ShopItemOuterClass.ShopItem.ItemRef other = (ShopItemOuterClass.ShopItem.ItemRef) obj;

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
       * Mixes in the descriptor, then each present field's number and value with fixed
       * multipliers, then the unknown fields. A 0 in memoizedHashCode means not yet computed, so a
       * hash that really comes out 0 is recomputed on each call.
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


      /**
       * Starts from the default instance, whose toBuilder returns a fresh empty builder.
       */
      public static ItemRefBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      public ItemRefBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Builds a builder tied to a parent builder, used when this ItemRef is edited inside a
       * ShopItemBuilder's list so that changes can notify the parent.
       */
      @Override
      protected ItemRefBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        ItemRefBuilder builder = new ItemRefBuilder(parent);
        return builder;
      }
      /**
       * The default instance needs no copying; any other instance is copied field by field through
       * mergeItemRef.
       */
      @Override
      public ItemRefBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new ItemRefBuilder() : new ItemRefBuilder().mergeItemRef(this);
      }

      /**
       * Mutable counterpart of ItemRef. Each setter sets the matching presence bit and calls
       * onChanged, which passes the change on to a parent builder when there is one.
       */
      public static final class ItemRefBuilder extends
          GeneratedMessageV3.Builder<
            ItemRefBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return ShopItemOuterClass.itemRefFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ShopItemOuterClass.ShopItem.ItemRef.class, ItemRefBuilder.class);
        }

        // Construct using ShopItemOuterClass.ShopItem.ItemRef.newBuilder()
        private ItemRefBuilder() {
          maybeForceBuilderInitialization();
        }

        private ItemRefBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return ShopItemOuterClass.itemRefDescriptor;
        }

        @Override
        public ShopItemOuterClass.ShopItem.ItemRef getDefaultInstanceForType() {
          return ShopItemOuterClass.ShopItem.ItemRef.getDefaultInstance();
        }

        /**
         * ItemRef.isInitialized always returns true, so build never throws here and yields the
         * same result as buildPartial.
         */
        @Override
        public ShopItemOuterClass.ShopItem.ItemRef build() {
          ShopItemOuterClass.ShopItem.ItemRef result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies only the present fields and rebuilds the presence mask from them; the bit
         * positions match, so 0x1 maps to 0x1 and 0x2 to 0x2.
         */
        @Override
        public ShopItemOuterClass.ShopItem.ItemRef buildPartial() {
          ShopItemOuterClass.ShopItem.ItemRef result = new ShopItemOuterClass.ShopItem.ItemRef(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.itemId = itemId;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.itemCount = itemCount;
            to_bitField0_ |= 0x00000002;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        @Override
        public ItemRefBuilder clone() {
          return super.clone();
        }
        @Override
        public ItemRefBuilder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        @Override
        public ItemRefBuilder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        /**
         * Takes the typed path for an ItemRef and falls back to the descriptor-driven merge for
         * any other message type.
         */
        @Override
        public ItemRefBuilder mergeFrom(Message other) {
          if (other instanceof ShopItemOuterClass.ShopItem.ItemRef) {
            return mergeItemRef((ShopItemOuterClass.ShopItem.ItemRef)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging the default instance changes nothing. Otherwise only fields present in other
         * overwrite this builder, so an absent itemCount in other leaves this builder's itemCount
         * as it was.
         */
        public ItemRefBuilder mergeItemRef(ShopItemOuterClass.ShopItem.ItemRef other) {
          if (other == ShopItemOuterClass.ShopItem.ItemRef.getDefaultInstance()) return this;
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
         * Parses a whole ItemRef and merges it in. On failure the finally block still merges what
         * was read before the error, then the underlying IOException is rethrown, so the builder
         * can hold partial data after an exception.
         */
        @Override
        public ItemRefBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ShopItemOuterClass.ShopItem.ItemRef parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ShopItemOuterClass.ShopItem.ItemRef) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeItemRef(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private int itemId ;
        public ItemRefBuilder setItemId(int value) {
          bitField0_ |= 0x00000001;
          itemId = value;
          onChanged();
          return this;
        }

        private int itemCount ;
        public ItemRefBuilder setItemCount(int value) {
          bitField0_ |= 0x00000002;
          itemCount = value;
          onChanged();
          return this;
        }

        @Override
        public final ItemRefBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ItemRefBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        public boolean hasItemId() {
          return ((bitField0_ & 0x1) != 0);
        }

        public int getItemId() {
          return itemId;
        }

        /**
         * Clears the presence bit and resets the value to 0, so the field is left out when
         * written.
         */
        public ItemRefBuilder clearItemId() {
          bitField0_ = (bitField0_ & ~0x1);
          itemId = 0;
          onChanged();
          return this;
        }

        public boolean hasItemCount() {
          return ((bitField0_ & 0x2) != 0);
        }

        public int getItemCount() {
          return itemCount;
        }

        public ItemRefBuilder clearItemCount() {
          bitField0_ = (bitField0_ & ~0x2);
          itemCount = 0;
          onChanged();
          return this;
        }
      }

      /**
       * Single shared empty ItemRef; newBuilder and toBuilder compare against it by identity.
       */
      private static final ShopItemOuterClass.ShopItem.ItemRef DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new ShopItemOuterClass.ShopItem.ItemRef();
      }

      public static ShopItemOuterClass.ShopItem.ItemRef getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parsing goes entirely through the private stream constructor above.
       */
      @Deprecated public static final Parser<ItemRef>
          PARSER = new AbstractParser<ItemRef>() {
        @Override
        public ItemRef parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ItemRef(input, extensionRegistry);
        }
      };

      @Override
      public Parser<ItemRef> getParserForType() {
        return PARSER;
      }

      @Override
      public ShopItemOuterClass.ShopItem.ItemRef getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Message presence bits: 0x1 id, 0x2 name, 0x4 shopCost, 0x8 premiumOnly, 0x10
     * countAsAchievement, 0x20 coins cost, 0x40 fastpass cost, 0x80 offset, 0x100 mountedOffset,
     * 0x200 attackingOffset, 0x400 attackingSizePx, 0x800 the enum. The repeated itemCost list has
     * no bit.
     */
    private int bitField0_;
    private int id;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getId() {
      return id;
    }

    private ClipInfos.ClipInfo name;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * Never returns null: an unset name yields the ClipInfo default instance, so only hasName
     * tells whether it was set.
     */
    public ClipInfos.ClipInfo getName() {
      return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
    }

    private long shopCost;
    public boolean hasShopCost() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public long getShopCost() {
      return shopCost;
    }

    /**
     * Read-only once the message is constructed: it is either the shared empty list or a list
     * wrapped by the parser, by buildPartial or by the list field builder.
     */
    @SuppressWarnings("serial")
    private List<ShopItemOuterClass.ShopItem.ItemRef> itemCost;
    public List<ShopItemOuterClass.ShopItem.ItemRef> getItemCostList() {
      return itemCost;
    }
    public int getItemCostCount() {
      return itemCost.size();
    }

    private boolean premiumOnly;
    public boolean hasPremiumOnly() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * Uses an is prefix; getPremiumOnly near the end of the class returns the same value under a
     * get prefix.
     */
    public boolean isPremiumOnly() {
      return premiumOnly;
    }

    private boolean countAsAchievement;
    public boolean hasCountAsAchievement() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    public boolean isCountAsAchievement() {
      return countAsAchievement;
    }

    private int shopKakeleCoinsCost;
    public boolean hasShopCoinsCost() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * The has and get methods use the name ShopCoinsCost, which is the name listed in the accessor
     * table, while the backing field is shopKakeleCoinsCost.
     */
    public int getShopCoinsCost() {
      return shopKakeleCoinsCost;
    }

    private int shopFastpassKakeleCoinsCost;
    public boolean hasShopFastpassCoinsCost() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    public int getShopFastpassCoinsCost() {
      return shopFastpassKakeleCoinsCost;
    }

    private FrameOffsets.ShapeDef offset;
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * Like getName, this getter and the two that follow return the ShapeDef default instance when
     * the field is unset, never null.
     */
    public FrameOffsets.ShapeDef getOffset() {
      return offset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : offset;
    }

    private FrameOffsets.ShapeDef mountedOffset;
    public boolean hasMountedOffset() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    public FrameOffsets.ShapeDef getMountedOffset() {
      return mountedOffset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : mountedOffset;
    }

    private FrameOffsets.ShapeDef attackingOffset;
    public boolean hasAttackingOffset() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    public FrameOffsets.ShapeDef getAttackingOffset() {
      return attackingOffset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : attackingOffset;
    }

    private int attackingSizePx;
    public boolean hasAttackingSizePx() {
      return ((bitField0_ & 0x00000400) != 0);
    }
    public int getAttackingSizePx() {
      return attackingSizePx;
    }

    private int eligibleForPremiumPrize;
    public boolean hasEligibleForPremiumPrize() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    /**
     * Maps the stored number back to a PremiumType constant; a number with no matching constant
     * yields PremiumType.DEFAULT instead of null.
     */
    public ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
      ProfileProto.PremiumInfo.PremiumType result = ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize);
      return result == null ? ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
    }

    /**
     * ShopItem has no required fields, so the first call stores 1 and every call returns true.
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
     * Writes the present fields in ascending field number and then the unknown fields. Each
     * itemCost element is written as its own field-4 record, so an empty list writes nothing, and
     * the enum is written as its raw number.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, id);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt64(3, shopCost);
      }
      for (int i = 0; i < itemCost.size(); i++) {
        output.writeMessage(4, itemCost.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeBool(5, premiumOnly);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeBool(6, countAsAchievement);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeInt32(7, shopKakeleCoinsCost);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeInt32(8, shopFastpassKakeleCoinsCost);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeMessage(9, getOffset());
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeMessage(10, getMountedOffset());
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeMessage(11, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        output.writeInt32(12, attackingSizePx);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeEnum(15, eligibleForPremiumPrize);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Same field walk as writeTo, summing tag and payload sizes, cached in memoizedSize. Example:
     * shopCost 300 costs one tag byte plus a two-byte varint, 3 bytes; each itemCost element adds
     * a tag, a length prefix and the ItemRef's own size.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(1, id);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream
          .computeInt64Size(3, shopCost);
      }
      for (int i = 0; i < itemCost.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, itemCost.get(i));
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeBoolSize(5, premiumOnly);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeBoolSize(6, countAsAchievement);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(7, shopKakeleCoinsCost);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(8, shopFastpassKakeleCoinsCost);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(9, getOffset());
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(10, getMountedOffset());
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(11, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000400) != 0)) {
        size += CodedOutputStream
          .computeInt32Size(12, attackingSizePx);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream.computeEnumSize(15, eligibleForPremiumPrize);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    /**
     * Compares field by field: presence must match and, when present, values must be equal, with
     * nested messages using their own equals. itemCost is compared as whole lists in order, so the
     * same entries in another order are unequal. The enum is compared by its stored number.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ShopItemOuterClass.ShopItem)) {
        return super.equals(obj);
      }
      ShopItemOuterClass.ShopItem other = (ShopItemOuterClass.ShopItem) obj;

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
      if (hasShopCost() != other.hasShopCost()) return false;
      if (hasShopCost()) {
        if (getShopCost()
            != other.getShopCost()) return false;
      }
      if (!getItemCostList()
          .equals(other.getItemCostList())) return false;
      if (hasPremiumOnly() != other.hasPremiumOnly()) return false;
      if (hasPremiumOnly()) {
        if (isPremiumOnly()
            != other.isPremiumOnly()) return false;
      }
      if (hasCountAsAchievement() != other.hasCountAsAchievement()) return false;
      if (hasCountAsAchievement()) {
        if (isCountAsAchievement()
            != other.isCountAsAchievement()) return false;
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
      if (hasOffset() != other.hasOffset()) return false;
      if (hasOffset()) {
        if (!getOffset()
            .equals(other.getOffset())) return false;
      }
      if (hasMountedOffset() != other.hasMountedOffset()) return false;
      if (hasMountedOffset()) {
        if (!getMountedOffset()
            .equals(other.getMountedOffset())) return false;
      }
      if (hasAttackingOffset() != other.hasAttackingOffset()) return false;
      if (hasAttackingOffset()) {
        if (!getAttackingOffset()
            .equals(other.getAttackingOffset())) return false;
      }
      if (hasAttackingSizePx() != other.hasAttackingSizePx()) return false;
      if (hasAttackingSizePx()) {
        if (getAttackingSizePx()
            != other.getAttackingSizePx()) return false;
      }
      if (hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) return false;
      if (hasEligibleForPremiumPrize()) {
        if (eligibleForPremiumPrize != other.eligibleForPremiumPrize) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Seeded with 41 and the descriptor; each present field adds 37 * hash + its field number and
     * then 53 * hash + its value hash. itemCost counts only when non-empty, so a message with no
     * item costs hashes the same however it was built, matching equals.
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
      if (hasShopCost()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + Internal.hashLong(
            getShopCost());
      }
      if (getItemCostCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getItemCostList().hashCode();
      }
      if (hasPremiumOnly()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + Internal.hashBoolean(
            isPremiumOnly());
      }
      if (hasCountAsAchievement()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + Internal.hashBoolean(
            isCountAsAchievement());
      }
      if (hasShopCoinsCost()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getShopCoinsCost();
      }
      if (hasShopFastpassCoinsCost()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getShopFastpassCoinsCost();
      }
      if (hasOffset()) {
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getOffset().hashCode();
      }
      if (hasMountedOffset()) {
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getMountedOffset().hashCode();
      }
      if (hasAttackingOffset()) {
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getAttackingOffset().hashCode();
      }
      if (hasAttackingSizePx()) {
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getAttackingSizePx();
      }
      if (hasEligibleForPremiumPrize()) {
        hash = (37 * hash) + 15;
        hash = (53 * hash) + eligibleForPremiumPrize;
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a complete ShopItem from bytes; malformed or truncated input raises
     * InvalidProtocolBufferException.
     */
    public static ShopItemOuterClass.ShopItem parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static ShopItemBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public ShopItemBuilder newBuilderForType() { return newBuilder(); }
    /**
     * Builder with a parent builder, used when this ShopItem is edited as a field of an enclosing
     * message so that changes reach the parent.
     */
    @Override
    protected ShopItemBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      ShopItemBuilder builder = new ShopItemBuilder(parent);
      return builder;
    }
    /**
     * The default instance gives an empty builder; any other instance is copied in with
     * mergeShopItem, which shares the read-only itemCost list until the builder first changes it.
     */
    @Override
    public ShopItemBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ShopItemBuilder() : new ShopItemBuilder().mergeShopItem(this);
    }

    /**
     * Mutable counterpart of ShopItem. Each nested message field (name and the three offsets) and
     * the itemCost list is held either as a plain value or, once its field builder exists, only
     * inside that field builder; every accessor checks which of the two modes is active.
     */
    public static final class ShopItemBuilder extends
        GeneratedMessageV3.Builder<
          ShopItemBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ShopItemOuterClass.shopItemFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ShopItemOuterClass.ShopItem.class, ShopItemBuilder.class);
      }

      // Construct using ShopItemOuterClass.ShopItem.newBuilder()
      private ShopItemBuilder() {
        maybeForceBuilderInitialization();
      }

      private ShopItemBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library asks for eager field builders, all five are created now and the plain
       * values move into them.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getItemCostFieldBuilder();
          getOffsetFieldBuilder();
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return ShopItemOuterClass.shopItemDescriptor;
      }

      @Override
      public ShopItemOuterClass.ShopItem getDefaultInstanceForType() {
        return ShopItemOuterClass.ShopItem.getDefaultInstance();
      }

      /**
       * ShopItem.isInitialized always returns true, so build never throws here.
       */
      @Override
      public ShopItemOuterClass.ShopItem build() {
        ShopItemOuterClass.ShopItem result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builder bits line up with message bits only up to 0x4, because builder bit 0x8 marks
       * itemCost ownership. Every later flag moves down one place, for example builder 0x10
       * (premiumOnly) becomes message 0x8 and builder 0x1000 (the enum) becomes message 0x800.
       */
      @Override
      public ShopItemOuterClass.ShopItem buildPartial() {
        ShopItemOuterClass.ShopItem result = new ShopItemOuterClass.ShopItem(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.id = id;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // An active field builder produces the nested message; otherwise the plain value is
          // used.
          result.name = nameBuilder == null
              ? name
              : nameBuilder.build();
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.shopCost = shopCost;
          to_bitField0_ |= 0x00000004;
        }
        // Hands the list to the message: if this builder owned a private ArrayList, it is wrapped
        // read-only and the ownership bit is cleared, so the next edit copies the list instead of
        // changing the built message.
        if (itemCostBuilder == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            itemCost = Collections.unmodifiableList(itemCost);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.itemCost = itemCost;
        } else {
          result.itemCost = itemCostBuilder.build();
        }
        if (((from_bitField0_ & 0x00000010) != 0)) {
          result.premiumOnly = premiumOnly;
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          result.countAsAchievement = countAsAchievement;
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          result.shopKakeleCoinsCost = shopKakeleCoinsCost;
          to_bitField0_ |= 0x00000020;
        }
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.shopFastpassKakeleCoinsCost = shopFastpassKakeleCoinsCost;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.offset = offsetBuilder == null
              ? offset
              : offsetBuilder.build();
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          result.mountedOffset = mountedOffsetBuilder == null
              ? mountedOffset
              : mountedOffsetBuilder.build();
          to_bitField0_ |= 0x00000100;
        }
        if (((from_bitField0_ & 0x00000400) != 0)) {
          result.attackingOffset = attackingOffsetBuilder == null
              ? attackingOffset
              : attackingOffsetBuilder.build();
          to_bitField0_ |= 0x00000200;
        }
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.attackingSizePx = attackingSizePx;
          to_bitField0_ |= 0x00000400;
        }
        if (((from_bitField0_ & 0x00001000) != 0)) {
          to_bitField0_ |= 0x00000800;
        }
        // The enum number is copied even when absent; it is then 0, as set at construction or by
        // the clear method, and only the presence bit decides whether it is written.
        result.eligibleForPremiumPrize = eligibleForPremiumPrize;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public ShopItemBuilder clone() {
        return super.clone();
      }
      @Override
      public ShopItemBuilder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public ShopItemBuilder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Takes the typed path for a ShopItem and falls back to the descriptor-driven merge for any
       * other message type.
       */
      @Override
      public ShopItemBuilder mergeFrom(Message other) {
        if (other instanceof ShopItemOuterClass.ShopItem) {
          return mergeShopItem((ShopItemOuterClass.ShopItem)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges other into this builder: scalars and the enum present in other overwrite, nested
       * messages are merged rather than replaced, and itemCost entries are appended after the
       * existing ones. Merging the default instance changes nothing.
       */
      public ShopItemBuilder mergeShopItem(ShopItemOuterClass.ShopItem other) {
        if (other == ShopItemOuterClass.ShopItem.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasShopCost()) {
          setShopCost(other.getShopCost());
        }
        // Without a list builder, an empty own list just adopts other's read-only list and clears
        // the ownership bit, with no copy; otherwise the list is made private and other's entries
        // are appended. Example: own [A] and other [B, C] give [A, B, C].
        if (itemCostBuilder == null) {
          if (!other.itemCost.isEmpty()) {
            if (itemCost.isEmpty()) {
              itemCost = other.itemCost;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureItemCostIsMutable();
              itemCost.addAll(other.itemCost);
            }
            onChanged();
          }
        } else {
          // With a list builder, an empty one is disposed and other's list is adopted; a new field
          // builder is created only when eager builders are enabled, otherwise the plain list
          // stays in use.
          if (!other.itemCost.isEmpty()) {
            if (itemCostBuilder.isEmpty()) {
              itemCostBuilder.dispose();
              itemCostBuilder = null;
              itemCost = other.itemCost;
              bitField0_ = (bitField0_ & ~0x00000008);
              itemCostBuilder = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getItemCostFieldBuilder() : null;
            } else {
              itemCostBuilder.addAllMessages(other.itemCost);
            }
          }
        }
        if (other.hasPremiumOnly()) {
          setPremiumOnly(other.isPremiumOnly());
        }
        if (other.hasCountAsAchievement()) {
          setCountAsAchievement(other.isCountAsAchievement());
        }
        if (other.hasShopCoinsCost()) {
          setShopCoinsCost(other.getShopCoinsCost());
        }
        if (other.hasShopFastpassCoinsCost()) {
          setShopFastpassCoinsCost(other.getShopFastpassCoinsCost());
        }
        if (other.hasOffset()) {
          mergeOffset(other.getOffset());
        }
        if (other.hasMountedOffset()) {
          mergeMountedOffset(other.getMountedOffset());
        }
        if (other.hasAttackingOffset()) {
          mergeAttackingOffset(other.getAttackingOffset());
        }
        if (other.hasAttackingSizePx()) {
          setAttackingSizePx(other.getAttackingSizePx());
        }
        if (other.hasEligibleForPremiumPrize()) {
          setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Parses a whole ShopItem and merges it in; on failure, fields read before the error are
       * still merged and the underlying IOException is rethrown, so the builder can hold partial
       * data.
       */
      @Override
      public ShopItemBuilder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        ShopItemOuterClass.ShopItem parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ShopItemOuterClass.ShopItem) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeShopItem(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask: same order as the message up to 0x4, then 0x8 for itemCost
       * ownership, with each later field one place higher than in the message.
       */
      private int bitField0_;

      private int id ;
      public ShopItemBuilder setId(int value) {
        bitField0_ |= 0x00000001;
        id = value;
        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo name;
      /**
       * Once created, nameBuilder holds the value and name is set to null; from then on all reads
       * and writes go through nameBuilder.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;
      public ClipInfos.ClipInfo getName() {
        if (nameBuilder == null) {
          return name == null ? ClipInfos.ClipInfo.getDefaultInstance() : name;
        } else {
          return nameBuilder.getMessage();
        }
      }
      /**
       * If a non-default name is already present, value is merged into it; otherwise value
       * replaces it. With a field builder active the merge is handed to it. The presence bit is
       * set in every case.
       */
      public ShopItemBuilder mergeName(ClipInfos.ClipInfo value) {
        if (nameBuilder == null) {
          if (((bitField0_ & 0x00000002) != 0) &&
            name != null &&
            name != ClipInfos.ClipInfo.getDefaultInstance()) {
            name = ClipInfos.ClipInfo.newBuilderFrom(name).mergeInfo(value).buildPartial();
          } else {
            name = value;
          }
          onChanged();
        } else {
          nameBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Created on first request from the current value, or the default instance if none, with
       * this builder as its parent; name is then set to null so the two copies cannot diverge.
       */
      private SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> 
          getNameFieldBuilder() {
        if (nameBuilder == null) {
          nameBuilder = new SingleFieldBuilderV3<
              ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getName(), getParentForChildren(), isClean());
          name = null;
        }
        return nameBuilder;
      }

      private long shopCost ;
      public ShopItemBuilder setShopCost(long value) {
        bitField0_ |= 0x00000004;
        shopCost = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list, which must not be changed; ensureItemCostIsMutable swaps
       * in a private copy before any change.
       */
      private List<ShopItemOuterClass.ShopItem.ItemRef> itemCost =
        Collections.emptyList();
      /**
       * Copies the current list once and sets ownership bit 0x8; later calls see the bit and reuse
       * the copy.
       */
      private void ensureItemCostIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          itemCost = new ArrayList<ShopItemOuterClass.ShopItem.ItemRef>(itemCost);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          ShopItemOuterClass.ShopItem.ItemRef, ShopItemOuterClass.ShopItem.ItemRef.ItemRefBuilder, MessageOrBuilder> itemCostBuilder;

      /**
       * Hands the list to a RepeatedFieldBuilderV3 along with whether this builder owns it;
       * itemCost is then set to null so every later access goes through itemCostBuilder.
       */
      private RepeatedFieldBuilderV3<
          ShopItemOuterClass.ShopItem.ItemRef, ShopItemOuterClass.ShopItem.ItemRef.ItemRefBuilder, MessageOrBuilder> 
          getItemCostFieldBuilder() {
        if (itemCostBuilder == null) {
          itemCostBuilder = new RepeatedFieldBuilderV3<
              ShopItemOuterClass.ShopItem.ItemRef, ShopItemOuterClass.ShopItem.ItemRef.ItemRefBuilder, MessageOrBuilder>(
                  itemCost,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          itemCost = null;
        }
        return itemCostBuilder;
      }

      private boolean premiumOnly ;
      public ShopItemBuilder setPremiumOnly(boolean value) {
        bitField0_ |= 0x00000010;
        premiumOnly = value;
        onChanged();
        return this;
      }

      private boolean countAsAchievement ;
      public ShopItemBuilder setCountAsAchievement(boolean value) {
        bitField0_ |= 0x00000020;
        countAsAchievement = value;
        onChanged();
        return this;
      }

      private int shopKakeleCoinsCost ;
      /**
       * Writes shopKakeleCoinsCost; builder bit 0x40 here becomes message bit 0x20 in
       * buildPartial.
       */
      public ShopItemBuilder setShopCoinsCost(int value) {
        bitField0_ |= 0x00000040;
        shopKakeleCoinsCost = value;
        onChanged();
        return this;
      }

      private int shopFastpassKakeleCoinsCost ;
      /**
       * Builder bit 0x80 here becomes message bit 0x40 in buildPartial.
       */
      public ShopItemBuilder setShopFastpassCoinsCost(int value) {
        bitField0_ |= 0x00000080;
        shopFastpassKakeleCoinsCost = value;
        onChanged();
        return this;
      }

      private FrameOffsets.ShapeDef offset;
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> offsetBuilder;
      public FrameOffsets.ShapeDef getOffset() {
        if (offsetBuilder == null) {
          return offset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : offset;
        } else {
          return offsetBuilder.getMessage();
        }
      }
      /**
       * Same merge rule as mergeName: an existing non-default offset absorbs value, otherwise
       * value replaces it, and an active field builder does the merge itself.
       */
      public ShopItemBuilder mergeOffset(FrameOffsets.ShapeDef value) {
        if (offsetBuilder == null) {
          if (((bitField0_ & 0x00000100) != 0) &&
            offset != null &&
            offset != FrameOffsets.ShapeDef.getDefaultInstance()) {
            offset = FrameOffsets.ShapeDef.newBuilder(offset).mergeFrom(value).buildPartial();
          } else {
            offset = value;
          }
          onChanged();
        } else {
          offsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000100;
        return this;
      }
      /**
       * Same handover as getNameFieldBuilder: the current offset moves into the field builder and
       * the plain field is set to null.
       */
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> 
          getOffsetFieldBuilder() {
        if (offsetBuilder == null) {
          offsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder>(
                  getOffset(), getParentForChildren(), isClean());
          offset = null;
        }
        return offsetBuilder;
      }

      private FrameOffsets.ShapeDef mountedOffset;
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> mountedOffsetBuilder;
      public FrameOffsets.ShapeDef getMountedOffset() {
        if (mountedOffsetBuilder == null) {
          return mountedOffset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : mountedOffset;
        } else {
          return mountedOffsetBuilder.getMessage();
        }
      }
      /**
       * Same merge rule as mergeOffset, guarded by builder bit 0x200.
       */
      public ShopItemBuilder mergeMountedOffset(FrameOffsets.ShapeDef value) {
        if (mountedOffsetBuilder == null) {
          if (((bitField0_ & 0x00000200) != 0) &&
            mountedOffset != null &&
            mountedOffset != FrameOffsets.ShapeDef.getDefaultInstance()) {
            mountedOffset = FrameOffsets.ShapeDef.newBuilder(mountedOffset).mergeFrom(value).buildPartial();
          } else {
            mountedOffset = value;
          }
          onChanged();
        } else {
          mountedOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> 
          getMountedOffsetFieldBuilder() {
        if (mountedOffsetBuilder == null) {
          mountedOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder>(
                  getMountedOffset(), getParentForChildren(), isClean());
          mountedOffset = null;
        }
        return mountedOffsetBuilder;
      }

      private FrameOffsets.ShapeDef attackingOffset;
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> attackingOffsetBuilder;
      public FrameOffsets.ShapeDef getAttackingOffset() {
        if (attackingOffsetBuilder == null) {
          return attackingOffset == null ? FrameOffsets.ShapeDef.getDefaultInstance() : attackingOffset;
        } else {
          return attackingOffsetBuilder.getMessage();
        }
      }
      /**
       * Same merge rule as mergeOffset, guarded by builder bit 0x400.
       */
      public ShopItemBuilder mergeAttackingOffset(FrameOffsets.ShapeDef value) {
        if (attackingOffsetBuilder == null) {
          if (((bitField0_ & 0x00000400) != 0) &&
            attackingOffset != null &&
            attackingOffset != FrameOffsets.ShapeDef.getDefaultInstance()) {
            attackingOffset = FrameOffsets.ShapeDef.newBuilder(attackingOffset).mergeFrom(value).buildPartial();
          } else {
            attackingOffset = value;
          }
          onChanged();
        } else {
          attackingOffsetBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      private SingleFieldBuilderV3<
          FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder> 
          getAttackingOffsetFieldBuilder() {
        if (attackingOffsetBuilder == null) {
          attackingOffsetBuilder = new SingleFieldBuilderV3<
              FrameOffsets.ShapeDef, FrameOffsets.ShapeDef.Builder, MessageOrBuilder>(
                  getAttackingOffset(), getParentForChildren(), isClean());
          attackingOffset = null;
        }
        return attackingOffsetBuilder;
      }

      private int attackingSizePx ;
      /**
       * Builder bit 0x800 for attackingSizePx becomes message bit 0x400 in buildPartial.
       */
      public ShopItemBuilder setAttackingSizePx(int value) {
        bitField0_ |= 0x00000800;
        attackingSizePx = value;
        onChanged();
        return this;
      }

      /**
       * Holds the enum as its number, 0 until set.
       */
      private int eligibleForPremiumPrize = 0;
      /**
       * Rejects null and stores the constant's number; builder bit 0x1000 becomes message bit
       * 0x800.
       */
      public ShopItemBuilder setEligibleForPremiumPrize(ProfileProto.PremiumInfo.PremiumType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00001000;
        eligibleForPremiumPrize = value.getNumber();
        onChanged();
        return this;
      }

      @Override
      public final ShopItemBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final ShopItemBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      public boolean hasId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getId() {
        return id;
      }

      /**
       * Clears the presence bit and resets id to 0, so it is left out when written.
       */
      public ShopItemBuilder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        id = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * Replaces the name outright, unlike mergeName; on the plain path a null value is rejected.
       */
      public ShopItemBuilder setName(app.game2.ClipInfos.ClipInfo value) {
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
       * Drops the value and disposes any field builder, returning to plain mode with no name.
       */
      public ShopItemBuilder clearName() {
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
       * Sets the presence bit even if the returned builder is never changed, so the name is then
       * written as an empty message; it also moves this field into field-builder mode.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasShopCost() {
        return ((bitField0_ & 0x4) != 0);
      }

      public long getShopCost() {
        return shopCost;
      }

      public ShopItemBuilder clearShopCost() {
        bitField0_ = (bitField0_ & ~0x4);
        shopCost = 0L;
        onChanged();
        return this;
      }

      /**
       * A read-only view of the plain list, or the field builder's message list.
       */
      public java.util.List<app.proto4.ShopItemOuterClass.ShopItem.ItemRef> getItemCostList() {
        if (itemCostBuilder == null) {
          return java.util.Collections.unmodifiableList(itemCost);
        } else {
          return itemCostBuilder.getMessageList();
        }
      }

      public int getItemCostCount() {
        if (itemCostBuilder == null) {
          return itemCost.size();
        } else {
          return itemCostBuilder.getCount();
        }
      }

      /**
       * An index outside 0 to count - 1 throws from the underlying list.
       */
      public app.proto4.ShopItemOuterClass.ShopItem.ItemRef getItemCost(int index) {
        if (itemCostBuilder == null) {
          return itemCost.get(index);
        } else {
          return itemCostBuilder.getMessage(index);
        }
      }

      /**
       * Copies the list first if it is shared, then replaces the element at index; the index must
       * already exist, so calling this on an empty list throws.
       */
      public ShopItemBuilder setItemCost(
          int index, app.proto4.ShopItemOuterClass.ShopItem.ItemRef value) {
        if (itemCostBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemCostIsMutable();
          itemCost.set(index, value);
          onChanged();
        } else {
          itemCostBuilder.setMessage(index, value);
        }
        return this;
      }

      /**
       * Appends; the first add after construction or after build copies the list into a private
       * ArrayList.
       */
      public ShopItemBuilder addItemCost(app.proto4.ShopItemOuterClass.ShopItem.ItemRef value) {
        if (itemCostBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureItemCostIsMutable();
          itemCost.add(value);
          onChanged();
        } else {
          itemCostBuilder.addMessage(value);
        }
        return this;
      }

      /**
       * Resets to the shared empty list and drops ownership; with a list builder active, that
       * builder is cleared instead.
       */
      public ShopItemBuilder clearItemCost() {
        if (itemCostBuilder == null) {
          itemCost = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x8);
          onChanged();
        } else {
          itemCostBuilder.clear();
        }
        return this;
      }

      /**
       * Moves the list into field-builder mode and returns a builder for the element at index,
       * whose edits flow back into this list.
       */
      public app.proto4.ShopItemOuterClass.ShopItem.ItemRef.ItemRefBuilder getItemCostBuilder(
          int index) {
        return getItemCostFieldBuilder().getBuilder(index);
      }

      public boolean hasPremiumOnly() {
        return ((bitField0_ & 0x10) != 0);
      }

      /**
       * The builder uses a get prefix here, while the message itself has both isPremiumOnly and
       * getPremiumOnly.
       */
      public boolean getPremiumOnly() {
        return premiumOnly;
      }

      public ShopItemBuilder clearPremiumOnly() {
        bitField0_ = (bitField0_ & ~0x10);
        premiumOnly = false;
        onChanged();
        return this;
      }

      public boolean hasCountAsAchievement() {
        return ((bitField0_ & 0x20) != 0);
      }

      public boolean getCountAsAchievement() {
        return countAsAchievement;
      }

      public ShopItemBuilder clearCountAsAchievement() {
        bitField0_ = (bitField0_ & ~0x20);
        countAsAchievement = false;
        onChanged();
        return this;
      }

      public boolean hasShopCoinsCost() {
        return ((bitField0_ & 0x40) != 0);
      }

      public int getShopCoinsCost() {
        return shopKakeleCoinsCost;
      }

      public ShopItemBuilder clearShopCoinsCost() {
        bitField0_ = (bitField0_ & ~0x40);
        shopKakeleCoinsCost = 0;
        onChanged();
        return this;
      }

      public boolean hasShopFastpassCoinsCost() {
        return ((bitField0_ & 0x80) != 0);
      }

      public int getShopFastpassCoinsCost() {
        return shopFastpassKakeleCoinsCost;
      }

      public ShopItemBuilder clearShopFastpassCoinsCost() {
        bitField0_ = (bitField0_ & ~0x80);
        shopFastpassKakeleCoinsCost = 0;
        onChanged();
        return this;
      }

      public boolean hasOffset() {
        return ((bitField0_ & 0x100) != 0);
      }

      public ShopItemBuilder setOffset(app.settings.FrameOffsets.ShapeDef value) {
        if (offsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          offset = value;
        } else {
          offsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x100;
        onChanged();
        return this;
      }

      public ShopItemBuilder clearOffset() {
        bitField0_ = (bitField0_ & ~0x100);
        offset = null;
        if (offsetBuilder != null) {
          offsetBuilder.dispose();
          offsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Like getNameBuilder: marks offset present and moves it into field-builder mode.
       */
      public app.settings.FrameOffsets.ShapeDef.Builder getOffsetBuilder() {
        bitField0_ |= 0x100;
        onChanged();
        return getOffsetFieldBuilder().getBuilder();
      }

      public boolean hasMountedOffset() {
        return ((bitField0_ & 0x200) != 0);
      }

      public ShopItemBuilder setMountedOffset(app.settings.FrameOffsets.ShapeDef value) {
        if (mountedOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mountedOffset = value;
        } else {
          mountedOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x200;
        onChanged();
        return this;
      }

      public ShopItemBuilder clearMountedOffset() {
        bitField0_ = (bitField0_ & ~0x200);
        mountedOffset = null;
        if (mountedOffsetBuilder != null) {
          mountedOffsetBuilder.dispose();
          mountedOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Like getNameBuilder: marks mountedOffset present and moves it into field-builder mode.
       */
      public app.settings.FrameOffsets.ShapeDef.Builder getMountedOffsetBuilder() {
        bitField0_ |= 0x200;
        onChanged();
        return getMountedOffsetFieldBuilder().getBuilder();
      }

      public boolean hasAttackingOffset() {
        return ((bitField0_ & 0x400) != 0);
      }

      public ShopItemBuilder setAttackingOffset(app.settings.FrameOffsets.ShapeDef value) {
        if (attackingOffsetBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attackingOffset = value;
        } else {
          attackingOffsetBuilder.setMessage(value);
        }
        bitField0_ |= 0x400;
        onChanged();
        return this;
      }

      public ShopItemBuilder clearAttackingOffset() {
        bitField0_ = (bitField0_ & ~0x400);
        attackingOffset = null;
        if (attackingOffsetBuilder != null) {
          attackingOffsetBuilder.dispose();
          attackingOffsetBuilder = null;
        }
        onChanged();
        return this;
      }

      /**
       * Like getNameBuilder: marks attackingOffset present and moves it into field-builder mode.
       */
      public app.settings.FrameOffsets.ShapeDef.Builder getAttackingOffsetBuilder() {
        bitField0_ |= 0x400;
        onChanged();
        return getAttackingOffsetFieldBuilder().getBuilder();
      }

      public boolean hasAttackingSizePx() {
        return ((bitField0_ & 0x800) != 0);
      }

      public int getAttackingSizePx() {
        return attackingSizePx;
      }

      public ShopItemBuilder clearAttackingSizePx() {
        bitField0_ = (bitField0_ & ~0x800);
        attackingSizePx = 0;
        onChanged();
        return this;
      }

      public boolean hasEligibleForPremiumPrize() {
        return ((bitField0_ & 0x1000) != 0);
      }

      /**
       * Returns PremiumType.DEFAULT when the stored number has no matching constant.
       */
      public database2.ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
        database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(eligibleForPremiumPrize);
        return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
      }

      /**
       * Resets to number 0 and drops bit 0x1000, so buildPartial copies 0 and marks the field
       * absent.
       */
      public ShopItemBuilder clearEligibleForPremiumPrize() {
        bitField0_ = (bitField0_ & ~0x1000);
        eligibleForPremiumPrize = 0;
        onChanged();
        return this;
      }
    }

    /**
     * Single shared empty ShopItem; newBuilder and toBuilder compare against it by identity.
     */
    private static final ShopItemOuterClass.ShopItem DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new ShopItemOuterClass.ShopItem();
    }

    public static ShopItemOuterClass.ShopItem getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final Parser<ShopItem>
        PARSER = new AbstractParser<ShopItem>() {
      @Override
      public ShopItem parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ShopItem(input, extensionRegistry);
      }
    };

    @Override
    public Parser<ShopItem> getParserForType() {
      return PARSER;
    }

    @Override
    public ShopItemOuterClass.ShopItem getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

      /**
       * Message-level aliases: the indexed getItemCost and the get-prefixed boolean getters sit
       * beside the is-prefixed ones, matching the get-prefixed names that reflective accessors
       * derive from the accessor table.
       */
      public app.proto4.ShopItemOuterClass.ShopItem.ItemRef getItemCost(int index) {
      return getItemCostList().get(index);
      }
      public boolean getPremiumOnly() {
      return isPremiumOnly();
      }
      public boolean getCountAsAchievement() {
      return isCountAsAchievement();
      }
  }

  /**
   * Filled once in the static block below; each table is bound to its message class lazily on
   * first use.
   */
  private static final Descriptors.Descriptor
    shopItemDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      shopItemFieldAccessorTable;
  private static final Descriptors.Descriptor
    itemRefDescriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      itemRefFieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized description of this file's messages and fields, passed unchanged to the
    // descriptor builder.
    String[] descriptorData = {
      "\n\032app/proto4/shop_item.proto\022\napp.proto4" +
      "\032 app/settings/frame_offsets.proto\032\032app/" +
      "game2/clip_infos.proto\032\035database2/profil" +
      "e_proto.proto\"\301\004\n\010ShopItem\022\n\n\002id\030\001 \001(\005\022!" +
      "\n\004name\030\002 \001(\0132\023.app.game2.ClipInfo\022\021\n\tsho" +
      "p_cost\030\003 \001(\003\022/\n\titem_cost\030\004 \003(\0132\034.app.pr" +
      "oto4.ShopItem.ItemRef\022\024\n\014premium_only\030\005 " +
      "\001(\010\022\034\n\024count_as_achievement\030\006 \001(\010\022\027\n\017sho" +
      "p_coins_cost\030\007 \001(\005\022 \n\030shop_fastpass_coin" +
      "s_cost\030\010 \001(\005\0224\n\006offset\030\t \001(\0132$.app.setti" +
      "ngs.frame_offsets.ShapeDef\022<\n\016mounted_of" +
      "fset\030\n \001(\0132$.app.settings.frame_offsets." +
      "ShapeDef\022>\n\020attacking_offset\030\013 \001(\0132$.app" +
      ".settings.frame_offsets.ShapeDef\022\031\n\021atta" +
      "cking_size_px\030\014 \001(\005\022T\n\032eligible_for_prem" +
      "ium_prize\030\017 \001(\01620.database2.profile_prot" +
      "o.PremiumInfo.PremiumType\032.\n\007ItemRef\022\017\n\007" +
      "item_id\030\001 \001(\005\022\022\n\nitem_count\030\002 \001(\005B \n\napp" +
      ".proto4B\022ShopItemOuterClass"
    };
    // Built together with the descriptors of the three files this one depends on, so field types
    // from those files can be resolved.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
        FrameOffsets.getDescriptor(),
        ClipInfos.getDescriptor(),
        ProfileProto.getDescriptor(),
      });
    // ShopItem is the first message type in the file, and ItemRef is the first type nested inside
    // it.
    shopItemDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case names in field order, from which reflective accessors derive method names such as
    // getShopCoinsCost.
    shopItemFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        shopItemDescriptor,
        new String[]{"Id", "Name", "ShopCost", "ItemCost", "PremiumOnly", "CountAsAchievement", "ShopCoinsCost", "ShopFastpassCoinsCost", "Offset", "MountedOffset", "AttackingOffset", "AttackingSizePx", "EligibleForPremiumPrize"});
    itemRefDescriptor =
      shopItemDescriptor.getNestedTypes().get(0);
    itemRefFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        itemRefDescriptor,
        new String[]{"ItemId", "ItemCount"});
    // Touches each dependency so that its static initialization has run.
    FrameOffsets.getDescriptor();
    ClipInfos.getDescriptor();
    ProfileProto.getDescriptor();
  }
}
