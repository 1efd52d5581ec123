package app.game2;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class ReasonProto {
  private static q_2.h_2 fileDescriptor = q_2.h_2.u(
      new String[] {""}, new q_2.h_2[0]);
  private static final q_2.b_2 messageDescriptor = getDescriptor().p().get(0);

  private static final i0_2.f_2
    reasonAccessorTable;

  private static final q_2.b_2
    defaultReasonDescriptor;

  private static final i0_2.f_2
    defaultReasonAccessorTable;

  private static final q_2.b_2
    diedDescriptor;

  private static final i0_2.f_2
    diedAccessorTable;

  private static final q_2.b_2
    buyCoinsDescriptor;

  private static final i0_2.f_2
    buyCoinsAccessorTable;

  private static final q_2.b_2
    buyPremiumDescriptor;

  private static final i0_2.f_2
    buyPremiumAccessorTable;

  private static final q_2.b_2
    adminEntryDescriptor;

  private static final i0_2.f_2
    adminEntryAccessorTable;

  private static final q_2.b_2
    sleepInBedDescriptor;

  private static final i0_2.f_2
    sleepInBedAccessorTable;

  private static final q_2.b_2
    forcedCloseDescriptor;

  private static final i0_2.f_2
    forcedCloseAccessorTable;

  static {
    reasonAccessorTable = new
      i0_2.f_2(
        messageDescriptor,
        new String[] { "DefaultReason", "Died", "BuyCoins", "BuyPremium", "ListAdminEntries", "", "ForcedClose", "Reason", });
    defaultReasonDescriptor =
      messageDescriptor.r().get(0);
    defaultReasonAccessorTable = new
      i0_2.f_2(
        defaultReasonDescriptor,
        new String[] { });
    diedDescriptor =
      messageDescriptor.r().get(1);
    diedAccessorTable = new
      i0_2.f_2(
        diedDescriptor,
        new String[] { });
    buyCoinsDescriptor =
      messageDescriptor.r().get(2);
    buyCoinsAccessorTable = new
      i0_2.f_2(
        buyCoinsDescriptor,
        new String[] { });
    buyPremiumDescriptor =
      messageDescriptor.r().get(3);
    buyPremiumAccessorTable = new
      i0_2.f_2(
        buyPremiumDescriptor,
        new String[] { });
    adminEntryDescriptor =
      messageDescriptor.r().get(4);
    adminEntryAccessorTable = new
      i0_2.f_2(
        adminEntryDescriptor,
        new String[] { "Name", });
    sleepInBedDescriptor =
      messageDescriptor.r().get(5);
    sleepInBedAccessorTable = new
      i0_2.f_2(
        sleepInBedDescriptor,
        new String[] { });
    forcedCloseDescriptor =
      messageDescriptor.r().get(6);
    forcedCloseAccessorTable = new
      i0_2.f_2(
        forcedCloseDescriptor,
        new String[] { });
  }

  public static q_2.h_2 getDescriptor() {
    return fileDescriptor;
  }

  public static final class Reason extends
      i0_2
      implements j1_2 {
    private static final long serialVersionUID = 0L;

    private Reason(i0_2.b_2<?> builder) {
      super(builder);
    }
    private Reason() {
      reasonCase_ = 0;
    }

    @Override
    protected Object X(i0_2.g_2 unused) {
      return new Reason();
    }

    public static final q_2.b_2 getDescriptor() {
      return ReasonProto.messageDescriptor;
    }

    @Override
    protected i0_2.f_2
        S() {
      return ReasonProto.reasonAccessorTable
          .d(Reason.class, ReasonBuilder.class);
    }

    public static final class DefaultReason extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private DefaultReason(i0_2.b_2<?> builder) {
        super(builder);
      }
      private DefaultReason() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new DefaultReason();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.defaultReasonDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.defaultReasonAccessorTable
            .d(DefaultReason.class, DefaultReasonBuilder.class);
      }

      private DefaultReason(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public DefaultReasonBuilder newBuilderForType() {
        return newBuilder();
      }

      public static DefaultReasonBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static DefaultReasonBuilder newBuilder(DefaultReason prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public DefaultReasonBuilder toBuilder() {
        return this
            == defaultInstance
            ? new DefaultReasonBuilder() : new DefaultReasonBuilder().mergeFromOther(this);
      }

      @Override
      protected DefaultReasonBuilder V(
          i0_2.c_2 parent) {
        DefaultReasonBuilder builder =
            new DefaultReasonBuilder(parent);
        return builder;
      }

      public static final class DefaultReasonBuilder extends
          i0_2.b_2<
            DefaultReasonBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.defaultReasonAccessorTable
              .d(DefaultReason.class, DefaultReasonBuilder.class);
        }

        private DefaultReasonBuilder() {
          maybeForceBuilderInitialization();
        }

        private DefaultReasonBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.defaultReasonDescriptor;
        }

        @Override
        public DefaultReason getDefaultInstanceForType() {
          return DefaultReason.getDefaultInstance();
        }

        @Override
        public DefaultReason build() {
          DefaultReason result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public DefaultReason buildPartial() {
          DefaultReason result = new DefaultReason(this);
          o0();
          return result;
        }

        @Override
        public DefaultReasonBuilder K(
            d1_2 other) {
          if (other instanceof DefaultReason) {
            return mergeFromOther((DefaultReason)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public DefaultReasonBuilder mergeFromOther(DefaultReason other) {
          if (other == DefaultReason.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public DefaultReasonBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          DefaultReason parsedMessage = null;
          try {
            parsedMessage = DefaultReason.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (DefaultReason) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final DefaultReasonBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final DefaultReasonBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public DefaultReasonBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public DefaultReasonBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public DefaultReasonBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof DefaultReason)) {
          return super.equals(obj);
        }
        DefaultReason other = (DefaultReason) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<DefaultReason>
          PARSER = new com.google.protobuf.c_2<DefaultReason>() {
        @Override
        public DefaultReason d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new DefaultReason(input, extensionRegistry);
        }
      };

      public static DefaultReason getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public DefaultReason getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final DefaultReason defaultInstance;
      static {
        defaultInstance = new DefaultReason();
      }

      @Override
      public u1_2<DefaultReason> getParserForType() {
        return PARSER;
      }

    }

    public static final class Died extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private Died(i0_2.b_2<?> builder) {
        super(builder);
      }
      private Died() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new Died();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.diedDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.diedAccessorTable
            .d(Died.class, DiedBuilder.class);
      }

      private Died(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public DiedBuilder newBuilderForType() {
        return newBuilder();
      }

      public static DiedBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static DiedBuilder newBuilder(Died prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public DiedBuilder toBuilder() {
        return this
            == defaultInstance
            ? new DiedBuilder() : new DiedBuilder().mergeFromOther(this);
      }

      @Override
      protected DiedBuilder V(
          i0_2.c_2 parent) {
        DiedBuilder builder =
            new DiedBuilder(parent);
        return builder;
      }

      public static final class DiedBuilder extends
          i0_2.b_2<
            DiedBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.diedAccessorTable
              .d(Died.class, DiedBuilder.class);
        }

        private DiedBuilder() {
          maybeForceBuilderInitialization();
        }

        private DiedBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.diedDescriptor;
        }

        @Override
        public Died getDefaultInstanceForType() {
          return Died.getDefaultInstance();
        }

        @Override
        public Died build() {
          Died result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public Died buildPartial() {
          Died result = new Died(this);
          o0();
          return result;
        }

        @Override
        public DiedBuilder K(
            d1_2 other) {
          if (other instanceof Died) {
            return mergeFromOther((Died)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public DiedBuilder mergeFromOther(Died other) {
          if (other == Died.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public DiedBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          Died parsedMessage = null;
          try {
            parsedMessage = Died.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (Died) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final DiedBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final DiedBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public DiedBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public DiedBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public DiedBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof Died)) {
          return super.equals(obj);
        }
        Died other = (Died) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<Died>
          PARSER = new com.google.protobuf.c_2<Died>() {
        @Override
        public Died d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new Died(input, extensionRegistry);
        }
      };

      public static Died getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public Died getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final Died defaultInstance;
      static {
        defaultInstance = new Died();
      }

      @Override
      public u1_2<Died> getParserForType() {
        return PARSER;
      }

    }

    public static final class BuyCoins extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private BuyCoins(i0_2.b_2<?> builder) {
        super(builder);
      }
      private BuyCoins() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new BuyCoins();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.buyCoinsDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.buyCoinsAccessorTable
            .d(BuyCoins.class, BuyCoinsBuilder.class);
      }

      private BuyCoins(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public BuyCoinsBuilder newBuilderForType() {
        return newBuilder();
      }

      public static BuyCoinsBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static BuyCoinsBuilder newBuilder(BuyCoins prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public BuyCoinsBuilder toBuilder() {
        return this
            == defaultInstance
            ? new BuyCoinsBuilder() : new BuyCoinsBuilder().mergeFromOther(this);
      }

      @Override
      protected BuyCoinsBuilder V(
          i0_2.c_2 parent) {
        BuyCoinsBuilder builder =
            new BuyCoinsBuilder(parent);
        return builder;
      }

      public static final class BuyCoinsBuilder extends
          i0_2.b_2<
            BuyCoinsBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.buyCoinsAccessorTable
              .d(BuyCoins.class, BuyCoinsBuilder.class);
        }

        private BuyCoinsBuilder() {
          maybeForceBuilderInitialization();
        }

        private BuyCoinsBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.buyCoinsDescriptor;
        }

        @Override
        public BuyCoins getDefaultInstanceForType() {
          return BuyCoins.getDefaultInstance();
        }

        @Override
        public BuyCoins build() {
          BuyCoins result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public BuyCoins buildPartial() {
          BuyCoins result = new BuyCoins(this);
          o0();
          return result;
        }

        @Override
        public BuyCoinsBuilder K(
            d1_2 other) {
          if (other instanceof BuyCoins) {
            return mergeFromOther((BuyCoins)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public BuyCoinsBuilder mergeFromOther(BuyCoins other) {
          if (other == BuyCoins.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public BuyCoinsBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          BuyCoins parsedMessage = null;
          try {
            parsedMessage = BuyCoins.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (BuyCoins) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final BuyCoinsBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final BuyCoinsBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public BuyCoinsBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public BuyCoinsBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public BuyCoinsBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof BuyCoins)) {
          return super.equals(obj);
        }
        BuyCoins other = (BuyCoins) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<BuyCoins>
          PARSER = new com.google.protobuf.c_2<BuyCoins>() {
        @Override
        public BuyCoins d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new BuyCoins(input, extensionRegistry);
        }
      };

      public static BuyCoins getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public BuyCoins getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final BuyCoins defaultInstance;
      static {
        defaultInstance = new BuyCoins();
      }

      @Override
      public u1_2<BuyCoins> getParserForType() {
        return PARSER;
      }

    }

    public static final class BuyPremium extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private BuyPremium(i0_2.b_2<?> builder) {
        super(builder);
      }
      private BuyPremium() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new BuyPremium();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.buyPremiumDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.buyPremiumAccessorTable
            .d(BuyPremium.class, BuyPremiumBuilder.class);
      }

      private BuyPremium(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public BuyPremiumBuilder newBuilderForType() {
        return newBuilder();
      }

      public static BuyPremiumBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static BuyPremiumBuilder newBuilder(BuyPremium prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public BuyPremiumBuilder toBuilder() {
        return this
            == defaultInstance
            ? new BuyPremiumBuilder() : new BuyPremiumBuilder().mergeFromOther(this);
      }

      @Override
      protected BuyPremiumBuilder V(
          i0_2.c_2 parent) {
        BuyPremiumBuilder builder =
            new BuyPremiumBuilder(parent);
        return builder;
      }

      public static final class BuyPremiumBuilder extends
          i0_2.b_2<
            BuyPremiumBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.buyPremiumAccessorTable
              .d(BuyPremium.class, BuyPremiumBuilder.class);
        }

        private BuyPremiumBuilder() {
          maybeForceBuilderInitialization();
        }

        private BuyPremiumBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.buyPremiumDescriptor;
        }

        @Override
        public BuyPremium getDefaultInstanceForType() {
          return BuyPremium.getDefaultInstance();
        }

        @Override
        public BuyPremium build() {
          BuyPremium result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public BuyPremium buildPartial() {
          BuyPremium result = new BuyPremium(this);
          o0();
          return result;
        }

        @Override
        public BuyPremiumBuilder K(
            d1_2 other) {
          if (other instanceof BuyPremium) {
            return mergeFromOther((BuyPremium)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public BuyPremiumBuilder mergeFromOther(BuyPremium other) {
          if (other == BuyPremium.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public BuyPremiumBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          BuyPremium parsedMessage = null;
          try {
            parsedMessage = BuyPremium.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (BuyPremium) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final BuyPremiumBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final BuyPremiumBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public BuyPremiumBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public BuyPremiumBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public BuyPremiumBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof BuyPremium)) {
          return super.equals(obj);
        }
        BuyPremium other = (BuyPremium) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<BuyPremium>
          PARSER = new com.google.protobuf.c_2<BuyPremium>() {
        @Override
        public BuyPremium d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new BuyPremium(input, extensionRegistry);
        }
      };

      public static BuyPremium getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public BuyPremium getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final BuyPremium defaultInstance;
      static {
        defaultInstance = new BuyPremium();
      }

      @Override
      public u1_2<BuyPremium> getParserForType() {
        return PARSER;
      }

    }

    public static final class AdminEntry extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private AdminEntry(i0_2.b_2<?> builder) {
        super(builder);
      }
      private AdminEntry() {
        name_ = "";
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new AdminEntry();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.adminEntryDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.adminEntryAccessorTable
            .d(AdminEntry.class, AdminEntryBuilder.class);
      }

      private int bitField0;
      private volatile Object name_;
      public boolean hasName() {
        return ((bitField0 & 0x00000001) != 0);
      }
      public String getName() {
        final Object ref = name_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.j_2 bs =
              (com.google.protobuf.j_2) ref;
          final String s = bs.d0();
          if (bs.O()) {
            name_ = s;
          }
          return s;
        }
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
      public void writeTo(m_2 output)
          throws IOException {
        if (((bitField0 & 0x00000001) != 0)) {
          i0_2.d0(output, 1, name_);
        }
        b.writeTo(output);
      }

      @Override
      public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0 & 0x00000001) != 0)) {
          size += i0_2.L(1, name_);
        }
        size += b.getSerializedSize();
        a_5 = size;
        return size;
      }

      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof AdminEntry)) {
          return super.equals(obj);
        }
        AdminEntry other = (AdminEntry) obj;

        if (hasName() != other.hasName()) return false;
        if (hasName()) {
          if (!getName()
              .equals(other.getName())) return false;
        }
        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        if (hasName()) {
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getName().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<AdminEntry>
          PARSER = new com.google.protobuf.c_2<AdminEntry>() {
        @Override
        public AdminEntry d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new AdminEntry(input, extensionRegistry);
        }
      };

      public static AdminEntry getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public AdminEntry getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final AdminEntry defaultInstance;
      static {
        defaultInstance = new AdminEntry();
      }

      @Override
      public u1_2<AdminEntry> getParserForType() {
        return PARSER;
      }

      private AdminEntry(
          k_2 input,
          w_2 extensionRegistry)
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

              case 10: {
                com.google.protobuf.j_2 bs = input.s();
                bitField0 |= 0x00000001;
                name_ = bs;
                break;
              }
            }
          }
        } catch (l0_2 e) {
          throw e.l(this);
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public AdminEntryBuilder newBuilderForType() {
        return newBuilder();
      }

      public static AdminEntryBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static AdminEntryBuilder newBuilder(AdminEntry prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public AdminEntryBuilder toBuilder() {
        return this
            == defaultInstance
            ? new AdminEntryBuilder() : new AdminEntryBuilder().mergeFromOther(this);
      }

      @Override
      protected AdminEntryBuilder V(
          i0_2.c_2 parent) {
        AdminEntryBuilder builder =
            new AdminEntryBuilder(parent);
        return builder;
      }

      public static final class AdminEntryBuilder extends
          i0_2.b_2<
            AdminEntryBuilder>
          implements j1_2 {
        private int bitField0;
        private Object name_ = "";

        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.adminEntryAccessorTable
              .d(AdminEntry.class, AdminEntryBuilder.class);
        }

        private AdminEntryBuilder() {
          maybeForceBuilderInitialization();
        }

        private AdminEntryBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.adminEntryDescriptor;
        }

        @Override
        public AdminEntry getDefaultInstanceForType() {
          return AdminEntry.getDefaultInstance();
        }

        @Override
        public AdminEntry build() {
          AdminEntry result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public AdminEntry buildPartial() {
          AdminEntry result = new AdminEntry(this);
          int from_bitField0_ = bitField0;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) != 0)) {
            to_bitField0_ |= 0x00000001;
          }
          result.name_ = name_;
          result.bitField0 = to_bitField0_;
          o0();
          return result;
        }

        @Override
        public AdminEntryBuilder K(
            d1_2 other) {
          if (other instanceof AdminEntry) {
            return mergeFromOther((AdminEntry)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public AdminEntryBuilder mergeFromOther(AdminEntry other) {
          if (other == AdminEntry.getDefaultInstance()) return this;
          if (other.hasName()) {
            bitField0 |= 0x00000001;
            name_ = other.name_;
            p0();
          }
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public AdminEntryBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          AdminEntry parsedMessage = null;
          try {
            parsedMessage = AdminEntry.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (AdminEntry) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        public AdminEntryBuilder setName(
            String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0 |= 0x00000001;
          name_ = value;
          p0();
          return this;
        }

        @Override
        public final AdminEntryBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final AdminEntryBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public AdminEntryBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public AdminEntryBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public AdminEntryBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
      }

    }

    public static final class ForcedClose extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private ForcedClose(i0_2.b_2<?> builder) {
        super(builder);
      }
      private ForcedClose() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new ForcedClose();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.forcedCloseDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.forcedCloseAccessorTable
            .d(ForcedClose.class, ForcedCloseBuilder.class);
      }

      private ForcedClose(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public ForcedCloseBuilder newBuilderForType() {
        return newBuilder();
      }

      public static ForcedCloseBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static ForcedCloseBuilder newBuilder(ForcedClose prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public ForcedCloseBuilder toBuilder() {
        return this
            == defaultInstance
            ? new ForcedCloseBuilder() : new ForcedCloseBuilder().mergeFromOther(this);
      }

      @Override
      protected ForcedCloseBuilder V(
          i0_2.c_2 parent) {
        ForcedCloseBuilder builder =
            new ForcedCloseBuilder(parent);
        return builder;
      }

      public static final class ForcedCloseBuilder extends
          i0_2.b_2<
            ForcedCloseBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.forcedCloseAccessorTable
              .d(ForcedClose.class, ForcedCloseBuilder.class);
        }

        private ForcedCloseBuilder() {
          maybeForceBuilderInitialization();
        }

        private ForcedCloseBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.forcedCloseDescriptor;
        }

        @Override
        public ForcedClose getDefaultInstanceForType() {
          return ForcedClose.getDefaultInstance();
        }

        @Override
        public ForcedClose build() {
          ForcedClose result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public ForcedClose buildPartial() {
          ForcedClose result = new ForcedClose(this);
          o0();
          return result;
        }

        @Override
        public ForcedCloseBuilder K(
            d1_2 other) {
          if (other instanceof ForcedClose) {
            return mergeFromOther((ForcedClose)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public ForcedCloseBuilder mergeFromOther(ForcedClose other) {
          if (other == ForcedClose.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public ForcedCloseBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          ForcedClose parsedMessage = null;
          try {
            parsedMessage = ForcedClose.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (ForcedClose) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final ForcedCloseBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final ForcedCloseBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public ForcedCloseBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public ForcedCloseBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public ForcedCloseBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof ForcedClose)) {
          return super.equals(obj);
        }
        ForcedClose other = (ForcedClose) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<ForcedClose>
          PARSER = new com.google.protobuf.c_2<ForcedClose>() {
        @Override
        public ForcedClose d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new ForcedClose(input, extensionRegistry);
        }
      };

      public static ForcedClose getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public ForcedClose getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final ForcedClose defaultInstance;
      static {
        defaultInstance = new ForcedClose();
      }

      @Override
      public u1_2<ForcedClose> getParserForType() {
        return PARSER;
      }

    }

    public static final class SleepInBed extends
        i0_2
        implements j1_2 {
      private static final long serialVersionUID = 0L;

      private SleepInBed(i0_2.b_2<?> builder) {
        super(builder);
      }
      private SleepInBed() {
      }

      @Override
      protected Object X(i0_2.g_2 unused) {
        return new SleepInBed();
      }

      public static final q_2.b_2 getDescriptor() {
        return ReasonProto.sleepInBedDescriptor;
      }

      @Override
      protected i0_2.f_2
          S() {
        return ReasonProto.sleepInBedAccessorTable
            .d(SleepInBed.class, SleepInBedBuilder.class);
      }

      private SleepInBed(
          k_2 input,
          w_2 extensionRegistry)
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
        } catch (IOException e) {
          throw new l0_2(
              e).l(this);
        } finally {
          this.b = unknownFields.build();
          U();
        }
      }

      @Override
      public SleepInBedBuilder newBuilderForType() {
        return newBuilder();
      }

      public static SleepInBedBuilder newBuilder() {
        return defaultInstance.toBuilder();
      }
      public static SleepInBedBuilder newBuilder(SleepInBed prototype) {
        return defaultInstance.toBuilder().mergeFromOther(prototype);
      }
      @Override
      public SleepInBedBuilder toBuilder() {
        return this
            == defaultInstance
            ? new SleepInBedBuilder() : new SleepInBedBuilder().mergeFromOther(this);
      }

      @Override
      protected SleepInBedBuilder V(
          i0_2.c_2 parent) {
        SleepInBedBuilder builder =
            new SleepInBedBuilder(parent);
        return builder;
      }

      public static final class SleepInBedBuilder extends
          i0_2.b_2<
            SleepInBedBuilder>
          implements j1_2 {
        @Override
        protected i0_2.f_2
            j0() {
          return ReasonProto.sleepInBedAccessorTable
              .d(SleepInBed.class, SleepInBedBuilder.class);
        }

        private SleepInBedBuilder() {
          maybeForceBuilderInitialization();
        }

        private SleepInBedBuilder(
            i0_2.c_2 parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        // Only reads the shared field-builder flag; this message has no nested builders.
        private void maybeForceBuilderInitialization() {
          if (i0_2.c) {
          }
        }

        @Override
        public q_2.b_2
            f() {
          return ReasonProto.sleepInBedDescriptor;
        }

        @Override
        public SleepInBed getDefaultInstanceForType() {
          return SleepInBed.getDefaultInstance();
        }

        @Override
        public SleepInBed build() {
          SleepInBed result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.a_2.a_3.a0(result);
          }
          return result;
        }

        @Override
        public SleepInBed buildPartial() {
          SleepInBed result = new SleepInBed(this);
          o0();
          return result;
        }

        @Override
        public SleepInBedBuilder K(
            d1_2 other) {
          if (other instanceof SleepInBed) {
            return mergeFromOther((SleepInBed)other);
          } else {
            super.K(other);
            return this;
          }
        }

        public SleepInBedBuilder mergeFromOther(SleepInBed other) {
          if (other == SleepInBed.getDefaultInstance()) return this;
          Z(other.b);
          p0();
          return this;
        }

        @Override
        public SleepInBedBuilder mergeFrom(
            k_2 input,
            w_2 extensionRegistry)
            throws IOException {
          SleepInBed parsedMessage = null;
          try {
            parsedMessage = SleepInBed.PARSER.d(input, extensionRegistry);
          } catch (l0_2 e) {
            parsedMessage = (SleepInBed) e.b();
            throw e.o();
          } finally {
            if (parsedMessage != null) {
              mergeFromOther(parsedMessage);
            }
          }
          return this;
        }

        @Override
        public final SleepInBedBuilder Z(
            final r2_2 unknownFields) {
          return super.Z(unknownFields);
        }

        @Override
        public final SleepInBedBuilder W(
            final r2_2 unknownFields) {
          return super.W(unknownFields);
        }

        @Override
        public SleepInBedBuilder a(q_2.g_2 field, Object value) {
          return super.a(field, value);
        }

        @Override
        public SleepInBedBuilder h(q_2.g_2 field, Object value) {
          return super.h(field, value);
        }

        @Override
        public SleepInBedBuilder clone_2() {
          return super.clone_2();
        }

        @Override
        public g1_2.a_2 clone() {
          return clone_2();
        }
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
      public void writeTo(m_2 output)
          throws IOException {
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
      public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof SleepInBed)) {
          return super.equals(obj);
        }
        SleepInBed other = (SleepInBed) obj;

        if (!b.equals(other.b)) return false;
        return true;
      }

      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      @Override
      public final r2_2 u() {
        return b;
      }

      @Deprecated
      public static final u1_2<SleepInBed>
          PARSER = new com.google.protobuf.c_2<SleepInBed>() {
        @Override
        public SleepInBed d(
            k_2 input,
            w_2 extensionRegistry)
            throws l0_2 {
          return new SleepInBed(input, extensionRegistry);
        }
      };

      public static SleepInBed getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public SleepInBed getDefaultInstanceForType() {
        return defaultInstance;
      }

      private static final SleepInBed defaultInstance;
      static {
        defaultInstance = new SleepInBed();
      }

      @Override
      public u1_2<SleepInBed> getParserForType() {
        return PARSER;
      }

    }

    public enum ReasonCase
        implements k0_2.c_2 {
      DEFAULT_REASON(1),
      DIED(2),
      BUY_COINS(3),
      BUY_PREMIUM(4),
      LIST_ADMIN_ENTRIES(5),
      SLEEP_IN_BED(6),
      FORCED_CLOSE(7),
      REASON_NOT_SET(0);
      private final int value;
      private ReasonCase(int value) {
        this.value = value;
      }

      public static ReasonCase forNumber(int value) {
        switch (value) {
          case 1: return DEFAULT_REASON;
          case 2: return DIED;
          case 3: return BUY_COINS;
          case 4: return BUY_PREMIUM;
          case 5: return LIST_ADMIN_ENTRIES;
          case 6: return SLEEP_IN_BED;
          case 7: return FORCED_CLOSE;
          case 0: return REASON_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    }

    private int bitField0;
    private int reasonCase_ = 0;
    private Object reason;
    public ReasonCase
        getReasonCase() {
      return ReasonCase.forNumber(
          reasonCase_);
    }

    public Reason.DefaultReason getDefaultReason() {
      if (reasonCase_ == 1) {
        return (Reason.DefaultReason) reason;
      }
      return Reason.DefaultReason.getDefaultInstance();
    }

    public Reason.Died getDied() {
      if (reasonCase_ == 2) {
        return (Reason.Died) reason;
      }
      return Reason.Died.getDefaultInstance();
    }

    public Reason.BuyCoins getBuyCoins() {
      if (reasonCase_ == 3) {
        return (Reason.BuyCoins) reason;
      }
      return Reason.BuyCoins.getDefaultInstance();
    }

    public Reason.BuyPremium getBuyPremium() {
      if (reasonCase_ == 4) {
        return (Reason.BuyPremium) reason;
      }
      return Reason.BuyPremium.getDefaultInstance();
    }

    public boolean hasListAdminEntries() {
      return reasonCase_ == 5;
    }
    public Reason.AdminEntry getListAdminEntries() {
      if (reasonCase_ == 5) {
        return (Reason.AdminEntry) reason;
      }
      return Reason.AdminEntry.getDefaultInstance();
    }

    public Reason.SleepInBed getSleepInBed() {
      if (reasonCase_ == 6) {
        return (Reason.SleepInBed) reason;
      }
      return Reason.SleepInBed.getDefaultInstance();
    }

    public Reason.ForcedClose getForcedClose() {
      if (reasonCase_ == 7) {
        return (Reason.ForcedClose) reason;
      }
      return Reason.ForcedClose.getDefaultInstance();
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
    public void writeTo(m_2 output)
        throws IOException {
      if (reasonCase_ == 1) {
        output.K0(1, (Reason.DefaultReason) reason);
      }
      if (reasonCase_ == 2) {
        output.K0(2, (Reason.Died) reason);
      }
      if (reasonCase_ == 3) {
        output.K0(3, (Reason.BuyCoins) reason);
      }
      if (reasonCase_ == 4) {
        output.K0(4, (Reason.BuyPremium) reason);
      }
      if (reasonCase_ == 5) {
        output.K0(5, (Reason.AdminEntry) reason);
      }
      if (reasonCase_ == 6) {
        output.K0(6, (Reason.SleepInBed) reason);
      }
      if (reasonCase_ == 7) {
        output.K0(7, (Reason.ForcedClose) reason);
      }
      b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = a_5;
      if (size != -1) return size;

      size = 0;
      if (reasonCase_ == 1) {
        size += m_2
          .G(1, (Reason.DefaultReason) reason);
      }
      if (reasonCase_ == 2) {
        size += m_2
          .G(2, (Reason.Died) reason);
      }
      if (reasonCase_ == 3) {
        size += m_2
          .G(3, (Reason.BuyCoins) reason);
      }
      if (reasonCase_ == 4) {
        size += m_2
          .G(4, (Reason.BuyPremium) reason);
      }
      if (reasonCase_ == 5) {
        size += m_2
          .G(5, (Reason.AdminEntry) reason);
      }
      if (reasonCase_ == 6) {
        size += m_2
          .G(6, (Reason.SleepInBed) reason);
      }
      if (reasonCase_ == 7) {
        size += m_2
          .G(7, (Reason.ForcedClose) reason);
      }
      size += b.getSerializedSize();
      a_5 = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof Reason)) {
        return super.equals(obj);
      }
      Reason other = (Reason) obj;

      if (!getReasonCase().equals(other.getReasonCase())) return false;
      switch (reasonCase_) {
        case 1:
          if (!getDefaultReason()
              .equals(other.getDefaultReason())) return false;
          break;
        case 2:
          if (!getDied()
              .equals(other.getDied())) return false;
          break;
        case 3:
          if (!getBuyCoins()
              .equals(other.getBuyCoins())) return false;
          break;
        case 4:
          if (!getBuyPremium()
              .equals(other.getBuyPremium())) return false;
          break;
        case 5:
          if (!getListAdminEntries()
              .equals(other.getListAdminEntries())) return false;
          break;
        case 6:
          if (!getSleepInBed()
              .equals(other.getSleepInBed())) return false;
          break;
        case 7:
          if (!getForcedClose()
              .equals(other.getForcedClose())) return false;
          break;
        case 0:
        default:
      }
      if (!b.equals(other.b)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      switch (reasonCase_) {
        case 1:
          hash = (37 * hash) + 1;
          hash = (53 * hash) + getDefaultReason().hashCode();
          break;
        case 2:
          hash = (37 * hash) + 2;
          hash = (53 * hash) + getDied().hashCode();
          break;
        case 3:
          hash = (37 * hash) + 3;
          hash = (53 * hash) + getBuyCoins().hashCode();
          break;
        case 4:
          hash = (37 * hash) + 4;
          hash = (53 * hash) + getBuyPremium().hashCode();
          break;
        case 5:
          hash = (37 * hash) + 5;
          hash = (53 * hash) + getListAdminEntries().hashCode();
          break;
        case 6:
          hash = (37 * hash) + 6;
          hash = (53 * hash) + getSleepInBed().hashCode();
          break;
        case 7:
          hash = (37 * hash) + 7;
          hash = (53 * hash) + getForcedClose().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + b.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final r2_2 u() {
      return b;
    }

    @Deprecated
    public static final u1_2<Reason>
        PARSER = new com.google.protobuf.c_2<Reason>() {
      @Override
      public Reason d(
          k_2 input,
          w_2 extensionRegistry)
          throws l0_2 {
        return new Reason(input, extensionRegistry);
      }
    };

    public static Reason getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public Reason getDefaultInstanceForType() {
      return defaultInstance;
    }

    private static final Reason defaultInstance;
    static {
      defaultInstance = new Reason();
    }

    @Override
    public u1_2<Reason> getParserForType() {
      return PARSER;
    }

    private Reason(
        k_2 input,
        w_2 extensionRegistry)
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
            case 10: {
              Reason.DefaultReason.DefaultReasonBuilder subBuilder = null;
              if (reasonCase_ == 1) {
                subBuilder = ((Reason.DefaultReason) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.DefaultReason.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.DefaultReason) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 1;
              break;
            }
            case 18: {
              Reason.Died.DiedBuilder subBuilder = null;
              if (reasonCase_ == 2) {
                subBuilder = ((Reason.Died) reason).toBuilder();
              }
              reason =
                  input.B(Reason.Died.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.Died) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 2;
              break;
            }
            case 26: {
              Reason.BuyCoins.BuyCoinsBuilder subBuilder = null;
              if (reasonCase_ == 3) {
                subBuilder = ((Reason.BuyCoins) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.BuyCoins.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.BuyCoins) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 3;
              break;
            }
            case 34: {
              Reason.BuyPremium.BuyPremiumBuilder subBuilder = null;
              if (reasonCase_ == 4) {
                subBuilder = ((Reason.BuyPremium) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.BuyPremium.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.BuyPremium) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 4;
              break;
            }
            case 42: {
              Reason.AdminEntry.AdminEntryBuilder subBuilder = null;
              if (reasonCase_ == 5) {
                subBuilder = ((Reason.AdminEntry) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.AdminEntry.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.AdminEntry) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 5;
              break;
            }
            case 50: {
              Reason.SleepInBed.SleepInBedBuilder subBuilder = null;
              if (reasonCase_ == 6) {
                subBuilder = ((Reason.SleepInBed) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.SleepInBed.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.SleepInBed) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 6;
              break;
            }
            case 58: {
              Reason.ForcedClose.ForcedCloseBuilder subBuilder = null;
              if (reasonCase_ == 7) {
                subBuilder = ((Reason.ForcedClose) reason)
                    .toBuilder();
              }
              reason =
                  input.B(Reason.ForcedClose.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFromOther((Reason.ForcedClose) reason);
                reason = subBuilder.buildPartial();
              }
              reasonCase_ = 7;
              break;
            }
          }
        }
      } catch (l0_2 e) {
        throw e.l(this);
      } catch (IOException e) {
        throw new l0_2(
            e).l(this);
      } finally {
        this.b = unknownFields.build();
        U();
      }
    }

    @Override
    public ReasonBuilder newBuilderForType() {
      return newBuilder();
    }

    public static ReasonBuilder newBuilder() {
      return defaultInstance.toBuilder();
    }
    @Override
    public ReasonBuilder toBuilder() {
      return this
          == defaultInstance
          ? new ReasonBuilder() : new ReasonBuilder().mergeFromReason(this);
    }

    @Override
    protected ReasonBuilder V(
        i0_2.c_2 parent) {
      ReasonBuilder builder =
          new ReasonBuilder(parent);
      return builder;
    }

    public static final class ReasonBuilder extends
        i0_2.b_2<
          ReasonBuilder>
        implements j1_2 {
      private Object reason;
      private i2_2<
          Reason.DefaultReason, Reason.DefaultReason.DefaultReasonBuilder, Object> defaultReasonBuilder;
      private i2_2<
          Reason.Died, Reason.Died.DiedBuilder, Object> diedBuilder;
      private i2_2<
          Reason.BuyCoins, Reason.BuyCoins.BuyCoinsBuilder, Object> buyCoinsBuilder;
      private i2_2<
          Reason.BuyPremium, Reason.BuyPremium.BuyPremiumBuilder, Object> buyPremiumBuilder;
      private i2_2<
          Reason.AdminEntry, Reason.AdminEntry.AdminEntryBuilder, Object> listAdminEntriesBuilder;
      private i2_2<
          Reason.SleepInBed, Reason.SleepInBed.SleepInBedBuilder, Object> sleepInBedBuilder;
      private i2_2<
          Reason.ForcedClose, Reason.ForcedClose.ForcedCloseBuilder, Object> forcedCloseBuilder;
      private int reasonCase_ = 0;

      @Override
      protected i0_2.f_2
          j0() {
        return ReasonProto.reasonAccessorTable
            .d(Reason.class, ReasonBuilder.class);
      }

      private ReasonBuilder() {
        maybeForceBuilderInitialization();
      }

      private ReasonBuilder(
          i0_2.c_2 parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      // Only reads the shared field-builder flag; no nested field builders are created eagerly.
      private void maybeForceBuilderInitialization() {
        if (i0_2.c) {
        }
      }

      @Override
      public q_2.b_2
          f() {
        return ReasonProto.messageDescriptor;
      }

      @Override
      public Reason getDefaultInstanceForType() {
        return Reason.getDefaultInstance();
      }

      @Override
      public Reason build() {
        Reason result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.a_2.a_3.a0(result);
        }
        return result;
      }

      @Override
      public Reason buildPartial() {
        Reason result = new Reason(this);
        if (reasonCase_ == 1) {
          if (defaultReasonBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = defaultReasonBuilder.b();
          }
        }
        if (reasonCase_ == 2) {
          if (diedBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = diedBuilder.b();
          }
        }
        if (reasonCase_ == 3) {
          if (buyCoinsBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = buyCoinsBuilder.b();
          }
        }
        if (reasonCase_ == 4) {
          if (buyPremiumBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = buyPremiumBuilder.b();
          }
        }
        if (reasonCase_ == 5) {
          if (listAdminEntriesBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = listAdminEntriesBuilder.b();
          }
        }
        if (reasonCase_ == 6) {
          if (sleepInBedBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = sleepInBedBuilder.b();
          }
        }
        if (reasonCase_ == 7) {
          if (forcedCloseBuilder == null) {
            result.reason = reason;
          } else {
            result.reason = forcedCloseBuilder.b();
          }
        }
        result.bitField0 = 0;
        result.reasonCase_ = reasonCase_;
        o0();
        return result;
      }

      @Override
      public ReasonBuilder K(
          d1_2 other) {
        if (other instanceof Reason) {
          return mergeFromReason((Reason)other);
        } else {
          super.K(other);
          return this;
        }
      }

      public ReasonBuilder mergeFromReason(Reason other) {
        if (other == Reason.getDefaultInstance()) return this;
        switch (other.getReasonCase()) {
          case DEFAULT_REASON: {
            mergeDefaultReason(other.getDefaultReason());
            break;
          }
          case DIED: {
            mergeDied(other.getDied());
            break;
          }
          case BUY_COINS: {
            mergeBuyCoins(other.getBuyCoins());
            break;
          }
          case BUY_PREMIUM: {
            mergeBuyPremium(other.getBuyPremium());
            break;
          }
          case LIST_ADMIN_ENTRIES: {
            mergeListAdminEntries(other.getListAdminEntries());
            break;
          }
          case SLEEP_IN_BED: {
            mergeSleepInBed(other.getSleepInBed());
            break;
          }
          case FORCED_CLOSE: {
            mergeForcedClose(other.getForcedClose());
            break;
          }
          case REASON_NOT_SET: {
            break;
          }
        }
        Z(other.b);
        p0();
        return this;
      }

      @Override
      public ReasonBuilder mergeFrom(
          k_2 input,
          w_2 extensionRegistry)
          throws IOException {
        Reason parsedMessage = null;
        try {
          parsedMessage = Reason.PARSER.d(input, extensionRegistry);
        } catch (l0_2 e) {
          parsedMessage = (Reason) e.b();
          throw e.o();
        } finally {
          if (parsedMessage != null) {
            mergeFromReason(parsedMessage);
          }
        }
        return this;
      }

      public ReasonBuilder setDefaultReason(Reason.DefaultReason value) {
        if (defaultReasonBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          p0();
        } else {
          defaultReasonBuilder.i(value);
        }
        reasonCase_ = 1;
        return this;
      }
      public ReasonBuilder mergeDefaultReason(Reason.DefaultReason value) {
        if (defaultReasonBuilder == null) {
          if (reasonCase_ == 1 &&
              reason != Reason.DefaultReason.getDefaultInstance()) {
            reason = Reason.DefaultReason.newBuilder((Reason.DefaultReason) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 1) {
            defaultReasonBuilder.g(value);
          }
          defaultReasonBuilder.i(value);
        }
        reasonCase_ = 1;
        return this;
      }

      public ReasonBuilder setDied(Reason.Died value) {
        if (diedBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          p0();
        } else {
          diedBuilder.i(value);
        }
        reasonCase_ = 2;
        return this;
      }
      public ReasonBuilder mergeDied(Reason.Died value) {
        if (diedBuilder == null) {
          if (reasonCase_ == 2 &&
              reason != Reason.Died.getDefaultInstance()) {
            reason = Reason.Died.newBuilder((Reason.Died) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 2) {
            diedBuilder.g(value);
          }
          diedBuilder.i(value);
        }
        reasonCase_ = 2;
        return this;
      }

      public ReasonBuilder setBuyCoins(Reason.BuyCoins value) {
        if (buyCoinsBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          p0();
        } else {
          buyCoinsBuilder.i(value);
        }
        reasonCase_ = 3;
        return this;
      }
      public ReasonBuilder mergeBuyCoins(Reason.BuyCoins value) {
        if (buyCoinsBuilder == null) {
          if (reasonCase_ == 3 &&
              reason != Reason.BuyCoins.getDefaultInstance()) {
            reason = Reason.BuyCoins.newBuilder((Reason.BuyCoins) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 3) {
            buyCoinsBuilder.g(value);
          }
          buyCoinsBuilder.i(value);
        }
        reasonCase_ = 3;
        return this;
      }

      public ReasonBuilder setBuyPremium(Reason.BuyPremium value) {
        if (buyPremiumBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          p0();
        } else {
          buyPremiumBuilder.i(value);
        }
        reasonCase_ = 4;
        return this;
      }
      public ReasonBuilder mergeBuyPremium(Reason.BuyPremium value) {
        if (buyPremiumBuilder == null) {
          if (reasonCase_ == 4 &&
              reason != Reason.BuyPremium.getDefaultInstance()) {
            reason = Reason.BuyPremium.newBuilder((Reason.BuyPremium) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 4) {
            buyPremiumBuilder.g(value);
          }
          buyPremiumBuilder.i(value);
        }
        reasonCase_ = 4;
        return this;
      }

      public ReasonBuilder setListAdminEntries(
          Reason.AdminEntry.AdminEntryBuilder builderForValue) {
        if (listAdminEntriesBuilder == null) {
          reason = builderForValue.build();
          p0();
        } else {
          listAdminEntriesBuilder.i(builderForValue.build());
        }
        reasonCase_ = 5;
        return this;
      }
      public ReasonBuilder mergeListAdminEntries(Reason.AdminEntry value) {
        if (listAdminEntriesBuilder == null) {
          if (reasonCase_ == 5 &&
              reason != Reason.AdminEntry.getDefaultInstance()) {
            reason = Reason.AdminEntry.newBuilder((Reason.AdminEntry) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 5) {
            listAdminEntriesBuilder.g(value);
          }
          listAdminEntriesBuilder.i(value);
        }
        reasonCase_ = 5;
        return this;
      }

      public ReasonBuilder setSleepInBed(Reason.SleepInBed value) {
        if (sleepInBedBuilder == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          reason = value;
          p0();
        } else {
          sleepInBedBuilder.i(value);
        }
        reasonCase_ = 6;
        return this;
      }
      public ReasonBuilder mergeSleepInBed(Reason.SleepInBed value) {
        if (sleepInBedBuilder == null) {
          if (reasonCase_ == 6 &&
              reason != Reason.SleepInBed.getDefaultInstance()) {
            reason = Reason.SleepInBed.newBuilder((Reason.SleepInBed) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 6) {
            sleepInBedBuilder.g(value);
          }
          sleepInBedBuilder.i(value);
        }
        reasonCase_ = 6;
        return this;
      }

      public ReasonBuilder mergeForcedClose(Reason.ForcedClose value) {
        if (forcedCloseBuilder == null) {
          if (reasonCase_ == 7 &&
              reason != Reason.ForcedClose.getDefaultInstance()) {
            reason = Reason.ForcedClose.newBuilder((Reason.ForcedClose) reason)
                .mergeFromOther(value).buildPartial();
          } else {
            reason = value;
          }
          p0();
        } else {
          if (reasonCase_ == 7) {
            forcedCloseBuilder.g(value);
          }
          forcedCloseBuilder.i(value);
        }
        reasonCase_ = 7;
        return this;
      }

      @Override
      public final ReasonBuilder Z(
          final r2_2 unknownFields) {
        return super.Z(unknownFields);
      }

      @Override
      public final ReasonBuilder W(
          final r2_2 unknownFields) {
        return super.W(unknownFields);
      }

      @Override
      public ReasonBuilder a(q_2.g_2 field, Object value) {
        return super.a(field, value);
      }

      @Override
      public ReasonBuilder h(q_2.g_2 field, Object value) {
        return super.h(field, value);
      }

      @Override
      public ReasonBuilder clone_2() {
        return super.clone_2();
      }

      @Override
      public g1_2.a_2 clone() {
        return clone_2();
      }

    }

  }
}
