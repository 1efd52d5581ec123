/*
 * Defines Weather, a protocol buffer message that declares no fields, with its builder and a
 * nested WeatherType enum of five constants numbered 0 to 4. Because the message has nothing of
 * its own, parsing stores every tag in the unknown field set. writeTo, getSerializedSize, equals
 * and hashCode all work from that set alone, so unknown data survives a parse and re-serialize.
 * WeatherType is tied to the message through Weather's descriptor, whose first nested enum type is
 * its enum descriptor, and conversions from numbers and value descriptors go through forNumber.
 */
package app.model;

import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Internal;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ProtocolMessageEnum;

import java.io.IOException;

/**
 * Outer holder for the file descriptor, the Weather descriptor and its accessor table.
 */
public final class WeatherProto {
    /**
     * Must stay the first static: descriptor below reads it through getDescriptor during class
     * initialization and would see null if the order were swapped.
     */
    private static Descriptors.FileDescriptor fileDescriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[] {
      "\n\035app/model/weather_proto.proto\022\tapp.mod" +
      "el\"N\n\007Weather\"C\n\013WeatherType\022\010\n\004NONE\020\000\022\010" +
      "\n\004RAIN\020\001\022\010\n\004SNOW\020\002\022\007\n\003FOG\020\003\022\r\n\tSANDSTORM" +
      "\020\004B\031\n\tapp.modelB\014WeatherProto"
    }, new Descriptors.FileDescriptor[0]);
    /**
     * First message type of the file; Weather.getDescriptor returns it and WeatherType finds its
     * enum descriptor beneath it.
     */
    private static final Descriptors.Descriptor descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Empty name list, since there are no fields for reflection to bind.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor,
            new java.lang.String[]{});

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Instances come from parsing or from WeatherBuilder.buildPartial; their only content is the
     * unknown field set.
     */
    public static final class Weather extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance compared by identity in toBuilder and WeatherBuilder.mergeFrom.
         */
        private static final Weather DEFAULT_INSTANCE = new Weather();
        @Deprecated
        public static final Parser<Weather> PARSER = new com.google.protobuf.AbstractParser<Weather>() {
            public Weather parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Weather(input, extensionRegistry);
            }
        };
        private byte memoizedIsInitialized = -1;

        private Weather(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Weather() {
        }

        private Weather(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;

                // The message has no fields of its own; everything goes to the unknown fields.
                try {
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default:
                                // parseUnknownField returns false on an end-group tag, which ends
                                // the loop; every other tag is stored with its value.
                                if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partial message keeps what was read, so
                    // WeatherBuilder.mergeFrom(CodedInputStream) can still merge it.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    // Runs on every exit, so the unfinished message also carries its unknown
                    // fields.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static Weather getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return WeatherProto.descriptor;
        }

        public static WeatherBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return WeatherProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Weather.class, WeatherBuilder.class);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                // No required fields exist, so the first call records 1 and the answer is true.
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            // Only unknown fields exist to write; an empty message writes 0 bytes.
            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            // -1 until computed; the size is just the unknown fields' size, so an empty message
            // memoizes 0.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Weather)) {
                return super.equals(obj);
            } else {
                Weather other = (Weather) obj;
                // Two Weather messages are equal exactly when their unknown fields are.
                if (!this.unknownFields.equals(other.unknownFields)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            // 0 marks a hash not yet computed; a computed 0 is recomputed on each call.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                // Seeds with 779 plus the descriptor's hash, then multiplies by 29 and adds the
                // unknown fields' hash, matching equals.
                int hash = 779;
                hash = hash + getDescriptor().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public WeatherBuilder newBuilderForType() {
            return newBuilder();
        }

        protected WeatherBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new WeatherBuilder(parent);
        }

        public WeatherBuilder toBuilder() {
            // The shared empty instance gets a fresh builder without a merge.
            return this == DEFAULT_INSTANCE ? new WeatherBuilder() : (new WeatherBuilder()).mergeFrom(this);
        }

        public Weather getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<Weather> getParserForType() {
            return PARSER;
        }

        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Weather();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Builder with no fields of its own; the superclass holds the unknown fields it collects.
         */
        public static final class WeatherBuilder extends GeneratedMessageV3.Builder<WeatherBuilder> implements MessageOrBuilder {
            private WeatherBuilder() {
                this.maybeForceBuilderInitialization();
            }

            private WeatherBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return WeatherProto.fieldAccessorTable.ensureFieldAccessorsInitialized(Weather.class, WeatherBuilder.class);
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return WeatherProto.descriptor;
            }

            public Weather getDefaultInstanceForType() {
                return Weather.getDefaultInstance();
            }

            public Weather build() {
                // isInitialized returns true for Weather, so build returns what buildPartial made.
                Weather result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public Weather buildPartial() {
                // The constructor takes the builder's unknown fields, which are the message's
                // whole content.
                Weather result = new Weather(this);
                this.onBuilt();
                return result;
            }

            public WeatherBuilder clone() {
                // This and the following overrides only narrow return types to WeatherBuilder for
                // chaining.
                return (WeatherBuilder) super.clone();
            }

            public WeatherBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (WeatherBuilder) super.addRepeatedField(field, value);
            }

            public WeatherBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return (WeatherBuilder) super.setField(field, value);
            }

            public final WeatherBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return (WeatherBuilder) super.setUnknownFields(unknownFields);
            }

            public final WeatherBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (WeatherBuilder) super.mergeUnknownFields(unknownFields);
            }

            public WeatherBuilder mergeFrom(Message other) {
                // A Weather goes through the typed merge; other message types go to the
                // superclass.
                if (other instanceof Weather) {
                    return this.mergeFrom((Weather) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public WeatherBuilder mergeFrom(Weather other) {
                // The shared empty instance would add nothing, so no onChanged is fired.
                if (other == Weather.getDefaultInstance()) {
                    return this;
                } else {
                    // Unknown fields are merged into the builder's own rather than replacing them.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public WeatherBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                Weather parsedMessage = null;

                try {
                    parsedMessage = Weather.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The partial message is merged in the finally block before the IOException
                    // propagates, so whatever was read is kept.
                    parsedMessage = (Weather) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }

                return this;
            }

            

        }

        /**
         * Five constants with numbers 0 to 4; getNumber gives a constant's number and forNumber
         * maps a number back.
         */
        public enum WeatherType implements ProtocolMessageEnum {
            NONE(0),
            RAIN(1),
            SNOW(2),
            FOG(3),
            SANDSTORM(4);

            private static final WeatherType[] VALUES;
            private static final Internal.EnumLiteMap<WeatherType> internalValueMap;

            static {
                // Number-to-constant lookup for the runtime, delegating to forNumber.
                internalValueMap = new Internal.EnumLiteMap<WeatherType>() {
                    public WeatherType findValueByNumber(int number) {
                        return WeatherType.forNumber(number);
                    }
                };
                VALUES = values();
            }

            private final int value;

            private WeatherType(int value) {
                this.value = value;
            }

            public static WeatherType forNumber(int value) {
                // Numbers outside 0 to 4 return null rather than throwing, so forNumber(5) is null
                // and callers must handle it.
                switch (value) {
                    case 0:
                        return NONE;
                    case 1:
                        return RAIN;
                    case 2:
                        return SNOW;
                    case 3:
                        return FOG;
                    case 4:
                        return SANDSTORM;
                    default:
                        return null;
                }
            }

            public static final Descriptors.EnumDescriptor getDescriptor() {
                // First enum type nested in Weather's descriptor.
                return Weather.getDescriptor().getEnumTypes().get(0);
            }

            @Deprecated
            public static WeatherType valueOfNumber(int value) {
                // Same result as forNumber, including null for numbers it does not know.
                return forNumber(value);
            }

            public final int getNumber() {
                return this.value;
            }

            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
                // Indexes the descriptor's values by ordinal, so the declaration order of the
                // constants must match the order of values in the descriptor.
                return getDescriptor().getValues().get(this.ordinal());
            }
        /**
         * Instance form of getDescriptor, returning the same enum descriptor for every constant.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }


            public static WeatherType valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                // A value descriptor from another enum type is rejected; a matching one is
                // resolved by its number through forNumber.
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }
    }
}
