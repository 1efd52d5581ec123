package database2;

import com.google.protobuf.d1_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.z1_2;

import app.settings.LightProto;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AppearanceProto {

  public static com.google.protobuf.q_2.h_2 getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.q_2.h_2
      descriptor = com.google.protobuf.q_2.h_2.u(
          new String[] {
              ""
          },
          new com.google.protobuf.q_2.h_2[] {
            LightProto.getDescriptor()
          });
  private static final com.google.protobuf.q_2.b_2 colorMessageDescriptor =
      (com.google.protobuf.q_2.b_2) getDescriptor().p().get(0);

  private static final
      i0_2.f_2 colorMessageFieldTable = new i0_2.f_2(
          colorMessageDescriptor, new String[] { });
  private static final com.google.protobuf.q_2.b_2 outfitDescriptor =
      (com.google.protobuf.q_2.b_2) getDescriptor().p().get(1);

  private static final
      i0_2.f_2 outfitFieldTable = new i0_2.f_2(
          outfitDescriptor, new String[] { "LightColor", "NameColor", "AuraId", "Outfit", "Clothing", "PlayerOutfit", });
  private static final com.google.protobuf.q_2.b_2 outfitColorsDescriptor =
      (com.google.protobuf.q_2.b_2) outfitDescriptor.r().get(0);

  private static final
      i0_2.f_2 outfitColorsFieldTable = new i0_2.f_2(
          outfitColorsDescriptor, new String[] { "", "PrimaryColorIndex", "SecondaryColorIndex", "SkinColorIndex", });
  private static final com.google.protobuf.q_2.b_2 clothingSetDescriptor =
      (com.google.protobuf.q_2.b_2) outfitDescriptor.r().get(1);

  private static final
      i0_2.f_2 clothingSetFieldTable = new i0_2.f_2(
          clothingSetDescriptor, new String[] { "BodyColorIndex", "Addon", });
  private static final com.google.protobuf.q_2.b_2 clothingItemDescriptor =
      (com.google.protobuf.q_2.b_2) clothingSetDescriptor.r().get(0);

  private static final
      i0_2.f_2 clothingItemFieldTable = new i0_2.f_2(
          clothingItemDescriptor, new String[] { "", "ColorIndex", });
  private static final com.google.protobuf.q_2.b_2 colorSettingsDescriptor =
      (com.google.protobuf.q_2.b_2) getDescriptor().p().get(2);

  private static final
      i0_2.f_2 colorSettingsFieldTable = new i0_2.f_2(
          colorSettingsDescriptor, new String[] { "OutfitId", "AddonId", "NameColor", "LightColor", "PetNameColor", "AuraId", });
  private static final com.google.protobuf.q_2.b_2 mountListDescriptor =
      (com.google.protobuf.q_2.b_2) getDescriptor().p().get(3);

  private static final
      i0_2.f_2 mountListFieldTable = new i0_2.f_2(
          mountListDescriptor, new String[] { "Mount", });
  private static final com.google.protobuf.q_2.b_2 mountEntryDescriptor =
      (com.google.protobuf.q_2.b_2) mountListDescriptor.r().get(0);

  private static final
      i0_2.f_2 mountEntryFieldTable = new i0_2.f_2(
          mountEntryDescriptor, new String[] { "", });
  static {
    LightProto.getDescriptor();
  }

  public static final class Outfit extends
      i0_2
      implements j1_2 {
    private static final long serialVersionUID = 0L;
    private static final Outfit DEFAULT_INSTANCE = new Outfit();

    private Outfit(i0_2.b_2<?> builder) {
      super(builder);
    }
    private Outfit() {
      lightColor_ = 0;
      nameColor_ = 0;
    }
    @Override
    public final r2_2
    u() {
      return b;
    }

    private Outfit(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      r2_2.b_2 unknownFields =
          r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!a0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 56: {
              int rawValue = input.u();
              LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
              if (value == null) {
                unknownFields.Z(7, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                lightColor_ = rawValue;
              }
              break;
            }
            case 64: {
              int rawValue = input.u();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.Z(8, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                nameColor_ = rawValue;
              }
              break;
            }
            case 98: {
              OutfitColors.OutfitColorsBuilder subBuilder = null;
              if (outfitCase_ == 12) {
                subBuilder = ((OutfitColors) outfit_).toBuilder();
              }
              outfit_ =
                  input.B(OutfitColors.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((OutfitColors) outfit_);
                outfit_ = subBuilder.buildPartial();
              }
              outfitCase_ = 12;
              break;
            }
            case 106: {
              ClothingSet.ClothingSetBuilder subBuilder = null;
              if (outfitCase_ == 13) {
                subBuilder = ((ClothingSet) outfit_).toBuilder();
              }
              outfit_ =
                  input.B(ClothingSet.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom((ClothingSet) outfit_);
                outfit_ = subBuilder.buildPartial();
              }
              outfitCase_ = 13;
              break;
            }
            case 112: {
              bitField0_ |= 0x00000004;
              auraId_ = input.z();
              break;
            }
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(e).l(this);
      } finally {
        b = unknownFields.build();
        U();
      }
    }
    public static final com.google.protobuf.q_2.b_2
    getDescriptor() {
      return outfitDescriptor;
    }

    @Override
    protected i0_2.f_2
    S() {
      return outfitFieldTable.d(
              Outfit.class, Builder.class);
    }

    @Deprecated
    public static final u1_2<Outfit> PARSER =
        new com.google.protobuf.c_2<Outfit>() {
          @Override
          public Outfit d(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws l0_2 {
            return new Outfit(input, extensionRegistry);
          }
        };

    @Override
    public u1_2<Outfit> getParserForType() {
      return PARSER;
    }

    private int bitField0_;
    private int lightColor_;

    public boolean hasLightColor() {
      return ((bitField0_ & 0x00000001) != 0);
    }

    public LightProto.Light.Type getLightColor() {
      LightProto.Light.Type result = LightProto.Light.Type.valueOf(lightColor_);
      return result == null ? LightProto.Light.Type.UNKNOWN_TYPE : result;
    }

    private int nameColor_;

    public boolean hasNameColor() {
      return ((bitField0_ & 0x00000002) != 0);
    }

    public ColorMessage.ColorEnum getNameColor() {
      ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(nameColor_);
      return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
    }

    private int auraId_;

    public boolean hasAuraId() {
      return ((bitField0_ & 0x00000004) != 0);
    }

    public int getAuraId() {
      return auraId_;
    }

    // Field number of the set oneof member (12 or 13), 0 when none is set
    private int outfitCase_ = 0;
    private Object outfit_;
    public enum OutfitCaseEnum
        implements k0_2.c_2 {
      OUTFIT(12),
      CLOTHING(13),
      PLAYEROUTFIT_NOT_SET(0);
      private final int number;

      private OutfitCaseEnum(int value) {
        this.number = value;
      }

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

    public OutfitCaseEnum
        getPlayerOutfitCase() {
      return OutfitCaseEnum.forNumber(
          outfitCase_);
    }

    public boolean hasOutfit() {
      return outfitCase_ == 12;
    }
    public OutfitColors getOutfit() {
      if (outfitCase_ == 12) {
         return (OutfitColors) outfit_;
      }
      return OutfitColors.getDefaultInstance();
    }

    public boolean hasClothing() {
      return outfitCase_ == 13;
    }
    public ClothingSet getClothing() {
      if (outfitCase_ == 13) {
         return (ClothingSet) outfit_;
      }
      return ClothingSet.getDefaultInstance();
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
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        output.u0(7, lightColor_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.u0(8, nameColor_);
      }
      if (outfitCase_ == 12) {
        output.K0(12, (OutfitColors) outfit_);
      }
      if (outfitCase_ == 13) {
        output.K0(13, (ClothingSet) outfit_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        output.G0(14, auraId_);
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        size += com.google.protobuf.m_2
          .l(7, lightColor_);
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.m_2
          .l(8, nameColor_);
      }
      if (outfitCase_ == 12) {
        size += com.google.protobuf.m_2.G(12, (OutfitColors) outfit_);
      }
      if (outfitCase_ == 13) {
        size += com.google.protobuf.m_2.G(13, (ClothingSet) outfit_);
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        size += com.google.protobuf.m_2
          .x(14, auraId_);
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    protected Object X(
        i0_2.g_2 unused) {
      return new Outfit();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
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
      if (!b.equals(other.b)) return false;
      return true;
    }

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
      hash = (29 * hash) + b.hashCode();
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
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Outfit prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder V(
        com.google.protobuf.i0_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class OutfitColors extends
        i0_2 implements j1_2 {
      private static final long serialVersionUID = 0L;
      private static final OutfitColors DEFAULT_INSTANCE = new OutfitColors();

      private OutfitColors(i0_2.b_2<?> builder) {
        super(builder);
      }

      private OutfitColors() {}

      @Override
      public final r2_2
      u() {
        return b;
      }

      private OutfitColors(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws l0_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        r2_2.b_2 unknownFields =
            r2_2.F();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a0(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                id_ = input.z();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                primaryColorIndex_ = input.z();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                secondaryColorIndex_ = input.z();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                skinColorIndex_ = input.z();
                break;
              }
            }
          }
        } catch (l0_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new l0_2(e).l(this);
        } finally {
          b = unknownFields.build();
          U();
        }
      }
      public static final com.google.protobuf.q_2.b_2
      getDescriptor() {
        return outfitColorsDescriptor;
      }

      @Override
      protected i0_2.f_2
      S() {
        return outfitColorsFieldTable.d(
                OutfitColors.class, OutfitColorsBuilder.class);
      }

      @Deprecated
      public static final u1_2<OutfitColors> PARSER =
          new com.google.protobuf.c_2<OutfitColors>() {
            @Override
            public OutfitColors d(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws l0_2 {
              return new OutfitColors(input, extensionRegistry);
            }
          };

      @Override
      public u1_2<OutfitColors> getParserForType() {
        return PARSER;
      }

      private int bitField0_;
      private int id_;

      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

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

      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.G0(1, id_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          output.G0(2, primaryColorIndex_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          output.G0(3, secondaryColorIndex_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          output.G0(4, skinColorIndex_);
        }
        b.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .x(1, id_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
          size += com.google.protobuf.m_2
            .x(2, primaryColorIndex_);
        }
        if (((bitField0_ & 0x00000004) != 0)) {
          size += com.google.protobuf.m_2
            .x(3, secondaryColorIndex_);
        }
        if (((bitField0_ & 0x00000008) != 0)) {
          size += com.google.protobuf.m_2
            .x(4, skinColorIndex_);
        }
        size += b.getSerializedSize();
        a_5 = size;
        return size;
      }

      @Override
      protected Object X(
          i0_2.g_2 unused) {
        return new OutfitColors();
      }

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
        if (!b.equals(other.b)) return false;
        return true;
      }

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
        hash = (29 * hash) + b.hashCode();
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
      public static OutfitColorsBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static OutfitColorsBuilder newBuilder(OutfitColors prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public OutfitColorsBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new OutfitColorsBuilder() : new OutfitColorsBuilder().mergeFrom(this);
      }

      @Override
      protected OutfitColorsBuilder V(
          com.google.protobuf.i0_2.c_2 parent) {
        OutfitColorsBuilder builder = new OutfitColorsBuilder(parent);
        return builder;
      }

      public static final class OutfitColorsBuilder extends
          i0_2.b_2<
            OutfitColorsBuilder> implements
          j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return outfitColorsFieldTable
              .d(OutfitColors.class, OutfitColorsBuilder.class);
        }

        private OutfitColorsBuilder() {
          maybeForceBuilderInitialization();
        }

        private OutfitColorsBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (i0_2
                  .c) {
          }
        }

        @Override
        public com.google.protobuf.q_2.b_2
            f() {
          return outfitColorsDescriptor;
        }

        @Override
        public OutfitColors getDefaultInstanceForType() {
          return OutfitColors.getDefaultInstance();
        }

        @Override
        public OutfitColors build() {
          OutfitColors result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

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
          o0();
          return result;
        }

        private int bitField0_;

        @Override
        public OutfitColorsBuilder K(d1_2 other) {
          if (other instanceof OutfitColors) {
            return mergeFrom((OutfitColors)other);
          } else {
            super.K(other);
            return this;
          }
        }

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
          this.Z(other.b);
          p0();
          return this;
        }

        @Override
        public OutfitColorsBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          OutfitColors parsedMessage = null;
          try {
            parsedMessage = PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (OutfitColors) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int id_ ;
        public OutfitColorsBuilder setId(int value) {
          bitField0_ |= 0x00000001;
          id_ = value;
          p0();
          return this;
        }

        private int primaryColorIndex_ ;
        public OutfitColorsBuilder setPrimaryColorIndex(int value) {
          bitField0_ |= 0x00000002;
          primaryColorIndex_ = value;
          p0();
          return this;
        }

        private int secondaryColorIndex_ ;
        public OutfitColorsBuilder setSecondaryColorIndex(int value) {
          bitField0_ |= 0x00000004;
          secondaryColorIndex_ = value;
          p0();
          return this;
        }

        private int skinColorIndex_ ;
        public OutfitColorsBuilder setSkinColorIndex(int value) {
          bitField0_ |= 0x00000008;
          skinColorIndex_ = value;
          p0();
          return this;
        }
        @Override
        public final OutfitColorsBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final OutfitColorsBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public OutfitColorsBuilder a(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public OutfitColorsBuilder h(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public OutfitColorsBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
      }

    }
    public static final class ClothingSet extends
        i0_2 implements ClothingSetOrBuilder {
      private static final long serialVersionUID = 0L;
      private static final ClothingSet DEFAULT_INSTANCE = new ClothingSet();

      private ClothingSet(i0_2.b_2<?> builder) {
        super(builder);
      }

      private ClothingSet() {
        addon_ = Collections.emptyList();
      }

      @Override
      public final r2_2
      u() {
        return b;
      }

      private ClothingSet(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws l0_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
        r2_2.b_2 unknownFields =
            r2_2.F();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a0(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                bodyColorIndex_ = input.z();
                break;
              }
              case 18: {
                if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                  addon_ = new ArrayList<ClothingItem>();
                  mutable_bitField0_ |= 0x00000002;
                }
                addon_.add(
                    input.B(ClothingItem.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (l0_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new l0_2(e).l(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000002) != 0)) {
            addon_ = Collections.unmodifiableList(addon_);
          }
          b = unknownFields.build();
          U();
        }
      }
      public static final com.google.protobuf.q_2.b_2
      getDescriptor() {
        return clothingSetDescriptor;
      }

      @Override
      protected i0_2.f_2
      S() {
        return clothingSetFieldTable.d(
                ClothingSet.class, ClothingSetBuilder.class);
      }

      @Deprecated
      public static final u1_2<ClothingSet> PARSER =
          new com.google.protobuf.c_2<ClothingSet>() {
            @Override
            public ClothingSet d(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws l0_2 {
              return new ClothingSet(input, extensionRegistry);
            }
          };

      @Override
      public u1_2<ClothingSet> getParserForType() {
        return PARSER;
      }

      public static final class ClothingItem extends
          i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final ClothingItem DEFAULT_INSTANCE = new ClothingItem();

        private ClothingItem(i0_2.b_2<?> builder) {
          super(builder);
        }

        private ClothingItem() {}

        @Override
        public final r2_2
        u() {
          return b;
        }

        private ClothingItem(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws l0_2 {
          this();
          if (extensionRegistry == null) {
            throw new NullPointerException();
          }
          r2_2.b_2 unknownFields =
              r2_2.F();
          try {
            boolean done = false;
            while (!done) {
              int tag = input.L();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!a0(input, unknownFields,
                      extensionRegistry, tag)) {
                    done = true;
                  }
                  break;
                }
                case 8: {
                  bitField0_ |= 0x00000001;
                  id_ = input.z();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  colorIndex_ = input.z();
                  break;
                }
              }
            }
          } catch (l0_2 e) {
            throw e.l(this);
          } catch (java.io.IOException e) {
            throw new l0_2(e).l(this);
          } finally {
            b = unknownFields.build();
            U();
          }
        }
        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
          return clothingItemDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
          return clothingItemFieldTable.d(
                  ClothingItem.class, ClothingItemBuilder.class);
        }

        @Deprecated
        public static final u1_2<ClothingItem> PARSER =
            new com.google.protobuf.c_2<ClothingItem>() {
              @Override
              public ClothingItem d(
                  com.google.protobuf.k_2 input,
                  com.google.protobuf.w_2 extensionRegistry)
                  throws l0_2 {
                return new ClothingItem(input, extensionRegistry);
              }
            };

        @Override
        public u1_2<ClothingItem> getParserForType() {
          return PARSER;
        }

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

        @Override
        public void writeTo(com.google.protobuf.m_2 output)
                            throws java.io.IOException {
          if (((bitField0_ & 0x00000001) != 0)) {
            output.G0(1, id_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            output.G0(2, colorIndex_);
          }
          b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
          int size = a_5;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) != 0)) {
            size += com.google.protobuf.m_2
              .x(1, id_);
          }
          if (((bitField0_ & 0x00000002) != 0)) {
            size += com.google.protobuf.m_2
              .x(2, colorIndex_);
          }
          size += b.getSerializedSize();
          a_5 = size;
          return size;
        }

        @Override
        protected Object X(
            i0_2.g_2 unused) {
          return new ClothingItem();
        }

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
          if (!b.equals(other.b)) return false;
          return true;
        }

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
          hash = (29 * hash) + b.hashCode();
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
        @Override
        public ClothingItemBuilder toBuilder() {
          return this == DEFAULT_INSTANCE
              ? new ClothingItemBuilder() : new ClothingItemBuilder().mergeFrom(this);
        }

        @Override
        protected ClothingItemBuilder V(
            com.google.protobuf.i0_2.c_2 parent) {
          ClothingItemBuilder builder = new ClothingItemBuilder(parent);
          return builder;
        }

        public static final class ClothingItemBuilder extends
            i0_2.b_2<
              ClothingItemBuilder> implements
            j1_2 {
          @Override
          protected i0_2.f_2
              j0() {
            return clothingItemFieldTable
                .d(ClothingItem.class, ClothingItemBuilder.class);
          }

          private ClothingItemBuilder() {
            maybeForceBuilderInitialization();
          }

          private ClothingItemBuilder(
              i0_2.c_2 parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            if (i0_2
                    .c) {
            }
          }

          @Override
          public com.google.protobuf.q_2.b_2
              f() {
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
              throw com.google.protobuf.a_2.a_3.a0(result);
            }
            return result;
          }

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
            o0();
            return result;
          }

          private int bitField0_;

          @Override
          public ClothingItemBuilder K(d1_2 other) {
            if (other instanceof ClothingItem) {
              return mergeFrom((ClothingItem)other);
            } else {
              super.K(other);
              return this;
            }
          }

          public ClothingItemBuilder mergeFrom(ClothingItem other) {
            if (other == ClothingItem.getDefaultInstance()) return this;
            if (other.hasId()) {
              setId(other.getId());
            }
            if (other.hasColorIndex()) {
              setColorIndex(other.getColorIndex());
            }
            this.Z(other.b);
            p0();
            return this;
          }

          @Override
          public ClothingItemBuilder mergeFrom(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws java.io.IOException {
            ClothingItem parsedMessage = null;
            try {
              parsedMessage = PARSER.d(input, extensionRegistry);
            } catch (l0_2 e) {
              parsedMessage = (ClothingItem) e.b();
              throw e.o();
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
          public ClothingItemBuilder setId(int value) {
            bitField0_ |= 0x00000001;
            id_ = value;
            p0();
            return this;
          }

          private int colorIndex_ ;
          public ClothingItemBuilder setColorIndex(int value) {
            bitField0_ |= 0x00000002;
            colorIndex_ = value;
            p0();
            return this;
          }
          @Override
          public final ClothingItemBuilder Z(
              final r2_2 unknownFields) {
            return super.Z(unknownFields);
          }

          @Override
          public final ClothingItemBuilder W(
              final r2_2 unknownFields) {
            return super.W(unknownFields);
          }

          @Override
          public ClothingItemBuilder a(
              com.google.protobuf.q_2.g_2 field, Object value) {
            return super.a(field, value);
          }

          @Override
          public ClothingItemBuilder h(
              com.google.protobuf.q_2.g_2 field, Object value) {
            return super.h(field, value);
          }

          @Override
          public ClothingItemBuilder clone_2() {
            return super.clone_2();
          }

          @Override
          public g1_2.a_2 clone() {
            return clone_2();
          }
        }

      }
      private int bitField0_;
      private int bodyColorIndex_;

      public boolean hasBodyColorIndex() {
        return ((bitField0_ & 0x00000001) != 0);
      }

      public int getBodyColorIndex() {
        return bodyColorIndex_;
      }

      private List<ClothingItem> addon_;

      public List<ClothingItem> getAddonList() {
        return addon_;
      }

      @Override
      public int getAddonCount() {
        return addon_.size();
      }

      @Override
      public ClothingItem getAddon(int index) {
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

      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.G0(1, bodyColorIndex_);
        }
        for (int i = 0; i < addon_.size(); i++) {
          output.K0(2, addon_.get(i));
        }
        b.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .x(1, bodyColorIndex_);
        }
        for (int i = 0; i < addon_.size(); i++) {
          size += com.google.protobuf.m_2
            .G(2, addon_.get(i));
        }
        size += b.getSerializedSize();
        a_5 = size;
        return size;
      }

      @Override
      protected Object X(
          i0_2.g_2 unused) {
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
        if (!getAddonList()
            .equals(other.getAddonList())) return false;
        if (!b.equals(other.b)) return false;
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
        if (getAddonCount() > 0) {
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getAddonList().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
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
      public ClothingSetBuilder newBuilderForType() { return newBuilder(); }
      public static ClothingSetBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static ClothingSetBuilder newBuilder(ClothingSet prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public ClothingSetBuilder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new ClothingSetBuilder() : new ClothingSetBuilder().mergeFrom(this);
      }

      @Override
      protected ClothingSetBuilder V(
          com.google.protobuf.i0_2.c_2 parent) {
        ClothingSetBuilder builder = new ClothingSetBuilder(parent);
        return builder;
      }

      public static final class ClothingSetBuilder extends
          i0_2.b_2<
            ClothingSetBuilder> implements
          ClothingSetOrBuilder {
        @Override
        protected i0_2.f_2
            j0() {
          return clothingSetFieldTable
              .d(ClothingSet.class, ClothingSetBuilder.class);
        }

        private ClothingSetBuilder() {
          maybeForceBuilderInitialization();
        }

        private ClothingSetBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (i0_2
                  .c) {
            getAddonFieldBuilder();
          }
        }

        @Override
        public com.google.protobuf.q_2.b_2
            f() {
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
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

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
            result.addon_ = addonBuilder_.e();
          }
          result.bitField0_ = to_bitField0_;
          o0();
          return result;
        }

        private int bitField0_;

        @Override
        public ClothingSetBuilder K(d1_2 other) {
          if (other instanceof ClothingSet) {
            return mergeFrom((ClothingSet)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public ClothingSetBuilder mergeFrom(ClothingSet other) {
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
              p0();
            }
          } else {
            if (!other.addon_.isEmpty()) {
              if (addonBuilder_.o()) {
                addonBuilder_.f();
                addonBuilder_ = null;
                addon_ = other.addon_;
                bitField0_ = (bitField0_ & ~0x00000002);
                addonBuilder_ =
                  i0_2
                     .c ?
                        getAddonFieldBuilder() : null;
              } else {
                addonBuilder_.b(other.addon_);
              }
            }
          }
          this.Z(other.b);
          p0();
          return this;
        }

        @Override
        public ClothingSetBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          ClothingSet parsedMessage = null;
          try {
            parsedMessage = PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (ClothingSet) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bodyColorIndex_ ;
        public ClothingSetBuilder setBodyColorIndex(int value) {
          bitField0_ |= 0x00000001;
          bodyColorIndex_ = value;
          p0();
          return this;
        }

        private List<ClothingItem> addon_ =
          Collections.emptyList();
        private void ensureAddonIsMutable() {
          if (!((bitField0_ & 0x00000002) != 0)) {
            addon_ = new ArrayList<ClothingItem>(addon_);
            bitField0_ |= 0x00000002;
           }
        }

        private d2_2<
            ClothingItem, ClothingItem.ClothingItemBuilder, Object> addonBuilder_;

        @Override
        public int getAddonCount() {
          if (addonBuilder_ == null) {
            return addon_.size();
          } else {
            return addonBuilder_.j();
          }
        }

        @Override
        public ClothingItem getAddon(int index) {
          if (addonBuilder_ == null) {
            return addon_.get(index);
          } else {
            return addonBuilder_.k(index);
          }
        }

        public ClothingSetBuilder addAddon(
            int index, ClothingItem value) {
          if (addonBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAddonIsMutable();
            addon_.add(index, value);
            p0();
          } else {
            addonBuilder_.c(index, value);
          }
          return this;
        }

        public ClothingSetBuilder addAddon(
            ClothingItem.ClothingItemBuilder builderForValue) {
          if (addonBuilder_ == null) {
            ensureAddonIsMutable();
            addon_.add(builderForValue.build());
            p0();
          } else {
            addonBuilder_.d(builderForValue.build());
          }
          return this;
        }

        public ClothingSetBuilder removeAddon(int index) {
          if (addonBuilder_ == null) {
            ensureAddonIsMutable();
            addon_.remove(index);
            p0();
          } else {
            addonBuilder_.q(index);
          }
          return this;
        }

        public ClothingItem.ClothingItemBuilder getAddonBuilder(
            int index) {
          return (ClothingItem.ClothingItemBuilder) getAddonFieldBuilder().i(index);
        }

        private d2_2<
            ClothingItem, ClothingItem.ClothingItemBuilder, Object>
            getAddonFieldBuilder() {
          if (addonBuilder_ == null) {
            addonBuilder_ = new d2_2<
                ClothingItem, ClothingItem.ClothingItemBuilder, Object>(addon_,
                    ((bitField0_ & 0x00000002) != 0),
                    h0(),
                    m0());
            addon_ = null;
          }
          return addonBuilder_;
        }
        @Override
        public final ClothingSetBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final ClothingSetBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public ClothingSetBuilder a(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public ClothingSetBuilder h(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public ClothingSetBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
      }

    }

    public static final class Builder extends
        i0_2.b_2<
          Builder> implements
        j1_2 {
      private Object outfit_;
      private int bitField0_;
      private int auraId_;
      private i2_2<
          OutfitColors, OutfitColors.OutfitColorsBuilder, Object> outfitBuilder_;
      private i2_2<
          ClothingSet, ClothingSet.ClothingSetBuilder, ClothingSetOrBuilder> clothingBuilder_;
      private int outfitCase_ = 0;
      private int lightColor_ = 0;
      private int nameColor_ = 0;

      @Override
      protected i0_2.f_2
          j0() {
        return outfitFieldTable
            .d(Outfit.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (i0_2
                .c) {
        }
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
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
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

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
            result.outfit_ = outfitBuilder_.b();
          }
        }
        if (outfitCase_ == 13) {
          if (clothingBuilder_ == null) {
            result.outfit_ = outfit_;
          } else {
            result.outfit_ = clothingBuilder_.b();
          }
        }
        result.bitField0_ = to_bitField0_;
        result.outfitCase_ = outfitCase_;
        o0();
        return result;
      }

      @Override
      public Builder K(d1_2 other) {
        if (other instanceof Outfit) {
          return mergeFrom((Outfit)other);
        } else {
          super.K(other);
          return this;
        }
      }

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
        this.Z(other.b);
        p0();
        return this;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws java.io.IOException {
        Outfit parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (Outfit) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      public Builder setLightColor(LightProto.Light.Type value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        lightColor_ = value.getNumber();
        p0();
        return this;
      }

      public Builder setNameColor(ColorMessage.ColorEnum value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        nameColor_ = value.getNumber();
        p0();
        return this;
      }

      public Builder setAuraId(int value) {
        bitField0_ |= 0x00000004;
        auraId_ = value;
        p0();
        return this;
      }

      public Builder setOutfit(OutfitColors value) {
        if (outfitBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outfit_ = value;
          p0();
        } else {
          outfitBuilder_.i(value);
        }
        outfitCase_ = 12;
        return this;
      }

      public Builder setOutfit(
          OutfitColors.OutfitColorsBuilder builderForValue) {
        if (outfitBuilder_ == null) {
          outfit_ = builderForValue.build();
          p0();
        } else {
          outfitBuilder_.i(builderForValue.build());
        }
        outfitCase_ = 12;
        return this;
      }

      public Builder mergeOutfit(OutfitColors value) {
        if (outfitBuilder_ == null) {
          if (outfitCase_ == 12 &&
              outfit_ != OutfitColors.getDefaultInstance()) {
            outfit_ = OutfitColors.newBuilder((OutfitColors) outfit_)
                .mergeFrom(value).buildPartial();
          } else {
            outfit_ = value;
          }
          p0();
        } else {
          if (outfitCase_ == 12) {
            outfitBuilder_.g(value);
          }
          outfitBuilder_.i(value);
        }
        outfitCase_ = 12;
        return this;
      }

      public Builder setClothing(ClothingSet value) {
        if (clothingBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          outfit_ = value;
          p0();
        } else {
          clothingBuilder_.i(value);
        }
        outfitCase_ = 13;
        return this;
      }

      public Builder setClothing(
          ClothingSet.ClothingSetBuilder builderForValue) {
        if (clothingBuilder_ == null) {
          outfit_ = builderForValue.build();
          p0();
        } else {
          clothingBuilder_.i(builderForValue.build());
        }
        outfitCase_ = 13;
        return this;
      }

      public Builder mergeClothing(ClothingSet value) {
        if (clothingBuilder_ == null) {
          if (outfitCase_ == 13 &&
              outfit_ != ClothingSet.getDefaultInstance()) {
            outfit_ = ClothingSet.newBuilder((ClothingSet) outfit_)
                .mergeFrom(value).buildPartial();
          } else {
            outfit_ = value;
          }
          p0();
        } else {
          if (outfitCase_ == 13) {
            clothingBuilder_.g(value);
          }
          clothingBuilder_.i(value);
        }
        outfitCase_ = 13;
        return this;
      }

      @Override
      public final Builder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public final Builder W(
          final r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public Builder a(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public Builder h(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public Builder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }
    }

    public interface ClothingSetOrBuilder extends j1_2 {
      int getAddonCount();
      ClothingSet.ClothingItem getAddon(int index);
    }

  }

  public static final class ColorSettings extends
      i0_2 implements j1_2 {
    private static final long serialVersionUID = 0L;
    private static final k0_2.h_2.a_2<
        Integer, ColorMessage.ColorEnum> nameColor_converter_ =
            new k0_2.h_2.a_2<
                Integer, ColorMessage.ColorEnum>() {
              @Override
              public ColorMessage.ColorEnum convert(Integer from) {
                @SuppressWarnings("deprecation")
                ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(from);
                return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
              }
            };
    private static final k0_2.h_2.a_2<
        Integer, LightProto.Light.Type> lightColor_converter_ =
            new k0_2.h_2.a_2<
                Integer, LightProto.Light.Type>() {
              @Override
              public LightProto.Light.Type convert(Integer from) {
                @SuppressWarnings("deprecation")
                LightProto.Light.Type result = LightProto.Light.Type.valueOf(from);
                return result == null ? LightProto.Light.Type.UNKNOWN_TYPE : result;
              }
            };
    private static final k0_2.h_2.a_2<
        Integer, ColorMessage.ColorEnum> petNameColor_converter_ =
            new k0_2.h_2.a_2<
                Integer, ColorMessage.ColorEnum>() {
              @Override
              public ColorMessage.ColorEnum convert(Integer from) {
                @SuppressWarnings("deprecation")
                ColorMessage.ColorEnum result = ColorMessage.ColorEnum.valueOf(from);
                return result == null ? ColorMessage.ColorEnum.UNKNOWN : result;
              }
            };
    private static final ColorSettings DEFAULT_INSTANCE = new ColorSettings();

    private ColorSettings(i0_2.b_2<?> builder) {
      super(builder);
    }
    private ColorSettings() {
      outfitId_ = i0_2.emptyIntList();
      addonId_ = i0_2.emptyIntList();
      nameColor_ = Collections.emptyList();
      lightColor_ = Collections.emptyList();
      petNameColor_ = Collections.emptyList();
      auraId_ = i0_2.emptyIntList();
    }
    @Override
    public final r2_2
    u() {
      return b;
    }

    private ColorSettings(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      r2_2.b_2 unknownFields =
          r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!a0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                outfitId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000001;
              }
              outfitId_.p(input.z());
              break;
            }
            // Packed encoding of the same field
            case 10: {
              int oldLimit = input.q(input.D());
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.e() > 0) {
                outfitId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.e() > 0) {
                outfitId_.p(input.z());
              }
              input.p(oldLimit);
              break;
            }
            case 16: {
              if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                addonId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000002;
              }
              addonId_.p(input.z());
              break;
            }
            case 18: {
              int oldLimit = input.q(input.D());
              if (!((mutable_bitField0_ & 0x00000002) != 0) && input.e() > 0) {
                addonId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.e() > 0) {
                addonId_.p(input.z());
              }
              input.p(oldLimit);
              break;
            }
            case 24: {
              int rawValue = input.u();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.Z(3, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                  nameColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000004;
                }
                nameColor_.add(rawValue);
              }
              break;
            }
            case 26: {
              int oldLimit = input.q(input.D());
              while(input.e() > 0) {
                int rawValue = input.u();
                ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
                if (value == null) {
                  unknownFields.Z(3, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                    nameColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000004;
                  }
                  nameColor_.add(rawValue);
                }
              }
              input.p(oldLimit);
              break;
            }
            case 32: {
              int rawValue = input.u();
              LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
              if (value == null) {
                unknownFields.Z(4, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                  lightColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000008;
                }
                lightColor_.add(rawValue);
              }
              break;
            }
            case 34: {
              int oldLimit = input.q(input.D());
              while(input.e() > 0) {
                int rawValue = input.u();
                LightProto.Light.Type value = LightProto.Light.Type.valueOf(rawValue);
                if (value == null) {
                  unknownFields.Z(4, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000008) != 0)) {
                    lightColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000008;
                  }
                  lightColor_.add(rawValue);
                }
              }
              input.p(oldLimit);
              break;
            }
            case 40: {
              int rawValue = input.u();
              ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
              if (value == null) {
                unknownFields.Z(5, rawValue);
              } else {
                if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                  petNameColor_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000010;
                }
                petNameColor_.add(rawValue);
              }
              break;
            }
            case 42: {
              int oldLimit = input.q(input.D());
              while(input.e() > 0) {
                int rawValue = input.u();
                ColorMessage.ColorEnum value = ColorMessage.ColorEnum.valueOf(rawValue);
                if (value == null) {
                  unknownFields.Z(5, rawValue);
                } else {
                  if (!((mutable_bitField0_ & 0x00000010) != 0)) {
                    petNameColor_ = new ArrayList<Integer>();
                    mutable_bitField0_ |= 0x00000010;
                  }
                  petNameColor_.add(rawValue);
                }
              }
              input.p(oldLimit);
              break;
            }
            case 48: {
              if (!((mutable_bitField0_ & 0x00000020) != 0)) {
                auraId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000020;
              }
              auraId_.p(input.z());
              break;
            }
            case 50: {
              int oldLimit = input.q(input.D());
              if (!((mutable_bitField0_ & 0x00000020) != 0) && input.e() > 0) {
                auraId_ = i0_2.Y();
                mutable_bitField0_ |= 0x00000020;
              }
              while (input.e() > 0) {
                auraId_.p(input.z());
              }
              input.p(oldLimit);
              break;
            }
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          outfitId_.m();
        }
        if (((mutable_bitField0_ & 0x00000002) != 0)) {
          addonId_.m();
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
          auraId_.m();
        }
        b = unknownFields.build();
        U();
      }
    }
    public static final com.google.protobuf.q_2.b_2
    getDescriptor() {
      return colorSettingsDescriptor;
    }

    @Override
    protected i0_2.f_2
    S() {
      return colorSettingsFieldTable.d(
              ColorSettings.class, ColorSettingsBuilder.class);
    }

    @Deprecated
    public static final u1_2<ColorSettings> PARSER =
        new com.google.protobuf.c_2<ColorSettings>() {
          @Override
          public ColorSettings d(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws l0_2 {
            return new ColorSettings(input, extensionRegistry);
          }
        };

    @Override
    public u1_2<ColorSettings> getParserForType() {
      return PARSER;
    }

    private k0_2.g_2 outfitId_;

    public List<Integer>
        getOutfitIdList() {
      return outfitId_;
    }
    public int getOutfitIdCount() {
      return outfitId_.size();
    }

    private k0_2.g_2 addonId_;

    public List<Integer>
        getAddonIdList() {
      return addonId_;
    }
    public int getAddonIdCount() {
      return addonId_.size();
    }

    private List<Integer> nameColor_;

    public List<ColorMessage.ColorEnum> getNameColorList() {
      return new k0_2.h_2<Integer, ColorMessage.ColorEnum>(nameColor_, nameColor_converter_);
    }
    public int getNameColorCount() {
      return nameColor_.size();
    }

    private List<Integer> lightColor_;

    public List<LightProto.Light.Type> getLightColorList() {
      return new k0_2.h_2<Integer, LightProto.Light.Type>(lightColor_, lightColor_converter_);
    }
    public int getLightColorCount() {
      return lightColor_.size();
    }

    private List<Integer> petNameColor_;

    public List<ColorMessage.ColorEnum> getPetNameColorList() {
      return new k0_2.h_2<Integer, ColorMessage.ColorEnum>(petNameColor_, petNameColor_converter_);
    }
    public int getPetNameColorCount() {
      return petNameColor_.size();
    }

    private k0_2.g_2 auraId_;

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

    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      for (int i = 0; i < outfitId_.size(); i++) {
        output.G0(1, outfitId_.getInt(i));
      }
      for (int i = 0; i < addonId_.size(); i++) {
        output.G0(2, addonId_.getInt(i));
      }
      for (int i = 0; i < nameColor_.size(); i++) {
        output.u0(3, nameColor_.get(i));
      }
      for (int i = 0; i < lightColor_.size(); i++) {
        output.u0(4, lightColor_.get(i));
      }
      for (int i = 0; i < petNameColor_.size(); i++) {
        output.u0(5, petNameColor_.get(i));
      }
      for (int i = 0; i < auraId_.size(); i++) {
        output.G0(6, auraId_.getInt(i));
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < outfitId_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .y(outfitId_.getInt(i));
        }
        size += dataSize;
        size += 1 * getOutfitIdList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < addonId_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .y(addonId_.getInt(i));
        }
        size += dataSize;
        size += 1 * getAddonIdList().size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < nameColor_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .m(nameColor_.get(i));
        }
        size += dataSize;
        size += 1 * nameColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < lightColor_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .m(lightColor_.get(i));
        }
        size += dataSize;
        size += 1 * lightColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < petNameColor_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .m(petNameColor_.get(i));
        }
        size += dataSize;
        size += 1 * petNameColor_.size();
      }
      {
        int dataSize = 0;
        for (int i = 0; i < auraId_.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .y(auraId_.getInt(i));
        }
        size += dataSize;
        size += 1 * getAuraIdList().size();
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    protected Object X(
        i0_2.g_2 unused) {
      return new ColorSettings();
    }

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
      if (!b.equals(other.b)) return false;
      return true;
    }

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
      hash = (29 * hash) + b.hashCode();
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
    protected ColorSettingsBuilder V(
        com.google.protobuf.i0_2.c_2 parent) {
      ColorSettingsBuilder builder = new ColorSettingsBuilder(parent);
      return builder;
    }

    public static final class ColorSettingsBuilder extends
        i0_2.b_2<
          ColorSettingsBuilder> implements
        j1_2 {
      @Override
      protected i0_2.f_2
          j0() {
        return colorSettingsFieldTable
            .d(ColorSettings.class, ColorSettingsBuilder.class);
      }

      private ColorSettingsBuilder() {
        maybeForceBuilderInitialization();
      }

      private ColorSettingsBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (i0_2
                .c) {
        }
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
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
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

      @Override
      public ColorSettings buildPartial() {
        ColorSettings result = new ColorSettings(this);
        if (((bitField0_ & 0x00000001) != 0)) {
          outfitId_.m();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.outfitId_ = outfitId_;
        if (((bitField0_ & 0x00000002) != 0)) {
          addonId_.m();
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
          auraId_.m();
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.auraId_ = auraId_;
        o0();
        return result;
      }

      private int bitField0_;

      @Override
      public ColorSettingsBuilder K(d1_2 other) {
        if (other instanceof ColorSettings) {
          return mergeFrom((ColorSettings)other);
        } else {
          super.K(other);
          return this;
        }
      }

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
          p0();
        }
        if (!other.addonId_.isEmpty()) {
          if (addonId_.isEmpty()) {
            addonId_ = other.addonId_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureAddonIdIsMutable();
            addonId_.addAll(other.addonId_);
          }
          p0();
        }
        if (!other.nameColor_.isEmpty()) {
          if (nameColor_.isEmpty()) {
            nameColor_ = other.nameColor_;
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            ensureNameColorIsMutable();
            nameColor_.addAll(other.nameColor_);
          }
          p0();
        }
        if (!other.lightColor_.isEmpty()) {
          if (lightColor_.isEmpty()) {
            lightColor_ = other.lightColor_;
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            ensureLightColorIsMutable();
            lightColor_.addAll(other.lightColor_);
          }
          p0();
        }
        if (!other.petNameColor_.isEmpty()) {
          if (petNameColor_.isEmpty()) {
            petNameColor_ = other.petNameColor_;
            bitField0_ = (bitField0_ & ~0x00000010);
          } else {
            ensurePetNameColorIsMutable();
            petNameColor_.addAll(other.petNameColor_);
          }
          p0();
        }
        if (!other.auraId_.isEmpty()) {
          if (auraId_.isEmpty()) {
            auraId_ = other.auraId_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureAuraIdIsMutable();
            auraId_.addAll(other.auraId_);
          }
          p0();
        }
        this.Z(other.b);
        p0();
        return this;
      }

      @Override
      public ColorSettingsBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws java.io.IOException {
        ColorSettings parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (ColorSettings) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private k0_2.g_2 outfitId_ = emptyIntList();
      private void ensureOutfitIdIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          outfitId_ = mutableCopy(outfitId_);
          bitField0_ |= 0x00000001;
         }
      }

      private k0_2.g_2 addonId_ = emptyIntList();
      private void ensureAddonIdIsMutable() {
        if (!((bitField0_ & 0x00000002) != 0)) {
          addonId_ = mutableCopy(addonId_);
          bitField0_ |= 0x00000002;
         }
      }

      private List<Integer> nameColor_ =
        Collections.emptyList();
      private void ensureNameColorIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          nameColor_ = new ArrayList<Integer>(nameColor_);
          bitField0_ |= 0x00000004;
         }
      }

      private List<Integer> lightColor_ =
        Collections.emptyList();
      private void ensureLightColorIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          lightColor_ = new ArrayList<Integer>(lightColor_);
          bitField0_ |= 0x00000008;
         }
      }

      private List<Integer> petNameColor_ =
        Collections.emptyList();
      private void ensurePetNameColorIsMutable() {
        if (!((bitField0_ & 0x00000010) != 0)) {
          petNameColor_ = new ArrayList<Integer>(petNameColor_);
          bitField0_ |= 0x00000010;
         }
      }

      private k0_2.g_2 auraId_ = emptyIntList();
      private void ensureAuraIdIsMutable() {
        if (!((bitField0_ & 0x00000020) != 0)) {
          auraId_ = mutableCopy(auraId_);
          bitField0_ |= 0x00000020;
         }
      }
      @Override
      public final ColorSettingsBuilder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public final ColorSettingsBuilder W(
          final r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public ColorSettingsBuilder a(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public ColorSettingsBuilder h(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public ColorSettingsBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }
    }

  }
  public static final class ColorMessage extends
      i0_2 implements j1_2 {
    private static final long serialVersionUID = 0L;
    private static final ColorMessage DEFAULT_INSTANCE = new ColorMessage();

    private ColorMessage(i0_2.b_2<?> builder) {
      super(builder);
    }

    private ColorMessage() {}

    @Override
    public final r2_2
    u() {
      return b;
    }

    private ColorMessage(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      r2_2.b_2 unknownFields =
          r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!a0(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(e).l(this);
      } finally {
        b = unknownFields.build();
        U();
      }
    }
    public static final com.google.protobuf.q_2.b_2
    getDescriptor() {
      return colorMessageDescriptor;
    }

    @Override
    protected i0_2.f_2
    S() {
      return colorMessageFieldTable.d(
              ColorMessage.class, ColorMessageBuilder.class);
    }

    @Deprecated
    public static final u1_2<ColorMessage> PARSER =
        new com.google.protobuf.c_2<ColorMessage>() {
          @Override
          public ColorMessage d(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws l0_2 {
            return new ColorMessage(input, extensionRegistry);
          }
        };

    @Override
    public u1_2<ColorMessage> getParserForType() {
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

    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    protected Object X(
        i0_2.g_2 unused) {
      return new ColorMessage();
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof ColorMessage)) {
        return super.equals(obj);
      }
      ColorMessage other = (ColorMessage) obj;

      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      hash = (29 * hash) + b.hashCode();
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
    protected ColorMessageBuilder V(
        com.google.protobuf.i0_2.c_2 parent) {
      ColorMessageBuilder builder = new ColorMessageBuilder(parent);
      return builder;
    }

    public static final class ColorMessageBuilder extends
        i0_2.b_2<
          ColorMessageBuilder> implements
        j1_2 {
      @Override
      protected i0_2.f_2
          j0() {
        return colorMessageFieldTable
            .d(ColorMessage.class, ColorMessageBuilder.class);
      }

      private ColorMessageBuilder() {
        maybeForceBuilderInitialization();
      }

      private ColorMessageBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (i0_2
                .c) {
        }
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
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
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

      @Override
      public ColorMessage buildPartial() {
        ColorMessage result = new ColorMessage(this);
        o0();
        return result;
      }

      @Override
      public ColorMessageBuilder K(d1_2 other) {
        if (other instanceof ColorMessage) {
          return mergeFrom((ColorMessage)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public ColorMessageBuilder mergeFrom(ColorMessage other) {
        if (other == ColorMessage.getDefaultInstance()) return this;
        this.Z(other.b);
        p0();
        return this;
      }

      @Override
      public ColorMessageBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws java.io.IOException {
        ColorMessage parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (ColorMessage) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public final ColorMessageBuilder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public final ColorMessageBuilder W(
          final r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public ColorMessageBuilder a(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public ColorMessageBuilder h(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public ColorMessageBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }
    }
    public enum ColorEnum
        implements z1_2 {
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

      private static final k0_2.d_2<ColorEnum> internalValueMap =
          new k0_2.d_2<ColorEnum>() {
            @Override
            public ColorEnum findValueByNumber(int number) {
              return ColorEnum.forNumber(number);
            }
          };

      private static final ColorEnum[] VALUES = values();

      @Override
      public final int getNumber() {
        return value;
      }

      @Deprecated
      public static ColorEnum valueOf(int value) {
        return forNumber(value);
      }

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

      public static final com.google.protobuf.q_2.e_2
          getDescriptor() {
        return (com.google.protobuf.q_2.e_2) ColorMessage.getDescriptor().p().get(0);
      }

      @Override
      public final com.google.protobuf.q_2.f_2
          c() {
        return (com.google.protobuf.q_2.f_2) getDescriptor().p().get(ordinal());
      }

      private final int value;

      private ColorEnum(int value) {
        this.value = value;
      }

    }

  }

  public static final class MountList extends
      i0_2 implements j1_2 {
    private static final long serialVersionUID = 0L;
    private static final MountList DEFAULT_INSTANCE = new MountList();

    private MountList(i0_2.b_2<?> builder) {
      super(builder);
    }

    private MountList() {
      mount_ = Collections.emptyList();
    }

    @Override
    public final r2_2
    u() {
      return b;
    }

    private MountList(
        com.google.protobuf.k_2 input,
        com.google.protobuf.w_2 extensionRegistry)
        throws l0_2 {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      int mutable_bitField0_ = 0;
      r2_2.b_2 unknownFields =
          r2_2.F();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.L();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              if (!a0(input, unknownFields,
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
                  input.B(MountEntry.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (java.io.IOException e) {
        throw new l0_2(e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          mount_ = Collections.unmodifiableList(mount_);
        }
        b = unknownFields.build();
        U();
      }
    }
    public static final com.google.protobuf.q_2.b_2
    getDescriptor() {
      return mountListDescriptor;
    }

    @Override
    protected i0_2.f_2
    S() {
      return mountListFieldTable.d(
              MountList.class, MountListBuilder.class);
    }

    @Deprecated
    public static final u1_2<MountList> PARSER =
        new com.google.protobuf.c_2<MountList>() {
          @Override
          public MountList d(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws l0_2 {
            return new MountList(input, extensionRegistry);
          }
        };

    @Override
    public u1_2<MountList> getParserForType() {
      return PARSER;
    }

    public static final class MountEntry extends
        i0_2 implements j1_2 {
      private static final long serialVersionUID = 0L;
      private static final MountEntry DEFAULT_INSTANCE = new MountEntry();

      private MountEntry(i0_2.b_2<?> builder) {
        super(builder);
      }

      private MountEntry() {}

      @Override
      public final r2_2
      u() {
        return b;
      }

      private MountEntry(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws l0_2 {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        r2_2.b_2 unknownFields =
            r2_2.F();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.L();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!a0(input, unknownFields,
                    extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 8: {
                bitField0_ |= 0x00000001;
                id_ = input.z();
                break;
              }
            }
          }
        } catch (l0_2 e) {
          throw e.l(this);
        } catch (java.io.IOException e) {
          throw new l0_2(e).l(this);
        } finally {
          b = unknownFields.build();
          U();
        }
      }
      public static final com.google.protobuf.q_2.b_2
      getDescriptor() {
        return mountEntryDescriptor;
      }

      @Override
      protected i0_2.f_2
      S() {
        return mountEntryFieldTable.d(
                MountEntry.class, MountEntryBuilder.class);
      }

      @Deprecated
      public static final u1_2<MountEntry> PARSER =
          new com.google.protobuf.c_2<MountEntry>() {
            @Override
            public MountEntry d(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws l0_2 {
              return new MountEntry(input, extensionRegistry);
            }
          };

      @Override
      public u1_2<MountEntry> getParserForType() {
        return PARSER;
      }

      private int bitField0_;
      private int id_;

      public boolean hasId() {
        return ((bitField0_ & 0x00000001) != 0);
      }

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

      @Override
      public void writeTo(com.google.protobuf.m_2 output)
                          throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
          output.G0(1, id_);
        }
        b.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
          size += com.google.protobuf.m_2
            .x(1, id_);
        }
        size += b.getSerializedSize();
        a_5 = size;
        return size;
      }

      @Override
      protected Object X(
          i0_2.g_2 unused) {
        return new MountEntry();
      }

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
        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) return memoizedHashCode;
        int hash = 779 + getDescriptor().hashCode();
        if (hasId()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getId();
        }
        hash = (29 * hash) + b.hashCode();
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
      protected MountEntryBuilder V(
          com.google.protobuf.i0_2.c_2 parent) {
        MountEntryBuilder builder = new MountEntryBuilder(parent);
        return builder;
      }

      public static final class MountEntryBuilder extends
          i0_2.b_2<
            MountEntryBuilder> implements
          j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return mountEntryFieldTable
              .d(MountEntry.class, MountEntryBuilder.class);
        }

        private MountEntryBuilder() {
          maybeForceBuilderInitialization();
        }

        private MountEntryBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (i0_2
                  .c) {
          }
        }

        @Override
        public com.google.protobuf.q_2.b_2
            f() {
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
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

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
          o0();
          return result;
        }

        private int bitField0_;

        @Override
        public MountEntryBuilder K(d1_2 other) {
          if (other instanceof MountEntry) {
            return mergeFrom((MountEntry)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public MountEntryBuilder mergeFrom(MountEntry other) {
          if (other == MountEntry.getDefaultInstance()) return this;
          if (other.hasId()) {
            setId(other.getId());
          }
          this.Z(other.b);
          p0();
          return this;
        }

        @Override
        public MountEntryBuilder mergeFrom(
            com.google.protobuf.k_2 input,
            com.google.protobuf.w_2 extensionRegistry)
            throws java.io.IOException {
          MountEntry parsedMessage = null;
          try {
            parsedMessage = PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (MountEntry) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int id_ ;
        public MountEntryBuilder setId(int value) {
          bitField0_ |= 0x00000001;
          id_ = value;
          p0();
          return this;
        }
        @Override
        public final MountEntryBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final MountEntryBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public MountEntryBuilder a(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public MountEntryBuilder h(
            com.google.protobuf.q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public MountEntryBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
      }

    }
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

    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws java.io.IOException {
      for (int i = 0; i < mount_.size(); i++) {
        output.K0(1, mount_.get(i));
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < mount_.size(); i++) {
        size += com.google.protobuf.m_2
          .G(1, mount_.get(i));
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    protected Object X(
        i0_2.g_2 unused) {
      return new MountList();
    }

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
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) return memoizedHashCode;
      int hash = 779 + getDescriptor().hashCode();
      if (getMountCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getMountList().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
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
    public MountListBuilder newBuilderForType() { return newBuilder(); }
    public static MountListBuilder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static MountListBuilder newBuilder(MountList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public MountListBuilder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new MountListBuilder() : new MountListBuilder().mergeFrom(this);
    }

    @Override
    protected MountListBuilder V(
        com.google.protobuf.i0_2.c_2 parent) {
      MountListBuilder builder = new MountListBuilder(parent);
      return builder;
    }

    public static final class MountListBuilder extends
        i0_2.b_2<
          MountListBuilder> implements
        j1_2 {
      @Override
      protected i0_2.f_2
          j0() {
        return mountListFieldTable
            .d(MountList.class, MountListBuilder.class);
      }

      private MountListBuilder() {
        maybeForceBuilderInitialization();
      }

      private MountListBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (i0_2
                .c) {
          getMountFieldBuilder();
        }
      }

      @Override
      public com.google.protobuf.q_2.b_2
          f() {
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
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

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
          result.mount_ = mountBuilder_.e();
        }
        o0();
        return result;
      }

      private int bitField0_;

      @Override
      public MountListBuilder K(d1_2 other) {
        if (other instanceof MountList) {
          return mergeFrom((MountList)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public MountListBuilder mergeFrom(MountList other) {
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
            p0();
          }
        } else {
          if (!other.mount_.isEmpty()) {
            if (mountBuilder_.o()) {
              mountBuilder_.f();
              mountBuilder_ = null;
              mount_ = other.mount_;
              bitField0_ = (bitField0_ & ~0x00000001);
              mountBuilder_ =
                i0_2
                   .c ?
                      getMountFieldBuilder() : null;
            } else {
              mountBuilder_.b(other.mount_);
            }
          }
        }
        this.Z(other.b);
        p0();
        return this;
      }

      @Override
      public MountListBuilder mergeFrom(
          com.google.protobuf.k_2 input,
          com.google.protobuf.w_2 extensionRegistry)
          throws java.io.IOException {
        MountList parsedMessage = null;
        try {
          parsedMessage = PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (MountList) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private List<MountEntry> mount_ =
        Collections.emptyList();
      private void ensureMountIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          mount_ = new ArrayList<MountEntry>(mount_);
          bitField0_ |= 0x00000001;
         }
      }

      private d2_2<
          MountEntry, MountEntry.MountEntryBuilder, Object> mountBuilder_;

      private d2_2<
          MountEntry, MountEntry.MountEntryBuilder, Object>
          getMountFieldBuilder() {
        if (mountBuilder_ == null) {
          mountBuilder_ = new d2_2<
              MountEntry, MountEntry.MountEntryBuilder, Object>(mount_,
                  ((bitField0_ & 0x00000001) != 0),
                  h0(),
                  m0());
          mount_ = null;
        }
        return mountBuilder_;
      }
      @Override
      public final MountListBuilder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public final MountListBuilder W(
          final r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public MountListBuilder a(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public MountListBuilder h(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public MountListBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }
    }

  }
}
