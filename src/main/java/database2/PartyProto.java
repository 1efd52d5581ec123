package database2;

import com.google.protobuf.d1_2;
import com.google.protobuf.g1_2;
import com.google.protobuf.i0_2;
import com.google.protobuf.i2_2;
import com.google.protobuf.j1_2;
import com.google.protobuf.k0_2;
import com.google.protobuf.l0_2;
import com.google.protobuf.r2_2;
import com.google.protobuf.u1_2;
import com.google.protobuf.z1_2;

import java.io.IOException;
import java.util.List;

public final class PartyProto {
    private static com.google.protobuf.q_2.h_2
            descriptor = com.google.protobuf.q_2.h_2.u(
            new String[]{""},
            new com.google.protobuf.q_2.h_2[0]);
    private static final com.google.protobuf.q_2.b_2
            requestDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(0);
    private static final i0_2.f_2 requestFieldAccessors =
            new i0_2.f_2(requestDescriptor,
                    new String[]{"FormParty", "LeaveParty", "Request",});
    private static final com.google.protobuf.q_2.b_2
            responseDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(1);
    private static final i0_2.f_2 responseFieldAccessors =
            new i0_2.f_2(responseDescriptor,
                    new String[]{"FormParty", "PlayerFormingParty", "PartyFormed", "LeaveParty", "PlayerLeftParty", "Response",});
    private static final com.google.protobuf.q_2.b_2
            formPartyDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(2);
    private static final i0_2.f_2 formPartyFieldAccessors =
            new i0_2.f_2(formPartyDescriptor,
                    new String[]{});
    private static final com.google.protobuf.q_2.b_2
            formPartyStatusDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(3);
    private static final i0_2.f_2 formPartyStatusFieldAccessors =
            new i0_2.f_2(formPartyStatusDescriptor,
                    new String[]{"Status",});
    private static final com.google.protobuf.q_2.b_2
            playerFormingPartyDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(4);
    private static final i0_2.f_2 playerFormingPartyFieldAccessors =
            new i0_2.f_2(playerFormingPartyDescriptor,
                    new String[]{"PlayerMapId","PartyFormingUnixMillis",});
    private static final com.google.protobuf.q_2.b_2
            partyFormedDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(5);
    private static final i0_2.f_2 partyFormedFieldAccessors =
            new i0_2.f_2(partyFormedDescriptor,
                    new String[]{"Status","PlayerMapId",});
    private static final com.google.protobuf.q_2.b_2
            leavePartyDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(6);
    private static final i0_2.f_2 leavePartyFieldAccessors =
            new i0_2.f_2(leavePartyDescriptor,
                    new String[]{});
    private static final com.google.protobuf.q_2.b_2
            leavePartyStatusDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(7);
    private static final i0_2.f_2 leavePartyStatusFieldAccessors =
            new i0_2.f_2(leavePartyStatusDescriptor,
                    new String[]{"Status",});
    private static final com.google.protobuf.q_2.b_2
            playerLeftPartyDescriptor = (com.google.protobuf.q_2.b_2) getDescriptor().p().get(8);
    private static final i0_2.f_2 playerLeftPartyFieldAccessors =
            new i0_2.f_2(playerLeftPartyDescriptor,
                    new String[]{"PlayerMapId",});

    public static com.google.protobuf.q_2.h_2
    getDescriptor() {
        return descriptor;
    }

    public static final class PlayerLeftParty extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private PlayerLeftParty(i0_2.b_2<?> builder) {
            super(builder);
        }

        private PlayerLeftParty() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new PlayerLeftParty();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private PlayerLeftParty(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 8:
                            bitField0_ |= 0x00000001;
                            playerMapId_ = input.A();
                            break;
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.playerLeftPartyDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.playerLeftPartyFieldAccessors
                    .d(
                            PlayerLeftParty.class, Builder.class);
        }

        private int bitField0_;
        private long playerMapId_;

        public boolean hasPlayerMapId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public long getPlayerMapId() {
            return playerMapId_;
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.I0(1, playerMapId_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2
                        .z(1, playerMapId_);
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
            if (!(obj instanceof PlayerLeftParty)) {
                return super.equals(obj);
            }
            PlayerLeftParty other = (PlayerLeftParty) obj;

            if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
            if (hasPlayerMapId()) {
                if (getPlayerMapId()
                        != other.getPlayerMapId()) return false;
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
            if (hasPlayerMapId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + k0_2.h(
                        getPlayerMapId());
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayerLeftParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.playerLeftPartyFieldAccessors
                        .d(
                                PlayerLeftParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.playerLeftPartyDescriptor;
            }

            @Override
            public PlayerLeftParty getDefaultInstanceForType() {
                return PlayerLeftParty.getDefaultInstance();
            }

            @Override
            public PlayerLeftParty build() {
                PlayerLeftParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public PlayerLeftParty buildPartial() {
                PlayerLeftParty result = new PlayerLeftParty(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.playerMapId_ = playerMapId_;
                    to_bitField0_ |= 0x00000001;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof PlayerLeftParty) {
                    return mergeFrom((PlayerLeftParty) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(PlayerLeftParty other) {
                if (other == PlayerLeftParty.getDefaultInstance()) return this;
                if (other.hasPlayerMapId()) {
                    setPlayerMapId(other.getPlayerMapId());
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                PlayerLeftParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (PlayerLeftParty) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long playerMapId_;

            public Builder setPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                playerMapId_ = value;
                p0();
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final PlayerLeftParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PlayerLeftParty();
        }

        public static PlayerLeftParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<PlayerLeftParty>
                PARSER = new com.google.protobuf.c_2<PlayerLeftParty>() {
            @Override
            public PlayerLeftParty d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new PlayerLeftParty(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<PlayerLeftParty> getParserForType() {
            return PARSER;
        }

        @Override
        public PlayerLeftParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class LeavePartyStatus extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private LeavePartyStatus(i0_2.b_2<?> builder) {
            super(builder);
        }

        private LeavePartyStatus() {
            status_ = 0;
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new LeavePartyStatus();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private LeavePartyStatus(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 8: {
                            int rawValue = input.u();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.Z(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.leavePartyStatusDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.leavePartyStatusFieldAccessors
                    .d(
                            LeavePartyStatus.class, Builder.class);
        }

        public enum Status
                implements z1_2 {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final k0_2.d_2<Status> internalValueMap =
                    new k0_2.d_2<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            public static final com.google.protobuf.q_2.e_2
            getDescriptor() {
                return (com.google.protobuf.q_2.e_2) LeavePartyStatus.getDescriptor().p().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final com.google.protobuf.q_2.f_2
            c() {
                return (com.google.protobuf.q_2.f_2) getDescriptor().p().get(ordinal());
            }

            private final int value;

            Status(int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.u0(1, status_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2
                        .l(1, status_);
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
            if (!(obj instanceof LeavePartyStatus)) {
                return super.equals(obj);
            }
            LeavePartyStatus other = (LeavePartyStatus) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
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
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LeavePartyStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.leavePartyStatusFieldAccessors
                        .d(
                                LeavePartyStatus.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.leavePartyStatusDescriptor;
            }

            @Override
            public LeavePartyStatus getDefaultInstanceForType() {
                return LeavePartyStatus.getDefaultInstance();
            }

            @Override
            public LeavePartyStatus build() {
                LeavePartyStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public LeavePartyStatus buildPartial() {
                LeavePartyStatus result = new LeavePartyStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof LeavePartyStatus) {
                    return mergeFrom((LeavePartyStatus) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(LeavePartyStatus other) {
                if (other == LeavePartyStatus.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                LeavePartyStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (LeavePartyStatus) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                p0();
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final LeavePartyStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LeavePartyStatus();
        }

        public static LeavePartyStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<LeavePartyStatus>
                PARSER = new com.google.protobuf.c_2<LeavePartyStatus>() {
            @Override
            public LeavePartyStatus d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new LeavePartyStatus(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<LeavePartyStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public LeavePartyStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class LeaveParty extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private LeaveParty(i0_2.b_2<?> builder) {
            super(builder);
        }

        private LeaveParty() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new LeaveParty();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private LeaveParty(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.leavePartyDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.leavePartyFieldAccessors
                    .d(
                            LeaveParty.class, Builder.class);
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LeaveParty)) {
                return super.equals(obj);
            }
            LeaveParty other = (LeaveParty) obj;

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
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LeaveParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.leavePartyFieldAccessors
                        .d(
                                LeaveParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.leavePartyDescriptor;
            }

            @Override
            public LeaveParty getDefaultInstanceForType() {
                return LeaveParty.getDefaultInstance();
            }

            @Override
            public LeaveParty build() {
                LeaveParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public LeaveParty buildPartial() {
                LeaveParty result = new LeaveParty(this);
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof LeaveParty) {
                    return mergeFrom((LeaveParty) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(LeaveParty other) {
                if (other == LeaveParty.getDefaultInstance()) return this;
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                LeaveParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (LeaveParty) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final LeaveParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new LeaveParty();
        }

        public static LeaveParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<LeaveParty>
                PARSER = new com.google.protobuf.c_2<LeaveParty>() {
            @Override
            public LeaveParty d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new LeaveParty(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<LeaveParty> getParserForType() {
            return PARSER;
        }

        @Override
        public LeaveParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class PartyFormed extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private PartyFormed(i0_2.b_2<?> builder) {
            super(builder);
        }

        private PartyFormed() {
            status_ = 0;
            playerMapIds_ = emptyLongList();
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new PartyFormed();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private PartyFormed(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
                throws l0_2 {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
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
                        case 8: {
                            int rawValue = input.u();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.Z(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        case 16: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                playerMapIds_ = i0_2.Z();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            playerMapIds_.q(input.A());
                            break;
                        }
                        case 18: {
                            // packed encoding of the repeated field
                            int length = input.q(input.D());
                            if (!((mutable_bitField0_ & 0x00000002) != 0)
                                    && input.e() > 0) {
                                playerMapIds_ = i0_2.Z();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            while (input.e() > 0) {
                                playerMapIds_.q(input.A());
                            }
                            input.p(length);
                            break;
                        }
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_.m();
                }
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.partyFormedDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.partyFormedFieldAccessors
                    .d(
                            PartyFormed.class, Builder.class);
        }

        public enum Status
                implements z1_2 {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final k0_2.d_2<Status> internalValueMap =
                    new k0_2.d_2<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            public static final com.google.protobuf.q_2.e_2
            getDescriptor() {
                return (com.google.protobuf.q_2.e_2) PartyFormed.getDescriptor().p().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final com.google.protobuf.q_2.f_2
            c() {
                return (com.google.protobuf.q_2.f_2) getDescriptor().p().get(ordinal());
            }

            private final int value;

            Status(int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
        }

        private k0_2.i_2 playerMapIds_;

        public List<Long>
        getPlayerMapIdsList() {
            return playerMapIds_;
        }

        public int getPlayerMapIdsCount() {
            return playerMapIds_.size();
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.u0(1, status_);
            }
            for (int i = 0; i < playerMapIds_.size(); i++) {
                output.I0(2, playerMapIds_.getLong(i));
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2
                        .l(1, status_);
            }
            {
                int dataSize = 0;
                for (int i = 0; i < playerMapIds_.size(); i++) {
                    dataSize += com.google.protobuf.m_2
                            .A(
                                    playerMapIds_.getLong(i));
                }
                size += dataSize;
                size += 1 * getPlayerMapIdsList().size();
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
            if (!(obj instanceof PartyFormed)) {
                return super.equals(obj);
            }
            PartyFormed other = (PartyFormed) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!getPlayerMapIdsList()
                    .equals(other.getPlayerMapIdsList())) return false;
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
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            if (getPlayerMapIdsCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPlayerMapIdsList().hashCode();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PartyFormed prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.partyFormedFieldAccessors
                        .d(
                                PartyFormed.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.partyFormedDescriptor;
            }

            @Override
            public PartyFormed getDefaultInstanceForType() {
                return PartyFormed.getDefaultInstance();
            }

            @Override
            public PartyFormed build() {
                PartyFormed result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public PartyFormed buildPartial() {
                PartyFormed result = new PartyFormed(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                if (((bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_.m();
                    bitField0_ = (bitField0_ & ~0x00000002);
                }
                result.playerMapIds_ = playerMapIds_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof PartyFormed) {
                    return mergeFrom((PartyFormed) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(PartyFormed other) {
                if (other == PartyFormed.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                if (!other.playerMapIds_.isEmpty()) {
                    if (playerMapIds_.isEmpty()) {
                        playerMapIds_ = other.playerMapIds_;
                        bitField0_ = (bitField0_ & ~0x00000002);
                    } else {
                        ensurePlayerMapIdsIsMutable();
                        playerMapIds_.addAll(other.playerMapIds_);
                    }
                    p0();
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                PartyFormed parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (PartyFormed) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                p0();
                return this;
            }

            private k0_2.i_2 playerMapIds_ = emptyLongList();

            private void ensurePlayerMapIdsIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    playerMapIds_ = mutableCopy(playerMapIds_);
                    bitField0_ |= 0x00000002;
                }
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final PartyFormed DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PartyFormed();
        }

        public static PartyFormed getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<PartyFormed>
                PARSER = new com.google.protobuf.c_2<PartyFormed>() {
            @Override
            public PartyFormed d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new PartyFormed(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<PartyFormed> getParserForType() {
            return PARSER;
        }

        @Override
        public PartyFormed getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class PlayerFormingParty extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private PlayerFormingParty(i0_2.b_2<?> builder) {
            super(builder);
        }

        private PlayerFormingParty() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new PlayerFormingParty();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private PlayerFormingParty(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 8:
                            bitField0_ |= 0x00000001;
                            playerMapId_ = input.A();
                            break;
                        case 16:
                            bitField0_ |= 0x00000002;
                            partyFormingUnixMillis_ = input.A();
                            break;
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.playerFormingPartyDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.playerFormingPartyFieldAccessors
                    .d(
                            PlayerFormingParty.class, Builder.class);
        }

        private int bitField0_;
        private long playerMapId_;

        public boolean hasPlayerMapId() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public long getPlayerMapId() {
            return playerMapId_;
        }

        private long partyFormingUnixMillis_;

        public boolean hasPartyFormingUnixMillis() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public long getPartyFormingUnixMillis() {
            return partyFormingUnixMillis_;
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.I0(1, playerMapId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                output.I0(2, partyFormingUnixMillis_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2
                        .z(1, playerMapId_);
            }
            if (((bitField0_ & 0x00000002) != 0)) {
                size += com.google.protobuf.m_2
                        .z(2, partyFormingUnixMillis_);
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
            if (!(obj instanceof PlayerFormingParty)) {
                return super.equals(obj);
            }
            PlayerFormingParty other = (PlayerFormingParty) obj;

            if (hasPlayerMapId() != other.hasPlayerMapId()) return false;
            if (hasPlayerMapId()) {
                if (getPlayerMapId()
                        != other.getPlayerMapId()) return false;
            }
            if (hasPartyFormingUnixMillis() != other.hasPartyFormingUnixMillis())
                return false;
            if (hasPartyFormingUnixMillis()) {
                if (getPartyFormingUnixMillis()
                        != other.getPartyFormingUnixMillis()) return false;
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
            if (hasPlayerMapId()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + k0_2.h(
                        getPlayerMapId());
            }
            if (hasPartyFormingUnixMillis()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + k0_2.h(
                        getPartyFormingUnixMillis());
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PlayerFormingParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.playerFormingPartyFieldAccessors
                        .d(
                                PlayerFormingParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.playerFormingPartyDescriptor;
            }

            @Override
            public PlayerFormingParty getDefaultInstanceForType() {
                return PlayerFormingParty.getDefaultInstance();
            }

            @Override
            public PlayerFormingParty build() {
                PlayerFormingParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public PlayerFormingParty buildPartial() {
                PlayerFormingParty result = new PlayerFormingParty(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.playerMapId_ = playerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) != 0)) {
                    result.partyFormingUnixMillis_ = partyFormingUnixMillis_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof PlayerFormingParty) {
                    return mergeFrom((PlayerFormingParty) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(PlayerFormingParty other) {
                if (other == PlayerFormingParty.getDefaultInstance()) return this;
                if (other.hasPlayerMapId()) {
                    setPlayerMapId(other.getPlayerMapId());
                }
                if (other.hasPartyFormingUnixMillis()) {
                    setPartyFormingUnixMillis(other.getPartyFormingUnixMillis());
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                PlayerFormingParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (PlayerFormingParty) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private long playerMapId_;

            public Builder setPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                playerMapId_ = value;
                p0();
                return this;
            }

            private long partyFormingUnixMillis_;

            public Builder setPartyFormingUnixMillis(long value) {
                bitField0_ |= 0x00000002;
                partyFormingUnixMillis_ = value;
                p0();
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final PlayerFormingParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PlayerFormingParty();
        }

        public static PlayerFormingParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<PlayerFormingParty>
                PARSER = new com.google.protobuf.c_2<PlayerFormingParty>() {
            @Override
            public PlayerFormingParty d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new PlayerFormingParty(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<PlayerFormingParty> getParserForType() {
            return PARSER;
        }

        @Override
        public PlayerFormingParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class FormPartyStatus extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private FormPartyStatus(i0_2.b_2<?> builder) {
            super(builder);
        }

        private FormPartyStatus() {
            status_ = 0;
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new FormPartyStatus();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private FormPartyStatus(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 8: {
                            int rawValue = input.u();
                            Status value = Status.valueOf(rawValue);
                            if (value == null) {
                                unknownFields.Z(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.formPartyStatusDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.formPartyStatusFieldAccessors
                    .d(
                            FormPartyStatus.class, Builder.class);
        }

        public enum Status
                implements z1_2 {

            UNKNOWN_STATUS(0),

            SUCCESSFUL(1),

            OTHER_ERROR(2),;

            private static final k0_2.d_2<Status> internalValueMap =
                    new k0_2.d_2<Status>() {
                        @Override
                        public Status findValueByNumber(int number) {
                            return Status.forNumber(number);
                        }
                    };

            @Deprecated
            public static Status valueOf(int value) {
                return forNumber(value);
            }

            public static Status forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN_STATUS;
                    case 1:
                        return SUCCESSFUL;
                    case 2:
                        return OTHER_ERROR;
                    default:
                        return null;
                }
            }

            public static final com.google.protobuf.q_2.e_2
            getDescriptor() {
                return (com.google.protobuf.q_2.e_2) FormPartyStatus.getDescriptor().p().get(0);
            }

            private static final Status[] VALUES = values();

            @Override
            public final int getNumber() {
                return value;
            }

            @Override
            public final com.google.protobuf.q_2.f_2
            c() {
                return (com.google.protobuf.q_2.f_2) getDescriptor().p().get(ordinal());
            }

            private final int value;

            Status(int value) {
                this.value = value;
            }
        }

        private int bitField0_;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public Status getStatus() {
            Status result = Status.valueOf(status_);
            return result == null ? Status.UNKNOWN_STATUS : result;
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.u0(1, status_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += com.google.protobuf.m_2
                        .l(1, status_);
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
            if (!(obj instanceof FormPartyStatus)) {
                return super.equals(obj);
            }
            FormPartyStatus other = (FormPartyStatus) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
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
            if (hasStatus()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FormPartyStatus prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.formPartyStatusFieldAccessors
                        .d(
                                FormPartyStatus.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.formPartyStatusDescriptor;
            }

            @Override
            public FormPartyStatus getDefaultInstanceForType() {
                return FormPartyStatus.getDefaultInstance();
            }

            @Override
            public FormPartyStatus build() {
                FormPartyStatus result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public FormPartyStatus buildPartial() {
                FormPartyStatus result = new FormPartyStatus(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof FormPartyStatus) {
                    return mergeFrom((FormPartyStatus) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(FormPartyStatus other) {
                if (other == FormPartyStatus.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                FormPartyStatus parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (FormPartyStatus) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int bitField0_;

            private int status_ = 0;

            public Builder setStatus(Status value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                p0();
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final FormPartyStatus DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FormPartyStatus();
        }

        public static FormPartyStatus getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<FormPartyStatus>
                PARSER = new com.google.protobuf.c_2<FormPartyStatus>() {
            @Override
            public FormPartyStatus d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new FormPartyStatus(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<FormPartyStatus> getParserForType() {
            return PARSER;
        }

        @Override
        public FormPartyStatus getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class FormParty extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private FormParty(i0_2.b_2<?> builder) {
            super(builder);
        }

        private FormParty() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new FormParty();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private FormParty(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.formPartyDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.formPartyFieldAccessors
                    .d(
                            FormParty.class, Builder.class);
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            size += b.getSerializedSize();
            a_5 = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof FormParty)) {
                return super.equals(obj);
            }
            FormParty other = (FormParty) obj;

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
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(FormParty prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.formPartyFieldAccessors
                        .d(
                                FormParty.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.formPartyDescriptor;
            }

            @Override
            public FormParty getDefaultInstanceForType() {
                return FormParty.getDefaultInstance();
            }

            @Override
            public FormParty build() {
                FormParty result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public FormParty buildPartial() {
                FormParty result = new FormParty(this);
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof FormParty) {
                    return mergeFrom((FormParty) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(FormParty other) {
                if (other == FormParty.getDefaultInstance()) return this;
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                FormParty parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (FormParty) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final FormParty DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new FormParty();
        }

        public static FormParty getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<FormParty>
                PARSER = new com.google.protobuf.c_2<FormParty>() {
            @Override
            public FormParty d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new FormParty(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<FormParty> getParserForType() {
            return PARSER;
        }

        @Override
        public FormParty getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class Response extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private Response(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Response() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new Response();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private Response(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 10: {
                            FormPartyStatus.Builder subBuilder = null;
                            if (responseCase_ == 1) {
                                subBuilder = ((FormPartyStatus) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.B(
                                            FormPartyStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((FormPartyStatus) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 1;
                            break;
                        }
                        case 18: {
                            PlayerFormingParty.Builder subBuilder = null;
                            if (responseCase_ == 2) {
                                subBuilder = ((PlayerFormingParty) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.B(
                                            PlayerFormingParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PlayerFormingParty) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 2;
                            break;
                        }
                        case 26: {
                            PartyFormed.Builder subBuilder = null;
                            if (responseCase_ == 3) {
                                subBuilder = ((PartyFormed) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.B(
                                            PartyFormed.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PartyFormed) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 3;
                            break;
                        }
                        case 34: {
                            LeavePartyStatus.Builder subBuilder = null;
                            if (responseCase_ == 4) {
                                subBuilder = ((LeavePartyStatus) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.B(
                                            LeavePartyStatus.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LeavePartyStatus) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 4;
                            break;
                        }
                        case 42: {
                            PlayerLeftParty.Builder subBuilder = null;
                            if (responseCase_ == 5) {
                                subBuilder = ((PlayerLeftParty) response_)
                                        .toBuilder();
                            }
                            response_ =
                                    input.B(
                                            PlayerLeftParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((PlayerLeftParty) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 5;
                            break;
                        }
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.responseDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.responseFieldAccessors
                    .d(
                            Response.class, Builder.class);
        }

        private int bitField0_;
        private int responseCase_ = 0;
        private Object response_;

        public enum ResponseCase
                implements k0_2.c_2 {
            FORM_PARTY(1),
            PLAYER_FORMING_PARTY(2),
            PARTY_FORMED(3),
            LEAVE_PARTY(4),
            PLAYER_LEFT_PARTY(5),
            RESPONSE_NOT_SET(0);
            private final int value;

            private ResponseCase(int value) {
                this.value = value;
            }

            public static ResponseCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return FORM_PARTY;
                    case 2:
                        return PLAYER_FORMING_PARTY;
                    case 3:
                        return PARTY_FORMED;
                    case 4:
                        return LEAVE_PARTY;
                    case 5:
                        return PLAYER_LEFT_PARTY;
                    case 0:
                        return RESPONSE_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public ResponseCase
        getResponseCase() {
            return ResponseCase.forNumber(
                    responseCase_);
        }

        public boolean hasFormParty() {
            return responseCase_ == 1;
        }

        public FormPartyStatus getFormParty() {
            if (responseCase_ == 1) {
                return (FormPartyStatus) response_;
            }
            return FormPartyStatus.getDefaultInstance();
        }

        public boolean hasPlayerFormingParty() {
            return responseCase_ == 2;
        }

        public PlayerFormingParty getPlayerFormingParty() {
            if (responseCase_ == 2) {
                return (PlayerFormingParty) response_;
            }
            return PlayerFormingParty.getDefaultInstance();
        }

        public boolean hasPartyFormed() {
            return responseCase_ == 3;
        }

        public PartyFormed getPartyFormed() {
            if (responseCase_ == 3) {
                return (PartyFormed) response_;
            }
            return PartyFormed.getDefaultInstance();
        }

        public boolean hasLeaveParty() {
            return responseCase_ == 4;
        }

        public LeavePartyStatus getLeaveParty() {
            if (responseCase_ == 4) {
                return (LeavePartyStatus) response_;
            }
            return LeavePartyStatus.getDefaultInstance();
        }

        public boolean hasPlayerLeftParty() {
            return responseCase_ == 5;
        }

        public PlayerLeftParty getPlayerLeftParty() {
            if (responseCase_ == 5) {
                return (PlayerLeftParty) response_;
            }
            return PlayerLeftParty.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (responseCase_ == 1) {
                output.K0(1, (FormPartyStatus) response_);
            }
            if (responseCase_ == 2) {
                output.K0(2, (PlayerFormingParty) response_);
            }
            if (responseCase_ == 3) {
                output.K0(3, (PartyFormed) response_);
            }
            if (responseCase_ == 4) {
                output.K0(4, (LeavePartyStatus) response_);
            }
            if (responseCase_ == 5) {
                output.K0(5, (PlayerLeftParty) response_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (responseCase_ == 1) {
                size += com.google.protobuf.m_2
                        .G(1, (FormPartyStatus) response_);
            }
            if (responseCase_ == 2) {
                size += com.google.protobuf.m_2
                        .G(2, (PlayerFormingParty) response_);
            }
            if (responseCase_ == 3) {
                size += com.google.protobuf.m_2
                        .G(3, (PartyFormed) response_);
            }
            if (responseCase_ == 4) {
                size += com.google.protobuf.m_2
                        .G(4, (LeavePartyStatus) response_);
            }
            if (responseCase_ == 5) {
                size += com.google.protobuf.m_2
                        .G(5, (PlayerLeftParty) response_);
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
            if (!(obj instanceof Response)) {
                return super.equals(obj);
            }
            Response other = (Response) obj;

            if (!getResponseCase().equals(other.getResponseCase())) return false;
            switch (responseCase_) {
                case 1:
                    if (!getFormParty()
                            .equals(other.getFormParty())) return false;
                    break;
                case 2:
                    if (!getPlayerFormingParty()
                            .equals(other.getPlayerFormingParty())) return false;
                    break;
                case 3:
                    if (!getPartyFormed()
                            .equals(other.getPartyFormed())) return false;
                    break;
                case 4:
                    if (!getLeaveParty()
                            .equals(other.getLeaveParty())) return false;
                    break;
                case 5:
                    if (!getPlayerLeftParty()
                            .equals(other.getPlayerLeftParty())) return false;
                    break;
                case 0:
                default:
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
            switch (responseCase_) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFormParty().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getPlayerFormingParty().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getPartyFormed().hashCode();
                    break;
                case 4:
                    hash = (37 * hash) + 4;
                    hash = (53 * hash) + getLeaveParty().hashCode();
                    break;
                case 5:
                    hash = (37 * hash) + 5;
                    hash = (53 * hash) + getPlayerLeftParty().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.responseFieldAccessors
                        .d(
                                Response.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.responseDescriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if (responseCase_ == 1) {
                    if (formPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = formPartyBuilder_.b();
                    }
                }
                if (responseCase_ == 2) {
                    if (playerFormingPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = playerFormingPartyBuilder_.b();
                    }
                }
                if (responseCase_ == 3) {
                    if (partyFormedBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = partyFormedBuilder_.b();
                    }
                }
                if (responseCase_ == 4) {
                    if (leavePartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = leavePartyBuilder_.b();
                    }
                }
                if (responseCase_ == 5) {
                    if (playerLeftPartyBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = playerLeftPartyBuilder_.b();
                    }
                }
                result.bitField0_ = 0;
                result.responseCase_ = responseCase_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof Response) {
                    return mergeFrom((Response) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                switch (other.getResponseCase()) {
                    case FORM_PARTY: {
                        mergeFormParty(other.getFormParty());
                        break;
                    }
                    case PLAYER_FORMING_PARTY: {
                        mergePlayerFormingParty(other.getPlayerFormingParty());
                        break;
                    }
                    case PARTY_FORMED: {
                        mergePartyFormed(other.getPartyFormed());
                        break;
                    }
                    case LEAVE_PARTY: {
                        mergeLeaveParty(other.getLeaveParty());
                        break;
                    }
                    case PLAYER_LEFT_PARTY: {
                        mergePlayerLeftParty(other.getPlayerLeftParty());
                        break;
                    }
                    case RESPONSE_NOT_SET: {
                        break;
                    }
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Response) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int responseCase_ = 0;
            private Object response_;

            private i2_2<
                    FormPartyStatus, FormPartyStatus.Builder, Object> formPartyBuilder_;

            public Builder mergeFormParty(FormPartyStatus value) {
                if (formPartyBuilder_ == null) {
                    if (responseCase_ == 1 &&
                            response_ != FormPartyStatus.getDefaultInstance()) {
                        response_ = FormPartyStatus.newBuilder((FormPartyStatus) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    p0();
                } else {
                    if (responseCase_ == 1) {
                        formPartyBuilder_.g(value);
                    }
                    formPartyBuilder_.i(value);
                }
                responseCase_ = 1;
                return this;
            }

            private i2_2<
                    PlayerFormingParty, PlayerFormingParty.Builder, Object> playerFormingPartyBuilder_;

            public Builder mergePlayerFormingParty(PlayerFormingParty value) {
                if (playerFormingPartyBuilder_ == null) {
                    if (responseCase_ == 2 &&
                            response_ != PlayerFormingParty.getDefaultInstance()) {
                        response_ = PlayerFormingParty.newBuilder((PlayerFormingParty) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    p0();
                } else {
                    if (responseCase_ == 2) {
                        playerFormingPartyBuilder_.g(value);
                    }
                    playerFormingPartyBuilder_.i(value);
                }
                responseCase_ = 2;
                return this;
            }

            private i2_2<
                    PartyFormed, PartyFormed.Builder, Object> partyFormedBuilder_;

            public Builder mergePartyFormed(PartyFormed value) {
                if (partyFormedBuilder_ == null) {
                    if (responseCase_ == 3 &&
                            response_ != PartyFormed.getDefaultInstance()) {
                        response_ = PartyFormed.newBuilder((PartyFormed) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    p0();
                } else {
                    if (responseCase_ == 3) {
                        partyFormedBuilder_.g(value);
                    }
                    partyFormedBuilder_.i(value);
                }
                responseCase_ = 3;
                return this;
            }

            private i2_2<
                    LeavePartyStatus, LeavePartyStatus.Builder, Object> leavePartyBuilder_;

            public Builder mergeLeaveParty(LeavePartyStatus value) {
                if (leavePartyBuilder_ == null) {
                    if (responseCase_ == 4 &&
                            response_ != LeavePartyStatus.getDefaultInstance()) {
                        response_ = LeavePartyStatus.newBuilder((LeavePartyStatus) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    p0();
                } else {
                    if (responseCase_ == 4) {
                        leavePartyBuilder_.g(value);
                    }
                    leavePartyBuilder_.i(value);
                }
                responseCase_ = 4;
                return this;
            }

            private i2_2<
                    PlayerLeftParty, PlayerLeftParty.Builder, Object> playerLeftPartyBuilder_;

            public Builder mergePlayerLeftParty(PlayerLeftParty value) {
                if (playerLeftPartyBuilder_ == null) {
                    if (responseCase_ == 5 &&
                            response_ != PlayerLeftParty.getDefaultInstance()) {
                        response_ = PlayerLeftParty.newBuilder((PlayerLeftParty) response_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    p0();
                } else {
                    if (responseCase_ == 5) {
                        playerLeftPartyBuilder_.g(value);
                    }
                    playerLeftPartyBuilder_.i(value);
                }
                responseCase_ = 5;
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final Response DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<Response>
                PARSER = new com.google.protobuf.c_2<Response>() {
            @Override
            public Response d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new Response(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    public static final class Request extends i0_2 implements j1_2 {
        private static final long serialVersionUID = 0L;
        private Request(i0_2.b_2<?> builder) {
            super(builder);
        }

        private Request() {
        }

        @Override
        protected Object X(i0_2.g_2 unused) {
            return new Request();
        }

        @Override
        public final r2_2
        u() {
            return this.b;
        }

        private Request(
                com.google.protobuf.k_2 input,
                com.google.protobuf.w_2 extensionRegistry)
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
                        case 10: {
                            FormParty.Builder subBuilder = null;
                            if (requestCase_ == 1) {
                                subBuilder = ((FormParty) request_).toBuilder();
                            }
                            request_ =
                                    input.B(
                                            FormParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((FormParty) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 1;
                            break;
                        }
                        case 18: {
                            LeaveParty.Builder subBuilder = null;
                            if (requestCase_ == 2) {
                                subBuilder = ((LeaveParty) request_).toBuilder();
                            }
                            request_ =
                                    input.B(
                                            LeaveParty.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((LeaveParty) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 2;
                            break;
                        }
                        default: {
                            if (!a0(
                                    input, unknownFields, extensionRegistry, tag)) {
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
                b = unknownFields.build();
                U();
            }
        }

        public static final com.google.protobuf.q_2.b_2
        getDescriptor() {
            return PartyProto.requestDescriptor;
        }

        @Override
        protected i0_2.f_2
        S() {
            return PartyProto.requestFieldAccessors
                    .d(
                            Request.class, Builder.class);
        }

        private int bitField0_;
        private int requestCase_ = 0;
        private Object request_;

        public enum RequestCase
                implements k0_2.c_2 {
            FORM_PARTY(1),
            LEAVE_PARTY(2),
            REQUEST_NOT_SET(0);
            private final int value;

            private RequestCase(int value) {
                this.value = value;
            }

            public static RequestCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return FORM_PARTY;
                    case 2:
                        return LEAVE_PARTY;
                    case 0:
                        return REQUEST_NOT_SET;
                    default:
                        return null;
                }
            }

            @Override
            public int getNumber() {
                return this.value;
            }
        }

        public RequestCase
        getRequestCase() {
            return RequestCase.forNumber(
                    requestCase_);
        }

        public FormParty getFormParty() {
            if (requestCase_ == 1) {
                return (FormParty) request_;
            }
            return FormParty.getDefaultInstance();
        }

        public LeaveParty getLeaveParty() {
            if (requestCase_ == 2) {
                return (LeaveParty) request_;
            }
            return LeaveParty.getDefaultInstance();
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
        public void writeTo(com.google.protobuf.m_2 output)
                throws IOException {
            if (requestCase_ == 1) {
                output.K0(1, (FormParty) request_);
            }
            if (requestCase_ == 2) {
                output.K0(2, (LeaveParty) request_);
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) return size;

            size = 0;
            if (requestCase_ == 1) {
                size += com.google.protobuf.m_2
                        .G(1, (FormParty) request_);
            }
            if (requestCase_ == 2) {
                size += com.google.protobuf.m_2
                        .G(2, (LeaveParty) request_);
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
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            if (!getRequestCase().equals(other.getRequestCase())) return false;
            switch (requestCase_) {
                case 1:
                    if (!getFormParty()
                            .equals(other.getFormParty())) return false;
                    break;
                case 2:
                    if (!getLeaveParty()
                            .equals(other.getLeaveParty())) return false;
                    break;
                case 0:
                default:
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
            switch (requestCase_) {
                case 1:
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getFormParty().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getLeaveParty().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder V(
                i0_2.c_2 parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static final class Builder extends
                i0_2.b_2<
                        Builder> implements j1_2 {
            @Override
            protected i0_2.f_2
            j0() {
                return PartyProto.requestFieldAccessors
                        .d(
                                Request.class, Builder.class);
            }

            private Builder() {
                boolean unused = i0_2.c;
            }

            private Builder(
                    i0_2.c_2 parent) {
                super(parent);
                boolean unused = i0_2.c;
            }

            @Override
            public com.google.protobuf.q_2.b_2
            f() {
                return PartyProto.requestDescriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.a_2.a_3.a0(result);
                }
                return result;
            }

            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (requestCase_ == 1) {
                    if (formPartyBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = formPartyBuilder_.b();
                    }
                }
                if (requestCase_ == 2) {
                    if (leavePartyBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = leavePartyBuilder_.b();
                    }
                }
                result.bitField0_ = 0;
                result.requestCase_ = requestCase_;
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
            public Builder h(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.h(field, value);
            }

            @Override
            public Builder a(com.google.protobuf.q_2.g_2 field, Object value) {
                return super.a(field, value);
            }

            @Override
            public Builder K(d1_2 other) {
                if (other instanceof Request) {
                    return mergeFrom((Request) other);
                } else {
                    super.K(other);
                    return this;
                }
            }

            public Builder mergeFrom(Request other) {
                if (other == Request.getDefaultInstance()) return this;
                switch (other.getRequestCase()) {
                    case FORM_PARTY: {
                        mergeFormParty(other.getFormParty());
                        break;
                    }
                    case LEAVE_PARTY: {
                        mergeLeaveParty(other.getLeaveParty());
                        break;
                    }
                    case REQUEST_NOT_SET: {
                        break;
                    }
                }
                Z(other.b);
                p0();
                return this;
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.d(input, extensionRegistry);
                } catch (l0_2 e) {
                    parsedMessage = (Request) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int requestCase_ = 0;
            private Object request_;

            private i2_2<
                    FormParty, FormParty.Builder, Object> formPartyBuilder_;

            public Builder setFormParty(FormParty value) {
                if (formPartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    p0();
                } else {
                    formPartyBuilder_.i(value);
                }
                requestCase_ = 1;
                return this;
            }

            public Builder mergeFormParty(FormParty value) {
                if (formPartyBuilder_ == null) {
                    if (requestCase_ == 1 &&
                            request_ != FormParty.getDefaultInstance()) {
                        request_ = FormParty.newBuilder((FormParty) request_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    p0();
                } else {
                    if (requestCase_ == 1) {
                        formPartyBuilder_.g(value);
                    }
                    formPartyBuilder_.i(value);
                }
                requestCase_ = 1;
                return this;
            }

            private i2_2<
                    LeaveParty, LeaveParty.Builder, Object> leavePartyBuilder_;

            public Builder setLeaveParty(LeaveParty value) {
                if (leavePartyBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    p0();
                } else {
                    leavePartyBuilder_.i(value);
                }
                requestCase_ = 2;
                return this;
            }

            public Builder mergeLeaveParty(LeaveParty value) {
                if (leavePartyBuilder_ == null) {
                    if (requestCase_ == 2 &&
                            request_ != LeaveParty.getDefaultInstance()) {
                        request_ = LeaveParty.newBuilder((LeaveParty) request_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    p0();
                } else {
                    if (requestCase_ == 2) {
                        leavePartyBuilder_.g(value);
                    }
                    leavePartyBuilder_.i(value);
                }
                requestCase_ = 2;
                return this;
            }

            @Override
            public final Builder Z(
                    final r2_2 unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final Builder W(
                    final r2_2 unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final Request DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final u1_2<Request>
                PARSER = new com.google.protobuf.c_2<Request>() {
            @Override
            public Request d(
                    com.google.protobuf.k_2 input,
                    com.google.protobuf.w_2 extensionRegistry)
                    throws l0_2 {
                return new Request(input, extensionRegistry);
            }
        };

        @Override
        public u1_2<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

}
