/*
 * Defines a protocol buffer message Dialogue, which holds an optional int version and a list of
 * nested Line2 entries. Each Line2 carries two optional ClipInfo messages, text and name, plus a
 * repeated int list of durations. The static block builds the file descriptor once, with the
 * ClipInfos descriptor as a dependency, and derives from it the descriptors and reflection tables
 * that every message and builder class uses later. Bytes enter through PARSER, whose parse
 * constructors read tags in a loop and freeze their lists when done. Builders copy a list on its
 * first write and share it with the messages they build. Presence of singular fields is kept in
 * bit masks, and sizes and hash codes are cached after they are first computed.
 */
package app.game2;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptor objects shared by Dialogue and Line2. The nested classes read them from the
 * private static fields below instead of building them again.
 */
public final class DialogueProto {

    /**
     * Returns the descriptor built in the static block below. Class initialization runs that block
     * before outside code can call this method.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    /**
     * Assigned once in the static block. The other descriptors are derived from it, so it must be
     * built first.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor dialogueDescriptor;
    /**
     * Maps the names Version and Lines to accessor methods by reflection. The mapping is resolved
     * later, when ensureFieldAccessorsInitialized is called with the message and builder classes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            dialogueFieldTable;
    private static final Descriptors.Descriptor lineDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            lineFieldTable;

    static {
        // Serialized descriptor of this file, kept as a string constant. It must agree with the
        // field numbers and wire types used by the parse, write and size code below.
        String[] descriptorData = {
      "\n\036app/game2/dialogue_proto.proto\022\tapp.ga" +
      "me2\032\032app/game2/clip_infos.proto\"\261\001\n\010Dial" +
      "ogue\022\017\n\007version\030\001 \001(\005\022+\n\010dialogue\030\002 \003(\0132" +
      "\031.app.game2.Dialogue.Line2\032g\n\005Line2\022!\n\004t" +
      "ext\030\001 \001(\0132\023.app.game2.ClipInfo\022!\n\004name\030\002" +
      " \001(\0132\023.app.game2.ClipInfo\022\030\n\020durations_m" +
      "illis\030\003 \003(\005B\032\n\tapp.game2B\rDialogueProto"
    };
        // Builds the file descriptor with the ClipInfos file as its only dependency. That
        // dependency is what lets the text and name fields refer to ClipInfo.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { ClipInfos.getDescriptor(), });
        // Takes the first top-level message type and then its first nested type. Both index
        // lookups depend on the order of types inside the serialized descriptor.
        dialogueDescriptor = getDescriptor().getMessageTypes().get(0);
        dialogueFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                dialogueDescriptor,
                new String[]{"Version", "Lines"});
        lineDescriptor = dialogueDescriptor.getNestedTypes().get(0);
        lineFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                lineDescriptor,
                new String[]{"Text", "Name", "DurationsMillis"});
        // The result is discarded. The call only makes sure the ClipInfos class is initialized
        // together with this one.
        ClipInfos.getDescriptor();
    }


    /**
     * Immutable message value. Either the parse constructor or a builder fills the fields once;
     * after that the message offers read-only getters, serialization with a cached size, and
     * value-based equals and hashCode.
     */
    public static final class Dialogue extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Dialogue.newBuilder() to construct.
        private Dialogue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Used for the default instance and as the first step of the parse constructor. lines_
         * starts as the shared empty list, so the getters never see null.
         */
        private Dialogue() {
            lines_ = Collections.emptyList();
        }

        /**
         * Returns an empty Dialogue through the private no-argument constructor, for base-class
         * code that needs a fresh instance.
         */
        @Override
        @SuppressWarnings({"unused"})
        protected Object newInstance(
                GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new Dialogue();
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return DialogueProto.dialogueDescriptor;
        }

        /**
         * The base class's reflection-based methods go through this table. The accessors are
         * resolved against Dialogue and DialogueBuilder on the first call and reused after that.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return DialogueProto.dialogueFieldTable
                    .ensureFieldAccessorsInitialized(
                            Dialogue.class, DialogueBuilder.class);
        }

        /**
         * One dialogue entry. Bit 0x1 of bitField0_ marks text as present and bit 0x2 marks name.
         * durationsMillis_ has no presence bit; it is simply empty when absent.
         */
        @SuppressWarnings("serial")
        public static final class Line2 extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use Line2.newBuilder() to construct.
            private Line2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * durationsMillis_ starts as the shared immutable empty list. Parsing and the builders
             * replace this list instead of adding to it.
             */
            private Line2() {
                durationsMillis_ = emptyIntList();
            }

            @Override
            @SuppressWarnings({"unused"})
            protected Object newInstance(
                    GeneratedMessageV3.UnusedPrivateParameter unused) {
                return new Line2();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return DialogueProto.lineDescriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DialogueProto.lineFieldTable
                        .ensureFieldAccessorsInitialized(
                                Line2.class, LineBuilder.class);
            }

            /**
             * Reads fields until tag 0 (end of input or of the enclosing length limit) or an
             * end-group tag. A tag is the field number shifted left three bits plus the wire type.
             * So 10 is field 1 length-delimited, 18 is field 2, 24 is field 3 as one varint, and
             * 26 is field 3 packed.
             */
            private Line2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // A null registry is rejected before any byte is consumed.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                // Local flags for the lists this parse has replaced with its own mutable copy.
                // Only bit 0x4, for durationsMillis_, is used.
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ClipInfos.ClipInfo.Builder subBuilder = null;
                                // A second occurrence of field 1 is merged into the first, as the
                                // wire format requires for singular messages. The old value
                                // becomes a builder, the new value is merged over it, and the
                                // result replaces text_.
                                if (((bitField0_ & 0x00000001) != 0)) {
                                    subBuilder = text_.toBuilder();
                                }
                                text_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(text_);
                                    text_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000001;
                                break;
                            } // case 10
                            // Applies the same merge rule as field 1, here to name_ with presence
                            // bit 0x2.
                            case 18: {
                                ClipInfos.ClipInfo.Builder subBuilder = null;
                                if (((bitField0_ & 0x00000002) != 0)) {
                                    subBuilder = name_.toBuilder();
                                }
                                name_ = input.readMessage(ClipInfos.ClipInfo.PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(name_);
                                    name_ = subBuilder.buildPartial();
                                }
                                bitField0_ |= 0x00000002;
                                break;
                            } // case 18
                            // Unpacked form, one value per tag. The first value swaps the shared
                            // empty list for a fresh one, so the shared list is never mutated.
                            case 24: {
                                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                    durationsMillis_ = newIntList();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                durationsMillis_.addInt(input.readInt32());
                                break;
                            } // case 24
                            case 26: {
                                // packed form of field 3
                                int length = input.readRawVarint32();
                                int limit = input.pushLimit(length);
                                // A fresh list is allocated only when the packed block holds
                                // bytes. An empty block leaves the shared empty list in place.
                                if (!((mutable_bitField0_ & 0x00000004) != 0) && input.getBytesUntilLimit() > 0) {
                                    durationsMillis_ = newIntList();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                while (input.getBytesUntilLimit() > 0) {
                                    durationsMillis_.addInt(input.readInt32());
                                }
                                input.popLimit(limit);
                                break;
                            } // case 26
                            // Unknown fields are kept in unknownFields so that writeTo emits them
                            // again. parseUnknownField returns false on an end-group tag, which
                            // ends this message.
                            default: {
                                if (!parseUnknownField(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true; // was an endgroup tag
                                }
                                break;
                            } // default:
                        } // switch (tag)
                    } // while (!done)
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    if (((mutable_bitField0_ & 0x00000004) != 0)) {
                        durationsMillis_.makeImmutable();
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            /**
             * Presence bits, copied from the builder or set while parsing: 0x1 for text, 0x2 for
             * name.
             */
            private int bitField0_;
            private ClipInfos.ClipInfo text_;

            public boolean hasText() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            /**
             * Returns the ClipInfo default instance instead of null when text was never set.
             * Callers must use hasText to tell an absent value from an empty one.
             */
            public ClipInfos.ClipInfo getText() {
                return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
            }

            private ClipInfos.ClipInfo name_;

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public ClipInfos.ClipInfo getName() {
                // Follows the same rule as getText: the default ClipInfo stands in for an unset
                // name, and hasName tells the two apart.
                return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
            }

            /**
             * Frozen before the message is handed out, which is why the getter below returns it
             * without a wrapper.
             */
            private Internal.IntList durationsMillis_;
            /**
             * @return A list containing the durationsMillis.
             */
            public List<Integer> getDurationsMillisList() {
                return durationsMillis_;
            }
            /**
             * @return The count of durationsMillis.
             */
            public int getDurationsMillisCount() {
                return durationsMillis_.size();
            }
            /**
             * @param index The index of the element to return.
             * @return The durationsMillis at the given index.
             */
            public int getDurationsMillis(int index) {
                return durationsMillis_.getInt(index);
            }

            /**
             * -1 means not yet checked and 1 means initialized. Line2 declares no required fields,
             * so the check stores 1 and returns true.
             */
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
             * Writes fields in field-number order. text and name are written only when their
             * presence bit is set. Durations follow unpacked, one tag per value, then the unknown
             * fields. The byte count equals what getSerializedSize reports.
             */
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) != 0)) {
                    output.writeMessage(1, getText());
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    output.writeMessage(2, getName());
                }
                for (int i = 0; i < durationsMillis_.size(); i++) {
                    output.writeInt32(3, durationsMillis_.getInt(i));
                }
                unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                // memoizedSize stays -1 until the size is first computed. The message never
                // changes afterwards, so the cached value stays valid.
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (((bitField0_ & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(1, getText());
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .computeMessageSize(2, getName());
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < durationsMillis_.size(); i++) {
                        dataSize += CodedOutputStream
                                .computeInt32SizeNoTag(durationsMillis_.getInt(i));
                    }
                    size += dataSize;
                    // Each unpacked value carries its own tag, and tag 24 fits in one byte.
                    // Example: durations 5 and 300 give dataSize 1 + 2 = 3, plus 2 tag bytes, 5
                    // bytes in all. A negative value costs 10 data bytes as a varint.
                    size += 1 * getDurationsMillisList().size();
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                // Anything that is not a Line2 is handed to the base class equals.
                if (!(obj instanceof Dialogue.Line2)) {
                    return super.equals(obj);
                }
                Dialogue.Line2 other = (Dialogue.Line2) obj;

                // Presence must match before values are compared, so an unset text does not equal
                // a text set to an empty ClipInfo.
                if (hasText() != other.hasText()) return false;
                if (hasText()) {
                    if (!getText()
                            .equals(other.getText())) return false;
                }
                if (hasName() != other.hasName()) return false;
                if (hasName()) {
                    if (!getName()
                            .equals(other.getName())) return false;
                }
                // List equality depends on order, so the same durations in a different order make
                // two lines unequal.
                if (!getDurationsMillisList()
                        .equals(other.getDurationsMillisList())) return false;
                // Unknown fields count too: two lines with the same known fields but different
                // unknown ones are unequal.
                if (!unknownFields.equals(other.unknownFields)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A stored 0 means not yet computed. If the mix itself comes out as 0, it is
                // simply recomputed on each call.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                // Each present field adds its field number and then its value's hash, each with
                // its own multiplier. So the same value in different fields hashes differently,
                // and int overflow just wraps around.
                hash = (19 * hash) + getDescriptor().hashCode();
                if (hasText()) {
                    hash = (37 * hash) + 1;
                    hash = (53 * hash) + getText().hashCode();
                }
                if (hasName()) {
                    hash = (37 * hash) + 2;
                    hash = (53 * hash) + getName().hashCode();
                }
                if (getDurationsMillisCount() > 0) {
                    hash = (37 * hash) + 3;
                    hash = (53 * hash) + getDurationsMillisList().hashCode();
                }
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public LineBuilder newBuilderForType() {
                return newBuilder();
            }
            public static LineBuilder newBuilder() {
                // New builders start from the default instance. toBuilder below gives the default
                // a plain new builder.
                return DEFAULT_INSTANCE.toBuilder();
            }
            @Override
            public LineBuilder toBuilder() {
                // Skipping mergeFrom for the default instance avoids copying empty fields. Any
                // other message is copied into the new builder through mergeFrom.
                return this == DEFAULT_INSTANCE
                        ? new LineBuilder() : new LineBuilder().mergeFrom(this);
            }

            /**
             * Used when this message is edited as a child of a parent builder. Changes reach the
             * parent through that link.
             */
            @Override
            protected LineBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                LineBuilder builder = new LineBuilder(parent);
                return builder;
            }

            /**
             * Mutable counterpart of Line2. Each singular message field lives either in a plain
             * field (text_, name_) or, once requested, in a SingleFieldBuilderV3 (textBuilder,
             * nameBuilder). bitField0_ holds presence in 0x1 and 0x2, and in 0x4 whether
             * durationsMillis_ is this builder's private mutable copy.
             */
            public static final class LineBuilder extends
                    GeneratedMessageV3.Builder<
                            LineBuilder> implements
                    MessageOrBuilder {

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return DialogueProto.lineFieldTable
                            .ensureFieldAccessorsInitialized(
                                    Dialogue.Line2.class, LineBuilder.class);
                }

                // Construct using Dialogue.Line2.newBuilder()
                private LineBuilder() {
                    maybeForceBuilderInitialization();
                }

                private LineBuilder(
                        GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * When alwaysUseFieldBuilders is set, the nested field builders are created at
                 * construction, so from the start only the builder-backed branches are taken.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .alwaysUseFieldBuilders) {
                        getTextFieldBuilder();
                        getNameFieldBuilder();
                    }
                }

                @Override
                public Descriptors.Descriptor
                getDescriptorForType() {
                    return DialogueProto.lineDescriptor;
                }

                @Override
                public Dialogue.Line2 getDefaultInstanceForType() {
                    return Dialogue.Line2.getDefaultInstance();
                }

                /**
                 * Line2 declares no required fields, so the isInitialized check never throws here,
                 * and build returns the same result as buildPartial.
                 */
                @Override
                public Dialogue.Line2 build() {
                    Dialogue.Line2 result = buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                @Override
                public Dialogue.Line2 buildPartial() {
                    // Copies presence bits 0x1 and 0x2 into the new message but not 0x4, which
                    // only describes this builder's list ownership.
                    Dialogue.Line2 result = new Dialogue.Line2(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        // A nested builder, if present, holds the current value, so it is built.
                        // Otherwise the plain field is used as it is.
                        if (textBuilder == null) {
                            result.text_ = text_;
                        } else {
                            result.text_ = textBuilder.build();
                        }
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        if (nameBuilder == null) {
                            result.name_ = name_;
                        } else {
                            result.name_ = nameBuilder.build();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    // The durations list is frozen and handed to the message, then the builder
                    // gives up ownership by clearing 0x4. The next edit copies the list, so the
                    // built message never sees later changes.
                    if (((bitField0_ & 0x00000004) != 0)) {
                        durationsMillis_.makeImmutable();
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.durationsMillis_ = durationsMillis_;
                    result.bitField0_ = to_bitField0_;
                    onBuilt();
                    return result;
                }

                @Override
                public LineBuilder clone() {
                    return super.clone();
                }

                @Override
                public LineBuilder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                @Override
                public LineBuilder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                @Override
                public LineBuilder mergeFrom(Message other) {
                    // Line2 sources take the typed path below. Other messages fall back to the
                    // base class's descriptor-based merge.
                    if (other instanceof Dialogue.Line2) {
                        return mergeFrom((Dialogue.Line2) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public LineBuilder mergeFrom(Dialogue.Line2 other) {
                    // Merging the default instance changes nothing, so the method returns at once.
                    if (other == Dialogue.Line2.getDefaultInstance()) return this;
                    // Set singular fields in other are merged into the existing values, not
                    // written over them. Unset ones leave this builder's values untouched.
                    if (other.hasText()) {
                        mergeText(other.getText());
                    }
                    if (other.hasName()) {
                        mergeName(other.getName());
                    }
                    // Durations are appended. If this builder has none, it shares other's frozen
                    // list and clears 0x4, putting off any copy until the next write. Otherwise it
                    // makes its own copy and appends: [1, 2] merged with [3] gives [1, 2, 3].
                    if (!other.durationsMillis_.isEmpty()) {
                        if (durationsMillis_.isEmpty()) {
                            durationsMillis_ = other.durationsMillis_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureDurationsMillisIsMutable();
                            durationsMillis_.addAll(other.durationsMillis_);
                        }
                        onChanged();
                    }
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public LineBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    // On a parse error, the partial message taken from the exception is merged in
                    // the finally block before the error propagates. The builder therefore keeps
                    // every field read before the bad byte.
                    Dialogue.Line2 parsedMessage = null;
                    try {
                        parsedMessage = Dialogue.Line2.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep what was read before the failure
                        parsedMessage = (Dialogue.Line2) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * 0x1 means text is present, 0x2 means name is present, and 0x4 means
                 * durationsMillis_ is this builder's own mutable list.
                 */
                private int bitField0_;

                private ClipInfos.ClipInfo text_;
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> textBuilder;

                /**
                 * Reads from whichever holder is active: the nested builder's current message or
                 * the plain field, with the ClipInfo default standing in for null.
                 */
                public ClipInfos.ClipInfo getText() {
                    if (textBuilder == null) {
                        return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
                    } else {
                        return textBuilder.getMessage();
                    }
                }

                /**
                 * Merges only when text is already set to a non-default value; otherwise value
                 * simply becomes text_. With a nested builder active, that builder does the merge.
                 * Either way, text is marked present afterwards.
                 */
                public LineBuilder mergeText(ClipInfos.ClipInfo value) {
                    if (textBuilder == null) {
                        if (((bitField0_ & 0x00000001) != 0) && text_ != null
                                && text_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            text_ = ClipInfos.ClipInfo.newBuilderFrom(text_).mergeFrom(value).buildPartial();
                        } else {
                            text_ = value;
                        }
                        onChanged();
                    } else {
                        textBuilder.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Creates the nested builder, seeded with the current text and with the parent
                 * link used for change notice. It then nulls text_, so from here on the nested
                 * builder is the only holder of the value.
                 */
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getTextFieldBuilder() {
                    if (textBuilder == null) {
                        textBuilder = new SingleFieldBuilderV3<
                                ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                                getText(),
                                getParentForChildren(),
                                isClean());
                        text_ = null;
                    }
                    return textBuilder;
                }

                private ClipInfos.ClipInfo name_;
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> nameBuilder;

                /**
                 * Starts as the shared immutable empty list with bit 0x4 clear, so the first write
                 * copies it through ensureDurationsMillisIsMutable.
                 */
                private Internal.IntList durationsMillis_ = emptyIntList();

                /**
                 * Copies at most once per ownership period. After buildPartial or a sharing merge
                 * the bit is clear again, and the next write copies anew.
                 */
                private void ensureDurationsMillisIsMutable() {
                    if (!((bitField0_ & 0x00000004) != 0)) {
                        durationsMillis_ = mutableCopy(durationsMillis_);
                        bitField0_ |= 0x00000004;
                    }
                }

                public ClipInfos.ClipInfo getName() {
                    if (nameBuilder == null) {
                        return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
                    } else {
                        return nameBuilder.getMessage();
                    }
                }

                /**
                 * Follows the same merge rules as mergeText, applied to name_, nameBuilder and bit
                 * 0x2.
                 */
                public LineBuilder mergeName(ClipInfos.ClipInfo value) {
                    if (nameBuilder == null) {
                        if (((bitField0_ & 0x00000002) != 0) && name_ != null
                                && name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            name_ = ClipInfos.ClipInfo.newBuilderFrom(name_).mergeFrom(value).buildPartial();
                        } else {
                            name_ = value;
                        }
                        onChanged();
                    } else {
                        nameBuilder.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Performs the same hand-over as getTextFieldBuilder: once created, nameBuilder
                 * replaces name_ as the only holder.
                 */
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder> getNameFieldBuilder() {
                    if (nameBuilder == null) {
                        nameBuilder = new SingleFieldBuilderV3<
                                ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, MessageOrBuilder>(
                                getName(),
                                getParentForChildren(),
                                isClean());
                        name_ = null;
                    }
                    return nameBuilder;
                }

                @Override
                public final LineBuilder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }

                @Override
                public final LineBuilder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return super.setUnknownFields(unknownFields);
                }

                public boolean hasText() {
                    return ((bitField0_ & 0x1) != 0);
                }

                /**
                 * Replaces the value instead of merging it. The null check exists only on the
                 * plain-field path; with a nested builder active, the value goes to setMessage.
                 */
                public LineBuilder setText(app.game2.ClipInfos.ClipInfo value) {
                    if (textBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        text_ = value;
                    } else {
                        textBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x1;
                    onChanged();
                    return this;
                }

                /**
                 * Clears presence, drops the plain value and disposes any nested builder, so a
                 * later getTextBuilder starts again from the default ClipInfo.
                 */
                public LineBuilder clearText() {
                    bitField0_ = (bitField0_ & ~0x1);
                    text_ = null;
                    if (textBuilder != null) {
                        textBuilder.dispose();
                        textBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * Marks text present before returning the nested builder. hasText is then true
                 * even if the caller changes nothing, and the built Line2 writes field 1.
                 */
                public app.game2.ClipInfos.ClipInfo.Builder getTextBuilder() {
                    bitField0_ |= 0x1;
                    onChanged();
                    return getTextFieldBuilder().getBuilder();
                }

                public boolean hasName() {
                    return ((bitField0_ & 0x2) != 0);
                }

                /**
                 * Follows the same rules as setText, for name, nameBuilder and bit 0x2.
                 */
                public LineBuilder setName(app.game2.ClipInfos.ClipInfo value) {
                    if (nameBuilder == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        name_ = value;
                    } else {
                        nameBuilder.setMessage(value);
                    }
                    bitField0_ |= 0x2;
                    onChanged();
                    return this;
                }

                /**
                 * Works like clearText, for name_ and nameBuilder.
                 */
                public LineBuilder clearName() {
                    bitField0_ = (bitField0_ & ~0x2);
                    name_ = null;
                    if (nameBuilder != null) {
                        nameBuilder.dispose();
                        nameBuilder = null;
                    }
                    onChanged();
                    return this;
                }

                /**
                 * As with getTextBuilder, just asking for this builder sets presence bit 0x2.
                 */
                public app.game2.ClipInfos.ClipInfo.Builder getNameBuilder() {
                    bitField0_ |= 0x2;
                    onChanged();
                    return getNameFieldBuilder().getBuilder();
                }

                /**
                 * While the builder owns a mutable copy, it returns a read-only view that shows
                 * later edits made through this builder, so callers cannot bypass onChanged.
                 * Otherwise the list is a shared frozen one and is returned directly.
                 */
                public java.util.List<java.lang.Integer>
                        getDurationsMillisList() {
                    return ((bitField0_ & 0x4) != 0) ?
                                      java.util.Collections.unmodifiableList(durationsMillis_) : durationsMillis_;
                }

                public int getDurationsMillis(int index) {
                    return durationsMillis_.getInt(index);
                }

                /**
                 * Copies the list first if it is shared. index must lie within the current size.
                 */
                public LineBuilder setDurationsMillis(
                        int index, int value) {
                    ensureDurationsMillisIsMutable();
                    durationsMillis_.setInt(index, value);
                    onChanged();
                    return this;
                }

                /**
                 * Copies a shared list before appending, so a list held by a built Line2 or
                 * another message stays unchanged.
                 */
                public LineBuilder addDurationsMillis(int value) {
                    ensureDurationsMillisIsMutable();
                    durationsMillis_.addInt(value);
                    onChanged();
                    return this;
                }

                public int getDurationsMillisCount() {
                    return durationsMillis_.size();
                }

                /**
                 * Swaps in the empty list instead of emptying the current one in place, because
                 * that list may be shared with a built message. Clearing 0x4 makes the next add
                 * start a fresh copy.
                 */
                public LineBuilder clearDurationsMillis() {
                    durationsMillis_ = emptyIntList();
                    bitField0_ = (bitField0_ & ~0x4);
                    onChanged();
                    return this;
                }
            }

            /**
             * The single empty Line2. Getters, the toBuilder shortcut and the early return in
             * mergeFrom all compare against it by identity.
             */
            private static final Dialogue.Line2 DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Dialogue.Line2();
            }

            public static Dialogue.Line2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Each parse runs the stream constructor of Line2. parsePartialFrom skips the
             * initialization check, which this type passes in any case.
             */
            @Deprecated
            public static final Parser<Dialogue.Line2> PARSER = new AbstractParser<Dialogue.Line2>() {
                @Override
                public Dialogue.Line2 parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new Dialogue.Line2(input, extensionRegistry);
                }
            };

            @Override
            public Parser<Dialogue.Line2> getParserForType() {
                return PARSER;
            }

            @Override
            public Dialogue.Line2 getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

        }

        /**
         * Holds fields with numbers this type does not declare, kept from parsing or merging so
         * that writeTo emits them again.
         */
        @Override
        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }
        /**
         * Reads tag 8 (field 1, varint) into version_ and tag 18 (field 2, length-delimited) as
         * one Line2 each. When version repeats, the last value read wins. Other tags go to
         * unknownFields, and tag 0 or an end-group tag ends the loop.
         */
        private Dialogue(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            int mutable_bitField0_ = 0;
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
                            version_ = input.readInt32();
                            break;
                        } // case 8
                        case 18: {
                            // The first line replaces the shared empty list with a private
                            // ArrayList. Each further line is appended in wire order.
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                lines_ = new ArrayList<Dialogue.Line2>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            // Each Line2 is read inside its own length limit by the Line2 parser,
                            // so that message's tag 0 ends only the nested read.
                            lines_.add(
                                    input.readMessage(Dialogue.Line2.PARSER, extensionRegistry));
                            break;
                        } // case 18
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true; // was an endgroup tag
                            }
                            break;
                        } // default:
                    } // switch (tag)
                } // while (!done)
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // The list is wrapped read-only on success and on failure, so neither a finished
                // nor an unfinished message can be changed through getLinesList.
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    lines_ = Collections.unmodifiableList(lines_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Only bit 0x1 is used, for version presence. Line-list ownership is tracked only in the
         * builder.
         */
        private int bitField0_;
        private int version_;

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        /**
         * Returns 0 when version is absent; hasVersion tells an absent version from a version set
         * to 0.
         */
        public int getVersion() {
            return version_;
        }

        @SuppressWarnings("serial")
        private List<Dialogue.Line2> lines_;

        /**
         * The parse constructor and the builder hand this list over as a read-only wrapper or as
         * the shared empty list.
         */
        public List<Dialogue.Line2> getLinesList() {
            return lines_;
        }

        public int getLineCount() {
            return lines_.size();
        }

        public Dialogue.Line2 getLine(int index) {
            return lines_.get(index);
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
         * Writes version whenever its bit is set, even if the value is 0. Each line follows as a
         * nested length-delimited message in list order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.writeInt32(1, version_);
            }
            for (int i = 0; i < lines_.size(); i++) {
                output.writeMessage(2, lines_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Cached after first use. Each line's share includes its tag and length prefix. Example:
         * version 150 costs 1 tag byte plus 2 varint bytes, 3 bytes in all.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .computeInt32Size(1, version_);
            }
            for (int i = 0; i < lines_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, lines_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Dialogue)) {
                return super.equals(obj);
            }
            Dialogue other = (Dialogue) obj;

            // version is compared only when both messages have it. Lines are compared in order,
            // each by Line2.equals.
            if (hasVersion() != other.hasVersion()) return false;
            if (hasVersion()) {
                if (getVersion()
                        != other.getVersion()) return false;
            }
            if (!getLinesList()
                    .equals(other.getLinesList())) return false;
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Uses the same mixing scheme as Line2.hashCode, with field number 1 for version and 2
            // for lines. The list hash depends on order.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasVersion()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getVersion();
            }
            if (getLineCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getLinesList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Parses a whole byte array and runs the initialization check, which this type passes.
         * Malformed bytes raise InvalidProtocolBufferException.
         */
        public static Dialogue parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        @Override
        public DialogueBuilder newBuilderForType() {
            return newBuilder();
        }
        public static DialogueBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        @Override
        public DialogueBuilder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new DialogueBuilder() : new DialogueBuilder().mergeFrom(this);
        }

        @Override
        protected DialogueBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            DialogueBuilder builder = new DialogueBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Dialogue. Lines are held either in lines_ or, once
         * getLinesFieldBuilder has run, in linesBuilder_. Bit 0x1 of bitField0_ marks version as
         * present, and bit 0x2 marks lines_ as this builder's own ArrayList.
         */
        public static final class DialogueBuilder extends
                GeneratedMessageV3.Builder<
                        DialogueBuilder> implements
                MessageOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return DialogueProto.dialogueFieldTable
                        .ensureFieldAccessorsInitialized(
                                Dialogue.class, DialogueBuilder.class);
            }

            private DialogueBuilder() {
                maybeForceBuilderInitialization();
            }

            private DialogueBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * Applies the same eager creation rule as in LineBuilder, here for the lines field
             * builder.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                    getLinesFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DialogueProto.dialogueDescriptor;
            }

            @Override
            public Dialogue getDefaultInstanceForType() {
                return Dialogue.getDefaultInstance();
            }

            @Override
            public Dialogue build() {
                Dialogue result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Dialogue buildPartial() {
                Dialogue result = new Dialogue(this);
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) != 0)) {
                    result.version_ = version_;
                    to_bitField0_ |= 0x00000001;
                }
                // Without a field builder, an owned list is wrapped read-only and ownership is
                // dropped, so later edits copy it. With a field builder, the field builder
                // produces the list.
                if (linesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        lines_ = Collections.unmodifiableList(lines_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.lines_ = lines_;
                } else {
                    result.lines_ = linesBuilder_.build();
                }
                // Only the version bit reaches the message; bit 0x2 matters only to the builder.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public DialogueBuilder clone() {
                return super.clone();
            }

            @Override
            public DialogueBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public DialogueBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public DialogueBuilder mergeFrom(Message other) {
                if (other instanceof Dialogue) {
                    return mergeFrom((Dialogue) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Writes over version when other has one. Lines are appended after this builder's own.
             */
            public DialogueBuilder mergeFrom(Dialogue other) {
                if (other == Dialogue.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (linesBuilder_ == null) {
                    if (!other.lines_.isEmpty()) {
                        // An empty builder takes other's read-only list as it is and clears 0x2,
                        // so a copy is made only if lines are added later.
                        if (lines_.isEmpty()) {
                            lines_ = other.lines_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureLinesIsMutable();
                            lines_.addAll(other.lines_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.lines_.isEmpty()) {
                        // An empty field builder is discarded and replaced by sharing other's
                        // list. The field builder is created again only when
                        // alwaysUseFieldBuilders forces it; otherwise lines_ holds the shared
                        // list.
                        if (linesBuilder_.isEmpty()) {
                            linesBuilder_.dispose();
                            linesBuilder_ = null;
                            lines_ = other.lines_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            linesBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ? getLinesFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends other's lines after its current
                            // entries.
                            linesBuilder_.addAllMessages(other.lines_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public DialogueBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Dialogue parsedMessage = null;
                try {
                    parsedMessage = Dialogue.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was read before the failure
                    parsedMessage = (Dialogue) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int version_ ;

            /**
             * Any int is accepted, 0 included. Setting a value marks version present, which an
             * unset version at its default 0 is not.
             */
            public DialogueBuilder setVersion(int value) {

                version_ = value;
                bitField0_ |= 0x00000001;
                onChanged();
                return this;
            }

            private List<Dialogue.Line2> lines_ =
                    Collections.emptyList();
            /**
             * Copies lines_ into a fresh ArrayList on the first write after sharing or building,
             * so a list held by a built Dialogue or another message is never modified.
             */
            private void ensureLinesIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    lines_ = new ArrayList<Dialogue.Line2>(lines_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<
                    Dialogue.Line2, Dialogue.Line2.LineBuilder, MessageOrBuilder> linesBuilder_;

            /**
             * Hands lines_ to the field builder along with whether this builder owns it (bit 0x2),
             * then nulls lines_. From here on, the lines methods take the linesBuilder_ branch.
             */
            private RepeatedFieldBuilderV3<
                    Dialogue.Line2, Dialogue.Line2.LineBuilder, MessageOrBuilder> getLinesFieldBuilder() {
                if (linesBuilder_ == null) {
                    linesBuilder_ = new RepeatedFieldBuilderV3<
                            Dialogue.Line2, Dialogue.Line2.LineBuilder, MessageOrBuilder>(
                            lines_,
                            ((bitField0_ & 0x00000002) != 0),
                            getParentForChildren(),
                            isClean());
                    lines_ = null;
                }
                return linesBuilder_;
            }

            @Override
            public final DialogueBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final DialogueBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public boolean hasVersion() {
                return ((bitField0_ & 0x1) != 0);
            }

            public int getVersion() {
                return version_;
            }

            /**
             * Resets both presence and value, so the next built message writes no field 1.
             */
            public DialogueBuilder clearVersion() {
                bitField0_ = (bitField0_ & ~0x1);
                version_ = 0;
                onChanged();
                return this;
            }

            /**
             * The plain-field path wraps lines_ read-only; the field-builder path returns the
             * field builder's message list.
             */
            public java.util.List<app.game2.DialogueProto.Dialogue.Line2> getLinesList() {
                if (linesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(lines_);
                } else {
                    return linesBuilder_.getMessageList();
                }
            }

            public int getLinesCount() {
                if (linesBuilder_ == null) {
                    return lines_.size();
                } else {
                    return linesBuilder_.getCount();
                }
            }

            public app.game2.DialogueProto.Dialogue.Line2 getLines(int index) {
                if (linesBuilder_ == null) {
                    return lines_.get(index);
                } else {
                    return linesBuilder_.getMessage(index);
                }
            }

            /**
             * Replaces the entry at index. The plain-field path rejects null before copying the
             * list, and an index outside the list throws from List.set.
             */
            public DialogueBuilder setLines(
                    int index, app.game2.DialogueProto.Dialogue.Line2 value) {
                if (linesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLinesIsMutable();
                    lines_.set(index, value);
                    onChanged();
                } else {
                    linesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * Appends after the existing lines. On the plain-field path, null is rejected before
             * the list is copied, so a failed call leaves ownership as it was.
             */
            public DialogueBuilder addLines(app.game2.DialogueProto.Dialogue.Line2 value) {
                if (linesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureLinesIsMutable();
                    lines_.add(value);
                    onChanged();
                } else {
                    linesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Swaps in the shared empty list instead of clearing in place, because the current
             * list may be shared with a built message.
             */
            public DialogueBuilder clearLines() {
                if (linesBuilder_ == null) {
                    lines_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x2);
                    onChanged();
                } else {
                    linesBuilder_.clear();
                }
                return this;
            }

            /**
             * Switches to field-builder mode if it is not active yet and returns the editable
             * child at index. Edits to that child show up in the next build.
             */
            public app.game2.DialogueProto.Dialogue.Line2.LineBuilder getLinesBuilder(
                    int index) {
                return getLinesFieldBuilder().getBuilder(index);
            }
        }

        /**
         * The single empty Dialogue. toBuilder and mergeFrom compare against it by identity to
         * skip needless copying.
         */
        private static final Dialogue DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Dialogue();
        }

        public static Dialogue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse runs the stream constructor of Dialogue, which in turn reads every line
         * through Line2.PARSER.
         */
        @Deprecated
        public static final Parser<Dialogue>
                PARSER = new AbstractParser<Dialogue>() {
            @Override
            public Dialogue parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Dialogue(input, extensionRegistry);
            }
        };

        @Override
        public Parser<Dialogue> getParserForType() {
            return PARSER;
        }

        @Override
        public Dialogue getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Reads through getLinesList, so it returns the same entry as getLine(index).
         */
        public app.game2.DialogueProto.Dialogue.Line2 getLines(int index) {
        return getLinesList().get(index);
        }
        /**
         * Counts through getLinesList and gives the same number as getLineCount.
         */
        public int getLinesCount() {
        return getLinesList().size();
        }
    }
}
