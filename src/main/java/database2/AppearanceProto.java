/*
 * Holds the protocol buffer message classes for appearance data and the file descriptor they are
 * built on. An outfit carries two optional enum colors, an optional aura id and a oneof that holds
 * either indexed outfit colors or a clothing set of add-on items. A color-settings message holds
 * six repeated lists, ColorMessage has no fields and scopes ColorEnum, and a mount list holds
 * repeated mount entries. Each message is immutable: a private constructor behind its PARSER reads
 * it from a CodedInputStream, writeTo writes it against a memoized size, and a nested builder's
 * buildPartial hands its state to a new instance. Builders share lists with built messages until a
 * write forces a private copy, and int bit flags track presence and ownership.
 */
package database2;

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
import com.google.protobuf.ProtocolMessageEnum;

import app.settings.LightProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Outer holder for the shared file descriptor and the per-message descriptor and accessor-table
 * constants; the nested message classes read these statics rather than building their own.
 */
public final class AppearanceProto {

  /**
   * Returns the descriptor built below. The static lookups that follow call this during class
   * initialization, so they depend on the descriptor field being assigned first.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  /**
   * Built once from the serialized descriptor strings, with the LightProto file descriptor passed
   * as its dependency so that references to Light.Type resolve. Java runs static initializers in
   * textual order, so this field must stay above the getMessageTypes() lookups; moved below them,
   * getDescriptor() would still return null there and class initialization would fail.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
          new String[] {
      "\n database2/appearance_proto.proto\022\032data" +
      "base2.appearance_proto\032\036app/settings/lig" +
      "ht_proto.proto\"\266\003\n\014ColorMessage\"\245\003\n\tColo" +
      "rEnum\022\013\n\007UNKNOWN\020\000\022\010\n\004GRAY\020\001\022\014\n\010DARK_RED" +
      "\020\002\022\017\n\013LIGHT_GREEN\020\003\022\016\n\nLIGHT_BLUE\020\004\022\010\n\004P" +
      "INK\020\005\022\n\n\006YELLOW\020\006\022\t\n\005BROWN\020\007\022\r\n\tBLUE_GRA" +
      "Y\020\010\022\010\n\004LIME\020\t\022\n\n\006INDIGO\020\n\022\n\n\006PURPLE\020\013\022\010\n" +
      "\004TEAL\020\014\022\n\n\006ORANGE\020\r\022\010\n\004WINE\020\016\022\010\n\004NEON\020\017\022" +
      "\t\n\005IVORY\020\020\022\010\n\004AQUA\020\021\022\013\n\007FUCHSIA\020\022\022\n\n\006SIL" +
      "VER\020\023\022\010\n\004GOLD\020\024\022\014\n\010SKY_BLUE\020\025\022\013\n\007CRIMSON" +
      "\020\026\022\013\n\007EMERALD\020\027\022\r\n\tTURQUOISE\020\030\022\013\n\007MAGENT" +
      "A\020\031\022\n\n\006VIOLET\020\032\022\t\n\005CORAL\020\033\022\n\n\006MAROON\020\034\022\t" +
      "\n\005OLIVE\020\035\022\010\n\004ROSE\020\036\022\t\n\005BEIGE\020\037\022\t\n\005PEACH\020" +
      " \022\014\n\010LAVENDER\020!\"\301\004\n\006Outfit\022-\n\013light_colo" +
      "r\030\007 \001(\0162\030.app.settings.Light.Type\022F\n\nnam" +
      "e_color\030\010 \001(\01622.database2.appearance_pro" +
      "to.ColorMessage.ColorEnum\022\017\n\007aura_id\030\016 \001" +
      "(\005\022A\n\006outfit\030\014 \001(\0132/.database2.appearanc" +
      "e_proto.Outfit.OutfitColorsH\000\022B\n\010clothin" +
      "g\030\r \001(\0132..database2.appearance_proto.Out" +
      "fit.ClothingSetH\000\032p\n\014OutfitColors\022\n\n\002id\030" +
      "\001 \001(\005\022\033\n\023primary_color_index\030\002 \001(\005\022\035\n\025se" +
      "condary_color_index\030\003 \001(\005\022\030\n\020skin_color_" +
      "index\030\004 \001(\005\032\244\001\n\013ClothingSet\022\030\n\020body_colo" +
      "r_index\030\001 \001(\005\022J\n\005addon\030\002 \003(\0132;.database2" +
      ".appearance_proto.Outfit.ClothingSet.Clo" +
      "thingItem\032/\n\014ClothingItem\022\n\n\002id\030\001 \001(\005\022\023\n" +
      "\013color_index\030\002 \001(\005B\017\n\rplayer_outfit\"\210\002\n\r" +
      "ColorSettings\022\021\n\toutfit_id\030\001 \003(\005\022\020\n\010addo" +
      "n_id\030\002 \003(\005\022F\n\nname_color\030\003 \003(\01622.databas" +
      "e2.appearance_proto.ColorMessage.ColorEn" +
      "um\022-\n\013light_color\030\004 \003(\0162\030.app.settings.L" +
      "ight.Type\022J\n\016pet_name_color\030\005 \003(\01622.data" +
      "base2.appearance_proto.ColorMessage.Colo" +
      "rEnum\022\017\n\007aura_id\030\006 \003(\005\"f\n\tMountList\022?\n\005m" +
      "ount\030\001 \003(\01320.database2.appearance_proto." +
      "MountList.MountEntry\032\030\n\nMountEntry\022\n\n\002id" +
      "\030\001 \001(\005B\034\n\tdatabase2B\017AppearanceProto"
    },
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            LightProto.getDescriptor()
          });
  /**
   * Message types are looked up by position, so index 0 here, 1 for Outfit, 2 for ColorSettings
   * and 3 for MountList must match the order in which the serialized descriptor lists them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor colorMessageDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);

  /**
   * The name array is empty because ColorMessage declares no fields. Reflection over this type
   * sees only its unknown fields.
   */
  private static final
      GeneratedMessageV3.FieldAccessorTable colorMessageFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          colorMessageDescriptor, new String[]{});
  private static final com.google.protobuf.Descriptors.Descriptor outfitDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(1);

  /**
   * Camel-case names are bound in order to the descriptor's fields and then to its oneofs. The
   * first five match fields 7, 8, 14, 12 and 13 in declaration order, and the last names the oneof
   * that OutfitCaseEnum reports on.
   */
  private static final
      GeneratedMessageV3.FieldAccessorTable outfitFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          outfitDescriptor, new String[]{"LightColor", "NameColor", "AuraId", "Outfit", "Clothing", "PlayerOutfit"});
  /**
   * Nested lookups are relative to Outfit: position 0 is OutfitColors and position 1 is
   * ClothingSet, which must follow the nesting order in the descriptor.
   */
  private static final com.google.protobuf.Descriptors.Descriptor outfitColorsDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) outfitDescriptor.getNestedTypes().get(0);

  private static final
      GeneratedMessageV3.FieldAccessorTable outfitColorsFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          outfitColorsDescriptor, new String[]{"Id", "PrimaryColorIndex", "SecondaryColorIndex", "SkinColorIndex"});
  /**
   * ClothingSet's table names its two fields in order: the body color index and the repeated addon
   * list.
   */
  private static final com.google.protobuf.Descriptors.Descriptor clothingSetDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) outfitDescriptor.getNestedTypes().get(1);

  private static final
      GeneratedMessageV3.FieldAccessorTable clothingSetFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          clothingSetDescriptor, new String[]{"BodyColorIndex", "Addon"});
  /**
   * ClothingItem is the only nested type of ClothingSet, so it sits at position 0 of that
   * descriptor's nested types.
   */
  private static final com.google.protobuf.Descriptors.Descriptor clothingItemDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) clothingSetDescriptor.getNestedTypes().get(0);

  private static final
      GeneratedMessageV3.FieldAccessorTable clothingItemFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          clothingItemDescriptor, new String[]{"Id", "ColorIndex"});
  /**
   * The six names line up with ColorSettings fields 1 through 6, in the same order writeTo emits
   * them.
   */
  private static final com.google.protobuf.Descriptors.Descriptor colorSettingsDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(2);

  private static final
      GeneratedMessageV3.FieldAccessorTable colorSettingsFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          colorSettingsDescriptor, new String[]{"OutfitId", "AddonId", "NameColor", "LightColor", "PetNameColor", "AuraId"});
  /**
   * MountList is message type 3, and its single table entry binds the repeated mount field.
   */
  private static final com.google.protobuf.Descriptors.Descriptor mountListDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(3);

  private static final
      GeneratedMessageV3.FieldAccessorTable mountListFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          mountListDescriptor, new String[]{"Mount"});
  /**
   * MountEntry is looked up under MountList, not at file level, which matches the
   * MountList.MountEntry nesting of the Java classes.
   */
  private static final com.google.protobuf.Descriptors.Descriptor mountEntryDescriptor =
      (com.google.protobuf.Descriptors.Descriptor) mountListDescriptor.getNestedTypes().get(0);

  private static final
      GeneratedMessageV3.FieldAccessorTable mountEntryFieldTable = new GeneratedMessageV3.FieldAccessorTable(
          mountEntryDescriptor, new String[]{"Id"});
  static {
    // Touches the dependency's descriptor so LightProto is initialized together with this class;
    // the Light.Type enum used by Outfit and ColorSettings depends on it.
    LightProto.getDescriptor();
  }

  /**
   * Declares nothing beyond MessageOrBuilder. It lets the Outfit message and Outfit.Builder share
   * one read-only type.
   */
  public interface OutfitOrBuilder extends MessageOrBuilder {
  }

  /**
   * Immutable outfit message with optional fields lightColor (field 7, Light.Type), nameColor (8,
   * ColorEnum) and auraId (14, int32), plus a oneof that holds either OutfitColors (12) or
   * ClothingSet (13). Both oneof members share the single outfit_ slot.
   */
  public static final class Outfit extends
      GeneratedMessageV3
      implements OutfitOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty instance. Getters return it for an unset message, and toBuilder and
     * Builder.mergeFrom compare against it by identity to skip needless work.
     */
    private static final Outfit DEFAULT_INSTANCE = new Outfit();

    /**
     * Used by Builder.buildPartial. The builder then writes its field values and flags straight
     * into the new instance.
     */
    private Outfit(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Enum fields hold raw numbers, so 0 here is the wire default; presence is tracked separately
     * in bitField0_.
     */
    private Outfit() {
      lightColor_ = 0;
      nameColor_ = 0;
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    /**
     * Parses one Outfit from the stream. It loops over tags until end of input or an end-group
     * tag, stores known fields and their presence bits, and routes anything else into an
     * UnknownFieldSet. Reading does not stop on the first occurrence: a repeated scalar tag
     * overwrites the earlier value.
     */
    private Outfit(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry up front rather than failing deep inside nested message reads.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left three bits, OR'd with the wire type; readTag
          // returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Fields this class does not know are kept so writeTo can emit them again.
              // parseUnknownField returns false on an end-group tag, which ends this message.
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // 56 is field 7 with varint wire type (7 << 3 | 0). A number with no Light.Type
            // constant is stored as unknown varint field 7 instead, so hasLightColor stays false
            // and the raw number is written back after the known fields.
            case 56: {
              int rawValue = input.readEnum();
              LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                lightColor_ = rawValue;
              }
              break;
            }
            // 64 is field 8 as a varint (8 << 3). Numbers outside ColorEnum's 0 to 33 go to
            // unknown field 8 rather than nameColor_, so nameColor_ only ever holds a known color
            // here.
            case 64: {
              int rawValue = input.readEnum();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                nameColor_ = rawValue;
              }
              break;
            }
            // 98 is field 12, length-delimited (12 << 3 | 2). If the oneof already holds
            // OutfitColors, the new one is merged onto it: a first occurrence with id 3 and a
            // second with primary index 5 yield a value with both, and the later value wins where
            // both are set.
            case 98: {
              OutfitColors.OutfitColorsBuilder subBuilder = null;
              if (outfitCase_ == 12) {
                subBuilder = ((OutfitColors) outfit_).toBuilder();
              }
              outfit_ =
                  input.readMessage(OutfitColors.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((OutfitColors) outfit_);
                outfit_ = subBuilder.buildPartial();
              }
              outfitCase_ = 12;
              break;
            }
            // 106 is field 13, length-delimited. It merges with an earlier ClothingSet the same
            // way, appending addon items. After field 12 the sub-builder stays null, so the
            // ClothingSet replaces the OutfitColors and the case flips to 13.
            case 106: {
              ClothingSet.Builder subBuilder = null;
              if (outfitCase_ == 13) {
                subBuilder = ((ClothingSet) outfit_).toBuilder();
              }
              outfit_ =
                  input.readMessage(ClothingSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ClothingSet) outfit_);
                outfit_ = subBuilder.buildPartial();
              }
              outfitCase_ = 13;
              break;
            }
            // 112 is field 14 as a varint; a later occurrence overwrites an earlier aura id.
            case 112: {
              bitField0_ |= 0x00000004;
              auraId_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so a builder's stream merge can
        // recover whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped so callers see a single exception type that still carries
        // the unfinished message.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partially parsed message has its unknown
        // fields fixed in place.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return outfitDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the reflection accessors to the Outfit and Builder classes the first time they are
      // needed; later calls reuse the same table.
      return outfitFieldTable.ensureFieldAccessorsInitialized(
              Outfit.class, Builder.class);
    }

    /**
     * Every parse entry point funnels into the stream constructor above.
     */
    @Deprecated
    public static final Parser<Outfit> PARSER =
        new com.google.protobuf.AbstractParser<Outfit>() {
          @Override
          public Outfit parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new Outfit(input, extensionRegistry);
          }
        };

    public static Parser<Outfit> parser() {
        return PARSER;
    }

    @Override
    public Parser<Outfit> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the message: 0x1 is lightColor, 0x2 nameColor and 0x4 auraId. The oneof
     * uses outfitCase_ instead of a bit.
     */
    private int bitField0_;
    /**
     * Raw enum number rather than the enum itself, so the message can hold the wire value
     * directly.
     */
    private int lightColor_;

    public boolean hasLightColor() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    /**
     * Maps the stored number back to a constant and falls back to UNKNOWN_TYPE when no constant
     * matches. When the field is unset, the stored 0 is what gets looked up, so hasLightColor is
     * the only reliable presence test.
     */
    public LightProto.Light.Type getLightColor() {
      LightProto.Light.Type result = LightProto.Light.Type.valueOf(lightColor_);
      return result == null ? LightProto.Light.Type.UNKNOWN_TYPE : result;
    }

    private int nameColor_;

    public boolean hasNameColor() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * Same lookup for the name color. When unset, the stored 0 maps to UNKNOWN; a stored 20
     * returns GOLD.
     */
    public ColorMessage.ColorEnum getNameColor() {
      ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(nameColor_);
      return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
    }

    private int auraId_;

    public boolean hasAuraId() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    /**
     * Returns 0 when unset, which matches an explicitly set 0. hasAuraId tells the two apart.
     */
    public int getAuraId() {
      return auraId_;
    }

    // Field number of the set oneof member (12 or 13), 0 when none is set
    private int outfitCase_ = 0;
    /**
     * Holds an OutfitColors when outfitCase_ is 12 and a ClothingSet when it is 13. Every cast of
     * this field is guarded by a check of the case first.
     */
    private Object outfit_;
    /**
     * Constant numbers equal the oneof members' field numbers, so the stored case converts
     * directly; 0 means no member is set.
     */
    public enum OutfitCaseEnum
        implements Internal.EnumLite {
      OUTFIT(12),
      CLOTHING(13),
      PLAYEROUTFIT_NOT_SET(0);
      private final int number;

      private OutfitCaseEnum(int value) {
        this.number = value;
      }

      /**
       * Returns null for any number other than 0, 12 or 13.
       */
      public static OutfitCaseEnum forNumber(int value) {
        switch (value) {
          case 12: return OUTFIT;
          case 13: return CLOTHING;
          case 0: return PLAYEROUTFIT_NOT_SET;
          default: return null;
        }
      }

      @Override
      public int getNumber() {
        return this.number;
      }
    }

    /**
     * In the code shown, outfitCase_ is only assigned 0, 12 or 13, so this lookup returns a
     * constant; equals relies on that when it calls equals on the result.
     */
    public OutfitCaseEnum
        getPlayerOutfitCase() {
      return OutfitCaseEnum.forNumber(
          outfitCase_);
    }

    public boolean hasOutfit() {
      return outfitCase_ == 12;
    }
    /**
     * Returns the default instance instead of null when the oneof holds clothing or nothing, so
     * callers can read fields without a null check.
     */
    public OutfitColors getOutfit() {
      if (outfitCase_ == 12) {
         return (OutfitColors) outfit_;
      }
      return OutfitColors.getDefaultInstance();
    }

    public boolean hasClothing() {
      return outfitCase_ == 13;
    }
    /**
     * Same pattern for the clothing member: the default ClothingSet stands in when the case is not
     * 13.
     */
    public ClothingSet getClothing() {
      if (outfitCase_ == 13) {
         return (ClothingSet) outfit_;
      }
      return ClothingSet.getDefaultInstance();
    }

    /**
     * -1 means not yet computed, 1 means initialized and 0 means not initialized.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the first call records 1 and returns true. The only
      // value ever stored is 1, so build() never rejects an Outfit on this check.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in field-number order (7, 8, 12, 13, 14) and then any unknown fields.
     * Presence bits, not values, decide what is written, so an aura id explicitly set to 0 still
     * goes on the wire.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.writeEnum(7, lightColor_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeEnum(8, nameColor_);
      }
      if (outfitCase_ == 12) {
        output.writeMessage(12, (OutfitColors) outfit_);
      }
      if (outfitCase_ == 13) {
        output.writeMessage(13, (ClothingSet) outfit_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.writeInt32(14, auraId_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed; caching holds because the message never
     * changes after construction. Example: lightColor number 3 costs 1 tag byte plus 1 value byte,
     * and auraId 300 costs 1 plus 2 bytes, for 5 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, lightColor_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, nameColor_);
      }
      if (outfitCase_ == 12) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(12, (OutfitColors) outfit_);
      }
      if (outfitCase_ == 13) {
        size += com.google.protobuf.CodedOutputStream.computeMessageSize(13, (ClothingSet) outfit_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, auraId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * The library calls this when it needs a fresh empty instance of this exact type.
     */
    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Outfit();
    }

    /**
     * Compares presence before values, so an aura id set to 0 differs from an unset one. Unknown
     * fields also take part, so two messages that differ only in preserved unknown enum numbers
     * are unequal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // A non-Outfit argument is handed to the superclass comparison rather than answered false
      // here.
      if (!(obj instanceof Outfit)) {
        return super.equals(obj);
      }
      Outfit other = (Outfit) obj;

      if (hasLightColor() != other.hasLightColor()) return false;
      if (hasLightColor()) {
        if (lightColor_ != other.lightColor_) return false;
      }
      if (hasNameColor() != other.hasNameColor()) return false;
      if (hasNameColor()) {
        if (nameColor_ != other.nameColor_) return false;
      }
      if (hasAuraId() != other.hasAuraId()) return false;
      if (hasAuraId()) {
        if (getAuraId()
            != other.getAuraId()) return false;
      }
      // The oneof cases must match before payloads are compared; once they agree, only the active
      // member is checked.
      if (!getPlayerOutfitCase().equals(other.getPlayerOutfitCase())) return false;
      switch (outfitCase_) {
        case 12:
          if (!getOutfit()
              .equals(other.getOutfit())) return false;
          break;
        case 13:
          if (!getClothing()
              .equals(other.getClothing())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Folds each present field's number and value into the hash with multipliers 37 and 53, so the
     * same value in different fields hashes differently. The result is memoized, and 0 doubles as
     * "not computed", so a hash that happens to be 0 is recomputed on each call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      if (hasLightColor()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + lightColor_;
      }
      if (hasNameColor()) {
        hash = (37 * hash) + 8;
        hash = (53 * hash) + nameColor_;
      }
      if (hasAuraId()) {
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getAuraId();
      }
      // Only the active oneof member contributes, matching equals, which compares only the active
      // member.
      switch (outfitCase_) {
        case 12:
          hash = (37 * hash) + 12;
          hash = (53 * hash) + getOutfit().hashCode();
          break;
        case 13:
          hash = (37 * hash) + 13;
          hash = (53 * hash) + getClothing().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Outfit getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Outfit getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * toBuilder on the default instance takes the shortcut below, so this yields an empty Builder
     * without merging.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts empty and merges the prototype, so only the prototype's present fields and active
     * oneof member are copied in.
     */
    public static Builder newBuilder(Outfit prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance skips the merge because there is nothing to copy; any other instance is
     * merged into a fresh Builder.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder attached to a parent so that edits made while this message is nested
     * inside another builder mark the parent as changed.
     */
    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Nested message with four optional int32 fields: id (1), primary (2), secondary (3) and skin
     * (4) color indexes. Presence bits run from 0x1 to 0x8 in that order.
     */
    public static final class OutfitColors extends
        GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      /**
       * Identity of this instance is what toBuilder and OutfitColorsBuilder.mergeFrom test to skip
       * work.
       */
      private static final OutfitColors DEFAULT_INSTANCE = new OutfitColors();

      private OutfitColors(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private OutfitColors() {}

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }

      /**
       * Tags 8, 16, 24 and 32 are fields 1 to 4 as varints. A repeated tag overwrites the earlier
       * value, and unknown tags are kept for reserialization.
       */
      private OutfitColors(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                id_ = input.readInt32();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                primaryColorIndex_ = input.readInt32();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                secondaryColorIndex_ = input.readInt32();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                skinColorIndex_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // Runs even when parsing throws, so the unfinished message attached to the exception has
          // its unknown fields set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return outfitColorsDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds reflection to OutfitColors and OutfitColorsBuilder, the builder class this type
        // actually uses.
        return outfitColorsFieldTable.ensureFieldAccessorsInitialized(
                OutfitColors.class, OutfitColorsBuilder.class);
      }

      @Deprecated
      public static final Parser<OutfitColors> PARSER =
          new com.google.protobuf.AbstractParser<OutfitColors>() {
            @Override
            public OutfitColors parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new OutfitColors(input, extensionRegistry);
            }
          };

      @Override
      public Parser<OutfitColors> getParserForType() {
        return PARSER;
      }

      /**
       * Bit 0x1 marks id, 0x2 the primary, 0x4 the secondary and 0x8 the skin color index.
       */
      private int bitField0_;
      private int id_;

      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * Returns 0 when unset, the same as an explicit 0; pair it with hasId when the difference
       * matters.
       */
      public int getId() {
        return id_;
      }

      private int primaryColorIndex_;

      public boolean hasPrimaryColorIndex() {
        return ((bitField0_ & 0x00000002) != 0);
      }

      public int getPrimaryColorIndex() {
        return primaryColorIndex_;
      }

      private int secondaryColorIndex_;

      public boolean hasSecondaryColorIndex() {
        return ((bitField0_ & 0x00000004) != 0);
      }

      public int getSecondaryColorIndex() {
        return secondaryColorIndex_;
      }

      private int skinColorIndex_;

      public boolean hasSkinColorIndex() {
        return ((bitField0_ & 0x00000008) != 0);
      }

      public int getSkinColorIndex() {
        return skinColorIndex_;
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
       * Emits only fields whose presence bit is set, in field-number order, and then the unknown
       * fields.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, id_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.writeInt32(2, primaryColorIndex_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.writeInt32(3, secondaryColorIndex_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.writeInt32(4, skinColorIndex_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Memoized the same way as Outfit. Example: id 1 costs 2 bytes, and a skin index of -1 costs
       * 1 tag byte plus 10 bytes, because negative int32 values are sign-extended to 64-bit
       * varints; the total is 13.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, id_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(2, primaryColorIndex_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(3, secondaryColorIndex_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, skinColorIndex_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new OutfitColors();
      }

      /**
       * Equality needs matching presence and values for all four indexes plus equal unknown
       * fields.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof OutfitColors)) {
          return super.equals(obj);
        }
        OutfitColors other = (OutfitColors) obj;

        if (hasId() != other.hasId()) return false;
        if (hasId()) {
          if (getId()
              != other.getId()) return false;
        }
        if (hasPrimaryColorIndex() != other.hasPrimaryColorIndex()) return false;
        if (hasPrimaryColorIndex()) {
          if (getPrimaryColorIndex()
              != other.getPrimaryColorIndex()) return false;
        }
        if (hasSecondaryColorIndex() != other.hasSecondaryColorIndex()) return false;
        if (hasSecondaryColorIndex()) {
          if (getSecondaryColorIndex()
              != other.getSecondaryColorIndex()) return false;
        }
        if (hasSkinColorIndex() != other.hasSkinColorIndex()) return false;
        if (hasSkinColorIndex()) {
          if (getSkinColorIndex()
              != other.getSkinColorIndex()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Each present index adds its field number and then its value, so {id 2} and {primary 2}
       * produce different hashes.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 779 + getDescriptor().hashCode();
        if (hasId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getId();
        }
        if (hasPrimaryColorIndex()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getPrimaryColorIndex();
        }
        if (hasSecondaryColorIndex()) {
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getSecondaryColorIndex();
        }
        if (hasSkinColorIndex()) {
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getSkinColorIndex();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static OutfitColors getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public OutfitColors getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public OutfitColorsBuilder newBuilderForType() { return newBuilder(); }
      /**
       * Begins from toBuilder on the default instance, which returns an empty builder directly.
       */
      public static OutfitColorsBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies only the prototype's present fields into the new builder.
       */
      public static OutfitColorsBuilder newBuilder(OutfitColors prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * Skips the merge when called on the shared default instance.
       */
      @Override
      public OutfitColorsBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new OutfitColorsBuilder() : new OutfitColorsBuilder().mergeFrom(this);
      }

      @Override
      protected OutfitColorsBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        OutfitColorsBuilder builder = new OutfitColorsBuilder(parent);
        return builder;
      }

      /**
       * Mutable counterpart of OutfitColors. Setters record presence in the builder's own
       * bitField0_, which buildPartial copies across to the result.
       */
      public static final class OutfitColorsBuilder extends
          GeneratedMessageV3.Builder<
            OutfitColorsBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return outfitColorsFieldTable.ensureFieldAccessorsInitialized(OutfitColors.class, OutfitColorsBuilder.class);
        }

        private OutfitColorsBuilder() {
          maybeForceBuilderInitialization();
        }

        private OutfitColorsBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The body is empty because this type has no nested message fields needing field builders.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return outfitColorsDescriptor;
        }

        @Override
        public OutfitColors getDefaultInstanceForType() {
          return OutfitColors.getDefaultInstance();
        }

        /**
         * The isInitialized check cannot fail for this type, so build behaves like buildPartial.
         */
        @Override
        public OutfitColors build() {
          OutfitColors result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies only the fields whose bits are set and rebuilds the result's bit mask from them;
         * unset fields stay 0 in the result. The builder keeps its values, so it can be built
         * again.
         */
        @Override
        public OutfitColors buildPartial() {
          OutfitColors result = new OutfitColors(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.id_ = id_;
            to_bitField0_ |= 0x00000001;
          }
          if (((from_bitField0_ & 0x00000002) != 0)) {
            result.primaryColorIndex_ = primaryColorIndex_;
            to_bitField0_ |= 0x00000002;
          }
          if (((from_bitField0_ & 0x00000004) != 0)) {
            result.secondaryColorIndex_ = secondaryColorIndex_;
            to_bitField0_ |= 0x00000004;
          }
          if (((from_bitField0_ & 0x00000008) != 0)) {
            result.skinColorIndex_ = skinColorIndex_;
            to_bitField0_ |= 0x00000008;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        private int bitField0_;

        /**
         * Messages of this type use the typed merge below; any other Message goes through the
         * superclass's reflection-based merge.
         */
        @Override
        public OutfitColorsBuilder mergeFrom(Message other) {
          if (other instanceof OutfitColors) {
            return mergeFrom((OutfitColors)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Only fields present in other overwrite this builder, so merging {primary 5} into {id 3,
         * primary 1} gives {id 3, primary 5}. The default instance is skipped by identity.
         */
        public OutfitColorsBuilder mergeFrom(OutfitColors other) {
          if (other == OutfitColors.getDefaultInstance()) return this;
          if (other.hasId()) {
            setId(other.getId());
          }
          if (other.hasPrimaryColorIndex()) {
            setPrimaryColorIndex(other.getPrimaryColorIndex());
          }
          if (other.hasSecondaryColorIndex()) {
            setSecondaryColorIndex(other.getSecondaryColorIndex());
          }
          if (other.hasSkinColorIndex()) {
            setSkinColorIndex(other.getSkinColorIndex());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * On a parse error, whatever was read is merged in first and the underlying IOException is
         * then rethrown, so the builder keeps the partial data.
         */
        @Override
        public OutfitColorsBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          OutfitColors parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (OutfitColors) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int id_ ;
        /**
         * Each setter marks presence, stores the value and calls onChanged so a parent builder
         * learns of the edit.
         */
        public OutfitColorsBuilder setId(int value) {
          bitField0_ |= 0x00000001;
          id_ = value;
          onChanged();
          return this;
        }

        private int primaryColorIndex_ ;
        public OutfitColorsBuilder setPrimaryColorIndex(int value) {
          bitField0_ |= 0x00000002;
          primaryColorIndex_ = value;
          onChanged();
          return this;
        }

        private int secondaryColorIndex_ ;
        public OutfitColorsBuilder setSecondaryColorIndex(int value) {
          bitField0_ |= 0x00000004;
          secondaryColorIndex_ = value;
          onChanged();
          return this;
        }

        private int skinColorIndex_ ;
        public OutfitColorsBuilder setSkinColorIndex(int value) {
          bitField0_ |= 0x00000008;
          skinColorIndex_ = value;
          onChanged();
          return this;
        }
        @Override
        public final OutfitColorsBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final OutfitColorsBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public OutfitColorsBuilder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public OutfitColorsBuilder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public OutfitColorsBuilder clone() {
          return super.clone();
        }

        

          /**
           * Reads the builder's presence bit for id, independent of any message built from it.
           */
          public boolean hasId() {
              return ((bitField0_ & 0x1) != 0);
          }

          public int getId() {
              return id_;
          }

          /**
           * Clearing resets both the bit and the value, so a later buildPartial neither copies the
           * field nor marks it present.
           */
          public OutfitColorsBuilder clearId() {
              bitField0_ = (bitField0_ & ~0x1);
              id_ = 0;
              onChanged();
              return this;
          }

          public boolean hasPrimaryColorIndex() {
              return ((bitField0_ & 0x2) != 0);
          }

          public int getPrimaryColorIndex() {
              return primaryColorIndex_;
          }

          /**
           * Resets the primary index bit and value together; the other indexes are untouched.
           */
          public OutfitColorsBuilder clearPrimaryColorIndex() {
              bitField0_ = (bitField0_ & ~0x2);
              primaryColorIndex_ = 0;
              onChanged();
              return this;
          }

          public boolean hasSecondaryColorIndex() {
              return ((bitField0_ & 0x4) != 0);
          }

          public int getSecondaryColorIndex() {
              return secondaryColorIndex_;
          }

          public OutfitColorsBuilder clearSecondaryColorIndex() {
              bitField0_ = (bitField0_ & ~0x4);
              secondaryColorIndex_ = 0;
              onChanged();
              return this;
          }

          public boolean hasSkinColorIndex() {
              return ((bitField0_ & 0x8) != 0);
          }

          public int getSkinColorIndex() {
              return skinColorIndex_;
          }

          /**
           * Resets the skin index; after this hasSkinColorIndex is false and getSkinColorIndex
           * returns 0.
           */
          public OutfitColorsBuilder clearSkinColorIndex() {
              bitField0_ = (bitField0_ & ~0x8);
              skinColorIndex_ = 0;
              onChanged();
              return this;
          }
      }

    }
    /**
     * Nested clothing message: an optional body color index (field 1) and a repeated list of
     * ClothingItem add-ons (field 2), kept in wire order.
     */
    public static final class ClothingSet extends
        GeneratedMessageV3 implements ClothingSetOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final ClothingSet DEFAULT_INSTANCE = new ClothingSet();

      private ClothingSet(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Starts with the shared immutable empty list; the parser swaps in its own list only when an
       * add-on actually arrives.
       */
      private ClothingSet() {
        addon_ = Collections.emptyList();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }

      private ClothingSet(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        // Local flag 0x2 records that addon_ has been replaced by a fresh ArrayList during this
        // parse, so the first add-on allocates and later ones append to it.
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
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Tag 8 is field 1 as a varint; a later occurrence overwrites the body color index.
              case 8: {
                bitField0_ |= 0x00000001;
                bodyColorIndex_ = input.readInt32();
                break;
              }
              // 18 is field 2, length-delimited (2 << 3 | 2). Each occurrence adds one
              // ClothingItem, so three tags produce a three-item list in stream order.
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                  addon_ = new ArrayList<ClothingItem>();
                  mutable_bitField0_ |= 0x00000002;
                }
                addon_.add(
                    input.readMessage(ClothingItem.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          // The list is frozen only if this parse created it; otherwise addon_ is still the
          // immutable empty list from the no-argument constructor.
          if (((mutable_bitField0_ & 0x00000002) != 0)) {
            addon_ = Collections.unmodifiableList(addon_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return clothingSetDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        // Binds reflection to ClothingSet and its Builder for the fields named in
        // clothingSetFieldTable.
        return clothingSetFieldTable.ensureFieldAccessorsInitialized(
                ClothingSet.class, Builder.class);
      }

      @Deprecated
      public static final Parser<ClothingSet> PARSER =
          new com.google.protobuf.AbstractParser<ClothingSet>() {
            @Override
            public ClothingSet parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new ClothingSet(input, extensionRegistry);
            }
          };

      public static Parser<ClothingSet> parser() {
          return PARSER;
      }

      @Override
      public Parser<ClothingSet> getParserForType() {
        return PARSER;
      }

      /**
       * Single clothing add-on with optional id (field 1) and color index (field 2), presence bits
       * 0x1 and 0x2.
       */
      public static final class ClothingItem extends
          GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        private static final ClothingItem DEFAULT_INSTANCE = new ClothingItem();

        private ClothingItem(GeneratedMessageV3.Builder<?> builder) {
          super(builder);
        }

        private ClothingItem() {}

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
          return unknownFields;
        }

        /**
         * Tags 8 and 16 are fields 1 and 2 as varints; a repeated tag overwrites, and other tags
         * are kept as unknown fields.
         */
        private ClothingItem(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
                default: {
                  if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  id_ = input.readInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  colorIndex_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
          } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
          return clothingItemDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return clothingItemFieldTable.ensureFieldAccessorsInitialized(
                  ClothingItem.class, ClothingItemBuilder.class);
        }

        @Deprecated
        public static final Parser<ClothingItem> PARSER =
            new com.google.protobuf.AbstractParser<ClothingItem>() {
              @Override
              public ClothingItem parsePartialFrom(
                  com.google.protobuf.CodedInputStream input,
                  com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                return new ClothingItem(input, extensionRegistry);
              }
            };

        @Override
        public Parser<ClothingItem> getParserForType() {
          return PARSER;
        }

        /**
         * 0x1 marks id and 0x2 marks colorIndex.
         */
        private int bitField0_;
        private int id_;

        public boolean hasId() {
          return ((bitField0_ & 0x00000001) != 0);
        }

        public int getId() {
          return id_;
        }

        private int colorIndex_;

        public boolean hasColorIndex() {
          return ((bitField0_ & 0x00000002) != 0);
        }

        public int getColorIndex() {
          return colorIndex_;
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
         * Writes only present fields, id before colorIndex, and then the unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.writeInt32(1, id_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.writeInt32(2, colorIndex_);
          }
          unknownFields.writeTo(output);
        }

        /**
         * Example: id 1 and colorIndex 2 each cost 1 tag byte plus 1 value byte, so the memoized
         * size is 4.
         */
        @Override
        public int getSerializedSize() {
          int size = memoizedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(1, id_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.CodedOutputStream
              .computeInt32Size(2, colorIndex_);
          }
          size += unknownFields.getSerializedSize();
          memoizedSize = size;
          return size;
        }

        @Override
        protected Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
          return new ClothingItem();
        }

        /**
         * Compares presence, values and unknown fields, so an item with colorIndex 0 set differs
         * from one without it.
         */
        @Override
        public boolean equals(final Object obj) {
          if (obj == this) {
           return true;
          }
          if (!(obj instanceof ClothingItem)) {
            return super.equals(obj);
          }
          ClothingItem other = (ClothingItem) obj;

          if (hasId() != other.hasId()) return false;
          if (hasId()) {
            if (getId()
                != other.getId()) return false;
          }
          if (hasColorIndex() != other.hasColorIndex()) return false;
          if (hasColorIndex()) {
            if (getColorIndex()
                != other.getColorIndex()) return false;
          }
          if (!unknownFields.equals(other.unknownFields)) return false;
          return true;
        }

        /**
         * Mixes each present field's number and value into a hash seeded from the descriptor; it
         * is memoized after the first call.
         */
        @Override
        public int hashCode() {
          if (memoizedHashCode != 0) return memoizedHashCode;
          int hash = 779 + getDescriptor().hashCode();
          if (hasId()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getId();
          }
          if (hasColorIndex()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getColorIndex();
          }
          hash = (29 * hash) + unknownFields.hashCode();
          memoizedHashCode = hash;
          return hash;
        }

        public static ClothingItem getDefaultInstance() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public ClothingItem getDefaultInstanceForType() {
          return DEFAULT_INSTANCE;
        }

        @Override
        public ClothingItemBuilder newBuilderForType() { return newBuilder(); }
        public static ClothingItemBuilder newBuilder() {
          return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * On the default instance this returns an empty builder without merging.
         */
        @Override
        public ClothingItemBuilder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new ClothingItemBuilder() : new ClothingItemBuilder().mergeFrom(this);
        }

        @Override
        protected ClothingItemBuilder newBuilderForType(
            com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
          ClothingItemBuilder builder = new ClothingItemBuilder(parent);
          return builder;
        }

        /**
         * Mutable counterpart of ClothingItem; presence is tracked in its own bitField0_ and
         * copied into the result by buildPartial.
         */
        public static final class ClothingItemBuilder extends
            GeneratedMessageV3.Builder<
              ClothingItemBuilder> implements
            MessageOrBuilder {
          @Override
          protected GeneratedMessageV3.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return clothingItemFieldTable.ensureFieldAccessorsInitialized(ClothingItem.class, ClothingItemBuilder.class);
          }

          private ClothingItemBuilder() {
            maybeForceBuilderInitialization();
          }

          private ClothingItemBuilder(
              GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          /**
           * The body is empty because ClothingItem has no nested message fields.
           */
          private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3
                    .alwaysUseFieldBuilders) {
            }
          }

          @Override
          public com.google.protobuf.Descriptors.Descriptor
              getDescriptorForType() {
            return clothingItemDescriptor;
          }

          @Override
          public ClothingItem getDefaultInstanceForType() {
            return ClothingItem.getDefaultInstance();
          }

          @Override
          public ClothingItem build() {
            ClothingItem result = buildPartial();
            if (!result.isInitialized()) {
              throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            }
            return result;
          }

          /**
           * Copies the present fields and their bits into a new ClothingItem; unset fields stay 0.
           */
          @Override
          public ClothingItem buildPartial() {
            ClothingItem result = new ClothingItem(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
              result.id_ = id_;
              to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
              result.colorIndex_ = colorIndex_;
              to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          private int bitField0_;

          @Override
          public ClothingItemBuilder mergeFrom(Message other) {
            if (other instanceof ClothingItem) {
              return mergeFrom((ClothingItem)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          /**
           * Present fields of other overwrite this builder's values; absent ones leave them as
           * they are.
           */
          public ClothingItemBuilder mergeFrom(ClothingItem other) {
            if (other == ClothingItem.getDefaultInstance()) return this;
            if (other.hasId()) {
              setId(other.getId());
            }
            if (other.hasColorIndex()) {
              setColorIndex(other.getColorIndex());
            }
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
          }

          /**
           * Merges any partial result before rethrowing a parse failure as its IOException.
           */
          @Override
          public ClothingItemBuilder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            ClothingItem parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
              parsedMessage = (ClothingItem) e.getUnfinishedMessage();
              throw e.unwrapIOException();
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int id_ ;
          public int getId() {
            return id_;
          }
          /**
           * Marks id present and notifies any parent builder.
           */
          public ClothingItemBuilder setId(int value) {
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
          }

          private int colorIndex_ ;
          /**
           * Marks colorIndex present and notifies any parent builder.
           */
          public ClothingItemBuilder setColorIndex(int value) {
            bitField0_ |= 0x00000002;
            colorIndex_ = value;
            onChanged();
            return this;
          }
          @Override
          public final ClothingItemBuilder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
          }

          @Override
          public final ClothingItemBuilder setUnknownFields(
              final UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
          }

          @Override
          public ClothingItemBuilder addRepeatedField(
              com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
          }

          @Override
          public ClothingItemBuilder setField(
              com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
          }

          @Override
          public ClothingItemBuilder clone() {
            return super.clone();
          }

          

            public boolean hasId() {
                return ((bitField0_ & 0x1) != 0);
            }

            /**
             * Drops id's bit and value together so it is neither copied nor reported present.
             */
            public ClothingItemBuilder clearId() {
                bitField0_ = (bitField0_ & ~0x1);
                id_ = 0;
                onChanged();
                return this;
            }

            public boolean hasColorIndex() {
                return ((bitField0_ & 0x2) != 0);
            }

            public int getColorIndex() {
                return colorIndex_;
            }

            /**
             * Resets colorIndex to unset, leaving id unchanged.
             */
            public ClothingItemBuilder clearColorIndex() {
                bitField0_ = (bitField0_ & ~0x2);
                colorIndex_ = 0;
                onChanged();
                return this;
            }
        }

      }
      /**
       * Only bit 0x1 (body color index) is used in the message; the add-on list needs no presence
       * bit because an empty list means absent.
       */
      private int bitField0_;
      private int bodyColorIndex_;

      public boolean hasBodyColorIndex() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public int getBodyColorIndex() {
        return bodyColorIndex_;
      }

      private List<ClothingItem> addon_;

      /**
       * Returned without a copy. The parse constructor and buildPartial store unmodifiable or
       * empty lists here, so callers cannot change the message through it.
       */
      public List<ClothingItem> getAddonList() {
        return addon_;
      }

      @Override
      public int getAddonCount() {
        return addon_.size();
      }

      @Override
      public ClothingItem getAddon(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getAddonCount() - 1, as
        // List.get does.
        return addon_.get(index);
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
       * Writes the body index if present, then each add-on as its own field-2 entry in list order,
       * so order survives a round trip.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, bodyColorIndex_);
        }
        for (int i = 0; i < addon_.size(); i++) {
          output.writeMessage(2, addon_.get(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * Example: one add-on with id 1 and colorIndex 2 has an inner size of 4, and framing it as
       * field 2 adds 1 tag byte and 1 length byte, for 6; a body index of 3 adds 2 more.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, bodyColorIndex_);
        }
        for (int i = 0; i < addon_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, addon_.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ClothingSet();
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ClothingSet)) {
          return super.equals(obj);
        }
        ClothingSet other = (ClothingSet) obj;

        if (hasBodyColorIndex() != other.hasBodyColorIndex()) return false;
        if (hasBodyColorIndex()) {
          if (getBodyColorIndex()
              != other.getBodyColorIndex()) return false;
        }
        // List equality is order-sensitive, so [A, B] and [B, A] make different clothing sets.
        if (!getAddonList()
            .equals(other.getAddonList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 779 + getDescriptor().hashCode();
        if (hasBodyColorIndex()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getBodyColorIndex();
        }
        // An empty list adds nothing, so an empty add-on list hashes the same as a fresh instance
        // with no fields.
        if (getAddonCount() > 0) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getAddonList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static ClothingSet getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public ClothingSet getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(ClothingSet prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }

      /**
       * Builder whose add-ons live either in the plain list addon_ or, once a field builder has
       * been requested, in addonBuilder_. Each operation checks addonBuilder_ to pick the active
       * storage.
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<
            Builder> implements
          ClothingSetOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return clothingSetFieldTable.ensureFieldAccessorsInitialized(ClothingSet.class, Builder.class);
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
         * When the library's alwaysUseFieldBuilders flag is on, the field builder is created
         * eagerly and plain-list mode is never used.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
            getAddonFieldBuilder();
          }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return clothingSetDescriptor;
        }

        @Override
        public ClothingSet getDefaultInstanceForType() {
          return ClothingSet.getDefaultInstance();
        }

        @Override
        public ClothingSet build() {
          ClothingSet result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * The body index is copied only if set. In plain-list mode the list is frozen and its
         * ownership bit cleared, so the result and the builder share one immutable list and the
         * next builder edit copies it first.
         */
        @Override
        public ClothingSet buildPartial() {
          ClothingSet result = new ClothingSet(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.bodyColorIndex_ = bodyColorIndex_;
            to_bitField0_ |= 0x00000001;
          }
          if (addonBuilder_ == null) {
            if (((bitField0_ & 0x00000002) != 0)) {
              addon_ = Collections.unmodifiableList(addon_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.addon_ = addon_;
          } else {
            result.addon_ = addonBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * 0x1 marks the body color index; 0x2 means addon_ is a private mutable list this builder
         * may change in place.
         */
        private int bitField0_;

        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof ClothingSet) {
            return mergeFrom((ClothingSet)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * The body index is overwritten only when present in other; add-ons are appended, so [A]
         * merged with [B, C] gives [A, B, C]. When this builder holds no add-ons it adopts other's
         * immutable list directly and clears the ownership bit, so a later edit copies it.
         */
        public Builder mergeFrom(ClothingSet other) {
          if (other == ClothingSet.getDefaultInstance()) return this;
          if (other.hasBodyColorIndex()) {
            setBodyColorIndex(other.getBodyColorIndex());
          }
          if (addonBuilder_ == null) {
            if (!other.addon_.isEmpty()) {
              if (addon_.isEmpty()) {
                addon_ = other.addon_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureAddonIsMutable();
                addon_.addAll(other.addon_);
              }
              onChanged();
            }
          } else {
            // With a field builder active but empty, it is dropped and other's list adopted as
            // plain storage; a builder is recreated right away only if alwaysUseFieldBuilders is
            // set.
            if (!other.addon_.isEmpty()) {
              if (addonBuilder_.isEmpty()) {
                addonBuilder_.dispose();
                addonBuilder_ = null;
                addon_ = other.addon_;
                bitField0_ = (bitField0_ & ~0x00000002);
                addonBuilder_ =
                  GeneratedMessageV3
                     .alwaysUseFieldBuilders ?
                        getAddonFieldBuilder() : null;
              } else {
                addonBuilder_.addAllMessages(other.addon_);
              }
            }
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Keeps whatever was parsed before a failure, then rethrows the underlying IOException.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          ClothingSet parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ClothingSet) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bodyColorIndex_ ;
        public Builder setBodyColorIndex(int value) {
          bitField0_ |= 0x00000001;
          bodyColorIndex_ = value;
          onChanged();
          return this;
        }

        /**
         * Begins as the shared immutable empty list; ensureAddonIsMutable replaces it before the
         * first in-place write.
         */
        private List<ClothingItem> addon_ =
          Collections.emptyList();
        /**
         * Copy-on-write: if the list may be shared with a built message or is the empty singleton,
         * it is copied into an ArrayList and the ownership bit is set, so later writes in this
         * builder go straight to it.
         */
        private void ensureAddonIsMutable() {
          if (!((bitField0_ & 0x00000002) != 0)) {
            addon_ = new ArrayList<ClothingItem>(addon_);
            bitField0_ |= 0x00000002;
           }
        }

        /**
         * Null until getAddonFieldBuilder first runs; after that it owns the add-ons and addon_ is
         * null.
         */
        private RepeatedFieldBuilderV3<
            ClothingItem, ClothingItem.ClothingItemBuilder, MessageOrBuilder> addonBuilder_;

        /**
         * Reads from whichever storage is active, so the count is right in both modes.
         */
        @Override
        public int getAddonCount() {
          if (addonBuilder_ == null) {
            return addon_.size();
          } else {
            return addonBuilder_.getCount();
          }
        }

        @Override
        public ClothingItem getAddon(int index) {
          if (addonBuilder_ == null) {
            return addon_.get(index);
          } else {
            return addonBuilder_.getMessage(index);
          }
        }

        /**
         * Inserts at index, shifting later items right; as with List.add, an index above the
         * current size throws. A null value is rejected in plain-list mode.
         */
        public Builder addAddon(
            int index, ClothingItem value) {
          if (addonBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAddonIsMutable();
            addon_.add(index, value);
            onChanged();
          } else {
            addonBuilder_.addMessage(index, value);
          }
          return this;
        }

        /**
         * The item is built at call time, so later edits to builderForValue do not reach this
         * list.
         */
        public Builder addAddon(
            ClothingItem.ClothingItemBuilder builderForValue) {
          if (addonBuilder_ == null) {
            ensureAddonIsMutable();
            addon_.add(builderForValue.build());
            onChanged();
          } else {
            addonBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }

        /**
         * Removes and shifts later items left; an invalid index throws as List.remove does.
         */
        public Builder removeAddon(int index) {
          if (addonBuilder_ == null) {
            ensureAddonIsMutable();
            addon_.remove(index);
            onChanged();
          } else {
            addonBuilder_.remove(index);
          }
          return this;
        }

        /**
         * Switches this builder to field-builder mode for good and returns a live builder for the
         * item, so edits through it show up in the next build.
         */
        public ClothingItem.ClothingItemBuilder getAddonBuilder(
            int index) {
          return (ClothingItem.ClothingItemBuilder) getAddonFieldBuilder().getBuilder(index);
        }

        /**
         * Hands the current list and its ownership bit to a RepeatedFieldBuilderV3 tied to this
         * builder as parent, then nulls addon_. From then on every add-on operation must go
         * through addonBuilder_.
         */
        private RepeatedFieldBuilderV3<
            ClothingItem, ClothingItem.ClothingItemBuilder, MessageOrBuilder>
            getAddonFieldBuilder() {
          if (addonBuilder_ == null) {
            addonBuilder_ = new RepeatedFieldBuilderV3<
                ClothingItem, ClothingItem.ClothingItemBuilder, MessageOrBuilder>(addon_,
                    ((bitField0_ & 0x00000002) != 0),
                    getParentForChildren(),
                    isClean());
            addon_ = null;
          }
          return addonBuilder_;
        }
        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public Builder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public Builder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public Builder clone() {
          return super.clone();
        }

        

          /**
           * Reads the builder's body-index bit, not that of any built message.
           */
          public boolean hasBodyColorIndex() {
              return ((bitField0_ & 0x1) != 0);
          }

          public int getBodyColorIndex() {
              return bodyColorIndex_;
          }

          /**
           * Clears the body index bit and value; the add-on list is not affected.
           */
          public Builder clearBodyColorIndex() {
              bitField0_ = (bitField0_ & ~0x1);
              bodyColorIndex_ = 0;
              onChanged();
              return this;
          }

          /**
           * In plain-list mode returns an unmodifiable view of addon_, so later builder edits are
           * visible through it; otherwise returns the field builder's message list.
           */
          public java.util.List<database2.AppearanceProto.Outfit.ClothingSet.ClothingItem> getAddonList() {
              if (addonBuilder_ == null) {
                  return java.util.Collections.unmodifiableList(addon_);
              } else {
                  return addonBuilder_.getMessageList();
              }
          }

          /**
           * Replaces the item at index in whichever storage is active, copying a shared list
           * first; null is rejected in plain-list mode.
           */
          public Builder setAddon(
                  int index, database2.AppearanceProto.Outfit.ClothingSet.ClothingItem value) {
              if (addonBuilder_ == null) {
                  if (value == null) {
                      throw new NullPointerException();
                  }
                  ensureAddonIsMutable();
                  addon_.set(index, value);
                  onChanged();
              } else {
                  addonBuilder_.setMessage(index, value);
              }
              return this;
          }

          /**
           * Appends at the end of the list; the same null check and copy-on-write apply as for
           * insertion.
           */
          public Builder addAddon(database2.AppearanceProto.Outfit.ClothingSet.ClothingItem value) {
              if (addonBuilder_ == null) {
                  if (value == null) {
                      throw new NullPointerException();
                  }
                  ensureAddonIsMutable();
                  addon_.add(value);
                  onChanged();
              } else {
                  addonBuilder_.addMessage(value);
              }
              return this;
          }

          /**
           * Plain-list mode goes back to the shared empty list and clears ownership; in
           * field-builder mode the builder empties itself and stays active.
           */
          public Builder clearAddon() {
              if (addonBuilder_ == null) {
                  addon_ = java.util.Collections.emptyList();
                  bitField0_ = (bitField0_ & ~0x2);
                  onChanged();
              } else {
                  addonBuilder_.clear();
              }
              return this;
          }
      }

    }

    /**
     * Builder for Outfit. The oneof value lives in outfit_ unless a single-field builder for its
     * member has been created, in which case that builder holds it and outfit_ is null;
     * outfitCase_ records which member, if any, is set.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        OutfitOrBuilder {
      /**
       * Holds a plain OutfitColors or ClothingSet while no field builder exists for the active
       * member.
       */
      private Object outfit_;
      /**
       * Same bit layout as the message: 0x1 lightColor, 0x2 nameColor and 0x4 auraId.
       */
      private int bitField0_;
      private int auraId_;
      /**
       * Created only by getOutfitFieldBuilder; while set, it holds the OutfitColors value instead
       * of outfit_.
       */
      private SingleFieldBuilderV3<
          OutfitColors, OutfitColors.OutfitColorsBuilder, MessageOrBuilder> outfitBuilder_;
      /**
       * Created only by getClothingFieldBuilder; typed with ClothingSetOrBuilder so its read side
       * matches ClothingSet.
       */
      private SingleFieldBuilderV3<
          ClothingSet, ClothingSet.Builder, ClothingSetOrBuilder> clothingBuilder_;
      /**
       * 0 for none, 12 for outfit colors and 13 for clothing, the same encoding as the message.
       */
      private int outfitCase_ = 0;
      private int lightColor_ = 0;
      private int nameColor_ = 0;

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return outfitFieldTable.ensureFieldAccessorsInitialized(Outfit.class, Builder.class);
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
       * Body is empty, so the oneof field builders are created only on demand.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return outfitDescriptor;
      }

      @Override
      public Outfit getDefaultInstanceForType() {
        return Outfit.getDefaultInstance();
      }

      @Override
      public Outfit build() {
        Outfit result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Enum numbers are copied unconditionally but flagged only when their bits are set; because
       * the clear methods reset them to 0, an unset field carries 0. The aura id is copied only
       * when present, and the oneof payload comes from the active field builder when one exists.
       */
      @Override
      public Outfit buildPartial() {
        Outfit result = new Outfit(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
          to_bitField0_ |= 0x00000001;
        }
        result.lightColor_ = lightColor_;
        if (((from_bitField0_ & 0x00000002) != 0)) {
          to_bitField0_ |= 0x00000002;
        }
        result.nameColor_ = nameColor_;
        if (((from_bitField0_ & 0x00000004) != 0)) {
          result.auraId_ = auraId_;
          to_bitField0_ |= 0x00000004;
        }
        if (outfitCase_ == 12) {
          if (outfitBuilder_ == null) {
            result.outfit_ = outfit_;
          } else {
            result.outfit_ = outfitBuilder_.build();
          }
        }
        if (outfitCase_ == 13) {
          if (clothingBuilder_ == null) {
            result.outfit_ = outfit_;
          } else {
            result.outfit_ = clothingBuilder_.build();
          }
        }
        result.bitField0_ = to_bitField0_;
        // The case is copied together with the payload so the message's casts on outfit_ agree
        // with what was stored.
        result.outfitCase_ = outfitCase_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Outfit) {
          return mergeFrom((Outfit)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present scalar fields of other overwrite this builder. The oneof is merged by case: outfit
       * colors go through mergeOutfit and clothing through mergeClothing, while an unset oneof in
       * other leaves this builder's oneof unchanged.
       */
      public Builder mergeFrom(Outfit other) {
        if (other == Outfit.getDefaultInstance()) return this;
        if (other.hasLightColor()) {
          setLightColor(other.getLightColor());
        }
        if (other.hasNameColor()) {
          setNameColor(other.getNameColor());
        }
        if (other.hasAuraId()) {
          setAuraId(other.getAuraId());
        }
        switch (other.getPlayerOutfitCase()) {
          case OUTFIT: {
            mergeOutfit(other.getOutfit());
            break;
          }
          case CLOTHING: {
            mergeClothing(other.getClothing());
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
       * On a parse error, merges whatever Outfit fields were read before rethrowing the underlying
       * IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Outfit parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Outfit) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Stores the constant's number and marks presence; null is rejected because there is no
       * number to store.
       */
      public Builder setLightColor(LightProto.Light.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        lightColor_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Stores the ColorEnum number, for example 20 for GOLD, and marks the name color present.
       */
      public Builder setNameColor(ColorMessage.ColorEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        nameColor_ = value.getNumber();
        onChanged();
        return this;
      }

      /**
       * Any int is accepted, including 0 and negatives, and presence is marked either way.
       */
      public Builder setAuraId(int value) {
        bitField0_ |= 0x00000004;
        auraId_ = value;
        onChanged();
        return this;
      }

      /**
       * Replaces the oneof whatever it held before, so a clothing set previously set is dropped
       * and the case becomes 12.
       */
      public Builder setOutfit(OutfitColors value) {
        if (outfitBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outfit_ = value;
          onChanged();
        } else {
          outfitBuilder_.setMessage(value);
        }
        outfitCase_ = 12;
        return this;
      }

      /**
       * Builds the value immediately, so later edits to builderForValue are not reflected.
       */
      public Builder setOutfit(
          OutfitColors.OutfitColorsBuilder builderForValue) {
        if (outfitBuilder_ == null) {
          outfit_ = builderForValue.build();
          onChanged();
        } else {
          outfitBuilder_.setMessage(builderForValue.build());
        }
        outfitCase_ = 12;
        return this;
      }

      /**
       * In plain mode, an existing non-default OutfitColors is merged field by field: {id 3}
       * merged with {primary 5} becomes {id 3, primary 5}. Otherwise, including when clothing was
       * set, the value simply replaces the oneof.
       */
      public Builder mergeOutfit(OutfitColors value) {
        if (outfitBuilder_ == null) {
          if (outfitCase_ == 12 &&
              outfit_ != OutfitColors.getDefaultInstance()) {
            outfit_ = OutfitColors.newBuilder((OutfitColors) outfit_)
                .mergeFrom(value).buildPartial();
          } else {
            outfit_ = value;
          }
          onChanged();
        } else {
          if (outfitCase_ == 12) {
            outfitBuilder_.mergeFrom(value);
          }
          outfitBuilder_.setMessage(value);
        }
        outfitCase_ = 12;
        return this;
      }

      /**
       * Replaces any outfit colors with the given clothing set and sets the case to 13; null is
       * rejected in plain mode.
       */
      public Builder setClothing(ClothingSet value) {
        if (clothingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outfit_ = value;
          onChanged();
        } else {
          clothingBuilder_.setMessage(value);
        }
        outfitCase_ = 13;
        return this;
      }

      /**
       * The clothing set is built at call time, so later builder edits are not picked up.
       */
      public Builder setClothing(
          ClothingSet.Builder builderForValue) {
        if (clothingBuilder_ == null) {
          outfit_ = builderForValue.build();
          onChanged();
        } else {
          clothingBuilder_.setMessage(builderForValue.build());
        }
        outfitCase_ = 13;
        return this;
      }

      /**
       * In plain mode, an existing non-default ClothingSet is merged through ClothingSet.Builder,
       * which appends add-ons: [A] merged with [B] gives [A, B], and the body index comes from
       * value if set there. Otherwise value replaces the oneof.
       */
      public Builder mergeClothing(ClothingSet value) {
        if (clothingBuilder_ == null) {
          if (outfitCase_ == 13 &&
              outfit_ != ClothingSet.getDefaultInstance()) {
            outfit_ = ClothingSet.newBuilder((ClothingSet) outfit_)
                .mergeFrom(value).buildPartial();
          } else {
            outfit_ = value;
          }
          onChanged();
        } else {
          if (outfitCase_ == 13) {
            clothingBuilder_.mergeFrom(value);
          }
          clothingBuilder_.setMessage(value);
        }
        outfitCase_ = 13;
        return this;
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      

        /**
         * Builder-side presence test on bit 0x1, matching the message's hasLightColor.
         */
        public boolean hasLightColor() {
            return ((bitField0_ & 0x1) != 0);
        }

        /**
         * Uses forNumber and falls back to UNKNOWN_TYPE for a number with no constant, the same
         * rule as the message getter.
         */
        public app.settings.LightProto.Light.Type getLightColor() {
            app.settings.LightProto.Light.Type result = app.settings.LightProto.Light.Type.forNumber(lightColor_);
            return result == null ? app.settings.LightProto.Light.Type.UNKNOWN_TYPE : result;
        }

        /**
         * Resets the bit and the stored number to 0, so buildPartial carries 0 without the
         * presence bit.
         */
        public Builder clearLightColor() {
            bitField0_ = (bitField0_ & ~0x1);
            lightColor_ = 0;
            onChanged();
            return this;
        }

        public boolean hasNameColor() {
            return ((bitField0_ & 0x2) != 0);
        }

        /**
         * A stored number outside 0 to 33 reads as UNKNOWN; an unset field reads as UNKNOWN too,
         * since it holds 0.
         */
        public database2.AppearanceProto.ColorMessage.ColorEnum getNameColor() {
            database2.AppearanceProto.ColorMessage.ColorEnum result = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(nameColor_);
            return result == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
        }

        public Builder clearNameColor() {
            bitField0_ = (bitField0_ & ~0x2);
            nameColor_ = 0;
            onChanged();
            return this;
        }

        /**
         * Checks bit 0x4 rather than the value, so an explicitly set 0 still counts as present.
         */
        public boolean hasAuraId() {
            return ((bitField0_ & 0x4) != 0);
        }

        public int getAuraId() {
            return auraId_;
        }

        /**
         * After this buildPartial skips the aura id and the result reports it absent.
         */
        public Builder clearAuraId() {
            bitField0_ = (bitField0_ & ~0x4);
            auraId_ = 0;
            onChanged();
            return this;
        }

        /**
         * Reads only the case, whichever storage holds the value.
         */
        public boolean hasOutfit() {
            return outfitCase_ == 12;
        }

        /**
         * Reads from the field builder when one exists; when the oneof holds clothing or nothing,
         * returns the default OutfitColors rather than null.
         */
        public database2.AppearanceProto.Outfit.OutfitColors getOutfit() {
            if (outfitBuilder_ == null) {
                if (outfitCase_ == 12) {
                    return (database2.AppearanceProto.Outfit.OutfitColors) outfit_;
                }
                return database2.AppearanceProto.Outfit.OutfitColors.getDefaultInstance();
            } else {
                if (outfitCase_ == 12) {
                    return outfitBuilder_.getMessage();
                }
                return database2.AppearanceProto.Outfit.OutfitColors.getDefaultInstance();
            }
        }

        /**
         * Acts only when the current member is outfit colors, so a set clothing member stays
         * intact. When a field builder exists, it is cleared as well.
         */
        public Builder clearOutfit() {
            if (outfitBuilder_ == null) {
                if (outfitCase_ == 12) {
                    outfitCase_ = 0;
                    outfit_ = null;
                    onChanged();
                }
            } else {
                if (outfitCase_ == 12) {
                    outfitCase_ = 0;
                    outfit_ = null;
                }
                outfitBuilder_.clear();
            }
            return this;
        }

        /**
         * If the oneof does not hold outfit colors, any clothing value is discarded and the
         * builder starts from the default OutfitColors. The value then moves into the field
         * builder, outfit_ becomes null and the case is set to 12 even if nothing is edited
         * afterward.
         */
        private com.google.protobuf.SingleFieldBuilderV3<database2.AppearanceProto.Outfit.OutfitColors, database2.AppearanceProto.Outfit.OutfitColors.OutfitColorsBuilder, com.google.protobuf.MessageOrBuilder> getOutfitFieldBuilder() {
            if (outfitBuilder_ == null) {
                if (!(outfitCase_ == 12)) {
                    outfit_ = database2.AppearanceProto.Outfit.OutfitColors.getDefaultInstance();
                }
                outfitBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (database2.AppearanceProto.Outfit.OutfitColors) outfit_,
                                getParentForChildren(),
                                isClean());
                outfit_ = null;
            }
            outfitCase_ = 12;
            onChanged();
            return outfitBuilder_;
        }

        /**
         * Returns a live nested builder; edits made through it are seen by the next build of this
         * Outfit builder.
         */
        public database2.AppearanceProto.Outfit.OutfitColors.OutfitColorsBuilder getOutfitBuilder() {
            return getOutfitFieldBuilder().getBuilder();
        }

        public boolean hasClothing() {
            return outfitCase_ == 13;
        }

        /**
         * Same lookup as getOutfit for the clothing member: the field builder's message when
         * present, else the stored value or the default ClothingSet.
         */
        public database2.AppearanceProto.Outfit.ClothingSet getClothing() {
            if (clothingBuilder_ == null) {
                if (outfitCase_ == 13) {
                    return (database2.AppearanceProto.Outfit.ClothingSet) outfit_;
                }
                return database2.AppearanceProto.Outfit.ClothingSet.getDefaultInstance();
            } else {
                if (outfitCase_ == 13) {
                    return clothingBuilder_.getMessage();
                }
                return database2.AppearanceProto.Outfit.ClothingSet.getDefaultInstance();
            }
        }

        /**
         * Clears only when clothing is the current member, leaving outfit colors alone; the
         * clothing field builder is cleared in either case.
         */
        public Builder clearClothing() {
            if (clothingBuilder_ == null) {
                if (outfitCase_ == 13) {
                    outfitCase_ = 0;
                    outfit_ = null;
                    onChanged();
                }
            } else {
                if (outfitCase_ == 13) {
                    outfitCase_ = 0;
                    outfit_ = null;
                }
                clothingBuilder_.clear();
            }
            return this;
        }

        /**
         * Mirrors getOutfitFieldBuilder: any outfit colors are dropped, the value moves into the
         * builder and the case becomes 13.
         */
        private com.google.protobuf.SingleFieldBuilderV3<database2.AppearanceProto.Outfit.ClothingSet, database2.AppearanceProto.Outfit.ClothingSet.Builder, database2.AppearanceProto.Outfit.ClothingSetOrBuilder> getClothingFieldBuilder() {
            if (clothingBuilder_ == null) {
                if (!(outfitCase_ == 13)) {
                    outfit_ = database2.AppearanceProto.Outfit.ClothingSet.getDefaultInstance();
                }
                clothingBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                (database2.AppearanceProto.Outfit.ClothingSet) outfit_,
                                getParentForChildren(),
                                isClean());
                outfit_ = null;
            }
            outfitCase_ = 13;
            onChanged();
            return clothingBuilder_;
        }

        /**
         * A live ClothingSet.Builder; add-ons added through it appear in this Outfit's next build.
         */
        public database2.AppearanceProto.Outfit.ClothingSet.Builder getClothingBuilder() {
            return getClothingFieldBuilder().getBuilder();
        }

        /**
         * Reports the active member; a case of 0 maps to PLAYEROUTFIT_NOT_SET.
         */
        public database2.AppearanceProto.Outfit.OutfitCaseEnum
                getPlayerOutfitCase() {
            return database2.AppearanceProto.Outfit.OutfitCaseEnum.forNumber(
                    outfitCase_);
        }

        /**
         * Resets the case to none and drops any plain stored value, whichever member was set.
         */
        public Builder clearPlayerOutfit() {
            outfitCase_ = 0;
            outfit_ = null;
            onChanged();
            return this;
        }
    }

    /**
     * Read-only view of the add-on list shared by ClothingSet and its Builder, and the read type
     * of clothingBuilder_.
     */
    public interface ClothingSetOrBuilder extends MessageOrBuilder {
      int getAddonCount();
      ClothingSet.ClothingItem getAddon(int index);
    }

  }

  /**
   * Message of six repeated fields: outfit ids (1), add-on ids (2), name colors (3), light colors
   * (4), pet name colors (5) and aura ids (6). Id lists are IntLists; enum lists hold raw numbers
   * as List<Integer> and are converted to constants only when read.
   */
  public static final class ColorSettings extends
      GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Turns a stored number into its ColorEnum, with UNKNOWN for numbers that have no constant;
     * the list adapter calls it on each element access rather than once.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, ColorMessage.ColorEnum> nameColor_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, ColorMessage.ColorEnum>() {
              @Override
              public ColorMessage.ColorEnum convert(Integer from) {
                @SuppressWarnings("deprecation")
                ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(from);
                return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
              }
            };
    /**
     * Same conversion for light colors, falling back to Light.Type.UNKNOWN_TYPE.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, LightProto.Light.Type> lightColor_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, LightProto.Light.Type>() {
              @Override
              public LightProto.Light.Type convert(Integer from) {
                @SuppressWarnings("deprecation")
                LightProto.Light.Type result = LightProto.Light.Type.valueOf(from);
                return result == null ? LightProto.Light.Type.UNKNOWN_TYPE : result;
              }
            };
    /**
     * Pet name colors use their own converter with the same rule as name colors.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, ColorMessage.ColorEnum> petNameColor_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, ColorMessage.ColorEnum>() {
              @Override
              public ColorMessage.ColorEnum convert(Integer from) {
                @SuppressWarnings("deprecation")
                ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(from);
                return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
              }
            };
    /**
     * Shared empty instance; its lists are the immutable empty lists set in the constructor below.
     */
    private static final ColorSettings DEFAULT_INSTANCE = new ColorSettings();

    private ColorSettings(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts every list as a shared immutable empty list, so empty instances allocate nothing.
     */
    private ColorSettings() {
      outfitId_ = GeneratedMessageV3.emptyIntList();
      addonId_ = GeneratedMessageV3.emptyIntList();
      nameColor_ = Collections.emptyList();
      lightColor_ = Collections.emptyList();
      petNameColor_ = Collections.emptyList();
      auraId_ = GeneratedMessageV3.emptyIntList();
    }
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    private ColorSettings(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flags 0x1 to 0x20 track, per field in order, whether this parse has replaced the
      // empty list with its own mutable one.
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 sent one value per tag; each occurrence appends.
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                outfitId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              outfitId_.addInt(input.readInt32());
              break;
            }
            // Packed encoding of the same field
            case 10: {
              // The length prefix becomes a read limit, values are read until it is used up, and
              // the old limit is restored. Example: a 3-byte run holding 5 (1 byte) and 300 (2
              // bytes) adds two ids. A new list is allocated only if the run is non-empty, so an
              // empty run keeps the shared empty list.
              int oldLimit = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
                outfitId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.getBytesUntilLimit() > 0) {
                outfitId_.addInt(input.readInt32());
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 16 is field 2, unpacked; add-on ids accumulate in stream order.
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                addonId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              addonId_.addInt(input.readInt32());
              break;
            }
            // Packed add-on ids, read under a length limit exactly like the packed outfit ids.
            case 18: {
              int oldLimit = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000002) != 0) && input.getBytesUntilLimit() > 0) {
                addonId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                addonId_.addInt(input.readInt32());
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 24 is field 3. A number with no ColorEnum constant is diverted to unknown field
            // 3, so nameColor_ holds only known numbers and the unknown ones are still written
            // back.
            case 24: {
              int rawValue = input.readEnum();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  nameColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000004;
                }
                nameColor_.add(rawValue);
              }
              break;
            }
            // Tag 26 is packed field 3. Each value is checked separately, so a run such as [1, 99,
            // 2] stores 1 and 2 and sends 99 to the unknown fields.
            case 26: {
              int oldLimit = input.pushLimit(input.readRawVarint32());
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(3, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                    nameColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000004;
                  }
                  nameColor_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 32 is field 4, checked against Light.Type; unmatched numbers become unknown
            // field 4.
            case 32: {
              int rawValue = input.readEnum();
              LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                  lightColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                lightColor_.add(rawValue);
              }
              break;
            }
            // Tag 34 is packed field 4, handled value by value like packed name colors.
            case 34: {
              int oldLimit = input.pushLimit(input.readRawVarint32());
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(4, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                    lightColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  lightColor_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 40 is field 5, checked against ColorEnum, with unmatched numbers kept as unknown
            // field 5.
            case 40: {
              int rawValue = input.readEnum();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                  petNameColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                petNameColor_.add(rawValue);
              }
              break;
            }
            // Tag 42 is packed field 5, diverting unmatched numbers one by one.
            case 42: {
              int oldLimit = input.pushLimit(input.readRawVarint32());
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(5, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                    petNameColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000010;
                  }
                  petNameColor_.add(rawValue);
                }
              }
              input.popLimit(oldLimit);
              break;
            }
            // Tag 48 is field 6, unpacked aura ids.
            case 48: {
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                auraId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000020;
              }
              auraId_.addInt(input.readInt32());
              break;
            }
            // Tag 50 is packed field 6, read under a length limit; allocation waits until the run
            // has bytes.
            case 50: {
              int oldLimit = input.pushLimit(input.readRawVarint32());
              if (!((mutable_bitField0_ & 0x00000020) != 0) && input.getBytesUntilLimit() > 0) {
                auraId_ = GeneratedMessageV3.newIntList();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.getBytesUntilLimit() > 0) {
                auraId_.addInt(input.readInt32());
              }
              input.popLimit(oldLimit);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Freezes only the lists this parse created; untouched fields still point at the immutable
        // empty lists.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          outfitId_.makeImmutable();
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          addonId_.makeImmutable();
        }
        if (((mutable_bitField0_ & 0x00000004) != 0)) {
          nameColor_ = Collections.unmodifiableList(nameColor_);
        }
        if (((mutable_bitField0_ & 0x00000008) != 0)) {
          lightColor_ = Collections.unmodifiableList(lightColor_);
        }
        if (((mutable_bitField0_ & 0x00000010) != 0)) {
          petNameColor_ = Collections.unmodifiableList(petNameColor_);
        }
        if (((mutable_bitField0_ & 0x00000020) != 0)) {
          auraId_.makeImmutable();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return colorSettingsDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return colorSettingsFieldTable.ensureFieldAccessorsInitialized(
              ColorSettings.class, ColorSettingsBuilder.class);
    }

    @Deprecated
    public static final Parser<ColorSettings> PARSER =
        new com.google.protobuf.AbstractParser<ColorSettings>() {
          @Override
          public ColorSettings parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ColorSettings(input, extensionRegistry);
          }
        };

    @Override
    public Parser<ColorSettings> getParserForType() {
      return PARSER;
    }

    /**
     * An IntList stores unboxed ints; the parse constructor and buildPartial make it immutable
     * before the message is handed out.
     */
    private Internal.IntList outfitId_;

    /**
     * Returns the stored IntList itself as a List<Integer>; elements are boxed only when read
     * through it.
     */
    public List<Integer>
        getOutfitIdList() {
      return outfitId_;
    }
    public int getOutfitIdCount() {
      return outfitId_.size();
    }

    private Internal.IntList addonId_;

    public List<Integer>
        getAddonIdList() {
      return addonId_;
    }
    public int getAddonIdCount() {
      return addonId_.size();
    }

    private List<Integer> nameColor_;

    /**
     * Returns a new adapter on each call that converts lazily over the stored numbers; it is a
     * view, not a copy.
     */
    public List<ColorMessage.ColorEnum> getNameColorList() {
      return new Internal.ListAdapter<Integer, ColorMessage.ColorEnum>(nameColor_, nameColor_converter_);
    }
    /**
     * Counts stored numbers, which after parsing means known colors only, since unknown ones went
     * to the unknown fields.
     */
    public int getNameColorCount() {
      return nameColor_.size();
    }

    private List<Integer> lightColor_;

    public List<LightProto.Light.Type> getLightColorList() {
      return new Internal.ListAdapter<Integer, LightProto.Light.Type>(lightColor_, lightColor_converter_);
    }
    public int getLightColorCount() {
      return lightColor_.size();
    }

    private List<Integer> petNameColor_;

    public List<ColorMessage.ColorEnum> getPetNameColorList() {
      return new Internal.ListAdapter<Integer, ColorMessage.ColorEnum>(petNameColor_, petNameColor_converter_);
    }
    public int getPetNameColorCount() {
      return petNameColor_.size();
    }

    private Internal.IntList auraId_;

    public List<Integer>
        getAuraIdList() {
      return auraId_;
    }
    public int getAuraIdCount() {
      return auraId_.size();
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
     * Writes each element as its own tagged field rather than packed, in list order, field by
     * field from 1 to 6, then the unknown fields. Packed input is accepted by the parser but comes
     * back out unpacked.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < outfitId_.size(); i++) {
        output.writeInt32(1, outfitId_.getInt(i));
      }
      for (int i = 0; i < addonId_.size(); i++) {
        output.writeInt32(2, addonId_.getInt(i));
      }
      for (int i = 0; i < nameColor_.size(); i++) {
        output.writeEnum(3, nameColor_.get(i));
      }
      for (int i = 0; i < lightColor_.size(); i++) {
        output.writeEnum(4, lightColor_.get(i));
      }
      for (int i = 0; i < petNameColor_.size(); i++) {
        output.writeEnum(5, petNameColor_.get(i));
      }
      for (int i = 0; i < auraId_.size(); i++) {
        output.writeInt32(6, auraId_.getInt(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * For each list, the sum of element sizes without tags is added, plus one tag byte per
     * element. Example: outfit ids [5, 300] give 1 + 2 data bytes and 2 tag bytes, 5 in all; the
     * total is memoized.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < outfitId_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(outfitId_.getInt(i));
        }
        size += dataSize;
        // One byte per tag holds because fields 1 to 6 with the varint wire type encode below 128.
        size += 1 * getOutfitIdList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < addonId_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(addonId_.getInt(i));
        }
        size += dataSize;
        size += 1 * getAddonIdList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < nameColor_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(nameColor_.get(i));
        }
        size += dataSize;
        size += 1 * nameColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < lightColor_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(lightColor_.get(i));
        }
        size += dataSize;
        size += 1 * lightColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < petNameColor_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeEnumSizeNoTag(petNameColor_.get(i));
        }
        size += dataSize;
        size += 1 * petNameColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < auraId_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeInt32SizeNoTag(auraId_.getInt(i));
        }
        size += dataSize;
        size += 1 * getAuraIdList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ColorSettings();
    }

    /**
     * Enum lists are compared as raw numbers, which matches because only known numbers are stored;
     * all six lists are order-sensitive.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ColorSettings)) {
        return super.equals(obj);
      }
      ColorSettings other = (ColorSettings) obj;

      if (!getOutfitIdList()
          .equals(other.getOutfitIdList())) return false;
      if (!getAddonIdList()
          .equals(other.getAddonIdList())) return false;
      if (!nameColor_
          .equals(other.nameColor_)) return false;
      if (!lightColor_
          .equals(other.lightColor_)) return false;
      if (!petNameColor_
          .equals(other.petNameColor_)) return false;
      if (!getAuraIdList()
          .equals(other.getAuraIdList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Only non-empty lists contribute, each mixed with its field number, so a message with all
     * lists empty hashes like the default instance.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      if (getOutfitIdCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getOutfitIdList().hashCode();
      }
      if (getAddonIdCount() > 0) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getAddonIdList().hashCode();
      }
      if (getNameColorCount() > 0) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + nameColor_.hashCode();
      }
      if (getLightColorCount() > 0) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + lightColor_.hashCode();
      }
      if (getPetNameColorCount() > 0) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + petNameColor_.hashCode();
      }
      if (getAuraIdCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getAuraIdList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ColorSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ColorSettings getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ColorSettingsBuilder newBuilderForType() { return newBuilder(); }
    public static ColorSettingsBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static ColorSettingsBuilder newBuilder(ColorSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public ColorSettingsBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ColorSettingsBuilder() : new ColorSettingsBuilder().mergeFrom(this);
    }

    @Override
    protected ColorSettingsBuilder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      ColorSettingsBuilder builder = new ColorSettingsBuilder(parent);
      return builder;
    }

    /**
     * Builder for ColorSettings. bitField0_ bits 0x1 to 0x20 mean the matching list is this
     * builder's private mutable copy; a clear bit means it may be shared and must be copied before
     * any write.
     */
    public static final class ColorSettingsBuilder extends
        GeneratedMessageV3.Builder<
          ColorSettingsBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return colorSettingsFieldTable.ensureFieldAccessorsInitialized(ColorSettings.class, ColorSettingsBuilder.class);
      }

      private ColorSettingsBuilder() {
        maybeForceBuilderInitialization();
      }

      private ColorSettingsBuilder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The body is empty because these lists are plain values with no field builders.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return colorSettingsDescriptor;
      }

      @Override
      public ColorSettings getDefaultInstanceForType() {
        return ColorSettings.getDefaultInstance();
      }

      @Override
      public ColorSettings build() {
        ColorSettings result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Each owned list is frozen and its bit cleared before being handed to the result, so
       * builder and message share it. Example: after adding ids 1 and 2 and building, a later
       * addOutfitId(3) copies [1, 2] first, and the built message keeps [1, 2].
       */
      @Override
      public ColorSettings buildPartial() {
        ColorSettings result = new ColorSettings(this);
        if (((bitField0_ & 0x00000001) != 0)) {
          outfitId_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.outfitId_ = outfitId_;
        if (((bitField0_ & 0x00000002) != 0)) {
          addonId_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.addonId_ = addonId_;
        if (((bitField0_ & 0x00000004) != 0)) {
          nameColor_ = Collections.unmodifiableList(nameColor_);
          bitField0_ = (bitField0_ & ~0x00000004);
        }
        result.nameColor_ = nameColor_;
        if (((bitField0_ & 0x00000008) != 0)) {
          lightColor_ = Collections.unmodifiableList(lightColor_);
          bitField0_ = (bitField0_ & ~0x00000008);
        }
        result.lightColor_ = lightColor_;
        if (((bitField0_ & 0x00000010) != 0)) {
          petNameColor_ = Collections.unmodifiableList(petNameColor_);
          bitField0_ = (bitField0_ & ~0x00000010);
        }
        result.petNameColor_ = petNameColor_;
        if (((bitField0_ & 0x00000020) != 0)) {
          auraId_.makeImmutable();
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.auraId_ = auraId_;
        onBuilt();
        return result;
      }

      private int bitField0_;

      @Override
      public ColorSettingsBuilder mergeFrom(Message other) {
        if (other instanceof ColorSettings) {
          return mergeFrom((ColorSettings)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Each non-empty list in other is appended: outfit ids [1, 2] merged with [3] give [1, 2,
       * 3]. Where this builder's list is empty, other's immutable list is adopted directly and the
       * ownership bit cleared, so the next edit copies it.
       */
      public ColorSettingsBuilder mergeFrom(ColorSettings other) {
        if (other == ColorSettings.getDefaultInstance()) return this;
        if (!other.outfitId_.isEmpty()) {
          if (outfitId_.isEmpty()) {
            outfitId_ = other.outfitId_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureOutfitIdIsMutable();
            outfitId_.addAll(other.outfitId_);
          }
          onChanged();
        }
        if (!other.addonId_.isEmpty()) {
          if (addonId_.isEmpty()) {
            addonId_ = other.addonId_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAddonIdIsMutable();
            addonId_.addAll(other.addonId_);
          }
          onChanged();
        }
        if (!other.nameColor_.isEmpty()) {
          if (nameColor_.isEmpty()) {
            nameColor_ = other.nameColor_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureNameColorIsMutable();
            nameColor_.addAll(other.nameColor_);
          }
          onChanged();
        }
        if (!other.lightColor_.isEmpty()) {
          if (lightColor_.isEmpty()) {
            lightColor_ = other.lightColor_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureLightColorIsMutable();
            lightColor_.addAll(other.lightColor_);
          }
          onChanged();
        }
        if (!other.petNameColor_.isEmpty()) {
          if (petNameColor_.isEmpty()) {
            petNameColor_ = other.petNameColor_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensurePetNameColorIsMutable();
            petNameColor_.addAll(other.petNameColor_);
          }
          onChanged();
        }
        if (!other.auraId_.isEmpty()) {
          if (auraId_.isEmpty()) {
            auraId_ = other.auraId_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureAuraIdIsMutable();
            auraId_.addAll(other.auraId_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Keeps a partial parse before rethrowing the underlying IOException.
       */
      @Override
      public ColorSettingsBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ColorSettings parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ColorSettings) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Starts as the shared empty IntList. ensureOutfitIdIsMutable replaces it with mutableCopy
       * before the first in-place change after creation, adoption or build.
       */
      private Internal.IntList outfitId_ = emptyIntList();
      private void ensureOutfitIdIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          outfitId_ = mutableCopy(outfitId_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Add-on ids follow the same copy-on-write rule, with ownership bit 0x2.
       */
      private Internal.IntList addonId_ = emptyIntList();
      private void ensureAddonIdIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          addonId_ = mutableCopy(addonId_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Raw ColorEnum numbers; the bit 0x4 copy rule guards the shared empty list and lists
       * adopted from other messages.
       */
      private List<Integer> nameColor_ =
        Collections.emptyList();
      private void ensureNameColorIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          nameColor_ = new ArrayList<Integer>(nameColor_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Light color numbers with ownership bit 0x8; copied into an ArrayList before the first
       * write.
       */
      private List<Integer> lightColor_ =
        Collections.emptyList();
      private void ensureLightColorIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          lightColor_ = new ArrayList<Integer>(lightColor_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Pet name color numbers with ownership bit 0x10.
       */
      private List<Integer> petNameColor_ =
        Collections.emptyList();
      private void ensurePetNameColorIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
          petNameColor_ = new ArrayList<Integer>(petNameColor_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Aura ids with ownership bit 0x20, copied by mutableCopy before writing.
       */
      private Internal.IntList auraId_ = emptyIntList();
      private void ensureAuraIdIsMutable() {
        if (!((bitField0_ & 0x00000020) != 0)) {
          auraId_ = mutableCopy(auraId_);
          bitField0_ |= 0x00000020;
         }
      }
      @Override
      public final ColorSettingsBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final ColorSettingsBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public ColorSettingsBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ColorSettingsBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public ColorSettingsBuilder clone() {
        return super.clone();
      }

      

        /**
         * When this builder owns the list, it returns an unmodifiable view so callers cannot
         * bypass the ownership bit; otherwise the list itself is returned, already immutable or
         * the empty singleton.
         */
        public java.util.List<java.lang.Integer>
                getOutfitIdList() {
            return ((bitField0_ & 0x1) != 0) ?
                              java.util.Collections.unmodifiableList(outfitId_) : outfitId_;
        }

        public int getOutfitId(int index) {
            return outfitId_.getInt(index);
        }

        /**
         * Replaces an existing element, so index must be below getOutfitIdCount(); copy-on-write
         * runs first.
         */
        public ColorSettingsBuilder setOutfitId(
                int index, int value) {
            ensureOutfitIdIsMutable();
            outfitId_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends one id after making sure the list is private to this builder.
         */
        public ColorSettingsBuilder addOutfitId(int value) {
            ensureOutfitIdIsMutable();
            outfitId_.addInt(value);
            onChanged();
            return this;
        }

        public int getOutfitIdCount() {
            return outfitId_.size();
        }

        /**
         * Goes back to the shared empty list and drops ownership rather than clearing in place, so
         * a list shared with a built message is left untouched.
         */
        public ColorSettingsBuilder clearOutfitId() {
            outfitId_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x1);
            onChanged();
            return this;
        }

        public java.util.List<java.lang.Integer>
                getAddonIdList() {
            return ((bitField0_ & 0x1) != 0) ?
                              java.util.Collections.unmodifiableList(addonId_) : addonId_;
        }

        public int getAddonId(int index) {
            return addonId_.getInt(index);
        }

        /**
         * Overwrites one add-on id after taking a private copy if needed.
         */
        public ColorSettingsBuilder setAddonId(
                int index, int value) {
            ensureAddonIdIsMutable();
            addonId_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends one add-on id to the builder's own list.
         */
        public ColorSettingsBuilder addAddonId(int value) {
            ensureAddonIdIsMutable();
            addonId_.addInt(value);
            onChanged();
            return this;
        }

        public int getAddonIdCount() {
            return addonId_.size();
        }

        /**
         * Resets add-on ids to the shared empty list without touching any built message's list.
         */
        public ColorSettingsBuilder clearAddonId() {
            addonId_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x2);
            onChanged();
            return this;
        }

        /**
         * Converts every stored number into a new list at call time, so it is a snapshot: unlike
         * the message's adapter view, later builder edits do not show up in it.
         */
        public java.util.List<database2.AppearanceProto.ColorMessage.ColorEnum> getNameColorList() {
            java.util.List<database2.AppearanceProto.ColorMessage.ColorEnum> list = new java.util.ArrayList<>();
            for (java.lang.Integer number : nameColor_) {
                database2.AppearanceProto.ColorMessage.ColorEnum value = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(number);
                list.add(value == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : value);
            }
            return java.util.Collections.unmodifiableList(list);
        }

        /**
         * Converts one stored number, giving UNKNOWN where no constant matches.
         */
        public database2.AppearanceProto.ColorMessage.ColorEnum getNameColor(int index) {
            database2.AppearanceProto.ColorMessage.ColorEnum value = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(nameColor_.get(index));
            return value == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : value;
        }

        /**
         * Stores the constant's number at an existing index; null is rejected because it has no
         * number.
         */
        public ColorSettingsBuilder setNameColor(
                int index, database2.AppearanceProto.ColorMessage.ColorEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameColorIsMutable();
            nameColor_.set(index, value.getNumber());
            onChanged();
            return this;
        }

        /**
         * Appends the number of the given color, for example 33 for LAVENDER.
         */
        public ColorSettingsBuilder addNameColor(database2.AppearanceProto.ColorMessage.ColorEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureNameColorIsMutable();
            nameColor_.add(value.getNumber());
            onChanged();
            return this;
        }

        public int getNameColorCount() {
            return nameColor_.size();
        }

        /**
         * Swaps in the empty singleton and clears bit 0x4, so the next add copies into a fresh
         * ArrayList.
         */
        public ColorSettingsBuilder clearNameColor() {
            nameColor_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x4);
            onChanged();
            return this;
        }

        /**
         * Snapshot of light colors converted to Light.Type, with UNKNOWN_TYPE for unmatched
         * numbers.
         */
        public java.util.List<app.settings.LightProto.Light.Type> getLightColorList() {
            java.util.List<app.settings.LightProto.Light.Type> list = new java.util.ArrayList<>();
            for (java.lang.Integer number : lightColor_) {
                app.settings.LightProto.Light.Type value = app.settings.LightProto.Light.Type.forNumber(number);
                list.add(value == null ? app.settings.LightProto.Light.Type.UNKNOWN_TYPE : value);
            }
            return java.util.Collections.unmodifiableList(list);
        }

        public app.settings.LightProto.Light.Type getLightColor(int index) {
            app.settings.LightProto.Light.Type value = app.settings.LightProto.Light.Type.forNumber(lightColor_.get(index));
            return value == null ? app.settings.LightProto.Light.Type.UNKNOWN_TYPE : value;
        }

        /**
         * Replaces the light color at an existing index with the constant's number.
         */
        public ColorSettingsBuilder setLightColor(
                int index, app.settings.LightProto.Light.Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLightColorIsMutable();
            lightColor_.set(index, value.getNumber());
            onChanged();
            return this;
        }

        /**
         * Appends a light color's number after the copy-on-write check.
         */
        public ColorSettingsBuilder addLightColor(app.settings.LightProto.Light.Type value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensureLightColorIsMutable();
            lightColor_.add(value.getNumber());
            onChanged();
            return this;
        }

        public int getLightColorCount() {
            return lightColor_.size();
        }

        /**
         * Resets light colors to the shared empty list and drops ownership bit 0x8.
         */
        public ColorSettingsBuilder clearLightColor() {
            lightColor_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x8);
            onChanged();
            return this;
        }

        /**
         * Snapshot of pet name colors, built the same way as the name color snapshot.
         */
        public java.util.List<database2.AppearanceProto.ColorMessage.ColorEnum> getPetNameColorList() {
            java.util.List<database2.AppearanceProto.ColorMessage.ColorEnum> list = new java.util.ArrayList<>();
            for (java.lang.Integer number : petNameColor_) {
                database2.AppearanceProto.ColorMessage.ColorEnum value = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(number);
                list.add(value == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : value);
            }
            return java.util.Collections.unmodifiableList(list);
        }

        public database2.AppearanceProto.ColorMessage.ColorEnum getPetNameColor(int index) {
            database2.AppearanceProto.ColorMessage.ColorEnum value = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber(petNameColor_.get(index));
            return value == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : value;
        }

        /**
         * Replaces the pet name color at index; null is rejected.
         */
        public ColorSettingsBuilder setPetNameColor(
                int index, database2.AppearanceProto.ColorMessage.ColorEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePetNameColorIsMutable();
            petNameColor_.set(index, value.getNumber());
            onChanged();
            return this;
        }

        /**
         * Appends a pet name color's number to the builder's own list.
         */
        public ColorSettingsBuilder addPetNameColor(database2.AppearanceProto.ColorMessage.ColorEnum value) {
            if (value == null) {
                throw new NullPointerException();
            }
            ensurePetNameColorIsMutable();
            petNameColor_.add(value.getNumber());
            onChanged();
            return this;
        }

        public int getPetNameColorCount() {
            return petNameColor_.size();
        }

        /**
         * Resets pet name colors and drops ownership bit 0x10.
         */
        public ColorSettingsBuilder clearPetNameColor() {
            petNameColor_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x10);
            onChanged();
            return this;
        }

        public java.util.List<java.lang.Integer>
                getAuraIdList() {
            return ((bitField0_ & 0x1) != 0) ?
                              java.util.Collections.unmodifiableList(auraId_) : auraId_;
        }

        public int getAuraId(int index) {
            return auraId_.getInt(index);
        }

        /**
         * Replaces one aura id after making the list private to the builder.
         */
        public ColorSettingsBuilder setAuraId(
                int index, int value) {
            ensureAuraIdIsMutable();
            auraId_.setInt(index, value);
            onChanged();
            return this;
        }

        /**
         * Appends an aura id; list order is the order written to the wire.
         */
        public ColorSettingsBuilder addAuraId(int value) {
            ensureAuraIdIsMutable();
            auraId_.addInt(value);
            onChanged();
            return this;
        }

        public int getAuraIdCount() {
            return auraId_.size();
        }

        /**
         * Resets aura ids to the shared empty list and clears bit 0x20.
         */
        public ColorSettingsBuilder clearAuraId() {
            auraId_ = emptyIntList();
            bitField0_ = (bitField0_ & ~0x20);
            onChanged();
            return this;
        }
    }

      /**
       * Unboxes the element at index; an invalid index throws from the list.
       */
      public int getOutfitId(int index) {
      return getOutfitIdList().get(index);
      }
      public int getAddonId(int index) {
      return getAddonIdList().get(index);
      }
      /**
       * Builds a fresh adapter and converts only the requested element, with UNKNOWN for unmatched
       * numbers.
       */
      public database2.AppearanceProto.ColorMessage.ColorEnum getNameColor(int index) {
      return getNameColorList().get(index);
      }
      /**
       * Reads one light color through the adapter, falling back to UNKNOWN_TYPE.
       */
      public app.settings.LightProto.Light.Type getLightColor(int index) {
      return getLightColorList().get(index);
      }
      public database2.AppearanceProto.ColorMessage.ColorEnum getPetNameColor(int index) {
      return getPetNameColorList().get(index);
      }
      public int getAuraId(int index) {
      return getAuraIdList().get(index);
      }
  }
  /**
   * Field-less message that serves as the scope for ColorEnum. Any data it reads is kept as
   * unknown fields and written back unchanged.
   */
  public static final class ColorMessage extends
      GeneratedMessageV3 implements MessageOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final ColorMessage DEFAULT_INSTANCE = new ColorMessage();

    private ColorMessage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    private ColorMessage() {}

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    /**
     * Every tag goes to the unknown-field set until end of input or an end-group tag.
     */
    private ColorMessage(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return colorMessageDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return colorMessageFieldTable.ensureFieldAccessorsInitialized(
              ColorMessage.class, ColorMessageBuilder.class);
    }

    @Deprecated
    public static final Parser<ColorMessage> PARSER =
        new com.google.protobuf.AbstractParser<ColorMessage>() {
          @Override
          public ColorMessage parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new ColorMessage(input, extensionRegistry);
          }
        };

    @Override
    public Parser<ColorMessage> getParserForType() {
      return PARSER;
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
     * Only the preserved unknown fields are written, so an empty instance serializes to zero
     * bytes.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new ColorMessage();
    }

    /**
     * Two instances are equal exactly when their preserved unknown fields are equal.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ColorMessage)) {
        return super.equals(obj);
      }
      ColorMessage other = (ColorMessage) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static ColorMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ColorMessage getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public ColorMessageBuilder newBuilderForType() { return newBuilder(); }
    public static ColorMessageBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    @Override
    public ColorMessageBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new ColorMessageBuilder() : new ColorMessageBuilder().mergeFrom(this);
    }

    @Override
    protected ColorMessageBuilder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      ColorMessageBuilder builder = new ColorMessageBuilder(parent);
      return builder;
    }

    public static final class ColorMessageBuilder extends
        GeneratedMessageV3.Builder<
          ColorMessageBuilder> implements
        MessageOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return colorMessageFieldTable.ensureFieldAccessorsInitialized(ColorMessage.class, ColorMessageBuilder.class);
      }

      private ColorMessageBuilder() {
        maybeForceBuilderInitialization();
      }

      private ColorMessageBuilder(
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
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return colorMessageDescriptor;
      }

      @Override
      public ColorMessage getDefaultInstanceForType() {
        return ColorMessage.getDefaultInstance();
      }

      @Override
      public ColorMessage build() {
        ColorMessage result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * There are no fields to copy, so the result differs from an empty message only through
       * unknown fields set on this builder.
       */
      @Override
      public ColorMessage buildPartial() {
        ColorMessage result = new ColorMessage(this);
        onBuilt();
        return result;
      }

      @Override
      public ColorMessageBuilder mergeFrom(Message other) {
        if (other instanceof ColorMessage) {
          return mergeFrom((ColorMessage)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only unknown fields are merged, since the type declares no fields of its own.
       */
      public ColorMessageBuilder mergeFrom(ColorMessage other) {
        if (other == ColorMessage.getDefaultInstance()) return this;
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public ColorMessageBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        ColorMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (ColorMessage) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public final ColorMessageBuilder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final ColorMessageBuilder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public ColorMessageBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public ColorMessageBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public ColorMessageBuilder clone() {
        return super.clone();
      }

      
    }
    /**
     * Color constants numbered 0 to 33 without gaps; UNKNOWN (0) is also the value unset color
     * fields read back as.
     */
    public enum ColorEnum
        implements ProtocolMessageEnum {
      UNKNOWN(0),
      GRAY(1),
      DARK_RED(2),
      LIGHT_GREEN(3),
      LIGHT_BLUE(4),
      PINK(5),
      YELLOW(6),
      BROWN(7),
      BLUE_GRAY(8),
      LIME(9),
      INDIGO(10),
      PURPLE(11),
      TEAL(12),
      ORANGE(13),
      WINE(14),
      NEON(15),
      IVORY(16),
      AQUA(17),
      FUCHSIA(18),
      SILVER(19),
      GOLD(20),
      SKY_BLUE(21),
      CRIMSON(22),
      EMERALD(23),
      TURQUOISE(24),
      MAGENTA(25),
      VIOLET(26),
      CORAL(27),
      MAROON(28),
      OLIVE(29),
      ROSE(30),
      BEIGE(31),
      PEACH(32),
      LAVENDER(33),
      ;

      /**
       * Lookup-by-number map that delegates to forNumber.
       */
      private static final Internal.EnumLiteMap<ColorEnum> internalValueMap =
          new Internal.EnumLiteMap<ColorEnum>() {
            @Override
            public ColorEnum findValueByNumber(int number) {
              return ColorEnum.forNumber(number);
            }
          };

      private static final ColorEnum[] VALUES = values();

      /**
       * Returns the wire number given at construction, which is what the builders store in their
       * raw lists.
       */
      @Override
      public final int getNumber() {
        return value;
      }

      /**
       * Same result as forNumber; the parsing constructors and list converters in this file use it
       * to test incoming numbers.
       */
      @Deprecated
      public static ColorEnum valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Returns null for any number outside 0 to 33. Callers turn that null into an unknown field
       * when parsing, or into UNKNOWN when reading.
       */
      public static ColorEnum forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN;
          case 1: return GRAY;
          case 2: return DARK_RED;
          case 3: return LIGHT_GREEN;
          case 4: return LIGHT_BLUE;
          case 5: return PINK;
          case 6: return YELLOW;
          case 7: return BROWN;
          case 8: return BLUE_GRAY;
          case 9: return LIME;
          case 10: return INDIGO;
          case 11: return PURPLE;
          case 12: return TEAL;
          case 13: return ORANGE;
          case 14: return WINE;
          case 15: return NEON;
          case 16: return IVORY;
          case 17: return AQUA;
          case 18: return FUCHSIA;
          case 19: return SILVER;
          case 20: return GOLD;
          case 21: return SKY_BLUE;
          case 22: return CRIMSON;
          case 23: return EMERALD;
          case 24: return TURQUOISE;
          case 25: return MAGENTA;
          case 26: return VIOLET;
          case 27: return CORAL;
          case 28: return MAROON;
          case 29: return OLIVE;
          case 30: return ROSE;
          case 31: return BEIGE;
          case 32: return PEACH;
          case 33: return LAVENDER;
          default: return null;
        }
      }

      /**
       * Looked up by position in ColorMessage's enum types; ColorEnum is the only enum
       * ColorMessage declares, so it sits at 0.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return (com.google.protobuf.Descriptors.EnumDescriptor) ColorMessage.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Uses ordinal() as an index into the descriptor's values, which works only while the
       * constants are declared in the same order as in the descriptor.
       */
      @Override
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return (com.google.protobuf.Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(ordinal());
      }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


      private final int value;

      private ColorEnum(int value) {
        this.value = value;
      }


        /**
         * Rejects a value descriptor that belongs to another enum, then resolves by number; an
         * unmatched number returns null.
         */
        public static ColorEnum valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                    "EnumValueDescriptor is not for this type.");
            }
            return forNumber(desc.getNumber());
        }
    }

  }

  /**
   * Declares nothing beyond MessageOrBuilder; it gives MountList and its Builder a shared read
   * type.
   */
  public interface MountListOrBuilder extends MessageOrBuilder {
  }

  /**
   * Message holding a repeated list of MountEntry values as field 1, kept in wire order.
   */
  public static final class MountList extends
      GeneratedMessageV3 implements MountListOrBuilder {
    private static final long serialVersionUID = 0L;
    private static final MountList DEFAULT_INSTANCE = new MountList();

    private MountList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Begins with the immutable empty list; parsing allocates only when an entry arrives.
     */
    private MountList() {
      mount_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    /**
     * Tag 10 is field 1, length-delimited; each occurrence appends one MountEntry, and local flag
     * 0x1 records that the list was allocated here.
     */
    private MountList(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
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
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                mount_ = new ArrayList<MountEntry>();
                mutable_bitField0_ |= 0x00000001;
              }
              mount_.add(
                  input.readMessage(MountEntry.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally {
        // Freezes the list only if this parse created it; otherwise it is still the empty
        // singleton.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          mount_ = Collections.unmodifiableList(mount_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
    getDescriptor() {
      return mountListDescriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return mountListFieldTable.ensureFieldAccessorsInitialized(
              MountList.class, Builder.class);
    }

    @Deprecated
    public static final Parser<MountList> PARSER =
        new com.google.protobuf.AbstractParser<MountList>() {
          @Override
          public MountList parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new MountList(input, extensionRegistry);
          }
        };

    public static Parser<MountList> parser() {
        return PARSER;
    }

    @Override
    public Parser<MountList> getParserForType() {
      return PARSER;
    }

    /**
     * Single mount entry with one optional int32 id (field 1), presence bit 0x1.
     */
    public static final class MountEntry extends
        GeneratedMessageV3 implements MessageOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final MountEntry DEFAULT_INSTANCE = new MountEntry();

      private MountEntry(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      private MountEntry() {}

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return unknownFields;
      }

      /**
       * Tag 8 is field 1 as a varint; a repeated tag overwrites the id, and other tags are kept as
       * unknown fields.
       */
      private MountEntry(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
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
              default: {
                if (!parseUnknownField(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                id_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return mountEntryDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return mountEntryFieldTable.ensureFieldAccessorsInitialized(
                MountEntry.class, MountEntryBuilder.class);
      }

      @Deprecated
      public static final Parser<MountEntry> PARSER =
          new com.google.protobuf.AbstractParser<MountEntry>() {
            @Override
            public MountEntry parsePartialFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new MountEntry(input, extensionRegistry);
            }
          };

      @Override
      public Parser<MountEntry> getParserForType() {
        return PARSER;
      }

      private int bitField0_;
      private int id_;

      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      /**
       * Returns 0 when unset; hasId tells an explicit 0 apart from an absent id.
       */
      public int getId() {
        return id_;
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
       * Writes the id only when its presence bit is set, then any unknown fields.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.writeInt32(1, id_);
        }
        unknownFields.writeTo(output);
      }

      /**
       * Example: id 7 costs 1 tag byte and 1 value byte, so the memoized size is 2.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(1, id_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      @Override
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new MountEntry();
      }

      /**
       * Presence, value and unknown fields must all match.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof MountEntry)) {
          return super.equals(obj);
        }
        MountEntry other = (MountEntry) obj;

        if (hasId() != other.hasId()) return false;
        if (hasId()) {
          if (getId()
              != other.getId()) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * A present id adds its field number and value to a descriptor-seeded hash, memoized after
       * the first call.
       */
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 779 + getDescriptor().hashCode();
        if (hasId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getId();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      public static MountEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MountEntry getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

      @Override
      public MountEntryBuilder newBuilderForType() { return newBuilder(); }
      public static MountEntryBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      @Override
      public MountEntryBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new MountEntryBuilder() : new MountEntryBuilder().mergeFrom(this);
      }

      @Override
      protected MountEntryBuilder newBuilderForType(
          com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
        MountEntryBuilder builder = new MountEntryBuilder(parent);
        return builder;
      }

      /**
       * Mutable counterpart of MountEntry, tracking id presence in its own bitField0_.
       */
      public static final class MountEntryBuilder extends
          GeneratedMessageV3.Builder<
            MountEntryBuilder> implements
          MessageOrBuilder {
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return mountEntryFieldTable.ensureFieldAccessorsInitialized(MountEntry.class, MountEntryBuilder.class);
        }

        private MountEntryBuilder() {
          maybeForceBuilderInitialization();
        }

        private MountEntryBuilder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The body is empty because MountEntry has no nested message fields.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return mountEntryDescriptor;
        }

        @Override
        public MountEntry getDefaultInstanceForType() {
          return MountEntry.getDefaultInstance();
        }

        @Override
        public MountEntry build() {
          MountEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies the id and its bit only when set; otherwise the result reports no id.
         */
        @Override
        public MountEntry buildPartial() {
          MountEntry result = new MountEntry(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            result.id_ = id_;
            to_bitField0_ |= 0x00000001;
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        private int bitField0_;

        @Override
        public MountEntryBuilder mergeFrom(Message other) {
          if (other instanceof MountEntry) {
            return mergeFrom((MountEntry)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Overwrites the id only when other has one; the default instance is skipped by identity.
         */
        public MountEntryBuilder mergeFrom(MountEntry other) {
          if (other == MountEntry.getDefaultInstance()) return this;
          if (other.hasId()) {
            setId(other.getId());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Merges a partial parse before rethrowing the underlying IOException.
         */
        @Override
        public MountEntryBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          MountEntry parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (MountEntry) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int id_ ;
        /**
         * Marks the id present and notifies any parent builder.
         */
        public MountEntryBuilder setId(int value) {
          bitField0_ |= 0x00000001;
          id_ = value;
          onChanged();
          return this;
        }
        @Override
        public final MountEntryBuilder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public final MountEntryBuilder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public MountEntryBuilder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public MountEntryBuilder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public MountEntryBuilder clone() {
          return super.clone();
        }

        

          public boolean hasId() {
              return ((bitField0_ & 0x1) != 0);
          }

          public int getId() {
              return id_;
          }

          /**
           * Clears bit and value together, so the next build reports no id.
           */
          public MountEntryBuilder clearId() {
              bitField0_ = (bitField0_ & ~0x1);
              id_ = 0;
              onChanged();
              return this;
          }
      }

    }
    /**
     * Set by the parse constructor or buildPartial to an unmodifiable or empty list, and returned
     * by getMountList without a copy.
     */
    private List<MountEntry> mount_;

    public List<MountEntry> getMountList() {
      return mount_;
    }

    public int getMountCount() {
      return mount_.size();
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
     * Each entry is written as its own field-1 entry in list order, then the unknown fields.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < mount_.size(); i++) {
        output.writeMessage(1, mount_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Example: entries with ids 1 and 2 each have an inner size of 2 plus a tag byte and a length
     * byte, so 4 apiece and 8 in total.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < mount_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, mount_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new MountList();
    }

    /**
     * Order-sensitive list comparison plus equal unknown fields.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof MountList)) {
        return super.equals(obj);
      }
      MountList other = (MountList) obj;

      if (!getMountList()
          .equals(other.getMountList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * An empty list adds nothing, so it hashes like the default instance.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      if (getMountCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMountList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static MountList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public MountList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(MountList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Builder whose entries live either in the plain list mount_ or, once requested, in
     * mountBuilder_; each method checks which one is active.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        MountListOrBuilder {
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return mountListFieldTable.ensureFieldAccessorsInitialized(MountList.class, Builder.class);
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
       * With the library's alwaysUseFieldBuilders flag on, the field builder is created at once
       * and plain-list mode is skipped.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getMountFieldBuilder();
        }
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return mountListDescriptor;
      }

      @Override
      public MountList getDefaultInstanceForType() {
        return MountList.getDefaultInstance();
      }

      @Override
      public MountList build() {
        MountList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * In plain-list mode, freezes the owned list and clears ownership so the result and builder
       * share it until the next edit copies it; otherwise takes the field builder's built list.
       */
      @Override
      public MountList buildPartial() {
        MountList result = new MountList(this);
        if (mountBuilder_ == null) {
          if (((bitField0_ & 0x00000001) != 0)) {
            mount_ = Collections.unmodifiableList(mount_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.mount_ = mount_;
        } else {
          result.mount_ = mountBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * Bit 0x1 means mount_ is this builder's private mutable list.
       */
      private int bitField0_;

      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof MountList) {
          return mergeFrom((MountList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's entries: [A] merged with [B] gives [A, B]. An empty builder adopts other's
       * immutable list directly; with an empty field builder active, it is dropped and recreated
       * only if alwaysUseFieldBuilders is set.
       */
      public Builder mergeFrom(MountList other) {
        if (other == MountList.getDefaultInstance()) return this;
        if (mountBuilder_ == null) {
          if (!other.mount_.isEmpty()) {
            if (mount_.isEmpty()) {
              mount_ = other.mount_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureMountIsMutable();
              mount_.addAll(other.mount_);
            }
            onChanged();
          }
        } else {
          if (!other.mount_.isEmpty()) {
            if (mountBuilder_.isEmpty()) {
              mountBuilder_.dispose();
              mountBuilder_ = null;
              mount_ = other.mount_;
              bitField0_ = (bitField0_ & ~0x00000001);
              mountBuilder_ =
                GeneratedMessageV3
                   .alwaysUseFieldBuilders ?
                      getMountFieldBuilder() : null;
            } else {
              mountBuilder_.addAllMessages(other.mount_);
            }
          }
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Keeps the partially parsed entries before rethrowing the underlying IOException.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        MountList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (MountList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Starts as the immutable empty list; ensureMountIsMutable copies it before the first
       * in-place write.
       */
      private List<MountEntry> mount_ =
        Collections.emptyList();
      /**
       * Copies a possibly shared list into an ArrayList and takes ownership, so a built MountList
       * never sees later builder edits.
       */
      private void ensureMountIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          mount_ = new ArrayList<MountEntry>(mount_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null until getMountFieldBuilder runs; from then on it holds the entries and mount_ is
       * null.
       */
      private RepeatedFieldBuilderV3<
          MountEntry, MountEntry.MountEntryBuilder, MessageOrBuilder> mountBuilder_;

      /**
       * Passes the current list and its ownership bit to a RepeatedFieldBuilderV3 with this
       * builder as parent, then nulls mount_ so the plain-list paths are no longer used.
       */
      private RepeatedFieldBuilderV3<
          MountEntry, MountEntry.MountEntryBuilder, MessageOrBuilder>
          getMountFieldBuilder() {
        if (mountBuilder_ == null) {
          mountBuilder_ = new RepeatedFieldBuilderV3<
              MountEntry, MountEntry.MountEntryBuilder, MessageOrBuilder>(mount_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          mount_ = null;
        }
        return mountBuilder_;
      }
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public Builder clone() {
        return super.clone();
      }

      

        /**
         * Returns an unmodifiable view in plain-list mode, which reflects later builder edits, or
         * the field builder's message list otherwise.
         */
        public java.util.List<database2.AppearanceProto.MountList.MountEntry> getMountList() {
            if (mountBuilder_ == null) {
                return java.util.Collections.unmodifiableList(mount_);
            } else {
                return mountBuilder_.getMessageList();
            }
        }

        /**
         * Counts whichever storage is active.
         */
        public int getMountCount() {
            if (mountBuilder_ == null) {
                return mount_.size();
            } else {
                return mountBuilder_.getCount();
            }
        }

        /**
         * Reads from the active storage; an index outside the list throws.
         */
        public database2.AppearanceProto.MountList.MountEntry getMount(int index) {
            if (mountBuilder_ == null) {
                return mount_.get(index);
            } else {
                return mountBuilder_.getMessage(index);
            }
        }

        /**
         * Replaces the entry at an existing index, copying a shared list first; null is rejected
         * in plain-list mode.
         */
        public Builder setMount(
                int index, database2.AppearanceProto.MountList.MountEntry value) {
            if (mountBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMountIsMutable();
                mount_.set(index, value);
                onChanged();
            } else {
                mountBuilder_.setMessage(index, value);
            }
            return this;
        }

        /**
         * Appends one entry, taking a private copy of the list first if it is shared.
         */
        public Builder addMount(database2.AppearanceProto.MountList.MountEntry value) {
            if (mountBuilder_ == null) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureMountIsMutable();
                mount_.add(value);
                onChanged();
            } else {
                mountBuilder_.addMessage(value);
            }
            return this;
        }

        /**
         * Goes back to the shared empty list in plain-list mode; an active field builder is
         * emptied and stays in use.
         */
        public Builder clearMount() {
            if (mountBuilder_ == null) {
                mount_ = java.util.Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x1);
                onChanged();
            } else {
                mountBuilder_.clear();
            }
            return this;
        }

        /**
         * Switches to field-builder mode for good and returns a live builder for the entry at
         * index, whose edits appear in the next build.
         */
        public database2.AppearanceProto.MountList.MountEntry.MountEntryBuilder getMountBuilder(
                int index) {
            return getMountFieldBuilder().getBuilder(index);
        }
    }

      /**
       * Indexes the message's stored list; an index outside 0 to getMountCount() - 1 throws.
       */
      public database2.AppearanceProto.MountList.MountEntry getMount(int index) {
      return getMountList().get(index);
      }
  }
}
