package app.model;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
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

public final class WeatherProto {
    private static q_2.h_2 fileDescriptor = q_2.h_2
            .u(new String[]{""}, new q_2.h_2[0]);
    private static final q_2.b_2 descriptor = getDescriptor().p().get(0);
    private static final i0_2.f_2
            fieldAccessorTable = new i0_2.f_2(descriptor,
            new java.lang.String[]{});

    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class Weather extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final Weather DEFAULT_INSTANCE = new Weather();
        @Deprecated
        public static final u1_2<Weather> PARSER = new com.google.protobuf.c_2<Weather>() {
            public Weather d(k_2 input, w_2 extensionRegistry)
                    throws l0_2 {
                return new Weather(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        private Weather(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Weather() {
        }

        private Weather(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                r2_2.b_2 unknownFields = r2_2.F();
                boolean done = false;

                // The message has no fields of its own; everything goes to the unknown fields.
                try {
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new l0_2(e)).l(this);
                } finally {
                    this.b = unknownFields.build();
                    this.U();
                }

            }
        }

        public static Weather getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return WeatherProto.descriptor;
        }

        public static WeatherBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected i0_2.f_2 S() {
            return WeatherProto.fieldAccessorTable.d(Weather.class, WeatherBuilder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(m_2 output) throws IOException {
            this.b.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Weather)) {
                return super.equals(obj);
            } else {
                Weather other = (Weather) obj;
                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public WeatherBuilder newBuilderForType() {
            return newBuilder();
        }

        protected WeatherBuilder V(i0_2.c_2 parent) {
            return new WeatherBuilder(parent);
        }

        public WeatherBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new WeatherBuilder() : (new WeatherBuilder()).mergeFrom(this);
        }

        public Weather getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public u1_2<Weather> getParserForType() {
            return PARSER;
        }

        protected Object X(i0_2.g_2 unused) {
            return new Weather();
        }

        public final r2_2 u() {
            return this.b;
        }

        public static final class WeatherBuilder extends i0_2.b_2<WeatherBuilder> implements j1_2 {
            private WeatherBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private WeatherBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            protected i0_2.f_2 j0() {
                return WeatherProto.fieldAccessorTable.d(Weather.class, WeatherBuilder.class);
            }

            public q_2.b_2 f() {
                return WeatherProto.descriptor;
            }

            public Weather getDefaultInstanceForType() {
                return Weather.getDefaultInstance();
            }

            public Weather build() {
                Weather result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                } else {
                    return result;
                }
            }

            public Weather buildPartial() {
                Weather result = new Weather(this);
                this.o0();
                return result;
            }

            public WeatherBuilder clone_2() {
                return (WeatherBuilder) super.clone_2();
            }

            public WeatherBuilder a(q_2.g_2 field, Object value) {
                return (WeatherBuilder) super.a(field, value);
            }

            public WeatherBuilder h(q_2.g_2 field, Object value) {
                return (WeatherBuilder) super.h(field, value);
            }

            public final WeatherBuilder W(r2_2 unknownFields) {
                return (WeatherBuilder) super.W(unknownFields);
            }

            public final WeatherBuilder Z(r2_2 unknownFields) {
                return (WeatherBuilder) super.Z(unknownFields);
            }

            public WeatherBuilder K(d1_2 other) {
                if (other instanceof Weather) {
                    return this.mergeFrom((Weather) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public WeatherBuilder mergeFrom(Weather other) {
                if (other == Weather.getDefaultInstance()) {
                    return this;
                } else {
                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            public WeatherBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                Weather parsedMessage = null;

                try {
                    parsedMessage = Weather.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Weather) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            public g1_2.a_2 clone() {
                return this.clone_2();
            }

        }

        public enum WeatherType implements z1_2 {
            NONE(0),
            RAIN(1),
            SNOW(2),
            FOG(3),
            SANDSTORM(4);

            private static final WeatherType[] VALUES;
            private static final k0_2.d_2<WeatherType> internalValueMap;

            static {
                internalValueMap = new k0_2.d_2<WeatherType>() {
                    public WeatherType findValueByNumber(int number) {
                        return WeatherType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            private final int value;

            private WeatherType(int value) {
                this.value = value;
            }

            public static WeatherType forNumber(int value) {
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return RAIN;
                    case 2:
                        return SNOW;
                    case 3:
                        return FOG;
                    case 4:
                        return SANDSTORM;
                    default:
                        return null;
                }
            }

            public static final q_2.e_2 getDescriptor() {
                return Weather.getDescriptor().p().get(0);
            }

            @Deprecated
            public static WeatherType valueOfNumber(int value) {
                return forNumber(value);
            }

            public final int getNumber() {
                return this.value;
            }

            public final q_2.f_2 c() {
                return getDescriptor().p().get(this.ordinal());
            }
        }
    }
}
