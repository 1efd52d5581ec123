package quest;

import com.google.protobuf.d1_2;
import com.google.protobuf.d2_2;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MetadataProto {

    private static q_2.h_2 fileDescriptor = q_2.h_2.u(new String[]{""},
            new q_2.h_2[0]);
    private static final q_2.b_2 stateDescriptor = (q_2.b_2) getDescriptor().p().get(0);
    private static final i0_2.f_2 stateFieldAccessors;
    private static final q_2.b_2 completedDescriptor;
    private static final i0_2.f_2 completedFieldAccessors;
    private static final q_2.b_2 displayOptionsDescriptor;
    private static final i0_2.f_2 displayOptionsFieldAccessors;
    private static final q_2.b_2 itemCountDescriptor;
    private static final i0_2.f_2 itemCountFieldAccessors;
    private static final q_2.b_2 rewardsDescriptor;
    private static final i0_2.f_2 rewardsFieldAccessors;
    private static final q_2.b_2 itemRewardDescriptor;
    private static final i0_2.f_2 itemRewardFieldAccessors;

    // Descriptors by message index in the file; accessor tables keyed by the proto field names.
    static {
        String[] stateFields = {"MonstersCount", "ItemsCount", "StateValue", "Completed", "State"};
        stateFieldAccessors = new i0_2.f_2(stateDescriptor, stateFields);
        completedDescriptor = (q_2.b_2) stateDescriptor.r().get(0);
        String[] completedFields = new String[0];
        completedFieldAccessors = new i0_2.f_2(completedDescriptor, completedFields);
        displayOptionsDescriptor = (q_2.b_2) getDescriptor().p().get(1);
        String[] displayOptionsFields = {"DisplayStateAsPoints"};
        displayOptionsFieldAccessors = new i0_2.f_2(displayOptionsDescriptor, displayOptionsFields);
        itemCountDescriptor = (q_2.b_2) getDescriptor().p().get(2);
        String[] itemCountFields = {"ItemId", "Count"};
        itemCountFieldAccessors = new i0_2.f_2(itemCountDescriptor, itemCountFields);
        rewardsDescriptor = (q_2.b_2) getDescriptor().p().get(3);
        String[] rewardsFields = {"ItemReward"};
        rewardsFieldAccessors = new i0_2.f_2(rewardsDescriptor, rewardsFields);
        itemRewardDescriptor = (q_2.b_2) rewardsDescriptor.r().get(0);
        String[] itemRewardFields = {"ItemId", "Count"};
        itemRewardFieldAccessors = new i0_2.f_2(itemRewardDescriptor, itemRewardFields);
    }

    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class QuestState extends i0_2 implements j1_2 {

        private static final QuestState defaultInstance = new QuestState();
        @Deprecated
        public static final u1_2<QuestState> PARSER = new com.google.protobuf.c_2<QuestState>() {
            @Override
            public QuestState d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new QuestState(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0;
        // Value of the oneof; its meaning is given by stateCase.
        private Object state;
        private byte memoizedIsInitialized = -1;
        private int stateCase = 0;

        private QuestState(i0_2.b_2<?> builder) {
            super(builder);
        }

        private QuestState() {
        }

        private QuestState(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();

            r2_2.b_2 unknownFields = r2_2.F();
            boolean done;
            try {
                for (done = false; !done; ) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            state = (int) input.z();
                            stateCase = 1;
                            continue;
                        case 16:
                            state = (int) input.z();
                            stateCase = 2;
                            continue;
                        case 24:
                            state = (int) input.z();
                            stateCase = 3;
                            continue;
                        case 34: {
                            Completed.CompletedBuilder subBuilder = null;
                            if (stateCase == 4) {
                                subBuilder = ((Completed) state).toBuilder();
                            }
                            state = input.B(Completed.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFromMessage((Completed) state);
                                state = subBuilder.buildPartial();
                            }
                            stateCase = 4;
                            continue;
                        }
                    }
                    if (!a0(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw new l0_2(e).l(this);
            } finally {
                b = unknownFields.build();
                U();
            }
        }

        public static QuestState getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return MetadataProto.stateDescriptor;
        }

        public static QuestState.QuestStateBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static QuestState.QuestStateBuilder newBuilder(QuestState prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected i0_2.f_2 S() {
            return MetadataProto.stateFieldAccessors.d(QuestState.class, QuestState.QuestStateBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new QuestState();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuestState)) {
                return super.equals(obj);
            }
            QuestState other = (QuestState) obj;
            boolean result = true;
            result = result && getStateCase().equals(other.getStateCase());
            if (!result) {
                return false;
            }
            switch (stateCase) {
                case 0:
                default:
                    break;
                case 1:
                    result = result && (getMonstersCount() == other.getMonstersCount());
                    break;
                case 2:
                    result = result && (getItemsCount() == other.getItemsCount());
                    break;
                case 3:
                    result = result && (getStateValue() == other.getStateValue());
                    break;
                case 4:
                    result = result && getCompleted().equals(other.getCompleted());
                    break;
            }
            result = result && b.equals(other.b);
            return result;
        }

        @Override
        public u1_2<QuestState> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (stateCase == 1)
                size += m_2.x(1, (int) state);
            if (stateCase == 2)
                size += m_2.x(2, (int) state);
            if (stateCase == 3)
                size += m_2.x(3, (int) state);
            if (stateCase == 4)
                size += m_2.G(4, (Completed) state);
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public final r2_2 u() {
            return b;
        }

        @Override
        public int hashCode() {
            int hash = memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = 779 + getDescriptor().hashCode();
            switch (stateCase) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getMonstersCount();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getItemsCount();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getStateValue();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getCompleted().hashCode();
                    break;
            }
            hash = hash * 29 + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            if (stateCase == 1) {
                output.G0(1, (int) state);
            }
            if (stateCase == 2) {
                output.G0(2, (int) state);
            }
            if (stateCase == 3) {
                output.G0(3, (int) state);
            }
            if (stateCase == 4) {
                output.K0(4, (Completed) state);
            }
            b.writeTo(output);
        }

        @Override
        public QuestState.QuestStateBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected QuestState.QuestStateBuilder V(i0_2.c_2 builderParent) {
            return new QuestState.QuestStateBuilder(builderParent);
        }

        public int getMonstersCount() {
            if (stateCase == 1) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasMonstersCount() {
            return stateCase == 1;
        }

        public int getItemsCount() {
            if (stateCase == 2) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasItemsCount() {
            return stateCase == 2;
        }

        public int getStateValue() {
            if (stateCase == 3) {
                return (int) state;
            }
            return 0;
        }

        public boolean hasStateValue() {
            return stateCase == 3;
        }

        public Completed getCompleted() {
            if (stateCase == 4) {
                return (Completed) state;
            }
            return Completed.getDefaultInstance();
        }

        public boolean hasCompleted() {
            return stateCase == 4;
        }

        public QuestState.StateCase getStateCase() {
            return StateCase.forNumber(stateCase);
        }

        @Override
        public QuestState getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public QuestState.QuestStateBuilder toBuilder() {
            return this == defaultInstance ? new QuestState.QuestStateBuilder() : new QuestState.QuestStateBuilder().mergeFromMessage(this);
        }

        public enum StateCase implements k0_2.c_2 {
            MONSTERS_COUNT(1), ITEMS_COUNT(2),
            STATE_VALUE(3), COMPLETED(4),
            STATE_NOT_SET(0);
            private final int number;

            StateCase(int value) {
                this.number = value;
            }

            public static StateCase forNumber(int value) {
                switch (value) {
                    case 0:
                        return STATE_NOT_SET;
                    case 1:
                        return MONSTERS_COUNT;
                    case 2:
                        return ITEMS_COUNT;
                    case 3:
                        return STATE_VALUE;
                    case 4:
                        return COMPLETED;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return number;
            }
        }

        public static final class Completed extends i0_2 implements j1_2 {
            private static final Completed defaultInstance = new Completed();
            @Deprecated
            public static final u1_2<Completed> PARSER = new com.google.protobuf.c_2<Completed>() {
                @Override
                public Completed d(k_2 input, w_2 extensionRegistry)
                        throws l0_2 {
                    return new Completed(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            private byte memoizedIsInitialized = -1;

            private Completed(i0_2.b_2<?> builder) {
                super(builder);
            }

            private Completed() {
            }

            private Completed(k_2 input, w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();

                r2_2.b_2 unknownFields = r2_2.F();
                boolean done;
                try {
                    for (done = false; !done; ) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                        }
                        if (!a0(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw new l0_2(e).l(this);
                } finally {
                    b = unknownFields.build();
                    U();
                }
            }

            public static Completed getDefaultInstance() {
                return defaultInstance;
            }

            public static final q_2.b_2 getDescriptor() {
                return MetadataProto.completedDescriptor;
            }

            public static Completed.CompletedBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public static Completed.CompletedBuilder newBuilder(Completed prototype) {
                return defaultInstance.toBuilder().mergeFromMessage(prototype);
            }

            @Override
            protected i0_2.f_2 S() {
                return MetadataProto.completedFieldAccessors.d(Completed.class, Completed.CompletedBuilder.class);
            }

            @Override
            protected Object X(i0_2.g_2 unused) {
                return new Completed();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Completed)) {
                    return super.equals(obj);
                }
                Completed other = (Completed) obj;
                boolean result = true;
                result = result && b.equals(other.b);
                return result;
            }

            @Override
            public u1_2<Completed> getParserForType() {
                return PARSER;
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
            public int hashCode() {
                int hash = memoizedHashCode;
                if (hash != 0) {
                    return hash;
                }
                hash = 779 + getDescriptor().hashCode();
                hash = hash * 29 + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            @Override
            public void writeTo(m_2 output) throws IOException {
                b.writeTo(output);
            }

            @Override
            public Completed.CompletedBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Completed.CompletedBuilder V(i0_2.c_2 builderParent) {
                return new Completed.CompletedBuilder(builderParent);
            }

            @Override
            public Completed getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Completed.CompletedBuilder toBuilder() {
                return this == defaultInstance ? new Completed.CompletedBuilder() :
                        new Completed.CompletedBuilder().mergeFromMessage(this);
            }

            public static final class CompletedBuilder extends i0_2.b_2<Completed.CompletedBuilder> implements j1_2 {
                private CompletedBuilder() {
                    maybeForceBuilderInitialization();
                }

                private CompletedBuilder(i0_2.c_2 parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                @Override
                public Completed.CompletedBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                        throws IOException {
                    Completed parsedMessage = null;

                    try {
                        parsedMessage = (Completed) Completed.PARSER.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (Completed) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFromMessage(parsedMessage);
                        }

                    }
                    return this;
                }

                @Override
                public Completed.CompletedBuilder K(d1_2 other) {
                    if (other instanceof Completed) {
                        return mergeFromMessage((Completed) other);
                    }
                    super.K(other);
                    return this;
                }

                @Override
                public final CompletedBuilder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                @Override
                public Completed.CompletedBuilder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final CompletedBuilder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }

                @Override
                public q_2.b_2 f() {
                    return MetadataProto.completedDescriptor;
                }

                @Override
                protected i0_2.f_2 j0() {
                    return MetadataProto.completedFieldAccessors.d(Completed.class, Completed.CompletedBuilder.class);
                }

                @Override
                public Completed.CompletedBuilder h(q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }

                @Override
                public Completed build() {
                    Completed result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }

                @Override
                public Completed buildPartial() {
                    Completed result = new Completed(this);
                    o0();
                    return result;
                }

                @Override
                public Completed.CompletedBuilder clone_2() {
                    return super.clone_2();
                }

                @Override
                public Completed getDefaultInstanceForType() {
                    return Completed.getDefaultInstance();
                }

                @Override
                public g1_2.a_2 clone() {
                    return clone_2();
                }

                public Completed.CompletedBuilder mergeFromMessage(Completed other) {
                    if (other == Completed.getDefaultInstance()) return this;
                    Z(other.b);
                    p0();
                    return this;
                }

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                    }
                }
            }
        }

        public static final class QuestStateBuilder extends i0_2.b_2<QuestState.QuestStateBuilder> implements j1_2 {

            private Object state;
            private i2_2<Completed, Completed.CompletedBuilder, Object> completedFieldBuilder_;
            private int stateCase = 0;

            private QuestStateBuilder() {
                maybeForceBuilderInitialization();
            }

            private QuestStateBuilder(i0_2.c_2 parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            @Override
            public QuestState.QuestStateBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                    throws IOException {
                QuestState parsedMessage = null;

                try {
                    parsedMessage = (QuestState) QuestState.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (QuestState) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public QuestState.QuestStateBuilder K(d1_2 other) {
                if (other instanceof QuestState) {
                    return mergeFromMessage((QuestState) other);
                }
                super.K(other);
                return this;
            }

            @Override
            public final QuestState.QuestStateBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public QuestState.QuestStateBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final QuestState.QuestStateBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return MetadataProto.stateDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return MetadataProto.stateFieldAccessors.d(QuestState.class, QuestState.QuestStateBuilder.class);
            }

            @Override
            public QuestState.QuestStateBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public QuestState build() {
                QuestState result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public QuestState buildPartial() {
                QuestState result = new QuestState(this);
                if (stateCase == 1) {
                    result.state = state;
                }
                if (stateCase == 2) {
                    result.state = state;
                }
                if (stateCase == 3) {
                    result.state = state;
                }
                if (stateCase == 4) {
                    i2_2<Completed, Completed.CompletedBuilder, Object> engl_var =
                            completedFieldBuilder_;
                    if (engl_var == null) {
                        result.state = state;
                    } else {
                        result.state = engl_var.b();
                    }
                }
                result.bitField0 = 0;
                result.stateCase = stateCase;
                o0();
                return result;
            }

            @Override
            public QuestState.QuestStateBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public QuestState getDefaultInstanceForType() {
                return QuestState.getDefaultInstance();
            }

            @Override
            public g1_2.a_2 clone() {
                return clone_2();
            }

            public QuestState.QuestStateBuilder mergeFromMessage(QuestState other) {
                if (other == QuestState.getDefaultInstance()) return this;

                switch (other.getStateCase()) {
                    case MONSTERS_COUNT:
                        setMonstersCount(other.getMonstersCount());
                        break;
                    case ITEMS_COUNT:
                        setItemsCount(other.getItemsCount());
                        break;
                    case STATE_VALUE:
                        setStateValue(other.getStateValue());
                        break;
                    case COMPLETED:
                        mergeCompleted(other.getCompleted());
                        break;
                }

                Z(other.b);
                p0();
                return this;
            }

            public QuestState.QuestStateBuilder setMonstersCount(int monstersCount) {
                stateCase = 1;
                state = monstersCount;
                p0();
                return this;
            }

            public QuestState.QuestStateBuilder setItemsCount(int itemsCount) {
                stateCase = 2;
                state = itemsCount;
                p0();
                return this;
            }

            public QuestState.QuestStateBuilder setStateValue(int stateValue) {
                stateCase = 3;
                state = stateValue;
                p0();
                return this;
            }

            public QuestState.QuestStateBuilder mergeCompleted(Completed other) {
                if (completedFieldBuilder_ == null) {
                    if (stateCase == 4 && state != Completed.getDefaultInstance()) {
                        state = ((Completed.CompletedBuilder) Completed.newBuilder((Completed) state).mergeFromMessage(other)).buildPartial();
                    } else {
                        state = other;
                    }

                    p0();
                } else {
                    if (stateCase == 4) {
                        completedFieldBuilder_.g(other);
                    }

                    completedFieldBuilder_.i(other);
                }

                stateCase = 4;
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                }
            }
        }
    }


    public static final class ItemCount extends i0_2 implements j1_2 {
        private static final ItemCount defaultInstance = new ItemCount();
        @Deprecated
        public static final u1_2<ItemCount> PARSER = new com.google.protobuf.c_2<ItemCount>() {
            @Override
            public ItemCount d(k_2 input, w_2 extensionRegistry)
                    throws l0_2 {
                return new ItemCount(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private int bitField0;
        private int itemId;
        private int count;
        private byte memoizedIsInitialized = -1;

        private ItemCount(i0_2.b_2<?> builder) {
            super(builder);
        }

        private ItemCount() {
            itemId = 0;
            count = 0;
        }

        private ItemCount(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();

            r2_2.b_2 unknownFields = r2_2.F();
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            bitField0 |= 1;
                            itemId = input.z();
                            continue;
                        case 16:
                            bitField0 |= 2;
                            count = input.z();
                            continue;
                        default:
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw (new l0_2(e)).l(this);
            } finally {
                b = unknownFields.build();
                U();
            }
        }

        public static ItemCount getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return MetadataProto.itemCountDescriptor;
        }

        public static ItemCount.ItemCountBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static ItemCount.ItemCountBuilder newBuilder(ItemCount prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected i0_2.f_2 S() {
            return MetadataProto.itemCountFieldAccessors.d(ItemCount.class, ItemCount.ItemCountBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new ItemCount();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof ItemCount)) {
                return super.equals(obj);
            } else {
                ItemCount other = (ItemCount) obj;
                boolean result = true;
                result = result && this.hasItemId() == other.hasItemId();
                if (this.hasItemId()) {
                    result = result && this.getItemId() == other.getItemId();
                }

                result = result && this.hasCount() == other.hasCount();
                if (this.hasCount()) {
                    result = result && this.getCount() == other.getCount();
                }

                result = result && this.b.equals(other.b);
                return result;
            }
        }

        @Override
        public u1_2<ItemCount> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += m_2.x(1, this.itemId);
                }

                if ((this.bitField0 & 2) != 0) {
                    size += m_2.x(2, this.count);
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasItemId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getItemId();
                }

                if (this.hasCount()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + this.getCount();
                }

                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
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
        public void writeTo(m_2 output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.G0(1, this.itemId);
            }

            if ((this.bitField0 & 2) != 0) {
                output.G0(2, this.count);
            }

            this.b.writeTo(output);
        }

        @Override
        public ItemCount.ItemCountBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected ItemCount.ItemCountBuilder V(i0_2.c_2 builderParent) {
            return new ItemCount.ItemCountBuilder(builderParent);
        }

        public boolean hasItemId() {
            return (this.bitField0 & 1) != 0;
        }

        public int getItemId() {
            return this.itemId;
        }

        public boolean hasCount() {
            return (this.bitField0 & 2) != 0;
        }

        public int getCount() {
            return this.count;
        }

        @Override
        public ItemCount getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public ItemCount.ItemCountBuilder toBuilder() {
            return this == defaultInstance ? new ItemCount.ItemCountBuilder() :
                    new ItemCount.ItemCountBuilder().mergeFromMessage(this);
        }

        public static final class ItemCountBuilder extends i0_2.b_2<ItemCount.ItemCountBuilder> implements j1_2 {
            private int bitField0;
            private int itemId;
            private int count;

            private ItemCountBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private ItemCountBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public ItemCount.ItemCountBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                    throws IOException {
                ItemCount parsedMessage = null;

                try {
                    parsedMessage = (ItemCount) ItemCount.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (ItemCount) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public ItemCount.ItemCountBuilder K(d1_2 other) {
                if (other instanceof ItemCount) {
                    return this.mergeFromMessage((ItemCount) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            @Override
            public final ItemCount.ItemCountBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public ItemCount.ItemCountBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final ItemCount.ItemCountBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return MetadataProto.itemCountDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return MetadataProto.itemCountFieldAccessors.d(ItemCount.class, ItemCount.ItemCountBuilder.class);
            }

            @Override
            public ItemCount.ItemCountBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public ItemCount build() {
                ItemCount result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public ItemCount buildPartial() {
                ItemCount result = new ItemCount(this);
                int fromBitField = this.bitField0;
                int toBitField = 0;
                if ((fromBitField & 1) != 0) {
                    result.itemId = this.itemId;
                    toBitField |= 1;
                }

                if ((fromBitField & 2) != 0) {
                    result.count = this.count;
                    toBitField |= 2;
                }

                result.bitField0 = toBitField;
                this.o0();
                return result;
            }

            @Override
            public ItemCount.ItemCountBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public ItemCount getDefaultInstanceForType() {
                return ItemCount.getDefaultInstance();
            }

            @Override
            public g1_2.a_2 clone() {
                return this.clone_2();
            }

            public ItemCount.ItemCountBuilder mergeFromMessage(ItemCount other) {
                if (other == ItemCount.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasItemId()) {
                        this.setItemId(other.getItemId());
                    }

                    if (other.hasCount()) {
                        this.setCount(other.getCount());
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            public ItemCount.ItemCountBuilder setItemId(int itemId) {
                this.bitField0 |= 1;
                this.itemId = itemId;
                this.p0();
                return this;
            }

            public ItemCount.ItemCountBuilder setCount(int count) {
                this.bitField0 |= 2;
                this.count = count;
                this.p0();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                }
            }
        }
    }

    public static final class Rewards extends i0_2 implements j1_2 {
        private static final Rewards defaultInstance = new Rewards();
        @Deprecated
        public static final u1_2<Rewards> PARSER = new com.google.protobuf.c_2<Rewards>() {
            @Override
            public Rewards d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new Rewards(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private List<Rewards.RewardItem> itemRewards;
        private byte memoizedIsInitialized = -1;

        private Rewards(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Rewards() {
            itemRewards = Collections.emptyList();
        }

        private Rewards(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();

            r2_2.b_2 unknownFields = r2_2.F();
            int mutable = 0;
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 10:
                            if ((mutable & 1) == 0) {
                                itemRewards = new ArrayList<>();
                                mutable |= 1;
                            }

                            itemRewards.add(input.B(Rewards.RewardItem.PARSER, extensionRegistry));
                            continue;
                        default:
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw (new l0_2(e)).l(this);
            } finally {
                if ((mutable & 1) != 0) {
                    itemRewards = Collections.unmodifiableList(itemRewards);
                }

                b = unknownFields.build();
                U();
            }
        }

        public static Rewards getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return MetadataProto.rewardsDescriptor;
        }

        public static Rewards.RewardsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static Rewards.RewardsBuilder newBuilder(Rewards prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected i0_2.f_2 S() {
            return MetadataProto.rewardsFieldAccessors.d(Rewards.class, Rewards.RewardsBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new Rewards();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Rewards)) {
                return super.equals(obj);
            } else {
                Rewards other = (Rewards) obj;
                boolean result = true;
                result = result && this.getItemRewardsList().equals(other.getItemRewardsList());
                result = result && this.b.equals(other.b);
                return result;
            }
        }

        @Override
        public u1_2<Rewards> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.itemRewards.size(); ++i) {
                    size += m_2.G(1, this.itemRewards.get(i));
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.getItemRewardsCount() > 0) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getItemRewardsList().hashCode();
                }

                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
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
        public void writeTo(m_2 output) throws IOException {
            for (int i = 0; i < this.itemRewards.size(); ++i) {
                output.K0(1, this.itemRewards.get(i));
            }

            this.b.writeTo(output);
        }

        @Override
        public Rewards.RewardsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected Rewards.RewardsBuilder V(i0_2.c_2 builderParent) {
            return new Rewards.RewardsBuilder(builderParent);
        }

        public List<Rewards.RewardItem> getItemRewardsList() {
            return this.itemRewards;
        }

        public int getItemRewardsCount() {
            return this.itemRewards.size();
        }

        @Override
        public Rewards getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public Rewards.RewardsBuilder toBuilder() {
            return this == defaultInstance ? new Rewards.RewardsBuilder() : (new Rewards.RewardsBuilder()).mergeFromMessage(this);
        }

        public static final class RewardItem extends i0_2 implements j1_2 {
            private static final Rewards.RewardItem defaultInstance = new Rewards.RewardItem();
            @Deprecated
            public static final u1_2<RewardItem> PARSER = new com.google.protobuf.c_2<RewardItem>() {
                @Override
                public RewardItem d(k_2 input, w_2 extensionRegistry)
                        throws l0_2 {
                    return new RewardItem(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0L;
            private int bitField0;
            private int itemId;
            private int count;
            private byte memoizedIsInitialized = -1;

            private RewardItem(i0_2.b_2<?> builder) {
                super(builder);
            }

            private RewardItem() {
                itemId = 0;
                count = 0;
            }

            private RewardItem(k_2 input, w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();

                r2_2.b_2 unknownFields = r2_2.F();
                boolean done;

                try {
                    for (done = false; !done; ) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                continue;
                            case 8:
                                bitField0 |= 1;
                                itemId = input.z();
                                continue;
                            case 16:
                                bitField0 |= 2;
                                count = input.z();
                                continue;
                            default:
                                if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw (new l0_2(e)).l(this);
                } finally {
                    b = unknownFields.build();
                    U();
                }
            }

            public static Rewards.RewardItem getDefaultInstance() {
                return defaultInstance;
            }

            public static final q_2.b_2 getDescriptor() {
                return MetadataProto.itemRewardDescriptor;
            }

            public static Rewards.RewardItem.ItemRewardBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            @Override
            protected i0_2.f_2 S() {
                return MetadataProto.itemRewardFieldAccessors.d(Rewards.RewardItem.class,
                        Rewards.RewardItem.ItemRewardBuilder.class);
            }

            @Override
            protected Object X(i0_2.g_2 unused) {
                return new Rewards.RewardItem();
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof Rewards.RewardItem)) {
                    return super.equals(obj);
                } else {
                    Rewards.RewardItem other = (Rewards.RewardItem) obj;
                    boolean result = true;
                    result = result && this.hasItemId() == other.hasItemId();
                    if (this.hasItemId()) {
                        result = result && this.getItemId() == other.getItemId();
                    }

                    result = result && this.hasCount() == other.hasCount();
                    if (this.hasCount()) {
                        result = result && this.getCount() == other.getCount();
                    }

                    result = result && this.b.equals(other.b);
                    return result;
                }
            }

            @Override
            public u1_2<Rewards.RewardItem> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                int size = this.a_5;
                if (size != -1) {
                    return size;
                } else {
                    size = 0;
                    if ((this.bitField0 & 1) != 0) {
                        size += m_2.x(1, this.itemId);
                    }

                    if ((this.bitField0 & 2) != 0) {
                        size += m_2.x(2, this.count);
                    }

                    size += this.b.getSerializedSize();
                    this.a_5 = size;
                    return size;
                }
            }

            @Override
            public final r2_2 u() {
                return this.b;
            }

            @Override
            public int hashCode() {
                int hash = this.memoizedHashCode;
                if (hash != 0) {
                    return hash;
                } else {
                    hash = 779 + getDescriptor().hashCode();
                    if (this.hasItemId()) {
                        hash = 37 * hash + 1;
                        hash = 53 * hash + this.getItemId();
                    }

                    if (this.hasCount()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + this.getCount();
                    }

                    hash = hash * 29 + this.b.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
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
            public void writeTo(m_2 output) throws IOException {
                if ((this.bitField0 & 1) != 0) {
                    output.G0(1, this.itemId);
                }

                if ((this.bitField0 & 2) != 0) {
                    output.G0(2, this.count);
                }

                this.b.writeTo(output);
            }

            @Override
            public Rewards.RewardItem.ItemRewardBuilder newBuilderForType() {
                return newBuilder();
            }

            @Override
            protected Rewards.RewardItem.ItemRewardBuilder V(i0_2.c_2 builderParent) {
                return new Rewards.RewardItem.ItemRewardBuilder(builderParent);
            }

            public boolean hasItemId() {
                return (this.bitField0 & 1) != 0;
            }

            public int getItemId() {
                return this.itemId;
            }

            public boolean hasCount() {
                return (this.bitField0 & 2) != 0;
            }

            public int getCount() {
                return this.count;
            }

            @Override
            public Rewards.RewardItem getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public Rewards.RewardItem.ItemRewardBuilder toBuilder() {
                return this == defaultInstance ? new Rewards.RewardItem.ItemRewardBuilder() : (new Rewards.RewardItem.ItemRewardBuilder()).mergeFromMessage(this);
            }

            public static final class ItemRewardBuilder extends i0_2.b_2<Rewards.RewardItem.ItemRewardBuilder> implements j1_2 {
                private int bitField0;
                private int itemId;
                private int count;

                private ItemRewardBuilder() {
                    this.maybeForceBuilderInitialization();
                }

                private ItemRewardBuilder(i0_2.c_2 parent) {
                    super(parent);
                    this.maybeForceBuilderInitialization();
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                        throws IOException {
                    Rewards.RewardItem parsedMessage = null;

                    try {
                        parsedMessage = (Rewards.RewardItem) Rewards.RewardItem.PARSER.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (Rewards.RewardItem) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            this.mergeFromMessage(parsedMessage);
                        }

                    }
                    return this;
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder K(d1_2 other) {
                    if (other instanceof Rewards.RewardItem) {
                        return this.mergeFromMessage((Rewards.RewardItem) other);
                    } else {
                        super.K(other);
                        return this;
                    }
                }

                @Override
                public final Rewards.RewardItem.ItemRewardBuilder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder a(q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                @Override
                public final Rewards.RewardItem.ItemRewardBuilder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }

                @Override
                public q_2.b_2 f() {
                    return MetadataProto.itemRewardDescriptor;
                }

                @Override
                protected i0_2.f_2 j0() {
                    return MetadataProto.itemRewardFieldAccessors.d(Rewards.RewardItem.class,
                            Rewards.RewardItem.ItemRewardBuilder.class);
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder h(q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }

                @Override
                public Rewards.RewardItem build() {
                    Rewards.RewardItem result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    } else {
                        return result;
                    }
                }

                @Override
                public Rewards.RewardItem buildPartial() {
                    Rewards.RewardItem result = new Rewards.RewardItem(this);
                    int fromBitField = this.bitField0;
                    int toBitField = 0;
                    if ((fromBitField & 1) != 0) {
                        result.itemId = this.itemId;
                        toBitField |= 1;
                    }

                    if ((fromBitField & 2) != 0) {
                        result.count = this.count;
                        toBitField |= 2;
                    }

                    result.bitField0 = toBitField;
                    this.o0();
                    return result;
                }

                @Override
                public Rewards.RewardItem.ItemRewardBuilder clone_2() {
                    return super.clone_2();
                }

                @Override
                public Rewards.RewardItem getDefaultInstanceForType() {
                    return Rewards.RewardItem.getDefaultInstance();
                }

                public Rewards.RewardItem.ItemRewardBuilder mergeFromMessage(Rewards.RewardItem other) {
                    if (other == Rewards.RewardItem.getDefaultInstance()) {
                        return this;
                    } else {
                        if (other.hasItemId()) {
                            this.setItemId(other.getItemId());
                        }

                        if (other.hasCount()) {
                            this.setCount(other.getCount());
                        }

                        this.Z(other.b);
                        this.p0();
                        return this;
                    }
                }

                public Rewards.RewardItem.ItemRewardBuilder setItemId(int itemId) {
                    this.bitField0 |= 1;
                    this.itemId = itemId;
                    this.p0();
                    return this;
                }

                public Rewards.RewardItem.ItemRewardBuilder setCount(int count) {
                    this.bitField0 |= 2;
                    this.count = count;
                    this.p0();
                    return this;
                }

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c) {
                    }
                }

                @Override
                public g1_2.a_2 clone() {
                    return this.clone_2();
                }
            }
        }

        public static final class RewardsBuilder extends i0_2.b_2<Rewards.RewardsBuilder> implements j1_2 {
            private int bitField0;
            private List<Rewards.RewardItem> itemRewards;
            private d2_2<Rewards.RewardItem, Rewards.RewardItem.ItemRewardBuilder, Object> itemRewardsFieldBuilder;

            private RewardsBuilder() {
                this.itemRewards = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private RewardsBuilder(i0_2.c_2 parent) {
                super(parent);
                this.itemRewards = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            @Override
            public Rewards.RewardsBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                    throws IOException {
                Rewards parsedMessage = null;

                try {
                    parsedMessage = (Rewards) Rewards.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Rewards) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public Rewards.RewardsBuilder K(d1_2 other) {
                if (other instanceof Rewards) {
                    return this.mergeFromMessage((Rewards) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            @Override
            public final Rewards.RewardsBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public Rewards.RewardsBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final Rewards.RewardsBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return MetadataProto.rewardsDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return MetadataProto.rewardsFieldAccessors.d(Rewards.class, Rewards.RewardsBuilder.class);
            }

            @Override
            public Rewards.RewardsBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Rewards build() {
                Rewards result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public Rewards buildPartial() {
                Rewards result = new Rewards(this);
                int fromBitField = this.bitField0;
                if (this.itemRewardsFieldBuilder == null) {
                    if ((fromBitField & 1) != 0) {
                        this.itemRewards = Collections.unmodifiableList(this.itemRewards);
                        this.bitField0 &= -2;
                    }

                    result.itemRewards = this.itemRewards;
                } else {
                    result.itemRewards = this.itemRewardsFieldBuilder.e();
                }

                this.o0();
                return result;
            }

            @Override
            public Rewards.RewardsBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Rewards getDefaultInstanceForType() {
                return Rewards.getDefaultInstance();
            }

            public Rewards.RewardsBuilder mergeFromMessage(Rewards other) {
                if (other == Rewards.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.itemRewardsFieldBuilder == null) {
                        if (!other.itemRewards.isEmpty()) {
                            if (this.itemRewards.isEmpty()) {
                                this.itemRewards = other.itemRewards;
                                this.bitField0 &= -2;
                            } else {
                                this.ensureItemRewardsIsMutable();
                                this.itemRewards.addAll(other.itemRewards);
                            }

                            this.p0();
                        }
                    } else if (!other.itemRewards.isEmpty()) {
                        if (this.itemRewardsFieldBuilder.o()) {
                            this.itemRewardsFieldBuilder.f();
                            this.itemRewardsFieldBuilder = null;
                            this.itemRewards = other.itemRewards;
                            this.bitField0 &= -2;
                            this.itemRewardsFieldBuilder = i0_2.c ? this.getItemRewardsFieldBuilder() : null;
                        } else {
                            this.itemRewardsFieldBuilder.b(other.itemRewards);
                        }
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            private void ensureItemRewardsIsMutable() {
                if ((this.bitField0 & 1) == 0) {
                    this.itemRewards = new ArrayList<>(this.itemRewards);
                    this.bitField0 |= 1;
                }
            }

            private d2_2<Rewards.RewardItem, Rewards.RewardItem.ItemRewardBuilder, Object> getItemRewardsFieldBuilder() {
                if (this.itemRewardsFieldBuilder == null) {
                    this.itemRewardsFieldBuilder = new d2_2<>(this.itemRewards,
                            (this.bitField0 & 1) != 0, this.h0(), this.m0());
                    this.itemRewards = null;
                }

                return this.itemRewardsFieldBuilder;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                    this.getItemRewardsFieldBuilder();
                }
            }

            @Override
            public g1_2.a_2 clone() {
                return this.clone_2();
            }
        }
    }

    public static final class DisplayOptions extends i0_2 implements j1_2 {
        private static final DisplayOptions defaultInstance = new DisplayOptions();
        @Deprecated
        public static final u1_2<DisplayOptions> PARSER = new com.google.protobuf.c_2<DisplayOptions>() {
            @Override
            public DisplayOptions d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new DisplayOptions(input, extensionRegistry);
            }
        };

        private static final long serialVersionUID = 0L;
        private int bitField0;
        private boolean displayStateAsPoints;
        private byte memoizedIsInitialized = -1;

        private DisplayOptions(i0_2.b_2<?> builder) {
            super(builder);
        }

        private DisplayOptions() {
            displayStateAsPoints = false;
        }

        private DisplayOptions(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            extensionRegistry.getClass();

            r2_2.b_2 unknownFields = r2_2.F();
            boolean done;

            try {
                for (done = false; !done; ) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            continue;
                        case 8:
                            bitField0 |= 1;
                            displayStateAsPoints = input.r();
                            continue;
                        default:
                            if (!a0(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (IOException e) {
                throw (new l0_2(e)).l(this);
            } finally {
                b = unknownFields.build();
                U();
            }
        }

        public static DisplayOptions getDefaultInstance() {
            return defaultInstance;
        }

        public static final q_2.b_2 getDescriptor() {
            return MetadataProto.displayOptionsDescriptor;
        }

        public static DisplayOptionsBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static DisplayOptionsBuilder newBuilder(DisplayOptions prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        @Override
        protected i0_2.f_2 S() {
            return MetadataProto.displayOptionsFieldAccessors.d(DisplayOptions.class, DisplayOptionsBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new DisplayOptions();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof DisplayOptions)) {
                return super.equals(obj);
            } else {
                DisplayOptions other = (DisplayOptions) obj;
                boolean result = true;
                result = result && this.hasDisplayStateAsPoints() == other.hasDisplayStateAsPoints();
                if (this.hasDisplayStateAsPoints()) {
                    result = result && this.getDisplayStateAsPoints() == other.getDisplayStateAsPoints();
                }

                result = result && this.b.equals(other.b);
                return result;
            }
        }

        @Override
        public u1_2<DisplayOptions> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if ((this.bitField0 & 1) != 0) {
                    size += m_2.e(1, this.displayStateAsPoints);
                }

                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 779 + getDescriptor().hashCode();
                if (this.hasDisplayStateAsPoints()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + k0_2.c(this.getDisplayStateAsPoints());
                }

                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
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
        public void writeTo(m_2 output) throws IOException {
            if ((this.bitField0 & 1) != 0) {
                output.m0(1, this.displayStateAsPoints);
            }

            this.b.writeTo(output);
        }

        @Override
        public DisplayOptionsBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected DisplayOptionsBuilder V(i0_2.c_2 builderParent) {
            return new DisplayOptionsBuilder(builderParent);
        }

        public boolean hasDisplayStateAsPoints() {
            return (this.bitField0 & 1) != 0;
        }

        public boolean getDisplayStateAsPoints() {
            return this.displayStateAsPoints;
        }

        @Override
        public DisplayOptions getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public DisplayOptionsBuilder toBuilder() {
            return this == defaultInstance ? new DisplayOptionsBuilder() : (new DisplayOptionsBuilder()).mergeFromMessage(this);
        }

        public static final class DisplayOptionsBuilder extends i0_2.b_2<DisplayOptionsBuilder> implements j1_2 {
            private int bitField0;
            private boolean displayStateAsPoints;

            private DisplayOptionsBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private DisplayOptionsBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            @Override
            public DisplayOptionsBuilder mergeFrom(k_2 input, w_2 extensionRegistry)
                    throws IOException {
                DisplayOptions parsedMessage = null;

                try {
                    parsedMessage = (DisplayOptions) DisplayOptions.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (DisplayOptions) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }
                return this;
            }

            @Override
            public DisplayOptionsBuilder K(d1_2 other) {
                if (other instanceof DisplayOptions) {
                    return this.mergeFromMessage((DisplayOptions) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            @Override
            public final DisplayOptionsBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public DisplayOptionsBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final DisplayOptionsBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return MetadataProto.displayOptionsDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return MetadataProto.displayOptionsFieldAccessors.d(DisplayOptions.class, DisplayOptionsBuilder.class);
            }

            @Override
            public DisplayOptionsBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public DisplayOptions build() {
                DisplayOptions result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                } else {
                    return result;
                }
            }

            @Override
            public DisplayOptions buildPartial() {
                DisplayOptions result = new DisplayOptions(this);
                int fromBitField = this.bitField0;
                int toBitField = 0;
                if ((fromBitField & 1) != 0) {
                    result.displayStateAsPoints = this.displayStateAsPoints;
                    toBitField |= 1;
                }

                result.bitField0 = toBitField;
                this.o0();
                return result;
            }

            @Override
            public DisplayOptionsBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public DisplayOptions getDefaultInstanceForType() {
                return DisplayOptions.getDefaultInstance();
            }

            public DisplayOptionsBuilder mergeFromMessage(DisplayOptions other) {
                if (other == DisplayOptions.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasDisplayStateAsPoints()) {
                        this.setDisplayStateAsPoints(other.getDisplayStateAsPoints());
                    }

                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            public DisplayOptionsBuilder setDisplayStateAsPoints(boolean displayStateAsPoints) {
                this.bitField0 |= 1;
                this.displayStateAsPoints = displayStateAsPoints;
                this.p0();
                return this;
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c) {
                }
            }

            @Override
            public g1_2.a_2 clone() {
                return this.clone_2();
            }
        }
    }
}
