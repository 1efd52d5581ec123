/*
 * Defines the protobuf message CosmeticRegistry, its nested Pricing message and Pricing's nested
 * ItemStack, plus the file descriptor and reflection tables that describe them. Bytes come in
 * through each type's PARSER, whose private stream constructor reads tags in a loop, sets presence
 * bits, fills fields and keeps anything it does not recognise as unknown fields. writeTo and
 * getSerializedSize turn the stored fields back into wire form, and equals and hashCode compare
 * them. A message's fields are set only by parsing or by its Builder's buildPartial, which
 * translates the builder's own presence bits into the message's. The static descriptor must be
 * built before the fields that read it, so the order of the static initializers matters.
 */
package app.proto4;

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

import app.game2.ClipInfos;
import app.layer.LayerProto;
import app.settings.CharacterClasses;
import app.settings.FrameOffsets;
import database2.ProfileProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups the file-level descriptor, the per-message descriptors and their accessor tables, which
 * the nested message and builder classes read through static references such as
 * CosmeticLoader.layerDescriptor.
 */
public final class CosmeticLoader {
  /**
   * Assigned once by the static block below; every descriptor field further down reads it through
   * getDescriptor().
   */
  private static Descriptors.FileDescriptor descriptor;
  
  static {
    // Parses the serialized descriptor held in the string and links it against the five dependency
    // descriptors in the array, which must be listed so the types it refers to from those files
    // can be resolved.
    descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] {
      "\n app/proto4/cosmetic_loader.proto\022\napp." +
      "proto4\032\033app/layer/layer_proto.proto\032 app" +
      "/settings/frame_offsets.proto\032$app/setti" +
      "ngs/character_classes.proto\032\032app/game2/c" +
      "lip_infos.proto\032\035database2/profile_proto" +
      ".proto\"\311\006\n\020CosmeticRegistry\022\n\n\002id\030\001 \001(\005\022" +
      "!\n\004name\030\002 \001(\0132\023.app.game2.ClipInfo\022\037\n\005la" +
      "yer\030\003 \001(\0162\020.layer.LayerType\022)\n\017contained" +
      "_layer\030\004 \003(\0162\020.layer.LayerType\0227\n\006offset" +
      "\030\005 \001(\0132\'.app.settings.frame_offsets.Base" +
      "Offsets\022?\n\016mounted_offset\030\006 \001(\0132\'.app.se" +
      "ttings.frame_offsets.BaseOffsets\022A\n\020atta" +
      "cking_offset\030\007 \001(\0132\'.app.settings.frame_" +
      "offsets.BaseOffsets\022\024\n\014premium_only\030\010 \001(" +
      "\010\022\033\n\023fastpass_coins_cost\030\t \001(\005\0227\n\tshop_c" +
      "ost\030\n \001(\0132$.app.proto4.CosmeticRegistry." +
      "Pricing\022C\n\010vocation\030\013 \003(\01621.app.settings" +
      ".character_classes.ClassDef.Category\022\034\n\024" +
      "count_as_achievement\030\014 \001(\010\022\'\n\013weapon_spe" +
      "c\030\r \001(\0132\020.layer.LayerRuleH\000\022T\n\032eligible_" +
      "for_premium_prize\030\017 \001(\01620.database2.prof" +
      "ile_proto.PremiumInfo.PremiumType\032\240\001\n\007Pr" +
      "icing\022\021\n\tgold_cost\030\001 \001(\003\022\022\n\ncoins_cost\030\002" +
      " \001(\005\022<\n\004item\030\003 \003(\0132..app.proto4.Cosmetic" +
      "Registry.Pricing.ItemStack\0320\n\tItemStack\022" +
      "\017\n\007item_id\030\001 \001(\005\022\022\n\nitem_count\030\002 \001(\005B\014\n\n" +
      "layer_specB\034\n\napp.proto4B\016CosmeticLoader"
    }, new Descriptors.FileDescriptor[] {
        LayerProto.getDescriptor(), FrameOffsets.getDescriptor(), CharacterClasses.getDescriptor(), ClipInfos.getDescriptor(), ProfileProto.getDescriptor() });
  }
  
  /**
   * Returns the descriptor built in the static block; it is null only while that block has not yet
   * run.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  
  /**
   * Java runs static initializers in textual order, so this field must stay below the static
   * block: placed above it, getDescriptor() would still be null and class initialization would
   * fail with a NullPointerException.
   */
  private static final Descriptors.Descriptor layerDescriptor = getDescriptor().getMessageTypes().get(0);
  
  /**
   * The library resolves each accessor by these camel-case names (get, has, set and so on), so the
   * entries must follow the descriptor's field order and match the public accessor names; the last
   * entry names the oneof rather than a field.
   */
  private static final GeneratedMessageV3.FieldAccessorTable layerFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(layerDescriptor, new String[]{"Id", "Name", "Layer", "ContainedLayer", "Offset", "MountedOffset", "AttackingOffset", "PremiumOnly", "FastpassCoinsCost", "ShopCost", "Vocation", "CountAsAchievement", "WeaponSpec", "EligibleForPremiumPrize", "LayerSpec"});
  
  /**
   * Pricing is the first nested type declared inside CosmeticRegistry, so index 0 must stay in
   * step with the descriptor.
   */
  private static final Descriptors.Descriptor pricingDescriptor = layerDescriptor.getNestedTypes().get(0);
  
  /**
   * Names for Pricing's three fields in descriptor order; renaming getGoldCost, getCoinsCost or
   * getItemList would break reflective access.
   */
  private static final GeneratedMessageV3.FieldAccessorTable pricingFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(pricingDescriptor, new String[]{"GoldCost", "CoinsCost", "Item"});
  
  /**
   * ItemStack is the first nested type of Pricing.
   */
  private static final Descriptors.Descriptor itemDescriptor = pricingDescriptor.getNestedTypes().get(0);
  
  /**
   * Accessor names for ItemStack's two fields, resolved lazily the first time reflection needs
   * them.
   */
  private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemDescriptor, new String[]{"ItemId", "ItemCount"});
  
  static {
    // Touches each dependency descriptor again after this file's descriptors exist, which makes
    // sure the dependency classes are fully initialized before any message here is used.
    LayerProto.getDescriptor();
    FrameOffsets.getDescriptor();
    CharacterClasses.getDescriptor();
    ClipInfos.getDescriptor();
    ProfileProto.getDescriptor();
  }
  
  /**
   * An immutable message whose private fields are filled either by the stream constructor or by
   * Builder.buildPartial; presence of singular fields lives in bitField0_, and the single oneof
   * member WeaponSpec is tracked by layerSpecCase_.
   */
  public static final class CosmeticRegistry extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * A price record with two optional scalar costs and a repeated list of ItemStack entries,
     * carried inside CosmeticRegistry as the ShopCost field.
     */
    public static final class Pricing extends GeneratedMessageV3 implements MessageOrBuilder {
      /**
       * A pair of optional int32 values, an item id and a count, used as the element type of
       * Pricing's repeated item list.
       */
      public static final class ItemStack extends GeneratedMessageV3 implements MessageOrBuilder {
        public static final Descriptors.Descriptor getDescriptor() {
          return CosmeticLoader.itemDescriptor;
        }
        
        /**
         * Presence bits: 0x1 for ItemId and 0x2 for ItemCount, so an explicitly set zero can be
         * told apart from an absent field.
         */
        private int bitField0_;
        
        private int itemCount_;
        
        public boolean hasItemCount() {
          return ((bitField0_ & 0x00000002) != 0);
        }
        
        public int getItemCount() {
          return itemCount_;
        }
        
        private int itemId_;
        
        public boolean hasItemId() {
          return ((bitField0_ & 0x00000001) != 0);
        }
        
        public int getItemId() {
          return itemId_;
        }
        
        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means initialized, 0 would mean
         * not initialized.
         */
        private byte memoizedIsInitialized = -1;
        
        /**
         * Parses one ItemStack from the stream until end of input or an end-group tag, leaving
         * unset fields at zero with their presence bits clear.
         */
        @SuppressWarnings("unused")
        private ItemStack(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          this();
          // The library always passes a registry, empty if none was given, so null here means a
          // direct misuse and is rejected at once.
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at end of input or at the end of an enclosing length-limited
              // message, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0: {
                  done = true;
                  break;
                }
                default: {
                  // Fields this type does not know are kept in unknownFields so they survive a
                  // later writeTo; parseUnknownField returns false on an end-group tag, which also
                  // ends the loop.
                  if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type (1 << 3 | 0); a repeated occurrence
                // overwrites the earlier value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  itemId_ = input.readInt32();
                  break;
                }
                // Tag 16 is field 2 with varint wire type (2 << 3 | 0).
                case 16: {
                  bitField0_ |= 0x00000002;
                  itemCount_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaching the half-built message lets callers such as Builder.mergeFrom keep the
            // fields read before the failure.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            // Plain I/O failures are wrapped so callers see only InvalidProtocolBufferException,
            // still with the partial message attached.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          } finally {
            // Runs on success and on failure alike, so even a partial message has its unknown
            // fields set and is consistent.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }
        
        /**
         * Used only by Builder.buildPartial, which fills the fields and presence bits right after
         * this call.
         */
        private ItemStack(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }
        
        /**
         * Leaves every field at zero with no presence bits; used for DEFAULT_INSTANCE and
         * newInstance.
         */
        private ItemStack() {}
        
        public static ItemStack getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }
        
        @Override
        public ItemStack getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }
        
        @Override
        public final UnknownFieldSet getUnknownFields() {
          return unknownFields;
        }
        
        @Override
        public Parser<ItemStack> getParserForType() {
          return PARSER;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          // Binds the shared accessor table to this class and its Builder on first use; later
          // calls return the already bound table.
          return CosmeticLoader.itemFieldAccessorTable
              .ensureFieldAccessorsInitialized(ItemStack.class, Builder.class);
        }
        
        @Override
        @SuppressWarnings({"unchecked", "cast"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new ItemStack();
        }
        
        /**
         * ItemStack has no required fields and nothing sets the cache to 0, so the first call
         * stores 1 and every call returns true.
         */
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return true;
          }
          if (isInitialized == 0) {
            return false;
          }
          memoizedIsInitialized = 1;
          return true;
        }
        
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
          // Writes only fields whose presence bit is set, in ascending field number, then appends
          // any unknown fields kept from parsing.
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, itemId_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, itemCount_);
          }
          unknownFields.writeTo(output);
        }
        
        /**
         * The result is cached in memoizedSize, which starts at -1; caching holds because a built
         * message's fields do not change.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) {
            return size;
          }
          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            // computeInt32Size counts the tag plus the varint; for example itemId 5 gives 1 + 1 =
            // 2 bytes, while a negative id such as -1 is sign-extended to 10 varint bytes and
            // gives 11.
            size += CodedOutputStream.computeInt32Size(1, itemId_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += CodedOutputStream.computeInt32Size(2, itemCount_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }
        
        @Override
        public boolean equals(Object obj) {
          if (obj == this) {
            return true;
          }
          // Anything that is not an ItemStack is handed to the superclass comparison.
          if (!(obj instanceof ItemStack)) {
            return super.equals(obj);
          }
          ItemStack other = (ItemStack) obj;
          // Presence is compared before values, so an unset field and a field explicitly set to 0
          // make two messages unequal.
          if (hasItemId() != other.hasItemId()) {
            return false;
          }
          if (hasItemId() && getItemId() != other.getItemId()) {
            return false;
          }
          if (hasItemCount() != other.hasItemCount()) {
            return false;
          }
          if (hasItemCount() && getItemCount() != other.getItemCount()) {
            return false;
          }
          // Unknown fields also take part, so two messages that differ only in unrecognised data
          // are not equal.
          return unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public int hashCode() {
          // A stored 0 means not yet computed; a hash that happens to come out as 0 is simply
          // recomputed on each call.
          if (memoizedHashCode != 0) {
            return memoizedHashCode;
          }
          // Each set field mixes in its field number and value: for itemId 5 alone, hash becomes
          // (h * 37 + 1) * 53 + 5, where h is 779 plus the descriptor's hash, before the
          // unknown-field step.
          int hash = 779 + getDescriptor().hashCode();
          if (hasItemId()) {
            hash = (hash * 37 + 1) * 53 + getItemId();
          }
          if (hasItemCount()) {
            hash = (hash * 37 + 2) * 53 + getItemCount();
          }
          hash = hash * 29 + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }
        
        public static Builder newBuilder() {
          // DEFAULT_INSTANCE.toBuilder() takes the shortcut in toBuilder and returns a fresh empty
          // Builder.
          return DEFAULT_INSTANCE.toBuilder();
        }
        
        @Override
        public Builder newBuilderForType() {
          return newBuilder();
        }
        
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
          // Builders created with a parent report their changes to it, which is how nested
          // builders mark an enclosing builder as modified.
          return new Builder(parent);
        }
        
        @Override
        public Builder toBuilder() {
          // The default instance has nothing to copy, so it skips the merge; any other instance is
          // copied field by field into a new Builder.
          return (this == DEFAULT_INSTANCE)
              ? new Builder() : new Builder().mergeFrom(this);
        }
        
        /**
         * Mutable counterpart of ItemStack; it holds its own copies of the fields and presence
         * bits and produces new messages through build or buildPartial.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<ItemStack.Builder> implements MessageOrBuilder {
          /**
           * Same layout as the message: 0x1 for ItemId and 0x2 for ItemCount.
           */
          private int bitField0_;
          
          private int itemId_;
          
          private int itemCount_;
          
          @Override
          public Descriptors.Descriptor getDescriptorForType() {
            return CosmeticLoader.itemDescriptor;
          }
          
          @Override
          protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return CosmeticLoader.itemFieldAccessorTable
                .ensureFieldAccessorsInitialized(ItemStack.class, Builder.class);
          }
          
          private Builder() {
            // ItemStack has no message-typed fields, so there are no nested field builders to
            // create here.
            maybeForceBuilderInitialization();
          }
          
          @SuppressWarnings("unused")
          private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          
          @Override
          public ItemStack getDefaultInstanceForType() {
            return ItemStack.getDefaultInstance();
          }
          
          @Override
          public ItemStack build() {
            // Throws an uninitialized-message exception if the result fails isInitialized; with no
            // required fields this behaves like buildPartial.
            ItemStack result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }
          
          @Override
          public ItemStack buildPartial() {
            // Copies only fields whose builder bit is set; a field that was never set stays 0 in
            // the result with its bit clear.
            ItemStack result = new ItemStack(this);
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
            // Lets the superclass know a message was produced, so later changes are reported to a
            // parent builder again.
            onBuilt();
            return result;
          }
          
          @Override
          public Builder clone() {
            return super.clone();
          }
          
          @Override
          public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
          }
          
          @Override
          public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
          }
          
          @Override
          public Builder mergeFrom(Message other) {
            // The typed overload is a direct field copy; other message types fall back to the
            // superclass's reflective merge.
            if ((other instanceof ItemStack)) {
              return mergeFrom((ItemStack)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }
          
          public Builder mergeFrom(ItemStack other) {
            // The default instance is recognised by identity only; an empty ItemStack that is a
            // different object still passes through and calls onChanged.
            if ((other == ItemStack.getDefaultInstance())) {
              return this;
            }
            // Singular scalars from other overwrite this builder's values only when other has them
            // set.
            if (other.hasItemId()) {
              setItemId(other.getItemId());
            }
            if (other.hasItemCount()) {
              setItemCount(other.getItemCount());
            }
            // Unknown fields are combined with, not replaced by, those already held.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }
          
          /**
           * Parses a whole ItemStack from the stream and merges it in; on failure the fields read
           * before the error are still merged before the exception leaves.
           */
          @Override
          public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException {
            ItemStack parsedMessage = null;
            try {
              parsedMessage = ItemStack.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              // The parse failure carries the partially read message, which the finally block
              // below merges.
              parsedMessage = (ItemStack) e.getUnfinishedMessage();
              // If the failure came from an underlying IOException that exception is rethrown
              // itself, otherwise the protobuf exception is.
              throw e.unwrapIOException();
            } finally {
              // parsedMessage stays null only when no partial message was attached, in which case
              // the builder is left unchanged.
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          
          /**
           * Sets the value and its presence bit, so even 0 is written on serialization.
           */
          public Builder setItemId(int value) {
            bitField0_ |= 0x00000001;
            itemId_ = value;
            onChanged();
            return this;
          }
          
          public Builder setItemCount(int value) {
            bitField0_ |= 0x00000002;
            itemCount_ = value;
            onChanged();
            return this;
          }
          
          @Override
          public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }
          
          @Override
          public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }
          
          /**
           * There are no message-typed fields, so the flag check has no work to do.
           */
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }
          }

          public boolean hasItemId() {
            return ((bitField0_ & 0x1) != 0);
          }

          public int getItemId() {
            return itemId_;
          }

          /**
           * Resets both the value and the presence bit, so the field is no longer written or
           * compared.
           */
          public Builder clearItemId() {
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
           * Resets ItemCount to 0 and clears bit 0x2.
           */
          public Builder clearItemCount() {
            bitField0_ = (bitField0_ & ~0x2);
            itemCount_ = 0;
            onChanged();
            return this;
          }
        }
        
        private static final long serialVersionUID = 0L;
        
        /**
         * The shared empty instance, compared by identity in toBuilder and mergeFrom.
         */
        private static final ItemStack DEFAULT_INSTANCE = new ItemStack();
        
        @Deprecated
        public static final Parser<ItemStack> PARSER = new AbstractParser<ItemStack>() {
          @Override
          public ItemStack parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new ItemStack(input, extensionRegistry);
          }
        };
      }
      
      public static final Descriptors.Descriptor getDescriptor() {
        return CosmeticLoader.pricingDescriptor;
      }
      
      /**
       * Presence bits: 0x1 for GoldCost and 0x2 for CoinsCost; the repeated item list has no
       * presence bit and is simply empty when absent.
       */
      private int bitField0_;
      
      private long goldCost_;
      
      public boolean hasGoldCost() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      
      public long getGoldCost() {
        return goldCost_;
      }
      
      /**
       * Holds the CoinsCost value (field 2), read through getCoinsCost and written as an int32.
       */
      private int kakeleCoinsCost_;
      
      public boolean hasCoinsCost() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      
      public int getCoinsCost() {
        return kakeleCoinsCost_;
      }
      
      /**
       * Never null once a message exists: the no-argument constructor sets an empty list and
       * buildPartial always assigns one.
       */
      private List<ItemStack> item_;
      
      /**
       * Returns the stored list directly; it is unmodifiable because parsing and buildPartial both
       * wrap or freeze it.
       */
      public List<ItemStack> getItemList() {
        return item_;
      }
      
      public int getItemCount() {
        return item_.size();
      }
      
      private byte memoizedIsInitialized = -1;
      
      /**
       * Parses one Pricing, appending each ItemStack it finds to item_ in stream order.
       */
      @SuppressWarnings("unused")
      private Pricing(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Bit 0x4 records that a fresh ArrayList replaced the shared empty list during this parse,
        // so the finally block knows to wrap it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
                if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                // Field 1 is a 64-bit varint, so goldCost_ is a long.
                goldCost_ = input.readInt64();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                kakeleCoinsCost_ = input.readInt32();
                break;
              }
              // Tag 26 is field 3 with length-delimited wire type (3 << 3 | 2); readMessage reads
              // the length prefix and parses exactly that many bytes as one ItemStack.
              case 26: {
                // The list is created lazily on the first item, so a Pricing with no items keeps
                // the shared empty list.
                if (((mutable_bitField0_ & 0x00000004) == 0)) {
                  item_ = new ArrayList<ItemStack>();
                  mutable_bitField0_ |= 0x00000004;
                }
                item_.add(input.readMessage(ItemStack.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Only a list created during this parse needs wrapping; the initial empty list is
          // already immutable.
          if (((mutable_bitField0_ & 0x00000004) != 0)) {
            item_ = Collections.unmodifiableList(item_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      
      private Pricing(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      
      private Pricing() {
        // Starts with the shared empty list so getItemList and getItemCount never see null.
        item_ = Collections.emptyList();
      }
      
      public static Pricing getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      
      @Override
      public Pricing getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
      
      @Override
      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }
      
      @Override
      public Parser<Pricing> getParserForType() {
        return PARSER;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CosmeticLoader.pricingFieldAccessorTable
            .ensureFieldAccessorsInitialized(Pricing.class, Builder.class);
      }
      
      @Override
      @SuppressWarnings({"unchecked", "cast"})
      protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Pricing();
      }
      
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }
      
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt64(1, goldCost_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, kakeleCoinsCost_);
        }
        // Each item is written as its own field-3 record in list order.
        for (int i = 0; i < item_.size(); i++) {
          output.writeMessage(3, item_.get(i));
        }
        unknownFields.writeTo(output);
      }
      
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
          return size;
        }
        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += CodedOutputStream.computeInt64Size(1, goldCost_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += CodedOutputStream.computeInt32Size(2, kakeleCoinsCost_);
        }
        for (int i = 0; i < item_.size(); i++) {
          // computeMessageSize counts the tag, the length prefix and the nested message's own
          // serialized size for each item.
          size += CodedOutputStream.computeMessageSize(3, item_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
      
      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Pricing)) {
          return super.equals(obj);
        }
        Pricing other = (Pricing) obj;
        if (hasGoldCost() != other.hasGoldCost()) {
          return false;
        }
        if (hasGoldCost() && getGoldCost() != other.getGoldCost()) {
          return false;
        }
        if (hasCoinsCost() != other.hasCoinsCost()) {
          return false;
        }
        if (hasCoinsCost() && getCoinsCost() != other.getCoinsCost()) {
          return false;
        }
        // List equality is order-sensitive, so the same items in a different order make two
        // Pricing values unequal.
        if (!getItemList().equals(other.getItemList())) {
          return false;
        }
        return unknownFields.equals(other.unknownFields);
      }
      
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 779 + getDescriptor().hashCode();
        if (hasGoldCost()) {
          // Internal.hashLong folds the 64-bit gold cost into an int before mixing.
          hash = (hash * 37 + 1) * 53 + Internal.hashLong(getGoldCost());
        }
        if (hasCoinsCost()) {
          hash = (hash * 37 + 2) * 53 + getCoinsCost();
        }
        // An empty list adds nothing, so an empty item list hashes the same as one never set.
        if (getItemCount() > 0) {
          hash = (hash * 37 + 3) * 53 + getItemList().hashCode();
        }
        hash = hash * 29 + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      
      /**
       * Starts from an empty builder and merges the prototype's set fields into it.
       */
      public static Builder newBuilder(Pricing prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      
      @Override
      public Builder newBuilderForType() {
        return newBuilder();
      }
      
      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Builder(parent);
      }
      
      @Override
      public Builder toBuilder() {
        return (this == DEFAULT_INSTANCE)
            ? new Builder() : new Builder().mergeFrom(this);
      }
      
      /**
       * Mutable counterpart of Pricing; the item list is held either as a plain list in item_ or
       * inside itemBuilder_, never both at once.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Pricing.Builder> implements MessageOrBuilder {
        /**
         * Presence bits 0x1 for GoldCost and 0x2 for CoinsCost; 0x4 means item_ is this builder's
         * own ArrayList and may be changed in place.
         */
        private int bitField0_;
        
        private long goldCost_;
        
        private int kakeleCoinsCost_;
        
        /**
         * Once created, this owns the items and item_ is set to null; each accessor below checks
         * it first to pick the right storage.
         */
        private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, MessageOrBuilder> itemBuilder_;
        
        /**
         * Starts as the shared empty list; any change first copies it through ensureItemIsMutable.
         */
        private List<ItemStack> item_ = Collections.emptyList();
        
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
          return CosmeticLoader.pricingDescriptor;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
          return CosmeticLoader.pricingFieldAccessorTable
              .ensureFieldAccessorsInitialized(Pricing.class, Builder.class);
        }
        
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        @SuppressWarnings("unused")
        private Builder(GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        
        @Override
        public Pricing getDefaultInstanceForType() {
          return Pricing.getDefaultInstance();
        }
        
        @Override
        public Pricing build() {
          Pricing result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
        
        @Override
        public Pricing buildPartial() {
          // Copies the set scalar costs and hands over the item list, returning a Pricing whose
          // presence bits contain only 0x1 and 0x2.
          Pricing result = new Pricing(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.goldCost_ = goldCost_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.kakeleCoinsCost_ = kakeleCoinsCost_;
            to_bitField0_ |= 0x00000002;
          }
          // Freezing the list and clearing bit 0x4 lets the message and builder share one
          // unmodifiable list; for example bits 0x7 & -5 become 0x3, so the next addItem copies it
          // first and the built message is left as it was.
          if ((itemBuilder_ == null)) {
            if (((bitField0_ & 0x00000004) != 0)) {
              item_ = Collections.unmodifiableList(item_);
              bitField0_ = (bitField0_ & -5);
            }
            result.item_ = item_;
          } else {
            // With a field builder, build() produces the list of finished ItemStack messages.
            result.item_ = itemBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }
        
        @Override
        public Builder clone() {
          return super.clone();
        }
        
        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }
        
        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }
        
        @Override
        public Builder mergeFrom(Message other) {
          // The typed overload merges directly; any other Message goes through the reflective
          // superclass merge.
          if ((other instanceof Pricing)) {
            return mergeFrom((Pricing)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
        
        public Builder mergeFrom(Pricing other) {
          // Merging the default instance, found by identity, changes nothing and skips the change
          // notification.
          if ((other == Pricing.getDefaultInstance())) {
            return this;
          }
          // Set costs in other overwrite those held here; unset ones leave this builder's values
          // alone.
          if (other.hasGoldCost()) {
            setGoldCost(other.getGoldCost());
          }
          if (other.hasCoinsCost()) {
            setCoinsCost(other.getCoinsCost());
          }
          // Items are appended, never replaced: other's items follow any items this builder
          // already holds.
          if ((itemBuilder_ == null)) {
            if (!other.item_.isEmpty()) {
              if (item_.isEmpty()) {
                // With nothing to append to, other's unmodifiable list is adopted as is and bit
                // 0x4 cleared, so a later change copies it instead of touching other's list.
                item_ = other.item_;
                bitField0_ = (bitField0_ & -5);
              } else {
                ensureItemIsMutable();
                item_.addAll(other.item_);
              }
              onChanged();
            }
          } else if (!other.item_.isEmpty()) {
            // An empty field builder is thrown away in favour of other's list, so no builder state
            // is kept for nothing; a new one is created only when alwaysUseFieldBuilders is set.
            if (itemBuilder_.isEmpty()) {
              itemBuilder_.dispose();
              itemBuilder_ = null;
              item_ = other.item_;
              bitField0_ = (bitField0_ & -5);
              itemBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? getItemFieldBuilder() : null);
            } else {
              // A non-empty field builder gets other's items appended after its own.
              itemBuilder_.addAllMessages(other.item_);
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }
        
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
          // Parses a Pricing from the stream and merges it, keeping the fields read before any
          // failure in the same way as the ItemStack builder.
          Pricing parsedMessage = null;
          try {
            parsedMessage = Pricing.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Pricing) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        
        public Builder setGoldCost(long value) {
          bitField0_ |= 0x00000001;
          goldCost_ = value;
          onChanged();
          return this;
        }
        
        public Builder setCoinsCost(int value) {
          bitField0_ |= 0x00000002;
          kakeleCoinsCost_ = value;
          onChanged();
          return this;
        }
        
        /**
         * Copy-on-write: the list may be shared with a built message or with a merged one, so it
         * is copied into a private ArrayList before the first change.
         */
        private void ensureItemIsMutable() {
          if (((bitField0_ & 0x00000004) == 0)) {
            item_ = new ArrayList<ItemStack>(item_);
            bitField0_ |= 0x00000004;
          }
        }
        
        /**
         * Moves the items into a RepeatedFieldBuilderV3, passing whether item_ is already private
         * so the builder knows whether it may change it; item_ is set to null afterwards.
         */
        private RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, MessageOrBuilder> getItemFieldBuilder() {
          if ((itemBuilder_ == null)) {
            itemBuilder_ = new RepeatedFieldBuilderV3<ItemStack, ItemStack.Builder, MessageOrBuilder>(item_, ((bitField0_ & 0x00000004) != 0), getParentForChildren(), isClean());
            item_ = null;
          }
          return itemBuilder_;
        }
        
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }
        
        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
        
        /**
         * When the library's alwaysUseFieldBuilders flag is set, the item field builder is created
         * at once instead of on demand.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            getItemFieldBuilder();
          }
        }

        public boolean hasGoldCost() {
          return ((bitField0_ & 0x1) != 0);
        }

        public long getGoldCost() {
          return goldCost_;
        }

        public Builder clearGoldCost() {
          bitField0_ = (bitField0_ & ~0x1);
          goldCost_ = 0L;
          onChanged();
          return this;
        }

        public boolean hasCoinsCost() {
          return ((bitField0_ & 0x2) != 0);
        }

        public int getCoinsCost() {
          return kakeleCoinsCost_;
        }

        public Builder clearCoinsCost() {
          bitField0_ = (bitField0_ & ~0x2);
          kakeleCoinsCost_ = 0;
          onChanged();
          return this;
        }

        /**
         * Without a field builder this wraps the current item_ object; after a later copy-on-write
         * the returned view no longer tracks the builder.
         */
        public java.util.List<app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack> getItemList() {
          if (itemBuilder_ == null) {
            return java.util.Collections.unmodifiableList(item_);
          } else {
            return itemBuilder_.getMessageList();
          }
        }

        public int getItemCount() {
          if (itemBuilder_ == null) {
            return item_.size();
          } else {
            return itemBuilder_.getCount();
          }
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside the list, whichever storage is in
         * use.
         */
        public app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack getItem(int index) {
          if (itemBuilder_ == null) {
            return item_.get(index);
          } else {
            return itemBuilder_.getMessage(index);
          }
        }

        /**
         * Replaces an existing element; null is rejected, and the index must already exist because
         * List.set cannot grow the list.
         */
        public Builder setItem(
            int index, app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack value) {
          if (itemBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.set(index, value);
            onChanged();
          } else {
            itemBuilder_.setMessage(index, value);
          }
          return this;
        }

        /**
         * Appends to the end; null is rejected before the list is copied, so a failed call leaves
         * the builder unchanged.
         */
        public Builder addItem(app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack value) {
          if (itemBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureItemIsMutable();
            item_.add(value);
            onChanged();
          } else {
            itemBuilder_.addMessage(value);
          }
          return this;
        }

        /**
         * Goes back to the shared empty list and clears bit 0x4 so the next addItem copies again.
         */
        public Builder clearItem() {
          if (itemBuilder_ == null) {
            item_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x4);
            onChanged();
          } else {
            itemBuilder_.clear();
          }
          return this;
        }

        /**
         * Calling this switches the builder to field-builder storage for good; edits through the
         * returned nested builder appear in the next buildPartial.
         */
        public app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack.Builder getItemBuilder(
            int index) {
          return getItemFieldBuilder().getBuilder(index);
        }
      }
      
      private static final long serialVersionUID = 0L;
      
      private static final Pricing DEFAULT_INSTANCE = new Pricing();
      
      @Deprecated
      public static final Parser<Pricing> PARSER = new AbstractParser<Pricing>() {
        @Override
        public Pricing parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new Pricing(input, extensionRegistry);
        }
      };
      /**
       * Reads from the stored list, so an index outside 0 to getItemCount() - 1 throws
       * IndexOutOfBoundsException.
       */
      public app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.ItemStack getItem(int index) {
      return getItemList().get(index);
      }
    }
    
    /**
     * Names which member of the LayerSpec oneof is set; each constant carries that member's field
     * number, with 0 for none.
     */
    public enum LayerSpecCase implements Internal.EnumLite {
      WEAPON_SPEC(13),
      
      LAYERSPEC_NOT_SET(0);
      
      private final int value;
      
      private LayerSpecCase(int value) {
        this.value = value;
      }
      
      /**
       * Maps a stored case number back to its constant; any number other than 13 or 0 gives null.
       */
      public static LayerSpecCase forNumber(int value) {
        switch (value) {
          case 13: return WEAPON_SPEC;
          case 0: return LAYERSPEC_NOT_SET;
          default: return null;
        }
      }
      
      @Override
      public int getNumber() {
        return this.value;
      }
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
      return CosmeticLoader.layerDescriptor;
    }
    
    /**
     * Message presence bits: 0x1 Id, 0x2 Name, 0x4 Layer, 0x8 Offset, 0x10 MountedOffset, 0x20
     * AttackingOffset, 0x40 PremiumOnly, 0x80 FastpassCoinsCost, 0x100 ShopCost, 0x200
     * CountAsAchievement, 0x800 EligibleForPremiumPrize; repeated fields and the oneof have none.
     */
    private int bitField0_;
    
    // Case of the LayerSpec oneof; 13 means WeaponSpec is set
    private int layerSpecCase_ = 0;
    
    /**
     * Holds a LayerProto.LayerRule while layerSpecCase_ is 13; readers check the case before
     * casting.
     */
    private Object layerSpec_;
    
    /**
     * Returns null if layerSpecCase_ holds a number that LayerSpecCase does not define.
     */
    public LayerSpecCase getLayerSpecCase() {
      return LayerSpecCase.forNumber(layerSpecCase_);
    }
    
    /**
     * Holds the Id value (field 1), read by getId and written as an int32.
     */
    private int name_;
    
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    
    public int getId() {
      return name_;
    }
    
    /**
     * Holds the Name message (field 2); null until set, with getName returning the default
     * instance instead.
     */
    private ClipInfos.ClipInfo layer_;
    
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    
    public ClipInfos.ClipInfo getName() {
      // Never returns null: an absent Name reads as ClipInfo's default instance, so hasName is the
      // only way to tell absence apart.
      return (layer_ == null) ? ClipInfos.ClipInfo.getDefaultInstance() : layer_;
    }
    
    /**
     * Raw enum number for the Layer field (field 3); parsing stores here only numbers LayerType
     * recognises.
     */
    private int layerId_;
    
    public boolean hasLayer() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    
    /**
     * An unrecognised number falls back to UNKNOWN_LAYER rather than returning null.
     */
    public LayerProto.LayerType getLayer() {
      @SuppressWarnings("deprecation")
      LayerProto.LayerType result = LayerProto.LayerType.valueOf(layerId_);
      return result == null ? LayerProto.LayerType.UNKNOWN_LAYER : result;
    }
    
    /**
     * Raw enum numbers of the ContainedLayer field (field 4), in stream order.
     */
    private List<Integer> containedLayer_;
    
    /**
     * Shared by the per-index getter to map a raw number to LayerType, with UNKNOWN_LAYER for
     * numbers that do not map.
     */
    private static final Internal.ListAdapter.Converter<Integer, LayerProto.LayerType> containedLayer_converter_ = new Internal.ListAdapter.Converter<Integer, LayerProto.LayerType>() {
      @Override
      public LayerProto.LayerType convert(Integer from) {
        @SuppressWarnings("deprecation")
        LayerProto.LayerType result = LayerProto.LayerType.valueOf(from);
        return result == null ? LayerProto.LayerType.UNKNOWN_LAYER : result;
      }
    };
    
    public int getContainedLayerCount() {
      return containedLayer_.size();
    }
    
    public LayerProto.LayerType getContainedLayer(int index) {
      return containedLayer_converter_.convert(containedLayer_.get(index));
    }
    
    /**
     * Holds the Offset message (field 5), read by getOffset and hasOffset.
     */
    private FrameOffsets.BaseOffsets mountedOffset_;
    
    public boolean hasOffset() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    
    public FrameOffsets.BaseOffsets getOffset() {
      return (mountedOffset_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : mountedOffset_;
    }
    
    /**
     * Holds the MountedOffset message (field 6), read by getMountedOffset.
     */
    private FrameOffsets.BaseOffsets attackingOffset_;
    
    public boolean hasMountedOffset() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    
    public FrameOffsets.BaseOffsets getMountedOffset() {
      return (attackingOffset_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : attackingOffset_;
    }
    
    /**
     * Holds the AttackingOffset message (field 7), read by getAttackingOffset.
     */
    private FrameOffsets.BaseOffsets premiumOnly_;
    
    public boolean hasAttackingOffset() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    
    public FrameOffsets.BaseOffsets getAttackingOffset() {
      return (premiumOnly_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : premiumOnly_;
    }
    
    /**
     * Holds the PremiumOnly flag (field 8), read by getPremiumOnly.
     */
    private boolean fastpassKakeleCoinsCost_;
    
    public boolean hasPremiumOnly() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    
    public boolean getPremiumOnly() {
      return fastpassKakeleCoinsCost_;
    }
    
    /**
     * Holds the FastpassCoinsCost value (field 9), read by getFastpassCoinsCost.
     */
    private int shopCost_;
    
    public boolean hasFastpassCoinsCost() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    
    public int getFastpassCoinsCost() {
      return shopCost_;
    }
    
    /**
     * Raw enum number of the EligibleForPremiumPrize field (field 15).
     */
    private int vocation_;
    
    public boolean hasEligibleForPremiumPrize() {
      return ((bitField0_ & 0x00000800) != 0);
    }
    
    /**
     * An unrecognised number falls back to PremiumType.DEFAULT.
     */
    public ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
      @SuppressWarnings("deprecation")
      ProfileProto.PremiumInfo.PremiumType result = ProfileProto.PremiumInfo.PremiumType.valueOf(vocation_);
      return result == null ? ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
    }
    
    /**
     * Raw enum numbers of the Vocation field (field 11), in stream order.
     */
    private List<Integer> attacking_;
    
    /**
     * Maps each raw number to a Category through forNumber, with UNKNOWN for numbers that do not
     * map.
     */
    private static final Internal.ListAdapter.Converter<Integer, CharacterClasses.ClassDef.Category> attacking_converter_ = new Internal.ListAdapter.Converter<Integer, CharacterClasses.ClassDef.Category>() {
      @Override
      public CharacterClasses.ClassDef.Category convert(Integer from) {
        @SuppressWarnings("deprecation")
        CharacterClasses.ClassDef.Category result = CharacterClasses.ClassDef.Category.forNumber(from);
        return result == null ? CharacterClasses.ClassDef.Category.UNKNOWN : result;
      }
    };
    
    /**
     * Returns a live view that converts each element when it is read, rather than a copied list.
     */
    public List<CharacterClasses.ClassDef.Category> getVocationList() {
      return new Internal.ListAdapter<Integer, CharacterClasses.ClassDef.Category>(attacking_, attacking_converter_);
    }
    
    public int getVocationCount() {
      return attacking_.size();
    }
    
    public CharacterClasses.ClassDef.Category getVocation(int index) {
      return attacking_converter_.convert(attacking_.get(index));
    }
    
    /**
     * Holds the CountAsAchievement flag (field 12), read by getCountAsAchievement.
     */
    private boolean eligibleForPremiumPrize_;
    
    public boolean hasCountAsAchievement() {
      return ((bitField0_ & 0x00000200) != 0);
    }
    
    public boolean getCountAsAchievement() {
      return eligibleForPremiumPrize_;
    }
    
    /**
     * Holds the ShopCost Pricing message (field 10); null until set.
     */
    private Pricing pricing_;
    
    public boolean hasShopCost() {
      return ((bitField0_ & 0x00000100) != 0);
    }
    
    public Pricing getShopCost() {
      return (pricing_ == null) ? Pricing.getDefaultInstance() : pricing_;
    }
    
    /**
     * When another case, or none, is active this returns LayerRule's default instance rather than
     * null.
     */
    public LayerProto.LayerRule getWeaponSpec() {
      if (layerSpecCase_ == 13) {
        return (LayerProto.LayerRule) layerSpec_;
      }
      return LayerProto.LayerRule.getDefaultInstance();
    }
    
    private byte memoizedIsInitialized = -1;
    
    /**
     * Parses one CosmeticRegistry, dispatching on each tag's field number and wire type; enum
     * numbers the target enum does not know are kept as unknown fields rather than stored.
     */
    @SuppressWarnings("unused")
    private CosmeticRegistry(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x8 marks containedLayer_ and bit 0x400 marks attacking_ as freshly created lists that
      // the finally block must wrap.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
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
              if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              name_ = input.readInt32();
              break;
            }
            // Tag 18 is field 2, length-delimited; if Name was already read, the earlier value is
            // turned into a builder, the new one is handed to it and the result replaces layer_,
            // so a repeated occurrence combines rather than discards.
            case 18: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) != 0)) {
                subBuilder = layer_.toBuilder();
              }
              layer_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeInfo(layer_);
                layer_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is field 3 as a varint; a number LayerType does not know goes to
            // unknownFields and leaves hasLayer false, yet it is written back on serialization
            // through unknownFields.
            case 24: {
              int rawValue = input.readEnum();
              int unknown = LayerProto.LayerType.valueOf(rawValue) == null ? 1 : 0;
              if ((unknown != 0)) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                layerId_ = rawValue;
              }
              break;
            }
            // Tag 32 is one unpacked field-4 element; the wire data may mix this form with the
            // packed form below and both append to the same list.
            case 32: {
              int rawValue = input.readEnum();
              int unknown = LayerProto.LayerType.valueOf(rawValue) == null ? 1 : 0;
              if ((unknown != 0)) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                if (((mutable_bitField0_ & 0x00000008) == 0)) {
                  containedLayer_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                containedLayer_.add(rawValue);
              }
              break;
            }
            case 34: {
              // packed form of field 4
              int length = input.readRawVarint32();
              // pushLimit restricts reads to the packed payload's length so the loop stops at its
              // end; popLimit restores the outer limit for the next tag.
              int oldLimit = input.pushLimit(length);
              // Each packed element gets the same known or unknown check as the unpacked form.
              while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                int unknown = LayerProto.LayerType.valueOf(rawValue) == null ? 1 : 0;
                if ((unknown != 0)) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if (((mutable_bitField0_ & 0x00000008) == 0)) {
                    containedLayer_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  containedLayer_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 42 is field 5 and fills mountedOffset_; a repeated occurrence is merged into the
            // earlier value.
            case 42: {
              FrameOffsets.BaseOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = mountedOffset_.toBuilder();
              }
              mountedOffset_ = input.readMessage(FrameOffsets.BaseOffsets.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeFrom(mountedOffset_);
                mountedOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 50 is field 6 and fills attackingOffset_, merged the same way if it occurs
            // twice.
            case 50: {
              FrameOffsets.BaseOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) != 0)) {
                subBuilder = attackingOffset_.toBuilder();
              }
              attackingOffset_ = input.readMessage(FrameOffsets.BaseOffsets.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeFrom(attackingOffset_);
                attackingOffset_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 58 is field 7 and fills premiumOnly_, merged the same way if it occurs twice.
            case 58: {
              FrameOffsets.BaseOffsets.Builder subBuilder = null;
              if (((bitField0_ & 0x00000020) != 0)) {
                subBuilder = premiumOnly_.toBuilder();
              }
              premiumOnly_ = input.readMessage(FrameOffsets.BaseOffsets.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeFrom(premiumOnly_);
                premiumOnly_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            // Tag 64 is field 8 as a varint boolean, stored in fastpassKakeleCoinsCost_.
            case 64: {
              bitField0_ |= 0x00000040;
              fastpassKakeleCoinsCost_ = input.readBool();
              break;
            }
            // Tag 72 is field 9 as an int32, stored in shopCost_.
            case 72: {
              bitField0_ |= 0x00000080;
              shopCost_ = input.readInt32();
              break;
            }
            // Tag 82 is field 10, a nested Pricing; a second occurrence merges into the first,
            // which appends its items.
            case 82: {
              Pricing.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) != 0)) {
                subBuilder = pricing_.toBuilder();
              }
              pricing_ = input.readMessage(Pricing.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeFrom(pricing_);
                pricing_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            // Tag 88 is one unpacked field-11 element, checked against Category.forNumber before
            // it is stored.
            case 88: {
              int rawValue = input.readEnum();
              int unknown = CharacterClasses.ClassDef.Category.forNumber(rawValue) == null ? 1 : 0;
              if ((unknown != 0)) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                if (((mutable_bitField0_ & 0x00000400) == 0)) {
                  attacking_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000400;
                }
                attacking_.add(rawValue);
              }
              break;
            }
            case 90: {
              // packed form of field 11
              int length = input.readRawVarint32();
              // Same length-limited loop as the packed field-4 case, here appending to attacking_.
              int oldLimit = input.pushLimit(length);
              while (input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                int unknown = CharacterClasses.ClassDef.Category.forNumber(rawValue) == null ? 1 : 0;
                if ((unknown != 0)) {
                  unknownFields.mergeVarintField(11, rawValue);
                } else {
                  if (((mutable_bitField0_ & 0x00000400) == 0)) {
                    attacking_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000400;
                  }
                  attacking_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 96 is field 12 as a boolean, stored in eligibleForPremiumPrize_.
            case 96: {
              bitField0_ |= 0x00000200;
              eligibleForPremiumPrize_ = input.readBool();
              break;
            }
            // Tag 106 is field 13, the oneof member; it merges into an earlier value only when
            // case 13 is already active, otherwise it replaces whatever was stored.
            case 106: {
              LayerProto.LayerRule.Builder subBuilder = null;
              if (layerSpecCase_ == 13) {
                subBuilder = ((LayerProto.LayerRule) layerSpec_).toBuilder();
              }
              layerSpec_ = input.readMessage(LayerProto.LayerRule.PARSER, extensionRegistry);
              if ((subBuilder != null)) {
                subBuilder.mergeFrom((LayerProto.LayerRule) layerSpec_);
                layerSpec_ = subBuilder.buildPartial();
              }
              // The case is set after the value is read, so a failed read leaves the case as it
              // was.
              layerSpecCase_ = 13;
              break;
            }
            // Tag 120 is field 15 as a varint; an unknown PremiumType number goes to unknownFields
            // and leaves the presence bit clear.
            case 120: {
              int rawValue = input.readEnum();
              int unknown = ProfileProto.PremiumInfo.PremiumType.valueOf(rawValue) == null ? 1 : 0;
              if ((unknown != 0)) {
                unknownFields.mergeVarintField(15, rawValue);
              } else {
                bitField0_ |= 0x00000800;
                vocation_ = rawValue;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Only lists created during this parse are wrapped; the constructor's empty lists are
        // already immutable.
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          containedLayer_ = Collections.unmodifiableList(containedLayer_);
        }
        if (((mutable_bitField0_ & 0x00000400) != 0)) {
          attacking_ = Collections.unmodifiableList(attacking_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    private CosmeticRegistry(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    
    /**
     * Starts enums at 0 and repeated fields at shared empty lists, so getters never see null
     * lists.
     */
    private CosmeticRegistry() {
      layerId_ = 0;
      containedLayer_ = Collections.emptyList();
      attacking_ = Collections.emptyList();
      vocation_ = 0;
    }
    
    public static CosmeticRegistry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    @Override
    public CosmeticRegistry getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    
    @Override
    public Parser<CosmeticRegistry> getParserForType() {
      return PARSER;
    }
    
    /**
     * Parses a complete message from the byte array; malformed input raises
     * InvalidProtocolBufferException.
     */
    public static CosmeticRegistry parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return CosmeticLoader.layerFieldAccessorTable
          .ensureFieldAccessorsInitialized(CosmeticRegistry.class, Builder.class);
    }
    
    @Override
    @SuppressWarnings({"unchecked", "cast"})
    protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new CosmeticRegistry();
    }
    
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Fields go out in ascending field number except that 15 follows 13; repeated enums are
      // written unpacked with one tag per element, and unknown fields, including unknown enum
      // numbers kept during parsing, come last.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeEnum(3, layerId_);
      }
      for (int i = 0; i < containedLayer_.size(); i++) {
        output.writeEnum(4, containedLayer_.get(i).intValue());
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(5, getOffset());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeMessage(6, getMountedOffset());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeMessage(7, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeBool(8, fastpassKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeInt32(9, shopCost_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        output.writeMessage(10, getShopCost());
      }
      for (int i = 0; i < attacking_.size(); i++) {
        output.writeEnum(11, attacking_.get(i).intValue());
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        output.writeBool(12, eligibleForPremiumPrize_);
      }
      // The oneof value is written only while case 13 is active, whatever layerSpec_ holds
      // otherwise.
      if (layerSpecCase_ == 13) {
        output.writeMessage(13, (LayerProto.LayerRule) layerSpec_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        output.writeEnum(15, vocation_);
      }
      unknownFields.writeTo(output);
    }
    
    @Override
    public int getSerializedSize() {
      // Cached in memoizedSize after the first call; the sum must match exactly what writeTo
      // emits.
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += CodedOutputStream.computeInt32Size(1, name_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += CodedOutputStream.computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += CodedOutputStream.computeEnumSize(3, layerId_);
      }
      {
        // Unpacked field 4 costs one tag byte per element plus each varint; for example values [1,
        // 200] give 1 + 2 = 3 data bytes plus 2 tag bytes, 5 in all.
        int dataSize = 0;
        for (int i = 0; i < containedLayer_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(containedLayer_.get(i).intValue());
        }
        size += dataSize;
        size += 1 * containedLayer_.size();
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += CodedOutputStream.computeMessageSize(5, getOffset());
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += CodedOutputStream.computeMessageSize(6, getMountedOffset());
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += CodedOutputStream.computeMessageSize(7, getAttackingOffset());
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += CodedOutputStream.computeBoolSize(8, fastpassKakeleCoinsCost_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += CodedOutputStream.computeInt32Size(9, shopCost_);
      }
      if (((bitField0_ & 0x00000100) != 0)) {
        size += CodedOutputStream.computeMessageSize(10, getShopCost());
      }
      {
        // Same counting for field 11, whose tag (88) also fits in one byte.
        int dataSize = 0;
        for (int i = 0; i < attacking_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(attacking_.get(i).intValue());
        }
        size += dataSize;
        size += 1 * attacking_.size();
      }
      if (((bitField0_ & 0x00000200) != 0)) {
        size += CodedOutputStream.computeBoolSize(12, eligibleForPremiumPrize_);
      }
      if (layerSpecCase_ == 13) {
        size += CodedOutputStream.computeMessageSize(13, (LayerProto.LayerRule) layerSpec_);
      }
      if (((bitField0_ & 0x00000800) != 0)) {
        size += CodedOutputStream.computeEnumSize(15, vocation_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    
    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof CosmeticRegistry)) {
        return super.equals(obj);
      }
      // Compares presence first and then values; enum fields compare raw numbers, so
      // unknown-falling-back values are never treated as equal to UNKNOWN.
      CosmeticRegistry other = (CosmeticRegistry) obj;
      if (hasId() != other.hasId()) {
        return false;
      }
      if (hasId() && getId() != other.getId()) {
        return false;
      }
      if (hasName() != other.hasName()) {
        return false;
      }
      if (hasName() && !getName().equals(other.getName())) {
        return false;
      }
      if (hasLayer() != other.hasLayer()) {
        return false;
      }
      if (hasLayer() && layerId_ != other.layerId_) {
        return false;
      }
      // Repeated fields compare as ordered lists of raw numbers, with no presence check since
      // empty means absent.
      if (!containedLayer_.equals(other.containedLayer_)) {
        return false;
      }
      if (hasOffset() != other.hasOffset()) {
        return false;
      }
      if (hasOffset() && !getOffset().equals(other.getOffset())) {
        return false;
      }
      if (hasMountedOffset() != other.hasMountedOffset()) {
        return false;
      }
      if (hasMountedOffset() && !getMountedOffset().equals(other.getMountedOffset())) {
        return false;
      }
      if (hasAttackingOffset() != other.hasAttackingOffset()) {
        return false;
      }
      if (hasAttackingOffset() && !getAttackingOffset().equals(other.getAttackingOffset())) {
        return false;
      }
      if (hasPremiumOnly() != other.hasPremiumOnly()) {
        return false;
      }
      if (hasPremiumOnly() && getPremiumOnly() != other.getPremiumOnly()) {
        return false;
      }
      if (hasFastpassCoinsCost() != other.hasFastpassCoinsCost()) {
        return false;
      }
      if (hasFastpassCoinsCost() && getFastpassCoinsCost() != other.getFastpassCoinsCost()) {
        return false;
      }
      if (hasShopCost() != other.hasShopCost()) {
        return false;
      }
      if (hasShopCost() && !getShopCost().equals(other.getShopCost())) {
        return false;
      }
      if (!attacking_.equals(other.attacking_)) {
        return false;
      }
      if (hasCountAsAchievement() != other.hasCountAsAchievement()) {
        return false;
      }
      if (hasCountAsAchievement() && getCountAsAchievement() != other.getCountAsAchievement()) {
        return false;
      }
      if (hasEligibleForPremiumPrize() != other.hasEligibleForPremiumPrize()) {
        return false;
      }
      if (hasEligibleForPremiumPrize() && vocation_ != other.vocation_) {
        return false;
      }
      // The oneof case must match before the LayerRule values are compared.
      if (!getLayerSpecCase().equals(other.getLayerSpecCase())) {
        return false;
      }
      if (layerSpecCase_ == 13 && !getWeaponSpec().equals(other.getWeaponSpec())) {
        return false;
      }
      return unknownFields.equals(other.unknownFields);
    }
    
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Every set field mixes in its field number and value in a fixed order; any change to this
      // order changes every hash, though equals stays consistent.
      int hash = 779 + getDescriptor().hashCode();
      if (hasId()) {
        hash = (hash * 37 + 1) * 53 + getId();
      }
      if (hasName()) {
        hash = (hash * 37 + 2) * 53 + getName().hashCode();
      }
      if (hasLayer()) {
        hash = (hash * 37 + 3) * 53 + layerId_;
      }
      // Empty lists add nothing, matching equals, which treats empty and absent the same.
      if (getContainedLayerCount() > 0) {
        hash = (hash * 37 + 4) * 53 + containedLayer_.hashCode();
      }
      if (hasOffset()) {
        hash = (hash * 37 + 5) * 53 + getOffset().hashCode();
      }
      if (hasMountedOffset()) {
        hash = (hash * 37 + 6) * 53 + getMountedOffset().hashCode();
      }
      if (hasAttackingOffset()) {
        hash = (hash * 37 + 7) * 53 + getAttackingOffset().hashCode();
      }
      if (hasPremiumOnly()) {
        hash = (hash * 37 + 8) * 53 + Internal.hashBoolean(getPremiumOnly());
      }
      if (hasFastpassCoinsCost()) {
        hash = (hash * 37 + 9) * 53 + getFastpassCoinsCost();
      }
      if (hasShopCost()) {
        hash = (hash * 37 + 10) * 53 + getShopCost().hashCode();
      }
      if (getVocationCount() > 0) {
        hash = (hash * 37 + 11) * 53 + attacking_.hashCode();
      }
      if (hasCountAsAchievement()) {
        hash = (hash * 37 + 12) * 53 + Internal.hashBoolean(getCountAsAchievement());
      }
      if (hasEligibleForPremiumPrize()) {
        hash = (hash * 37 + 15) * 53 + vocation_;
      }
      if (layerSpecCase_ == 13) {
        hash = (hash * 37 + 13) * 53 + getWeaponSpec().hashCode();
      }
      hash = hash * 29 + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    
    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }
    
    @Override
    public Builder toBuilder() {
      // The default instance gets an empty builder directly; any other instance is copied through
      // mergeFrom.
      return (this == DEFAULT_INSTANCE)
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Mutable counterpart of CosmeticRegistry; its presence bits follow a different layout from
     * the message's, and buildPartial translates between them.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<CosmeticRegistry.Builder> implements MessageOrBuilder {
      /**
       * Builder copy of the oneof case: 13 while WeaponSpec is set, 0 otherwise.
       */
      private int layerSpecCase_ = 0;
      
      private Object layerSpec_;
      
      /**
       * Builder bits: 0x1 Id, 0x2 Name, 0x4 Layer, 0x8 containedLayer_ is private, 0x10 Offset,
       * 0x20 MountedOffset, 0x40 AttackingOffset, 0x80 PremiumOnly, 0x100 FastpassCoinsCost, 0x200
       * ShopCost, 0x400 attacking_ is private, 0x800 CountAsAchievement, 0x2000
       * EligibleForPremiumPrize.
       */
      private int bitField0_;
      
      private int name_;
      
      private ClipInfos.ClipInfo layer_;
      
      private int layerId_ = 0;
      
      /**
       * Shared empty list until the first change, when ensureContainedLayerIsMutable copies it and
       * sets bit 0x8.
       */
      private List<Integer> containedLayer_ = Collections.emptyList();
      
      private FrameOffsets.BaseOffsets mountedOffset_;
      
      private FrameOffsets.BaseOffsets attackingOffset_;
      
      private FrameOffsets.BaseOffsets premiumOnly_;
      
      private boolean fastpassKakeleCoinsCost_;
      
      private int shopCost_;
      
      private Pricing pricing_;
      
      /**
       * Shared empty list until the first change, which copies it and sets bit 0x400.
       */
      private List<Integer> attacking_ = Collections.emptyList();
      
      private boolean eligibleForPremiumPrize_;
      
      private int vocation_ = 0;
      
      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return CosmeticLoader.layerDescriptor;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return CosmeticLoader.layerFieldAccessorTable
            .ensureFieldAccessorsInitialized(CosmeticRegistry.class,
            CosmeticRegistry.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      @SuppressWarnings("unused")
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      @Override
      public CosmeticRegistry getDefaultInstanceForType() {
        return CosmeticRegistry.getDefaultInstance();
      }
      
      /**
       * Throws if the result fails isInitialized; the message checks nothing, so in practice this
       * equals buildPartial.
       */
      @Override
      public CosmeticRegistry build() {
        CosmeticRegistry result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      @Override
      public CosmeticRegistry buildPartial() {
        // Translates each builder bit to its message bit: for example builder bits 0x2011 (Id,
        // Offset, EligibleForPremiumPrize) become message bits 0x1 | 0x8 | 0x800 = 0x809.
        CosmeticRegistry result = new CosmeticRegistry(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.name_ = name_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          // A nested field builder, if one was created, holds the current Name, so its build() is
          // used instead of layer_.
          if ((layerBuilder_ == null)) {
            result.layer_ = layer_;
          } else {
            result.layer_ = layerBuilder_.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          to_bitField0_ |= 0x00000004;
        }
        // Copied whether or not Layer is set; it is 0 unless setLayer ran, and hasLayer depends
        // only on the bit.
        result.layerId_ = layerId_;
        // Freezes the list and clears bit 0x8 (-9 is ~0x8, so 0x1F becomes 0x17) so builder and
        // message share it until the next change copies it.
        if (((bitField0_ & 0x00000008) != 0)) {
          containedLayer_ = Collections.unmodifiableList(containedLayer_);
          bitField0_ = (bitField0_ & -9);
        }
        result.containedLayer_ = containedLayer_;
        // Builder bits 0x10, 0x20 and 0x40 map to message bits 0x8, 0x10 and 0x20, one position
        // lower.
        if (((from_bitField0_ & 0x00000010) != 0)) {
          if ((mountedOffsetBuilder_ == null)) {
            result.mountedOffset_ = mountedOffset_;
          } else {
            result.mountedOffset_ = mountedOffsetBuilder_.build();
          }
          to_bitField0_ |= 0x00000008;
        }
        if (((from_bitField0_ & 0x00000020) != 0)) {
          if ((attackingOffsetBuilder_ == null)) {
            result.attackingOffset_ = attackingOffset_;
          } else {
            result.attackingOffset_ = attackingOffsetBuilder_.build();
          }
          to_bitField0_ |= 0x00000010;
        }
        if (((from_bitField0_ & 0x00000040) != 0)) {
          if ((premiumOnlyBuilder_ == null)) {
            result.premiumOnly_ = premiumOnly_;
          } else {
            result.premiumOnly_ = premiumOnlyBuilder_.build();
          }
          to_bitField0_ |= 0x00000020;
        }
        // Builder bits 0x80, 0x100 and 0x200 likewise move down to message bits 0x40, 0x80 and
        // 0x100.
        if (((from_bitField0_ & 0x00000080) != 0)) {
          result.fastpassKakeleCoinsCost_ = fastpassKakeleCoinsCost_;
          to_bitField0_ |= 0x00000040;
        }
        if (((from_bitField0_ & 0x00000100) != 0)) {
          result.shopCost_ = shopCost_;
          to_bitField0_ |= 0x00000080;
        }
        if (((from_bitField0_ & 0x00000200) != 0)) {
          if ((pricingBuilder_ == null)) {
            result.pricing_ = pricing_;
          } else {
            result.pricing_ = pricingBuilder_.build();
          }
          to_bitField0_ |= 0x00000100;
        }
        // -1025 is ~0x400, so this clears the private-copy bit for attacking_ once it is frozen.
        if (((bitField0_ & 0x00000400) != 0)) {
          attacking_ = Collections.unmodifiableList(attacking_);
          bitField0_ = (bitField0_ & -1025);
        }
        result.attacking_ = attacking_;
        if (((from_bitField0_ & 0x00000800) != 0)) {
          result.eligibleForPremiumPrize_ = eligibleForPremiumPrize_;
          to_bitField0_ |= 0x00000200;
        }
        // Only case 13 carries a value; with no case set, result.layerSpec_ is left unset and the
        // case copied below tells readers to ignore it.
        if ((layerSpecCase_ == 13)) {
          if ((layerSpecBuilder_ == null)) {
            result.layerSpec_ = layerSpec_;
          } else {
            result.layerSpec_ = layerSpecBuilder_.build();
          }
        }
        // Builder bit 0x2000 maps to message bit 0x800; vocation_ itself is copied on the next
        // line whatever the bit says.
        if (((from_bitField0_ & 0x00002000) != 0)) {
          to_bitField0_ |= 0x00000800;
        }
        result.vocation_ = vocation_;
        result.bitField0_ = to_bitField0_;
        result.layerSpecCase_ = layerSpecCase_;
        onBuilt();
        return result;
      }
      
      @Override
      public Builder clone() {
        return super.clone();
      }
      
      @Override
      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }
      
      @Override
      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }
      
      @Override
      public Builder mergeFrom(Message other) {
        if ((other instanceof CosmeticRegistry)) {
          return mergeFrom((CosmeticRegistry)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merges every set field of other: scalars and enums overwrite, message fields merge,
       * repeated fields append, and the oneof merges when other has it set.
       */
      public Builder mergeFrom(CosmeticRegistry other) {
        // Merging the default instance, checked by identity, changes nothing and sends no change
        // notification.
        if ((other == CosmeticRegistry.getDefaultInstance())) {
          return this;
        }
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasLayer()) {
          setLayer(other.getLayer());
        }
        // Adopts other's list when this one is empty and clears bit 0x8 so a later change copies;
        // otherwise copies first and appends other's elements after its own.
        if (!other.containedLayer_.isEmpty()) {
          if (containedLayer_.isEmpty()) {
            containedLayer_ = other.containedLayer_;
            bitField0_ = (bitField0_ & -9);
          } else {
            ensureContainedLayerIsMutable();
            containedLayer_.addAll(other.containedLayer_);
          }
          onChanged();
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
        if (other.hasPremiumOnly()) {
          setPremiumOnly(other.getPremiumOnly());
        }
        if (other.hasFastpassCoinsCost()) {
          setFastpassCoinsCost(other.getFastpassCoinsCost());
        }
        if (other.hasShopCost()) {
          mergeShopCost(other.getShopCost());
        }
        // Same adopt-or-append rule for the vocation list, using bit 0x400.
        if (!other.attacking_.isEmpty()) {
          if (attacking_.isEmpty()) {
            attacking_ = other.attacking_;
            bitField0_ = (bitField0_ & -1025);
          } else {
            ensureAttackingIsMutable();
            attacking_.addAll(other.attacking_);
          }
          onChanged();
        }
        if (other.hasCountAsAchievement()) {
          setCountAsAchievement(other.getCountAsAchievement());
        }
        if (other.hasEligibleForPremiumPrize()) {
          setEligibleForPremiumPrize(other.getEligibleForPremiumPrize());
        }
        // Only the WEAPON_SPEC case carries data; LAYERSPEC_NOT_SET leaves this builder's oneof
        // alone.
        switch (other.getLayerSpecCase()) {
          case WEAPON_SPEC: {
            mergeWeaponSpec(other.getWeaponSpec());
            break;
          }
          default: {
            break;
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
      
      /**
       * Parses a full message and merges it; on failure the fields read before the error are still
       * merged before the exception is rethrown.
       */
      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        CosmeticRegistry parsedMessage = null;
        try {
          parsedMessage = CosmeticRegistry.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CosmeticRegistry) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Stores the Id in name_ and sets builder bit 0x1.
       */
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        name_ = value;
        onChanged();
        return this;
      }
      
      /**
       * When non-null this owns the Name value and layer_ is null; every Name accessor checks it
       * first.
       */
      private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> layerBuilder_;
      
      /**
       * Returns the field builder's current message when one exists, else layer_ or ClipInfo's
       * default instance.
       */
      public ClipInfos.ClipInfo getName() {
        if ((layerBuilder_ == null)) {
          return (layer_ == null) ? ClipInfos.ClipInfo.getDefaultInstance() : layer_;
        } else {
          return layerBuilder_.getMessage();
        }
      }
      
      /**
       * Combines value into a Name that is already set and not the default instance; otherwise
       * value replaces it. Either way the Name bit is set afterwards.
       */
      public Builder mergeName(ClipInfos.ClipInfo value) {
        if ((layerBuilder_ == null)) {
          if (((bitField0_ & 0x00000002) != 0)
              && (layer_ != null)
              && (layer_ != ClipInfos.ClipInfo.getDefaultInstance())) {
            layer_
                = ClipInfos.ClipInfo.newBuilderFrom(layer_).mergeInfo(value).buildPartial();
          } else {
            layer_ = value;
          }
          onChanged();
        } else {
          layerBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      
      /**
       * Hands the current Name to a new SingleFieldBuilderV3 and nulls layer_, so from then on
       * only the field builder holds it.
       */
      private SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
        if ((layerBuilder_ == null)) {
          layerBuilder_ = new SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(getName(), getParentForChildren(), isClean());
          layer_ = null;
        }
        return layerBuilder_;
      }
      
      /**
       * Rejects null and stores the enum's number, so only numbers LayerType defines can be set
       * here.
       */
      public Builder setLayer(LayerProto.LayerType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        layerId_ = value.getNumber();
        onChanged();
        return this;
      }
      
      /**
       * Copy-on-write guard for containedLayer_, which may be shared with a built or merged
       * message until bit 0x8 is set.
       */
      private void ensureContainedLayerIsMutable() {
        if (((bitField0_ & 0x00000008) == 0)) {
          containedLayer_ = new ArrayList<Integer>(containedLayer_);
          bitField0_ |= 0x00000008;
        }
      }
      
      /**
       * Owns the Offset value once created; getOffset, mergeOffset and setOffset all check it
       * first.
       */
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> mountedOffsetBuilder_;
      
      public FrameOffsets.BaseOffsets getOffset() {
        if ((mountedOffsetBuilder_ == null)) {
          return (mountedOffset_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : mountedOffset_;
        } else {
          return mountedOffsetBuilder_.getMessage();
        }
      }
      
      /**
       * Uses builder bit 0x10 for Offset; merges into a set, non-default value, otherwise replaces
       * it.
       */
      public Builder mergeOffset(FrameOffsets.BaseOffsets value) {
        if ((mountedOffsetBuilder_ == null)) {
          if (((bitField0_ & 0x00000010) != 0)
              && (mountedOffset_ != null)
              && (mountedOffset_ != FrameOffsets.BaseOffsets.getDefaultInstance())) {
            mountedOffset_
                = FrameOffsets.BaseOffsets.newBuilder(mountedOffset_).mergeFrom(value).buildPartial();
          } else {
            mountedOffset_ = value;
          }
          onChanged();
        } else {
          mountedOffsetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      
      /**
       * Moves the current Offset into a new field builder and nulls mountedOffset_.
       */
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> getOffsetFieldBuilder() {
        if ((mountedOffsetBuilder_ == null)) {
          mountedOffsetBuilder_ = new SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder>(getOffset(), getParentForChildren(), isClean());
          mountedOffset_ = null;
        }
        return mountedOffsetBuilder_;
      }
      
      /**
       * Owns the MountedOffset value once created.
       */
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> attackingOffsetBuilder_;
      
      public FrameOffsets.BaseOffsets getMountedOffset() {
        if ((attackingOffsetBuilder_ == null)) {
          return (attackingOffset_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : attackingOffset_;
        } else {
          return attackingOffsetBuilder_.getMessage();
        }
      }
      
      /**
       * Uses builder bit 0x20; same merge-or-replace rule as mergeOffset.
       */
      public Builder mergeMountedOffset(FrameOffsets.BaseOffsets value) {
        if ((attackingOffsetBuilder_ == null)) {
          if (((bitField0_ & 0x00000020) != 0)
              && (attackingOffset_ != null)
              && (attackingOffset_ != FrameOffsets.BaseOffsets.getDefaultInstance())) {
            attackingOffset_
                = FrameOffsets.BaseOffsets.newBuilder(attackingOffset_).mergeFrom(value).buildPartial();
          } else {
            attackingOffset_ = value;
          }
          onChanged();
        } else {
          attackingOffsetBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> getMountedOffsetFieldBuilder() {
        if ((attackingOffsetBuilder_ == null)) {
          attackingOffsetBuilder_ = new SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder>(getMountedOffset(), getParentForChildren(), isClean());
          attackingOffset_ = null;
        }
        return attackingOffsetBuilder_;
      }
      
      /**
       * Owns the AttackingOffset value once created.
       */
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> premiumOnlyBuilder_;
      
      public FrameOffsets.BaseOffsets getAttackingOffset() {
        if ((premiumOnlyBuilder_ == null)) {
          return (premiumOnly_ == null) ? FrameOffsets.BaseOffsets.getDefaultInstance() : premiumOnly_;
        } else {
          return premiumOnlyBuilder_.getMessage();
        }
      }
      
      /**
       * Uses builder bit 0x40; same merge-or-replace rule as mergeOffset.
       */
      public Builder mergeAttackingOffset(FrameOffsets.BaseOffsets value) {
        if ((premiumOnlyBuilder_ == null)) {
          if (((bitField0_ & 0x00000040) != 0)
              && (premiumOnly_ != null)
              && (premiumOnly_ != FrameOffsets.BaseOffsets.getDefaultInstance())) {
            premiumOnly_
                = FrameOffsets.BaseOffsets.newBuilder(premiumOnly_).mergeFrom(value).buildPartial();
          } else {
            premiumOnly_ = value;
          }
          onChanged();
        } else {
          premiumOnlyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      
      private SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder> getAttackingOffsetFieldBuilder() {
        if ((premiumOnlyBuilder_ == null)) {
          premiumOnlyBuilder_ = new SingleFieldBuilderV3<FrameOffsets.BaseOffsets, FrameOffsets.BaseOffsets.Builder, MessageOrBuilder>(getAttackingOffset(), getParentForChildren(), isClean());
          premiumOnly_ = null;
        }
        return premiumOnlyBuilder_;
      }
      
      /**
       * Stores PremiumOnly in fastpassKakeleCoinsCost_ and sets builder bit 0x80.
       */
      public Builder setPremiumOnly(boolean value) {
        bitField0_ |= 0x00000080;
        fastpassKakeleCoinsCost_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Stores FastpassCoinsCost in shopCost_ and sets builder bit 0x100.
       */
      public Builder setFastpassCoinsCost(int value) {
        bitField0_ |= 0x00000100;
        shopCost_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Owns the ShopCost Pricing once created.
       */
      private SingleFieldBuilderV3<Pricing, Pricing.Builder, MessageOrBuilder> pricingBuilder_;
      
      public Pricing getShopCost() {
        if ((pricingBuilder_ == null)) {
          return (pricing_ == null) ? Pricing.getDefaultInstance() : pricing_;
        } else {
          return pricingBuilder_.getMessage();
        }
      }
      
      /**
       * Uses builder bit 0x200; merging into a set Pricing appends its items and overwrites its
       * set costs.
       */
      public Builder mergeShopCost(Pricing value) {
        if ((pricingBuilder_ == null)) {
          if (((bitField0_ & 0x00000200) != 0)
              && (pricing_ != null)
              && (pricing_ != Pricing.getDefaultInstance())) {
            pricing_
                = Pricing.newBuilder(pricing_).mergeFrom(value).buildPartial();
          } else {
            pricing_ = value;
          }
          onChanged();
        } else {
          pricingBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }
      
      /**
       * Moves the current ShopCost into a new field builder and nulls pricing_.
       */
      private SingleFieldBuilderV3<Pricing, Pricing.Builder, MessageOrBuilder> getShopCostFieldBuilder() {
        if ((pricingBuilder_ == null)) {
          pricingBuilder_ = new SingleFieldBuilderV3<Pricing, Pricing.Builder, MessageOrBuilder>(getShopCost(), getParentForChildren(), isClean());
          pricing_ = null;
        }
        return pricingBuilder_;
      }
      
      /**
       * Copy-on-write guard for attacking_; ensureVocationIsMutable below performs the same check
       * on the same list and bit.
       */
      private void ensureAttackingIsMutable() {
        if (((bitField0_ & 0x00000400) == 0)) {
          attacking_ = new ArrayList<Integer>(attacking_);
          bitField0_ |= 0x00000400;
        }
      }
      
      /**
       * Stores CountAsAchievement in eligibleForPremiumPrize_ and sets builder bit 0x800.
       */
      public Builder setCountAsAchievement(boolean value) {
        bitField0_ |= 0x00000800;
        eligibleForPremiumPrize_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Rejects null, stores the enum number in vocation_ and sets builder bit 0x2000.
       */
      public Builder setEligibleForPremiumPrize(ProfileProto.PremiumInfo.PremiumType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00002000;
        vocation_ = value.getNumber();
        onChanged();
        return this;
      }
      
      /**
       * Owns the WeaponSpec value once getWeaponSpecFieldBuilder has created it.
       */
      private SingleFieldBuilderV3<LayerProto.LayerRule, LayerProto.LayerRule.Builder, MessageOrBuilder> layerSpecBuilder_;
      
      /**
       * Merges into an existing non-default WeaponSpec, otherwise replaces; in both branches the
       * oneof case becomes 13.
       */
      public Builder mergeWeaponSpec(LayerProto.LayerRule value) {
        if (layerSpecBuilder_ == null) {
          if (layerSpecCase_ == 13
              && layerSpec_ != LayerProto.LayerRule.getDefaultInstance()) {
            layerSpec_
                = LayerProto.LayerRule.newBuilder((LayerProto.LayerRule) layerSpec_).mergeFrom(value).buildPartial();
          } else {
            layerSpec_ = value;
          }
          onChanged();
        } else {
          if (layerSpecCase_ == 13) {
            layerSpecBuilder_.mergeFrom(value);
          } else {
          // With a field builder but another case active, the incoming value replaces its contents
          // instead of merging with them.
          layerSpecBuilder_.setMessage(value);
          }
        }
        layerSpecCase_ = 13;
        return this;
      }
      
      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }
      
      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      
      /**
       * When alwaysUseFieldBuilders is set the singular message field builders are created at
       * once; the WeaponSpec builder is still created only on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getOffsetFieldBuilder();
          getMountedOffsetFieldBuilder();
          getAttackingOffsetFieldBuilder();
          getShopCostFieldBuilder();
        }
      }

      public boolean hasId() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getId() {
        return name_;
      }

      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x1);
        name_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * Replaces Name outright, unlike mergeName; null is rejected only when no field builder
       * exists.
       */
      public Builder setName(app.game2.ClipInfos.ClipInfo value) {
        if (layerBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          layer_ = value;
        } else {
          layerBuilder_.setMessage(value);
        }
        bitField0_ |= 0x2;
        onChanged();
        return this;
      }

      /**
       * Clears the bit and value and disposes of any field builder so the next access starts
       * clean.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x2);
        layer_ = null;
        if (layerBuilder_ != null) {
          layerBuilder_.dispose();
          layerBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks Name present before returning its nested builder, so calling this alone makes
       * hasName true.
       */
      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasLayer() {
        return ((bitField0_ & 0x4) != 0);
      }

      /**
       * Uses forNumber on the raw number, falling back to UNKNOWN_LAYER when it does not map.
       */
      public app.layer.LayerProto.LayerType getLayer() {
        app.layer.LayerProto.LayerType result = app.layer.LayerProto.LayerType.forNumber(layerId_);
        return result == null ? app.layer.LayerProto.LayerType.UNKNOWN_LAYER : result;
      }

      public Builder clearLayer() {
        bitField0_ = (bitField0_ & ~0x4);
        layerId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Builds a fresh unmodifiable copy on each call, so later builder changes are not reflected
       * in it.
       */
      public java.util.List<app.layer.LayerProto.LayerType> getContainedLayerList() {
        java.util.List<app.layer.LayerProto.LayerType> list = new java.util.ArrayList<>();
        for (java.lang.Integer number : containedLayer_) {
          app.layer.LayerProto.LayerType value = app.layer.LayerProto.LayerType.forNumber(number);
          list.add(value == null ? app.layer.LayerProto.LayerType.UNKNOWN_LAYER : value);
        }
        return java.util.Collections.unmodifiableList(list);
      }

      public app.layer.LayerProto.LayerType getContainedLayer(int index) {
        app.layer.LayerProto.LayerType value = app.layer.LayerProto.LayerType.forNumber(containedLayer_.get(index));
        return value == null ? app.layer.LayerProto.LayerType.UNKNOWN_LAYER : value;
      }

      /**
       * Replaces an existing element; the index must exist because List.set cannot grow the list.
       */
      public Builder setContainedLayer(
          int index, app.layer.LayerProto.LayerType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContainedLayerIsMutable();
        containedLayer_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addContainedLayer(app.layer.LayerProto.LayerType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureContainedLayerIsMutable();
        containedLayer_.add(value.getNumber());
        onChanged();
        return this;
      }

      public int getContainedLayerCount() {
        return containedLayer_.size();
      }

      /**
       * Goes back to the shared empty list and clears bit 0x8 so the next add copies again.
       */
      public Builder clearContainedLayer() {
        containedLayer_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x8);
        onChanged();
        return this;
      }

      public boolean hasOffset() {
        return ((bitField0_ & 0x10) != 0);
      }

      /**
       * Replaces Offset outright and sets builder bit 0x10.
       */
      public Builder setOffset(app.settings.FrameOffsets.BaseOffsets value) {
        if (mountedOffsetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          mountedOffset_ = value;
        } else {
          mountedOffsetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x10;
        onChanged();
        return this;
      }

      public Builder clearOffset() {
        bitField0_ = (bitField0_ & ~0x10);
        mountedOffset_ = null;
        if (mountedOffsetBuilder_ != null) {
          mountedOffsetBuilder_.dispose();
          mountedOffsetBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks Offset present and returns its nested builder, creating the field builder if needed.
       */
      public app.settings.FrameOffsets.BaseOffsets.Builder getOffsetBuilder() {
        bitField0_ |= 0x10;
        onChanged();
        return getOffsetFieldBuilder().getBuilder();
      }

      public boolean hasMountedOffset() {
        return ((bitField0_ & 0x20) != 0);
      }

      /**
       * Replaces MountedOffset outright and sets builder bit 0x20.
       */
      public Builder setMountedOffset(app.settings.FrameOffsets.BaseOffsets value) {
        if (attackingOffsetBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          attackingOffset_ = value;
        } else {
          attackingOffsetBuilder_.setMessage(value);
        }
        bitField0_ |= 0x20;
        onChanged();
        return this;
      }

      public Builder clearMountedOffset() {
        bitField0_ = (bitField0_ & ~0x20);
        attackingOffset_ = null;
        if (attackingOffsetBuilder_ != null) {
          attackingOffsetBuilder_.dispose();
          attackingOffsetBuilder_ = null;
        }
        onChanged();
        return this;
      }

      public app.settings.FrameOffsets.BaseOffsets.Builder getMountedOffsetBuilder() {
        bitField0_ |= 0x20;
        onChanged();
        return getMountedOffsetFieldBuilder().getBuilder();
      }

      public boolean hasAttackingOffset() {
        return ((bitField0_ & 0x40) != 0);
      }

      /**
       * Replaces AttackingOffset outright and sets builder bit 0x40.
       */
      public Builder setAttackingOffset(app.settings.FrameOffsets.BaseOffsets value) {
        if (premiumOnlyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          premiumOnly_ = value;
        } else {
          premiumOnlyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x40;
        onChanged();
        return this;
      }

      public Builder clearAttackingOffset() {
        bitField0_ = (bitField0_ & ~0x40);
        premiumOnly_ = null;
        if (premiumOnlyBuilder_ != null) {
          premiumOnlyBuilder_.dispose();
          premiumOnlyBuilder_ = null;
        }
        onChanged();
        return this;
      }

      public app.settings.FrameOffsets.BaseOffsets.Builder getAttackingOffsetBuilder() {
        bitField0_ |= 0x40;
        onChanged();
        return getAttackingOffsetFieldBuilder().getBuilder();
      }

      public boolean hasPremiumOnly() {
        return ((bitField0_ & 0x80) != 0);
      }

      public boolean getPremiumOnly() {
        return fastpassKakeleCoinsCost_;
      }

      public Builder clearPremiumOnly() {
        bitField0_ = (bitField0_ & ~0x80);
        fastpassKakeleCoinsCost_ = false;
        onChanged();
        return this;
      }

      public boolean hasFastpassCoinsCost() {
        return ((bitField0_ & 0x100) != 0);
      }

      public int getFastpassCoinsCost() {
        return shopCost_;
      }

      public Builder clearFastpassCoinsCost() {
        bitField0_ = (bitField0_ & ~0x100);
        shopCost_ = 0;
        onChanged();
        return this;
      }

      public boolean hasShopCost() {
        return ((bitField0_ & 0x200) != 0);
      }

      /**
       * Replaces ShopCost outright and sets builder bit 0x200.
       */
      public Builder setShopCost(app.proto4.CosmeticLoader.CosmeticRegistry.Pricing value) {
        if (pricingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          pricing_ = value;
        } else {
          pricingBuilder_.setMessage(value);
        }
        bitField0_ |= 0x200;
        onChanged();
        return this;
      }

      public Builder clearShopCost() {
        bitField0_ = (bitField0_ & ~0x200);
        pricing_ = null;
        if (pricingBuilder_ != null) {
          pricingBuilder_.dispose();
          pricingBuilder_ = null;
        }
        onChanged();
        return this;
      }

      /**
       * Marks ShopCost present and returns its nested builder; its item edits show up in the next
       * buildPartial.
       */
      public app.proto4.CosmeticLoader.CosmeticRegistry.Pricing.Builder getShopCostBuilder() {
        bitField0_ |= 0x200;
        onChanged();
        return getShopCostFieldBuilder().getBuilder();
      }

      private void ensureVocationIsMutable() {
        if (!((bitField0_ & 0x400) != 0)) {
          attacking_ = new java.util.ArrayList<java.lang.Integer>(attacking_);
          bitField0_ |= 0x400;
        }
      }

      /**
       * Returns a fresh unmodifiable snapshot, with UNKNOWN in place of numbers Category does not
       * define.
       */
      public java.util.List<app.settings.CharacterClasses.ClassDef.Category> getVocationList() {
        java.util.List<app.settings.CharacterClasses.ClassDef.Category> list = new java.util.ArrayList<>();
        for (java.lang.Integer number : attacking_) {
          app.settings.CharacterClasses.ClassDef.Category value = app.settings.CharacterClasses.ClassDef.Category.forNumber(number);
          list.add(value == null ? app.settings.CharacterClasses.ClassDef.Category.UNKNOWN : value);
        }
        return java.util.Collections.unmodifiableList(list);
      }

      public app.settings.CharacterClasses.ClassDef.Category getVocation(int index) {
        app.settings.CharacterClasses.ClassDef.Category value = app.settings.CharacterClasses.ClassDef.Category.forNumber(attacking_.get(index));
        return value == null ? app.settings.CharacterClasses.ClassDef.Category.UNKNOWN : value;
      }

      /**
       * Replaces an existing vocation; the list is copied first if it is still shared.
       */
      public Builder setVocation(
          int index, app.settings.CharacterClasses.ClassDef.Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVocationIsMutable();
        attacking_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addVocation(app.settings.CharacterClasses.ClassDef.Category value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureVocationIsMutable();
        attacking_.add(value.getNumber());
        onChanged();
        return this;
      }

      public int getVocationCount() {
        return attacking_.size();
      }

      /**
       * Resets to the shared empty list and clears bit 0x400.
       */
      public Builder clearVocation() {
        attacking_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x400);
        onChanged();
        return this;
      }

      public boolean hasCountAsAchievement() {
        return ((bitField0_ & 0x800) != 0);
      }

      public boolean getCountAsAchievement() {
        return eligibleForPremiumPrize_;
      }

      public Builder clearCountAsAchievement() {
        bitField0_ = (bitField0_ & ~0x800);
        eligibleForPremiumPrize_ = false;
        onChanged();
        return this;
      }

      /**
       * Presence of a oneof member is its case number rather than a bit.
       */
      public boolean hasWeaponSpec() {
        return layerSpecCase_ == 13;
      }

      /**
       * Reads from the field builder when one exists, else from layerSpec_; with another case
       * active it returns the default instance.
       */
      public app.layer.LayerProto.LayerRule getWeaponSpec() {
        if (layerSpecBuilder_ == null) {
          if (layerSpecCase_ == 13) {
            return (app.layer.LayerProto.LayerRule) layerSpec_;
          }
          return app.layer.LayerProto.LayerRule.getDefaultInstance();
        } else {
          if (layerSpecCase_ == 13) {
            return layerSpecBuilder_.getMessage();
          }
          return app.layer.LayerProto.LayerRule.getDefaultInstance();
        }
      }

      /**
       * Replaces the value and selects case 13; null is rejected only when no field builder
       * exists.
       */
      public Builder setWeaponSpec(app.layer.LayerProto.LayerRule value) {
        if (layerSpecBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          layerSpec_ = value;
          onChanged();
        } else {
          layerSpecBuilder_.setMessage(value);
        }
        layerSpecCase_ = 13;
        return this;
      }

      /**
       * Does nothing while another case is active, except that an existing field builder is still
       * cleared.
       */
      public Builder clearWeaponSpec() {
        if (layerSpecBuilder_ == null) {
          if (layerSpecCase_ == 13) {
            layerSpecCase_ = 0;
            layerSpec_ = null;
            onChanged();
          }
        } else {
          if (layerSpecCase_ == 13) {
            layerSpecCase_ = 0;
            layerSpec_ = null;
          }
          layerSpecBuilder_.clear();
        }
        return this;
      }

      /**
       * Seeds the field builder with the current WeaponSpec, or the default instance if the case
       * is not 13, and selects case 13, so merely asking for it makes hasWeaponSpec true.
       */
      private com.google.protobuf.SingleFieldBuilderV3<app.layer.LayerProto.LayerRule, app.layer.LayerProto.LayerRule.Builder, com.google.protobuf.MessageOrBuilder> getWeaponSpecFieldBuilder() {
        if (layerSpecBuilder_ == null) {
          if (!(layerSpecCase_ == 13)) {
            layerSpec_ = app.layer.LayerProto.LayerRule.getDefaultInstance();
          }
          layerSpecBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (app.layer.LayerProto.LayerRule) layerSpec_,
                  getParentForChildren(),
                  isClean());
          layerSpec_ = null;
        }
        layerSpecCase_ = 13;
        onChanged();
        return layerSpecBuilder_;
      }

      public app.layer.LayerProto.LayerRule.Builder getWeaponSpecBuilder() {
        return getWeaponSpecFieldBuilder().getBuilder();
      }

      public boolean hasEligibleForPremiumPrize() {
        return ((bitField0_ & 0x2000) != 0);
      }

      /**
       * Falls back to PremiumType.DEFAULT when the stored number does not map.
       */
      public database2.ProfileProto.PremiumInfo.PremiumType getEligibleForPremiumPrize() {
        database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(vocation_);
        return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
      }

      public Builder clearEligibleForPremiumPrize() {
        bitField0_ = (bitField0_ & ~0x2000);
        vocation_ = 0;
        onChanged();
        return this;
      }

      public app.proto4.CosmeticLoader.CosmeticRegistry.LayerSpecCase
          getLayerSpecCase() {
        return app.proto4.CosmeticLoader.CosmeticRegistry.LayerSpecCase.forNumber(
            layerSpecCase_);
      }

      /**
       * Resets the oneof to no case and drops the stored value.
       */
      public Builder clearLayerSpec() {
        layerSpecCase_ = 0;
        layerSpec_ = null;
        onChanged();
        return this;
      }
    }
    
    private static final long serialVersionUID = 0L;
    
    /**
     * The shared empty message, compared by identity in toBuilder and Builder.mergeFrom.
     */
    private static final CosmeticRegistry DEFAULT_INSTANCE = new CosmeticRegistry();
    
    @Deprecated
    public static final Parser<CosmeticRegistry> PARSER = new AbstractParser<CosmeticRegistry>() {
      @Override
      public CosmeticRegistry parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CosmeticRegistry(input, extensionRegistry);
      }
    };
    /**
     * Builds an unmodifiable snapshot through the per-index getter, so each unmapped number
     * appears as UNKNOWN_LAYER.
     */
    public java.util.List<app.layer.LayerProto.LayerType> getContainedLayerList() {
    java.util.List<app.layer.LayerProto.LayerType> list = new java.util.ArrayList<>();
    for (int i = 0; i < getContainedLayerCount(); i++) {
      list.add(getContainedLayer(i));
    }
    return java.util.Collections.unmodifiableList(list);
    }
    /**
     * True only while case 13 is active.
     */
    public boolean hasWeaponSpec() {
    return layerSpecCase_ == 13;
    }
  }
}
