package app.game2;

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

public final class AttackSettings {
    private static q_2.h_2 descriptor = q_2.h_2.u(new String[]{""},
            new q_2.h_2[0]);
    private static final q_2.b_2 slotDescriptor = (q_2.b_2) getDescriptor().p().get(0);
    private static final i0_2.f_2 bindingEntryFieldTable;
    private static final q_2.b_2 itemPayloadDescriptor;
    private static final i0_2.f_2 itemPayloadFieldTable;
    private static final q_2.b_2 statDescriptor;
    private static final i0_2.f_2 statFieldTable;
    private static final q_2.b_2 equipmentAttributesDescriptor;
    private static final i0_2.f_2 equipmentAttributesFieldTable;
    private static final q_2.b_2 hotkeyEntryDescriptor;
    private static final i0_2.f_2 hotkeyEntryFieldTable;
    private static final q_2.b_2 hotkeyBindingDescriptor;
    private static final i0_2.f_2 hotkeyBindingFieldTable;

    static {
        String[] bindingEntryFields = {"ItemId", "SpellId", "", "MountId", "ItemPayload", "", "", "KeyboardKey", "Size",
                "HideIfCannotUse", "GroupName", "Fresh", "", "Payload"};
        bindingEntryFieldTable = new i0_2.f_2(slotDescriptor, bindingEntryFields);
        itemPayloadDescriptor = (q_2.b_2) slotDescriptor.r().get(0);
        String[] itemPayloadFields = {"FoodAttributes", "EquipmentAttributes"};
        itemPayloadFieldTable = new i0_2.f_2(itemPayloadDescriptor, itemPayloadFields);
        statDescriptor = (q_2.b_2) slotDescriptor.r().get(1);
        String[] statFields = {"Health", "Mana"};
        statFieldTable = new i0_2.f_2(statDescriptor, statFields);
        equipmentAttributesDescriptor = (q_2.b_2) slotDescriptor.r().get(2);
        String[] equipmentAttributesFields = {"Attack", "Armor", "Magic", "Bless"};
        equipmentAttributesFieldTable = new i0_2.f_2(equipmentAttributesDescriptor, equipmentAttributesFields);
        hotkeyEntryDescriptor = (q_2.b_2) getDescriptor().p().get(1);
        String[] hotkeyEntryFields = {"", "", "", "", "", ""};
        hotkeyEntryFieldTable = new i0_2.f_2(hotkeyEntryDescriptor, hotkeyEntryFields);
        hotkeyBindingDescriptor = (q_2.b_2) getDescriptor().p().get(2);
        String[] hotkeyBindingFields = {"Hotkey", "Group"};
        hotkeyBindingFieldTable = new i0_2.f_2(hotkeyBindingDescriptor, hotkeyBindingFields);
    }

    public static q_2.h_2 getDescriptor() {
        return descriptor;
    }

    public static final class HotkeyBinding extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final HotkeyBinding DEFAULT_INSTANCE = new HotkeyBinding();
        @Deprecated
        public static final u1_2<HotkeyBinding> PARSER = new com.google.protobuf.c_2<HotkeyBinding>() {
            @Override
            public HotkeyBinding d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                return new HotkeyBinding(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private List<BindingEntry> hotkey;
        private List<HotkeyEntry> group;

        public static HotkeyBinding getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return AttackSettings.hotkeyBindingDescriptor;
        }

        public static SlotBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HotkeyBinding parseFrom(final com.google.protobuf.j_2 data) throws l0_2 {
            return PARSER.c(data);
        }

        public static HotkeyBinding parseFrom(final byte[] data) throws l0_2 {
            return PARSER.a(data);
        }

        @Override
        protected i0_2.f_2 S() {
            return AttackSettings.hotkeyBindingFieldTable.d(HotkeyBinding.class, SlotBuilder.class);
        }

        @Override
        protected Object X(final i0_2.g_2 unused) {
            return new HotkeyBinding();
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HotkeyBinding)) {
                return super.equals(obj);
            }
            final HotkeyBinding other = (HotkeyBinding) obj;
            if (!this.getHotkeyList().equals(other.getHotkeyList())) {
                return false;
            }
            if (!this.getGroupList().equals(other.getGroupList())) {
                return false;
            }
            return this.b.equals(other.b);
        }

        @Override
        public u1_2<HotkeyBinding> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int result = this.a_5;
            if (result != -1) {
                return result;
            }
            result = 0;
            for (int i = 0; i < this.hotkey.size(); i++) {
                result += m_2.G(1, this.hotkey.get(i));
            }
            for (int i = 0; i < this.group.size(); i++) {
                result += m_2.G(2, this.group.get(i));
            }
            return this.a_5 = result + this.b.getSerializedSize();
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.getHotkeyCount() > 0) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getHotkeyList().hashCode();
            }
            if (this.getGroupCount() > 0) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getGroupList().hashCode();
            }
            hash = hash * 29 + this.b.hashCode();
            return this.memoizedHashCode = hash;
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

        @Override
        public HotkeyBinding getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public int getGroupCount() {
            return this.group.size();
        }

        public List<HotkeyEntry> getGroupList() {
            return this.group;
        }

        public int getHotkeyCount() {
            return this.hotkey.size();
        }

        public List<BindingEntry> getHotkeyList() {
            return this.hotkey;
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public SlotBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected SlotBuilder V(final i0_2.c_2 parent) {
            return new SlotBuilder(parent);
        }

        @Override
        public void writeTo(final m_2 output) throws IOException {
            for (int i = 0; i < this.hotkey.size(); i++) {
                output.K0(1, this.hotkey.get(i));
            }
            for (int i = 0; i < this.group.size(); i++) {
                output.K0(2, this.group.get(i));
            }
            this.b.writeTo(output);
        }

        @Override
        public SlotBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new SlotBuilder() : new SlotBuilder().mergeFrom(this);
        }

        private HotkeyBinding(final i0_2.b_2<?> builder) {
            super(builder);
        }

        private HotkeyBinding() {
            this.hotkey = Collections.emptyList();
            this.group = Collections.emptyList();
        }

        private HotkeyBinding(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();
            final r2_2.b_2 unknownFields = r2_2.F();
            boolean done = false;
            int mutableBitField0 = 0;
            while (!done) {
                try {
                    try {
                        final int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10:
                                if ((mutableBitField0 & 0x1) == 0) {
                                    this.hotkey = new ArrayList<>();
                                    mutableBitField0 |= 0x1;
                                }
                                this.hotkey.add(input.B(BindingEntry.PARSER, extensionRegistry));
                                break;
                            case 18:
                                if ((mutableBitField0 & 0x2) == 0) {
                                    this.group = new ArrayList<>();
                                    mutableBitField0 |= 0x2;
                                }
                                this.group.add(input.B(HotkeyEntry.PARSER, extensionRegistry));
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (l0_2 e) {
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new l0_2(e).l(this);
                    }
                } catch (Throwable e) {
                    if ((mutableBitField0 & 0x1) != 0) {
                        this.hotkey = Collections.unmodifiableList(this.hotkey);
                    }
                    if ((mutableBitField0 & 0x2) != 0) {
                        this.group = Collections.unmodifiableList(this.group);
                    }
                    this.b = unknownFields.build();
                    this.U();
                    throw e;
                }
            }
            if ((mutableBitField0 & 0x1) != 0) {
                this.hotkey = Collections.unmodifiableList(this.hotkey);
            }
            if ((mutableBitField0 & 0x2) != 0) {
                this.group = Collections.unmodifiableList(this.group);
            }
            this.b = unknownFields.build();
            this.U();
        }

        public static final class SlotBuilder extends i0_2.b_2<SlotBuilder> implements j1_2 {
            private int bitField0;
            private d2_2<BindingEntry, BindingEntry.BindingEntryBuilder, Object> hotkeyBuilder_;
            private d2_2<HotkeyEntry, HotkeyEntry.HotkeyEntryBuilder, Object> groupBuilder_;
            private List<BindingEntry> hotkey = Collections.emptyList();
            private List<HotkeyEntry> group = Collections.emptyList();

            private void ensureHotkeyIsMutable() {
                if ((this.bitField0 & 0x1) == 0) {
                    this.hotkey = new ArrayList<>(this.hotkey);
                    this.bitField0 |= 0x1;
                }
            }

            private d2_2<HotkeyEntry, HotkeyEntry.HotkeyEntryBuilder, Object> getGroupFieldBuilder() {
                if (this.groupBuilder_ == null) {
                    this.groupBuilder_ = new d2_2<>(this.group, (this.bitField0 & 0x2) != 0, this.h0(), this.m0());
                    this.group = null;
                }
                return this.groupBuilder_;
            }

            private d2_2<BindingEntry, BindingEntry.BindingEntryBuilder, Object> getHotkeyFieldBuilder() {
                if (this.hotkeyBuilder_ == null) {
                    this.hotkeyBuilder_ = new d2_2<>(this.hotkey, (this.bitField0 & 0x1) != 0, this.h0(), this.m0());
                    this.hotkey = null;
                }
                return this.hotkeyBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                    this.getHotkeyFieldBuilder();
                    this.getGroupFieldBuilder();
                }
            }

            private void ensureGroupIsMutable() {
                if ((this.bitField0 & 0x2) == 0) {
                    this.group = new ArrayList<>(this.group);
                    this.bitField0 |= 0x2;
                }
            }

            @Override
            public HotkeyBinding getDefaultInstanceForType() {
                return HotkeyBinding.getDefaultInstance();
            }

            @Override
            public SlotBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                HotkeyBinding parsedMessage = null;
                try {
                    parsedMessage = HotkeyBinding.PARSER.d(input, extensionRegistry);
                }
                catch (l0_2 e) {
                    parsedMessage = (HotkeyBinding) e.b();
                    throw e.o();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public SlotBuilder K(final d1_2 other) {
                if (other instanceof HotkeyBinding) {
                    return this.mergeFrom((HotkeyBinding) other);
                }
                super.K(other);
                return this;
            }

            public SlotBuilder mergeFrom(final HotkeyBinding other) {
                if (other == HotkeyBinding.getDefaultInstance()) {
                    return this;
                }
                if (this.hotkeyBuilder_ == null) {
                    if (!other.hotkey.isEmpty()) {
                        if (this.hotkey.isEmpty()) {
                            this.hotkey = other.hotkey;
                            this.bitField0 &= ~0x1;
                        }
                        else {
                            this.ensureHotkeyIsMutable();
                            this.hotkey.addAll(other.hotkey);
                        }
                        this.p0();
                    }
                }
                else if (!other.hotkey.isEmpty()) {
                    if (this.hotkeyBuilder_.o()) {
                        this.hotkeyBuilder_.f();
                        this.hotkeyBuilder_ = null;
                        this.hotkey = other.hotkey;
                        this.bitField0 &= ~0x1;
                        this.hotkeyBuilder_ = i0_2.c ? this.getHotkeyFieldBuilder() : null;
                    }
                    else {
                        this.hotkeyBuilder_.b(other.hotkey);
                    }
                }
                if (this.groupBuilder_ == null) {
                    if (!other.group.isEmpty()) {
                        if (this.group.isEmpty()) {
                            this.group = other.group;
                            this.bitField0 &= ~0x2;
                        }
                        else {
                            this.ensureGroupIsMutable();
                            this.group.addAll(other.group);
                        }
                        this.p0();
                    }
                }
                else if (!other.group.isEmpty()) {
                    if (this.groupBuilder_.o()) {
                        this.groupBuilder_.f();
                        this.groupBuilder_ = null;
                        this.group = other.group;
                        this.bitField0 &= ~0x2;
                        this.groupBuilder_ = i0_2.c ? this.getGroupFieldBuilder() : null;
                    }
                    else {
                        this.groupBuilder_.b(other.group);
                    }
                }
                this.Z(other.b);
                this.p0();
                return this;
            }

            @Override
            public final SlotBuilder Z(final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public SlotBuilder a(final q_2.g_2 field, final Object value) {
                return super.a(field, value);
            }

            @Override
            public final SlotBuilder W(final r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return AttackSettings.hotkeyBindingDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return AttackSettings.hotkeyBindingFieldTable.d(HotkeyBinding.class, SlotBuilder.class);
            }

            public SlotBuilder addAllGroup(final Iterable<? extends HotkeyEntry> values) {
                if (this.groupBuilder_ == null) {
                    this.ensureGroupIsMutable();
                    com.google.protobuf.b_2.a_2.addAll(values, this.group);
                    this.p0();
                }
                else {
                    this.groupBuilder_.b(values);
                }
                return this;
            }

            public SlotBuilder addAllHotkey(final Iterable<? extends BindingEntry> values) {
                if (this.hotkeyBuilder_ == null) {
                    this.ensureHotkeyIsMutable();
                    com.google.protobuf.b_2.a_2.addAll(values, this.hotkey);
                    this.p0();
                }
                else {
                    this.hotkeyBuilder_.b(values);
                }
                return this;
            }

            @Override
            public SlotBuilder h(final q_2.g_2 field, final Object value) {
                return super.h(field, value);
            }

            @Override
            public HotkeyBinding build() {
                final HotkeyBinding result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public HotkeyBinding buildPartial() {
                final HotkeyBinding result = new HotkeyBinding(this);
                final int fromBitField0 = this.bitField0;
                if (this.hotkeyBuilder_ == null) {
                    if ((fromBitField0 & 0x1) != 0) {
                        this.hotkey = Collections.unmodifiableList(this.hotkey);
                        this.bitField0 &= ~0x1;
                    }
                    result.hotkey = this.hotkey;
                }
                else {
                    result.hotkey = this.hotkeyBuilder_.e();
                }
                if (this.groupBuilder_ == null) {
                    if ((this.bitField0 & 0x2) != 0) {
                        this.group = Collections.unmodifiableList(this.group);
                        this.bitField0 &= ~0x2;
                    }
                    result.group = this.group;
                }
                else {
                    result.group = this.groupBuilder_.e();
                }
                this.o0();
                return result;
            }

            @Override
            public SlotBuilder clone() {
                return super.clone();
            }

            private SlotBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private SlotBuilder(final i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public static final class HotkeyEntry extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final HotkeyEntry DEFAULT_INSTANCE = new HotkeyEntry();
        @Deprecated
        public static final u1_2<HotkeyEntry> PARSER = new com.google.protobuf.c_2<HotkeyEntry>() {
            @Override
            public HotkeyEntry d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                return new HotkeyEntry(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;
        private volatile Object name;
        private int size;
        private int bitField0;
        private boolean fresh;
        private boolean hideIfCannotUse;
        private int keyValue;
        private int groupValue;

        public static HotkeyEntryBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static HotkeyEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return AttackSettings.hotkeyEntryDescriptor;
        }

        public boolean hasKey() {
            return (this.bitField0 & 0x4) != 0;
        }

        @Override
        public HotkeyEntryBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected HotkeyEntryBuilder V(final i0_2.c_2 parent) {
            return new HotkeyEntryBuilder(parent);
        }

        @Override
        public HotkeyEntryBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new HotkeyEntryBuilder() : new HotkeyEntryBuilder().mergeFrom(this);
        }

        @Override
        protected i0_2.f_2 S() {
            return AttackSettings.hotkeyEntryFieldTable.d(HotkeyEntry.class, HotkeyEntryBuilder.class);
        }

        @Override
        protected Object X(final i0_2.g_2 unused) {
            return new HotkeyEntry();
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof HotkeyEntry)) {
                return super.equals(obj);
            }
            final HotkeyEntry other = (HotkeyEntry) obj;
            if (this.hasName() != other.hasName()) {
                return false;
            }
            if (this.hasName() && !this.getName().equals(other.getName())) {
                return false;
            }
            if (this.hasGroup() != other.hasGroup()) {
                return false;
            }
            if (this.hasGroup() && this.getGroupValue() != other.getGroupValue()) {
                return false;
            }
            if (this.hasKey() != other.hasKey()) {
                return false;
            }
            if (this.hasKey() && this.getKeyValue() != other.getKeyValue()) {
                return false;
            }
            if (this.hasSize() != other.hasSize()) {
                return false;
            }
            if (this.hasSize() && this.size != other.size) {
                return false;
            }
            if (this.hasHideIfCannotUse() != other.hasHideIfCannotUse()) {
                return false;
            }
            if (this.hasHideIfCannotUse() && this.getHideIfCannotUse() != other.getHideIfCannotUse()) {
                return false;
            }
            if (this.hasFresh() != other.hasFresh()) {
                return false;
            }
            if (this.hasFresh() && this.getFresh() != other.getFresh()) {
                return false;
            }
            return this.b.equals(other.b);
        }

        public String getName() {
            final Object ref = this.name;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;
            final String s = bs.d0();
            if (bs.O()) {
                this.name = s;
            }
            return s;
        }

        @Override
        public u1_2<HotkeyEntry> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int result = this.a_5;
            if (result != -1) {
                return result;
            }
            result = 0;
            if ((this.bitField0 & 0x1) != 0) {
                result += i0_2.L(1, this.name);
            }
            if ((this.bitField0 & 0x2) != 0) {
                result += m_2.x(2, this.groupValue);
            }
            if ((this.bitField0 & 0x4) != 0) {
                result += m_2.x(3, this.keyValue);
            }
            if ((this.bitField0 & 0x8) != 0) {
                result += m_2.l(4, this.size);
            }
            if ((this.bitField0 & 0x10) != 0) {
                result += m_2.e(5, this.hideIfCannotUse);
            }
            if ((this.bitField0 & 0x20) != 0) {
                result += m_2.e(6, this.fresh);
            }
            return this.a_5 = result + this.b.getSerializedSize();
        }

        public boolean hasName() {
            return (this.bitField0 & 0x1) != 0;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasName()) {
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getName().hashCode();
            }
            if (this.hasGroup()) {
                hash = hash * 37 + 2;
                hash = hash * 53 + this.getGroupValue();
            }
            if (this.hasKey()) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getKeyValue();
            }
            if (this.hasSize()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.size;
            }
            if (this.hasHideIfCannotUse()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + k0_2.c(this.getHideIfCannotUse());
            }
            if (this.hasFresh()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + k0_2.c(this.getFresh());
            }
            hash = hash * 29 + this.b.hashCode();
            return this.memoizedHashCode = hash;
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

        @Override
        public HotkeyEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public boolean getHideIfCannotUse() {
            return this.hideIfCannotUse;
        }

        public boolean getFresh() {
            return this.fresh;
        }

        public AttackSizeOption getSize() {
            final AttackSizeOption result = AttackSizeOption.valueOf(this.size);
            return (result == null) ? AttackSizeOption.DEFAULT_SIZE : result;
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        public int getGroupValue() {
            return this.groupValue;
        }

        public int getKeyValue() {
            return this.keyValue;
        }

        public boolean hasHideIfCannotUse() {
            return (this.bitField0 & 0x10) != 0;
        }

        @Override
        public void writeTo(final m_2 output) throws IOException {
            if ((this.bitField0 & 0x1) != 0) {
                i0_2.d0(output, 1, this.name);
            }
            if ((this.bitField0 & 0x2) != 0) {
                output.G0(2, this.groupValue);
            }
            if ((this.bitField0 & 0x4) != 0) {
                output.G0(3, this.keyValue);
            }
            if ((this.bitField0 & 0x8) != 0) {
                output.u0(4, this.size);
            }
            if ((this.bitField0 & 0x10) != 0) {
                output.m0(5, this.hideIfCannotUse);
            }
            if ((this.bitField0 & 0x20) != 0) {
                output.m0(6, this.fresh);
            }
            this.b.writeTo(output);
        }

        public boolean hasFresh() {
            return (this.bitField0 & 0x20) != 0;
        }

        public boolean hasSize() {
            return (this.bitField0 & 0x8) != 0;
        }

        public boolean hasGroup() {
            return (this.bitField0 & 0x2) != 0;
        }

        private HotkeyEntry(final i0_2.b_2<?> builder) {
            super(builder);
        }

        private HotkeyEntry() {
            this.name = "";
            this.size = 0;
        }

        private HotkeyEntry(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();
            final r2_2.b_2 unknownFields = r2_2.F();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                final com.google.protobuf.j_2 bs = input.s();
                                this.bitField0 |= 0x1;
                                this.name = bs;
                                break;
                            }
                            case 16:
                                this.bitField0 |= 0x2;
                                this.groupValue = input.z();
                                break;
                            case 24:
                                this.bitField0 |= 0x4;
                                this.keyValue = input.z();
                                break;
                            case 32: {
                                final int rawValue = input.u();
                                if (AttackSizeOption.valueOf(rawValue) == null) {
                                    unknownFields.Z(4, rawValue);
                                    break;
                                }
                                this.bitField0 |= 0x8;
                                this.size = rawValue;
                                break;
                            }
                            case 40:
                                this.bitField0 |= 0x10;
                                this.hideIfCannotUse = input.r();
                                break;
                            case 48:
                                this.bitField0 |= 0x20;
                                this.fresh = input.r();
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (l0_2 e) {
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new l0_2(e).l(this);
                    }
                } catch (Throwable e) {
                    this.b = unknownFields.build();
                    this.U();
                    throw e;
                }
            }
            this.b = unknownFields.build();
            this.U();
        }

        public static final class HotkeyEntryBuilder extends i0_2.b_2<HotkeyEntryBuilder> implements j1_2 {
            private int bitField0;
            private int groupValue;
            private int keyValue;
            private boolean hideIfCannotUse;
            private boolean fresh;
            private Object name = "";
            private int size = 0;

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {}
            }

            @Override
            public HotkeyEntryBuilder K(final d1_2 other) {
                if (other instanceof HotkeyEntry) {
                    return this.mergeFrom((HotkeyEntry) other);
                }
                super.K(other);
                return this;
            }

            public HotkeyEntryBuilder mergeFrom(final HotkeyEntry other) {
                if (other == HotkeyEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasName()) {
                    this.bitField0 |= 0x1;
                    this.name = other.name;
                    this.p0();
                }
                if (other.hasGroup()) {
                    this.setGroupValue(other.getGroupValue());
                }
                if (other.hasKey()) {
                    this.setKeyValue(other.getKeyValue());
                }
                if (other.hasSize()) {
                    this.setSize(other.getSize());
                }
                if (other.hasHideIfCannotUse()) {
                    this.setHideIfCannotUse(other.getHideIfCannotUse());
                }
                if (other.hasFresh()) {
                    this.setFresh(other.getFresh());
                }
                this.Z(other.b);
                this.p0();
                return this;
            }

            @Override
            public final HotkeyEntryBuilder Z(final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public HotkeyEntryBuilder a(final q_2.g_2 field, final Object value) {
                return super.a(field, value);
            }

            public HotkeyEntryBuilder setHideIfCannotUse(final boolean value) {
                this.bitField0 |= 0x10;
                this.hideIfCannotUse = value;
                this.p0();
                return this;
            }

            public HotkeyEntryBuilder setFresh(final boolean value) {
                this.bitField0 |= 0x20;
                this.fresh = value;
                this.p0();
                return this;
            }

            public HotkeyEntryBuilder setName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x1;
                this.name = value;
                this.p0();
                return this;
            }

            public HotkeyEntryBuilder setSize(final AttackSizeOption value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x8;
                this.size = value.getNumber();
                this.p0();
                return this;
            }

            @Override
            public final HotkeyEntryBuilder W(final r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            public HotkeyEntryBuilder setGroupValue(final int value) {
                this.bitField0 |= 0x2;
                this.groupValue = value;
                this.p0();
                return this;
            }

            public HotkeyEntryBuilder setKeyValue(final int value) {
                this.bitField0 |= 0x4;
                this.keyValue = value;
                this.p0();
                return this;
            }

            @Override
            public q_2.b_2 f() {
                return AttackSettings.hotkeyEntryDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return AttackSettings.hotkeyEntryFieldTable.d(HotkeyEntry.class, HotkeyEntryBuilder.class);
            }

            @Override
            public HotkeyEntryBuilder h(final q_2.g_2 field, final Object value) {
                return super.h(field, value);
            }

            @Override
            public HotkeyEntry build() {
                final HotkeyEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public HotkeyEntry buildPartial() {
                final HotkeyEntry result = new HotkeyEntry(this);
                final int fromBitField0 = this.bitField0;
                int toBitField0 = 0;
                if ((fromBitField0 & 0x1) != 0) {
                    toBitField0 |= 0x1;
                }
                result.name = this.name;
                if ((fromBitField0 & 0x2) != 0) {
                    result.groupValue = this.groupValue;
                    toBitField0 |= 0x2;
                }
                if ((fromBitField0 & 0x4) != 0) {
                    result.keyValue = this.keyValue;
                    toBitField0 |= 0x4;
                }
                if ((fromBitField0 & 0x8) != 0) {
                    toBitField0 |= 0x8;
                }
                result.size = this.size;
                if ((fromBitField0 & 0x10) != 0) {
                    result.hideIfCannotUse = this.hideIfCannotUse;
                    toBitField0 |= 0x10;
                }
                if ((fromBitField0 & 0x20) != 0) {
                    result.fresh = this.fresh;
                    toBitField0 |= 0x20;
                }
                result.bitField0 = toBitField0;
                this.o0();
                return result;
            }

            @Override
            public HotkeyEntryBuilder clone() {
                return super.clone();
            }

            @Override
            public HotkeyEntry getDefaultInstanceForType() {
                return HotkeyEntry.getDefaultInstance();
            }

            @Override
            public HotkeyEntryBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                HotkeyEntry parsedMessage = null;
                try {
                    parsedMessage = HotkeyEntry.PARSER.d(input, extensionRegistry);
                }
                catch (l0_2 e) {
                    parsedMessage = (HotkeyEntry) e.b();
                    throw e.o();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private HotkeyEntryBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private HotkeyEntryBuilder(final i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public static final class BindingEntry extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private static final BindingEntry DEFAULT_INSTANCE = new BindingEntry();
        @Deprecated
        public static final u1_2<BindingEntry> PARSER = new com.google.protobuf.c_2<BindingEntry>() {
            @Override
            public BindingEntry d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                return new BindingEntry(input, extensionRegistry);
            }
        };
        private int idCase = 0;
        private int payloadCase = 0;
        private byte memoizedIsInitialized = -1;
        private volatile Object keyboardKey;
        private int size;
        private volatile Object groupName;
        private Object idValue;
        private int bitField0;
        private boolean fresh;
        private boolean hideIfCannotUse;
        private int mana;
        private int health;
        private Object itemPayload;

        public static BindingEntryBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static BindingEntry getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return AttackSettings.slotDescriptor;
        }

        public IdCase getIdCase() {
            return IdCase.forNumber(this.idCase);
        }

        public int getItemId() {
            if (this.idCase == 1) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public ItemPayload getItemPayload() {
            if (this.payloadCase == 3) {
                return (ItemPayload) this.itemPayload;
            }
            return ItemPayload.getDefaultInstance();
        }

        public String getKeyboardKey() {
            final Object ref = this.keyboardKey;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;
            final String s = bs.d0();
            if (bs.O()) {
                this.keyboardKey = s;
            }
            return s;
        }

        public int getMountId() {
            if (this.idCase == 14) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public PayloadCase getPayloadCase() {
            return PayloadCase.forNumber(this.payloadCase);
        }

        public int getPetId() {
            if (this.idCase == 11) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public AttackSizeOption getSize() {
            final AttackSizeOption result = AttackSizeOption.valueOf(this.size);
            return (result == null) ? AttackSizeOption.DEFAULT_SIZE : result;
        }

        public int getSpellId() {
            if (this.idCase == 2) {
                return (Integer) this.idValue;
            }
            return 0;
        }

        public int getHealth() {
            return this.health;
        }

        public int getMana() {
            return this.mana;
        }

        public boolean hasFresh() {
            return (this.bitField0 & 0x800) != 0;
        }

        public boolean hasGroupName() {
            return (this.bitField0 & 0x400) != 0;
        }

        public boolean hasHideIfCannotUse() {
            return (this.bitField0 & 0x200) != 0;
        }

        public boolean hasItemId() {
            return this.idCase == 1;
        }

        public boolean hasItemPayload() {
            return this.payloadCase == 3;
        }

        public boolean hasKeyboardKey() {
            return (this.bitField0 & 0x80) != 0;
        }

        public boolean hasMountId() {
            return this.idCase == 14;
        }

        @Override
        protected i0_2.f_2 S() {
            return AttackSettings.bindingEntryFieldTable.d(BindingEntry.class, BindingEntryBuilder.class);
        }

        public boolean hasPetId() {
            return this.idCase == 11;
        }

        public boolean hasSize() {
            return (this.bitField0 & 0x100) != 0;
        }

        public boolean hasSpellId() {
            return this.idCase == 2;
        }

        public boolean hasHealth() {
            return (this.bitField0 & 0x20) != 0;
        }

        public boolean hasMana() {
            return (this.bitField0 & 0x40) != 0;
        }

        @Override
        protected Object X(final i0_2.g_2 unused) {
            return new BindingEntry();
        }

        @Override
        public BindingEntryBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected BindingEntryBuilder V(final i0_2.c_2 parent) {
            return new BindingEntryBuilder(parent);
        }

        @Override
        public BindingEntryBuilder toBuilder() {
            return (this == DEFAULT_INSTANCE) ? new BindingEntryBuilder() : new BindingEntryBuilder().mergeFrom(this);
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BindingEntry)) {
                return super.equals(obj);
            }
            final BindingEntry other = (BindingEntry) obj;
            if (this.hasHealth() != other.hasHealth()) {
                return false;
            }
            if (this.hasHealth() && this.getHealth() != other.getHealth()) {
                return false;
            }
            if (this.hasMana() != other.hasMana()) {
                return false;
            }
            if (this.hasMana() && this.getMana() != other.getMana()) {
                return false;
            }
            if (this.hasKeyboardKey() != other.hasKeyboardKey()) {
                return false;
            }
            if (this.hasKeyboardKey() && !this.getKeyboardKey().equals(other.getKeyboardKey())) {
                return false;
            }
            if (this.hasSize() != other.hasSize()) {
                return false;
            }
            if (this.hasSize() && this.size != other.size) {
                return false;
            }
            if (this.hasHideIfCannotUse() != other.hasHideIfCannotUse()) {
                return false;
            }
            if (this.hasHideIfCannotUse() && this.getHideIfCannotUse() != other.getHideIfCannotUse()) {
                return false;
            }
            if (this.hasGroupName() != other.hasGroupName()) {
                return false;
            }
            if (this.hasGroupName() && !this.getGroupName().equals(other.getGroupName())) {
                return false;
            }
            if (this.hasFresh() != other.hasFresh()) {
                return false;
            }
            if (this.hasFresh() && this.getFresh() != other.getFresh()) {
                return false;
            }
            if (!this.getIdCase().equals(other.getIdCase())) {
                return false;
            }
            switch (this.idCase) {
                case 1:
                    if (this.getItemId() != other.getItemId()) {
                        return false;
                    }
                    break;
                case 2:
                    if (this.getSpellId() != other.getSpellId()) {
                        return false;
                    }
                    break;
                case 11:
                    if (this.getPetId() != other.getPetId()) {
                        return false;
                    }
                    break;
                case 14:
                    if (this.getMountId() != other.getMountId()) {
                        return false;
                    }
                    break;
                default:
                    break;
            }
            if (!this.getPayloadCase().equals(other.getPayloadCase())) {
                return false;
            }
            if (this.payloadCase == 3 && !this.getItemPayload().equals(other.getItemPayload())) {
                return false;
            }
            return this.b.equals(other.b);
        }

        @Override
        public u1_2<BindingEntry> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int result = this.a_5;
            if (result != -1) {
                return result;
            }
            result = 0;
            if (this.idCase == 1) {
                result += m_2.x(1, (Integer) this.idValue);
            }
            if (this.idCase == 2) {
                result += m_2.x(2, (Integer) this.idValue);
            }
            if (this.payloadCase == 3) {
                result += m_2.G(3, (ItemPayload) this.itemPayload);
            }
            if ((this.bitField0 & 0x20) != 0) {
                result += m_2.x(4, this.health);
            }
            if ((this.bitField0 & 0x40) != 0) {
                result += m_2.x(5, this.mana);
            }
            if ((this.bitField0 & 0x80) != 0) {
                result += i0_2.L(6, this.keyboardKey);
            }
            if ((this.bitField0 & 0x100) != 0) {
                result += m_2.l(7, this.size);
            }
            if ((this.bitField0 & 0x200) != 0) {
                result += m_2.e(8, this.hideIfCannotUse);
            }
            if (this.idCase == 11) {
                result += m_2.x(11, (Integer) this.idValue);
            }
            if ((this.bitField0 & 0x400) != 0) {
                result += i0_2.L(12, this.groupName);
            }
            if ((this.bitField0 & 0x800) != 0) {
                result += m_2.e(13, this.fresh);
            }
            if (this.idCase == 14) {
                result += m_2.x(14, (Integer) this.idValue);
            }
            return this.a_5 = result + this.b.getSerializedSize();
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779 + getDescriptor().hashCode();
            if (this.hasHealth()) {
                hash = hash * 37 + 4;
                hash = hash * 53 + this.getHealth();
            }
            if (this.hasMana()) {
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getMana();
            }
            if (this.hasKeyboardKey()) {
                hash = hash * 37 + 6;
                hash = hash * 53 + this.getKeyboardKey().hashCode();
            }
            if (this.hasSize()) {
                hash = hash * 37 + 7;
                hash = hash * 53 + this.size;
            }
            if (this.hasHideIfCannotUse()) {
                hash = hash * 37 + 8;
                hash = hash * 53 + k0_2.c(this.getHideIfCannotUse());
            }
            if (this.hasGroupName()) {
                hash = hash * 37 + 12;
                hash = hash * 53 + this.getGroupName().hashCode();
            }
            if (this.hasFresh()) {
                hash = hash * 37 + 13;
                hash = hash * 53 + k0_2.c(this.getFresh());
            }
            switch (this.idCase) {
                case 1: {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getItemId();
                    break;
                }
                case 2: {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getSpellId();
                    break;
                }
                case 11: {
                    hash = hash * 37 + 11;
                    hash = hash * 53 + this.getPetId();
                    break;
                }
                case 14: {
                    hash = hash * 37 + 14;
                    hash = hash * 53 + this.getMountId();
                    break;
                }
            }
            if (this.payloadCase == 3) {
                hash = hash * 37 + 3;
                hash = hash * 53 + this.getItemPayload().hashCode();
            }
            hash = hash * 29 + this.b.hashCode();
            return this.memoizedHashCode = hash;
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

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public BindingEntry getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public void writeTo(final m_2 output) throws IOException {
            if (this.idCase == 1) {
                output.G0(1, (Integer) this.idValue);
            }
            if (this.idCase == 2) {
                output.G0(2, (Integer) this.idValue);
            }
            if (this.payloadCase == 3) {
                output.K0(3, (ItemPayload) this.itemPayload);
            }
            if ((this.bitField0 & 0x20) != 0) {
                output.G0(4, this.health);
            }
            if ((this.bitField0 & 0x40) != 0) {
                output.G0(5, this.mana);
            }
            if ((this.bitField0 & 0x80) != 0) {
                i0_2.d0(output, 6, this.keyboardKey);
            }
            if ((this.bitField0 & 0x100) != 0) {
                output.u0(7, this.size);
            }
            if ((this.bitField0 & 0x200) != 0) {
                output.m0(8, this.hideIfCannotUse);
            }
            if (this.idCase == 11) {
                output.G0(11, (Integer) this.idValue);
            }
            if ((this.bitField0 & 0x400) != 0) {
                i0_2.d0(output, 12, this.groupName);
            }
            if ((this.bitField0 & 0x800) != 0) {
                output.m0(13, this.fresh);
            }
            if (this.idCase == 14) {
                output.G0(14, (Integer) this.idValue);
            }
            this.b.writeTo(output);
        }

        public boolean getFresh() {
            return this.fresh;
        }

        public String getGroupName() {
            final Object ref = this.groupName;
            if (ref instanceof String) {
                return (String) ref;
            }
            final com.google.protobuf.j_2 bs = (com.google.protobuf.j_2) ref;
            final String s = bs.d0();
            if (bs.O()) {
                this.groupName = s;
            }
            return s;
        }

        public boolean getHideIfCannotUse() {
            return this.hideIfCannotUse;
        }

        private BindingEntry(final i0_2.b_2<?> builder) {
            super(builder);
        }

        private BindingEntry() {
            this.keyboardKey = "";
            this.size = 0;
            this.groupName = "";
        }

        private BindingEntry(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();
            final r2_2.b_2 unknownFields = r2_2.F();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        final int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 8:
                                this.idValue = input.z();
                                this.idCase = 1;
                                break;
                            case 16:
                                this.idValue = input.z();
                                this.idCase = 2;
                                break;
                            case 26: {
                                ItemPayload.ItemPayloadBuilder subBuilder = null;
                                if (this.payloadCase == 3) {
                                    subBuilder = ((ItemPayload) this.itemPayload).toBuilder();
                                }
                                this.itemPayload = input.B(ItemPayload.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom((ItemPayload) this.itemPayload);
                                    this.itemPayload = subBuilder.buildPartial();
                                }
                                this.payloadCase = 3;
                                break;
                            }
                            case 32:
                                this.bitField0 |= 0x20;
                                this.health = input.z();
                                break;
                            case 40:
                                this.bitField0 |= 0x40;
                                this.mana = input.z();
                                break;
                            case 50: {
                                final com.google.protobuf.j_2 bs = input.s();
                                this.bitField0 |= 0x80;
                                this.keyboardKey = bs;
                                break;
                            }
                            case 56: {
                                final int rawValue = input.u();
                                if (AttackSizeOption.valueOf(rawValue) == null) {
                                    unknownFields.Z(7, rawValue);
                                    break;
                                }
                                this.bitField0 |= 0x100;
                                this.size = rawValue;
                                break;
                            }
                            case 64:
                                this.bitField0 |= 0x200;
                                this.hideIfCannotUse = input.r();
                                break;
                            case 88:
                                this.idValue = input.z();
                                this.idCase = 11;
                                break;
                            case 98: {
                                final com.google.protobuf.j_2 bs = input.s();
                                this.bitField0 |= 0x400;
                                this.groupName = bs;
                                break;
                            }
                            case 104:
                                this.bitField0 |= 0x800;
                                this.fresh = input.r();
                                break;
                            case 112:
                                this.idValue = input.z();
                                this.idCase = 14;
                                break;
                            default:
                                if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (l0_2 e) {
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new l0_2(e).l(this);
                    }
                } catch (Throwable e) {
                    this.b = unknownFields.build();
                    this.U();
                    throw e;
                }
            }
            this.b = unknownFields.build();
            this.U();
        }

        public static final class ItemPayload extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            private static final ItemPayload DEFAULT_INSTANCE = new ItemPayload();
            @Deprecated
            public static final u1_2<ItemPayload> PARSER = new com.google.protobuf.c_2<ItemPayload>() {
                @Override
                public ItemPayload d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                    return new ItemPayload(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private EquipmentAttributes equipmentAttributes;
            private int bitField0;
            private Stat foodAttributes;

            public static ItemPayload getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor() {
                return AttackSettings.itemPayloadDescriptor;
            }

            public static ItemPayloadBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static ItemPayloadBuilder newBuilder(final ItemPayload prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected i0_2.f_2 S() {
                return AttackSettings.itemPayloadFieldTable.d(ItemPayload.class, ItemPayloadBuilder.class);
            }

            @Override
            protected Object X(final i0_2.g_2 unused) {
                return new ItemPayload();
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof ItemPayload)) {
                    return super.equals(obj);
                }
                final ItemPayload other = (ItemPayload) obj;
                if (this.hasFoodAttributes() != other.hasFoodAttributes()) {
                    return false;
                }
                if (this.hasFoodAttributes() && !this.getFoodAttributes().equals(other.getFoodAttributes())) {
                    return false;
                }
                if (this.hasEquipmentAttributes() != other.hasEquipmentAttributes()) {
                    return false;
                }
                if (this.hasEquipmentAttributes() && !this.getEquipmentAttributes().equals(other.getEquipmentAttributes())) {
                    return false;
                }
                return this.b.equals(other.b);
            }

            @Override
            public u1_2<ItemPayload> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int result = this.a_5;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += m_2.G(1, this.getFoodAttributes());
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += m_2.G(2, this.getEquipmentAttributes());
                }
                return this.a_5 = result + this.b.getSerializedSize();
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasFoodAttributes()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getFoodAttributes().hashCode();
                }
                if (this.hasEquipmentAttributes()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getEquipmentAttributes().hashCode();
                }
                hash = hash * 29 + this.b.hashCode();
                return this.memoizedHashCode = hash;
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

            @Override
            public ItemPayload getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public EquipmentAttributes getEquipmentAttributes() {
                return (this.equipmentAttributes == null) ? EquipmentAttributes.getDefaultInstance() : this.equipmentAttributes;
            }

            public Stat getFoodAttributes() {
                return (this.foodAttributes == null) ? Stat.getDefaultInstance() : this.foodAttributes;
            }

            public boolean hasEquipmentAttributes() {
                return (this.bitField0 & 0x2) != 0;
            }

            public boolean hasFoodAttributes() {
                return (this.bitField0 & 0x1) != 0;
            }

            @Override
            public ItemPayloadBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected ItemPayloadBuilder V(final i0_2.c_2 parent) {
                return new ItemPayloadBuilder(parent);
            }

            @Override
            public final r2_2 u() {
                return this.b;
            }

            @Override
            public ItemPayloadBuilder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new ItemPayloadBuilder() : new ItemPayloadBuilder().mergeFrom(this);
            }

            @Override
            public void writeTo(final m_2 output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.K0(1, this.getFoodAttributes());
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.K0(2, this.getEquipmentAttributes());
                }
                this.b.writeTo(output);
            }

            private ItemPayload(final i0_2.b_2<?> builder) {
                super(builder);
            }

            private ItemPayload() {
            }

            private ItemPayload(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();
                final r2_2.b_2 unknownFields = r2_2.F();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 10: {
                                    Stat.StatBuilder subBuilder = null;
                                    if ((this.bitField0 & 0x1) != 0) {
                                        subBuilder = this.foodAttributes.toBuilder();
                                    }
                                    this.foodAttributes = input.B(Stat.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.foodAttributes);
                                        this.foodAttributes = subBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 0x1;
                                    break;
                                }
                                case 18: {
                                    EquipmentAttributes.EquipmentAttributesBuilder subBuilder = null;
                                    if ((this.bitField0 & 0x2) != 0) {
                                        subBuilder = this.equipmentAttributes.toBuilder();
                                    }
                                    this.equipmentAttributes = input.B(EquipmentAttributes.PARSER, extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(this.equipmentAttributes);
                                        this.equipmentAttributes = subBuilder.buildPartial();
                                    }
                                    this.bitField0 |= 0x2;
                                    break;
                                }
                                default:
                                    if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (l0_2 e) {
                            throw e.l(this);
                        } catch (IOException e) {
                            throw new l0_2(e).l(this);
                        }
                    } catch (Throwable e) {
                        this.b = unknownFields.build();
                        this.U();
                        throw e;
                    }
                }
                this.b = unknownFields.build();
                this.U();
            }

            public static final class ItemPayloadBuilder extends i0_2.b_2<ItemPayloadBuilder> implements j1_2 {
                private int bitField0;
                private Stat foodAttributes;
                private i2_2<Stat, Stat.StatBuilder, Object> foodAttributesBuilder_;
                private EquipmentAttributes equipmentAttributes;
                private i2_2<EquipmentAttributes, EquipmentAttributes.EquipmentAttributesBuilder, Object> equipmentAttributesBuilder_;

                private i2_2<Stat, Stat.StatBuilder, Object> getFoodAttributesFieldBuilder() {
                    if (this.foodAttributesBuilder_ == null) {
                        this.foodAttributesBuilder_ = new i2_2<>(this.getFoodAttributes(), this.h0(), this.m0());
                        this.foodAttributes = null;
                    }
                    return this.foodAttributesBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                        this.getFoodAttributesFieldBuilder();
                        this.getEquipmentAttributesFieldBuilder();
                    }
                }

                private i2_2<EquipmentAttributes, EquipmentAttributes.EquipmentAttributesBuilder, Object> getEquipmentAttributesFieldBuilder() {
                    if (this.equipmentAttributesBuilder_ == null) {
                        this.equipmentAttributesBuilder_ = new i2_2<>(this.getEquipmentAttributes(), this.h0(), this.m0());
                        this.equipmentAttributes = null;
                    }
                    return this.equipmentAttributesBuilder_;
                }

                public Stat getFoodAttributes() {
                    if (this.foodAttributesBuilder_ == null) {
                        return (this.foodAttributes == null) ? Stat.getDefaultInstance() : this.foodAttributes;
                    }
                    return this.foodAttributesBuilder_.f();
                }

                public ItemPayloadBuilder mergeEquipmentAttributes(final EquipmentAttributes value) {
                    if (this.equipmentAttributesBuilder_ == null) {
                        if ((this.bitField0 & 0x2) != 0 && this.equipmentAttributes != null && this.equipmentAttributes != EquipmentAttributes.getDefaultInstance()) {
                            this.equipmentAttributes = EquipmentAttributes.newBuilder(this.equipmentAttributes).mergeFrom(value).buildPartial();
                        }
                        else {
                            this.equipmentAttributes = value;
                        }
                        this.p0();
                    }
                    else {
                        this.equipmentAttributesBuilder_.g(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                public ItemPayloadBuilder mergeFoodAttributes(final Stat value) {
                    if (this.foodAttributesBuilder_ == null) {
                        if ((this.bitField0 & 0x1) != 0 && this.foodAttributes != null && this.foodAttributes != Stat.getDefaultInstance()) {
                            this.foodAttributes = Stat.newBuilder(this.foodAttributes).mergeFrom(value).buildPartial();
                        }
                        else {
                            this.foodAttributes = value;
                        }
                        this.p0();
                    }
                    else {
                        this.foodAttributesBuilder_.g(value);
                    }
                    this.bitField0 |= 0x1;
                    return this;
                }

                @Override
                public ItemPayloadBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                    ItemPayload parsedMessage = null;
                    try {
                        parsedMessage = ItemPayload.PARSER.d(input, extensionRegistry);
                    }
                    catch (l0_2 e) {
                        parsedMessage = (ItemPayload) e.b();
                        throw e.o();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public ItemPayloadBuilder K(final d1_2 other) {
                    if (other instanceof ItemPayload) {
                        return this.mergeFrom((ItemPayload) other);
                    }
                    super.K(other);
                    return this;
                }

                public ItemPayloadBuilder mergeFrom(final ItemPayload other) {
                    if (other == ItemPayload.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasFoodAttributes()) {
                        this.mergeFoodAttributes(other.getFoodAttributes());
                    }
                    if (other.hasEquipmentAttributes()) {
                        this.mergeEquipmentAttributes(other.getEquipmentAttributes());
                    }
                    this.Z(other.b);
                    this.p0();
                    return this;
                }

                @Override
                public final ItemPayloadBuilder Z(final r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                public ItemPayloadBuilder setEquipmentAttributes(final EquipmentAttributes value) {
                    if (this.equipmentAttributesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.equipmentAttributes = value;
                        this.p0();
                    }
                    else {
                        this.equipmentAttributesBuilder_.i(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                @Override
                public ItemPayloadBuilder a(final q_2.g_2 field, final Object value) {
                    return super.a(field, value);
                }

                public ItemPayloadBuilder setFoodAttributes(final Stat.StatBuilder builderForValue) {
                    if (this.foodAttributesBuilder_ == null) {
                        this.foodAttributes = builderForValue.build();
                        this.p0();
                    }
                    else {
                        this.foodAttributesBuilder_.i(builderForValue.build());
                    }
                    this.bitField0 |= 0x1;
                    return this;
                }

                @Override
                public final ItemPayloadBuilder W(final r2_2 unknownFields) {
                    return super.W(unknownFields);
                }

                @Override
                public q_2.b_2 f() {
                    return AttackSettings.itemPayloadDescriptor;
                }

                @Override
                protected i0_2.f_2 j0() {
                    return AttackSettings.itemPayloadFieldTable.d(ItemPayload.class, ItemPayloadBuilder.class);
                }

                @Override
                public ItemPayloadBuilder h(final q_2.g_2 field, final Object value) {
                    return super.h(field, value);
                }

                @Override
                public ItemPayload build() {
                    final ItemPayload result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }

                @Override
                public ItemPayload buildPartial() {
                    final ItemPayload result = new ItemPayload(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        if (this.foodAttributesBuilder_ == null) {
                            result.foodAttributes = this.foodAttributes;
                        }
                        else {
                            result.foodAttributes = this.foodAttributesBuilder_.b();
                        }
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        if (this.equipmentAttributesBuilder_ == null) {
                            result.equipmentAttributes = this.equipmentAttributes;
                        }
                        else {
                            result.equipmentAttributes = this.equipmentAttributesBuilder_.b();
                        }
                        toBitField0 |= 0x2;
                    }
                    result.bitField0 = toBitField0;
                    this.o0();
                    return result;
                }

                @Override
                public ItemPayloadBuilder clone() {
                    return super.clone();
                }

                @Override
                public ItemPayload getDefaultInstanceForType() {
                    return ItemPayload.getDefaultInstance();
                }

                public EquipmentAttributes getEquipmentAttributes() {
                    if (this.equipmentAttributesBuilder_ == null) {
                        return (this.equipmentAttributes == null) ? EquipmentAttributes.getDefaultInstance() : this.equipmentAttributes;
                    }
                    return this.equipmentAttributesBuilder_.f();
                }

                private ItemPayloadBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private ItemPayloadBuilder(final i0_2.c_2 parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }
            }
        }

        public static final class BindingEntryBuilder extends i0_2.b_2<BindingEntryBuilder> implements j1_2 {
            private boolean fresh;
            private Object idValue;
            private Object itemPayload;
            private int bitField0;
            private i2_2<ItemPayload, ItemPayload.ItemPayloadBuilder, Object> itemPayloadBuilder_;
            private int health;
            private int mana;
            private boolean hideIfCannotUse;
            private int idCase = 0;
            private int payloadCase = 0;
            private Object keyboardKey = "";
            private int size = 0;
            private Object groupName = "";

            private i2_2<ItemPayload, ItemPayload.ItemPayloadBuilder, Object> getItemPayloadFieldBuilder() {
                if (this.itemPayloadBuilder_ == null) {
                    if (this.payloadCase != 3) {
                        this.itemPayload = ItemPayload.getDefaultInstance();
                    }
                    this.itemPayloadBuilder_ = new i2_2<>((ItemPayload) this.itemPayload, this.h0(), this.m0());
                    this.itemPayload = null;
                }
                this.payloadCase = 3;
                this.p0();
                return this.itemPayloadBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {}
            }

            @Override
            public BindingEntryBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                BindingEntry parsedMessage = null;
                try {
                    parsedMessage = BindingEntry.PARSER.d(input, extensionRegistry);
                }
                catch (l0_2 e) {
                    parsedMessage = (BindingEntry) e.b();
                    throw e.o();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public BindingEntryBuilder K(final d1_2 other) {
                if (other instanceof BindingEntry) {
                    return this.mergeFrom((BindingEntry) other);
                }
                super.K(other);
                return this;
            }

            public BindingEntryBuilder mergeFrom(final BindingEntry other) {
                if (other == BindingEntry.getDefaultInstance()) {
                    return this;
                }
                if (other.hasHealth()) {
                    this.setHealth(other.getHealth());
                }
                if (other.hasMana()) {
                    this.setMana(other.getMana());
                }
                if (other.hasKeyboardKey()) {
                    this.bitField0 |= 0x80;
                    this.keyboardKey = other.keyboardKey;
                    this.p0();
                }
                if (other.hasSize()) {
                    this.setSize(other.getSize());
                }
                if (other.hasHideIfCannotUse()) {
                    this.setHideIfCannotUse(other.getHideIfCannotUse());
                }
                if (other.hasGroupName()) {
                    this.bitField0 |= 0x400;
                    this.groupName = other.groupName;
                    this.p0();
                }
                if (other.hasFresh()) {
                    this.setFresh(other.getFresh());
                }
                switch (other.getIdCase()) {
                    case ITEM_ID: {
                        this.setItemId(other.getItemId());
                        break;
                    }
                    case SPELL_ID: {
                        this.setSpellId(other.getSpellId());
                        break;
                    }
                    case PET_ID: {
                        this.setPetId(other.getPetId());
                        break;
                    }
                    case MOUNT_ID: {
                        this.setMountId(other.getMountId());
                        break;
                    }
                    default:
                        break;
                }
                switch (other.getPayloadCase()) {
                    case ITEM_PAYLOAD: {
                        this.mergeItemPayload(other.getItemPayload());
                        break;
                    }
                    default:
                        break;
                }
                this.Z(other.b);
                this.p0();
                return this;
            }

            public BindingEntryBuilder mergeItemPayload(final ItemPayload value) {
                if (this.itemPayloadBuilder_ == null) {
                    if (this.payloadCase == 3 && this.itemPayload != ItemPayload.getDefaultInstance()) {
                        this.itemPayload = ItemPayload.newBuilder((ItemPayload) this.itemPayload).mergeFrom(value).buildPartial();
                    }
                    else {
                        this.itemPayload = value;
                    }
                    this.p0();
                }
                else {
                    if (this.payloadCase == 3) {
                        this.itemPayloadBuilder_.g(value);
                    }
                    this.itemPayloadBuilder_.i(value);
                }
                this.payloadCase = 3;
                return this;
            }

            @Override
            public final BindingEntryBuilder Z(final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public BindingEntryBuilder a(final q_2.g_2 field, final Object value) {
                return super.a(field, value);
            }

            public BindingEntryBuilder setFresh(final boolean value) {
                this.bitField0 |= 0x800;
                this.fresh = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setGroupName(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x400;
                this.groupName = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setHideIfCannotUse(final boolean value) {
                this.bitField0 |= 0x200;
                this.hideIfCannotUse = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setItemId(final int value) {
                this.idCase = 1;
                this.idValue = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setKeyboardKey(final String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x80;
                this.keyboardKey = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setMountId(final int value) {
                this.idCase = 14;
                this.idValue = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setPetId(final int value) {
                this.idCase = 11;
                this.idValue = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setSize(final AttackSizeOption value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0 |= 0x100;
                this.size = value.getNumber();
                this.p0();
                return this;
            }

            public BindingEntryBuilder setSpellId(final int value) {
                this.idCase = 2;
                this.idValue = value;
                this.p0();
                return this;
            }

            @Override
            public final BindingEntryBuilder W(final r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            public BindingEntryBuilder setHealth(final int value) {
                this.bitField0 |= 0x20;
                this.health = value;
                this.p0();
                return this;
            }

            public BindingEntryBuilder setMana(final int value) {
                this.bitField0 |= 0x40;
                this.mana = value;
                this.p0();
                return this;
            }

            @Override
            public q_2.b_2 f() {
                return AttackSettings.slotDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return AttackSettings.bindingEntryFieldTable.d(BindingEntry.class, BindingEntryBuilder.class);
            }

            @Override
            public BindingEntryBuilder h(final q_2.g_2 field, final Object value) {
                return super.h(field, value);
            }

            @Override
            public BindingEntry build() {
                final BindingEntry result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public BindingEntry buildPartial() {
                final BindingEntry result = new BindingEntry(this);
                final int fromBitField0 = this.bitField0;
                if (this.idCase == 1) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 2) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 11) {
                    result.idValue = this.idValue;
                }
                if (this.idCase == 14) {
                    result.idValue = this.idValue;
                }
                if (this.payloadCase == 3) {
                    if (this.itemPayloadBuilder_ == null) {
                        result.itemPayload = this.itemPayload;
                    }
                    else {
                        result.itemPayload = this.itemPayloadBuilder_.b();
                    }
                }
                int toBitField0 = 0;
                if ((fromBitField0 & 0x20) != 0) {
                    result.health = this.health;
                    toBitField0 |= 0x20;
                }
                if ((fromBitField0 & 0x40) != 0) {
                    result.mana = this.mana;
                    toBitField0 |= 0x40;
                }
                if ((fromBitField0 & 0x80) != 0) {
                    toBitField0 |= 0x80;
                }
                result.keyboardKey = this.keyboardKey;
                if ((fromBitField0 & 0x100) != 0) {
                    toBitField0 |= 0x100;
                }
                result.size = this.size;
                if ((fromBitField0 & 0x200) != 0) {
                    result.hideIfCannotUse = this.hideIfCannotUse;
                    toBitField0 |= 0x200;
                }
                if ((fromBitField0 & 0x400) != 0) {
                    toBitField0 |= 0x400;
                }
                result.groupName = this.groupName;
                if ((fromBitField0 & 0x800) != 0) {
                    result.fresh = this.fresh;
                    toBitField0 |= 0x800;
                }
                result.bitField0 = toBitField0;
                result.idCase = this.idCase;
                result.payloadCase = this.payloadCase;
                this.o0();
                return result;
            }

            public BindingEntryBuilder clearGroupName() {
                this.bitField0 &= ~0x400;
                this.groupName = BindingEntry.getDefaultInstance().getGroupName();
                this.p0();
                return this;
            }

            @Override
            public BindingEntryBuilder clone() {
                return super.clone();
            }

            @Override
            public BindingEntry getDefaultInstanceForType() {
                return BindingEntry.getDefaultInstance();
            }

            public ItemPayload.ItemPayloadBuilder getItemPayloadBuilder() {
                return this.getItemPayloadFieldBuilder().e();
            }

            private BindingEntryBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private BindingEntryBuilder(final i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }

        public enum IdCase implements k0_2.c_2 {
            ITEM_ID(1),
            SPELL_ID(2),
            PET_ID(11),
            MOUNT_ID(14),
            ID_NOT_SET(0);

            private final int value;

            IdCase(final int value) {
                this.value = value;
            }

            public static IdCase forNumber(final int value) {
                switch (value) {
                    case 0:
                        return ID_NOT_SET;
                    case 1:
                        return ITEM_ID;
                    case 2:
                        return SPELL_ID;
                    case 11:
                        return PET_ID;
                    case 14:
                        return MOUNT_ID;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public enum PayloadCase implements k0_2.c_2 {
            ITEM_PAYLOAD(3),
            PAYLOAD_NOT_SET(0);

            private final int value;

            PayloadCase(final int value) {
                this.value = value;
            }

            public static PayloadCase forNumber(final int value) {
                switch (value) {
                    case 0:
                        return PAYLOAD_NOT_SET;
                    case 3:
                        return ITEM_PAYLOAD;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public static final class EquipmentAttributes extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            private static final EquipmentAttributes DEFAULT_INSTANCE = new EquipmentAttributes();
            @Deprecated
            public static final u1_2<EquipmentAttributes> PARSER = new com.google.protobuf.c_2<EquipmentAttributes>() {
                @Override
                public EquipmentAttributes d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                    return new EquipmentAttributes(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int bless;
            private int magic;
            private int armor;
            private int attack;

            public static EquipmentAttributes getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor() {
                return AttackSettings.equipmentAttributesDescriptor;
            }

            public static EquipmentAttributesBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static EquipmentAttributesBuilder newBuilder(final EquipmentAttributes prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public EquipmentAttributesBuilder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new EquipmentAttributesBuilder() : new EquipmentAttributesBuilder().mergeFrom(this);
            }

            @Override
            protected i0_2.f_2 S() {
                return AttackSettings.equipmentAttributesFieldTable.d(EquipmentAttributes.class, EquipmentAttributesBuilder.class);
            }

            @Override
            protected Object X(final i0_2.g_2 unused) {
                return new EquipmentAttributes();
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof EquipmentAttributes)) {
                    return super.equals(obj);
                }
                final EquipmentAttributes other = (EquipmentAttributes) obj;
                if (this.hasAttack() != other.hasAttack()) {
                    return false;
                }
                if (this.hasAttack() && this.getAttack() != other.getAttack()) {
                    return false;
                }
                if (this.hasArmor() != other.hasArmor()) {
                    return false;
                }
                if (this.hasArmor() && this.getArmor() != other.getArmor()) {
                    return false;
                }
                if (this.hasMagic() != other.hasMagic()) {
                    return false;
                }
                if (this.hasMagic() && this.getMagic() != other.getMagic()) {
                    return false;
                }
                if (this.hasBless() != other.hasBless()) {
                    return false;
                }
                if (this.hasBless() && this.getBless() != other.getBless()) {
                    return false;
                }
                return this.b.equals(other.b);
            }

            @Override
            public u1_2<EquipmentAttributes> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int result = this.a_5;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += m_2.x(1, this.attack);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += m_2.x(2, this.armor);
                }
                if ((this.bitField0 & 0x4) != 0) {
                    result += m_2.x(3, this.magic);
                }
                if ((this.bitField0 & 0x8) != 0) {
                    result += m_2.x(4, this.bless);
                }
                return this.a_5 = result + this.b.getSerializedSize();
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasAttack()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getAttack();
                }
                if (this.hasArmor()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getArmor();
                }
                if (this.hasMagic()) {
                    hash = hash * 37 + 3;
                    hash = hash * 53 + this.getMagic();
                }
                if (this.hasBless()) {
                    hash = hash * 37 + 4;
                    hash = hash * 53 + this.getBless();
                }
                hash = hash * 29 + this.b.hashCode();
                return this.memoizedHashCode = hash;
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

            public int getArmor() {
                return this.armor;
            }

            public int getAttack() {
                return this.attack;
            }

            public int getBless() {
                return this.bless;
            }

            @Override
            public EquipmentAttributes getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public int getMagic() {
                return this.magic;
            }

            public boolean hasArmor() {
                return (this.bitField0 & 0x2) != 0;
            }

            public boolean hasAttack() {
                return (this.bitField0 & 0x1) != 0;
            }

            @Override
            public final r2_2 u() {
                return this.b;
            }

            public boolean hasBless() {
                return (this.bitField0 & 0x8) != 0;
            }

            public boolean hasMagic() {
                return (this.bitField0 & 0x4) != 0;
            }

            @Override
            public void writeTo(final m_2 output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.G0(1, this.attack);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.G0(2, this.armor);
                }
                if ((this.bitField0 & 0x4) != 0) {
                    output.G0(3, this.magic);
                }
                if ((this.bitField0 & 0x8) != 0) {
                    output.G0(4, this.bless);
                }
                this.b.writeTo(output);
            }

            @Override
            public EquipmentAttributesBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected EquipmentAttributesBuilder V(final i0_2.c_2 parent) {
                return new EquipmentAttributesBuilder(parent);
            }

            private EquipmentAttributes(final i0_2.b_2<?> builder) {
                super(builder);
            }

            private EquipmentAttributes() {
            }

            private EquipmentAttributes(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();
                final r2_2.b_2 unknownFields = r2_2.F();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.attack = input.z();
                                    break;
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.armor = input.z();
                                    break;
                                case 24:
                                    this.bitField0 |= 0x4;
                                    this.magic = input.z();
                                    break;
                                case 32:
                                    this.bitField0 |= 0x8;
                                    this.bless = input.z();
                                    break;
                                default:
                                    if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (l0_2 e) {
                            throw e.l(this);
                        } catch (IOException e) {
                            throw new l0_2(e).l(this);
                        }
                    } catch (Throwable e) {
                        this.b = unknownFields.build();
                        this.U();
                        throw e;
                    }
                }
                this.b = unknownFields.build();
                this.U();
            }

            public static final class EquipmentAttributesBuilder extends i0_2.b_2<EquipmentAttributesBuilder> implements j1_2 {
                private int bitField0;
                private int attack;
                private int armor;
                private int magic;
                private int bless;

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {}
                }

                @Override
                public EquipmentAttributesBuilder K(final d1_2 other) {
                    if (other instanceof EquipmentAttributes) {
                        return this.mergeFrom((EquipmentAttributes) other);
                    }
                    super.K(other);
                    return this;
                }

                public EquipmentAttributesBuilder mergeFrom(final EquipmentAttributes other) {
                    if (other == EquipmentAttributes.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasAttack()) {
                        this.setAttack(other.getAttack());
                    }
                    if (other.hasArmor()) {
                        this.setArmor(other.getArmor());
                    }
                    if (other.hasMagic()) {
                        this.setMagic(other.getMagic());
                    }
                    if (other.hasBless()) {
                        this.setBless(other.getBless());
                    }
                    this.Z(other.b);
                    this.p0();
                    return this;
                }

                @Override
                public final EquipmentAttributesBuilder Z(final r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                public EquipmentAttributesBuilder setArmor(final int value) {
                    this.bitField0 |= 0x2;
                    this.armor = value;
                    this.p0();
                    return this;
                }

                public EquipmentAttributesBuilder setAttack(final int value) {
                    this.bitField0 |= 0x1;
                    this.attack = value;
                    this.p0();
                    return this;
                }

                public EquipmentAttributesBuilder setBless(final int value) {
                    this.bitField0 |= 0x8;
                    this.bless = value;
                    this.p0();
                    return this;
                }

                @Override
                public EquipmentAttributesBuilder a(final q_2.g_2 field, final Object value) {
                    return super.a(field, value);
                }

                public EquipmentAttributesBuilder setMagic(final int value) {
                    this.bitField0 |= 0x4;
                    this.magic = value;
                    this.p0();
                    return this;
                }

                @Override
                public final EquipmentAttributesBuilder W(final r2_2 unknownFields) {
                    return super.W(unknownFields);
                }

                @Override
                public q_2.b_2 f() {
                    return AttackSettings.equipmentAttributesDescriptor;
                }

                @Override
                protected i0_2.f_2 j0() {
                    return AttackSettings.equipmentAttributesFieldTable.d(EquipmentAttributes.class, EquipmentAttributesBuilder.class);
                }

                @Override
                public EquipmentAttributesBuilder h(final q_2.g_2 field, final Object value) {
                    return super.h(field, value);
                }

                @Override
                public EquipmentAttributes build() {
                    final EquipmentAttributes result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }

                @Override
                public EquipmentAttributes buildPartial() {
                    final EquipmentAttributes result = new EquipmentAttributes(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.attack = this.attack;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        result.armor = this.armor;
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.magic = this.magic;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.bless = this.bless;
                        toBitField0 |= 0x8;
                    }
                    result.bitField0 = toBitField0;
                    this.o0();
                    return result;
                }

                @Override
                public EquipmentAttributesBuilder clone() {
                    return super.clone();
                }

                @Override
                public EquipmentAttributes getDefaultInstanceForType() {
                    return EquipmentAttributes.getDefaultInstance();
                }

                @Override
                public EquipmentAttributesBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                    EquipmentAttributes parsedMessage = null;
                    try {
                        parsedMessage = EquipmentAttributes.PARSER.d(input, extensionRegistry);
                    }
                    catch (l0_2 e) {
                        parsedMessage = (EquipmentAttributes) e.b();
                        throw e.o();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private EquipmentAttributesBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private EquipmentAttributesBuilder(final i0_2.c_2 parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }
            }
        }

        public static final class Stat extends i0_2 implements j1_2 {
            private static final long serialVersionUID = 0L;
            private static final Stat DEFAULT_INSTANCE = new Stat();
            @Deprecated
            public static final u1_2<Stat> PARSER = new com.google.protobuf.c_2<Stat>() {
                @Override
                public Stat d(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                    return new Stat(input, extensionRegistry);
                }
            };
            private byte memoizedIsInitialized = -1;
            private int bitField0;
            private int mana;
            private int health;

            public static Stat getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static final q_2.b_2 getDescriptor() {
                return AttackSettings.statDescriptor;
            }

            public static StatBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static StatBuilder newBuilder(final Stat prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            protected i0_2.f_2 S() {
                return AttackSettings.statFieldTable.d(Stat.class, StatBuilder.class);
            }

            @Override
            protected Object X(final i0_2.g_2 unused) {
                return new Stat();
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Stat)) {
                    return super.equals(obj);
                }
                final Stat other = (Stat) obj;
                if (this.hasHealth() != other.hasHealth()) {
                    return false;
                }
                if (this.hasHealth() && this.getHealth() != other.getHealth()) {
                    return false;
                }
                if (this.hasMana() != other.hasMana()) {
                    return false;
                }
                if (this.hasMana() && this.getMana() != other.getMana()) {
                    return false;
                }
                return this.b.equals(other.b);
            }

            @Override
            public u1_2<Stat> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int result = this.a_5;
                if (result != -1) {
                    return result;
                }
                result = 0;
                if ((this.bitField0 & 0x1) != 0) {
                    result += m_2.x(1, this.health);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    result += m_2.x(2, this.mana);
                }
                return this.a_5 = result + this.b.getSerializedSize();
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                if (this.hasHealth()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getHealth();
                }
                if (this.hasMana()) {
                    hash = hash * 37 + 2;
                    hash = hash * 53 + this.getMana();
                }
                hash = hash * 29 + this.b.hashCode();
                return this.memoizedHashCode = hash;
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

            public int getHealth() {
                return this.health;
            }

            @Override
            public Stat getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public boolean hasHealth() {
                return (this.bitField0 & 0x1) != 0;
            }

            public boolean hasMana() {
                return (this.bitField0 & 0x2) != 0;
            }

            @Override
            public StatBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected StatBuilder V(final i0_2.c_2 parent) {
                return new StatBuilder(parent);
            }

            public int getMana() {
                return this.mana;
            }

            @Override
            public StatBuilder toBuilder() {
                return (this == DEFAULT_INSTANCE) ? new StatBuilder() : new StatBuilder().mergeFrom(this);
            }

            @Override
            public final r2_2 u() {
                return this.b;
            }

            @Override
            public void writeTo(final m_2 output) throws IOException {
                if ((this.bitField0 & 0x1) != 0) {
                    output.G0(1, this.health);
                }
                if ((this.bitField0 & 0x2) != 0) {
                    output.G0(2, this.mana);
                }
                this.b.writeTo(output);
            }

            private Stat(final i0_2.b_2<?> builder) {
                super(builder);
            }

            private Stat() {
            }

            private Stat(final k_2 input, final w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();
                final r2_2.b_2 unknownFields = r2_2.F();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            final int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.health = input.z();
                                    break;
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.mana = input.z();
                                    break;
                                default:
                                    if (!this.a0(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        } catch (l0_2 e) {
                            throw e.l(this);
                        } catch (IOException e) {
                            throw new l0_2(e).l(this);
                        }
                    } catch (Throwable e) {
                        this.b = unknownFields.build();
                        this.U();
                        throw e;
                    }
                }
                this.b = unknownFields.build();
                this.U();
            }

            public static final class StatBuilder extends i0_2.b_2<StatBuilder> implements j1_2 {
                private int bitField0;
                private int health;
                private int mana;

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {}
                }

                @Override
                public StatBuilder K(final d1_2 other) {
                    if (other instanceof Stat) {
                        return this.mergeFrom((Stat) other);
                    }
                    super.K(other);
                    return this;
                }

                public StatBuilder mergeFrom(final Stat other) {
                    if (other == Stat.getDefaultInstance()) {
                        return this;
                    }
                    if (other.hasHealth()) {
                        this.setHealth(other.getHealth());
                    }
                    if (other.hasMana()) {
                        this.setMana(other.getMana());
                    }
                    this.Z(other.b);
                    this.p0();
                    return this;
                }

                @Override
                public final StatBuilder Z(final r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                @Override
                public StatBuilder a(final q_2.g_2 field, final Object value) {
                    return super.a(field, value);
                }

                public StatBuilder setHealth(final int value) {
                    this.bitField0 |= 0x1;
                    this.health = value;
                    this.p0();
                    return this;
                }

                public StatBuilder setMana(final int value) {
                    this.bitField0 |= 0x2;
                    this.mana = value;
                    this.p0();
                    return this;
                }

                @Override
                public final StatBuilder W(final r2_2 unknownFields) {
                    return super.W(unknownFields);
                }

                @Override
                public q_2.b_2 f() {
                    return AttackSettings.statDescriptor;
                }

                @Override
                protected i0_2.f_2 j0() {
                    return AttackSettings.statFieldTable.d(Stat.class, StatBuilder.class);
                }

                @Override
                public StatBuilder h(final q_2.g_2 field, final Object value) {
                    return super.h(field, value);
                }

                @Override
                public Stat build() {
                    final Stat result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }

                @Override
                public Stat buildPartial() {
                    final Stat result = new Stat(this);
                    final int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.health = this.health;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        result.mana = this.mana;
                        toBitField0 |= 0x2;
                    }
                    result.bitField0 = toBitField0;
                    this.o0();
                    return result;
                }

                @Override
                public StatBuilder clone() {
                    return super.clone();
                }

                @Override
                public Stat getDefaultInstanceForType() {
                    return Stat.getDefaultInstance();
                }

                @Override
                public StatBuilder mergeFrom(final k_2 input, final w_2 extensionRegistry) throws IOException {
                    Stat parsedMessage = null;
                    try {
                        parsedMessage = Stat.PARSER.d(input, extensionRegistry);
                    }
                    catch (l0_2 e) {
                        parsedMessage = (Stat) e.b();
                        throw e.o();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                private StatBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private StatBuilder(final i0_2.c_2 parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }
            }
        }
    }

    public enum AttackSizeOption implements z1_2 {
        DEFAULT_SIZE(0),
        BIGGER(1),
        LARGE(2);

        private static final k0_2.d_2<AttackSizeOption> internalValueMap = new k0_2.d_2<AttackSizeOption>() {
            @Override
            public AttackSizeOption findValueByNumber(final int number) {
                return AttackSizeOption.forNumber(number);
            }
        };
        private static final AttackSizeOption[] VALUES = values();
        private final int value;

        AttackSizeOption(final int value) {
            this.value = value;
        }

        public static AttackSizeOption forNumber(final int value) {
            switch (value) {
                case 0:
                    return DEFAULT_SIZE;
                case 1:
                    return BIGGER;
                case 2:
                    return LARGE;
                default:
                    return null;
            }
        }

        public static final q_2.e_2 getDescriptor() {
            return (q_2.e_2) AttackSettings.getDescriptor().o().get(0);
        }

        @Deprecated
        public static AttackSizeOption valueOf(final int value) {
            return forNumber(value);
        }

        @Override
        public final q_2.f_2 c() {
            return (q_2.f_2) getDescriptor().p().get(this.ordinal());
        }

        @Override
        public final int getNumber() {
            return this.value;
        }
    }
}
