package app.item;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ItemProto {

    private static Descriptors.FileDescriptor fileDescriptor =
            Descriptors.FileDescriptor.u(
                    new String[]{
                            ""
                    }, new Descriptors.FileDescriptor[]{
                    }
            );

    //EquipSlotInfo
    private static final Descriptors.Descriptor equipSlotInfoDescriptor = (Descriptors.Descriptor) getDescriptor().p().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable equipSlotInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(equipSlotInfoDescriptor, new String[]{});

    //RarityInfo
    private static final Descriptors.Descriptor rarityInfoDescriptor = (Descriptors.Descriptor) getDescriptor().p().get(1);
    private static final GeneratedMessageV3.FieldAccessorTable rarityInfoFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(rarityInfoDescriptor, new String[]{});

    //ItemCapabilities
    private static final Descriptors.Descriptor itemCapabilitiesDescriptor = (Descriptors.Descriptor) getDescriptor().p().get(2);
    private static final GeneratedMessageV3.FieldAccessorTable itemCapabilitiesFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(itemCapabilitiesDescriptor, new String[]{"IsPickaxe", "IsCutter", "IsBuilder", "IsShovel", "AllowsUnderwaterBreathing", "FishingRod",});

    //ToolStats
    private static final Descriptors.Descriptor toolStatsDescriptor = (Descriptors.Descriptor) getDescriptor().p().get(3);
    private static final GeneratedMessageV3.FieldAccessorTable toolStatsFieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(toolStatsDescriptor, new String[]{"SizePx", "BetterFishIncreasePercent",});


    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public static final class EquipSlotInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private EquipSlotInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private EquipSlotInfo() {
        }

        @Override
        protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new EquipSlotInfo();
        }

        // Unknown fields collected while parsing
        @Override
        public final UnknownFieldSet u() {
            return this.b;
        }

        // Reads the message from the wire; every field goes to the unknown fields
        private EquipSlotInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.F();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.L();
                        if (tag == 0 || !this.a0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).l(this);
                } finally {
                    this.b = unknownFields.build();
                    this.U();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.equipSlotInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable S() {
            return ItemProto.equipSlotInfoFieldAccessorTable.d(ItemProto.EquipSlotInfo.class, ItemProto.EquipSlotInfo.EquipSlotInfoBuilder.class);
        }

        @Override
        public Parser<ItemProto.EquipSlotInfo> getParserForType() {
            return parser;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.b.writeTo(output);
        }

        @Override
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

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof EquipSlotInfo)) {
                return super.equals(obj);
            } else {
                ItemProto.EquipSlotInfo other = (ItemProto.EquipSlotInfo) obj;
                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptor().hashCode();
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ItemProto.EquipSlotInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemProto.EquipSlotInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static EquipSlotInfoBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public EquipSlotInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public EquipSlotInfoBuilder toBuilder() {
            return this == defaultInstance ? new EquipSlotInfoBuilder() : (new EquipSlotInfoBuilder()).mergeEquipSlotInfo(this);
        }

        @Override
        protected EquipSlotInfoBuilder V(GeneratedMessageV3.BuilderParent parent) {
            return new EquipSlotInfoBuilder(parent);
        }

        public static final class EquipSlotInfoBuilder extends GeneratedMessageV3.Builder<EquipSlotInfoBuilder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable j0() {
                return ItemProto.equipSlotInfoFieldAccessorTable.d(ItemProto.EquipSlotInfo.class, ItemProto.EquipSlotInfo.EquipSlotInfoBuilder.class);
            }

            private EquipSlotInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private EquipSlotInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.c) {
                }
            }

            @Override
            public Descriptors.Descriptor f() {
                return ItemProto.equipSlotInfoDescriptor;
            }

            @Override
            public ItemProto.EquipSlotInfo getDefaultInstanceForType() {
                return ItemProto.EquipSlotInfo.getDefaultInstance();
            }

            @Override
            public ItemProto.EquipSlotInfo build() {
                ItemProto.EquipSlotInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemProto.EquipSlotInfo buildPartial() {
                ItemProto.EquipSlotInfo result = new ItemProto.EquipSlotInfo(this);
                this.o0();
                return result;
            }

            @Override
            public EquipSlotInfoBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public MessageLite.Builder clone() {
                return clone_2();
            }

            @Override
            public EquipSlotInfoBuilder K(Message other) {
                if (other instanceof ItemProto.EquipSlotInfo) {
                    return this.mergeEquipSlotInfo((ItemProto.EquipSlotInfo) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public EquipSlotInfoBuilder mergeEquipSlotInfo(ItemProto.EquipSlotInfo other) {
                if (other == ItemProto.EquipSlotInfo.getDefaultInstance()) {
                    return this;
                } else {
                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public EquipSlotInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemProto.EquipSlotInfo parsedMessage = null;

                try {
                    parsedMessage = (ItemProto.EquipSlotInfo) ItemProto.EquipSlotInfo.parser.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemProto.EquipSlotInfo) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeEquipSlotInfo(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public EquipSlotInfoBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public EquipSlotInfoBuilder h(Descriptors.FieldDescriptor field, Object value) {
                return super.h(field, value);
            }

            @Override
            public final EquipSlotInfoBuilder Z(UnknownFieldSet unknownFields) {
                return (EquipSlotInfoBuilder) super.Z(unknownFields);
            }

            @Override
            public final EquipSlotInfoBuilder W(UnknownFieldSet unknownFields) {
                return (EquipSlotInfoBuilder) super.W(unknownFields);
            }
        }

        private static final ItemProto.EquipSlotInfo defaultInstance = new ItemProto.EquipSlotInfo();
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<ItemProto.EquipSlotInfo> parser = new AbstractParser<ItemProto.EquipSlotInfo>() {
            @Override
            public ItemProto.EquipSlotInfo d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemProto.EquipSlotInfo(input, extensionRegistry);
            }
        };

        public static enum EquipSlot implements ProtocolMessageEnum {
            UNKNOWN_SLOT(0),
            HEAD(1),
            CHEST(2),
            FEET(3),
            OFF_HAND(4),
            NECK(5),
            FINGER(6),
            WEAPON(7),
            LEGS(8),
            TOOL(9),
            PET_FOOD(10),
            ;

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static EquipSlot fromNumber(int value) {
                return forNumber(value);
            }

            public static EquipSlot forNumber(final int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN_SLOT;
                    case 1:
                        return HEAD;
                    case 2:
                        return CHEST;
                    case 3:
                        return FEET;
                    case 4:
                        return OFF_HAND;
                    case 5:
                        return NECK;
                    case 6:
                        return FINGER;
                    case 7:
                        return WEAPON;
                    case 8:
                        return LEGS;
                    case 9:
                        return TOOL;
                    case 10:
                        return PET_FOOD;
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor c() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().p().get(this.ordinal());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) ItemProto.EquipSlotInfo.getDescriptor().p().get(0);
            }

            private final int number;
            private static final Internal.EnumLiteMap<EquipSlot> internalValueMap = new Internal.EnumLiteMap<EquipSlot>() {
                @Override
                public EquipSlot findValueByNumber(final int number) {
                    return EquipSlot.forNumber(number);
                }
            };
            private static final EquipSlot[] values = values();

            private EquipSlot(int value) {
                this.number = value;
            }
        }

    }

    public static final class ToolStats extends GeneratedMessageV3 implements MessageOrBuilder {
        private int bitField0;
        private int sizePx;
        private int betterFishIncreasePercent;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        private ToolStats(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ToolStats() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ToolStats();
        }

        @Override
        public final UnknownFieldSet u() {
            return this.b;
        }

        // Reads SizePx (field 1) and BetterFishIncreasePercent (field 2) from the wire
        private ToolStats(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.F();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.sizePx = input.z();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.betterFishIncreasePercent = input.z();
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).l(this);
                } finally {
                    this.b = unknownFields.build();
                    this.U();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.toolStatsDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable S() {
            return ItemProto.toolStatsFieldAccessorTable.d(ItemProto.ToolStats.class, ItemProto.ToolStats.ToolStatsBuilder.class);
        }

        public boolean hasSizePx() {
            return (this.bitField0 & 1) != 0;
        }

        public int getSizePx() {
            return this.sizePx;
        }

        public boolean hasBetterFishIncreasePercent() {
            return (this.bitField0 & 2) != 0;
        }

        public int getBetterFishIncreasePercent() {
            return this.betterFishIncreasePercent;
        }

        @Override
        public Parser<ItemProto.ToolStats> getParserForType() {
            return parser;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.G0(1, this.sizePx);
            }

            if ((this.bitField0 & 2) != 0) {
                output.G0(2, this.betterFishIncreasePercent);
            }

            this.b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += CodedOutputStream.x(1, this.sizePx);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.x(2, this.betterFishIncreasePercent);
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ToolStats)) {
                return super.equals(obj);
            } else {
                ItemProto.ToolStats other = (ToolStats)obj;
                if (this.hasSizePx() != other.hasSizePx()) {
                    return false;
                } else if (this.hasSizePx() && this.getSizePx() != other.getSizePx()) {
                    return false;
                } else if (this.hasBetterFishIncreasePercent() != other.hasBetterFishIncreasePercent()) {
                    return false;
                } else if (this.hasBetterFishIncreasePercent() && this.getBetterFishIncreasePercent() != other.getBetterFishIncreasePercent()) {
                    return false;
                } else if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptor().hashCode();
                if (this.hasSizePx()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSizePx();
                }

                if (this.hasBetterFishIncreasePercent()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getBetterFishIncreasePercent();
                }

                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ToolStats getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemProto.ToolStats getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ToolStatsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public ToolStatsBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ToolStatsBuilder newBuilder(ItemProto.ToolStats prototype) {
            return defaultInstance.toBuilder().mergeStats(prototype);
        }

        @Override
        public ToolStatsBuilder toBuilder() {
            return this == defaultInstance ? new ToolStatsBuilder() : (new ToolStatsBuilder()).mergeStats(this);
        }

        @Override
        protected ToolStatsBuilder V(GeneratedMessageV3.BuilderParent parent) {
            return new ToolStatsBuilder(parent);
        }

        private static final ItemProto.ToolStats defaultInstance = new ItemProto.ToolStats();
        @Deprecated
        public static final Parser<ItemProto.ToolStats> parser = new AbstractParser<ItemProto.ToolStats>() {
            @Override
            public ItemProto.ToolStats d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemProto.ToolStats(input, extensionRegistry);
            }
        };

        public static final class ToolStatsBuilder extends GeneratedMessageV3.Builder<ToolStatsBuilder> implements MessageOrBuilder {
            private int bitField0;
            private int sizePx;
            private int betterFishIncreasePercent;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable j0() {
                return toolStatsFieldAccessorTable.d(ToolStats.class, ToolStatsBuilder.class);
            }

            private ToolStatsBuilder() {
                maybeForceBuilderInitialization();
            }

            private ToolStatsBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.c) {
                }

            }

            @Override
            public Descriptors.Descriptor f() {
                return toolStatsDescriptor;
            }

            @Override
            public ToolStats getDefaultInstanceForType() {
                return ToolStats.getDefaultInstance();
            }

            @Override
            public ToolStats build() {
                ToolStats result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public ToolStats buildPartial() {
                ToolStats result = new ToolStats(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.sizePx = this.sizePx;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.betterFishIncreasePercent = this.betterFishIncreasePercent;
                    to_bitField0_ |= 2;
                }

                result.bitField0 = to_bitField0_;
                this.o0();
                return result;
            }

            @Override
            public ToolStatsBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public MessageLite.Builder clone() {
                return clone_2();
            }

            @Override
            public ToolStatsBuilder K(Message other) {
                if (other instanceof ToolStats) {
                    return this.mergeStats((ToolStats)other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public ToolStatsBuilder mergeStats(ToolStats other) {
                if (other == ToolStats.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasSizePx()) {
                        this.setSizePx(other.getSizePx());
                    }

                    if (other.hasBetterFishIncreasePercent()) {
                        this.setBetterFishIncreasePercent(other.getBetterFishIncreasePercent());
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public ToolStatsBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ToolStats parsedMessage = null;

                try {
                    parsedMessage = (ToolStats)ToolStats.parser.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ToolStats)e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeStats(parsedMessage);
                    }

                }

                return this;
            }

            public ToolStatsBuilder setSizePx(int value) {
                this.bitField0 |= 1;
                this.sizePx = value;
                this.p0();
                return this;
            }

            public ToolStatsBuilder setBetterFishIncreasePercent(int value) {
                this.bitField0 |= 2;
                this.betterFishIncreasePercent = value;
                this.p0();
                return this;
            }

            @Override
            public ToolStatsBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public ToolStatsBuilder h(Descriptors.FieldDescriptor field, Object value) {
                return super.h(field, value);
            }

            @Override
            public final ToolStatsBuilder Z(UnknownFieldSet unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final ToolStatsBuilder W(UnknownFieldSet unknownFields) {
                return super.W(unknownFields);
            }
        }
    }

    public static final class ItemCapabilities extends GeneratedMessageV3 implements MessageOrBuilder {
        private ItemCapabilities(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private ItemCapabilities() {
            this.memoizedIsInitialized = -1;
        }

        @Override
        protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new ItemCapabilities();
        }

        @Override
        public final UnknownFieldSet u() {
            return this.b;
        }

        // Reads the five flags (fields 1-5) and the nested FishingRod stats (field 6) from the wire
        private ItemCapabilities(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.F();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.bitField0 |= 1;
                                this.isPickaxe = input.r();
                                break;
                            case 16:
                                this.bitField0 |= 2;
                                this.isCutter = input.r();
                                break;
                            case 24:
                                this.bitField0 |= 4;
                                this.isBuilder = input.r();
                                break;
                            case 32:
                                this.bitField0 |= 8;
                                this.isShovel = input.r();
                                break;
                            case 40:
                                this.bitField0 |= 16;
                                this.allowsUnderwaterBreathing = input.r();
                                break;
                            case 50:
                                ToolStats.ToolStatsBuilder subBuilder = null;
                                if ((this.bitField0 & 32) != 0) {
                                    subBuilder = this.fishingRod.toBuilder();
                                }

                                this.fishingRod = (ToolStats)input.B(ToolStats.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeStats(this.fishingRod);
                                    this.fishingRod = subBuilder.buildPartial();
                                }

                                this.bitField0 |= 32;
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).l(this);
                } finally {
                    this.b = unknownFields.build();
                    this.U();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.itemCapabilitiesDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable S() {
            return ItemProto.itemCapabilitiesFieldAccessorTable.d(ItemProto.ItemCapabilities.class, ItemProto.ItemCapabilities.ItemCapabilitiesBuilder.class);
        }

        public boolean hasIsPickaxe() {
            return (this.bitField0 & 1) != 0;
        }

        public boolean hasIsShovel() {
            return (this.bitField0 & 8) != 0;
        }

        private int bitField0;
        private boolean isPickaxe;
        private boolean isCutter;
        private boolean isBuilder;
        private boolean isShovel;
        private boolean allowsUnderwaterBreathing;
        private ToolStats fishingRod;
        private byte memoizedIsInitialized;
        private static final long serialVersionUID = 0L;

        public boolean getIsPickaxe() {
            return this.isPickaxe;
        }

        public boolean hasIsCutter() {
            return (this.bitField0 & 2) != 0;
        }

        public boolean getIsCutter() {
            return this.isCutter;
        }

        public boolean hasIsBuilder() {
            return (this.bitField0 & 4) != 0;
        }

        public boolean getIsBuilder() {
            return this.isBuilder;
        }

        public boolean getIsShovel() {
            return this.isShovel;
        }

        public boolean hasAllowsUnderwaterBreathing() {
            return (this.bitField0 & 16) != 0;
        }

        public boolean getAllowsUnderwaterBreathing() {
            return this.allowsUnderwaterBreathing;
        }

        public boolean hasFishingRod() {
            return (this.bitField0 & 32) != 0;
        }

        public ToolStats getFishingRod() {
            return this.fishingRod == null ? ToolStats.getDefaultInstance() : this.fishingRod;
        }

        @Override
        public Parser<ItemProto.ItemCapabilities> getParserForType() {
            return parser;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.m0(1, this.isPickaxe);
            }

            if ((this.bitField0 & 2) != 0) {
                output.m0(2, this.isCutter);
            }

            if ((this.bitField0 & 4) != 0) {
                output.m0(3, this.isBuilder);
            }

            if ((this.bitField0 & 8) != 0) {
                output.m0(4, this.isShovel);
            }

            if ((this.bitField0 & 16) != 0) {
                output.m0(5, this.allowsUnderwaterBreathing);
            }

            if ((this.bitField0 & 32) != 0) {
                output.K0(6, this.getFishingRod());
            }

            this.b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += CodedOutputStream.e(1, this.isPickaxe);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += CodedOutputStream.e(2, this.isCutter);
                }

                if ((this.bitField0 & 4) != 0) {
                    size += CodedOutputStream.e(3, this.isBuilder);
                }

                if ((this.bitField0 & 8) != 0) {
                    size += CodedOutputStream.e(4, this.isShovel);
                }

                if ((this.bitField0 & 16) != 0) {
                    size += CodedOutputStream.e(5, this.allowsUnderwaterBreathing);
                }

                if ((this.bitField0 & 32) != 0) {
                    size += CodedOutputStream.G(6, this.getFishingRod());
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCapabilities)) {
                return super.equals(obj);
            } else {
                ItemProto.ItemCapabilities other = (ItemProto.ItemCapabilities) obj;
                if (this.hasIsPickaxe() != other.hasIsPickaxe()) {
                    return false;
                } else if (this.hasIsPickaxe() && this.getIsPickaxe() != other.getIsPickaxe()) {
                    return false;
                } else if (this.hasIsCutter() != other.hasIsCutter()) {
                    return false;
                } else if (this.hasIsCutter() && this.getIsCutter() != other.getIsCutter()) {
                    return false;
                } else if (this.hasIsBuilder() != other.hasIsBuilder()) {
                    return false;
                } else if (this.hasIsBuilder() && this.getIsBuilder() != other.getIsBuilder()) {
                    return false;
                } else if (this.hasIsShovel() != other.hasIsShovel()) {
                    return false;
                } else if (this.hasIsShovel() && this.getIsShovel() != other.getIsShovel()) {
                    return false;
                } else if (this.hasAllowsUnderwaterBreathing() != other.hasAllowsUnderwaterBreathing()) {
                    return false;
                } else if (this.hasAllowsUnderwaterBreathing() && this.getAllowsUnderwaterBreathing() != other.getAllowsUnderwaterBreathing()) {
                    return false;
                } else if (this.hasFishingRod() != other.hasFishingRod()) {
                    return false;
                } else if (this.hasFishingRod() && !this.getFishingRod().equals(other.getFishingRod())) {
                    return false;
                } else if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptor().hashCode();
                if (this.hasIsPickaxe()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + Internal.c(this.getIsPickaxe());
                }

                if (this.hasIsCutter()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.c(this.getIsCutter());
                }

                if (this.hasIsBuilder()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + Internal.c(this.getIsBuilder());
                }

                if (this.hasIsShovel()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + Internal.c(this.getIsShovel());
                }

                if (this.hasAllowsUnderwaterBreathing()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + Internal.c(this.getAllowsUnderwaterBreathing());
                }

                if (this.hasFishingRod()) {
                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getFishingRod().hashCode();
                }

                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static ItemCapabilities getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public ItemCapabilities getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static ItemCapabilitiesBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public ItemCapabilitiesBuilder newBuilderForType() {
            return newBuilder();
        }

        public static ItemCapabilitiesBuilder newBuilder(ItemCapabilities prototype) {
            return defaultInstance.toBuilder().mergeCapabilities(prototype);
        }

        @Override
        public ItemCapabilitiesBuilder toBuilder() {
            return this == defaultInstance ? new ItemCapabilitiesBuilder() : (new ItemCapabilitiesBuilder()).mergeCapabilities(this);
        }

        @Override
        protected ItemCapabilitiesBuilder V(GeneratedMessageV3.BuilderParent parent) {
            return new ItemCapabilitiesBuilder(parent);
        }

        private static final ItemCapabilities defaultInstance = new ItemCapabilities();

        @Deprecated
        public static final Parser<ItemCapabilities> parser = new AbstractParser<ItemCapabilities>() {
            @Override
            public ItemProto.ItemCapabilities d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new ItemCapabilities(input, extensionRegistry);
            }
        };

        public static final class ItemCapabilitiesBuilder extends GeneratedMessageV3.Builder<ItemCapabilitiesBuilder> implements MessageOrBuilder {
            private int bitField0;
            private boolean isPickaxe;
            private boolean isCutter;
            private boolean isBuilder;
            private boolean isShovel;
            private boolean allowsUnderwaterBreathing;
            private ToolStats fishingRod;
            private SingleFieldBuilderV3<ToolStats, ToolStats.ToolStatsBuilder, Object> fishingRodFieldBuilder;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable j0() {
                return itemCapabilitiesFieldAccessorTable.d(ItemCapabilities.class, ItemCapabilitiesBuilder.class);
            }

            private ItemCapabilitiesBuilder() {
                maybeForceBuilderInitialization();
            }

            private ItemCapabilitiesBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.c) {
                    this.getFishingRodFieldBuilder();
                }

            }

            @Override
            public Descriptors.Descriptor f() {
                return itemCapabilitiesDescriptor;
            }

            @Override
            public ItemCapabilities getDefaultInstanceForType() {
                return ItemCapabilities.getDefaultInstance();
            }

            @Override
            public ItemCapabilities build() {
                ItemCapabilities result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemCapabilities buildPartial() {
                ItemProto.ItemCapabilities result = new ItemProto.ItemCapabilities(this);
                int from_bitField0_ = this.bitField0;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) != 0) {
                    result.isPickaxe = this.isPickaxe;
                    to_bitField0_ |= 1;
                }

                if ((from_bitField0_ & 2) != 0) {
                    result.isCutter = this.isCutter;
                    to_bitField0_ |= 2;
                }

                if ((from_bitField0_ & 4) != 0) {
                    result.isBuilder = this.isBuilder;
                    to_bitField0_ |= 4;
                }

                if ((from_bitField0_ & 8) != 0) {
                    result.isShovel = this.isShovel;
                    to_bitField0_ |= 8;
                }

                if ((from_bitField0_ & 16) != 0) {
                    result.allowsUnderwaterBreathing = this.allowsUnderwaterBreathing;
                    to_bitField0_ |= 16;
                }

                if ((from_bitField0_ & 32) != 0) {
                    if (this.fishingRodFieldBuilder == null) {
                        result.fishingRod = this.fishingRod;
                    } else {
                        result.fishingRod = this.fishingRodFieldBuilder.b();
                    }

                    to_bitField0_ |= 32;
                }

                result.bitField0 = to_bitField0_;
                this.o0();
                return result;
            }

            @Override
            public ItemCapabilitiesBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public MessageLite.Builder clone() {
                return clone_2();
            }

            @Override
            public ItemCapabilitiesBuilder K(Message other) {
                if (other instanceof ItemCapabilities) {
                    return this.mergeCapabilities((ItemCapabilities) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public ItemCapabilitiesBuilder mergeCapabilities(ItemCapabilities other) {
                if (other == ItemCapabilities.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasIsPickaxe()) {
                        this.setIsPickaxe(other.getIsPickaxe());
                    }

                    if (other.hasIsCutter()) {
                        this.setIsCutter(other.getIsCutter());
                    }

                    if (other.hasIsBuilder()) {
                        this.setIsBuilder(other.getIsBuilder());
                    }

                    if (other.hasIsShovel()) {
                        this.setIsShovel(other.getIsShovel());
                    }

                    if (other.hasAllowsUnderwaterBreathing()) {
                        this.setAllowsUnderwaterBreathing(other.getAllowsUnderwaterBreathing());
                    }

                    if (other.hasFishingRod()) {
                        this.mergeFishingRod(other.getFishingRod());
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public ItemCapabilitiesBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                ItemCapabilities parsedMessage = null;

                try {
                    parsedMessage = (ItemCapabilities) ItemCapabilities.parser.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (ItemCapabilities) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeCapabilities(parsedMessage);
                    }

                }

                return this;
            }

            public ItemCapabilitiesBuilder setIsPickaxe(boolean value) {
                this.bitField0 |= 1;
                this.isPickaxe = value;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder clearIsPickaxe() {
                this.bitField0 &= -2;
                this.isPickaxe = false;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder setIsCutter(boolean value) {
                this.bitField0 |= 2;
                this.isCutter = value;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder clearIsCutter() {
                this.bitField0 &= -3;
                this.isCutter = false;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder setIsBuilder(boolean value) {
                this.bitField0 |= 4;
                this.isBuilder = value;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder clearIsBuilder() {
                this.bitField0 &= -5;
                this.isBuilder = false;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder setIsShovel(boolean value) {
                this.bitField0 |= 8;
                this.isShovel = value;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder clearIsShovel() {
                this.bitField0 &= -9;
                this.isShovel = false;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder setAllowsUnderwaterBreathing(boolean value) {
                this.bitField0 |= 16;
                this.allowsUnderwaterBreathing = value;
                this.p0();
                return this;
            }

            public ItemCapabilitiesBuilder clearAllowsUnderwaterBreathing() {
                this.bitField0 &= -17;
                this.allowsUnderwaterBreathing = false;
                this.p0();
                return this;
            }

            public ToolStats getFishingRod() {
                if (this.fishingRodFieldBuilder == null) {
                    return this.fishingRod == null ? ToolStats.getDefaultInstance() : this.fishingRod;
                } else {
                    return (ToolStats)this.fishingRodFieldBuilder.f();
                }
            }

            public ItemCapabilitiesBuilder mergeFishingRod(ToolStats value) {
                if (this.fishingRodFieldBuilder == null) {
                    if ((this.bitField0 & 32) == 0 || this.fishingRod == null || this.fishingRod == ToolStats.getDefaultInstance()) {
                        this.fishingRod = value;
                    } else {
                        this.fishingRod = ToolStats.newBuilder(this.fishingRod).mergeStats(value).buildPartial();
                    }

                    this.p0();
                } else {
                    this.fishingRodFieldBuilder.g(value);
                }

                this.bitField0 |= 32;
                return this;
            }

            public ItemCapabilitiesBuilder clearFishingRod() {
                if (this.fishingRodFieldBuilder == null) {
                    this.fishingRod = null;
                    this.p0();
                } else {
                    this.fishingRodFieldBuilder.c();
                }

                this.bitField0 &= -33;
                return this;
            }

            private SingleFieldBuilderV3<ToolStats, ToolStats.ToolStatsBuilder, Object> getFishingRodFieldBuilder() {
                if (this.fishingRodFieldBuilder == null) {
                    this.fishingRodFieldBuilder = new SingleFieldBuilderV3<>(this.getFishingRod(), this.h0(), this.m0());
                    this.fishingRod = null;
                }

                return this.fishingRodFieldBuilder;
            }

            @Override
            public ItemCapabilitiesBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public ItemCapabilitiesBuilder h(Descriptors.FieldDescriptor field, Object value) {
                return super.h(field, value);
            }

            @Override
            public final ItemCapabilitiesBuilder Z(UnknownFieldSet unknownFields) {
                return (ItemCapabilitiesBuilder)super.Z(unknownFields);
            }

            @Override
            public final ItemCapabilitiesBuilder W(UnknownFieldSet unknownFields) {
                return (ItemCapabilitiesBuilder)super.W(unknownFields);
            }
        }
    }

    public static final class RarityInfo extends GeneratedMessageV3 implements MessageOrBuilder {
        private RarityInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private RarityInfo() {
        }

        @Override
        protected Object X(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new RarityInfo();
        }

        @Override
        public final UnknownFieldSet u() {
            return this.b;
        }

        // Reads the message from the wire; every field goes to the unknown fields
        private RarityInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.F();
                boolean done = false;

                try {
                    while (!done) {
                        int tag = input.L();
                        if (tag == 0 || !this.a0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).l(this);
                } finally {
                    this.b = unknownFields.build();
                    this.U();
                }
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ItemProto.rarityInfoDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable S() {
            return ItemProto.rarityInfoFieldAccessorTable.d(ItemProto.RarityInfo.class, ItemProto.RarityInfo.RarityInfoBuilder.class);
        }

        @Override
        public Parser<ItemProto.RarityInfo> getParserForType() {
            return parser;
        }

        @Override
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

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            this.b.writeTo(output);
        }

        @Override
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

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof RarityInfo)) {
                return super.equals(obj);
            } else {
                RarityInfo other = (RarityInfo)obj;
                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 779;
                hash += getDescriptor().hashCode();
                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static RarityInfo getDefaultInstance() {
            return defaultInstance;
        }

        @Override
        public RarityInfo getDefaultInstanceForType() {
            return defaultInstance;
        }

        public static RarityInfoBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        @Override
        public RarityInfoBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public RarityInfoBuilder toBuilder() {
            return this == defaultInstance ? new RarityInfoBuilder() : (new RarityInfoBuilder()).mergeRarityInfo(this);
        }

        @Override
        protected RarityInfoBuilder V(GeneratedMessageV3.BuilderParent parent) {
            return new RarityInfoBuilder(parent);
        }

        public static final class RarityInfoBuilder extends GeneratedMessageV3.Builder<RarityInfoBuilder> implements MessageOrBuilder {
            @Override
            protected GeneratedMessageV3.FieldAccessorTable j0() {
                return ItemProto.rarityInfoFieldAccessorTable.d(ItemProto.RarityInfo.class, ItemProto.RarityInfo.RarityInfoBuilder.class);
            }

            private RarityInfoBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private RarityInfoBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.c) {
                }
            }

            @Override
            public Descriptors.Descriptor f() {
                return ItemProto.rarityInfoDescriptor;
            }

            @Override
            public RarityInfo getDefaultInstanceForType() {
                return RarityInfo.getDefaultInstance();
            }

            @Override
            public RarityInfo build() {
                RarityInfo result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public RarityInfo buildPartial() {
                RarityInfo result = new RarityInfo(this);
                this.o0();
                return result;
            }

            @Override
            public RarityInfoBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public MessageLite.Builder clone() {
                return clone_2();
            }

            @Override
            public RarityInfoBuilder K(Message other) {
                if (other instanceof RarityInfo) {
                    return this.mergeRarityInfo((RarityInfo) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public RarityInfoBuilder mergeRarityInfo(RarityInfo other) {
                if (other == RarityInfo.getDefaultInstance()) {
                    return this;
                } else {
                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public RarityInfoBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                RarityInfo parsedMessage = null;

                try {
                    parsedMessage = (RarityInfo) RarityInfo.parser.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (RarityInfo) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeRarityInfo(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public RarityInfoBuilder a(Descriptors.FieldDescriptor field, Object value) {
                return super.a(field, value);
            }

            @Override
            public RarityInfoBuilder h(Descriptors.FieldDescriptor field, Object value) {
                return super.h(field, value);
            }

            @Override
            public final RarityInfoBuilder Z(UnknownFieldSet unknownFields) {
                return (RarityInfoBuilder) super.Z(unknownFields);
            }

            @Override
            public final RarityInfoBuilder W(UnknownFieldSet unknownFields) {
                return (RarityInfoBuilder) super.W(unknownFields);
            }
        }

        private static final RarityInfo defaultInstance = new RarityInfo();
        private byte memoizedIsInitialized = -1;
        private static final long serialVersionUID = 0L;

        @Deprecated
        public static final Parser<RarityInfo> parser = new AbstractParser<RarityInfo>() {
            @Override
            public RarityInfo d(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new RarityInfo(input, extensionRegistry);
            }
        };

        public static enum Rarity implements ProtocolMessageEnum {
            UNKNOWN(0),
            COMMON(1),
            UNCOMMON(2),
            RARE(3),
            RELIC(4),
            LEGENDARY(5),
            ;

            @Override
            public final int getNumber() {
                return this.number;
            }

            @Deprecated
            public static Rarity fromNumber(int value) {
                return forNumber(value);
            }

            public static Rarity forNumber(final int value) {
                switch(value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return COMMON;
                    case 2:
                        return UNCOMMON;
                    case 3:
                        return RARE;
                    case 4:
                        return RELIC;
                    case 5:
                        return LEGENDARY;
                    default:
                        return null;
                }
            }

            @Override
            public final Descriptors.EnumValueDescriptor c() {
                return (Descriptors.EnumValueDescriptor) getDescriptor().p().get(this.ordinal());
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                return (Descriptors.EnumDescriptor) RarityInfo.getDescriptor().p().get(0);
            }

            private final int number;
            private static final Internal.EnumLiteMap<Rarity> internalValueMap = new Internal.EnumLiteMap<Rarity>() {
                @Override
                public Rarity findValueByNumber(final int number) {
                    return Rarity.forNumber(number);
                }
            };
            private static final Rarity[] values = values();

            private Rarity(int value) {
                this.number = value;
            }
        }
    }

}
