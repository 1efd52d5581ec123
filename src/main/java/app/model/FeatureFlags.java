package app.model;

import app.item.ItemProto;
import com.google.protobuf.d1_2;
import com.google.protobuf.d2_2;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FeatureFlags {
    static private q_2.h_2 descriptor = q_2.h_2.u(new String[]{""}, new q_2.h_2[]{
            ItemProto.getDescriptor()
    });
    
    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }
    
    private static final q_2.b_2 tileFlagsDescriptor = (q_2.b_2) getDescriptor().p().get(0);
    
    private static final i0_2.f_2 gatherFieldAccessor = new i0_2.f_2(tileFlagsDescriptor, new String[]{ "Teleport", "Fire", "Mailbox", "GuildBanner", "CanPlant", "SleepingInBedTileId", "WorldBanner", "PathfinderBlocking" });
    private static final q_2.b_2 parameterProtoDescriptor = (q_2.b_2) getDescriptor().p().get(1);
    
    private static final i0_2.f_2 parameterProtoFieldAccessor = new i0_2.f_2(parameterProtoDescriptor, new String[]{ "Value", "PlayerGuild", "PlayerName", "PlayerWorld", "ParameterValue" });
    private static final q_2.b_2 locationDescriptor = (q_2.b_2) parameterProtoDescriptor.r().get(0);
    
    private static final i0_2.f_2 locationAccessorTable = new i0_2.f_2(locationDescriptor, new String[]{  });
    private static final q_2.b_2 compassDescriptor = (q_2.b_2) parameterProtoDescriptor.r().get(1);
    
    private static final i0_2.f_2 compassAccessorTable = new i0_2.f_2(compassDescriptor, new String[]{  });
    private static final q_2.b_2 extraDescriptor = (q_2.b_2) parameterProtoDescriptor.r().get(2);
    
    private static final i0_2.f_2 extraAccessorTable = new i0_2.f_2(extraDescriptor, new String[]{  });
    private static final q_2.b_2 featureSetDescriptor = (q_2.b_2) getDescriptor().p().get(2);
    
    private static final i0_2.f_2 featureSetFieldAccessor = new i0_2.f_2(featureSetDescriptor, new String[]{ "ExhaustionTimeSeconds", "ConfirmGatherTimeSeconds", "EquipmentProperties", "ConsumeBackpackItem", "Fish", "Exchange", "IsOnlyTileSetInStack", "Resource" });
    private static final q_2.b_2 fishSetDescriptor = (q_2.b_2) featureSetDescriptor.r().get(0);
    
    private static final i0_2.f_2 fishSetFieldAccessor = new i0_2.f_2(fishSetDescriptor, new String[]{ "Fish" });
    private static final q_2.b_2 fishInfoDescriptor = (q_2.b_2) fishSetDescriptor.r().get(0);
    
    private static final i0_2.f_2 fishInfoFieldAccessor = new i0_2.f_2(fishInfoDescriptor, new String[]{ "FishId", "MinFishingPoints", "FishingChancePercent", "FishSpeedFactor" });
    private static final q_2.b_2 exchangeRuleDescriptor = (q_2.b_2) featureSetDescriptor.r().get(1);
    
    private static final i0_2.f_2 exchangeRuleFieldAccessor = new i0_2.f_2(exchangeRuleDescriptor, new String[]{ "Exchange", "Type" });
    private static final q_2.b_2 itemExchangeDescriptor = (q_2.b_2) exchangeRuleDescriptor.r().get(0);
    
    private static final i0_2.f_2 itemExchangeFieldAccessor = new i0_2.f_2(itemExchangeDescriptor, new String[]{ "FromBackpackItemId", "ToLootItemId" });
    private static final q_2.b_2 itemStackDescriptor = (q_2.b_2) featureSetDescriptor.r().get(2);
    
    private static final i0_2.f_2 itemStackFieldAccessor = new i0_2.f_2(itemStackDescriptor, new String[]{ "ItemId", "Count" });

    static {
        ItemProto.getDescriptor();
    }
    
    public static final class FeatureSet extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        
        private int bitField0;
        
        private int exhaustionTimeSeconds;
        
        public boolean hasExhaustionTimeSeconds() {
            return (bitField0 & 1) != 0;
        }
        
        public int getExhaustionTimeSeconds() {
            return exhaustionTimeSeconds;
        }
        
        private int confirmGatherTimeSeconds;
        
        public boolean hasConfirmGatherTimeSeconds() {
            return (bitField0 & 2) != 0;
        }
        
        public int getConfirmGatherTimeSeconds() {
            return confirmGatherTimeSeconds;
        }
        
        public boolean hasFish() {
            return resourceCase == 3;
        }
        
        public FeatureFlags.FeatureSet.FishSet getFish() {
            if (resourceCase == 3) {
                return (FeatureFlags.FeatureSet.FishSet) resource;
            }
            return FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
        }
        
        private ItemProto.ItemCapabilities equipmentProperties;
        
        public boolean hasEquipmentProperties() {
            return (bitField0 & 4) != 0;
        }
        
        public ItemProto.ItemCapabilities getEquipmentProperties() {
            return equipmentProperties == null ? ItemProto.ItemCapabilities.getDefaultInstance() : equipmentProperties;
        }
        
        private List<FeatureFlags.FeatureSet.ItemStack> consumeBackpackItem;
        
        public List<FeatureFlags.FeatureSet.ItemStack> getConsumeBackpackItemList() {
            return consumeBackpackItem;
        }
        
        public int getConsumeBackpackItemCount() {
            return consumeBackpackItem.size();
        }
        
        public boolean hasExchange() {
            return resourceCase == 6;
        }
        
        public FeatureFlags.FeatureSet.ExchangeRule getExchange() {
            if (resourceCase == 6) {
                return (FeatureFlags.FeatureSet.ExchangeRule) resource;
            }
            return FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
        }
        
        private boolean isOnlyTileSetInStack;
        
        public boolean hasIsOnlyTileSetInStack() {
            return (bitField0 & 32) != 0;
        }
        
        public boolean getIsOnlyTileSetInStack() {
            return isOnlyTileSetInStack;
        }
        
        // Oneof case: 3 = Fish, 6 = Exchange, 0 = not set
        private int resourceCase = 0;
        private Object resource;
        
        public FeatureFlags.FeatureSet.ResourceKind getResourceKind() {
            return ResourceKind.forNumber(resourceCase);
        }
        
        private FeatureSet(i0_2.b_2<?> builder) {
            super(builder);
        }
        
        private FeatureSet() {
            consumeBackpackItem = Collections.emptyList();
        }
        
        @Override
        public final r2_2 u() {
            return b;
        }
        
        private FeatureSet(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            r2_2.b_2 unknownFields = r2_2.F();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            {
                                bitField0 |= 1;
                                exhaustionTimeSeconds = input.z();
                                break;
                            }
                        case 16:
                            {
                                bitField0 |= 2;
                                confirmGatherTimeSeconds = input.z();
                                break;
                            }
                        case 26:
                            {
                                FeatureFlags.FeatureSet.FishSet.Builder subBuilder = null;
                                if (resourceCase == 3) {
                                    subBuilder = ((FeatureFlags.FeatureSet.FishSet) resource).toBuilder();
                                }
                                resource = input.B(FeatureFlags.FeatureSet.FishSet.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((FeatureFlags.FeatureSet.FishSet) resource);
                                    resource = subBuilder.buildPartial();
                                }
                                resourceCase = 3;
                                break;
                            }
                        case 34:
                            {
                                ItemProto.ItemCapabilities.Builder subBuilder = null;
                                if ((bitField0 & 4) != 0) {
                                    subBuilder = equipmentProperties.toBuilder();
                                }
                                equipmentProperties = input.B(ItemProto.ItemCapabilities.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeCapabilities(equipmentProperties);
                                    equipmentProperties = subBuilder.buildPartial();
                                }
                                bitField0 |= 4;
                                break;
                            }
                        case 42:
                            {
                                if ((mutable_bitField0_ & 8) == 0) {
                                    consumeBackpackItem = new ArrayList<FeatureFlags.FeatureSet.ItemStack>();
                                    mutable_bitField0_ |= 8;
                                }
                                consumeBackpackItem.add(input.B(FeatureFlags.FeatureSet.ItemStack.parser, extensionRegistry));
                                break;
                            }
                        case 50:
                            {
                                FeatureFlags.FeatureSet.ExchangeRule.Builder subBuilder = null;
                                if (resourceCase == 6) {
                                    subBuilder = ((FeatureFlags.FeatureSet.ExchangeRule) resource).toBuilder();
                                }
                                resource = input.B(FeatureFlags.FeatureSet.ExchangeRule.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((FeatureFlags.FeatureSet.ExchangeRule) resource);
                                    resource = subBuilder.buildPartial();
                                }
                                resourceCase = 6;
                                break;
                            }
                        case 56:
                            {
                                bitField0 |= 32;
                                isOnlyTileSetInStack = input.r();
                                break;
                            }
                        default:
                            {
                                if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new l0_2(e).l(this);
            } finally {
                if ((mutable_bitField0_ & 8) != 0) {
                    consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
                }
                this.b = unknownFields.build();
                U();
            }
        }
        
        public static final q_2.b_2 getDescriptor() {
            return featureSetDescriptor;
        }
        
        @Override
        protected i0_2.f_2 S() {
            return featureSetFieldAccessor.d(FeatureFlags.FeatureSet.class, FeatureFlags.FeatureSet.Builder.class);
        }
        
        @Override
        protected Object X(i0_2.g_2 unused) {
            return new FeatureFlags.FeatureSet();
        }
        
        @Override
        public u1_2<FeatureFlags.FeatureSet> getParserForType() {
            return parser;
        }
        
        @Deprecated
        public static final u1_2<FeatureFlags.FeatureSet> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet>() {
            @Override
            public FeatureFlags.FeatureSet d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new FeatureFlags.FeatureSet(input, extensionRegistry);
            }
        };
        
        private byte memoizedIsInitialized = -1;
        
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
            if ((bitField0 & 1) != 0) {
                output.G0(1, exhaustionTimeSeconds);
            }
            if ((bitField0 & 2) != 0) {
                output.G0(2, confirmGatherTimeSeconds);
            }
            if (resourceCase == 3) {
                output.K0(3, (FeatureFlags.FeatureSet.FishSet) resource);
            }
            if ((bitField0 & 4) != 0) {
                output.K0(4, getEquipmentProperties());
            }
            for (int i = 0; i < consumeBackpackItem.size(); i++) {
                output.K0(5, consumeBackpackItem.get(i));
            }
            if (resourceCase == 6) {
                output.K0(6, (FeatureFlags.FeatureSet.ExchangeRule) resource);
            }
            if ((bitField0 & 32) != 0) {
                output.m0(7, isOnlyTileSetInStack);
            }
            b.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }
            
            size = 0;
            if ((bitField0 & 1) != 0) {
                size += m_2.x(1, exhaustionTimeSeconds);
            }
            if ((bitField0 & 2) != 0) {
                size += m_2.x(2, confirmGatherTimeSeconds);
            }
            if (resourceCase == 3) {
                size += m_2.G(3, (FeatureFlags.FeatureSet.FishSet) resource);
            }
            if ((bitField0 & 4) != 0) {
                size += m_2.G(4, getEquipmentProperties());
            }
            for (int i = 0; i < consumeBackpackItem.size(); i++) {
                size += m_2.G(5, consumeBackpackItem.get(i));
            }
            if (resourceCase == 6) {
                size += m_2.G(6, (FeatureFlags.FeatureSet.ExchangeRule) resource);
            }
            if ((bitField0 & 32) != 0) {
                size += m_2.e(7, isOnlyTileSetInStack);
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
            if (!(obj instanceof FeatureFlags.FeatureSet)) {
                return super.equals(obj);
            }
            FeatureFlags.FeatureSet other = (FeatureFlags.FeatureSet) obj;
            
            if (hasExhaustionTimeSeconds() != other.hasExhaustionTimeSeconds()) {
                return false;
            }
            if (hasExhaustionTimeSeconds()) {
                if (getExhaustionTimeSeconds() != other.getExhaustionTimeSeconds()) {
                    return false;
                }
            }
            if (hasConfirmGatherTimeSeconds() != other.hasConfirmGatherTimeSeconds()) {
                return false;
            }
            if (hasConfirmGatherTimeSeconds()) {
                if (getConfirmGatherTimeSeconds() != other.getConfirmGatherTimeSeconds()) {
                    return false;
                }
            }
            if (hasEquipmentProperties() != other.hasEquipmentProperties()) {
                return false;
            }
            if (hasEquipmentProperties()) {
                if (!getEquipmentProperties().equals(other.getEquipmentProperties())) {
                    return false;
                }
            }
            if (!getConsumeBackpackItemList().equals(other.getConsumeBackpackItemList())) {
                return false;
            }
            if (hasIsOnlyTileSetInStack() != other.hasIsOnlyTileSetInStack()) {
                return false;
            }
            if (hasIsOnlyTileSetInStack()) {
                if (getIsOnlyTileSetInStack() != other.getIsOnlyTileSetInStack()) {
                    return false;
                }
            }
            if (!getResourceKind().equals(other.getResourceKind())) {
                return false;
            }
            switch (resourceCase) {
                case 3:
                    if (!getFish().equals(other.getFish())) {
                        return false;
                    }
                    break;
                case 6:
                    if (!getExchange().equals(other.getExchange())) {
                        return false;
                    }
                    break;
            }
            if (!b.equals(other.b)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasExhaustionTimeSeconds()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getExhaustionTimeSeconds();
            }
            if (hasConfirmGatherTimeSeconds()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getConfirmGatherTimeSeconds();
            }
            if (hasEquipmentProperties()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getEquipmentProperties().hashCode();
            }
            if (getConsumeBackpackItemCount() > 0) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getConsumeBackpackItemList().hashCode();
            }
            if (hasIsOnlyTileSetInStack()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + k0_2.c(getIsOnlyTileSetInStack());
            }
            switch (resourceCase) {
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getFish().hashCode();
                    break;
                case 6:
                    hash = (37 * hash) + 6;
                    hash = (53 * hash) + getExchange().hashCode();
                    break;
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        public static FeatureFlags.FeatureSet getDefaultInstance() {
            return defaultInstance;
        }
        
        private static final FeatureFlags.FeatureSet defaultInstance = new FeatureFlags.FeatureSet();
        
        @Override
        public FeatureFlags.FeatureSet getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        public static FeatureFlags.FeatureSet.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }
        
        public static FeatureFlags.FeatureSet.Builder newBuilder(FeatureFlags.FeatureSet prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public FeatureFlags.FeatureSet.Builder newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        public FeatureFlags.FeatureSet.Builder toBuilder() {
            return this == defaultInstance
                    ? new FeatureFlags.FeatureSet.Builder() : new FeatureFlags.FeatureSet.Builder().mergeFrom(this);
        }
        
        @Override
        protected FeatureFlags.FeatureSet.Builder V(i0_2.c_2 parent) {
            FeatureFlags.FeatureSet.Builder builder = new FeatureFlags.FeatureSet.Builder(parent);
            return builder;
        }
        
        public static final class Builder extends i0_2.b_2<FeatureFlags.FeatureSet.Builder> implements j1_2 {
            private Object resource;
            private int bitField0;
            private int exhaustionTimeSeconds;
            private int confirmGatherTimeSeconds;
            private ItemProto.ItemCapabilities equipmentProperties;
            private i2_2<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, Object> equipmentPropertiesFieldBuilder;
            private d2_2<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, Object> consumeBackpackItemFieldBuilder;
            private i2_2<FeatureFlags.FeatureSet.FishSet, FeatureFlags.FeatureSet.FishSet.Builder, Object> fishFieldBuilder;
            private i2_2<FeatureFlags.FeatureSet.ExchangeRule, FeatureFlags.FeatureSet.ExchangeRule.Builder, Object> exchangeFieldBuilder;
            private boolean isOnlyTileSetInStack;
            private int resourceCase = 0;
            private List<FeatureFlags.FeatureSet.ItemStack> consumeBackpackItem = Collections.emptyList();
            
            private i2_2<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, Object> getEquipmentPropertiesFieldBuilder() {
                if (equipmentPropertiesFieldBuilder == null) {
                    equipmentPropertiesFieldBuilder = new i2_2<ItemProto.ItemCapabilities, ItemProto.ItemCapabilities.Builder, Object>(
                            getEquipmentProperties(), h0(), m0());
                    equipmentProperties = null;
                }
                return equipmentPropertiesFieldBuilder;
            }
            
            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                    getEquipmentPropertiesFieldBuilder();
                    getConsumeBackpackItemFieldBuilder();
                }
            }
            
            private void ensureConsumeBackpackItemIsMutable() {
                if ((bitField0 & 8) == 0) {
                    consumeBackpackItem = new ArrayList<FeatureFlags.FeatureSet.ItemStack>(consumeBackpackItem);
                    bitField0 |= 8;
                }
            }
            
            private d2_2<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, Object> getConsumeBackpackItemFieldBuilder() {
                if (consumeBackpackItemFieldBuilder == null) {
                    consumeBackpackItemFieldBuilder = new d2_2<FeatureFlags.FeatureSet.ItemStack, FeatureFlags.FeatureSet.ItemStack.Builder, Object>(
                            consumeBackpackItem, ((bitField0 & 8) != 0), h0(), m0());
                    consumeBackpackItem = null;
                }
                return consumeBackpackItemFieldBuilder;
            }
            
            public ItemProto.ItemCapabilities getEquipmentProperties() {
                if (equipmentPropertiesFieldBuilder == null) {
                    return equipmentProperties == null ? ItemProto.ItemCapabilities.getDefaultInstance() : equipmentProperties;
                } else {
                    return equipmentPropertiesFieldBuilder.f();
                }
            }
            
            public FeatureFlags.FeatureSet.Builder mergeEquipmentProperties(ItemProto.ItemCapabilities value) {
                if (equipmentPropertiesFieldBuilder == null) {
                    if ((bitField0 & 4) != 0 && equipmentProperties != null && equipmentProperties != ItemProto.ItemCapabilities
                            .getDefaultInstance()) {
                        equipmentProperties = ItemProto.ItemCapabilities.newBuilder(equipmentProperties).mergeCapabilities(value)
                                .buildPartial();
                    } else {
                        equipmentProperties = value;
                    }
                    p0();
                } else {
                    equipmentPropertiesFieldBuilder.g(value);
                }
                bitField0 |= 4;
                return this;
            }
            
            public FeatureFlags.FeatureSet.Builder mergeExchange(FeatureFlags.FeatureSet.ExchangeRule value) {
                if (exchangeFieldBuilder == null) {
                    if (resourceCase == 6 && resource != FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance()) {
                        resource = FeatureFlags.FeatureSet.ExchangeRule.newBuilder((FeatureFlags.FeatureSet.ExchangeRule) resource)
                                .mergeFrom(value).buildPartial();
                    } else {
                        resource = value;
                    }
                    p0();
                } else {
                    if (resourceCase == 6) {
                        exchangeFieldBuilder.g(value);
                    }
                    exchangeFieldBuilder.i(value);
                }
                resourceCase = 6;
                return this;
            }
            
            public FeatureFlags.FeatureSet.Builder mergeFish(FeatureFlags.FeatureSet.FishSet value) {
                if (fishFieldBuilder == null) {
                    if (resourceCase == 3 && resource != FeatureFlags.FeatureSet.FishSet.getDefaultInstance()) {
                        resource = FeatureFlags.FeatureSet.FishSet.newBuilder((FeatureFlags.FeatureSet.FishSet) resource).mergeFrom(value)
                                .buildPartial();
                    } else {
                        resource = value;
                    }
                    p0();
                } else {
                    if (resourceCase == 3) {
                        fishFieldBuilder.g(value);
                    }
                    fishFieldBuilder.i(value);
                }
                resourceCase = 3;
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                FeatureFlags.FeatureSet parsedMessage = null;
                try {
                    parsedMessage = FeatureFlags.FeatureSet.parser.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (FeatureFlags.FeatureSet) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder K(d1_2 other) {
                if (other instanceof FeatureFlags.FeatureSet) {
                    return mergeFrom((FeatureFlags.FeatureSet) other);
                } else {
                    super.K(other);
                    return this;
                }
            }
            
            public FeatureFlags.FeatureSet.Builder mergeFrom(FeatureFlags.FeatureSet other) {
                if (other == FeatureFlags.FeatureSet.getDefaultInstance()) {
                    return this;
                }
                if (other.hasExhaustionTimeSeconds()) {
                    setExhaustionTimeSeconds(other.getExhaustionTimeSeconds());
                }
                if (other.hasConfirmGatherTimeSeconds()) {
                    setConfirmGatherTimeSeconds(other.getConfirmGatherTimeSeconds());
                }
                if (other.hasEquipmentProperties()) {
                    mergeEquipmentProperties(other.getEquipmentProperties());
                }
                if (consumeBackpackItemFieldBuilder == null) {
                    if (!other.consumeBackpackItem.isEmpty()) {
                        if (consumeBackpackItem.isEmpty()) {
                            consumeBackpackItem = other.consumeBackpackItem;
                            bitField0 = (bitField0 & ~8);
                        } else {
                            ensureConsumeBackpackItemIsMutable();
                            consumeBackpackItem.addAll(other.consumeBackpackItem);
                        }
                        p0();
                    }
                } else {
                    if (!other.consumeBackpackItem.isEmpty()) {
                        if (consumeBackpackItemFieldBuilder.o()) {
                            consumeBackpackItemFieldBuilder.f();
                            consumeBackpackItemFieldBuilder = null;
                            consumeBackpackItem = other.consumeBackpackItem;
                            bitField0 = (bitField0 & ~8);
                            consumeBackpackItemFieldBuilder = i0_2.c ? getConsumeBackpackItemFieldBuilder() : null;
                        } else {
                            consumeBackpackItemFieldBuilder.b(other.consumeBackpackItem);
                        }
                    }
                }
                if (other.hasIsOnlyTileSetInStack()) {
                    setIsOnlyTileSetInStack(other.getIsOnlyTileSetInStack());
                }
                switch (other.getResourceKind()) {
                    case FISH:
                        mergeFish(other.getFish());
                        break;
                    case EXCHANGE:
                        mergeExchange(other.getExchange());
                        break;
                    default:
                        break;
                }
                Z(other.b);
                p0();
                return this;
            }
            
            @Override
            public final FeatureFlags.FeatureSet.Builder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }
            
            public FeatureFlags.FeatureSet.Builder setConfirmGatherTimeSeconds(int value) {
                bitField0 |= 2;
                confirmGatherTimeSeconds = value;
                p0();
                return this;
            }
            
            public FeatureFlags.FeatureSet.Builder setExhaustionTimeSeconds(int value) {
                bitField0 |= 1;
                exhaustionTimeSeconds = value;
                p0();
                return this;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }
            
            // The builder keeps this flag in bit 64; the message uses bit 32.
            public FeatureFlags.FeatureSet.Builder setIsOnlyTileSetInStack(boolean value) {
                bitField0 |= 64;
                isOnlyTileSetInStack = value;
                p0();
                return this;
            }
            
            @Override
            public final FeatureFlags.FeatureSet.Builder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }
            
            @Override
            public q_2.b_2 f() {
                return featureSetDescriptor;
            }
            
            @Override
            protected i0_2.f_2 j0() {
                return featureSetFieldAccessor.d(FeatureFlags.FeatureSet.class, FeatureFlags.FeatureSet.Builder.class);
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }
            
            @Override
            public FeatureFlags.FeatureSet build() {
                FeatureFlags.FeatureSet result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }
            
            @Override
            public FeatureFlags.FeatureSet buildPartial() {
                FeatureFlags.FeatureSet result = new FeatureFlags.FeatureSet(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.exhaustionTimeSeconds = exhaustionTimeSeconds;
                    to_bitField0_ |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.confirmGatherTimeSeconds = confirmGatherTimeSeconds;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    if (equipmentPropertiesFieldBuilder == null) {
                        result.equipmentProperties = equipmentProperties;
                    } else {
                        result.equipmentProperties = equipmentPropertiesFieldBuilder.b();
                    }
                    to_bitField0_ |= 4;
                }
                if (consumeBackpackItemFieldBuilder == null) {
                    if ((bitField0 & 8) != 0) {
                        consumeBackpackItem = Collections.unmodifiableList(consumeBackpackItem);
                        bitField0 = (bitField0 & ~8);
                    }
                    result.consumeBackpackItem = consumeBackpackItem;
                } else {
                    result.consumeBackpackItem = consumeBackpackItemFieldBuilder.e();
                }
                if (resourceCase == 3) {
                    if (fishFieldBuilder == null) {
                        result.resource = resource;
                    } else {
                        result.resource = fishFieldBuilder.b();
                    }
                }
                if (resourceCase == 6) {
                    if (exchangeFieldBuilder == null) {
                        result.resource = resource;
                    } else {
                        result.resource = exchangeFieldBuilder.b();
                    }
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.isOnlyTileSetInStack = isOnlyTileSetInStack;
                    to_bitField0_ |= 32;
                }
                result.bitField0 = to_bitField0_;
                result.resourceCase = resourceCase;
                o0();
                return result;
            }
            
            @Override
            public FeatureFlags.FeatureSet.Builder clone() {
                return super.clone();
            }
            
            @Override
            public FeatureFlags.FeatureSet getDefaultInstanceForType() {
                return FeatureFlags.FeatureSet.getDefaultInstance();
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(i0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
        
        public static final class FishSet extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            
            private List<FeatureFlags.FeatureSet.FishSet.FishInfo> fish;
            
            public FeatureFlags.FeatureSet.FishSet.FishInfo getFish(int index) {
                return fish.get(index);
            }
            
            public int getFishCount() {
                return fish.size();
            }
            
            public List<FeatureFlags.FeatureSet.FishSet.FishInfo> getFishList() {
                return fish;
            }
            
            private FishSet(i0_2.b_2<?> builder) {
                super(builder);
            }
            
            private FishSet() {
                fish = Collections.emptyList();
            }
            
            @Override
            public final r2_2 u() {
                return b;
            }
            
            private FishSet(k_2 input, w_2 extensionRegistry) throws l0_2 {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                r2_2.b_2 unknownFields = r2_2.F();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                {
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        fish = new ArrayList<
                                                FeatureFlags.FeatureSet.FishSet.FishInfo>();
                                        mutable_bitField0_ |= 1;
                                    }
                                    fish.add(input.B(
                                            FeatureFlags.FeatureSet.FishSet.FishInfo.parser, extensionRegistry));
                                    break;
                                }
                            default:
                                {
                                    if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw new l0_2(e).l(this);
                } finally {
                    if ((mutable_bitField0_ & 1) != 0) {
                        fish = Collections.unmodifiableList(fish);
                    }
                    this.b = unknownFields.build();
                    U();
                }
            }
            
            public static final q_2.b_2 getDescriptor() {
                return fishSetDescriptor;
            }
            
            @Override
            protected i0_2.f_2 S() {
                return fishSetFieldAccessor.d(FeatureFlags.FeatureSet.FishSet.class,
                        FeatureFlags.FeatureSet.FishSet.Builder.class);
            }
            
            @Override
            protected Object X(i0_2.g_2 unused) {
                return new FeatureFlags.FeatureSet.FishSet();
            }
            
            @Override
            public u1_2<FeatureFlags.FeatureSet.FishSet> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final u1_2<FeatureFlags.FeatureSet.FishSet> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet.FishSet>() {
                @Override
                public FeatureFlags.FeatureSet.FishSet d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                    return new FeatureFlags.FeatureSet.FishSet(input, extensionRegistry);
                }
            };
            
            private byte memoizedIsInitialized = -1;
            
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
                for (int i = 0; i < fish.size(); i++) {
                    output.K0(1, fish.get(i));
                }
                b.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = a_5;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                for (int i = 0; i < fish.size(); i++) {
                    size += m_2.G(1, fish.get(i));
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
                if (!(obj instanceof FeatureFlags.FeatureSet.FishSet)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.FishSet other = (FeatureFlags.FeatureSet.FishSet) obj;
                
                if (!getFishList().equals(other.getFishList())) {
                    return false;
                }
                if (!b.equals(other.b)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (getFishCount() > 0) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFishList().hashCode();
                }
                hash = (29 * hash) + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.FishSet getDefaultInstance() {
                return defaultInstance;
            }
            
            private static final FeatureFlags.FeatureSet.FishSet defaultInstance = new FeatureFlags.FeatureSet.FishSet();
            
            @Override
            public FeatureFlags.FeatureSet.FishSet getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.FishSet.Builder newBuilder() {
                return defaultInstance.toBuilder();
            }
            
            public static FeatureFlags.FeatureSet.FishSet.Builder newBuilder(FeatureFlags.FeatureSet.FishSet prototype) {
                return defaultInstance.toBuilder().mergeFrom(prototype);
            }
            
            @Override
            public FeatureFlags.FeatureSet.FishSet.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.FishSet.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.FishSet.Builder() : new FeatureFlags.FeatureSet.FishSet.Builder()
                                .mergeFrom(this);
            }
            
            @Override
            protected FeatureFlags.FeatureSet.FishSet.Builder V(i0_2.c_2 parent) {
                FeatureFlags.FeatureSet.FishSet.Builder builder = new FeatureFlags.FeatureSet.FishSet.Builder(parent);
                return builder;
            }
            
            public static final class FishInfo extends i0_2 implements j1_2 {
                private static final long serialVersionUID = 0L;
                
                private int bitField0;
                
                private int fishId;
                
                public boolean hasFishId() {
                    return (bitField0 & 1) != 0;
                }
                
                public int getFishId() {
                    return fishId;
                }
                
                private int minFishingPoints;
                
                public boolean hasMinFishingPoints() {
                    return (bitField0 & 2) != 0;
                }
                
                public int getMinFishingPoints() {
                    return minFishingPoints;
                }
                
                private int fishingChancePercent;
                
                public boolean hasFishingChancePercent() {
                    return (bitField0 & 4) != 0;
                }
                
                public int getFishingChancePercent() {
                    return fishingChancePercent;
                }
                
                private float fishSpeedFactor;
                
                public boolean hasFishSpeedFactor() {
                    return (bitField0 & 8) != 0;
                }
                
                public float getFishSpeedFactor() {
                    return fishSpeedFactor;
                }
                
                private FishInfo(i0_2.b_2<?> builder) {
                    super(builder);
                }
                
                private FishInfo() {
                    fishSpeedFactor = 1.0F;
                }
                
                @Override
                public final r2_2 u() {
                    return b;
                }
                
                private FishInfo(k_2 input, w_2 extensionRegistry) throws l0_2 {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    r2_2.b_2 unknownFields = r2_2.F();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.L();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    {
                                        bitField0 |= 1;
                                        fishId = input.z();
                                        break;
                                    }
                                case 16:
                                    {
                                        bitField0 |= 2;
                                        minFishingPoints = input.z();
                                        break;
                                    }
                                case 24:
                                    {
                                        bitField0 |= 4;
                                        fishingChancePercent = input.z();
                                        break;
                                    }
                                case 37:
                                    {
                                        bitField0 |= 8;
                                        fishSpeedFactor = input.x();
                                        break;
                                    }
                                default:
                                    {
                                        if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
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
                
                public static final q_2.b_2 getDescriptor() {
                    return fishInfoDescriptor;
                }
                
                @Override
                protected i0_2.f_2 S() {
                    return fishInfoFieldAccessor.d(FeatureFlags.FeatureSet.FishSet.FishInfo.class,
                            FeatureFlags.FeatureSet.FishSet.FishInfo.Builder.class);
                }
                
                @Override
                protected Object X(i0_2.g_2 unused) {
                    return new FeatureFlags.FeatureSet.FishSet.FishInfo();
                }
                
                @Override
                public u1_2<FeatureFlags.FeatureSet.FishSet.FishInfo> getParserForType() {
                    return parser;
                }
                
                @Deprecated
                public static final u1_2<FeatureFlags.FeatureSet.FishSet.FishInfo> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet.FishSet.FishInfo>() {
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                        return new FeatureFlags.FeatureSet.FishSet.FishInfo(input, extensionRegistry);
                    }
                };
                
                private byte memoizedIsInitialized = -1;
                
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
                    if ((bitField0 & 1) != 0) {
                        output.G0(1, fishId);
                    }
                    if ((bitField0 & 2) != 0) {
                        output.G0(2, minFishingPoints);
                    }
                    if ((bitField0 & 4) != 0) {
                        output.G0(3, fishingChancePercent);
                    }
                    if ((bitField0 & 8) != 0) {
                        output.A0(4, fishSpeedFactor);
                    }
                    b.writeTo(output);
                }
                
                @Override
                public int getSerializedSize() {
                    int size = a_5;
                    if (size != -1) {
                        return size;
                    }
                    
                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += m_2.x(1, fishId);
                    }
                    if ((bitField0 & 2) != 0) {
                        size += m_2.x(2, minFishingPoints);
                    }
                    if ((bitField0 & 4) != 0) {
                        size += m_2.x(3, fishingChancePercent);
                    }
                    if ((bitField0 & 8) != 0) {
                        size += m_2.r(4, fishSpeedFactor);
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
                    if (!(obj instanceof FeatureFlags.FeatureSet.FishSet.FishInfo)) {
                        return super.equals(obj);
                    }
                    FeatureFlags.FeatureSet.FishSet.FishInfo other = (FeatureFlags.FeatureSet.FishSet.FishInfo) obj;
                    
                    if (hasFishId() != other.hasFishId()) {
                        return false;
                    }
                    if (hasFishId()) {
                        if (getFishId() != other.getFishId()) {
                            return false;
                        }
                    }
                    if (hasMinFishingPoints() != other.hasMinFishingPoints()) {
                        return false;
                    }
                    if (hasMinFishingPoints()) {
                        if (getMinFishingPoints() != other.getMinFishingPoints()) {
                            return false;
                        }
                    }
                    if (hasFishingChancePercent() != other.hasFishingChancePercent()) {
                        return false;
                    }
                    if (hasFishingChancePercent()) {
                        if (getFishingChancePercent() != other.getFishingChancePercent()) {
                            return false;
                        }
                    }
                    if (hasFishSpeedFactor() != other.hasFishSpeedFactor()) {
                        return false;
                    }
                    if (hasFishSpeedFactor()) {
                        if (Float.floatToIntBits(getFishSpeedFactor()) != Float.floatToIntBits(other.getFishSpeedFactor())) {
                            return false;
                        }
                    }
                    if (!b.equals(other.b)) {
                        return false;
                    }
                    return true;
                }
                
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (hasFishId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getFishId();
                    }
                    if (hasMinFishingPoints()) {
                        hash = (37 * hash) + 2;
                        hash = (53 * hash) + getMinFishingPoints();
                    }
                    if (hasFishingChancePercent()) {
                        hash = (37 * hash) + 3;
                        hash = (53 * hash) + getFishingChancePercent();
                    }
                    if (hasFishSpeedFactor()) {
                        hash = (37 * hash) + 4;
                        hash = (53 * hash) + Float.floatToIntBits(getFishSpeedFactor());
                    }
                    hash = (29 * hash) + b.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }
                
                public static FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstance() {
                    return defaultInstance;
                }
                
                private static final FeatureFlags.FeatureSet.FishSet.FishInfo defaultInstance = new FeatureFlags.FeatureSet.FishSet.FishInfo();
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstanceForType() {
                    return defaultInstance;
                }
                
                public static FeatureFlags.FeatureSet.FishSet.FishInfo.Builder newBuilder() {
                    return defaultInstance.toBuilder();
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder newBuilderForType() {
                    return newBuilder();
                }
                
                @Override
                protected FeatureFlags.FeatureSet.FishSet.FishInfo.Builder V(i0_2.c_2 parent) {
                    FeatureFlags.FeatureSet.FishSet.FishInfo.Builder builder = new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder(parent);
                    return builder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder toBuilder() {
                    return this == defaultInstance
                            ? new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder()
                            : new FeatureFlags.FeatureSet.FishSet.FishInfo.Builder().mergeFrom(this);
                }
                
                public static final class Builder extends i0_2.b_2<
                        FeatureFlags.FeatureSet.FishSet.FishInfo.Builder> implements j1_2 {
                    private int bitField0;
                    private int fishId;
                    private int minFishingPoints;
                    private int fishingChancePercent;
                    private float fishSpeedFactor = 1.0F;
                    
                    private void maybeForceBuilderInitialization() {
                        if (i0_2.c) {
                        }
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder K(d1_2 other) {
                        if (other instanceof FeatureFlags.FeatureSet.FishSet.FishInfo) {
                            return mergeFrom((FeatureFlags.FeatureSet.FishSet.FishInfo) other);
                        } else {
                            super.K(other);
                            return this;
                        }
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeFrom(FeatureFlags.FeatureSet.FishSet.FishInfo other) {
                        if (other == FeatureFlags.FeatureSet.FishSet.FishInfo.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasFishId()) {
                            setFishId(other.getFishId());
                        }
                        if (other.hasMinFishingPoints()) {
                            setMinFishingPoints(other.getMinFishingPoints());
                        }
                        if (other.hasFishingChancePercent()) {
                            setFishingChancePercent(other.getFishingChancePercent());
                        }
                        if (other.hasFishSpeedFactor()) {
                            setFishSpeedFactor(other.getFishSpeedFactor());
                        }
                        Z(other.b);
                        p0();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.FishSet.FishInfo.Builder Z(r2_2 unknownFields) {
                        return super.Z(unknownFields);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder a(q_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishId(int value) {
                        bitField0 |= 1;
                        fishId = value;
                        p0();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishSpeedFactor(float value) {
                        bitField0 |= 8;
                        fishSpeedFactor = value;
                        p0();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setFishingChancePercent(int value) {
                        bitField0 |= 4;
                        fishingChancePercent = value;
                        p0();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder setMinFishingPoints(int value) {
                        bitField0 |= 2;
                        minFishingPoints = value;
                        p0();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.FishSet.FishInfo.Builder W(r2_2 unknownFields) {
                        return super.W(unknownFields);
                    }
                    
                    @Override
                    public q_2.b_2 f() {
                        return fishInfoDescriptor;
                    }
                    
                    @Override
                    protected i0_2.f_2 j0() {
                        return fishInfoFieldAccessor.d(FeatureFlags.FeatureSet.FishSet.FishInfo.class,
                                FeatureFlags.FeatureSet.FishSet.FishInfo.Builder.class);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder h(q_2.g_2 field, Object value) {
                        return super.h(field, value);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo build() {
                        FeatureFlags.FeatureSet.FishSet.FishInfo result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.a_2.a_3.a0(result);
                        }
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo buildPartial() {
                        FeatureFlags.FeatureSet.FishSet.FishInfo result = new FeatureFlags.FeatureSet.FishSet.FishInfo(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.fishId = fishId;
                            to_bitField0_ |= 1;
                        }
                        if ((from_bitField0_ & 2) != 0) {
                            result.minFishingPoints = minFishingPoints;
                            to_bitField0_ |= 2;
                        }
                        if ((from_bitField0_ & 4) != 0) {
                            result.fishingChancePercent = fishingChancePercent;
                            to_bitField0_ |= 4;
                        }
                        if ((from_bitField0_ & 8) != 0) {
                            to_bitField0_ |= 8;
                        }
                        result.fishSpeedFactor = fishSpeedFactor;
                        result.bitField0 = to_bitField0_;
                        o0();
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder clone() {
                        return super.clone();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo getDefaultInstanceForType() {
                        return FeatureFlags.FeatureSet.FishSet.FishInfo.getDefaultInstance();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.FishSet.FishInfo.Builder mergeFrom(k_2 input, w_2 extensionRegistry)
                            throws IOException {
                        FeatureFlags.FeatureSet.FishSet.FishInfo parsedMessage = null;
                        try {
                            parsedMessage = FeatureFlags.FeatureSet.FishSet.FishInfo.parser.d(input, extensionRegistry);
                        } catch (l0_2 e) {
                            parsedMessage = (FeatureFlags.FeatureSet.FishSet.FishInfo) e.b();
                            throw e.o();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }
                    
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }
                    
                    private Builder(i0_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }
            
            public static final class Builder extends i0_2.b_2<
                    FeatureFlags.FeatureSet.FishSet.Builder> implements j1_2 {
                private int bitField0;
                
                private d2_2<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, Object> fishFieldBuilder;
                
                private List<FeatureFlags.FeatureSet.FishSet.FishInfo> fish = Collections.emptyList();
                
                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                        getFishFieldBuilder();
                    }
                }
                
                private void ensureFishIsMutable() {
                    if ((bitField0 & 1) == 0) {
                        fish = new ArrayList<FeatureFlags.FeatureSet.FishSet.FishInfo>(fish);
                        bitField0 |= 1;
                    }
                }
                
                private d2_2<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, Object> getFishFieldBuilder() {
                    if (fishFieldBuilder == null) {
                        fishFieldBuilder = new d2_2<FeatureFlags.FeatureSet.FishSet.FishInfo, FeatureFlags.FeatureSet.FishSet.FishInfo.Builder, Object>(
                                fish, ((bitField0 & 1) != 0), h0(), m0());
                        fish = null;
                    }
                    return fishFieldBuilder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder mergeFrom(k_2 input, w_2 extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.FishSet parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.FishSet.parser.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (FeatureFlags.FeatureSet.FishSet) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder K(d1_2 other) {
                    if (other instanceof FeatureFlags.FeatureSet.FishSet) {
                        return mergeFrom((FeatureFlags.FeatureSet.FishSet) other);
                    } else {
                        super.K(other);
                        return this;
                    }
                }
                
                public FeatureFlags.FeatureSet.FishSet.Builder mergeFrom(FeatureFlags.FeatureSet.FishSet other) {
                    if (other == FeatureFlags.FeatureSet.FishSet.getDefaultInstance()) {
                        return this;
                    }
                    if (fishFieldBuilder == null) {
                        if (!other.fish.isEmpty()) {
                            if (fish.isEmpty()) {
                                fish = other.fish;
                                bitField0 = (bitField0 & ~1);
                            } else {
                                ensureFishIsMutable();
                                fish.addAll(other.fish);
                            }
                            p0();
                        }
                    } else {
                        if (!other.fish.isEmpty()) {
                            if (fishFieldBuilder.o()) {
                                fishFieldBuilder.f();
                                fishFieldBuilder = null;
                                fish = other.fish;
                                bitField0 = (bitField0 & ~1);
                                fishFieldBuilder = i0_2.c ? getFishFieldBuilder() : null;
                            } else {
                                fishFieldBuilder.b(other.fish);
                            }
                        }
                    }
                    Z(other.b);
                    p0();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.FishSet.Builder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }
                
                @Override
                public final FeatureFlags.FeatureSet.FishSet.Builder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }
                
                @Override
                public q_2.b_2 f() {
                    return fishSetDescriptor;
                }
                
                @Override
                protected i0_2.f_2 j0() {
                    return fishSetFieldAccessor.d(FeatureFlags.FeatureSet.FishSet.class,
                            FeatureFlags.FeatureSet.FishSet.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder h(q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet build() {
                    FeatureFlags.FeatureSet.FishSet result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet buildPartial() {
                    FeatureFlags.FeatureSet.FishSet result = new FeatureFlags.FeatureSet.FishSet(this);
                    if (fishFieldBuilder == null) {
                        if ((bitField0 & 1) != 0) {
                            fish = Collections.unmodifiableList(fish);
                            bitField0 = (bitField0 & ~1);
                        }
                        result.fish = fish;
                    } else {
                        result.fish = fishFieldBuilder.e();
                    }
                    o0();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet.Builder clone() {
                    return super.clone();
                }
                
                @Override
                public FeatureFlags.FeatureSet.FishSet getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.FishSet.getDefaultInstance();
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(i0_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
        
        public static final class ItemStack extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            
            private int bitField0;
            
            private int itemId;
            
            public boolean hasItemId() {
                return (bitField0 & 1) != 0;
            }
            
            public int getItemId() {
                return itemId;
            }
            
            private int count;
            
            public boolean hasCount() {
                return (bitField0 & 2) != 0;
            }
            
            public int getCount() {
                return count;
            }
            
            private ItemStack(i0_2.b_2<?> builder) {
                super(builder);
            }
            
            private ItemStack() {
                count = 1;
            }
            
            @Override
            public final r2_2 u() {
                return b;
            }
            
            private ItemStack(k_2 input, w_2 extensionRegistry) throws l0_2 {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                r2_2.b_2 unknownFields = r2_2.F();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                {
                                    bitField0 |= 1;
                                    itemId = input.z();
                                    break;
                                }
                            case 16:
                                {
                                    bitField0 |= 2;
                                    count = input.z();
                                    break;
                                }
                            default:
                                {
                                    if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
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
            
            public static final q_2.b_2 getDescriptor() {
                return itemStackDescriptor;
            }
            
            @Override
            protected i0_2.f_2 S() {
                return itemStackFieldAccessor.d(FeatureFlags.FeatureSet.ItemStack.class,
                        FeatureFlags.FeatureSet.ItemStack.Builder.class);
            }
            
            @Override
            protected Object X(i0_2.g_2 unused) {
                return new FeatureFlags.FeatureSet.ItemStack();
            }
            
            @Override
            public u1_2<FeatureFlags.FeatureSet.ItemStack> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final u1_2<FeatureFlags.FeatureSet.ItemStack> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet.ItemStack>() {
                @Override
                public FeatureFlags.FeatureSet.ItemStack d(k_2 input, w_2 extensionRegistry)
                        throws l0_2 {
                    return new FeatureFlags.FeatureSet.ItemStack(input, extensionRegistry);
                }
            };
            
            private byte memoizedIsInitialized = -1;
            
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
                if ((bitField0 & 1) != 0) {
                    output.G0(1, itemId);
                }
                if ((bitField0 & 2) != 0) {
                    output.G0(2, count);
                }
                b.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = a_5;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                if ((bitField0 & 1) != 0) {
                    size += m_2.x(1, itemId);
                }
                if ((bitField0 & 2) != 0) {
                    size += m_2.x(2, count);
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
                if (!(obj instanceof FeatureFlags.FeatureSet.ItemStack)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.ItemStack other = (FeatureFlags.FeatureSet.ItemStack) obj;
                
                if (hasItemId() != other.hasItemId()) {
                    return false;
                }
                if (hasItemId()) {
                    if (getItemId() != other.getItemId()) {
                        return false;
                    }
                }
                if (hasCount() != other.hasCount()) {
                    return false;
                }
                if (hasCount()) {
                    if (getCount() != other.getCount()) {
                        return false;
                    }
                }
                if (!b.equals(other.b)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasItemId()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getItemId();
                }
                if (hasCount()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getCount();
                }
                hash = (29 * hash) + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.ItemStack getDefaultInstance() {
                return defaultInstance;
            }
            
            private static final FeatureFlags.FeatureSet.ItemStack defaultInstance = new FeatureFlags.FeatureSet.ItemStack();
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.ItemStack.Builder newBuilder() {
                return defaultInstance.toBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            public FeatureFlags.FeatureSet.ItemStack.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.ItemStack.Builder() : new FeatureFlags.FeatureSet.ItemStack.Builder()
                                .mergeFrom(this);
            }
            
            @Override
            protected FeatureFlags.FeatureSet.ItemStack.Builder V(i0_2.c_2 parent) {
                FeatureFlags.FeatureSet.ItemStack.Builder builder = new FeatureFlags.FeatureSet.ItemStack.Builder(parent);
                return builder;
            }
            
            public static final class Builder extends i0_2.b_2<
                    FeatureFlags.FeatureSet.ItemStack.Builder> implements j1_2 {
                private int bitField0;
                private int itemId;
                private int count = 1;
                
                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                    }
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder K(d1_2 other) {
                    if (other instanceof FeatureFlags.FeatureSet.ItemStack) {
                        return mergeFrom((FeatureFlags.FeatureSet.ItemStack) other);
                    } else {
                        super.K(other);
                        return this;
                    }
                }
                
                public FeatureFlags.FeatureSet.ItemStack.Builder mergeFrom(FeatureFlags.FeatureSet.ItemStack other) {
                    if (other == FeatureFlags.FeatureSet.ItemStack.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasItemId()) {
                        setItemId(other.getItemId());
                    }
                    if (other.hasCount()) {
                        setCount(other.getCount());
                    }
                    Z(other.b);
                    p0();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ItemStack.Builder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }
                
                public FeatureFlags.FeatureSet.ItemStack.Builder setCount(int value) {
                    bitField0 |= 2;
                    count = value;
                    p0();
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }
                
                public FeatureFlags.FeatureSet.ItemStack.Builder setItemId(int value) {
                    bitField0 |= 1;
                    itemId = value;
                    p0();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ItemStack.Builder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }
                
                @Override
                public q_2.b_2 f() {
                    return itemStackDescriptor;
                }
                
                @Override
                protected i0_2.f_2 j0() {
                    return itemStackFieldAccessor.d(FeatureFlags.FeatureSet.ItemStack.class,
                            FeatureFlags.FeatureSet.ItemStack.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder h(q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack build() {
                    FeatureFlags.FeatureSet.ItemStack result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack buildPartial() {
                    FeatureFlags.FeatureSet.ItemStack result = new FeatureFlags.FeatureSet.ItemStack(this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if ((from_bitField0_ & 1) != 0) {
                        result.itemId = itemId;
                        to_bitField0_ |= 1;
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        to_bitField0_ |= 2;
                    }
                    result.count = count;
                    result.bitField0 = to_bitField0_;
                    o0();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder clone() {
                    return super.clone();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.ItemStack.getDefaultInstance();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ItemStack.Builder mergeFrom(k_2 input, w_2 extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.ItemStack parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.ItemStack.parser.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (FeatureFlags.FeatureSet.ItemStack) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(i0_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
        
        public static final class ExchangeRule extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            
            private int bitField0;
            
            private List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> exchange;
            
            public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getExchange(int index) {
                return exchange.get(index);
            }
            
            public int getExchangeCount() {
                return exchange.size();
            }
            
            public List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> getExchangeList() {
                return exchange;
            }
            
            private int type;
            
            public boolean hasType() {
                return (bitField0 & 1) != 0;
            }
            
            public FeatureFlags.FeatureSet.ExchangeRule.ExchangeType getType() {
                FeatureFlags.FeatureSet.ExchangeRule.ExchangeType result = FeatureFlags.FeatureSet.ExchangeRule.ExchangeType
                        .valueOf(type);
                return result == null ? FeatureFlags.FeatureSet.ExchangeRule.ExchangeType.UNKNOWN : result;
            }
            
            private ExchangeRule(i0_2.b_2<?> builder) {
                super(builder);
            }
            
            private ExchangeRule() {
                exchange = Collections.emptyList();
                type = 0;
            }
            
            @Override
            public final r2_2 u() {
                return b;
            }
            
            private ExchangeRule(k_2 input, w_2 extensionRegistry) throws l0_2 {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                r2_2.b_2 unknownFields = r2_2.F();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch(tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                {
                                    if ((mutable_bitField0_ & 1) == 0) {
                                        exchange = new ArrayList<
                                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>();
                                        mutable_bitField0_ |= 1;
                                    }
                                    exchange.add(input.B(
                                            FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.parser, extensionRegistry));
                                    break;
                                }
                            case 16:
                                {
                                    int rawValue = input.u();
                                    FeatureFlags.FeatureSet.ExchangeRule.ExchangeType value = FeatureFlags.FeatureSet.ExchangeRule.ExchangeType
                                            .valueOf(rawValue);
                                    if (value == null) {
                                        unknownFields.Z(2, rawValue);
                                    } else {
                                        bitField0 |= 1;
                                        type = rawValue;
                                    }
                                    break;
                                }
                            default:
                                {
                                    if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                                }
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw new l0_2(e).l(this);
                } finally {
                    if ((mutable_bitField0_ & 1) != 0) {
                        exchange = Collections.unmodifiableList(exchange);
                    }
                    this.b = unknownFields.build();
                    U();
                }
            }
            
            public static final q_2.b_2 getDescriptor() {
                return exchangeRuleDescriptor;
            }
            
            @Override
            protected i0_2.f_2 S() {
                return exchangeRuleFieldAccessor.d(FeatureFlags.FeatureSet.ExchangeRule.class,
                        FeatureFlags.FeatureSet.ExchangeRule.Builder.class);
            }
            
            @Override
            protected Object X(i0_2.g_2 unused) {
                return new FeatureFlags.FeatureSet.ExchangeRule();
            }
            
            @Override
            public u1_2<FeatureFlags.FeatureSet.ExchangeRule> getParserForType() {
                return parser;
            }
            
            @Deprecated
            public static final u1_2<FeatureFlags.FeatureSet.ExchangeRule> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet.ExchangeRule>() {
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                    return new FeatureFlags.FeatureSet.ExchangeRule(input, extensionRegistry);
                }
            };
            
            private byte memoizedIsInitialized = -1;
            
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
                for (int i = 0; i < exchange.size(); i++) {
                    output.K0(1, exchange.get(i));
                }
                if ((bitField0 & 1) != 0) {
                    output.u0(2, type);
                }
                b.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = a_5;
                if (size != -1) {
                    return size;
                }
                
                size = 0;
                for (int i = 0; i < exchange.size(); i++) {
                    size += m_2.G(1, exchange.get(i));
                }
                if ((bitField0 & 1) != 0) {
                    size += m_2.l(2, type);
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
                if (!(obj instanceof FeatureFlags.FeatureSet.ExchangeRule)) {
                    return super.equals(obj);
                }
                FeatureFlags.FeatureSet.ExchangeRule other = (FeatureFlags.FeatureSet.ExchangeRule) obj;
                
                if (!getExchangeList().equals(other.getExchangeList())) {
                    return false;
                }
                if (hasType() != other.hasType()) {
                    return false;
                }
                if (hasType()) {
                    if (type != other.type) {
                        return false;
                    }
                }
                if (!b.equals(other.b)) {
                    return false;
                }
                return true;
            }
            
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                if (getExchangeCount() > 0) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getExchangeList().hashCode();
                }
                if (hasType()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + type;
                }
                hash = (29 * hash) + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule getDefaultInstance() {
                return defaultInstance;
            }
            
            private static final FeatureFlags.FeatureSet.ExchangeRule defaultInstance = new FeatureFlags.FeatureSet
                    .ExchangeRule();
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule getDefaultInstanceForType() {
                return defaultInstance;
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilder() {
                return defaultInstance.toBuilder();
            }
            
            public static FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilder(FeatureFlags.FeatureSet.ExchangeRule prototype) {
                return defaultInstance.toBuilder().mergeFrom(prototype);
            }
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule.Builder newBuilderForType() {
                return newBuilder();
            }
            
            @Override
            protected FeatureFlags.FeatureSet.ExchangeRule.Builder V(i0_2.c_2 parent) {
                FeatureFlags.FeatureSet.ExchangeRule.Builder builder = new FeatureFlags.FeatureSet.ExchangeRule
                        .Builder(parent);
                return builder;
            }
            
            @Override
            public FeatureFlags.FeatureSet.ExchangeRule.Builder toBuilder() {
                return this == defaultInstance
                        ? new FeatureFlags.FeatureSet.ExchangeRule.Builder() : new FeatureFlags.FeatureSet.ExchangeRule.Builder()
                                .mergeFrom(this);
            }
            
            public static final class ItemExchange extends i0_2 implements j1_2 {
                private static final long serialVersionUID = 0L;
                
                private int bitField0;
                
                private int fromBackpackItemId;
                
                public boolean hasFromBackpackItemId() {
                    return (bitField0 & 1) != 0;
                }
                
                public int getFromBackpackItemId() {
                    return fromBackpackItemId;
                }
                
                private int toLootItemId;
                
                public boolean hasToLootItemId() {
                    return (bitField0 & 2) != 0;
                }
                
                public int getToLootItemId() {
                    return toLootItemId;
                }
                
                private ItemExchange(i0_2.b_2<?> builder) {
                    super(builder);
                }
                
                private ItemExchange() {
                }
                
                @Override
                public final r2_2 u() {
                    return b;
                }
                
                private ItemExchange(k_2 input, w_2 extensionRegistry) throws l0_2 {
                    this();
                    if (extensionRegistry == null) {
                        throw new NullPointerException();
                    }
                    r2_2.b_2 unknownFields = r2_2.F();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.L();
                            switch(tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    {
                                        bitField0 |= 1;
                                        fromBackpackItemId = input.z();
                                        break;
                                    }
                                case 16:
                                    {
                                        bitField0 |= 2;
                                        toLootItemId = input.z();
                                        break;
                                    }
                                default:
                                    {
                                        if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                            done = true;
                                        }
                                        break;
                                    }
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
                
                public static final q_2.b_2 getDescriptor() {
                    return itemExchangeDescriptor;
                }
                
                @Override
                protected i0_2.f_2 S() {
                    return itemExchangeFieldAccessor.d(FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.class,
                            FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder.class);
                }
                
                @Override
                protected Object X(i0_2.g_2 unused) {
                    return new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange();
                }
                
                @Override
                public u1_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> getParserForType() {
                    return parser;
                }
                
                @Deprecated
                public static final u1_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> parser = new com.google.protobuf.c_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>() {
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                        return new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange(input, extensionRegistry);
                    }
                };
                
                private byte memoizedIsInitialized = -1;
                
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
                    if ((bitField0 & 1) != 0) {
                        output.G0(1, fromBackpackItemId);
                    }
                    if ((bitField0 & 2) != 0) {
                        output.G0(2, toLootItemId);
                    }
                    b.writeTo(output);
                }
                
                @Override
                public int getSerializedSize() {
                    int size = a_5;
                    if (size != -1) {
                        return size;
                    }
                    
                    size = 0;
                    if ((bitField0 & 1) != 0) {
                        size += m_2.x(1, fromBackpackItemId);
                    }
                    if ((bitField0 & 2) != 0) {
                        size += m_2.x(2, toLootItemId);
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
                    if (!(obj instanceof FeatureFlags.FeatureSet.ExchangeRule.ItemExchange)) {
                        return super.equals(obj);
                    }
                    FeatureFlags.FeatureSet.ExchangeRule.ItemExchange other = (FeatureFlags.FeatureSet.ExchangeRule
                            .ItemExchange) obj;
                    
                    if (hasFromBackpackItemId() != other.hasFromBackpackItemId()) {
                        return false;
                    }
                    if (hasFromBackpackItemId()) {
                        if (getFromBackpackItemId() != other.getFromBackpackItemId()) {
                            return false;
                        }
                    }
                    if (hasToLootItemId() != other.hasToLootItemId()) {
                        return false;
                    }
                    if (hasToLootItemId()) {
                        if (getToLootItemId() != other.getToLootItemId()) {
                            return false;
                        }
                    }
                    if (!b.equals(other.b)) {
                        return false;
                    }
                    return true;
                }
                
                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    int hash = 41;
                    hash = (19 * hash) + getDescriptor().hashCode();
                    if (hasFromBackpackItemId()) {
                        hash = (37 * hash) + 1;
                        hash = (53 * hash) + getFromBackpackItemId();
                    }
                    if (hasToLootItemId()) {
                        hash = (37 * hash) + 2;
                        hash = (53 * hash) + getToLootItemId();
                    }
                    hash = (29 * hash) + b.hashCode();
                    memoizedHashCode = hash;
                    return hash;
                }
                
                public static FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstance() {
                    return defaultInstance;
                }
                
                private static final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange defaultInstance = new FeatureFlags
                        .FeatureSet.ExchangeRule.ItemExchange();
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstanceForType() {
                    return defaultInstance;
                }
                
                public static FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder newBuilder() {
                    return defaultInstance.toBuilder();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder newBuilderForType() {
                    return newBuilder();
                }
                
                @Override
                protected FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder V(
                        i0_2.c_2 parent) {
                    FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder builder = new FeatureFlags.FeatureSet
                            .ExchangeRule.ItemExchange.Builder(parent);
                    return builder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder toBuilder() {
                    return this == defaultInstance ? new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder()
                            : new FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder().mergeFrom(this);
                }
                
                public static final class Builder extends i0_2.b_2<
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder> implements j1_2 {
                    private int bitField0;
                    private int fromBackpackItemId;
                    private int toLootItemId;
                    
                    private void maybeForceBuilderInitialization() {
                        if (i0_2.c) {
                        }
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder K(d1_2 other) {
                        if (other instanceof FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) {
                            return mergeFrom((FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) other);
                        } else {
                            super.K(other);
                            return this;
                        }
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeFrom(FeatureFlags
                                                                                                       .FeatureSet
                                                                                                       .ExchangeRule
                                                                                                       .ItemExchange other) {
                        if (other == FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.getDefaultInstance()) {
                            return this;
                        }
                        if (other.hasFromBackpackItemId()) {
                            setFromBackpackItemId(other.getFromBackpackItemId());
                        }
                        if (other.hasToLootItemId()) {
                            setToLootItemId(other.getToLootItemId());
                        }
                        Z(other.b);
                        p0();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder Z(r2_2 unknownFields) {
                        return super.Z(unknownFields);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder a(q_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setFromBackpackItemId(
                            int value) {
                        bitField0 |= 1;
                        fromBackpackItemId = value;
                        p0();
                        return this;
                    }
                    
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder setToLootItemId(int value) {
                        bitField0 |= 2;
                        toLootItemId = value;
                        p0();
                        return this;
                    }
                    
                    @Override
                    public final FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder W(r2_2 unknownFields) {
                        return super.W(unknownFields);
                    }
                    
                    @Override
                    public q_2.b_2 f() {
                        return itemExchangeDescriptor;
                    }
                    
                    @Override
                    protected i0_2.f_2 j0() {
                        return itemExchangeFieldAccessor.d(
                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.class,
                                FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder.class);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder h(q_2.g_2 field, Object value) {
                        return super.h(field, value);
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange build() {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange result = buildPartial();
                        if (!result.isInitialized()) {
                            throw com.google.protobuf.a_2.a_3.a0(result);
                        }
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange buildPartial() {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange result = new FeatureFlags.FeatureSet
                                .ExchangeRule.ItemExchange(this);
                        int from_bitField0_ = bitField0;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) != 0) {
                            result.fromBackpackItemId = fromBackpackItemId;
                            to_bitField0_ |= 1;
                        }
                        if ((from_bitField0_ & 2) != 0) {
                            result.toLootItemId = toLootItemId;
                            to_bitField0_ |= 2;
                        }
                        result.bitField0 = to_bitField0_;
                        o0();
                        return result;
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder clone() {
                        return super.clone();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange getDefaultInstanceForType() {
                        return FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.getDefaultInstance();
                    }
                    
                    @Override
                    public FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder mergeFrom(k_2 input,
                                                                                              w_2 extensionRegistry)
                            throws IOException {
                        FeatureFlags.FeatureSet.ExchangeRule.ItemExchange parsedMessage = null;
                        try {
                            parsedMessage = FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.parser.d(input,
                                    extensionRegistry);
                        } catch (l0_2 e) {
                            parsedMessage = (FeatureFlags.FeatureSet.ExchangeRule.ItemExchange) e.b();
                            throw e.o();
                        } finally {
                            if (parsedMessage != null) {
                                mergeFrom(parsedMessage);
                            }
                        }
                        return this;
                    }
                    
                    private Builder() {
                        maybeForceBuilderInitialization();
                    }
                    
                    private Builder(i0_2.c_2 parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }
            
            public enum ExchangeType implements z1_2 {
                UNKNOWN(0),
                CAMP_FIRE(1);
                
                private static final k0_2.d_2<ExchangeType> internalValueMap = new k0_2.d_2<ExchangeType>() {
                    @Override
                    public ExchangeType findValueByNumber(int number) {
                        return ExchangeType.forNumber(number);
                    }
                };
                
                private static final FeatureFlags.FeatureSet.ExchangeRule.ExchangeType[] VALUES = values();
                
                private final int value;
                
                private ExchangeType(int value) {
                    this.value = value;
                }
                
                public static FeatureFlags.FeatureSet.ExchangeRule.ExchangeType forNumber(int value) {
                    switch(value) {
                        case 0:
                            return UNKNOWN;
                        case 1:
                            return CAMP_FIRE;
                        default:
                            return null;
                    }
                }
                
                public static final q_2.e_2 getDescriptor() {
                    return (q_2.e_2) FeatureFlags.FeatureSet.ExchangeRule.getDescriptor().p().get(0);
                }
                
                /**
                 * @deprecated Use {@link #forNumber(int)} instead.
                 */
                @Deprecated
                public static FeatureFlags.FeatureSet.ExchangeRule.ExchangeType valueOf(int value) {
                    return forNumber(value);
                }
                
                @Override
                public final q_2.f_2 c() {
                    return (q_2.f_2) getDescriptor().p().get(ordinal());
                }
                
                @Override
                public final int getNumber() {
                    return value;
                }
            }
            
            public static final class Builder extends i0_2.b_2<
                    FeatureFlags.FeatureSet.ExchangeRule.Builder> implements j1_2 {
                private int bitField0;
                
                private d2_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, Object> exchangeFieldBuilder;
                
                private List<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange> exchange = Collections.emptyList();
                
                private int type = 0;
                
                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                        getExchangeFieldBuilder();
                    }
                }
                
                private void ensureExchangeIsMutable() {
                    if ((bitField0 & 1) == 0) {
                        exchange = new ArrayList<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange>(exchange);
                        bitField0 |= 1;
                    }
                }
                
                private d2_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, Object> getExchangeFieldBuilder() {
                    if (exchangeFieldBuilder == null) {
                        exchangeFieldBuilder = new d2_2<FeatureFlags.FeatureSet.ExchangeRule.ItemExchange, FeatureFlags.FeatureSet.ExchangeRule.ItemExchange.Builder, Object>(
                                exchange, ((bitField0 & 1) != 0), h0(), m0());
                        exchange = null;
                    }
                    return exchangeFieldBuilder;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder mergeFrom(k_2 input,
                                                                              w_2 extensionRegistry)
                        throws IOException {
                    FeatureFlags.FeatureSet.ExchangeRule parsedMessage = null;
                    try {
                        parsedMessage = FeatureFlags.FeatureSet.ExchangeRule.parser.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (FeatureFlags.FeatureSet.ExchangeRule) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder K(d1_2 other) {
                    if (other instanceof FeatureFlags.FeatureSet.ExchangeRule) {
                        return mergeFrom((FeatureFlags.FeatureSet.ExchangeRule) other);
                    } else {
                        super.K(other);
                        return this;
                    }
                }
                
                public FeatureFlags.FeatureSet.ExchangeRule.Builder mergeFrom(
                        FeatureFlags.FeatureSet.ExchangeRule other) {
                    if (other == FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance()) {
                        return this;
                    }
                    if (exchangeFieldBuilder == null) {
                        if (!other.exchange.isEmpty()) {
                            if (exchange.isEmpty()) {
                                exchange = other.exchange;
                                bitField0 = (bitField0 & ~1);
                            } else {
                                ensureExchangeIsMutable();
                                exchange.addAll(other.exchange);
                            }
                            p0();
                        }
                    } else {
                        if (!other.exchange.isEmpty()) {
                            if (exchangeFieldBuilder.o()) {
                                exchangeFieldBuilder.f();
                                exchangeFieldBuilder = null;
                                exchange = other.exchange;
                                bitField0 = (bitField0 & ~1);
                                exchangeFieldBuilder = i0_2.c
                                        ? getExchangeFieldBuilder() : null;
                            } else {
                                exchangeFieldBuilder.b(other.exchange);
                            }
                        }
                    }
                    if (other.hasType()) {
                        setType(other.getType());
                    }
                    Z(other.b);
                    p0();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ExchangeRule.Builder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }
                
                public FeatureFlags.FeatureSet.ExchangeRule.Builder setType(FeatureFlags.FeatureSet
                                                                                    .ExchangeRule.ExchangeType value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0 |= 2;
                    type = value.getNumber();
                    p0();
                    return this;
                }
                
                @Override
                public final FeatureFlags.FeatureSet.ExchangeRule.Builder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }
                
                @Override
                public q_2.b_2 f() {
                    return exchangeRuleDescriptor;
                }
                
                @Override
                protected i0_2.f_2 j0() {
                    return exchangeRuleFieldAccessor.d(FeatureFlags.FeatureSet.ExchangeRule.class,
                            FeatureFlags.FeatureSet.ExchangeRule.Builder.class);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder h(q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule build() {
                    FeatureFlags.FeatureSet.ExchangeRule result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule buildPartial() {
                    FeatureFlags.FeatureSet.ExchangeRule result = new FeatureFlags.FeatureSet.ExchangeRule(
                            this);
                    int from_bitField0_ = bitField0;
                    int to_bitField0_ = 0;
                    if (exchangeFieldBuilder == null) {
                        if ((bitField0 & 1) != 0) {
                            exchange = Collections.unmodifiableList(exchange);
                            bitField0 = (bitField0 & ~1);
                        }
                        result.exchange = exchange;
                    } else {
                        result.exchange = exchangeFieldBuilder.e();
                    }
                    if ((from_bitField0_ & 2) != 0) {
                        to_bitField0_ |= 1;
                    }
                    result.type = type;
                    result.bitField0 = to_bitField0_;
                    o0();
                    return result;
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule.Builder clone() {
                    return super.clone();
                }
                
                @Override
                public FeatureFlags.FeatureSet.ExchangeRule getDefaultInstanceForType() {
                    return FeatureFlags.FeatureSet.ExchangeRule.getDefaultInstance();
                }
                
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                
                private Builder(i0_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }
        }
        
        public enum ResourceKind implements k0_2.c_2 {
            FISH(3),
            EXCHANGE(6),
            RESOURCE_NOT_SET(0);
            
            private final int value;
            
            private ResourceKind(int value) {
                this.value = value;
            }
            
            public static ResourceKind forNumber(int value) {
                switch(value) {
                    case 0:
                        return RESOURCE_NOT_SET;
                    case 3:
                        return FISH;
                    case 6:
                        return EXCHANGE;
                    default:
                        return null;
                }
            }
            
            @Override
            public int getNumber() {
                return value;
            }
        }
    }
    
    public static final class TileFlags extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        
        private int bitField0;
        
        private boolean teleport;
        
        public boolean hasTeleport() {
            return (bitField0 & 1) != 0;
        }
        
        public boolean getTeleport() {
            return teleport;
        }
        
        private boolean fire;
        
        public boolean hasFire() {
            return (bitField0 & 2) != 0;
        }
        
        public boolean getFire() {
            return fire;
        }
        
        private boolean mailbox;
        
        public boolean hasMailbox() {
            return (bitField0 & 4) != 0;
        }
        
        public boolean getMailbox() {
            return mailbox;
        }
        
        private boolean guildBanner;
        
        public boolean hasGuildBanner() {
            return (bitField0 & 8) != 0;
        }
        
        public boolean getGuildBanner() {
            return guildBanner;
        }
        
        private boolean canPlant;
        
        public boolean hasCanPlant() {
            return (bitField0 & 16) != 0;
        }
        
        public boolean getCanPlant() {
            return canPlant;
        }
        
        private int sleepingInBedTileId;
        
        public boolean hasSleepingInBedTileId() {
            return (bitField0 & 32) != 0;
        }
        
        public int getSleepingInBedTileId() {
            return sleepingInBedTileId;
        }
        
        private boolean worldBanner;
        
        public boolean hasWorldBanner() {
            return (bitField0 & 64) != 0;
        }
        
        public boolean getWorldBanner() {
            return worldBanner;
        }
        
        private boolean pathfinderBlocking;
        
        public boolean hasPathfinderBlocking() {
            return (bitField0 & 128) != 0;
        }
        
        public boolean getPathfinderBlocking() {
            return pathfinderBlocking;
        }
        
        private TileFlags(i0_2.b_2<?> builder) {
            super(builder);
        }
        
        private TileFlags() {
        }
        
        @Override
        public final r2_2 u() {
            return b;
        }
        
        private TileFlags(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            r2_2.b_2 unknownFields = r2_2.F();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            {
                                bitField0 |= 1;
                                teleport = input.r();
                                break;
                            }
                        case 16:
                            {
                                bitField0 |= 2;
                                fire = input.r();
                                break;
                            }
                        case 24:
                            {
                                bitField0 |= 4;
                                mailbox = input.r();
                                break;
                            }
                        case 32:
                            {
                                bitField0 |= 8;
                                guildBanner = input.r();
                                break;
                            }
                        case 40:
                            {
                                bitField0 |= 16;
                                canPlant = input.r();
                                break;
                            }
                        case 48:
                            {
                                bitField0 |= 32;
                                sleepingInBedTileId = input.z();
                                break;
                            }
                        case 56:
                            {
                                bitField0 |= 64;
                                worldBanner = input.r();
                                break;
                            }
                        case 64:
                            {
                                bitField0 |= 128;
                                pathfinderBlocking = input.r();
                                break;
                            }
                        default:
                            {
                                if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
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
        
        public static final q_2.b_2 getDescriptor() {
            return tileFlagsDescriptor;
        }
        
        @Override
        protected i0_2.f_2 S() {
            return gatherFieldAccessor.d(FeatureFlags.TileFlags.class, FeatureFlags.TileFlags.Builder.class);
        }
        
        @Override
        protected Object X(i0_2.g_2 unused) {
            return new FeatureFlags.TileFlags();
        }
        
        @Override
        public u1_2<FeatureFlags.TileFlags> getParserForType() {
            return parser;
        }
        
        @Deprecated
        public static final u1_2<FeatureFlags.TileFlags> parser = new com.google.protobuf.c_2<FeatureFlags.TileFlags>() {
            @Override
            public FeatureFlags.TileFlags d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new FeatureFlags.TileFlags(input, extensionRegistry);
            }
        };
        
        private byte memoizedIsInitialized = -1;
        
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
            if ((bitField0 & 1) != 0) {
                output.m0(1, teleport);
            }
            if ((bitField0 & 2) != 0) {
                output.m0(2, fire);
            }
            if ((bitField0 & 4) != 0) {
                output.m0(3, mailbox);
            }
            if ((bitField0 & 8) != 0) {
                output.m0(4, guildBanner);
            }
            if ((bitField0 & 16) != 0) {
                output.m0(5, canPlant);
            }
            if ((bitField0 & 32) != 0) {
                output.G0(6, sleepingInBedTileId);
            }
            if ((bitField0 & 64) != 0) {
                output.m0(7, worldBanner);
            }
            if ((bitField0 & 128) != 0) {
                output.m0(8, pathfinderBlocking);
            }
            b.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }
            
            size = 0;
            if ((bitField0 & 1) != 0) {
                size += m_2.e(1, teleport);
            }
            if ((bitField0 & 2) != 0) {
                size += m_2.e(2, fire);
            }
            if ((bitField0 & 4) != 0) {
                size += m_2.e(3, mailbox);
            }
            if ((bitField0 & 8) != 0) {
                size += m_2.e(4, guildBanner);
            }
            if ((bitField0 & 16) != 0) {
                size += m_2.e(5, canPlant);
            }
            if ((bitField0 & 32) != 0) {
                size += m_2.x(6, sleepingInBedTileId);
            }
            if ((bitField0 & 64) != 0) {
                size += m_2.e(7, worldBanner);
            }
            if ((bitField0 & 128) != 0) {
                size += m_2.e(8, pathfinderBlocking);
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
            if (!(obj instanceof FeatureFlags.TileFlags)) {
                return super.equals(obj);
            }
            FeatureFlags.TileFlags other = (FeatureFlags.TileFlags) obj;
            
            if (hasTeleport() != other.hasTeleport()) {
                return false;
            }
            if (hasTeleport()) {
                if (getTeleport() != other.getTeleport()) {
                    return false;
                }
            }
            if (hasFire() != other.hasFire()) {
                return false;
            }
            if (hasFire()) {
                if (getFire() != other.getFire()) {
                    return false;
                }
            }
            if (hasMailbox() != other.hasMailbox()) {
                return false;
            }
            if (hasMailbox()) {
                if (getMailbox() != other.getMailbox()) {
                    return false;
                }
            }
            if (hasGuildBanner() != other.hasGuildBanner()) {
                return false;
            }
            if (hasGuildBanner()) {
                if (getGuildBanner() != other.getGuildBanner()) {
                    return false;
                }
            }
            if (hasCanPlant() != other.hasCanPlant()) {
                return false;
            }
            if (hasCanPlant()) {
                if (getCanPlant() != other.getCanPlant()) {
                    return false;
                }
            }
            if (hasSleepingInBedTileId() != other.hasSleepingInBedTileId()) {
                return false;
            }
            if (hasSleepingInBedTileId()) {
                if (getSleepingInBedTileId() != other.getSleepingInBedTileId()) {
                    return false;
                }
            }
            if (hasWorldBanner() != other.hasWorldBanner()) {
                return false;
            }
            if (hasWorldBanner()) {
                if (getWorldBanner() != other.getWorldBanner()) {
                    return false;
                }
            }
            if (hasPathfinderBlocking() != other.hasPathfinderBlocking()) {
                return false;
            }
            if (hasPathfinderBlocking()) {
                if (getPathfinderBlocking() != other.getPathfinderBlocking()) {
                    return false;
                }
            }
            if (!b.equals(other.b)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasTeleport()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + k0_2.c(getTeleport());
            }
            if (hasFire()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + k0_2.c(getFire());
            }
            if (hasMailbox()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + k0_2.c(getMailbox());
            }
            if (hasGuildBanner()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + k0_2.c(getGuildBanner());
            }
            if (hasCanPlant()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + k0_2.c(getCanPlant());
            }
            if (hasSleepingInBedTileId()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getSleepingInBedTileId();
            }
            if (hasWorldBanner()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + k0_2.c(getWorldBanner());
            }
            if (hasPathfinderBlocking()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + k0_2.c(getPathfinderBlocking());
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        
        public static FeatureFlags.TileFlags getDefaultInstance() {
            return defaultInstance;
        }
        
        private static final FeatureFlags.TileFlags defaultInstance = new FeatureFlags.TileFlags();
        
        @Override
        public FeatureFlags.TileFlags getDefaultInstanceForType() {
            return defaultInstance;
        }
        
        public static FeatureFlags.TileFlags.Builder newBuilder() {
            return defaultInstance.toBuilder();
        }
        
        public static FeatureFlags.TileFlags.Builder newBuilder(FeatureFlags.TileFlags prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public FeatureFlags.TileFlags.Builder newBuilderForType() {
            return newBuilder();
        }
        
        @Override
        protected FeatureFlags.TileFlags.Builder V(i0_2.c_2 parent) {
            FeatureFlags.TileFlags.Builder builder = new FeatureFlags.TileFlags.Builder(parent);
            return builder;
        }
        
        @Override
        public FeatureFlags.TileFlags.Builder toBuilder() {
            return this == defaultInstance
                    ? new FeatureFlags.TileFlags.Builder() : new FeatureFlags.TileFlags.Builder().mergeFrom(this);
        }
        
        public static final class Builder extends i0_2.b_2<FeatureFlags.TileFlags.Builder> implements j1_2 {
            private int bitField0;
            private boolean teleport;
            private boolean fire;
            private boolean mailbox;
            private boolean guildBanner;
            private boolean canPlant;
            private int sleepingInBedTileId;
            private boolean worldBanner;
            private boolean pathfinderBlocking;
            
            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                }
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder K(d1_2 other) {
                if (other instanceof FeatureFlags.TileFlags) {
                    return mergeFrom((FeatureFlags.TileFlags) other);
                } else {
                    super.K(other);
                    return this;
                }
            }
            
            public FeatureFlags.TileFlags.Builder mergeFrom(FeatureFlags.TileFlags other) {
                if (other == FeatureFlags.TileFlags.getDefaultInstance()) {
                    return this;
                }
                if (other.hasTeleport()) {
                    setTeleport(other.getTeleport());
                }
                if (other.hasFire()) {
                    setFire(other.getFire());
                }
                if (other.hasMailbox()) {
                    setMailbox(other.getMailbox());
                }
                if (other.hasGuildBanner()) {
                    setGuildBanner(other.getGuildBanner());
                }
                if (other.hasCanPlant()) {
                    setCanPlant(other.getCanPlant());
                }
                if (other.hasSleepingInBedTileId()) {
                    setSleepingInBedTileId(other.getSleepingInBedTileId());
                }
                if (other.hasWorldBanner()) {
                    setWorldBanner(other.getWorldBanner());
                }
                if (other.hasPathfinderBlocking()) {
                    setPathfinderBlocking(other.getPathfinderBlocking());
                }
                Z(other.b);
                p0();
                return this;
            }
            
            @Override
            public final FeatureFlags.TileFlags.Builder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }
            
            public FeatureFlags.TileFlags.Builder setCanPlant(boolean value) {
                bitField0 |= 16;
                canPlant = value;
                p0();
                return this;
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }
            
            public FeatureFlags.TileFlags.Builder setFire(boolean value) {
                bitField0 |= 2;
                fire = value;
                p0();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setGuildBanner(boolean value) {
                bitField0 |= 8;
                guildBanner = value;
                p0();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setMailbox(boolean value) {
                bitField0 |= 4;
                mailbox = value;
                p0();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setPathfinderBlocking(boolean value) {
                bitField0 |= 128;
                pathfinderBlocking = value;
                p0();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setSleepingInBedTileId(int value) {
                bitField0 |= 32;
                sleepingInBedTileId = value;
                p0();
                return this;
            }
            
            public FeatureFlags.TileFlags.Builder setTeleport(boolean value) {
                bitField0 |= 1;
                teleport = value;
                p0();
                return this;
            }
            
            @Override
            public final FeatureFlags.TileFlags.Builder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }
            
            public FeatureFlags.TileFlags.Builder setWorldBanner(boolean value) {
                bitField0 |= 64;
                worldBanner = value;
                p0();
                return this;
            }
            
            @Override
            public q_2.b_2 f() {
                return tileFlagsDescriptor;
            }
            
            @Override
            protected i0_2.f_2 j0() {
                return gatherFieldAccessor.d(FeatureFlags.TileFlags.class, FeatureFlags.TileFlags.Builder.class);
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }
            
            @Override
            public FeatureFlags.TileFlags build() {
                FeatureFlags.TileFlags result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }
            
            @Override
            public FeatureFlags.TileFlags buildPartial() {
                FeatureFlags.TileFlags result = new FeatureFlags.TileFlags(this);
                int from_bitField0_ = bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.teleport = teleport;
                    to_bitField0_ |= 1;
                }
                if ((from_bitField0_ & 2) != 0) {
                    result.fire = fire;
                    to_bitField0_ |= 2;
                }
                if ((from_bitField0_ & 4) != 0) {
                    result.mailbox = mailbox;
                    to_bitField0_ |= 4;
                }
                if ((from_bitField0_ & 8) != 0) {
                    result.guildBanner = guildBanner;
                    to_bitField0_ |= 8;
                }
                if ((from_bitField0_ & 16) != 0) {
                    result.canPlant = canPlant;
                    to_bitField0_ |= 16;
                }
                if ((from_bitField0_ & 32) != 0) {
                    result.sleepingInBedTileId = sleepingInBedTileId;
                    to_bitField0_ |= 32;
                }
                if ((from_bitField0_ & 64) != 0) {
                    result.worldBanner = worldBanner;
                    to_bitField0_ |= 64;
                }
                if ((from_bitField0_ & 128) != 0) {
                    result.pathfinderBlocking = pathfinderBlocking;
                    to_bitField0_ |= 128;
                }
                result.bitField0 = to_bitField0_;
                o0();
                return result;
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder clone() {
                return super.clone();
            }
            
            @Override
            public FeatureFlags.TileFlags getDefaultInstanceForType() {
                return FeatureFlags.TileFlags.getDefaultInstance();
            }
            
            @Override
            public FeatureFlags.TileFlags.Builder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                FeatureFlags.TileFlags parsedMessage = null;
                try {
                    parsedMessage = FeatureFlags.TileFlags.parser.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (FeatureFlags.TileFlags) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            private Builder() {
                maybeForceBuilderInitialization();
            }
            
            private Builder(i0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }
    }
}
