/*
 * Defines a protobuf message with an optional int32 intensity as field 1 and an optional embedded
 * app.settings.LightProto.Light stored as color in field 2, along with its builder, parser and
 * descriptor. Parsing goes through PARSER, which calls the stream constructor; that loop sets
 * presence bits in bitField0 and keeps any unrecognised fields. writeTo, getSerializedSize, equals
 * and hashCode all check the same presence bits, so a field counts only when its bit is set.
 * Builders collect values in their own bit field and copy them into a new Light in buildPartial.
 * The static block at the bottom supplies messageType and fieldAccessorTable, which reflective
 * access depends on.
 */
package app.light;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class LightProto2 {
  /**
   * Fields are written only by the parsing constructor and by Builder.buildPartial before the
   * instance is handed out, so a built Light does not change afterwards.
   */
  public  static final class Light extends
      GeneratedMessageV3 implements
      MessageOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use Light.newBuilder() to construct.
    private Light(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Leaves every field at its zero value with no presence bits set; used for DEFAULT_INSTANCE
     * and as the starting state for parsing.
     */
    private Light() {
      super();
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Light();
    }

    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }

    private Light(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front rather than failing later inside readMessage.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // Each tag packs field number and wire type as (number << 3) | type: field 1 as a varint
          // gives 8, and field 2 as length-delimited gives 18. readTag returns 0 at end of input,
          // which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 8: {
              bitField0 |= 0x00000001;
              intensity = input.readInt32();
              break;
            }
            case 18: {
              app.settings.LightProto.Light.Builder subBuilder = null;
              // If a color was already read, the new occurrence is merged into the earlier one
              // rather than replacing it, so two partial colors on the wire combine field by
              // field.
              if (((bitField0 & 0x00000002) != 0)) {
                subBuilder = color.toBuilder();
              }
              color = input.readMessage(app.settings.LightProto.Light.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeLight(color);
                color = subBuilder.buildPartial();
              }
              bitField0 |= 0x00000002;
              break;
            }
            default: {
              // Any other tag is kept in unknownFields so it survives re-serialisation;
              // parseUnknownField returns false on an end-group tag, which also ends this message.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true; // was an endgroup tag
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled message lets callers such as Builder.mergeFrom recover the
        // fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even on failure, so the unfinished message also carries the unknown fields gathered
        // so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return LightProto2.messageType;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table is filled lazily on first reflective use and is shared by Light and its
      // Builder.
      return LightProto2.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Light.class, Builder.class);
    }

    /**
     * Presence bits: 0x1 marks intensity as set and 0x2 marks color as set; writeTo,
     * getSerializedSize, equals and hashCode treat a field with a clear bit as absent.
     */
    private int bitField0;
    private int intensity;
    public boolean hasIntensity() {
      return ((bitField0 & 0x00000001) != 0);
    }
    public int getIntensity() {
      return intensity;
    }

    private app.settings.LightProto.Light color;
    public boolean hasColor() {
      return ((bitField0 & 0x00000002) != 0);
    }
    public app.settings.LightProto.Light getColor() {
      // color is null when field 2 never appeared, so the shared default instance is returned
      // instead of null.
      return color == null ? app.settings.LightProto.Light.getDefaultInstance() : color;
    }

    /**
     * -1 means not yet computed and 1 means initialized; no field is checked, so the first call
     * stores 1 and every call returns true.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Fields are written in field-number order and only when their presence bit is set, followed
      // by the unknown fields, so a parse-and-write round trip keeps them.
      if (((bitField0 & 0x00000001) != 0)) {
        output.writeInt32(1, intensity);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        output.writeMessage(2, getColor());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize is -1 until first computed; the cached value stays valid because a built
      // Light does not change.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0 & 0x00000001) != 0)) {
        // Example: intensity 5 costs one tag byte plus one varint byte, 2 in all; a negative int32
        // is sign-extended to a 10-byte varint, giving 11.
        size += CodedOutputStream
          .computeInt32Size(1, intensity);
      }
      if (((bitField0 & 0x00000002) != 0)) {
        size += CodedOutputStream
          .computeMessageSize(2, getColor());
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
      if (!(obj instanceof Light)) {
        // A non-Light object is passed to the superclass comparison instead of being rejected
        // outright.
        return super.equals(obj);
      }
      Light other = (Light) obj;

      // Presence is compared before values, so an unset intensity and an explicitly set 0 are not
      // equal.
      if (hasIntensity() != other.hasIntensity()) return false;
      if (hasIntensity()) {
        if (getIntensity()
            != other.getIntensity()) return false;
      }
      if (hasColor() != other.hasColor()) return false;
      if (hasColor()) {
        if (!getColor()
            .equals(other.getColor())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 doubles as the not-yet-computed marker, so a hash that happens to come out as 0 is
      // recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each present field mixes in its field number and then its value; for example, with
      // intensity 2 set, hash becomes 37 * hash + 1 and then 53 times that plus 2.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasIntensity()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getIntensity();
      }
      if (hasColor()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getColor().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      return memoizedHashCode = hash;
    }

    public static Light parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so an empty Builder is returned without the
      // merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MessageOrBuilder {

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return LightProto2.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Light.class, Builder.class);
      }

      // Construct using LightProto2.Light.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders switch is on, the nested color builder is
        // created at once instead of on first use.
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getColorFieldBuilder();
        }
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return LightProto2.messageType;
      }

      @Override
      public Light getDefaultInstanceForType() {
        return Light.getDefault();
      }

      @Override
      public Light build() {
        Light result = buildPartial();
        // This initialization check is the only difference between build and buildPartial.
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Light buildPartial() {
        // The result gets only the fields whose builder bits are set, and to_bitField0 is rebuilt
        // from just the 0x1 and 0x2 bits.
        Light result = new Light(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) != 0)) {
          result.intensity = intensity_;
          to_bitField0 |= 0x00000001;
        }
        if (((from_bitField0 & 0x00000002) != 0)) {
          // Once a nested field builder exists it holds the color and color_ has been cleared, so
          // the value must come from colorBuilder.build().
          result.color = colorBuilder == null
              ? color_
              : colorBuilder.build();
          to_bitField0 |= 0x00000002;
        }
        result.bitField0 = to_bitField0;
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
      @Override
      public Builder mergeFrom(Message other) {
        // A Light is merged field by field through the typed overload; any other message goes
        // through the reflective superclass merge.
        if (other instanceof Light) {
          return mergeFrom((Light)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Light other) {
        // Merging the default instance changes nothing, so the identity check returns early.
        if (other == Light.getDefault()) return this;
        if (other.hasIntensity()) {
          setIntensity(other.getIntensity());
        }
        // color goes through mergeColor and combines with any color already in the builder, while
        // intensity simply overwrites.
        if (other.hasColor()) {
          mergeColor(other.getColor());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        Light parsedMessage = null;
        try {
          // On a parse error the partly parsed message is taken from the exception, and the
          // finally block merges it before the error propagates, so the builder keeps whatever was
          // read.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Light) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side presence bits, with the same 0x1 and 0x2 meanings as in the message.
       */
      private int bitField0;

      private int intensity_ ;
      public Builder setIntensity(int value) {

        intensity_ = value;
        bitField0 |= 0x00000001;
        // onChanged notifies a parent builder, if there is one, that this builder's content
        // changed.
        onChanged();
        return this;
      }

      private app.settings.LightProto.Light color_;
      private SingleFieldBuilderV3<
          app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder> colorBuilder;
      public app.settings.LightProto.Light getColor() {
        // Without a field builder the value lives in color_, which is null until something is set,
        // hence the fallback to the default instance.
        if (colorBuilder == null) {
          return color_ == null ? app.settings.LightProto.Light.getDefaultInstance() : color_;
        } else {
          return colorBuilder.getMessage();
        }
      }
      public Builder mergeColor(app.settings.LightProto.Light value) {
        if (colorBuilder == null) {
          // Only a color that is present and not the default is merged into; otherwise value
          // replaces it. Example: with no color set, mergeColor(x) stores x itself.
          if (((bitField0 & 0x00000002) != 0) &&
            color_ != null &&
            color_ != app.settings.LightProto.Light.getDefaultInstance()) {
            color_ =
              app.settings.LightProto.Light.newBuilder(color_).mergeLight(value).buildPartial();
          } else {
            color_ = value;
          }
          onChanged();
        } else {
          colorBuilder.mergeFrom(value);
        }
        // The bit is set on both paths, so merging even a default color marks field 2 as present.
        bitField0 |= 0x00000002;
        return this;
      }
      private SingleFieldBuilderV3<
          app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>
          getColorFieldBuilder() {
        // Created on first demand and seeded with the current color; color_ is then cleared so
        // that colorBuilder alone holds the value from here on.
        if (colorBuilder == null) {
          colorBuilder = new SingleFieldBuilderV3<
              app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>(
                  getColor(),
                  getParentForChildren(),
                  isClean());
          color_ = null;
        }
        return colorBuilder;
      }


        public boolean hasIntensity() {
            return ((bitField0 & 0x1) != 0);
        }

        public int getIntensity() {
            return intensity_;
        }

        public Builder clearIntensity() {
            // Both the bit and the stored value are reset, so getIntensity returns 0 afterwards.
            bitField0 = (bitField0 & ~0x1);
            intensity_ = 0;
            onChanged();
            return this;
        }

        public boolean hasColor() {
            return ((bitField0 & 0x2) != 0);
        }

        public Builder setColor(app.settings.LightProto.Light value) {
            if (colorBuilder == null) {
                // Null is rejected before it can be stored in color_.
                if (value == null) {
                    throw new NullPointerException();
                }
                color_ = value;
            } else {
                colorBuilder.setMessage(value);
            }
            bitField0 |= 0x2;
            onChanged();
            return this;
        }

        public Builder clearColor() {
            bitField0 = (bitField0 & ~0x2);
            color_ = null;
            // Disposing the nested builder detaches it from this builder, and dropping it hands
            // storage back to color_.
            if (colorBuilder != null) {
                colorBuilder.dispose();
                colorBuilder = null;
            }
            onChanged();
            return this;
        }

        public app.settings.LightProto.Light.Builder getColorBuilder() {
            // The field is marked present before the nested builder is handed out, because edits
            // made through that builder cannot set this bit later.
            bitField0 |= 0x2;
            onChanged();
            return getColorFieldBuilder().getBuilder();
        }
    }

    /**
     * The shared empty message with no presence bits set; toBuilder and mergeFrom compare against
     * it by identity.
     */
    private static final Light DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Light();
    }

    public static Light getDefault() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each message is built through the stream constructor; parsePartialFrom itself does not check
     * initialization.
     */
    @Deprecated public static final Parser<Light> PARSER = new AbstractParser<Light>() {
      @Override
      public Light parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Light(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Light> getParserForType() {
      return PARSER;
    }

    @Override
    public Light getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    messageType;
  private static final
    GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  Descriptors.FileDescriptor
      descriptor;
  static{
    String[] descriptorData = {
      "\n\034app/light/light_proto2.proto\022\tapp.ligh" +
      "t\032\036app/settings/light_proto.proto\">\n\005Lig" +
      "ht\022\021\n\tintensity\030\001 \001(\005\022\"\n\005light\030\002 \001(\0132\023.a" +
      "pp.settings.LightB\030\n\tapp.lightB\013LightPro" +
      "to2"
    };
    // Turns the serialized file description into a FileDescriptor, resolved against LightProto's
    // descriptor as its dependency.
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          app.settings.LightProto.getDescriptor(),
        });
    // Light is taken as the first message type in the file descriptor.
    messageType =
      getDescriptor().getMessageTypes().get(0);
    // The names "Intensity" and "Color" are used to find the matching accessor methods on Light
    // and Builder by name, so they must match those methods.
    fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        messageType,
        new String[]{"Intensity", "Color"});
    // The result is unused; the call only makes sure LightProto's class is initialized.
    app.settings.LightProto.getDescriptor();
  }

}
