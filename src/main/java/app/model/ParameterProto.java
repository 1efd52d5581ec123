/*
 * Defines two protobuf messages on the GeneratedMessageV3 runtime: Location, with three optional
 * int32 coordinates, and CompassMessage, which has no fields and encloses a Direction enum.
 * Messages are immutable, so values are set on a Builder. The Builder's has-bits record which
 * setters ran, and buildPartial copies only those fields and bits into a new message. Parsing goes
 * through each type's PARSER, which runs the stream constructor tag by tag and keeps unrecognised
 * tags as unknown fields so they are written back out. The static initialisers depend on each
 * other: the file descriptor is built first, and the per-message descriptors and reflective
 * accessor tables are then looked up from it.
 */
package app.model;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;

/**
 * Holds the static state shared by both nested message classes and their builders: the file
 * descriptor, the per-message descriptors and the field accessor tables.
 */
public final class ParameterProto {

    /**
     * Read-side interface for Location. It declares nothing beyond MessageOrBuilder, so the typed
     * getters exist only on Location and its Builder.
     */
    public interface LocationOrBuilder extends MessageOrBuilder {
    }

    public static final class Location extends
            GeneratedMessageV3 implements
            LocationOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by Builder.buildPartial. The superclass constructor picks up the builder's unknown
         * fields, and buildPartial then fills in x, y, z and the has-bits.
         */
        private Location(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Creates an empty message with every has-bit clear. It backs DEFAULT_INSTANCE and is the
         * starting point of stream parsing.
         */
        private Location() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Location();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads fields from the stream until end of input or end of the enclosing length limit.
         * Fields 1 to 3 fill x, y and z, and every other tag is kept as an unknown field.
         */
        private Location(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Fails at once on a null registry, before any bytes are consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of the input or of a length-limited
                    // sub-message, and case 0 then ends the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Although default is written before the numbered cases, it is taken only
                        // for tags other than 0, 8, 16 and 24. The field is stored in
                        // unknownFields so it survives reserialisation, and a false return from
                        // parseUnknownField ends the message.
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A tag is the field number shifted left by 3, OR'd with the wire type, so
                        // 8 is field 1 as a varint (1 << 3 | 0). The has-bit is set even when the
                        // value read is 0.
                        case 8: {
                            this.bitField0 |= 0x00000001;
                            x = input.readInt32();
                            break;
                        }
                        // 16 is field 2 (2 << 3) with varint wire type 0, which carries y.
                        case 16: {
                            this.bitField0 |= 0x00000002;
                            y = input.readInt32();
                            break;
                        }
                        // 24 is field 3 (3 << 3) for z. If a tag appears more than once, each read
                        // overwrites the earlier value, so the last occurrence wins.
                        case 24: {
                            this.bitField0 |= 0x00000004;
                            z = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so Builder.mergeFrom can
                // still recover the fields read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped, so this constructor surfaces only
                // InvalidProtocolBufferException.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so a partly parsed message still carries the
                // unknown fields gathered up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Returns the first message type of the file descriptor, which the outer static
         * initialiser resolves.
         */
        public static final Descriptors.Descriptor
                getDescriptor() {
            return ParameterProto.locationDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // The accessor table is filled on first reflective use, binding the field names to
            // methods on Location and Builder.
            return ParameterProto.locationAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Location.class, Builder.class);
        }

        /**
         * Has-bits: 0x1 is x, 0x2 is y and 0x4 is z. A getter returns 0 when its bit is clear, so
         * only the has method separates an unset field from an explicit 0.
         */
        private int bitField0;
        private int x;

        public boolean hasX() {
            return ((this.bitField0 & 0x00000001) != 0);
        }

        public int getX() {
            return this.x;
        }

        private int y;

        public boolean hasY() {
            return ((this.bitField0 & 0x00000002) != 0);
        }

        public int getY() {
            return this.y;
        }

        private int z;

        public boolean hasZ() {
            return ((this.bitField0 & 0x00000004) != 0);
        }

        public int getZ() {
            return this.z;
        }

        /**
         * The memo is -1 before the first check and 1 once checked. No field is required and
         * nothing here assigns 0, so the first call stores 1 and every call returns true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only fields whose has-bit is set, in field-number order, followed by the
            // unknown fields kept from parsing.
            if (((bitField0 & 0x00000001) != 0)) {
                output.writeInt32(1, this.x);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                output.writeInt32(2, this.y);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                output.writeInt32(3, this.z);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until the first computation. The message is immutable, so the
            // cached size stays valid.
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            if (((bitField0 & 0x00000001) != 0)) {
                // For example, x = 1 costs 1 tag byte plus 1 value byte, which is 2. x = -1 costs
                // 1 + 10 = 11, because negative int32 values are sign-extended to 64-bit varints.
                size += CodedOutputStream
                        .computeInt32Size(1, this.x);
            }
            if (((bitField0 & 0x00000002) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(2, this.y);
            }
            if (((bitField0 & 0x00000004) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(3, this.z);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object that is not a Location is handed to the superclass comparison instead of
            // being rejected here.
            if (!(obj instanceof Location)) {
                return super.equals(obj);
            }
            Location other = (Location) obj;

            // Presence is compared before the value, so an unset x and an explicitly set x of 0
            // are unequal even though both getters return 0.
            if (hasX() != other.hasX())
                return false;
            if (hasX()) {
                if (getX()
                        != other.getX()) return false;
            }
            if (hasY() != other.hasY())
                return false;
            if (hasY()) {
                if (getY()
                        != other.getY()) return false;
            }
            if (hasZ() != other.hasZ())
                return false;
            if (hasZ()) {
                if (getZ()
                        != other.getZ()) return false;
            }
            // Unknown fields take part in equality, so two messages parsed from bytes with
            // different unrecognised fields are not equal.
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A stored 0 means the hash has not been computed yet. A hash that works out to
            // exactly 0 is therefore recomputed on every call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            // Seeding with the descriptor's hash keeps messages of different types from hashing
            // alike when their field contents match.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasX()) {
                // Mixing in the field number before the value makes a message with only x = 5 hash
                // differently from one with only y = 5.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getX();
            }
            if (hasY()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getY();
            }
            if (hasZ()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getZ();
            }
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the shared default instance, whose toBuilder returns a fresh, empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Same as newBuilder() followed by mergeLocation(prototype), so only the fields set in
         * prototype are copied.
         */
        public static Builder newBuilderFrom(Location prototype) {
            return DEFAULT_INSTANCE
                    .toBuilder()
                    .mergeLocation(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so the merge is skipped for it.
            return (this == DEFAULT_INSTANCE) ?
                    new Builder() : new Builder().mergeLocation(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Location. Each setter records presence in its own bitField0, and
         * build or buildPartial turns the current state into a new immutable Location.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements LocationOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ParameterProto.locationAccessorTable
                        .ensureFieldAccessorsInitialized(Location.class, Builder.class);
            }

            private Builder() {
                initClass();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                initClass();
            }

            // Only reads the field-builder flag; there are no sub-builders to create.
            private void initClass() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder clear() {
                // Resets has-bits and values together so each has and get pair agrees after clear.
                // super.clear also drops any unknown fields.
                super.clear();
                this.bitField0 = 0;
                this.x = 0;
                this.y = 0;
                this.z = 0;
                return this;
            }

            /**
             * Builder-side has-bits, with the same layout as Location.bitField0: 0x1 is x, 0x2 is
             * y and 0x4 is z.
             */
            private int bitField0;

            private int x;

            public int getX() {
                return this.x;
            }

            /**
             * Any value, including 0, marks x as present. onChanged notifies a parent builder if
             * there is one.
             */
            public Builder setX(int value) {
                this.bitField0 |= 0x00000001;
                this.x = value;
                onChanged();
                return this;
            }

            private int y;

            public int getY() {
                return this.y;
            }

            /**
             * Marks y present and stores it. Calling again overwrites the value and leaves the bit
             * set.
             */
            public Builder setY(int value) {
                this.bitField0 |= 0x00000002;
                this.y = value;
                onChanged();
                return this;
            }

            private int z;

            /**
             * Marks z present. Unlike x and y, z's getter sits further down with hasZ and clearZ.
             */
            public Builder setZ(int value) {
                this.bitField0 |= 0x00000004;
                this.z = value;
                onChanged();
                return this;
            }

            /**
             * This and the next three overrides only narrow the return type to Builder, so chained
             * calls keep the concrete type.
             */
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Parses a complete Location from the stream and merges it in, so fields this builder
             * already holds stay unless the stream sets them.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Location parsed = null;
                try {
                    // If parsing fails, the finally block below still merges the unfinished
                    // message. Fields read before the error are therefore applied to this builder
                    // before the exception reaches the caller.
                    parsed = Location.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (Location) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when the parse failure
                    // wrapped one.
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) mergeLocation(parsed);
                }
                return this;
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Same-type fast path. Other message types go through the descriptor-based merge
                // in the superclass.
                if (other instanceof Location) {
                    return mergeLocation((Location) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeLocation(Location other) {
                // The identity check against the shared empty instance skips the merge when there
                // is nothing to copy.
                if (other == Location.getDefaultInstance())
                    return this;
                // Only fields present in other override this builder. For example, a builder with
                // x=1 and y=2, merged with an other that has only y=5, ends with x=1 and y=5.
                if (other.hasX())
                    setX(other.getX());
                if (other.hasY())
                    setY(other.getY());
                if (other.hasZ())
                    setZ(other.getZ());
                // Unknown fields from other are combined with this builder's, not swapped in.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public Location build() {
                // isInitialized is always true for Location, so the uninitialised-message
                // exception is not reached from this path.
                Location result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Location buildPartial() {
                // Copies only the fields whose builder has-bit is set and rebuilds the result's
                // has-bits from them. The ints are copied by value, so later setter calls on this
                // builder leave the result unchanged.
                Location result = new Location(this);
                int bitField_0 = this.bitField0;
                int to_bitField0 = 0;
                if ((bitField_0 & 0x00000001) != 0) {
                    result.x = this.x;
                    to_bitField0 |= 0x00000001;
                }
                if ((bitField_0 & 0x00000002) != 0) {
                    result.y = this.y;
                    to_bitField0 |= 0x00000002;
                }
                if ((bitField_0 & 0x00000004) != 0) {
                    result.z = this.z;
                    to_bitField0 |= 0x00000004;
                }
                // The result's has-bits match exactly the fields copied above. A cleared field
                // therefore reads as absent and 0 in the message.
                result.bitField0 = to_bitField0;
                onBuilt();
                return result;
            }

            @Override
            public Location getDefaultInstanceForType() {
                return Location.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ParameterProto.locationDescriptor;
            }


            /**
             * Checks the builder's has-bit, which setX sets and clearX or clear removes.
             */
            public boolean hasX() {
                return ((bitField0 & 0x1) != 0);
            }

            /**
             * Clears both the bit and the value, so a later buildPartial neither copies x nor
             * reports it present.
             */
            public Builder clearX() {
                bitField0 = (bitField0 & ~0x1);
                x = 0;
                onChanged();
                return this;
            }

            public boolean hasY() {
                return ((bitField0 & 0x2) != 0);
            }

            /**
             * Same as clearX, for y and bit 0x2.
             */
            public Builder clearY() {
                bitField0 = (bitField0 & ~0x2);
                y = 0;
                onChanged();
                return this;
            }

            public boolean hasZ() {
                return ((bitField0 & 0x4) != 0);
            }

            public int getZ() {
                return z;
            }

            /**
             * Same as clearX, for z and bit 0x4.
             */
            public Builder clearZ() {
                bitField0 = (bitField0 & ~0x4);
                z = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty Location with no fields set. toBuilder and mergeLocation use it as an
         * identity marker.
         */
        private static final Location DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Location();
        }

        public static Location getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser whose partial parse runs the stream constructor. AbstractParser's other parse
         * methods build on parsePartialFrom.
         */
        @Deprecated
        public static final Parser<Location> PARSER =
                new AbstractParser<Location>() {
            @Override
            public Location parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Returns a new, independent message for each call; the parser itself holds no
                // per-parse state.
                return new Location(
                        input, extensionRegistry
                );
            }
        };

        public static Parser<Location> parser() {
            return PARSER;
        }

        @Override
        public Parser<Location> getParserForType() {
            // Lets the runtime parse nested or repeated Location values without knowing the
            // concrete class.
            return PARSER;
        }

        @Override
        public Location getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Built once in the next static block and read through getDescriptor. The message descriptors
     * further down depend on it.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        // Builds the file descriptor from an embedded serialised definition with an empty
        // dependency list. This block must stay above the one that assigns locationDescriptor:
        // static initialisers run in textual order, and getDescriptor would otherwise return null.
        fileDescriptor = Descriptors
                .FileDescriptor
                .internalBuildGeneratedFileFrom(
                        new String[] {
      "\n\037app/model/parameter_proto.proto\022\tapp.m" +
      "odel\"+\n\010Location\022\t\n\001x\030\001 \001(\005\022\t\n\001y\030\002 \001(\005\022\t" +
      "\n\001z\030\003 \001(\005\"T\n\016CompassMessage\"B\n\tDirection" +
      "\022\013\n\007UNKNOWN\020\000\022\t\n\005NORTH\020\001\022\010\n\004EAST\020\002\022\t\n\005SO" +
      "UTH\020\003\022\010\n\004WEST\020\004B\033\n\tapp.modelB\016ParameterP" +
      "roto"
    },
                        new Descriptors.FileDescriptor[]{
                        });
    }

    /**
     * Message with no declared fields that encloses the nested Direction enum. Any field found
     * while parsing is kept only as an unknown field.
     */
    public static final class CompassMessage extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        private CompassMessage(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CompassMessage() {
        }

        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CompassMessage();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * With no declared fields, every non-zero tag goes to parseUnknownField. The parsed bytes
         * are therefore preserved and written back unchanged by writeTo.
         */
        private CompassMessage(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!parseUnknownField(input, unknownFields,
                                    extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
                getDescriptor() {
            // Second message type of the file descriptor, resolved in the outer static
            // initialiser.
            return ParameterProto.compassDescriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ParameterProto.compassAccessorTable
                    .ensureFieldAccessorsInitialized(
                            CompassMessage.class, CompassBuilder.class);
        }

        /**
         * Direction constants, each carrying the number that forNumber maps back to it.
         */
        public enum Direction implements ProtocolMessageEnum {

            UNKNOWN(0),
            NORTH(1),
            EAST(2),
            SOUTH(3),
            WEST(4),
            ;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Same as forNumber, including its null result for unknown numbers.
             */
            @Deprecated
            public static Direction valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 0 to 4, such as forNumber(7), so callers must
             * check the result for null.
             */
            public static Direction forNumber(int value) {
                switch (value) {
                    case 0:
                        return UNKNOWN;
                    case 1:
                        return NORTH;
                    case 2:
                        return EAST;
                    case 3:
                        return SOUTH;
                    case 4:
                        return WEST;
                    default:
                        return null;
                }
            }

            private static final Internal
                .EnumLiteMap<Direction>
                    internalValueMap = new Internal.EnumLiteMap<Direction>() {
                @Override
                public Direction findValueByNumber(int number) {
                    return Direction.forNumber(number);
                }
            };

            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, so the constants must be declared in
                // the same order as the values in the descriptor.
                return getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static final Descriptors.EnumDescriptor
                    getDescriptor() {
                // Direction is the first enum type nested in CompassMessage's descriptor.
                return CompassMessage.getDescriptor().getEnumTypes().get(0);
            }

            private static final Direction[] VALUES = values();

            private final int value;

            private Direction(int value) {
                this.value = value;
            }


            public static Direction valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // Rejects a value descriptor that belongs to any other enum type instead of
                // mapping its number.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        private byte memoizedIsInitialized = -1;

        /**
         * CompassMessage has no required fields, so after the first call the memo holds 1 and
         * every call returns true.
         */
        @Override
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Only unknown fields exist to write, so a message parsed from empty input serialises
            // to zero bytes.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Same caching as Location: -1 until computed, after which the size equals the size of
            // the unknown fields.
            int size = this.memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompassMessage)) {
                return super.equals(obj);
            }
            CompassMessage other = (CompassMessage) obj;

            // With no declared fields, two CompassMessages are equal exactly when their unknown
            // fields are equal.
            if (!this.unknownFields.equals(other.unknownFields))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 41;
            // Seeded from the descriptor, then mixed with the unknown fields, which are the only
            // content.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public CompassBuilder newBuilderForType() {
            return newBuilder();
        }

        public static CompassBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public CompassBuilder toBuilder() {
            // The default instance has nothing to merge, so it gets a fresh, empty builder.
            return (this == DEFAULT_INSTANCE) ?
                    new CompassBuilder() : new CompassBuilder().mergeCompass(this);
        }

        @Override
        protected CompassBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            CompassBuilder builder = new CompassBuilder(parent);
            return builder;
        }

        /**
         * Builder for CompassMessage. It holds only unknown fields, which buildPartial passes to
         * the new message through the superclass constructor.
         */
        public static final class CompassBuilder extends
                GeneratedMessageV3.Builder<CompassBuilder>
                implements MessageOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ParameterProto.compassAccessorTable
                        .ensureFieldAccessorsInitialized(CompassMessage.class, CompassBuilder.class);
            }

            private CompassBuilder() {
                initClass();
            }

            private CompassBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                initClass();
            }

            // Only reads the field-builder flag; there are no sub-builders to create.
            private void initClass() {
                boolean unused = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            @Override
            public CompassBuilder clone() {
                return super.clone();
            }

            /**
             * This and the next two overrides only narrow the return type to CompassBuilder for
             * chained calls.
             */
            @Override
            public CompassBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public CompassBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public final CompassBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public CompassBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CompassMessage parsed = null;
                try {
                    // As in Location.Builder, the finally block below merges whatever was parsed,
                    // even after a failure, before the exception propagates.
                    parsed = CompassMessage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (CompassMessage) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) mergeCompass(parsed);
                }
                return this;
            }

            @Override
            public CompassBuilder mergeFrom(Message other) {
                // Same-type fast path. Any other message type is merged by the superclass through
                // its descriptor.
                if (other instanceof CompassMessage) {
                    return mergeCompass((CompassMessage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * With no declared fields, merging means combining unknown fields. The shared empty
             * instance is skipped by identity.
             */
            public CompassBuilder mergeCompass(CompassMessage other) {
                if (other == CompassMessage.getDefaultInstance())
                    return this;
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final CompassBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public CompassMessage build() {
                // isInitialized is always true here, so build returns the same result as
                // buildPartial.
                CompassMessage result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public CompassMessage buildPartial() {
                // Has no field values of its own to copy; the superclass constructor takes the
                // builder's unknown fields.
                CompassMessage result = new CompassMessage(this);
                onBuilt();
                return result;
            }

            @Override
            public CompassMessage getDefaultInstanceForType() {
                return CompassMessage.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ParameterProto.compassDescriptor;
            }

        }

        /**
         * Shared empty CompassMessage, also used as the identity marker in toBuilder and
         * mergeCompass.
         */
        private static final CompassMessage DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new CompassMessage();
        }

        public static CompassMessage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that runs the stream constructor, so every parse yields a new CompassMessage.
         */
        @Deprecated
        public static final Parser<CompassMessage> PARSER =
                new AbstractParser<CompassMessage>() {
            @Override
            public CompassMessage parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CompassMessage(
                        input, extensionRegistry
                );
            }
        };

        @Override
        public Parser<CompassMessage> getParserForType() {
            return PARSER;
        }

        @Override
        public CompassMessage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptors and accessor tables for both messages, each assigned once in the static block
     * below and then shared by all instances and builders.
     */
    private static final Descriptors.Descriptor
            locationDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable locationAccessorTable;
    private static final Descriptors.Descriptor
            compassDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable compassAccessorTable;

    static {
        // Index 0 is Location and index 1 is CompassMessage, following the message order in the
        // file descriptor. The names X, Y and Z let the accessor table find getX, setX, hasX and
        // the matching methods by reflection.
        locationDescriptor = getDescriptor().getMessageTypes().get(0);
        locationAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                locationDescriptor,
                new String[]{"X", "Y", "Z"});
        compassDescriptor = getDescriptor().getMessageTypes().get(1);
        // CompassMessage has no fields, so its accessor table gets an empty name list.
        compassAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                compassDescriptor,
                new String[]{});
    }

    /**
     * Returns the file descriptor built above. It is null only if called before that static block
     * has run.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }
}
