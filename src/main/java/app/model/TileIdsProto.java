package app.model;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.m_2;
import com.google.protobuf.q_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.w_2;

import java.io.IOException;

public final class TileIdsProto {
    private static q_2.h_2 fileDescriptor = q_2.h_2
            .u(new String[]{""}, new q_2.h_2[0]);
    private static final q_2.b_2 descriptor = getDescriptor().p().get(0);
    private static final i0_2.f_2
            fieldAccessorTable = new i0_2.f_2(descriptor,
            new java.lang.String[]{"GroundTileId", "BorderTileId", "MaskTileId", "CeilingTileId", "RoofTileId",});

    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class TileIds extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final TileIds DEFAULT_INSTANCE = new TileIds();
        @Deprecated
        public static final u1_2<TileIds> PARSER = new com.google.protobuf.c_2<TileIds>() {
            public TileIds d(k_2 input, w_2 extensionRegistry)
                    throws l0_2 {
                return new TileIds(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private int bitField0;
        private int groundTileId;
        private int borderTileId;
        private int maskTileId;
        private int ceilingTileId;
        private int roofTileId;

        private TileIds(i0_2.b_2<?> builder) {
            super(builder);
        }

        private TileIds() {
        }

        private TileIds(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                r2_2.b_2 unknownFields = r2_2.F();
                boolean done = false;

                // Reads tagged fields until the end of input or an unparseable tag.
                try {
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.groundTileId = input.z();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.borderTileId = input.z();
                                break;
                            case 24:
                                this.bitField0 |= 4;
                                this.maskTileId = input.z();
                                break;
                            case 32:
                                this.bitField0 |= 8;
                                this.ceilingTileId = input.z();
                                break;
                            case 40:
                                this.bitField0 |= 16;
                                this.roofTileId = input.z();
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

        public static TileIdsBuilder newBuilderFrom(TileIds other) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(other);
        }

        public static TileIds getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return TileIdsProto.descriptor;
        }

        public static TileIdsBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public TileIdsBuilder newBuilderForType() {
            return newBuilder();
        }

        protected TileIdsBuilder V(i0_2.c_2 parent) {
            return new TileIdsBuilder(parent);
        }

        public TileIdsBuilder toBuilder() {
            return this == DEFAULT_INSTANCE?new TileIdsBuilder():(new TileIdsBuilder()).mergeFrom(this);
        }

        protected i0_2.f_2 S() {
            return TileIdsProto.fieldAccessorTable.d(TileIds.class, TileIdsBuilder.class);
        }

        /**
         * <code>optional int32 ground_tile_id = 1;</code>
         */
        public boolean hasGroundTileId() {
            return (this.bitField0 & 1) != 0;
        }

        /**
         * <code>optional int32 ground_tile_id = 1;</code>
         */
        public int getGroundTileId() {
            return this.groundTileId;
        }

        /**
         * <code>optional int32 border_tile_id = 2;</code>
         */
        public boolean hasBorderTileId() {
            return (this.bitField0 & 2) != 0;
        }

        /**
         * <code>optional int32 border_tile_id = 2;</code>
         */
        public int getBorderTileId() {
            return this.borderTileId;
        }

        /**
         * <code>optional int32 mask_tile_id = 3;</code>
         */
        public boolean hasMaskTileId() {
            return (this.bitField0 & 4) != 0;
        }

        /**
         * <code>optional int32 mask_tile_id = 3;</code>
         */
        public int getMaskTileId() {
            return this.maskTileId;
        }

        /**
         * <code>optional int32 ceiling_tile_id = 4;</code>
         */
        public boolean hasCeilingTileId() {
            return (this.bitField0 & 8) != 0;
        }

        /**
         * <code>optional int32 ceiling_tile_id = 4;</code>
         */
        public int getCeilingTileId() {
            return this.ceilingTileId;
        }

        /**
         * <code>optional int32 roof_tile_id = 5;</code>
         */
        public boolean hasRoofTileId() {
            return (this.bitField0 & 16) != 0;
        }

        /**
         * <code>optional int32 roof_tile_id = 5;</code>
         */
        public int getRoofTileId() {
            return this.roofTileId;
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
            if ((this.bitField0 & 1) != 0) {
                output.G0(1, this.groundTileId);
            }

            if ((this.bitField0 & 2) != 0) {
                output.G0(2, this.borderTileId);
            }

            if ((this.bitField0 & 4) != 0) {
                output.G0(3, this.maskTileId);
            }

            if ((this.bitField0 & 8) != 0) {
                output.G0(4, this.ceilingTileId);
            }

            if ((this.bitField0 & 16) != 0) {
                output.G0(5, this.roofTileId);
            }

            this.b.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += m_2.x(1, this.groundTileId);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += m_2.x(2, this.borderTileId);
                }

                if ((this.bitField0 & 4) != 0) {
                    size += m_2.x(3, this.maskTileId);
                }

                if ((this.bitField0 & 8) != 0) {
                    size += m_2.x(4, this.ceilingTileId);
                }

                if ((this.bitField0 & 16) != 0) {
                    size += m_2.x(5, this.roofTileId);
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof TileIds)) {
                return super.equals(obj);
            } else {
                TileIds other = (TileIds) obj;

                if (this.hasGroundTileId() != other.hasGroundTileId()) {
                    return false;
                } else if (this.hasGroundTileId() && this.getGroundTileId() != other.getGroundTileId()) {
                    return false;
                } else if (this.hasBorderTileId() != other.hasBorderTileId()) {
                    return false;
                } else if (this.hasBorderTileId() && this.getBorderTileId() != other.getBorderTileId()) {
                    return false;
                } else if (this.hasMaskTileId() != other.hasMaskTileId()) {
                    return false;
                } else if (this.hasMaskTileId() && this.getMaskTileId() != other.getMaskTileId()) {
                    return false;
                } else if (this.hasCeilingTileId() != other.hasCeilingTileId()) {
                    return false;
                } else if (this.hasCeilingTileId() && this.getCeilingTileId() != other.getCeilingTileId()) {
                    return false;
                } else if (this.hasRoofTileId() != other.hasRoofTileId()) {
                    return false;
                } else if (this.hasRoofTileId() && this.getRoofTileId() != other.getRoofTileId()) {
                    return false;
                } else if (!this.b.equals(other.b)) {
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
                if (this.hasGroundTileId()) {
                    hash = (hash * 37 + 1) * 53 + this.getGroundTileId();
                }

                if (this.hasBorderTileId()) {
                    hash = (hash * 37 + 2) * 53 + this.getBorderTileId();
                }

                if (this.hasMaskTileId()) {
                    hash = (hash * 37 + 3) * 53 + this.getMaskTileId();
                }

                if (this.hasCeilingTileId()) {
                    hash = (hash * 37 + 4) * 53 + this.getCeilingTileId();
                }

                if (this.hasRoofTileId()) {
                    hash = (hash * 37 + 5) * 53 + this.getRoofTileId();
                }

                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public TileIds getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public u1_2<TileIds> getParserForType() {
            return PARSER;
        }

        protected Object X(i0_2.g_2 unused) {
            return new TileIds();
        }

        public final r2_2 u() {
            return this.b;
        }

        public static final class TileIdsBuilder extends i0_2.b_2<TileIdsBuilder> implements j1_2 {
            private int bitField0;
            private int groundTileId;
            private int borderTileId;
            private int maskTileId;
            private int ceilingTileId;
            private int roofTileId;

            private TileIdsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private TileIdsBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            protected i0_2.f_2 j0() {
                return TileIdsProto.fieldAccessorTable.d(TileIds.class, TileIdsBuilder.class);
            }

            public TileIdsBuilder clear() {
                super.d0();
                this.groundTileId = 0;
                this.bitField0 &= -2;
                this.borderTileId = 0;
                this.bitField0 &= -3;
                this.maskTileId = 0;
                this.bitField0 &= -5;
                this.ceilingTileId = 0;
                this.bitField0 &= -9;
                this.roofTileId = 0;
                this.bitField0 &= -17;
                return this;
            }

            public q_2.b_2 f() {
                return TileIdsProto.descriptor;
            }

            public TileIds getDefaultInstanceForType() {
                return TileIds.getDefaultInstance();
            }

            public TileIds build() {
                TileIds result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            public TileIds buildPartial() {
                TileIds result = new TileIds(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.groundTileId = this.groundTileId;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.borderTileId = this.borderTileId;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.maskTileId = this.maskTileId;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    result.ceilingTileId = this.ceilingTileId;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.roofTileId = this.roofTileId;
                    to_bitField0_ |= 16;
                }

                result.bitField0 = to_bitField0_;
                this.o0();
                return result;
            }

            public TileIdsBuilder clone_2() {
                return (TileIdsBuilder) super.clone_2();
            }

            public TileIdsBuilder a(q_2.g_2 field, Object value) {
                return (TileIdsBuilder) super.a(field, value);
            }

            public TileIdsBuilder h(q_2.g_2 field, Object value) {
                return (TileIdsBuilder) super.h(field, value);
            }

            public final TileIdsBuilder W(r2_2 unknownFields) {
                return (TileIdsBuilder) super.W(unknownFields);
            }

            public final TileIdsBuilder Z(r2_2 unknownFields) {
                return (TileIdsBuilder) super.Z(unknownFields);
            }

            public TileIdsBuilder K(d1_2 other) {
                if (other instanceof TileIds) {
                    return this.mergeFrom((TileIds) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public TileIdsBuilder mergeFrom(TileIds other) {
                if (other == TileIds.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasGroundTileId()) {
                        this.setGroundTileId(other.getGroundTileId());
                    }

                    if (other.hasBorderTileId()) {
                        this.setBorderTileId(other.getBorderTileId());
                    }

                    if (other.hasMaskTileId()) {
                        this.setMaskTileId(other.getMaskTileId());
                    }

                    if (other.hasCeilingTileId()) {
                        this.setCeilingTileId(other.getCeilingTileId());
                    }

                    if (other.hasRoofTileId()) {
                        this.setRoofTileId(other.getRoofTileId());
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            public TileIdsBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                TileIds parsedMessage = null;

                try {
                    parsedMessage = TileIds.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (TileIds) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            /**
             * <code>optional int32 roof_tile_id = 5;</code>
             */
            public TileIdsBuilder setRoofTileId(int value) {
                this.bitField0 |= 16;
                this.roofTileId = value;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 roof_tile_id = 5;</code>
             */
            public TileIdsBuilder clearRoofTileId() {
                this.bitField0 &= -17;
                this.roofTileId = 0;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 ceiling_tile_id = 4;</code>
             */
            public TileIdsBuilder setCeilingTileId(int value) {
                this.bitField0 |= 8;
                this.ceilingTileId = value;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 ceiling_tile_id = 4;</code>
             */
            public TileIdsBuilder clearCeilingTileId() {
                this.bitField0 &= -9;
                this.ceilingTileId = 0;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 mask_tile_id = 3;</code>
             */
            public TileIdsBuilder setMaskTileId(int value) {
                this.bitField0 |= 4;
                this.maskTileId = value;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 mask_tile_id = 3;</code>
             */
            public TileIdsBuilder clearMaskTileId() {
                this.bitField0 &= -5;
                this.maskTileId = 0;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 border_tile_id = 2;</code>
             */
            public TileIdsBuilder setBorderTileId(int value) {
                this.bitField0 |= 2;
                this.borderTileId = value;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 border_tile_id = 2;</code>
             */
            public TileIdsBuilder clearBorderTileId() {
                this.bitField0 &= -3;
                this.borderTileId = 0;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 ground_tile_id = 1;</code>
             */
            public TileIdsBuilder setGroundTileId(int value) {
                this.bitField0 |= 1;
                this.groundTileId = value;
                this.p0();
                return this;
            }

            /**
             * <code>optional int32 ground_tile_id = 1;</code>
             */
            public TileIdsBuilder clearGroundTileId() {
                this.bitField0 &= -2;
                this.groundTileId = 0;
                this.p0();
                return this;
            }

            public g1_2.a_2 clone() {
                return this.clone_2();
            }
        }
    }
}
