/*
 * Defines one message with two int32 fields, amount (field 1) and quantity (field 3), and two
 * nested message fields, name (field 2, a ClipInfo) and light (field 4, a Light), plus the
 * descriptor setup that links it to the files those nested types come from. Bytes enter through
 * PARSER, which runs the stream constructor, and leave through writeTo, whose size
 * getSerializedSize caches. Each instance keeps one presence bit per field in bitField0_, and
 * serialization, equality, hashing and builder merges all check those bits, so a field set to zero
 * is distinct from an unset one. Instances are assembled through the nested Builder, which keeps
 * the same bits and can hand out nested builders for the two message fields.
 */
package app.game2;

import app.settings.LightProto;
import com.google.protobuf.MessageOrBuilder;

public final class ShopProto {
  /**
   * The file descriptor is parsed from the embedded serialized form and resolved against the two
   * dependency descriptors listed after it. It must be assigned before the fields below call
   * getDescriptor(), so it has to come first in the textual order of static initialization.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor
      = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {
      "\n\032app/game2/shop_proto.proto\022\tapp.game2\032" +
      "\036app/settings/light_proto.proto\032\032app/gam" +
      "e2/clip_infos.proto\"t\n\tShopCoins\022\016\n\006amou" +
      "nt\030\001 \001(\005\022!\n\004name\030\002 \001(\0132\023.app.game2.ClipI" +
      "nfo\022\020\n\010quantity\030\003 \001(\005\022\"\n\005light\030\004 \001(\0132\023.a" +
      "pp.settings.LightB\026\n\tapp.game2B\tShopProt" +
      "o"
    },
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            app.settings.LightProto.getDescriptor(),
            app.game2.ClipInfos.getDescriptor(),
          });
  /**
   * Index 0 is the only message type this code reads; its descriptor backs the reflective accessor
   * table below.
   */
  private static final com.google.protobuf.Descriptors.Descriptor internal_static_app_game2_ShopKakeleCoins_descriptor =
    getDescriptor().getMessageTypes().get(0);
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_app_game2_ShopKakeleCoins_fieldAccessorTable;
  static {
    // The camel-case names must follow the descriptor's field order, because the table pairs each
    // name with a field to find the matching has/get/set methods by reflection.
    internal_static_app_game2_ShopKakeleCoins_fieldAccessorTable = new
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
          internal_static_app_game2_ShopKakeleCoins_descriptor,
          new String[]{"Amount", "Name", "Quantity", "Light"});
    // Touching the dependency descriptors makes those classes run their own static setup, so their
    // descriptors exist whenever this file's types are used.
    app.settings.LightProto.getDescriptor();
    app.game2.ClipInfos.getDescriptor();
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * Fields are written only by the stream constructor and by Builder.buildPartial, so a built
   * instance does not change afterwards; the memoized size and hash depend on that.
   */
  public static final class ShopKakeleCoins extends
      com.google.protobuf.GeneratedMessageV3 implements
      MessageOrBuilder {

    private static final long serialVersionUID = 0L;

    // Use ShopKakeleCoins.newBuilder() to construct.
    private ShopKakeleCoins(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private ShopKakeleCoins() {
    }

    /**
     * Lets the base class obtain a fresh empty instance without going through a builder.
     */
    @Override
    protected Object newInstance(
        com.google.protobuf.GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ShopKakeleCoins();
    }

    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    // Reads tagged fields until the end tag; unrecognised tags are kept as unknown fields.
    private ShopKakeleCoins(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Unrecognised tags collect here and become the message's unknown fields in the finally
      // block, so writeTo can emit them again.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields = 
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // Each tag packs field number and wire type as number × 8 + type: 8 is field 1 as a
          // varint, 18 is field 2 length-delimited (2×8+2), 24 is field 3 as a varint and 34 is
          // field 4 length-delimited. Tag 0 means the input is exhausted.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              bitField0_ |= 0x00000001;
              amount_ = input.readInt32();
              break;
            }
            case 18: {
              ClipInfos.ClipInfo.Builder subBuilder = null;
              // When field 2 appears more than once in the input, the later occurrence is merged
              // into the earlier one instead of replacing it, as protobuf requires for singular
              // message fields.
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
            case 24: {
              bitField0_ |= 0x00000004;
              quantity_ = input.readInt32();
              break;
            }
            case 34: {
              LightProto.Light.Builder subBuilder = null;
              // Same merge-on-repeat handling as for name, here for field 4.
              if (((bitField0_ & 0x00000008) != 0)) {
                subBuilder = light_.toBuilder();
              }
              light_ = input.readMessage(LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(light_);
                light_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so callers such as
        // Builder.mergeFrom can keep what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped, so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message carries the unknown
        // fields read up to the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return app.game2.ShopProto.internal_static_app_game2_ShopKakeleCoins_descriptor;
    }

    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return app.game2.ShopProto.internal_static_app_game2_ShopKakeleCoins_fieldAccessorTable
          .ensureFieldAccessorsInitialized(app.game2.ShopProto.ShopKakeleCoins.class, app.game2.ShopProto.ShopKakeleCoins.Builder.class);
    }

    /**
     * Presence bits: 0x1 amount, 0x2 name, 0x4 quantity, 0x8 light. A bit is set only when its
     * field was read from input or copied from a builder where it was set.
     */
    private int bitField0_;
    private int amount_;
    public boolean hasAmount() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    public int getAmount() {
      return amount_;
    }

    private ClipInfos.ClipInfo name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * name_ stays null when the field was never set, so the getter substitutes the ClipInfo
     * default; use hasName to tell the two cases apart.
     */
    public ClipInfos.ClipInfo getName() {
      return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
    }

    private int quantity_;
    public boolean hasQuantity() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    public int getQuantity() {
      return quantity_;
    }

    private LightProto.Light light_;
    public boolean hasLight() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    public LightProto.Light getLight() {
      return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
    }

    /**
     * -1 means not yet computed and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields are checked, so the first call caches 1 and every call returns true.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when their presence bit is set, so an
      // unset field costs no bytes; unknown fields are appended last.
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeInt32(1, amount_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(3, quantity_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeMessage(4, getLight());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed; caching holds because a built message does
      // not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // For amount 150 this adds 3 bytes: one tag byte for field 1 plus two varint bytes, since
        // 150 is above the one-byte limit of 127. A negative int32 takes ten varint bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, amount_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(3, quantity_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getLight());
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof app.game2.ShopProto.ShopKakeleCoins)) {
        // Objects of any other type fall back to the base class comparison.
        return super.equals(obj);
      }
      app.game2.ShopProto.ShopKakeleCoins other = (app.game2.ShopProto.ShopKakeleCoins) obj;

      // Presence is compared before value, so a message with amount explicitly 0 is not equal to
      // one where amount is unset.
      if (hasAmount() != other.hasAmount()) return false;
      if (hasAmount()) {
        if (getAmount()
            != other.getAmount()) return false;
      }
      if (hasName() != other.hasName()) return false;
      if (hasName()) {
        if (!getName()
            .equals(other.getName())) return false;
      }
      if (hasQuantity() != other.hasQuantity()) return false;
      if (hasQuantity()) {
        if (getQuantity()
            != other.getQuantity()) return false;
      }
      if (hasLight() != other.hasLight()) return false;
      if (hasLight()) {
        if (!getLight()
            .equals(other.getLight())) return false;
      }
      // Unknown fields take part too, so two messages differing only in unrecognised data are
      // unequal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 stands for not yet computed; a hash that really comes out as 0 is simply recomputed on
      // each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // Each present field mixes in its number, then its value: with amount 5, h becomes 37·h + 1
      // and then 53·(37·h + 1) + 5, wrapping on int overflow. Absent fields add nothing, which
      // keeps the hash consistent with equals.
      if (hasAmount()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getAmount();
      }
      if (hasName()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getName().hashCode();
      }
      if (hasQuantity()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getQuantity();
      }
      if (hasLight()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getLight().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static app.game2.ShopProto.ShopKakeleCoins parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Parses a whole byte array through PARSER and its stream constructor.
      return PARSER.parseFrom(data);
    }

    /**
     * Mutable counterpart of the message with its own presence bits. Each message field lives
     * either in its plain field or, once a nested field builder has been requested, only in that
     * SingleFieldBuilderV3, never both.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {
      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return app.game2.ShopProto.internal_static_app_game2_ShopKakeleCoins_fieldAccessorTable
            .ensureFieldAccessorsInitialized(app.game2.ShopProto.ShopKakeleCoins.class, app.game2.ShopProto.ShopKakeleCoins.Builder.class);
      }

      // Construct using app.game2.ShopProto.ShopKakeleCoins.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the base class flag alwaysUseFieldBuilders is on, both nested field builders are
        // created eagerly, so the message fields live in them from the start.
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
          getNameFieldBuilder();
          getLightFieldBuilder();
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return app.game2.ShopProto.internal_static_app_game2_ShopKakeleCoins_descriptor;
      }

      @Override
      public app.game2.ShopProto.ShopKakeleCoins getDefaultInstanceForType() {
        return app.game2.ShopProto.ShopKakeleCoins.getDefaultInstance();
      }

      @Override
      public app.game2.ShopProto.ShopKakeleCoins build() {
        // This check cannot fail here, since isInitialized has no required fields to reject.
        app.game2.ShopProto.ShopKakeleCoins result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public app.game2.ShopProto.ShopKakeleCoins buildPartial() {
        // Only fields whose builder bit is set are copied, and the result's bits are rebuilt from
        // zero in to_bitField0_. A nested field held in a field builder is built from it at this
        // point.
        app.game2.ShopProto.ShopKakeleCoins result = new app.game2.ShopProto.ShopKakeleCoins(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          result.amount_ = amount_;
          to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
          if (nameBuilder == null) {
            result.name_ = name_;
          } else {
            result.name_ = nameBuilder.build();
          }
          to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.quantity_ = quantity_;
          to_bitField0_ |= 0x00000004;
        }
        if (((from_bitField0_ & 0x00000008) != 0)) {
          if (lightBuilder == null) {
            result.light_ = light_;
          } else {
            result.light_ = lightBuilder.build();
          }
          to_bitField0_ |= 0x00000008;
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
      public Builder clear() {
        super.clear();
        // Resets every presence bit and value; nested field builders are disposed and dropped, so
        // the next access starts again from the plain field.
        bitField0_ = 0;
        amount_ = 0;
        name_ = null;
        if (nameBuilder != null) {
          nameBuilder.dispose();
          nameBuilder = null;
        }
        quantity_ = 0;
        light_ = null;
        if (lightBuilder != null) {
          lightBuilder.dispose();
          lightBuilder = null;
        }
        return this;
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        // A message of this same type takes the typed merge; any other message goes through the
        // reflective merge in the base class.
        if (other instanceof app.game2.ShopProto.ShopKakeleCoins) {
          return mergeShopKakeleCoins((app.game2.ShopProto.ShopKakeleCoins)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeShopKakeleCoins(app.game2.ShopProto.ShopKakeleCoins other) {
        // Merging the shared default instance would change nothing, so it returns early on
        // identity.
        if (other == app.game2.ShopProto.ShopKakeleCoins.getDefaultInstance()) return this;
        // Set int fields in other overwrite this builder's values, set message fields are merged
        // into the existing ones, and fields unset in other are left alone.
        if (other.hasAmount()) {
          setAmount(other.getAmount());
        }
        if (other.hasName()) {
          mergeName(other.getName());
        }
        if (other.hasQuantity()) {
          setQuantity(other.getQuantity());
        }
        if (other.hasLight()) {
          mergeLight(other.getLight());
        }
        mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        app.game2.ShopProto.ShopKakeleCoins parsedMessage = null;
        try {
          // If parsing fails, the exception's unfinished message is merged in the finally block
          // before the error propagates, so the builder keeps whatever was read; unwrapIOException
          // rethrows the underlying I/O error when one was wrapped.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (app.game2.ShopProto.ShopKakeleCoins) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeShopKakeleCoins(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1 amount, 0x2 name, 0x4 quantity, 0x8 light.
       */
      private int bitField0_;

      private int amount_;
      public Builder setAmount(int value) {

        amount_ = value;
        bitField0_ |= 0x00000001;
        onChanged();
        return this;
      }

      private ClipInfos.ClipInfo name_;
      private com.google.protobuf.SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;
      /**
       * Reads from the field builder once it exists, because getNameFieldBuilder nulls name_ when
       * it takes over.
       */
      public ClipInfos.ClipInfo getName() {
        if (nameBuilder == null) {
          return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
        } else {
          return nameBuilder.getMessage();
        }
      }
      /**
       * Null is refused only on the plain-field path; once a field builder exists the value is
       * handed to its setMessage.
       */
      public Builder setName(ClipInfos.ClipInfo value) {
        if (nameBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          name_ = value;
        } else {
          nameBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        onChanged();
        return this;
      }
      /**
       * Merges the value into an already set, non-default name; otherwise sets it.
       */
      public Builder mergeName(ClipInfos.ClipInfo value) {
        // With the bit clear, or the stored value being the shared default instance, the incoming
        // value is stored as it is; the presence bit is set afterwards on every path.
        if (nameBuilder == null) {
          if ((((bitField0_ & 0x00000002) != 0)) && name_ != null
              && name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
            name_ = ClipInfos.ClipInfo.newBuilderFrom(name_).mergeInfo(value).buildPartial();
          }
          else {
            name_ = value;
          }
          onChanged();
        } else {
          nameBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      private com.google.protobuf.SingleFieldBuilderV3<
          ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>
          getNameFieldBuilder() {
        // Moves name into a SingleFieldBuilderV3 seeded with the current value and linked to this
        // builder as parent, then nulls name_ so the field builder holds the only copy.
        if (nameBuilder == null) {
          nameBuilder = new com.google.protobuf.SingleFieldBuilderV3<
              ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                  getName(),
                  getParentForChildren(),
                  isClean());
          name_ = null;
        }
        return nameBuilder;
      }

      private int quantity_;
      public Builder setQuantity(int value) {

        quantity_ = value;
        bitField0_ |= 0x00000004;
        onChanged();
        return this;
      }

      private LightProto.Light light_;
      private com.google.protobuf.SingleFieldBuilderV3<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder> lightBuilder;
      public LightProto.Light getLight() {
        if (lightBuilder == null) {
          return light_ == null ? LightProto.Light.getDefaultInstance() : light_;
        } else {
          return lightBuilder.getMessage();
        }
      }
      public Builder setLight(LightProto.Light value) {
        if (lightBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          light_ = value;
        } else {
          lightBuilder.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        onChanged();
        return this;
      }
      /**
       * Merges the value into an already set, non-default light; otherwise sets it.
       */
      public Builder mergeLight(LightProto.Light value) {
        // Same rule as mergeName: the existing light is copied into a fresh Light builder, the
        // value is merged over it and the partial result is stored.
        if (lightBuilder == null) {
          if ((((bitField0_ & 0x00000008) != 0)) && light_ != null
              && light_ != LightProto.Light.getDefaultInstance()) {
            light_ = LightProto.Light.newBuilder(light_).mergeLight(value).buildPartial();
          }
          else {
            light_ = value;
          }
          onChanged();
        } else {
          lightBuilder.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      private com.google.protobuf.SingleFieldBuilderV3<
          LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>
          getLightFieldBuilder() {
        // Same hand-off as getNameFieldBuilder, for light.
        if (lightBuilder == null) {
          lightBuilder = new com.google.protobuf.SingleFieldBuilderV3<
              LightProto.Light, LightProto.Light.Builder, LightProto.LightOrBuilder>(
                  getLight(),
                  getParentForChildren(),
                  isClean());
          light_ = null;
        }
        return lightBuilder;
      }

      public boolean hasAmount() {
        return ((bitField0_ & 0x1) != 0);
      }

      public int getAmount() {
        return amount_;
      }

      public Builder clearAmount() {
        // Clearing bit 0x1 makes a later build leave amount out entirely, not write it as 0.
        bitField0_ = (bitField0_ & ~0x1);
        amount_ = 0;
        onChanged();
        return this;
      }

      public boolean hasName() {
        return ((bitField0_ & 0x2) != 0);
      }

      /**
       * Besides clearing the bit, any field builder is disposed, so a later getName falls back to
       * the ClipInfo default.
       */
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x2);
        name_ = null;
        if (nameBuilder != null) {
          nameBuilder.dispose();
          nameBuilder = null;
        }
        onChanged();
        return this;
      }

      public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
        // The bit is set before the nested builder is returned, so name counts as present even if
        // the caller never edits it.
        bitField0_ |= 0x2;
        onChanged();
        return getNameFieldBuilder().getBuilder();
      }

      public boolean hasQuantity() {
        return ((bitField0_ & 0x4) != 0);
      }

      public int getQuantity() {
        return quantity_;
      }

      public Builder clearQuantity() {
        bitField0_ = (bitField0_ & ~0x4);
        quantity_ = 0;
        onChanged();
        return this;
      }

      public boolean hasLight() {
        return ((bitField0_ & 0x8) != 0);
      }

      public Builder clearLight() {
        bitField0_ = (bitField0_ & ~0x8);
        light_ = null;
        if (lightBuilder != null) {
          lightBuilder.dispose();
          lightBuilder = null;
        }
        onChanged();
        return this;
      }

      public app.settings.LightProto.Light.Builder getLightBuilder() {
        // As with getNameBuilder, light becomes present as soon as its builder is requested.
        bitField0_ |= 0x8;
        onChanged();
        return getLightFieldBuilder().getBuilder();
      }
    }

    private static final app.game2.ShopProto.ShopKakeleCoins DEFAULT_INSTANCE;
    static {
      // The default instance has every presence bit clear and both message fields null; toBuilder
      // and the typed merge compare against it by identity.
      DEFAULT_INSTANCE = new app.game2.ShopProto.ShopKakeleCoins();
    }

    public static app.game2.ShopProto.ShopKakeleCoins getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Deprecated public static final com.google.protobuf.Parser<ShopKakeleCoins>
        PARSER = new com.google.protobuf.AbstractParser<ShopKakeleCoins>() {
      @Override
      public ShopKakeleCoins parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Every parse goes through the stream constructor; parsePartialFrom skips the
        // initialization check, which this message passes in any case.
        return new ShopKakeleCoins(input, extensionRegistry);
      }
    };

    @Override
    public com.google.protobuf.Parser<ShopKakeleCoins> getParserForType() {
      return PARSER;
    }

    @Override
    public app.game2.ShopProto.ShopKakeleCoins getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Goes through toBuilder on the default instance, which yields an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it gets an empty builder; any other message
      // is merged into a new one, and since that builder starts empty, its message fields are
      // taken as they are.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeShopKakeleCoins(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The builder is attached to a parent, so changes made through it notify the enclosing
      // builder.
      Builder builder = new Builder(parent);
      return builder;
    }

  }

}
