package db;

import quest.MetadataProto;

import com.google.protobuf.d1_2;
import com.google.protobuf.d2_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoldRoute {

    private static com.google.protobuf.q_2.h_2 fileDescriptor = com.google.protobuf.q_2.h_2.u(
            new String[]{""},
            new com.google.protobuf.q_2.h_2[]{
                    MetadataProto.getDescriptor()
            });

    public static com.google.protobuf.q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class ProgressLevel extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;

        public static final class QuestRecord extends i0_2 implements QuestRecordOrBuilder {
            private static final long serialVersionUID = 0L;

            private static final QuestRecord defaultInstance = new QuestRecord();

            private byte memoizedIsInitialized;

            private int bitField0;

            private int questId;

            private MetadataProto.QuestState questState;

            private boolean claimedRewardBox;

            private int completionTimes;

            private long lastCompletionUnixSeconds;

            @Deprecated
            public static final u1_2<QuestRecord> parser = new com.google.protobuf.c_2<QuestRecord>() {
                @Override
                public QuestRecord d(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry)
                        throws l0_2 {
                    return new QuestRecord(input, extensionRegistry);
                }
            };

            public static QuestRecord getDefaultInstance() {
                return defaultInstance;
            }

            public QuestRecord getDefaultInstanceForType() {
                return defaultInstance;
            }

            public final r2_2 u() {
                return b;
            }

            private QuestRecord(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws l0_2 {
                this();
                extensionRegistry.getClass();
                r2_2.b_2 unknownFields = r2_2.F();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                if (!a0(input, unknownFields, extensionRegistry, tag)) done = true;
                                break;
                            case 8:
                                this.bitField0 |= 0x1;
                                this.questId = input.z();
                                break;
                            case 18: {
                                MetadataProto.QuestState.Builder subBuilder = null;
                                if ((this.bitField0 & 0x2) != 0) {
                                    subBuilder = this.questState.toBuilder();
                                }
                                this.questState = input.B(MetadataProto.QuestState.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.questState);
                                    this.questState = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x2;
                                break;
                            }
                            case 24:
                                this.bitField0 |= 0x4;
                                this.claimedRewardBox = input.r();
                                break;
                            case 32:
                                this.bitField0 |= 0x8;
                                this.completionTimes = input.z();
                                break;
                            case 40:
                                this.bitField0 |= 0x10;
                                this.lastCompletionUnixSeconds = input.A();
                                break;
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (java.io.IOException e) {
                    throw new l0_2(e).l(this);
                } finally {
                    this.b = unknownFields.build();
                    U();
                }
            }

            public static final com.google.protobuf.q_2.b_2 getDescriptor() {
                return GoldRoute.questRecordDescriptor;
            }

            @Override
            protected i0_2.f_2 S() {
                return GoldRoute.questRecordFieldAccessorTable
                        .d(QuestRecord.class, QuestRecordBuilder.class);
            }

            @Override
            protected Object X(i0_2.g_2 unused) {
                return new QuestRecord();
            }

            public u1_2<QuestRecord> getParserForType() {
                return parser;
            }

            private QuestRecord(i0_2.b_2<?> builder) {
                super(builder);

                this.memoizedIsInitialized = -1;
            }

            private QuestRecord() {
                this.memoizedIsInitialized = -1;
            }

            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                this.memoizedIsInitialized = 1;
                return true;
            }

            public boolean hasQuestId() {
                return (this.bitField0 & 0x1) != 0;
            }

            public int getQuestId() {
                return this.questId;
            }

            public boolean hasQuestState() {
                return (this.bitField0 & 0x2) != 0;
            }

            @Override
            public MetadataProto.QuestState getQuestState() {
                return this.questState == null ? MetadataProto.QuestState.getDefaultInstance() : this.questState;
            }

            public boolean hasClaimedRewardBox() {
                return (this.bitField0 & 0x4) != 0;
            }

            public boolean getClaimedRewardBox() {
                return this.claimedRewardBox;
            }

            public boolean hasCompletionTimes() {
                return (this.bitField0 & 0x8) != 0;
            }

            @Override
            public int getCompletionTimes() {
                return this.completionTimes;
            }

            public boolean hasLastCompletionUnixSeconds() {
                return (this.bitField0 & 0x10) != 0;
            }

            public long getLastCompletionUnixSeconds() {
                return this.lastCompletionUnixSeconds;
            }

            public void writeTo(com.google.protobuf.m_2 output) throws java.io.IOException {
                if ((this.bitField0 & 0x1) != 0)
                    output.G0(1, this.questId);
                if ((this.bitField0 & 0x2) != 0)
                    output.K0(2, getQuestState());
                if ((this.bitField0 & 0x4) != 0)
                    output.m0(3, this.claimedRewardBox);
                if ((this.bitField0 & 0x8) != 0)
                    output.G0(4, this.completionTimes);
                if ((this.bitField0 & 0x10) != 0)
                    output.I0(5, this.lastCompletionUnixSeconds);
                this.b.writeTo(output);
            }

            public int getSerializedSize() {
                int size = this.a_5;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if ((this.bitField0 & 0x1) != 0)
                    size += com.google.protobuf.m_2.x(1, this.questId);
                if ((this.bitField0 & 0x2) != 0)
                    size += com.google.protobuf.m_2.G(2, getQuestState());
                if ((this.bitField0 & 0x4) != 0)
                    size += com.google.protobuf.m_2.e(3, this.claimedRewardBox);
                if ((this.bitField0 & 0x8) != 0)
                    size += com.google.protobuf.m_2.x(4, this.completionTimes);
                if ((this.bitField0 & 0x10) != 0)
                    size += com.google.protobuf.m_2.z(5, this.lastCompletionUnixSeconds);
                size += this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof QuestRecord)) {
                    return super.equals(obj);
                }
                QuestRecord other = (QuestRecord) obj;

                boolean result = true;
                result = result && (hasQuestId() == other.hasQuestId());
                if (hasQuestId()) {
                    result = result && getQuestId() == other.getQuestId();
                }
                result = result && (hasQuestState() == other.hasQuestState());
                if (hasQuestState()) {
                    result = result && getQuestState().equals(other.getQuestState());
                }
                result = result && (hasClaimedRewardBox() == other.hasClaimedRewardBox());
                if (hasClaimedRewardBox()) {
                    result = result && getClaimedRewardBox() == other.getClaimedRewardBox();
                }
                result = result && (hasCompletionTimes() == other.hasCompletionTimes());
                if (hasCompletionTimes()) {
                    result = result && getCompletionTimes() == other.getCompletionTimes();
                }
                result = result && (hasLastCompletionUnixSeconds() == other.hasLastCompletionUnixSeconds());
                if (hasLastCompletionUnixSeconds()) {
                    result = result && getLastCompletionUnixSeconds() == other.getLastCompletionUnixSeconds();
                }
                result = result && this.b.equals(other.b);
                return result;
            }

            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if (hasQuestId()) {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + getQuestId();
                }
                if (hasQuestState()) {
                    hash = 37 * hash + 2;
                    hash = 53 * hash + getQuestState().hashCode();
                }
                if (hasClaimedRewardBox()) {
                    hash = 37 * hash + 3;
                    hash = 53 * hash + k0_2.c(getClaimedRewardBox());
                }
                if (hasCompletionTimes()) {
                    hash = 37 * hash + 4;
                    hash = 53 * hash + getCompletionTimes();
                }
                if (hasLastCompletionUnixSeconds()) {
                    hash = 37 * hash + 5;
                    hash = 53 * hash + k0_2.h(getLastCompletionUnixSeconds());
                }

                hash = 29 * hash + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            public QuestRecordBuilder newBuilderForType() {
                return newBuilder();
            }

            public static QuestRecordBuilder newBuilder() {
                return defaultInstance.toBuilder();
            }

            public QuestRecordBuilder toBuilder() {
                return (this == defaultInstance)
                        ? new QuestRecordBuilder() : (new QuestRecordBuilder()).mergeFrom(this);
            }

            protected QuestRecordBuilder V(i0_2.c_2 parent) {
                return new QuestRecordBuilder(parent);
            }

            public static final class QuestRecordBuilder extends i0_2.b_2<QuestRecordBuilder>
                    implements GoldRoute.ProgressLevel.QuestRecordOrBuilder {
                private int bitField0;

                private int questId;

                private MetadataProto.QuestState questState;

                private i2_2<MetadataProto.QuestState, MetadataProto.QuestState.Builder, Object> questStateBuilder;

                private boolean claimedRewardBox;

                private int completionTimes;

                private long lastCompletionUnixSeconds;

                public com.google.protobuf.q_2.b_2 f() {
                    return GoldRoute.questRecordDescriptor;
                }

                protected i0_2.f_2 j0() {
                    return GoldRoute.questRecordFieldAccessorTable
                            .d(GoldRoute.ProgressLevel.QuestRecord.class, QuestRecordBuilder.class);
                }

                private QuestRecordBuilder() {
                    maybeForceBuilderInitialization();
                }

                private QuestRecordBuilder(i0_2.c_2 parent) {
                    super(parent);

                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (i0_2.c)
                        getQuestStateFieldBuilder();
                }

                private i2_2<MetadataProto.QuestState, MetadataProto.QuestState.Builder, Object> getQuestStateFieldBuilder() {
                    if (this.questStateBuilder == null) {
                        this.questStateBuilder = new i2_2<>(getQuestState(), h0(), m0());
                        this.questState = null;
                    }
                    return this.questStateBuilder;
                }

                public QuestRecordBuilder h(com.google.protobuf.q_2.g_2 field, Object value) {
                    return super.h(field, value);
                }

                public QuestRecordBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
                    return super.a(field, value);
                }

                public QuestRecordBuilder K(d1_2 other) {
                    if (other instanceof GoldRoute.ProgressLevel.QuestRecord)
                        return mergeFrom((GoldRoute.ProgressLevel.QuestRecord) other);
                    super.K(other);
                    return this;
                }

                public QuestRecordBuilder mergeFrom(GoldRoute.ProgressLevel.QuestRecord other) {
                    if (other == GoldRoute.ProgressLevel.QuestRecord.getDefaultInstance()) return this;
                    if (other.hasQuestId()) setQuestId(other.getQuestId());
                    if (other.hasQuestState()) mergeQuestState(other.getQuestState());
                    if (other.hasClaimedRewardBox()) setClaimedRewardBox(other.getClaimedRewardBox());
                    if (other.hasCompletionTimes()) setCompletionTimes(other.getCompletionTimes());
                    if (other.hasLastCompletionUnixSeconds())
                        setLastCompletionUnixSeconds(other.getLastCompletionUnixSeconds());

                    Z(other.b);
                    p0();
                    return this;
                }

                public QuestRecordBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry)
                        throws IOException {
                    GoldRoute.ProgressLevel.QuestRecord parsedMessage = null;
                    try {
                        parsedMessage = GoldRoute.ProgressLevel.QuestRecord.parser.d(input, extensionRegistry);
                    } catch (l0_2 e) {
                        parsedMessage = (GoldRoute.ProgressLevel.QuestRecord) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) mergeFrom(parsedMessage);
                    }
                    return this;
                }

                public int getQuestId() {
                    return this.questId;
                }

                public QuestRecordBuilder setQuestId(int value) {
                    this.bitField0 |= 0x1;
                    this.questId = value;
                    p0();
                    return this;
                }

                @Override
                public MetadataProto.QuestState getQuestState() {
                    if (this.questStateBuilder == null) {
                        return this.questState == null ? MetadataProto.QuestState.getDefaultInstance() : this.questState;
                    }
                    return this.questStateBuilder.f();
                }

                public QuestRecordBuilder setQuestState(MetadataProto.QuestState value) {
                    if (this.questStateBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        this.questState = value;
                        p0();
                    } else {
                        this.questStateBuilder.i(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                public QuestRecordBuilder mergeQuestState(MetadataProto.QuestState value) {
                    if (this.questStateBuilder == null) {
                        if ((this.bitField0 & 0x2) != 0 && this.questState != null
                                && this.questState != MetadataProto.QuestState.getDefaultInstance()) {
                            this.questState = MetadataProto.QuestState.newBuilder(this.questState).mergeFrom(value).buildPartial();
                        } else {
                            this.questState = value;
                        }
                        p0();
                    } else {
                        this.questStateBuilder.g(value);
                    }
                    this.bitField0 |= 0x2;
                    return this;
                }

                public QuestRecordBuilder setClaimedRewardBox(boolean value) {
                    this.bitField0 |= 0x4;
                    this.claimedRewardBox = value;
                    p0();
                    return this;
                }

                @Override
                public int getCompletionTimes() {
                    return this.completionTimes;
                }

                public QuestRecordBuilder setCompletionTimes(int value) {
                    this.bitField0 |= 0x8;
                    this.completionTimes = value;
                    p0();
                    return this;
                }

                public QuestRecordBuilder setLastCompletionUnixSeconds(long value) {
                    this.bitField0 |= 0x10;
                    this.lastCompletionUnixSeconds = value;
                    p0();
                    return this;
                }

                public GoldRoute.ProgressLevel.QuestRecord build() {
                    GoldRoute.ProgressLevel.QuestRecord result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.a_2.a_3.a0(result);
                    }
                    return result;
                }

                public GoldRoute.ProgressLevel.QuestRecord buildPartial() {
                    GoldRoute.ProgressLevel.QuestRecord result = new GoldRoute.ProgressLevel.QuestRecord(this);
                    int fromBitField0 = this.bitField0;
                    int toBitField0 = 0;
                    if ((fromBitField0 & 0x1) != 0) {
                        result.questId = this.questId;
                        toBitField0 |= 0x1;
                    }
                    if ((fromBitField0 & 0x2) != 0) {
                        if (this.questStateBuilder == null) {
                            result.questState = this.questState;
                        } else {
                            result.questState = this.questStateBuilder.b();
                        }
                        toBitField0 |= 0x2;
                    }
                    if ((fromBitField0 & 0x4) != 0) {
                        result.claimedRewardBox = this.claimedRewardBox;
                        toBitField0 |= 0x4;
                    }
                    if ((fromBitField0 & 0x8) != 0) {
                        result.completionTimes = this.completionTimes;
                        toBitField0 |= 0x8;
                    }
                    if ((fromBitField0 & 0x10) != 0) {
                        result.lastCompletionUnixSeconds = this.lastCompletionUnixSeconds;
                        toBitField0 |= 0x10;
                    }
                    result.bitField0 = toBitField0;
                    o0();
                    return result;
                }

                public GoldRoute.ProgressLevel.QuestRecord getDefaultInstanceForType() {
                    return GoldRoute.ProgressLevel.QuestRecord.getDefaultInstance();
                }

                public QuestRecordBuilder clone_2() {
                    return super.clone_2();
                }

                public g1_2.a_2 clone() {
                    return clone_2();
                }

                public final QuestRecordBuilder Z(r2_2 unknownFields) {
                    return super.Z(unknownFields);
                }

                public final QuestRecordBuilder W(r2_2 unknownFields) {
                    return super.W(unknownFields);
                }
            }
        }

        public interface QuestRecordOrBuilder extends j1_2 {
            MetadataProto.QuestState getQuestState();

            int getCompletionTimes();
        }

        private static final ProgressLevel defaultInstance = new ProgressLevel();

        private byte memoizedIsInitialized;

        private List<QuestRecord> records;

        @Deprecated
        public static final u1_2<ProgressLevel> parser = new com.google.protobuf.c_2<ProgressLevel>() {
            @Override
            public ProgressLevel d(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new ProgressLevel(input, extensionRegistry);
            }
        };

        public static ProgressLevel getDefaultInstance() {
            return defaultInstance;
        }

        public ProgressLevel getDefaultInstanceForType() {
            return defaultInstance;
        }

        public final r2_2 u() {
            return b;
        }

        private ProgressLevel(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry) throws l0_2 {
            this();
            int mutable_bitField0_ = 0;
            extensionRegistry.getClass();
            r2_2.b_2 unknownFields = r2_2.F();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default:
                            if (!a0(input, unknownFields, extensionRegistry, tag)) done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 0x1) != 1) {
                                this.records = new ArrayList<QuestRecord>();
                                mutable_bitField0_ |= 0x1;
                            }
                            this.records.add(input.B(QuestRecord.parser, extensionRegistry));
                            break;
                    }
                }
            } catch (l0_2 e) {
                throw e.l(this);
            } catch (java.io.IOException e) {
                throw new l0_2(e).l(this);
            } finally {
                if ((mutable_bitField0_ & 0x1) == 1) this.records = Collections.unmodifiableList(this.records);
                this.b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2 getDescriptor() {
            return GoldRoute.questDescriptor;
        }

        @Override
        protected i0_2.f_2 S() {
            return GoldRoute.questFieldAccessorTable
                    .d(ProgressLevel.class, QuestBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new ProgressLevel();
        }

        public u1_2<ProgressLevel> getParserForType() {
            return parser;
        }

        private ProgressLevel(i0_2.b_2<?> builder) {
            super(builder);

            this.memoizedIsInitialized = -1;
        }

        private ProgressLevel() {
            this.records = Collections.emptyList();
            this.memoizedIsInitialized = -1;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        public void writeTo(com.google.protobuf.m_2 output) throws java.io.IOException {
            for (int i = 0; i < this.records.size(); i++)
                output.K0(1, this.records.get(i));
            this.b.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.records.size(); i++)
                size += com.google.protobuf.m_2.G(1, this.records.get(i));
            size += this.b.getSerializedSize();
            this.a_5 = size;
            return size;
        }

        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof ProgressLevel)) {
                return super.equals(obj);
            }
            ProgressLevel other = (ProgressLevel) obj;

            boolean result = true;
            result = result && getRecordsList()
                    .equals(other.getRecordsList());
            result = result && this.b.equals(other.b);
            return result;
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            hash = 19 * hash + getDescriptor().hashCode();
            if (getRecordsCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + getRecordsList().hashCode();
            }
            hash = 29 * hash + this.b.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public int getRecordsCount() {
            return this.records.size();
        }

        public List<QuestRecord> getRecordsList() {
            return this.records;
        }

        public QuestBuilder newBuilderForType() {
            return newBuilder();
        }

        public static QuestBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static QuestBuilder newBuilder(ProgressLevel prototype) {
            return defaultInstance.toBuilder().mergeFrom(prototype);
        }

        public QuestBuilder toBuilder() {
            return (this == defaultInstance)
                    ? new QuestBuilder() : (new QuestBuilder()).mergeFrom(this);
        }

        protected QuestBuilder V(i0_2.c_2 parent) {
            return new QuestBuilder(parent);
        }

        public static final class QuestBuilder extends i0_2.b_2<QuestBuilder>
                implements j1_2 {
            public com.google.protobuf.q_2.b_2 f() {
                return GoldRoute.questDescriptor;
            }

            protected i0_2.f_2 j0() {
                return GoldRoute.questFieldAccessorTable
                        .d(GoldRoute.ProgressLevel.class, GoldRoute.ProgressLevel.QuestBuilder.class);
            }

            private QuestBuilder() {
                this.records = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            private QuestBuilder(i0_2.c_2 parent) {
                super(parent);

                this.records = Collections.emptyList();

                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (i0_2.c)
                    getRecordsFieldBuilder();
            }

            public QuestBuilder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            public QuestBuilder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            public QuestBuilder K(d1_2 other) {
                if (other instanceof ProgressLevel)
                    return mergeFrom((ProgressLevel) other);
                super.K(other);
                return this;
            }

            public QuestBuilder mergeFrom(ProgressLevel other) {
                if (other == ProgressLevel.getDefaultInstance()) return this;
                if (this.recordsBuilder == null) {
                    if (!(other.records).isEmpty()) {
                        if (this.records.isEmpty()) {
                            this.records = other.records;
                            this.bitField0 &= 0xFFFFFFFE;
                        } else {
                            ensureRecordsIsMutable();
                            this.records.addAll(other.records);
                        }
                        p0();
                    }
                } else if (!(other.records).isEmpty()) {
                    if (this.recordsBuilder.o()) {
                        this.recordsBuilder.f();
                        this.recordsBuilder = null;
                        this.records = other.records;
                        this.bitField0 &= 0xFFFFFFFE;
                        this.recordsBuilder = i0_2.c ? getRecordsFieldBuilder() : null;
                    } else {
                        this.recordsBuilder.b(other.records);
                    }
                }
                Z(other.b);
                p0();
                return this;
            }

            public QuestBuilder mergeFrom(com.google.protobuf.k_2 input, com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                ProgressLevel parsedMessage = null;
                try {
                    parsedMessage = ProgressLevel.parser.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (ProgressLevel) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) mergeFrom(parsedMessage);
                }
                return this;
            }

            private int bitField0;

            private List<QuestRecord> records;

            private d2_2<QuestRecord, QuestRecord.QuestRecordBuilder, GoldRoute.ProgressLevel.QuestRecordOrBuilder> recordsBuilder;

            private void ensureRecordsIsMutable() {
                if ((this.bitField0 & 0x1) != 1) {
                    this.records = new ArrayList<>(this.records);
                    this.bitField0 |= 0x1;
                }
            }

            private d2_2<QuestRecord, QuestRecord.QuestRecordBuilder, GoldRoute.ProgressLevel.QuestRecordOrBuilder> getRecordsFieldBuilder() {
                if (this.recordsBuilder == null) {
                    this.recordsBuilder = new d2_2<>(this.records, (this.bitField0 & 0x1) != 0, h0(), m0());
                    this.records = null;
                }
                return this.recordsBuilder;
            }

            public ProgressLevel build() {
                ProgressLevel result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            public ProgressLevel buildPartial() {
                ProgressLevel result = new ProgressLevel(this);
                int fromBitField0 = this.bitField0;
                if (this.recordsBuilder == null) {
                    if ((fromBitField0 & 0x1) != 0) {
                        this.records = Collections.unmodifiableList(this.records);
                        this.bitField0 &= 0xFFFFFFFE;
                    }
                    result.records = this.records;
                } else {
                    result.records = this.recordsBuilder.e();
                }
                o0();
                return result;
            }

            public ProgressLevel getDefaultInstanceForType() {
                return ProgressLevel.getDefaultInstance();
            }

            public QuestBuilder clone_2() {
                return super.clone_2();
            }

            public g1_2.a_2 clone() {
                return clone_2();
            }

            public final QuestBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            public final QuestBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }
    }

    private static final com.google.protobuf.q_2.b_2 questDescriptor =
            (com.google.protobuf.q_2.b_2) getDescriptor().p().get(0);

    private static final i0_2.f_2 questFieldAccessorTable = new i0_2.f_2(questDescriptor, new String[]{"Quest"});

    private static final com.google.protobuf.q_2.b_2 questRecordDescriptor =
            (com.google.protobuf.q_2.b_2) questDescriptor.r().get(0);

    private static final i0_2.f_2 questRecordFieldAccessorTable = new i0_2.f_2(questRecordDescriptor, new String[]{"QuestId", "QuestState", "ClaimedRewardBox", "CompletionTimes", "LastCompletionUnixSeconds"});

    static {
        MetadataProto.getDescriptor();
    }
}
