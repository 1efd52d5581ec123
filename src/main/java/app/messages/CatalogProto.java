package app.messages;

import app.game2.ClipInfos;
import app.labels.LabelProto.Label2;
import app.model.ParameterProto;
import com.google.protobuf.a_2;
import com.google.protobuf.c_2;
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

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptors and field accessor tables shared by the nested messages. Range's
 * descriptor(), S() and its builder read rangeDescriptor and rangeFieldAccessorTable from here.
 */
public final class CatalogProto {

    private static final q_2.b_2 rootDescriptor = (q_2.b_2)CatalogProto.getDescriptor().p().get(0);

    private static final i0_2.f_2 rootFieldAccessorTable;

    private static final q_2.b_2 entryDescriptor;

    private static final i0_2.f_2 entryFieldAccessorTable;

    private static final q_2.b_2 elementDescriptor;

    private static final i0_2.f_2 elementFieldAccessorTable;

    private static final i0_2.f_2 detailsFieldAccessorTable;

    private static final i0_2.f_2 cacheFieldAccessorTable;

    private static final q_2.b_2 rangeDescriptor;

    private static final i0_2.f_2 rangeFieldAccessorTable;

    public static final class Group2 extends i0_2 implements j1_2 {

        private List<Item> items;

        private byte memoizedIsInitialized = (byte)-1;

        private static final Group2 defaultInstance = new Group2();

        @Deprecated
        public static final u1_2<Group2> parser = new c_2<Group2>() {
            @Override
            public CatalogProto.Group2 d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                return new CatalogProto.Group2(input, extensionRegistry);
            }
        };

        /**
         * Each singular field has a presence bit in bitField0: name 0x1, positionOffset 0x2,
         * bounds 0x4. entries and extras are repeated and read-only once parsed.
         */
        public static final class Item extends i0_2 implements j1_2 {

            private int bitField0;

            private ClipInfos.ClipInfo name;

            private List<Label2> entries;

            private List<Label2> extras;

            private ParameterProto.Location bounds;

            private Range positionOffset;

            private byte memoizedIsInitialized = (byte)-1;

            private static final Item defaultInstance = new Item();

            private Item(k_2 input, w_2 extensionRegistry) throws l0_2 {
                // this() runs first so every field holds its default before parsing.
                this();
                // A null registry is rejected before any input is read.
                if (extensionRegistry == null)
                    throw new NullPointerException();
                // Bits 0x8 and 0x10 record whether entries and extras were allocated during this
                // parse. They are kept apart from bitField0, which holds presence of the singular
                // fields.
                int mutable_bitField0_ = 0;
                r2_2.b_2 unknownFields = r2_2.F();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tags are number<<3|type, with type 2 for length-delimited, so 10,
                            // 26, 34, 42 and 50 are fields 1, 3, 4, 5 and 6.
                            case 10: {
                                // If a singular message field appears twice, the second value is
                                // merged into the first instead of replacing it. Bit 0x1 shows
                                // whether a first value exists.
                                ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
                                if ((this.bitField0 & 0x1) != 0)
                                    subBuilder = this.name.toBuilder();
                                this.name = input.B(ClipInfos.ClipInfo.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(this.name);
                                    this.name = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x1;
                                break;
                            }
                            case 26: {
                                Range.RangeBuilder subBuilder = null;
                                if ((this.bitField0 & 0x2) != 0)
                                    subBuilder = this.positionOffset.toBuilder();
                                this.positionOffset = input.B(Range.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFromMessage(this.positionOffset);
                                    this.positionOffset = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x2;
                                break;
                            }
                            case 34: {
                                ParameterProto.Location.LocationBuilder subBuilder = null;
                                if ((this.bitField0 & 0x4) != 0)
                                    subBuilder = this.bounds.toBuilder();
                                this.bounds = input.B(ParameterProto.Location.parser, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeLocation(this.bounds);
                                    this.bounds = subBuilder.buildPartial();
                                }
                                this.bitField0 |= 0x4;
                                break;
                            }
                            case 42:
                                // The list is created on its first element, so elements stay in
                                // wire order and duplicates are kept.
                                if ((mutable_bitField0_ & 0x8) == 0) {
                                    this.entries = new ArrayList<>();
                                    mutable_bitField0_ |= 0x8;
                                }
                                this.entries.add(input.B(Label2.parser, extensionRegistry));
                                break;
                            case 50:
                                if ((mutable_bitField0_ & 0x10) == 0) {
                                    this.extras = new ArrayList<>();
                                    mutable_bitField0_ |= 0x10;
                                }
                                this.extras.add(input.B(Label2.parser, extensionRegistry));
                                break;
                            default:
                                // A false result ends the loop, the same as tag 0.
                                if (!a0(input, unknownFields, extensionRegistry, tag))
                                    done = true;
                                break;
                        }
                    }
                } catch (l0_2 e) {
                    throw e.l(this);
                } catch (IOException e) {
                    throw new l0_2(e).l(this);
                } finally {
                    // This also runs when parsing fails, so a partly read message attached to the
                    // exception still gets read-only lists and its unknown fields.
                    if ((mutable_bitField0_ & 0x8) != 0)
                        this.entries = Collections.unmodifiableList(this.entries);
                    if ((mutable_bitField0_ & 0x10) != 0)
                        this.extras = Collections.unmodifiableList(this.extras);
                    this.b = unknownFields.build();
                    U();
                }
            }

            /**
             * start and end are ints and inclusive is a boolean. Each has a presence bit in
             * bitField0: 0x1, 0x2 and 0x4.
             */
            public static final class Range extends i0_2 implements j1_2 {

                private int bitField0;

                private int start;

                private int end;

                private boolean inclusive;

                private byte memoizedIsInitialized = (byte)-1;

                private static final long serialVersionUID = 0L;

                private static final Range defaultInstance = new Range();

                @Deprecated
                public static final u1_2<Range> parser = new c_2<Range>() {
                    @Override
                    public CatalogProto.Group2.Item.Range d(k_2 input, w_2 extensionRegistry) throws l0_2 {
                        return new CatalogProto.Group2.Item.Range(input, extensionRegistry);
                    }
                };

                public static Range defaultInstance() {
                    return defaultInstance;
                }

                public static final q_2.b_2 descriptor() {
                    return CatalogProto.rangeDescriptor;
                }

                @Override
                protected i0_2.f_2 S() {
                    return CatalogProto.rangeFieldAccessorTable.d(Range.class, RangeBuilder.class);
                }

                @Override
                protected Object X(i0_2.g_2 unused) {
                    return new Range();
                }

                public static RangeBuilder newBuilderInstance() {
                    return defaultInstance.toBuilder();
                }

                public static RangeBuilder newBuilderFrom(Range prototype) {
                    return defaultInstance.toBuilder().mergeFromMessage(prototype);
                }

                @Override
                public boolean equals(Object o) {
                    if (o == this)
                        return true;
                    if (!(o instanceof Range))
                        return super.equals(o);
                    Range other = (Range)o;
                    // Presence is compared before value. A start explicitly set to 0 is not equal
                    // to an unset start, even though both getters return 0.
                    if (hasStart() != other.hasStart())
                        return false;
                    if (hasStart() && getStart() != other.getStart())
                        return false;
                    if (hasEnd() != other.hasEnd())
                        return false;
                    if (hasEnd() && getEnd() != other.getEnd())
                        return false;
                    if (hasInclusive() != other.hasInclusive())
                        return false;
                    if (hasInclusive() && getInclusive() != other
                            .getInclusive())
                        return false;
                    // Unknown fields count toward equality, so two messages with equal known
                    // fields can still differ.
                    if (!this.b.equals(other.b))
                        return false;
                    return true;
                }

                @Override
                public u1_2<Range> getParserForType() {
                    return parser;
                }

                @Override
                public int getSerializedSize() {
                    // -1 means the size has not been computed yet. The cached value stays correct
                    // only as long as the fields are not changed after the message is handed out.
                    int size = this.a_5;
                    if (size != -1)
                        return size;
                    size = 0;
                    // Only fields whose presence bit is set are counted. This set must match the
                    // fields that writeTo emits, or the stored size disagrees with the bytes
                    // written.
                    if ((this.bitField0 & 0x1) != 0)
                        size += m_2.x(1, this.start);
                    if ((this.bitField0 & 0x2) != 0)
                        size += m_2.x(2, this.end);
                    if ((this.bitField0 & 0x4) != 0)
                        size += m_2.e(3, this.inclusive);
                    size += this.b.getSerializedSize();
                    this.a_5 = size;
                    return size;
                }

                @Override
                public int hashCode() {
                    // 0 marks a hash that has not been computed. A hash that really is 0 is
                    // recomputed on every call and gives the same result.
                    int memoizedHashCode = this.memoizedHashCode;
                    if (memoizedHashCode != 0)
                        return memoizedHashCode;
                    int hash = 41;
                    hash = 19 * hash + descriptor().hashCode();
                    if (hasStart()) {
                        // Mixing in the field number keeps equal values in different fields from
                        // hashing alike, for example start=5 versus end=5.
                        hash = 37 * hash + 1;
                        hash = 53 * hash + getStart();
                    }
                    if (hasEnd()) {
                        hash = 37 * hash + 2;
                        hash = 53 * hash + getEnd();
                    }
                    if (hasInclusive()) {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + k0_2.c(getInclusive());
                    }
                    hash = 29 * hash + this.b.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }

                @Override
                public final boolean isInitialized() {
                    // -1 means not yet checked. The shown code only ever stores 1, so the first
                    // call caches true.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1)
                        return true;
                    if (isInitialized == 0)
                        return false;
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                @Override
                public Range getDefaultInstanceForType() {
                    return defaultInstance;
                }

                /**
                 * Getters return the stored value even when the field is unset, which gives false
                 * or 0. Use the has methods to tell the two cases apart.
                 */
                public boolean getInclusive() {
                    return this.inclusive;
                }

                public int getStart() {
                    return this.start;
                }

                public int getEnd() {
                    return this.end;
                }

                public boolean hasInclusive() {
                    return ((this.bitField0 & 0x4) != 0);
                }

                public boolean hasStart() {
                    return ((this.bitField0 & 0x1) != 0);
                }

                public boolean hasEnd() {
                    return ((this.bitField0 & 0x2) != 0);
                }

                @Override
                public final r2_2 u() {
                    return this.b;
                }

                @Override
                public RangeBuilder newBuilderForType() {
                    return newBuilderInstance();
                }

                @Override
                protected RangeBuilder V(i0_2.c_2 parent) {
                    return new RangeBuilder(parent);
                }

                @Override
                public void writeTo(m_2 output) throws IOException {
                    // Fields are written in field-number order, followed by unknown fields. The
                    // fields written here must be the same ones counted in getSerializedSize.
                    if ((this.bitField0 & 0x1) != 0)
                        output.G0(1, this.start);
                    if ((this.bitField0 & 0x2) != 0)
                        output.G0(2, this.end);
                    if ((this.bitField0 & 0x4) != 0)
                        output.m0(3, this.inclusive);
                    this.b.writeTo(output);
                }

                @Override
                public RangeBuilder toBuilder() {
                    // The default instance gets an empty builder directly, which skips a merge
                    // that would copy nothing.
                    return (this == defaultInstance) ? new RangeBuilder() : (new RangeBuilder()).mergeFromMessage(this);
                }

                private Range(i0_2.b_2<?> builder) {
                    super(builder);
                }

                private Range() {}

                private Range(k_2 input, w_2 extensionRegistry) throws l0_2 {
                    this();
                    if (extensionRegistry == null)
                        throw new NullPointerException();
                    r2_2.b_2 unknownFields = r2_2.F();
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.L();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    continue;
                                // Unknown tags go into unknownFields; a false result stops
                                // parsing.
                                default:
                                    if (a0(input, unknownFields, extensionRegistry, tag))
                                        continue;
                                    done = true;
                                    continue;
                                // Tags pack field number and wire type as number<<3|type, so 8 is
                                // field 1 and 16 is field 2, both varints.
                                case 8:
                                    this.bitField0 |= 0x1;
                                    this.start = input.z();
                                    continue;
                                case 16:
                                    this.bitField0 |= 0x2;
                                    this.end = input.z();
                                    continue;
                                // Tag 24 (field 3, varint) is the only case that leaves the switch
                                // with break; it falls through to the two lines after the switch,
                                // which store inclusive. Every other case must end in continue, or
                                // it would also overwrite inclusive.
                                case 24:
                                    break;
                            }
                            this.bitField0 |= 0x4;
                            this.inclusive = input.r();
                        }
                    } catch (l0_2 e) {
                        throw e.l(this);
                    } catch (IOException e) {
                        throw new l0_2(e).l(this);
                    } finally {
                        // This also runs on failure, so the message passed to the exception
                        // carries the unknown fields read so far.
                        this.b = unknownFields.build();
                        U();
                    }
                }

                public static final class RangeBuilder extends i0_2.b_2<RangeBuilder> implements j1_2 {

                    private int bitField0;

                    private int start;

                    private int end;

                    private boolean inclusive;

                    // Range has no message fields, so there are no field builders to force.
                    private void initBuilder() {
                        boolean unused = i0_2.c;
                    }

                    @Override
                    public RangeBuilder K(d1_2 other) {
                        if (other instanceof CatalogProto.Group2.Item.Range)
                            return mergeFromMessage((CatalogProto.Group2.Item.Range)other);
                        super.K(other);
                        return this;
                    }

                    public RangeBuilder mergeFromMessage(CatalogProto.Group2.Item.Range other) {
                        // Merging the shared default instance changes nothing.
                        if (other == CatalogProto.Group2.Item.Range.defaultInstance())
                            return this;
                        // Only fields set in other overwrite this builder; unset fields leave the
                        // current values alone.
                        if (other.hasStart())
                            setStart(other.getStart());
                        if (other.hasEnd())
                            setEnd(other.getEnd());
                        if (other.hasInclusive())
                            setInclusive(other.getInclusive());
                        Z(other.b);
                        p0();
                        return this;
                    }

                    @Override
                    public final RangeBuilder Z(r2_2 unknownFields) {
                        return super.Z(unknownFields);
                    }

                    @Override
                    public RangeBuilder a(q_2.g_2 field, Object value) {
                        return super.a(field, value);
                    }

                    public RangeBuilder setInclusive(boolean value) {
                        // Setting the presence bit means a value of false or 0 is still serialized
                        // and still counts in equals and hashCode.
                        this.bitField0 |= 0x4;
                        this.inclusive = value;
                        p0();
                        return this;
                    }

                    @Override
                    public final RangeBuilder W(r2_2 unknownFields) {
                        return super.W(unknownFields);
                    }

                    public RangeBuilder setStart(int value) {
                        this.bitField0 |= 0x1;
                        this.start = value;
                        p0();
                        return this;
                    }

                    public RangeBuilder setEnd(int value) {
                        this.bitField0 |= 0x2;
                        this.end = value;
                        p0();
                        return this;
                    }

                    @Override
                    public q_2.b_2 f() {
                        return CatalogProto.rangeDescriptor;
                    }

                    @Override
                    protected i0_2.f_2 j0() {
                        return CatalogProto.rangeFieldAccessorTable.d(CatalogProto.Group2.Item.Range.class, RangeBuilder.class);
                    }

                    @Override
                    public RangeBuilder h(q_2.g_2 field, Object value) {
                        return super.h(field, value);
                    }

                    @Override
                    public Range build() {
                        Range result = buildPartial();
                        // isInitialized on Range only ever stores and returns true, so this check
                        // does not throw here.
                        if (!result.isInitialized())
                            throw a_2.a_3.a0(result);
                        return result;
                    }

                    @Override
                    public Range buildPartial() {
                        Range result = new Range(this);
                        // Only presence bits set on this builder are copied, so the built message
                        // reports has* exactly as the builder did.
                        int from_bitField0 = this.bitField0;
                        int to_bitField0 = 0;
                        if ((from_bitField0 & 0x1) != 0) {
                            result.start = this.start;
                            to_bitField0 |= 0x1;
                        }
                        if ((from_bitField0 & 0x2) != 0) {
                            result.end = this.end;
                            to_bitField0 |= 0x2;
                        }
                        if ((from_bitField0 & 0x4) != 0) {
                            result.inclusive = this.inclusive;
                            to_bitField0 |= 0x4;
                        }
                        result.bitField0 = to_bitField0;
                        o0();
                        return result;
                    }

                    @Override
                    public RangeBuilder clone_2() {
                        return super.clone_2();
                    }

                    @Override
                    public Range getDefaultInstanceForType() {
                        return CatalogProto.Group2.Item.Range.defaultInstance();
                    }

                    @Override
                    public RangeBuilder mergeFrom(k_2 input, w_2 extensionRegistry) throws IOException {
                        Range parsedMessage = null;
                        try {
                            parsedMessage = CatalogProto.Group2.Item.Range.parser.d(input, extensionRegistry);
                        } catch (l0_2 e) {
                            // The message the exception carries is merged in the finally block
                            // before the exception is rethrown, so fields read before the failure
                            // still reach this builder.
                            parsedMessage = (Range)e.b();
                            throw e.o();
                        } finally {
                            if (parsedMessage != null)
                                mergeFromMessage(parsedMessage);
                        }
                        return this;
                    }

                    @Override
                    public g1_2.a_2 clone() {
                        return clone_2();
                    }

                    private RangeBuilder() {
                        initBuilder();
                    }

                    private RangeBuilder(i0_2.c_2 parent) {
                        super(parent);
                        initBuilder();
                    }
                }
            }
        }
    }
}
