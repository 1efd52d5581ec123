package app.messages;

import app.game2.ClipInfos;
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
import labels.LabelProtos.Label2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the catalog message types and for the descriptors and accessor tables that reflection
 * uses for them.
 */
public final class CatalogProto {
    private static final Descriptors.Descriptor rootDescriptor =
            (Descriptors.Descriptor) getDescriptor().p().get(0);

    private static final GeneratedMessageV3.FieldAccessorTable cacheFieldAccessorTable;
    private static final Descriptors.Descriptor elementDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable groupFieldTable;
    private static final Descriptors.Descriptor itemDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable conditionalPhraseFieldAccessorTable;
    private static final Descriptors.Descriptor itemDescriptor2;
    private static final GeneratedMessageV3.FieldAccessorTable itemFieldAccessorTable;
    private static final GeneratedMessageV3.FieldAccessorTable detailsFieldAccessorTable;
    private static final Descriptors.Descriptor detailsDescriptor;
    private static final GeneratedMessageV3.FieldAccessorTable bankFieldAccessors;

    public static final class Catalog extends GeneratedMessageV3 implements MessageOrBuilder {
        private int typeCase = 0;
        private byte year = -1;
        private List<Pages> items;
        private List<Label2> labels;
        private ClipInfos.ClipInfo extraInfo;
        private int bitField0;
        private Object extra;
        private int count;
        private boolean flag;
        private ClipInfos.ClipInfo info;
        private int code;

        /**
         * Pages message with four fields: 1 flags (varint), 2 details (message), 3 labels
         * (repeated Item) and 4 cells (repeated Page). A parsed Pages holds each list either as an
         * unmodifiable list or as the shared empty list.
         */
        public static final class Pages extends GeneratedMessageV3 implements MessageOrBuilder {
            /**
             * Shared default instance, with every field unset and both lists empty.
             */
            private static final Pages DEFAULT_INSTANCE = new Pages();

            @Deprecated
            public static final Parser<Pages> PARSER = new AbstractParser<Pages>() {
                @Override
                public Pages d(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    // Each parse builds a fresh message through the stream constructor below.
                    return new Pages(input, extensionRegistry);
                }
            };

            /**
             * Memoized result of isInitialized: -1 means not yet computed, 0 means false and 1
             * means true.
             */
            private byte year = -1;
            private List<Page> cells;
            private List<Item> labels;
            private ClipInfos.ClipInfo details;
            /**
             * Presence bits: 1 is set when flags was read and 2 when details was read. Repeated
             * fields have no bit, so an empty list means absent.
             */
            private int bitField;
            private int flags;

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Pages)) {
                    return super.equals(obj);
                }
                Pages that = (Pages) obj;

                // Presence is compared before value, so a field explicitly holding 0 is not equal
                // to the same field left unset.
                if (hasIdField() != that.hasIdField()) {
                    return false;
                }
                if (hasIdField()) {
                    if (!(getFlags() == that.getFlags())) {
                        return false;
                    }
                }
                if (hasNameField() != that.hasNameField()) {
                    return false;
                }
                if (hasNameField()) {
                    if (!getDetails().equals(that.getDetails())) {
                        return false;
                    }
                }
                // Repeated fields compare element by element in order, so the same elements in a
                // different order make the messages unequal.
                if (!getItemList().equals(that.getItemList())) {
                    return false;
                }
                if (!getLabelList().equals(that.getLabelList())) {
                    return false;
                }
                // Unknown fields take part in equality, so two messages that differ only in fields
                // this schema does not know are unequal.
                if (!unknownFields.equals(that.unknownFields)) {
                    return false;
                }
                return true;
            }

            @Override
            public Parser<Pages> getParserForType() {
                return PARSER;
            }

            @Override
            public int getSerializedSize() {
                // memoizedSize is -1 until the first call, and the result is then cached.
                int ch = memoizedSize;
                if (ch != -1) {
                    return ch;
                }
                int ch2 = 0;
                // Only present fields count toward the size, in the same order writeTo emits them.
                // The two must agree, or a length prefix written from this size would not match
                // the bytes.
                if ((bitField & 1) != 0) {
                    ch2 += CodedOutputStream.x(
                            1, flags
                    );
                }
                if ((bitField & 2) != 0) {
                    ch2 += CodedOutputStream.G(
                            2, getDetails()
                    );
                }
                for (int count = 0; count < labels.size(); count++) {
                    ch2 += CodedOutputStream.G(
                            3, labels.get(count)
                    );
                }
                for (int index = 0; index < cells.size(); index++) {
                    ch2 += CodedOutputStream.G(
                            4, cells.get(index)
                    );
                }
                ch2 += unknownFields.getSerializedSize();
                return (memoizedSize = ch2);
            }

            @Override
            public int hashCode() {
                // Zero means not yet computed. A hash that really works out to 0 is recomputed on
                // every call, with the same result.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Seeded with the descriptor hash. Each present field then mixes in its field
                // number (times 37) and its value (times 53), and unknown fields come last (times
                // 29). Fields go in here as 1, 2, 4, 3; changing that order changes the hash
                // values but not which messages are equal.
                int count = 779;
                count = count + getDescriptor().hashCode();
                if (hasIdField()) {
                    count = count * 37 + 1;
                    count = count * 53 + getFlags();
                }
                if (hasNameField()) {
                    count = count * 37 + 2;
                    count = count * 53 + getDetails().hashCode();
                }
                if (getItemCount() > 0) {
                    count = count * 37 + 4;
                    count = count * 53 + getItemList().hashCode();
                }
                if (getLabelCount() > 0) {
                    count = count * 37 + 3;
                    count = count * 53 + getLabelList().hashCode();
                }
                count = count * 29 + unknownFields.hashCode();
                memoizedHashCode = count;
                return count;
            }

            @Override
            public final boolean isInitialized() {
                // No field here is required, so the first call stores 1 and every call reports
                // true.
                byte b = year;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                year = 1;
                return true;
            }

            public Page getItem(int index) {
                return cells.get(index);
            }

            public int getItemCount() {
                return cells.size();
            }

            public List<Page> getItemList() {
                return cells;
            }

            @Override
            public Pages getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return unknownFields;
            }

            public ClipInfos.ClipInfo getDetails() {
                // Never returns null: an absent details reads as the ClipInfo default instance, so
                // only bit 2 of bitField tells absent from default.
                return details == null ? ClipInfos.ClipInfo.getDefaultInstance() : details;
            }

            public Item getLabel(int index) {
                return labels.get(index);
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // Fields go out in ascending field number, each only when present, so an
                // explicitly set 0 is still written.
                if ((bitField & 1) != 0) {
                    output.G0(
                            1, flags
                    );
                }
                if ((bitField & 2) != 0) {
                    output.K0(
                            2, getDetails()
                    );
                }
                for (int index = 0; index < labels.size(); index++) {
                    output.K0(
                            3, labels.get(index)
                    );
                }
                for (int i = 0; i < cells.size(); i++) {
                    output.K0(
                            4, cells.get(i)
                    );
                }
                // Unknown fields kept during parsing are written back after the known ones, so a
                // message passed through keeps fields this schema does not declare.
                unknownFields.writeTo(output);
            }

            public int getLabelCount() {
                return labels.size();
            }

            public List<Item> getLabelList() {
                return labels;
            }

            public int getFlags() {
                return flags;
            }

            private Pages(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Used for DEFAULT_INSTANCE and as the starting state for parsing. Both lists start as
             * the shared immutable empty list, and scalars keep their Java defaults.
             */
            private Pages() {
                cells = Collections.emptyList();
                labels = Collections.emptyList();
            }

            private Pages(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                this();
                // Throws NullPointerException at once when no registry is passed.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                // done ends the loop. mark records which repeated list has been replaced by a
                // private ArrayList: 8 for labels, 4 for cells.
                int done = 0;
                int mark = 0;
                try {
                    while (done == 0) {
                        // A tag is the field number shifted left by 3, OR'd with the wire type; 0
                        // means end of input.
                        int ch = input.L();
                        if (ch != 0) {
                            // Tag 8 is field 1 as a varint. A later occurrence overwrites an
                            // earlier one.
                            if (ch == 8) {
                                bitField |= 1;
                                flags = input.z();
                            } else if (ch == 18) {
                                // Tag 18 is field 2, length-delimited. A repeated occurrence is
                                // merged into the earlier details rather than replacing it, as the
                                // wire format requires for message fields.
                                ClipInfos.ClipInfo.Builder subBuilder = null;
                                if ((bitField & 2) != 0) {
                                    subBuilder = details.toBuilder();
                                }
                                ClipInfos.ClipInfo parsed = input.readMessage(
                                        ClipInfos.ClipInfo.PARSER, extensionRegistry
                                );
                                details = parsed;
                                if (subBuilder != null) {
                                    subBuilder.mergeInfo(parsed);
                                    details = subBuilder.buildPartial();
                                }
                                bitField |= 2;
                            } else if (ch == 26) {
                                // Tag 26 is field 3, length-delimited. The shared empty list is
                                // swapped for an ArrayList on the first element only.
                                if ((mark & 8) == 0) {
                                    labels = new ArrayList<Item>();
                                    mark |= 8;
                                }
                                labels.add(
                                        input.readMessage(
                                                Item.PARSER, extensionRegistry
                                        )
                                );
                            } else if (ch == 34) {
                                // Tag 34 is field 4, with the same lazy allocation tracked by mark
                                // bit 4.
                                if ((mark & 4) == 0) {
                                    cells = new ArrayList<Page>();
                                    mark |= 4;
                                }
                                cells.add(
                                        input.readMessage(
                                                Page.PARSER, extensionRegistry
                                        )
                                );
                            } else {
                                // Any other tag is kept in the unknown-field set, and a false
                                // result ends the loop.
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, ch)) {
                                    done = 1;
                                }
                            }
                        } else {
                            done = 1;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly filled message is attached to the exception, so callers can still
                    // see what was read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                } finally {
                    // Runs even on failure, so the unfinished message attached to the exception
                    // also exposes unmodifiable lists.
                    if ((mark & (8 | 4)) != 0) {
                        if ((mark & 8) != 0) {
                            labels = Collections.unmodifiableList(labels);
                        }
                        if ((mark & 4) != 0) {
                            cells = Collections.unmodifiableList(cells);
                        }
                    }

                    // Unknown fields are frozen here on every exit path.
                    unknownFields = unknownFieldsBuilder.build();
                    U();
                }
            }

            /**
             * Item message: 1 info (message), 2 labels (repeated Label2), 3 count (varint, held in
             * countChop) and 4 enabled (bool, held in isAd).
             */
            public static final class Item extends GeneratedMessageV3 implements MessageOrBuilder {
                private static final long serialVersionUID = 0L;

                private static final Item DEFAULT_INSTANCE = new Item();

                @Deprecated
                public static final Parser<Item> PARSER = new AbstractParser<Item>() {
                    @Override
                    public Item d(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Item(input, extensionRegistry);
                    }
                };

                private byte year = -1;
                private List<Label2> labels;
                /**
                 * Presence bits: 1 for info, 2 for count and 4 for enabled. These differ from the
                 * builder's bits; buildPartial maps one set to the other.
                 */
                private int bitField;
                private boolean isAd;
                private int countChop;
                private ClipInfos.ClipInfo info;

                public static Item defaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return CatalogProto.itemDescriptor2;
                }

                public static Builder newBuilder() {
                    return DEFAULT_INSTANCE.toBuilder();
                }

                @Override
                protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                    return new Builder(parent);
                }

                @Override
                public Builder toBuilder() {
                    // The default instance yields a blank builder without a merge; any other
                    // instance is merged into a fresh builder.
                    return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeItem(this);
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return CatalogProto.itemFieldAccessorTable.ensureFieldAccessorsInitialized(
                            Item.class, Builder.class
                    );
                }

                @Override
                protected Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
                    return new Item();
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Item)) {
                        return super.equals(obj);
                    }
                    Item that = (Item) obj;

                    // Same presence-then-value rule as Pages: count set to 0 is not equal to count
                    // left unset.
                    if (hasInfo() != that.hasInfo()) {
                        return false;
                    }
                    if (hasInfo()) {
                        if (!getInfo().equals(that.getInfo())) {
                            return false;
                        }
                    }
                    if (!getLabelList().equals(that.getLabelList())) {
                        return false;
                    }
                    if (hasCount() != that.hasCount()) {
                        return false;
                    }
                    if (hasCount()) {
                        if (!(getCount() == that.getCount())) {
                            return false;
                        }
                    }
                    if (hasEnabled() != that.hasEnabled()) {
                        return false;
                    }
                    if (hasEnabled()) {
                        if (!(isEnabled() == that.isEnabled())) {
                            return false;
                        }
                    }
                    if (!unknownFields.equals(that.unknownFields)) {
                        return false;
                    }
                    return true;
                }

                @Override
                public Parser<Item> getParserForType() {
                    return PARSER;
                }

                @Override
                public int getSerializedSize() {
                    int ch = memoizedSize;
                    if (ch != -1) {
                        return ch;
                    }
                    int ch2 = 0;
                    // Sizes follow field-number order 1 to 4, matching writeTo.
                    if ((bitField & 1) != 0) {
                        ch2 += CodedOutputStream.G(
                                1, getInfo()
                        );
                    }
                    for (int count = 0; count < labels.size(); count++) {
                        ch2 += CodedOutputStream.G(
                                2, labels.get(count)
                        );
                    }
                    if ((bitField & 2) != 0) {
                        ch2 += CodedOutputStream.x(
                                3, countChop
                        );
                    }
                    if ((bitField & 4) != 0) {
                        ch2 += CodedOutputStream.computeBoolSize(
                                4, isAd
                        );
                    }
                    ch2 += unknownFields.getSerializedSize();
                    return (memoizedSize = ch2);
                }

                @Override
                public int hashCode() {
                    if (memoizedHashCode != 0) {
                        return memoizedHashCode;
                    }
                    // Fields are mixed in by number 1 to 4, and the boolean goes through
                    // Internal.hashBoolean.
                    int count = 779;
                    count = count + getDescriptor().hashCode();
                    if (hasInfo()) {
                        count = count * 37 + 1;
                        count = count * 53 + getInfo().hashCode();
                    }
                    if (getLabelCount() > 0) {
                        count = count * 37 + 2;
                        count = count * 53 + getLabelList().hashCode();
                    }
                    if (hasCount()) {
                        count = count * 37 + 3;
                        count = count * 53 + getCount();
                    }
                    if (hasEnabled()) {
                        count = count * 37 + 4;
                        count = count * 53 + Internal.hashBoolean(
                                isEnabled()
                        );
                    }
                    count = count * 29 + unknownFields.hashCode();
                    memoizedHashCode = count;
                    return count;
                }

                @Override
                public final boolean isInitialized() {
                    // year is private and nothing in this class sets it to 0, so this always ends
                    // in true.
                    byte b = year;
                    if (b == 1) {
                        return true;
                    }
                    if (b == 0) {
                        return false;
                    }
                    year = 1;
                    return true;
                }

                @Override
                public Item getDefaultInstanceForType() {
                    return DEFAULT_INSTANCE;
                }

                public ClipInfos.ClipInfo getInfo() {
                    return info == null ? ClipInfos.ClipInfo.getDefaultInstance() : info;
                }

                public int getLabelCount() {
                    return labels.size();
                }

                public List<Label2> getLabelList() {
                    return labels;
                }

                public int getCount() {
                    return countChop;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return unknownFields;
                }

                public boolean isEnabled() {
                    return isAd;
                }

                public boolean hasInfo() {
                    return (bitField & 1) != 0;
                }

                public boolean hasCount() {
                    return (bitField & 2) != 0;
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    if ((bitField & 1) != 0) {
                        output.K0(
                                1, getInfo()
                        );
                    }
                    for (int i = 0; i < labels.size(); i++) {
                        output.K0(
                                2, labels.get(i)
                        );
                    }
                    if ((bitField & 2) != 0) {
                        output.G0(
                                3, countChop
                        );
                    }
                    if ((bitField & 4) != 0) {
                        output.writeBool(
                                4, isAd
                        );
                    }
                    unknownFields.writeTo(output);
                }

                public boolean hasEnabled() {
                    return (bitField & 4) != 0;
                }

                @Override
                public Builder newBuilderForType() {
                    return newBuilder();
                }

                private Item(GeneratedMessageV3.Builder<?> builder) {
                    super(builder);
                }

                private Item() {
                    labels = Collections.emptyList();
                }

                private Item(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    this();
                    // Throws NullPointerException at once when no registry is passed.
                    extensionRegistry.getClass();
                    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                    // mark ends the loop, and bit 2 of i records that labels holds a private
                    // ArrayList.
                    int mark = 0;
                    int i = 0;
                    try {
                        while (mark == 0) {
                            int count = input.L();
                            if (count != 0) {
                                // Tag 10 is field 1, length-delimited. A repeated occurrence
                                // merges into the previous info.
                                if (count == 10) {
                                    ClipInfos.ClipInfo.Builder subBuilder = null;
                                    if ((bitField & 1) != 0) {
                                        subBuilder = info.toBuilder();
                                    }
                                    ClipInfos.ClipInfo b = input.readMessage(
                                            ClipInfos.ClipInfo.PARSER, extensionRegistry
                                    );
                                    info = b;
                                    if (subBuilder != null) {
                                        subBuilder.mergeInfo(b);
                                        info = subBuilder.buildPartial();
                                    }
                                    bitField |= 1;
                                } else if (count == 18) {
                                    // Tag 18 is field 2; the list is allocated on the first label.
                                    if ((i & 2) == 0) {
                                        labels = new ArrayList<Label2>();
                                        i |= 2;
                                    }
                                    labels.add(
                                            input.readMessage(
                                                    Label2.PARSER, extensionRegistry
                                            )
                                    );
                                } else if (count == 24) {
                                    // Tag 24 is field 3 as a varint, and the last value wins.
                                    bitField |= 2;
                                    countChop = input.z();
                                } else if (count == 32) {
                                    // Tag 32 is field 4, a varint read as a bool.
                                    bitField |= 4;
                                    isAd = input.r();
                                } else {
                                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, count)) {
                                        mark = 1;
                                    }
                                }
                            } else {
                                mark = 1;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    } finally {
                        // Runs on error as well, so the unfinished message never exposes a
                        // growable list.
                        if ((i & 2) != 0) {
                            labels = Collections.unmodifiableList(labels);
                        }

                        unknownFields = unknownFieldsBuilder.build();
                        U();
                    }
                }

                /**
                 * Builder bits: 1 means info is set, 2 means partLabels is a private mutable list,
                 * 4 means count is set and 8 means enabled is set. For info and for labels, either
                 * the plain field or the field builder holds the value, never both.
                 */
                public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                        implements MessageOrBuilder {
                    private int bitField0;

                    private ClipInfos.ClipInfo info;
                    private SingleFieldBuilderV3<
                            ClipInfos.ClipInfo,
                            ClipInfos.ClipInfo.Builder,
                            Object> totalBuilder;

                    private RepeatedFieldBuilderV3<
                            Label2,
                            Label2.Builder,
                            Object> recursiveLabelsBuilder;

                    private int totalInt;
                    private boolean enabled;

                    /**
                     * Starts as the shared empty list with bit 2 clear, so the first add copies it
                     * into a new ArrayList.
                     */
                    private List<Label2> partLabels = Collections.emptyList();

                    private SingleFieldBuilderV3<
                            ClipInfos.ClipInfo,
                            ClipInfos.ClipInfo.Builder,
                            Object> getInfoFieldBuilder() {
                        if (totalBuilder == null) {
                            totalBuilder =
                                    new SingleFieldBuilderV3<ClipInfos.ClipInfo, ClipInfos.ClipInfo.Builder, Object>(
                                            getInfo(), getParentForChildren(), m0()
                                    );
                            // From here on the field builder owns the value. info is cleared so
                            // there is one source, and getInfo reads through totalBuilder.
                            info = null;
                        }
                        return totalBuilder;
                    }

                    private RepeatedFieldBuilderV3<
                            Label2,
                            Label2.Builder,
                            Object> getLabelsFieldBuilder() {
                        if (recursiveLabelsBuilder == null) {
                            // Hands the current list to the field builder along with whether it is
                            // privately owned (bit 2), then drops partLabels so there is one
                            // source.
                            recursiveLabelsBuilder =
                                    new RepeatedFieldBuilderV3<Label2, Label2.Builder, Object>(
                                            partLabels, (bitField0 & 2) != 0, getParentForChildren(), m0()
                                    );
                            partLabels = null;
                        }
                        return recursiveLabelsBuilder;
                    }

                    private void maybeForceBuilderInitialization() {
                        // With alwaysUseFieldBuilders set, both field builders are created up
                        // front and the plain fields stay unused.
                        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                            getInfoFieldBuilder();
                            getLabelsFieldBuilder();
                        }
                    }

                    private void ensureLabelsIsMutable() {
                        // Copy on write: a list shared with a built message or with another Item
                        // is copied before the first change. For example, after buildPartial bit 2
                        // is clear, so adding one label to a list of 3 copies all 3 into a new
                        // ArrayList and sets bit 2.
                        if ((bitField0 & 2) == 0) {
                            partLabels = new ArrayList<Label2>(partLabels);
                            bitField0 |= 2;
                        }
                    }

                    @Override
                    public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                            throws IOException {
                        Item parsedMessage = null;
                        try {
                            parsedMessage = Item.PARSER.d(
                                    input, extensionRegistry
                            );
                        } catch (InvalidProtocolBufferException e) {
                            // On a parse error, whatever was read is still merged in the finally
                            // block before the underlying IOException is rethrown, so the builder
                            // can hold partial data after an exception.
                            parsedMessage = (Item) e.getUnfinishedMessage();
                            throw e.unwrapIOException();
                        } finally {
                            if (parsedMessage != null) {
                                mergeItem(parsedMessage);
                            }
                        }
                        return this;
                    }

                    @Override
                    public Builder mergeFrom(Message other) {
                        if (other instanceof Item) {
                            return mergeItem((Item) other);
                        }
                        // Other message types fall back to the generic field-by-field merge.
                        super.mergeFrom(other);
                        return this;
                    }

                    public Builder mergeItem(Item other) {
                        // Merging the default instance changes nothing.
                        if (other == Item.defaultInstance()) {
                            return this;
                        }
                        if (other.hasInfo()) {
                            mergeInfo(
                                    other.getInfo()
                            );
                        }
                        if (recursiveLabelsBuilder == null) {
                            // When this builder's list is empty, it adopts the other list without
                            // copying and clears bit 2 (-3 is ~2), so a later add copies instead
                            // of altering the other message's list. Otherwise the list is made
                            // private and the other elements are appended.
                            if (!other.labels.isEmpty()) {
                                if (partLabels.isEmpty()) {
                                    partLabels = other.labels;
                                    bitField0 &= -3;
                                } else {
                                    ensureLabelsIsMutable();
                                    partLabels.addAll(other.labels);
                                }
                                p0();
                            }
                        } else {
                            if (!other.labels.isEmpty()) {
                                // When the check on the field builder passes, the builder is
                                // discarded and the other list is adopted as above. The field
                                // builder is recreated only when alwaysUseFieldBuilders is set.
                                if (recursiveLabelsBuilder.o()) {
                                    recursiveLabelsBuilder.f();
                                    recursiveLabelsBuilder = null;
                                    partLabels = other.labels;
                                    bitField0 &= -3;
                                    recursiveLabelsBuilder = GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getLabelsFieldBuilder()
                                            : null;
                                } else {
                                    recursiveLabelsBuilder.addAllMessages(other.labels);
                                }
                            }
                        }
                        // Scalars are copied only when present in other, so an unset field in
                        // other never clears one set here.
                        if (other.hasCount()) {
                            setCount(
                                    other.getCount()
                            );
                        }
                        if (other.hasEnabled()) {
                            setEnabled(
                                    other.isEnabled()
                            );
                        }
                        Z(
                                other.unknownFields
                        );
                        p0();
                        return this;
                    }

                    public Builder mergeInfo(ClipInfos.ClipInfo value) {
                        if (totalBuilder == null) {
                            // An existing info that is present and not the default instance is
                            // merged field by field with value; otherwise value replaces it.
                            if ((bitField0 & 1) != 0 && info != null
                                            && info != ClipInfos.ClipInfo
                                            .getDefaultInstance()) {
                                info =
                                        ClipInfos.ClipInfo.newBuilderFrom(info)
                                                .mergeInfo(value)
                                                .buildPartial();
                            } else {
                                info = value;
                            }
                            p0();
                        } else {
                            totalBuilder.g(
                                    value
                            );
                        }
                        // Presence is set even when value is the default instance.
                        bitField0 |= 1;
                        return this;
                    }

                    @Override
                    public final Builder Z(UnknownFieldSet unknownFields) {
                        return super.Z(unknownFields);
                    }

                    @Override
                    public Builder a(Descriptors.FieldDescriptor field, Object value) {
                        return super.a(field, value);
                    }

                    public Builder setCount(int value) {
                        // Builder bit 4 stands for count, and buildPartial maps it to message bit
                        // 2.
                        bitField0 |= 4;
                        totalInt = value;
                        p0();
                        return this;
                    }

                    @Override
                    public final Builder W(UnknownFieldSet unknownFields) {
                        return super.W(unknownFields);
                    }

                    public Builder setEnabled(boolean value) {
                        bitField0 |= 8;
                        enabled = value;
                        p0();
                        return this;
                    }

                    @Override
                    public Descriptors.Descriptor getDescriptorForType() {
                        return CatalogProto.itemDescriptor2;
                    }

                    @Override
                    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                        return CatalogProto.itemFieldAccessorTable.ensureFieldAccessorsInitialized(
                                Item.class, Builder.class
                        );
                    }

                    @Override
                    public Builder h(Descriptors.FieldDescriptor field, Object value) {
                        return super.h(field, value);
                    }

                    @Override
                    public Item build() {
                        Item result = buildPartial();
                        if (!result.isInitialized()) {
                            // Item.isInitialized has no failing case, so build returns the same
                            // result as buildPartial.
                            throw AbstractMessage.Builder.newUninitializedMessageException(
                                    result
                            );
                        }
                        return result;
                    }

                    @Override
                    public Item buildPartial() {
                        Item result = new Item(this);
                        // Builder bits 1, 4 and 8 map to message bits 1, 2 and 4. Bit 2 (list
                        // ownership) has no message counterpart. For example, bitField0 = 13
                        // (1|4|8) gives result.bitField = 7.
                        int from_bitField = bitField0;
                        int to_bitField = 0;
                        if ((from_bitField & 1) != 0) {
                            if (totalBuilder == null) {
                                result.info = info;
                            } else {
                                result.info = totalBuilder.b();
                            }
                            to_bitField |= 1;
                        }
                        if (recursiveLabelsBuilder == null) {
                            // The list is frozen and shared with the result, and bit 2 is cleared
                            // so the next change in this builder copies it instead of altering the
                            // built message.
                            if ((bitField0 & 2) != 0) {
                                partLabels = Collections.unmodifiableList(partLabels);
                                bitField0 &= -3;
                            }
                            result.labels = partLabels;
                        } else {
                            result.labels = recursiveLabelsBuilder.e();
                        }
                        if ((from_bitField & 4) != 0) {
                            result.countChop = totalInt;
                            to_bitField |= 2;
                        }
                        if ((from_bitField & 8) != 0) {
                            result.isAd = enabled;
                            to_bitField |= 4;
                        }
                        result.bitField = to_bitField;
                        o0();
                        return result;
                    }

                    @Override
                    public Builder clone() {
                        return super.clone();
                    }

                    @Override
                    public Item getDefaultInstanceForType() {
                        return Item.defaultInstance();
                    }

                    public ClipInfos.ClipInfo getInfo() {
                        if (totalBuilder == null) {
                            return info == null
                                    ? ClipInfos.ClipInfo.getDefaultInstance()
                                    : info;
                        } else {
                            return totalBuilder.f();
                        }
                    }

                    private Builder() {
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessageV3.BuilderParent parent) {
                        super(parent);
                        maybeForceBuilderInitialization();
                    }
                }
            }
        }
    }
}
