package app.light;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class LightProto {
    private static q_2.h_2 descriptor = q_2.h_2.u(new String[]{""}, new q_2.h_2[]{app.settings.LightProto.getDescriptor()});
    private static final q_2.b_2 descriptor_Light = (q_2.b_2) getDescriptor().p().get(0);
    private static final i0_2.f_2 internal_static_Light_fieldAccessorTable = new i0_2.f_2(descriptor_Light, new String[]{"", "Light"});

    static {
        app.settings.LightProto.getDescriptor();
    }

    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class Light extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final Light DEFAULT_INSTANCE = new Light();
        @Deprecated
        public static final u1_2<Light> PARSER = new com.google.protobuf.c_2<Light>(
        ) {
            @Override
            public Light d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new Light(input, extensionRegistry);
            }
        };
        public static Light getDefaultInstance() { return DEFAULT_INSTANCE; }
        public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }
        public static Light parseFrom(byte[] data) throws l0_2 { return PARSER.a(data); }

        private Light(i0_2.b_2<?> builder) {
        super(builder);
    }
    private Light() {
        memoizedIsInitialized = -1;
    }
    @Override
    public final r2_2 u() {
        return b;
    }
    private Light(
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
                        if (!a0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {
                        bitField0_ |= 0x00000001;
                        number_ = input.z();
                        break;
                    }
                    case 18: {
                        app.settings.LightProto.Light.Builder subBuilder = null;
                        if (((bitField0_ & 0x00000002) != 0)) {
                            subBuilder = detail_.toBuilder();
                        }
                        detail_ = input.B(app.settings.LightProto.Light.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeLight(detail_);
                            detail_ = subBuilder.buildPartial();
                        }
                        bitField0_ |= 0x00000002;
                        break;
                    }
                }
            }
        } catch (l0_2 e) {
            throw e.l(this);
        } catch (java.io.IOException e) {
            throw new l0_2(
                    e).l(this);
        } finally {
            this.b = unknownFields.build();
            U();
        }
    }

    public static final q_2.b_2
    getDescriptor() {
        return descriptor_Light;
    }

    @Override
    protected i0_2.f_2
    S() {
        return internal_static_Light_fieldAccessorTable
                .d(
                        Light.class, Light.Builder.class);
    }

    @Override
    protected Object X(i0_2.g_2 unused) {
        return new Light();
    }

    private int bitField0_;
    private int number_;
    public int getNumber() {
        return number_;
    }
    public boolean hasNumber() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    private app.settings.LightProto.Light detail_;
    public app.settings.LightProto.Light getDetail() {
        return detail_ == null ? app.settings.LightProto.Light.getDefaultInstance() : detail_;
    }
    public boolean hasDetail() {
        return ((bitField0_ & 0x00000002) != 0);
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
            throws java.io.IOException {
        if (((bitField0_ & 0x00000001) != 0)) {
            output.G0(1, number_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            output.K0(2, getDetail());
        }
        b.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        int size = a_5;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) != 0)) {
            size += m_2
                    .x(1, number_);
        }
        if (((bitField0_ & 0x00000002) != 0)) {
            size += m_2
                    .G(2, getDetail());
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
        if (!(obj instanceof Light)) {
            return super.equals(obj);
        }
        Light other = (Light) obj;

        if (hasNumber() != other.hasNumber()) return false;
        if (hasNumber()) {
            if (getNumber()
                    != other.getNumber()) return false;
        }
        if (hasDetail() != other.hasDetail()) return false;
        if (hasDetail()) {
            if (!getDetail()
                    .equals(other.getDetail())) return false;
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
        if (hasNumber()) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getNumber();
        }
        if (hasDetail()) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getDetail().hashCode();
        }
        hash = (29 * hash) + b.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public u1_2<Light> getParserForType() {
        return PARSER;
    }

    @Override
    public Light getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    @Override
    protected Builder V(i0_2.c_2 parent) {
        return new Builder(parent);
    }

    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeLight(this);
    }

    public static final class Builder extends i0_2.b_2<Builder> implements j1_2 {
        private int bitField0_;
        private int number_;
        private app.settings.LightProto.Light detail_;
        private i2_2<
                app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder> detailBuilder_;

        @Override
        protected i0_2.f_2
        j0() {
            return internal_static_Light_fieldAccessorTable
                    .d(
                    Light.class, Builder.class);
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
                getDetailFieldBuilder();
            }
        }

        @Override
        public q_2.b_2 f() {
            return descriptor_Light;
        }

        @Override
        public Light getDefaultInstanceForType() {
            return app.light.LightProto.Light.getDefaultInstance();
        }

        @Override
        public Light build() {
            app.light.LightProto.Light result = buildPartial();
            if (!result.isInitialized()) {
                throw com.google.protobuf.a_2.a_3.a0(result);
            }
            return result;
        }

        @Override
        public Light buildPartial() {
            app.light.LightProto.Light result = new app.light.LightProto.Light(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) != 0)) {
                result.number_ = number_;
                to_bitField0_ |= 0x00000001;
            }
            if (((from_bitField0_ & 0x00000002) != 0)) {
                if (detailBuilder_ == null) {
                    result.detail_ = detail_;
                } else {
                    result.detail_ = detailBuilder_.b();
                }
                to_bitField0_ |= 0x00000002;
            }
            result.bitField0_ = to_bitField0_;
            o0();
            return result;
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
        public Builder K(d1_2 other) {
            if (other instanceof app.light.LightProto.Light) {
                return mergeLight((app.light.LightProto.Light)other);
            } else {
                super.K(other);
                return this;
            }
        }

        public Builder mergeLight(app.light.LightProto.Light other) {
            if (other == app.light.LightProto.Light.getDefaultInstance()) return this;
            if (other.hasNumber()) {
                setNumber(other.getNumber());
            }
            if (other.hasDetail()) {
                mergeDetail(other.getDetail());
            }
            Z(other.b);
            p0();
            return this;
        }

        @Override
        public final Builder W(
                final r2_2 unknownFields) {
            return super.W(unknownFields);
        }

        @Override
        public final Builder Z(
                final r2_2 unknownFields) {
            return super.Z(unknownFields);
        }

        public Builder setNumber(int value) {
            bitField0_ |= 1;
            number_ = value;
            p0();
            return this;
        }

        public app.settings.LightProto.Light getDetail() {
            if (detailBuilder_ == null) {
                return detail_ == null ? app.settings.LightProto.Light.getDefaultInstance() : detail_;
            } else {
                return detailBuilder_.f();
            }
        }
        public Builder mergeDetail(app.settings.LightProto.Light value) {
            if (detailBuilder_ == null) {
                if (((bitField0_ & 0x00000002) != 0)) {
                    if (detail_ != null &&
                            detail_ != app.settings.LightProto.Light.getDefaultInstance()) {
                        detail_ = app.settings.LightProto.Light.newBuilder(detail_).mergeLight(value).buildPartial();
                    } else {
                        detail_ = value;
                    }
                } else {
                    detail_ = value;
                }
                p0();
            } else {
                detailBuilder_.g(value);
            }
            bitField0_ |= 0x00000002;
            return this;
        }

        private i2_2<
                app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>
        getDetailFieldBuilder() {
            if (detailBuilder_ == null) {
                detailBuilder_ = new i2_2<app.settings.LightProto.Light, app.settings.LightProto.Light.Builder, app.settings.LightProto.LightOrBuilder>(
                        getDetail(),
                        h0(),
                        m0());
                detail_ = null;
            }
            return detailBuilder_;
        }

        @Override
        public Builder mergeFrom(
                k_2 input,
                w_2 extensionRegistry)
                throws java.io.IOException {
            app.light.LightProto.Light parsedMessage = null;
            try {
                parsedMessage = app.light.LightProto.Light.PARSER.d(input, extensionRegistry);
            } catch (l0_2 e) {
                parsedMessage = (app.light.LightProto.Light) e.b();
                throw e.o();
            } finally {
                if (parsedMessage != null) {
                    mergeLight(parsedMessage);
                }
            }
            return this;
        }

    }

}

}
