package app.map;

import com.google.protobuf.d1_2;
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
import com.google.protobuf.z1_2;
import app.game2.ClipInfos;
import app.game2.ClipInfos.ClipInfo;
import app.map.Spawns.SpawnDef;
import app.model.FeatureFlags;
import app.model.FeatureFlags.ExchangeRule;
import app.model.FeatureFlags.FeatureSet;
import app.settings.LightProto;
import app.settings.LightProto.Light;
import app.settings.LightProto.LightOrBuilder;

import java.io.IOException;
import java.util.List;

public final class TileProto {
    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    private static q_2.h_2 descriptor;

    private static final q_2.b_2 tileDescriptor;

    private static final i0_2.f_2 fieldAccessorTable;

    static {
        final String[] descriptorData = {""};
        descriptor = q_2.h_2.u(descriptorData, new q_2.h_2[]{FeatureFlags.getDescriptor2(), LightProto.getDescriptor(), Spawns.getDescriptor(), ClipInfos.getDescriptor()});
        tileDescriptor = (q_2.b_2) getDescriptor().p().get(0);
        final String[] fieldNames = {"", "Name", "MinimapColorId", "Blocking", "ProjectileBlocking", "Description", "Light", "Attributes", "EnabledForHousing", "MinimapHint", "AnimationType", "WeatherHashFactor", "VariantHashFactor", "UsedAnimationType", "InteractedSoundId", "UsedLight", "Category", "ImplicitCeilingTileId", "Resource"};
        fieldAccessorTable = new i0_2.f_2(tileDescriptor, fieldNames);
        // Make sure the dependency descriptors are initialized.
        FeatureFlags.getDescriptor2();
        LightProto.getDescriptor();
        Spawns.getDescriptor();
        ClipInfos.getDescriptor();
    }

    public static final class ItemDef extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final ItemDef defaultInstance = new ItemDef();
        @Deprecated
        public static final u1_2<ItemDef> PARSER = new com.google.protobuf.c_2<ItemDef>() {
            @Override
            public ItemDef d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                return new ItemDef(input, extensionRegistry);
            }
        };

        private byte memoizedIsInitialized;
        private int bitField0;
        private int id;
        private ClipInfo name;
        private int minimapColorId;
        private int blocking;
        private boolean projectileBlocking;
        private ClipInfo description;
        private Light light;
        private ExchangeRule attributes;
        private boolean enabledForHousing;
        private SpawnDef minimapHint;
        private int animationType;
        private k0_2.g_2 weatherHashFactors;
        private k0_2.g_2 variantHashFactors;
        private int usedAnimationType;
        private volatile Object interactedSoundId;
        private Light usedLight;
        private ClipInfo category;
        private int implicitCeilingTileId;
        private FeatureSet resource;

        private ItemDef(final i0_2.b_2<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemDef() {
            this.memoizedIsInitialized = -1;
            this.blocking = 0;
            this.animationType = 0;
            this.weatherHashFactors = i0_2.emptyIntList();
            this.variantHashFactors = i0_2.emptyIntList();
            this.usedAnimationType = 0;
            this.interactedSoundId = "";
        }

        private ItemDef(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw null;
            }
            int mutable_bitField0_ = 0;
            final r2_2.b_2 unknownFields = r2_2.F();
            try {
                boolean done = false;
                while (!done) {
                    final int tag = input.L();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        case 8: {
                            this.bitField0 |= 0x1;
                            this.id = input.z();
                            continue;
                        }
                        case 18: {
                            ClipInfo.ClipInfoBuilder subBuilder = null;
                            if ((this.bitField0 & 0x2) != 0x0) {
                                subBuilder = this.name.toBuilder();
                            }
                            this.name = input.B(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.name);
                                this.name = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x2;
                            continue;
                        }
                        case 24: {
                            this.bitField0 |= 0x4;
                            this.minimapColorId = input.z();
                            continue;
                        }
                        case 32: {
                            final int rawValue = input.u();
                            final Blocking value = Blocking.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.Z(4, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x8;
                            this.blocking = rawValue;
                            continue;
                        }
                        case 40: {
                            this.bitField0 |= 0x10;
                            this.projectileBlocking = input.r();
                            continue;
                        }
                        case 50: {
                            ClipInfo.ClipInfoBuilder subBuilder = null;
                            if ((this.bitField0 & 0x20) != 0x0) {
                                subBuilder = this.description.toBuilder();
                            }
                            this.description = input.B(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.description);
                                this.description = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x20;
                            continue;
                        }
                        case 58: {
                            Light.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x40) != 0x0) {
                                subBuilder2 = this.light.toBuilder();
                            }
                            this.light = input.B(Light.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeLight(this.light);
                                this.light = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x40;
                            continue;
                        }
                        case 66: {
                            ExchangeRule.Builder subBuilder3 = null;
                            if ((this.bitField0 & 0x80) != 0x0) {
                                subBuilder3 = this.attributes.toBuilder();
                            }
                            this.attributes = input.B(ExchangeRule.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.mergeFrom(this.attributes);
                                this.attributes = subBuilder3.buildPartial();
                            }
                            this.bitField0 |= 0x80;
                            continue;
                        }
                        case 72: {
                            this.bitField0 |= 0x100;
                            this.enabledForHousing = input.r();
                            continue;
                        }
                        case 82: {
                            SpawnDef.HintBuilder subBuilder4 = null;
                            if ((this.bitField0 & 0x200) != 0x0) {
                                subBuilder4 = this.minimapHint.toBuilder();
                            }
                            this.minimapHint = input.B(SpawnDef.PARSER, extensionRegistry);
                            if (subBuilder4 != null) {
                                subBuilder4.mergeFrom(this.minimapHint);
                                this.minimapHint = subBuilder4.buildPartial();
                            }
                            this.bitField0 |= 0x200;
                            continue;
                        }
                        case 88: {
                            final int rawValue = input.u();
                            final AnimationType value2 = AnimationType.valueOf(rawValue);
                            if (value2 == null) {
                                unknownFields.Z(11, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x400;
                            this.animationType = rawValue;
                            continue;
                        }
                        case 96: {
                            if ((mutable_bitField0_ & 0x800) == 0x0) {
                                this.weatherHashFactors = i0_2.Y();
                                mutable_bitField0_ |= 0x800;
                            }
                            this.weatherHashFactors.p(input.z());
                            continue;
                        }
                        case 98: {
                            final int length = input.q(input.D());
                            if ((mutable_bitField0_ & 0x800) == 0x0 && input.e() > 0) {
                                this.weatherHashFactors = i0_2.Y();
                                mutable_bitField0_ |= 0x800;
                            }
                            while (input.e() > 0) {
                                this.weatherHashFactors.p(input.z());
                            }
                            input.p(length);
                            continue;
                        }
                        case 104: {
                            if ((mutable_bitField0_ & 0x1000) == 0x0) {
                                this.variantHashFactors = i0_2.Y();
                                mutable_bitField0_ |= 0x1000;
                            }
                            this.variantHashFactors.p(input.z());
                            continue;
                        }
                        case 106: {
                            final int length = input.q(input.D());
                            if ((mutable_bitField0_ & 0x1000) == 0x0 && input.e() > 0) {
                                this.variantHashFactors = i0_2.Y();
                                mutable_bitField0_ |= 0x1000;
                            }
                            while (input.e() > 0) {
                                this.variantHashFactors.p(input.z());
                            }
                            input.p(length);
                            continue;
                        }
                        case 112: {
                            final int rawValue = input.u();
                            final UsedAnimationType value3 = UsedAnimationType.valueOf(rawValue);
                            if (value3 == null) {
                                unknownFields.Z(14, rawValue);
                                continue;
                            }
                            this.bitField0 |= 0x800;
                            this.usedAnimationType = rawValue;
                            continue;
                        }
                        case 122: {
                            final com.google.protobuf.j_2 bs = input.s();
                            this.bitField0 |= 0x1000;
                            this.interactedSoundId = bs;
                            continue;
                        }
                        case 130: {
                            Light.Builder subBuilder2 = null;
                            if ((this.bitField0 & 0x2000) != 0x0) {
                                subBuilder2 = this.usedLight.toBuilder();
                            }
                            this.usedLight = input.B(Light.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.mergeLight(this.usedLight);
                                this.usedLight = subBuilder2.buildPartial();
                            }
                            this.bitField0 |= 0x2000;
                            continue;
                        }
                        case 138: {
                            ClipInfo.ClipInfoBuilder subBuilder = null;
                            if ((this.bitField0 & 0x4000) != 0x0) {
                                subBuilder = this.category.toBuilder();
                            }
                            this.category = input.B(ClipInfo.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeInfo(this.category);
                                this.category = subBuilder.buildPartial();
                            }
                            this.bitField0 |= 0x4000;
                            continue;
                        }
                        case 144: {
                            this.bitField0 |= 0x8000;
                            this.implicitCeilingTileId = input.z();
                            continue;
                        }
                        case 154: {
                            FeatureSet.Builder subBuilder5 = null;
                            if ((this.bitField0 & 0x10000) != 0x0) {
                                subBuilder5 = this.resource.toBuilder();
                            }
                            this.resource = input.B(FeatureSet.PARSER, extensionRegistry);
                            if (subBuilder5 != null) {
                                subBuilder5.mergeFrom(this.resource);
                                this.resource = subBuilder5.buildPartial();
                            }
                            this.bitField0 |= 0x10000;
                            continue;
                        }
                        default: {
                            if (a0(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            }
            catch (IOException e2) {
                throw new l0_2(e2).l(this);
            }
            finally {
                if ((mutable_bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.m();
                }
                if ((mutable_bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.m();
                }
                this.b = unknownFields.build();
                this.U();
            }
        }

        public static final q_2.b_2 getDescriptor() {
            return TileProto.tileDescriptor;
        }

        @Override
        protected i0_2.f_2 S() {
            return TileProto.fieldAccessorTable.d(ItemDef.class, ItemDef.Builder.class);
        }

        @Override
        protected Object X(final i0_2.g_2 unused) {
            return new ItemDef();
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public ItemDef getDefaultInstanceForType() {
            return ItemDef.defaultInstance;
        }

        @Override
        public u1_2<ItemDef> getParserForType() {
            return ItemDef.PARSER;
        }

        @Override
        public final boolean isInitialized() {
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }

        public boolean hasId() {
            return (this.bitField0 & 0x1) != 0x0;
        }

        public boolean hasName() {
            return (this.bitField0 & 0x2) != 0x0;
        }

        public boolean hasMinimapColorId() {
            return (this.bitField0 & 0x4) != 0x0;
        }

        public boolean hasBlocking() {
            return (this.bitField0 & 0x8) != 0x0;
        }

        public boolean hasProjectileBlocking() {
            return (this.bitField0 & 0x10) != 0x0;
        }

        public boolean hasDescription() {
            return (this.bitField0 & 0x20) != 0x0;
        }

        public boolean hasLight() {
            return (this.bitField0 & 0x40) != 0x0;
        }

        public boolean hasAttributes() {
            return (this.bitField0 & 0x80) != 0x0;
        }

        public boolean hasEnabledForHousing() {
            return (this.bitField0 & 0x100) != 0x0;
        }

        public boolean hasMinimapHint() {
            return (this.bitField0 & 0x200) != 0x0;
        }

        public boolean hasAnimationType() {
            return (this.bitField0 & 0x400) != 0x0;
        }

        public boolean hasUsedAnimationType() {
            return (this.bitField0 & 0x800) != 0x0;
        }

        public boolean hasInteractedSoundId() {
            return (this.bitField0 & 0x1000) != 0x0;
        }

        public boolean hasUsedLight() {
            return (this.bitField0 & 0x2000) != 0x0;
        }

        public boolean hasCategory() {
            return (this.bitField0 & 0x4000) != 0x0;
        }

        public boolean hasImplicitCeilingTileId() {
            return (this.bitField0 & 0x8000) != 0x0;
        }

        public boolean hasResource() {
            return (this.bitField0 & 0x10000) != 0x0;
        }

        @Override
        public void writeTo(final m_2 output) throws IOException {
            if ((this.bitField0 & 0x1) != 0x0) {
                output.G0(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                output.K0(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                output.G0(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                output.u0(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                output.m0(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                output.K0(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                output.K0(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                output.K0(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                output.m0(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                output.K0(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                output.u0(11, this.animationType);
            }
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                output.G0(12, this.weatherHashFactors.getInt(i));
            }
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                output.G0(13, this.variantHashFactors.getInt(i));
            }
            if ((this.bitField0 & 0x800) != 0x0) {
                output.u0(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                i0_2.d0(output, 15, this.interactedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                output.K0(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                output.K0(17, this.getCategory());
            }
            if ((this.bitField0 & 0x8000) != 0x0) {
                output.G0(18, this.implicitCeilingTileId);
            }
            if ((this.bitField0 & 0x10000) != 0x0) {
                output.K0(19, this.getResource());
            }
            this.b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0 & 0x1) != 0x0) {
                size += m_2.x(1, this.id);
            }
            if ((this.bitField0 & 0x2) != 0x0) {
                size += m_2.G(2, this.getName());
            }
            if ((this.bitField0 & 0x4) != 0x0) {
                size += m_2.x(3, this.minimapColorId);
            }
            if ((this.bitField0 & 0x8) != 0x0) {
                size += m_2.l(4, this.blocking);
            }
            if ((this.bitField0 & 0x10) != 0x0) {
                size += m_2.e(5, this.projectileBlocking);
            }
            if ((this.bitField0 & 0x20) != 0x0) {
                size += m_2.G(6, this.getDescription());
            }
            if ((this.bitField0 & 0x40) != 0x0) {
                size += m_2.G(7, this.getLight());
            }
            if ((this.bitField0 & 0x80) != 0x0) {
                size += m_2.G(8, this.getAttributes());
            }
            if ((this.bitField0 & 0x100) != 0x0) {
                size += m_2.e(9, this.enabledForHousing);
            }
            if ((this.bitField0 & 0x200) != 0x0) {
                size += m_2.G(10, this.getMinimapHint());
            }
            if ((this.bitField0 & 0x400) != 0x0) {
                size += m_2.l(11, this.animationType);
            }
            int dataSize = 0;
            for (int i = 0; i < this.weatherHashFactors.size(); ++i) {
                dataSize += m_2.y(this.weatherHashFactors.getInt(i));
            }
            size += dataSize;
            size += 1 * this.getWeatherHashFactorList().size();
            dataSize = 0;
            for (int i = 0; i < this.variantHashFactors.size(); ++i) {
                dataSize += m_2.y(this.variantHashFactors.getInt(i));
            }
            size += dataSize;
            size += 1 * this.getVariantHashFactorList().size();
            if ((this.bitField0 & 0x800) != 0x0) {
                size += m_2.l(14, this.usedAnimationType);
            }
            if ((this.bitField0 & 0x1000) != 0x0) {
                size += i0_2.L(15, this.interactedSoundId);
            }
            if ((this.bitField0 & 0x2000) != 0x0) {
                size += m_2.G(16, this.getUsedLight());
            }
            if ((this.bitField0 & 0x4000) != 0x0) {
                size += m_2.G(17, this.getCategory());
            }
            if ((this.bitField0 & 0x8000) != 0x0) {
                size += m_2.x(18, this.implicitCeilingTileId);
            }
            if ((this.bitField0 & 0x10000) != 0x0) {
                size += m_2.G(19, this.getResource());
            }
            size += this.b.getSerializedSize();
            return this.a_5 = size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ItemDef)) {
                return super.equals(obj);
            }
            final ItemDef other = (ItemDef) obj;
            if (this.hasId() != other.hasId()) {
                return false;
            }
            if (this.hasId() && this.getId() != other.getId()) {
                return false;
            }
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasMinimapColorId() != other.hasMinimapColorId()) {
                return false;
            }
            if (this.hasMinimapColorId() && this.getMinimapColorId() != other.getMinimapColorId()) {
                return false;
            }
            if (this.hasBlocking() != other.hasBlocking()) {
                return false;
            }
            if (this.hasBlocking() && this.blocking != other.blocking) {
                return false;
            }
            if (this.hasProjectileBlocking() != other.hasProjectileBlocking()) {
                return false;
            }
            if (this.hasProjectileBlocking() && this.getProjectileBlocking() != other.getProjectileBlocking()) {
                return false;
            }
            if (this.hasDescription() != other.hasDescription()) {
                return false;
            }
            if (this.hasDescription() && !this.getDescription().equals(other.getDescription())) {
                return false;
            }
            if (this.hasLight() != other.hasLight()) {
                return false;
            }
            if (this.hasLight() && !this.getLight().equals(other.getLight())) {
                return false;
            }
            if (this.hasAttributes() != other.hasAttributes()) {
                return false;
            }
            if (this.hasAttributes() && !this.getAttributes().equals(other.getAttributes())) {
                return false;
            }
            if (this.hasEnabledForHousing() != other.hasEnabledForHousing()) {
                return false;
            }
            if (this.hasEnabledForHousing() && this.getEnabledForHousing() != other.getEnabledForHousing()) {
                return false;
            }
            if (this.hasMinimapHint() != other.hasMinimapHint()) {
                return false;
            }
            if (this.hasMinimapHint() && !this.getMinimapHint().equals(other.getMinimapHint())) {
                return false;
            }
            if (this.hasAnimationType() != other.hasAnimationType()) {
                return false;
            }
            if (this.hasAnimationType() && this.animationType != other.animationType) {
                return false;
            }
            if (!this.getWeatherHashFactorList().equals(other.getWeatherHashFactorList())) {
                return false;
            }
            if (!this.getVariantHashFactorList().equals(other.getVariantHashFactorList())) {
                return false;
            }
            if (this.hasUsedAnimationType() != other.hasUsedAnimationType()) {
                return false;
            }
            if (this.hasUsedAnimationType() && this.usedAnimationType != other.usedAnimationType) {
                return false;
            }
            if (this.hasInteractedSoundId() != other.hasInteractedSoundId()) {
                return false;
            }
            if (this.hasInteractedSoundId() && !this.getInteractedSoundId().equals(other.getInteractedSoundId())) {
                return false;
            }
            if (this.hasUsedLight() != other.hasUsedLight()) {
                return false;
            }
            if (this.hasUsedLight() && !this.getUsedLight().equals(other.getUsedLight())) {
                return false;
            }
            if (this.hasCategory() != other.hasCategory()) {
                return false;
            }
            if (this.hasCategory() && !this.getCategory().equals(other.getCategory())) {
                return false;
            }
            if (this.hasImplicitCeilingTileId() != other.hasImplicitCeilingTileId()) {
                return false;
            }
            if (this.hasImplicitCeilingTileId() && this.getImplicitCeilingTileId() != other.getImplicitCeilingTileId()) {
                return false;
            }
            if (this.hasResource() != other.hasResource()) {
                return false;
            }
            if (this.hasResource() && !this.getResource().equals(other.getResource())) {
                return false;
            }
            if (!this.b.equals(other.b)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (this.hasId()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getId();
            }
            if (this.hasName()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.getName().hashCode();
            }
            if (this.hasMinimapColorId()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.getMinimapColorId();
            }
            if (this.hasBlocking()) {
                hash = 37 * hash + 4;
                hash = 53 * hash + this.blocking;
            }
            if (this.hasProjectileBlocking()) {
                hash = 37 * hash + 5;
                hash = 53 * hash + k0_2.c(this.getProjectileBlocking());
            }
            if (this.hasDescription()) {
                hash = 37 * hash + 6;
                hash = 53 * hash + this.getDescription().hashCode();
            }
            if (this.hasLight()) {
                hash = 37 * hash + 7;
                hash = 53 * hash + this.getLight().hashCode();
            }
            if (this.hasAttributes()) {
                hash = 37 * hash + 8;
                hash = 53 * hash + this.getAttributes().hashCode();
            }
            if (this.hasEnabledForHousing()) {
                hash = 37 * hash + 9;
                hash = 53 * hash + k0_2.c(this.getEnabledForHousing());
            }
            if (this.hasMinimapHint()) {
                hash = 37 * hash + 10;
                hash = 53 * hash + this.getMinimapHint().hashCode();
            }
            if (this.hasAnimationType()) {
                hash = 37 * hash + 11;
                hash = 53 * hash + this.animationType;
            }
            if (this.getWeatherHashFactorCount() > 0) {
                hash = 37 * hash + 12;
                hash = 53 * hash + this.getWeatherHashFactorList().hashCode();
            }
            if (this.getVariantHashFactorCount() > 0) {
                hash = 37 * hash + 13;
                hash = 53 * hash + this.getVariantHashFactorList().hashCode();
            }
            if (this.hasUsedAnimationType()) {
                hash = 37 * hash + 14;
                hash = 53 * hash + this.usedAnimationType;
            }
            if (this.hasInteractedSoundId()) {
                hash = 37 * hash + 15;
                hash = 53 * hash + this.getInteractedSoundId().hashCode();
            }
            if (this.hasUsedLight()) {
                hash = 37 * hash + 16;
                hash = 53 * hash + this.getUsedLight().hashCode();
            }
            if (this.hasCategory()) {
                hash = 37 * hash + 17;
                hash = 53 * hash + this.getCategory().hashCode();
            }
            if (this.hasImplicitCeilingTileId()) {
                hash = 37 * hash + 18;
                hash = 53 * hash + this.getImplicitCeilingTileId();
            }
            if (this.hasResource()) {
                hash = 37 * hash + 19;
                hash = 53 * hash + this.getResource().hashCode();
            }
            hash = 29 * hash + this.u().hashCode();
            return this.memoizedHashCode = hash;
        }

        public static ItemDef parseFrom(final byte[] data) throws l0_2 {
            return ItemDef.PARSER.a(data);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Builder V(final i0_2.c_2 parent) {
            final Builder builder = new Builder(parent);
            return builder;
        }

        public static Builder newBuilder() {
            return ItemDef.defaultInstance.toBuilder();
        }

        @Override
        public Builder toBuilder() {
            return (this == ItemDef.defaultInstance) ? new Builder() : new Builder().mergeFrom(this);
        }

        public static ItemDef getDefaultInstance() {
            return ItemDef.defaultInstance;
        }

        public int getId() {
            return this.id;
        }

        public ClipInfo getName() {
            return (this.name == null) ? ClipInfo.getDefaultInstance() : this.name;
        }

        public int getMinimapColorId() {
            return this.minimapColorId;
        }

        public Blocking getBlocking() {
            final Blocking result = Blocking.valueOf(this.blocking);
            return (result == null) ? Blocking.DOES_NOT_BLOCK : result;
        }

        public boolean getProjectileBlocking() {
            return this.projectileBlocking;
        }

        public ClipInfo getDescription() {
            return (this.description == null) ? ClipInfo.getDefaultInstance() : this.description;
        }

        public Light getLight() {
            return (this.light == null) ? Light.getDefaultInstance() : this.light;
        }

        public ExchangeRule getAttributes() {
            return (this.attributes == null) ? ExchangeRule.getDefaultInstance2() : this.attributes;
        }

        public boolean getEnabledForHousing() {
            return this.enabledForHousing;
        }

        public SpawnDef getMinimapHint() {
            return (this.minimapHint == null) ? SpawnDef.getDefaultInstance() : this.minimapHint;
        }

        public AnimationType getAnimationType() {
            final AnimationType result = AnimationType.valueOf(this.animationType);
            return (result == null) ? AnimationType.CONTINUOUS : result;
        }

        public List<Integer> getWeatherHashFactorList() {
            return this.weatherHashFactors;
        }

        public int getWeatherHashFactorCount() {
            return this.weatherHashFactors.size();
        }

        public List<Integer> getVariantHashFactorList() {
            return this.variantHashFactors;
        }

        public int getVariantHashFactorCount() {
            return this.variantHashFactors.size();
        }

        public UsedAnimationType getUsedAnimationType() {
            final UsedAnimationType result = UsedAnimationType.valueOf(this.usedAnimationType);
            return (result == null) ? UsedAnimationType.USED_ANIMATION_SEQUENCE : result;
        }

        public String getInteractedSoundId() {
            final Object ref = this.interactedSoundId;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;
            final String s = bs.d0();
            if (bs.O()) {
                this.interactedSoundId = s;
            }
            return s;
        }

        public Light getUsedLight() {
            return (this.usedLight == null) ? Light.getDefaultInstance() : this.usedLight;
        }

        public ClipInfo getCategory() {
            return (this.category == null) ? ClipInfo.getDefaultInstance() : this.category;
        }

        public int getImplicitCeilingTileId() {
            return this.implicitCeilingTileId;
        }

        public FeatureSet getResource() {
            return (this.resource == null) ? FeatureSet.getDefaultInstance() : this.resource;
        }

        public enum Blocking implements z1_2
        {
            DOES_NOT_BLOCK(0), 
            BLOCKS_CREATURES(1), 
            BLOCKS_PLAYERS(2);

            private static final k0_2.d_2<Blocking> internalValueMap;
            private static final Blocking[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static Blocking valueOf(final int value) {
                return forNumber(value);
            }

            public static Blocking forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return Blocking.DOES_NOT_BLOCK;
                    }
                    case 1: {
                        return Blocking.BLOCKS_CREATURES;
                    }
                    case 2: {
                        return Blocking.BLOCKS_PLAYERS;
                    }
                    default: {
                        return null;
                    }
                }
            }

            @Override
            public final q_2.f_2 c() {
                return (q_2.f_2) getDescriptor().p().get(this.ordinal());
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) ItemDef.getDescriptor().p().get(0);
            }

            private Blocking(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new k0_2.d_2<Blocking>() {
                    @Override
                    public Blocking findValueByNumber(final int number) {
                        return Blocking.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public enum AnimationType implements z1_2
        {
            CONTINUOUS(0), 
            RANDOM(1);

            private static final k0_2.d_2<AnimationType> internalValueMap;
            private static final AnimationType[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static AnimationType valueOf(final int value) {
                return forNumber(value);
            }

            public static AnimationType forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return AnimationType.CONTINUOUS;
                    }
                    case 1: {
                        return AnimationType.RANDOM;
                    }
                    default: {
                        return null;
                    }
                }
            }

            @Override
            public final q_2.f_2 c() {
                return (q_2.f_2) getDescriptor().p().get(this.ordinal());
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) ItemDef.getDescriptor().p().get(1);
            }

            private AnimationType(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new k0_2.d_2<AnimationType>() {
                    @Override
                    public AnimationType findValueByNumber(final int number) {
                        return AnimationType.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public enum UsedAnimationType implements z1_2
        {
            USED_ANIMATION_SEQUENCE(0), 
            USED_ANIMATION_CONTINUOUS(1), 
            USED_ANIMATION_ONCE(2);

            private static final k0_2.d_2<UsedAnimationType> internalValueMap;
            private static final UsedAnimationType[] VALUES;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            @Deprecated
            public static UsedAnimationType valueOf(final int value) {
                return forNumber(value);
            }

            public static UsedAnimationType forNumber(final int value) {
                switch (value) {
                    case 0: {
                        return UsedAnimationType.USED_ANIMATION_SEQUENCE;
                    }
                    case 1: {
                        return UsedAnimationType.USED_ANIMATION_CONTINUOUS;
                    }
                    case 2: {
                        return UsedAnimationType.USED_ANIMATION_ONCE;
                    }
                    default: {
                        return null;
                    }
                }
            }

            @Override
            public final q_2.f_2 c() {
                return (q_2.f_2) getDescriptor().p().get(this.ordinal());
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) ItemDef.getDescriptor().p().get(2);
            }

            private UsedAnimationType(final int value) {
                this.value = value;
            }

            static {
                internalValueMap = new k0_2.d_2<UsedAnimationType>() {
                    @Override
                    public UsedAnimationType findValueByNumber(final int number) {
                        return UsedAnimationType.forNumber(number);
                    }
                };
                VALUES = values();
            }
        }

        public static final class Builder extends i0_2.b_2<Builder> implements j1_2 {
            private int bitField0_;
            private int id;
            private ClipInfo name;
            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> nameBuilder_;
            private int minimapColorId;
            private int blocking;
            private boolean projectileBlocking;
            private ClipInfo description;
            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> descriptionBuilder_;
            private Light light;
            private i2_2<Light, Light.Builder, LightOrBuilder> lightBuilder_;
            private ExchangeRule attributes;
            private i2_2<ExchangeRule, ExchangeRule.Builder, Object> attributesBuilder_;
            private boolean enabledForHousing;
            private SpawnDef minimapHint;
            private i2_2<SpawnDef, SpawnDef.HintBuilder, Object> minimapHintBuilder_;
            private int animationType;
            private k0_2.g_2 weatherHashFactors;
            private k0_2.g_2 variantHashFactors;
            private int usedAnimationType;
            private Object interactedSoundId;
            private Light usedLight;
            private i2_2<Light, Light.Builder, LightOrBuilder> usedLightBuilder_;
            private ClipInfo category;
            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> categoryBuilder_;
            private int implicitCeilingTileId;
            private FeatureSet resource;
            private i2_2<FeatureSet, FeatureSet.Builder, Object> resourceBuilder_;

            @Override
            protected i0_2.f_2 j0() {
                return TileProto.fieldAccessorTable.d(ItemDef.class, Builder.class);
            }

            @Override
            public q_2.b_2 f() {
                return TileProto.tileDescriptor;
            }

            private Builder() {
                this.blocking = 0;
                this.animationType = 0;
                this.weatherHashFactors = ItemDef.emptyIntList();
                this.variantHashFactors = ItemDef.emptyIntList();
                this.usedAnimationType = 0;
                this.interactedSoundId = "";
                this.maybeForceBuilderInitialization();
            }

            private Builder(final i0_2.c_2 parent) {
                super(parent);
                this.blocking = 0;
                this.animationType = 0;
                this.weatherHashFactors = ItemDef.emptyIntList();
                this.variantHashFactors = ItemDef.emptyIntList();
                this.usedAnimationType = 0;
                this.interactedSoundId = "";
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                    this.getNameFieldBuilder();
                    this.getDescriptionFieldBuilder();
                    this.getLightFieldBuilder();
                    this.getAttributesFieldBuilder();
                    this.getMinimapHintFieldBuilder();
                    this.getUsedLightFieldBuilder();
                    this.getCategoryFieldBuilder();
                    this.getResourceFieldBuilder();
                }
            }

            @Override
            public ItemDef getDefaultInstanceForType() {
                return ItemDef.getDefaultInstance();
            }

            @Override
            public ItemDef build() {
                final ItemDef result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public ItemDef buildPartial() {
                final ItemDef result = new ItemDef(this);
                final int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 0x1) != 0x0) {
                    result.id = this.id;
                    to_bitField0_ |= 0x1;
                }
                if ((from_bitField0_ & 0x2) != 0x0) {
                    if (this.nameBuilder_ == null) {
                        result.name = this.name;
                    }
                    else {
                        result.name = this.nameBuilder_.b();
                    }
                    to_bitField0_ |= 0x2;
                }
                if ((from_bitField0_ & 0x4) != 0x0) {
                    result.minimapColorId = this.minimapColorId;
                    to_bitField0_ |= 0x4;
                }
                if ((from_bitField0_ & 0x8) != 0x0) {
                    to_bitField0_ |= 0x8;
                }
                result.blocking = this.blocking;
                if ((from_bitField0_ & 0x10) != 0x0) {
                    result.projectileBlocking = this.projectileBlocking;
                    to_bitField0_ |= 0x10;
                }
                if ((from_bitField0_ & 0x20) != 0x0) {
                    if (this.descriptionBuilder_ == null) {
                        result.description = this.description;
                    }
                    else {
                        result.description = this.descriptionBuilder_.b();
                    }
                    to_bitField0_ |= 0x20;
                }
                if ((from_bitField0_ & 0x40) != 0x0) {
                    if (this.lightBuilder_ == null) {
                        result.light = this.light;
                    }
                    else {
                        result.light = this.lightBuilder_.b();
                    }
                    to_bitField0_ |= 0x40;
                }
                if ((from_bitField0_ & 0x80) != 0x0) {
                    if (this.attributesBuilder_ == null) {
                        result.attributes = this.attributes;
                    }
                    else {
                        result.attributes = this.attributesBuilder_.b();
                    }
                    to_bitField0_ |= 0x80;
                }
                if ((from_bitField0_ & 0x100) != 0x0) {
                    result.enabledForHousing = this.enabledForHousing;
                    to_bitField0_ |= 0x100;
                }
                if ((from_bitField0_ & 0x200) != 0x0) {
                    if (this.minimapHintBuilder_ == null) {
                        result.minimapHint = this.minimapHint;
                    }
                    else {
                        result.minimapHint = this.minimapHintBuilder_.b();
                    }
                    to_bitField0_ |= 0x200;
                }
                if ((from_bitField0_ & 0x400) != 0x0) {
                    to_bitField0_ |= 0x400;
                }
                result.animationType = this.animationType;
                if ((this.bitField0_ & 0x800) != 0x0) {
                    this.weatherHashFactors.m();
                    this.bitField0_ &= ~0x800;
                }
                result.weatherHashFactors = this.weatherHashFactors;
                if ((this.bitField0_ & 0x1000) != 0x0) {
                    this.variantHashFactors.m();
                    this.bitField0_ &= ~0x1000;
                }
                result.variantHashFactors = this.variantHashFactors;
                if ((from_bitField0_ & 0x2000) != 0x0) {
                    to_bitField0_ |= 0x800;
                }
                result.usedAnimationType = this.usedAnimationType;
                if ((from_bitField0_ & 0x4000) != 0x0) {
                    to_bitField0_ |= 0x1000;
                }
                result.interactedSoundId = this.interactedSoundId;
                if ((from_bitField0_ & 0x8000) != 0x0) {
                    if (this.usedLightBuilder_ == null) {
                        result.usedLight = this.usedLight;
                    }
                    else {
                        result.usedLight = this.usedLightBuilder_.b();
                    }
                    to_bitField0_ |= 0x2000;
                }
                if ((from_bitField0_ & 0x10000) != 0x0) {
                    if (this.categoryBuilder_ == null) {
                        result.category = this.category;
                    }
                    else {
                        result.category = this.categoryBuilder_.b();
                    }
                    to_bitField0_ |= 0x4000;
                }
                if ((from_bitField0_ & 0x20000) != 0x0) {
                    result.implicitCeilingTileId = this.implicitCeilingTileId;
                    to_bitField0_ |= 0x8000;
                }
                if ((from_bitField0_ & 0x40000) != 0x0) {
                    if (this.resourceBuilder_ == null) {
                        result.resource = this.resource;
                    }
                    else {
                        result.resource = this.resourceBuilder_.b();
                    }
                    to_bitField0_ |= 0x10000;
                }
                result.bitField0 = to_bitField0_;
                this.o0();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder a(final q_2.g_2 field, final Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder h(final q_2.g_2 field, final Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder K(final d1_2 message) {
                if (message instanceof ItemDef) {
                    return this.mergeFrom((ItemDef) message);
                }
                super.K(message);
                return this;
            }

            @Override
            public Builder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                ItemDef parsedMessage = null;
                try {
                    parsedMessage = ItemDef.PARSER.d(input, extensionRegistry);
                    return this;
                }
                catch (l0_2 e) {
                    parsedMessage = (ItemDef) e.b();
                    throw e.o();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
            }

            public Builder setId(final int value) {
                this.bitField0_ |= 0x1;
                this.id = value;
                this.p0();
                return this;
            }

            public ClipInfo getName() {
                if (this.nameBuilder_ == null) {
                    return (this.name == null) ? ClipInfo.getDefaultInstance() : this.name;
                }
                return this.nameBuilder_.f();
            }

            public Builder mergeName(final ClipInfo value) {
                if (this.nameBuilder_ == null) {
                    if ((this.bitField0_ & 0x2) != 0x0 && this.name != null && this.name != ClipInfo.getDefaultInstance()) {
                        this.name = ClipInfo.newBuilder(this.name).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.name = value;
                    }
                    this.p0();
                }
                else {
                    this.nameBuilder_.g(value);
                }
                this.bitField0_ |= 0x2;
                return this;
            }

            public Builder setMinimapColorId(final int value) {
                this.bitField0_ |= 0x4;
                this.minimapColorId = value;
                this.p0();
                return this;
            }

            public Builder setBlocking(final Blocking value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x8;
                this.blocking = value.getNumber();
                this.p0();
                return this;
            }

            public Builder setProjectileBlocking(final boolean value) {
                this.bitField0_ |= 0x10;
                this.projectileBlocking = value;
                this.p0();
                return this;
            }

            public ClipInfo getDescription() {
                if (this.descriptionBuilder_ == null) {
                    return (this.description == null) ? ClipInfo.getDefaultInstance() : this.description;
                }
                return this.descriptionBuilder_.f();
            }

            public Builder mergeDescription(final ClipInfo value) {
                if (this.descriptionBuilder_ == null) {
                    if ((this.bitField0_ & 0x20) != 0x0 && this.description != null && this.description != ClipInfo.getDefaultInstance()) {
                        this.description = ClipInfo.newBuilder(this.description).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.description = value;
                    }
                    this.p0();
                }
                else {
                    this.descriptionBuilder_.g(value);
                }
                this.bitField0_ |= 0x20;
                return this;
            }

            public Light getLight() {
                if (this.lightBuilder_ == null) {
                    return (this.light == null) ? Light.getDefaultInstance() : this.light;
                }
                return this.lightBuilder_.f();
            }

            public Builder mergeLight(final Light value) {
                if (this.lightBuilder_ == null) {
                    if ((this.bitField0_ & 0x40) != 0x0 && this.light != null && this.light != Light.getDefaultInstance()) {
                        this.light = Light.newBuilder(this.light).mergeLight(value).buildPartial();
                    }
                    else {
                        this.light = value;
                    }
                    this.p0();
                }
                else {
                    this.lightBuilder_.g(value);
                }
                this.bitField0_ |= 0x40;
                return this;
            }

            public ExchangeRule getAttributes() {
                if (this.attributesBuilder_ == null) {
                    return (this.attributes == null) ? ExchangeRule.getDefaultInstance2() : this.attributes;
                }
                return this.attributesBuilder_.f();
            }

            public Builder mergeAttributes(final ExchangeRule value) {
                if (this.attributesBuilder_ == null) {
                    if ((this.bitField0_ & 0x80) != 0x0 && this.attributes != null && this.attributes != ExchangeRule.getDefaultInstance2()) {
                        this.attributes = ExchangeRule.newBuilder(this.attributes).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.attributes = value;
                    }
                    this.p0();
                }
                else {
                    this.attributesBuilder_.g(value);
                }
                this.bitField0_ |= 0x80;
                return this;
            }

            public Builder setEnabledForHousing(final boolean value) {
                this.bitField0_ |= 0x100;
                this.enabledForHousing = value;
                this.p0();
                return this;
            }

            public SpawnDef getMinimapHint() {
                if (this.minimapHintBuilder_ == null) {
                    return (this.minimapHint == null) ? SpawnDef.getDefaultInstance() : this.minimapHint;
                }
                return this.minimapHintBuilder_.f();
            }

            public Builder mergeMinimapHint(final SpawnDef value) {
                if (this.minimapHintBuilder_ == null) {
                    if ((this.bitField0_ & 0x200) != 0x0 && this.minimapHint != null && this.minimapHint != SpawnDef.getDefaultInstance()) {
                        this.minimapHint = SpawnDef.newBuilder(this.minimapHint).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.minimapHint = value;
                    }
                    this.p0();
                }
                else {
                    this.minimapHintBuilder_.g(value);
                }
                this.bitField0_ |= 0x200;
                return this;
            }

            public Builder setAnimationType(final AnimationType value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x400;
                this.animationType = value.getNumber();
                this.p0();
                return this;
            }

            private void ensureWeatherHashFactorsIsMutable() {
                if ((this.bitField0_ & 0x800) == 0x0) {
                    this.weatherHashFactors = ItemDef.mutableCopy(this.weatherHashFactors);
                    this.bitField0_ |= 0x800;
                }
            }

            private void ensureVariantHashFactorsIsMutable() {
                if ((this.bitField0_ & 0x1000) == 0x0) {
                    this.variantHashFactors = ItemDef.mutableCopy(this.variantHashFactors);
                    this.bitField0_ |= 0x1000;
                }
            }

            public Builder setUsedAnimationType(final UsedAnimationType value) {
                if (value == null) {
                    throw null;
                }
                this.bitField0_ |= 0x2000;
                this.usedAnimationType = value.getNumber();
                this.p0();
                return this;
            }

            public Light getUsedLight() {
                if (this.usedLightBuilder_ == null) {
                    return (this.usedLight == null) ? Light.getDefaultInstance() : this.usedLight;
                }
                return this.usedLightBuilder_.f();
            }

            public Builder mergeUsedLight(final Light value) {
                if (this.usedLightBuilder_ == null) {
                    if ((this.bitField0_ & 0x8000) != 0x0 && this.usedLight != null && this.usedLight != Light.getDefaultInstance()) {
                        this.usedLight = Light.newBuilder(this.usedLight).mergeLight(value).buildPartial();
                    }
                    else {
                        this.usedLight = value;
                    }
                    this.p0();
                }
                else {
                    this.usedLightBuilder_.g(value);
                }
                this.bitField0_ |= 0x8000;
                return this;
            }

            public ClipInfo getCategory() {
                if (this.categoryBuilder_ == null) {
                    return (this.category == null) ? ClipInfo.getDefaultInstance() : this.category;
                }
                return this.categoryBuilder_.f();
            }

            public Builder mergeCategory(final ClipInfo value) {
                if (this.categoryBuilder_ == null) {
                    if ((this.bitField0_ & 0x10000) != 0x0 && this.category != null && this.category != ClipInfo.getDefaultInstance()) {
                        this.category = ClipInfo.newBuilder(this.category).mergeInfo(value).buildPartial();
                    }
                    else {
                        this.category = value;
                    }
                    this.p0();
                }
                else {
                    this.categoryBuilder_.g(value);
                }
                this.bitField0_ |= 0x10000;
                return this;
            }

            public Builder setImplicitCeilingTileId(final int value) {
                this.bitField0_ |= 0x20000;
                this.implicitCeilingTileId = value;
                this.p0();
                return this;
            }

            public FeatureSet getResource() {
                if (this.resourceBuilder_ == null) {
                    return (this.resource == null) ? FeatureSet.getDefaultInstance() : this.resource;
                }
                return this.resourceBuilder_.f();
            }

            public Builder mergeResource(final FeatureSet value) {
                if (this.resourceBuilder_ == null) {
                    if ((this.bitField0_ & 0x40000) != 0x0 && this.resource != null && this.resource != FeatureSet.getDefaultInstance()) {
                        this.resource = FeatureSet.newBuilder(this.resource).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.resource = value;
                    }
                    this.p0();
                }
                else {
                    this.resourceBuilder_.g(value);
                }
                this.bitField0_ |= 0x40000;
                return this;
            }

            public Builder mergeFrom(final ItemDef other) {
                if (other == ItemDef.getDefaultInstance()) {
                    return this;
                }
                if (other.hasId()) {
                    this.setId(other.getId());
                }
                if (other.hasName()) {
                    this.mergeName(other.getName());
                }
                if (other.hasMinimapColorId()) {
                    this.setMinimapColorId(other.getMinimapColorId());
                }
                if (other.hasBlocking()) {
                    this.setBlocking(other.getBlocking());
                }
                if (other.hasProjectileBlocking()) {
                    this.setProjectileBlocking(other.getProjectileBlocking());
                }
                if (other.hasDescription()) {
                    this.mergeDescription(other.getDescription());
                }
                if (other.hasLight()) {
                    this.mergeLight(other.getLight());
                }
                if (other.hasAttributes()) {
                    this.mergeAttributes(other.getAttributes());
                }
                if (other.hasEnabledForHousing()) {
                    this.setEnabledForHousing(other.getEnabledForHousing());
                }
                if (other.hasMinimapHint()) {
                    this.mergeMinimapHint(other.getMinimapHint());
                }
                if (other.hasAnimationType()) {
                    this.setAnimationType(other.getAnimationType());
                }
                if (!other.weatherHashFactors.isEmpty()) {
                    if (this.weatherHashFactors.isEmpty()) {
                        this.weatherHashFactors = other.weatherHashFactors;
                        this.bitField0_ &= 0xFFFFF7FF;
                    }
                    else {
                        this.ensureWeatherHashFactorsIsMutable();
                        this.weatherHashFactors.addAll(other.weatherHashFactors);
                    }
                    this.p0();
                }
                if (!other.variantHashFactors.isEmpty()) {
                    if (this.variantHashFactors.isEmpty()) {
                        this.variantHashFactors = other.variantHashFactors;
                        this.bitField0_ &= 0xFFFFEFFF;
                    }
                    else {
                        this.ensureVariantHashFactorsIsMutable();
                        this.variantHashFactors.addAll(other.variantHashFactors);
                    }
                    this.p0();
                }
                if (other.hasUsedAnimationType()) {
                    this.setUsedAnimationType(other.getUsedAnimationType());
                }
                if (other.hasInteractedSoundId()) {
                    this.bitField0_ |= 0x4000;
                    this.interactedSoundId = other.interactedSoundId;
                    this.p0();
                }
                if (other.hasUsedLight()) {
                    this.mergeUsedLight(other.getUsedLight());
                }
                if (other.hasCategory()) {
                    this.mergeCategory(other.getCategory());
                }
                if (other.hasImplicitCeilingTileId()) {
                    this.setImplicitCeilingTileId(other.getImplicitCeilingTileId());
                }
                if (other.hasResource()) {
                    this.mergeResource(other.getResource());
                }
                this.Z(other.b);
                this.p0();
                return this;
            }

            @Override
            public final Builder W(final r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public final Builder Z(final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> getNameFieldBuilder() {
                if (this.nameBuilder_ == null) {
                    this.nameBuilder_ = new i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object>(this.getName(), this.h0(), this.m0());
                    this.name = null;
                }
                return this.nameBuilder_;
            }

            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> getDescriptionFieldBuilder() {
                if (this.descriptionBuilder_ == null) {
                    this.descriptionBuilder_ = new i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object>(this.getDescription(), this.h0(), this.m0());
                    this.description = null;
                }
                return this.descriptionBuilder_;
            }

            private i2_2<Light, Light.Builder, LightOrBuilder> getLightFieldBuilder() {
                if (this.lightBuilder_ == null) {
                    this.lightBuilder_ = new i2_2<Light, Light.Builder, LightOrBuilder>(this.getLight(), this.h0(), this.m0());
                    this.light = null;
                }
                return this.lightBuilder_;
            }

            private i2_2<ExchangeRule, ExchangeRule.Builder, Object> getAttributesFieldBuilder() {
                if (this.attributesBuilder_ == null) {
                    this.attributesBuilder_ = new i2_2<ExchangeRule, ExchangeRule.Builder, Object>(this.getAttributes(), this.h0(), this.m0());
                    this.attributes = null;
                }
                return this.attributesBuilder_;
            }

            private i2_2<SpawnDef, SpawnDef.HintBuilder, Object> getMinimapHintFieldBuilder() {
                if (this.minimapHintBuilder_ == null) {
                    this.minimapHintBuilder_ = new i2_2<SpawnDef, SpawnDef.HintBuilder, Object>(this.getMinimapHint(), this.h0(), this.m0());
                    this.minimapHint = null;
                }
                return this.minimapHintBuilder_;
            }

            private i2_2<Light, Light.Builder, LightOrBuilder> getUsedLightFieldBuilder() {
                if (this.usedLightBuilder_ == null) {
                    this.usedLightBuilder_ = new i2_2<Light, Light.Builder, LightOrBuilder>(this.getUsedLight(), this.h0(), this.m0());
                    this.usedLight = null;
                }
                return this.usedLightBuilder_;
            }

            private i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object> getCategoryFieldBuilder() {
                if (this.categoryBuilder_ == null) {
                    this.categoryBuilder_ = new i2_2<ClipInfo, ClipInfo.ClipInfoBuilder, Object>(this.getCategory(), this.h0(), this.m0());
                    this.category = null;
                }
                return this.categoryBuilder_;
            }

            private i2_2<FeatureSet, FeatureSet.Builder, Object> getResourceFieldBuilder() {
                if (this.resourceBuilder_ == null) {
                    this.resourceBuilder_ = new i2_2<FeatureSet, FeatureSet.Builder, Object>(this.getResource(), this.h0(), this.m0());
                    this.resource = null;
                }
                return this.resourceBuilder_;
            }
        }
    }
}
