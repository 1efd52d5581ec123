package database2;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;

import java.io.IOException;
import java.util.List;

public final class SpellProto {
  /**
   * Message holding a repeated list of spell ids (field 1).
   */
  public static final class Spell extends
      i0_2 implements
      j1_2 {
  private static final long serialVersionUID = 0L;
    // Use Spell.newBuilder() to construct.
    private Spell(i0_2.b_2<?> builder) {
      super(builder);
    }
    private Spell() {
      spellId = emptyIntList();
    }

    private static final Spell defaultInstance;

    public static final com.google.protobuf.q_2.b_2 getDescriptor() {
      return SpellProto.spellDescriptor;
    }

    public static Spell getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Spell getDefaultInstanceForType() {
      return defaultInstance;
    }

    static {
      defaultInstance = new Spell();
    }

    @Override
    protected Object X(i0_2.g_2 unused) {
      return new Spell();
    }

    @Override
    public final r2_2
    u() {
      return this.b;
    }
    @Override
    public void writeTo(com.google.protobuf.m_2 output)
                        throws IOException {
      for (int i = 0; i < spellId.size(); i++) {
        output.G0(1, spellId.getInt(i));
      }
      b.writeTo(output);
}

    @Override
    public int getSerializedSize() {
      int memoizedSize = this.a_5;
      if (memoizedSize != -1) {
          return memoizedSize;
      }
      int size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < spellId.size(); i++) {
          dataSize += com.google.protobuf.m_2
            .y(spellId.getInt(i));
        }
        size += dataSize;
        size += 1 * getSpellIdList().size();
      }
      size += b.getSerializedSize();
      this.a_5 = size;
      return size;
}

    @Override
    protected i0_2.f_2
        S() {
      return SpellProto.fieldAccessorTable.d(
              Spell.class, SpellProto.Spell.Builder.class);
    }

    @Override
    public u1_2<Spell> getParserForType() {
        return PARSER;
    }
    @Deprecated public static final u1_2<Spell> PARSER =
            new com.google.protobuf.c_2<Spell>() {
      @Override
      public Spell d(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws l0_2 {
        return new Spell(input, extensionRegistry);
      }
    };

    @Override

    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof SpellProto.Spell)) {
        return super.equals(obj);
      }
      SpellProto.Spell other = (SpellProto.Spell) obj;

      if (!getSpellIdList()
          .equals(other.getSpellIdList())) return false;
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 779 + getDescriptor().hashCode();
      if (getSpellIdCount() > 0) {
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getSpellIdList().hashCode();
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    private k0_2.g_2 spellId;
    /**
     * @return A list containing the spell ids.
     */
    public List<Integer> getSpellIdList() {
      return spellId;
    }
    /**
     * @return The count of spell ids.
     */
    public int getSpellIdCount() {
      return spellId.size();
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
    private Spell(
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
            case 8: {
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                spellId = i0_2.Y();
                mutable_bitField0_ |= 0x00000001;
              }
              spellId.p(input.z());
              break;
            }
            case 10: {
              // packed encoding
              int length = input.q(input.D());
              if (!((mutable_bitField0_ & 0x00000001) != 0) && input.e() > 0) {
                spellId = i0_2.Y();
                mutable_bitField0_ |= 0x00000001;
              }
              while (input.e() > 0) {
                spellId.p(input.z());
              }
              input.p(length);
              break;
            }
            default: {
              if (!a0(input, unknownFields,
                                         extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.l0_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new com.google.protobuf.l0_2(
            e).l(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          spellId.m();
        }
        b = unknownFields.build();
        U();
      }
    }
    public static Builder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }
    public static Builder newBuilder(SpellProto.Spell prototype) {
      return defaultInstance.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == defaultInstance ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder V(
        i0_2.c_2 parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Builder for {@link Spell}.
     */
    public static final class Builder extends
            i0_2.b_2<Builder> implements
            j1_2 {

      @Override
      public com.google.protobuf.q_2.b_2 f() {
        return SpellProto.spellDescriptor;
      }

      @Override
      protected i0_2.f_2
          j0() {
        return SpellProto.fieldAccessorTable.d(
                SpellProto.Spell.class, SpellProto.Spell.Builder.class);
      }

      @Override
      public Spell getDefaultInstanceForType() {
        return SpellProto.Spell.getDefaultInstance();
      }

      @Override
      public final Builder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }
      @Override
      public final Builder W(final r2_2 unknownFields) {
        return super.W(unknownFields);
      }
      // Construct using SpellProto.Spell.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // no nested field builders to create for this message
        if (i0_2.c) {
        }
      }

      @Override
      public Builder clone_2() {
        return super.clone_2();
      }
      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }
      @Override
      public Spell build() {
        Spell result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }
      @Override
      public Spell buildPartial() {
        Spell result = new Spell(this);
        if (((bitField0_ & 0x00000001) != 0)) {
          spellId.m();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.spellId = spellId;
        o0();
        return result;
      }
      @Override
      public Builder h(
          com.google.protobuf.q_2.g_2 field,
          Object value) {
        return super.h(field, value);
      }
      @Override
      public Builder a(
          com.google.protobuf.q_2.g_2 field, Object value) {
        return super.a(field, value);
      }
      @Override
      public Builder K(d1_2 other) {
        if (other instanceof SpellProto.Spell) {
          return mergeFrom((SpellProto.Spell)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public Builder mergeFrom(SpellProto.Spell other) {
        if (other == SpellProto.Spell.getDefaultInstance()) return this;
        if (!other.spellId.isEmpty()) {
          if (spellId.isEmpty()) {
            spellId = other.spellId;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureSpellIdIsMutable();
            spellId.addAll(other.spellId);
          }
          p0();
        }
        Z(other.b);
        p0();
        return this;
      }

      @Override
      public Builder mergeFrom(
              com.google.protobuf.k_2 input,
              com.google.protobuf.w_2 extensionRegistry)
              throws IOException {
        SpellProto.Spell parsedMessage = null;
        try {
          parsedMessage = SpellProto.Spell.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (SpellProto.Spell) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private k0_2.g_2 spellId = i0_2.emptyIntList();
      private void ensureSpellIdIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          spellId = i0_2.mutableCopy(spellId);
          bitField0_ |= 0x00000001;
         }
      }
    }
  }
  private static final com.google.protobuf.q_2.b_2
    spellDescriptor;
  private static final i0_2.f_2
      fieldAccessorTable;
  public static com.google.protobuf.q_2.h_2
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.q_2.h_2
      descriptor;
  static {
    String[] descriptorData = {
            ""
    };
    descriptor = com.google.protobuf.q_2.h_2
            .u(descriptorData, new com.google.protobuf.q_2.h_2[0]);
    spellDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(0);
    fieldAccessorTable = new
            i0_2.f_2(
                    spellDescriptor,
            new String[] { "SpellId", });
  }
}
