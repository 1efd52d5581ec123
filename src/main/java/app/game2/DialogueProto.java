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

public final class DialogueProto {

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor dialogueDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            dialogueFieldTable;
    private static final Descriptors.Descriptor lineDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            lineFieldTable;

    static {
        String[] descriptorData = {
                ""};
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[] { ClipInfos.getDescriptor(), });
        dialogueDescriptor = getDescriptor().p().get(0);
        dialogueFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                dialogueDescriptor,
                new String[] { "", "Dialogue", });
        lineDescriptor = dialogueDescriptor.r().get(0);
        lineFieldTable = new GeneratedMessageV3.FieldAccessorTable(
                lineDescriptor,
                new String[] { "Text", "Name", "DurationsMillis", });
        ClipInfos.getDescriptor();
    }


    public static final class Dialogue extends
            GeneratedMessageV3 implements
            MessageOrBuilder {
        private static final long serialVersionUID = 0L;

        // Use Dialogue.newBuilder() to construct.
        private Dialogue(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private Dialogue() {
            lines_ = Collections.emptyList();
        }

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

        @Override
        protected GeneratedMessageV3.FieldAccessorTable S() {
            return DialogueProto.dialogueFieldTable
                    .ensureFieldAccessorsInitialized(
                            Dialogue.class, DialogueBuilder.class);
        }

        @SuppressWarnings("serial")
        public static final class Line2 extends
                GeneratedMessageV3 implements
                MessageOrBuilder {
            private static final long serialVersionUID = 0L;

            // Use Line2.newBuilder() to construct.
            private Line2(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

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
            protected GeneratedMessageV3.FieldAccessorTable S() {
                return DialogueProto.lineFieldTable
                        .ensureFieldAccessorsInitialized(
                                Line2.class, LineBuilder.class);
            }

            private Line2(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.F();
                int mutable_bitField0_ = 0;
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.L();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            case 10: {
                                ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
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
                            case 18: {
                                ClipInfos.ClipInfo.ClipInfoBuilder subBuilder = null;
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
                            case 24: {
                                if (!((mutable_bitField0_ & 0x00000004) != 0)) {
                                    durationsMillis_ = Y();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                durationsMillis_.p(input.z());
                                break;
                            } // case 24
                            case 26: {
                                // packed form of field 3
                                int length = input.D();
                                int limit = input.q(length);
                                if (!((mutable_bitField0_ & 0x00000004) != 0) && input.e() > 0) {
                                    durationsMillis_ = Y();
                                    mutable_bitField0_ |= 0x00000004;
                                }
                                while (input.e() > 0) {
                                    durationsMillis_.p(input.z());
                                }
                                input.p(limit);
                                break;
                            } // case 26
                            default: {
                                if (!a0(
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
                        durationsMillis_.m();
                    }
                    b = unknownFields.build();
                    U();
                }
            }

            private int bitField0_;
            private ClipInfos.ClipInfo text_;

            public boolean hasText() {
                return ((bitField0_ & 0x00000001) != 0);
            }

            public ClipInfos.ClipInfo getText() {
                return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
            }

            private ClipInfos.ClipInfo name_;

            public boolean hasName() {
                return ((bitField0_ & 0x00000002) != 0);
            }

            public ClipInfos.ClipInfo getName() {
                return name_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : name_;
            }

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

            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (((bitField0_ & 0x00000001) != 0)) {
                    output.K0(1, getText());
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    output.K0(2, getName());
                }
                for (int i = 0; i < durationsMillis_.size(); i++) {
                    output.G0(3, durationsMillis_.getInt(i));
                }
                b.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int size = a_5;
                if (size != -1) {
                    return size;
                }

                size = 0;
                if (((bitField0_ & 0x00000001) != 0)) {
                    size += CodedOutputStream
                            .G(1, getText());
                }
                if (((bitField0_ & 0x00000002) != 0)) {
                    size += CodedOutputStream
                            .G(2, getName());
                }
                {
                    int dataSize = 0;
                    for (int i = 0; i < durationsMillis_.size(); i++) {
                        dataSize += CodedOutputStream
                                .y(durationsMillis_.getInt(i));
                    }
                    size += dataSize;
                    size += 1 * getDurationsMillisList().size();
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
                if (!(obj instanceof Dialogue.Line2)) {
                    return super.equals(obj);
                }
                Dialogue.Line2 other = (Dialogue.Line2) obj;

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
                if (!getDurationsMillisList()
                        .equals(other.getDurationsMillisList())) return false;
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
                hash = (29 * hash) + b.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            @Override
            public LineBuilder newBuilderForType() {
                return newBuilder();
            }
            public static LineBuilder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            @Override
            public LineBuilder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new LineBuilder() : new LineBuilder().mergeFrom(this);
            }

            @Override
            protected LineBuilder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                LineBuilder builder = new LineBuilder(parent);
                return builder;
            }

            public static final class LineBuilder extends
                    GeneratedMessageV3.Builder<
                            LineBuilder> implements
                    MessageOrBuilder {

                @Override
                protected GeneratedMessageV3.FieldAccessorTable j0() {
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
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3
                            .c) {
                        getTextFieldBuilder();
                        getNameFieldBuilder();
                    }
                }

                @Override
                public Descriptors.Descriptor
                f() {
                    return DialogueProto.lineDescriptor;
                }

                @Override
                public Dialogue.Line2 getDefaultInstanceForType() {
                    return Dialogue.Line2.getDefaultInstance();
                }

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
                    Dialogue.Line2 result = new Dialogue.Line2(this);
                    int from_bitField0_ = bitField0_;
                    int to_bitField0_ = 0;
                    if (((from_bitField0_ & 0x00000001) != 0)) {
                        if (textBuilder == null) {
                            result.text_ = text_;
                        } else {
                            result.text_ = textBuilder.b();
                        }
                        to_bitField0_ |= 0x00000001;
                    }
                    if (((from_bitField0_ & 0x00000002) != 0)) {
                        if (nameBuilder == null) {
                            result.name_ = name_;
                        } else {
                            result.name_ = nameBuilder.b();
                        }
                        to_bitField0_ |= 0x00000002;
                    }
                    if (((bitField0_ & 0x00000004) != 0)) {
                        durationsMillis_.m();
                        bitField0_ = (bitField0_ & ~0x00000004);
                    }
                    result.durationsMillis_ = durationsMillis_;
                    result.bitField0_ = to_bitField0_;
                    o0();
                    return result;
                }

                @Override
                public LineBuilder clone() {
                    return super.clone();
                }

                @Override
                public LineBuilder h(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.h(field, value);
                }

                @Override
                public LineBuilder a(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.a(field, value);
                }

                @Override
                public LineBuilder K(Message other) {
                    if (other instanceof Dialogue.Line2) {
                        return mergeFrom((Dialogue.Line2) other);
                    }
                    super.K(other);
                    return this;
                }

                public LineBuilder mergeFrom(Dialogue.Line2 other) {
                    if (other == Dialogue.Line2.getDefaultInstance()) return this;
                    if (other.hasText()) {
                        mergeText(other.getText());
                    }
                    if (other.hasName()) {
                        mergeName(other.getName());
                    }
                    if (!other.durationsMillis_.isEmpty()) {
                        if (durationsMillis_.isEmpty()) {
                            durationsMillis_ = other.durationsMillis_;
                            bitField0_ = (bitField0_ & ~0x00000004);
                        } else {
                            ensureDurationsMillisIsMutable();
                            durationsMillis_.addAll(other.durationsMillis_);
                        }
                        p0();
                    }
                    this.Z(other.b);
                    p0();
                    return this;
                }

                @Override
                public LineBuilder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    Dialogue.Line2 parsedMessage = null;
                    try {
                        parsedMessage = Dialogue.Line2.PARSER.d(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // keep what was read before the failure
                        parsedMessage = (Dialogue.Line2) e.b();
                        throw e.o();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                private int bitField0_;

                private ClipInfos.ClipInfo text_;
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> textBuilder;

                public ClipInfos.ClipInfo getText() {
                    if (textBuilder == null) {
                        return text_ == null ? ClipInfos.ClipInfo.getDefaultInstance() : text_;
                    } else {
                        return textBuilder.f();
                    }
                }

                public LineBuilder mergeText(ClipInfos.ClipInfo value) {
                    if (textBuilder == null) {
                        if (((bitField0_ & 0x00000001) != 0) && text_ != null
                                && text_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            text_ = ClipInfos.ClipInfo.newBuilder(text_).mergeFrom(value).buildPartial();
                        } else {
                            text_ = value;
                        }
                        p0();
                    } else {
                        textBuilder.g(value);
                    }
                    bitField0_ |= 0x00000001;
                    return this;
                }

                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> getTextFieldBuilder() {
                    if (textBuilder == null) {
                        textBuilder = new SingleFieldBuilderV3<
                                ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>(
                                getText(),
                                h0(),
                                m0());
                        text_ = null;
                    }
                    return textBuilder;
                }

                private ClipInfos.ClipInfo name_;
                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> nameBuilder;

                private Internal.IntList durationsMillis_ = emptyIntList();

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
                        return nameBuilder.f();
                    }
                }

                public LineBuilder mergeName(ClipInfos.ClipInfo value) {
                    if (nameBuilder == null) {
                        if (((bitField0_ & 0x00000002) != 0) && name_ != null
                                && name_ != ClipInfos.ClipInfo.getDefaultInstance()) {
                            name_ = ClipInfos.ClipInfo.newBuilder(name_).mergeFrom(value).buildPartial();
                        } else {
                            name_ = value;
                        }
                        p0();
                    } else {
                        nameBuilder.g(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                private SingleFieldBuilderV3<
                        ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object> getNameFieldBuilder() {
                    if (nameBuilder == null) {
                        nameBuilder = new SingleFieldBuilderV3<
                                ClipInfos.ClipInfo, ClipInfos.ClipInfo.ClipInfoBuilder, Object>(
                                getName(),
                                h0(),
                                m0());
                        name_ = null;
                    }
                    return nameBuilder;
                }

                @Override
                public final LineBuilder Z(
                        final UnknownFieldSet unknownFields) {
                    return super.Z(unknownFields);
                }

                @Override
                public final LineBuilder W(
                        final UnknownFieldSet unknownFields) {
                    return super.W(unknownFields);
                }
            }

            private static final Dialogue.Line2 DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new Dialogue.Line2();
            }

            public static Dialogue.Line2 getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            @Deprecated
            public static final Parser<Dialogue.Line2> PARSER = new AbstractParser<Dialogue.Line2>() {
                @Override
                public Dialogue.Line2 d(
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

        @Override
        public final UnknownFieldSet u() {
            return b;
        }
        private Dialogue(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.F();
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.L();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 8: {

                            bitField0_ |= 0x00000001;
                            version_ = input.z();
                            break;
                        } // case 8
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) != 0)) {
                                lines_ = new ArrayList<Dialogue.Line2>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            lines_.add(
                                    input.readMessage(Dialogue.Line2.PARSER, extensionRegistry));
                            break;
                        } // case 18
                        default: {
                            if (!a0(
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
                if (((mutable_bitField0_ & 0x00000002) != 0)) {
                    lines_ = Collections.unmodifiableList(lines_);
                }
                b = unknownFields.build();
                U();
            }
        }

        private int bitField0_;
        private int version_;

        public boolean hasVersion() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public int getVersion() {
            return version_;
        }

        @SuppressWarnings("serial")
        private List<Dialogue.Line2> lines_;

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

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) != 0)) {
                output.G0(1, version_);
            }
            for (int i = 0; i < lines_.size(); i++) {
                output.K0(2, lines_.get(i));
            }
            b.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            int size = a_5;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (((bitField0_ & 0x00000001) != 0)) {
                size += CodedOutputStream
                        .x(1, version_);
            }
            for (int i = 0; i < lines_.size(); i++) {
                size += CodedOutputStream
                        .G(2, lines_.get(i));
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
            if (!(obj instanceof Dialogue)) {
                return super.equals(obj);
            }
            Dialogue other = (Dialogue) obj;

            if (hasVersion() != other.hasVersion()) return false;
            if (hasVersion()) {
                if (getVersion()
                        != other.getVersion()) return false;
            }
            if (!getLinesList()
                    .equals(other.getLinesList())) return false;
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
            if (hasVersion()) {
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getVersion();
            }
            if (getLineCount() > 0) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getLinesList().hashCode();
            }
            hash = (29 * hash) + b.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static Dialogue parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.a(data);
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

        public static final class DialogueBuilder extends
                GeneratedMessageV3.Builder<
                        DialogueBuilder> implements
                MessageOrBuilder {

            @Override
            protected GeneratedMessageV3.FieldAccessorTable j0() {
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
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .c) {
                    getLinesFieldBuilder();
                }
            }

            @Override
            public Descriptors.Descriptor
            f() {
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
                if (linesBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) != 0)) {
                        lines_ = Collections.unmodifiableList(lines_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.lines_ = lines_;
                } else {
                    result.lines_ = linesBuilder_.e();
                }
                result.bitField0_ = to_bitField0_;
                o0();
                return result;
            }

            @Override
            public DialogueBuilder clone() {
                return super.clone();
            }

            @Override
            public DialogueBuilder h(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.h(field, value);
            }

            @Override
            public DialogueBuilder a(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.a(field, value);
            }

            @Override
            public DialogueBuilder K(Message other) {
                if (other instanceof Dialogue) {
                    return mergeFrom((Dialogue) other);
                }
                super.K(other);
                return this;
            }

            public DialogueBuilder mergeFrom(Dialogue other) {
                if (other == Dialogue.getDefaultInstance()) return this;
                if (other.hasVersion()) {
                    setVersion(other.getVersion());
                }
                if (linesBuilder_ == null) {
                    if (!other.lines_.isEmpty()) {
                        if (lines_.isEmpty()) {
                            lines_ = other.lines_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureLinesIsMutable();
                            lines_.addAll(other.lines_);
                        }
                        p0();
                    }
                } else {
                    if (!other.lines_.isEmpty()) {
                        if (linesBuilder_.o()) {
                            linesBuilder_.f();
                            linesBuilder_ = null;
                            lines_ = other.lines_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            linesBuilder_ =
                                    GeneratedMessageV3.c ? getLinesFieldBuilder() : null;
                        } else {
                            linesBuilder_.addAllMessages(other.lines_);
                        }
                    }
                }
                this.Z(other.b);
                p0();
                return this;
            }

            @Override
            public DialogueBuilder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Dialogue parsedMessage = null;
                try {
                    parsedMessage = Dialogue.PARSER.d(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep what was read before the failure
                    parsedMessage = (Dialogue) e.b();
                    throw e.o();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            private int bitField0_;

            private int version_ ;

            public DialogueBuilder setVersion(int value) {

                version_ = value;
                bitField0_ |= 0x00000001;
                p0();
                return this;
            }

            private List<Dialogue.Line2> lines_ =
                    Collections.emptyList();
            private void ensureLinesIsMutable() {
                if (!((bitField0_ & 0x00000002) != 0)) {
                    lines_ = new ArrayList<Dialogue.Line2>(lines_);
                    bitField0_ |= 0x00000002;
                }
            }

            private RepeatedFieldBuilderV3<
                    Dialogue.Line2, Dialogue.Line2.LineBuilder, Object> linesBuilder_;

            private RepeatedFieldBuilderV3<
                    Dialogue.Line2, Dialogue.Line2.LineBuilder, Object> getLinesFieldBuilder() {
                if (linesBuilder_ == null) {
                    linesBuilder_ = new RepeatedFieldBuilderV3<
                            Dialogue.Line2, Dialogue.Line2.LineBuilder, Object>(
                            lines_,
                            ((bitField0_ & 0x00000002) != 0),
                            h0(),
                            m0());
                    lines_ = null;
                }
                return linesBuilder_;
            }

            @Override
            public final DialogueBuilder Z(
                    final UnknownFieldSet unknownFields) {
                return super.Z(unknownFields);
            }

            @Override
            public final DialogueBuilder W(
                    final UnknownFieldSet unknownFields) {
                return super.W(unknownFields);
            }
        }

        private static final Dialogue DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Dialogue();
        }

        public static Dialogue getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Deprecated
        public static final Parser<Dialogue>
                PARSER = new AbstractParser<Dialogue>() {
            @Override
            public Dialogue d(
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

    }
}
