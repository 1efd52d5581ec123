/*
 * Defines protocol buffer message classes for an effect record, and builds their descriptors when
 * the class loads. An Effect holds an optional integer under field 1 plus at most one of sixteen
 * alternative values, tracked by a case number. Two nested message types, PremiumDiscount and
 * ChangeName, can fill some of those alternatives. Bytes come in through each PARSER, whose
 * private stream constructor fills the fields tag by tag; writeTo and getSerializedSize turn the
 * same state back into bytes. Builders keep a mutable copy of that state: buildPartial produces an
 * immutable message, and toBuilder and mergeFrom copy a message back into a builder. The two
 * static blocks must run in source order, because the second one takes its message descriptors
 * from the file descriptor that the first one builds.
 */
package db;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import app.settings.LightProto;
import database2.AppearanceProto;
import database2.PaymentProto;
import database2.ProfileProto;
import database2.ServerBoosts;

import java.io.IOException;

/**
 * Outer holder with only static state: the file descriptor, each message's descriptor and field
 * accessor table, and the nested Effect type, all assigned during class initialization.
 */
public final class PremiumRoute {

  /**
   * Returns the file descriptor assigned in the first static block; the second static block calls
   * this, so it depends on that assignment having already run.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned once by the static initializer below and read only through getDescriptor.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized form of the file's descriptor, split into concatenated literals; the message and
    // nested-type positions read by index in the second static block must match its layout.
    String[] descriptorData = {
      "\n\026db/premium_route.proto\022\002db\032\036app/settin" +
      "gs/light_proto.proto\032\035database2/server_b" +
      "oosts.proto\032\035database2/profile_proto.pro" +
      "to\032 database2/appearance_proto.proto\032\035da" +
      "tabase2/payment_proto.proto\"\301\006\n\006Effect\0226" +
      "\n\020premium_discount\030\002 \001(\0132\032.db.Effect.Pre" +
      "miumDiscountH\000\0225\n\005boost\030\003 \001(\0162$.database" +
      "2.server_boosts.BoostRecordH\000\022\026\n\014map_eve" +
      "nt_id\030\004 \001(\005H\000\022,\n\013change_name\030\005 \001(\0132\025.db." +
      "Effect.ChangeNameH\000\022\031\n\017change_to_world\030\006" +
      " \001(\tH\000\022H\n\nname_color\030\007 \001(\01622.database2.a" +
      "ppearance_proto.ColorMessage.ColorEnumH\000" +
      "\022/\n\013light_color\030\010 \001(\0162\030.app.settings.Lig" +
      "ht.TypeH\000\0220\n\017change_pet_name\030\t \001(\0132\025.db." +
      "Effect.ChangeNameH\000\022L\n\016pet_name_color\030\n " +
      "\001(\01622.database2.appearance_proto.ColorMe" +
      "ssage.ColorEnumH\000\022\021\n\007item_id\030\013 \001(\005H\000\022\020\n\006" +
      "pet_id\030\014 \001(\005H\000\022\023\n\toutfit_id\030\r \001(\005H\000\022\022\n\010m" +
      "ount_id\030\016 \001(\005H\000\022\022\n\010house_id\030\017 \001(\005H\000\022\022\n\010a" +
      "ddon_id\030\020 \001(\005H\000\022\021\n\007aura_id\030\021 \001(\005H\000\022\036\n\026di" +
      "scount_coins_percent\030\001 \001(\005\032\014\n\nChangeName" +
      "\032\247\001\n\017PremiumDiscount\022L\n\014premium_days\030\001 \001" +
      "(\01626.database2.payment_proto.RetentionPo" +
      "licy.RetentionDays\022F\n\014premium_type\030\002 \001(\016" +
      "20.database2.profile_proto.PremiumInfo.P" +
      "remiumTypeB\013\n\tsale_type\"\'\n\013SaleWrapper\022\030" +
      "\n\004sale\030\001 \001(\0132\n.db.EffectB\022\n\002dbB\014PremiumR" +
      "oute"
    };
    // The library parses the serialized bytes and resolves type references against the five
    // dependency descriptors passed here; if a referenced type cannot be resolved, class
    // initialization fails before any message can be used.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] {
      LightProto.getDescriptor(),
      ServerBoosts.getDescriptor(),
      ProfileProto.getDescriptor(),
      AppearanceProto.getDescriptor(),
      PaymentProto.getDescriptor(),
    });
    // The returned values are discarded; these calls only make sure each dependency class has
    // finished its own initialization.
    LightProto.getDescriptor();
    ServerBoosts.getDescriptor();
    ProfileProto.getDescriptor();
    AppearanceProto.getDescriptor();
    PaymentProto.getDescriptor();
  }

  /**
   * Immutable message: bitField0 and eventId hold field 1, effectCase and effect hold the single
   * selected alternative, and the unknown field set keeps anything the parser could not place.
   */
  public static final class Effect extends
      GeneratedMessageV3 implements
      MessageOrBuilder {

    /**
     * Used by the builders' buildPartial, which fills every field right after this constructor
     * hands the builder to the library.
     */
    private Effect(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Empty state: effectCase 0, effect null and no presence bits; both the default instance and
     * the stream constructor start from it.
     */
    private Effect() {
    }

    /**
     * Library hook for creating an empty instance without going through a builder.
     */
    @Override
    @SuppressWarnings({"unused"})
    protected Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      return new Effect();
    }

    /**
     * Holds fields with unrecognized tags, plus enum numbers the parser rejected; writeTo appends
     * them after the known fields.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports an
     * end-group tag. Each tag is the field number shifted left by 3, ORed with the wire type: 18 =
     * 2 << 3 | 2 is a length-delimited field 2, and 136 = 17 << 3 | 0 is a varint field 17. When
     * several alternatives appear, the last one read wins.
     */
    private Effect(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Calling getClass on a null registry throws NullPointerException before any byte is
      // consumed.
      extensionRegistry.getClass();
      // Collected separately and assigned in the finally block, so an unfinished message attached
      // to an exception still carries the unknown fields read up to that point.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as a varint. The value goes into eventId, and bit 0x00010000 (bit
            // 16, value 65536) marks it present for hasDiscountCoinsPercent; if it repeats, the
            // last value wins.
            case 8: {
              this.bitField0 |= 0x00010000;
              this.eventId = input.readInt32();
              break;
            }
            case 18: {
              // If field 2 was already read, the new value is merged on top of the old one instead
              // of replacing it. For example, a first record setting days followed by a second
              // setting only type yields both. If another alternative was set, that value is
              // simply overwritten.
              PremiumDiscount.PremiumDiscountBuilder subBuilder = null;
              if (this.effectCase == 2) {
                subBuilder =
                    ((PremiumDiscount) this.effect).toBuilder();
              }
              this.effect =
                  input.readMessage(PremiumDiscount.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((PremiumDiscount) this.effect);
                this.effect = subBuilder.buildPartial();
              }
              this.effectCase = 2;
              break;
            }
            // Tag 24 is field 3 as an enum. A number with no matching constant goes to unknown
            // field 3 and leaves effectCase and effect unchanged, so a getter never sees an
            // unmapped number from parsing.
            case 24: {
              int rawValue = input.readEnum();
              if (ServerBoosts.BoostRecord.forNumber(rawValue) == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                this.effectCase = 3;
                this.effect = rawValue;
              }
              break;
            }
            // Tag 32 is field 4, a plain int32 that is autoboxed into effect; no range check is
            // applied, and negative values are accepted.
            case 32: {
              this.effect = input.readInt32();
              this.effectCase = 4;
              break;
            }
            // Tag 42 = 5 << 3 | 2 uses the same merge rule as field 2. ChangeName declares no
            // fields, so the merge only combines unknown fields.
            case 42: {
              ChangeName.ChangeNameBuilder subBuilder = null;
              if (this.effectCase == 5) {
                subBuilder =
                    ((ChangeName) this.effect).toBuilder();
              }
              this.effect =
                  input.readMessage(ChangeName.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ChangeName) this.effect);
                this.effect = subBuilder.buildPartial();
              }
              this.effectCase = 5;
              break;
            }
            // Tag 50 is field 6, a string. It is kept as raw bytes without a UTF-8 check;
            // getChangeToWorld decodes them later and may cache the result.
            case 50: {
              com.google.protobuf.ByteString bs = input.readBytes();
              this.effectCase = 6;
              this.effect = bs;
              break;
            }
            // Tag 56 is field 7. A null lookup for the raw number sends it to unknown field 7
            // instead of selecting this alternative.
            case 56: {
              int rawValue = input.readEnum();
              if (AppearanceProto.ColorMessage.ColorEnum.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                this.effectCase = 7;
                this.effect = rawValue;
              }
              break;
            }
            // Tag 64 is field 8, checked the same way against the light type enum before it is
            // stored as a raw number.
            case 64: {
              int rawValue = input.readEnum();
              if (LightProto.Light.Type.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                this.effectCase = 8;
                this.effect = rawValue;
              }
              break;
            }
            // Tag 74 is field 9. It shares the ChangeName type with field 5 but is a separate
            // alternative, so a field 5 followed by a field 9 leaves only case 9 set.
            case 74: {
              ChangeName.ChangeNameBuilder subBuilder = null;
              if (this.effectCase == 9) {
                subBuilder =
                    ((ChangeName) this.effect).toBuilder();
              }
              this.effect =
                  input.readMessage(ChangeName.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ChangeName) this.effect);
                this.effect = subBuilder.buildPartial();
              }
              this.effectCase = 9;
              break;
            }
            // Tag 80 is field 10, a second color enum alternative; unmapped numbers go to unknown
            // field 10.
            case 80: {
              int rawValue = input.readEnum();
              if (AppearanceProto.ColorMessage.ColorEnum.valueOf(rawValue) == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                this.effectCase = 10;
                this.effect = rawValue;
              }
              break;
            }
            // Tags 88 through 136 are fields 11 to 17, all varint int32 values stored like field
            // 4. Shifting the tag right by 3 gives the case; for example, 104 >> 3 = 13.
            case 88: {
              this.effect = input.readInt32();
              this.effectCase = 11;
              break;
            }
            case 96: {
              this.effect = input.readInt32();
              this.effectCase = 12;
              break;
            }
            case 104: {
              this.effect = input.readInt32();
              this.effectCase = 13;
              break;
            }
            case 112: {
              this.effect = input.readInt32();
              this.effectCase = 14;
              break;
            }
            case 120: {
              this.effect = input.readInt32();
              this.effectCase = 15;
              break;
            }
            case 128: {
              this.effect = input.readInt32();
              this.effectCase = 16;
              break;
            }
            case 136: {
              this.effect = input.readInt32();
              this.effectCase = 17;
              break;
            }
            // Any other tag, including a known field number sent with an unexpected wire type, is
            // kept in the unknown set; a false return means an end-group tag closed this message.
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
        // Attaching the partly filled message lets builder mergeFrom recover what was read before
        // the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped in the same exception type, so callers handle one kind of
        // parse error.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so the message never keeps the unknown set it started
        // with.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the message descriptor taken from the file descriptor in the second static block.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PremiumRoute.effectDescriptor;
    }

    /**
     * The table's reflective accessors for Effect and EffectBuilder are resolved on first use,
     * which makes it safe to call repeatedly.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PremiumRoute.effectFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Effect.class, EffectBuilder.class);
    }

    /**
     * effectCase is 0 when no alternative is set, and otherwise equals the field number of the one
     * that is. effect then holds an Integer for enum and int alternatives (enums as raw numbers),
     * a PremiumDiscount or ChangeName for message alternatives, and a String or ByteString for
     * case 6. Every cast in the getters relies on this pairing.
     */
    private int effectCase = 0;
    private Object effect;

    /**
     * Constant values equal the field numbers, so the case can be compared directly with the
     * numbers used by the parser and writer.
     */
    public enum EffectCase
        implements
        Internal.EnumLite {
      PREMIUM_DISCOUNT(2),
      BOOST(3),
      MAP_EVENT_ID(4),
      CHANGE_NAME(5),
      CHANGE_TO_WORLD(6),
      NAME_COLOR(7),
      LIGHT_COLOR(8),
      CHANGE_PET_NAME(9),
      PET_NAME_COLOR(10),
      ITEM_ID(11),
      PET_ID(12),
      OUTFIT_ID(13),
      MOUNT_ID(14),
      HOUSE_ID(15),
      ADDON_ID(16),
      AURA_ID(17),
      SALETYPE_NOT_SET(0);
      private final int value;
      private EffectCase(int value) {
        this.value = value;
      }

      /**
       * Returns null for any number that is not listed, including 1, because field 1 is not one of
       * the alternatives.
       */
      public static EffectCase forNumber(int value) {
        switch (value) {
          case 2: return PREMIUM_DISCOUNT;
          case 3: return BOOST;
          case 4: return MAP_EVENT_ID;
          case 5: return CHANGE_NAME;
          case 6: return CHANGE_TO_WORLD;
          case 7: return NAME_COLOR;
          case 8: return LIGHT_COLOR;
          case 9: return CHANGE_PET_NAME;
          case 10: return PET_NAME_COLOR;
          case 11: return ITEM_ID;
          case 12: return PET_ID;
          case 13: return OUTFIT_ID;
          case 14: return MOUNT_ID;
          case 15: return HOUSE_ID;
          case 16: return ADDON_ID;
          case 17: return AURA_ID;
          case 0: return SALETYPE_NOT_SET;
          default: return null;
        }
      }
      /**
       * Gives the field number of the selected alternative, or 0 when none is set.
       */
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    /**
     * Wraps the raw case number. The assignments to effectCase in this class and its builder only
     * use 0 and 2 through 17, so the lookup does not return null for them.
     */
    public EffectCase
    getEffectCase() {
      return EffectCase.forNumber(
          this.effectCase);
    }

    /**
     * Holds two optional enum fields as raw numbers in days_ and type_, with presence tracked in
     * bitField0 (0x1 for days, 0x2 for type).
     */
    public static final class PremiumDiscount extends
        GeneratedMessageV3 implements
        MessageOrBuilder {

      private PremiumDiscount(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      /**
       * Both values start at 0 with no presence bits, so hasDays and hasType report false on an
       * empty instance.
       */
      private PremiumDiscount() {
        days_ = 0;
        type_ = 0;
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new PremiumDiscount();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Tag 8 is field 1 (days) and tag 16 is field 2 (type), both varint enums. An unknown number
       * goes into the unknown set without setting the presence bit, so the matching has method
       * stays false.
       */
      private PremiumDiscount(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              case 8: {
                int rawValue = input.readEnum();
                if (PaymentProto.RetentionPolicy.RetentionDays.valueOf(rawValue) == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  this.bitField0 |= 0x00000001;
                  this.days_ = rawValue;
                }
                break;
              }
              case 16: {
                int rawValue = input.readEnum();
                if (ProfileProto.PremiumInfo.PremiumType.forNumber(rawValue) == null) {
                  unknownFields.mergeVarintField(2, rawValue);
                } else {
                  this.bitField0 |= 0x00000002;
                  this.type_ = rawValue;
                }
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
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return PremiumRoute.premiumDiscountDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PremiumRoute
            .premiumDiscountFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PremiumDiscount.class,
                PremiumDiscountBuilder.class);
      }

      /**
       * Presence bits for the two enums; they are set only by the stream constructor and by the
       * builder's buildPartial.
       */
      private int bitField0;
      private int days_;
      public boolean hasDays() {
        return ((bitField0 & 0x00000001) != 0);
      }
      /**
       * Maps the stored number to a constant and falls back to UNKNOWN_RETENTION_DAYS if none
       * matches; when the field is unset, it maps the default number 0.
       */
      public PaymentProto.RetentionPolicy.RetentionDays getDays() {
        PaymentProto.RetentionPolicy.RetentionDays result = PaymentProto.RetentionPolicy.RetentionDays
            .valueOf(this.days_);
        return result == null ? PaymentProto.RetentionPolicy.RetentionDays.UNKNOWN_RETENTION_DAYS
            : result;
      }

      private int type_;
      public boolean hasType() {
        return ((bitField0 & 0x00000002) != 0);
      }
      /**
       * Same mapping for the premium type, falling back to DEFAULT when the number has no
       * constant.
       */
      public ProfileProto.PremiumInfo.PremiumType getType() {
        ProfileProto.PremiumInfo.PremiumType result = ProfileProto.PremiumInfo.PremiumType.forNumber(this.type_);
        return result == null ? ProfileProto.PremiumInfo.PremiumType.DEFAULT
            : result;
      }

      /**
       * Cache of the initialization check: -1 means not computed and 1 means true. The code never
       * stores 0, and there are no required fields, so isInitialized always returns true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes a field only when its presence bit is set, even if its value is 0, then the unknown
       * fields. A days value of 0 set explicitly still costs 2 bytes: tag 8 plus a one-byte varint
       * 0.
       */
      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          output.writeEnum(1, this.days_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          output.writeEnum(2, this.type_);
        }
        this.unknownFields.writeTo(output);
      }

      /**
       * The result is cached in memoizedSize, where -1 means not yet computed. Each present enum
       * below 128 adds one tag byte plus one value byte, so days 3 with type 1 gives 2 + 2 = 4
       * bytes, plus any unknown fields.
       */
      @Override
      public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(1, this.days_);
        }
        if (((bitField0 & 0x00000002) != 0)) {
          size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(2, this.type_);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }

      /**
       * Compares presence first, then values only where present, then the unknown sets, so
       * messages that differ only in a rejected enum number are not equal. Objects of another
       * class go to the superclass comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof PremiumDiscount)) {
          return super.equals(obj);
        }
        PremiumDiscount other = (PremiumDiscount) obj;
        if (hasDays() != other.hasDays()) {
          return false;
        }
        if (hasDays()) {
          if (this.days_ != other.days_) {
            return false;
          }
        }
        if (hasType() != other.hasType()) {
          return false;
        }
        if (hasType()) {
          if (this.type_ != other.type_) {
            return false;
          }
        }
        if (!this.unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      /**
       * A cached value of 0 means not computed. The hash starts at 41, mixes in the descriptor
       * with factor 19, then each present field's number with 37 and its value with 53, and
       * finally the unknown fields with 29. It hashes the same fields that equals compares, so the
       * two stay consistent.
       */
      @Override
      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasDays()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + this.days_;
        }
        if (hasType()) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + this.type_;
        }
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      public PremiumDiscountBuilder newBuilderForType() { return newBuilder(); }
      /**
       * The default instance's toBuilder returns a fresh, empty builder.
       */
      public static PremiumDiscountBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      /**
       * Starts empty and copies only the fields the prototype has set.
       */
      public static PremiumDiscountBuilder newBuilder(PremiumDiscount prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance gets an empty builder; any other instance is merged into a new
       * builder, so later builder changes never touch this message.
       */
      @Override
      public PremiumDiscountBuilder toBuilder() {
        return this == defaultInstance
            ? new PremiumDiscountBuilder() : new PremiumDiscountBuilder().mergeFrom(this);
      }

      /**
       * Builder linked to a parent that the library notifies on changes; used when this message is
       * edited as a nested field.
       */
      @Override
      protected PremiumDiscountBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent
      parent) {
        PremiumDiscountBuilder builder =
            new PremiumDiscountBuilder(
            parent);

        return builder;
      }

      /**
       * Mutable copy of PremiumDiscount's state, with its own presence bits and raw enum numbers.
       */
      public static final class PremiumDiscountBuilder extends
          GeneratedMessageV3.Builder<
          PremiumDiscountBuilder> implements
          MessageOrBuilder {

        // Only reads the library flag; no field builders are created.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        /**
         * Narrows the return type of the library clone for chaining.
         */
        @Override
        public PremiumDiscountBuilder clone() {
          return super.clone();
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
          return PremiumRoute.premiumDiscountDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return PremiumRoute
              .premiumDiscountFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  PremiumDiscount.class,
                  PremiumDiscountBuilder.class);
        }

        @Override
        public PremiumDiscount
        getDefaultInstanceForType() {
          return PremiumDiscount.getDefaultInstance();
        }

        /**
         * isInitialized always passes for this type, so build returns the same result as
         * buildPartial.
         */
        @Override
        public PremiumDiscount build() {
          PremiumDiscount result =
              buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each presence bit one to one and copies raw values whether present or not (0 when
         * cleared). Every call creates a new message, and the builder stays usable afterwards.
         */
        @Override
        public PremiumDiscount buildPartial() {
          PremiumDiscount result = new PremiumDiscount(this);
          int from_bitField0 = bitField0;
          int to_bitField0 = 0;
          if (((from_bitField0 & 0x00000001) != 0)) {
            to_bitField0 |= 0x00000001;
          }
          result.days_ = this.days_;
          if (((from_bitField0 & 0x00000002) != 0)) {
            to_bitField0 |= 0x00000002;
          }
          result.type_ = this.type_;
          result.bitField0 = to_bitField0;
          onBuilt();
          return result;
        }

        /**
         * This and the next three overrides only narrow the return type to the builder, so calls
         * can be chained; their behavior is the library's.
         */
        @Override
        public PremiumDiscountBuilder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public PremiumDiscountBuilder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public final PremiumDiscountBuilder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final PremiumDiscountBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        /**
         * A PremiumDiscount goes to the typed merge below; any other message goes to the library's
         * descriptor-based merge.
         */
        @Override
        public PremiumDiscountBuilder mergeFrom(
            Message other) {
          if (other instanceof PremiumDiscount) {
            return mergeFrom((PremiumDiscount)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * An identical reference to the default instance is skipped. Fields present in other
         * overwrite this builder's; absent ones keep their values, so a builder with days A and
         * type B, merged with a message that has only type C, ends with days A and type C.
         */
        public PremiumDiscountBuilder mergeFrom(PremiumDiscount other) {
          if (other == getDefaultInstance()) return this;
          if (other.hasDays()) {
            setDays(other.getDays());
          }
          if (other.hasType()) {
            setType(other.getType());
          }
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Parses a full message and merges it. On a parse failure, whatever was read before the
         * error is still merged, then the underlying IOException is rethrown, so the builder can
         * hold partial data after the exception.
         */
        @Override
        public PremiumDiscountBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          PremiumDiscount parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (PremiumDiscount) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder state mirroring the message: presence bits plus the raw enum numbers.
         */
        private int bitField0;
        private int days_ = 0;
        /**
         * Rejects null, stores the constant's number and marks days present.
         */
        public PremiumDiscountBuilder setDays(PaymentProto.RetentionPolicy.RetentionDays value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0 |= 0x00000001;
          days_ = value.getNumber();
          onChanged();
          return this;
        }

        private int type_ = 0;
        /**
         * Same as setDays, for the premium type under bit 0x2.
         */
        public PremiumDiscountBuilder setType(ProfileProto.PremiumInfo.PremiumType value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0 |= 0x00000002;
          type_ = value.getNumber();
          onChanged();
          return this;
        }
        private PremiumDiscountBuilder() {
          maybeForceBuilderInitialization();
        }
        private PremiumDiscountBuilder(
            GeneratedMessageV3.BuilderParent
        parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }

        public boolean hasDays() {
          return ((bitField0 & 0x1) != 0);
        }

        /**
         * Maps the raw number to a constant, falling back to UNKNOWN_RETENTION_DAYS like the
         * message getter.
         */
        public database2.PaymentProto.RetentionPolicy.RetentionDays getDays() {
          database2.PaymentProto.RetentionPolicy.RetentionDays result = database2.PaymentProto.RetentionPolicy.RetentionDays.forNumber(days_);
          return result == null ? database2.PaymentProto.RetentionPolicy.RetentionDays.UNKNOWN_RETENTION_DAYS : result;
        }

        /**
         * Drops the presence bit and zeroes the value, so a message built afterwards omits field 1
         * when written.
         */
        public PremiumDiscountBuilder clearDays() {
          bitField0 = (bitField0 & ~0x1);
          days_ = 0;
          onChanged();
          return this;
        }

        public boolean hasType() {
          return ((bitField0 & 0x2) != 0);
        }

        public database2.ProfileProto.PremiumInfo.PremiumType getType() {
          database2.ProfileProto.PremiumInfo.PremiumType result = database2.ProfileProto.PremiumInfo.PremiumType.forNumber(type_);
          return result == null ? database2.ProfileProto.PremiumInfo.PremiumType.DEFAULT : result;
        }

        /**
         * Clears type the same way, under bit 0x2.
         */
        public PremiumDiscountBuilder clearType() {
          bitField0 = (bitField0 & ~0x2);
          type_ = 0;
          onChanged();
          return this;
        }
      }

      @Override
      public Parser
          <PremiumDiscount> getParserForType() {
        return PARSER;
      }

      /**
       * Creates a message through the stream constructor; getParserForType hands out this same
       * instance.
       */
      @Deprecated public static final Parser
          <PremiumDiscount> PARSER = new com.google.protobuf.AbstractParser
          <PremiumDiscount>() {
        @Override
        public PremiumDiscount parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new PremiumDiscount(input, extensionRegistry);
        }
      };

      /**
       * Shared empty instance. Effect returns it for an unset discount, and toBuilder and
       * mergeFrom recognize it by reference identity.
       */
      public static PremiumDiscount getDefaultInstance() {
        return defaultInstance;
      }
      private static final PremiumDiscount defaultInstance = new PremiumDiscount();
      private static final long serialVersionUID = 0L;

      @Override
      public PremiumDiscount
          getDefaultInstanceForType() {
        return defaultInstance;
      }

    }

    /**
     * Declares no fields, so its whole content is its unknown fields, which are written back
     * unchanged; an empty instance serializes to 0 bytes.
     */
    public static final class ChangeName extends
        GeneratedMessageV3 implements
        MessageOrBuilder {

      private ChangeName(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }
      private ChangeName() {
      }

      @Override
      @SuppressWarnings({"unused"})
      protected Object newInstance(
          GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ChangeName();
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Every nonzero tag goes to the unknown set; the loop stops at end of input or at an
       * end-group tag.
       */
      private ChangeName(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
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
          throw new InvalidProtocolBufferException(e)
              .setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final com.google.protobuf.Descriptors.Descriptor
      getDescriptor() {
        return PremiumRoute.changeNameDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PremiumRoute
            .changeNameFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                ChangeName.class,
                ChangeNameBuilder.class);
      }

      /**
       * Same memoized check as PremiumDiscount; 0 is never stored, so it always returns true.
       */
      private byte memoizedIsInitialized = -1;
      @Override
      public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
          return true;
        }
        if (isInitialized == 0) {
          return false;
        }

        this.memoizedIsInitialized = 1;
        return true;
      }

      @Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
          throws IOException {
        this.unknownFields.writeTo(output);
      }

      /**
       * With no unknown fields the size is 0; as a nested field in Effect it still costs 2 bytes,
       * a tag byte and a zero length byte.
       */
      @Override
      public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
          return size;
        }

        size = 0;
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }

      /**
       * Only the unknown sets are compared, so any two instances without unknown fields are equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof ChangeName)) {
          return super.equals(obj);
        }
        ChangeName other = (ChangeName) obj;
        if (!this.unknownFields.equals(other.unknownFields)) {
          return false;
        }
        return true;
      }

      /**
       * Mixes only the descriptor and the unknown fields, matching what equals compares.
       */
      @Override
      public int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }

      @Override
      public ChangeNameBuilder newBuilderForType() { return newBuilder(); }
      public static ChangeNameBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static ChangeNameBuilder newBuilder(ChangeName prototype) {
        return defaultInstance.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance yields a fresh builder; otherwise this instance's unknown fields are
       * copied in.
       */
      @Override
      public ChangeNameBuilder toBuilder() {
        return this == defaultInstance
            ? new ChangeNameBuilder() : new ChangeNameBuilder().mergeFrom(this);
      }

      @Override
      protected ChangeNameBuilder newBuilderForType(
          GeneratedMessageV3.BuilderParent
      parent) {
        ChangeNameBuilder builder =
            new ChangeNameBuilder(
            parent);

        return builder;
      }

      public static final class ChangeNameBuilder extends
          GeneratedMessageV3.Builder<
          ChangeNameBuilder> implements
          MessageOrBuilder {

        // Only reads the library flag; no field builders are created.
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessageV3.alwaysUseFieldBuilders) {
          }
        }

        @Override
        public ChangeNameBuilder clone() {
          return super.clone();
        }

        @Override
        public com.google.protobuf.Descriptors.Descriptor
        getDescriptorForType() {
          return PremiumRoute.changeNameDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
          return PremiumRoute
              .changeNameFieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  ChangeName.class,
                  ChangeNameBuilder.class);
        }

        @Override
        public ChangeName
        getDefaultInstanceForType() {
          return ChangeName.getDefaultInstance();
        }

        @Override
        public ChangeName build() {
          ChangeName result =
              buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Nothing to copy beyond what the library takes from the builder in the constructor.
         */
        @Override
        public ChangeName buildPartial() {
          ChangeName result = new ChangeName(this);
          onBuilt();
          return result;
        }

        @Override
        public ChangeNameBuilder addRepeatedField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.addRepeatedField(field, value);
        }

        @Override
        public ChangeNameBuilder setField(
            com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
          return super.setField(field, value);
        }

        @Override
        public final ChangeNameBuilder setUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.setUnknownFields(unknownFields);
        }

        @Override
        public final ChangeNameBuilder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }

        @Override
        public ChangeNameBuilder mergeFrom(
            Message other) {
          if (other instanceof ChangeName) {
            return mergeFrom((ChangeName)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merging only combines unknown fields; a reference to the default instance is skipped.
         */
        public ChangeNameBuilder mergeFrom(ChangeName other) {
          if (other == getDefaultInstance()) return this;
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        /**
         * Like the PremiumDiscount version: partial data read before a failure is merged before
         * the exception propagates.
         */
        @Override
        public ChangeNameBuilder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws IOException {
          ChangeName parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ChangeName) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private ChangeNameBuilder() {
          maybeForceBuilderInitialization();
        }
        private ChangeNameBuilder(
            GeneratedMessageV3.BuilderParent
        parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
      }

      @Override
      public Parser
          <ChangeName> getParserForType() {
        return PARSER;
      }

      @Deprecated public static final Parser
          <ChangeName> PARSER = new com.google.protobuf.AbstractParser
          <ChangeName>() {
        @Override
        public ChangeName parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new ChangeName(input, extensionRegistry);
        }
      };

      public static ChangeName getDefaultInstance() {
        return defaultInstance;
      }
      /**
       * Shared empty instance, returned by Effect's ChangeName getters when that alternative is
       * not set.
       */
      private static final ChangeName defaultInstance = new ChangeName();
      private static final long serialVersionUID = 0L;

      @Override
      public ChangeName
          getDefaultInstanceForType() {
        return defaultInstance;
      }

    }

    /**
     * Presence of field 1 is bit 0x00010000 of bitField0, and its value lives in eventId.
     */
    private int bitField0;
    private int eventId;
    public boolean hasDiscountCoinsPercent() {
      return ((bitField0 & 0x00010000) != 0);
    }
    /**
     * Returns eventId even when the field is absent, in which case it is 0; use
     * hasDiscountCoinsPercent to tell the two apart.
     */
    public int getDiscountCoinsPercent() {
      return eventId;
    }

    public boolean hasAuraId() {
      return effectCase == 17;
    }

    /**
     * Same memoized check as the nested types; 0 is never stored, so it always returns true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes field 1 if present, then the single alternative matching effectCase, since the checks
     * are exclusive, then the unknown fields. Enum alternatives are written from their raw stored
     * numbers. Rejected enum numbers therefore end up after the known fields, not at their
     * original position.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws IOException {
      if (((bitField0 & 0x00010000) != 0)) {
        output.writeInt32(1, this.eventId);
      }
      if (this.effectCase == 2) {
        output.writeMessage(2, (PremiumDiscount) effect);
      }
      if (this.effectCase == 3) {
        output.writeEnum(3, (Integer) effect);
      }
      if (this.effectCase == 4) {
        output.writeInt32(4, (Integer) effect);
      }
      if (this.effectCase == 5) {
        output.writeMessage(5, (ChangeName) effect);
      }
      // The library writes either a String or a ByteString. After getChangeToWorld has cached a
      // String, the bytes written are its UTF-8 encoding.
      if (this.effectCase == 6) {
        GeneratedMessageV3.writeString(output, 6, effect);
      }
      if (this.effectCase == 7) {
        output.writeEnum(7, (Integer) effect);
      }
      if (this.effectCase == 8) {
        output.writeEnum(8, (Integer) effect);
      }
      if (this.effectCase == 9) {
        output.writeMessage(9, (ChangeName) effect);
      }
      if (this.effectCase == 10) {
        output.writeEnum(10, (Integer) effect);
      }
      if (this.effectCase == 11) {
        output.writeInt32(11, (Integer) effect);
      }
      if (this.effectCase == 12) {
        output.writeInt32(12, (Integer) effect);
      }
      if (this.effectCase == 13) {
        output.writeInt32(13, (Integer) effect);
      }
      if (this.effectCase == 14) {
        output.writeInt32(14, (Integer) effect);
      }
      if (this.effectCase == 15) {
        output.writeInt32(15, (Integer) effect);
      }
      if (this.effectCase == 16) {
        output.writeInt32(16, (Integer) effect);
      }
      if (this.effectCase == 17) {
        output.writeInt32(17, (Integer) effect);
      }
      this.unknownFields.writeTo(output);
    }

    /**
     * Cached like the nested types. For example, discount 10 with item id 300 gives 2 bytes for
     * field 1 (tag plus one-byte varint), and 3 bytes for field 11 (tag 88 plus the two-byte
     * varint 300), so 5 in total. Any negative int32 costs 10 varint bytes plus its tag.
     */
    @Override
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0 & 0x00010000) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, this.eventId);
      }
      // Message alternatives add a tag, a length prefix and the nested size; an empty ChangeName
      // under field 5 adds 2.
      if (this.effectCase == 2) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(2, (PremiumDiscount) effect);
       }
      if (this.effectCase == 3) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(3, (Integer) effect);
       }
      if (this.effectCase == 4) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(4, (Integer) effect);
       }
      if (this.effectCase == 5) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, (ChangeName) effect);
       }
      if (this.effectCase == 6) {
        size += GeneratedMessageV3.computeStringSize(6, effect);
       }
      if (this.effectCase == 7) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(7, (Integer) effect);
       }
      if (this.effectCase == 8) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(8, (Integer) effect);
       }
      if (this.effectCase == 9) {
        size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(9, (ChangeName) effect);
       }
      if (this.effectCase == 10) {
        size += com.google.protobuf.CodedOutputStream
            .computeEnumSize(10, (Integer) effect);
       }
      if (this.effectCase == 11) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(11, (Integer) effect);
       }
      if (this.effectCase == 12) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(12, (Integer) effect);
       }
      if (this.effectCase == 13) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(13, (Integer) effect);
       }
      if (this.effectCase == 14) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(14, (Integer) effect);
       }
      if (this.effectCase == 15) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(15, (Integer) effect);
       }
      if (this.effectCase == 16) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(16, (Integer) effect);
       }
      // Field 17's tag is 136, which is above 127 and needs two varint bytes, so
      // computeInt32Size(17, 5) is 3, not 2.
      if (this.effectCase == 17) {
        size += com.google.protobuf.CodedOutputStream
            .computeInt32Size(17, (Integer) effect);
       }
      size += this.unknownFields.getSerializedSize();
      this.memoizedSize = size;
      return size;
    }

    /**
     * Compares field 1 presence and value, then the case, then the selected alternative through
     * its getter, then the unknown fields. Enum alternatives are compared as constants rather than
     * raw numbers.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Effect)) {
        return super.equals(obj);
      }
      Effect other = (Effect) obj;
      if (hasDiscountCoinsPercent() != other.hasDiscountCoinsPercent()) {
        return false;
      }
      if (hasDiscountCoinsPercent()) {
        if (getDiscountCoinsPercent()
            != other.getDiscountCoinsPercent()) {
          return false;
        }
      }
      // Neither side's case lookup returns null, as noted at getEffectCase, so calling equals here
      // is valid.
      if (!getEffectCase().equals(other.getEffectCase())) {
        return false;
      }
      switch (effectCase) {
        case 2:
        if (!getPremiumDiscount()
            .equals(other.getPremiumDiscount())) {
          return false;
        }
        break;
        case 3:
        if (!getBoost()
            .equals(other.getBoost())) {
          return false;
        }
        break;
        case 4:
        if (getMapEventId()
            != other.getMapEventId()) {
          return false;
        }
        break;
        case 5:
        if (!getChangeName()
            .equals(other.getChangeName())) {
          return false;
        }
        break;
        // Compares the decoded strings. Calling getChangeToWorld can replace stored bytes with a
        // cached String in either message, but this does not change the result.
        case 6:
        if (!getChangeToWorld()
            .equals(other.getChangeToWorld())) {
          return false;
        }
        break;
        case 7:
        if (!getNameColor()
            .equals(other.getNameColor())) {
          return false;
        }
        break;
        case 8:
        if (!getLightColor()
            .equals(other.getLightColor())) {
          return false;
        }
        break;
        case 9:
        if (!getChangePetName()
            .equals(other.getChangePetName())) {
          return false;
        }
        break;
        case 10:
        if (!getPetNameColor()
            .equals(other.getPetNameColor())) {
          return false;
        }
        break;
        case 11:
        if (getItemId()
            != other.getItemId()) {
          return false;
        }
        break;
        case 12:
        if (getPetId()
            != other.getPetId()) {
          return false;
        }
        break;
        case 13:
        if (getOutfitId()
            != other.getOutfitId()) {
          return false;
        }
        break;
        case 14:
        if (getMountId()
            != other.getMountId()) {
          return false;
        }
        break;
        case 15:
        if (getHouseId()
            != other.getHouseId()) {
          return false;
        }
        break;
        case 16:
        if (getAddonId()
            != other.getAddonId()) {
          return false;
        }
        break;
        case 17:
        if (getAuraId()
            != other.getAuraId()) {
          return false;
        }
        break;
        default:
      }
      if (!this.unknownFields.equals(other.unknownFields)) {
        return false;
      }
      return true;
    }

    /**
     * Same mixing as PremiumDiscount. Enum alternatives are hashed by their number, message
     * alternatives by their own hashCode, and the string by String.hashCode.
     */
    @Override
    public int hashCode() {
      int hash = this.memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasDiscountCoinsPercent()) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getDiscountCoinsPercent();
      }
      switch (effectCase) {
        case 2:
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getPremiumDiscount()
            .hashCode();
        break;
        case 3:
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getBoost().getNumber();
        break;
        case 4:
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getMapEventId();
        break;
        case 5:
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getChangeName()
            .hashCode();
        break;
        case 6:
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getChangeToWorld()
            .hashCode();
        break;
        case 7:
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getNameColor().getNumber();
        break;
        case 8:
        hash = (37 * hash) + 8;
        hash = (53 * hash) + getLightColor().getNumber();
        break;
        case 9:
        hash = (37 * hash) + 9;
        hash = (53 * hash) + getChangePetName()
            .hashCode();
        break;
        case 10:
        hash = (37 * hash) + 10;
        hash = (53 * hash) + getPetNameColor().getNumber();
        break;
        case 11:
        hash = (37 * hash) + 11;
        hash = (53 * hash) + getItemId();
        break;
        case 12:
        hash = (37 * hash) + 12;
        hash = (53 * hash) + getPetId();
        break;
        case 13:
        hash = (37 * hash) + 13;
        hash = (53 * hash) + getOutfitId();
        break;
        case 14:
        hash = (37 * hash) + 14;
        hash = (53 * hash) + getMountId();
        break;
        case 15:
        hash = (37 * hash) + 15;
        hash = (53 * hash) + getHouseId();
        break;
        case 16:
        hash = (37 * hash) + 16;
        hash = (53 * hash) + getAddonId();
        break;
        case 17:
        hash = (37 * hash) + 17;
        hash = (53 * hash) + getAuraId();
        break;
        default:
      }
      hash = (29 * hash) + this.unknownFields.hashCode();
      this.memoizedHashCode = hash;
      return hash;
    }

    /**
     * Each int alternative getter returns the stored value only when its case is selected and 0
     * otherwise, so 0 alone cannot show whether the alternative is set.
     */
    public int getAddonId() {
      if (effectCase == 16) {
        return (Integer) effect;
      }
      return 0;
    }

    public int getAuraId() {
      if (effectCase == 17) {
        return (Integer) effect;
      }
      return 0;
    }

    /**
     * Falls back to UNKNOWN_BOOST_TYPE both when another alternative is set and when the stored
     * number has no constant.
     */
    public ServerBoosts.BoostRecord getBoost() {
      if (effectCase == 3) {
        ServerBoosts.BoostRecord result = ServerBoosts.BoostRecord.forNumber((Integer) effect);
        return result == null ? ServerBoosts.BoostRecord.UNKNOWN_BOOST_TYPE : result;
      }
      return ServerBoosts.BoostRecord.UNKNOWN_BOOST_TYPE;
    }

    /**
     * Returns the shared empty ChangeName instead of null when case 5 is not selected.
     */
    public ChangeName getChangeName() {
      if (effectCase == 5) {
        return (ChangeName) effect;
      }
      return ChangeName.getDefaultInstance();
    }

    /**
     * Same as getChangeName but for case 9; a value stored under case 5 is not returned here.
     */
    public ChangeName getChangePetName() {
      if (effectCase == 9) {
        return (ChangeName) effect;
      }
      return ChangeName.getDefaultInstance();
    }

    /**
     * Parsed text stays as bytes until first read. It is cached as a String only when the
     * alternative is set and the bytes are valid UTF-8; invalid bytes are decoded again on every
     * call, with invalid sequences replaced.
     */
    public String getChangeToWorld() {
      Object ref;
      if (effectCase == 6) {
        ref = this.effect;
      } else {
        ref = "";
      }
      if (ref instanceof String) {
        return (String) ref;
      }
      com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
      String s = bs.toStringUtf8();
      if (bs.isValidUtf8() && effectCase == 6) {
        this.effect = s;
      }
      return s;
    }

    public int getHouseId() {
      if (effectCase == 15) {
        return (Integer) effect;
      }
      return 0;
    }

    public int getItemId() {
      if (effectCase == 11) {
        return (Integer) effect;
      }
      return 0;
    }

    /**
     * Falls back to UNKNOWN_TYPE when the stored number is unmapped or another alternative is set.
     */
    public LightProto.Light.Type getLightColor() {
      if (effectCase == 8) {
        LightProto.Light.Type result = LightProto.Light.Type.valueOf((Integer) effect);
        return result == null ? LightProto.Light.Type.UNKNOWN_TYPE : result;
      }
      return LightProto.Light.Type.UNKNOWN_TYPE;
    }

    public int getMapEventId() {
      if (effectCase == 4) {
        return (Integer) effect;
      }
      return 0;
    }

    public int getMountId() {
      if (effectCase == 14) {
        return (Integer) effect;
      }
      return 0;
    }

    /**
     * Both color getters fall back to UNKNOWN the same way, reading cases 7 and 10 respectively.
     */
    public AppearanceProto.ColorMessage.ColorEnum getNameColor() {
      if (effectCase == 7) {
        AppearanceProto.ColorMessage.ColorEnum result = AppearanceProto.ColorMessage.ColorEnum.valueOf((Integer) effect);
        return result == null ? AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
      }
      return AppearanceProto.ColorMessage.ColorEnum.UNKNOWN;
    }

    public int getOutfitId() {
      if (effectCase == 13) {
        return (Integer) effect;
      }
      return 0;
    }

    public int getPetId() {
      if (effectCase == 12) {
        return (Integer) effect;
      }
      return 0;
    }

    public AppearanceProto.ColorMessage.ColorEnum getPetNameColor() {
      if (effectCase == 10) {
        AppearanceProto.ColorMessage.ColorEnum result = AppearanceProto.ColorMessage.ColorEnum.valueOf((Integer) effect);
        return result == null ? AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
      }
      return AppearanceProto.ColorMessage.ColorEnum.UNKNOWN;
    }

    /**
     * Returns the shared default instance, never null, when case 2 is not selected.
     */
    public PremiumDiscount getPremiumDiscount() {
        if (effectCase == 2) {
          return (PremiumDiscount) effect;
        } else {
          return PremiumDiscount.getDefaultInstance();
        }
    }

    @Override
    public EffectBuilder newBuilderForType() { return newBuilder(); }
    /**
     * The default instance's toBuilder yields a fresh, empty builder.
     */
    public static EffectBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    /**
     * The default instance gets an empty builder; any other instance is merged into a new builder
     * that owns its own copy of the case and value.
     */
    @Override
    public EffectBuilder toBuilder() {
      return this == defaultInstance
          ? new EffectBuilder() : new EffectBuilder().mergeFrom(this);
    }

    /**
     * Builder linked to a parent that the library notifies on changes, for use when Effect is
     * edited as a nested field.
     */
    @Override
    protected EffectBuilder newBuilderForType(
        GeneratedMessageV3.BuilderParent
    parent) {
      EffectBuilder builder =
          new EffectBuilder(
          parent);

      return builder;
    }

    /**
     * Mirrors the message's state: effectCase, effect, the field 1 bit and eventId_. It adds three
     * lazily created field builders for the message alternatives; once one exists, that
     * alternative's value lives in it and effect is null.
     */
    public static final class EffectBuilder extends
        GeneratedMessageV3.Builder<
        EffectBuilder> implements
        MessageOrBuilder {

      // Only reads the library flag; no field builders are created.
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }

      @Override
      public EffectBuilder clone() {
        return super.clone();
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
      getDescriptorForType() {
        return PremiumRoute.effectDescriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return PremiumRoute.effectFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Effect.class, EffectBuilder.class);
      }

      @Override
      public Effect
      getDefaultInstanceForType() {
        return Effect.getDefaultInstance();
      }

      /**
       * The initialization check always passes here, so build never throws for a missing field.
       */
      @Override
      public Effect build() {
        Effect result =
            buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds a new message from the current state, leaving the builder usable; for example,
       * after setItemId(7) the result has case 11 and effect 7.
       */
      @Override
      public Effect buildPartial() {
        Effect result = new Effect(this);
        int from_bitField0 = bitField0;
        int to_bitField0 = 0;
        // Field 1 is copied only when its bit is set; otherwise the message keeps eventId 0 and no
        // presence bit.
        if (((from_bitField0 & 0x00010000) != 0)) {
          result.eventId = this.eventId_;
          to_bitField0 |= 0x00010000;
        }
        if (this.effectCase == 2) {
          // When a field builder was created for this alternative, the value is taken from it,
          // because effect was set to null at that point.
          if (premiumDiscountBuilder_ == null) {
            result.effect = this.effect;
          } else {
            result.effect = premiumDiscountBuilder_.build();
          }
        }
        if (this.effectCase == 3) {
          result.effect = this.effect;
        }
        if (this.effectCase == 4) {
          result.effect = this.effect;
        }
        if (this.effectCase == 5) {
          if (changeNameBuilder_ == null) {
            result.effect = this.effect;
          } else {
            result.effect = changeNameBuilder_.build();
          }
        }
        // The String or ByteString is shared rather than converted; both are immutable.
        if (this.effectCase == 6) {
          result.effect = this.effect;
        }
        if (this.effectCase == 7) {
          result.effect = this.effect;
        }
        if (this.effectCase == 8) {
          result.effect = this.effect;
        }
        if (this.effectCase == 9) {
          if (changePetNameBuilder_ == null) {
            result.effect = this.effect;
          } else {
            result.effect = changePetNameBuilder_.build();
          }
        }
        if (this.effectCase == 10) {
          result.effect = this.effect;
        }
        if (this.effectCase == 11) {
          result.effect = this.effect;
        }
        if (this.effectCase == 12) {
          result.effect = this.effect;
        }
        if (this.effectCase == 13) {
          result.effect = this.effect;
        }
        if (this.effectCase == 14) {
          result.effect = this.effect;
        }
        if (this.effectCase == 15) {
          result.effect = this.effect;
        }
        if (this.effectCase == 16) {
          result.effect = this.effect;
        }
        if (this.effectCase == 17) {
          result.effect = this.effect;
        }
        result.bitField0 = to_bitField0;
        // The case number is copied only after effect, so the returned message always pairs them
        // consistently.
        result.effectCase = effectCase;
        onBuilt();
        return result;
      }

      @Override
      public EffectBuilder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public EffectBuilder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      @Override
      public final EffectBuilder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
      }

      @Override
      public final EffectBuilder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * An Effect goes to the typed merge below; other message types go to the library's
       * descriptor-based merge.
       */
      @Override
      public EffectBuilder mergeFrom(
          Message other) {
        if (other instanceof Effect) {
          return mergeFrom((Effect)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Field 1 is copied if present. An alternative set in other replaces this builder's
       * alternative, except that message alternatives merge into an existing value of the same
       * case; an unset alternative in other leaves this builder's untouched. For example, a
       * builder holding item id 7, merged with a message holding house id 3, ends with case 15 and
       * value 3.
       */
      public EffectBuilder mergeFrom(Effect other) {
        if (other == getDefaultInstance()) return this;
        if (other.hasDiscountCoinsPercent()) {
          setDiscountCoinsPercent(other.getDiscountCoinsPercent());
        }
        switch (other.getEffectCase()) {
          case PREMIUM_DISCOUNT: {
            mergePremiumDiscount(other.getPremiumDiscount());
            break;
          }
          case BOOST: {
            setBoost(other.getBoost());
            break;
          }
          case MAP_EVENT_ID: {
            setMapEventId(other.getMapEventId());
            break;
          }
          case CHANGE_NAME: {
            mergeChangeName(other.getChangeName());
            break;
          }
          case CHANGE_TO_WORLD: {
            // Copies the stored object as is, so undecoded bytes stay undecoded in the builder.
            this.effectCase = 6;
            this.effect = other.effect;
            onChanged();
            break;
          }
          case NAME_COLOR: {
            setNameColor(other.getNameColor());
            break;
          }
          case LIGHT_COLOR: {
            setLightColor(other.getLightColor());
            break;
          }
          case CHANGE_PET_NAME: {
            mergeChangePetName(other.getChangePetName());
            break;
          }
          case PET_NAME_COLOR: {
            setPetNameColor(other.getPetNameColor());
            break;
          }
          case ITEM_ID: {
            setItemId(other.getItemId());
            break;
          }
          case PET_ID: {
            setPetId(other.getPetId());
            break;
          }
          case OUTFIT_ID: {
            setOutfitId(other.getOutfitId());
            break;
          }
          case MOUNT_ID: {
            setMountId(other.getMountId());
            break;
          }
          case HOUSE_ID: {
            setHouseId(other.getHouseId());
            break;
          }
          case ADDON_ID: {
            setAddonId(other.getAddonId());
            break;
          }
          case AURA_ID: {
            setAuraId(other.getAuraId());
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
       * Partial data read before a parse failure is still merged, then the IOException is
       * rethrown.
       */
      @Override
      public EffectBuilder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Effect parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Effect) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder copy of the message's case and value, with the same pairing rule between them.
       */
      private int effectCase = 0;
      private Object effect;

      private int bitField0;

      /**
       * Value of field 1; it counts as present only once bit 0x10000 is set in bitField0.
       */
      private int eventId_;
      /**
       * Accepts any int, including negative values, which cost 10 bytes when written; it does not
       * affect the selected alternative.
       */
      public EffectBuilder setDiscountCoinsPercent(int value) {
        bitField0 |= 0x00010000;
        eventId_ = value;
        onChanged();
        return this;
      }

      /**
       * Null until getPremiumDiscountFieldBuilder is called; after that it holds the case 2 value.
       */
      private SingleFieldBuilderV3<
          PremiumDiscount, PremiumDiscount.PremiumDiscountBuilder, MessageOrBuilder> premiumDiscountBuilder_;

      /**
       * Without a field builder: if case 2 already holds a non-default value, the argument is
       * merged on top of it (days from the old value and type from the new one both survive);
       * otherwise the argument replaces whatever alternative was set. With a field builder, the
       * value is passed to it. In both paths case 2 ends up selected.
       */
      public EffectBuilder mergePremiumDiscount(PremiumDiscount value) {
        if (premiumDiscountBuilder_ == null) {
          // Replacing the default instance gives the same content as merging into it, without
          // building an intermediate message.
          if (this.effectCase == 2 && this.effect != PremiumDiscount.getDefaultInstance()) {
            this.effect = PremiumDiscount.newBuilder(
                (PremiumDiscount) this.effect)
                .mergeFrom(value)
                .buildPartial();
          } else {
            this.effect = value;
          }
          onChanged();
        } else {
          if (this.effectCase == 2) {
            premiumDiscountBuilder_.mergeFrom(value);
          }
          premiumDiscountBuilder_.setMessage(value);
        }
        this.effectCase = 2;
        return this;
      }

      /**
       * Rejects null and stores the constant's number, replacing any other alternative.
       */
      public EffectBuilder setBoost(ServerBoosts.BoostRecord value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.effectCase = 3;
        effect = value.getNumber();

        onChanged();
        return this;
      }

      /**
       * Selects case 4 and discards whatever alternative was set before.
       */
      public EffectBuilder setMapEventId(int value) {
        this.effectCase = 4;
        effect = value;

        onChanged();
        return this;
      }

      /**
       * Null until getChangeNameFieldBuilder is called; after that it holds the case 5 value.
       */
      private SingleFieldBuilderV3<
          ChangeName, ChangeName.ChangeNameBuilder, MessageOrBuilder> changeNameBuilder_;

      /**
       * Same rules as mergePremiumDiscount, applied to case 5.
       */
      public EffectBuilder mergeChangeName(ChangeName value) {
        if (changeNameBuilder_ == null) {
          if (this.effectCase == 5 && this.effect != ChangeName.getDefaultInstance()) {
            this.effect = ChangeName.newBuilder(
                (ChangeName) this.effect)
                .mergeFrom(value)
                .buildPartial();
          } else {
            this.effect = value;
          }
          onChanged();
        } else {
          if (this.effectCase == 5) {
            changeNameBuilder_.mergeFrom(value);
          }
          changeNameBuilder_.setMessage(value);
        }
        this.effectCase = 5;
        return this;
      }

      /**
       * Rejects null, stores the color's number under case 7 and replaces any other alternative.
       */
      public EffectBuilder setNameColor(AppearanceProto.ColorMessage.ColorEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.effectCase = 7;
        effect = value.getNumber();

        onChanged();
        return this;
      }

      /**
       * Rejects null, stores the light type's number under case 8 and replaces any other
       * alternative.
       */
      public EffectBuilder setLightColor(LightProto.Light.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.effectCase = 8;
        effect = value.getNumber();

        onChanged();
        return this;
      }

      /**
       * Field builder for case 9, kept separate from case 5's even though the type is the same.
       */
      private SingleFieldBuilderV3<
          ChangeName, ChangeName.ChangeNameBuilder, MessageOrBuilder> changePetNameBuilder_;

      /**
       * Same rules as mergeChangeName, but for case 9.
       */
      public EffectBuilder mergeChangePetName(ChangeName value) {
        if (changePetNameBuilder_ == null) {
          if (this.effectCase == 9 && this.effect != ChangeName.getDefaultInstance()) {
            this.effect = ChangeName.newBuilder(
                (ChangeName) this.effect)
                .mergeFrom(value)
                .buildPartial();
          } else {
            this.effect = value;
          }
          onChanged();
        } else {
          if (this.effectCase == 9) {
            changePetNameBuilder_.mergeFrom(value);
          }
          changePetNameBuilder_.setMessage(value);
        }
        this.effectCase = 9;
        return this;
      }

      /**
       * Same as setNameColor, for case 10.
       */
      public EffectBuilder setPetNameColor(AppearanceProto.ColorMessage.ColorEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        this.effectCase = 10;
        effect = value.getNumber();

        onChanged();
        return this;
      }

      /**
       * This setter and the next five follow one pattern: select a case from 11 to 17 and store
       * the boxed value, so a later call to any of them replaces the earlier one.
       */
      public EffectBuilder setItemId(int value) {
        this.effectCase = 11;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setPetId(int value) {
        this.effectCase = 12;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setOutfitId(int value) {
        this.effectCase = 13;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setMountId(int value) {
        this.effectCase = 14;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setHouseId(int value) {
        this.effectCase = 15;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setAddonId(int value) {
        this.effectCase = 16;
        effect = value;

        onChanged();
        return this;
      }

      public EffectBuilder setAuraId(int value) {
        this.effectCase = 17;
        effect = value;

        onChanged();
        return this;
      }

      /**
       * Constructors stay private; builders come from newBuilder, toBuilder or newBuilderForType.
       */
      private EffectBuilder() {
        maybeForceBuilderInitialization();
      }
      private EffectBuilder(
          GeneratedMessageV3.BuilderParent
      parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      public boolean hasPremiumDiscount() {
        return effectCase == 2;
      }

      /**
       * When a field builder exists, its getMessage provides the current state; the default
       * instance is returned when case 2 is not selected.
       */
      public db.PremiumRoute.Effect.PremiumDiscount getPremiumDiscount() {
        if (premiumDiscountBuilder_ == null) {
          if (effectCase == 2) {
            return (db.PremiumRoute.Effect.PremiumDiscount) effect;
          }
          return db.PremiumRoute.Effect.PremiumDiscount.getDefaultInstance();
        } else {
          if (effectCase == 2) {
            return premiumDiscountBuilder_.getMessage();
          }
          return db.PremiumRoute.Effect.PremiumDiscount.getDefaultInstance();
        }
      }

      /**
       * The null check runs only on the path without a field builder; on the other path the value
       * goes to setMessage.
       */
      public EffectBuilder setPremiumDiscount(db.PremiumRoute.Effect.PremiumDiscount value) {
        if (premiumDiscountBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          effect = value;
          onChanged();
        } else {
          premiumDiscountBuilder_.setMessage(value);
        }
        effectCase = 2;
        return this;
      }

      /**
       * Acts only when case 2 is selected, so clearing an unset alternative never wipes another
       * one. An existing field builder is cleared in either case.
       */
      public EffectBuilder clearPremiumDiscount() {
        if (premiumDiscountBuilder_ == null) {
          if (effectCase == 2) {
            effectCase = 0;
            effect = null;
            onChanged();
          }
        } else {
          if (effectCase == 2) {
            effectCase = 0;
            effect = null;
          }
          premiumDiscountBuilder_.clear();
        }
        return this;
      }

      /**
       * Seeds the field builder with the current value, or with the default instance if another
       * alternative was set, then moves ownership into it by nulling effect. Case 2 is forced and
       * a change is signalled.
       */
      private com.google.protobuf.SingleFieldBuilderV3<db.PremiumRoute.Effect.PremiumDiscount, db.PremiumRoute.Effect.PremiumDiscount.PremiumDiscountBuilder, com.google.protobuf.MessageOrBuilder> getPremiumDiscountFieldBuilder() {
        if (premiumDiscountBuilder_ == null) {
          if (!(effectCase == 2)) {
            effect = db.PremiumRoute.Effect.PremiumDiscount.getDefaultInstance();
          }
          premiumDiscountBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (db.PremiumRoute.Effect.PremiumDiscount) effect,
                  getParentForChildren(),
                  isClean());
          effect = null;
        }
        effectCase = 2;
        onChanged();
        return premiumDiscountBuilder_;
      }

      /**
       * Calling this selects case 2 even if nothing is set afterwards, which discards any other
       * alternative such as an item id.
       */
      public db.PremiumRoute.Effect.PremiumDiscount.PremiumDiscountBuilder getPremiumDiscountBuilder() {
        return getPremiumDiscountFieldBuilder().getBuilder();
      }

      public boolean hasBoost() {
        return effectCase == 3;
      }

      public database2.ServerBoosts.BoostRecord getBoost() {
        if (effectCase == 3) {
          database2.ServerBoosts.BoostRecord result = database2.ServerBoosts.BoostRecord.forNumber((java.lang.Integer) effect);
          return result == null ? database2.ServerBoosts.BoostRecord.UNKNOWN_BOOST_TYPE : result;
        }
        return database2.ServerBoosts.BoostRecord.UNKNOWN_BOOST_TYPE;
      }

      /**
       * This and the other clear methods for single values act only when their own case is
       * selected.
       */
      public EffectBuilder clearBoost() {
        if (effectCase == 3) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasMapEventId() {
        return effectCase == 4;
      }

      /**
       * Returns 0 both when unset and when case 4 holds 0; hasMapEventId tells the two apart.
       */
      public int getMapEventId() {
        if (effectCase == 4) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearMapEventId() {
        if (effectCase == 4) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasChangeName() {
        return effectCase == 5;
      }

      /**
       * Same lookup as getPremiumDiscount, for case 5 and its field builder.
       */
      public db.PremiumRoute.Effect.ChangeName getChangeName() {
        if (changeNameBuilder_ == null) {
          if (effectCase == 5) {
            return (db.PremiumRoute.Effect.ChangeName) effect;
          }
          return db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
        } else {
          if (effectCase == 5) {
            return changeNameBuilder_.getMessage();
          }
          return db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
        }
      }

      public EffectBuilder setChangeName(db.PremiumRoute.Effect.ChangeName value) {
        if (changeNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          effect = value;
          onChanged();
        } else {
          changeNameBuilder_.setMessage(value);
        }
        effectCase = 5;
        return this;
      }

      public EffectBuilder clearChangeName() {
        if (changeNameBuilder_ == null) {
          if (effectCase == 5) {
            effectCase = 0;
            effect = null;
            onChanged();
          }
        } else {
          if (effectCase == 5) {
            effectCase = 0;
            effect = null;
          }
          changeNameBuilder_.clear();
        }
        return this;
      }

      /**
       * Same ownership hand-over as getPremiumDiscountFieldBuilder, applied to case 5.
       */
      private com.google.protobuf.SingleFieldBuilderV3<db.PremiumRoute.Effect.ChangeName, db.PremiumRoute.Effect.ChangeName.ChangeNameBuilder, com.google.protobuf.MessageOrBuilder> getChangeNameFieldBuilder() {
        if (changeNameBuilder_ == null) {
          if (!(effectCase == 5)) {
            effect = db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
          }
          changeNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (db.PremiumRoute.Effect.ChangeName) effect,
                  getParentForChildren(),
                  isClean());
          effect = null;
        }
        effectCase = 5;
        onChanged();
        return changeNameBuilder_;
      }

      /**
       * Like getPremiumDiscountBuilder, this selects case 5 as a side effect.
       */
      public db.PremiumRoute.Effect.ChangeName.ChangeNameBuilder getChangeNameBuilder() {
        return getChangeNameFieldBuilder().getBuilder();
      }

      public boolean hasChangeToWorld() {
        return effectCase == 6;
      }

      /**
       * Decodes stored bytes on each call without caching, unlike the message's getter.
       */
      public java.lang.String getChangeToWorld() {
        java.lang.Object ref = effectCase == 6 ? effect : "";
        if (ref instanceof com.google.protobuf.ByteString) {
          return ((com.google.protobuf.ByteString) ref).toStringUtf8();
        }
        return (java.lang.String) ref;
      }

      public EffectBuilder setChangeToWorld(java.lang.String value) {
        if (value == null) { throw new NullPointerException(); }
        effectCase = 6;
        effect = value;
        onChanged();
        return this;
      }

      /**
       * Stores the bytes without a UTF-8 check; a message built from them decodes lazily in
       * getChangeToWorld.
       */
      public EffectBuilder setChangeToWorldBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        effectCase = 6;
        effect = value;
        onChanged();
        return this;
      }

      public EffectBuilder clearChangeToWorld() {
        if (effectCase == 6) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasNameColor() {
        return effectCase == 7;
      }

      /**
       * Uses forNumber and falls back to UNKNOWN, like the message's getter.
       */
      public database2.AppearanceProto.ColorMessage.ColorEnum getNameColor() {
        if (effectCase == 7) {
          database2.AppearanceProto.ColorMessage.ColorEnum result = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber((java.lang.Integer) effect);
          return result == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
        }
        return database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN;
      }

      public EffectBuilder clearNameColor() {
        if (effectCase == 7) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasLightColor() {
        return effectCase == 8;
      }

      /**
       * Uses forNumber and falls back to UNKNOWN_TYPE.
       */
      public app.settings.LightProto.Light.Type getLightColor() {
        if (effectCase == 8) {
          app.settings.LightProto.Light.Type result = app.settings.LightProto.Light.Type.forNumber((java.lang.Integer) effect);
          return result == null ? app.settings.LightProto.Light.Type.UNKNOWN_TYPE : result;
        }
        return app.settings.LightProto.Light.Type.UNKNOWN_TYPE;
      }

      public EffectBuilder clearLightColor() {
        if (effectCase == 8) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasChangePetName() {
        return effectCase == 9;
      }

      /**
       * Reads case 9 from changePetNameBuilder_ when it exists, otherwise from effect.
       */
      public db.PremiumRoute.Effect.ChangeName getChangePetName() {
        if (changePetNameBuilder_ == null) {
          if (effectCase == 9) {
            return (db.PremiumRoute.Effect.ChangeName) effect;
          }
          return db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
        } else {
          if (effectCase == 9) {
            return changePetNameBuilder_.getMessage();
          }
          return db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
        }
      }

      public EffectBuilder setChangePetName(db.PremiumRoute.Effect.ChangeName value) {
        if (changePetNameBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          effect = value;
          onChanged();
        } else {
          changePetNameBuilder_.setMessage(value);
        }
        effectCase = 9;
        return this;
      }

      public EffectBuilder clearChangePetName() {
        if (changePetNameBuilder_ == null) {
          if (effectCase == 9) {
            effectCase = 0;
            effect = null;
            onChanged();
          }
        } else {
          if (effectCase == 9) {
            effectCase = 0;
            effect = null;
          }
          changePetNameBuilder_.clear();
        }
        return this;
      }

      /**
       * Same ownership hand-over as the other field builders, applied to case 9.
       */
      private com.google.protobuf.SingleFieldBuilderV3<db.PremiumRoute.Effect.ChangeName, db.PremiumRoute.Effect.ChangeName.ChangeNameBuilder, com.google.protobuf.MessageOrBuilder> getChangePetNameFieldBuilder() {
        if (changePetNameBuilder_ == null) {
          if (!(effectCase == 9)) {
            effect = db.PremiumRoute.Effect.ChangeName.getDefaultInstance();
          }
          changePetNameBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                  (db.PremiumRoute.Effect.ChangeName) effect,
                  getParentForChildren(),
                  isClean());
          effect = null;
        }
        effectCase = 9;
        onChanged();
        return changePetNameBuilder_;
      }

      /**
       * Selects case 9 as a side effect of handing out the nested builder.
       */
      public db.PremiumRoute.Effect.ChangeName.ChangeNameBuilder getChangePetNameBuilder() {
        return getChangePetNameFieldBuilder().getBuilder();
      }

      public boolean hasPetNameColor() {
        return effectCase == 10;
      }

      /**
       * Same fallback to UNKNOWN as getNameColor, for case 10.
       */
      public database2.AppearanceProto.ColorMessage.ColorEnum getPetNameColor() {
        if (effectCase == 10) {
          database2.AppearanceProto.ColorMessage.ColorEnum result = database2.AppearanceProto.ColorMessage.ColorEnum.forNumber((java.lang.Integer) effect);
          return result == null ? database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN : result;
        }
        return database2.AppearanceProto.ColorMessage.ColorEnum.UNKNOWN;
      }

      public EffectBuilder clearPetNameColor() {
        if (effectCase == 10) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasItemId() {
        return effectCase == 11;
      }

      public int getItemId() {
        if (effectCase == 11) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearItemId() {
        if (effectCase == 11) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasPetId() {
        return effectCase == 12;
      }

      public int getPetId() {
        if (effectCase == 12) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearPetId() {
        if (effectCase == 12) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasOutfitId() {
        return effectCase == 13;
      }

      public int getOutfitId() {
        if (effectCase == 13) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearOutfitId() {
        if (effectCase == 13) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasMountId() {
        return effectCase == 14;
      }

      public int getMountId() {
        if (effectCase == 14) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearMountId() {
        if (effectCase == 14) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasHouseId() {
        return effectCase == 15;
      }

      public int getHouseId() {
        if (effectCase == 15) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearHouseId() {
        if (effectCase == 15) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasAddonId() {
        return effectCase == 16;
      }

      public int getAddonId() {
        if (effectCase == 16) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearAddonId() {
        if (effectCase == 16) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      public boolean hasAuraId() {
        return effectCase == 17;
      }

      public int getAuraId() {
        if (effectCase == 17) {
          return (java.lang.Integer) effect;
        }
        return 0;
      }

      public EffectBuilder clearAuraId() {
        if (effectCase == 17) {
          effectCase = 0;
          effect = null;
          onChanged();
        }
        return this;
      }

      /**
       * Checks the same bit 0x10000 that buildPartial copies into the message.
       */
      public boolean hasDiscountCoinsPercent() {
        return ((bitField0 & 0x10000) != 0);
      }

      public int getDiscountCoinsPercent() {
        return eventId_;
      }

      /**
       * Drops the bit and zeroes the value, so a message built afterwards omits field 1.
       */
      public EffectBuilder clearDiscountCoinsPercent() {
        bitField0 = (bitField0 & ~0x10000);
        eventId_ = 0;
        onChanged();
        return this;
      }

      /**
       * Case lookup for the builder's state, with the same numbering as the message's.
       */
      public db.PremiumRoute.Effect.EffectCase
          getEffectCase() {
        return db.PremiumRoute.Effect.EffectCase.forNumber(
            effectCase);
      }

      /**
       * Resets whichever alternative is selected to none and always signals a change, even when
       * nothing was set.
       */
      public EffectBuilder clearEffect() {
        effectCase = 0;
        effect = null;
        onChanged();
        return this;
      }
    }

    @Override
    public Parser
        <Effect> getParserForType() {
      return PARSER;
    }

    /**
     * Creates a message through the stream constructor; getParserForType hands out this same
     * instance.
     */
    @Deprecated public static final Parser
        <Effect> PARSER = new com.google.protobuf.AbstractParser
        <Effect>() {
      @Override
      public Effect parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Effect(input, extensionRegistry);
      }
    };

    public static Effect getDefaultInstance() {
      return defaultInstance;
    }
    /**
     * Created during Effect's class initialization; newBuilder and toBuilder start from it, and
     * mergeFrom skips it by reference identity.
     */
    private static final Effect defaultInstance = new Effect();
    private static final long serialVersionUID = 0L;

    @Override
    public Effect
        getDefaultInstanceForType() {
      return defaultInstance;
    }

      /**
       * Message-side presence checks for the alternatives: each is true only when effectCase
       * equals that field's number.
       */
      public boolean hasPremiumDiscount() {
      return effectCase == 2;
      }
      public boolean hasBoost() {
      return effectCase == 3;
      }
      public boolean hasMapEventId() {
      return effectCase == 4;
      }
      public boolean hasChangeName() {
      return effectCase == 5;
      }
      public boolean hasChangeToWorld() {
      return effectCase == 6;
      }
      /**
       * Encodes the decoded string again on every call, so bytes that were not valid UTF-8 come
       * back with replacement characters instead of the original bytes.
       */
      public com.google.protobuf.ByteString getChangeToWorldBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(getChangeToWorld());
      }
      public boolean hasNameColor() {
      return effectCase == 7;
      }
      public boolean hasLightColor() {
      return effectCase == 8;
      }
      public boolean hasChangePetName() {
      return effectCase == 9;
      }
      public boolean hasPetNameColor() {
      return effectCase == 10;
      }
      public boolean hasItemId() {
      return effectCase == 11;
      }
      public boolean hasPetId() {
      return effectCase == 12;
      }
      public boolean hasOutfitId() {
      return effectCase == 13;
      }
      public boolean hasMountId() {
      return effectCase == 14;
      }
      public boolean hasHouseId() {
      return effectCase == 15;
      }
      public boolean hasAddonId() {
      return effectCase == 16;
      }
  }

  /**
   * Final descriptor and accessor table fields, all assigned in the static block below, which must
   * run after the file descriptor is built.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    effectDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      effectFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    changeNameDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      changeNameFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    premiumDiscountDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      premiumDiscountFieldAccessorTable;
  private static final com.google.protobuf.Descriptors.Descriptor
    saleWrapperDescriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable
      saleWrapperFieldAccessorTable;
  static {
    // Index 0 of the top-level message types must be Effect's position in the serialized
    // descriptor; the nested indexes below must likewise match ChangeName at 0 and PremiumDiscount
    // at 1.
    effectDescriptor = getDescriptor().getMessageTypes().get(0);
    // Names are given in the descriptor's field order, followed by the oneof name Effect. The
    // library resolves accessor methods from these names for reflective access, so renaming an
    // accessor breaks that lookup.
    effectFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
          effectDescriptor,
          new String[]{"PremiumDiscount", "Boost", "MapEventId", "ChangeName", "ChangeToWorld", "NameColor", "LightColor", "ChangePetName", "PetNameColor", "ItemId", "PetId", "OutfitId", "MountId", "HouseId", "AddonId", "AuraId", "DiscountCoinsPercent", "Effect"});
    // ChangeName has no fields, so its table lists no names.
    changeNameDescriptor = effectDescriptor.getNestedTypes().get(0);
    changeNameFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
          changeNameDescriptor,
          new String[]{});
    // Days and Type map to the hasDays, getDays, setDays and clearDays family of methods and their
    // Type counterparts.
    premiumDiscountDescriptor = effectDescriptor.getNestedTypes().get(1);
    premiumDiscountFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
          premiumDiscountDescriptor,
          new String[]{"Days", "Type"});
    // The second top-level message type gets its descriptor and a table with the single accessor
    // name Sale.
    saleWrapperDescriptor = getDescriptor().getMessageTypes().get(1);
    saleWrapperFieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
          saleWrapperDescriptor,
          new String[]{"Sale"});
  }
}
