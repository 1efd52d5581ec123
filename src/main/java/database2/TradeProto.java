/*
 * Defines the protobuf wire messages for a trade exchange between players: a Request that carries
 * either a TradeOffer or an AcceptTrade, and a Response that carries one of TradeOfferResponse,
 * AcceptTradeResponse, OtherPlayerTradeOffer or CompletedTrade. Each payload message tracks which
 * fields are present with bits in bitField0_, while the two envelopes track their single active
 * payload with a case number. A message is read by a private stream constructor reached through
 * its PARSER and written by writeTo in ascending field-number order. Builders collect values, and
 * buildPartial copies only the fields marked present into a new immutable message. Item bundles
 * are UpgradeProto.Item messages, so the static initializer at the end builds this schema's
 * descriptor with UpgradeProto's descriptor as a dependency, and then derives each message's
 * descriptor and reflection accessor table from it.
 */
package database2;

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
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Outer holder class. Every message is a nested static class, and the static fields at the end
 * give each one its descriptor and its reflection accessor table. The nested classes read those
 * statics through getDescriptor() and internalGetFieldAccessorTable(), so the file descriptor must
 * be built before any message is inspected reflectively.
 */
public final class TradeProto {

    /**
     * Marker type shared by Request and Request.Builder. It declares no accessors of its own, so
     * code that holds only this interface reads fields through the reflective MessageOrBuilder
     * methods, which depend on requestFieldAccessTable.
     */
    public interface RequestOrBuilder extends MessageOrBuilder {
    }

    /**
     * Request envelope that carries at most one payload: a TradeOffer under field 1 or an
     * AcceptTrade under field 2. requestCase_ records which payload is active and request_ holds
     * it, so setting one alternative replaces the other. Instances do not change once built. They
     * come from the parsing constructor, from Builder.buildPartial, or as the shared
     * DEFAULT_INSTANCE.
     */
    public static final class Request extends GeneratedMessageV3 implements RequestOrBuilder {

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        /**
         * Case number of the active alternative: 0 means nothing is set, 1 means TradeOffer, 2
         * means AcceptTrade. These numbers equal the field numbers, so writeTo, getSerializedSize,
         * hashCode and the parser switch all branch on this one value. request_ has meaning only
         * while this is nonzero.
         */
        private int requestCase_ = 0;

        /**
         * Payload of the active alternative, typed as Object because it can hold either message
         * type. Its runtime class must agree with requestCase_, because getTradeOffer and
         * getAcceptTrade cast it without checking. It stays null while requestCase_ is 0.
         */
        private Object request_;

        /**
         * Names the three possible states of the request alternative. getNumber returns the same
         * number that requestCase_ stores, so TRADE_OFFER.getNumber() is 1 and
         * REQUEST_NOT_SET.getNumber() is 0.
         */
        public enum RequestCase implements Internal.EnumLite {
            TRADE_OFFER(1),
            ACCEPT_TRADE(2),
            REQUEST_NOT_SET(0);

            private final int value;

            private RequestCase(int value) {
                this.value = value;
            }

            /**
             * Maps a stored case number back to its constant; any number other than 0, 1 or 2
             * gives null. Inside this class requestCase_ is only ever assigned 0, 1 or 2, so
             * getRequestCase never takes the null branch.
             */
            public static RequestCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return TRADE_OFFER;
                    case 2:
                        return ACCEPT_TRADE;
                    case 0:
                        return REQUEST_NOT_SET;
                    default:return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        /**
         * Returns REQUEST_NOT_SET for an empty request. Callers can therefore switch on the result
         * instead of testing hasTradeOffer and hasAcceptTrade one by one.
         */
        public RequestCase getRequestCase() {
            return RequestCase.forNumber(requestCase_);
        }

        /**
         * Protocol field number of the TradeOffer alternative. hashCode also mixes it in, so an
         * offer and an acceptance with equal contents still hash differently.
         */
        public static final int TRADEOFFER_FIELD_NUMBER = 1;

        /**
         * Never returns null. When the request holds an AcceptTrade or nothing, it returns the
         * shared empty TradeOffer, so an all-default offer and a missing one look the same here.
         * Use hasTradeOffer or getRequestCase to tell them apart.
         */
        public TradeOffer getTradeOffer() {
            if (requestCase_ == 1) {
                return (TradeOffer) request_;
            }
            return TradeOffer.getDefaultInstance();
        }

        public static final int ACCEPTTRADE_FIELD_NUMBER = 2;

        /**
         * Same contract as getTradeOffer for the second alternative: case 2 returns the stored
         * AcceptTrade, and any other case returns AcceptTrade's default instance.
         */
        public AcceptTrade getAcceptTrade() {
            if (requestCase_ == 2) {
                return (AcceptTrade) request_;
            }
            return AcceptTrade.getDefaultInstance();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed and 1 means initialized. Nothing in
         * this class stores 0, so the false branch below is never taken for a Request.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Request has no required fields, so the check always ends true. The first call only
         * records 1 in memoizedIsInitialized, and later calls return the cached value.
         * Builder.build uses this result to decide whether to throw.
         */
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

        /**
         * Writes at most one payload, because requestCase_ holds a single value. A TradeOffer goes
         * out as length-delimited field 1 and an AcceptTrade as field 2. Unknown fields kept from
         * parsing are appended after it, so they survive a parse-then-write round trip.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (requestCase_ == 1) {
                output.writeMessage(1, (TradeOffer) request_);
            }
            if (requestCase_ == 2) {
                output.writeMessage(2, (AcceptTrade) request_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded byte count and caches it. memoizedSize starts at -1 in the
         * superclass, so the first call adds the active payload's tag, length prefix and body to
         * the unknown fields' size, and later calls return the cached value. Caching is sound only
         * because the message never changes after it is built.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (requestCase_ == 1) {
                size += CodedOutputStream.computeMessageSize(
                        1, (TradeOffer) request_);
            }
            if (requestCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(
                        2, (AcceptTrade) request_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Value equality: two requests match only when the same alternative is active, their
         * payloads compare equal and their unknown fields match. An argument that is not a Request
         * is passed to the superclass instead of being rejected at once.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return super.equals(obj);
            }
            Request other = (Request) obj;

            // The case is compared first, so an empty TradeOffer and an unset request are unequal,
            // even though getTradeOffer returns the same default instance for both.
            if (!getRequestCase().equals(other.getRequestCase())) return false;
            switch (requestCase_) {
                case 1:
                    if (!getTradeOffer()
                            .equals(other.getTradeOffer())) return false;
                    break;
                case 2:
                    if (!getAcceptTrade()
                            .equals(other.getAcceptTrade())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * The hash is computed once and cached in memoizedHashCode, where 0 means not yet
         * computed. It starts at 41 and mixes in the descriptor hash. For the active alternative
         * it multiplies by 37 and adds the field number, then multiplies by 53 and adds the
         * payload hash. It ends by mixing in the unknown fields with 29. A result that happens to
         * be 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            switch (requestCase_) {
                case 1:
                    hash = (37 * hash) + TRADEOFFER_FIELD_NUMBER;
                    hash = (53 * hash) + getTradeOffer().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + ACCEPTTRADE_FIELD_NUMBER;
                    hash = (53 * hash) + getAcceptTrade().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Descriptor for Request, read from the outer class's static requestDescriptor, which is
         * entry 0 of the file descriptor's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.requestDescriptor;
        }

        /**
         * Starts a new empty builder. Calling DEFAULT_INSTANCE.toBuilder() takes the branch that
         * skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance has nothing to copy, so it gets a bare Builder. Any other request
         * is merged into a fresh Builder by mergeRequest, which copies the active alternative and
         * the unknown fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder()
                    .mergeRequest(this);
        }

        /**
         * Builder that starts as a copy of prototype: an empty builder first, then mergeRequest. A
         * prototype that is the default instance therefore leaves the builder empty.
         */
        public static Builder newBuilder(Request prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeRequest(prototype);
        }
        /**
         * Used by the protobuf runtime when it needs a builder of this type; it returns a builder
         * with no parent.
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder attached to a parent builder, so edits made through it are reported
         * upward through onChanged. This form is used when a Request is edited as a nested field.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * Binds the shared accessor table to Request and Builder on first use. The table finds
         * getters and setters by reflection from the camel-case names listed near the end of the
         * file.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return requestFieldAccessTable
                    .ensureFieldAccessorsInitialized(Request.class,
                            Builder.class);
        }

        /**
         * Reflective factory used by the runtime; it returns an empty Request whose requestCase_
         * is 0.
         */
        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Request();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by Builder.buildPartial. The superclass takes over the builder's unknown fields,
         * and buildPartial then fills requestCase_ and request_ directly.
         */
        private Request(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty request used as DEFAULT_INSTANCE and as the starting state of the parsing
         * constructor.
         */
        private Request() {
        }

        /**
         * Parses a Request from the stream one field at a time until the input ends. An extension
         * registry is required even though Request declares no extensions, so a null registry
         * fails at once with NullPointerException. Fields with tags it does not recognise are
         * gathered into an UnknownFieldSet and kept on the message.
         */
        private Request(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns the field number shifted left by three, with the wire type
                    // in the low three bits. It returns 0 once the input is used up, and case 0
                    // uses that to end the loop.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2, the length-delimited TradeOffer
                        // payload (1 << 3 | 2 = 10).
                        case 10: {
                            TradeOffer.TradeOfferBuilder subBuilder = null;
                            // If a TradeOffer was already read earlier in the same input, the new
                            // one is merged into it instead of replacing it, which is protobuf's
                            // rule for a singular message field that appears twice. An earlier
                            // AcceptTrade is simply replaced.
                            if (requestCase_ == 1) {
                                subBuilder = ((TradeOffer) request_).toBuilder();
                            }
                            request_ = input.readMessage(TradeOffer.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeTradeOffer((TradeOffer) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            // Set only after the read succeeds, so a failure inside readMessage
                            // leaves the earlier case and payload on the unfinished message.
                            requestCase_ = 1;
                            break;
                        }
                        // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18), the AcceptTrade
                        // payload. It follows the same merge-on-repeat rule as tag 10.
                        case 18: {
                            AcceptTrade.AcceptTradeBuilder subBuilder = null;
                            if (requestCase_ == 2) {
                                subBuilder = ((AcceptTrade) request_).toBuilder();
                            }
                            request_ = input.readMessage(AcceptTrade.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeAcceptTrade((AcceptTrade) request_);
                                request_ = subBuilder.buildPartial();
                            }
                            requestCase_ = 2;
                            break;
                        }
                        // Every other tag goes to parseUnknownField, which stores it in
                        // unknownFields. That includes a known field number sent with an
                        // unexpected wire type, such as tag 8 for field 1. parseUnknownField
                        // returns false for an end-group tag, and that also stops the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly built Request is attached to the exception, so callers such as
                // Builder.mergeFrom can still use what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped in the protocol exception type that this
                // constructor declares, and they also carry the unfinished message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so even an unfinished message carries the
                // unknown fields gathered up to the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for Request. Like the message it keeps requestCase_ and request_, but
         * once a nested builder has been requested, a payload may live in a SingleFieldBuilderV3
         * instead. For each alternative, the value is read from that alternative's field builder
         * when one exists, and from request_ otherwise.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements RequestOrBuilder {

            private int requestCase_ = 0;
            private Object request_;

            /**
             * Created lazily by getTradeOfferFieldBuilder. Once it is non-null it owns the
             * TradeOffer value, and getters, setters and buildPartial go through it instead of
             * request_.
             */
            private SingleFieldBuilderV3<
                    TradeOffer, TradeOffer.TradeOfferBuilder, MessageOrBuilder> tradeOfferBuilder_;

            /**
             * AcceptTrade counterpart of tradeOfferBuilder_, created by
             * getAcceptTradeFieldBuilder.
             */
            private SingleFieldBuilderV3<
                    AcceptTrade, AcceptTrade.AcceptTradeBuilder, MessageOrBuilder> acceptTradeBuilder_;

            /**
             * Same accessor table as the message uses, bound here to the Builder class so that
             * reflective setters can be found.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return requestFieldAccessTable
                        .ensureFieldAccessorsInitialized(Request.class,
                                Builder.class);
            }

            /**
             * Private constructor; builders are obtained through Request.newBuilder or toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Form attached to a parent, used by newBuilderForType(parent); edits are reported to
             * the parent through onChanged.
             */
            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.requestDescriptor;
            }

            @Override
            public Request getDefaultInstanceForType() {
                return Request.getDefaultInstance();
            }

            /**
             * Calls buildPartial and then checks isInitialized. Request has no required fields, so
             * the check never fails, and build returns the same result as buildPartial.
             */
            @Override
            public Request build() {
                Request result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies the case number into a new Request. The payload comes from the active
             * alternative's field builder when one exists, and from request_ otherwise. Nested
             * field builders are built at this point, so the returned message is an immutable
             * snapshot that later edits do not change. onBuilt then marks the builder clean for
             * parent notification.
             */
            @Override
            public Request buildPartial() {
                Request result = new Request(this);
                if (requestCase_ == 1) {
                    if (tradeOfferBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = tradeOfferBuilder_.build();
                    }
                }
                if (requestCase_ == 2) {
                    if (acceptTradeBuilder_ == null) {
                        result.request_ = request_;
                    } else {
                        result.request_ = acceptTradeBuilder_.build();
                    }
                }
                result.bitField0_ = 0;
                result.requestCase_ = requestCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            /**
             * Fast path for another Request, which merges the typed fields directly. Any other
             * message type goes through the superclass's reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Request) {
                    return mergeRequest((Request)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Merges other into this builder, skipping the default instance outright. Otherwise
             * only other's active alternative is merged. An incoming TradeOffer is merged field by
             * field into an existing TradeOffer here, or replaces an AcceptTrade, and the reverse
             * holds for an incoming AcceptTrade. Unknown fields are appended in every case, so an
             * unset request in other changes only those.
             */
            public Builder mergeRequest(Request other) {
                if (other == Request.getDefaultInstance()) return this;
                switch (other.getRequestCase()) {
                    case TRADE_OFFER: {
                        mergeTradeOffer(other.getTradeOffer());
                        break;
                    }
                    case ACCEPT_TRADE: {
                        mergeAcceptTrade(other.getAcceptTrade());
                        break;
                    }
                    case REQUEST_NOT_SET: {
                        break;
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses from the stream and merges the result. If parsing fails, the finally block
             * still merges the partial Request attached to the exception before the exception is
             * rethrown, so fields read before the error stay in this builder. unwrapIOException
             * rethrows the original IOException when the failure came from the stream.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Request parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Request) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeRequest(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Replaces whatever alternative was set with value and switches the case to 1. A null
             * value is rejected with NullPointerException only when no field builder exists;
             * otherwise the value goes to setMessage.
             */
            public Builder setTradeOffer(TradeOffer value) {
                if (tradeOfferBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    tradeOfferBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }
            /**
             * Merges value into the current request. With no field builder and a non-default
             * TradeOffer already active, a new TradeOffer is built from the old one with value's
             * present fields laid over it: existing gold 5 plus incoming coins 3 gives an offer
             * with both. If an AcceptTrade or nothing is active, value simply replaces it. In both
             * cases the case becomes 1.
             */
            public Builder mergeTradeOffer(TradeOffer value) {
                if (tradeOfferBuilder_ == null) {
                    if (requestCase_ == 1
                            && request_ != TradeOffer.getDefaultInstance()) {
                        request_ = TradeOffer.newBuilder((TradeOffer) request_)
                                .mergeTradeOffer(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 1) {
                        tradeOfferBuilder_.mergeFrom(value);
                    }
                    tradeOfferBuilder_.setMessage(value);
                }
                requestCase_ = 1;
                return this;
            }

            /**
             * Same as setTradeOffer, but for the AcceptTrade alternative; it switches the case to
             * 2 and drops any TradeOffer.
             */
            public Builder setAcceptTrade(AcceptTrade value) {
                if (acceptTradeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    request_ = value;
                    onChanged();
                } else {
                    acceptTradeBuilder_.setMessage(value);
                }
                requestCase_ = 2;
                return this;
            }
            /**
             * AcceptTrade counterpart of mergeTradeOffer. It lays value over an existing
             * non-default AcceptTrade and otherwise replaces the payload; the case becomes 2.
             */
            public Builder mergeAcceptTrade(AcceptTrade value) {
                if (acceptTradeBuilder_ == null) {
                    if (requestCase_ == 2
                            && request_ != AcceptTrade.getDefaultInstance()) {
                        request_ = AcceptTrade.newBuilder((AcceptTrade) request_)
                                .mergeAcceptTrade(value).buildPartial();
                    } else {
                        request_ = value;
                    }
                    onChanged();
                } else {
                    if (requestCase_ == 2) {
                        acceptTradeBuilder_.mergeFrom(value);
                    }
                    acceptTradeBuilder_.setMessage(value);
                }
                requestCase_ = 2;
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * True only while the TradeOffer alternative is active; setting an AcceptTrade
             * afterwards makes it false.
             */
            public boolean hasTradeOffer() {
                return requestCase_ == 1;
            }

            /**
             * Reads the TradeOffer from the field builder if one exists and from request_
             * otherwise. Any other active case gives the default instance, never null.
             */
            public database2.TradeProto.TradeOffer getTradeOffer() {
                if (tradeOfferBuilder_ == null) {
                    if (requestCase_ == 1) {
                        return (database2.TradeProto.TradeOffer) request_;
                    }
                    return database2.TradeProto.TradeOffer.getDefaultInstance();
                } else {
                    if (requestCase_ == 1) {
                        return tradeOfferBuilder_.getMessage();
                    }
                    return database2.TradeProto.TradeOffer.getDefaultInstance();
                }
            }

            /**
             * Clears only when TradeOffer is the active alternative, so calling it while an
             * AcceptTrade is set leaves the request as it is. If a field builder exists it is
             * reset to empty as well, even when another alternative is active.
             */
            public Builder clearTradeOffer() {
                if (tradeOfferBuilder_ == null) {
                    if (requestCase_ == 1) {
                        requestCase_ = 0;
                        request_ = null;
                        onChanged();
                    }
                } else {
                    if (requestCase_ == 1) {
                        requestCase_ = 0;
                        request_ = null;
                    }
                    tradeOfferBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches this alternative into nested-builder mode. On first use it creates a
             * SingleFieldBuilderV3 holding the current TradeOffer, or the default instance if
             * another alternative was active, and then sets request_ to null so the field builder
             * is the only owner. It always sets the case to 1, so asking for this builder selects
             * TradeOffer even when the caller only wanted to read it.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.TradeOffer, database2.TradeProto.TradeOffer.TradeOfferBuilder, com.google.protobuf.MessageOrBuilder> getTradeOfferFieldBuilder() {
                if (tradeOfferBuilder_ == null) {
                    if (!(requestCase_ == 1)) {
                        request_ = database2.TradeProto.TradeOffer.getDefaultInstance();
                    }
                    tradeOfferBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.TradeOffer) request_,
                                    getParentForChildren(),
                                    isClean());
                    request_ = null;
                }
                requestCase_ = 1;
                onChanged();
                return tradeOfferBuilder_;
            }

            /**
             * Mutable view of the TradeOffer payload. Edits made through it appear in the next
             * buildPartial, and calling it is enough on its own to select the TradeOffer
             * alternative.
             */
            public database2.TradeProto.TradeOffer.TradeOfferBuilder getTradeOfferBuilder() {
                return getTradeOfferFieldBuilder().getBuilder();
            }

            public boolean hasAcceptTrade() {
                return requestCase_ == 2;
            }

            /**
             * AcceptTrade counterpart of getTradeOffer: it reads from acceptTradeBuilder_ when
             * that exists, returns request_ when case 2 is active, and returns the default
             * instance otherwise.
             */
            public database2.TradeProto.AcceptTrade getAcceptTrade() {
                if (acceptTradeBuilder_ == null) {
                    if (requestCase_ == 2) {
                        return (database2.TradeProto.AcceptTrade) request_;
                    }
                    return database2.TradeProto.AcceptTrade.getDefaultInstance();
                } else {
                    if (requestCase_ == 2) {
                        return acceptTradeBuilder_.getMessage();
                    }
                    return database2.TradeProto.AcceptTrade.getDefaultInstance();
                }
            }

            /**
             * Clears only while AcceptTrade is active, and resets an existing acceptTradeBuilder_
             * in any case.
             */
            public Builder clearAcceptTrade() {
                if (acceptTradeBuilder_ == null) {
                    if (requestCase_ == 2) {
                        requestCase_ = 0;
                        request_ = null;
                        onChanged();
                    }
                } else {
                    if (requestCase_ == 2) {
                        requestCase_ = 0;
                        request_ = null;
                    }
                    acceptTradeBuilder_.clear();
                }
                return this;
            }

            /**
             * AcceptTrade counterpart of getTradeOfferFieldBuilder. It starts from request_ when
             * case 2 is active and from the default instance otherwise, hands ownership to the
             * field builder, and forces the case to 2.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.AcceptTrade, database2.TradeProto.AcceptTrade.AcceptTradeBuilder, com.google.protobuf.MessageOrBuilder> getAcceptTradeFieldBuilder() {
                if (acceptTradeBuilder_ == null) {
                    if (!(requestCase_ == 2)) {
                        request_ = database2.TradeProto.AcceptTrade.getDefaultInstance();
                    }
                    acceptTradeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.AcceptTrade) request_,
                                    getParentForChildren(),
                                    isClean());
                    request_ = null;
                }
                requestCase_ = 2;
                onChanged();
                return acceptTradeBuilder_;
            }

            /**
             * Calling it switches the request to the AcceptTrade alternative and returns a builder
             * whose edits reach the next buildPartial.
             */
            public database2.TradeProto.AcceptTrade.AcceptTradeBuilder getAcceptTradeBuilder() {
                return getAcceptTradeFieldBuilder().getBuilder();
            }

            /**
             * Current case of the builder: REQUEST_NOT_SET after construction or after
             * clearRequest.
             */
            public database2.TradeProto.Request.RequestCase
                    getRequestCase() {
                return database2.TradeProto.Request.RequestCase.forNumber(
                        requestCase_);
            }

            /**
             * Resets the case to 0 and drops request_. Field builders created earlier remain, but
             * buildPartial ignores them because it reads only the builder that matches a nonzero
             * case.
             */
            public Builder clearRequest() {
                requestCase_ = 0;
                request_ = null;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty Request returned by getDefaultInstance. mergeRequest and toBuilder compare
         * against it by identity to skip copying.
         */
        private static final Request DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Request();
        }

        public static Request getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser used by the parseFrom entry points and by Builder.mergeFrom. parsePartialFrom
         * hands the work to the private parsing constructor, which handles all the tags.
         */
        @Deprecated public static final Parser<Request>
                PARSER = new AbstractParser<Request>() {
            @Override
            public Request parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Request(input, extensionRegistry);
            }
        };

        /**
         * Public accessor for PARSER, so callers need not use the field directly.
         */
        public static Parser<Request> parser() {
            return PARSER;
        }

        @Override
        public Parser<Request> getParserForType() {
            return PARSER;
        }

        @Override
        public Request getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Same presence test the builder offers: true only while requestCase_ is 1.
         */
        public boolean hasTradeOffer() {
        return requestCase_ == 1;
        }
        public boolean hasAcceptTrade() {
        return requestCase_ == 2;
        }
    }

    /**
     * Marker type for Response and its Builder; it declares no accessors of its own.
     */
    public interface ResponseOrBuilder extends MessageOrBuilder {
    }

    /**
     * Response envelope carrying at most one of four payloads: TradeOfferResponse (field 1),
     * AcceptTradeResponse (2), OtherPlayerTradeOffer (3) or CompletedTrade (4). responseCase_
     * names the active payload and response_ holds it. Parsing, writing and the builder follow the
     * same rules as Request, with two more alternatives.
     */
    public static final class Response extends GeneratedMessageV3 implements ResponseOrBuilder {

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        /**
         * Active alternative: 0 means none, and 1 to 4 match the field numbers. response_ is read
         * only while this is nonzero.
         */
        private int responseCase_ = 0;

        /**
         * Payload object whose class must agree with responseCase_, because every getter casts it
         * directly.
         */
        private Object response_;

        /**
         * States of the response alternative. Here TRADE_OFFER and ACCEPT_TRADE stand for the
         * TradeOfferResponse and AcceptTradeResponse payloads, not for the Request's TradeOffer
         * and AcceptTrade messages.
         */
        public enum ResponseCase implements Internal.EnumLite {
            TRADE_OFFER(1),
            ACCEPT_TRADE(2),
            OTHER_PLAYER_TRADE_OFFER(3),
            COMPLETED_TRADE(4),
            RESPONSE_NOT_SET(0);

            private final int value;

            private ResponseCase(int value) {
                this.value = value;
            }

            /**
             * Maps 0 to 4 to constants and any other number to null. This class assigns
             * responseCase_ only values in that range.
             */
            public static ResponseCase forNumber(int value) {
                switch (value) {
                    case 1:
                        return TRADE_OFFER;
                    case 2:
                        return ACCEPT_TRADE;
                    case 3:
                        return OTHER_PLAYER_TRADE_OFFER;
                    case 4:
                        return COMPLETED_TRADE;
                    case 0:
                        return RESPONSE_NOT_SET;
                    default:return null;
                }
            }

            @Override
            public int getNumber() {
                return value;
            }
        }

        public ResponseCase getResponseCase() {
            return ResponseCase.forNumber(
                    responseCase_);
        }

        public static final int TRADEOFFER_FIELD_NUMBER = 1;

        /**
         * Presence test for field 1; true only while the TradeOfferResponse alternative is active.
         */
        public boolean hasTradeOfferResponse() {
            return responseCase_ == 1;
        }

        /**
         * Returns the active TradeOfferResponse, or its default instance for any other case; it
         * never returns null.
         */
        public TradeOfferResponse getTradeOfferResponse() {
            if (responseCase_ == 1) {
                return (TradeOfferResponse) response_;
            }
            return TradeOfferResponse.getDefaultInstance();
        }

        public static final int ACCEPTTRADE_FIELD_NUMBER = 2;

        public boolean hasAcceptTradeResponse() {
            return responseCase_ == 2;
        }

        /**
         * Returns the AcceptTradeResponse when case 2 is active, and its default instance
         * otherwise.
         */
        public AcceptTradeResponse getAcceptTradeResponse() {
            if (responseCase_ == 2) {
                return (AcceptTradeResponse) response_;
            }
            return AcceptTradeResponse.getDefaultInstance();
        }

        public static final int OTHERPLAYERTRADEOFFER_FIELD_NUMBER = 3;

        public boolean hasOtherPlayerTradeOffer() {
            return responseCase_ == 3;
        }

        /**
         * Returns the OtherPlayerTradeOffer when field 3 is active, and the empty default
         * otherwise. Use hasOtherPlayerTradeOffer to tell a missing payload from an empty one.
         */
        public OtherPlayerTradeOffer getOtherPlayerTradeOffer() {
            if (responseCase_ == 3) {
                return (OtherPlayerTradeOffer) response_;
            }
            return OtherPlayerTradeOffer.getDefaultInstance();
        }

        public static final int COMPLETEDTRADE_FIELD_NUMBER = 4;

        public boolean hasCompletedTrade() {
            return responseCase_ == 4;
        }

        /**
         * Accessor for field 4, with the same rule of returning the default instead of null.
         */
        public CompletedTrade getCompletedTrade() {
            if (responseCase_ == 4) {
                return (CompletedTrade) response_;
            }
            return CompletedTrade.getDefaultInstance();
        }

        private byte memoizedIsInitialized = -1;

        /**
         * Response has no required fields, so this always ends true and caches 1 on the first
         * call.
         */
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

        /**
         * Writes the single active payload under its field number, 1 to 4, and then the preserved
         * unknown fields. The four tests exclude each other because responseCase_ holds only one
         * value.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (responseCase_ == 1) {
                output.writeMessage(1, (TradeOfferResponse) response_);
            }
            if (responseCase_ == 2) {
                output.writeMessage(2, (AcceptTradeResponse) response_);
            }
            if (responseCase_ == 3) {
                output.writeMessage(3, (OtherPlayerTradeOffer) response_);
            }
            if (responseCase_ == 4) {
                output.writeMessage(4, (CompletedTrade) response_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached encoded size. Example: a CompletedTrade payload of 20 bytes costs 1 tag byte for
         * field 4, 1 length byte and the 20 bytes, 22 in all, plus any unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (responseCase_ == 1) {
                size += CodedOutputStream.computeMessageSize(
                        1, (TradeOfferResponse) response_);
            }
            if (responseCase_ == 2) {
                size += CodedOutputStream.computeMessageSize(
                        2, (AcceptTradeResponse) response_);
            }
            if (responseCase_ == 3) {
                size += CodedOutputStream.computeMessageSize(
                        3, (OtherPlayerTradeOffer) response_);
            }
            if (responseCase_ == 4) {
                size += CodedOutputStream.computeMessageSize(
                        4, (CompletedTrade) response_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Equal only when both responses have the same active alternative, equal payloads and
         * equal unknown fields. Comparing the case first keeps an empty payload apart from an
         * unset response.
         */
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
                    if (!getTradeOfferResponse()
                            .equals(other.getTradeOfferResponse())) return false;
                    break;
                case 2:
                    if (!getAcceptTradeResponse()
                            .equals(other.getAcceptTradeResponse())) return false;
                    break;
                case 3:
                    if (!getOtherPlayerTradeOffer()
                            .equals(other.getOtherPlayerTradeOffer())) return false;
                    break;
                case 4:
                    if (!getCompletedTrade()
                            .equals(other.getCompletedTrade())) return false;
                    break;
                case 0:
                default:
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached hash built from the descriptor, the active field number, the payload hash and
         * finally the unknown fields. For an unset response only the descriptor and unknown-field
         * terms contribute.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            switch (responseCase_) {
                case 1:
                    hash = (37 * hash) + TRADEOFFER_FIELD_NUMBER;
                    hash = (53 * hash) + getTradeOfferResponse().hashCode();
                    break;
                case 2:
                    hash = (37 * hash) + ACCEPTTRADE_FIELD_NUMBER;
                    hash = (53 * hash) + getAcceptTradeResponse().hashCode();
                    break;
                case 3:
                    hash = (37 * hash) + OTHERPLAYERTRADEOFFER_FIELD_NUMBER;
                    hash = (53 * hash) + getOtherPlayerTradeOffer().hashCode();
                    break;
                case 4:
                    hash = (37 * hash) + COMPLETEDTRADE_FIELD_NUMBER;
                    hash = (53 * hash) + getCompletedTrade().hashCode();
                    break;
                case 0:
                default:
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 1 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.responseDescriptor;
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets a bare Builder; any other response is copied in with
         * mergeResponse.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder()
                    .mergeResponse(this);
        }

        /**
         * Builder that starts as a copy of prototype; a default prototype leaves it empty.
         */
        public static Builder newBuilder(Response prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeResponse(prototype);
        }
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder attached to a parent, used when a Response is edited as part of an enclosing
         * builder.
         */
        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return responseFieldAccessTable
                    .ensureFieldAccessorsInitialized(Response.class,
                            Builder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Response();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by Builder.buildPartial; the superclass takes over the builder's unknown fields.
         */
        private Response(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Empty response used as DEFAULT_INSTANCE and as the starting state of the parsing
         * constructor.
         */
        private Response() {
        }

        /**
         * Parsing constructor for Response. It loops over tags until it reads 0, reads the four
         * length-delimited payloads at tags 10, 18, 26 and 34 (field numbers 1 to 4 shifted left
         * by three, plus wire type 2), and keeps every other tag as an unknown field. A null
         * registry is rejected first.
         */
        private Response(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // When the same alternative appears twice in the input, the second copy is
                        // merged into the first. A different alternative read earlier is replaced,
                        // as oneof rules require.
                        case 10: {
                            TradeOfferResponse.TradeOfferResponseBuilder subBuilder = null;
                            if (responseCase_ == 1) {
                                subBuilder = ((TradeOfferResponse) response_).toBuilder();
                            }
                            response_ = input.readMessage(TradeOfferResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeTradeOfferResponse((TradeOfferResponse) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 1;
                            break;
                        }
                        // Tag 18 is field 2 (2 << 3 | 2) for AcceptTradeResponse; it follows the
                        // same merge-on-repeat rule.
                        case 18: {
                            AcceptTradeResponse.AcceptTradeResponseBuilder subBuilder = null;
                            if (responseCase_ == 2) {
                                subBuilder = ((AcceptTradeResponse) response_).toBuilder();
                            }
                            response_ = input.readMessage(AcceptTradeResponse.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeAcceptTradeResponse((AcceptTradeResponse) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 2;
                            break;
                        }
                        // Tag 26 is field 3 (3 << 3 | 2) for OtherPlayerTradeOffer.
                        case 26: {
                            OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder subBuilder = null;
                            if (responseCase_ == 3) {
                                subBuilder = ((OtherPlayerTradeOffer) response_).toBuilder();
                            }
                            response_ = input.readMessage(OtherPlayerTradeOffer.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeOtherPlayerTradeOffer((OtherPlayerTradeOffer) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 3;
                            break;
                        }
                        // Tag 34 is field 4 (4 << 3 | 2) for CompletedTrade.
                        case 34: {
                            CompletedTrade.CompletedTradeBuilder subBuilder = null;
                            if (responseCase_ == 4) {
                                subBuilder = ((CompletedTrade) response_).toBuilder();
                            }
                            response_ = input.readMessage(CompletedTrade.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeCompletedTrade((CompletedTrade) response_);
                                response_ = subBuilder.buildPartial();
                            }
                            responseCase_ = 4;
                            break;
                        }
                        // Unrecognised tags are kept as unknown fields. An end-group tag makes
                        // parseUnknownField return false, which ends the loop.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial Response, so Builder.mergeFrom can merge what was read
                // before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even after a failure, so the unfinished message still has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for Response. Each of the four alternatives lives in response_ until its
         * getXxxBuilder method is called, and from then on in its own SingleFieldBuilderV3.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements ResponseOrBuilder {

            /**
             * Plain payload of the active alternative while that alternative has no field builder.
             * It is null once the matching getXxxFieldBuilder has taken ownership.
             */
            private Object response_;

            /**
             * Holder for the TradeOfferResponse alternative, created lazily. While it is non-null,
             * getters and buildPartial read from it.
             */
            private SingleFieldBuilderV3<
                    TradeOfferResponse, TradeOfferResponse.TradeOfferResponseBuilder, MessageOrBuilder> tradeOfferResponseBuilder_;

            private SingleFieldBuilderV3<
                    AcceptTradeResponse, AcceptTradeResponse.AcceptTradeResponseBuilder, MessageOrBuilder> acceptTradeResponseBuilder_;

            /**
             * Holder for the OtherPlayerTradeOffer alternative, created by
             * getOtherPlayerTradeOfferFieldBuilder.
             */
            private SingleFieldBuilderV3<
                    OtherPlayerTradeOffer, OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder, MessageOrBuilder> otherPlayerTradeOfferBuilder_;

            private SingleFieldBuilderV3<
                    CompletedTrade, CompletedTrade.CompletedTradeBuilder, MessageOrBuilder> completedTradeBuilder_;

            /**
             * Active alternative, 0 to 4, shared by all four payload slots.
             */
            private int responseCase_ = 0;

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return responseFieldAccessTable
                        .ensureFieldAccessorsInitialized(Response.class,
                                Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.responseDescriptor;
            }

            @Override
            public Response getDefaultInstanceForType() {
                return Response.getDefaultInstance();
            }

            /**
             * There are no required fields, so build never throws and returns the same result as
             * buildPartial.
             */
            @Override
            public Response build() {
                Response result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * For the active case only, it takes the payload from that alternative's field builder
             * if one exists and from response_ otherwise, then copies the case number. Field
             * builders of inactive alternatives are ignored.
             */
            @Override
            public Response buildPartial() {
                Response result = new Response(this);
                if (responseCase_ == 1) {
                    if (tradeOfferResponseBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = tradeOfferResponseBuilder_.build();
                    }
                }
                if (responseCase_ == 2) {
                    if (acceptTradeResponseBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = acceptTradeResponseBuilder_.build();
                    }
                }
                if (responseCase_ == 3) {
                    if (otherPlayerTradeOfferBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = otherPlayerTradeOfferBuilder_.build();
                    }
                }
                if (responseCase_ == 4) {
                    if (completedTradeBuilder_ == null) {
                        result.response_ = response_;
                    } else {
                        result.response_ = completedTradeBuilder_.build();
                    }
                }
                result.bitField0_ = 0;
                result.responseCase_ = responseCase_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }
            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            /**
             * Typed fast path for a Response; any other message goes through the reflective merge.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof Response) {
                    return mergeResponse((Response)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Skips the default instance. Otherwise it merges other's single active payload
             * through the matching mergeXxx method, which merges into an existing payload of the
             * same type or replaces a different one, and then appends other's unknown fields.
             */
            public Builder mergeResponse(Response other) {
                if (other == Response.getDefaultInstance()) return this;
                switch (other.getResponseCase()) {
                    case TRADE_OFFER: {
                        mergeTradeOfferResponse(other.getTradeOfferResponse());
                        break;
                    }
                    case ACCEPT_TRADE: {
                        mergeAcceptTradeResponse(other.getAcceptTradeResponse());
                        break;
                    }
                    case OTHER_PLAYER_TRADE_OFFER: {
                        mergeOtherPlayerTradeOffer(other.getOtherPlayerTradeOffer());
                        break;
                    }
                    case COMPLETED_TRADE: {
                        mergeCompletedTrade(other.getCompletedTrade());
                        break;
                    }
                    case RESPONSE_NOT_SET: {
                        break;
                    }
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges. A failed parse still merges the partial Response in the finally
             * block before the exception is rethrown.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Response parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeResponse(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * With no field builder: a non-default TradeOfferResponse that is already active takes
             * value's status if value has one, and otherwise value replaces the payload. The case
             * becomes 1 either way.
             */
            public Builder mergeTradeOfferResponse(TradeOfferResponse value) {
                if (tradeOfferResponseBuilder_ == null) {
                    if (responseCase_ == 1
                            && response_ != TradeOfferResponse.getDefaultInstance()) {
                        response_ = TradeOfferResponse.newBuilder((TradeOfferResponse) response_)
                                .mergeTradeOfferResponse(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 1) {
                        tradeOfferResponseBuilder_.mergeFrom(value);
                    }
                    tradeOfferResponseBuilder_.setMessage(value);
                }
                responseCase_ = 1;
                return this;
            }

            /**
             * AcceptTradeResponse counterpart of mergeTradeOfferResponse; the case becomes 2.
             */
            public Builder mergeAcceptTradeResponse(AcceptTradeResponse value) {
                if (acceptTradeResponseBuilder_ == null) {
                    if (responseCase_ == 2
                            && response_ != AcceptTradeResponse.getDefaultInstance()) {
                        response_ = AcceptTradeResponse.newBuilder((AcceptTradeResponse) response_)
                                .mergeAcceptTradeResponse(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 2) {
                        acceptTradeResponseBuilder_.mergeFrom(value);
                    }
                    acceptTradeResponseBuilder_.setMessage(value);
                }
                responseCase_ = 2;
                return this;
            }

            /**
             * OtherPlayerTradeOffer counterpart. An active non-default offer is merged field by
             * field, for example keeping its gold while taking value's coins; the case becomes 3.
             */
            public Builder mergeOtherPlayerTradeOffer(OtherPlayerTradeOffer value) {
                if (otherPlayerTradeOfferBuilder_ == null) {
                    if (responseCase_ == 3
                            && response_ != OtherPlayerTradeOffer.getDefaultInstance()) {
                        response_ = OtherPlayerTradeOffer.newBuilder((OtherPlayerTradeOffer) response_)
                                .mergeOtherPlayerTradeOffer(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 3) {
                        otherPlayerTradeOfferBuilder_.mergeFrom(value);
                    }
                    otherPlayerTradeOfferBuilder_.setMessage(value);
                }
                responseCase_ = 3;
                return this;
            }

            /**
             * CompletedTrade counterpart. With an active non-default CompletedTrade, value's
             * present fields are laid over it and its item bundles are merged; the case becomes 4.
             */
            public Builder mergeCompletedTrade(CompletedTrade value) {
                if (completedTradeBuilder_ == null) {
                    if (responseCase_ == 4
                            && response_ != CompletedTrade.getDefaultInstance()) {
                        response_ = CompletedTrade.newBuilder((CompletedTrade) response_)
                                .mergeCompletedTrade(value).buildPartial();
                    } else {
                        response_ = value;
                    }
                    onChanged();
                } else {
                    if (responseCase_ == 4) {
                        completedTradeBuilder_.mergeFrom(value);
                    }
                    completedTradeBuilder_.setMessage(value);
                }
                responseCase_ = 4;
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasTradeOfferResponse() {
                return responseCase_ == 1;
            }

            /**
             * Reads field 1 from the field builder if one exists and from response_ otherwise. Any
             * other case gives the default instance.
             */
            public database2.TradeProto.TradeOfferResponse getTradeOfferResponse() {
                if (tradeOfferResponseBuilder_ == null) {
                    if (responseCase_ == 1) {
                        return (database2.TradeProto.TradeOfferResponse) response_;
                    }
                    return database2.TradeProto.TradeOfferResponse.getDefaultInstance();
                } else {
                    if (responseCase_ == 1) {
                        return tradeOfferResponseBuilder_.getMessage();
                    }
                    return database2.TradeProto.TradeOfferResponse.getDefaultInstance();
                }
            }

            /**
             * Replaces any active alternative with value and sets case 1. Null is rejected only
             * when no field builder exists.
             */
            public Builder setTradeOfferResponse(database2.TradeProto.TradeOfferResponse value) {
                if (tradeOfferResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    tradeOfferResponseBuilder_.setMessage(value);
                }
                responseCase_ = 1;
                return this;
            }

            /**
             * Clears only while case 1 is active, so it cannot wipe out a different alternative.
             * An existing field builder is reset in any case.
             */
            public Builder clearTradeOfferResponse() {
                if (tradeOfferResponseBuilder_ == null) {
                    if (responseCase_ == 1) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 1) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    tradeOfferResponseBuilder_.clear();
                }
                return this;
            }

            /**
             * Moves the TradeOfferResponse slot into builder mode. It starts the field builder
             * from the current payload, or from the default instance when another case is active,
             * sets response_ to null and forces the case to 1.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.TradeOfferResponse, database2.TradeProto.TradeOfferResponse.TradeOfferResponseBuilder, com.google.protobuf.MessageOrBuilder> getTradeOfferResponseFieldBuilder() {
                if (tradeOfferResponseBuilder_ == null) {
                    if (!(responseCase_ == 1)) {
                        response_ = database2.TradeProto.TradeOfferResponse.getDefaultInstance();
                    }
                    tradeOfferResponseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.TradeOfferResponse) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 1;
                onChanged();
                return tradeOfferResponseBuilder_;
            }

            /**
             * Asking for this builder is enough on its own to switch the response to the
             * TradeOfferResponse alternative.
             */
            public database2.TradeProto.TradeOfferResponse.TradeOfferResponseBuilder getTradeOfferResponseBuilder() {
                return getTradeOfferResponseFieldBuilder().getBuilder();
            }

            public boolean hasAcceptTradeResponse() {
                return responseCase_ == 2;
            }

            /**
             * Reads the AcceptTradeResponse from its field builder or from response_ while case 2
             * is active, and gives the default instance otherwise.
             */
            public database2.TradeProto.AcceptTradeResponse getAcceptTradeResponse() {
                if (acceptTradeResponseBuilder_ == null) {
                    if (responseCase_ == 2) {
                        return (database2.TradeProto.AcceptTradeResponse) response_;
                    }
                    return database2.TradeProto.AcceptTradeResponse.getDefaultInstance();
                } else {
                    if (responseCase_ == 2) {
                        return acceptTradeResponseBuilder_.getMessage();
                    }
                    return database2.TradeProto.AcceptTradeResponse.getDefaultInstance();
                }
            }

            /**
             * Setter for case 2; it replaces any active payload and rejects null when no field
             * builder exists.
             */
            public Builder setAcceptTradeResponse(database2.TradeProto.AcceptTradeResponse value) {
                if (acceptTradeResponseBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    acceptTradeResponseBuilder_.setMessage(value);
                }
                responseCase_ = 2;
                return this;
            }

            /**
             * Clears only while case 2 is active and resets an existing
             * acceptTradeResponseBuilder_ in any case.
             */
            public Builder clearAcceptTradeResponse() {
                if (acceptTradeResponseBuilder_ == null) {
                    if (responseCase_ == 2) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 2) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    acceptTradeResponseBuilder_.clear();
                }
                return this;
            }

            /**
             * Hands the AcceptTradeResponse slot to a field builder, starting it from the default
             * instance when another case is active, and forces the case to 2.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.AcceptTradeResponse, database2.TradeProto.AcceptTradeResponse.AcceptTradeResponseBuilder, com.google.protobuf.MessageOrBuilder> getAcceptTradeResponseFieldBuilder() {
                if (acceptTradeResponseBuilder_ == null) {
                    if (!(responseCase_ == 2)) {
                        response_ = database2.TradeProto.AcceptTradeResponse.getDefaultInstance();
                    }
                    acceptTradeResponseBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.AcceptTradeResponse) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 2;
                onChanged();
                return acceptTradeResponseBuilder_;
            }

            public database2.TradeProto.AcceptTradeResponse.AcceptTradeResponseBuilder getAcceptTradeResponseBuilder() {
                return getAcceptTradeResponseFieldBuilder().getBuilder();
            }

            public boolean hasOtherPlayerTradeOffer() {
                return responseCase_ == 3;
            }

            /**
             * Reads field 3 from its field builder or from response_ while case 3 is active, and
             * gives the empty default otherwise.
             */
            public database2.TradeProto.OtherPlayerTradeOffer getOtherPlayerTradeOffer() {
                if (otherPlayerTradeOfferBuilder_ == null) {
                    if (responseCase_ == 3) {
                        return (database2.TradeProto.OtherPlayerTradeOffer) response_;
                    }
                    return database2.TradeProto.OtherPlayerTradeOffer.getDefaultInstance();
                } else {
                    if (responseCase_ == 3) {
                        return otherPlayerTradeOfferBuilder_.getMessage();
                    }
                    return database2.TradeProto.OtherPlayerTradeOffer.getDefaultInstance();
                }
            }

            /**
             * Setter for case 3; it replaces any active payload with value.
             */
            public Builder setOtherPlayerTradeOffer(database2.TradeProto.OtherPlayerTradeOffer value) {
                if (otherPlayerTradeOfferBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    otherPlayerTradeOfferBuilder_.setMessage(value);
                }
                responseCase_ = 3;
                return this;
            }

            /**
             * Clears only while case 3 is active and resets an existing field builder in any case.
             */
            public Builder clearOtherPlayerTradeOffer() {
                if (otherPlayerTradeOfferBuilder_ == null) {
                    if (responseCase_ == 3) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 3) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    otherPlayerTradeOfferBuilder_.clear();
                }
                return this;
            }

            /**
             * Builder-mode switch for the OtherPlayerTradeOffer slot; it forces the case to 3 even
             * when another alternative was set.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.OtherPlayerTradeOffer, database2.TradeProto.OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder, com.google.protobuf.MessageOrBuilder> getOtherPlayerTradeOfferFieldBuilder() {
                if (otherPlayerTradeOfferBuilder_ == null) {
                    if (!(responseCase_ == 3)) {
                        response_ = database2.TradeProto.OtherPlayerTradeOffer.getDefaultInstance();
                    }
                    otherPlayerTradeOfferBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.OtherPlayerTradeOffer) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 3;
                onChanged();
                return otherPlayerTradeOfferBuilder_;
            }

            public database2.TradeProto.OtherPlayerTradeOffer.OtherPlayerTradeOfferBuilder getOtherPlayerTradeOfferBuilder() {
                return getOtherPlayerTradeOfferFieldBuilder().getBuilder();
            }

            public boolean hasCompletedTrade() {
                return responseCase_ == 4;
            }

            /**
             * Reads field 4 from its field builder or from response_ while case 4 is active, and
             * gives the default CompletedTrade otherwise.
             */
            public database2.TradeProto.CompletedTrade getCompletedTrade() {
                if (completedTradeBuilder_ == null) {
                    if (responseCase_ == 4) {
                        return (database2.TradeProto.CompletedTrade) response_;
                    }
                    return database2.TradeProto.CompletedTrade.getDefaultInstance();
                } else {
                    if (responseCase_ == 4) {
                        return completedTradeBuilder_.getMessage();
                    }
                    return database2.TradeProto.CompletedTrade.getDefaultInstance();
                }
            }

            /**
             * Setter for case 4; it replaces any active payload with value.
             */
            public Builder setCompletedTrade(database2.TradeProto.CompletedTrade value) {
                if (completedTradeBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    response_ = value;
                    onChanged();
                } else {
                    completedTradeBuilder_.setMessage(value);
                }
                responseCase_ = 4;
                return this;
            }

            /**
             * Clears only while case 4 is active and resets an existing completedTradeBuilder_ in
             * any case.
             */
            public Builder clearCompletedTrade() {
                if (completedTradeBuilder_ == null) {
                    if (responseCase_ == 4) {
                        responseCase_ = 0;
                        response_ = null;
                        onChanged();
                    }
                } else {
                    if (responseCase_ == 4) {
                        responseCase_ = 0;
                        response_ = null;
                    }
                    completedTradeBuilder_.clear();
                }
                return this;
            }

            /**
             * Builder-mode switch for the CompletedTrade slot; after it runs, response_ is null
             * and the case is 4.
             */
            private com.google.protobuf.SingleFieldBuilderV3<database2.TradeProto.CompletedTrade, database2.TradeProto.CompletedTrade.CompletedTradeBuilder, com.google.protobuf.MessageOrBuilder> getCompletedTradeFieldBuilder() {
                if (completedTradeBuilder_ == null) {
                    if (!(responseCase_ == 4)) {
                        response_ = database2.TradeProto.CompletedTrade.getDefaultInstance();
                    }
                    completedTradeBuilder_ = new com.google.protobuf.SingleFieldBuilderV3<>(
                                    (database2.TradeProto.CompletedTrade) response_,
                                    getParentForChildren(),
                                    isClean());
                    response_ = null;
                }
                responseCase_ = 4;
                onChanged();
                return completedTradeBuilder_;
            }

            public database2.TradeProto.CompletedTrade.CompletedTradeBuilder getCompletedTradeBuilder() {
                return getCompletedTradeFieldBuilder().getBuilder();
            }

            public database2.TradeProto.Response.ResponseCase
                    getResponseCase() {
                return database2.TradeProto.Response.ResponseCase.forNumber(
                        responseCase_);
            }

            /**
             * Resets the case to 0 and drops response_. Field builders stay allocated but are
             * ignored by buildPartial while the case is 0.
             */
            public Builder clearResponse() {
                responseCase_ = 0;
                response_ = null;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty Response, compared by identity in mergeResponse and toBuilder.
         */
        private static final Response DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Response();
        }

        public static Response getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that hands the work to the private parsing constructor; Builder.mergeFrom uses it
         * as well.
         */
        @Deprecated public static final Parser<Response>
                PARSER = new AbstractParser<Response>() {
            @Override
            public Response parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response(input, extensionRegistry);
            }
        };

        public static Parser<Response> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response> getParserForType() {
            return PARSER;
        }

        @Override
        public Response getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Trade offer payload with four optional fields: a map id for the other player (field 1), a
     * kakele coins amount (field 2), an item bundle (field 3) and gold (field 4). Presence is
     * tracked per field in bitField0_, so a field set to 0 on purpose can be told apart from one
     * that was never set.
     */
    public static final class TradeOffer extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Presence bits follow declaration order, not field-number order: 0x1 otherPlayerMapId,
         * 0x2 kakeleCoins, 0x4 gold, 0x8 items. Gold is field 4 but uses bit 0x4, and items is
         * field 3 but uses bit 0x8, so code that maps field numbers to bits must use this table
         * instead of shifting.
         */
        private int bitField0_;

        public static final int OTHERPLAYERMAPID_FIELD_NUMBER = 1;
        private long otherPlayerMapId_;

        /**
         * True only when field 1 came in the input or was set on the builder. The getter returns 0
         * when it is absent.
         */
        public boolean hasOtherPlayerMapId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getOtherPlayerMapId() {
            return otherPlayerMapId_;
        }

        public static final int KAKELECOINS_FIELD_NUMBER = 2;
        private long kakeleCoins_;

        /**
         * Presence of field 2. An explicit 0 sets this bit, so it is still written and compared.
         */
        public boolean hasKakeleCoins() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getKakeleCoins() {
            return kakeleCoins_;
        }

        public static final int GOLD_FIELD_NUMBER = 4;
        private long gold_;

        public boolean hasGold() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getGold() {
            return gold_;
        }

        public static final int ITEMS_FIELD_NUMBER = 3;
        private UpgradeProto.Item items_;

        public boolean hasItems() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never returns null: a missing item bundle reads as Item's default instance, so hasItems
         * is the only way to tell missing from empty.
         */
        public UpgradeProto.Item getItems() {
            return items_ == null
                    ? UpgradeProto.Item.getDefaultInstance() : items_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so this always caches and returns true.
         */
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

        /**
         * Writes present fields in ascending field-number order 1, 2, 3, 4. That is why the items
         * test on bit 0x8 comes before the gold test on bit 0x4. Unknown fields are written last.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(4, gold_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached byte count of the present fields. Example: with only gold set to 300, field 4
         * costs 1 tag byte plus 2 varint bytes, 3 bytes in all. A negative int64 always takes 10
         * varint bytes plus the tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(
                        3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(4, gold_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Field-by-field equality in which presence counts: gold set to 0 on purpose differs from
         * gold that is absent, and items are compared only when both sides have them.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TradeOffer)) {
                return super.equals(obj);
            }
            TradeOffer other = (TradeOffer) obj;

            if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) return false;
            if (hasOtherPlayerMapId()) {
                if (getOtherPlayerMapId()
                        != other.getOtherPlayerMapId()) return false;
            }
            if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
            if (hasKakeleCoins()) {
                if (getKakeleCoins()
                        != other.getKakeleCoins()) return false;
            }
            if (hasGold() != other.hasGold()) return false;
            if (hasGold()) {
                if (getGold()
                        != other.getGold()) return false;
            }
            if (hasItems() != other.hasItems()) return false;
            if (hasItems()) {
                if (!getItems()
                        .equals(other.getItems())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached hash. For each present field it multiplies by 37 and adds the field number, then
         * multiplies by 53 and adds the value's hash. Long values go through Internal.hashLong,
         * which folds the high 32 bits into the low ones, so gold 5 adds 5 and a value of 1L << 32
         * adds 1.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOtherPlayerMapId()) {
                hash = (37 * hash) + OTHERPLAYERMAPID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getOtherPlayerMapId());
            }
            if (hasKakeleCoins()) {
                hash = (37 * hash) + KAKELECOINS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getKakeleCoins());
            }
            if (hasGold()) {
                hash = (37 * hash) + GOLD_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getGold());
            }
            if (hasItems()) {
                hash = (37 * hash) + ITEMS_FIELD_NUMBER;
                hash = (53 * hash) + getItems().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 2 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.tradeOfferDescriptor;
        }

        public static TradeOfferBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets an empty builder. Any other offer is copied in with
         * mergeTradeOffer, which copies only present fields.
         */
        @Override
        public TradeOfferBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TradeOfferBuilder() : new TradeOfferBuilder()
                    .mergeTradeOffer(this);
        }

        public static TradeOfferBuilder newBuilder(TradeOffer prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeTradeOffer(prototype);
        }
        @Override
        public TradeOfferBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Builder attached to a parent, used when this offer is edited as part of a Request
         * builder.
         */
        @Override
        protected TradeOfferBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TradeOfferBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tradeOfferFieldAccessTable
                    .ensureFieldAccessorsInitialized(TradeOffer.class,
                            TradeOfferBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TradeOffer();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Used by TradeOfferBuilder.buildPartial, which then copies the fields and bits across.
         */
        private TradeOffer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private TradeOffer() {
        }

        /**
         * Parsing constructor for TradeOffer. Each recognised tag sets its presence bit and reads
         * the value. If an int64 field appears more than once, the last value wins, while repeated
         * items messages are merged.
         */
        private TradeOffer(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint (1 << 3 | 0).
                        case 8: {
                            bitField0_ |= 0x00000001;
                            otherPlayerMapId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2, kakele coins, as a varint (2 << 3 | 0).
                        case 16: {
                            bitField0_ |= 0x00000002;
                            kakeleCoins_ = input.readInt64();
                            break;
                        }
                        // Tag 26 is field 3, the length-delimited item bundle. If items were
                        // already read, the earlier value is turned back into a builder and the
                        // new one is merged into it.
                        case 26: {
                            UpgradeProto.Item.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = items_.toBuilder();
                            }
                            items_ = input.readMessage(UpgradeProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(items_);
                                items_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 32 is field 4, gold, as a varint (4 << 3 | 0). Its presence bit is
                        // 0x4 even though its field number is 4.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            gold_ = input.readInt64();
                            break;
                        }
                        // Any other tag, including a known field number sent with the wrong wire
                        // type, is kept in unknownFields.
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial offer travels with the exception so a builder can merge what was
                // read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure as well, so the unfinished offer carries the unknown fields read
                // so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Mutable builder for TradeOffer that holds the same four fields and presence bits as the
         * message. Items are kept as a plain Item in items_, or in itemsBuilder_ after
         * getItemsBuilder has been called.
         */
        public static final class TradeOfferBuilder
                extends GeneratedMessageV3.Builder<TradeOfferBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            private long otherPlayerMapId_ ;

            /**
             * Sets field 1 and marks it present, so writeTo writes it even when the value is 0.
             */
            public TradeOfferBuilder setOtherPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                otherPlayerMapId_ = value;
                onChanged();
                return this;
            }

            private long kakeleCoins_ ;

            /**
             * Sets field 2 and its bit 0x2; there is no range check, so negative amounts are
             * stored as given.
             */
            public TradeOfferBuilder setKakeleCoins(long value) {
                bitField0_ |= 0x00000002;
                kakeleCoins_ = value;
                onChanged();
                return this;
            }

            private long gold_ ;

            /**
             * Sets gold and its bit 0x4; the value is stored unchanged.
             */
            public TradeOfferBuilder setGold(long value) {
                bitField0_ |= 0x00000004;
                gold_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain item bundle used while itemsBuilder_ is null. getItemsFieldBuilder moves the
             * value into the field builder and sets this to null.
             */
            private UpgradeProto.Item items_;
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder> itemsBuilder_;

            /**
             * Reads items from the field builder when it exists and from items_ otherwise, falling
             * back to Item's default instance.
             */
            public UpgradeProto.Item getItems() {
                if (itemsBuilder_ == null) {
                    return items_ == null ? UpgradeProto.Item.getDefaultInstance() : items_;
                } else {
                    return itemsBuilder_.getMessage();
                }
            }

            /**
             * Overload that takes an Item.Builder. It builds the value at once, so later edits to
             * that builder do not reach this offer.
             */
            public TradeOfferBuilder setItems(UpgradeProto.Item.Builder builder) {
                if (itemsBuilder_ == null) {
                    items_ = builder.build();
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(builder.build());
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * When items are present and not the default, value's fields are merged into them;
             * otherwise value replaces them. In builder mode the field builder does the merge.
             * Either way items become present.
             */
            public TradeOfferBuilder mergeItems(UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            items_ != null &&
                            items_ != UpgradeProto.Item.getDefaultInstance()) {
                        items_ = UpgradeProto.Item.newBuilder(items_).mergeFrom(value).buildPartial();
                    } else {
                        items_ = value;
                    }
                    onChanged();
                } else {
                    itemsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Creates the field builder on first use, starting it from the current items or the
             * default instance, then sets items_ to null so the field builder is the only holder.
             * It does not set the presence bit; getItemsBuilder does that.
             */
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder>
            getItemsFieldBuilder() {
                if (itemsBuilder_ == null) {
                    itemsBuilder_ = new SingleFieldBuilderV3<>(
                            getItems(),
                            getParentForChildren(), isClean());
                    items_ = null;
                }
                return itemsBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return tradeOfferFieldAccessTable
                        .ensureFieldAccessorsInitialized(TradeOffer.class,
                                TradeOfferBuilder.class);
            }

            private TradeOfferBuilder() {
                maybeForceBuilderInitialization();
            }

            private TradeOfferBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When the runtime's alwaysUseFieldBuilders flag is on, the items field builder is
             * created at construction time.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.tradeOfferDescriptor;
            }

            @Override
            public TradeOffer getDefaultInstanceForType() {
                return TradeOffer.getDefaultInstance();
            }

            /**
             * There are no required fields, so build never throws.
             */
            @Override
            public TradeOffer build() {
                TradeOffer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each field whose presence bit is set and rebuilds the bits from zero, so the
             * message ends up with exactly the builder's bits. Unset fields stay at 0 or null.
             * Items come from the field builder when it exists.
             */
            @Override
            public TradeOffer buildPartial() {
                TradeOffer result = new TradeOffer(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.otherPlayerMapId_ = otherPlayerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.kakeleCoins_ = kakeleCoins_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.gold_ = gold_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    if (itemsBuilder_ == null) {
                        result.items_ = items_;
                    } else {
                        result.items_ = itemsBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public TradeOfferBuilder clone() {
                return super.clone();
            }
            @Override
            public TradeOfferBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public TradeOfferBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            /**
             * Typed fast path for a TradeOffer; any other message uses the reflective merge.
             */
            @Override
            public TradeOfferBuilder mergeFrom(Message other) {
                if (other instanceof TradeOffer) {
                    return mergeTradeOffer((TradeOffer)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only the fields present in other, so other's absent fields leave this
             * builder's values as they are. For example, merging an offer with only gold 10 into
             * one with coins 5 gives coins 5 and gold 10. Items are merged rather than replaced.
             */
            public TradeOfferBuilder mergeTradeOffer(TradeOffer other) {
                if (other == TradeOffer.getDefaultInstance()) return this;
                if (other.hasOtherPlayerMapId()) {
                    setOtherPlayerMapId(other.getOtherPlayerMapId());
                }
                if (other.hasKakeleCoins()) {
                    setKakeleCoins(other.getKakeleCoins());
                }
                if (other.hasGold()) {
                    setGold(other.getGold());
                }
                if (other.hasItems()) {
                    mergeItems(other.getItems());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges. On a parse error the partial offer attached to the exception is
             * merged before the exception propagates.
             */
            @Override
            public TradeOfferBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TradeOffer parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TradeOffer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeTradeOffer(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final TradeOfferBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final TradeOfferBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasOtherPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getOtherPlayerMapId() {
                return otherPlayerMapId_;
            }

            /**
             * Clears both the presence bit and the value, so writeTo leaves field 1 out
             * afterwards.
             */
            public TradeOfferBuilder clearOtherPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                otherPlayerMapId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasKakeleCoins() {
                return ((bitField0_ & 0x2) != 0);
            }

            public long getKakeleCoins() {
                return kakeleCoins_;
            }

            /**
             * Clears bit 0x2 and resets the amount to 0.
             */
            public TradeOfferBuilder clearKakeleCoins() {
                bitField0_ = (bitField0_ & ~0x2);
                kakeleCoins_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasGold() {
                return ((bitField0_ & 0x4) != 0);
            }

            public long getGold() {
                return gold_;
            }

            /**
             * Clears bit 0x4 and resets gold to 0.
             */
            public TradeOfferBuilder clearGold() {
                bitField0_ = (bitField0_ & ~0x4);
                gold_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasItems() {
                return ((bitField0_ & 0x8) != 0);
            }

            /**
             * Sets items to value, replacing any existing bundle. Null is rejected with
             * NullPointerException only when no field builder exists.
             */
            public TradeOfferBuilder setItems(database2.UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    items_ = value;
                } else {
                    itemsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            /**
             * Removes items completely: it drops the plain value and disposes of the field
             * builder, so a later getItemsBuilder starts from the default instance.
             */
            public TradeOfferBuilder clearItems() {
                bitField0_ = (bitField0_ & ~0x8);
                items_ = null;
                if (itemsBuilder_ != null) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks items present before returning the nested builder, so just asking for it makes
             * field 3 appear in the built offer, as an empty Item if nothing is edited.
             */
            public database2.UpgradeProto.Item.Builder getItemsBuilder() {
                bitField0_ |= 0x8;
                onChanged();
                return getItemsFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty offer; mergeTradeOffer and toBuilder compare against it by identity.
         */
        private static final TradeOffer DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TradeOffer();
        }

        public static TradeOffer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Parser that hands the work to the private parsing constructor.
         */
        @Deprecated public static final Parser<TradeOffer>
                PARSER = new AbstractParser<TradeOffer>() {
            @Override
            public TradeOffer parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TradeOffer(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TradeOffer> getParserForType() {
            return PARSER;
        }

        @Override
        public TradeOffer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Acceptance payload with the same four fields, field numbers and presence bits as TradeOffer.
     * A Request tells the two apart only by which alternative holds them.
     */
    public static final class AcceptTrade extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Presence bits: 0x1 map id, 0x2 kakele coins, 0x4 gold (field 4), 0x8 items (field 3).
         */
        private int bitField0_;

        public static final int OTHERPLAYERMAPID_FIELD_NUMBER = 1;
        private long otherPlayerMapId_;

        public boolean hasOtherPlayerMapId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getOtherPlayerMapId() {
            return otherPlayerMapId_;
        }

        public static final int KAKELECOINS_FIELD_NUMBER = 2;
        private long kakeleCoins_;

        /**
         * True when field 2 was received or set, even if its value is 0.
         */
        public boolean hasKakeleCoins() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getKakeleCoins() {
            return kakeleCoins_;
        }

        public static final int GOLD_FIELD_NUMBER = 4;
        private long gold_;

        public boolean hasGold() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getGold() {
            return gold_;
        }

        public static final int ITEMS_FIELD_NUMBER = 3;
        private UpgradeProto.Item items_;

        public boolean hasItems() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never null; a missing bundle reads as Item's default instance.
         */
        public UpgradeProto.Item getItems() {
            return items_ == null
                    ? UpgradeProto.Item.getDefaultInstance() : items_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so this always caches 1 and returns true.
         */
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

        /**
         * Writes fields in field-number order, which puts items (bit 0x8) before gold (bit 0x4),
         * and then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(4, gold_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached size. Example: with only otherPlayerMapId set to 1, it is 1 tag byte plus 1 value
         * byte, 2 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(
                        3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(4, gold_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence-aware equality: both sides must agree on which fields are set and on the value
         * of each set field.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AcceptTrade)) {
                return super.equals(obj);
            }
            AcceptTrade other = (AcceptTrade) obj;

            if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) return false;
            if (hasOtherPlayerMapId()) {
                if (getOtherPlayerMapId()
                        != other.getOtherPlayerMapId()) return false;
            }
            if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
            if (hasKakeleCoins()) {
                if (getKakeleCoins()
                        != other.getKakeleCoins()) return false;
            }
            if (hasGold() != other.hasGold()) return false;
            if (hasGold()) {
                if (getGold()
                        != other.getGold()) return false;
            }
            if (hasItems() != other.hasItems()) return false;
            if (hasItems()) {
                if (!getItems()
                        .equals(other.getItems())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached hash using the same 41, 19, 37, 53, 29 mixing as TradeOffer; the different
         * descriptor keeps equal-looking offers and acceptances from sharing a hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOtherPlayerMapId()) {
                hash = (37 * hash) + OTHERPLAYERMAPID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getOtherPlayerMapId());
            }
            if (hasKakeleCoins()) {
                hash = (37 * hash) + KAKELECOINS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getKakeleCoins());
            }
            if (hasGold()) {
                hash = (37 * hash) + GOLD_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getGold());
            }
            if (hasItems()) {
                hash = (37 * hash) + ITEMS_FIELD_NUMBER;
                hash = (53 * hash) + getItems().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 3 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.acceptTradeDescriptor;
        }

        public static AcceptTradeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets an empty builder; any other acceptance is copied with
         * mergeAcceptTrade.
         */
        @Override
        public AcceptTradeBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new AcceptTradeBuilder() : new AcceptTradeBuilder()
                    .mergeAcceptTrade(this);
        }

        public static AcceptTradeBuilder newBuilder(AcceptTrade prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeAcceptTrade(prototype);
        }
        @Override
        public AcceptTradeBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected AcceptTradeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AcceptTradeBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return acceptTradeFieldAccessTable
                    .ensureFieldAccessorsInitialized(AcceptTrade.class,
                            AcceptTradeBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AcceptTrade();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AcceptTrade(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private AcceptTrade() {
        }

        /**
         * Parsing constructor for AcceptTrade, with the same tags as TradeOffer: 8, 16, 26 and 32.
         * The last varint value read wins and repeated items are merged.
         */
        private AcceptTrade(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            otherPlayerMapId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            kakeleCoins_ = input.readInt64();
                            break;
                        }
                        // Tag 26 reads the item bundle; a second occurrence is merged into the
                        // first.
                        case 26: {
                            UpgradeProto.Item.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = items_.toBuilder();
                            }
                            items_ = input.readMessage(UpgradeProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(items_);
                                items_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 32 reads gold (field 4) and sets bit 0x4.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            gold_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial acceptance is attached for callers that merge after a failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so the partial message keeps its unknown fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for AcceptTrade. Items are kept in items_ or, after getItemsBuilder, in
         * itemsBuilder_.
         */
        public static final class AcceptTradeBuilder
                extends GeneratedMessageV3.Builder<AcceptTradeBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            private long otherPlayerMapId_ ;

            /**
             * Sets field 1 with bit 0x1; 0 is still written because presence is recorded.
             */
            public AcceptTradeBuilder setOtherPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                otherPlayerMapId_ = value;
                onChanged();
                return this;
            }

            private long kakeleCoins_ ;

            public AcceptTradeBuilder setKakeleCoins(long value) {
                bitField0_ |= 0x00000002;
                kakeleCoins_ = value;
                onChanged();
                return this;
            }

            private long gold_ ;

            /**
             * Sets gold with bit 0x4.
             */
            public AcceptTradeBuilder setGold(long value) {
                bitField0_ |= 0x00000004;
                gold_ = value;
                onChanged();
                return this;
            }

            private UpgradeProto.Item items_;
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder> itemsBuilder_;

            public UpgradeProto.Item getItems() {
                if (itemsBuilder_ == null) {
                    return items_ == null ? UpgradeProto.Item.getDefaultInstance() : items_;
                } else {
                    return itemsBuilder_.getMessage();
                }
            }

            /**
             * Replaces items with value. Null is rejected only when no field builder exists, and
             * bit 0x8 is set either way.
             */
            public AcceptTradeBuilder setItems(UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    items_ = value;
                    onChanged();
                } else {
                    itemsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }
            /**
             * Merges value's fields into existing non-default items, or replaces them otherwise,
             * and marks items present.
             */
            public AcceptTradeBuilder mergeItems(UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            items_ != null &&
                            items_ != UpgradeProto.Item.getDefaultInstance()) {
                        items_ = UpgradeProto.Item.newBuilder(items_).mergeFrom(value).buildPartial();
                    } else {
                        items_ = value;
                    }
                    onChanged();
                } else {
                    itemsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Lazily moves items into a field builder and sets items_ to null; the presence bit is
             * not touched here.
             */
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder>
            getItemsFieldBuilder() {
                if (itemsBuilder_ == null) {
                    itemsBuilder_ = new SingleFieldBuilderV3<>(
                            getItems(),
                            getParentForChildren(), isClean());
                    items_ = null;
                }
                return itemsBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return acceptTradeFieldAccessTable
                        .ensureFieldAccessorsInitialized(AcceptTrade.class,
                                AcceptTradeBuilder.class);
            }

            private AcceptTradeBuilder() {
                maybeForceBuilderInitialization();
            }

            private AcceptTradeBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.acceptTradeDescriptor;
            }

            @Override
            public AcceptTrade getDefaultInstanceForType() {
                return AcceptTrade.getDefaultInstance();
            }

            @Override
            public AcceptTrade build() {
                AcceptTrade result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies only present fields and rebuilds the presence bits, taking items from the
             * field builder when it exists.
             */
            @Override
            public AcceptTrade buildPartial() {
                AcceptTrade result = new AcceptTrade(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.otherPlayerMapId_ = otherPlayerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.kakeleCoins_ = kakeleCoins_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.gold_ = gold_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    if (itemsBuilder_ == null) {
                        result.items_ = items_;
                    } else {
                        result.items_ = itemsBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public AcceptTradeBuilder clone() {
                return super.clone();
            }
            @Override
            public AcceptTradeBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public AcceptTradeBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public AcceptTradeBuilder mergeFrom(Message other) {
                if (other instanceof AcceptTrade) {
                    return mergeAcceptTrade((AcceptTrade)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies present fields from other and merges items; fields absent from other keep
             * this builder's values.
             */
            public AcceptTradeBuilder mergeAcceptTrade(AcceptTrade other) {
                if (other == AcceptTrade.getDefaultInstance()) return this;
                if (other.hasOtherPlayerMapId()) {
                    setOtherPlayerMapId(other.getOtherPlayerMapId());
                }
                if (other.hasKakeleCoins()) {
                    setKakeleCoins(other.getKakeleCoins());
                }
                if (other.hasGold()) {
                    setGold(other.getGold());
                }
                if (other.hasItems()) {
                    mergeItems(other.getItems());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges, keeping partial results when the input is malformed.
             */
            @Override
            public AcceptTradeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AcceptTrade parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AcceptTrade) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeAcceptTrade(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final AcceptTradeBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final AcceptTradeBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasOtherPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getOtherPlayerMapId() {
                return otherPlayerMapId_;
            }

            /**
             * Clears field 1's bit and resets the value to 0.
             */
            public AcceptTradeBuilder clearOtherPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                otherPlayerMapId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasKakeleCoins() {
                return ((bitField0_ & 0x2) != 0);
            }

            public long getKakeleCoins() {
                return kakeleCoins_;
            }

            public AcceptTradeBuilder clearKakeleCoins() {
                bitField0_ = (bitField0_ & ~0x2);
                kakeleCoins_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasGold() {
                return ((bitField0_ & 0x4) != 0);
            }

            public long getGold() {
                return gold_;
            }

            public AcceptTradeBuilder clearGold() {
                bitField0_ = (bitField0_ & ~0x4);
                gold_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasItems() {
                return ((bitField0_ & 0x8) != 0);
            }

            /**
             * Drops items and disposes of any field builder, so field 3 is left out of the next
             * build.
             */
            public AcceptTradeBuilder clearItems() {
                bitField0_ = (bitField0_ & ~0x8);
                items_ = null;
                if (itemsBuilder_ != null) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks items present and returns a nested builder, so field 3 is written even if the
             * caller never edits it.
             */
            public database2.UpgradeProto.Item.Builder getItemsBuilder() {
                bitField0_ |= 0x8;
                onChanged();
                return getItemsFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty acceptance used for identity shortcuts.
         */
        private static final AcceptTrade DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AcceptTrade();
        }

        public static AcceptTrade getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<AcceptTrade>
                PARSER = new AbstractParser<AcceptTrade>() {
            @Override
            public AcceptTrade parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AcceptTrade(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AcceptTrade> getParserForType() {
            return PARSER;
        }

        @Override
        public AcceptTrade getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Reply to a trade offer with one optional status enum, field 1.
     */
    public static final class TradeOfferResponse extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        /**
         * Status values with their wire numbers. Their declaration order matters, because
         * getValueDescriptor looks up descriptor values by ordinal.
         */
        public enum TradeOfferStatus implements ProtocolMessageEnum {
            UNKNOWN(0),
            SUCCESSFUL(1),
            ALREADY_TRADING_WITH_ANOTHER_PLAYER(2),
            ERROR(3),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Deprecated alias of forNumber that getStatus and the parsing constructor still call.
             */
            @Deprecated
            public static TradeOfferStatus valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers outside 0 to 3 give null, which callers treat as an unrecognised status.
             */
            public static TradeOfferStatus forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return SUCCESSFUL;
                    case 2: return ALREADY_TRADING_WITH_ANOTHER_PLAYER;
                    case 3: return ERROR;
                    default: return null;
                }
            }

            private static final Internal.EnumLiteMap<
                    TradeOfferStatus> internalValueMap =
                    new Internal.EnumLiteMap<
                            TradeOfferStatus>() {
                        @Override
                        public TradeOfferStatus findValueByNumber(int number) {
                            return TradeOfferStatus.forNumber(number);
                        }
                    };

            /**
             * Looks the value up by ordinal(), so UNKNOWN, SUCCESSFUL,
             * ALREADY_TRADING_WITH_ANOTHER_PLAYER and ERROR must stay in the same order as the
             * enum values in the file descriptor.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        /**
         * Same enum descriptor as the static getDescriptor, returned through the instance method
         * the ProtocolMessageEnum interface requires.
         */
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }

            /**
             * The status enum is the first enum declared inside TradeOfferResponse, so it is entry
             * 0.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return TradeOfferResponse.getDescriptor().getEnumTypes().get(0);
            }

            private static final TradeOfferStatus[] VALUES = values();

            private final int value;

            private TradeOfferStatus(int value) {
                this.value = value;
            }

            /**
             * Turns a reflective value descriptor back into a constant. It throws
             * IllegalArgumentException when the descriptor belongs to another enum type, such as
             * AcceptTradeStatus.
             */
            public static TradeOfferStatus valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        public static final int STATUS_FIELD_NUMBER = 1;
        /**
         * Stored as the raw wire number rather than as the enum, so equals and hashCode compare
         * and hash plain ints.
         */
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Never returns null: a missing or unrecognised number reads as UNKNOWN. UNKNOWN is
         * therefore returned both for an explicit 0 and for a missing status, and hasStatus tells
         * the two apart.
         */
        public TradeOfferStatus getStatus() {
            TradeOfferStatus result = TradeOfferStatus.valueOf(status_);
            return result == null ? TradeOfferStatus.UNKNOWN : result;
        }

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

        /**
         * Writes status as an enum varint under field 1, only when it is present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, status_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Example: status SUCCESSFUL costs 1 tag byte plus 1 value byte, 2 bytes plus any unknown
         * fields.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares raw status numbers, and only when both sides have a status.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TradeOfferResponse)) {
                return super.equals(obj);
            }
            TradeOfferResponse other = (TradeOfferResponse) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Status adds its raw number directly, without hashLong, because it is an int.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash = (37 * hash) + STATUS_FIELD_NUMBER;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 4 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.tradeOfferResponseDescriptor;
        }

        public static TradeOfferResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets an empty builder; any other response is copied with
         * mergeTradeOfferResponse.
         */
        @Override
        public TradeOfferResponseBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new TradeOfferResponseBuilder() : new TradeOfferResponseBuilder()
                    .mergeTradeOfferResponse(this);
        }

        public static TradeOfferResponseBuilder newBuilder(TradeOfferResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeTradeOfferResponse(prototype);
        }
        @Override
        public TradeOfferResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected TradeOfferResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new TradeOfferResponseBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return tradeOfferResponseFieldAccessTable
                    .ensureFieldAccessorsInitialized(TradeOfferResponse.class,
                            TradeOfferResponseBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new TradeOfferResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private TradeOfferResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * The explicit 0 matches UNKNOWN's number, so an empty response reads its status as
         * UNKNOWN.
         */
        private TradeOfferResponse() {
            status_ = 0;
        }

        /**
         * Parsing constructor for TradeOfferResponse. Only tag 8 is recognised, and every other
         * tag goes to unknownFields.
         */
        private TradeOfferResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. A number outside 0 to 3 is not stored in
                        // status_; it is kept in unknownFields under field 1, and hasStatus stays
                        // false. For example, an incoming 7 reads back as UNKNOWN with hasStatus
                        // false, but writeTo still writes the 7 out through the unknown fields.
                        case 8: {
                            int rawValue = input.readEnum();
                            if (TradeOfferStatus.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partial response so a merging builder keeps what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs even on failure, so an unrecognised status number saved above is not lost.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for TradeOfferResponse; it keeps the raw status number and a single presence
         * bit.
         */
        public static final class TradeOfferResponseBuilder
                extends GeneratedMessageV3.Builder<TradeOfferResponseBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            /**
             * Raw status number, 0 until setStatus is called.
             */
            private int status_ = 0;

            /**
             * Stores the constant's wire number and marks the status present; null is rejected.
             */
            public TradeOfferResponseBuilder setStatus(TradeOfferStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return tradeOfferResponseFieldAccessTable
                        .ensureFieldAccessorsInitialized(TradeOfferResponse.class,
                                TradeOfferResponseBuilder.class);
            }

            private TradeOfferResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private TradeOfferResponseBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.tradeOfferResponseDescriptor;
            }

            @Override
            public TradeOfferResponse getDefaultInstanceForType() {
                return TradeOfferResponse.getDefaultInstance();
            }

            /**
             * There are no required fields, so build never throws.
             */
            @Override
            public TradeOfferResponse build() {
                TradeOfferResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * status_ is copied every time, but the presence bit only when it is set. A builder
             * with no status set therefore produces status 0 with hasStatus false.
             */
            @Override
            public TradeOfferResponse buildPartial() {
                TradeOfferResponse result = new TradeOfferResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public TradeOfferResponseBuilder clone() {
                return super.clone();
            }
            @Override
            public TradeOfferResponseBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public TradeOfferResponseBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public TradeOfferResponseBuilder mergeFrom(Message other) {
                if (other instanceof TradeOfferResponse) {
                    return mergeTradeOfferResponse((TradeOfferResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies the status only when other has one. It goes through getStatus, so the value
             * is always one of the known constants.
             */
            public TradeOfferResponseBuilder mergeTradeOfferResponse(TradeOfferResponse other) {
                if (other == TradeOfferResponse.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges, keeping partial results when parsing fails.
             */
            @Override
            public TradeOfferResponseBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TradeOfferResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TradeOfferResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeTradeOfferResponse(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final TradeOfferResponseBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final TradeOfferResponseBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x1) != 0);
            }

            /**
             * Calls forNumber directly and falls back to UNKNOWN, like the message's getter.
             */
            public database2.TradeProto.TradeOfferResponse.TradeOfferStatus getStatus() {
                database2.TradeProto.TradeOfferResponse.TradeOfferStatus result = database2.TradeProto.TradeOfferResponse.TradeOfferStatus.forNumber(status_);
                return result == null ? database2.TradeProto.TradeOfferResponse.TradeOfferStatus.UNKNOWN : result;
            }

            /**
             * Resets the number to 0 and clears presence, so the built response leaves field 1
             * out.
             */
            public TradeOfferResponseBuilder clearStatus() {
                bitField0_ = (bitField0_ & ~0x1);
                status_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty response used for identity shortcuts in merging.
         */
        private static final TradeOfferResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new TradeOfferResponse();
        }

        public static TradeOfferResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<TradeOfferResponse>
                PARSER = new AbstractParser<TradeOfferResponse>() {
            @Override
            public TradeOfferResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TradeOfferResponse(input, extensionRegistry);
            }
        };

        @Override
        public Parser<TradeOfferResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public TradeOfferResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Response-side payload, field 3 of Response, with the same four fields, field numbers and
     * presence bits as TradeOffer.
     */
    public static final class OtherPlayerTradeOffer extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        /**
         * Presence bits: 0x1 map id, 0x2 kakele coins, 0x4 gold (field 4), 0x8 items (field 3).
         */
        private int bitField0_;

        public static final int OTHERPLAYERMAPID_FIELD_NUMBER = 1;
        private long otherPlayerMapId_;

        public boolean hasOtherPlayerMapId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getOtherPlayerMapId() {
            return otherPlayerMapId_;
        }

        public static final int KAKELECOINS_FIELD_NUMBER = 2;
        private long kakeleCoins_;

        public boolean hasKakeleCoins() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getKakeleCoins() {
            return kakeleCoins_;
        }

        public static final int GOLD_FIELD_NUMBER = 4;
        private long gold_;

        /**
         * Presence of field 4, read from bit 0x4.
         */
        public boolean hasGold() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getGold() {
            return gold_;
        }

        public static final int ITEMS_FIELD_NUMBER = 3;
        private UpgradeProto.Item items_;

        public boolean hasItems() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never null; a missing bundle reads as Item's default instance.
         */
        public UpgradeProto.Item getItems() {
            return items_ == null
                    ? UpgradeProto.Item.getDefaultInstance() : items_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so this always ends true.
         */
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

        /**
         * Writes fields 1 to 4 in number order, so items come before gold, followed by the unknown
         * fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(4, gold_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached size. Example: coins of 128 need a 2-byte varint, so field 2 costs 3 bytes with
         * its tag.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, kakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(
                        3, getItems());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(4, gold_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence-aware comparison of the four fields and then of the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OtherPlayerTradeOffer)) {
                return super.equals(obj);
            }
            OtherPlayerTradeOffer other = (OtherPlayerTradeOffer) obj;

            if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) return false;
            if (hasOtherPlayerMapId()) {
                if (getOtherPlayerMapId()
                        != other.getOtherPlayerMapId()) return false;
            }
            if (hasKakeleCoins() != other.hasKakeleCoins()) return false;
            if (hasKakeleCoins()) {
                if (getKakeleCoins()
                        != other.getKakeleCoins()) return false;
            }
            if (hasGold() != other.hasGold()) return false;
            if (hasGold()) {
                if (getGold()
                        != other.getGold()) return false;
            }
            if (hasItems() != other.hasItems()) return false;
            if (hasItems()) {
                if (!getItems()
                        .equals(other.getItems())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached hash mixing each present field's number and value hash; long values are folded by
         * Internal.hashLong.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOtherPlayerMapId()) {
                hash = (37 * hash) + OTHERPLAYERMAPID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getOtherPlayerMapId());
            }
            if (hasKakeleCoins()) {
                hash = (37 * hash) + KAKELECOINS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getKakeleCoins());
            }
            if (hasGold()) {
                hash = (37 * hash) + GOLD_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getGold());
            }
            if (hasItems()) {
                hash = (37 * hash) + ITEMS_FIELD_NUMBER;
                hash = (53 * hash) + getItems().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 5 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.otherPlayerTradeOfferDescriptor;
        }

        public static OtherPlayerTradeOfferBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets an empty builder; any other offer is copied with
         * mergeOtherPlayerTradeOffer.
         */
        @Override
        public OtherPlayerTradeOfferBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new OtherPlayerTradeOfferBuilder() : new OtherPlayerTradeOfferBuilder()
                    .mergeOtherPlayerTradeOffer(this);
        }

        public static OtherPlayerTradeOfferBuilder newBuilder(OtherPlayerTradeOffer prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeOtherPlayerTradeOffer(prototype);
        }
        @Override
        public OtherPlayerTradeOfferBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected OtherPlayerTradeOfferBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new OtherPlayerTradeOfferBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return otherPlayerTradeOfferFieldAccessTable
                    .ensureFieldAccessorsInitialized(OtherPlayerTradeOffer.class,
                            OtherPlayerTradeOfferBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new OtherPlayerTradeOffer();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private OtherPlayerTradeOffer(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private OtherPlayerTradeOffer() {
        }

        /**
         * Parsing constructor using tags 8, 16, 26 and 32. Repeated scalar fields keep their last
         * value and repeated items are merged.
         */
        private OtherPlayerTradeOffer(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            otherPlayerMapId_ = input.readInt64();
                            break;
                        }
                        case 16: {
                            bitField0_ |= 0x00000002;
                            kakeleCoins_ = input.readInt64();
                            break;
                        }
                        // Tag 26: the item bundle; if it appears again, the new copy is merged
                        // into the earlier one.
                        case 26: {
                            UpgradeProto.Item.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = items_.toBuilder();
                            }
                            items_ = input.readMessage(UpgradeProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(items_);
                                items_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 32: gold, field 4, recorded under bit 0x4.
                        case 32: {
                            bitField0_ |= 0x00000004;
                            gold_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial offer is attached to the exception for merging callers.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, so unknown fields read so far are kept.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for OtherPlayerTradeOffer with the same storage rules as TradeOfferBuilder.
         */
        public static final class OtherPlayerTradeOfferBuilder
                extends GeneratedMessageV3.Builder<OtherPlayerTradeOfferBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            private long otherPlayerMapId_ ;

            /**
             * Sets field 1 and marks it present.
             */
            public OtherPlayerTradeOfferBuilder setOtherPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                otherPlayerMapId_ = value;
                onChanged();
                return this;
            }

            private long kakeleCoins_ ;

            public OtherPlayerTradeOfferBuilder setKakeleCoins(long value) {
                bitField0_ |= 0x00000002;
                kakeleCoins_ = value;
                onChanged();
                return this;
            }

            private long gold_ ;

            /**
             * Sets gold and bit 0x4.
             */
            public OtherPlayerTradeOfferBuilder setGold(long value) {
                bitField0_ |= 0x00000004;
                gold_ = value;
                onChanged();
                return this;
            }

            private UpgradeProto.Item items_;
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder> itemsBuilder_;

            public UpgradeProto.Item getItems() {
                if (itemsBuilder_ == null) {
                    return items_ == null ? UpgradeProto.Item.getDefaultInstance() : items_;
                } else {
                    return itemsBuilder_.getMessage();
                }
            }

            /**
             * Merges value's fields into existing non-default items, or replaces them, then marks
             * items present.
             */
            public OtherPlayerTradeOfferBuilder mergeItems(UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            items_ != null &&
                            items_ != UpgradeProto.Item.getDefaultInstance()) {
                        items_ = UpgradeProto.Item.newBuilder(items_).mergeFrom(value).buildPartial();
                    } else {
                        items_ = value;
                    }
                    onChanged();
                } else {
                    itemsBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Lazily moves items into a field builder and sets items_ to null.
             */
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder>
            getItemsFieldBuilder() {
                if (itemsBuilder_ == null) {
                    itemsBuilder_ = new SingleFieldBuilderV3<>(
                            getItems(),
                            getParentForChildren(), isClean());
                    items_ = null;
                }
                return itemsBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return otherPlayerTradeOfferFieldAccessTable
                        .ensureFieldAccessorsInitialized(OtherPlayerTradeOffer.class,
                                OtherPlayerTradeOfferBuilder.class);
            }

            private OtherPlayerTradeOfferBuilder() {
                maybeForceBuilderInitialization();
            }

            private OtherPlayerTradeOfferBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.otherPlayerTradeOfferDescriptor;
            }

            @Override
            public OtherPlayerTradeOffer getDefaultInstanceForType() {
                return OtherPlayerTradeOffer.getDefaultInstance();
            }

            @Override
            public OtherPlayerTradeOffer build() {
                OtherPlayerTradeOffer result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies present fields and rebuilds the bits from zero; items come from the field
             * builder if one exists.
             */
            @Override
            public OtherPlayerTradeOffer buildPartial() {
                OtherPlayerTradeOffer result = new OtherPlayerTradeOffer(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.otherPlayerMapId_ = otherPlayerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.kakeleCoins_ = kakeleCoins_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.gold_ = gold_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    if (itemsBuilder_ == null) {
                        result.items_ = items_;
                    } else {
                        result.items_ = itemsBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public OtherPlayerTradeOfferBuilder clone() {
                return super.clone();
            }
            @Override
            public OtherPlayerTradeOfferBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public OtherPlayerTradeOfferBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public OtherPlayerTradeOfferBuilder mergeFrom(Message other) {
                if (other instanceof OtherPlayerTradeOffer) {
                    return mergeOtherPlayerTradeOffer((OtherPlayerTradeOffer)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies other's present fields and merges items; this builder's other fields are
             * kept.
             */
            public OtherPlayerTradeOfferBuilder mergeOtherPlayerTradeOffer(OtherPlayerTradeOffer other) {
                if (other == OtherPlayerTradeOffer.getDefaultInstance()) return this;
                if (other.hasOtherPlayerMapId()) {
                    setOtherPlayerMapId(other.getOtherPlayerMapId());
                }
                if (other.hasKakeleCoins()) {
                    setKakeleCoins(other.getKakeleCoins());
                }
                if (other.hasGold()) {
                    setGold(other.getGold());
                }
                if (other.hasItems()) {
                    mergeItems(other.getItems());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges, and keeps the partial result on error.
             */
            @Override
            public OtherPlayerTradeOfferBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                OtherPlayerTradeOffer parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (OtherPlayerTradeOffer) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeOtherPlayerTradeOffer(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final OtherPlayerTradeOfferBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final OtherPlayerTradeOfferBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasOtherPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getOtherPlayerMapId() {
                return otherPlayerMapId_;
            }

            public OtherPlayerTradeOfferBuilder clearOtherPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                otherPlayerMapId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasKakeleCoins() {
                return ((bitField0_ & 0x2) != 0);
            }

            public long getKakeleCoins() {
                return kakeleCoins_;
            }

            public OtherPlayerTradeOfferBuilder clearKakeleCoins() {
                bitField0_ = (bitField0_ & ~0x2);
                kakeleCoins_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasGold() {
                return ((bitField0_ & 0x4) != 0);
            }

            public long getGold() {
                return gold_;
            }

            public OtherPlayerTradeOfferBuilder clearGold() {
                bitField0_ = (bitField0_ & ~0x4);
                gold_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasItems() {
                return ((bitField0_ & 0x8) != 0);
            }

            /**
             * Replaces items. Null is rejected only without a field builder, and bit 0x8 is set
             * either way.
             */
            public OtherPlayerTradeOfferBuilder setItems(database2.UpgradeProto.Item value) {
                if (itemsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    items_ = value;
                } else {
                    itemsBuilder_.setMessage(value);
                }
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            /**
             * Drops items and disposes of the field builder, so field 3 is left out.
             */
            public OtherPlayerTradeOfferBuilder clearItems() {
                bitField0_ = (bitField0_ & ~0x8);
                items_ = null;
                if (itemsBuilder_ != null) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks items present and returns the nested builder, so field 3 appears even if
             * nothing is edited.
             */
            public database2.UpgradeProto.Item.Builder getItemsBuilder() {
                bitField0_ |= 0x8;
                onChanged();
                return getItemsFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty instance used in identity checks.
         */
        private static final OtherPlayerTradeOffer DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new OtherPlayerTradeOffer();
        }

        public static OtherPlayerTradeOffer getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<OtherPlayerTradeOffer>
                PARSER = new AbstractParser<OtherPlayerTradeOffer>() {
            @Override
            public OtherPlayerTradeOffer parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new OtherPlayerTradeOffer(input, extensionRegistry);
            }
        };

        @Override
        public Parser<OtherPlayerTradeOffer> getParserForType() {
            return PARSER;
        }

        @Override
        public OtherPlayerTradeOffer getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Reply to an acceptance with one optional status enum, field 1.
     */
    public static final class AcceptTradeResponse extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        /**
         * Status values 0 to 2. Their declaration order must match the descriptor, because
         * getValueDescriptor uses ordinal().
         */
        public enum AcceptTradeStatus implements ProtocolMessageEnum {
            UNKNOWN(0),
            SUCCESSFUL(1),
            ERROR(2),
            ;

            @Override
            public final int getNumber() {
                return value;
            }

            /**
             * Deprecated alias of forNumber, still called by getStatus and the parsing
             * constructor.
             */
            @Deprecated
            public static AcceptTradeStatus valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers outside 0 to 2 give null.
             */
            public static AcceptTradeStatus forNumber(int value) {
                switch (value) {
                    case 0: return UNKNOWN;
                    case 1: return SUCCESSFUL;
                    case 2: return ERROR;
                    default: return null;
                }
            }

            private static final Internal.EnumLiteMap<
                    AcceptTradeStatus> internalValueMap =
                    new Internal.EnumLiteMap<
                            AcceptTradeStatus>() {
                        @Override
                        public AcceptTradeStatus findValueByNumber(int number) {
                            return AcceptTradeStatus.forNumber(number);
                        }
                    };

            /**
             * Indexes the descriptor's values by ordinal, so reordering the constants would pair
             * them with the wrong descriptors.
             */
            @Override
            public final Descriptors.EnumValueDescriptor
            getValueDescriptor() {
                return getDescriptor().getValues().get(ordinal());
            }
        public final com.google.protobuf.Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }

            /**
             * The status enum is entry 0 among AcceptTradeResponse's enums.
             */
            public static final Descriptors.EnumDescriptor
            getDescriptor() {
                return AcceptTradeResponse.getDescriptor().getEnumTypes().get(0);
            }

            private static final AcceptTradeStatus[] VALUES = values();

            private final int value;

            private AcceptTradeStatus(int value) {
                this.value = value;
            }

            /**
             * Rejects a descriptor from another enum type with IllegalArgumentException and
             * otherwise maps its number.
             */
            public static AcceptTradeStatus valueOf(
                    com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
                if (desc.getType() != getDescriptor()) {
                    throw new java.lang.IllegalArgumentException(
                        "EnumValueDescriptor is not for this type.");
                }
                return forNumber(desc.getNumber());
            }
        }

        public static final int STATUS_FIELD_NUMBER = 1;
        private int status_;

        public boolean hasStatus() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * Returns UNKNOWN for a missing status or one that is not recognised; hasStatus tells an
         * explicit 0 from a missing one.
         */
        public AcceptTradeStatus getStatus() {
            AcceptTradeStatus result = AcceptTradeStatus.valueOf(status_);
            return result == null ? AcceptTradeStatus.UNKNOWN : result;
        }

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

        /**
         * Writes field 1 as an enum varint only when it is present.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeEnum(1, status_);
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeEnumSize(1, status_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares raw status numbers when both sides have one, then compares unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AcceptTradeResponse)) {
                return super.equals(obj);
            }
            AcceptTradeResponse other = (AcceptTradeResponse) obj;

            if (hasStatus() != other.hasStatus()) return false;
            if (hasStatus()) {
                if (status_ != other.status_) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Adds the raw status number directly into the cached hash.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasStatus()) {
                hash = (37 * hash) + STATUS_FIELD_NUMBER;
                hash = (53 * hash) + status_;
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 6 of the file's message types.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.acceptTradeResponseDescriptor;
        }

        public static AcceptTradeResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        @Override
        public AcceptTradeResponseBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new AcceptTradeResponseBuilder() : new AcceptTradeResponseBuilder()
                    .mergeAcceptTradeResponse(this);
        }

        public static AcceptTradeResponseBuilder newBuilder(AcceptTradeResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeAcceptTradeResponse(prototype);
        }
        @Override
        public AcceptTradeResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected AcceptTradeResponseBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new AcceptTradeResponseBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return acceptTradeResponseFieldAccessTable
                    .ensureFieldAccessorsInitialized(AcceptTradeResponse.class,
                            AcceptTradeResponseBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new AcceptTradeResponse();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private AcceptTradeResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Starts at 0, UNKNOWN's number.
         */
        private AcceptTradeResponse() {
            status_ = 0;
        }

        /**
         * Parsing constructor; only tag 8 is recognised.
         */
        private AcceptTradeResponse(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8: a number outside 0 to 2, such as 3, goes to unknownFields under
                        // field 1, and hasStatus stays false.
                        case 8: {
                            int rawValue = input.readEnum();
                            if (AcceptTradeStatus.valueOf(rawValue) == null) {
                                unknownFields.mergeVarintField(1, rawValue);
                            } else {
                                bitField0_ |= 0x00000001;
                                status_ = rawValue;
                            }
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder keeping the raw status number and one presence bit.
         */
        public static final class AcceptTradeResponseBuilder
                extends GeneratedMessageV3.Builder<AcceptTradeResponseBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            private int status_ = 0;

            /**
             * Stores the constant's number and marks it present; null is rejected.
             */
            public AcceptTradeResponseBuilder setStatus(AcceptTradeStatus value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000001;
                status_ = value.getNumber();
                onChanged();
                return this;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return acceptTradeResponseFieldAccessTable
                        .ensureFieldAccessorsInitialized(AcceptTradeResponse.class,
                                AcceptTradeResponseBuilder.class);
            }

            private AcceptTradeResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private AcceptTradeResponseBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.acceptTradeResponseDescriptor;
            }

            @Override
            public AcceptTradeResponse getDefaultInstanceForType() {
                return AcceptTradeResponse.getDefaultInstance();
            }

            @Override
            public AcceptTradeResponse build() {
                AcceptTradeResponse result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies status_ every time but the presence bit only when set, so an untouched
             * builder gives status 0 with hasStatus false.
             */
            @Override
            public AcceptTradeResponse buildPartial() {
                AcceptTradeResponse result = new AcceptTradeResponse(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.status_ = status_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public AcceptTradeResponseBuilder clone() {
                return super.clone();
            }
            @Override
            public AcceptTradeResponseBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public AcceptTradeResponseBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public AcceptTradeResponseBuilder mergeFrom(Message other) {
                if (other instanceof AcceptTradeResponse) {
                    return mergeAcceptTradeResponse((AcceptTradeResponse)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies other's status only if it has one, normalised through getStatus.
             */
            public AcceptTradeResponseBuilder mergeAcceptTradeResponse(AcceptTradeResponse other) {
                if (other == AcceptTradeResponse.getDefaultInstance()) return this;
                if (other.hasStatus()) {
                    setStatus(other.getStatus());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges, and keeps the partial message on error.
             */
            @Override
            public AcceptTradeResponseBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                AcceptTradeResponse parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (AcceptTradeResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeAcceptTradeResponse(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final AcceptTradeResponseBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final AcceptTradeResponseBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasStatus() {
                return ((bitField0_ & 0x1) != 0);
            }

            /**
             * Falls back to UNKNOWN for any number that forNumber does not recognise.
             */
            public database2.TradeProto.AcceptTradeResponse.AcceptTradeStatus getStatus() {
                database2.TradeProto.AcceptTradeResponse.AcceptTradeStatus result = database2.TradeProto.AcceptTradeResponse.AcceptTradeStatus.forNumber(status_);
                return result == null ? database2.TradeProto.AcceptTradeResponse.AcceptTradeStatus.UNKNOWN : result;
            }

            /**
             * Resets status to 0 and clears presence.
             */
            public AcceptTradeResponseBuilder clearStatus() {
                bitField0_ = (bitField0_ & ~0x1);
                status_ = 0;
                onChanged();
                return this;
            }
        }

        /**
         * Shared empty instance used in identity checks.
         */
        private static final AcceptTradeResponse DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new AcceptTradeResponse();
        }

        public static AcceptTradeResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<AcceptTradeResponse>
                PARSER = new AbstractParser<AcceptTradeResponse>() {
            @Override
            public AcceptTradeResponse parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new AcceptTradeResponse(input, extensionRegistry);
            }
        };

        @Override
        public Parser<AcceptTradeResponse> getParserForType() {
            return PARSER;
        }

        @Override
        public AcceptTradeResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Result of a finished trade: the other player's map id (field 1), a net coins value (field
     * 2), a net gold value (field 5), items to remove (field 3) and items to add (field 4).
     * Presence bits again follow declaration order: 0x1 map id, 0x2 coins, 0x4 gold, 0x8 items to
     * remove, 0x10 items to add.
     */
    public static final class CompletedTrade extends GeneratedMessageV3 implements MessageOrBuilder {

        private static final long serialVersionUID = 0L;

        private int bitField0_;

        public static final int OTHERPLAYERMAPID_FIELD_NUMBER = 1;
        private long otherPlayerMapId_;

        public boolean hasOtherPlayerMapId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        public long getOtherPlayerMapId() {
            return otherPlayerMapId_;
        }

        public static final int NETKAKELECOINS_FIELD_NUMBER = 2;
        /**
         * Backs the NetCoins accessors. The field, the accessor names and the constant
         * NETKAKELECOINS_FIELD_NUMBER use different spellings for the same field 2.
         */
        private long netKakeleCoins_;

        /**
         * Presence of field 2, read from bit 0x2.
         */
        public boolean hasNetCoins() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        public long getNetCoins() {
            return netKakeleCoins_;
        }

        public static final int NETGOLD_FIELD_NUMBER = 5;
        private long netGold_;

        /**
         * Presence of field 5, read from bit 0x4.
         */
        public boolean hasNetGold() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        public long getNetGold() {
            return netGold_;
        }

        public static final int ITEMSTOREMOVE_FIELD_NUMBER = 3;
        private UpgradeProto.Item itemsToRemove_;

        public boolean hasItemsToRemove() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * Never null; a missing bundle of items to remove reads as Item's default instance.
         */
        public UpgradeProto.Item getItemsToRemove() {
            return itemsToRemove_ == null
                    ? UpgradeProto.Item.getDefaultInstance() : itemsToRemove_;
        }

        public static final int ITEMSTOADD_FIELD_NUMBER = 4;
        private UpgradeProto.Item itemsToAdd_;

        public boolean hasItemsToAdd() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * Never null; a missing bundle of items to add reads as the default Item.
         */
        public UpgradeProto.Item getItemsToAdd() {
            return itemsToAdd_ == null
                    ? UpgradeProto.Item.getDefaultInstance() : itemsToAdd_;
        }

        private byte memoizedIsInitialized = -1;

        /**
         * There are no required fields, so this always ends true.
         */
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

        /**
         * Writes in field-number order 1 to 5, so netGold (bit 0x4) comes last, after both item
         * bundles.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeInt64(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeInt64(2, netKakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(3, getItemsToRemove());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeMessage(4, getItemsToAdd());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeInt64(5, netGold_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached size. Example: netGold of -1 takes a 10-byte varint plus 1 tag byte for field 5,
         * 11 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) { return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeInt64Size(1, otherPlayerMapId_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += CodedOutputStream
                        .computeInt64Size(2, netKakeleCoins_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream.computeMessageSize(
                        3, getItemsToRemove());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += CodedOutputStream.computeMessageSize(
                        4, getItemsToAdd());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeInt64Size(5, netGold_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Presence-aware equality over all five fields, then over the unknown fields.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof CompletedTrade)) {
                return super.equals(obj);
            }
            CompletedTrade other = (CompletedTrade) obj;

            if (hasOtherPlayerMapId() != other.hasOtherPlayerMapId()) return false;
            if (hasOtherPlayerMapId()) {
                if (getOtherPlayerMapId()
                        != other.getOtherPlayerMapId()) return false;
            }
            if (hasNetCoins() != other.hasNetCoins()) return false;
            if (hasNetCoins()) {
                if (getNetCoins()
                        != other.getNetCoins()) return false;
            }
            if (hasNetGold() != other.hasNetGold()) return false;
            if (hasNetGold()) {
                if (getNetGold()
                        != other.getNetGold()) return false;
            }
            if (hasItemsToRemove() != other.hasItemsToRemove()) return false;
            if (hasItemsToRemove()) {
                if (!getItemsToRemove()
                        .equals(other.getItemsToRemove())) return false;
            }
            if (hasItemsToAdd() != other.hasItemsToAdd()) return false;
            if (hasItemsToAdd()) {
                if (!getItemsToAdd()
                        .equals(other.getItemsToAdd())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Cached hash mixing each present field's number and value; the two item bundles add their
         * own hashes.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasOtherPlayerMapId()) {
                hash = (37 * hash) + OTHERPLAYERMAPID_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getOtherPlayerMapId());
            }
            if (hasNetCoins()) {
                hash = (37 * hash) + NETKAKELECOINS_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getNetCoins());
            }
            if (hasNetGold()) {
                hash = (37 * hash) + NETGOLD_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getNetGold());
            }
            if (hasItemsToRemove()) {
                hash = (37 * hash) + ITEMSTOREMOVE_FIELD_NUMBER;
                hash = (53 * hash) + getItemsToRemove().hashCode();
            }
            if (hasItemsToAdd()) {
                hash = (37 * hash) + ITEMSTOADD_FIELD_NUMBER;
                hash = (53 * hash) + getItemsToAdd().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Entry 7 of the file's message types, the last one.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return TradeProto.completedTradeDescriptor;
        }

        public static CompletedTradeBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The default instance gets an empty builder; any other message is copied with
         * mergeCompletedTrade.
         */
        @Override
        public CompletedTradeBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new CompletedTradeBuilder() : new CompletedTradeBuilder()
                    .mergeCompletedTrade(this);
        }

        public static CompletedTradeBuilder newBuilder(CompletedTrade prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeCompletedTrade(prototype);
        }
        @Override
        public CompletedTradeBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        protected CompletedTradeBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new CompletedTradeBuilder(parent);
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return completedTradeFieldAccessTable
                    .ensureFieldAccessorsInitialized(CompletedTrade.class,
                            CompletedTradeBuilder.class);
        }

        @Override
        protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CompletedTrade();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private CompletedTrade(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private CompletedTrade() {
        }

        /**
         * Parsing constructor for CompletedTrade with five recognised tags: 8, 16, 26, 34 and 40.
         */
        private CompletedTrade(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {
                            bitField0_ |= 0x00000001;
                            otherPlayerMapId_ = input.readInt64();
                            break;
                        }
                        // Tag 16 is field 2, stored in netKakeleCoins_ with bit 0x2.
                        case 16: {
                            bitField0_ |= 0x00000002;
                            netKakeleCoins_ = input.readInt64();
                            break;
                        }
                        // Tag 26 is field 3, items to remove; a repeated occurrence is merged into
                        // the earlier bundle.
                        case 26: {
                            UpgradeProto.Item.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                subBuilder = itemsToRemove_.toBuilder();
                            }
                            itemsToRemove_ = input.readMessage(UpgradeProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(itemsToRemove_);
                                itemsToRemove_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000008;
                            break;
                        }
                        // Tag 34 is field 4 (4 << 3 | 2), items to add, stored with bit 0x10 and
                        // merged on repeat.
                        case 34: {
                            UpgradeProto.Item.Builder subBuilder = null;
                            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                                subBuilder = itemsToAdd_.toBuilder();
                            }
                            itemsToAdd_ = input.readMessage(UpgradeProto.Item.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(itemsToAdd_);
                                itemsToAdd_ = subBuilder.buildPartial();
                            }
                            bitField0_ |= 0x00000010;
                            break;
                        }
                        // Tag 40 is field 5 as a varint (5 << 3 | 0), net gold, recorded under bit
                        // 0x4.
                        case 40: {
                            bitField0_ |= 0x00000004;
                            netGold_ = input.readInt64();
                            break;
                        }
                        default: {
                            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partial result is attached so a merging builder keeps what was read.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on failure too, keeping the unknown fields collected so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Builder for CompletedTrade. Each item bundle has its own plain slot and its own lazily
         * created field builder.
         */
        public static final class CompletedTradeBuilder
                extends GeneratedMessageV3.Builder<CompletedTradeBuilder>
                implements MessageOrBuilder {

            private int bitField0_;

            private long otherPlayerMapId_ ;

            /**
             * Sets field 1 and bit 0x1.
             */
            public CompletedTradeBuilder setOtherPlayerMapId(long value) {
                bitField0_ |= 0x00000001;
                otherPlayerMapId_ = value;
                onChanged();
                return this;
            }

            private long netKakeleCoins_ ;

            /**
             * Stores field 2 under bit 0x2; the value is kept as given, including negatives.
             */
            public CompletedTradeBuilder setNetCoins(long value) {
                bitField0_ |= 0x00000002;
                netKakeleCoins_ = value;
                onChanged();
                return this;
            }

            private long netGold_ ;

            /**
             * Stores field 5 under bit 0x4.
             */
            public CompletedTradeBuilder setNetGold(long value) {
                bitField0_ |= 0x00000004;
                netGold_ = value;
                onChanged();
                return this;
            }

            /**
             * Plain items-to-remove value used until getItemsToRemoveFieldBuilder takes it over.
             */
            private UpgradeProto.Item itemsToRemove_;
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder> itemsToRemoveBuilder_;

            public UpgradeProto.Item getItemsToRemove() {
                if (itemsToRemoveBuilder_ == null) {
                    return itemsToRemove_ == null ? UpgradeProto.Item.getDefaultInstance() : itemsToRemove_;
                } else {
                    return itemsToRemoveBuilder_.getMessage();
                }
            }

            /**
             * Merges value into existing non-default items to remove, or replaces them, and sets
             * bit 0x8.
             */
            public CompletedTradeBuilder mergeItemsToRemove(UpgradeProto.Item value) {
                if (itemsToRemoveBuilder_ == null) {
                    if (((bitField0_ & 0x00000008) == 0x00000008) &&
                            itemsToRemove_ != null &&
                            itemsToRemove_ != UpgradeProto.Item.getDefaultInstance()) {
                        itemsToRemove_ = UpgradeProto.Item.newBuilder(itemsToRemove_).mergeFrom(value).buildPartial();
                    } else {
                        itemsToRemove_ = value;
                    }
                    onChanged();
                } else {
                    itemsToRemoveBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000008;
                return this;
            }

            /**
             * Creates the field builder from the current value on first use and sets the plain
             * slot to null.
             */
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder>
            getItemsToRemoveFieldBuilder() {
                if (itemsToRemoveBuilder_ == null) {
                    itemsToRemoveBuilder_ = new SingleFieldBuilderV3<>(
                            getItemsToRemove(),
                            getParentForChildren(), isClean());
                    itemsToRemove_ = null;
                }
                return itemsToRemoveBuilder_;
            }

            /**
             * Plain items-to-add value used until getItemsToAddFieldBuilder takes it over.
             */
            private UpgradeProto.Item itemsToAdd_;
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder> itemsToAddBuilder_;

            public UpgradeProto.Item getItemsToAdd() {
                if (itemsToAddBuilder_ == null) {
                    return itemsToAdd_ == null ? UpgradeProto.Item.getDefaultInstance() : itemsToAdd_;
                } else {
                    return itemsToAddBuilder_.getMessage();
                }
            }

            /**
             * Merges value into existing non-default items to add, or replaces them, and sets bit
             * 0x10.
             */
            public CompletedTradeBuilder mergeItemsToAdd(UpgradeProto.Item value) {
                if (itemsToAddBuilder_ == null) {
                    if (((bitField0_ & 0x00000010) == 0x00000010) &&
                            itemsToAdd_ != null &&
                            itemsToAdd_ != UpgradeProto.Item.getDefaultInstance()) {
                        itemsToAdd_ = UpgradeProto.Item.newBuilder(itemsToAdd_).mergeFrom(value).buildPartial();
                    } else {
                        itemsToAdd_ = value;
                    }
                    onChanged();
                } else {
                    itemsToAddBuilder_.mergeFrom(value);
                }
                bitField0_ |= 0x00000010;
                return this;
            }

            /**
             * Creates the items-to-add field builder on first use and sets the plain slot to null.
             */
            private SingleFieldBuilderV3<
                    UpgradeProto.Item, UpgradeProto.Item.Builder, MessageOrBuilder>
            getItemsToAddFieldBuilder() {
                if (itemsToAddBuilder_ == null) {
                    itemsToAddBuilder_ = new SingleFieldBuilderV3<>(
                            getItemsToAdd(),
                            getParentForChildren(), isClean());
                    itemsToAdd_ = null;
                }
                return itemsToAddBuilder_;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return completedTradeFieldAccessTable
                        .ensureFieldAccessorsInitialized(CompletedTrade.class,
                                CompletedTradeBuilder.class);
            }

            private CompletedTradeBuilder() {
                maybeForceBuilderInitialization();
            }

            private CompletedTradeBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * With alwaysUseFieldBuilders on, both item field builders are created at construction
             * time.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getItemsToRemoveFieldBuilder();
                    getItemsToAddFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return TradeProto.completedTradeDescriptor;
            }

            @Override
            public CompletedTrade getDefaultInstanceForType() {
                return CompletedTrade.getDefaultInstance();
            }

            @Override
            public CompletedTrade build() {
                CompletedTrade result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies each present field, taking the item bundles from their field builders when
             * those exist, and rebuilds the five presence bits from zero.
             */
            @Override
            public CompletedTrade buildPartial() {
                CompletedTrade result = new CompletedTrade(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    result.otherPlayerMapId_ = otherPlayerMapId_;
                    to_bitField0_ |= 0x00000001;
                }
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    result.netKakeleCoins_ = netKakeleCoins_;
                    to_bitField0_ |= 0x00000002;
                }
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    result.netGold_ = netGold_;
                    to_bitField0_ |= 0x00000004;
                }
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    if (itemsToRemoveBuilder_ == null) {
                        result.itemsToRemove_ = itemsToRemove_;
                    } else {
                        result.itemsToRemove_ = itemsToRemoveBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000008;
                }
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    if (itemsToAddBuilder_ == null) {
                        result.itemsToAdd_ = itemsToAdd_;
                    } else {
                        result.itemsToAdd_ = itemsToAddBuilder_.build();
                    }
                    to_bitField0_ |= 0x00000010;
                }
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public CompletedTradeBuilder clone() {
                return super.clone();
            }
            @Override
            public CompletedTradeBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            @Override
            public CompletedTradeBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public CompletedTradeBuilder mergeFrom(Message other) {
                if (other instanceof CompletedTrade) {
                    return mergeCompletedTrade((CompletedTrade)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies other's present scalars and merges both item bundles; fields other lacks keep
             * this builder's values.
             */
            public CompletedTradeBuilder mergeCompletedTrade(CompletedTrade other) {
                if (other == CompletedTrade.getDefaultInstance()) return this;
                if (other.hasOtherPlayerMapId()) {
                    setOtherPlayerMapId(other.getOtherPlayerMapId());
                }
                if (other.hasNetCoins()) {
                    setNetCoins(other.getNetCoins());
                }
                if (other.hasNetGold()) {
                    setNetGold(other.getNetGold());
                }
                if (other.hasItemsToRemove()) {
                    mergeItemsToRemove(other.getItemsToRemove());
                }
                if (other.hasItemsToAdd()) {
                    mergeItemsToAdd(other.getItemsToAdd());
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * Parses and merges, keeping the partial result when the input is malformed.
             */
            @Override
            public CompletedTradeBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                CompletedTrade parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (CompletedTrade) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeCompletedTrade(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public final CompletedTradeBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final CompletedTradeBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public boolean hasOtherPlayerMapId() {
                return ((bitField0_ & 0x1) != 0);
            }

            public long getOtherPlayerMapId() {
                return otherPlayerMapId_;
            }

            public CompletedTradeBuilder clearOtherPlayerMapId() {
                bitField0_ = (bitField0_ & ~0x1);
                otherPlayerMapId_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasNetCoins() {
                return ((bitField0_ & 0x2) != 0);
            }

            public long getNetCoins() {
                return netKakeleCoins_;
            }

            /**
             * Clears bit 0x2 and resets the stored value to 0.
             */
            public CompletedTradeBuilder clearNetCoins() {
                bitField0_ = (bitField0_ & ~0x2);
                netKakeleCoins_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasNetGold() {
                return ((bitField0_ & 0x4) != 0);
            }

            public long getNetGold() {
                return netGold_;
            }

            public CompletedTradeBuilder clearNetGold() {
                bitField0_ = (bitField0_ & ~0x4);
                netGold_ = 0L;
                onChanged();
                return this;
            }

            public boolean hasItemsToRemove() {
                return ((bitField0_ & 0x8) != 0);
            }

            /**
             * Replaces items to remove. Null is rejected only without a field builder, and bit 0x8
             * is set either way.
             */
            public CompletedTradeBuilder setItemsToRemove(database2.UpgradeProto.Item value) {
                if (itemsToRemoveBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    itemsToRemove_ = value;
                } else {
                    itemsToRemoveBuilder_.setMessage(value);
                }
                bitField0_ |= 0x8;
                onChanged();
                return this;
            }

            /**
             * Drops items to remove and disposes of their field builder.
             */
            public CompletedTradeBuilder clearItemsToRemove() {
                bitField0_ = (bitField0_ & ~0x8);
                itemsToRemove_ = null;
                if (itemsToRemoveBuilder_ != null) {
                    itemsToRemoveBuilder_.dispose();
                    itemsToRemoveBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks items to remove present before returning the nested builder, so field 3
             * appears even if nothing is edited.
             */
            public database2.UpgradeProto.Item.Builder getItemsToRemoveBuilder() {
                bitField0_ |= 0x8;
                onChanged();
                return getItemsToRemoveFieldBuilder().getBuilder();
            }

            public boolean hasItemsToAdd() {
                return ((bitField0_ & 0x10) != 0);
            }

            /**
             * Replaces items to add and sets bit 0x10; null is rejected only without a field
             * builder.
             */
            public CompletedTradeBuilder setItemsToAdd(database2.UpgradeProto.Item value) {
                if (itemsToAddBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    itemsToAdd_ = value;
                } else {
                    itemsToAddBuilder_.setMessage(value);
                }
                bitField0_ |= 0x10;
                onChanged();
                return this;
            }

            /**
             * Drops items to add, clears bit 0x10 and disposes of the field builder.
             */
            public CompletedTradeBuilder clearItemsToAdd() {
                bitField0_ = (bitField0_ & ~0x10);
                itemsToAdd_ = null;
                if (itemsToAddBuilder_ != null) {
                    itemsToAddBuilder_.dispose();
                    itemsToAddBuilder_ = null;
                }
                onChanged();
                return this;
            }

            /**
             * Marks items to add present and returns the nested builder.
             */
            public database2.UpgradeProto.Item.Builder getItemsToAddBuilder() {
                bitField0_ |= 0x10;
                onChanged();
                return getItemsToAddFieldBuilder().getBuilder();
            }
        }

        /**
         * Shared empty instance used in identity checks.
         */
        private static final CompletedTrade DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new CompletedTrade();
        }

        public static CompletedTrade getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated public static final Parser<CompletedTrade>
                PARSER = new AbstractParser<CompletedTrade>() {
            @Override
            public CompletedTrade parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new CompletedTrade(input, extensionRegistry);
            }
        };

        @Override
        public Parser<CompletedTrade> getParserForType() {
            return PARSER;
        }

        @Override
        public CompletedTrade getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }
    }

    /**
     * Returns the file descriptor built by the static block below; every per-message descriptor
     * field is taken from it.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Set once, by the static block that follows.
     */
    private static Descriptors.FileDescriptor descriptor;
    static {
        // Serialized form of this schema's file descriptor, split into string pieces. Its contents
        // fix the message order that the getMessageTypes().get(n) calls below depend on.
        String[] descriptorData = {
      "\n\033database2/trade_proto.proto\022\025database2" +
      ".trade_proto\032\035database2/upgrade_proto.pr" +
      "oto\"\212\001\n\007Request\0228\n\013trade_offer\030\001 \001(\0132!.d" +
      "atabase2.trade_proto.TradeOfferH\000\022:\n\014acc" +
      "ept_trade\030\002 \001(\0132\".database2.trade_proto." +
      "AcceptTradeH\000B\t\n\007request\"\260\002\n\010Response\022@\n" +
      "\013trade_offer\030\001 \001(\0132).database2.trade_pro" +
      "to.TradeOfferResponseH\000\022B\n\014accept_trade\030" +
      "\002 \001(\0132*.database2.trade_proto.AcceptTrad" +
      "eResponseH\000\022P\n\030other_player_trade_offer\030" +
      "\003 \001(\0132,.database2.trade_proto.OtherPlaye" +
      "rTradeOfferH\000\022@\n\017completed_trade\030\004 \001(\0132%" +
      ".database2.trade_proto.CompletedTradeH\000B" +
      "\n\n\010response\"t\n\nTradeOffer\022\033\n\023other_playe" +
      "r_map_id\030\001 \001(\003\022\r\n\005coins\030\002 \001(\003\022\014\n\004gold\030\004 " +
      "\001(\003\022,\n\005items\030\003 \001(\0132\035.database2.upgrade_p" +
      "roto.Item\"u\n\013AcceptTrade\022\033\n\023other_player" +
      "_map_id\030\001 \001(\003\022\r\n\005coins\030\002 \001(\003\022\014\n\004gold\030\004 \001" +
      "(\003\022,\n\005items\030\003 \001(\0132\035.database2.upgrade_pr" +
      "oto.Item\"\305\001\n\022TradeOfferResponse\022J\n\006statu" +
      "s\030\001 \001(\0162:.database2.trade_proto.TradeOff" +
      "erResponse.TradeOfferStatus\"c\n\020TradeOffe" +
      "rStatus\022\013\n\007UNKNOWN\020\000\022\016\n\nSUCCESSFUL\020\001\022\'\n#" +
      "ALREADY_TRADING_WITH_ANOTHER_PLAYER\020\002\022\t\n" +
      "\005ERROR\020\003\"\177\n\025OtherPlayerTradeOffer\022\033\n\023oth" +
      "er_player_map_id\030\001 \001(\003\022\r\n\005coins\030\002 \001(\003\022\014\n" +
      "\004gold\030\004 \001(\003\022,\n\005items\030\003 \001(\0132\035.database2.u" +
      "pgrade_proto.Item\"\240\001\n\023AcceptTradeRespons" +
      "e\022L\n\006status\030\001 \001(\0162<.database2.trade_prot" +
      "o.AcceptTradeResponse.AcceptTradeStatus\"" +
      ";\n\021AcceptTradeStatus\022\013\n\007UNKNOWN\020\000\022\016\n\nSUC" +
      "CESSFUL\020\001\022\t\n\005ERROR\020\002\"\277\001\n\016CompletedTrade\022" +
      "\033\n\023other_player_map_id\030\001 \001(\003\022\021\n\tnet_coin" +
      "s\030\002 \001(\003\022\020\n\010net_gold\030\005 \001(\003\0226\n\017items_to_re" +
      "move\030\003 \001(\0132\035.database2.upgrade_proto.Ite" +
      "m\0223\n\014items_to_add\030\004 \001(\0132\035.database2.upgr" +
      "ade_proto.ItemB\027\n\tdatabase2B\nTradeProto"
    };
        // The schema refers to Item from the upgrade schema, so UpgradeProto's descriptor must be
        // passed here as a dependency, or references to Item cannot be resolved.
        Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[] {
                UpgradeProto.getDescriptor(),
        };
        // Builds and links the descriptor. Java runs static initializers in textual order, so this
        // block runs before the descriptor fields declared below call getDescriptor().
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
                descriptorData, dependencies);
    }

    /**
     * Entry 0 of the message types. Each index from 0 to 7 below must match the position of its
     * message in descriptorData.
     */
    private static final
    Descriptors.Descriptor
            requestDescriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * Accessor table for Request. The two payload names are used to find getters and setters by
     * reflection, and the final name "Request" is the oneof, which finds getRequestCase and
     * clearRequest.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable requestFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    requestDescriptor,
                    new String[]{"TradeOffer", "AcceptTrade", "Request"});
    private static final
    Descriptors.Descriptor
            responseDescriptor = getDescriptor().getMessageTypes().get(1);
    /**
     * Response accessor table. Its four payload names must match getters such as
     * getTradeOfferResponse, and "Response" names the oneof used to find getResponseCase and
     * clearResponse.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable responseFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    responseDescriptor,
                    new String[]{"TradeOfferResponse", "AcceptTradeResponse", "OtherPlayerTradeOffer", "CompletedTrade", "Response"});
    private static final
    Descriptors.Descriptor
            tradeOfferDescriptor = getDescriptor().getMessageTypes().get(2);
    /**
     * Reflection finds get, has, set and clear methods on TradeOffer and TradeOfferBuilder from
     * these names, such as getKakeleCoins and setGold, so renaming those methods breaks reflective
     * access.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable tradeOfferFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    tradeOfferDescriptor,
                    new String[]{"OtherPlayerMapId", "KakeleCoins", "Gold", "Items"});
    private static final
    Descriptors.Descriptor
            acceptTradeDescriptor = getDescriptor().getMessageTypes().get(3);
    /**
     * AcceptTrade uses the same names, matched against AcceptTrade and AcceptTradeBuilder.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable acceptTradeFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    acceptTradeDescriptor,
                    new String[]{"OtherPlayerMapId", "KakeleCoins", "Gold", "Items"});
    private static final
    Descriptors.Descriptor
            tradeOfferResponseDescriptor = getDescriptor().getMessageTypes().get(4);
    /**
     * The single name "Status" finds getStatus, hasStatus, setStatus and clearStatus.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable tradeOfferResponseFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    tradeOfferResponseDescriptor,
                    new String[]{"Status"});
    private static final
    Descriptors.Descriptor
            otherPlayerTradeOfferDescriptor = getDescriptor().getMessageTypes().get(5);
    /**
     * Same field names as TradeOffer, matched against OtherPlayerTradeOffer and its builder.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable otherPlayerTradeOfferFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    otherPlayerTradeOfferDescriptor,
                    new String[]{"OtherPlayerMapId", "KakeleCoins", "Gold", "Items"});
    private static final
    Descriptors.Descriptor
            acceptTradeResponseDescriptor = getDescriptor().getMessageTypes().get(6);
    /**
     * "Status" finds the status accessors on AcceptTradeResponse and its builder.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable acceptTradeResponseFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    acceptTradeResponseDescriptor,
                    new String[]{"Status"});
    private static final
    Descriptors.Descriptor
            completedTradeDescriptor = getDescriptor().getMessageTypes().get(7);
    /**
     * Reflection finds getNetCoins, hasNetCoins and setNetCoins from "NetCoins", so this name
     * matches the accessor names rather than the netKakeleCoins_ field.
     */
    private static final
    GeneratedMessageV3.FieldAccessorTable completedTradeFieldAccessTable =
            new GeneratedMessageV3.FieldAccessorTable(
                    completedTradeDescriptor,
                    new String[]{"OtherPlayerMapId", "NetCoins", "NetGold", "ItemsToRemove", "ItemsToAdd"});

    static {
        // Makes sure the imported file's descriptors are initialized.
        UpgradeProto.getDescriptor();
    }
}
