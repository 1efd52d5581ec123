package app.settings;

import com.google.protobuf.d1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;
import com.google.protobuf.z1_2;

import java.io.IOException;

public final class SettingsProto {

    private static com.google.protobuf.q_2.h_2
            descriptor = com.google.protobuf.q_2.h_2.u(new String[]
            { "" }, new com.google.protobuf.q_2.h_2[] { });

    public static com.google.protobuf.q_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class TimerSettings extends com.google.protobuf.i0_2 implements com.google.protobuf.j1_2 {
        // Use TimerSettings.newBuilder() to construct.
        private TimerSettings(com.google.protobuf.i0_2.b_2<?> builder) {
            super(builder);
        }

        private TimerSettings() {
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return timerDescriptor;
        }

        @Override
        protected com.google.protobuf.i0_2.f_2 S() {
            return timerAccessorTable.d(TimerSettings.class,
                            Builder.class);
        }

        @Override
        protected Object X(com.google.protobuf.i0_2.g_2 unused) {
            return new TimerSettings();
        }

        @Override
        public u1_2<TimerSettings> getParserForType() {
            return PARSER;
        }

        private byte memoizedIsInitialized = -1;

        private TimerSettings(com.google.protobuf.k_2 input, w_2 extensionRegistry)
                        throws com.google.protobuf.l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.r2_2.b_2 unknownFields = com.google.protobuf.r2_2.F();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (!a0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (com.google.protobuf.l0_2 e) {
                throw e.l(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.l0_2(e).l(this);
            } finally {
                this.b = unknownFields.build();
                U();
            }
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
        public void writeTo(m_2 output) throws java.io.IOException {
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public final r2_2 u() {
            return b;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TimerSettings)) {
                return super.equals(obj);
            }
            TimerSettings other = (TimerSettings) obj;

            if (!b.equals(other.b))
                return false;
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

        public enum Duration implements z1_2 {
            /** <code>UNKNOWN = 0;</code> */
            UNKNOWN(0),
            /** <code>DURATION_10_SECONDS = 1;</code> */
            DURATION_10_SECONDS(1),
            /** <code>DURATION_20_SECONDS = 2;</code> */
            DURATION_20_SECONDS(2),
            /** <code>DURATION_60_SECONDS = 3;</code> */
            DURATION_60_SECONDS(3),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /** @deprecated Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static Duration valueOf(int value) {
                return forNumber(value);
            }

            public static Duration forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return DURATION_10_SECONDS;
                    case 2: return DURATION_20_SECONDS;
                    case 3: return DURATION_60_SECONDS;
                    default: return null;
                }
            }

            private static final k0_2.d_2<Duration>
                    INTERNAL_VALUE_MAP =
                    new k0_2.d_2<Duration>() {
                        @Override
                        public Duration findValueByNumber(int number) {
                            return Duration.forNumber(number);
                        }
                    };

            @Override
            public final q_2.f_2 c() {
                return (q_2.f_2) getDescriptor().p().get(ordinal());
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) TimerSettings.getDescriptor().p().get(0);
            }

            private static final Duration[] VALUES = values();

            private final int value;

            private Duration(int value) {
                this.value = value;
            }
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<Builder> implements com.google.protobuf.j1_2
        {
            @Override
            protected i0_2.f_2 j0() {
                return timerAccessorTable.d(TimerSettings.class,
                                Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(i0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.i0_2.c) {
                }
            }

            @Override
            public q_2.b_2
            f() {
                return timerDescriptor;
            }

            @Override
            public TimerSettings getDefaultInstanceForType() {
                return TimerSettings.getDefaultInstance();
            }

            @Override
            public TimerSettings build() {
                TimerSettings result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public TimerSettings buildPartial() {
                TimerSettings result = new TimerSettings(this);
                o0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public Builder h(
                    q_2.g_2 field,
                    Object value) {
                return super.h(field, value);
            }
            @Override
            public Builder mergeFrom(com.google.protobuf.k_2 input,
                                     w_2 extensionRegistry) throws java.io.IOException {
                TimerSettings parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (com.google.protobuf.l0_2 e) {
                    parsedMessage = (TimerSettings) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof TimerSettings) {
                    return mergeFrom((TimerSettings)other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(TimerSettings other) {
                if (other == TimerSettings.getDefaultInstance()) return this;
                this.Z(other.b);
                p0();
                return this;
            }

            @Override
            public final Builder Z(
                    final com.google.protobuf.r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final com.google.protobuf.r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        @Override
        public TimerSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final TimerSettings DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TimerSettings();
        }

        public static TimerSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final u1_2<TimerSettings>
                PARSER = new com.google.protobuf.c_2<TimerSettings>() {
            @Override
            public TimerSettings d(
                    com.google.protobuf.k_2 input,
                    w_2 extensionRegistry)
                    throws com.google.protobuf.l0_2 {
                return new TimerSettings(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
    }

    private static final q_2.b_2
            timerDescriptor;
    private static final
    com.google.protobuf.i0_2.f_2 timerAccessorTable;

    static {
        timerDescriptor = (q_2.b_2) getDescriptor().p().get(1);
        timerAccessorTable = new
                com.google.protobuf.i0_2.f_2(
                timerDescriptor,
                new java.lang.String[] { });
    }

    public static final class ColorSettings extends com.google.protobuf.i0_2 implements com.google.protobuf.j1_2 {


        private ColorSettings(i0_2.b_2<?> builder) {
            super(builder);
        }

        private ColorSettings() {
        }

        public static final q_2.b_2 getDescriptor() {
            return SettingsProto.colorDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return SettingsProto.colorAccessorTable
                    .d(ColorSettings.class,
                            ColorSettings.Builder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new ColorSettings();
        }

        @Override
        public u1_2<ColorSettings> getParserForType() {
            return PARSER;
        }

        private byte memoizedIsInitialized = -1;

        private ColorSettings(k_2 input,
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
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (!a0(input, unknownFields,
                            extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new l0_2(e).l(this);
            } finally {
                this.b = unknownFields.build();
                U();
            }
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
        public void writeTo(m_2 output) throws IOException {
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public final r2_2 u() {
            return b;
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

        public enum Color implements z1_2 {
            /** <code>UNKNOWN = 0;</code> */
            UNKNOWN(0),
            /** <code>WHITE = 1;</code> */
            WHITE(1),
            /** <code>YELLOW = 2;</code> */
            YELLOW(2),
            /** <code>RED = 3;</code> */
            RED(3),
            /** <code>GREEN = 4;</code> */
            GREEN(4),
            /** <code>BLUE = 5;</code> */
            BLUE(5),
            /** <code>PINK = 6;</code> */
            PINK(6),
            /** <code>PURPLE = 7;</code> */
            PURPLE(7),
            /** <code>GRAY = 8;</code> */
            GRAY(8),
            /** <code>CYAN = 9;</code> */
            CYAN(9),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /** @deprecated Use {@link #forNumber(int)} instead. */
            @Deprecated
            public static Color valueOf(int value) {
                return forNumber(value);
            }

            public static Color forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return WHITE;
                    case 2: return YELLOW;
                    case 3: return RED;
                    case 4: return GREEN;
                    case 5: return BLUE;
                    case 6: return PINK;
                    case 7: return PURPLE;
                    case 8: return GRAY;
                    case 9: return CYAN;
                    default: return null;
                }
            }

            private static final k0_2.d_2<Color>
                    INTERNAL_VALUE_MAP =
                    new k0_2.d_2<Color>() {
                        @Override
                        public Color findValueByNumber(int number) {
                            return Color.forNumber(number);
                        }
                    };

            @Override
            public final q_2.f_2 c() {
                return (q_2.f_2) getDescriptor().p().get(ordinal());
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) ColorSettings.getDescriptor().p().get(0);
            }

            private static final Color[] VALUES = values();

            private final int value;

            private Color(int value) {
                this.value = value;
            }
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<Builder> implements com.google.protobuf.j1_2
        {
            @Override
            protected i0_2.f_2 j0() {
                return SettingsProto.colorAccessorTable
                        .d(ColorSettings.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(i0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (com.google.protobuf.i0_2.c) {
                }
            }

            @Override
            public q_2.b_2
            f() {
                return colorDescriptor;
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
                o0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder a(
                    q_2.g_2 field,
                    Object value) {
                return super.a(field, value);
            }
            @Override
            public Builder h(
                    q_2.g_2 field,
                    Object value) {
                return super.h(field, value);
            }
            @Override
            public Builder mergeFrom(com.google.protobuf.k_2 input,
                                     w_2 extensionRegistry) throws IOException {
                ColorSettings parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (com.google.protobuf.l0_2 e) {
                    parsedMessage = (ColorSettings) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof ColorSettings) {
                    return mergeFrom((ColorSettings)other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(ColorSettings other) {
                if (other == ColorSettings.getDefaultInstance()) return this;
                this.Z(other.b);
                p0();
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
        }

        @Override
        public ColorSettings getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        private static final ColorSettings DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new ColorSettings();
        }

        public static ColorSettings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final u1_2<ColorSettings> PARSER
                = new com.google.protobuf.c_2<ColorSettings>() {
            @Override
            public ColorSettings d(k_2 input,
                                         w_2 extensionRegistry)
                    throws l0_2 {
                return new ColorSettings(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
    }

    private static final q_2.b_2 colorDescriptor;
    private static final i0_2.f_2
            colorAccessorTable;
    static {
        colorDescriptor = (q_2.b_2) getDescriptor().p().get(0);
        colorAccessorTable = new
                com.google.protobuf.i0_2.f_2(
                colorDescriptor,
                new java.lang.String[] { });
    }
}
