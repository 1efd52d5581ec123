package app.settings;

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

public final class TutorialProto {

    private static q_2.h_2 fileDescriptor = q_2.h_2.u(new String[]{""}, new q_2.h_2[0]);
    private static final q_2.b_2 tutorialDescriptor = (q_2.b_2) getDescriptor().p().get(0);
    private static final i0_2.f_2 tutorialFieldAccessorTable = new i0_2.f_2(tutorialDescriptor, new String[0]);
    private static final q_2.b_2 timerDescriptor = (q_2.b_2) getDescriptor().p().get(1);
    private static final i0_2.f_2 timerFieldAccessorTable = new i0_2.f_2(timerDescriptor, new String[0]);

    public static q_2.h_2 getDescriptor() {
        return fileDescriptor;
    }

    public static final class Tutorial extends i0_2 implements j1_2 {
        private static final Tutorial DEFAULT_INSTANCE = new Tutorial();
        @Deprecated
        public static final u1_2<Tutorial> PARSER = new com.google.protobuf.c_2<Tutorial>() {
            @Override
            public Tutorial d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new Tutorial(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;

        private Tutorial(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Tutorial() {
        }

        private Tutorial(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            r2_2.b_2 unknownFields = r2_2.F();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    // Unknown fields are kept until the end tag (0) is read
                    if (tag == 0 || !a0(input, unknownFields, extensionRegistry, tag)) {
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

        public static Tutorial getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return TutorialProto.timerDescriptor;
        }

        public static TutorialBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected i0_2.f_2 S() {
            return TutorialProto.timerFieldAccessorTable.d(Tutorial.class, TutorialBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new Tutorial();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Tutorial)) {
                return super.equals(obj);
            } else {
                i0_2 other = (Tutorial) obj;
                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public u1_2<Tutorial> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public Tutorial getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public TutorialBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TutorialBuilder V(i0_2.c_2 parent) {
            return new TutorialBuilder(parent);
        }

        @Override
        public TutorialBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new TutorialBuilder() : (new TutorialBuilder()).mergeFromMessage(this);
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            this.b.writeTo(output);
        }


        public enum Step implements z1_2 {
            UNKNOWN(0),
            HERE(1),
            LEARN_ATTACK(2),
            LEARN_INSPECT(3),
            LEARN_OPEN_CHEST(4),
            LEARN_NPC(8),
            LEARN_COLLECT_FRUIT(11),
            LEARN_CHAT(12),
            LEARN_OUTFIT(14),
            LEARN_CONFIG(15),
            LEARN_MOVE_PC(18),
            LEARN_COLLECT_FLOWER(20),
            LEARN_AUTO_ATTACK(22),
            LEARN_PET(23),
            LEARN_STORYLINE(24),
            WELCOME(25),
            LEARN_SWAP(27),
            LEARN_MOVE_ON_CLICK(29),
            THIS_WAY_WEST(30),
            THIS_WAY_EAST(31);

            private static final k0_2.d_2<Step> internalValueMap = new k0_2.d_2<Step>() {
                @Override
                public Step findValueByNumber(int number) {
                    return Step.forNumber(number);
                }
            };
            private static final Step[] VALUES = values();
            private final int value;

            private Step(int value) {
                this.value = value;
            }

            public static Step forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return HERE;
                    case 2:
                        return LEARN_ATTACK;
                    case 3:
                        return LEARN_INSPECT;
                    case 4:
                        return LEARN_OPEN_CHEST;
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 13:
                    case 16:
                    case 17:
                    case 19:
                    case 21:
                    case 26:
                    case 28:
                    default:
                        return null;
                    case 8:
                        return LEARN_NPC;
                    case 11:
                        return LEARN_COLLECT_FRUIT;
                    case 12:
                        return LEARN_CHAT;
                    case 14:
                        return LEARN_OUTFIT;
                    case 15:
                        return LEARN_CONFIG;
                    case 18:
                        return LEARN_MOVE_PC;
                    case 20:
                        return LEARN_COLLECT_FLOWER;
                    case 22:
                        return LEARN_AUTO_ATTACK;
                    case 23:
                        return LEARN_PET;
                    case 24:
                        return LEARN_STORYLINE;
                    case 25:
                        return WELCOME;
                    case 27:
                        return LEARN_SWAP;
                    case 29:
                        return LEARN_MOVE_ON_CLICK;
                    case 30:
                        return THIS_WAY_WEST;
                    case 31:
                        return THIS_WAY_EAST;
                }
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) Tutorial.getDescriptor().p().get(0);
            }

            @Deprecated
            public static Step fromNumber(int number) {
                return forNumber(number);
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

        public static final class TutorialBuilder extends i0_2.b_2<TutorialBuilder> implements j1_2 {
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = i0_2.c;
            }

            @Override
            public TutorialBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                Tutorial parsedMessage = null;

                try {
                    parsedMessage = Tutorial.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Tutorial) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public TutorialBuilder K(d1_2 other) {
                if (other instanceof Tutorial) {
                    return this.mergeFromMessage((Tutorial) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            @Override
            public final TutorialBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public TutorialBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final TutorialBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return TutorialProto.timerDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return TutorialProto.timerFieldAccessorTable.d(Tutorial.class, TutorialBuilder.class);
            }

            @Override
            public TutorialBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Tutorial build() {
                Tutorial result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
            }

            @Override
            public Tutorial buildPartial() {
                Tutorial result = new Tutorial(this);
                this.o0();
                return result;
            }

            @Override
            public TutorialBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Tutorial getDefaultInstanceForType() {
                return Tutorial.getDefaultInstance();
            }

            public TutorialBuilder mergeFromMessage(Tutorial other) {
                if (other == Tutorial.getDefaultInstance()) {
                    return this;
                } else {
                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public g1_2.a_2 clone() {
                return this.clone_2();
            }

            private TutorialBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private TutorialBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }

    public static final class Timer2 extends i0_2 implements j1_2 {
        private static final Timer2 DEFAULT_INSTANCE = new Timer2();
        @Deprecated
        public static final u1_2<Timer2> PARSER = new com.google.protobuf.c_2<Timer2>() {
            @Override
            public Timer2 d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new Timer2(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0L;
        private byte memoizedIsInitialized = -1;

        private Timer2(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Timer2() {
        }

        private Timer2(k_2 input, w_2 extensionRegistry) throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            r2_2.b_2 unknownFields = r2_2.F();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.L();
                    // Unknown fields are kept until the end tag (0) is read
                    if (tag == 0 || !a0(input, unknownFields, extensionRegistry, tag)) {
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

        public static Timer2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final q_2.b_2 getDescriptor() {
            return TutorialProto.tutorialDescriptor;
        }

        public static TimerBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        protected i0_2.f_2 S() {
            return TutorialProto.tutorialFieldAccessorTable.d(Timer2.class, TimerBuilder.class);
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new Timer2();
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Timer2)) {
                return super.equals(obj);
            } else {
                i0_2 other = (Timer2) obj;
                if (!this.b.equals(other.b)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public u1_2<Timer2> getParserForType() {
            return PARSER;
        }

        @Override
        public int getSerializedSize() {
            int size = this.a_5;
            if (size != -1) {
                return size;
            } else {
                size = 0 + this.b.getSerializedSize();
                this.a_5 = size;
                return size;
            }
        }

        @Override
        public Timer2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public int hashCode() {
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            } else {
                hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                hash = hash * 29 + this.b.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            } else if (initialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        @Override
        public TimerBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TimerBuilder V(i0_2.c_2 parent) {
            return new TimerBuilder(parent);
        }

        @Override
        public TimerBuilder toBuilder() {
            return this == DEFAULT_INSTANCE ? new TimerBuilder() : (new TimerBuilder()).mergeFromMessage(this);
        }

        @Override
        public final r2_2 u() {
            return this.b;
        }

        @Override
        public void writeTo(m_2 output) throws IOException {
            this.b.writeTo(output);
        }


        public enum Duration implements z1_2 {
            UNKNOWN(0),
            DURATION_10_SECONDS(1),
            DURATION_20_SECONDS(2),
            DURATION_60_SECONDS(3);

            private static final k0_2.d_2<Duration> internalValueMap = new k0_2.d_2<Duration>() {
                @Override
                public Duration findValueByNumber(int number) {
                    return Duration.forNumber(number);
                }
            };
            private static final Duration[] VALUES = values();
            private final int value;

            private Duration(int value) {
                this.value = value;
            }

            public static Duration forNumber(int number) {
                switch (number) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return DURATION_10_SECONDS;
                    case 2:
                        return DURATION_20_SECONDS;
                    case 3:
                        return DURATION_60_SECONDS;
                    default:
                        return null;
                }
            }

            public static final q_2.e_2 getDescriptor() {
                return (q_2.e_2) Timer2.getDescriptor().p().get(0);
            }

            @Deprecated
            public static Duration fromNumber(int number) {
                return forNumber(number);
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

        public static final class TimerBuilder extends i0_2.b_2<TimerBuilder> implements j1_2 {
            private void maybeForceBuilderInitialization() {
                boolean alwaysUseFieldBuilders = i0_2.c;
            }

            @Override
            public TimerBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                Timer2 parsedMessage = null;

                try {
                    parsedMessage = Timer2.PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Timer2) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFromMessage(parsedMessage);
                    }

                }

                return this;
            }

            @Override
            public TimerBuilder K(d1_2 other) {
                if (other instanceof Timer2) {
                    return this.mergeFromMessage((Timer2) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            @Override
            public final TimerBuilder Z(r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public TimerBuilder a(q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public final TimerBuilder W(r2_2 unknownFields) {
                return super.W(unknownFields);
            }

            @Override
            public q_2.b_2 f() {
                return TutorialProto.tutorialDescriptor;
            }

            @Override
            protected i0_2.f_2 j0() {
                return TutorialProto.tutorialFieldAccessorTable.d(Timer2.class, TimerBuilder.class);
            }

            @Override
            public TimerBuilder h(q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Timer2 build() {
                Timer2 result = this.buildPartial();
                if (result.isInitialized()) {
                    return result;
                } else {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
            }

            @Override
            public Timer2 buildPartial() {
                Timer2 result = new Timer2(this);
                this.o0();
                return result;
            }

            @Override
            public TimerBuilder clone_2() {
                return super.clone_2();
            }

            @Override
            public Timer2 getDefaultInstanceForType() {
                return Timer2.getDefaultInstance();
            }

            public TimerBuilder mergeFromMessage(Timer2 other) {
                if (other == Timer2.getDefaultInstance()) {
                    return this;
                } else {
                    this.Z(other.b);
                    this.p0();
                    return this;
                }
            }

            @Override
            public g1_2.a_2 clone() {
                return this.clone_2();
            }

            private TimerBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private TimerBuilder(i0_2.c_2 parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }
        }
    }
}
